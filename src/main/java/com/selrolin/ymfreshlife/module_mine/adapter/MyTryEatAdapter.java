/*
 * Shows a simple list of goods, each row holding an image loaded through GlideUtil and the goods
 * name. convert only forwards to fillTryEatItem, and every row inflates item_my_eat.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class MyTryEatAdapter extends BaseQuickAdapter<TryEatDto.DataBean.EatGoodsBean, BaseViewHolder> {

    public MyTryEatAdapter(@Nullable List<TryEatDto.DataBean.EatGoodsBean> data) {
        super(R.layout.item_my_eat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TryEatDto.DataBean.EatGoodsBean item) {
        fillTryEatItem(helper, item);
    }

    // 填充试吃项数据
    protected void fillTryEatItem(BaseViewHolder helper, TryEatDto.DataBean.EatGoodsBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // icon_banner_nor is the placeholder shown while the image loads or when it cannot be
        // loaded.
        GlideUtil.setImage(mContext, item.getImage(), ivImage, R.drawable.icon_banner_nor);
        helper.setText(R.id.tv_name, item.getName());
    }
}
