/*
 * Declares the views of the withdrawal result screen that callers reach directly, plus the click
 * handler variable that the concrete binding reads when it binds. The constructor only stores the
 * views it is given. The subclass decides which inflated view fills each field. It also implements
 * setEventClick, so that storing a handler also marks the binding dirty and schedules a rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity;

/**
 * Views of the withdrawal result screen (mine_activity_cash_status): one layout for
 * success, one for failure.
 */
public abstract class MineActivityCashStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final LinearLayout successLayout;

  @Bindable
  protected DoCashSuccActivity.EventClick mEventClick;

  protected MineActivityCashStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView closeTv, LinearLayout errorLayout, TextView finishTv, TextView retryTv, LinearLayout successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.errorLayout = errorLayout;
    this.finishTv = finishTv;
    this.retryTv = retryTv;
    this.successLayout = successLayout;
  }

  public abstract void setEventClick(@Nullable DoCashSuccActivity.EventClick hander);
}
