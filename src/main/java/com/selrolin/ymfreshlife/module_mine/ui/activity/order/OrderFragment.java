/*
 * Shows one tab of the order list hosted by OrderActivity and runs the actions on each order. The
 * paging counter lives on the host: the fragment resets or bumps the host's page and calls its
 * requestOrderList, and the reply comes back through the public showOrderList or finishFailedLoad,
 * where isRefresh decides whether rows replace or extend the list. Row buttons open other screens
 * through ARouter or open a confirm or pay dialog that leads to OrderAction requests. Pay replies
 * arrive as events, are parsed with Gson and passed to the Alipay or WeChat helper; the Alipayer
 * outcome comes back through payResultCallback.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.OrderListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentOrderBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AlipayDto;
import com.selrolin.ymfreshlife.module_mine.entity.OrderListDto;
import com.selrolin.ymfreshlife.module_mine.entity.WxPayDto;
import com.selrolin.ymfreshlife.module_mine.util.pay.alipay.Alipayer;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.OrderPayDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 订单列表子界面
 */

public class OrderFragment extends BaseLazyFragment {
    /**
     * Created in init with no rows; filled by setNewData or addData in showOrderList.
     */
    private OrderListAdapter orderListAdapter;

    /**
     * Stores the tab type in the arguments bundle under "type" so onCreate can read it back.
     */
    public static OrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OrderFragment fragment = new OrderFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the field keeps its default of 0.
            type = bundle.getInt("type");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is an RxAppCompatActivity; later
        // casts also require it to be an OrderActivity.
        mActivity =  (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    private int type;

    @Override
    public void initEventRespone() {
       // Both observers are bound to this fragment as lifecycle owner, so they receive events only
       // while it is active.
       registerObserver("EVENT_KEY_MIINE_ALI_PAY_POST_2", Object.class).observe(this, data -> {onAlipayResult(data);});
       registerObserver("EVENT_KEY_MIINE_WX_PAY_POST_2",Object.class).observe(this, data -> {onWxPayResult(data);});
    }


    /**
     * 支付宝支付结果数据获得
     */
    private void onAlipayResult(Object data) {
        // Checks and clears the flag first, so each confirmed pay dialog consumes at most one
        // reply, even if the event fires again.
        if (!payConfirmed) return;
        payConfirmed = false;
        loadDiss();
        try {
            // A result of 1 goes on to the SDK payment and any other value only shows the server
            // message; if parsing or a getter throws, the raw data goes to loadJson instead.
            AlipayDto alipayDto = new Gson().fromJson(data.toString(), new TypeToken<AlipayDto>() {
            }.getType());
            if (alipayDto.getResult() == 1) {
                payByAlipay(alipayDto);
            } else {
                showNormalToast(alipayDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * 微信支付结果数据获取
     */
    private void onWxPayResult(Object data) {
        if (!payConfirmed) return;
        payConfirmed = false;
        try {
            // Closes the loading dialog opened by the request, before parsing, so it also closes
            // when parsing fails.
            loadDiss();
            WxPayDto wxPayDto = new Gson().fromJson(data.toString(), new TypeToken<WxPayDto>() {
            }.getType());
               if (wxPayDto.getResult() == 1) {
                payByWechat(wxPayDto);
            } else {
                showNormalToast(wxPayDto.getMsg());
            }

        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_order;
    }

    @Override
    public BaseAction createPresenter() {
        // getPresenter() is cast to OrderAction throughout, which relies on this returning an
        // OrderAction.
        return createAction();
    }

    public OrderAction createAction() {
        return new OrderAction(mActivity);
    }
    private Alipayer alipayer;
    private PayUtil payUtil;
    @Override
    public void init(View view) {
        // payResultCallback receives the Alipayer outcome, so it must be initialised first; as a
        // field initialiser it is.
        alipayer = new Alipayer(mActivity, payResultCallback);
        payUtil = new PayUtil(mActivity);
        // Paired with unregister in onDestroy.
        payUtil.register();
        ((OrderActivity) mActivity).page = 1;
        ((MineFragmentOrderBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListAdapter = new OrderListAdapter(mActivity,null);
        ((MineFragmentOrderBinding)binding).recyclerView.setAdapter(orderListAdapter);
        ((MineFragmentOrderBinding)binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((OrderActivity) mActivity).page++;
                // Pull-up loads the next page and appends; if that request fails, finishFailedLoad
                // steps page back.
                isRefresh = false;
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((OrderActivity) mActivity).page = 1;
                // Pull-down restarts at page 1 and replaces the current rows.
                isRefresh = true;
                refreshData();
            }
        });
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at this adapter position supplies the order id for every button.
                OrderListDto.DataBean.ListBean listBean = (OrderListDto.DataBean.ListBean) orderListAdapter.getItem(position);
                int viewId = view.getId();
                // The button switch runs only when IsFastClick.isFastClick() returns true;
                // otherwise the tap is ignored.
                if (IsFastClick.isFastClick()){
                    if (viewId == R.id.tv_evaluate){
                        ARouter.getInstance().build("/module_mine/ui/activity/order/SubmitEvaluActivity").withInt("id", listBean.getId())
                                .withInt("type", 2).navigation();
                    }else if (viewId == R.id.tv_orderConfirm){
                            // The first argument picks the action run on confirm: 3 confirms
                            // receipt, 1 deletes, 2 cancels.
                            showConfirmDialog(3, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_3));
                    } else if (viewId == R.id.tv_deletOrder){
                            showConfirmDialog(1, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_1));
                    } else if (viewId == R.id.tv_order_cancel){
                            showConfirmDialog(2, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_2));
                    }else if (viewId == R.id.tv_order_detail){
                        ARouter.getInstance().build("/module_mine/ui/activity/order/OrderDetailActivity").withInt("id", listBean.getId())
                                .withInt("isEat", 0).navigation();
                    } else if (viewId == R.id.tv_orderPaymant){
                        showPayDialog(String.valueOf(listBean.getId()));
                    }else if (viewId == R.id.tv_order_wl){
                        ARouter.getInstance().build("/module_mine/ui/activity/order/WLTrackActivity").withInt("id", listBean.getId())
                                .withInt("isEat", 0).navigation();
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        // isRefresh is not set here and keeps its initial value of true, so the first load
        // replaces the rows.
        super.onFragmentFirst();
        ((OrderActivity) mActivity).page = 1;
        refreshData();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        ((OrderActivity) mActivity).page = 1;
        // Each time the tab becomes visible it reloads from page 1, replacing whatever was shown.
        isRefresh = true;
        refreshData();
    }

    /**
     * Set before each request and read when the reply arrives in showOrderList or
     * finishFailedLoad.
     */
    private boolean isRefresh = true;

    //更新数据
    private void refreshData() {
        ((OrderActivity) mActivity).requestOrderList();
    }


    //取消订单网络请求
    private void cancelOrder(int orderId) {
        // Without a network the request is skipped and nothing is shown here.
        if (CheckNetwork.checkNetwork(mActivity)) {
            ((OrderAction) getPresenter()).cancelOrder(orderId);
        }
    }

    //删除订单网络请求
    private void deleteOrder(int orderId) {
        if (CheckNetwork.checkNetwork(mActivity)) {
         ((OrderAction) getPresenter()).deleteOrder(orderId);
        }
    }

    //确认收货网络请求
    private void confirmReceipt(int orderId) {
        if (CheckNetwork.checkNetwork(mActivity)) {
            // Only receipt confirmation opens a loading dialog; cancel and delete send their
            // request without one.
            loadDialog();
            ((OrderAction) getPresenter()).confirmOrder(orderId);
        }
    }

    //展示一个弹出框,
    private void showConfirmDialog(int action, int orderId, String title) {
        AlertDialog alertDialog = new AlertDialog(mActivity);
        alertDialog.setMessage(title);
        alertDialog.setCancelText(ResUtil.getString(R.string.title_canel));
        // The listener is attached after show(); both buttons dismiss the dialog.
        alertDialog.show();
        alertDialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onCancel(View v) {
                alertDialog.dismiss();
            }

            @Override
            public void onConfirm(View tv) {
                // Codes match the calls from the row click handler; any other code only dismisses.
                if (action == 1) {
                    // 移除订单
                    deleteOrder(orderId);
                } else if (action == 2) {
                    // 取消订单
                    cancelOrder(orderId);
                } else if (action == 3) {
                    // 确认收货
                    confirmReceipt(orderId);
                }
                // Dismisses even when the request was skipped for lack of network.
                alertDialog.dismiss();
            }
        });
    }

    //更新数据
    public void reload() {
        ((OrderActivity) mActivity).page = 1;
        isRefresh = true;
        refreshData();
    }



    /**
     * Called by the host when a reply reports failure or there is no network: ends the refresh or
     * load-more, and a load-more asks for the same page next time.
     */
    public void finishFailedLoad() {
        // Undoes the increment from onLoadMore, e.g. page goes 2 to 3 on pull-up, the load fails,
        // page returns to 2; a refresh leaves page at 1.
        if (!isRefresh) ((OrderActivity) mActivity).page--;
        ((MineFragmentOrderBinding)binding).refreshLayout.finishRefresh();
        ((MineFragmentOrderBinding)binding).refreshLayout.finishLoadMore();
    }

    //获得数据结果
    public void showOrderList(OrderListDto data) {
        Log.e("信息",""+CollectionsUtils.isNotEmpty(data.getData().getList()));
        // Only a non-empty list shows the list view and hides the empty view.
        if (CollectionsUtils.isNotEmpty(data.getData().getList())) {
            ((MineFragmentOrderBinding)binding).refreshLayout.setVisibility(View.VISIBLE);
            ((MineFragmentOrderBinding)binding).nullLayout.setVisibility(View.GONE);
            if (isRefresh) {
                // A refresh replaces all rows; a load-more appends the new page after them.
                orderListAdapter.setNewData(data.getData().getList());
            } else {
                orderListAdapter.addData(data.getData().getList());
            }
            // A page shorter than 20 rows is taken as the last page, e.g. 7 rows ends further
            // pull-up loading.
            if (data.getData().getList().size() < 20) {
                ((MineFragmentOrderBinding)binding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
            ((MineFragmentOrderBinding)binding).refreshLayout.finishRefresh();
            ((MineFragmentOrderBinding)binding).refreshLayout.finishLoadMore();

        } else {
            // An empty refresh always shows the empty view; an empty load-more shows it only if
            // the adapter already holds no rows.
            if (isRefresh) {
                ((MineFragmentOrderBinding)binding).refreshLayout.setVisibility(View.GONE);
                ((MineFragmentOrderBinding)binding).nullLayout.setVisibility(View.VISIBLE);
            } else {
                if (CollectionsUtils.isEmpty(orderListAdapter.getData())) {
                    ((MineFragmentOrderBinding)binding).refreshLayout.setVisibility(View.GONE);
                    ((MineFragmentOrderBinding)binding).nullLayout.setVisibility(View.VISIBLE);
                }
            }
            ((MineFragmentOrderBinding)binding).refreshLayout.finishRefresh();
            ((MineFragmentOrderBinding)binding).refreshLayout.finishLoadMore();
            ((MineFragmentOrderBinding)binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }





    /**
     * Set when a pay dialog opens; showPaySuccess passes it to the success screen.
     */
    private String orderId;
    /** Every live page hears the pay reply; only the one whose pay dialog was confirmed takes it. */
    private boolean payConfirmed;
    /**
     * Marks this page as the one awaiting a pay reply only once a pay type is confirmed, not when
     * the dialog opens.
     */
    private void showPayDialog(String orderId) {
        this.orderId = orderId;
        OrderPayDialog orderPayDialog = new OrderPayDialog(mActivity);
        orderPayDialog.setClickListener(new OrderPayDialog.OnClickListener() {
            @Override
            public void onPayTypeConfirmed(int payType) {
                payConfirmed = true;
                // Type 1 leads to requestAlipayOrder and type 2 to requestWxOrder; any other type
                // sets the flag but sends nothing.
                switch (payType) {
                    case 1:
                        requestAlipayOrder(OrderFragment.this.orderId);
                        break;
                    case 2:
                        requestWxOrder(OrderFragment.this.orderId);
                        break;
                    default:
                        break;
                }
            }
        });
        orderPayDialog.show();
    }




    //微信支付订单
    private void requestWxOrder(String orderId) {
        // Each pay request shows a loading dialog that onAlipayResult or onWxPayResult dismisses
        // when the reply event arrives.
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((OrderAction) getPresenter()).payWithAliSecond(orderId);
        }
    }

    //支付宝支付订单
    private void requestAlipayOrder(String orderId) {
        if (CheckNetwork.checkNetwork(mActivity)) {
            loadDialog();
            ((OrderAction) getPresenter()).payWithWxSecond(orderId);
        }
    }


    /**
     * 支付宝支付动作
     */
    private void payByAlipay(AlipayDto orderDto) {
        // With null data nothing is paid and no message is shown.
        if (orderDto.getData() != null) {
            alipayer.pay(orderDto.getData().getPay());
        }
    }


    /**
     * 微信支付
     */
    private void payByWechat(WxPayDto data) {
        WxPayDto.DataBean.PayBean vo = data.getData().getPay();
       // Passes the six pay fields from the server reply to PayUtil in this order: partner id, app
       // id, nonce, timestamp, prepay id, sign.
       payUtil.pay(vo.getPartnerid(),vo.getAppid(),vo.getNoncestr(),vo.getTimestamp(),vo.getPrepayid(),vo.getSign());
    }


    /**
     * Reads the status and tip text from the message bundle and always shows the tip.
     */
    private Handler.Callback payResultCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String resultStatus = bundle.getString("MSG_KEY_RESULT_STATUS");
            String tipsText = bundle.getString("MSG_KEY_TIPS_TEXT");
            showNormalToast(tipsText);
            Log.e("信息", "支付宝支付结果回调:" + resultStatus);
            // Only the status string "9000" leads to the success screen; any other status shows
            // just the tip.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功后需要做的处理
                 showPaySuccess();
            }
            // Returning false reports the message as not fully handled by this callback.
            return false;
        }
    };

    public void showPaySuccess() {
        // Uses the orderId stored by the last showPayDialog call.
        ARouter.getInstance().build("/module_mine/ui/activity/order/PayOrderSuccessActivity").withString("id", orderId).navigation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdowns and undoes the register call from init; both checks cover
        // a fragment destroyed before init ran.
        if (orderListAdapter != null) orderListAdapter.cancelAllCountDowns();
        if(payUtil != null) {
            payUtil.unregister();  //解绑动作
        }

    }
}
