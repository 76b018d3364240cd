/*
 * Lists bank types, each with a name and a check icon whose state comes from the entry's isChoosed
 * flag. The adapter keeps no selection of its own, so a choice is changed by updating the entries
 * and rebinding.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.BankTypeDto;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class BankTypeAdapter extends BaseQuickAdapter<BankTypeDto.DataBean.ListBean, BaseViewHolder> {

    public BankTypeAdapter(@Nullable List<BankTypeDto.DataBean.ListBean> data) {
        super(R.layout.item_bank_type_text, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankTypeDto.DataBean.ListBean entity) {
        bindBankTypeItem(holder, entity);
    }

    protected void bindBankTypeItem(@NonNull BaseViewHolder holder, BankTypeDto.DataBean.ListBean entity) {
        holder.setText(R.id.tv_name, entity.getName());

        ImageView ivChoose = holder.getView(R.id.iv_choose);
        // Both branches set a drawable, so a recycled row always matches its current entry: a
        // chosen entry shows icon_sale_press, any other shows icon_sale_nor.
        ivChoose.setImageDrawable(ResUtil.getDrawable(entity.isChoosed() ? R.drawable.icon_sale_press : R.drawable.icon_sale_nor));
    }
}
