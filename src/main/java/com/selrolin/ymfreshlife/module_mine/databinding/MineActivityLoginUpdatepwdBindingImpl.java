/*
 * Binds the update-password layout. The constructor locates its views and an included title
 * layout. A click handler, once set, is wrapped in one reusable listener and attached to six
 * tagged views. Setting the handler marks bit 0x1 dirty and schedules a rebind, and invalidateAll
 * marks bit 0x2. executeBindings then reads and clears those bits and reattaches the listeners
 * when either bit is set. The included title binding is invalidated, checked for pending work,
 * rebound and given the lifecycle owner together with this one.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBinding;

public class MineActivityLoginUpdatepwdBindingImpl extends MineActivityLoginUpdatepwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all. Slot 0 is the root and 1 to 6 are views found by binding
        // tag. Slot 7 holds the included title binding, declared under the root (layout index 0).
        // Slots 8 to 10 are the edit texts looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title"}, new int[]{7}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.code_et, 9);
        sViewsWithIds.put(R.id.pwd_et, 10);
    }
    // views
    @Nullable
    private final LibCommonLayoutTitleBinding mLibCommonPhoneHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderClickAndroidViewViewOnClickListener;

    public MineActivityLoginUpdatepwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array using the include
        // table and id map above; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityLoginUpdatepwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields, which is why onFieldChange never reports a
        // change; each cast fixes the view type expected at that slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings used to find the tagged views; the
        // three edit texts found by id are not touched here.
        this.forgetBtn.setTag(null);
        this.ivWechat.setTag(null);
        this.loginBtn.setTag(null);
        this.mLibCommonPhoneHead = (LibCommonLayoutTitleBinding) bindings[7];
        // Registers the included binding as a child so its bindings run together with this one.
        setContainedBinding(this.mLibCommonPhoneHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mine.setTag(null);
        this.clearPhoneIv.setTag(null);
        this.registerBtn.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings pass sets the click
        // listeners even if no handler was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value; 0x2
                // alone still falls inside the 0x3 mask checked in executeBindings, so every
                // listener is refreshed.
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
        // Pending work in the included title binding counts as pending here too.
        if (mLibCommonPhoneHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander variable is accepted; any other id returns false without storing
        // anything, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.hander == variableId) {
            setClickHandler((com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity.EventClick ClickHandler) {
        this.mHander = ClickHandler;
        synchronized(this) {
            // Sets the handler bit under the same lock that executeBindings uses to read and clear
            // the flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLibCommonPhoneHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step; anything flagged after this point
        // waits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity.EventClick ClickHandler = mHander;
        OnClickListenerImpl handerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is created lazily and reused, with only its target
                // swapped. Example: after setClickHandler(h) the flags are 0x1, and 0x1 & 0x3 is
                // nonzero, so the listener is aimed at h and set on all six views. With a null
                // handler the local stays null, so all six get a null listener.
                if (ClickHandler != null) {
                    // read hander::onViewClick
                    handerClickAndroidViewViewOnClickListener = (((mHanderClickAndroidViewViewOnClickListener == null) ? (mHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderClickAndroidViewViewOnClickListener).setValue(ClickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.forgetBtn.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.ivWechat.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.mine.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.clearPhoneIv.setOnClickListener(handerClickAndroidViewViewOnClickListener);
            this.registerBtn.setOnClickListener(handerClickAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's pending bindings after this binding's own.
        executeBindingsOn(mLibCommonPhoneHead);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click routed through this listener; setValue replaces it on each rebind.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so the caller ends up attaching no listener rather
            // than one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same handler method receives clicks from all six views, with the clicked view as
            // its argument.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
