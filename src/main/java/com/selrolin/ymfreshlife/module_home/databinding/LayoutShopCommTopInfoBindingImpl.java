/*
 * Builds the shop header binding from an inflated root view. A static table gives ten view ids
 * slots 1 to 10, and mapBindings fills an eleven-slot array whose slot 0 is the root LinearLayout.
 * The constructor casts each slot to the parent's expected view type. A dirty-flag word, guarded
 * by the instance lock, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings takes and clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.R;

public class LayoutShopCommTopInfoBindingImpl extends LayoutShopCommTopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor. For
        // example, header_iv goes to slot 1, which is cast to ImageView; a mismatch would cause a
        // ClassCastException.
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.eat_count_tv, 3);
        sViewsWithIds.put(R.id.tv_create_time, 4);
        sViewsWithIds.put(R.id.tv_center, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_goodsParent, 7);
        sViewsWithIds.put(R.id.iv_goods_image, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_sale_price, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutShopCommTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 counts the root in slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutShopCommTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root view. Its tag is cleared, and then setRootTag associates the root
        // with this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer below has already run, so invalidateAll replaces its all-ones
        // value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so an invalidateAll racing with this
            // call is either consumed here or kept for the next pass. No view is updated from
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
