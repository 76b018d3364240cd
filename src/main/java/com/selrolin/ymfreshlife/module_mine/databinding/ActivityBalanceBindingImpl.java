/*
 * The constructor picks each view out of the mapped bindings array, clears the tags of the root,
 * tvDetailed and havecashTv, and requests the first bind. Setting the handler marks bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reacts to either bit by wrapping the handler in one
 * reused OnClickListenerImpl and setting it on tvDetailed and havecashTv, which then both call
 * onClick6 with the clicked view.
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
 * Binds activity_balance: the two links forward to BalanceActivity.EventClick.onClick6.
 */
public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here; tvDetailed and havecashTv sit in
        // slots 1 and 2 and are found by tag.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.f_title_tv, 5);
        sViewsWithIds.put(R.id.all_money_tv, 6);
        sViewsWithIds.put(R.id.order_money1_tv, 7);
        sViewsWithIds.put(R.id.order_money2_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example allMoneyTv is slot 6 and fTitleTv
        // is slot 5, so each cast must keep its slot when views are added.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailed.setTag(null);
        this.havecashTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops any pending 0x1, but the 0x3 mask in executeBindings
                // covers both bits, so the result is still a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including the all-bits value held before the
                // constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; other ids return false and leave the binding unchanged.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity.EventClick Hander) {
        this.mEventClick = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.hander are told first; the listener swap itself waits for the rebind
        // requested next.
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
            // Flags are read and reset under the lock, so flags raised while binding are handled
            // in the next pass.
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity.EventClick hander = this.mEventClick;
        OnClickListenerImpl handerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves handerOnClickListener null, which removes the click
                // listeners from both views.
                if (hander != null) {
                    // read hander::onClick6
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.tvDetailed.setOnClickListener(handerOnClickListener);
            this.havecashTv.setOnClickListener(handerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity.EventClick value) {
            this.value = value;
            // The null return keeps a listener with no handler from ever being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0);
        }
    }
}
