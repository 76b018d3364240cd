/*
 * Binds one try-eat order per row: goods image, order number, name, quantity, amount and SKU
 * value, each text prefixed with a label from string resources. Taps on the report button, the
 * detail button and the row content are registered as child clicks for the adapter's listener to
 * handle by view id.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class TryEatOrderAdapter extends BaseQuickAdapter {

    public TryEatOrderAdapter(@Nullable List data) {
        super(R.layout.item_order_try_eat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive as Object from the raw-typed base adapter and must be EatOrderBean
        // instances.
        TryEatDto.DataBean.EatOrderBean bean = (TryEatDto.DataBean.EatOrderBean) item;
        bindTryEatOrder(helper, bean);
    }

    protected void bindTryEatOrder(BaseViewHolder helper, TryEatDto.DataBean.EatOrderBean item) {
        ImageView iv_goods_image = (ImageView) helper.getView(R.id.iv_goods_image);
        // The placeholder drawable is shown while the image loads.
        GlideUtil.setImage(mContext, item.getGoods_image(), iv_goods_image, R.drawable.icon_banner_nor);

        helper.setText(R.id.tv_order_number, ResUtil.getString(R.string.order_title_8) + item.getNumber());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        // The same count feeds both the quantity badge and the labelled total; for example, 2
        // gives "x2" and the total label text around 2.
        helper.setText(R.id.tv_sum, "x" + item.getCount());
        helper.setText(R.id.tv_goods_sum, ResUtil.getString(R.string.order_list_title_1) + item.getCount() + ResUtil.getString(R.string.order_list_title_2));
        helper.setText(R.id.tv_actual_money, ResUtil.getString(R.string.order_title_15) + item.getMoney());
        helper.setText(R.id.tv_skuvalue, ResUtil.getString(R.string.order_replSale_title_0) + item.getSku_val());

        helper.addOnClickListener(R.id.tv_order_report, R.id.tv_order_detail, R.id.rl_content);
    }
}
