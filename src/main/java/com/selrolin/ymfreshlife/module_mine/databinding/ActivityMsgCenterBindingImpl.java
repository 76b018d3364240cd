/*
 * Binds the message center layout, which has no binding expressions. mapBindings fills six slots:
 * root, included title bar, refresh layout, scroll view, recycler view and empty-state layout. The
 * private constructor casts them into the base fields. State is one dirty-flag long whose
 * full-invalidate bit is 0x1L. executeBindings clears it and rebinds the contained title bar,
 * which also receives the lifecycle owner and invalidation calls.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityMsgCenterBindingImpl extends ActivityMsgCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, its included title bar at 1 and four id-mapped views at 2 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{1}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.smartRefreshlayout, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.scrollView, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMsgCenterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 6 must match the include table size and cover the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMsgCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (llNull, recyclerView, scrollView, refresh
        // layout), so the slot indexes run downward from 5 to 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the full-invalidate bit is 0x1L, not 0x2L as in the layouts
                // that bind a handler.
                mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's pending work also counts, checked outside this binding's lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Rebinding the title bar is the only work a pass does here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
}
