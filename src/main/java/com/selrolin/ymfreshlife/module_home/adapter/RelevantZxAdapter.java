/*
 * Binds related-article entries (XgListBean) into item_relevant_zx cells. convert delegates to
 * bindItem, which sets the title and author name and loads the item's single image URL through
 * GlideUtil, with icon_banner_nor as placeholder. No child click targets are registered.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.InformationDetailDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class RelevantZxAdapter extends BaseQuickAdapter<InformationDetailDto.DataBean.XgListBean, BaseViewHolder> {
    public RelevantZxAdapter(@Nullable List<InformationDetailDto.DataBean.XgListBean> data) {
        super(R.layout.item_relevant_zx,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDetailDto.DataBean.XgListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, InformationDetailDto.DataBean.XgListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.author_name,item.getAuthor_name());
        ImageView  ivImg= (ImageView) helper.getView(R.id.iv_image);
        GlideUtil.setImage(mContext,item.getImage(),ivImg,R.drawable.icon_banner_nor);
    }
}
