/*
 * Holds the withdraw cash screen's views and the click handler variable. The views include a
 * refresh layout, a scroll view, an amount edit text and texts for the balance, card name and
 * rules. The constructor stores each view it receives in a final field. A subclass supplies
 * setEventClick and applies the handler to the views.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineActivityCashDoBinding extends ViewDataBinding {
  /**
   * Changed only through setEventClick in a subclass; bindable so its changes can be reported by
   * property id.
   */
  @Bindable
  protected DoCashActivity.EventClick eventClick;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView withdrawAllText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final EditText cashValueEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView headRightIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView balanceText;

  /**
   * Takes each view already cast to its field type, in field order; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected MineActivityCashDoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementLayout, TextView withdrawAllText, TextView cardNameText,
      EditText cashValueEdit, TextView submitText, ImageView headIcon, ImageView headRightIcon,
      RelativeLayout rootLayout, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
      TextView ruleText, TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.withdrawAllText = withdrawAllText;
    this.cardNameText = cardNameText;
    this.cashValueEdit = cashValueEdit;
    this.submitText = submitText;
    this.headIcon = headIcon;
    this.headRightIcon = headRightIcon;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.ruleText = ruleText;
    this.balanceText = balanceText;
  }

  /**
   * Implementations store the handler and schedule the rebind that attaches it to the clickable
   * views.
   */
  public abstract void setEventClick(@Nullable DoCashActivity.EventClick eventClick);
}
