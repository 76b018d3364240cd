/*
 * Exposes the message list screen: a custom top area (top view, Toolbar, title and action
 * TextViews), a SmartRefreshLayout around a RecyclerView, and an empty-state layout. The bindable
 * eventClick holds the MsgListActivity handler. It is set only through setEventClick, which the
 * generated subclass implements to mark the binding dirty and request a rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MsgListActivity.EventClick eventClick;

    protected ActivityMsgListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView fTitleTv
        , LinearLayout llNull
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , View topView
        , TextView actionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fTitleTv = fTitleTv;
        this.llNull = llNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.topView = topView;
        // actionTv is last in the parameter list and is the only view the implementation ties to a
        // variable.
        this.actionTv = actionTv;
    }
    /**
     * Implementations set dirty bit 0x1 so the next binding pass reattaches actionTv's listener.
     */
    public abstract void setEventClick(@androidx.annotation.Nullable MsgListActivity.EventClick EventClick);
    // views
    @androidx.annotation.NonNull
    public final TextView fTitleTv;
    @androidx.annotation.NonNull
    public final LinearLayout llNull;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final View topView;
    @androidx.annotation.NonNull
    public final TextView actionTv;
}
