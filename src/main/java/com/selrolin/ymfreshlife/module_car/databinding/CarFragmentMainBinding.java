/*
 * Base binding class for the cart screen's layout. It exposes the header, list, refresh container,
 * empty-state and footer views as final non-null fields, and holds one bindable click handler of
 * type CarMainFragment.EventClick. The constructor only stores the views it is given. Creating the
 * views and wiring clicks is left to the subclass, through setEventClick.
 */
package com.selrolin.ymfreshlife.module_car.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CarFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout carCommitLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView cardAllTipTv;

  @NonNull
  public final LinearLayout cardPriceLayout;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final RelativeLayout haveDataLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView shopMoneyTv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * The click handler variable; changing it through setEventClick reassigns the listeners on the
   * bound buttons.
   */
  @Bindable
  protected CarMainFragment.EventClick eventClick;

  protected CarFragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RelativeLayout carCommitLayout,
      TextView tvCheckAll, TextView tvEdit, TextView tvDelete, TextView cardAllTipTv,
      LinearLayout cardPriceLayout, TextView tvSettle, TextView fTitleTv,
      RelativeLayout haveDataLayout, RelativeLayout noDataLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvCar, TextView shopMoneyTv, View spaceView, TextView tvManage, Toolbar toolbar,
      View topView) {
    // The subclass passes in views that are already looked up, so the constructor does no view
    // searching of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.carCommitLayout = carCommitLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.cardAllTipTv = cardAllTipTv;
    this.cardPriceLayout = cardPriceLayout;
    this.tvSettle = tvSettle;
    this.fTitleTv = fTitleTv;
    this.haveDataLayout = haveDataLayout;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
    this.shopMoneyTv = shopMoneyTv;
    this.spaceView = spaceView;
    this.tvManage = tvManage;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Implementations store the handler and schedule a rebind; passing null removes the click
   * listeners.
   */
  public abstract void setEventClick(@Nullable CarMainFragment.EventClick eventClick);
}
