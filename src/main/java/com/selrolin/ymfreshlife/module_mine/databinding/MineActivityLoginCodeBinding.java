/*
 * Declares the views of the SMS-code log-in screen that callers reach directly, such as the phone
 * and code inputs and sendCodeTv, plus the click handler variable that the concrete binding reads.
 * The handler field and its setter carry the click-handler name, while the concrete binding
 * matches them against the layout variable id BR.hander. The constructor stores the views given by
 * the subclass. The subclass implements setClickHandler, so that a new handler also marks the
 * binding dirty.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByCodeActivity;

/**
 * Views of the SMS-code log-in screen (mine_activity_login_code). sendCodeTv is the
 * "get code" label, which also shows the countdown.
 */
public abstract class MineActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView loginFinishIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phonetologinTv;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView weixnLoginIv;

  /**
   * Null until setClickHandler is called. While it is null, the clickable views carry no listener.
   */
  @Bindable
  protected LoginByCodeActivity.EventClick mClickHandler;

  protected MineActivityLoginCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText codeEt, ImageView loginFinishIv, TextView loginTv, EditText phoneEt, TextView phonetologinTv, TextView sendCodeTv, View topView, ImageView weixnLoginIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.loginFinishIv = loginFinishIv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.phonetologinTv = phonetologinTv;
    this.sendCodeTv = sendCodeTv;
    this.topView = topView;
    this.weixnLoginIv = weixnLoginIv;
  }

  public abstract void setClickHandler(@Nullable LoginByCodeActivity.EventClick hander);
}
