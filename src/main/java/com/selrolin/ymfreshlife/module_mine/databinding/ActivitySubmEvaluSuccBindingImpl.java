/*
 * Connects one click handler to the two text buttons of an evaluation-success screen and keeps an
 * included title bar binding in step. Setters and the title bar callback set bits in mDirtyFlags
 * under a lock. executeBindings takes and clears the bits, reattaches both listeners when the
 * handler or full-refresh bit is set, then runs the title bar's bindings. The constructor resolves
 * the views and then calls invalidateAll to schedule the first pass.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivitySubmEvaluSuccBindingImpl extends ActivitySubmEvaluSuccBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the two buttons, 3 is the included title bar and
        // 4 is the refresh layout found by id; the size must equal the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{3}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick eventClick;
    // listeners
    private OnClickListenerImpl clickListener;

    public ActivitySubmEvaluSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubmEvaluSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, and any pending bits, with 0x4, which alone
                // makes the next pass reattach both listeners.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also pending when the included title bar still has work of its own.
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
        // Only the hander id is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick eventClick) {
        // Null is accepted; the next pass then sets a null listener on both buttons.
        this.eventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hander);
        // Schedules a pass rather than running one, so several setter calls can share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar marks bit 0x1.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so that bits set by a concurrent setter survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickHandleClickAndroidViewViewOnClickListener = null;

        // Handler bit 0x2 or full-refresh bit 0x4. Example: flags 0x4 after invalidateAll give 0x4
        // & 0x6 = 0x4, so both buttons get the listener; flags 0x1 give 0, and nothing is
        // reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eventClick != null) {
                    // read eventClick::handleClick
                    eventClickHandleClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).bindEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstButton.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
        }
        // The title bar is rebound on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the cached clickListener forwards clicks to; re-pointed on each rebind rather
         * than allocating a new listener.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0); 
        }

        public OnClickListenerImpl bindEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick value) {
            this.value = value;
            // A null value gives null back; otherwise the same instance is returned so it can go
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): eventClick
        flag 2 (0x4L): null
    flag mapping end*/
}
