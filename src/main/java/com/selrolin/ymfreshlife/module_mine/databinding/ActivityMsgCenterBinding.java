/*
 * Exposes the message center screen's views to callers: an empty-state LinearLayout, a
 * RecyclerView inside a NestedScrollView, and a SmartRefreshLayout, all received from the
 * generated subclass's constructor. It declares no bindable variables, so callers use these fields
 * directly.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {

    protected ActivityMsgCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNull
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , SmartRefreshLayout smartRefreshlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNull = llNull;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        // The constructor parameter smartRefreshlayout fills the field smartRefreshLayout; callers
        // only see the field's spelling.
        this.smartRefreshLayout = smartRefreshlayout;
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout llNull;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout smartRefreshLayout;
}
