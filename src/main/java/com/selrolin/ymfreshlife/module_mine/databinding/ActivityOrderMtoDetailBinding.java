/*
 * Declares the fields of the order detail screen in the monitor package: a back image, a content
 * layout, a refresh layout and a title. It also holds a click handler variable whose setter a
 * concrete binding supplies.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.OrderMtoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderMtoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete subclass can read the handler when binding listeners.
   */
  @Bindable
  protected OrderMtoDetailActivity.EventClick eventClick;

  /**
   * Views arrive by position after the local field count and are stored unchanged; this binding
   * has no nested layouts to register.
   */
  protected ActivityOrderMtoDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, LinearLayout contentLayout,
      SmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setEventClick(@Nullable OrderMtoDetailActivity.EventClick eventClick);
}
