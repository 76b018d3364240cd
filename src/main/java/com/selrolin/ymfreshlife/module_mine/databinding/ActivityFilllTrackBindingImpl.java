/*
 * Applies the form layout's bindings. mapBindings fills nineteen slots, the constructor unpacks
 * them and sets the mask to 0x4, and executeBindings installs one shared click listener on seven
 * views whenever the handler bit 0x2 or the full-refresh bit 0x4 is set. A title-bar change sets
 * 0x1, which forces a pass but touches none of these listeners. Every click, whichever view it
 * comes from, reaches the handler's onClick10 with that view as the argument, so the view is the
 * only thing that tells the sources apart.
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

public class ActivityFilllTrackBindingImpl extends ActivityFilllTrackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nineteen slots: 0 is the root, 1 the content layout, 2 to 5 the four private row
    // layouts, 6 the back button, 7 the action text, 8 the title bar included inside the root, and
    // 9 to 18 the views listed by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {8}, new int[] {R.layout.lib_common_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.viewline, 9);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 10);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_goodsListParent, 11);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.card_bank_tv, 12);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_bank_type, 13);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_card_right, 14);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.et_explainCode, 15);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.et_phone, 16);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_create_time, 17);
    sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_order_number, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * These four rows exist only in this class, since the base class has no handles for them, yet
   * they still receive the shared listener.
   */
  @NonNull
  private final android.widget.LinearLayout layoutFirst;
  @NonNull
  private final android.widget.LinearLayout layoutSecond;
  @NonNull
  private final android.widget.LinearLayout layoutThird;
  @NonNull
  private final android.widget.LinearLayout layoutFourth;
  // listeners
  private OnClickListenerImpl clickListener;

  public ActivityFilllTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 19 must match the static block, because the private constructor reads array
    // indices up to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityFilllTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order; for example, slot 12
    // becomes cardBankTv, slot 6 becomes backButton and slot 1 becomes contentLayout.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
        , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        );
    // Clears the tags on the views in slots 0 to 7, which were located by tag; slots 9 to 18 were
    // found by id.
    this.backButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutFirst = (android.widget.LinearLayout) bindings[2];
    this.layoutFirst.setTag(null);
    this.layoutSecond = (android.widget.LinearLayout) bindings[3];
    this.layoutSecond.setTag(null);
    this.layoutThird = (android.widget.LinearLayout) bindings[4];
    this.layoutThird.setTag(null);
    this.layoutFourth = (android.widget.LinearLayout) bindings[5];
    this.layoutFourth.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.hander is taken, and any other id returns false. A handler of the wrong type throws
    // a ClassCastException at the cast.
    if (BR.hander == variableId) {
      setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity.EventClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity.EventClick eventClick) {
    this.eventClick = eventClick;
    synchronized(this) {
      // For example, if the handler is replaced after a pass, the mask goes from 0 to 0x2, and
      // since 0x2 & 0x6 is non-zero, all seven listeners are reinstalled.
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
    // Only BR._all sets 0x1, and because 0x1 & 0x6 is 0, the resulting pass reinstalls no
    // listeners.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Reading and clearing under one lock means a setter racing this pass sets a fresh bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity.EventClick eventClick = this.eventClick;
    android.view.View.OnClickListener eventClicksOnViewClick = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null handler the listener stays null, and the calls below clear the click
        // listener on all seven views.
        if (eventClick != null) {
            // read eventClicksOnViewClick
            eventClicksOnViewClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The same instance goes to every view; clickListener is reused across passes, and only
        // its handler changes.
        this.backButton.setOnClickListener(eventClicksOnViewClick);
        this.contentLayout.setOnClickListener(eventClicksOnViewClick);
        this.layoutFirst.setOnClickListener(eventClicksOnViewClick);
        this.layoutSecond.setOnClickListener(eventClicksOnViewClick);
        this.layoutThird.setOnClickListener(eventClicksOnViewClick);
        this.layoutFourth.setOnClickListener(eventClicksOnViewClick);
        this.actionText.setOnClickListener(eventClicksOnViewClick);
    }
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity.EventClick value;
      /**
       * Returns this for a non-null handler and null otherwise, so the result can be passed
       * straight to setOnClickListener.
       */
      public OnClickListenerImpl setEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity.EventClick value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // value is non-null here, because this listener is installed only after it has been
          // given a non-null handler.
          this.value.onClick10(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
