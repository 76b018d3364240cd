/*
 * Help page that fetches a list of help entries through UserInfoAction and shows them in an
 * expandable RecyclerView. initView creates an empty adapter and sends the request while a loading
 * dialog shows. The reply arrives through the EVENT_KEY_MINE_HELP_POST observer, which closes the
 * dialog and parses the payload with Gson. It then either fills the adapter or shows the server
 * message as a toast. Tapping an entry's title row flips that entry's open flag and redraws the
 * list.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.UserInfoAction;
import com.selrolin.ymfreshlife.module_mine.adapter.HelpRvAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityHelpBinding;
import com.selrolin.ymfreshlife.module_mine.entity.HelpBeanDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 帮助页
 */
@Route(path = "/module_mine/ui/activity/setting/HelpActivity")
public class HelpActivity extends DatabingBaseActivity<BaseAction, ActivityHelpBinding> {

    @Override
    protected BaseAction initAction() {
        // Delegates to a protected factory, so baseAction is a UserInfoAction and requestHelpData
        // can cast it.
        return newUserInfoAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_help;
    }

    protected UserInfoAction newUserInfoAction() {
        return new UserInfoAction(this);
    }

    @Override
    public void initEventRespone() {
        // The reply comes as a plain Object; its toString() is treated as JSON and parsed into
        // HelpBeanDto.
        registerObserver("EVENT_KEY_MINE_HELP_POST", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object entity1) {
                try {
                    // Closes the dialog first, so it goes away on success, on a server error and
                    // on a parse failure alike.
                    loadDiss();
                    Gson gson = new Gson();
                    HelpBeanDto entity = gson.fromJson(entity1.toString(), new TypeToken<HelpBeanDto>() {
                    }.getType());
                    // A result of 1 means success; any other value shows the server's msg as a
                    // toast and leaves the list as it is.
                    if (entity.getResult() == 1) {
                        showHelpData(entity);
                    } else {
                        //其他错误信息：
                        showNormalToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or showing, such as a payload that is not help
                    // JSON, hands the raw object to loadJson.
                    loadJson(entity1);
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<AppCompatActivity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View viewById = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(viewById).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("HelpActivity").init();
        TextView mTitleCenterView = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mTitleCenterView.setText(mActicity.getString(R.string.mine_order_tab_19));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpActivity.this.finish();
            }
        });
    }

    private HelpRvAdapter adapter;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showHelpData replaces the list when a reply arrives.
        adapter = new HelpRvAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the title row toggles. The clicked entry's open flag is flipped, and
                // notifyDataSetChanged redraws every row so the change shows.
                if (view.getId() == R.id.ll_title) {
                    ((HelpBeanDto.DataBean.ListBean) HelpActivity.this.adapter.getItem(position))
                            .setOpen(!((HelpBeanDto.DataBean.ListBean) HelpActivity.this.adapter.getItem(position)).isOpen());
                    HelpActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
        // The request is sent once, when the view is built.
        requestHelpData();
    }

    /**
     * 帮助数据
     */
    private String pageParam = "";

    private void requestHelpData() {
        // Without a network there is no dialog and no request, and the list stays empty.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((UserInfoAction) baseAction).requestHelp(pageParam);
        }
    }

    /**
     * 显示帮助信息
     *
     * @param protocolData
     */
    private void showHelpData(HelpBeanDto protocolData) {
        // An empty list in the reply leaves the current rows unchanged instead of clearing them.
        if (CollectionsUtils.isNotEmpty(protocolData.getData().getList())) {
            adapter.setNewData(protocolData.getData().getList());
        }
    }

    @Override
    public void loadView() {

    }
}
