/*
 * Declares the views and the click-handler slot for the express list binding: a back button, an
 * empty-state layout, a refreshable RecyclerView, a divider and the shared title-bar binding. The
 * concrete subclass finds these views and passes them in, and this constructor stores them once.
 * The handler arrives later through setEventClick, which the subclass implements by storing it and
 * scheduling a rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExpressLstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final View viewLine;

  /**
   * Click handler that the subclass reads on each binding pass. When it is null, the back button
   * gets no click listener.
   */
  @Bindable
  protected ExpressLstActivity.EventClick eventClick;

  protected ActivityExpressLstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, LinearLayout nullLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding titleBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Registers the included title-bar binding as a child of this binding, so its pending rebinds
    // run as part of this binding's pass.
    setContainedBinding(this.titleBar);
    this.viewLine = viewLine;
  }

  public abstract void setEventClick(@Nullable ExpressLstActivity.EventClick eventClick);
}
