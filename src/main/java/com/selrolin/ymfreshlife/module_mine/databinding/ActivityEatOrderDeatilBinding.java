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

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the order detail screen. It exposes its views, two included bindings (title bar
 * and bottom panel), and the bindable click handler.
 */
public abstract class ActivityEatOrderDeatilBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivWlCar;

  @NonNull
  public final LayoutOrderDetailBottomBinding bottomLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView actualMoneyText;

  @NonNull
  public final TextView actualMoneyText2;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsSumText;

  @NonNull
  public final TextView goodsSumText2;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView storehouseText;

  /**
   * Written only through setEventClick, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected EatOrderDeatilActivity.EventClick eventClick;

  /**
   * _localFieldCount tells the base class how many observed child bindings the subclass tracks.
   */
  protected ActivityEatOrderDeatilBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivAddressLogo, ImageView ivGoodsImage,
      ImageView ivWlCar, LayoutOrderDetailBottomBinding bottomLayout, RelativeLayout addressLayout,
      LinearLayout bottomBar, LinearLayout goodsLayout, LinearLayout orderLayout,
      SmartRefreshLayout refreshLayout, LibCommonLayoutTitleBarBinding titleBar,
      TextView actualMoneyText, TextView actualMoneyText2, TextView addressText,
      TextView actionText1, TextView headerText, TextView actionText2, TextView createTimeText,
      TextView deliveryTimeText, TextView goodsNameText, TextView goodsSumText,
      TextView goodsSumText2, TextView nicknameText, TextView orderNumberText,
      TextView orderStatusText, TextView payTypeText, TextView phoneText, TextView skuText,
      TextView storehouseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivAddressLogo = ivAddressLogo;
    this.ivGoodsImage = ivGoodsImage;
    this.ivWlCar = ivWlCar;
    this.bottomLayout = bottomLayout;
    // Registering the bottom panel as a child makes it follow this binding's rebinds and
    // lifecycle.
    setContainedBinding(this.bottomLayout);
    this.addressLayout = addressLayout;
    this.bottomBar = bottomBar;
    this.goodsLayout = goodsLayout;
    this.orderLayout = orderLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // The title bar is registered the same way as the bottom panel.
    setContainedBinding(this.titleBar);
    this.actualMoneyText = actualMoneyText;
    this.actualMoneyText2 = actualMoneyText2;
    this.addressText = addressText;
    this.actionText1 = actionText1;
    this.headerText = headerText;
    this.actionText2 = actionText2;
    this.createTimeText = createTimeText;
    this.deliveryTimeText = deliveryTimeText;
    this.goodsNameText = goodsNameText;
    this.goodsSumText = goodsSumText;
    this.goodsSumText2 = goodsSumText2;
    this.nicknameText = nicknameText;
    this.orderNumberText = orderNumberText;
    this.orderStatusText = orderStatusText;
    this.payTypeText = payTypeText;
    this.phoneText = phoneText;
    this.skuText = skuText;
    this.storehouseText = storehouseText;
  }

  /**
   * Implementations store the handler and schedule a rebind that attaches it to the clickable
   * views.
   */
  public abstract void setEventClick(
      @Nullable EatOrderDeatilActivity.EventClick eventClick);
}
