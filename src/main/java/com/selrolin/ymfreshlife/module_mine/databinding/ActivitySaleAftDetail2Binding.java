/*
 * Holds typed references to eighteen views of one screen layout, including a WebView and a refresh
 * container, plus a click handler variable. The concrete ActivitySaleAftDetail2BindingImpl fills
 * every field from its mapped slot array. It attaches one shared click listener to goHomeIv,
 * tvConsult, tvKf and the four tvOption views.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity;

public abstract class ActivitySaleAftDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView goHomeIv;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption6;

  @NonNull
  public final TextView tvOption7;

  @NonNull
  public final TextView tvOption9;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled from the view with id ll_goodsListParent.
   */
  @NonNull
  public final LinearLayout llGoodsList;

  /**
   * Filled from the view with id ll_resonParent.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExamine;

  /**
   * Filled from the view with id tv_sendName.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * Handler shared by all seven clickable views; while it is null, none of them has a click
   * listener.
   */
  @Bindable
  protected SaleAftDetail2Activity.EventClick eventClick;

  protected ActivitySaleAftDetail2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView goHomeIv,
      TextView tvConsult,
      TextView tvKf,
      TextView tvOption3,
      TextView tvOption6,
      TextView tvOption7,
      TextView tvOption9,
      LinearLayout llBottom,
      LinearLayout llGoodsList,
      LinearLayout llReason,
      SmartRefreshLayout refreshLayout,
      TextView tvAddress,
      TextView tvExamine,
      TextView tvName,
      TextView tvPhone,
      TextView tvStateValue,
      TextView tvTime,
      WebView webView) {
    // Each view is assigned once here into a final field and is never replaced, so callers can
    // hold on to these references.
    super(_bindingComponent, _root, _localFieldCount);
    this.goHomeIv = goHomeIv;
    this.tvConsult = tvConsult;
    this.tvKf = tvKf;
    this.tvOption3 = tvOption3;
    this.tvOption6 = tvOption6;
    this.tvOption7 = tvOption7;
    this.tvOption9 = tvOption9;
    this.llBottom = llBottom;
    this.llGoodsList = llGoodsList;
    this.llReason = llReason;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvExamine = tvExamine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStateValue = tvStateValue;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which also schedules the listener update.
   */
  public abstract void setEventClick(@Nullable SaleAftDetail2Activity.EventClick eventClick);
}
