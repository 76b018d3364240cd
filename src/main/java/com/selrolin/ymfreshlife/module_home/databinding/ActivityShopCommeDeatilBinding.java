/*
 * Holds the evaluation detail screen's views as final fields, together with the click handler
 * variable mHander. A subclass fills these fields from the mapped layout and applies the handler
 * when it binds. The constructor registers topInfoBinding as a contained binding, so the header is
 * rebound together with this binding.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommeDeatilActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the evaluation detail screen: the included header, the comment list with its
 * count, and the comment bar whose send, praise and share views share one click handler.
 */
public abstract class ActivityShopCommeDeatilBinding extends ViewDataBinding {

  /**
   * Read by the subclass in executeBindings. While it is null, the three clickable views are left
   * with no click listener.
   */
  @Bindable
  protected ShopCommeDeatilActivity.EventClick mHander;

  @NonNull
  public final TextView allCommentText;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutShopCommTopInfoBinding topInfoBinding;

  protected ActivityShopCommeDeatilBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allCommentText, EditText commentEdit, ImageView imageLeft,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutShopCommTopInfoBinding topInfoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentText = allCommentText;
    this.commentEdit = commentEdit;
    this.imageLeft = imageLeft;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topInfoBinding = topInfoBinding;
    // Registering the header binding as contained sends its rebind requests and lifecycle through
    // this binding rather than letting it bind on its own.
    setContainedBinding(this.topInfoBinding);
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind, so the listeners
   * change on the next bind pass rather than at once.
   */
  public abstract void setEventClick(@Nullable ShopCommeDeatilActivity.EventClick hander);
}
