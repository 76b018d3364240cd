/*
 * Binds the order statistics layout. Every view except the root is found by id, so none of them
 * carry binding tags. The class tracks the click handler and one dirty bit for full invalidation.
 * A binding pass only clears those bits and assigns nothing to the views, so the fragment sets up
 * the charts and labels itself.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class MineFragmentMtoStatistBindingImpl extends MineFragmentMtoStatistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All sixteen child views are found by id, filling slots 1 to 16 in the order the abstract
        // constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.barChart1, 1);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.barChart2, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_bar, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.lineChart1, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.lineChart2, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_line, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_type11, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type11, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type12, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type21, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_type22, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type22, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type2Name, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_type2Unit, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_typeName, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_typeUnit, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentMtoStatistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineFragmentMtoStatistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was tagged for mapping, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale, replacing the all-ones initial value.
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
        // BR.hander is routed to setEventClick; any other id is rejected with false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoStatistFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoStatistFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 records the handler change, matching the flag mapping below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed, so every change notice returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits is the only effect of a pass; it lets hasPendingBindings report
            // false afterwards. The handler itself is never read here.
            mDirtyFlags = 0;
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
