package com.selrolin.ymfreshlife.module_home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

/**
 * Binds recommended shop items to cells showing the item image, the name and the sale price
 * prefixed with a yen sign. A banner placeholder is shown while the image loads.
 */
public class ShopReCommentAdapter extends BaseQuickAdapter<ShopDetailDto.DataBean.RecommendlistBean, BaseViewHolder> {

    public ShopReCommentAdapter(@Nullable List<ShopDetailDto.DataBean.RecommendlistBean> data) {
        super(R.layout.item_shop_recomm, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopDetailDto.DataBean.RecommendlistBean item) {
        //图片
        ImageView iv_image = helper.getView(R.id.iv_image);
        GlideUtil.setImage(mContext, item.getImage(), iv_image, R.drawable.icon_banner_nor);
        helper.setText(R.id.tv_name, item.getName());
        // The price is concatenated as returned, with no formatting or rounding applied here.
        helper.setText(R.id.tv_sale_price, "￥" + item.getSale_price());
    }
}
