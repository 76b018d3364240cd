/*
 * Holds typed references to the views of the information search screen, plus one bindable click
 * handler of type InfomaintionSearchActivity.EventClick. A subclass locates the views and
 * implements setHander. No included layout is involved, so the constructor only stores views and
 * links no nested binding.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InfomaintionSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityInfomaintionSearchBinding extends ViewDataBinding {

  /**
   * Read by the subclass on each rebind to build the click listener for the search and cancel
   * views.
   */
  @Bindable
  protected InfomaintionSearchActivity.EventClick mHander;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tv_cancel;

  protected ActivityInfomaintionSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etKey, TagFlowLayout flowlayout, ImageView ivBack,
      LinearLayout llNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View topView,
      TextView tvSearch, TextView tv_cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.flowlayout = flowlayout;
    this.ivBack = ivBack;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvSearch = tvSearch;
    this.tv_cancel = tv_cancel;
  }

  /**
   * Null is accepted; once bindings run, it removes the click listeners from the search and cancel
   * views.
   */
  public abstract void setHander(@Nullable InfomaintionSearchActivity.EventClick hander);
}
