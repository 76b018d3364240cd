/*
 * Binds the payment-success layout. mapBindings fills a five-slot array where slot 0 is the root
 * LinearLayout, slots 1 and 2 the two action buttons, slot 3 the included title bar and slot 4 the
 * refresh layout found by id. Setting the handler raises bit 0x1 and requests a rebind;
 * executeBindings then attaches one shared listener to both buttons and runs the title bar's
 * bindings. No fields are observed, so only the handler setter and invalidateAll lead to a rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderSuccessActivity;
import com.syrator.garylianglib.R;

public class ActivityPayOrderSuccessBindingImpl extends ActivityPayOrderSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 5 must match the size passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar is included in the root view at slot 0 and its binding goes to slot 3.
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {3}, new int[] {R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPayOrderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleBar = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3];
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full invalidate; the title bar is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock the setters use, then the title bar is asked.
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
        // Any other id returns false so the caller can tell this layout lacks that variable.
        if (BR.hander == variableId) {
            setEventClick((PayOrderSuccessActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable PayOrderSuccessActivity.EventClick EventClick) {
        this.hander = EventClick;
        synchronized(this) {
            // Bit 0x1 marks the handler; ORing keeps a pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, nothing that arrives here needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener hander = null;
        PayOrderSuccessActivity.EventClick hander1 = this.hander;

        // Mask 0x3 covers the handler bit and the full-invalidate bit, so either one rebuilds the
        // listener; after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener null, which clears both buttons' click
                // listeners.
                if (hander1 != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    hander = clickListener.setValue(hander1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstActionButton.setOnClickListener(hander);
            this.secondActionButton.setOnClickListener(hander);
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayOrderSuccessActivity.EventClick value;
        public OnClickListenerImpl setValue(PayOrderSuccessActivity.EventClick value) {
            this.value = value;
            // Returns null for a null value so no listener without a target is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned from slot 3 in the constructor; declared here because the base class has no title
     * bar field.
     */
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    private OnClickListenerImpl clickListener;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
