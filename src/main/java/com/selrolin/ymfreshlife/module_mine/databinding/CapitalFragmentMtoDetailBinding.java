/*
 * Holds the typed view handles of the capital detail fragment layout, one of them an included
 * top-section binding, plus a bindable click-handler slot. The concrete subclass resolves every
 * view and passes them in through the constructor, and it implements setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoDetailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CapitalFragmentMtoDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final LayoutOrderMtoDetilTopBinding topBinding;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Handler slot written by the subclass through setEventClick, or through setVariable with
   * BR.hander.
   */
  @Bindable
  protected CapitalMtoDetailFragment.EventClick eventClick;

  protected CapitalFragmentMtoDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etKey, LayoutOrderMtoDetilTopBinding topBinding,
      LinearLayout llNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.topBinding = topBinding;
    // Linking the top include as a child makes its rebind requests run through this binding; the
    // other views are plain references.
    setContainedBinding(this.topBinding);
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the subclass, where setVariable with BR.hander also ends up.
   */
  public abstract void setEventClick(@Nullable CapitalMtoDetailFragment.EventClick eventClick);
}
