/*
 * Binds the order screen's layout to its views and wires one click handler. The constructor maps
 * the inflated tree into a seven-slot array, hands six views to the base class, keeps the root
 * itself, and then marks everything dirty. Setting the handler through setEventClick or
 * setVariable raises a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the lock, then attaches or clears the back button's listener. One OnClickListenerImpl
 * is created lazily and reused, repointed at whichever handler is current.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots 2 to 6 of the binding array. Slots 0 and 1 are left
        // for the root and the back button, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.f_title_tv, 4);
        sViewsWithIds.put(R.id.tab_rv, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl clickListener;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (com.selrolin.ymfreshlife.module_mine.weight.NoScrollViewPager) bindings[6]
            );
        // The tags used to find these views during mapping are no longer needed once the array is
        // built, so they are cleared.
        this.backIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: flag 0x2 alone stands for a full refresh and
                // replaces any earlier bits, including the all-ones starting value.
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
        // Only the id BR.hander is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Flag 0x1 marks only the handler as changed; executeBindings tests it together with
            // the full-refresh flag 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        OnClickListenerImpl clickListenerValue = null;

        // Mask 0x3 covers both bits, so either a new handler or invalidateAll rebinds the
        // listener. Example: after setEventClick(null) the flags are 0x1, the test passes,
        // clickListenerValue stays null and the back button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListenerValue = clickListener.withEventClick(eventClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(clickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderActivity.EventClick value;
        /**
         * Stores the handler and returns this object, or null for a null handler, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl withEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick11(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
