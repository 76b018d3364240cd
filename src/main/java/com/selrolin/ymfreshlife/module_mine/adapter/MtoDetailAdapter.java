/*
 * Renders a detail list with three row kinds. Type 1 uses item_mto_detail for an order record, and
 * types 2 and 3 share item_capitalmto_detail for a member record. fillDetailItem switches on the
 * view type. Type 2 fills the shared layout's value fields from the item's sum getters. Type 3
 * reuses the same view ids, rewrites their label texts, takes the values from count getters and
 * adds a colored identity tag. RecyclerView pools rows by view type, so a type 2 row never
 * receives a row styled by type 3, even though both inflate one layout.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class MtoDetailAdapter extends BaseMultiItemQuickAdapter<MonitorDetailDto.DataBean.ListBean, BaseViewHolder> {
    public MtoDetailAdapter(List<MonitorDetailDto.DataBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.item_mto_detail);
        // Types 2 and 3 inflate the same layout; they differ only in what fillDetailItem writes
        // into it.
        addItemType(2, R.layout.item_capitalmto_detail);
        addItemType(3, R.layout.item_capitalmto_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorDetailDto.DataBean.ListBean item) {
        fillDetailItem(helper, item);
    }

    // 填充详情项数据
    protected void fillDetailItem(BaseViewHolder helper, MonitorDetailDto.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Each line is a string-resource prefix followed by the raw value, for example the
                // order_title_8 text and then the order number.
                helper.setText(R.id.tv_order_number, ResUtil.getString(R.string.order_title_8) + item.getOrder_number());
                helper.setText(R.id.tv_create_time, ResUtil.getString(R.string.order_title_9) + item.getCreate_time());
                helper.setText(R.id.tv_nickname, ResUtil.getString(R.string.order_title_10) + item.getNickname());
                helper.setText(R.id.tv_friend_count, ResUtil.getString(R.string.order_title_13) + String.valueOf(item.getFriend_count()));
                // The proportion money sits between two strings, with order_title_11 before it and
                // order_title_12 after it.
                helper.setText(R.id.tv_proportion_money, ResUtil.getString(R.string.order_title_11) + item.getProportion_money() + ResUtil.getString(R.string.order_title_12));
                helper.setText(R.id.tv_actual_money, ResUtil.getString(R.string.order_title_15) + item.getActual_money());
                // Only registers tv_copy for the adapter's child-click listener; the copying is
                // done wherever that listener is set.
                helper.addOnClickListener(R.id.tv_copy);
                break;
            case 2:
                ImageView ivHead = helper.getView(R.id.iv_head);
                // Loads a circular avatar, with icon_mine_avatar_nor as the placeholder.
                GlideUtil.setImageCircle(mContext, item.getHead(), ivHead, R.drawable.icon_mine_avatar_nor);
                helper.setText(R.id.tv_nickname, String.valueOf(item.getNickname()));
                helper.setText(R.id.tv_create_time, String.valueOf(item.getCreate_time()));
                helper.setText(R.id.tv_day_sum, String.valueOf(item.getDay_sum()));
                helper.setText(R.id.tv_zr_sum, String.valueOf(item.getZr_sum()));
                helper.setText(R.id.tv_yue_sum, String.valueOf(item.getYue_sum()));
                helper.setText(R.id.tv_proportion, String.valueOf(item.getProportion()));
                helper.setText(R.id.tv_friend_count, String.valueOf(item.getFriend_count()));
                helper.setText(R.id.tv_all_sum, String.valueOf(item.getAll_sum()));
                break;
            case 3:
                ImageView ivHead2 = helper.getView(R.id.iv_head);
                GlideUtil.setImageCircle(mContext, item.getHead(), ivHead2, R.drawable.icon_mine_avatar_nor);
                helper.setText(R.id.tv_nickname, String.valueOf(item.getNickname()));
                helper.setText(R.id.tv_create_time, String.valueOf(item.getCreate_time()));

                // The identity text is set through the helper and again on tvType. tv_type is made
                // VISIBLE only in this branch, so type 2 rows show it only as the layout itself
                // declares.
                helper.setText(R.id.tv_type, item.getIdentity());
                TextView tvType = helper.getView(R.id.tv_type);
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(item.getIdentity());
                // Identity state 2 colors both the tag and the nickname color_385cd4; every other
                // state uses color_333333.
                tvType.setTextColor(ResUtil.getColor(item.getIdentity_state() == 2 ? R.color.color_385cd4 : R.color.color_333333));

                TextView tvnickName = helper.getView(R.id.tv_nickname);
                tvnickName.setTextColor(ResUtil.getColor(item.getIdentity_state() == 2 ? R.color.color_385cd4 : R.color.color_333333));

                // Overwrites the six label views with order_title_35 through order_title_40,
                // replacing the layout's own labels for this row type.
                helper.setText(R.id.tv_dayName, ResUtil.getString(R.string.order_title_35));
                helper.setText(R.id.tv_zrName, ResUtil.getString(R.string.order_title_36));
                helper.setText(R.id.tv_yueName, ResUtil.getString(R.string.order_title_37));
                helper.setText(R.id.tv_propName, ResUtil.getString(R.string.order_title_38));
                helper.setText(R.id.tv_friName, ResUtil.getString(R.string.order_title_39));
                helper.setText(R.id.tv_allName, ResUtil.getString(R.string.order_title_40));

                // Five tips share order_title_41; the last one, tv_allTip, uses order_title_42.
                helper.setText(R.id.tv_dayTip, ResUtil.getString(R.string.order_title_41));
                helper.setText(R.id.tv_zrTip, ResUtil.getString(R.string.order_title_41));
                helper.setText(R.id.tv_yueTip, ResUtil.getString(R.string.order_title_41));
                helper.setText(R.id.tv_propTip, ResUtil.getString(R.string.order_title_41));
                helper.setText(R.id.tv_friTip, ResUtil.getString(R.string.order_title_41));
                helper.setText(R.id.tv_allTip, ResUtil.getString(R.string.order_title_42));

                // The ids are the same as type 2, but the values come from count getters. For
                // example, tv_proportion shows the identity count, tv_friend_count shows the all
                // count and tv_all_sum shows the buy count.
                helper.setText(R.id.tv_day_sum, String.valueOf(item.getDay_count()));
                helper.setText(R.id.tv_zr_sum, String.valueOf(item.getZr_count()));
                int yueSum = item.getYue_cunt();
                helper.setText(R.id.tv_yue_sum, String.valueOf(yueSum));
                helper.setText(R.id.tv_proportion, String.valueOf(item.getIdentity_count()));
                helper.setText(R.id.tv_friend_count, String.valueOf(item.getAll_count()));
                helper.setText(R.id.tv_all_sum, String.valueOf(item.getBuy_count()));
                break;
            default:
                break;
        }
    }
}
