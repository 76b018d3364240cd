/*
 * Declares the views of the password log-in screen that callers reach directly: the phone and
 * password inputs, the toggle icon and the action labels. It also holds the click handler variable
 * that the concrete binding reads. The constructor only stores the views handed to it. The
 * subclass decides which inflated view fills each field, and it implements setEventClick so that a
 * new handler also marks the binding dirty and requests a rebind.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByPwdActivity;

/**
 * Views of the password log-in screen (mine_activity_login) and its click handler.
 */
public abstract class MineActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotTv;

  @NonNull
  public final ImageView loginFinishIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView phonecodeTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView registTv;

  @NonNull
  public final ImageView togglePwdIcon;

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView weixnLoginIv;

  /**
   * Read by the concrete binding when it builds the shared click listener. While it is null, the
   * clickable views have no listener.
   */
  @Bindable
  protected LoginByPwdActivity.EventClick mEventClick;

  protected MineActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView forgotTv, ImageView loginFinishIv, TextView loginTv, EditText passwordEdit, TextView phonecodeTv, EditText phoneEdit, TextView registTv, ImageView togglePwdIcon, View topView, ImageView weixnLoginIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotTv = forgotTv;
    this.loginFinishIv = loginFinishIv;
    this.loginTv = loginTv;
    this.passwordEdit = passwordEdit;
    this.phonecodeTv = phonecodeTv;
    this.phoneEdit = phoneEdit;
    this.registTv = registTv;
    this.togglePwdIcon = togglePwdIcon;
    this.topView = topView;
    this.weixnLoginIv = weixnLoginIv;
  }

  public abstract void setEventClick(@Nullable LoginByPwdActivity.EventClick hander);
}
