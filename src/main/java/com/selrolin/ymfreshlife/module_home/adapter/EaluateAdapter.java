/*
 * Binds review rows from ShopDetailDto AllBean items into item_ealuate_detail cells of a
 * RecyclerView. For each row the base adapter calls convert, which hands the item to bindItem.
 * bindItem fills the avatar, name, text, counters and praise state, registers child click targets,
 * then calls addImages to build up to three square thumbnails. Tapping a thumbnail opens a picture
 * viewer route that receives the full image list. The inherited mContext must be an Activity,
 * because addImages casts it to read the window width.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class EaluateAdapter extends BaseQuickAdapter<ShopDetailDto.DataBean.AllBean, BaseViewHolder> {
    public EaluateAdapter(@Nullable List<ShopDetailDto.DataBean.AllBean> data) {
        super(R.layout.item_ealuate_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailDto.DataBean.AllBean item) {
        bindItem(helper, item);
    }
    protected void bindItem(BaseViewHolder helper, ShopDetailDto.DataBean.AllBean item) {
        TextView commentTv = helper.getView(R.id.comment_tv);
        LinearLayout llImgParent=helper.getView(R.id.ll_imgParent);
        ImageView ivHead=  helper.getView(R.id.header_iv);
        TextView pariseTv = helper.getView(R.id.parise_tv);
        // Loads the avatar cropped to a circle, with the default avatar drawable as placeholder.
        GlideUtil.setImageCircle(mContext, item.getHead(),ivHead, R.drawable.icon_mine_avatar_nor);
        helper.setText(R.id.name_tv, item.getNickname());
        helper.setText(R.id.tv_content, item.getCenter());
        // The pay count line is a prefix resource string, then the count, then a suffix resource
        // string, all joined with no separator.
        helper.setText(R.id.pay_count_tv, ResUtil.getString( R.string.home_eat_fb_title_2)  + item.getPay_count() + ResUtil.getString( R.string.home_eat_fb_title_1));
        commentTv.setText(String.valueOf(item.getDiscuss_count()));
        helper.setText(R.id.share_tv,String.valueOf(item.getShare_c()));
        helper.setText(R.id.parise_tv,String.valueOf(item.getPraise_c()));
        helper.setText(R.id.tv_read_c, ResUtil.getString( R.string.home_eat_fb_title_3)   +item.getRead_c()+ResUtil.getString( R.string.home_eat_fb_title_1));
        ImageView iv=  helper.getView(R.id.parise_iv);
        // An is_praise of 0 means not praised and gives icon_follow_nor with color_999999 text.
        // Any other value switches both the icon and the count colour to the selected look, so the
        // two always agree.
        iv.setImageDrawable(ResUtil.getDrawable(item.getIs_praise()==0?R.drawable.icon_follow_nor:R.drawable.icon_follow_sl));
        pariseTv.setTextColor( ResUtil.getColor(item.getIs_praise()==0?R.color.color_999999:R.color.color_home));
        // Registers these three containers as child click targets, so their taps reach the
        // adapter's item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.ll_shareParent,R.id.ll_commentParent,R.id.ll_pariseParent);
        addImages(llImgParent,item.getImage(),item.getCenter());
    }


    /**
     * Rebuilds the thumbnail strip for one row; tip is the text handed to the picture viewer along
     * with the images.
     */
    private void addImages(LinearLayout llImgParent, List<String> image,String tip) {
        // Rows are recycled, so old thumbnails are cleared first; otherwise a reused row would
        // keep the previous item's images.
        llImgParent.removeAllViews();
        int windowsW = DensityUtil.getWindowWidth ((Activity) mContext);
        // At most three thumbnails are shown, and an empty list adds none.
        int size=image.size()>3?3:image.size();
        for (int i=0;i<size;i++){
            final  int position=i;
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_img_list,null);
            ImageView ivImg=view.findViewById(R.id.iv_img);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
            // Three equal square tiles share the window width minus the 10 px taken by the middle
            // tile's 5 px side margins. On a 1080 px window each tile is (1080-10)/3 = 356 px, so
            // 3·356+10 = 1078 px in total.
            params.width=(windowsW-10)/3;
            params.height=params.width;
            if (i==1){
                params.setMargins(5,0,5,0);
            }
            TextView tvImgCount=view.findViewById(R.id.tv_img_count);
            // Only the third tile gets an overlay the size of the image showing the total image
            // count, e.g. "+5" when five images exist; the other tiles hide it with GONE.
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole list, not just the three shown, with the tapped index so
                    // the viewer opens on that image.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/pic/PicActivity")
                            .withStringArrayList("piclis",(ArrayList<String>) image)
                            .withString("tip",tip)
                            .withInt("index",position)
                            .navigation();
                }
            });
            llImgParent.addView(view);
        }
    }
}
