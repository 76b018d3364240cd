/*
 * Binds the finance fragment layout. It finds thirteen views once, keeps the click handler and a
 * bit set of pending changes, and rebinds in a later pass. Each pass installs one shared listener
 * on the left, right and screen views, and that listener forwards to the handler's onClick.
 * Setting the handler, or invalidating, is what triggers that reassignment.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class MineFragmentMtoFinanceBindingImpl extends MineFragmentMtoFinanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and take slots 4 to 12, after the
        // three tagged clickable views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_content, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.divider, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_endTime, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_startTime, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_sumMoney, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_tip, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;

    public MineFragmentMtoFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root at 0, three tagged views at 1 to 3, and nine id-only views at 4 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFragmentMtoFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order, which matches the abstract constructor. For
        // example, bindings[3] becomes tvScreen and bindings[9] becomes refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three tagged views have their binding tags cleared; views found by id were
        // never tagged.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.tvScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale. It replaces the all-ones start value when the
                // constructor calls this method.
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
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 marks a handler change, and it is set under the lock that executeBindings
            // reads from.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable local fields exist, so every change notice
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;
        com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment.EventClick eventClick = this.eventClick;

        // 0x3 covers both a handler change and a full invalidate. After the constructor,
        // dirtyFlags is 0x2, so the first pass installs listeners, or null ones if no handler has
        // been set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // One OnClickListenerImpl is created lazily and then reused; setValue swaps
                    // the handler it points to.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, so the handler must tell them apart by the View
            // it receives.
            this.leftLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvScreen.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment.EventClick value) {
            this.value = value;
            // A null handler yields a null listener, which removes click handling from the three
            // views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
