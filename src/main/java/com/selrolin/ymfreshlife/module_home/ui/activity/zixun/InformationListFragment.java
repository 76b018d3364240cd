/*
 * Shows one paged list of information items with pull-to-refresh and load-more, and opens a detail
 * screen when an item row is tapped. A pull changes this fragment's own page number, copies it
 * into the host activity and asks the host to load. The host then calls setInformationData on
 * success or finishFailedLoad on failure. isRefresh is recorded when the request goes out and
 * decides whether the reply replaces or extends the list, so it must not change before that reply
 * arrives.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.zixun;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.ShopAction;
import com.selrolin.ymfreshlife.module_home.adapter.InformationAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.HomeFragmentInformationBinding;
import com.selrolin.ymfreshlife.module_home.entity.InformationDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Shows one list page inside InformationActivity, which must be the host because every page step
 * casts mActivity to it. Each tab keeps its own page number and hands it to the host, which runs
 * the load and returns results through setInformationData.
 */
public class InformationListFragment extends BaseLazyFragment<BaseAction, HomeFragmentInformationBinding> {
    private InformationAdapter adapter;
    /**
     * Set through setType from newInstance, and kept on the instance rather than in the arguments
     * Bundle, which newInstance leaves empty.
     */
    private int type = 1;
    /**
     * Mode of the request last sent: true makes the reply replace the adapter data, false makes it
     * append. It starts true, so the first load from onFragmentFirst replaces.
     */
    private boolean isRefresh = true;
    /**
     * Page this tab last asked for. It starts at 1, moves only when a request is actually sent,
     * and finishFailedLoad steps it back after a failed load-more.
     */
    private int page = 1;

    /**
     * 创建一个presenter
     */
    @Override
    public BaseAction createPresenter() {
        return createShopAction();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type is set through setType on the new instance, so it is in place before init runs.
     */
    public static InformationListFragment newInstance(int type) {
        Bundle args = new Bundle();
        InformationListFragment fragment = new InformationListFragment();
        fragment.setType(type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEventRespone() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_information;
    }

    public ShopAction createShopAction() {
        return new ShopAction(mActivity);
    }

    @Override
    public void init(View view) {
        mContext = getContext();
        // mActivity is set here before the host casts below; the host page is reset to 1 so the
        // first load, from onFragmentFirst, asks for page one.
        mActivity = (RxAppCompatActivity) getActivity();

        ((InformationActivity) mActivity).page = 1;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; setInformationData fills it.
        adapter = new InformationAdapter(mActivity, null);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on ll_root navigates, routing to the detail screen with the item id
                // passed as "id".
                InformationDto.DataBean.ListBean info = InformationListFragment.this.adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.ll_root) {
                    ARouter.getInstance().build("/module_home/ui/zixun/InformationDetailActivity").withInt("id", info.getId()).navigation();
                } else if (id == R.id.comment_tv) {

                } else if (id == R.id.share_tv) {

                } else if (id == R.id.parise_tv) {

                }
            }
        });

    }

    /**
     * Without network neither the mode nor the page changes, and both pull animations end. With
     * network a refresh resets to page 1 and a load-more advances, for example from 3 to 4, before
     * requestList hands the page to the host.
     */
    private void requestData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                page = 1;
            } else {
                page += 1;
            }
            requestList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * The host reads page when loadList runs, so page must be written first.
     */
    private void requestList() {
        ((InformationActivity) mActivity).page = page;
        ((InformationActivity) mActivity).loadList();
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // The first visible load sets the host page to 1 directly and leaves this tab's page at 1
        // and isRefresh at true, so the reply replaces the list.
        if (CheckNetwork.checkNetwork2(mContext)) {
            ((InformationActivity) mActivity).page = 1;
            ((InformationActivity) mActivity).loadList();
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * true shows nullLayout in place of the list; false does the reverse.
     */
    private void setEmptyVisible(boolean visible) {
        binding.refreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.nullLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the host when a reply reports failure: ends the refresh or load-more, and a
     * load-more asks for the same page next time.
     */
    public void finishFailedLoad() {
        // For example, a failed load-more from page 3 to 4 steps back to 3, so the next pull asks
        // for 4 again.
        if (!isRefresh) page--;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void setInformationData(InformationDto dto) {
        Log.e("信息", ((InformationActivity) mActivity).page + "  --setInformantioData--" + dto.getData().getList().size() + "--" + CollectionsUtils.isNotEmpty(dto.getData().getList()));
        // A non-empty page hides the empty view, then replaces or appends by isRefresh. A page of
        // fewer than 20 items, such as 12, marks the end of the list.
        if (CollectionsUtils.isNotEmpty(dto.getData().getList())) {
            setEmptyVisible(false);
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
                adapter.setNewData(dto.getData().getList());
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addData(dto.getData().getList());
            }
            if (dto.getData().getList().size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty page ends both actions and blocks further load-more. The empty view shows
            // only when the adapter holds no items, so a load-more that returns nothing keeps the
            // existing rows on screen.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (CollectionsUtils.isEmpty(adapter.getData())) {
                setEmptyVisible(true);
            }
        }
        // The adapter's total is checked as well, so a list holding fewer than 20 rows in all,
        // such as a single page of 15, never offers load-more.
        if (adapter.getData().size() < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
