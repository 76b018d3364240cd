/*
 * Holds typed references to three views of a list screen: an empty-state container, a RecyclerView
 * and its refresh layout. There are no bound variables, so the caller fills them directly.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderTryEatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentOrderTryEatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNull,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Stores the views the subclass passes from slots 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
