/*
 * Concrete binding for the same layout. The constructor maps the inflated view tree into a slot
 * array, stores the typed views and schedules a first pass. setEventClick records the handler and
 * raises a dirty bit. executeBindings reads and clears the bits under a lock and, if anything
 * relevant changed, installs one reusable OnClickListenerImpl on goHomeIv that forwards clicks to
 * the handler's handleClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityRepSaleAftBindingImpl extends ActivityRepSaleAftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: ll_null to 2, recyclerView to 3 and
        // refreshLayout to 4. Slots 0 (root) and 1 (goHomeIv) are absent because mapBindings finds
        // those views by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;

    public ActivityRepSaleAftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRepSaleAftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is tracked; the casts must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goHomeIv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; the 0x3 mask in executeBindings
                // still catches it.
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
        // Only the id BR.hander is accepted; any other id returns false and leaves the handler
        // unchanged.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and the rebind request that follows leads to
            // executeBindings.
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
            // The flags are read and zeroed inside the lock, so a setEventClick that races with
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity.EventClick eventClick = this.eventClick;

        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // One listener instance is created lazily and reused, and setValue points it
                    // at the current handler. With a null handler the local stays null, and the
                    // click listener is removed below.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.goHomeIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0);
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
