/*
 * Holds typed references to the views of the home screen layout: a banner, a scrolling text strip,
 * a refresh layout wrapping a nested scroll view, a floor list, a toolbar, a top view and two text
 * views. A subclass looks these views up once and passes them to the constructor, and the final
 * fields never change after that.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and marked non-null, so a subclass must supply each view when it constructs
 * the binding.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner bannerMain;
    @NonNull
    public final TextView fTitleTv;
    @NonNull
    public final NestedScrollView homeScrollView;
    @NonNull
    public final TextView mainMoreTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvFloor;
    @NonNull
    public final EasyLayoutScroll textScrollLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    /**
     * The first three arguments go straight to ViewDataBinding. The nine view arguments are taken
     * by position, so they must arrive in exactly this order to land in the field of the same
     * name.
     */
    protected HomeFragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BGABanner bannerMain, TextView fTitleTv, NestedScrollView homeScrollView, TextView mainMoreTv
        , SmartRefreshLayout refreshLayout, RecyclerView rvFloor, EasyLayoutScroll textScrollLayout
        , Toolbar toolbar, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerMain = bannerMain;
        this.fTitleTv = fTitleTv;
        this.homeScrollView = homeScrollView;
        this.mainMoreTv = mainMoreTv;
        this.refreshLayout = refreshLayout;
        this.rvFloor = rvFloor;
        this.textScrollLayout = textScrollLayout;
        this.toolbar = toolbar;
        this.topView = topView;
    }
}
