/*
 * Runs a two-page monitor screen whose content is chosen by the integer "type" intent extra. Page
 * 0 holds a finance page for type 5 or a detail page for types 1 to 3, and page 1 holds a
 * statistics page. A bottom bar switches between the two pages. requestData fills a shared query
 * map and calls the MonitorAction method for the current type. Replies come back through the event
 * observers, are parsed with Gson and are passed to the finance or detail fragment.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.monitor;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritenor.BottomNavigationBar;
import com.pritenor.BottomNavigationItem;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMonitorBinding;
import com.selrolin.ymfreshlife.module_mine.entity.FinanceBeanDto;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.CapitalMtoDetailFragment;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.FinanceMtoFragment;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.OrderMtoStatistFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//监控
@Route(path = "/module_mine/ui/activity/monitor/MonitorActivity")
public class MonitorActivity extends DatabingBaseActivity {
    /**
     * Static, so one value is shared by every instance of this class. initViewPager resets it to
     * 0, and onTabSelected sets it to the tapped position, which is also the pager index.
     */
    public static int selectedTab;    //当前选中的flag,默认第一个
    final private int firstTabIndex = 0;        //tab1索引
    final private int secondTabIndex = 1;       //tab2索引
    /**
     * Used both by the page-building loop in initViewPager and by the offscreen page limit set
     * after the delay, so both pages are kept alive once that runs.
     */
    private int pageCount = 2;                //页面数量,默认为2

    private FinanceMtoFragment financeFragment;             //财务管理
    private CapitalMtoDetailFragment capitalDetailFragment;  //监控-明细
    private OrderMtoStatistFragment orderStatistFragment;    //监控-统计

    /**
     * Public query inputs that requestData reads on each call. searchValue is sent as "val" for
     * types 1 to 3, and startTime and endTime are sent as "stime" and "etime" for type 5 after its
     * first request.
     */
    public String searchValue, startTime, endTime;
    private MyFragmentPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * Read from the "type" intent extra in init, defaulting to 0. It picks the first page, the
     * request method and the fragment that receives results; only values 1, 2, 3 and 5 have
     * branches.
     */
    private int type;

    /**
     * Sent as "p" and "pagesize" as strings; for example, pageNumber 3 and pageSize 20 go out as
     * "3" and "20".
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    /**
     * Compared with equals in requestData. Any other value is sent as the "type" entry of finance
     * (type 5) queries.
     */
    public String filterType = "-1"; //-1：不按类型筛选
    /**
     * Kept across calls rather than rebuilt, so a key put by one request stays for the next unless
     * it is overwritten or removed.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * Cleared by the first type 5 request, so that request goes out without date bounds and every
     * later one carries stime and etime.
     */
    private boolean isFirstQuery = true;

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    protected MonitorAction createAction() {
        return new MonitorAction(this);
    }

    /**
     * Each key is observed with this activity as lifecycle owner. Order, capital and people
     * replies share MonitorDetailDto and the detail fragment, while finance replies use
     * FinanceBeanDto and the finance fragment.
     */
    @Override
    public void initEventRespone() {
        //订单监控
        this.<Object>registerObserver("EVENT_KEY_ORDER_MONITOR_POST", Object.class)
                .observe(this, this::handleOrderMonitor);

        //资金监控
        this.<Object>registerObserver("EVENT_KEY_CAPITAL_MONITOR_POST", Object.class)
                .observe(this, this::handleCapitalMonitor);

        //员工监控
        this.<Object>registerObserver("EVENT_KEY_PEOPLE_MONITOR_POST", Object.class)
                .observe(this, this::handlePeopleMonitor);

        //财务监控
        this.<Object>registerObserver("EVENT_KEY_FINANCE_MONITOR_POST", Object.class)
                .observe(this, this::handleFinanceMonitor);
    }

    /**
     * Dismisses the loading dialog first, so it closes even when parsing fails. The result's
     * string form is parsed into MonitorDetailDto and handed on with the current type. Any
     * exception, including a parse error, is logged and the raw result goes to loadJson.
     */
    private void handleOrderMonitor(Object result) {
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorDetailDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetailDto>() {}.getType());
            updateDetail(dto);
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(result);
        }
    }

    private void handleCapitalMonitor(Object result) {
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorDetailDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetailDto>() {}.getType());
            updateDetail(dto);
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(result);
        }
    }

    /**
     * Follows the same path as the order and capital handlers, plus a log of the parsed object
     * before it is handed on.
     */
    private void handlePeopleMonitor(Object result) {
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorDetailDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetailDto>() {}.getType());
            Log.e("信息", "人员监控:" + dto.toString());
            updateDetail(dto);
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(result);
        }
    }

    /**
     * Parses into FinanceBeanDto instead and updates only the finance fragment. Failures take the
     * same log-and-loadJson route.
     */
    private void handleFinanceMonitor(Object result) {
        try {
            loadDiss();
            Gson gson = new Gson();
            FinanceBeanDto dto = gson.fromJson(result.toString(), new TypeToken<FinanceBeanDto>() {}.getType());
            updateFinance(dto);
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(result);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_monitor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
    }

    @Override
    public void init() {
        // Both base-class context fields point at this activity. type is read here, and both
        // initViewPager and requestData branch on it.
        mActicity = this;
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        initBottomNavigation();
        initViewPager();
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        View toolbar = ((ActivityOrderMonitorBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(toolbar)
                .statusBarDarkFont(true, 0.2f)
                .addTag("MonitorActivity")
                .init();
    }


    private void initViewPager() {
        // Reset before building, so the visibility checks below see tab 0. The finance or detail
        // page is not forced visible, and the statistics page is marked not visible.
        selectedTab = 0;

        fragments = new ArrayList<>();

        // Slot 0 gets the finance page for type 5 or the detail page for types 1 to 3. Slot 1
        // always gets the statistics page built with the same type, so for a type with no slot 0
        // branch the list holds only the statistics page.
        for (int i = 0; i < pageCount; i++) {
            switch (i) {
                case firstTabIndex:
                    switch (type) {
                        case 5:
                            financeFragment = FinanceMtoFragment.newInstance();

                            if (selectedTab != 0) {
                                financeFragment.setUserVisibleHint(true);
                            }

                            fragments.add(financeFragment);

                            break;
                    }


                    if (type == 1 || type == 2 || type == 3) {
                        capitalDetailFragment = CapitalMtoDetailFragment.newInstance(type);

                        if (selectedTab != 0) {
                            capitalDetailFragment.setUserVisibleHint(true);
                        }

                        fragments.add(capitalDetailFragment);
                    }

                    break;

                case secondTabIndex:
                    orderStatistFragment = OrderMtoStatistFragment.newInstance(type);

                    if (selectedTab != 1) {
                        orderStatistFragment.setUserVisibleHint(false);
                    }

                    fragments.add(orderStatistFragment);
                    break;

            }

        }

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setFragments(fragments);
        ((ActivityOrderMonitorBinding) binding).pager.setAdapter(pagerAdapter);
        // Posted 500 ms later on a Handler bound to this thread's looper. It jumps without
        // animation to selectedTab and raises the offscreen limit to pageCount, so neither page is
        // dropped while the other is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ActivityOrderMonitorBinding) binding).pager.setCurrentItem(selectedTab, false);
                ((ActivityOrderMonitorBinding) binding).pager.setOffscreenPageLimit(pageCount);
            }
        }, 500);//给默认值和设置ViewPager预加载页面
    }

    /**
     * Adds two items, detail then statistics, so tab positions 0 and 1 line up with the pager
     * slots built in initViewPager. The first item starts selected, matching selectedTab 0.
     */
    private void initBottomNavigation() {
        // 设置bar模式
        ((ActivityOrderMonitorBinding) binding).bottomNavigationBar.setMode(1);
        // 设置背景模式
        ((ActivityOrderMonitorBinding) binding).bottomNavigationBar.setBackgroundStyle(1);
        ((ActivityOrderMonitorBinding) binding).bottomNavigationBar
                .addItem(new BottomNavigationItem
                        (R.drawable.icon_mine_motin_detail_press,
                                getString(R.string.mine_tab_detail))
                        .setInactiveIconResource(R.drawable.icon_mine_motin_detail_nor)
                )
                .addItem(new BottomNavigationItem
                        (R.drawable.icon_mine_motion_statis_press,
                                getString(R.string.mine_tab_statist))
                        .setInactiveIconResource(R.drawable.icon_mine_motion_statis_nor)
                )
                .setFirstSelectedPosition(firstTabIndex)
                .initialise();

        //监听选择状态
        ((ActivityOrderMonitorBinding) binding).bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Stores the position in the shared static field and moves the pager without
                // animation; unselect and reselect do nothing.
                selectedTab = position;
                ((ActivityOrderMonitorBinding) binding).pager.setCurrentItem(selectedTab, false);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Puts the token and paging values into the shared map. When the network check passes, it
     * shows the loading dialog and calls the MonitorAction method for type; the answer arrives
     * through the observers registered in initEventRespone.
     */
    public void requestData() {
        map.put("token", MySp.getToken(this));
        map.put("p", String.valueOf(pageNumber));
        map.put("pagesize", String.valueOf(pageSize));

        // Without a network nothing is sent, and the list that asked ends its pull.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);

            switch (type) {
                case 1:
                    map.put("val", searchValue);
                    ((MonitorAction) baseAction).requestOrderMonitor(map);
                    break;

                case 2:
                    map.put("val", searchValue);
                    ((MonitorAction) baseAction).requestCapitalMonitor(map);
                    break;

                case 3:
                    map.put("val", searchValue);
                    ((MonitorAction) baseAction).requestPeopleMonitor(map);
                    break;

                case 5:
                    if (isFirstQuery == false) {
                        map.put("stime", startTime);
                        map.put("etime", endTime);
                    }

                    isFirstQuery = false;

                    // Removing the key matters because the map persists. After a query filtered by
                    // type "2", switching back to "-1" would otherwise still send type 2.
                    if (filterType.equals("-1")) {
                        map.remove("type");
                    } else {
                        map.put("type", filterType);
                    }

                    ((MonitorAction) baseAction).requestFinanceMonitor(map);
                    break;
            }

        } else if (type == 5) {
            // With no network, type 5 ends the finance list's load, and every other type,
            // including 0, goes to the detail fragment.
            financeFragment.finishFailedLoad();
        } else {
            capitalDetailFragment.finishFailedLoad();
        }
    }

    /**
     * Passes the current type along with the result so the detail fragment can tell which monitor
     * it came from.
     */
    private void updateDetail(MonitorDetailDto dto) {
        capitalDetailFragment.onQueryResult(type, dto);
    }

    private void updateFinance(FinanceBeanDto dto) {
        financeFragment.showFinanceData(dto);
    }

}
