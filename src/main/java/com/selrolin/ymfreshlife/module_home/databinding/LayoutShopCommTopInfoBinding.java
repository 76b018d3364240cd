/*
 * Holds typed references to the views of a shop post header layout: an avatar and a name, a count
 * text, a creation time, a centre text, an inner list, and a goods panel with image, name and sale
 * price. A subclass finds the views and passes them to the constructor once, and the final fields
 * never change afterwards.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every view field is final and non-null, so each must be supplied at construction.
 */
public abstract class LayoutShopCommTopInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView eatCountTv;
    @NonNull
    public final ImageView headerIv;
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlGoodsParent;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvSalePrice;
    /**
     * Arguments are assigned by position, so a subclass must pass the ten views in the order
     * declared here, each matching the field of the same name.
     */
    protected LayoutShopCommTopInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView eatCountTv, ImageView headerIv, ImageView ivGoodsImage, TextView nameTv
        , RecyclerView recyclerView, RelativeLayout rlGoodsParent, TextView tvCenter, TextView tvCreateTime
        , TextView tvGoodsName, TextView tvSalePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eatCountTv = eatCountTv;
        this.headerIv = headerIv;
        this.ivGoodsImage = ivGoodsImage;
        this.nameTv = nameTv;
        this.recyclerView = recyclerView;
        this.rlGoodsParent = rlGoodsParent;
        this.tvCenter = tvCenter;
        this.tvCreateTime = tvCreateTime;
        this.tvGoodsName = tvGoodsName;
        this.tvSalePrice = tvSalePrice;
    }
}
