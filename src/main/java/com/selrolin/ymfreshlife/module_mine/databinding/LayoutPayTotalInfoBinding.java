/*
 * Holds typed references to the payment total views: goods total, freight, amount total and actual
 * total texts, the rows for goods total and delivery fee, and an EditText for the remark. The
 * subclass passes the located views into the constructor, and they are stored as final fields.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPayTotalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualTotal;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView goodsTotal;

  /**
   * The only input view in this layout; its content comes from the user, since the layout binds no
   * value to it.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final RelativeLayout rowDeliveryFee;

  @NonNull
  public final RelativeLayout rowGoodsTotal;

  protected LayoutPayTotalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actualTotal,
      TextView amountTotal,
      TextView freight,
      TextView goodsTotal,
      EditText remark,
      RelativeLayout rowDeliveryFee,
      RelativeLayout rowGoodsTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualTotal = actualTotal;
    this.amountTotal = amountTotal;
    this.freight = freight;
    this.goodsTotal = goodsTotal;
    this.remark = remark;
    this.rowDeliveryFee = rowDeliveryFee;
    this.rowGoodsTotal = rowGoodsTotal;
  }
}
