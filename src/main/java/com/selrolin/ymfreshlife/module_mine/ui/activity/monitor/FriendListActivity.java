/*
 * Lists friend entries fetched page by page with the session token and an optional keyword, and
 * opens the detail screen for a tapped entry. initView sets up the adapter, the refresh and
 * load-more listener and the item click, then sends the first request; the search button in
 * EventClick restarts at page 1 with the trimmed keyword. requestFriendList sends the keyword,
 * page, page size and token. The observer registered in initEventRespone parses each reply into a
 * FriendListDto and passes successes to bindData. bindData sorts each page by letter key, replaces
 * or appends rows depending on isRefresh, and switches between the list and an empty view.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.adapter.FriendListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentFirendListBinding;
import com.selrolin.ymfreshlife.module_mine.entity.FriendListDto;
import com.selrolin.ymfreshlife.module_mine.util.CharacterParser;
import com.selrolin.ymfreshlife.module_mine.util.PinyinComparator;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 邀请好友监控列表
 */
@Route(path = "/module_mine/ui/activity/monitor/FriendListActivity")
public class FriendListActivity extends DatabingBaseActivity {
    private FriendListAdapter friendAdapter;
    public Map<String, String> map = new HashMap<>();
    /**
     * One-based page number shared by the refresh and load-more listener, the search handler and
     * finishFailedLoad.
     */
    public int p = 1;
    /**
     * Null until the first search, so the first requests store null under val; after a search,
     * later refresh and load-more requests keep sending the same trimmed text.
     */
    public String searchKeyword;
    private CharacterParser characterParser;
    public int pageSize = 20;
    /**
     * True for the first load, for refresh and for a search, and false for load-more; bindData and
     * finishFailedLoad read it to decide how to end the load.
     */
    private boolean isRefresh = true;

    @Override
    public BaseAction initAction() {
        return createAction();
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_FRIEND_MONITOR_POST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                FriendListDto getDto = new Gson().fromJson(o.toString(), new TypeToken<FriendListDto>() {
                }.getType());
                Log.e("信息", "好友列表:" + getDto.toString());
                if (getDto.getResult() == 1) {
                    //获取好友列表
                    bindData(getDto);
                } else {
                    // Unlike the detail screen, a non-1 result shows the reply's msg before
                    // rolling back the paging state.
                    showNormalToast(getDto.getMsg());
                    finishFailedLoad();
                }
            } catch (Exception e) {
                Log.e("信息", e.getMessage());
                // Reached by any exception in the try block, including one thrown inside bindData,
                // not only by a parse failure.
                loadJson(o);
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_fragment_firend_list;
    }

    public MonitorAction createAction() {
        return new MonitorAction(this);
    }

    public class EventClick {

        //搜索
        public void onSearchClick(View view) {
            // Only the tv_search view starts a search; a search always goes back to page 1 and
            // replaces the rows.
            if (view.getId() == R.id.tv_search) {
                p = 1;
                isRefresh = true;
                searchKeyword = ((MineFragmentFirendListBinding) binding).searchEdit.getText().toString().trim();
                requestFriendList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面统一管理
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        //设置状态栏颜色
        View tv_bg = binding.getRoot().findViewById(R.id.top_view);

        mImmersionBar
                .titleBar(tv_bg)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("FriendListActivity")
                .init();

        //拼音解析器
        characterParser = CharacterParser.getInstance();

        //导航条
        TextView f_title_tv = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_title_tv.setText(mActicity.getString(R.string.order_title_47));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((MineFragmentFirendListBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
        ((MineFragmentFirendListBinding) binding).friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        friendAdapter = new FriendListAdapter(null);
        ((MineFragmentFirendListBinding) binding).friendRecyclerView.setAdapter(friendAdapter);

        //分页
        ((MineFragmentFirendListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                p++;
                isRefresh = false;
                requestFriendList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                p = 1;
                isRefresh = true;
                requestFriendList();
            }
        });

        //点击跳转
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's uid is sent as the string extra "uid", which FriendDetailActivity
                // reads in init and sends as its id parameter.
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/monitor/FriendDetailActivity")
                        .withString("uid", String.valueOf(friendAdapter.getItem(position).getUid()))
                        .navigation();
            }
        });

