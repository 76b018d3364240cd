/*
 * Holds the three views of the order list layout that code reaches directly: an empty-state
 * LinearLayout, the RecyclerView and the SmartRefreshLayout around it. A subclass finds these
 * views and passes them to the constructor, which stores them in final fields, so they stay the
 * same for the life of the binding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected MineFragmentOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nullLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The parent must be built first, because it stores the root view and the component that the
    // stored views belong to.
    super(_bindingComponent, _root, _localFieldCount);
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
