/*
 * Declares the typed view fields of the order detail screen and the click handler variable that a
 * concrete binding fills in. The constructor takes views and three nested layout bindings by
 * position, stores them, and registers each nested binding with this parent. setEventClick is left
 * abstract; ActivityOrderDetailBindingImpl implements it by storing the handler and scheduling a
 * rebind.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressLogo;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView actualMoneyText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final LayoutOrderDetailActionBinding bottomBar;

  @NonNull
  public final LayoutOrderDetailBottomBinding priceInfo;

  /**
   * Protected so the concrete binding can read the handler when it attaches the click listeners.
   */
  @Bindable
  protected OrderDetailActivity.EventClick eventClick;

  /**
   * Parameters come in a different order from the field declarations, so callers must match them
   * by position. For example, the first TextView parameter is actualMoneyText, and backImage comes
   * before addressLogo.
   */
  protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView addressLogo, ImageView carIcon,
      LayoutOrderDetailActionBinding bottomBar, LayoutOrderDetailBottomBinding priceInfo,
      RelativeLayout addressLayout, LinearLayout orderInfoLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LibCommonLayoutTitleBarBinding titleBar,
      TextView actualMoneyText, TextView addressText, TextView leftText, TextView createTimeText,
      TextView deliveryTimeText, TextView nicknameText, TextView orderNumberText,
      TextView orderStatusText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLogo = addressLogo;
    this.addressLayout = addressLayout;
    this.actualMoneyText = actualMoneyText;
    this.addressText = addressText;
    this.backImage = backImage;
    this.carIcon = carIcon;
    this.createTimeText = createTimeText;
    this.deliveryTimeText = deliveryTimeText;
    this.orderInfoLayout = orderInfoLayout;
    this.leftText = leftText;
    this.nicknameText = nicknameText;
    this.orderNumberText = orderNumberText;
    this.orderStatusText = orderStatusText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.phoneText = phoneText;
    this.titleBar = titleBar;
    // Each nested binding is registered as contained right after it is stored, so it is treated as
    // a child of this binding. The three calls cover titleBar, bottomBar and priceInfo.
    setContainedBinding(this.titleBar);
    this.bottomBar = bottomBar;
    setContainedBinding(this.bottomBar);
    this.priceInfo = priceInfo;
    setContainedBinding(this.priceInfo);
  }

  /**
   * Implemented by the concrete binding, which stores the handler in eventClick and requests a
   * rebind.
   */
  public abstract void setEventClick(@Nullable OrderDetailActivity.EventClick eventClick);
}
