/*
 * Binds the address screen's layout to its views and attaches one click handler, set through
 * setEventClick, to the back image and the content layout. The static tables tell mapBindings
 * where the included title bar and each view with an id sit in a nine-slot array. The constructor
 * hands those slots to the base class and starts with a full rebind. Setters and the title bar's
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reattaches listeners only when the handler bit or full-rebind bit is set, and
 * always runs the title bar's bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public class MineActivityAddressMainBindingImpl extends MineActivityAddressMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the title bar layout included under it fills slot 3; nine slots
        // matches the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {3}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views looked up by id fill slots 4 to 8; slots 1 and 2 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
        sViewsWithIds.put(R.id.tv_add1, 7);
        sViewsWithIds.put(R.id.rl_null, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;

    public MineActivityAddressMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root and the static tables, then hands it to the
        // private constructor, which reads views by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityAddressMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar, which onFieldChange
        // watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared on the views this binding drives, so the tag values used while mapping
        // do not stay on them.
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the click listeners even if no handler is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped; 0x4 alone still
                // passes the 0x6 test in executeBindings, so listeners are rebuilt.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, because its bindings run inside this
        // binding's pass.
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
        // Pending work in the included title bar counts as pending here, since it runs in this
        // binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; any other id returns false so the caller knows nothing
        // was applied, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity.EventClick EventClick) {
        // Null is accepted; the next pass then removes the click listeners.
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed so the next pass rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title bar, the only observed field declared in the
            // constructor.
            case 0 :
                return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a change to the whole title bar binding (BR._all) is taken; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so it schedules a pass without touching
                    // listeners: flags 0x1 & 0x6 = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl mHanderOnClickListener = null;

        // Mask 0x6 is the handler bit 0x2 plus the full-rebind bit 0x4; after the constructor,
        // flags 0x4 & 0x6 = 0x4, so listeners are set.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local listener stays null, so both views get a null
                // listener and stop handling clicks.
                if (eventClick != null) {
                    // the listener instance is created once and reused for later rebinds
                    mHanderOnClickListener = (((this.mHanderOnClickListener == null) ? (this.mHanderOnClickListener = new OnClickListenerImpl()) : this.mHanderOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back image and the content layout share one listener object, and each click
            // passes the clicked view on.
            this.backImage.setOnClickListener(mHanderOnClickListener);
            this.contentLayout.setOnClickListener(mHanderOnClickListener);
        }
        // Runs the title bar's pending bindings in every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue is only called with a non-null handler, so this is set whenever the listener is
         * attached.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity.EventClick mHander;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity.EventClick hander) {
            this.mHander = hander;
            // Returning null for a null handler means callers attach no listener rather than one
            // that would fail on click.
            return mHander == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on either view go to the handler's onClick15 with the clicked view.
            mHander.onClick15(arg0);
        }
    }
    // bit 0 (0x1L): title bar, bit 1 (0x2L): hander, bit 2 (0x4L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
