/*
 * Locates the screen's views through mapBindings, clears the tags of the root and the four
 * clickable views, and asks for a first bind. A handler passed to setEventClick raises flag 0x1.
 * On the next executeBindings the flags are read and cleared, and if 0x1 or 0x2 is set, one cached
 * OnClickListenerImpl is aimed at the handler and given to loginFinishIv, bindTv, loginTv and
 * agreementTv. Every click on those four reaches EventClick.onClick, which has to tell them apart
 * by the View argument.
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
 * Binds activity_bind_phone: every clickable view forwards to BindPhoneActivity.EventClick.onClick.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slots 1 to 4 hold the clickable views and are found by
        // tag.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.phone_et, 6);
        sViewsWithIds.put(R.id.code_et, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the clickable views at 1 to 4 and the id-mapped views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the abstract constructor, not the slot numbers: agreementTv
        // comes first but sits in slot 4, and loginFinishIv is in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginFinishIv.setTag(null);
        this.bindTv.setTag(null);
        this.loginTv.setTag(null);
        this.agreementTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and on its own it passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Other ids return false, so the caller knows this layout has no such variable.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity.EventClick Hander) {
        this.mEventClick = Hander;
        synchronized(this) {
            // Raising 0x1 and then requesting a rebind makes the next pass rebuild all four
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a handler set while this pass runs schedules a
            // pass of its own.
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity.EventClick hander = this.mEventClick;
        OnClickListenerImpl handerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only a non-null handler gets a listener; the instance made on the first bind is
                // reused with a new target, so no object is made per rebind.
                if (hander != null) {
                    // read hander::onClick
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.loginFinishIv.setOnClickListener(handerOnClickListener);
            this.bindTv.setOnClickListener(handerOnClickListener);
            this.loginTv.setOnClickListener(handerOnClickListener);
            this.agreementTv.setOnClickListener(handerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity.EventClick value) {
            this.value = value;
            // With a null value the caller gets null, so the four views are left without listeners
            // and onClick is never reached with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
