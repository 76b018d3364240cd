/*
 * Concrete binding for the same layout. It maps five slots, keeps the included title bar as a
 * contained binding, and declares no variables or observed fields. Its only bound work is
 * forwarding invalidation, pending checks, the lifecycle owner and rebinds to the title bar. The
 * single dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public class ActivityDoCashCodeBindingImpl extends ActivityDoCashCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the included title bar, placed inside the root by the
        // first argument 0. Slots 2 to 4 are the views found by id: tv_code_tip,
        // edit_security_code and tv_time.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_code_tip, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.edit_security_code, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_time, 4);
    }
    // views
    @Nullable
    private final LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDoCashCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoCashCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases. tv_code_tip in slot 2 becomes
        // codeTipText, and tv_time in slot 4 becomes timeText.
        super(bindingComponent, root, 0
            , (com.selrolin.ymfreshlife.module_mine.weight.SecurityCodeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleBar = (LibCommonLayoutTitleBarBinding) bindings[1];
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title bar keeps its own flags and has to be invalidated separately.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so nothing is stored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included title bar tied to the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared here. With no variables, this binding has nothing of its
            // own to bind before the title bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
