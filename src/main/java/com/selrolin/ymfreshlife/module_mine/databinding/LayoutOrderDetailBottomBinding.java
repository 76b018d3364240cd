/*
 * Gives typed access to the order summary views: goods price, freight, discount, actual pay and
 * remarks texts inside a price container. A subclass passes in the located views, which are stored
 * once and never reassigned.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Arguments must arrive in the declared order, since each one is assigned straight to the field
   * in the same position.
   */
  protected LayoutOrderDetailBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceLayout,
      TextView tvActualPay,
      TextView tvDiscount,
      TextView tvFreight,
      TextView tvGoodsPrice,
      TextView tvRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLayout = priceLayout;
    this.tvActualPay = tvActualPay;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRemarks = tvRemarks;
  }
}
