/*
 * Holds typed references to the reset-password screen's views and its click handler variable. A
 * concrete subclass passes nine views to the constructor, and one of them is stored under two
 * field names. The handler is kept for the subclass to read when it binds listeners.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity;

/**
 * Views of the reset-password screen (mine_activity_login_updatepwd). forgetBtn is the "get
 * code" label; sendCodeTv names the same view for the countdown. clearPhoneIv is the password
 * visibility icon.
 */
public abstract class MineActivityLoginUpdatepwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView forgetBtn;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final LinearLayout mine;

  @NonNull
  public final TextView sendCodeTv;

  @Bindable
  protected UpdatePwdActivity.EventClick mHander;

  /**
   * Takes nine views in a fixed positional order; there is no tenth parameter for sendCodeTv.
   */
  protected MineActivityLoginUpdatepwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText codeEt, TextView forgetBtn, ImageView ivWechat, TextView loginBtn, EditText phoneEt, EditText pwdEt, ImageView clearPhoneIv, TextView registerBtn, LinearLayout mine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.forgetBtn = forgetBtn;
    this.ivWechat = ivWechat;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.clearPhoneIv = clearPhoneIv;
    this.registerBtn = registerBtn;
    this.mine = mine;
    // Because both fields hold the same object, changing the text, enabled state or listener
    // through either name changes the one TextView both refer to.
    this.sendCodeTv = forgetBtn;
  }

  /**
   * Implementations store the handler for the next binding pass; null is accepted.
   */
  public abstract void setClickHandler(@Nullable UpdatePwdActivity.EventClick hander);
}
