/*
 * Declares the view holder for one layout: 21 public final view references, fixed when the object
 * is built, plus one bindable click-handler variable. A subclass collects the views from the
 * inflated layout and passes them to the protected constructor in its parameter order. It also
 * implements setEventClick, which stores the handler and triggers the rebind that attaches it as
 * the click listener of the views that need it.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopInfoFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final BGABanner bannerDetail;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final TextView cartTv;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView defaultPriceTv;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final NestedScrollView svGoodsInfo;

  @NonNull
  public final TextView tagMessageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView tryEatIv;

  @NonNull
  public final RelativeLayout tryEatRl;

  @NonNull
  public final TextView userCommentTv;

  /**
   * Handler read by the subclass's executeBindings; it stays null until setEventClick is called,
   * and while it is null no click listener is attached.
   */
  @Bindable
  protected ShopInfoFragment.EventClick mEventClick;

  /**
   * The parameter order differs from the field order (collectTv comes first, cartLayout and cartTv
   * come after sellTv), and callers pass arguments by position. Most parameters are TextView, so
   * swapping two of them still compiles but stores the wrong view in a field. Any reorder here
   * must be mirrored in every subclass call.
   */
  protected FragmentGoodsInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView collectTv, TextView areaTv, BGABanner bannerDetail,
      RelativeLayout collectLayout, TextView defaultPriceTv, TextView expressTv,
      FloatingActionButton floatingActionButton, FrameLayout flContent, ImageView nextIv,
      TextView priceTv, RecyclerView rvComment, TextView selectTv, TextView sellTv,
      RelativeLayout cartLayout, TextView cartTv, NestedScrollView svGoodsInfo,
      TextView tagMessageTv, TextView titleTv, ImageView tryEatIv, RelativeLayout tryEatRl,
      TextView userCommentTv) {
    // The local field count is the number of observable objects the base class tracks for change
    // callbacks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.bannerDetail = bannerDetail;
    this.cartLayout = cartLayout;
    this.cartTv = cartTv;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.defaultPriceTv = defaultPriceTv;
    this.expressTv = expressTv;
    this.floatingActionButton = floatingActionButton;
    this.flContent = flContent;
    this.nextIv = nextIv;
    this.priceTv = priceTv;
    this.rvComment = rvComment;
    this.selectTv = selectTv;
    this.sellTv = sellTv;
    this.svGoodsInfo = svGoodsInfo;
    this.tagMessageTv = tagMessageTv;
    this.titleTv = titleTv;
    this.tryEatIv = tryEatIv;
    this.tryEatRl = tryEatRl;
    this.userCommentTv = userCommentTv;
  }

  /**
   * The implementation is expected to store the handler, mark it dirty and request a rebind;
   * passing null makes the next rebind remove the click listeners.
   */
  public abstract void setEventClick(@Nullable ShopInfoFragment.EventClick eventClick);
}
