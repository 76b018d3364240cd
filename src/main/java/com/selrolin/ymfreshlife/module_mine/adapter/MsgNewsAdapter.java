/*
 * Lists message categories. Each row's icon and title are looked up by the item's type in two
 * resource arrays loaded once in the constructor. The row also shows the latest content, a time
 * and a count badge.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.MsgNewsDto;

import java.util.List;

public class MsgNewsAdapter extends BaseQuickAdapter<MsgNewsDto.DataBean.ListBean, BaseViewHolder> {

    private int[] iconResIds; // 图标资源ID数组
    private String[] titleTexts; // 标题文本数组

    public MsgNewsAdapter(Context context, @Nullable List<MsgNewsDto.DataBean.ListBean> data) {
        super(R.layout.item_msg_news, data);
        // mContext is assigned here because the two arrays are read immediately below, inside the
        // constructor.
        this.mContext = context;
        iconResIds = mContext.getResources().getIntArray(R.array.mine_msg_img); // 图标资源
        titleTexts = mContext.getResources().getStringArray(R.array.mine_msg_text); // 标题文本
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgNewsDto.DataBean.ListBean item) {
        fillNewsItem(helper, item);
    }

    // 填充消息项数据
    protected void fillNewsItem(BaseViewHolder helper, MsgNewsDto.DataBean.ListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_img);
        // getType() indexes both arrays directly, so it must be between 0 and each array's length
        // minus one; for example, type 2 takes the third icon and the third title.
        ivIcon.setBackgroundResource(iconResIds[item.getType()]);

        helper.setText(R.id.tv_title, titleTexts[item.getType()]);
        helper.setText(R.id.tv_content, item.getCenter());
        helper.setText(R.id.tv_time, item.getTime());

        TextView tvCount = helper.getView(R.id.tv_count);
        // A zero count hides the badge with INVISIBLE, keeping its space, though the text "0" is
        // still set.
        tvCount.setVisibility(item.getNews_count() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvCount.setText(String.valueOf(item.getNews_count()));
    }
}
