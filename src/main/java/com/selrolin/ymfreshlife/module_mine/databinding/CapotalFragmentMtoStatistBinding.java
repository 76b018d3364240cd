/*
 * Holds the typed view handles of the capital statistics fragment layout, one of them an included
 * top-section binding, plus a bindable click-handler slot. The subclass supplies the views and
 * implements setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoStatistFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CapotalFragmentMtoStatistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOrderMtoDetilTopBinding topBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Handler slot written by the subclass through setEventClick, or through setVariable with
   * BR.hander.
   */
  @Bindable
  protected CapitalMtoStatistFragment.EventClick eventClick;

  protected CapotalFragmentMtoStatistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderMtoDetilTopBinding topBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBinding = topBinding;
    // Linking the top include as a child routes its rebind requests through this binding.
    setContainedBinding(this.topBinding);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEventClick(@Nullable CapitalMtoStatistFragment.EventClick eventClick);
}
