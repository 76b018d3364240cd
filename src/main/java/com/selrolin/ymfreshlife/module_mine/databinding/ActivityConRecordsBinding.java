/*
 * Declares typed references to the views of one screen and a single bindable click handler. The
 * views are a back image, a content container, a RecyclerView inside a SmartRefreshLayout, a title
 * TextView, a line View and an included title bar binding. A subclass finds these views in the
 * inflated layout and hands them to the constructor, which stores them. That subclass also
 * implements setEventClick, the only way a ConRecordsActivity.EventClick reaches the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.ConRecordsActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;

public abstract class ActivityConRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewline;

  @Bindable
  protected ConRecordsActivity.EventClick eventClick;

  protected ActivityConRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      LinearLayout contentLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding titleBar,
      TextView titleTv,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Links the included title bar binding to this one as its container, so rebind requests from
    // the title bar are scheduled through this parent binding.
    setContainedBinding(this.titleBar);
    this.titleTv = titleTv;
    this.viewline = viewline;
  }

  public abstract void setEventClick(@Nullable ConRecordsActivity.EventClick eventClick);
}
