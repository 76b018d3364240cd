/*
 * Shows a list of image URL strings. Each URL is loaded by GlideUtil into iv_evalImg of
 * layout_evalute_item_img, with icon_banner_nor as placeholder, and convert simply delegates to
 * bindItem.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageViewAdapter(@Nullable List<String> data) {
        super(R.layout.layout_evalute_item_img,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, String item) {
        // Writes each bound URL to the log at error level under the tag 信息.
        Log.e("信息",item);
        ImageView ivEvalImg=helper.getView(R.id.iv_evalImg);
        GlideUtil.setImage(mContext, item,ivEvalImg, R.drawable.icon_banner_nor);
    }
}
