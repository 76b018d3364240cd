/*
 * Holds the add bank card screen's views and the click handler variable, which a binding subclass
 * fills in. The constructor takes each view already cast and stores it in a final field.
 * setEventClick is left to the subclass, which must also schedule the rebind that applies the
 * handler.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity;

public abstract class MineActivityCashCardAddBinding extends ViewDataBinding {
  /**
   * Changed only through setEventClick; marked bindable so its changes can be announced by
   * property id.
   */
  @Bindable
  protected AddBankCardActivity.EventClick eventClick;

  @NonNull
  public final TextView cardBankText;

  @NonNull
  public final EditText bankCardEdit;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView cardRightIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView cardText;

  /**
   * The view arguments come in this order and each must match its field; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected MineActivityCashCardAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cardBankText, EditText bankCardEdit, EditText idCardEdit, EditText phoneEdit,
      EditText realNameEdit, TextView submitText, ImageView cardRightIcon, RelativeLayout rootLayout,
      NestedScrollView scrollView, TextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBankText = cardBankText;
    this.bankCardEdit = bankCardEdit;
    this.idCardEdit = idCardEdit;
    this.phoneEdit = phoneEdit;
    this.realNameEdit = realNameEdit;
    this.submitText = submitText;
    this.cardRightIcon = cardRightIcon;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.cardText = cardText;
  }

  /**
   * The shown implementation stores the handler, marks it dirty and requests a rebind so it
   * reaches the clickable views.
   */
  public abstract void setEventClick(@Nullable AddBankCardActivity.EventClick eventClick);
}
