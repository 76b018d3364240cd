/*
 * Holds the phone binding screen's views as final fields assigned once by the constructor, and the
 * bindable BindPhoneActivity.EventClick handler in mEventClick. Four of the views, loginFinishIv,
 * bindTv, loginTv and agreementTv, receive click listeners from that handler. phoneEt, codeEt and
 * topView are only exposed for direct use. setEventClick is abstract so the concrete binding
 * decides when the listeners are installed.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity;

/**
 * Views of the phone binding screen (activity_bind_phone). bindTv is the "get code" label and
 * its countdown.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView loginFinishIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View topView;

  /**
   * A new value only takes effect through setEventClick, which marks the binding dirty; assigning
   * the field alone schedules nothing.
   */
  @Bindable
  protected BindPhoneActivity.EventClick mEventClick;

  protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView agreementTv, TextView bindTv, EditText codeEt, ImageView loginFinishIv, TextView loginTv, EditText phoneEt, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.bindTv = bindTv;
    this.codeEt = codeEt;
    this.loginFinishIv = loginFinishIv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.topView = topView;
  }

  public abstract void setEventClick(@Nullable BindPhoneActivity.EventClick hander);
}
