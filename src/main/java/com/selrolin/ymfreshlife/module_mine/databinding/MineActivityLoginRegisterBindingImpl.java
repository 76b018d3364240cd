/*
 * Binds the register layout by finding its eleven views once and handing them to the abstract
 * binding. It keeps a single click handler variable and a bit set of pending changes. Setting the
 * handler, or invalidating, sets a dirty bit and schedules a rebind. The later executeBindings
 * pass copies and clears those bits, then installs one shared listener on six views. That listener
 * forwards every click to the handler's onClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

/**
 * Binds mine_activity_login_register: every clickable view forwards to RegistActivity.EventClick.onClick.
 */
public class MineActivityLoginRegisterBindingImpl extends MineActivityLoginRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id and stored at slots 7
        // to 10 of the bindings array. Slots 1 to 6 are the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.code_et, 9);
        sViewsWithIds.put(R.id.pwd_et, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots: 0 is the root, 1 to
        // 6 are the tagged clickable views, and 7 to 10 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order. For
        // example, slot 6 becomes agreementTv and slot 9 becomes codeEt; swapping two entries
        // would fail with a ClassCastException or silently mix up the views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings. Only tagged views are reset
        // here, which is why topView and the three EditTexts, found by id, are not touched.
        this.mboundView0.setTag(null);
        this.loginFinishIv.setTag(null);
        this.sendCodeTv.setTag(null);
        this.clearPhoneIv.setTag(null);
        this.tologinLl.setTag(null);
        this.loginTv.setTag(null);
        this.agreementTv.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first binding pass, so every clickable view gets a defined listener even before
        // any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit meaning everything is stale. It replaces the all-ones start
                // value, and the 0x3 mask in executeBindings treats it like a handler change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains; only executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's variable id is BR.hander, although the setter is named setClickHandler. Any
        // other id returns false, so the caller learns that the variable does not belong to this
        // layout.
        if (BR.hander == variableId) {
            setClickHandler((com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity.EventClick Hander) {
        this.mClickHandler = Hander;
        synchronized(this) {
            // Bit 0x1 records that the handler changed. It is set under the same lock that
            // executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        // Schedules executeBindings for a later pass rather than running it now, so several setter
        // calls are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed as a local field, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets a fresh
            // bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity.EventClick hander = this.mClickHandler;
        OnClickListenerImpl handerOnClickListener = null;

        // The mask covers the handler change (0x1) and full invalidation (0x2). After only
        // setClickHandler, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    // read hander::onClick
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.loginFinishIv.setOnClickListener(handerOnClickListener);
            // All six views share one listener instance, so the handler tells them apart by the
            // View passed to onClick.
            this.sendCodeTv.setOnClickListener(handerOnClickListener);
            this.clearPhoneIv.setOnClickListener(handerOnClickListener);
            this.tologinLl.setOnClickListener(handerOnClickListener);
            this.loginTv.setOnClickListener(handerOnClickListener);
            this.agreementTv.setOnClickListener(handerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler leaves the views with no listener at all, rather
            // than one that would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the handler sees which of the six
            // views was tapped.
            this.value.onClick(arg0);
        }
    }
}
