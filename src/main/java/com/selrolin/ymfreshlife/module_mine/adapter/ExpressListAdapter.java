/*
 * Shows express companies grouped under letters. Each row binds its letter and fills a
 * LinearLayout with one inflated view per company in that group. A tap on a company view is passed
 * to the OnClickListener given through setListener, so the screen receives the chosen entry itself
 * rather than a position. The listener is read at tap time, so it can be set before or after the
 * rows are bound.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.ExpressListData;

import java.util.List;

public class ExpressListAdapter extends BaseQuickAdapter<ExpressListData.DataBean.ListBean, BaseViewHolder> {

    /**
     * This may stay null; taps are then ignored.
     */
    OnClickListener listener;

    public ExpressListAdapter(@Nullable List<ExpressListData.DataBean.ListBean> data) {
        super(R.layout.item_express_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpressListData.DataBean.ListBean entity) {
        bindExpressItem(holder, entity);
    }

    protected void bindExpressItem(@NonNull BaseViewHolder holder, ExpressListData.DataBean.ListBean entity) {
        holder.setText(R.id.tv_leter, entity.getLetter());

        LinearLayout linearLayout = holder.getView(R.id.ll_chlist);
        fillExpressList(linearLayout, entity.getExpress_list());
    }

    /**
     * Runs on every bind because rows are recycled; a null or empty group hides the container.
     */
    private void fillExpressList(LinearLayout element, List<ExpressListData.DataBean.ListBean.ExpressListBean> expressListBeans) {
        if(expressListBeans == null || expressListBeans.size() == 0) {
            element.setVisibility(View.GONE);
            return;
        }

        // a recycled row may have been hidden for an empty list
        element.setVisibility(View.VISIBLE);
        // Removes the company views left by the group last bound to this recycled row.
        element.removeAllViews();
        for(int i = 0; i < expressListBeans.size(); i++) {
            // This final per-pass copy lets each view's listener report its own company.
            final ExpressListData.DataBean.ListBean.ExpressListBean expressBean = expressListBeans.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_express_list, null);
            TextView tvContent = view.findViewById(R.id.tv_name);
            tvContent.setText(expressBean.getName());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onExpressSelected(expressBean);
                    }
                }
            });

            element.addView(view);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called when a company is picked; it receives the nested entry for that company.
     */
    public interface OnClickListener {
        void onExpressSelected(ExpressListData.DataBean.ListBean.ExpressListBean record);
    }
}
