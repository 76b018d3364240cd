/*
 * Declares the views for a layout with a RecyclerView inside a NestedScrollView, plus a bindable
 * handler slot typed as UserInfoActivity.EventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Protected, so only a subclass can assign it; nothing in this class reads or writes it.
   */
  @Bindable
  protected UserInfoActivity.EventClick eventClick;

  protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }
}
