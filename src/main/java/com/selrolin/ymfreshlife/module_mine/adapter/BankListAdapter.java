/*
 * Binds bank card entries into mine_item_card rows: a rounded image loaded from the entry's img,
 * the card number and the bank type name. Nothing is registered for child clicks here, so taps
 * reach the screen only through the adapter's item click listener.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.BankCardListDto;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankCardListDto.DataBean.ListBean, BaseViewHolder> {

    public BankListAdapter(@Nullable List<BankCardListDto.DataBean.ListBean> data) {
        super(R.layout.mine_item_card , data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankCardListDto.DataBean.ListBean entity) {
        bindBankCardItem(holder, entity);
    }

    protected void bindBankCardItem(@NonNull BaseViewHolder holder, BankCardListDto.DataBean.ListBean entity) {
        GlideUtil.setRoundedImage(mContext, entity.getImg(), (ImageView) holder.getView(R.id.iv_head), R.drawable.icon_mine_avatar_nor);
        // The card number is shown exactly as delivered; no masking or grouping is applied here.
        holder.setText(R.id.card_num_tv, entity.getBank_card());
        holder.setText(R.id.card_name_tv, entity.getBanktypename());
        holder.setText(R.id.card_name_tv, entity.getBanktypename());
    }
}
