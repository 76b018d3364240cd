/*
 * Abstract base for the order search screen's binding. It exposes the search field, back arrow,
 * empty-state container, result list, refresh layout, top view and search text as public final
 * references. It also keeps the bindable click handler that subclasses apply to the search text.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {

    protected ActivityOrderSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etKey
        , ImageView ivBack
        , LinearLayout llNull
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , View topView
        , TextView searchText) {
        // The superclass is built first, then each view passed in is stored. The subclass supplies
        // these views from its mapped slot array, so the argument order must match its cast order.
        super(_bindingComponent, _root, _localFieldCount);
            this.etKey = etKey;
            this.ivBack = ivBack;
            this.llNull = llNull;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.topView = topView;
            this.searchText = searchText;
        }
    // variables
    @Bindable
    protected OrderSearchActivity.EventClick eventClick;
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llNull;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView searchText;

    public abstract void setEventClick(@Nullable OrderSearchActivity.EventClick value);
}
