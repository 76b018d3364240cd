/*
 * Declares the views of the order statistics fragment layout: two bar charts, two line charts,
 * their containers, and the type and unit labels. The concrete subclass passes sixteen views in a
 * fixed order, and the constructor stores them in final fields. The fragment can then configure
 * the charts and labels directly. The click handler variable is kept for binding alongside the
 * views.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoStatistFragment;

/**
 * Fields are grouped by chart kind: barChart1 and barChart2 sit in barLayout, and lineChart1 and
 * lineChart2 sit in lineLayout. The type11/12/21/22 views and the name and unit labels form the
 * header above them.
 */
public abstract class MineFragmentMtoStatistBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart1;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout type11Layout;

  @NonNull
  public final TextView type11Tv;

  @NonNull
  public final TextView type12Tv;

  @NonNull
  public final TextView type21Tv;

  @NonNull
  public final LinearLayout type22Layout;

  @NonNull
  public final TextView type22Tv;

  @NonNull
  public final TextView type2NameTv;

  @NonNull
  public final TextView type2UnitTv;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final TextView typeUnitTv;

  @Bindable
  protected OrderMtoStatistFragment.EventClick eventClick;

  /**
   * The implementation supplies these sixteen views as bindings[1] through bindings[16], in
   * exactly this order, so a new parameter must be inserted at the matching position.
   */
  protected MineFragmentMtoStatistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart1,
      BarChart barChart2,
      LinearLayout barLayout,
      LineChart lineChart1,
      LineChart lineChart2,
      LinearLayout lineLayout,
      LinearLayout type11Layout,
      TextView type11Tv,
      TextView type12Tv,
      TextView type21Tv,
      LinearLayout type22Layout,
      TextView type22Tv,
      TextView type2NameTv,
      TextView type2UnitTv,
      TextView typeNameTv,
      TextView typeUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.barLayout = barLayout;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.lineLayout = lineLayout;
    this.type11Layout = type11Layout;
    this.type11Tv = type11Tv;
    this.type12Tv = type12Tv;
    this.type21Tv = type21Tv;
    this.type22Layout = type22Layout;
    this.type22Tv = type22Tv;
    this.type2NameTv = type2NameTv;
    this.type2UnitTv = type2UnitTv;
    this.typeNameTv = typeNameTv;
    this.typeUnitTv = typeUnitTv;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted.
   */
  public abstract void setEventClick(@Nullable OrderMtoStatistFragment.EventClick eventClick);
}
