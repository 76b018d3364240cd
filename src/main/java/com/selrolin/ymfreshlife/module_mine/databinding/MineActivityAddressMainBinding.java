/*
 * Declares typed access to the address list screen: a SmartRefreshLayout around a RecyclerView, an
 * empty-state layout, an add text, a back image, a divider view and the title bar's own binding.
 * The constructor stores views supplied by a subclass and registers the title bar as a contained
 * binding. The click handler is a bindable property that only subclasses set, through
 * setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

/**
 * Views of the address list screen (mine_activity_address_main). emptyLayout shows when there is no
 * address.
 */
public abstract class MineActivityAddressMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title bar is a child binding rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final View view1;

  @Bindable
  protected AddressMainActivity.EventClick eventClick;

  protected MineActivityAddressMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, LinearLayout contentLayout, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout, RecyclerView recyclerView, LibCommonLayoutTitleBarBinding titleBar, TextView tvAdd1, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Registering the child makes its rebind requests go through this binding instead of being
    // scheduled on their own.
    setContainedBinding(this.titleBar);
    this.tvAdd1 = tvAdd1;
    this.view1 = view1;
  }

  /**
   * Declared here so callers can set the handler without knowing the subclass.
   */
  public abstract void setEventClick(@Nullable AddressMainActivity.EventClick hander);
}
