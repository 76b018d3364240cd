/*
 * Declares the views for a form-style binding: a refreshable content area with order-number,
 * creation-time and bank-type text, two input fields, a back button, an action text, a divider and
 * the shared title bar. The subclass finds these views and passes them in. This constructor stores
 * each one and registers the title bar as a child binding. The click handler arrives later through
 * setEventClick, and the subclass's binding pass turns it into one listener shared by several of
 * these views.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.FilllTrackActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFilllTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardBankTv;

  @NonNull
  public final EditText etExplainCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivCardRight;

  @NonNull
  public final LinearLayout goodsListParent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View viewLine;

  /**
   * The subclass wraps this handler in a single click listener shared by the back button, the
   * action text, the content layout and four row layouts.
   */
  @Bindable
  protected FilllTrackActivity.EventClick eventClick;

  protected ActivityFilllTrackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cardBankTv, EditText etExplainCode, EditText etPhone,
      ImageView backButton, ImageView ivCardRight, LinearLayout goodsListParent,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding titleBar, TextView tvBankType, TextView tvCreateTime,
      TextView tvOrderNumber, TextView actionText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBankTv = cardBankTv;
    this.etExplainCode = etExplainCode;
    this.etPhone = etPhone;
    this.backButton = backButton;
    this.ivCardRight = ivCardRight;
    this.goodsListParent = goodsListParent;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Links the title-bar binding as a child, so its rebinds run within this binding's passes.
    setContainedBinding(this.titleBar);
    this.tvBankType = tvBankType;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.actionText = actionText;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the handler, sets a dirty bit and schedules a rebind that reinstalls
   * every listener.
   */
  public abstract void setEventClick(@Nullable FilllTrackActivity.EventClick eventClick);
}
