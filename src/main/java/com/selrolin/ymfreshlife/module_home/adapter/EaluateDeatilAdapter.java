/*
 * Binds detail-page review rows from EvalateDetailDto AllBean items into item_ealuate_detail_all
 * cells. convert delegates to bindItem, which fills the nickname, praise count, text, creation
 * time and reply count, and loads a round avatar. It also styles the praise icon and count by
 * is_praise, toggles the delete button, and registers the praise, reply-count and delete views as
 * child click targets.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.EvalateDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class EaluateDeatilAdapter extends BaseQuickAdapter<EvalateDetailDto.DataBean.AllBean, BaseViewHolder> {
    public EaluateDeatilAdapter(@Nullable List<EvalateDetailDto.DataBean.AllBean> data) {
        super(R.layout.item_ealuate_detail_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvalateDetailDto.DataBean.AllBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, EvalateDetailDto.DataBean.AllBean item) {
      ImageView ivHead=helper.getView(R.id.iv_head);
        ImageView pariseIv = helper.getView(R.id.parise_iv);
        TextView pariseTv = helper.getView(R.id.parise_tv);
        TextView tvDelet = helper.getView(R.id.tv_delet);
        helper.setText(R.id.tv_nickName, item.getNickname());
        helper.setText(R.id.parise_tv,String.valueOf(item.getPraise_c()));
        helper.setText(R.id.tv_content, item.getCenter());
        helper.setText(R.id.tv_create_time,item.getCreate_time());
        // The reply count gets the literal suffix 回复 appended directly, e.g. 4 gives "4回复".
        helper.setText(R.id.tv_sub_count, item.getSub_count()+"回复");
        GlideUtil.setImageCircle(mContext, item.getHead(),ivHead, R.drawable.icon_mine_avatar_nor);
        // An is_praise of 0 gives the unselected icon and grey text; any other value gives the
        // selected icon and color_home text.
        pariseIv.setImageDrawable(ResUtil.getDrawable( item.getIs_praise()==0?R.drawable.icon_follow_nor:R.drawable.icon_follow_sl));
        pariseTv.setTextColor( ResUtil.getColor(item.getIs_praise()==0?R.color.color_999999:R.color.color_home));
        // Delete is shown only when is_delete is 0; any other value hides it with GONE, removing
        // it from the layout.
        tvDelet.setVisibility(item.getIs_delete()==0? View.VISIBLE:View.GONE);
        helper.addOnClickListener(R.id.ll_pariseParent,R.id.tv_sub_count,R.id.tv_delet);
    }


}
