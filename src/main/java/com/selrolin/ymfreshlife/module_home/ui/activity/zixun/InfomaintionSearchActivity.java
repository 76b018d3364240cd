/*
 * Searches information articles by keyword with paged results and keeps a search history that is
 * shown as tappable tags. The keyboard search action, the search button and tag taps all go
 * through loadList, which sets the page and refreshing flag; requestSearch then reads the edit
 * text, fills the shared map and calls InformationAction. The reply arrives on a named event, is
 * parsed with Gson and goes to showList. History is stored in MySp as one comma-joined string with
 * the newest entry first, searchHistory mirrors it in memory, and every change rebuilds the tag
 * adapter through setupTags.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.zixun;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.actions.InformationAction;
import com.selrolin.ymfreshlife.module_home.adapter.InformationAdapter;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityInfomaintionSearchBinding;
import com.selrolin.ymfreshlife.module_home.entity.InformationDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 资讯搜索
 */
@Route(path = "/module_home/ui/zixun/InfomaintionSearchActivity")
public class InfomaintionSearchActivity extends DatabingBaseActivity {
    private InformationAdapter informationAdapter;
    /**
     * Starts true, so a reply that arrives before any loadList call would replace the rows.
     */
    private boolean refreshing = true;
    public Map<String, String> map = new HashMap<>();
    /**
     * page holds the page of the last request; it is stepped back when a load-more reply fails.
     */
    public int page = 1, pageSize = 20;
    /**
     * Taken from the "type" intent extra (0 when absent) and sent with every query.
     */
    private int type;
    /**
     * Holds the trimmed text of the last request attempt, including an empty one.
     */
    private String key = "";

    @Override
    protected BaseAction initAction() {
        return createInformationAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_infomaintion_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with ActivityStack through a weak reference, so the stack
        // does not keep it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .titleBar(((ActivityInfomaintionSearchBinding) binding).topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("InfomaintionSearchActivity")
                .init();
        ((ActivityInfomaintionSearchBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityInfomaintionSearchBinding) binding).setHander(new EventClick());
        mActicity = this;
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
    }

    protected InformationAction createInformationAction() {
        return new InformationAction(this);
    }

