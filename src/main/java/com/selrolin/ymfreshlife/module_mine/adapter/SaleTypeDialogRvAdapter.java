/*
 * Binds one row per after-sale type in a choice list: its name, an optional subtitle, and a chosen
 * or unchosen icon read from the item's isChoosed flag. No selection changes happen here, so
 * whoever toggles the flags must notify the adapter to redraw the icons.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.ApplySaleAfterDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class SaleTypeDialogRvAdapter extends BaseQuickAdapter {

    public SaleTypeDialogRvAdapter(@Nullable List data) {
        super(R.layout.item_sale_type_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive as Object from the raw-typed base adapter and must be TypeBean instances.
        ApplySaleAfterDto.DataBean.TypeBean typeBean = (ApplySaleAfterDto.DataBean.TypeBean) item;
        bindSaleType(helper, typeBean);
    }

    protected void bindSaleType(BaseViewHolder helper, ApplySaleAfterDto.DataBean.TypeBean item) {
        TextView tv_sub_name = (TextView) helper.getView(R.id.tv_sub_name);
        // The subtitle is hidden when StringUtil.isEmpty reports it empty. Visibility is set on
        // every bind so a recycled row does not keep the previous item's state.
        tv_sub_name.setVisibility(StringUtil.isEmpty(item.getSub_name()) ? View.GONE : View.VISIBLE);
        tv_sub_name.setText(item.getSub_name());
        helper.setText(R.id.tv_name, item.getName());

        ImageView iv_choose = (ImageView) helper.getView(R.id.iv_choose);
        // The icon is replaced on every bind, so the row always reflects the current flag.
        iv_choose.setImageDrawable(item.isChoosed() ? ResUtil.getDrawable(R.drawable.icon_sale_press) : ResUtil.getDrawable(R.drawable.icon_sale_nor));
    }
}
