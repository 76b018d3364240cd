/*
 * Shows the "my try-eat" tab. On init it checks the network, shows a loading dialog and asks the
 * OrderAction presenter to load data, and the reply comes back as an event under
 * "EVENT_KEY_MIINE_MY_TRY_EAT_POST". The reply is parsed with Gson into a TryEatDto. On success
 * the whole DTO first goes to the hosting TryEatActivity, which feeds the order and claim tabs,
 * and then this fragment fills its two count labels and a two-column goods grid. It must be hosted
 * by TryEatActivity, because getActivity() is cast to it.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.eat;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.MyTryEatAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentMyTryEatBinding;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.widget.cusview.Margin2Decoratio;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class MyTryEatFragment extends BaseLazyFragment {
    /**
     * Created empty in init. Later replies replace its contents through setNewData in showGoods.
     */
    private MyTryEatAdapter goodsAdapter;

    @Override
    public BaseAction createPresenter() {
        return createOrderAction();
    }

    @Override
    public void initEventRespone() {
        // Every result posted under this key goes to handleTryEatResult. The request that leads to
        // it is sent from requestTryEatData.
        registerObserver("EVENT_KEY_MIINE_MY_TRY_EAT_POST", Object.class).observe(this, result -> handleTryEatResult(result));
    }

    private void handleTryEatResult(Object result) {
        // The dialog is dismissed before parsing, so it closes whether the reply succeeds, fails
        // or throws.
        loadDiss();
        try {
                // The reply is parsed from its toString() form. Anything thrown here or further
                // down, including inside applyTryEatData and the activity's dispatchData, is
                // caught below.
                TryEatDto tryEatDto = new Gson().fromJson(result.toString(), new TypeToken<TryEatDto>() {}.getType());
                // Only a result of 1 counts as success. Any other value shows the server's msg as
                // a toast and ends the refresh.
                if (tryEatDto.getResult() == 1){
                    applyTryEatData(tryEatDto);
                }else {
                    showNormalToast(tryEatDto.getMsg());
                    ((FragmentMyTryEatBinding)binding).refreshLayout.finishRefresh();
                }
            } catch (Exception e) {
                // This catches parse errors and failures while applying the data. The raw result
                // is then handed to loadJson.
                Log.e("信息", "Exception:" + e.getMessage());
                loadJson(result);
            }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_try_eat;
    }

    /**
     * Builds the presenter with mActivity, which onAttach sets.
     */
    public OrderAction createOrderAction(){
        return new OrderAction(mActivity);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity, or this cast throws.
        mActivity = (RxAppCompatActivity) context;
        mContext = getContext();
    }

    @Override
    public void init(View view) {
        ((FragmentMyTryEatBinding)binding).recyclerView.addItemDecoration(new Margin2Decoratio(mActivity));
        ((FragmentMyTryEatBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Passing null data starts the grid with no items.
        goodsAdapter = new MyTryEatAdapter(null);
        ((FragmentMyTryEatBinding)binding).recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TryEatDto.DataBean.EatGoodsBean item = goodsAdapter.getItem(position);
                // Sends the goods item's id as the int extra "shopID".
                ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity").withInt("shopID", item.getId()).navigation();
            }
        });
        requestTryEatData();
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
    }

    @Override
    protected void loadView() {
        super.loadView();
    }

    private void requestTryEatData() {
        // Without a network there is no dialog and no request, so the views keep their initial
        // state.
        if (CheckNetwork.checkNetwork(mActivity)){
            loadDialog();
            ((OrderAction)getPresenter()).loadMyTryEat();
        }
    }


    /**
     * The sibling tabs get their data before this tab's views are filled. If dispatchData throws,
     * the counts and goods are skipped and the exception reaches handleTryEatResult's catch.
     */
    private void applyTryEatData(TryEatDto tryEatDto) {
        ((TryEatActivity)getActivity()).dispatchData(tryEatDto);
            TryEatDto.DataBean data = tryEatDto.getData();
            showCounts(data.getPay_count(), data.getXu_pay_count(), data.getOrder_count(), data.getXu_order_count());
            showGoods(tryEatDto.getData().getEat_goods());
    }


    public void showGoods(List<TryEatDto.DataBean.EatGoodsBean> goodsDtoList) {
        // A non-empty list shows the grid, ends the pull-to-refresh and swaps in the data. An
        // empty list hides the grid and shows the llNull placeholder.
        if (CollectionsUtils.isNotEmpty(goodsDtoList)) {
            toggleEmptyView(false);
            ((FragmentMyTryEatBinding)binding).refreshLayout.finishRefresh();
            goodsAdapter.setNewData(goodsDtoList);
        } else {
            toggleEmptyView(true);
        }
    }

    /**
     * The grid and the placeholder always take opposite visibilities.
     */
    private void toggleEmptyView(boolean isEmpty) {
        ((FragmentMyTryEatBinding)binding).recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((FragmentMyTryEatBinding)binding).llNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Each label joins two counts with a slash. For example, pay_count 2 and xu_pay_count 4 give
     * "2/4".
     */
    public void showCounts(int over_paycount, int xu_paycount, int over_orderCount, int xuOrderCount) {
        ((FragmentMyTryEatBinding)binding).tvPayCount.setText(over_paycount + "/" + xu_paycount);
        ((FragmentMyTryEatBinding)binding).tvOrderCount.setText(over_orderCount + "/" +  xuOrderCount);
    }
}
