/*
 * Binds news items from InformationDto into one of three layouts chosen by item type: type 1 shows
 * a single image, type 2 a row of images, and type 3 an image on the right. convert delegates to
 * bindItem, which first fills the text and counters common to all three layouts and registers
 * their clickable views. It then switches on the view type to build the image part. mContext must
 * be an Activity for type 2, which reads the window width.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.InformationDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.List;

/**
 * description ：首页（资讯）
 */
public class InformationAdapter extends BaseMultiItemQuickAdapter<InformationDto.DataBean.ListBean, BaseViewHolder> {
    public InformationAdapter(Context mContext,List<InformationDto.DataBean.ListBean> data) {
        super(data);
        // Stores the given context in the inherited mContext, which bindItem uses for image
        // loading and inflation.
        this.mContext=mContext;
        // Each item's type selects its layout here; a type not registered has no layout.
        addItemType(1, R.layout.layout_item_information);
        addItemType(2, R.layout.layout_item_three_information);
        addItemType(3, R.layout.layout_item_right_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDto.DataBean.ListBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, InformationDto.DataBean.ListBean item) {
         helper.setText(R.id.tv_content,item.getName());
         helper.setText(R.id.author_name_tv,item.getAuthor_name());
         helper.setText(R.id.comment_tv,String.valueOf(item.getSub_count()));
         helper.setText(R.id.share_tv,String.valueOf(item.getShare_c()));
         helper.setText(R.id.parise_tv,String.valueOf(item.getPraise_c()));
        // These views must exist in every one of the three layouts, since they are set before the
        // type switch.
        helper.addOnClickListener(R.id.ll_root,R.id.comment_tv,R.id.share_tv,R.id.parise_tv);
        switch (helper.getItemViewType()) {
            case 1:
                ImageView ivImg=helper.getView(R.id.iv_image);
                // Types 1 and 3 show only the first image, so the list needs at least one entry.
                GlideUtil.setImage(mContext, item.getImage().get(0),ivImg, R.drawable.icon_banner_nor);
                break;
            case 2:
                LinearLayout llImgParent=helper.getView(R.id.ll_imgParent);
                int windowsW = DensityUtil.getWindowWidth ((Activity) mContext);
                // Cleared before refilling, because a recycled row still holds the earlier item's
                // thumbnails.
                llImgParent.removeAllViews();
                // No cap here: every image in the list becomes a tile.
                for (int i=0;i<item.getImage().size();i++){
                   final  int position=i;
                    View view=LayoutInflater.from(mContext).inflate(R.layout.layout_img_list,null);
                   ImageView ivImg1=view.findViewById(R.id.iv_img);
                    RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) ivImg1.getLayoutParams();
                    // Width is (windowW-40)/3.23 truncated, and height is width/1.36 truncated. A
                    // 1080 px window gives tiles 321 px wide by 236 px high, each with a 10 px
                    // right margin.
                    params.width= (int) ((windowsW-40)/3.23);
                    params.height= (int) (params.width/1.36);
                    params.setMargins(0, 0, 10, 0);
                    GlideUtil.setImage(mContext, item.getImage().get(position),ivImg1, R.drawable.icon_banner_nor);
                    llImgParent.addView(view);
                }
                break;
            case 3:
                ImageView ivImgRight=helper.getView(R.id.iv_image);
                GlideUtil.setImage(mContext, item.getImage().get(0),ivImgRight, R.drawable.icon_banner_nor);
                break;

        }
    }



}
