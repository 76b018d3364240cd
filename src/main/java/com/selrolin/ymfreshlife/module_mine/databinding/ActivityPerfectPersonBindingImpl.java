/*
 * Wires the form layout to a PerfectPersonActivity.EventClick handler. The constructor maps 13
 * slots: the root, the included title bar, five clickable views and six views found by id. It
 * passes them to the superclass in that class's parameter order. setEventClick, or setVariable
 * with BR.hander, stores the handler and sets dirty bit 0x1. executeBindings later wraps
 * mEventClick in a reused OnClickListenerImpl and sets it on rlBir, llCardParent, ivImgZ, ivImgF
 * and tvConfirm. The title bar binding is held here and is invalidated, checked, given the
 * lifecycle owner and executed together with this binding.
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
 * Binds activity_perfect_person and its included title bar; the clickable rows and pictures forward to
 * PerfectPersonActivity.EventClick.onViewClick.
 */
public class ActivityPerfectPersonBindingImpl extends ActivityPerfectPersonBinding {

    /**
     * Slot 0 includes lib_common_layout_title_bar into slot 1; the other eleven non-root slots
     * hold this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Six views found by id fill slots 7 to 12; for example R.id.et_bank_card maps to slot 11,
        // which the constructor passes as etBankCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 7);
        sViewsWithIds.put(R.id.tv_birth_date, 8);
        sViewsWithIds.put(R.id.et_id_card, 9);
        sViewsWithIds.put(R.id.tv_bank_name, 10);
        sViewsWithIds.put(R.id.et_bank_card, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The abstract class declares no title bar field, so this private reference is the only handle
     * to the included binding.
     */
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPerfectPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order, so for example slot 5
        // becomes ivImgF and slot 4 becomes ivImgZ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        // These five clickable views are not in the id table, so mapBindings found them by the
        // tags cleared here.
        this.rlBir.setTag(null);
        this.llCardParent.setTag(null);
        this.ivImgZ.setTag(null);
        this.ivImgF.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Called last so titleBar is assigned before invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x2; it overwrites the initial all-ones value.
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
        // Also reports work still pending in the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is handled; other ids return false, and a value that is not a
        // PerfectPersonActivity.EventClick throws ClassCastException on the cast.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity.EventClick Hander) {
        // The handler lands in the superclass's mEventClick, which executeBindings reads.
        this.mEventClick = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change under BR.hander, matching the id setVariable accepts.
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
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a handler set during this pass sets 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity.EventClick hander = this.mEventClick;
        OnClickListenerImpl handerOnClickListener = null;

        // Either flag rebuilds listeners; after only invalidateAll with no handler, all five views
        // get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    // read hander::onViewClick
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.rlBir.setOnClickListener(handerOnClickListener);
            // All five views share one listener; the handler tells them apart by the view passed
            // in.
            this.llCardParent.setOnClickListener(handerOnClickListener);
            this.ivImgZ.setOnClickListener(handerOnClickListener);
            this.ivImgF.setOnClickListener(handerOnClickListener);
            this.tvConfirm.setOnClickListener(handerOnClickListener);
        }
        // The title bar binds after this layout, in the same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity.EventClick value) {
            this.value = value;
            // setValue is only called here with a non-null handler, so an attached listener always
            // has something to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
