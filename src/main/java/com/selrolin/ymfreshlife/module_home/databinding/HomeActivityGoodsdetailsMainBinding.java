/*
 * Declares the view fields of the goods-details main screen and one bindable click handler, and
 * leaves setEventClick to a subclass. A subclass passes its looked-up views to the protected
 * constructor, which stores each one in a final field. Several fields take a parameter with a
 * different name, so the assignments, not the names, decide which view a field holds. The
 * eventClick field is meant to be written through setEventClick.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_home.cusview.CircleRelativeLayout;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity;
import com.selrolin.ymfreshlife.module_home.widget.NoScrollViewPager;

public abstract class HomeActivityGoodsdetailsMainBinding extends ViewDataBinding {
    /**
     * Receives the parameter circleLayout.
     */
    @NonNull
    public final CircleRelativeLayout titleBar;

    /**
     * Receives the parameter detailBottomLayout, not bottomLayout.
     */
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final EditText commentEdit;

    /**
     * Receives the parameter bottomLayout, so buyLayout and bottomBar are easy to mix up when the
     * constructor is changed.
     */
    @NonNull
    public final LinearLayout buyLayout;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final LinearLayout commentInputLayout;

    @NonNull
    public final LinearLayout callLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final ImageView shopbackIv;

    /**
     * Declared among the early fields but filled from the second-to-last constructor parameter,
     * contentPager.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final RecyclerView tabRecyclerView;

    @NonNull
    public final TextView detailsTitle;

    @NonNull
    public final View topView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView txTitleText;

    /**
     * Receives the parameter cancelText.
     */
    @NonNull
    public final TextView addCarButton;

    /**
     * Receives the parameter confirmText.
     */
    @NonNull
    public final TextView buyButton;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final LinearLayout addCarLayout;

    @Bindable
    protected ShopDetailsActivity.EventClick eventClick;

    /**
     * Parameter order differs from field order: sendText, cancelText, confirmText and titleText
     * come after topBar, then contentPager and addCarLayout. Callers must pass views in this parameter
     * order, because several share a type and a swap would still compile.
     */
    protected HomeActivityGoodsdetailsMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CircleRelativeLayout circleLayout, LinearLayout detailBottomLayout, EditText commentEdit,
        LinearLayout bottomLayout, LinearLayout homeLayout, LinearLayout commentParentLayout,
        LinearLayout callLayout, LinearLayout shareLayout, ImageView arrowIcon,
        RecyclerView tabRecycler, View topView, RelativeLayout topBar,
        TextView sendText, TextView cancelText, TextView confirmText, TextView titleText,
        TextView txTitleText, NoScrollViewPager contentPager, LinearLayout addCarLayout) {
                // Must run first because ViewDataBinding keeps the component, root and local field
                // count that the later binding calls rely on.
                super(_bindingComponent, _root, _localFieldCount);
                this.titleBar = circleLayout;
                this.bottomBar = detailBottomLayout;
                this.commentEdit = commentEdit;
                this.buyLayout = bottomLayout;
                this.homeLayout = homeLayout;
                this.commentInputLayout = commentParentLayout;
                this.callLayout = callLayout;
                this.shareLayout = shareLayout;
                this.shopbackIv = arrowIcon;
                this.tabRecyclerView = tabRecycler;
                this.topView = topView;
                this.topBar = topBar;
                this.txTitleText = txTitleText;
                // addCarButton is assigned cancelText and buyButton is assigned confirmText, so a
                // subclass sets these two fields through those parameters.
                this.addCarButton = cancelText;
                this.buyButton = confirmText;

                this.sendText = sendText;

                // detailsTitle takes titleText, while txTitleText keeps its own name. Both are
                // TextViews, so only the values passed decide which field gets which view.
                this.detailsTitle = titleText;
                this.viewPager = contentPager;
                this.addCarLayout = addCarLayout;


    }

    /**
     * Marked Nullable, so passing null is allowed as a way to clear the handler.
     */
    public abstract void setEventClick(@Nullable ShopDetailsActivity.EventClick eventClick);

}
