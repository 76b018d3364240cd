/*
 * Holds the base info views: a container, a copy text, and texts for the logistics name, logistics
 * code, order number and state. A subclass finds them in the inflated layout and hands them over
 * once through the constructor.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWlTrankBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsCode;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvState;

  protected LayoutWlTrankBaseInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBaseInfo,
      TextView tvCopy,
      TextView tvLogistics,
      TextView tvLogisticsCode,
      TextView tvOrderNumber,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBaseInfo = llBaseInfo;
    this.tvCopy = tvCopy;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsCode = tvLogisticsCode;
    this.tvOrderNumber = tvOrderNumber;
    this.tvState = tvState;
  }
}
