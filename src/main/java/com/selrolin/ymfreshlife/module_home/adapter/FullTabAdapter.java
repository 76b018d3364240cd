/*
 * Renders a row of tabs from Tabdto items and highlights the tab at position index. The selected
 * tab gets bold 15 sp text and a visible underline; the others get normal 14 sp text and a hidden
 * underline. Each tab cell takes an equal share of the window width, and each underline is sized
 * from its item's own width.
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

public class FullTabAdapter extends BaseQuickAdapter<Tabdto, BaseViewHolder> {
    /**
     * Position of the selected tab; it starts at 0, so the first tab is highlighted until setIndex
     * is called.
     */
    private   int index=0;


    @Override
    protected void convert(BaseViewHolder helper, Tabdto item) {
        bindItem(helper, item);

    }



    public FullTabAdapter(List<Tabdto> data) {
        super(R.layout.item_view_tab, data);
    }
    public void setIndex(int index){
        this.index=index;
        // Rebinds every row so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
    protected void bindItem(BaseViewHolder helper, Tabdto item) {
          TextView tabTv=helper.getView(R.id.tab_tv);
          tabTv.setText(item.getName());
          RelativeLayout rlTabLine=helper.getView(R.id.rl_tabLine);
          View lineIv=helper.getView(R.id.line_iv);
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
          // The window width is split evenly across all tabs; 1080 px and 4 tabs give 270 px
          // cells.
          params.width= DensityUtil.getWindowWidth((Activity) mContext)/getItemCount();
          rlTabLine.setLayoutParams(params);
          RelativeLayout.LayoutParams param= (RelativeLayout.LayoutParams) lineIv.getLayoutParams();
          // The underline spans the item's width plus 10 dp converted to pixels by DensityUtil.
          param.width=item.getWidth()+ DensityUtil.dpToPx(10);
          lineIv.setLayoutParams(param);
    }
}
