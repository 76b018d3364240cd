/*
 * Shows after-sale records. Each row holds an order number, a state text and an inline list of
 * goods that is built by hand into a LinearLayout instead of a nested list. On every bind the
 * goods container is cleared and refilled from the record's goodslist. Each goods view opens the
 * shop detail screen through ARouter, passing its goods id. Only the look-detail text is
 * registered for child clicks, so the screen reacts to it through the adapter's child click
 * listener.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.AfterSaleListDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListDto.DataBean.ListBean, BaseViewHolder> {

    public AfterSaleListAdapter(@Nullable List<AfterSaleListDto.DataBean.ListBean> data) {
        super(R.layout.item_after_sale_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AfterSaleListDto.DataBean.ListBean entity) {
        bindAfterSaleItem(holder ,entity);
    }

    protected void bindAfterSaleItem(BaseViewHolder holder, AfterSaleListDto.DataBean.ListBean bean) {
        // The prefix comes from a string resource: prefix "No." and order number 1001 show as
        // "No.1001".
        holder.setText(R.id.tv_order_number,
            ResUtil.getString(R.string.order_title_8) + bean.getOrder_number());

        holder.setText(R.id.tv_state_content, bean.getState_value());

        TextView textView = holder.getView(R.id.tv_look_detail);
        LinearLayout linearLayout = holder.getView(R.id.ll_goodsListParent);
        fillGoodsList(bean.getId(), linearLayout, bean.getGoodslist());

        holder.addOnClickListener(R.id.tv_look_detail);
    }

    /**
     * Rebuilds the goods views for one record. Rows are recycled, so this has to run on every
     * bind, or a row would show another record's goods.
     */
    private void fillGoodsList(int id, LinearLayout greLayout, List<AfterSaleListDto.DataBean.ListBean.GoodslistBean> goodslist) {
        // A null list and an empty list are treated the same way: the container is hidden.
        if(goodslist == null || goodslist.size() == 0) {
            greLayout.setVisibility(View.GONE);
            return;
        }

        // a recycled row may have been hidden for an empty list
        greLayout.setVisibility(View.VISIBLE);
        // Without this clear, goods from the record last bound to this recycled row would stay
        // above the new ones.
        greLayout.removeAllViews();
        for(int i = 0; i < goodslist.size(); i++) {
            AfterSaleListDto.DataBean.ListBean.GoodslistBean goodslistBean = goodslist.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_list, null);

            ImageView ivGoodsImage = view.findViewById(R.id.iv_goods_image);
            TextView tvGoodsName = view.findViewById(R.id.tv_goods_name);
            TextView tvSkuValue = view.findViewById(R.id.tv_skuvalue);
            TextView tvTotalSum = view.findViewById(R.id.tv_total_sum);
            TextView tvGoodsSum = view.findViewById(R.id.tv_goods_sum);

            GlideUtil.setRoundedImage(mContext, goodslistBean.getGoods_image(), ivGoodsImage, R.drawable.icon_mine_avatar_nor);
            tvGoodsName.setText(goodslistBean.getGoods_name());
            tvSkuValue.setText(goodslistBean.getSkuvalue());
            tvTotalSum.setText(ResUtil.getString(R.string.order_list_title_3) + goodslistBean.getSale_price());
            // The count gets an "x" prefix, so goods_sum 3 shows as "x3".
            tvGoodsSum.setText("x" + goodslistBean.getGoods_sum());

            // goodslistBean is a new local on each pass, so each listener keeps its own goods and
            // a tap sends that goods_id as the shopID extra.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                        .withInt("shopID", goodslistBean.getGoods_id())
                        .navigation();
                }
            });

            greLayout.addView(view);
        }
    }
}
