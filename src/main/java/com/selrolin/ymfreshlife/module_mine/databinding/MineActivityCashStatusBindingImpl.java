/*
 * The close, retry and finish labels share one listener, and the included title bar binding is
 * kept as a child. Setting the handler, or invalidating everything, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, rebuilds the shared
 * listener from the current handler, applies it to the three labels and finally runs the title
 * bar's own pending bindings. The title bar is also invalidated, checked for pending work and
 * given the lifecycle owner along with this binding.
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
 * Binds mine_activity_cash_status and its included title bar; the buttons forward to
 * DoCashSuccActivity.EventClick.onViewClick.
 */
public class MineActivityCashStatusBindingImpl extends MineActivityCashStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 of the binding array receives the included title bar binding instead of a view.
        // Slots 2 to 4 go to views tagged in the layout and slots 5 and 6 to the two ids below,
        // which gives the size 7.
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_layout, 5);
        sViewsWithIds.put(R.id.error_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActivityCashStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityCashStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1];
        // Registers the title bar as a binding contained in this one, alongside the field kept for
        // it.
        setContainedBinding(this.titleBar);
        this.closeTv.setTag(null);
        this.retryTv.setTag(null);
        this.finishTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and bit 0x1 for a new handler. This
                // assignment overwrites the starting all-ones value, so after construction only
                // 0x2 is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity.EventClick Hander) {
        this.mEventClick = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity.EventClick hander = this.mEventClick;
        OnClickListenerImpl handerOnClickListener = null;

        // Either bit triggers the rebuild. For example, a handler set after construction leaves
        // 0x1, and 0x1 & 0x3 is 1, so the listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener stays null, so the three labels lose their
                // listener. A non-null handler reuses the single cached OnClickListenerImpl, whose
                // setValue returns itself.
                if (hander != null) {
                    // read hander::onViewClick
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.closeTv.setOnClickListener(handerOnClickListener);
            this.retryTv.setOnClickListener(handerOnClickListener);
            this.finishTv.setOnClickListener(handerOnClickListener);
        }
        // Runs after this binding's own views are updated, so the title bar's pending work is
        // flushed in the same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
