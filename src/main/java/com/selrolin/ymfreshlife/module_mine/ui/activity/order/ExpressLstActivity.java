/*
 * Lets the user pick a courier company from a list sent by the server and hands the choice back to
 * the screen that opened it. initView sets up the list with an empty adapter, attaches the
 * selection listener and then requests the companies through OrderAction. The reply arrives on an
 * event bus key watched in initEventRespone and is parsed with Gson. setData then either fills the
 * adapter or swaps in the empty view. A selection returns result code 201 with the chosen bean
 * under "ExpressListBean" and finishes, so callers must start this screen for a result and read
 * that key.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.ExpressListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityExpressLstBinding;
import com.selrolin.ymfreshlife.module_mine.entity.ExpressListData;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 物流公司列表
 */
@Route(path="/module_mine/ui/activity/order/ExpressLstActivity")
public class ExpressLstActivity extends DatabingBaseActivity {

    /***************************************************点击事件**************************************************/
    public class EventClick {
        /**
         * The home button is the only view handled here. The toolbar back action is set up in
         * initTitlebar.
         */
        public void onViewClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.go_home_iv) {
                //返回首页
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }
        }
    }

    @Override
    protected BaseAction initAction() {
        // requestExpressList casts baseAction to OrderAction, so an override of newOrderAction
        // must still return an OrderAction.
        return newOrderAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_express_lst;
    }

    protected OrderAction newOrderAction() {
        return new OrderAction(this);
    }

    @Override
    public void initEventRespone() {
        // Result 1 goes to setData and any other result shows the server's msg. Any exception,
        // including a null data block reaching setData, falls back to loadJson with the raw
        // payload.
        registerObserver("EVENT_KEY_MIINE_ORDER_EXPRESS_LIST_POST", Object.class)
                .observe(this, o -> {
                    try {
                        // This is the first step inside the try, so it runs before parsing and
                        // even when parsing later throws.
                        loadDiss();
                        Gson gson = new Gson();
                        ExpressListData mData = gson.fromJson(o.toString(), new TypeToken<ExpressListData>() {
                        }.getType());
                        if (mData.getResult() == 1) {
                            setData(mData);
                        } else {
                            showNormalToast(mData.getMsg());
                        }
                    } catch (Exception e) {
                        loadJson(o);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity weakly, as the order detail screen does, so the stack alone does
        // not keep it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ExpressLstActivity")
                .init();

        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setText(ResUtil.getString(R.string.order_replSale_title_11));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityExpressLstBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        // initView reads mContext for the layout manager, so this must be set before initView
        // runs.
        mContext = this;
    }


    /**
     * The adapter is created once in initView and refilled by setData. The selection listener uses
     * it to close this screen with a result.
     */
    private ExpressListAdapter expressAdapter;
    @Override
    public void initView() {
        ((ActivityExpressLstBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data, so the list is blank until the reply is handled.
        expressAdapter=new ExpressListAdapter(null);
        ((ActivityExpressLstBinding) binding).recyclerView.setAdapter(expressAdapter);
        expressAdapter.setListener(new ExpressListAdapter.OnClickListener() {
            @Override
            public void onExpressSelected(ExpressListData.DataBean.ListBean.ExpressListBean expressListBean) {
                Intent intent = new Intent();
                intent.putExtra("ExpressListBean", expressListBean);
                // 201 and the "ExpressListBean" key are what the caller must check. putExtra
                // accepting the bean means its type is Serializable or Parcelable.
                setResult(201, intent);
                finish();
            }
        });

        // The request is sent only after the adapter and listener exist, so the reply always finds
        // an adapter to fill.
        requestExpressList();
    }

    @Override
    public void loadView() {
    }

    /***************************************************网络请求**************************************************/
    /**
     * 请求列表
     */
    private void requestExpressList() {
        // With no network, nothing is requested and neither the list nor the empty view is
        // updated.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadExpressList();
        }
    }

    /**
     * 设置数据
     * @param mData
     */
    private void setData(ExpressListData mData) {
        // A non-empty list replaces the adapter data and shows the refresh layout. Otherwise the
        // null layout is shown instead and the old adapter contents stay in place.
        if (CollectionsUtils.isNotEmpty(mData.getData().getList())){
            expressAdapter.setNewData(mData.getData().getList());
            //显示内容
            showOrHideNull(false);
        }else{
            //显示null
            showOrHideNull(true);
        }
    }

    /**
     * 是否显示null
     * @param isShow
     */
    private void showOrHideNull(boolean isShow){
        ((ActivityExpressLstBinding) binding).nullLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
        ((ActivityExpressLstBinding) binding).refreshLayout.setVisibility(isShow?View.GONE:View.VISIBLE);
    }
}
