/*
 * Renders Tabdto items as tabs and highlights the one at position index with bold 15 sp text and a
 * visible underline; the rest get normal 14 sp text and a hidden underline. Each cell's width is
 * the window width divided by one more than the tab count, so the cells together leave one cell's
 * width unused. Each underline is sized from its item's own width.
 */
package com.selrolin.ymfreshlife.module_home.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.Tabdto;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.List;

public class ShoopTabAdapter extends BaseQuickAdapter<Tabdto, BaseViewHolder> {
    /**
     * Selected tab position, 0 until setIndex is called.
     */
    private   int index=0;


    @Override
    protected void convert(BaseViewHolder helper, Tabdto item) {
        bindItem(helper, item);

    }



    public ShoopTabAdapter(List<Tabdto> data) {
        super(R.layout.item_view_tab, data);
    }
    public void setIndex(int index){
        this.index=index;
        // Rebinding all rows moves the highlight from the old tab to the new one.
        notifyDataSetChanged();
    }
    protected void bindItem(BaseViewHolder helper, Tabdto item) {
          helper.setText(R.id.tab_tv,item.getName());
          TextView tabTv=helper.getView(R.id.tab_tv);
          View lineIv=helper.getView(R.id.line_iv);
          RelativeLayout rlTabLine=helper.getView(R.id.rl_tabLine);
          if (index==helper.getAdapterPosition()){
              lineIv.setVisibility(View.VISIBLE);
              tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
              tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
          }else {
              tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
              // INVISIBLE keeps the underline's space, so a tab's height does not change with
              // selection.
              lineIv.setVisibility(View.INVISIBLE);
              tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
          }
          RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) rlTabLine.getLayoutParams();
          // With a 1080 px window and 4 tabs, each cell is 1080/(4+1) = 216 px, 864 px in total.
          params.width= DensityUtil.getWindowWidth((Activity) mContext)/(getItemCount()+1);
          rlTabLine.setLayoutParams(params);
          RelativeLayout.LayoutParams param= (RelativeLayout.LayoutParams) lineIv.getLayoutParams();
          // The underline is the item's width plus 10 dp converted to pixels.
          param.width=item.getWidth()+ DensityUtil.dpToPx(10);
          lineIv.setLayoutParams(param);
    }
}
