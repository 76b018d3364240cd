/*
 * Binds the withdraw cash screen's layout and routes clicks on the withdraw-all text, the submit
 * text, the root relative layout and the rule text to one handler set through setEventClick.
 * mapBindings fills a fourteen-slot array from the static tables. The constructor casts those
 * slots into the base fields and keeps the included title bar and the container in its own fields.
 * Setting the handler sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags, rebuilds the four listeners when bit 0x1 or the full-rebind bit 0x2 is set, then runs the
 * title bar's bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class MineActivityCashDoBindingImpl extends MineActivityCashDoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the container, 1 the relative layout, 2 to 4 the three clickable
        // texts, 5 the included title bar, and 6 to 13 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {5}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.card_name_tv, 9);
        sViewsWithIds.put(R.id.iv_head_right, 10);
        sViewsWithIds.put(R.id.cash_value_et, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.all_agreement_ll, 13);
    }
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;

    public MineActivityCashDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root and the static tables and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineActivityCashDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below declines every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on each view this binding drives, including the container and the rule
        // text.
        this.withdrawAllText.setTag(null);
        this.submitText.setTag(null);
        // Kept here, not in the base class; setContainedBinding makes it a child binding of this
        // one.
        this.titleBarBinding = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[5];
        setContainedBinding(this.titleBarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass attaches listeners even before a handler is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, because its bindings run in this binding's pass.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending bindings makes this binding pending as well.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the hander id; other ids return false, and a value of another type fails
        // the cast.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity.EventClick EventClick) {
        // Null is allowed; the next pass then sets null listeners on all four views.
        this.eventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar shares this binding's lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
            // Zeroing the flags under the lock keeps bits set by a setter during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl mHanderOnClickListener = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so listeners are built; with
        // flags of 0 they are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                // Skipped for a null handler, so the listener stays null.
                if (eventClick != null) {
                    // the listener instance is created once and reused for later rebinds
                    mHanderOnClickListener = (((this.mHanderOnClickListener == null) ? (this.mHanderOnClickListener = new OnClickListenerImpl()) : this.mHanderOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object serves all four views, and the handler receives the clicked
            // view.
            this.withdrawAllText.setOnClickListener(mHanderOnClickListener);
            this.submitText.setOnClickListener(mHanderOnClickListener);
            this.rootLayout.setOnClickListener(mHanderOnClickListener);
            this.ruleText.setOnClickListener(mHanderOnClickListener);
        }
        // Runs the included title bar's bindings on every pass.
        executeBindingsOn(titleBarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set whenever the listener is attached, since setValue is only called with a non-null
         * handler.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity.EventClick mHander;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity.EventClick hander) {
            this.mHander = hander;
            // Returns null for a null handler, so views get no listener rather than one that would
            // fail on click.
            return mHander == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click on the four views is passed, with the clicked view, to onViewClick.
            mHander.onViewClick(arg0);
        }
    }
    // bit 0 (0x1L): hander, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBarBinding;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
}
