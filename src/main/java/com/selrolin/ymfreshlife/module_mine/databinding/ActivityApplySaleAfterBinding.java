/*
 * Declares the typed view references of the after-sale application screen and its one bindable
 * click handler, of type ApplySaleAfterActivity.EventClick. The view fields are final and set once
 * by the constructor, so code holding the binding reaches each view directly instead of looking it
 * up by id. setEventClick is abstract so the concrete binding can store the handler, mark it dirty
 * and install the click listeners on its next rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.ApplySaleAfterActivity;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivityApplySaleAfterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goHomeIv;

  @NonNull
  public final LinearLayout llSaleAfType;

  @NonNull
  public final LinearLayout llSaleAfReson;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText explainEt;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout goodsListLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView saleReasonTv;

  @NonNull
  public final TextView saleTypeTv;

  /**
   * Read during the rebind pass; assign it through setEventClick, because writing the field alone
   * marks nothing dirty.
   */
  @Bindable
  protected ApplySaleAfterActivity.EventClick eventClick;

  protected ActivityApplySaleAfterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView goHomeIv,
      LinearLayout llSaleAfType,
      LinearLayout llSaleAfReson,
      TextView tvSubmit,
      EditText explainEt,
      FlowLayout flowLayout,
      LinearLayout goodsListLayout,
      SmartRefreshLayout refreshLayout,
      TextView saleReasonTv,
      TextView saleTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHomeIv = goHomeIv;
    this.llSaleAfType = llSaleAfType;
    this.llSaleAfReson = llSaleAfReson;
    this.tvSubmit = tvSubmit;
    this.explainEt = explainEt;
    this.flowLayout = flowLayout;
    this.goodsListLayout = goodsListLayout;
    this.refreshLayout = refreshLayout;
    this.saleReasonTv = saleReasonTv;
    this.saleTypeTv = saleTypeTv;
  }

  /**
   * Passing null removes the click listeners from the four clickable views on the next rebind.
   */
  public abstract void setEventClick(@Nullable ApplySaleAfterActivity.EventClick eventClick);
}
