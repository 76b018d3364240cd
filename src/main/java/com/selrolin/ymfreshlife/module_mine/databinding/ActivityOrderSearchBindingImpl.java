/*
 * Binds the order search layout and wires its search text to the activity's click handler. The
 * constructor maps eight slots, passes the seven child views to the superclass, and triggers a
 * full bind. Setting the handler sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reuses one cached listener that forwards clicks to onSearchClick, or clears the listener when
 * the handler is null. invalidateAll sets only bit 0x2, which also passes the 0x3 test, so both
 * paths refresh the listener.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderSearchActivity;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. searchText sits in slot 1 with no entry in this table, while
        // slots 2 to 7 are found by view id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_key, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_null, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mHanderOnSearchClickAndroidViewViewOnClickListener;

    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, searchText, and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // searchText is the one child view that this binding updates.
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-layout bit, dropping the all-ones start
                // value.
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
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderSearchActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderSearchActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // OR-ing keeps any other pending bit, such as the 0x2 set during construction.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change observers of this binding see that the hander property changed.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy gives the pass one consistent handler even if setEventClick runs meanwhile
        // on another thread.
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderSearchActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener handerOnSearchClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the full-invalidate bit. For example, right after
        // construction the mask is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the first bind sets the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips this block and leaves the local listener null.
                if (eventClick != null) {
                    // read hander::onSearchClick
                    handerOnSearchClickAndroidViewViewOnClickListener = (((mHanderOnSearchClickAndroidViewViewOnClickListener == null) ? (mHanderOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnSearchClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is null, the local listener stays null, which removes any earlier
            // listener from searchText.
            this.searchText.setOnClickListener(handerOnSearchClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderSearchActivity.EventClick value;
        public OnClickListenerImpl setValue(OrderSearchActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener. A non-null value returns this same cached
            // instance, so later handler changes allocate nothing new.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // When executeBindings installs this listener, value holds the non-null handler it was
            // last given.
            this.value.onSearchClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
