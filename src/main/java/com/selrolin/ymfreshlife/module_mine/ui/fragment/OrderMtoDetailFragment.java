/*
 * Shows a paged list of order monitor records under four summary counts, with pull-to-refresh and
 * load-more. `init` sets up the title bar, then `loadView` creates the count views, adapter and
 * refresh listeners, and then the first page is requested. `loadMonitorData` sends the request
 * through `MonitorAction`; the reply comes back through the event observer in `initEventRespone`,
 * which parses it with Gson and hands it to `showMonitorDetail`. The reply is tied to its request
 * only through the shared `page` and `isRefresh` fields, which the refresh and load-more listeners
 * set before each call.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.adapter.MtoDetailAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class OrderMtoDetailFragment extends BaseLazyFragment {

    TextView zrCountView;
    TextView dayCountView;
    TextView monthSavingView;
    TextView estimateView;

    private MtoDetailAdapter adapter;

    /**
     * True when the latest request came from pull-to-refresh, so `showMonitorDetail` replaces the
     * list instead of appending to it; it starts false, so the first load from `init` appends to
     * the empty adapter.
     */
    private boolean isRefresh;
    /**
     * One-based page number: load-more raises it, refresh resets it to 1, and an offline load-more
     * puts it back.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Sent with every request as the stime and etime parameters.
     */
    private String startTime;
    private String endTime;
    /**
     * One map reused for every request; all five keys are overwritten on each call, so no value
     * from an earlier page is left behind.
     */
    private Map<String, String> map = new HashMap<>();


    @Override
    public BaseAction createPresenter() {
        return createMonitorAction();
    }

    @Override
    public void initEventRespone() {
        // On any exception, such as a payload that fails to parse or a missing field, both
        // spinners are stopped and the raw object goes to `loadJson` instead of
        // `showMonitorDetail`.
        registerObserver("EVENT_KEY_ORDER_MONITOR_POST", Object.class).observe(this, object -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                MonitorDetailDto monitorDetailDto = gson.fromJson(object.toString(),
                        new TypeToken<MonitorDetailDto>() {
                        }.getType());
                Log.e("信息","initEventRespone:"+monitorDetailDto.toString());
                showMonitorDetail(monitorDetailDto);
            } catch (Exception e) {
                Log.e("信息",e.getMessage());
                finishLoading();
                loadJson(object);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mto_detail;
    }


    public MonitorAction createMonitorAction() {
        return new MonitorAction(mActivity);
    }


    @Override
    public void init(View view) {

        // `ImmersionBar` pads `top_view` for the status bar, so the toolbar below it is not drawn
        // underneath the status bar.
        View topView = ((MineFragmentMtoDetailBinding) binding).getRoot().findViewById(R.id.top_view);
        ImmersionBar.setFitsSystemWindows(getActivity());
        ImmersionBar.setTitleBar(getActivity(), topView);
        ((MineFragmentMtoDetailBinding) binding).setEventClick(new EventClick());
        TextView title_tv = ((MineFragmentMtoDetailBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineFragmentMtoDetailBinding) binding).getRoot().findViewById(R.id.toolbar);
        title_tv.setText(getActivity().getString(R.string.mine_order_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // `loadView` must run before the first request, because the reply writes into the count
        // views and the adapter it creates.
        loadView();
        loadMonitorData();
    }

    @Override
    protected void loadView() {
        super.loadView();

        zrCountView = ((MineFragmentMtoDetailBinding) binding).topLayoutBinding.getRoot().findViewById(R.id.tv_zr_count);
        dayCountView = ((MineFragmentMtoDetailBinding) binding).topLayoutBinding.getRoot().findViewById(R.id.tv_day_count);
        monthSavingView = ((MineFragmentMtoDetailBinding) binding).topLayoutBinding.getRoot().findViewById(R.id.tv_yue_cun);
        estimateView = ((MineFragmentMtoDetailBinding) binding).topLayoutBinding.getRoot().findViewById(R.id.tv_estimate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((MineFragmentMtoDetailBinding) binding).recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; the first reply fills it through `addData`, since `isRefresh` is
        // still false.
        adapter = new MtoDetailAdapter(null);
        ((MineFragmentMtoDetailBinding) binding).recyclerView.setAdapter(adapter);
        ((MineFragmentMtoDetailBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Clearing the flag makes the reply append below the rows already shown.
                isRefresh = false;
                loadMonitorData();
            }

            // reload from first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                loadMonitorData();

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Ignores taps that come too soon after the last one, so a double tap opens the
                // detail screen only once; it passes the row's id as a string and a type of 1.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/monitor/OrderMtoDetailActivity")
                            .withString("id", String.valueOf(((MonitorDetailDto.DataBean.ListBean) adapter.getItem(i)).getId()))
                            .withInt("type", 1)
                            .navigation();
                }

            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
    }


    /**
     * Fills in the parameters, then either shows the loading dialog and sends the request, or,
     * when offline, stops the spinners without sending anything.
     */
    private void loadMonitorData() {
        map.put("stime", startTime);
        map.put("etime", endTime);
        map.put("token", MySp.getToken(getActivity()));
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        if (CheckNetwork.checkNetwork(mContext)) {
            loadDialog("数据加载中");
            ((MonitorAction) getPresenter()).requestOrderMonitor(map);
        } else {
            // Undoes the increment from `onLoadMore`, so the next attempt asks for the same page.
            // For example, a load-more from page 2 sets page to 3, and offline it drops back to 2;
            // a refresh stays at 1.
            if (!isRefresh && page > 1) {
                page--;
            }
            finishLoading();
        }
    }


    private void showMonitorDetail(MonitorDetailDto result) {
        Log.e("信息","getOrderMonitorSuccess:"+result.toString());
        // Only a result of 1 updates the counts and the list; any other value just stops the
        // spinners and leaves the rows already shown in place.
        if (result.getResult() == 1) {
            MonitorDetailDto.DataBean.CountBean countBean = result.getData().getCount();
            zrCountView.setText(String.valueOf(countBean.getZr_count()));
            dayCountView.setText(String.valueOf(countBean.getDay_count()));
            monthSavingView.setText(String.valueOf(countBean.getYue_cunt()));
            estimateView.setText(String.valueOf(countBean.getEstimate()));

            // Only the spinner matching the gesture is finished, and `isRefresh` decides whether
            // the new page replaces the list or is added to it.
            if (isRefresh) {
                ((MineFragmentMtoDetailBinding) binding).refreshLayout.finishRefresh();
                adapter.setNewData(result.getData().getList());
            } else {
                ((MineFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMore();
                adapter.addData(result.getData().getList());
            }
        } else {
            finishLoading();
        }
    }

    /**
     * Finishes both refresh and load-more, because the failure paths that call it do not track
     * which gesture started the request.
     */
    private void finishLoading() {
        ((MineFragmentMtoDetailBinding) binding).refreshLayout.finishRefresh();
        ((MineFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMore();
    }



    public class EventClick {

    }

}
