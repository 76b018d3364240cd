/*
 * Binds comments on an information item. Each row shows avatar, nickname, text, time, praise count
 * and state, a reply count, and an inline list of sub-replies built by hand. Clicks on the
 * top-level delete, reply and praise views go through the base adapter's child-click mechanism.
 * Sub-reply reply and praise taps go instead to the OnClickListener set with setClickListener,
 * carrying that sub-reply's id.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.InformationDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class ZxCommentAdapter extends BaseQuickAdapter<InformationDetailDto.DataBean.AllDiscussBean, BaseViewHolder> {
    /**
     * Read at click time, so it may be set after rows are bound; while it is null, sub-reply taps
     * do nothing.
     */
    OnClickListener clickListener;
    public ZxCommentAdapter(@Nullable List<InformationDetailDto.DataBean.AllDiscussBean> data) {
        super(R.layout.item_zx_comment, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationDetailDto.DataBean.AllDiscussBean item) {

        ImageView iv_head = helper.getView(R.id.iv_head);
        GlideUtil.setImageCircle(mContext, item.getHead(), iv_head, R.drawable.icon_mine_avatar_nor);

        helper.setText(R.id.tv_nickName, item.getNickname());
        helper.setText(R.id.tv_content, item.getCenter());
        helper.setText(R.id.tv_create_time, item.getCreate_time());
        helper.setText(R.id.tv_praise_c, String.valueOf(item.getPraise_c()));
        helper.setText(R.id.tv_sub_count, ResUtil.getString(R.string.home_information_title_4)+item.getSub_count()+ResUtil.getString(R.string.home_information_title_5));

        //跟新点赞状态
        ImageView iv_parise = helper.getView(R.id.iv_parise);
        // An is_praise of 0 shows the unselected icon; any other value shows the selected one.
        iv_parise.setImageDrawable(ResUtil.getDrawable(item.getIs_praise() == 0 ? R.drawable.icon_follow_nor : R.drawable.icon_follow_sl));

        bindSubDiscuss(helper.getView(R.id.ll_sub_discuss), item.getSub_discuss());


        // These ids reach the listener registered for item child clicks on this adapter, not
        // clickListener.
        helper.addOnClickListener(R.id.tv_delet, R.id.tv_commentReply , R.id.ll_parise);
    }

    /**
     * Rebuilds the sub-reply container from scratch. The container is hidden when the list is null
     * or empty; otherwise it is cleared and refilled with one inflated view per entry, in list
     * order.
     */
    private void bindSubDiscuss(LinearLayout llSubDiscuss, List<InformationDetailDto.DataBean.AllDiscussBean.SubDiscussBean> subDiscuss) {
        if(subDiscuss == null || subDiscuss.size() == 0 ){
            llSubDiscuss.setVisibility(View.GONE);
        }else {
            llSubDiscuss.setVisibility(View.VISIBLE);
            // Rows are recycled, so sub-reply views left from another comment must be removed
            // before new ones are added.
            llSubDiscuss.removeAllViews();
            for (int i = 0; i < subDiscuss.size(); i++) {

                InformationDetailDto.DataBean.AllDiscussBean.SubDiscussBean re = subDiscuss.get(i);
                // Inflated with no parent, so the container supplies default layout params when
                // addView attaches the view.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sub_discuss_list, null);
                ImageView iv_head = view.findViewById(R.id.iv_head);

                ImageView iv_parise = view.findViewById(R.id.iv_parise);
                TextView tv_create_time = view.findViewById(R.id.tv_create_time);
                TextView tv_praise_c = view.findViewById(R.id.tv_praise_c);

                LinearLayout ll_parise = view.findViewById(R.id.ll_parise);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_commentChiseReply = view.findViewById(R.id.tv_commentChiseReply);

                iv_parise.setImageDrawable(ResUtil.getDrawable(re.getIs_praise() == 0 ? R.drawable.icon_follow_nor : R.drawable.icon_follow_sl));
                GlideUtil.setImageCircle(mContext, re.getHead(), iv_head, R.drawable.icon_mine_avatar_nor);

                tv_create_time.setText(re.getCreate_time());
                // The nickname, @name and text below are each HTML-escaped before Html.fromHtml,
                // so only the inserted font tag is parsed as markup. A null field shows as the
                // text null.
                tv_praise_c.setText(String.valueOf(re.getPraise_c()));

                // 用<font color='...'>标签包裹被回复人的名字
                tv_content.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(re.getNickname())) + "<font color='#164382'>@" + TextUtils.htmlEncode(String.valueOf(re.getAt_name())) + "</font>" + TextUtils.htmlEncode(String.valueOf(re.getCenter()))));


                // Each listener captures its own entry, so a tap reports that sub-reply's id.
                tv_commentChiseReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null){
                            clickListener.onReplyClick(re.getId());
                        }
                    }
                });

                ll_parise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null){
                            clickListener.onPraiseClick(re.getId());
                        }
                    }
                });
                llSubDiscuss.addView(view);
            }
        }
    }

    /**
     * Replaces any previous listener; one listener serves every row.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for taps inside sub-replies, each given the id of the tapped sub-reply.
     */
    public interface OnClickListener{
        void onReplyClick(int id);
        void onPraiseClick(int id);
    }

}
