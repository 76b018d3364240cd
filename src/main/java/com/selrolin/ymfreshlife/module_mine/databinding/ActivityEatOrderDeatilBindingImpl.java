/*
 * Concrete binding for the detail layout. It maps 31 slots, observes the two included bindings as
 * local fields 0 and 1, and routes one shared click listener to four views. Setting the handler or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, reinstalls or clears the listeners when the handler bit or
 * full-rebind bit is set, and then rebinds the title bar followed by the price include. The bits
 * are 0x1 for the title bar, 0x2 for the price include, 0x4 for the handler and 0x8 for a full
 * rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityEatOrderDeatilBindingImpl extends ActivityEatOrderDeatilBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 5 are tagged views, 6 and 7 are the includes, and 8 to 30 are
        // views found by id. The first setIncludes arguments put the title bar inside slot 0 and
        // the bottom layout inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {6}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sIncludes.setIncludes(1, new String[] {"layout_order_detail_bottom"}, new int[] {7}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow the field names. As the constructor casts show, tv_actual_money in
        // slot 11 becomes tvPayInfo, tv_delivery_time in slot 20 becomes createTimeText, and
        // iv_wlCar in slot 9 becomes statusView.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_wlCar, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_orderStatus, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_actual_money, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_address, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_address_logo, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_nickname, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_phone, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_address, 16);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_orderParent, 17);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_order_number, 18);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_create_time, 19);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_delivery_time, 20);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_goodParent, 21);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_storehouse, 22);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_goods_image, 23);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_goods_name, 24);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_skuvalue, 25);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_total_sum, 26);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_goods_sum, 27);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_goods_sum2, 28);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_actual_money2, 29);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_bottom, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ActivityEatOrderDeatilBindingImpl.OnClickListenerImpl clickListener;

    public ActivityEatOrderDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEatOrderDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed includes handled in onFieldChange. Each cast below takes one
        // slot from 1 to 30 in the superclass parameter order, so any change to the id list or the
        // layout must be matched here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the tagged views in slots 0 to 5 need their tags cleared; views found by id carry
        // none.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.actionText1.setTag(null);
        this.tvDeletOrder.setTag(null);
        this.tvOrderWl.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass clears or installs all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xc mask, so a full invalidation recomputes the listeners.
                mDirtyFlags = 0x8L;
        }
        // Both includes keep their own flags and have to be invalidated separately.
        titleBar.invalidateAll();
        priceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (priceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; other ids return false without storing anything.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x4 marks a new handler. notifyPropertyChanged tells observers of the hander
            // property before a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both includes keeps them on the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        priceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the bottom include, matching the bits 0x1 and
        // 0x2 that their handlers set.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onBottomChanged((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomChanged(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding Bottom, int fieldId) {
        // Only a whole-object change counts; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps bits set by concurrent setters
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick = null;

        // For example, the flags are 0x8 after construction, and 0x8 & 0xc is non-zero, so the
        // listener is built. A change only in the bottom include sets 0x2, which the 0xc mask
        // excludes, so the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {





                // A null handler leaves the listener null, which detaches clicks from all four
                // views.
                if (eventClick != null) {
                    // read eventClick::onViewClick
                    eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick = (((clickListener == null) ? (clickListener = new ActivityEatOrderDeatilBindingImpl.OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All four views share one listener, so the handler has to tell them apart by the view
            // it receives.
            this.ivBack.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick);
            this.actionText1.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick);
            this.tvDeletOrder.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick);
            this.tvOrderWl.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderEatOrderDeatilActivityEventClick);
        }
        // The includes are rebound after this binding's listeners, with the title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(priceInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current handler. The single listener instance is reused across rebinds, and its value is
         * replaced each time.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity.EventClick value) {
            this.value = value;
            // Null in gives null out, so the caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onViewClick. value is non-null here, because setValue is only
            // called with a non-null handler.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
