/*
 * Binds appraise entries from ShopDetailDto into layout_item_community cells. convert passes each
 * item to bindItem, which sets the praise icon, round avatar, name, text and eat-count line. It
 * shows the reply count only when nonzero, builds up to three thumbnails through addImages, and
 * registers the row, praise, share and comment views as child click targets. Thumbnails here get
 * no click handler of their own. mContext must be an Activity, because addImages casts it to read
 * the window width.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class EatFbAdapter extends BaseQuickAdapter<ShopDetailDto.DataBean.AppraiseBean, BaseViewHolder> {
    public EatFbAdapter(@Nullable List<ShopDetailDto.DataBean.AppraiseBean> data) {
        super(R.layout.layout_item_community,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailDto.DataBean.AppraiseBean item) {
        bindItem(helper, item);
    }
    protected void bindItem(BaseViewHolder helper, ShopDetailDto.DataBean.AppraiseBean item) {
        TextView commentTv = helper.getView(R.id.comment_tv);
        LinearLayout llImgParent=helper.getView(R.id.ll_imgParent);
        ImageView ivHead=  helper.getView(R.id.header_iv);
        ImageView  ivParise=helper.getView(R.id.parise_iv);
        // An is_praise of 0 shows icon_eat_parise; any other value shows icon_comm_follow_sl.
        ivParise.setImageDrawable(ResUtil.getDrawable(item.getIs_praise()==0? R.drawable.icon_eat_parise: R.drawable.icon_comm_follow_sl));
        GlideUtil.setImageCircle(mContext, item.getHead(),ivHead, R.drawable.icon_mine_avatar_nor);
        helper.setText(R.id.name_tv, item.getNickname());
        helper.setText(R.id.tv_content, item.getCenter());
        // The eat count line is a prefix resource string, then the count, then a suffix resource
        // string, joined with no separator.
        helper.setText(R.id.eat_count_tv, ResUtil.getString( R.string.home_eat_fb_title)  + item.getEat_count() + ResUtil.getString( R.string.home_eat_fb_title_1));
        // INVISIBLE rather than GONE keeps the view's space, so zero replies leave the layout
        // unchanged; the text below is still set, to "0".
        commentTv.setVisibility(item.getSub_count()==0? View.INVISIBLE:View.VISIBLE);
        commentTv.setText(String.valueOf(item.getSub_count()));
        addImages(llImgParent,item.getImage());
        helper.addOnClickListener(R.id.ll_root,R.id.parise_iv,R.id.share_tv,R.id.tv_comment);
    }


    private void addImages(LinearLayout llImgParent, List<String> image) {
        // Cleared first, because a recycled row would otherwise keep the previous item's
        // thumbnails and append new ones after them.
        llImgParent.removeAllViews();
        int windowsW = DensityUtil.getWindowWidth ((Activity) mContext);
        // Capped at three tiles; an empty list adds nothing.
        int size=image.size()>3?3:image.size();
        for (int i=0;i<size;i++){
            final  int position=i;
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_img_list,null);
            ImageView ivImg=view.findViewById(R.id.iv_img);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
            // Each tile is square with width (windowW-10)/3, leaving 10 px for the middle tile's 5
            // px side margins; a 1080 px window gives 356 px per tile.
            params.width=(windowsW-10)/3;
            params.height=params.width;
            if (i==1){
                params.setMargins(5,0,5,0);
            }
            TextView tvImgCount=view.findViewById(R.id.tv_img_count);
            // The third tile carries an overlay sized like the tile that shows the total image
            // count, such as "+7"; the other tiles hide it.
            if (i==2){
                tvImgCount.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams param= (RelativeLayout.LayoutParams) tvImgCount.getLayoutParams();
                param.width=params.width;
                param.height=param.width;
                tvImgCount.setText("+"+image.size());
            }else {
                tvImgCount.setVisibility(View.GONE);
            }
            GlideUtil.setImage(mContext, image.get(position),ivImg, R.drawable.icon_banner_nor);
            llImgParent.addView(view);
        }
    }
}
