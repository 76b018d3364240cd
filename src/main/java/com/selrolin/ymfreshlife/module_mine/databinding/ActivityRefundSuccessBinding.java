/*
 * Exposes a screen's single confirm TextView and a bindable RefundSuccessActivity.EventClick,
 * which a subclass turns into that view's click listener.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.RefundSuccessActivity;

public abstract class ActivityRefundSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setEventClick runs; the subclass reads it in executeBindings.
   */
  @Bindable
  protected RefundSuccessActivity.EventClick eventClick;

  protected ActivityRefundSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setEventClick(@Nullable RefundSuccessActivity.EventClick eventClick);
}
