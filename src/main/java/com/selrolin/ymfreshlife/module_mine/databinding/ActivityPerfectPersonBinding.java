/*
 * Exposes the views of a form as final fields: four EditTexts, two ImageViews, two RelativeLayout
 * rows and three TextViews. A subclass finds these views in the inflated layout and passes them to
 * the constructor. The only variable is a PerfectPersonActivity.EventClick handler. It is stored
 * in mEventClick and set through the abstract setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectPersonActivity;

/**
 * Views of the personal verification form (activity_perfect_person).
 */
public abstract class ActivityPerfectPersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivImgF;

  @NonNull
  public final ImageView ivImgZ;

  @NonNull
  public final RelativeLayout llCardParent;

  @NonNull
  public final RelativeLayout rlBir;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setEventClick runs; the subclass reads it when it attaches click listeners.
   */
  @Bindable
  protected PerfectPersonActivity.EventClick mEventClick;

  /**
   * Views arrive in alphabetical field order and are stored as given; _localFieldCount goes
   * straight to ViewDataBinding and is zero as the subclass passes it.
   */
  protected ActivityPerfectPersonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etBankCard, EditText etIdCard, EditText etPhone, EditText etRealName, ImageView ivImgF, ImageView ivImgZ, RelativeLayout llCardParent, RelativeLayout rlBir, TextView tvBankName, TextView tvBirthDate, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCard = etBankCard;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.ivImgF = ivImgF;
    this.ivImgZ = ivImgZ;
    this.llCardParent = llCardParent;
    this.rlBir = rlBir;
    this.tvBankName = tvBankName;
    this.tvBirthDate = tvBirthDate;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass's version stores the handler, sets a dirty bit and schedules a rebind; null
   * removes click handling on the next pass.
   */
  public abstract void setEventClick(@Nullable PerfectPersonActivity.EventClick hander);
}
