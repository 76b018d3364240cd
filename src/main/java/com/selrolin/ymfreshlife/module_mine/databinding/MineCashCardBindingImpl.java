/*
 * Binds the bank card screen layout. Views are resolved once, and each binding pass attaches a
 * shared click listener to the card layout that forwards to the handler's onClick7. Two dirty bits
 * track the work: 0x1 for a new handler and 0x2 for a full invalidation. setEventClick and
 * invalidateAll set these bits and request a rebind, and executeBindings clears them under the
 * lock before acting. The included title bar is kept as a private child binding that receives
 * lifecycle, invalidation and binding passes but is not observed for field changes.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class MineCashCardBindingImpl extends MineCashCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the tagged card layout, 2 is the included title bar,
        // and 3 to 6 are the views found through the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{2}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.home_scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_addBank, 6);
    }
    // views
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    private long mDirtyFlags = -1L;

    public MineCashCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineCashCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so unlike the settings screen a title bar change sets no dirty bit
        // here, and onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate the card layout.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make executeBindings redo the listener, so earlier
                // bits are simply overwritten.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is stored; any other id returns false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity.EventClick Hander) {
        this.eventClick = Hander;
        synchronized(this) {
            // Bit 0x1 schedules the listener update for the new handler on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity.EventClick hander = eventClick;
        OnClickListenerImpl handerOnClickListener = null;

        // Mask 0x3 covers both bits, so any dirty state rebuilds the listener. Example: flags 0x1
        // & 0x3 = 0x1, which is nonzero; with a null handler this branch is skipped and the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && hander != null) {
            // one listener instance is reused and rebound to the current handler
            OnClickListenerImpl listener = mHanderOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mHanderOnClickListener = listener;
            }
            handerOnClickListener = listener.setValue(hander);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any earlier click handling from the card layout.
            this.cardLayout.setOnClickListener(handerOnClickListener);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity.EventClick value;
        // returns null when there is no handler, so the view gets no listener
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
{
            // Clicks on the card layout reach the handler's onClick7 together with the clicked
            // view.
            this.value.onClick7(arg0);         
        }
    }
}
