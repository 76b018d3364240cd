/*
 * Declares the view handles for the friend list screen: a search field with its search text, a
 * content layout, a refreshable recycler list, and the FriendListActivity.EventClick handler
 * variable. A subclass resolves the views from the inflated layout and passes them to the
 * constructor, which stores each one in a final field. The subclass must also implement
 * setEventClick, the abstract setter for the handler.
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

import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineFragmentFirendListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  @Bindable
  protected FriendListActivity.EventClick eventClick;

  protected MineFragmentFirendListBinding(DataBindingComponent _bindingComponent, View _root,
                                          int _localFieldCount, EditText searchEdit,
                                          LinearLayout contentLayout, RecyclerView friendRecyclerView,
                                          SmartRefreshLayout refreshLayout, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
    this.friendRecyclerView = friendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
  }

  public abstract void setEventClick(@Nullable FriendListActivity.EventClick eventClick);

}
