/*
 * Binds a layout that holds an included title bar, a back image, a title text, a refresh layout
 * with a list and an empty-state layout, and connects one click handler object to the back image
 * and the title text. Setting the handler or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reinstalls or clears
 * the listeners, and rebinds the included title bar. The title bar is observed as local field 0,
 * and its changes set bit 0x1.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityConRecordsBindingImpl extends ActivityConRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root, 1 and 2 are tagged views, 3 is the
        // included title bar and 4 to 7 are views found by id. The first setIncludes argument, 0,
        // places the title-bar include inside the root view, in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {3}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot that mapBindings fills, so viewline goes to slot 4
        // and ll_null to slot 7. The constructor casts those slots in the order the superclass
        // constructor expects.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.viewline, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ActivityConRecordsBindingImpl.OnClickListenerImpl clickListener;

    public ActivityConRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping. Views found by id
        // carry no such tag, so they are not touched.
        this.backImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings sets the listeners even
        // before any handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It falls inside the 0x6 mask that executeBindings
                // tests, so the listeners are recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted and any other id returns false. A value of any other type
        // fails the cast.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. It is set under the same lock that
            // executeBindings uses to take and clear the flags, so a change made during a rebind
            // is kept for the next pass.
            mDirtyFlags |= 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other id reports no change.
                return onTitleBarChanged((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1, and returning true lets the base class schedule
        // a rebind. Other field ids are ignored.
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
            // Copying and zeroing the flags in one locked step means setters that run meanwhile
            // add their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnViewClicLgMinemodulev2uiactivityorderConRecordsActivityEventClick = null;

        // The 0x6 mask covers a handler change (0x2) and a full invalidation (0x4), so a change
        // only in the title bar (0x1) skips the listener update. For example, the flags are 0x4
        // after construction, and 0x4 & 0x6 = 0x4, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {





                // With a null handler the listener stays null, so both views below lose their
                // click listener.
                if (eventClick != null) {
                    // read eventClick::onClick9
                    eventClickOnViewClicLgMinemodulev2uiactivityorderConRecordsActivityEventClick = (((clickListener == null) ? (clickListener = new ActivityConRecordsBindingImpl.OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener object goes on both views, so the handler receives the clicked
            // view and can tell the two apart.
            this.backImg.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderConRecordsActivityEventClick);
            this.titleTv.setOnClickListener(eventClickOnViewClicLgMinemodulev2uiactivityorderConRecordsActivityEventClick);
        }
        // Runs the pending bindings of the included title bar after this binding's own.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler. One instance per binding is reused, and its value is replaced
         * on each rebind.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the handler's onClick. value is non-null here, because
            // setValue is only reached with a non-null handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
