/*
 * Lists try-eat orders vertically. It has no presenter and gets data only through setOrderList,
 * which TryEatActivity.dispatchData calls. Taps on three child views of a row route to three
 * different screens, using either the order id or the goods id.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.eat;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.adapter.TryEatOrderAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentOrderTryEatBinding;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class TryEatOrderFragment extends BaseLazyFragment<BaseAction, FragmentOrderTryEatBinding> {
    /**
     * Built in init. setOrderList uses it, so init must run before data arrives.
     */
    private TryEatOrderAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_try_eat;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (RxAppCompatActivity) context;
        mContext = getContext();
    }


    @Override
    public BaseAction createPresenter() {
        // No presenter, so rows come only from setOrderList.
        return null;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void init(View view) {
        ((FragmentOrderTryEatBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new TryEatOrderAdapter(null);
        ((FragmentOrderTryEatBinding)binding).recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is cast to the order bean because this adapter is used without a type
                // argument here.
                TryEatDto.DataBean.EatOrderBean item = (TryEatDto.DataBean.EatOrderBean) orderAdapter.getItem(position);
                int viewId = view.getId();
                // Report opens evaluation with the order id and type 1. The content area opens
                // shop details with goods_id rather than the order id. Detail opens the order
                // detail with isEat 1. Other child ids do nothing.
                if (viewId == R.id.tv_order_report) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/SubmitEvaluActivity").withInt("id", item.getId()).withInt("type", 1).navigation();
                } else if (viewId == R.id.rl_content) {
                    ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity").withInt("shopID", item.getGoods_id()).navigation();
                } else if (viewId == R.id.tv_order_detail) {
                    ARouter.getInstance().build("/module_mine/ui/activity/order/EatOrderDeatilActivity").withInt("id", item.getId()).withInt("isEat", 1).navigation();
                }
            }
        });
    }

    public void setOrderList(List<TryEatDto.DataBean.EatOrderBean> orderList) {
        // size() is called before the emptiness check, so the list must be non-null here.
        Log.e("信息", orderList.size() + "-loadEatOrderGoods-");
        // A non-empty list shows the rows, ends the refresh and replaces the adapter data. An
        // empty list shows the llNull placeholder.
        if (CollectionsUtils.isNotEmpty(orderList)) {
            toggleEmptyView(false);
            ((FragmentOrderTryEatBinding)binding).refreshLayout.finishRefresh();
            orderAdapter.setNewData(orderList);
        } else {
            toggleEmptyView(true);
        }
    }

    /**
     * Hides the whole refreshLayout, not just the list, and shows the placeholder in the opposite
     * state.
     */
    private void toggleEmptyView(boolean isEmpty) {
        ((FragmentOrderTryEatBinding)binding).refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((FragmentOrderTryEatBinding)binding).llNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
