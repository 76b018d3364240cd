/*
 * Binds the nickname edit screen: slot 0 is the root, slot 1 the confirm TextView, slot 2 the
 * included title bar and slot 3 the EditText. setEventClick stores the handler, sets dirty bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags and, when bit 0x1 or the
 * full-invalidate bit 0x2 is set, wires the handler into confirmTv through a reused
 * OnClickListenerImpl. Title bar invalidation, lifecycle and rebinding are forwarded to the
 * contained binding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityModifyNickNameBindingImpl extends ActivityModifyNickNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include lands in slot 2 here because slot 1 is taken by confirmTv.
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{2}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // confirmTv is absent from this id table; mapBindings finds it by its layout tag and
        // places it in slot 1.
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.et_value, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl clickListener;

    public ActivityModifyNickNameBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root, confirmTv, title bar and EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // confirmTv's layout tag is cleared once it has been mapped into slot 1.
        this.confirmTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit, separate from the handler bit 0x1L; the 0x3L
                // mask in executeBindings tests both.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; other ids return false and leave the binding untouched.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@androidx.annotation.Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // OR-ing keeps any pending full invalidate, so flags of 0x2 become 0x3 and both causes
            // are rebound together.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that the handler property changed.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickListener = null;

        // the handler or the whole binding changed: rebind the confirm click listener
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler eventClickListener stays null, so setOnClickListener(null)
            // removes any earlier listener.
            if (eventClick != null) {
                // One listener object is created lazily and reused; withEventClick only swaps its
                // target.
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                eventClickListener = clickListener.withEventClick(eventClick);
            }
            this.confirmTv.setOnClickListener(eventClickListener);
        }
        // The included title bar is rebound after this binding's own views on every pass.
        executeBindingsOn(titleBar);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick value;
        public OnClickListenerImpl withEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ModifyNickNamectivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the handler's onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
}
