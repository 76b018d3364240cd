/*
 * Binds the user-info layout. The constructor fills twenty-one slots and passes nineteen views to
 * the parent, keeping the root and an included title-bar binding. setHander or setVariable flags
 * bit 0x1 and schedules a rebind, while invalidateAll flags 0x2. executeBindings clears the flags
 * and, when either bit is set, wraps the hander in one reused listener for eight views. It then
 * rebinds the title bar, which is also invalidated, checked for pending work and given the
 * lifecycle owner along with this binding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public class MineActivitySettingInfoBindingImpl extends MineActivitySettingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: root at 0, eight tagged click targets at 1 to 8, the title bar include
        // at 9, and eleven views from the id map at 10 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{9}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.iv_head_right, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.iv_nickname_right, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.rl_sex, 15);
        sViewsWithIds.put(R.id.iv_girlSex, 16);
        sViewsWithIds.put(R.id.iv_boySex, 17);
        sViewsWithIds.put(R.id.iv_weixin_right, 18);
        sViewsWithIds.put(R.id.tv_weixin, 19);
        sViewsWithIds.put(R.id.tv_briDayVal, 20);
    }
    // views
    @Nullable
    private final LibCommonLayoutTitleBarBinding mLibCommonPhoneHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderClickAndroidViewViewOnClickListener;

    public MineActivitySettingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: for example slot 3
        // goes to LLInfo, slot 1 to rlNickname and slot 2 to rlEmail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Only the root and the eight tagged views lose their binding tags; views found by id,
        // such as rlSex, are not touched.
        this.LLInfo.setTag(null);
        this.llAvatar.setTag(null);
        this.mLibCommonPhoneHead = (LibCommonLayoutTitleBarBinding) bindings[9];
        // Registers the title bar as a child binding so it is rebound with this one.
        setContainedBinding(this.mLibCommonPhoneHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddress.setTag(null);
        this.rlBrithday.setTag(null);
        this.rlPhone.setTag(null);
        this.rlNickname.setTag(null);
        this.rlEmail.setTag(null);
        this.rlWeixin.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view.
        this.setRootTag(root);
        // Starts fully dirty so the first rebind sets listeners even with no hander.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 lies inside the 0x3 mask, so all eight listeners
                // are refreshed.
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
        // Work pending in the title bar binding also counts as pending here.
        if (mLibCommonPhoneHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.hander == variableId) {
            setHander((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Uses the same lock that executeBindings takes to read and clear the flags, so this
            // bit is never lost in between.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the title bar binding.
        mLibCommonPhoneHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; anything flagged afterwards runs on
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick Hander = mHander;
        OnClickListenerImpl handerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setHander(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
                // cached listener is created on first use, aimed at h and set on all eight views.
                // With a null hander the local stays null and all eight views get a null listener.
                if (Hander != null) {
                    // read hander::onViewClick
                    handerClickAndroidViewViewOnClickListener = (((mHanderClickAndroidViewViewOnClickListener == null) ? (mHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.LLInfo.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.llAvatar.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlAddress.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlBrithday.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlPhone.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlNickname.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlEmail.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.rlWeixin.setOnClickListener(handerClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(mLibCommonPhoneHead);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target; each rebind with a non-null hander replaces it.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so no listener wraps a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All eight views share this method, which passes the clicked view on to the hander's
            // onViewClick.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
