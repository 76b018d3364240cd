/*
 * Lists friends in sortKey groups. A letter header appears on the first row of each group,
 * followed by a circular avatar, the nickname, a friend count and an order count. Grouping is
 * worked out during binding by comparing each row's sortKey with the previous item in getData().
 * The data must therefore already be ordered so that equal keys sit next to each other. The text
 * color of the three fields follows is_count.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.FriendListDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<FriendListDto.DataBean.ListBean, BaseViewHolder> {

    public FriendListAdapter(@Nullable List<FriendListDto.DataBean.ListBean> data) {
        super(R.layout.item_firend_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendListDto.DataBean.ListBean entity) {
        bindFriendItem(holder, entity);
    }

    protected void bindFriendItem(@NonNull BaseViewHolder holder, FriendListDto.DataBean.ListBean entity) {
        LinearLayout linearLayout = holder.getView(R.id.ll_root);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        TextView textPY = holder.getView(R.id.tv_pinyin);

        // A header shows when the row is first or its key differs from the row above. For example,
        // keys A, A, B give headers at positions 0 and 2 only.
        if(holder.getLayoutPosition() == 0 || !getData().get(holder.getLayoutPosition() - 1).getSortKey().equals(entity.getSortKey())) {
            // setMargins takes pixels, so a header row gets a 15-pixel top gap. The layout params
            // are changed in place, so the else branch has to reset them for recycled rows.
            layoutParams.setMargins(0, 15, 0, 0);
            textPY.setVisibility(View.VISIBLE);
            textPY.setText(entity.getSortKey());
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            textPY.setVisibility(View.GONE);
        }

        ImageView ivHead = holder.getView(R.id.iv_head);
        GlideUtil.setImageCircle(mContext, entity.getHead(), ivHead, R.drawable.icon_mine_avatar_nor);

        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvFriendCount = holder.getView(R.id.tv_friendCount);
        TextView tvOrderCount = holder.getView(R.id.tv_orderCount);

        tvNickname.setText(entity.getNickname());
        // Each count is followed by a resource suffix: friend_count 4 shows as "4" plus the
        // order_title_14 string.
        tvFriendCount.setText(entity.getFriend_count() + ResUtil.getString(R.string.order_title_14));
        tvOrderCount.setText(entity.getOrder_count() + ResUtil.getString(R.string.order_title_50));

        // is_count 0 selects color_333333 and any other value selects color_385cd4; the same
        // choice is applied to all three texts.
        tvNickname.setTextColor(ResUtil.getColor(entity.getIs_count() == 0 ? R.color.color_333333 : R.color.color_385cd4));
        tvFriendCount.setTextColor(ResUtil.getColor(entity.getIs_count() == 0 ? R.color.color_333333 : R.color.color_385cd4));
        tvOrderCount.setTextColor(ResUtil.getColor(entity.getIs_count() == 0 ? R.color.color_333333 : R.color.color_385cd4));
    }
}
