/*
 * Shows three tabbed lists of information items, with a horizontal tab strip and a ViewPager of
 * InformationListFragment pages kept in step. loadList sends a request through InformationAction
 * using paging values held in shared fields. The list response comes back on an event key, is
 * parsed with Gson, and goes to the fragment at requestIndex, which is the tab that was current
 * when loadList last ran. A successful result on the comment key calls loadList again. initView
 * fills the fragments list, and it must have run before a list response arrives, because results
 * are looked up by index in that list.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.zixun;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.InformationAction;
import com.selrolin.ymfreshlife.module_home.adapter.FullTabAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.HomeActivityInformationMainBinding;
import com.selrolin.ymfreshlife.module_home.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_home.entity.InformationDto;
import com.selrolin.ymfreshlife.module_home.entity.Tabdto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * /功能模块 咨询主界面
 */
@Route(path = "/module_home/ui/zixun/InformationActivity")
public class InformationActivity extends DatabingBaseActivity {
    /**
     * One page per tab, added in tab order by initView, so index i matches tab i and the request
     * type i + 1 sent by loadList.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FullTabAdapter tabAdapter;
    /**
     * Set both by swiping and by tab clicks. It picks the request type in loadList and the type
     * passed to search.
     */
    private int currentIndex = 0;
    /**
     * Reused for every request. loadList overwrites its four keys each time instead of building a
     * new map.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * page and pageSize are read on each loadList call and sent as p and pagesize, so changing
     * them before the call changes the page requested.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Sent as the val parameter on every list request; it starts empty.
     */
    private String key = "";

    @Override
    protected BaseAction initAction() {
        // loadList casts baseAction to InformationAction, which is the type createAction returns.
        return createAction();
    }

    protected InformationAction createAction() {
        return new InformationAction(this);
    }

    @Override
    public void initEventRespone() {
        // List responses only; comment results arrive on the separate key below.
        registerObserver("EVENT_KEY_MAIN_INFORMATION_LIST", Object.class).observe(this, (Object t) -> {
            handleListResult(t);
        });
        /*评论*/
        registerObserver("EVENT_KEY_MAIN_INFO_DETAIL_COMM_1", Object.class).observe(this, (Object t) -> {
            handleDetailCommentResult(t);
        });
    }

    /**
     * loadDiss runs first, so the loading dialog closes on every path. A result of 1 fills the
     * list. Any other result shows the server message and tells the requesting tab its load
     * failed. A parse exception hands the raw payload to loadJson.
     */
    private void handleListResult(Object t) {
        loadDiss();
        try {
            // A payload that does not parse as InformationDto throws here and goes to the catch
            // branch.
            InformationDto dto = new Gson().fromJson(t.toString(), new TypeToken<InformationDto>() {
            }.getType());
            Log.e("信息", dto.toString());
            if (dto.getResult() == 1) {
                showList(dto);
            } else {
                showNormalToast(dto.getMsg());
                ((InformationListFragment) fragments.get(requestIndex)).finishFailedLoad();
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(t);
        }
    }

    /**
     * The server message is shown whatever the result; only result 1 reloads the list for the
     * current tab.
     */
    private void handleDetailCommentResult(Object t) {
        try {
            loadDiss();
            BaseResultDto dto = new Gson().fromJson(t.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            Log.e("信息", dto.toString());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                loadList();
            }
        } catch (Exception e) {
            loadJson(t);
        }
    }


    @Override
    public int intiLayout() {
        return R.layout.home_activity_information_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered by weak reference, so the stack does not keep the activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // Runs after binding(this), so injection happens once the layout is bound.
        ARouter.getInstance().inject(this);
    }



    @Override
    public void initTitlebar() {
        // The top_view from the bound layout is given to the immersion bar as the title bar, which
        // pads it below the status bar.
        View view = ((HomeActivityInformationMainBinding)binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("InformationActivity").init();
        ((HomeActivityInformationMainBinding)binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((HomeActivityInformationMainBinding)binding).setEventClick(new EventClick());
        // mActicity is read in initView for the tab labels.
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        List<Tabdto> list = new ArrayList<>();
        // Three fixed tabs, each given 30dp converted to pixels for the current screen density.
        list.add(new Tabdto(mActicity.getString(R.string.home_information_tab_1), DensityUtil.dpToPx(30)));
        list.add(new Tabdto(mActicity.getString(R.string.home_information_tab_2), DensityUtil.dpToPx(30)));
        list.add(new Tabdto(mActicity.getString(R.string.home_information_tab_3), DensityUtil.dpToPx(30)));

        tabAdapter = new FullTabAdapter(list);
        ((HomeActivityInformationMainBinding)binding).tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((HomeActivityInformationMainBinding)binding).tabRecycler.setAdapter(tabAdapter);

        // Each fragment gets its tab index, and that index is the same one used to reach it in
        // fragments.
        for (int i = 0; i < list.size(); i++) {
            fragments.add(InformationListFragment.newInstance(i));
        }

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setFragments(fragments);

        ((HomeActivityInformationMainBinding)binding).contentPager.setOffscreenPageLimit(list.size());
        ((HomeActivityInformationMainBinding)binding).contentPager.setAdapter(pagerAdapter);

        ((HomeActivityInformationMainBinding)binding).contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps currentIndex, the tab strip scroll position and the highlighted
                // tab in step with the page.
                currentIndex = position;
                ((HomeActivityInformationMainBinding)binding).tabRecycler.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setCurrentItem triggers onPageSelected, which then moves and highlights the tab
                // strip.
                currentIndex = position;
                ((HomeActivityInformationMainBinding)binding).contentPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Tab whose type was sent with the latest list request.
     */
    private int requestIndex;

    /*请求参数*/
    public void loadList() {
        map.put("val", key);
        // Snapshot of the tab at send time. For example, a request from index 1 sends type "2"; if
        // the user swipes to index 2 before the reply, the result still goes to fragment 1.
        requestIndex = currentIndex;
        map.put("type", String.valueOf(requestIndex + 1));
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));

        // Without a network nothing is sent and no dialog is shown.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((InformationAction) baseAction).loadInformationList(map);
        }
    }

    private void showList(InformationDto dto) {
        // The result goes to the tab that sent the latest request, not necessarily the tab that
        // is selected when the response arrives.
        InformationListFragment fragment = (InformationListFragment) fragments.get(requestIndex);
        fragment.setInformationData(dto);
    }

    @Override
    public void finish() {
        super.finish();
        // The soft keyboard is hidden after the base finish runs.
        hideInput();
    }

    @Override
    public void loadView() {

    }

    public class EventClick {
        public void onClick3(View v) {
            // The search screen gets currentIndex + 1, the same type numbering that loadList
            // sends.
            if (v.getId() == R.id.iv_search) {
                ARouter.getInstance().build("/module_home/ui/zixun/InfomaintionSearchActivity")
                        .withInt("type", currentIndex + 1)
                        .navigation();
            }
        }
    }
}
