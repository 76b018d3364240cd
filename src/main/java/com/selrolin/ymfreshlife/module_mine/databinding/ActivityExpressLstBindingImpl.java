/*
 * Applies the express list layout's bindings by tracking changes in a bit mask and replaying them
 * in executeBindings. Setting the handler sets bit 0x2, invalidateAll sets 0x4 and a whole-object
 * title-bar change sets 0x1. requestRebind then schedules executeBindings, which takes a snapshot
 * of the mask, clears it, and rewires the back button's listener only when 0x2 or 0x4 is set. A
 * single OnClickListenerImpl is created the first time it is needed, reused on later passes, and
 * forwards each click to the handler's onViewClick.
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

public class ActivityExpressLstBindingImpl extends ActivityExpressLstBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 the back button, 2 the title bar included inside the
    // root (index 0), and 3 to 6 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {2}, new int[] {R.layout.lib_common_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.viewline, 3);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 5);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  private OnClickListenerImpl clickListener;

  public ActivityExpressLstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the seven-slot array that the private
    // constructor unpacks by index, so these slot numbers must match the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityExpressLstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means the title bar is watched as local field 0, which is the only
    // case onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the tags that were used to locate the back button and the root; the views in slots 3
    // to 6 were found by id instead.
    this.backButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x4, so the first pass binds everything, including
    // the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // A rebind still pending in the nested title bar counts as pending here too, because its pass
    // runs inside this one.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.hander is accepted. Any other id returns false, so the caller can tell the variable
    // was not set here. A value of the wrong type fails the cast with a ClassCastException.
    if (BR.hander == variableId) {
      setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity.EventClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity.EventClick eventClick) {
    this.eventClick = eventClick;
    synchronized(this) {
      // For example, if the handler is set before the first pass, the mask goes from 0x4 to 0x6,
      // and either bit passes the 0x6 test in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hander);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only BR._all marks a title-bar change. Because 0x1 & 0x6 is 0, a pass caused by that
          // change leaves the back button's listener untouched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask under one lock means a setter that runs during this pass
      // sets a fresh bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity.EventClick eventClick = this.eventClick;
    android.view.View.OnClickListener eventClicksOnViewClick = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null handler leaves the listener null, and the call below then clears any click
        // listener on the back button.
        if (eventClick != null) {
            // read eventClicksOnViewClick
            eventClicksOnViewClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.backButton.setOnClickListener(eventClicksOnViewClick);
    }
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity.EventClick value;
      /**
       * Returns null for a null handler and this instance otherwise, so the result can go straight
       * into setOnClickListener.
       */
      public OnClickListenerImpl setEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity.EventClick value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // value is non-null here, because executeBindings installs this listener only after
          // giving it a non-null handler.
          this.value.onViewClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
