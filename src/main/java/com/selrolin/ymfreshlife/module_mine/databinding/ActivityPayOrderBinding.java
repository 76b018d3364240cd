/*
 * Abstract binding for the pay order screen. It holds typed references to the address, payment way
 * and coupon rows, the name, phone, price, freight and total texts, and the submit and pay
 * buttons. It also holds two nested bindings, one for the pay total block and one for the title
 * bar. The constructor stores each reference as given and registers both nested bindings as
 * contained in this one. The bindable handler field is named hander, while the abstract setter
 * that subclasses implement is setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderActivity;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {

    protected ActivityPayOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView payButton
        , ImageView ivBack
        , LayoutPayTotalInfoBinding payTotalInfo
        , LinearLayout llAddress
        , LinearLayout llGoods
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlAddress
        , RelativeLayout rlPayWay
        , RelativeLayout rlCoupon
        , LibCommonLayoutTitleBarBinding titleBar
        , TextView tvName
        , TextView tvPhone
        , TextView tvAddress
        , TextView tvPayWay
        , TextView tvCoupon
        , TextView tvCouponValue
        , TextView tvTotal
        , TextView tvSubmit
        , TextView tvRemark
        , TextView tvPrice
        , TextView tvFreight) {
        // Runs before any field is stored, since registering contained bindings relies on the
        // state the superclass sets up.
        super(_bindingComponent, _root, _localFieldCount);
            this.payButton = payButton;
            this.ivBack = ivBack;
            this.payTotalInfo = payTotalInfo;
            // Nested bindings, unlike plain views, are registered right after assignment so that
            // this binding becomes their container.
            setContainedBinding(this.payTotalInfo);
            this.llAddress = llAddress;
            this.llGoods = llGoods;
            this.refreshLayout = refreshLayout;
            this.rlAddress = rlAddress;
            this.rlPayWay = rlPayWay;
            this.rlCoupon = rlCoupon;
            this.titleBar = titleBar;
            // Same registration for the title bar, so both included layouts are tied to this
            // binding.
            setContainedBinding(this.titleBar);
            this.tvName = tvName;
            this.tvPhone = tvPhone;
            this.tvAddress = tvAddress;
            this.tvPayWay = tvPayWay;
            this.tvCoupon = tvCoupon;
            this.tvCouponValue = tvCouponValue;
            this.tvTotal = tvTotal;
            this.tvSubmit = tvSubmit;
            this.tvRemark = tvRemark;
            this.tvPrice = tvPrice;
            this.tvFreight = tvFreight;
        }
    // variables
    @Bindable
    protected PayOrderActivity.EventClick hander;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LayoutPayTotalInfoBinding payTotalInfo;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlPayWay;
    @NonNull
    public final RelativeLayout rlCoupon;
    /**
     * Also an included layout's binding, kept alongside the plain view references.
     */
    @NonNull
    public final LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponValue;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvFreight;

    /**
     * Stores the handler. Each implementation decides whether storing it also schedules a rebind.
     */
    public abstract void setEventClick(@Nullable PayOrderActivity.EventClick value);
}
