/*
 * Binds the sub-orders of an order detail. Each row shows an amount, a quantity, a storehouse and
 * a sub-order number, plus an inner goods list built by hand in a LinearLayout. A bottom bar shows
 * buttons that depend on the sub-order's state. fillGoodsItem runs these steps in order, and
 * clicks on the five buttons go to the base adapter's child-click listener.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.OrderDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailDto.DataBean.ListBean.SubOrderBean, BaseViewHolder> {

    private int status;

    public OrderDetailGoodsAdapter(@Nullable List<OrderDetailDto.DataBean.ListBean.SubOrderBean> data) {
        super(R.layout.item_order_detail_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailDto.DataBean.ListBean.SubOrderBean item) {
        fillGoodsItem(helper, item);
    }

    // 设置订单状态
    public void setStatus(int status) {
        this.status = status;
    }

    // 填充商品项数据
    protected void fillGoodsItem(BaseViewHolder helper, OrderDetailDto.DataBean.ListBean.SubOrderBean item) {
        helper.setText(R.id.tv_actual_money, ResUtil.getString(R.string.order_title_15) + item.getActual_money());
        // The goods count sits between two strings, order_list_title_1 and order_list_title_2.
        helper.setText(R.id.tv_goods_sum, ResUtil.getString(R.string.order_list_title_1) + item.getGoods_sum() + ResUtil.getString(R.string.order_list_title_2));
        helper.setText(R.id.tv_storehouse, ResUtil.getString(R.string.order_detail_title_7) + item.getStorehouse_value());
        helper.setText(R.id.tv_suborder_number, ResUtil.getString(R.string.order_detail_title_8) + item.getOrder_number());

        // 设置商品列表
        LinearLayout llGoodsList = helper.getView(R.id.ll_goodsListParent);
        addGoodsViews(llGoodsList, item.getGoodslist());

        // 更新底部状态按钮
        updateStatusButtons(item.getState(), helper);

        // 设置点击事件
        helper.addOnClickListener(R.id.tv_saleAfter, R.id.tv_orderConfirm, R.id.tv_deletOrder, R.id.tv_order_cancel, R.id.tv_order_wl);
    }

    // 添加商品视图
    private void addGoodsViews(LinearLayout parentLayout, List<OrderDetailDto.DataBean.ListBean.GoodslistBean> goodsList) {
        // An empty or null list hides the container and returns early; the old child views stay
        // but are not visible, and the next non-empty bind clears them.
        if (goodsList == null || goodsList.size() == 0) {
            parentLayout.setVisibility(View.GONE);
            return;
        }

        // Rows are recycled, so without this the goods of a previously bound sub-order would stay
        // and the new goods would be appended after them.
        parentLayout.removeAllViews(); // 清除之前的视图
        parentLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < goodsList.size(); i++) {
            OrderDetailDto.DataBean.ListBean.GoodslistBean goodsData = goodsList.get(i);

            // 创建并填充商品视图
            View goodsView = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_goods_list, null);

            // 初始化视图组件
            ImageView ivIcon = goodsView.findViewById(R.id.iv_goods_image);
            TextView tvName = goodsView.findViewById(R.id.tv_goods_name);
            TextView tvNorm = goodsView.findViewById(R.id.tv_skuvalue);
            TextView tvMoney = goodsView.findViewById(R.id.tv_total_sum);
            TextView tvNumber = goodsView.findViewById(R.id.tv_goods_sum);

            // 设置数据
            GlideUtil.setRoundedImage(mContext, goodsData.getGoods_image(), ivIcon, R.drawable.icon_banner_nor);
            tvName.setText(goodsData.getGoods_name());
            tvNorm.setText(goodsData.getSkuvalue());
            tvMoney.setText(ResUtil.getString(R.string.order_list_title_3) + goodsData.getTotal_sum());
            // For example, a goods sum of 3 shows as "x3".
            tvNumber.setText("x" + goodsData.getGoods_sum());

            parentLayout.addView(goodsView);
        }
    }

    // 更新状态按钮
    private void updateStatusButtons(int state, BaseViewHolder helper) {
        LinearLayout llBottomStatus = helper.getView(R.id.ll_bottomStatus);
        TextView tvSaleAfter = helper.getView(R.id.tv_saleAfter);
        TextView tvOrderWl = helper.getView(R.id.tv_order_wl);
        TextView tvOrderConfirm = helper.getView(R.id.tv_orderConfirm);
        TextView tvDeletOrder = helper.getView(R.id.tv_deletOrder);
        TextView tvOrderCancel = helper.getView(R.id.tv_order_cancel);

        // A rebind after a reload shows only the buttons of the current state.
        llBottomStatus.setVisibility(View.VISIBLE);
        tvSaleAfter.setVisibility(View.GONE);
        tvOrderWl.setVisibility(View.GONE);
        tvOrderConfirm.setVisibility(View.GONE);
        tvDeletOrder.setVisibility(View.GONE);
        tvOrderCancel.setVisibility(View.GONE);
        // 根据订单状态设置按钮的显示
        switch (state) {
            // State 1 shows only tv_order_cancel.
            case 1:
                tvOrderCancel.setVisibility(View.VISIBLE);
                break;
            // States 2 and 4 show only tv_saleAfter.
            case 2:
            case 4:
                tvSaleAfter.setVisibility(View.VISIBLE);
                break;
            // State 3 shows tv_saleAfter, tv_order_wl and tv_orderConfirm together.
            case 3:
                tvSaleAfter.setVisibility(View.VISIBLE);
                tvOrderWl.setVisibility(View.VISIBLE);
                tvOrderConfirm.setVisibility(View.VISIBLE);
                break;
            // State 5 hides the whole bar instead of individual buttons.
            case 5:
                llBottomStatus.setVisibility(View.GONE);
                break;
            // State 6 shows only tv_deletOrder.
            case 6:
                tvDeletOrder.setVisibility(View.VISIBLE);
                break;
            // Any other state leaves the bar visible but with every button hidden, so the bar is
            // empty.
            default:
                break;
        }
    }
}
