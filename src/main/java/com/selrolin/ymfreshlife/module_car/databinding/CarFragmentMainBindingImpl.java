/*
 * Concrete data binding for the cart screen layout. The constructor maps the layout's 19 views
 * into a slot array, passes them to the base class and then calls invalidateAll, which schedules
 * the first bind. setEventClick and invalidateAll set bits in mDirtyFlags under a lock.
 * executeBindings reads and clears those bits, then gives one shared click listener to the five
 * buttons that forward to the handler.
 */
package com.selrolin.ymfreshlife.module_car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_car.BR;
import com.selrolin.ymfreshlife.module_car.R;

public class CarFragmentMainBindingImpl extends CarFragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 18 in the bindings array. Slots 0 to 5 (the root and the
        // five buttons) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.f_title_tv, 8);
        sViewsWithIds.put(R.id.havedata_rl, 9);
        sViewsWithIds.put(R.id.bottom_car, 10);
        sViewsWithIds.put(R.id.space_view, 11);
        sViewsWithIds.put(R.id.car_commit_rl, 12);
        sViewsWithIds.put(R.id.card_price_ll, 13);
        sViewsWithIds.put(R.id.shop_money_tv, 14);
        sViewsWithIds.put(R.id.card_all_tip_tv, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv_car, 17);
        sViewsWithIds.put(R.id.nodata_rl, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl clickListener;

    public CarFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array by walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CarFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, once their references
        // have been stored.
        this.tvCheckAll.setTag(null);
        this.tvEdit.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSettle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvManage.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs and assigns listeners even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces any pending bits with the full-refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every bit of mDirtyFlags counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.hander is the only variable id this binding accepts; any other id returns false so
        // the caller knows it was not set.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Marks flag 0x1 (the handler) dirty before the rebind, so executeBindings picks up
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment.EventClick handerJavaLangObjectNull = eventClick;
        android.view.View.OnClickListener handerCheckAllAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the handler flag and the full-refresh flag; either one causes the
        // listeners to be rebuilt.
        long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxHander = (dirtyFlags & 0x3L);
        if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxHander != 0) {



                // read hander == null ? null : hander::handleClick
                handerCheckAllAndroidViewViewOnClickListener = (((handerJavaLangObjectNull) == null) ? null : ((((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(handerJavaLangObjectNull))));
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxHander != 0)) {

            // The same listener goes on all five buttons, so the handler must tell them apart by
            // the View it receives.
            this.tvCheckAll.setOnClickListener(handerCheckAllAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(handerCheckAllAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(handerCheckAllAndroidViewViewOnClickListener);
            this.tvSettle.setOnClickListener(handerCheckAllAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(handerCheckAllAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment.EventClick value;
        public OnClickListenerImpl setEventClick(com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment.EventClick value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings clear the listeners instead
            // of attaching one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, together with the clicked view, to the handler's handleClick.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
