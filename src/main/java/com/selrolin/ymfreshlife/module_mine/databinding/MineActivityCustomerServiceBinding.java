/*
 * Declares the customer service screen's views that callers use directly, namely the call row, the
 * service code image and the phone number text, along with the click handler that the concrete
 * binding reads. The constructor stores the views it receives from the subclass. The subclass also
 * implements setEventClick, so that a new handler marks the binding dirty and schedules a rebind.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.ServiceActivity;

/**
 * Views of the customer service screen (mine_activity_customer_service).
 */
public abstract class MineActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final ImageView serviceCodeImage;

  @NonNull
  public final TextView servicePhoneText;

  @Bindable
  protected ServiceActivity.EventClick mEventClick;

  protected MineActivityCustomerServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCallPhone, ImageView serviceCodeImage, TextView servicePhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCallPhone = llCallPhone;
    this.serviceCodeImage = serviceCodeImage;
    this.servicePhoneText = servicePhoneText;
  }

  public abstract void setEventClick(@Nullable ServiceActivity.EventClick hander);
}
