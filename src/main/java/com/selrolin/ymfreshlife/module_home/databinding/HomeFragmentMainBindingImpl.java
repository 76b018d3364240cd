/*
 * Builds the home screen binding from an inflated root view. A static table maps nine view ids to
 * slots 1 to 9, and mapBindings fills a ten-slot array whose slot 0 is the root LinearLayout. The
 * constructor then casts each slot to its view type and hands it to the parent. One dirty-flag
 * word, guarded by the instance lock, records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.ymfreshlife.module_home.R;
import com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // banner_main goes to slot 6, which is cast to BGABanner; a mismatch would cause a
        // ClassCastException. The size 10 passed to mapBindings covers these nine slots plus the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.f_title_tv, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.home_scrollview, 5);
        sViewsWithIds.put(R.id.banner_main, 6);
        sViewsWithIds.put(R.id.text_scrooll, 7);
        sViewsWithIds.put(R.id.main_more, 8);
        sViewsWithIds.put(R.id.rv_floor, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HomeFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BGABanner) bindings[6]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[8]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (EasyLayoutScroll) bindings[7]
            , (Toolbar) bindings[2]
            , (View) bindings[1]
            );
        // Slot 0 holds the root view. Its tag is cleared, and then setRootTag associates the root
        // with this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer below runs before this body, so invalidateAll replaces its
        // all-ones value with 0x1 and schedules the first rebind.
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
            // Reading and clearing the flags in one locked block means a concurrent invalidateAll
            // is either seen here or left for the next pass. No view is updated from the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
