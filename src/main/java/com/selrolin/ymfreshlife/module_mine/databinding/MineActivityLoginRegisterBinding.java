/*
 * Holds typed references to the register screen's views and the click handler variable. A concrete
 * subclass finds the views in the inflated layout and passes them to the constructor. The
 * constructor stores them unchanged in final fields, so callers reach each view directly instead
 * of searching the tree.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity;

/**
 * Views of the register screen (mine_activity_login_register). sendCodeTv is the "get code"
 * label and its countdown; clearPhoneIv is the password visibility icon.
 */
public abstract class MineActivityLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView clearPhoneIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView loginFinishIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final LinearLayout tologinLl;

  @NonNull
  public final View topView;

  @Bindable
  protected RegistActivity.EventClick mClickHandler;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for change events;
   * the register implementation passes 0. The view arguments must come in this exact order,
   * because implementations pass them positionally.
   */
  protected MineActivityLoginRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView agreementTv, ImageView clearPhoneIv, EditText codeEt, ImageView loginFinishIv, TextView loginTv, EditText phoneEt, EditText pwdEt, TextView sendCodeTv, LinearLayout tologinLl, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.clearPhoneIv = clearPhoneIv;
    this.codeEt = codeEt;
    this.loginFinishIv = loginFinishIv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.sendCodeTv = sendCodeTv;
    this.tologinLl = tologinLl;
    this.topView = topView;
  }

  /**
   * Implementations store the handler, set its dirty bit and schedule a rebind. A null handler is
   * accepted and removes the click listeners on the next bind.
   */
  public abstract void setClickHandler(@Nullable RegistActivity.EventClick hander);
}
