/*
 * Holds typed references to the views of another detail screen, plus a click handler variable
 * whose setter the concrete subclass implements. The views include five option text views, a back
 * icon, a plain divider View and the included title bar's own binding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public abstract class ActivitySaleAftDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title bar layout, not a single view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final View viewline;

  /**
   * Handler for this screen; it stays null until setEventClick is called.
   */
  @Bindable
  protected SaleAftDetailActivity.EventClick eventClick;

  protected ActivitySaleAftDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llBottom,
      LinearLayout llGoodsList,
      LinearLayout llNull,
      LinearLayout llReason,
      SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding titleBar,
      TextView tvOption1,
      TextView tvOption2,
      TextView tvOption3,
      TextView tvOption4,
      TextView tvOption5,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llGoodsList = llGoodsList;
    this.llNull = llNull;
    this.llReason = llReason;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Links the title bar binding to this one as its container, so rebind requests from the
    // included layout are routed through this binding. It must follow the field assignment because
    // it reads this.titleBar.
    setContainedBinding(this.titleBar);
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.viewline = viewline;
  }

  public abstract void setEventClick(@Nullable SaleAftDetailActivity.EventClick eventClick);
}
