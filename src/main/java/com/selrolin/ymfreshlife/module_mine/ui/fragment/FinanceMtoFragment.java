/*
 * Shows a paged list of finance records for a chosen date range and filter type inside
 * MonitorActivity. The fragment does not request data itself: it writes startTime, endTime,
 * filterType and pageNumber into the host activity's public fields and then calls the host's
 * requestData. Replies come back through showFinanceData, and failures through finishFailedLoad.
 * The isRefresh flag is set before every request and decides three things: whether the reply
 * replaces the list or is appended, whether the list scrolls to the top, and whether a failed load
 * steps pageNumber back. The date pickers, the filter popup and pull-to-refresh all reset to page
 * 1 before reloading, while load-more advances the page by one.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.adapter.FinanceAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoFinanceBinding;
import com.selrolin.ymfreshlife.module_mine.entity.FinanceBeanDto;
import com.selrolin.ymfreshlife.module_mine.entity.FinanceTextBean;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.MonitorActivity;
import com.selrolin.ymfreshlife.module_mine.weight.FinancePopup;
import com.selrolin.ymfreshlife.module_mine.weight.TimePickerBuilder;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * description：MTO财务明细
 */
public class FinanceMtoFragment extends BaseLazyFragment {

    private TimePickerBuilder timePicker;
    private FinanceAdapter adapter;
    private FinancePopup filterPopup;
    /**
     * True means the next reply is a first page that replaces the list; false means it is a
     * load-more page to append. Every path that calls loadData sets this first.
     */
    private boolean isRefresh = true;//是否是刷新

    @Override
    public BaseAction createPresenter() {
        // The presenter is a MonitorAction bound to the host activity.
        return createMonitorAction();
    }

    public static FinanceMtoFragment newInstance() {
        return new FinanceMtoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mto_finance;
    }

    public MonitorAction createMonitorAction() {
        return new MonitorAction(mActivity);
    }

