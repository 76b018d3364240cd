/*
 * Concrete binding for the information search layout. It maps its ten inflated views into fields
 * and turns the handler given to setHander into one click listener shared by the search and cancel
 * views. Each change sets a bit in mDirtyFlags under the object lock: 0x1 for the handler and 0x2
 * for a full rebind. The bits are applied in executeBindings once requestRebind schedules a pass.
 * With no included layout or observed field, pending state is only these flags.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_home.BR;

public class ActivityInfomaintionSearchBindingImpl extends ActivityInfomaintionSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views found by id fill slots 3 to 9, while slots 1 and 2
        // (the cancel and search views) are found through layout tags, which the constructor then
        // clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.top_view, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.iv_back, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.et_key, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.flowlayout, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.recyclerView, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.ll_null, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityInfomaintionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInfomaintionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        this.tv_cancel.setTag(null);
        setRootTag(root);
        // The first pass must apply everything, so the flags are set to the full-rebind bit 0x2
        // and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setHander((com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // ORing in 0x1 keeps any other pending bits. The listeners change only when
            // executeBindings next runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setHander that runs during
            // this pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity.EventClick Hander = mHander;
        OnClickListenerImpl HanderOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so every pass with anything dirty reassigns the listeners.
        // For example, flags 0x2 right after construction, with no handler set, leave the local
        // null, and null is set on both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created on first use and then reused. setValue repoints
                // it at the current handler.
                if (Hander != null) {
                    // read Hander::onViewClick
                    HanderOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so onViewClick receives the clicked view to tell them
            // apart.
            this.tvSearch.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.tv_cancel.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to detach clicks.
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
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