        //访问接口
        requestFriendList();
    }

    private void requestFriendList() {
        // With no network, no request is sent and finishFailedLoad rolls back the paging state
        // instead.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            map.put("val", searchKeyword);
            map.put("p", String.valueOf(p));
            map.put("token", MySp.getToken(this));
            map.put("pagesize", String.valueOf(pageSize));
            ((MonitorAction) baseAction).requestFriendMonitor(map);
        } else {
            finishFailedLoad();
        }
    }

    /**
     * Example: a load-more at p = 3 that fails sets p back to 2. A failed refresh keeps p at 1,
     * and the p > 1 guard stops p from going below 1. Both spinners are then stopped, whichever
     * one was running.
     */
    private void finishFailedLoad() {
        if (!isRefresh && p > 1) {
            p--;
        }
        ((MineFragmentFirendListBinding) binding).refreshLayout.finishRefresh();
        ((MineFragmentFirendListBinding) binding).refreshLayout.finishLoadMore();
    }

    private void bindData(FriendListDto getDto) {
        if (CollectionsUtils.isNotEmpty(getDto.getData().getList())) {
            // A non-empty page always brings the list back into view, even after an earlier search
            // showed the empty view.
            showEmptyView(false);

            List<FriendListDto.DataBean.ListBean> sortList = getDto.getData().getList();
            //排序用
            PinyinComparator comparator = new PinyinComparator();
            // Keys are set before sorting so every item has one when the comparator runs. Only
            // this page is sorted, so pages added by load-more keep their own order after the rows
            // already shown.
            assignSortKeys(sortList);
            Collections.sort(sortList, comparator);

            if (isRefresh) {
                ((MineFragmentFirendListBinding) binding).refreshLayout.finishRefresh();
                friendAdapter.setNewData(getDto.getData().getList());
            } else {
                // Load-more only appends here; the finishLoadMore call below ends its spinner.
                friendAdapter.addData(getDto.getData().getList());
            }

            // Pages with fewer than pageSize (20) items also take the Do call; a full page of 20
            // does not.
            if (getDto.getData().getList().size() < pageSize) {
                ((MineFragmentFirendListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
            ((MineFragmentFirendListBinding) binding).refreshLayout.finishLoadMore();

        } else {
            // An empty page on load-more keeps the rows already shown; the empty view appears only
            // on refresh or when nothing has been loaded yet. Example: after two full pages of 20,
            // an empty page 3 keeps the 40 rows and only marks that there is no more data.
            if (isRefresh || CollectionsUtils.isEmpty(friendAdapter.getData())) {
                showEmptyView(true);
            }

            ((MineFragmentFirendListBinding) binding).refreshLayout.finishRefresh();
            ((MineFragmentFirendListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * True shows contentLayout and hides refreshLayout, and false does the reverse, so exactly one
     * of the two is visible.
     */
    private void showEmptyView(boolean isVisible) {
        ((MineFragmentFirendListBinding) binding).contentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ((MineFragmentFirendListBinding) binding).refreshLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * 给好友列表赋sortKey值
     */
    private void assignSortKeys(List<FriendListDto.DataBean.ListBean> sortList) {
        characterParser = new CharacterParser();

        for (int i = 0; i < sortList.size(); i++) {
            String pinyin = characterParser.getPinyin(sortList.get(i).getNickname());
            // An empty pinyin string gets the "#" key.
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            // Example: pinyin "lisi" gives "L", which matches and becomes the key; a first
            // character outside A–Z gives "#".
            if (sortString.matches("[A-Z]")) {
                sortList.get(i).setSortKey(sortString.toUpperCase());
            } else {
                sortList.get(i).setSortKey("#");
            }
        }
    }
}
