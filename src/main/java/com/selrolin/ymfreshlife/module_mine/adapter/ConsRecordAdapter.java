/*
 * Binds consumption records into item_con_record rows with a name, a time, the center text and a
 * circular image.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.ConRecordDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class ConsRecordAdapter extends BaseQuickAdapter<ConRecordDto.DataBean.ListBean, BaseViewHolder> {
    public ConsRecordAdapter(@Nullable List<ConRecordDto.DataBean.ListBean> data) {
        super(R.layout.item_con_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConRecordDto.DataBean.ListBean entity) {
        bindConsRecordItem(holder, entity);
    }

    protected void bindConsRecordItem(@NonNull BaseViewHolder holder, ConRecordDto.DataBean.ListBean entity) {
        // setText returns the holder, so the three text fields can be set in one chain.
        holder.setText(R.id.tv_name, entity.getName())
                .setText(R.id.tv_time, entity.getTime())
                .setText(R.id.tv_center, entity.getCenter());
          // The image is loaded circular into iv_image, with icon_mine_avatar_nor passed as the
          // drawable argument.
          GlideUtil.setImageCircle(mContext, entity.getImage(), (ImageView)holder.getView(R.id.iv_image), R.drawable.icon_mine_avatar_nor);
    }
}
