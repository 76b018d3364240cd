/*
 * Concrete binding for the evaluate-and-discuss layout. It maps the inflated views into fields,
 * turns the handler given to setHander into one click listener shared by the back, more and send
 * views, and drives the included title bar binding. Each change sets a bit in mDirtyFlags under
 * the object lock: 0x1 for the title bar, 0x2 for the handler and 0x4 for a full rebind.
 * requestRebind then schedules executeBindings to apply them.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_home.BR;

public class ActivityEvaluateDiscussBindingImpl extends ActivityEvaluateDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one per bound view. The root in slot 0 includes the title bar layout,
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"},
                new int[]{4},
                new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views found by id fill slots 5 to 15. Slots 1 to 3 (the send, back and more views) are
        // found through layout tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.view1, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.head_iv, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.name_tv, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_center, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_create_time, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_parise_count, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.under_line, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_allComment, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.recyclerView, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.et_comment, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityEvaluateDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by these slot
        // numbers, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the title bar binding, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so the first executeBindings applies the
        // listeners even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it in is enough, because the listener mask 0x6
                // in executeBindings includes this bit.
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
        // Pending work in the title bar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.hander == variableId) {
            setHander((com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // ORing in 0x2 keeps any other pending bits. The listeners change only on the next
            // executeBindings, not here.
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
        // Only BR._all marks bit 0x1; any other title bar property id returns false. Bit 0x1 lies
        // outside the 0x6 mask, so it never reassigns the listeners.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity.EventClick Hander = mHander;
        OnClickListenerImpl HanderOnClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 after setHander give 0x2 & 0x6 = 0x2, so the listeners are rebuilt.
        // Flags 0x1 from a title bar change give 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null handler leaves the local null. Otherwise one lazily created
                // OnClickListenerImpl is reused and repointed at the current handler.
                if (Hander != null) {
                    // read Hander::onViewClick
                    HanderOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one listener, so onViewClick must tell them apart by its view
            // argument. A null listener detaches clicks.
            this.ivBack.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings on every pass, whatever the dirty bits are.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity.EventClick value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * detach clicks.
         */
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.good.EvaluateDiscussActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): hander
        flag 2 (0x4L): null
    flag mapping end*/
}
