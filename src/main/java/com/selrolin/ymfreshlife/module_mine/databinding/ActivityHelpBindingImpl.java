/*
 * Binds the help screen layout, which has no binding expressions of its own. Static tables tell
 * mapBindings which slot of the bindings array holds each view: the root LinearLayout (0), the
 * included title bar binding (1), the NestedScrollView (2) and the RecyclerView (3). The
 * constructor casts those slots into fields and registers the title bar as a contained binding, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. A
 * dirty-flag long guarded by synchronized(this) records pending work, and executeBindings clears
 * it before rebinding the title bar.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 4 to match the slot count passed to mapBindings; the include
        // under root index 0 goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{1}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed in fixed slots, so the
        // casts in the private constructor depend on these numbers.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.scrollView, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHelpBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-element array indexed by the slot
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1];
        // Registering the include as contained ties the title bar into this binding's rebind and
        // lifecycle calls below.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's tag on the root is only needed while mapping, so it is cleared before
        // setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit; assigning it makes hasPendingBindings return
                // true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // The title bar is checked outside this binding's lock, so pending work in the include
        // alone also reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@androidx.annotation.Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick EventClick) {
        this.eventClick = EventClick;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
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
            // Flags are copied and reset under the lock, so a change made while binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
}
