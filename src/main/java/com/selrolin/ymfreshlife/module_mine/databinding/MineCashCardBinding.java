/*
 * Declares the view handles for the bank card list screen and its click handler variable. A
 * subclass resolves the views from the inflated layout and passes them to the constructor, which
 * stores each one. The subclass also implements setEventClick to attach the handler to the card
 * layout.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineCashCardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addBankText;

  /**
   * Applied to the card layout only during a binding pass; set it through setEventClick so the
   * change is marked and a rebind is requested.
   */
  @Bindable
  protected BankCardActivity.EventClick eventClick;

  protected MineCashCardBinding(DataBindingComponent _bindingComponent, View _root,
                                int _localFieldCount, NestedScrollView scrollView,
                                LinearLayout cardLayout, RecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout, TextView addBankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.cardLayout = cardLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.addBankText = addBankText;
  }

  /**
   * A null handler is accepted and leaves the card layout without a click listener.
   */
  public abstract void setEventClick(@Nullable BankCardActivity.EventClick eventClick);

}
