/*
 * Declares the typed view handles of the track activity layout, one of them an included base-info
 * binding, and a bindable click-handler slot. The subclass resolves the views, passes them in
 * through the constructor and implements setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.WLTrackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWltrackBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWlTrankBaseInfoBinding baseInfoBinding;

  @NonNull
  public final LinearLayout llWl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Handler slot written by the subclass through setEventClick, or through setVariable with
   * BR.hander.
   */
  @Bindable
  protected WLTrackActivity.EventClick eventClick;

  protected ActivityWltrackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutWlTrankBaseInfoBinding baseInfoBinding, LinearLayout llWl,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoBinding = baseInfoBinding;
    // Registers the include as a child binding, so rebind requests it makes are forwarded to this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.baseInfoBinding);
    this.llWl = llWl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEventClick(@Nullable WLTrackActivity.EventClick eventClick);
}
