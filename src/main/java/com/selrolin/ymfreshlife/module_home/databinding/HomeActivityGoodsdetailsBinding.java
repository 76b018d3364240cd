/*
 * Declares a view holder for a larger detail layout: a banner, a scroll area with a refresh
 * container and a comment list, plus header and text views. It holds 28 public final view
 * references and no bindable variable, so it has no setter and keeps nothing that a rebind could
 * change. A concrete subclass must collect the views from the inflated layout and pass them to the
 * protected constructor.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.ymfreshlife.module_home.cusview.CircleRelativeLayout;
import com.selrolin.ymfreshlife.module_home.cusview.IconFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeActivityGoodsdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final BGABanner bannerDetail;

  /**
   * CircleRelativeLayout and IconFont are types from the module's cusview package; this class only
   * stores the instances it is given.
   */
  @NonNull
  public final CircleRelativeLayout circleLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView defaultPriceTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final IconFont iconFont;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView parameterTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final NestedScrollView svGoodsInfo;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Declared as plain View, so callers get only the base View methods unless they cast to the type
   * the layout actually uses.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tryEatIv;

  @NonNull
  public final RelativeLayout tryEatRl;

  @NonNull
  public final TextView userCommentTv;

  @NonNull
  public final TextView cartTv;

  /**
   * The parameter order differs widely from the field order (for example, collectTv comes first,
   * cartTv comes after sellTv, and descTv, detailTv and parameterTv come near the end). A subclass
   * passing views by position must follow this list. Many TextView and LinearLayout parameters sit
   * side by side, so exchanging two of them compiles but wires the wrong view, for example
   * leftLayout with rightLayout.
   */
  protected HomeActivityGoodsdetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView collectTv, TextView areaTv, BGABanner bannerDetail,
      CircleRelativeLayout circleLayout, IconFont iconFont, TextView defaultPriceTv,
      LinearLayout expressLayout, TextView expressTv, LinearLayout centerLayout,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView nextIv, TextView priceTv,
      SmartRefreshLayout refreshLayout, RecyclerView rvComment, NestedScrollView svGoodsInfo,
      TextView selectTv, TextView sellTv, TextView cartTv, TextView titleTv, View topView,
      RelativeLayout topLayout, ImageView tryEatIv, RelativeLayout tryEatRl, TextView descTv,
      TextView detailTv, TextView parameterTv, TextView userCommentTv) {
    // The base class receives the local field count here, that is, the number of observable
    // objects it should track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.bannerDetail = bannerDetail;
    this.circleLayout = circleLayout;
    this.collectTv = collectTv;
    this.defaultPriceTv = defaultPriceTv;
    this.descTv = descTv;
    this.detailTv = detailTv;
    this.expressLayout = expressLayout;
    this.expressTv = expressTv;
    this.iconFont = iconFont;
    this.nextIv = nextIv;
    this.centerLayout = centerLayout;
    this.leftLayout = leftLayout;
    this.parameterTv = parameterTv;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.selectTv = selectTv;
    this.sellTv = sellTv;
    this.svGoodsInfo = svGoodsInfo;
    this.rightLayout = rightLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tryEatIv = tryEatIv;
    this.tryEatRl = tryEatRl;
    this.userCommentTv = userCommentTv;
    this.cartTv = cartTv;
  }
}
