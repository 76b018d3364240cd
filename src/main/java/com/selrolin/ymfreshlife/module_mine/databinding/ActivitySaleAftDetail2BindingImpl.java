/*
 * Concrete binding for the detail layout. The constructor resolves nineteen views into a slot
 * array, clears their mapping tags and schedules a first pass. Setting the handler raises a dirty
 * bit, and executeBindings snapshots and clears the bits under a lock. When the handler changed or
 * everything was invalidated, it gives one forwarding listener to seven views, so a single
 * onViewClick on the handler receives every click along with the tapped view.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivitySaleAftDetail2BindingImpl extends ActivitySaleAftDetail2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 8 to 18 are listed by id. Slot 0 (the RelativeLayout root) and slots 1 to 7,
        // the clickable views, are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_bottom, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_goodsListParent, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_resonParent, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_address, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_examine, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_sendName, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_phone, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_stateValue, 16);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_time, 17);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.webView, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;

    public ActivitySaleAftDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nineteen slots, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySaleAftDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked, hence 0. Each cast slot lines up with the parent
        // constructor's parameter order, so the id table and the parameters must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the seven clickable views, the same ones that were found by tag.
        this.goHomeIv.setTag(null);
        this.tvConsult.setTag(null);
        this.tvKf.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption6.setTag(null);
        this.tvOption7.setTag(null);
        this.tvOption9.setTag(null);
        setRootTag(root);
        // Forces a first pass, so listeners are applied even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the whole-layout bit, which executeBindings tests
                // together with 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a new binding reports
            // pending work before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.hander; the cast throws ClassCastException if a non-null value has
        // another type.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity.EventClick) variable);
        }
        else {
            // Unknown ids leave the handler untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 records the handler change; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that are registered for BR.hander.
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
            // The flags are read and zeroed under the lock, so a concurrent setEventClick is not
            // dropped: its bit lands after the snapshot and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity.EventClick eventClick = this.eventClick;

        // Mask 0x3 covers both the handler bit and the invalidate bit. For example, flags of 0x2
        // after invalidateAll give 0x2 & 0x3 = 0x2, so the listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // The listener is built once and reused across passes. With a null handler the
                    // local stays null, and the seven setOnClickListener calls below remove click
                    // handling.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, so the handler tells them apart by the View
            // argument.
            this.goHomeIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvConsult.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvKf.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvOption3.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvOption6.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvOption7.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvOption9.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity.EventClick value) {
            this.value = value;
            // Returning null for a null value keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only through a listener installed with a non-null handler, because
            // executeBindings otherwise passes null to setOnClickListener.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
