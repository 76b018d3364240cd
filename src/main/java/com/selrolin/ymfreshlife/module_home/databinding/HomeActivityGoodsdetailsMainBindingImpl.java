/*
 * Connects the goods-details main layout to a ShopDetailsActivity.EventClick handler. The
 * constructor scans the root into 20 slots. Slots 1 to 8 are not listed in sViewsWithIds and have
 * their tags cleared, and slots 9 to 19 come from that map. setEventClick, or setVariable with the
 * hander id, stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * gives all eight slot 1 to 8 views one shared OnClickListenerImpl that forwards to the handler's
 * onViewClick, or null when no handler is set.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_home.BR;
import com.selrolin.ymfreshlife.module_home.R;

public class HomeActivityGoodsdetailsMainBindingImpl extends HomeActivityGoodsdetailsMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 9 to 19. The constructor casts these indices, so a number change here needs
     * the matching change there.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_content, 9);
        sViewsWithIds.put(R.id.ll_commentParent, 10);
        sViewsWithIds.put(R.id.et_comment, 11);
        sViewsWithIds.put(R.id.detail_bottom_ll, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.top_view, 14);
        sViewsWithIds.put(R.id.topView, 15);
        sViewsWithIds.put(R.id.txTitle, 16);
        sViewsWithIds.put(R.id.tab_rv, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.ll_add_car, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private HomeActivityGoodsdetailsMainBindingImpl.OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public HomeActivityGoodsdetailsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the views at 1 to 8 whose tags are cleared, and the mapped ids
        // at 9 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeActivityGoodsdetailsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selrolin.ymfreshlife.module_home.cusview.CircleRelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.view.View) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (com.selrolin.ymfreshlife.module_home.widget.NoScrollViewPager) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
        );
        // The eight views cleared here are exactly the ones executeBindings gives a click
        // listener.
        this.titleBar.setTag(null);
        this.homeLayout.setTag(null);
        this.callLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopbackIv.setTag(null);
        this.addCarButton.setTag(null);
        this.buyButton.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 belongs to the handler. executeBindings
                // tests both together with the mask 0x3.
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
        // Only the hander id is recognised, and it routes through setEventClick so the dirty bit
        // and notification happen as for a direct call. Any other id returns false.
        if (BR.hander == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setEventClick((com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity.EventClick EventClick) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new handler.
        this.eventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the view update.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity.EventClick hander = this.eventClick;
        HomeActivityGoodsdetailsMainBindingImpl.OnClickListenerImpl handerOnClickListener = null;

        // After setEventClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listener is
        // rebuilt. Right after the constructor it is 0x2, which is also non-zero. With no handler,
        // handerOnClickListener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hander != null) {
                if (mHanderOnClickAndroidViewViewOnClickListener == null) {
                    mHanderOnClickAndroidViewViewOnClickListener = new HomeActivityGoodsdetailsMainBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the same cached instance, now pointing at hander.
                handerOnClickListener = mHanderOnClickAndroidViewViewOnClickListener.setValue(hander);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // one listener serves every clickable view; it is null while no handler is set
            this.titleBar.setOnClickListener(handerOnClickListener);
            this.homeLayout.setOnClickListener(handerOnClickListener);
            this.callLayout.setOnClickListener(handerOnClickListener);
            this.shareLayout.setOnClickListener(handerOnClickListener);
            this.shopbackIv.setOnClickListener(handerOnClickListener);
            this.sendText.setOnClickListener(handerOnClickListener);
            this.addCarButton.setOnClickListener(handerOnClickListener);
            this.buyButton.setOnClickListener(handerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity.EventClick value;
        /**
         * Returns null for a null value, so a caller can detach clicks with the same assignment it
         * uses to attach them.
         */
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked for null here. This binding only attaches the listener after
            // setValue returned it, and that requires a non-null value.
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
