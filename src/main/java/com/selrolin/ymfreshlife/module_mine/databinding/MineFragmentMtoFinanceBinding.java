/*
 * Declares the views of the finance fragment layout and its click handler variable. The concrete
 * subclass finds twelve views and passes them in a fixed order to the constructor, which stores
 * them in final fields. It also installs a listener that forwards clicks to the handler.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment;

/**
 * The three clickable views are leftLayout, rightLayout and tvScreen. The list views, summary and
 * empty-state views are exposed for the fragment to fill in directly.
 */
public abstract class MineFragmentMtoFinanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView sumMoneyTv;

  @NonNull
  public final TextView tipTv;

  @Bindable
  protected FinanceMtoFragment.EventClick eventClick;

  /**
   * The order of parameters is the contract with the implementation, which passes bindings[1]
   * through bindings[12] in this sequence; reordering them here without the caller would hand the
   * wrong views to each field.
   */
  protected MineFragmentMtoFinanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout,
      LinearLayout rightLayout,
      TextView tvScreen,
      LinearLayout contentLayout,
      View divider,
      TextView endTimeTv,
      LinearLayout nullLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView startTimeTv,
      TextView sumMoneyTv,
      TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tvScreen = tvScreen;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.endTimeTv = endTimeTv;
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.startTimeTv = startTimeTv;
    this.sumMoneyTv = sumMoneyTv;
    this.tipTv = tipTv;
  }

  /**
   * Implementations store the handler, set its dirty bit and schedule a rebind; null removes the
   * listeners on the next pass.
   */
  public abstract void setEventClick(@Nullable FinanceMtoFragment.EventClick eventClick);
}
