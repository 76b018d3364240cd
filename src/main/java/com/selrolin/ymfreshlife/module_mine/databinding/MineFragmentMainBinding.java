/*
 * Declares the typed view references for the main page layout and the bindable EventClick handler,
 * and leaves the wiring to a subclass. The subclass pulls each view out of its mapped array and
 * passes them to this constructor in a fixed order. Its setEventClick implementation stores the
 * handler and schedules a rebind, and that rebind attaches one shared click listener to most of
 * the tappable views. Every view field is final and set once in the constructor, so it stays the
 * same for the binding's whole life.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 主页
 */
public abstract class MineFragmentMainBinding extends ViewDataBinding {

  /**
   * The subclass reads this during executeBindings; when it is null, the click listeners are
   * removed from every wired view.
   */
  @Bindable
  protected MineMainFragment.EventClick eventClick;

  /**
   * messageTv gets the shared click listener, as do settingIv, userNameTv, frameLayout, ivItem1,
   * ivAvatar and the itemLayout, rlItem, tvItem and countLayout groups.
   */
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * constraintLayout3 to constraintLayout5 are typed as LinearLayout, and the subclass casts slots
   * 43, 48 and 49 to that type to match.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final LinearLayout constraintLayout4;

  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * linearLayout2 is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linearLayout2;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  /**
   * The binding neither sets text on nor attaches listeners to the four order-money and five
   * tag-count text views; it only holds the references.
   */
  @NonNull
  public final TextView orderMoney1Tv;

  @NonNull
  public final TextView orderMoney2Tv;

  @NonNull
  public final TextView orderMoney3Tv;

  @NonNull
  public final TextView orderMoney4Tv;

  @NonNull
  public final LinearLayout countLayout1;

  @NonNull
  public final LinearLayout countLayout2;

  @NonNull
  public final LinearLayout countLayout3;

  @NonNull
  public final LinearLayout countLayout4;

  @NonNull
  public final LinearLayout countLayout5;

  /**
   * refreshLayout is only referenced, like toolbar, topView and the container layouts, and no
   * listener is attached to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tagCount1Tv;

  @NonNull
  public final TextView tagCount2Tv;

  @NonNull
  public final TextView tagCount3Tv;

  @NonNull
  public final TextView tagCount4Tv;

  @NonNull
  public final TextView tagCount5Tv;

  @NonNull
  public final TextView tagMessageTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The parameter order must match the subclass's super call argument by argument, because each
   * view arrives as a cast from a positional array index. Swapping two parameters of the same
   * type, such as orderMoney1Tv and orderMoney2Tv, would still compile but would bind the wrong
   * views. _localFieldCount is the number of observable fields the subclass tracks, and it passes
   * 0.
   */
  protected MineFragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView messageTv, ImageView settingIv,
      ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, LinearLayout constraintLayout3,
      LinearLayout constraintLayout4,
      LinearLayout constraintLayout5, TextView fTitleTv, View line1, LinearLayout linearLayout,
      View linearLayout2,
      TextView userNameTv, LinearLayout itemLayout1, LinearLayout itemLayout2,
      LinearLayout itemLayout3,
      LinearLayout itemLayout4, RelativeLayout rlItem1, RelativeLayout rlItem2,
      FrameLayout frameLayout,
      RelativeLayout rlItem3, ImageView ivItem1, RelativeLayout rlItem4, TextView tvItem1,
      TextView tvItem2,
      TextView tvItem3, TextView tvItem4, TextView tvItem5, TextView tvItem6,
      TextView tvItem7, TextView orderMoney1Tv, TextView orderMoney2Tv,
      TextView orderMoney3Tv,
      TextView orderMoney4Tv, LinearLayout countLayout1, LinearLayout countLayout2,
      LinearLayout countLayout3, LinearLayout countLayout4,
      LinearLayout countLayout5,
      SmartRefreshLayout refreshLayout, TextView tagCount1Tv, TextView tagCount2Tv,
      TextView tagCount3Tv,
      TextView tagCount4Tv, TextView tagCount5Tv, TextView tagMessageTv,
      TextView textView, Toolbar toolbar,
      View topView, ImageView ivAvatar) {
    // The base class stores the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.settingIv = settingIv;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.fTitleTv = fTitleTv;
    this.line1 = line1;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.userNameTv = userNameTv;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.frameLayout = frameLayout;
    this.rlItem3 = rlItem3;
    this.ivItem1 = ivItem1;
    this.rlItem4 = rlItem4;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.orderMoney1Tv = orderMoney1Tv;
    this.orderMoney2Tv = orderMoney2Tv;
    this.orderMoney3Tv = orderMoney3Tv;
    this.orderMoney4Tv = orderMoney4Tv;
    this.countLayout1 = countLayout1;
    this.countLayout2 = countLayout2;
    this.countLayout3 = countLayout3;
    this.countLayout4 = countLayout4;
    this.countLayout5 = countLayout5;
    this.refreshLayout = refreshLayout;
    this.tagCount1Tv = tagCount1Tv;
    this.tagCount2Tv = tagCount2Tv;
    this.tagCount3Tv = tagCount3Tv;
    this.tagCount4Tv = tagCount4Tv;
    this.tagCount5Tv = tagCount5Tv;
    this.tagMessageTv = tagMessageTv;
    this.textView = textView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.ivAvatar = ivAvatar;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind rather than
   * touching views at once.
   */
  public abstract void setEventClick(
      @Nullable MineMainFragment.EventClick eventClick);
}
