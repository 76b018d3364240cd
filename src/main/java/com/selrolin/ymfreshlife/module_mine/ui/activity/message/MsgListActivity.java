/*
 * Lists the messages of one category, taken from the type intent extra, in pages of 20 with
 * pull-to-refresh and load-more, and lets the user clear that category. Paging state lives in page
 * and refreshing: the refresh and load-more listeners set them, requestMsgNewsList sends them
 * through MineAction, and the reply decides whether the adapter is replaced or appended. Clearing
 * runs from EventClick to a DeletDialog to requestCleanNews, and a successful clean reply reloads
 * from page 1. Every list failure path calls finishLoadFailed, which stops the refresh indicators
 * and undoes a load-more page step.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MineAction;
import com.selrolin.ymfreshlife.module_mine.adapter.MsgListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityMsgListBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.MsgNewsListDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.DeletDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/module_mine/ui/activity/message/MsgListActivity")
public class MsgListActivity extends DatabingBaseActivity {
    private MsgListAdapter adapter;
    /**
     * Category from the type extra, 0 when the extra is absent; it is sent with every list and
     * clean request and copied onto each loaded item.
     */
    private int type;
    /**
     * Page size sent with each list request.
     */
    private int pageSize = 20;
    /**
     * The 1-based number of the page requested most recently; onRefresh resets it to 1 and
     * onLoadMore advances it.
     */
    private int page = 1;
    /**
     * When true, the next successful page replaces the adapter contents; when false, it is
     * appended to them.
     */
    private boolean refreshing = true;

    @Override
    protected BaseAction initAction() {
        return createMineAction();
    }

    @Override
    public void loadView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_msg_list;
    }

    protected MineAction createMineAction() {
        return new MineAction(this);
    }


    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(((ActivityMsgListBinding) binding).topView).navigationBarEnable(false).statusBarDarkFont(true, 0.2f)
                .addTag("MsgListActivity").init();
        ((ActivityMsgListBinding) binding).toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityMsgListBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
        // Only types 1 and 2 set a title; any other value, including the default 0, keeps the
        // layout's own title text.
        switch (type) {
            case 1:
                ((ActivityMsgListBinding) binding).fTitleTv.setText(ResUtil.getString(R.string.msg_title_2));
                break;
            case 2:
                ((ActivityMsgListBinding) binding).fTitleTv.setText(ResUtil.getString(R.string.msg_title_3));
                break;
        }
    }

    @Override
    public void initEventRespone() {
        // List replies go to handleMsgNewsListResponse and clean replies to
        // handleCleanMsgResponse; each expects its object's toString() to be JSON of the matching
        // DTO.
        registerObserver("EVENT_KEY_GET_MSG_NEWS_LIST_CODE", Object.class).observe(this, object -> {
            handleMsgNewsListResponse(object);
        });
        registerObserver("EVENT_KEY_CLEAN_MSG_NEWS_LIST_CODE", Object.class).observe(this, object -> {
            handleCleanMsgResponse(object);
        });
    }

    private void handleMsgNewsListResponse(Object object) {
        try {
            loadDiss();
            MsgNewsListDto msgNewsListDto = new Gson().fromJson(object.toString(), new TypeToken<MsgNewsListDto>() {
            }.getType());
            // On any result other than 1, the server msg is toasted and finishLoadFailed undoes
            // the page step.
            if (msgNewsListDto.getResult() == 1) {
                showMsgNewsList(msgNewsListDto);
            } else {
                showNormalToast(msgNewsListDto.getMsg());
                finishLoadFailed();
            }
        } catch (Exception e) {
            // Parse or display errors, such as a reply without a data object, undo the page step
            // before the raw reply goes to loadJson.
            finishLoadFailed();
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    private void handleCleanMsgResponse(Object object) {
        try {
            loadDiss();
            BaseResultDto baseResultDto = new Gson().fromJson(object.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // After a successful clear, the list reloads from page 1 with refreshing set to true.
            // That makes the reply replace the adapter contents, and an empty reply then shows the
            // empty view.
            if (baseResultDto.getResult() == 1) {
                showNormalToast(mContext.getString(R.string.msg_title_6));
                page = 1;
                refreshing = true;
                requestMsgNewsList();
            } else {
                showNormalToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }

    @Override
    public void initView() {
        ((ActivityMsgListBinding) binding).recyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        // Starts with no items; the first successful page fills it through setNewData.
        adapter = new MsgListAdapter(null);
        ((ActivityMsgListBinding) binding).recyclerView.setAdapter(adapter);


        ((ActivityMsgListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request, and finishLoadFailed steps it back if this
                // page fails. Example: with page 2 shown, load-more asks for 3, and a failure
                // returns page to 2 so the next attempt asks for 3 again.
                page++;
                refreshing = false;
                requestMsgNewsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1 and replaces the current items.
                page = 1;
                refreshing = true;
                requestMsgNewsList();
            }
        });

        // The first load uses the field defaults, page 1 with refreshing true, so it behaves like
        // a refresh.
        requestMsgNewsList();
    }


    private void requestMsgNewsList() {
        // With no network, the indicators are stopped and a load-more step is rolled back, just as
        // for a failed reply.
        if (!CheckNetwork.checkNetwork(this)) {
            finishLoadFailed();
            return;
        }
        loadDialog(this);
        ((MineAction) baseAction).requestNewsList(type, pageSize, page);
    }

    private void finishLoadFailed() {
        // Only a load-more step is undone; the page > 1 test keeps a refresh or the first load at
        // page 1.
        if (!refreshing && page > 1) {
            page--;
        }
        ((ActivityMsgListBinding) binding).refreshLayout.finishLoadMore();
        ((ActivityMsgListBinding) binding).refreshLayout.finishRefresh();
    }

    private void showMsgNewsList(MsgNewsListDto msgNewsListDto) {
        if (CollectionsUtils.isNotEmpty(msgNewsListDto.getData().getList())) {
            setListVisible(false);
            List<MsgNewsListDto.DataBean.ListBean> list = msgNewsListDto.getData().getList();
            for (int i = 0; i < list.size(); i++) {
                // Each item is stamped with this screen's type before it goes to the adapter.
                list.get(i).setType(type);
            }
            if (refreshing) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // An empty first page, or any empty page with nothing loaded yet, shows the empty view. An empty
            // load-more page keeps the existing items visible.
            if (refreshing || CollectionsUtils.isEmpty(adapter.getData())) {
                setListVisible(true);
            }
        }

        ((ActivityMsgListBinding) binding).refreshLayout.finishLoadMore();
        ((ActivityMsgListBinding) binding).refreshLayout.finishRefresh();
        // When page_count is below 20, the layout is put into its no-more-data state. For example,
        // page_count 12 stops further load-more, while 20 leaves it enabled.
        if (msgNewsListDto.getData().getPage_count() < 20) {
            ((ActivityMsgListBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            ((ActivityMsgListBinding) binding).refreshLayout.finishLoadMore();
        }

    }

    /**
     * True shows llNull and hides refreshLayout; false does the reverse.
     */
    private void setListVisible(boolean isVisible) {
        ((ActivityMsgListBinding) binding).refreshLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        ((ActivityMsgListBinding) binding).llNull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public class EventClick {
        public void onClearClick(View view) {
            // Only the tv_clear view triggers the dialog; any other view routed here does nothing.
            if (view.getId() == R.id.tv_clear) {
                // The category type is passed in as the dialog's position argument.
                showDeleteDialog(type);
            }
        }
    }

    private void showDeleteDialog(int position) {
        // Whatever value DeletDialog hands back to onDelete is the one deleteMsg sends as the
        // category to clear.
        DeletDialog deletDialog = new DeletDialog(mActicity, position);
        deletDialog.setTitle(ResUtil.getString(R.string.msg_title_4));
        deletDialog.setDeleteText(ResUtil.getString(R.string.msg_title_5));
        deletDialog.setListener(new DeletDialog.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // The dialog is dismissed even when deleteMsg returned early for lack of network.
                deleteMsg(position);
                deletDialog.dismiss();
            }
        });
        deletDialog.show();
    }


    private void deleteMsg(int type) {
        // Uses checkNetwork2 with mContext; when the check fails, it returns with no dialog and no
        // request.
        if (!CheckNetwork.checkNetwork2(mContext)) return;
        loadDialog(mContext);
        ((MineAction) baseAction).requestCleanNews(type);
    }

}
