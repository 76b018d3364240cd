/*
 * Holds the seven views of a picture-paging screen as final fields: a ViewPager, a back ImageView,
 * count, tip and open TextViews, a tip container and a top View. A subclass fills them in after
 * inflating the layout, so callers get typed access without lookups by id.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the picture viewer (activity_pic). The layout has no variables.
 */
public abstract class ActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, in
   * alphabetical parameter order.
   */
  protected ActivityPicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llTip, View topView, TextView tvNum, TextView tvOpen, TextView tvTip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTip = llTip;
    this.topView = topView;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }
}
