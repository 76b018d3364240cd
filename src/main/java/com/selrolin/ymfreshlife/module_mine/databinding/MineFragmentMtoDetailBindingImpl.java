/*
 * Binds the order detail fragment layout, which includes a nested top layout with its own binding.
 * The included binding is created alongside this one and observed as local field 0. Invalidation,
 * pending checks, lifecycle owner and each binding pass are all propagated to that nested binding,
 * so the pair behaves as one unit. The click handler variable is stored and flagged, but a binding
 * pass only runs the nested binding's work.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;

public class MineFragmentMtoDetailBindingImpl extends MineFragmentMtoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the four binding slots. setIncludes(0, ...) states that
        // the root at slot 0 contains layout_order_mto_detil_top, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_order_mto_detil_top"}, new int[] {1}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_mto_detil_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // RecyclerView and the refresh layout take slots 2 and 3 and are found by id.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentMtoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentMtoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count lets the base class register the included binding as
        // local field 0, so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit meaning everything is stale.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding so that it redraws with this one; otherwise it would
        // keep stale values after a full invalidate.
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a check before its
        // views are drawn sees both.
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            // BR.hander is routed to setEventClick; any other id returns false.
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoDetailFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoDetailFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x2 records a handler change, following the flag mapping below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so any LiveData it observes follows
        // the fragment's lifecycle.
        topLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included top binding, as registered through the count
                // passed to the constructor.
                return onChangeTopLayoutBinding((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutBinding(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding TopLayoutBinding, int fieldId) {
        // Only a BR._all notice from the nested binding sets bit 0x1; a change to a single
        // property returns false and leaves the bits alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bits read above select no work in this class; the only step is to run the nested
        // binding's pending bindings, synchronously, inside this pass.
        executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayoutBinding
        flag 1 (0x2L): eventClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
