/*
 * Binds the add bank card screen's layout to its views and sends clicks on the submit text and the
 * root relative layout to one handler set through setEventClick. mapBindings fills a twelve-slot
 * array from the static tables, placing the container, the included title bar and the views with
 * ids. The constructor casts those slots into the base fields and keeps the title bar and
 * container in its own fields. setEventClick sets bit 0x1 and asks for a rebind. executeBindings
 * clears the flags, rebuilds the listeners when either bit is set, then runs the title bar's own
 * bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class MineActivityCashCardAddBindingImpl extends MineActivityCashCardAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the container, 1 and 2 are the relative layout and the submit text, 3
        // is the included title bar, and 4 to 11 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {3}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Each entry maps a view id to the slot that mapBindings fills with that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.et_real_name, 5);
        sViewsWithIds.put(R.id.et_id_card, 6);
        sViewsWithIds.put(R.id.card_bank_tv, 7);
        sViewsWithIds.put(R.id.iv_card_right, 8);
        sViewsWithIds.put(R.id.tv_card, 9);
        sViewsWithIds.put(R.id.et_bank_card, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
    }
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;

    public MineActivityCashCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root and the static tables, then defers to the
        // private constructor that reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityCashCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.submitText.setTag(null);
        this.rootLayout.setTag(null);
        // The title bar is held here rather than in the base class, and setContainedBinding
        // registers it as a child of this binding.
        this.titleBarBinding = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.titleBarBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass attaches listeners whether or not
        // a handler exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so listeners are always
                // reattached on the next pass.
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
        // Pending bindings in the included title bar count too, since they run in this binding's
        // pass.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hander is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity.EventClick EventClick) {
        // A null handler is allowed and clears both click listeners on the next pass.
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
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a setter that runs mid-pass from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl mHanderOnClickListener = null;

        // Mask 0x3 is the handler bit 0x1 plus the full-rebind bit 0x2; after setEventClick, flags
        // 0x1 & 0x3 = 0x1 and listeners are rebuilt, while flags of 0 skip this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // Skipped for a null handler, which leaves the listener null.
                if (eventClick != null) {
                    // the listener instance is created once and reused for later rebinds
                    mHanderOnClickListener = (((this.mHanderOnClickListener == null) ? (this.mHanderOnClickListener = new OnClickListenerImpl()) : this.mHanderOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener object, or null when no handler is set.
            this.submitText.setOnClickListener(mHanderOnClickListener);
            this.rootLayout.setOnClickListener(mHanderOnClickListener);
        }
        // The title bar's bindings run on every pass, even when no local bits were set.
        executeBindingsOn(titleBarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set whenever the listener is attached, because setValue is only reached with a non-null
         * handler.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity.EventClick mHander;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity.EventClick hander) {
            this.mHander = hander;
            // A null handler returns null, so no view is given a listener without a handler.
            return mHander == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the submit text and the root layout both arrive here, and the clicked view
            // is passed on to onClick5.
            mHander.onClick5(arg0);
        }
    }
    // bit 0 (0x1L): hander, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBarBinding;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
}
