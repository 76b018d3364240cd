/*
 * Binds a row of category tabs. The tab at the selected position is bold at 15sp with its
 * underline visible, and every other tab is normal at 14sp with the underline invisible. Each tab
 * container gets an equal share of the window width minus sidePadding on both sides, and the
 * underline is sized from the tab's own width. setIndex moves the selection and redraws every tab.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.Tabdto;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.List;

/**
 * 订单分类-Tab
 */
public class OrderTabAdapter extends BaseQuickAdapter {
    /**
     * Adapter position of the selected tab; starts at the first tab.
     */
    private int index = 0;

    /**
     * Subtracted once per side from the window width before the width is shared among the tabs.
     */
    private int sidePadding;

    public OrderTabAdapter(int sidePadding, List data) {
        super(R.layout.item_view_tab, data);

        this.sidePadding = sidePadding;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        Tabdto bean = (Tabdto) item;
        bindTab(helper, bean);
    }

    public void setIndex(int index) {
        this.index = index;
        // A full refresh is needed because both the previously selected tab and the newly selected
        // one must be rebound.
        notifyDataSetChanged();
    }

    protected void bindTab(BaseViewHolder helper, Tabdto bean) {
        TextView tab_tv = helper.getView(R.id.tab_tv);
        tab_tv.setText(bean.getName());

        RelativeLayout tabLineLayout = (RelativeLayout) helper.getView(R.id.rl_tabLine);
        View line_iv = helper.getView(R.id.line_iv);

        if (index == helper.getAdapterPosition()) {
            line_iv.setVisibility(View.VISIBLE);
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_iv.setVisibility(View.INVISIBLE);
            tab_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        RelativeLayout.LayoutParams params_layout = (RelativeLayout.LayoutParams) tabLineLayout.getLayoutParams();
        // For example, a 1080 px window, sidePadding 30 and 4 tabs give (1080 - 60) / 4 = 255 px
        // per tab, with integer division dropping any remainder. mContext must be an Activity for
        // this cast to succeed.
        params_layout.width = (DensityUtil.getWindowWidth((Activity) mContext) - sidePadding * 2) / getItemCount();
        tabLineLayout.setLayoutParams(params_layout);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line_iv.getLayoutParams();
        // The underline is the tab's stored width plus 10 dp, converted to pixels.
        params.width = bean.getWidth() + DensityUtil.dpToPx(10);
        line_iv.setLayoutParams(params);
    }
}
