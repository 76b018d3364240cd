/*
 * Abstract binding for the order-detail screen: it holds the nested top-section binding, a list
 * and its refresh container, plus a bindable EventClick that subclasses store and apply when
 * bindings run.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoDetailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineFragmentMtoDetailBinding extends ViewDataBinding {
  
  @Bindable
  protected OrderMtoDetailFragment.EventClick eventClick;
  
  @NonNull
  public final LayoutOrderMtoDetilTopBinding topLayoutBinding;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  protected MineFragmentMtoDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderMtoDetilTopBinding topLayoutBinding,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayoutBinding = topLayoutBinding;
    // The top-section binding is registered as contained by this one right after the field is
    // assigned, so it is treated as this binding's child.
    setContainedBinding(this.topLayoutBinding);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  
  /**
   * Subclasses decide how the handler reaches the views; this signature only fixes the handler
   * type.
   */
  public abstract void setEventClick(
      @Nullable OrderMtoDetailFragment.EventClick eventClick);
}
