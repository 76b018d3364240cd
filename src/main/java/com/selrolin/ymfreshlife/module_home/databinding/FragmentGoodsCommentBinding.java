/*
 * Exposes the four views of the goods evaluation tab that have ids, as final fields. The subclass
 * constructor fills them once from the mapped view array, and after that they never change.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of the goods evaluation tab: the label tags, the paged list and its empty view. The
 * layout declares no variables.
 */
public abstract class FragmentGoodsCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentGoodsCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nullLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagFlowLayout = tagFlowLayout;
  }
}
