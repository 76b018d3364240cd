/*
 * Concrete binding for the capital detail fragment layout, which nests a shared title bar in the
 * root and a top-section include in the content LinearLayout. The constructor fills a nine-slot
 * view array, sends the module views to the base class in parameter order and keeps the title bar
 * itself. Invalidation, pending checks, lifecycle owner and binding passes all handle this
 * binding's own flags first and then both includes, so one pass on the parent also refreshes the
 * children.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class CapitalFragmentMtoDetailBindingImpl extends CapitalFragmentMtoDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexed by the hosting view's slot: slot 0, the root, hosts the title bar resolved into
        // slot 2, and slot 1, the content layout, hosts the top section resolved into slot 3. The
        // size 9 matches the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"lib_common_layout_title_bar"}, new int[] {2}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sIncludes.setIncludes(
            1, new String[] {"layout_order_mto_detil_top"}, new int[] {3}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_mto_detil_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 4 to 8; R.id.rcyclerView maps to 7, so bindings[7] becomes the
        // recyclerView field, and R.id.et_key maps to 5 for etKey.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.et_key, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rcyclerView, 7);
        sViewsWithIds.put(R.id.ll_null, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBarBinding;

    public CapitalFragmentMtoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8; adding an id with a higher index needs a larger
        // size here and in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CapitalFragmentMtoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: etKey comes
        // first but is slot 5, while the top include is slot 3. The 1 is the number of observed
        // local fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The title bar is held only in this class, so it is linked as a child before
        // invalidateAll below calls into it.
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
                // 0x4 is the full-invalidation bit; invalidating both includes before
                // requestRebind lets the single scheduled pass refresh them as well.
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
        // Own flags are checked first; a pending pass in either include still makes this binding
        // report pending.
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
        // CapitalMtoDetailFragment.EventClick makes the cast throw ClassCastException, and other
        // ids return false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoDetailFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoDetailFragment.EventClick EventClick) {
        this.eventClick = EventClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so they share this binding's lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top include; any other id returns false.
                return onChangeTop((com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBinding Top, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to ask for a rebind;
        // single-property changes return false.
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
        // Nothing of its own is applied; the pass runs pending work in the title bar and then in
        // the top include.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(topBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
