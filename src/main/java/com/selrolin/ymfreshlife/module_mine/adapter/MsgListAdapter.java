/*
 * Shows a message list with two row layouts chosen by each item's type. Type 1 is a text-only
 * system message with an unread dot, and type 2 adds a rounded image. convert forwards each item
 * to fillMsgItem, which switches on the view type the base adapter derived from the item.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.MsgNewsListDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class MsgListAdapter extends BaseMultiItemQuickAdapter<MsgNewsListDto.DataBean.ListBean, BaseViewHolder> {
    public MsgListAdapter(@Nullable List<MsgNewsListDto.DataBean.ListBean> data) {
        super(data);
        // The keys 1 and 2 must match the type values the items report, since the base adapter
        // picks each row's layout by that key.
        addItemType(1, R.layout.item_system_msg_list);
        addItemType(2, R.layout.item_order_wl_msg_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgNewsListDto.DataBean.ListBean item) {
        fillMsgItem(helper, item);
    }

    // 填充消息项数据
    protected void fillMsgItem(BaseViewHolder helper, MsgNewsListDto.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_sendTime, item.getTime());
                // The same time string fills both tv_sendTime and tv_time2.
                helper.setText(R.id.tv_time2, item.getTime());
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_content, item.getCenter());
                // Only state 0 shows the tip dot; any other state hides it with INVISIBLE, which
                // keeps its space in the row.
                helper.getView(R.id.view_tip).setVisibility(item.getState() == 0 ? View.VISIBLE : View.INVISIBLE);
                break;

            case 2:
                GlideUtil.setRoundedImage(mContext, item.getImage(),
                        (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_mine_avatar_nor);
                helper.setText(R.id.tv_sendTime, item.getTime());
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_content, item.getCenter());
                break;

            // Any other view type binds nothing.
            default:
                break;
        }
    }
}
