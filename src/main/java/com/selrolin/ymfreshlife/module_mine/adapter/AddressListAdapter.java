/*
 * Binds each address entry into a mine_item_address row, showing the contact, the phone, the
 * joined address and a default tag, and registers the row's action views for child clicks.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.AddressListDto;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListDto.DataBean.ListBean, BaseViewHolder> {

    public AddressListAdapter(@Nullable List<AddressListDto.DataBean.ListBean> data) {
        super(R.layout.mine_item_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressListDto.DataBean.ListBean entity) {
        bindAddressItem(holder, entity);
    }

    protected void bindAddressItem(@NonNull BaseViewHolder holder, AddressListDto.DataBean.ListBean entity){
        holder.setText(R.id.address_name_tv, entity.getPeople());
        holder.setText(R.id.address_phone_tv, entity.getPhone());
        // The parts are joined with no separator: province "P", city "C", area "A" and detailed
        // "12 Road" show as "PCA12 Road".
        holder.setText(R.id.address_str_tv, entity.getProvince()+ entity.getCity() + entity.getArea() + entity.getDetailed());

        TextView textView = holder.getView(R.id.default_address_tv);
        // The tag shows only when isdefault is 1. Both branches set visibility, so a recycled row
        // never keeps a stale tag.
        textView.setVisibility(entity.getIsdefault() == 1 ? View.VISIBLE : View.GONE);

        // Taps on these ids are reported through the adapter's item-child click listener, so the
        // screen has to tell delete, set-default, edit and whole-row taps apart by view id.
        holder.addOnClickListener(R.id.tv_deletAddress, R.id.tv_setDefaulAddress, R.id.tv_editAddress, R.id.ll_content);
    }
}
