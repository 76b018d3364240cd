/*
 * Exposes the balance screen's views as final fields set once by the constructor, plus the
 * bindable BalanceActivity.EventClick handler in mEventClick. Only tvDetailed and havecashTv get
 * click listeners from that handler. The other views, such as allMoneyTv, orderMoney1Tv and
 * orderMoney2Tv, are reached only through these fields.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BalanceActivity;

/**
 * Views of the balance screen (activity_balance), title bar included.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMoneyTv;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final TextView havecashTv;

  @NonNull
  public final TextView orderMoney1Tv;

  @NonNull
  public final TextView orderMoney2Tv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDetailed;

  /**
   * Set through setEventClick, whose parameter is named hander to match the BR.hander variable
   * that the concrete binding answers to.
   */
  @Bindable
  protected BalanceActivity.EventClick mEventClick;

  protected ActivityBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allMoneyTv, TextView fTitleTv, TextView havecashTv, TextView orderMoney1Tv, TextView orderMoney2Tv, Toolbar toolbar, View topView, TextView tvDetailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoneyTv = allMoneyTv;
    this.fTitleTv = fTitleTv;
    this.havecashTv = havecashTv;
    this.orderMoney1Tv = orderMoney1Tv;
    this.orderMoney2Tv = orderMoney2Tv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDetailed = tvDetailed;
  }

  public abstract void setEventClick(@Nullable BalanceActivity.EventClick hander);
}
