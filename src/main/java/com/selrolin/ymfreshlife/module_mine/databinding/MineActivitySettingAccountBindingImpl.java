/*
 * Binds the account-settings layout. The constructor fills ten slots from the view tree, passes
 * seven views to the parent and keeps the root, a tagged text view and an included title-bar
 * binding. A hander set through setHander or setVariable flags bit 0x1 and schedules a rebind,
 * while invalidateAll flags 0x2. executeBindings clears the flags and, when either bit is set,
 * wraps the hander in one reused listener and sets it on three views. It then rebinds the title
 * bar, which also shares invalidation, pending checks and the lifecycle owner.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public class MineActivitySettingAccountBindingImpl extends MineActivitySettingAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 3 are tagged views, 4 is the included title bar declared
        // under the root, and 5 to 9 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{4}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.iv_phone_more, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.rl_loginpwd, 9);
    }
    // views
    @Nullable
    private final LibCommonLayoutTitleBarBinding mLibCommonPhoneHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHanderClickAndroidViewViewOnClickListener;

    public MineActivitySettingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order; rlLoginpwd comes from the
        // id map (slot 9) and gets no listener, unlike rlAcount (slot 3) and rlSecurity (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.mLibCommonPhoneHead = (LibCommonLayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mLibCommonPhoneHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a tagged text view kept only in this class; it is one of the three click
        // targets.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        // Only tagged views lose their binding tags; views found by id are not touched.
        this.rlAcount.setTag(null);
        this.rlSecurity.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first rebind runs whether or not a hander was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 lies inside the 0x3 mask, so the next
                // executeBindings rebuilds every listener.
                mDirtyFlags = 0x2L;
        }
        mLibCommonPhoneHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar binding also counts as pending here.
        if (mLibCommonPhoneHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is handled; other ids return false and store nothing, and a value of
        // another type fails the cast.
        if (BR.hander == variableId) {
            setHander((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Shares the lock with executeBindings, so the bit cannot be lost between that
            // method's read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included title bar binding.
        mLibCommonPhoneHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step; later changes are left for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity.EventClick Hander = mHander;
        OnClickListenerImpl handerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setHander(h) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the
                // cached listener is aimed at h and set on mboundView1, rlAcount and rlSecurity.
                // After setHander(null) the local stays null and those three views get a null
                // listener.
                if (Hander != null) {
                    // read hander::onClick12
                    handerClickAndroidViewViewOnClickListener = (((mHanderClickAndroidViewViewOnClickListener == null) ? (mHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlAcount.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlSecurity.setOnClickListener(handerClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(mLibCommonPhoneHead);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so no listener wraps a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click on the three views reaches onClick12, with the clicked view as its
            // argument.
            this.value.onClick12(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
