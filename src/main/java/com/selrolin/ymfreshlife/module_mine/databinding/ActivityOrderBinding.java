/*
 * Declares the order screen binding: top area views (top view, Toolbar, back ImageView and title
 * TextView), a RecyclerView and a NoScrollViewPager, stored from the constructor arguments. The
 * OrderActivity handler is bindable and is set only through the abstract setEventClick, which a
 * generated subclass implements.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderActivity;
import com.selrolin.ymfreshlife.module_mine.weight.NoScrollViewPager;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderActivity.EventClick eventClick;

    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView fTitleTv
        , ImageView backIv
        , RecyclerView recyclerView
        , Toolbar toolbar
        , View topView
        , NoScrollViewPager viewPager
    ) {
        // Every view argument is stored unchanged in the matching final field, so the subclass
        // decides which views fill which parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.fTitleTv = fTitleTv;
        this.backIv = backIv;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.topView = topView;
        this.viewPager = viewPager;
    }
    public abstract void setEventClick(@androidx.annotation.Nullable OrderActivity.EventClick EventClick);
    // views
    @androidx.annotation.NonNull
    public final TextView fTitleTv;
    @androidx.annotation.NonNull
    public final ImageView backIv;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final View topView;
    @androidx.annotation.NonNull
    public final NoScrollViewPager viewPager;
}
