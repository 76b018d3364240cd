/*
 * Concrete binding for the order detail screen. It maps a 21-slot view array, including three
 * nested layouts, into the base class fields, then keeps its own dirty bits. It fans invalidation,
 * pending checks, the lifecycle owner and execution out to the nested bindings. Changes arrive
 * from setEventClick and, through onFieldChange, from the nested bindings; both only set bits
 * under the lock. executeBindings clears the bits, rebinds the shared click listener on the back
 * image and left text when the handler or a full refresh is flagged, and then always runs the
 * nested bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes the title bar and action layouts, whose bindings land in
        // slots 4 and 6. Index 1, the inner LinearLayout, includes the bottom layout at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar", "layout_order_detail_action"},
            new int[] {4, 6},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar,
                com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_detail_action});
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_detail_bottom"},
            new int[] {5},
            new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_detail_bottom});
        // Plain views found by id fill slots 7 to 20. Together with tagged slots 0 to 3 and
        // included slots 4 to 6, the array has exactly 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_wlCar, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_orderStatus, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_actual_money, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_address, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_address_logo, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_nickname, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_phone, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_address, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_orderParent, 16);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_order_number, 17);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_create_time, 18);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_delivery_time, 19);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    // variables
    private OnClickListenerImpl clickListener;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the title bar, action and bottom bindings,
        // matching cases 0, 1 and 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailActionBinding) bindings[6]
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // backImage, the root, the inner container and leftText are the four views located by
        // binding tags (slots 3, 0, 1 and 2), so their tags are cleared after mapping.
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.leftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 alone means a full refresh. The nested bindings are invalidated too,
                // so they redraw on the same pass.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        priceInfo.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each nested binding in turn; any one with work pending
        // makes the whole screen pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x8 is the handler bit that executeBindings tests together with the full-refresh
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding, so all four bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers are the local field ids of the nested bindings; an unknown id falls
            // through to false.
            case 0 :
                return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeAction((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailActionBinding) object, fieldId);
            case 2 :
                return onChangeBottom((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) on the title bar sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAction(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailActionBinding Action, int fieldId) {
        // Same rule as onChangeTitleBar, recording bit 0x2 for the action layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBinding Bottom, int fieldId) {
        // Same rule as onChangeTitleBar, recording bit 0x4 for the bottom layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerValue = null;

        // Mask 0x18 combines the handler bit 0x8 and the full-refresh bit 0x10, so the
        // nested-binding bits 0x1, 0x2 and 0x4 never touch the listeners. Example: a title bar
        // change alone leaves flags at 0x1, this test fails, and only the nested bindings run
        // below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (eventClick == null) {
                    clickListenerValue = null;
                } else {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListenerValue = clickListener.withEventClick((((eventClick))));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views share one listener object; the handler receives the clicked view as its
            // argument.
            this.backImage.setOnClickListener(clickListenerValue);
            this.leftText.setOnClickListener(clickListenerValue);
        }
        // Nested bindings run on every pass, whatever bits were set, so their own dirty state
        // decides whether they do any work.
        executeBindingsOn(titleBar);
        executeBindingsOn(priceInfo);
        executeBindingsOn(bottomBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity.EventClick value;
        public OnClickListenerImpl withEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, which lets the caller clear both listeners with the
            // same expression.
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
        flag 1 (0x2L): action
        flag 2 (0x4L): bottom
        flag 3 (0x8L): eventClick
        flag 4 (0x10L): null
    flag mapping end*/
}
