/*
 * Binds the evaluation detail layout. At construction, mapBindings walks the view tree once into a
 * ten-slot array; its slots fill the base fields, three clickable views and two included bindings.
 * Each change sets bits in mDirtyFlags under the object lock and then requests a rebind.
 * executeBindings takes and clears those bits, wraps the handler in one reused OnClickListenerImpl
 * and sets it on the three views. It then runs both included bindings, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_home.BR;

public class ActivityShopCommeDeatilBindingImpl extends ActivityShopCommeDeatilBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1-3 the send, praise and share views bound below, 4-5 the two
        // layouts included under the root, 6-9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The name, slot and layout arrays pair up by position, so all three must keep the same
        // order.
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar", "layout_shop_comm_top_info"},
                new int[]{4, 5},
                new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar,
                        com.selrolin.ymfreshlife.module_home.R.layout.layout_shop_comm_top_info});
        // These views have ids but no expressions. The numbers index the array returned by
        // mapBindings, and the private constructor casts those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_allComment, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.recyclerView, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.et_comment, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView4;
    // variables
    private OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityShopCommeDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the slot count given to sIncludes, so that every index from 0 to 9
        // read by the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopCommeDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The one observed field is the top info binding, whose
        // changes come back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.selrolin.ymfreshlife.module_home.databinding.LayoutShopCommTopInfoBinding) bindings[5]
            );
        // Clears the tag the layout used to mark this view for mapping, for each bound view in
        // turn.
        this.imageLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[4];
        // The title bar is registered like topInfoBinding, so its rebinds also run through this
        // binding's executeBindings.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Marks everything dirty, so the first bind sets the click listeners even while no handler
        // has been set yet; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Flag 2 alone passes
                // the 0x6 test in executeBindings: 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state apart from mDirtyFlags, so they have to
        // be invalidated separately.
        mboundView4.invalidateAll();
        topInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings runs both of
        // them as part of this pass.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (topInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted, and the value is cast unchecked, so an object of another
        // type throws ClassCastException. Any other id returns false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity.EventClick Hander) {
        // The field is written before the flag, so the bind pass this triggers reads the new
        // handler.
        this.mHander = Hander;
        synchronized(this) {
            // Flag 1: a dirty value of 0x2 gives 0x2 & 0x6 = 0x2, which is non-zero, so the
            // listeners are rebuilt.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the hander change before the rebind is scheduled.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        topInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the top info binding, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopInfoBinding((com.selrolin.ymfreshlife.module_home.databinding.LayoutShopCommTopInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopInfoBinding(com.selrolin.ymfreshlife.module_home.databinding.LayoutShopCommTopInfoBinding TopInfoBinding, int fieldId) {
        // Only a whole-binding change (BR._all) counts. Returning true asks for a rebind; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 lies outside the 0x6 mask. A rebind caused only by it leaves the
                    // click listeners as they are and re-runs the included bindings.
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
            // Taking and clearing the flags in one locked step means a change made during the bind
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so both blocks below see the same value.
        com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity.EventClick Hander = mHander;
        OnClickListenerImpl HanderOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers flag 1 (hander) and flag 2 (invalidate). After a top info change
        // only, dirty is 0x1, 0x1 & 0x6 = 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local stays null, and setOnClickListener below removes
                // any listener the views had.
                if (Hander != null) {
                    // read Hander::onClick2
                    HanderOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one listener, and the clicked View is passed on to onClick2.
            this.imageLeft.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
        }
        // Called on every pass, whatever bits were set in dirtyFlags.
        executeBindingsOn(mboundView4);
        executeBindingsOn(topInfoBinding);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is kept in mHanderOnClickAndroidViewViewOnClickListener and re-pointed by
         * setValue, so a new handler reuses the same listener object.
         */
        private com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity.EventClick value) {
            this.value = value;
            // A null value yields null, so the caller sets no listener at all rather than one with
            // no handler behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the View that was clicked, to the handler most recently
            // passed to setValue.
            this.value.onClick2(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInfoBinding
        flag 1 (0x2L): hander
        flag 2 (0x4L): null
    flag mapping end*/
}
