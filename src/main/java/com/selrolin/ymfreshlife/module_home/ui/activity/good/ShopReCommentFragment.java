/*
 * Shows recommended goods in a two-column grid and opens a new product detail screen when one is
 * tapped. It requests nothing itself: whoever holds it passes the list to bindRecommend. That
 * method shows either the grid or the empty view.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.ShopAction;
import com.selrolin.ymfreshlife.module_home.adapter.ShopReCommentAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentShopRecommentBinding;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.widget.cusview.Margin2Decoratio;

import java.util.List;

/**
 * <pre>
 *     desc   : 为你推荐
 * </pre>
 */
public class ShopReCommentFragment extends BaseLazyFragment {
    /********************UI***********************/
    private ShopReCommentAdapter recommendAdapter;

    /********************VAR***********************/
    private int goodsId = 0;
    @Override
    public BaseAction createPresenter() {
        return createAction();
    }

    @Override
    public void initEventRespone() {

    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The goods id is kept only in the field; the arguments bundle is left empty.
     */
    public static ShopReCommentFragment newInstance(int goodsId) {
        Bundle bundle = new Bundle();
        ShopReCommentFragment v = new ShopReCommentFragment();
        v.setGoodsId(goodsId);
        v.setArguments(bundle);
        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_recomment;
    }

    public ShopAction createAction() {
        return new ShopAction(mActivity);
    }

    @Override
    public void init(View view) {
        ((FragmentShopRecommentBinding) binding).recyclerView.addItemDecoration(new Margin2Decoratio(mActivity));
        ((FragmentShopRecommentBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        // Starts with no data; bindRecommend fills it.
        recommendAdapter = new ShopReCommentAdapter(null);
        ((FragmentShopRecommentBinding) binding).recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailDto.DataBean.RecommendlistBean info = recommendAdapter.getItem(position);
                // Starts a fresh ShopDetailsActivity for the tapped item, passing its id as
                // "shopID".
                ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                        .withInt("shopID",info.getId())
                        .navigation();
            }
        });
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();

    }

    /**
     * A null or empty list shows the empty view and leaves the adapter's earlier data in place.
     */
    public void bindRecommend(List<ShopDetailDto.DataBean.RecommendlistBean> recommendlist) {
        if (CollectionsUtils.isNotEmpty(recommendlist)) {
            setEmptyVisible(false);
            recommendAdapter.setNewData(recommendlist);
        } else {
            setEmptyVisible(true);
        }
    }

    /**
     * Switches between the list container and the empty view, so only one of them is visible at a
     * time.
     */
    private void setEmptyVisible(boolean isVisiable) {
        ((FragmentShopRecommentBinding) binding).refreshLayout.setVisibility(isVisiable ? View.GONE : View.VISIBLE);
        ((FragmentShopRecommentBinding) binding).llNull.setVisibility(isVisiable ?  View.VISIBLE : View.GONE);
    }
}