    @Override
    public void initEventRespone() {
        // A failed load-more moves page back one so the next pull retries it. For example, a
        // failed request for page 3 leaves page at 2, and the next load-more asks for 3 again.
        registerObserver("EVENT_KEY_MAIN_INFORMATION_SEARCH_LIST", Object.class).observe(this, o -> {
            loadDiss();
            try {
                Gson gson = new Gson();
                InformationDto dto = gson.fromJson(o.toString(), new TypeToken<InformationDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    showList(dto);
                } else {
                    if (!refreshing && page > 1) {
                        page--;
                    }
                    ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishRefresh();
                    ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishLoadMore();
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        ((ActivityInfomaintionSearchBinding) binding).etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor also run its default handling after the search
                // starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        ((ActivityInfomaintionSearchBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mActicity));
        // The adapter starts with no rows; showList supplies them.
        informationAdapter = new InformationAdapter(mActicity, null);
        ((ActivityInfomaintionSearchBinding) binding).recyclerView.setAdapter(informationAdapter);
        ((ActivityInfomaintionSearchBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }
        });

        // Only the row-root child reacts; it opens the article detail by id.
        informationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InformationDto.DataBean.ListBean info = informationAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.ll_root) {//详情
                    ARouter
                            .getInstance()
                            .build("/module_home/ui/zixun/InformationDetailActivity")
                            .withInt("id", info.getId())
                            .navigation();
                } else if (id == R.id.comment_tv) {//评论

                } else if (id == R.id.share_tv) {//分享

                } else if (id == R.id.parise_tv) {//点赞

                }
            }
        });
        // History tags are built last, after the list views are set up.
        loadHistory();
    }

    private void loadList(boolean refreshing) {
        // Without network, page and refreshing are left as they were, and both spinners are
        // stopped.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.refreshing = refreshing;
            if (refreshing) {
                page = 1;
            } else {
                page++;
            }
            requestSearch();
        } else {
            ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishRefresh();
        }
    }

    /**
     * The list request reads the edit text first; saveHistory then records the same trimmed text.
     */
    private void search() {
        loadList(true);
        saveHistory();
    }

    public void requestSearch() {
        key = ((ActivityInfomaintionSearchBinding) binding).etKey.getText().toString().trim();
        // An empty keyword sends nothing, stops both spinners and shows a toast, but the page
        // already set by loadList is kept.
        if (StringUtil.isEmpty(key)){
            ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishRefresh();
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_8));
            return;
        }
        // val is the keyword and p the page number; the same map instance is overwritten on each
        // search.
        map.put("val", key);
        map.put("type", String.valueOf(type));
        map.put("p", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        if (CheckNetwork.checkNetwork(this)){
            loadDialog(this);
            ((InformationAction) baseAction).searchInformationList(map);
        }
    }

    /**
     * 显示列表
     */
    public void showList(InformationDto data) {
        // A non-empty list is replaced or appended according to refreshing. An empty page shows
        // the empty view for a new search; an empty load-more keeps the rows shown.
        if (CollectionsUtils.isNotEmpty(data.getData().getList())) {//有数据
            showEmptyView(false);
            if (refreshing) {
                // Example: a refresh reply with 20 items replaces the rows and leaves more pages
                // open; a reply with 7 items is the last page because 7 < 20.
                informationAdapter.setNewData(data.getData().getList());
            } else {
                informationAdapter.addData(data.getData().getList());
            }
        } else {
            if (refreshing || CollectionsUtils.isEmpty(informationAdapter.getData())) {
                showEmptyView(true);
            }
        }
        ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishRefresh();
        ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishLoadMore();
        // A page shorter than pageSize triggers the extra layout call below.
        if (data.getData().getList().size() < pageSize){
            ((ActivityInfomaintionSearchBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Only the list view is hidden while empty, so the refresh layout stays active around the
     * empty view.
     */
    private void showEmptyView(boolean show) {
        ((ActivityInfomaintionSearchBinding) binding).recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        ((ActivityInfomaintionSearchBinding) binding).llNull.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound to the layout through setHander in init; it runs search or clearHistory according to
     * the clicked view's id.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_search) {
                search();
            } else if (id == R.id.tv_clear) {
                clearHistory();
            }
        }
    }

    private TagAdapter tagAdapter;
    private List<String> searchHistory = new ArrayList<>();

    private void setupTags() {
        // A new adapter is built on every call over the current searchHistory list, so tags always
        // match that list.
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                return createView(parent, position, tag);
            }

            public View createView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tag_text, null);
                tv.setText(tag);
                return tv;
            }
        };
        ((ActivityInfomaintionSearchBinding) binding).flowlayout.setAdapter(tagAdapter);
        ((ActivityInfomaintionSearchBinding) binding).flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // When several tags are selected, the last one iterated sets the text; the search
                // then runs without adding that keyword to the history.
                for (Integer pos : selectPosSet) {
                    ((ActivityInfomaintionSearchBinding) binding).etKey.setText(searchHistory.get(pos));
                }
                loadList(true);
            }
        });
    }

    @Override
    public void loadView() {

    }

    /**
     * 加载搜索历史
     */
    private void loadHistory() {
        // Stored history "b,a" becomes tags [b, a]; an empty store leaves the in-memory list as it
        // was.
        String history = MySp.getSearchHistory(this);
        if (!TextUtils.isEmpty(history)) {
            List<String> list = new ArrayList<>();
            String[] splits = history.split(",");
            for (String word : splits) {
                list.add(word);
            }
            searchHistory = list;
        }
        setupTags();
    }

    /**
     * 记录搜索历史
     */
    private void saveHistory() {
        // With stored history "b,a" and the input "c", the store becomes "c,b,a" and "c" is put
        // first in the tag list.
        String s = ((ActivityInfomaintionSearchBinding) binding).etKey.getText().toString().trim();
        String history = MySp.getSearchHistory(this);
        if (StringUtil.isNotEmpty(history)) {
            // An entry is skipped when it is already one of the history tags.
            if (!TextUtils.isEmpty(s) && !searchHistory.contains(s)) {
                MySp.saveSearchHistory(this, s + "," + history);
                searchHistory.add(0, s);
            }
        } else if (!TextUtils.isEmpty(s)) {
            MySp.saveSearchHistory(this, s);
            searchHistory.add(0, s);
        }
        setupTags();
    }

    /**
     * 清空搜索历史
     */
    public void clearHistory() {
        // Clears both the stored string and the in-memory list, then rebuilds the tags as empty.
        MySp.clearSearchHistory(this);
        searchHistory.clear();
        setupTags();
    }
}
