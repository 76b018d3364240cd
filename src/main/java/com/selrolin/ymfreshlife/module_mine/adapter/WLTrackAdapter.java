/*
 * Draws a vertical tracking timeline with one row per express event, showing its remark and time.
 * The first row gets the highlighted dot and no connector above it, and the last row gets no
 * connector below and no trailing spacer, so the line runs only between events. Events are drawn
 * in list order.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.WLTrackDto;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class WLTrackAdapter extends BaseQuickAdapter {

    public WLTrackAdapter(@Nullable List data) {
        super(R.layout.item_wl_track_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        WLTrackDto.DataBean.ListBean.ExpressBean bean = (WLTrackDto.DataBean.ListBean.ExpressBean) item;
        bindTrack(helper, bean);
    }

    protected void bindTrack(BaseViewHolder helper, WLTrackDto.DataBean.ListBean.ExpressBean item) {
        View view_line_top = (View) helper.getView(R.id.view_line_top);
        View view_line_bottom = (View) helper.getView(R.id.view_line_bottom);
        View empty_view = (View) helper.getView(R.id.empty_view);
        ImageView iv_dot = (ImageView) helper.getView(R.id.iv_dot);

        // Remark and time are shown as given, with no formatting.
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getDatetime());

        // Both branches set the connector and the dot, because a recycled row may previously have
        // been the first row or a later one.
        if (helper.getAdapterPosition() == 0) {
            view_line_top.setVisibility(View.INVISIBLE);
            iv_dot.setBackground(ResUtil.getDrawable(R.drawable.icon_wl_track_press));
        } else {
            view_line_top.setVisibility(View.VISIBLE);
            iv_dot.setBackground(ResUtil.getDrawable(R.drawable.icon_wl_track_nor));
        }

        // getData().size() - 1 is the last index; with a single event, both this branch and the
        // first-row branch apply, so neither connector is shown.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view_line_bottom.setVisibility(View.INVISIBLE);
            empty_view.setVisibility(View.INVISIBLE);
        } else {
            view_line_bottom.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }
}
