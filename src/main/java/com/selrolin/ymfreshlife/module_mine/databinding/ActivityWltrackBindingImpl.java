/*
 * Concrete binding for the track activity layout, which nests two included layouts: a shared title
 * bar inside the root and a base-info block inside the content LinearLayout. The constructor
 * resolves a seven-slot view array, passes the module views to the base class and keeps the title
 * bar itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state and then both includes, so work on the parent reaches the children too.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class ActivityWltrackBindingImpl extends ActivityWltrackBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexed by the slot of the view that hosts each include: slot 1, the content
        // LinearLayout, hosts the base-info layout resolved into slot 3, and slot 0, the root,
        // hosts the title bar resolved into slot 2. The size 7 matches the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[] {"layout_wl_trank_base_info"}, new int[] {3}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_wl_trank_base_info});
        sIncludes.setIncludes(
            0, new String[] {"lib_common_layout_title_bar"}, new int[] {2}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 6; for example R.id.ll_wl maps to 5, and bindings[5]
        // becomes the llWl field.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ll_wl, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBarBinding;

    public ActivityWltrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWltrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the base-info include handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutWlTrankBaseInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The title bar lives only in this class, so it is linked as a child here, before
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
                mDirtyFlags = 0x4L;
        }
        // 0x4 is the full-invalidation bit; both includes are invalidated too so the next pass
        // refreshes them, and requestRebind comes last to schedule that pass.
        titleBarBinding.invalidateAll();
        baseInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise a pending pass in either include still counts as
        // pending here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (baseInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.WLTrackActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.WLTrackActivity.EventClick EventClick) {
        this.eventClick = EventClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both includes on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        baseInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to the base-info binding; any other id falls through to
                // false.
                return onChangeBaseInfo((com.selrolin.ymfreshlife.module_mine.databinding.LayoutWlTrankBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseInfo(com.selrolin.ymfreshlife.module_mine.databinding.LayoutWlTrankBaseInfoBinding BaseInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind; changes to single properties return false.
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
        // The flags read above touch no view here; the pass only runs pending work in the title
        // bar and then in the base-info include.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(baseInfoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