    @Override
    public void init(View view) {
        ((MineFragmentMtoFinanceBinding) binding).setEventClick(new EventClick());
        // This must exist before loadView runs, because loadView fills both date fields from
        // timePicker.getCurrentDate(), so the first request covers today to today.
        timePicker = new TimePickerBuilder(mActivity);
        TextView tv = ((MineFragmentMtoFinanceBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineFragmentMtoFinanceBinding) binding).getRoot().findViewById(R.id.toolbar);
        tv.setText(getActivity().getString(R.string.order_title_46));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();//返回事件
            }
        });
        loadView();
    }

    @Override
    protected void loadView() {
        super.loadView();
        ((MineFragmentMtoFinanceBinding) binding).startTimeTv.setText(timePicker.getCurrentDate());
        ((MineFragmentMtoFinanceBinding) binding).endTimeTv.setText(timePicker.getCurrentDate());
        // The adapter and refresh listener are set up before the first request, because
        // showFinanceData writes to both.
        initRecyclerView();
        loadData();
        initFilterPopup();
    }

    /**
     * 初始化弹窗
     */
    private void initFilterPopup() {
        filterPopup = new FinancePopup(getActivity());
        List<FinanceTextBean> list = new ArrayList<>();
        // Only the first of the four entries is passed true; the rest are passed false.
        list.add(new FinanceTextBean(ResUtil.getString(R.string.finace_title_9), true));
        list.add(new FinanceTextBean(ResUtil.getString(R.string.finace_title_4), false));
        list.add(new FinanceTextBean(ResUtil.getString(R.string.finace_title_5), false));
        list.add(new FinanceTextBean(ResUtil.getString(R.string.finace_title_6), false));

        filterPopup.setNewData(list);

        // Picking a filter stores its type on the host, restarts at page 1 and reloads with
        // replace semantics.
        filterPopup.setOnFilterSelectListener(new FinancePopup.onClickListener() {
            @Override
            public void onFilterSelected(String type, FinanceTextBean textBean) {
                ((MonitorActivity) mActivity).filterType = type;
                ((MonitorActivity) mActivity).pageNumber = 1;
                isRefresh = true;
                loadData();
            }

        });

        ((MineFragmentMtoFinanceBinding) binding).rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rightLayout and leftLayout open the start-date (type 1) and end-date (type 2)
                // pickers, the same as the ll_startTime and ll_endTime branches in EventClick.
                showTimePicker(1, ((MineFragmentMtoFinanceBinding) binding).startTimeTv, ResUtil.getString(R.string.order_title_2));
            }
        });

        ((MineFragmentMtoFinanceBinding) binding).leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(2, ((MineFragmentMtoFinanceBinding) binding).endTimeTv, ResUtil.getString(R.string.order_title_3));
            }
        });
    }

    private void initRecyclerView() {
        ((MineFragmentMtoFinanceBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; all rows come from setNewData or addData in
        // showFinanceData.
        adapter = new FinanceAdapter(null);
        ((MineFragmentMtoFinanceBinding) binding).recyclerView.setAdapter(adapter);
        ((MineFragmentMtoFinanceBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((MonitorActivity) mActivity).pageNumber++;
                isRefresh = false;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((MonitorActivity) mActivity).pageNumber = 1;
                isRefresh = true;
                loadData();
            }
        });
    }


    /**
     * The dates are re-read from the visible text on every load, so the request always matches
     * what the user sees, even after the fields were edited by a picker.
     */
    private void loadData() {
        ((MonitorActivity) mActivity).startTime = ((MineFragmentMtoFinanceBinding) binding).startTimeTv.getText().toString();
        ((MonitorActivity) mActivity).endTime = ((MineFragmentMtoFinanceBinding) binding).endTimeTv.getText().toString();

        ((MonitorActivity) mActivity).requestData();
    }

    /**
     * 显示财务数据
     */
    public void showFinanceData(FinanceBeanDto dto) {
        ((MineFragmentMtoFinanceBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        // Only result 1 counts as success. Any other value shows the reply's message, ends both
        // loading states and shows the empty view.
        if (dto.getResult() == 1) {
            ((MineFragmentMtoFinanceBinding) binding).sumMoneyTv.setText(ResUtil.getString(R.string.finace_title_8) + dto.getData().getSum_money());
            if (CollectionsUtils.isNotEmpty(dto.getData().getList())) {
                showEmptyView(false);     //显示
                if (isRefresh) {
                    ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishRefresh(); //刷新
                    adapter.setNewData(dto.getData().getList());
                } else {
                    adapter.addData(dto.getData().getList());
                }
                // A page with fewer than 20 rows is treated as the last one. For example, 15 rows
                // stops load-more. Exactly 20 rows keeps it on, and an empty next page then ends
                // it through the else branch.
                if (dto.getData().getList().size() < 20) {
                    ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData(); //加载完毕
                }
                ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishLoadMore();
                // The list only jumps back to the top after a refresh; appended pages keep the
                // scroll position.
                if (isRefresh) {
                    ((MineFragmentMtoFinanceBinding) binding).recyclerView.smoothScrollToPosition(0);
                }

            } else {
                // An empty page shows the empty view only on a refresh or when no rows are loaded
                // yet. An empty load-more keeps the existing rows on screen and only turns off
                // further loading.
                if (isRefresh || CollectionsUtils.isEmpty(adapter.getData())) {
                    showEmptyView(true);
                }
                ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishRefresh(); //刷新
                ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData(); //加载完毕
            }
        } else {
            showNormalToast(dto.getMsg());
            finishFailedLoad();
            showEmptyView(true);
        }

    }

    /**
     * Called when a reply reports failure or there is no network: ends the refresh or load-more,
     * and a load-more asks for the same page next time.
     */
    public void finishFailedLoad() {
        // Only a load-more had advanced pageNumber, so a refresh leaves it at 1.
        if (!isRefresh) {
            ((MonitorActivity) mActivity).pageNumber--;
        }
        ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishRefresh();
        ((MineFragmentMtoFinanceBinding) binding).refreshLayout.finishLoadMore();
    }

    /**
     * 时间选择弹窗
     */
    private void showTimePicker(final int pickerType, final TextView timeView, String pickerTitle) {
        // On a date pick, type 1 updates the host's startTime and type 2 its endTime; any other
        // type only changes the text view. Either way the list restarts at page 1 and reloads.
        timePicker.showTimePicker(pickerTitle, new TimePickerBuilder.onClickListener() {

            @Override
            public void onDateSelected(String time, View clickView) {
                timeView.setText(time);
                if (pickerType == 1) {
                    ((MonitorActivity) mActivity).startTime = time;
                } else if (pickerType == 2) {
                    ((MonitorActivity) mActivity).endTime = time;
                }
                ((MonitorActivity) mActivity).pageNumber = 1;
                isRefresh = true;
                loadData();
            }
        });
    }


    /**
     * 显示空页面或者列表数据
     */
    private void showEmptyView(boolean shouldShow) {
        ((MineFragmentMtoFinanceBinding) binding).nullLayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        ((MineFragmentMtoFinanceBinding) binding).recyclerView.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        ((MineFragmentMtoFinanceBinding) binding).tipTv.setVisibility(shouldShow ? View.GONE : View.VISIBLE);


    }

    @Override
    public void initEventRespone() {
    }

    /**
     * 系统事件管理器
     */
    public class EventClick {
        /**
         * The handler is dispatched by view id: the two date rows open their pickers, and the
         * filter button shows the popup.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_startTime) {//开始时间
                showTimePicker(1, ((MineFragmentMtoFinanceBinding) binding).startTimeTv, ResUtil.getString(R.string.order_title_2));
            } else if (id == R.id.ll_endTime) {//结束时间
                showTimePicker(2, ((MineFragmentMtoFinanceBinding) binding).endTimeTv, ResUtil.getString(R.string.order_title_3));
            } else if (id == R.id.tv_Screen) {//筛选
                // The popup is anchored below the divider view.
                filterPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
                filterPopup.showPopupWindow(((MineFragmentMtoFinanceBinding) binding).divider);
            }
        }
    }
}
