/*
 * Binds the order statistics layout, whose only mapped parts are the root LinearLayout and an
 * included title layout. The constructor maps a two-slot array, registers the title as a contained
 * binding, and marks everything dirty. Invalidation, pending checks, lifecycle owner and binding
 * execution are forwarded to that nested binding. The click handler is stored but read by no
 * binding here, so each pass only clears the dirty mask and executes the title's bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityOrderMtoStatistBindingImpl extends ActivityOrderMtoStatistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root and slot 1 is the included title. No other view carries an
        // id, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title"}, new int[] {1}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBinding titleBar;

    public ActivityOrderMtoStatistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 given to mapBindings must match the IncludedLayouts size above, or
        // the array would be too small for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMtoStatistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[1] is the nested binding that mapBindings built for the include, not a view,
        // hence the cast to the title binding type.
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value, with the single
                // whole-layout bit.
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
        // A dirty nested title also counts as pending work for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.hander is rejected with false, so a caller can tell this layout
        // does not declare it.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.OrderMtoStatistActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.OrderMtoStatistActivity.EventClick EventClick) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.eventClick = EventClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set concurrently by
            // invalidateAll for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
