/*
 * Holds typed references to the views of an order-detail action bar: buy-again, confirm, delete,
 * evaluate and pay texts, plus the goods count, the pay amount and the pay info container. A
 * subclass passes in the views it finds in the inflated layout, and callers read these final
 * fields instead of looking views up by id.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderDetailActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyAgainText;

  @NonNull
  public final TextView confirmOrderText;

  @NonNull
  public final TextView deleteOrderText;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView goodsCountText;

  @NonNull
  public final LinearLayout payInfoLayout;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView payText;

  /**
   * Receives views that are already located, in a fixed order, and only stores them;
   * _localFieldCount goes to ViewDataBinding for observable fields, and the subclass shown passes
   * zero.
   */
  protected LayoutOrderDetailActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView buyAgainText,
      TextView confirmOrderText,
      TextView deleteOrderText,
      TextView evaluateText,
      TextView goodsCountText,
      LinearLayout payInfoLayout,
      TextView payMoneyText,
      TextView payText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAgainText = buyAgainText;
    this.confirmOrderText = confirmOrderText;
    this.deleteOrderText = deleteOrderText;
    this.evaluateText = evaluateText;
    this.goodsCountText = goodsCountText;
    this.payInfoLayout = payInfoLayout;
    this.payMoneyText = payMoneyText;
    this.payText = payText;
  }
}
