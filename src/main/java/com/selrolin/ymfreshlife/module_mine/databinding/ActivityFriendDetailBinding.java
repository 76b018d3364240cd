/*
 * Declares the views for a binding with a head image, nickname and user-count text, a refresh
 * layout and a RecyclerView, plus a bindable click-handler slot. This base class exposes no
 * title-bar handle; the subclass keeps the title bar privately. The constructor simply stores the
 * views the subclass has already located.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Holds whatever handler setEventClick receives; the subclass's binding pass never reads it.
   */
  @Bindable
  protected FriendDetailActivity.EventClick eventClick;

  protected ActivityFriendDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RecyclerView friendRecyclerView,
      SmartRefreshLayout refreshLayout, TextView tvNickname, TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.friendRecyclerView = friendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNickname = tvNickname;
    this.tvUserCount = tvUserCount;
  }

  /**
   * The implementation only stores the handler and schedules nothing.
   */
  public abstract void setEventClick(@Nullable FriendDetailActivity.EventClick eventClick);
}
