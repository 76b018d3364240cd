/*
 * Binds the try-eat activity layout to typed view fields: a static table sends four view ids to
 * slots 1 to 4 of a five-slot array, slot 0 is the root LinearLayout, and the private constructor
 * hands those views to the base class. With no included layouts and no layout expressions, the
 * dirty flags only record whether a pass is pending, and the click handler is merely stored.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

public class ActivityTryEatBindingImpl extends ActivityTryEatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The number beside each id is its index in the array that mapBindings fills and the
        // private constructor reads; five slots cover indices 0 to 4.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_finsh, 2);
        sViewsWithIds.put(R.id.tab_rv, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTryEatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTryEatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.selrolin.ymfreshlife.module_mine.weight.NoScrollViewPager) bindings[4]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it; setRootTag then
        // stores this binding on the root, and invalidateAll runs last so the first pass is
        // requested only after every field is set.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.hander is accepted; the value must be a TryEatActivity.EventClick or null, or
        // the cast throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.eat.TryEatActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.eat.TryEatActivity.EventClick EventClick) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.eventClick = EventClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards; this layout has nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
