/*
 * Shows one friend's profile header and that friend's friend list, fetched page by page for the
 * uid passed in the launching intent. initView sets up the adapter and the refresh and load-more
 * listener, then sends the first request. requestFriendList sends the token, page, page size and
 * the uid as id, and the observer registered in initEventRespone parses each reply into a
 * FriendListDto and passes successes to bindData. bindData fills the header, gives each list item
 * a letter key, sorts the page and either replaces or appends adapter rows. The fields p and
 * isRefresh are shared by the listener callbacks and the reply path, so they tell each reply which
 * kind of load it ends.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.adapter.FriendListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityFriendDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.FriendListDto;
import com.selrolin.ymfreshlife.module_mine.util.CharacterParser;
import com.selrolin.ymfreshlife.module_mine.util.PinyinComparator;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 好友详情
 */
@Route(path = "/module_mine/ui/activity/monitor/FriendDetailActivity")
public class FriendDetailActivity extends DatabingBaseActivity {
    /**
     * Created empty in initView and filled only from bindData: rows are replaced on refresh and
     * appended on load-more.
     */
    private FriendListAdapter friendAdapter;
    private CharacterParser characterParser;
    /**
     * Read from the "uid" extra in init and sent as the id parameter of every request, so it must
     * be set before initView sends the first request.
     */
    private String friendUid;
    /**
     * Reused for every request; each call overwrites the same four keys, so no value from an
     * earlier page is left behind.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * One-based page number: reset to 1 on refresh, raised by one on each load-more, and lowered
     * again in stopLoading when that page fails.
     */
    public int p = 1;
    public int pageSize = 20;
    /**
     * True for the first load and for pull-to-refresh, false for load-more; the reply path reads
     * it to choose between finishRefresh and finishLoadMore and between replacing and appending
     * rows.
     */
    private boolean isRefresh = true;

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_friend_detail;
    }

    protected MonitorAction createAction() {
        return new MonitorAction(this);
    }

    @Override
    public void initTitlebar() {
        //设置状态栏颜色
        View tv_bg = binding.getRoot().findViewById(R.id.top_view);

        mImmersionBar
                .titleBar(tv_bg)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("FriendDetailActivity")
                .init();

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

    public class EventClick {

    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_FRIEND_DETAIL_MONITOR_POST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                // The reply's toString output is parsed as JSON, so o must print as the JSON text
                // of a FriendListDto.
                FriendListDto getDto = new Gson().fromJson(o.toString(), new TypeToken<FriendListDto>() {
                }.getType());
                // Any result other than 1 only ends the refresh or load-more, with no message.
                if (getDto.getResult() == 1) {
                    //获取基本数据
                    bindData(getDto);
                } else {
                    stopLoading();
                }
            } catch (Exception e) {
                // Reached by any exception in the try block, including one thrown inside bindData,
                // not only by a parse failure.
                loadJson(o);
            }
        });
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
    protected void init() {
        super.init();
        ((ActivityFriendDetailBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        friendUid = getIntent().getStringExtra("uid");
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
        ((ActivityFriendDetailBinding) binding).friendRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        friendAdapter = new FriendListAdapter(null);
        ((ActivityFriendDetailBinding) binding).friendRecyclerView.setAdapter(friendAdapter);

        ((ActivityFriendDetailBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, p becomes 2 here; if that request fails, stopLoading
                // sets it back to 1.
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
        requestFriendList();
    }

    private void requestFriendList() {
        // With no network, no request is sent and stopLoading ends the spinner at once, which also
        // undoes a load-more page increase.
        if (CheckNetwork.checkNetwork(mContext)) {
            loadDialog(mContext);
            map.put("token", MySp.getToken(this));
            map.put("p", String.valueOf(p));
            map.put("pagesize", String.valueOf(pageSize));
            map.put("id", friendUid);
            ((MonitorAction) baseAction).requestFriendDetailMonitor(map);
        } else {
            stopLoading();
        }
    }

    /**
     * Ends the spinner that isRefresh names; after a failed load-more it also decrements p, so the
     * next load-more asks for the same page again.
     */
    private void stopLoading() {
        if (isRefresh) {
            ((ActivityFriendDetailBinding) binding).refreshLayout.finishRefresh();
        } else {
            p--;
            ((ActivityFriendDetailBinding) binding).refreshLayout.finishLoadMore();
        }
    }

    /**
     * The header is reset from the user object on every successful reply, load-more pages
     * included. An empty list leaves the adapter untouched, so a refresh that returns no friends
     * keeps the rows already shown.
     */
    public void bindData(FriendListDto dto) {
        if (dto.getResult() == 1) {
            FriendListDto.DataBean.UserBean userBean = dto.getData().getUser();
            //设置基本头像
            GlideUtil.setImageCircle(mContext, userBean.getHead(), ((ActivityFriendDetailBinding) binding).ivHead, R.drawable.icon_mine_avatar_nor);
            ((ActivityFriendDetailBinding) binding).tvNickname.setText(userBean.getNickname());
            ((ActivityFriendDetailBinding) binding).tvUserCount.setText(userBean.getFriend_count() + ResUtil.getString(R.string.order_title_14) + "/" + userBean.getOrder_count() + ResUtil.getString(R.string.order_title_50));
            //设置好友列表，按字母排序
            if (CollectionsUtils.isNotEmpty(dto.getData().getList())) {
                // Sorting covers only this page; on load-more the sorted page is added after the
                // rows already shown.
                List<FriendListDto.DataBean.ListBean> sortList = dto.getData().getList();
                //排序用
                PinyinComparator comparator = new PinyinComparator();

                assignSortKeys(sortList);
                Collections.sort(sortList, comparator);

                if (isRefresh) {
                    ((ActivityFriendDetailBinding) binding).refreshLayout.finishRefresh();
                    friendAdapter.setNewData(dto.getData().getList());
                } else {
                    ((ActivityFriendDetailBinding) binding).refreshLayout.finishLoadMore();
                    friendAdapter.addData(dto.getData().getList());
                }
            }
        }
        // Runs on every path through this method, so the matching spinner stops even when the
        // result is not 1 or the list is empty.
        if (isRefresh) {
            ((ActivityFriendDetailBinding) binding).refreshLayout.finishRefresh();
        } else {
            ((ActivityFriendDetailBinding) binding).refreshLayout.finishLoadMore();
        }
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

            // Example: pinyin "zhangsan" gives "Z", which matches and becomes the key; pinyin that
            // starts with a digit or symbol gives a character outside A–Z and gets "#".
            if (sortString.matches("[A-Z]")) {
                sortList.get(i).setSortKey(sortString.toUpperCase());
            } else {
                sortList.get(i).setSortKey("#");
            }
        }
    }
}
