/*
 * Holds typed references to four views of one screen layout and a click handler variable. The
 * concrete ActivityRepSaleAftBindingImpl fills the views once at construction and attaches a
 * listener for the handler to goHomeIv, so after construction only the handler can change.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity;

public abstract class ActivityRepSaleAftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goHomeIv;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound handler; it stays null until setEventClick is called, and while it is null goHomeIv gets
   * no click listener.
   */
  @Bindable
  protected RepSaleAftActivity.EventClick eventClick;

  protected ActivityRepSaleAftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView goHomeIv,
      LinearLayout llNull,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHomeIv = goHomeIv;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEventClick(@Nullable RepSaleAftActivity.EventClick eventClick);
}
