/*
 * Binds monitor detail entries: a circular avatar, the nickname, the creation time and a set of
 * sums, a proportion and a friend count, each turned into text before display. The constructor is
 * protected and takes no data list, so instances come from subclasses or same-package code.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.syrator.garylianglib.config.GlideUtil;

public class CapitalMtoDetailAdapter extends BaseQuickAdapter<MonitorDetailDto.DataBean.ListBean, BaseViewHolder> {

    protected CapitalMtoDetailAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MonitorDetailDto.DataBean.ListBean entity) {
        bindDetailItem(holder, entity);
    }

    protected void bindDetailItem(BaseViewHolder holder,  MonitorDetailDto.DataBean.ListBean bean) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        GlideUtil.setImageCircle(mContext, bean.getHead(), ivHead, R.drawable.icon_mine_avatar_nor);

        // String.valueOf is applied to every field so that setText always receives a CharSequence.
        // A bare int would select the string-resource overload of setText and be looked up as a
        // resource id.
        holder.setText(R.id.tv_nickname, String.valueOf(bean.getNickname()));
        holder.setText(R.id.tv_create_time, String.valueOf(bean.getCreate_time()));

        holder.setText(R.id.tv_day_sum, String.valueOf(bean.getDay_sum()));
        holder.setText(R.id.tv_zr_sum, String.valueOf(bean.getZr_sum()));
        holder.setText(R.id.tv_yue_sum, String.valueOf(bean.getYue_sum()));
        holder.setText(R.id.tv_proportion, String.valueOf(bean.getProportion()));
        holder.setText(R.id.tv_friend_count, String.valueOf(bean.getFriend_count()));
        holder.setText(R.id.tv_all_sum, String.valueOf(bean.getAll_sum()));
    }
}
