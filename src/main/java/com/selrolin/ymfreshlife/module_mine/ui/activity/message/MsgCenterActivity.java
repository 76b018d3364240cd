/*
 * Shows the message center: a list of message categories fetched through MineAction, each of which
 * opens MsgListActivity for its own type. initView builds the adapter, wires item clicks and calls
 * requestMsgNews. The reply arrives as an event keyed EVENT_KEY_GET_MSG_NEWS_CODE, registered in
 * initEventRespone. handleMsgNewsResponse parses it with Gson and hands it to showMsgNews.
 * loadDialog is called just before the request and loadDiss first thing in the handler, so the two
 * are paired across the round trip.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MineAction;
import com.selrolin.ymfreshlife.module_mine.adapter.MsgNewsAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityMsgCenterBinding;
import com.selrolin.ymfreshlife.module_mine.entity.MsgNewsDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/message/MsgCenterActivity")
public class MsgCenterActivity extends DatabingBaseActivity {
    /**
     * Created with null data in initView; showMsgNews replaces its contents and the click listener
     * reads items back from it.
     */
    private MsgNewsAdapter adapter;

    @Override
    protected BaseAction initAction() {
        return createMineAction();
    }

    @Override
    public void loadView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_msg_center;
    }

    protected MineAction createMineAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // Anything posted under this key goes to handleMsgNewsResponse, which expects the object's
        // toString() to be MsgNewsDto JSON.
        registerObserver("EVENT_KEY_GET_MSG_NEWS_CODE", Object.class).observe(this, object -> {
            handleMsgNewsResponse(object);
        });
    }

    private void handleMsgNewsResponse(Object object) {
        // Any exception while parsing or displaying lands in the catch, which logs it and passes
        // the raw object to loadJson. One example is a reply with no data object, which makes
        // getData() throw NullPointerException in showMsgNews.
        try {
            loadDiss();
            MsgNewsDto msgNewsDto = new Gson().fromJson(object.toString(), new TypeToken<MsgNewsDto>() {
            }.getType());
            // A result of 1 is the only success case; any other value toasts the server's msg and
            // leaves the list as it was.
            if (msgNewsDto.getResult() == 1) {
                showMsgNews(msgNewsDto);
            } else {
                showNormalToast(msgNewsDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a WeakReference, so the stack alone does not keep this activity reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f)
                .addTag("MsgCenterActivity").init();
        TextView fTitleTv = binding.getRoot().findViewById(R.id.f_title_tv);
        fTitleTv.setText(ResUtil.getString(R.string.msg_title_1));
        ((Toolbar) binding.getRoot().findViewById(R.id.toolbar)).setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        // Set here because initView passes mActicity into the adapter constructor.
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        // Starts with no items; rows appear only after a successful reply reaches showMsgNews.
        adapter = new MsgNewsAdapter(mActicity, null);
        ((ActivityMsgCenterBinding) binding).recyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        ((ActivityMsgCenterBinding) binding).recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the field, because the callback's adapter parameter
                // shadows it. Its type becomes the type extra that MsgListActivity reads in init
                // to choose its category.
                MsgNewsDto.DataBean.ListBean listBean = (MsgNewsDto.DataBean.ListBean) MsgCenterActivity.this.adapter.getItem(position);

                ARouter.getInstance()
                        .build("/module_mine/ui/activity/message/MsgListActivity")
                        .withInt("type", listBean.getType())
                        .navigation();
            }
        });

        // This is the only fetch of the categories in this activity; no refresh listener is
        // attached to the list.
        requestMsgNews();
    }

    private void requestMsgNews() {
        // Without network the method returns before loadDialog, so no dialog is opened and no
        // request is sent.
        if (!CheckNetwork.checkNetwork(this)) return;
        loadDialog(this);
        ((MineAction) baseAction).requestNewsMessages();
    }

    private void showMsgNews(MsgNewsDto msgNewsDto) {
        // An empty list shows the empty view but does not clear the adapter, so earlier items stay
        // in it behind the hidden list.
        if (CollectionsUtils.isNotEmpty(msgNewsDto.getData().getList())) {
            setEmptyViewVisible(false);
            adapter.setNewData(msgNewsDto.getData().getList());
        } else {
            setEmptyViewVisible(true);
        }

    }

    /**
     * Exactly one of llNull and smartRefreshLayout is visible: true shows the empty view, false
     * shows the list.
     */
    private void setEmptyViewVisible(boolean isVisible) {
        ((ActivityMsgCenterBinding) binding).llNull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ((ActivityMsgCenterBinding) binding).smartRefreshLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

}
