/*
 * Holds typed references to five views of a list screen: an empty-state container, a RecyclerView
 * inside a refresh layout, and two count text views. There are no variables, so callers set all
 * content through these fields directly.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyTryEatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPayCount;

  /**
   * Each argument is stored once in a final field; the subclass passes them from slots 1 to 5 in
   * order.
   */
  protected FragmentMyTryEatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNull,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvOrderCount,
      TextView tvPayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderCount = tvOrderCount;
    this.tvPayCount = tvPayCount;
  }
}
