/*
 * Binds the friend detail layout, where the only work done on each pass is the nested title bar's.
 * mapBindings fills seven slots; the constructor hands five of them to the base class and keeps
 * the title bar and root here. executeBindings clears the mask and then runs the title bar's
 * bindings. The click handler is accepted and stored but never marks the mask, so setting it alone
 * starts no pass.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.syrator.garylianglib.R;

public class ActivityFriendDetailBindingImpl extends ActivityFriendDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the title bar included in it, and 2 to 6 the views listed by id; the
    // id rcyclerView fills slot 6, which becomes friendRecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {R.layout.lib_common_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 2);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_head, 3);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_nickname, 4);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_userCount, 5);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.rcyclerView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Kept in this class rather than the base, so only this class forwards invalidation, pending
   * checks and the lifecycle owner to the title bar.
   */
  @Nullable
  private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;

  public ActivityFriendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityFriendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no field is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1];
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class sets; it keeps hasPendingBindings true until the
        // next pass clears it.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hander == variableId) {
      setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendDetailActivity.EventClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendDetailActivity.EventClick eventClick) {
    // Leaves mDirtyFlags alone and calls no requestRebind, so no pass follows from this call.
    this.eventClick = eventClick;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the title bar observes with the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is not used again; clearing the mask is what ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
