/*
 * Hosts five order-list tabs: a horizontal RecyclerView strip driven by OrderTabAdapter and a
 * ViewPager of OrderFragment pages, kept on the same index through currentTab. requestOrderList is
 * public for outside callers. It fills a shared parameter map with the token, the tab's type
 * string, page and page size, and records the asking tab in requestTab. The list reply goes back
 * to that tab, while cancel, delete and confirm replies reload whichever tab is current. initView
 * must run before any list request, because it loads orderTypes.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.OrderTabAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.OrderListDto;
import com.selrolin.ymfreshlife.module_mine.entity.Tabdto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
@Route(path = "/module_mine/ui/activity/order/OrderActivity")
public class OrderActivity extends DatabingBaseActivity {

    /**
     * One OrderFragment per tab, indexed like titles and orderTypes. Both currentTab and
     * requestTab index into it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Reused for every list request. Each call overwrites the same four keys.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * page is never assigned in this class and starts at 0. It and pageSize are public and are
     * sent as "p" and "pagesize".
     */
    public int pageSize = 20;
    public int page;

    private OrderTabAdapter tabAdapter;

    /**
     * The page and tab listeners keep this equal to currentTab. It is public for callers outside
     * this class.
     */
    public int type;
    /**
     * Starts from the "position" intent extra and then follows the visible page. The cancel,
     * delete and confirm handlers reload this tab.
     */
    private int currentTab;


    @Override
    public void initEventRespone() {
        // One event key per OrderAction reply. Each handler parses the raw object's toString() as
        // JSON and hands payloads that fail to parse to loadJson.
        registerObserver("EVENT_KEY_MIINE_ORDER_LIST_POST", Object.class).observe(this, o -> onOrderListLoaded(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_CANCEL_POST", Object.class).observe(this, o -> onCancelResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_DELET_POST", Object.class).observe(this, o -> onDeleteResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_CONFIME_POST", Object.class).observe(this, o -> onConfirmResult(o));
    }

    private void onOrderListLoaded(Object o) {
        // Runs before parsing, so it pairs with the loadDialog in requestOrderList on every
        // outcome.
        loadDiss();
        Log.e("信息", "initEventRespone---");
        try {
            OrderListDto dto = new Gson().fromJson(o.toString(), new TypeToken<OrderListDto>() {
            }.getType());
            // On a result other than 1, the tab that sent the request is told the load failed, not
            // the tab that is current now.
            if (dto.getResult() == 1) {
                showOrderList(dto);
            } else {
                showNormalToast(dto.getMsg());
                ((OrderFragment) fragments.get(requestTab)).finishFailedLoad();
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    private void onCancelResult(Object o) {
        try {
            BaseResultDto dto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // Success shows the fixed order_list_title_4 text and reloads the current tab. Failure
            // shows the server msg.
            if (dto.getResult() == 1) {
                showNormalToast(mContext.getString(R.string.order_list_title_4));
                refreshCurrentFragment();
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    private void onDeleteResult(Object o) {
        try {
            BaseResultDto dto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // Same flow as cancel, but with the order_list_title_5 text.
            if (dto.getResult() == 1) {
                showNormalToast(mContext.getString(R.string.order_list_title_5));
                refreshCurrentFragment();
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    private void onConfirmResult(Object o) {
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // Confirm shows the server msg on both outcomes and reloads the current tab only when
            // result is 1.
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                refreshCurrentFragment();
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    /**
     * This targets currentTab, so if the user has swiped since the action, the newly visible tab
     * reloads rather than the one acted on.
     */
    private void refreshCurrentFragment() {
        ((OrderFragment) fragments.get(currentTab)).reload();
    }

    @Override
    protected BaseAction initAction() {
        return createOrderAction();
    }

    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference keeps the activity stack from holding this activity reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        // topView is the ImmersionBar title bar, and back on the toolbar finishes this activity.
        mImmersionBar.titleBar(((ActivityOrderBinding) binding).topView).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("OrderActivity").init();
        ((ActivityOrderBinding) binding).fTitleTv.setText(ResUtil.getString(R.string.order_manager_title_1));
        ((ActivityOrderBinding) binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderActivity.this.finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityOrderBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;

        // For example, position 2 opens the third tab, and a missing extra opens the first.
        currentTab = getIntent().getIntExtra("position", 0);

    }

    @Override
    public void initView() {
        // requestOrderList reads orderTypes, so it must be loaded here first. Its entries match
        // tabs by index.
        orderTypes = mContext.getResources().getStringArray(R.array.order_callegt);
        final List<Tabdto> titles = new ArrayList<>();
        // Five tabs: the first gets dpToPx(20) and the rest dpToPx(30) as their second Tabdto
        // value.
        titles.add(new Tabdto(ResUtil.getString(R.string.order_manager_title_2), DensityUtil.dpToPx(20)));
        titles.add(new Tabdto(mActicity.getString(R.string.order_manager_title_3), DensityUtil.dpToPx(30)));
        titles.add(new Tabdto(mActicity.getString(R.string.order_manager_title_4), DensityUtil.dpToPx(30)));
        titles.add(new Tabdto(mActicity.getString(R.string.order_manager_title_5), DensityUtil.dpToPx(30)));
        titles.add(new Tabdto(mActicity.getString(R.string.order_manager_title_6), DensityUtil.dpToPx(30)));

        tabAdapter = new OrderTabAdapter(0, titles);
        ((ActivityOrderBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityOrderBinding) binding).recyclerView.setAdapter(tabAdapter);

        // One fragment per title, with newInstance(i) given the tab index.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(OrderFragment.newInstance(i));
        }

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mAdapter.setFragments(fragments);
        ((ActivityOrderBinding) binding).viewPager.setAdapter(mAdapter);
        ((ActivityOrderBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping keeps currentTab, type, the strip's scroll position and its highlighted
                // index on the same page.
                currentTab = i;
                type = i;
                ((ActivityOrderBinding) binding).recyclerView.smoothScrollToPosition(i);
                tabAdapter.setIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tab click only moves the pager. The highlight and strip scroll follow from
                // onPageSelected when the page actually changes.
                currentTab = i;
                type = i;
                ((ActivityOrderBinding) binding).viewPager.setCurrentItem(i);
            }
        });

        // Applies the starting tab from the intent directly to the highlight, the pager and the
        // strip.
        tabAdapter.setIndex(currentTab);
        ((ActivityOrderBinding) binding).viewPager.setCurrentItem(currentTab);
        ((ActivityOrderBinding) binding).recyclerView.smoothScrollToPosition(currentTab);
    }

    public class EventClick {
        public void onClick11(View view) {
            // The search icon opens the order search screen through ARouter.
            if (view.getId() == R.id.iv_search) {
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderSearchActivity").navigation();
            }
        }
    }

    private String[] orderTypes;
    /**
     * Tab whose type was sent with the latest list request.
     */
    private int requestTab;

    /**
     * currentTab is copied into requestTab before sending, so a swipe during the request does not
     * redirect the reply. For example, if tab 1 asks and the user swipes to tab 3, tab 1 still
     * receives the list.
     */
    public void requestOrderList() {
        map.put("token", MySp.getToken(this));
        requestTab = currentTab;
        // type is the string at the tab's index in order_callegt, not the index itself.
        map.put("type", orderTypes[requestTab]);
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));

        // Offline, no dialog opens and the requesting tab is told at once that its load failed.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadOrderList(map);
        } else {
            ((OrderFragment) fragments.get(requestTab)).finishFailedLoad();
        }
    }

    /**
     * The response goes to the tab that sent the latest list request, not necessarily the tab
     * that is current when it arrives.
     */
    private void showOrderList(OrderListDto dto) {
        ((OrderFragment) fragments.get(requestTab)).showOrderList(dto);
    }

    @Override
    public void loadView() {

    }
}
