/*
 * Binds shop review entries to rows. Each row shows the reviewer's circular avatar, nickname,
 * text, a purchase-count line built from two string resources, and a horizontal strip of review
 * images. Each row gets a fresh inner ImagAdapter over that entry's image list. Tapping an image
 * routes to the picture viewer with the whole list, the tapped position and the review text. The
 * width passed in is read only by the inner adapter, which uses it to size every thumbnail as a
 * square.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCommAdapter extends BaseQuickAdapter<ShopDetailDto.DataBean.AllBean, BaseViewHolder> {

    /**
     * Reference width in pixels, read by ImagAdapter when sizing thumbnails.
     */
    int width;

    public ShopCommAdapter(int width, @Nullable List<ShopDetailDto.DataBean.AllBean> data) {
        super(R.layout.item_shop_recomm_detail, data);
        this.width = width;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopDetailDto.DataBean.AllBean item) {
        //头像昵称
        ImageView header_iv = helper.getView(R.id.header_iv);
        GlideUtil.setImageCircle(mContext, item.getHead(), header_iv, R.drawable.icon_mine_avatar_nor);
        helper.setText(R.id.name_tv, item.getNickname());
        helper.setText(R.id.tv_content, item.getCenter());
        // The pay count sits between the two resource strings, joined in that order with no
        // separator added.
        helper.setText(R.id.pay_count_tv, ResUtil.getString(R.string.home_eat_fb_title_2) + item.getPay_count() + ResUtil.getString(R.string.home_eat_fb_title_1));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous entry's images.
        LinearLayoutManager mGsManager = new LinearLayoutManager(mContext);
        mGsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mGsManager);
        ImagAdapter imagAdapter = new ImagAdapter(item.getImage());
        recyclerView.setAdapter(imagAdapter);
        imagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The image list is cast to ArrayList because the router extra takes that type;
                // position is the tapped index within this row's strip only.
                ARouter.getInstance().build("/module_mine/ui/activity/pic/PicActivity")
                        .withStringArrayList("piclis", (ArrayList<String>) item.getImage())
                        .withInt("index", position)
                        .withString("tip", item.getCenter()).navigation();
            }
        });
    }

    /**
     * Inner, non-static class, so it can read the outer width and context.
     */
    public class ImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImagAdapter(@Nullable List<String> data) {
            super(R.layout.layout_img_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv_img = helper.getView(R.id.iv_img);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_img.getLayoutParams();

            // Each thumbnail is a square of (width - 40) / 3.23 pixels, truncated by the int cast;
            // for width 1080 that is 1040 / 3.23 ≈ 321.98, giving 321.
            params.width = (int) ((width - 40) / 3.23);
            params.height = (int) ((width - 40) / 3.23);
            // Only the first image gets a left margin of 10, so the strip starts inset while later
            // images are spaced by their right margin alone.
            if (helper.getLayoutPosition() == 0) {
                params.setMargins(10, 0, 10, 0);
            } else {
                params.setMargins(0, 0, 10, 0);
            }
            //图片
            GlideUtil.setImage(mContext, item, iv_img, R.drawable.icon_banner_nor);

        }
    }
}
