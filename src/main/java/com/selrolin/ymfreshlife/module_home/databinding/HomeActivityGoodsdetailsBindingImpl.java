/*
 * Binds the goods-details layout, which has no variables. The root is scanned once into a 29-slot
 * array, and the slots are cast and handed to the superclass constructor. Later rebinds only clear
 * the dirty flags. sViewsWithIds tells the scan which slot each id-bearing view lands in, and slot
 * 0 is the root RelativeLayout. The constructor calls invalidateAll so the first pending-binding
 * check reports work, and executeBindings then resets that state because there are no expressions
 * to evaluate.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_home.R;

public class HomeActivityGoodsdetailsBindingImpl extends HomeActivityGoodsdetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 28 of the array that mapBindings fills. The constructor
     * below reads slots by these numbers. Changing a number here without changing the matching
     * cast there puts the wrong view into a superclass field, or throws a ClassCastException.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner_detail, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.default_price_tv, 6);
        sViewsWithIds.put(R.id.express_tv, 7);
        sViewsWithIds.put(R.id.sell_tv, 8);
        sViewsWithIds.put(R.id.area_tv, 9);
        sViewsWithIds.put(R.id.select_tv, 10);
        sViewsWithIds.put(R.id.sku_tv, 11);
        sViewsWithIds.put(R.id.next_iv, 12);
        sViewsWithIds.put(R.id.try_eat_rl, 13);
        sViewsWithIds.put(R.id.try_eat_iv, 14);
        sViewsWithIds.put(R.id.user_comment_tv, 15);
        sViewsWithIds.put(R.id.all_comment_tv, 16);
        sViewsWithIds.put(R.id.rv_comment, 17);
        sViewsWithIds.put(R.id.detail_bottom_ll, 18);
        sViewsWithIds.put(R.id.ll_home, 19);
        sViewsWithIds.put(R.id.ll_call, 20);
        sViewsWithIds.put(R.id.ll_share, 21);
        sViewsWithIds.put(R.id.tv_share_car, 22);
        sViewsWithIds.put(R.id.tv_shop_buy, 23);
        sViewsWithIds.put(R.id.top_view, 24);
        sViewsWithIds.put(R.id.topView, 25);
        sViewsWithIds.put(R.id.txTitle, 26);
        sViewsWithIds.put(R.id.btnLeft, 27);
        sViewsWithIds.put(R.id.btnLeftIcon, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HomeActivityGoodsdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one slot for the root plus the 28 mapped ids. The count must be larger than the
        // highest slot number used, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HomeActivityGoodsdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (cn.bingoogolapple.bgabanner.BGABanner) bindings[3]
                , (com.selrolin.ymfreshlife.module_home.cusview.CircleRelativeLayout) bindings[27]
                , (com.selrolin.ymfreshlife.module_home.cusview.IconFont) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[24]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
        );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x1 and requests a rebind, so the first
        // executeBindings has a flag to clear.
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
        // No variable is stored, yet any id returns true whatever value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only copies and clears the flags under the lock, so hasPendingBindings returns false
        // after a rebind. No view is touched here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
