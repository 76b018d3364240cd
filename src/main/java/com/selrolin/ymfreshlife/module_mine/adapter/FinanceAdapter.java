/*
 * Shows finance records with a colored status badge, the nickname, the time, the order number and
 * two money amounts. The badge background is chosen from the numeric state, while its text comes
 * straight from state_val, so the color and the wording are decided separately.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.FinanceBeanDto;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class FinanceAdapter extends BaseQuickAdapter<FinanceBeanDto.DataBean.ListBean, BaseViewHolder> {

    public FinanceAdapter(@Nullable List<FinanceBeanDto.DataBean.ListBean> data) {
        super(R.layout.item_finance, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinanceBeanDto.DataBean.ListBean entity) {
        bindFinanceItem(holder, entity);
    }

    protected void bindFinanceItem(@NonNull BaseViewHolder holder, FinanceBeanDto.DataBean.ListBean entity) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        bindStatus(tvStatus, entity);

        holder.setText(R.id.tv_nickname, entity.getNickname());
        holder.setText(R.id.tv_create_time, entity.getTime());

        holder.setText(R.id.tv_order_number, ResUtil.getString(R.string.finace_title_3) + entity.getOrder_number());
        // The amount follows a resource prefix and the ￥ sign: actual_money 12.5 shows as the
        // prefix followed by "￥12.5".
        holder.setText(R.id.tv_actual_money, ResUtil.getString(R.string.finace_title_1) + "￥" + entity.getActual_money());
        holder.setText(R.id.tv_income, ResUtil.getString(R.string.finace_title_2) + "￥" + entity.getIncome());
    }

    /**
     * Maps state to a background: 0 gives shape_gary_back_bg, 2 gives shape_gary_hui_bg, and 1 or
     * any other value gives shape_gary_yellow_bg.
     */
    private void bindStatus(TextView tvStatus, FinanceBeanDto.DataBean.ListBean entity) {
        // This is the fallback when no case matches, so state 5 keeps the yellow background.
        int resId = R.drawable.shape_gary_yellow_bg;

        switch (entity.getState()) {
            case 0:
                resId = R.drawable.shape_gary_back_bg;
                break;
            case 1:
                resId = R.drawable.shape_gary_yellow_bg;
                break;
            case 2:
                resId = R.drawable.shape_gary_hui_bg;
                break;
        }
        tvStatus.setBackground(ResUtil.getDrawable(resId));
        tvStatus.setText(entity.getState_val());
    }
}
