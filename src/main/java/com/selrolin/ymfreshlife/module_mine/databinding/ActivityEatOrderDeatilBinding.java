/*
 * Abstract binding for a screen layout that exposes its views, two included sub-bindings and a
 * bindable click handler as fields. The subclass maps the inflated layout into slots and passes
 * each view here in a fixed parameter order. Swapping two parameters of the same type would still
 * compile but would bind the wrong view. setEventClick is left to the subclass, which stores the
 * handler in eventClick and schedules a rebind.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEatOrderDeatilBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView statusView;

  /**
   * Binding of an included layout; the constructor registers it as contained.
   */
  @NonNull
  public final LayoutOrderDetailBottomBinding priceInclude;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeletOrder;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderWl;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStorehouse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bindable handler field. It is written only through setEventClick, whose implementation also
   * notifies the hander property and requests a rebind.
   */
  @Bindable
  protected EatOrderDeatilActivity.EventClick eventClick;

  protected ActivityEatOrderDeatilBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivAddressLogo, ImageView ivGoods,
      ImageView statusView, LayoutOrderDetailBottomBinding priceInclude, RelativeLayout addressLayout,
      LinearLayout bottomBar, LinearLayout goodsLayout, LinearLayout orderInfoLayout,
      SmartRefreshLayout refreshLayout, LibCommonLayoutTitleBarBinding titleBar,
      TextView tvPayInfo, TextView tvTotalMoney, TextView tvAddress,
      TextView actionText1, TextView tvCreateTime, TextView tvDeletOrder, TextView createTimeText,
      TextView tvGoodsName, TextView tvCount, TextView tvTotalCount,
      TextView tvPeople, TextView tvOrderNumber, TextView tvOrderStatus,
      TextView tvOrderWl, TextView tvPhone, TextView tvSku, TextView tvStorehouse,
      TextView tvPrice, LinearLayout contentLayout) {
    // The local field count tells the base class how many child objects the subclass observes. The
    // subclass passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivAddressLogo = ivAddressLogo;
    this.ivGoods = ivGoods;
    this.statusView = statusView;
    this.priceInclude = priceInclude;
    // Marks priceInclude as contained, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.priceInclude);
    this.addressLayout = addressLayout;
    this.bottomBar = bottomBar;
    this.goodsLayout = goodsLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // The title bar is contained in the same way.
    setContainedBinding(this.titleBar);
    this.tvPayInfo = tvPayInfo;
    this.tvTotalMoney = tvTotalMoney;
    this.tvAddress = tvAddress;
    this.actionText1 = actionText1;
    this.tvCreateTime = tvCreateTime;
    this.tvDeletOrder = tvDeletOrder;
    this.createTimeText = createTimeText;
    this.tvGoodsName = tvGoodsName;
    this.tvCount = tvCount;
    this.tvTotalCount = tvTotalCount;
    this.tvPeople = tvPeople;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderWl = tvOrderWl;
    this.tvPhone = tvPhone;
    this.tvSku = tvSku;
    this.tvStorehouse = tvStorehouse;
    this.tvPrice = tvPrice;
    this.contentLayout = contentLayout;
  }

  /**
   * Implemented by the subclass. A null handler removes the click listeners on the next rebind.
   */
  public abstract void setEventClick(
      @Nullable EatOrderDeatilActivity.EventClick eventClick);
}
