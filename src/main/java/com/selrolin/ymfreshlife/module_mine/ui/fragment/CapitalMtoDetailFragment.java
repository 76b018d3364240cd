/*
 * Shows one monitoring statistic inside MonitorActivity. A type argument of 1, 2 or 3 picks the
 * title, the four count labels, the count fields that fill them and the item field that opens the
 * detail screen. Paging, keyword and date range live in fields of the host activity, and every
 * request goes through its requestData. Refresh, search and date picks reset the shared page to 1
 * with refreshing true, while load-more increments it with refreshing false. Replies arrive
 * through onQueryResult, which fills counts and replaces or appends rows, or through
 * finishFailedLoad.
 */
package com.selrolin.ymfreshlife.module_mine.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.adapter.MtoDetailAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.CapitalFragmentMtoDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.MonitorActivity;
import com.selrolin.ymfreshlife.module_mine.weight.TimePickerBuilder;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class CapitalMtoDetailFragment extends BaseLazyFragment {

    TextView zrCountView;
    TextView dayCountView;
    TextView yueCunView;
    TextView estimateView;
    /**
     * Read from the "type" argument in onCreate. It stays 0 when no arguments exist, so no title,
     * label or count branch matches and a tapped item routes with a null id.
     */
    private int type;

    @Override
    public BaseAction createPresenter() {
        return createMonitorAction();
    }

    /**
     * @param type selects the statistic shown (1, 2 or 3)
     */
    public static CapitalMtoDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CapitalMtoDetailFragment fragment = new CapitalMtoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later cast of mActivity to MonitorActivity relies on this host; a host of another
        // activity class throws ClassCastException at the first such cast.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.capital_fragment_mto_detail;
    }


    public MonitorAction createMonitorAction() {
        return new MonitorAction(mActivity);
    }

    private TimePickerBuilder timePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            type = b.getInt("type");
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // The first visible moment sends a request using the dates shown in the header; refreshing
        // starts true, so that reply replaces the list.
        applyFilterToActivity();
    }

    @Override
    public void init(View view) {
        ((CapitalFragmentMtoDetailBinding) binding).setEventClick(new EventClick());
        // Created before any date view is filled, because it supplies the default range below and
        // the picker used by showDatePicker.
        timePicker = new TimePickerBuilder(mActivity);
        TextView tv_title = ((CapitalFragmentMtoDetailBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((CapitalFragmentMtoDetailBinding) binding).getRoot().findViewById(R.id.toolbar);
        if (type == 1) {
            tv_title.setText(getActivity().getString(R.string.mine_order_title));
        }
        if (type == 2) {
            tv_title.setText(getActivity().getString(R.string.order_title_18));
        }
        if (type == 3) {
            tv_title.setText(getActivity().getString(R.string.order_title_43));
        }
        ((CapitalFragmentMtoDetailBinding) binding).topBinding.headerGroup.setVisibility(View.GONE);
        ((CapitalFragmentMtoDetailBinding) binding).topBinding.startTimeView.setText(timePicker.getLastWeekDate());
        ((CapitalFragmentMtoDetailBinding) binding).topBinding.endTimeView.setText(timePicker.getCurrentDate());
        ((CapitalFragmentMtoDetailBinding) binding).tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MonitorActivity) mActivity).pageNumber = 1;
                refreshing = true;
                ((MonitorActivity) mActivity).requestData();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        ((CapitalFragmentMtoDetailBinding) binding).etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((MonitorActivity) mActivity).pageNumber = 1;
                    refreshing = true;
                    ((MonitorActivity) mActivity).requestData();
                }
                // Returning false leaves the action unconsumed, so the keyboard's own handling
                // still runs after the request is sent.
                return false;
            }
        });

        //订单搜索
        ((CapitalFragmentMtoDetailBinding) binding).etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchValue = s.toString();
                ((MonitorActivity) mActivity).searchValue = searchValue;
            }
        });
        loadView();
    }

    @Override
    protected void loadView() {
        super.loadView();

        // Caches the four value views that onQueryResult writes, and sets their labels for the
        // current type.
        bindCountViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        ((CapitalFragmentMtoDetailBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // Starts empty; the first successful reply fills it through setNewData.
        adapter = new MtoDetailAdapter(null);
        ((CapitalFragmentMtoDetailBinding) binding).recyclerView.setAdapter(adapter);

        ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((MonitorActivity) mActivity).pageNumber++;
                refreshing = false;
                applyFilterToActivity();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((MonitorActivity) mActivity).pageNumber = 1;
                refreshing = true;
                applyFilterToActivity();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap proceeds only when IsFastClick.isFastClick() returns true; otherwise it
                // is dropped.
                if (!IsFastClick.isFastClick()) return;

                String param = null;
                // Type 1 opens the detail by the item's id, types 2 and 3 by its uid. The same
                // type goes along so the detail screen can tell the cases apart.
                switch (type) {
                    case 1:
                        param = String.valueOf(((MonitorDetailDto.DataBean.ListBean) CapitalMtoDetailFragment.this.adapter.getItem(position))
                                .getId());
                        break;
                    case 2:
                    case 3:
                        param = String.valueOf(((MonitorDetailDto.DataBean.ListBean) CapitalMtoDetailFragment.this.adapter.getItem(position)).getUid());
                        break;
                }
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/monitor/OrderMtoDetailActivity")
                        .withString("id", param)
                        .withInt("type", type)
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MonitorDetailDto.DataBean.ListBean data = CapitalMtoDetailFragment.this.adapter.getItem(position);
                // Only the copy view reacts, copying the order number of the tapped row and
                // confirming with a toast.
                if (view.getId() == R.id.tv_copy && IsFastClick.isFastClick()) {
                    Util.copyToClipboard(mActivity, data.getOrder_number());
                    showNormalToast(ResUtil.getString(R.string.order_tip_1));
                }
            }
        });
        ((CapitalFragmentMtoDetailBinding) binding).topBinding.startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(1, ((CapitalFragmentMtoDetailBinding) binding).topBinding.startTimeView, ResUtil.getString(R.string.order_title_2));
            }
        });
        ((CapitalFragmentMtoDetailBinding) binding).topBinding.endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(2, ((CapitalFragmentMtoDetailBinding) binding).topBinding.endTimeView, ResUtil.getString(R.string.order_title_3));
            }
        });
    }

    public class EventClick {

    }

    private MtoDetailAdapter adapter;
    /**
     * True for a first-page request and false for load-more. onQueryResult uses it to replace or
     * append rows, and finishFailedLoad rolls back the page only when it is false.
     */
    private boolean refreshing = true;

    /**
     * Copies both header dates into the activity before requesting, so each request uses what the
     * header shows, together with whatever page and keyword are already set.
     */
    private void applyFilterToActivity() {
        ((MonitorActivity) mActivity).startTime = ((CapitalFragmentMtoDetailBinding) binding).topBinding.startTimeView.getText().toString();
        ((MonitorActivity) mActivity).endTime = ((CapitalFragmentMtoDetailBinding) binding).topBinding.endTimeView.getText().toString();
        ((MonitorActivity) mActivity).requestData();
    }

    private void bindCountViews() {
        // Only the value views become fields; the label views are set once here and not kept.
        zrCountView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_zr_count);
        TextView zrCountNameView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_zrCountName);
        dayCountView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_day_count);
        TextView dayCountNameView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_dayCountName);
        yueCunView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_yue_cun);
        TextView yueCunNameView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_yueCunName);
        estimateView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_estimate);
        TextView estimateNameView = ((CapitalFragmentMtoDetailBinding) binding).topBinding.getRoot().findViewById(R.id.tv_estimatName);

        // Any type other than 1, 2 or 3 leaves the labels as the layout defines them.
        switch (type) {
            case 1:
                zrCountNameView.setText(ResUtil.getString(R.string.order_title_4));
                dayCountNameView.setText(ResUtil.getString(R.string.order_title_5));
                yueCunNameView.setText(ResUtil.getString(R.string.order_title_6));
                estimateNameView.setText(ResUtil.getString(R.string.order_title_7));
                break;
            case 2:
                zrCountNameView.setText(ResUtil.getString(R.string.order_title_21));
                dayCountNameView.setText(ResUtil.getString(R.string.order_title_22));
                yueCunNameView.setText(ResUtil.getString(R.string.order_title_23));
                estimateNameView.setText(ResUtil.getString(R.string.order_title_24));
                break;
            case 3:
                zrCountNameView.setText(ResUtil.getString(R.string.order_title_31));
                dayCountNameView.setText(ResUtil.getString(R.string.order_title_32));
                yueCunNameView.setText(ResUtil.getString(R.string.order_title_33));
                estimateNameView.setText(ResUtil.getString(R.string.order_title_34));
                break;
        }
    }

    /**
     * Called when a reply reports failure or there is no network: ends the refresh or load-more,
     * and a load-more asks for the same page next time.
     */
    public void finishFailedLoad() {
        ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishRefresh();
        ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMore();
        // The page-greater-than-1 check keeps a failed load-more from stepping the page below 1; a
        // failed refresh leaves page 1 alone.
        if (!refreshing && ((MonitorActivity) mActivity).pageNumber > 1) {
            ((MonitorActivity) mActivity).pageNumber--;
        }
    }

    /**
     * The type parameter shadows the field. Any other result only ends the refresh or load more
     * and steps a load-more page number back.
     */
    public void onQueryResult(int type, MonitorDetailDto dto) {
        // A result of 1 is success; it also reveals the count area.
        if (dto.getResult() == 1) {
            ((CapitalFragmentMtoDetailBinding) binding).topBinding.contentLayout.setVisibility(View.VISIBLE);
            MonitorDetailDto.DataBean.CountBean detail = dto.getData().getCount();
            // Types 1 and 3 show count fields and type 2 shows sum fields. Type 3 uses all_count
            // where type 1 uses estimate.
            switch (type) {
                case 1:
                    zrCountView.setText(String.valueOf(detail.getZr_count()));
                    dayCountView.setText(String.valueOf(detail.getDay_count()));
                    yueCunView.setText(String.valueOf(detail.getYue_cunt()));
                    estimateView.setText(String.valueOf(detail.getEstimate()));
                    break;
                case 2:
                    zrCountView.setText(String.valueOf(detail.getZr_sum()));
                    dayCountView.setText(String.valueOf(detail.getDay_sum()));
                    yueCunView.setText(String.valueOf(detail.getYue_sum()));
                    estimateView.setText(String.valueOf(detail.getAll_sum()));

                    break;
                case 3:
                    // Type 3 narrows each count with an int cast before display, while types 1 and
                    // 2 print the values as returned.
                    int zr_count = (int) detail.getZr_count();
                    int day_count = (int) detail.getDay_count();
                    int yueCunt = (int) detail.getYue_cunt();
                    int all_count = (int) detail.getAll_count();

                    zrCountView.setText(String.valueOf(zr_count));
                    dayCountView.setText(String.valueOf(day_count));
                    yueCunView.setText(String.valueOf(yueCunt));
                    estimateView.setText(String.valueOf(all_count));

                    break;
            }
            List<MonitorDetailDto.DataBean.ListBean> data = dto.getData().getList();
            if (CollectionsUtils.isNotEmpty(data)) {

                for (int i = 0; i < data.size(); i++) {
                    // Each row is tagged with the reply's type before it reaches the adapter.
                    data.get(i).setType(type);
                }

                showEmptyState(false);
                // A refresh reply replaces all rows; a load-more reply is appended below the
                // existing ones.
                if (refreshing) {
                    ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishRefresh();
                    adapter.setNewData(data);
                } else {
                    // a page shorter than 20 items is the last one
                    if (data.size() < 20) {
                        ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMore();
                    }
                    // With exactly 20 items the footer stays open for another page, while 12 items
                    // switch it to no more data.
                    adapter.addData(data);
                }
                // After replacing the rows, the list scrolls back to its first item.
                if (refreshing) {
                    ((CapitalFragmentMtoDetailBinding) binding).recyclerView.smoothScrollToPosition(0);
                }
            } else {
                // A refresh that returns nothing clears the list, while an empty later page
                // keeps earlier items visible.
                if (refreshing) {
                    adapter.setNewData(null);
                }
                // The empty view appears only when no earlier rows remain, for example after an
                // empty refresh.
                if (CollectionsUtils.isEmpty(adapter.getData())) {
                    showEmptyState(true);
                }
                ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishRefresh();
                ((CapitalFragmentMtoDetailBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A non-success result goes through the same path as a failed request, ending both
            // loading states.
            finishFailedLoad();
        }
    }

    /**
     * True shows the empty view and hides the list; false does the reverse.
     */
    private void showEmptyState(boolean bool) {
        ((CapitalFragmentMtoDetailBinding) binding).llNull.setVisibility(bool ? View.VISIBLE : View.GONE);
        ((CapitalFragmentMtoDetailBinding) binding).recyclerView.setVisibility(bool ? View.GONE : View.VISIBLE);
    }


    /**
     * This type parameter shadows the field: 1 sets the start date and 2 the end date.
     */
    private void showDatePicker(int type, TextView dateView, String title) {
        timePicker.showTimePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onDateSelected(String date, View view) {
                dateView.setText(date);
                if (type == 1) {
                    ((MonitorActivity) mActivity).startTime = date;
                } else if (type == 2) {
                    ((MonitorActivity) mActivity).endTime = date;
                }
                // Each pick re-requests at once from the first page.
                ((MonitorActivity) mActivity).pageNumber = 1;
                refreshing = true;
                // applyFilterToActivity copies both date views again, so the other bound is resent
                // as it is shown.
                applyFilterToActivity();
            }
        });
    }

    @Override
    public void initEventRespone() {

    }

}
