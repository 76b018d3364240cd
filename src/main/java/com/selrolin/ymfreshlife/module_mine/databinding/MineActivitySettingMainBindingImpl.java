/*
 * Binds the settings screen layout. It resolves the views once from the inflated tree, then on
 * each binding pass attaches one shared click listener that forwards to the current EventClick
 * handler. Dirty bits in mDirtyFlags record what changed: 0x1 for a title bar change, 0x2 for a
 * new handler and 0x4 for a full invalidation. Setters and change callbacks set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, applies only the
 * affected updates, then runs the included title bar's bindings.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class MineActivitySettingMainBindingImpl extends MineActivitySettingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count passed to mapBindings: slot 0 is the root, 1 to 7 are the
        // tagged rows and the logout text, 8 is the included title bar, and 9 to 14 come from the
        // id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{8}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.iv_wechat_right, 11);
        sViewsWithIds.put(R.id.tv_cache, 12);
        sViewsWithIds.put(R.id.iv_push_more, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    /**
     * Starts with every bit set, though the constructor's invalidateAll call overwrites it with
     * 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public MineActivitySettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title bar, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so they carry no
        // leftover tags after setup.
        this.mboundView0.setTag(null);
        this.accountRow.setTag(null);
        this.messageRow.setTag(null);
        this.privacyRow.setTag(null);
        this.wechatRow.setTag(null);
        this.cacheRow.setTag(null);
        this.aboutRow.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, since the 0x4 bit alone already
                // makes executeBindings redo every listener.
                mDirtyFlags = 0x4L;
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
        // Only the hander variable id is accepted; any other id returns false, so the caller knows
        // the value was not stored.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity.EventClick Hander) {
        this.eventClick = Hander;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reattach the listeners for the new handler,
            // which also clears them when the handler is null.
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
                return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1; individual property ids are
        // ignored and return false.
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
            // Copying and clearing inside the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity.EventClick hander = eventClick;
        OnClickListenerImpl handerOnClickListener = null;

        // Mask 0x6 covers a new handler or a full invalidation, while a title bar change alone
        // does not. Example: flags 0x2 & 0x6 = 0x2, nonzero, so the listener is rebuilt; flags 0x1
        // & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0 && hander != null) {
            // one listener instance is reused and rebound to the current handler
            OnClickListenerImpl listener = mHanderOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mHanderOnClickListener = listener;
            }
            handerOnClickListener = listener.setValue(hander);
        }
        // Runs even when the handler is null, in which case handerOnClickListener stays null and
        // each row loses its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.accountRow.setOnClickListener(handerOnClickListener);
            this.messageRow.setOnClickListener(handerOnClickListener);
            this.privacyRow.setOnClickListener(handerOnClickListener);
            this.wechatRow.setOnClickListener(handerOnClickListener);
            this.cacheRow.setOnClickListener(handerOnClickListener);
            this.aboutRow.setOnClickListener(handerOnClickListener);
            this.logoutText.setOnClickListener(handerOnClickListener);
        }
        // Lets the included title bar apply its own pending bindings in the same pass, after this
        // layout's listeners are set.
        executeBindingsOn(titleBar);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity.EventClick value;
        // returns null when there is no handler, so the views get no listener
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
{
            // Every bound row routes to the single onViewClick callback, so the handler tells the
            // rows apart by the clicked view passed in.
            this.value.onViewClick(arg0);         
        }
    }
}
