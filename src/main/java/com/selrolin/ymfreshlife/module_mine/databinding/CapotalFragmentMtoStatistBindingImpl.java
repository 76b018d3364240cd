/*
 * Concrete binding for the capital statistics fragment layout, with a shared title bar in the root
 * and a top-section include in the content LinearLayout. A six-slot view array supplies the module
 * views to the base class, and the title bar is kept here. Each override handles this binding's
 * own flags or owner first and then the title bar and top include, so a parent pass also refreshes
 * both children.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoStatistFragment;
import com.syrator.garylianglib.R;

public class CapotalFragmentMtoStatistBindingImpl extends CapotalFragmentMtoStatistBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R here is the imported library resource class, so it names the title bar layout while
        // the module's own layout and ids are written out in full. Slot 0, the root, hosts the
        // title bar in slot 2, and slot 1 hosts the top section in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"lib_common_layout_title_bar"}, new int[] {2}, new int[] {R.layout.lib_common_layout_title_bar});
        sIncludes.setIncludes(
            1, new String[] {"layout_order_mto_detil_top"}, new int[] {3}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_mto_detil_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout takes slot 4 and rcyclerView slot 5, the highest index, which is why six
        // slots are mapped.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.rcyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBarBinding;

    public CapotalFragmentMtoStatistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CapotalFragmentMtoStatistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, field 0 being the top include; bindings[5]
        // becomes recyclerView and bindings[4] refreshLayout.
        super(bindingComponent, root, 1
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The title bar exists only in this class, so it is linked as a child before invalidateAll
        // below calls into it.
        this.titleBarBinding = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; both includes are invalidated before
                // requestRebind so the scheduled pass refreshes them too.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a pending pass in either include also counts.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; a value that is neither null nor a
        // CapitalMtoStatistFragment.EventClick makes the cast throw ClassCastException, and other
        // ids return false.
        if (BR.hander == variableId) {
            setEventClick((CapitalMtoStatistFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable CapitalMtoStatistFragment.EventClick EventClick) {
        this.eventClick = EventClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding Top, int fieldId) {
        // Only a whole-object change of the top include sets bit 0x1 and returns true to ask for a
        // rebind.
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
        // The pass applies nothing of its own and only runs pending work in the title bar and the
        // top include.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(topBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
