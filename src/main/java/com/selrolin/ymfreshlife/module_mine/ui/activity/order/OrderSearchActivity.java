/*
 * Searches the signed-in user's orders by keyword, shows the results as a paged list, and runs
 * per-order actions such as delete, cancel, confirm receipt, review, detail, logistics and
 * payment. A search from the keyboard or the search button goes through loadOrders, which sets the
 * page state, and then searchOrders, which builds the request map and calls OrderAction. Responses
 * come back through observers keyed by event strings, are parsed with Gson into DTOs, and update
 * the list or start a payment. The fields pageNum, isRefresh and orderId are written when a
 * request or dialog starts and read later when the response or payment result arrives. PayUtil is
 * registered in init and unregistered in onDestroy.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.OrderListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderSearchBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AlipayDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseListResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.OrderListDto;
import com.selrolin.ymfreshlife.module_mine.entity.WxPayDto;
import com.selrolin.ymfreshlife.module_mine.util.pay.alipay.Alipayer;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.OrderPayDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @功能描述: 订单搜索
 */

@Route(path = "/module_mine/ui/activity/order/OrderSearchActivity")
public class OrderSearchActivity extends DatabingBaseActivity {

    //=============接口参数==============
    public int pageNum;
    /**
     * Reused for every search; all five keys are overwritten on each request, so no value from an
     * earlier page or keyword carries over.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Sent as the page size and also used by showOrderList as the threshold for deciding that no
     * more pages exist.
     */
    public int pageSize = 20;//每页条数
    public String searchKeyword = "";//搜索关键词

    //============基本信息============
    private OrderListAdapter orderAdapter;
    /**
     * Holds the mode of the most recent loadOrders call, so each list response is applied as a
     * replace or an append according to the latest request, not the one that produced it.
     */
    private boolean isRefresh = true;//是否是刷新
    private Alipayer aliPayer;//支付宝SDK调用
    /**
     * Set when the pay dialog opens and read later by the pay callback and by
     * navigateToPaySuccess.
     */
    private String orderId;
    private PayUtil payUtil;//微信支付SDK调用


    //===============处理支付宝支付的结果===================
    private Handler.Callback payResultCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String resultStatus = bundle.getString("MSG_KEY_RESULT_STATUS");
            String msgText = bundle.getString("MSG_KEY_TIPS_TEXT");
            showNormalToast(msgText);
            Log.e("信息", "支付宝支付结果回调:" + resultStatus);
            // Only a status string exactly equal to "9000" opens the success page; any other
            // status, including null, stops after the toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                navigateToPaySuccess();//支付成功后跳转
            }
            return false;
        }
    };


    @Override
    protected BaseAction initAction() {
        // Makes baseAction an OrderAction; every "(OrderAction) baseAction" cast in this class
        // depends on this.
        return createOrderAction();
    }

    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity through a WeakReference, so the stack can track it without
        // keeping it alive after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initTitlebar() {
        // Pads the top view under the status bar, lets the bar adjust for the soft keyboard, and
        // uses dark status-bar text.
        mImmersionBar.titleBar(((ActivityOrderSearchBinding) binding).topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("OrderSearchActivity").init();
        ((ActivityOrderSearchBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityOrderSearchBinding) binding).setEventClick(new EventClick());
        // Both fields are assigned before Alipayer and PayUtil are built, because both
        // constructors take mActicity.
        mActicity = OrderSearchActivity.this;
        mContext = OrderSearchActivity.this;
        //支付宝支付初始化
        aliPayer = new Alipayer(mActicity, payResultCallback);
        //微信支付初始化
        payUtil = new PayUtil(mActicity);
        // Paired with unregister in onDestroy; without it, the WeChat pay helper would not be set
        // up for pay calls.
        payUtil.register();
    }


    /**
     * Each event key routes one kind of server response to its handler; the observers are tied to
     * this activity's lifecycle.
     */
    @Override
    public void initEventRespone() {
        //获取订单列表
        registerObserver("EVENT_KEY_MIINE_SEARCH_ORDER_LIST_POST", Object.class).observe(this, o -> handleOrderListResult(o));
        //删除订单
        registerObserver("EVENT_KEY_MIINE_SEARCH_ORDER_DELET_POST", Object.class).observe(this, o -> handleDeleteResult(o));
        //取消订单
        registerObserver("EVENT_KEY_MIINE_SEARCH_ORDER_CANCEL_POST", Object.class).observe(this, o -> handleCancelResult(o));
        //确认收货
        registerObserver("EVENT_KEY_MIINE_SEARCH_ORDER_CONFIME_POST", Object.class).observe(this, o -> handleConfirmResult(o));
        //支付宝支付：获取支付信息
        registerObserver("EVENT_KEY_MIINE_SEARCH_ALI_PAY_POST_2", Object.class).observe(this, o -> handleAliPayResult(o));
        //微信支付：获取支付信息
        registerObserver("EVENT_KEY_MIINE_SEARCH_WX_PAY_POST_2", Object.class).observe(this, o -> handleWxPayResult(o));
    }


    //===================数据处理===============

    //订单列表数据
    private void handleOrderListResult(Object object) {
        try {
            // The loading dialog is closed before parsing, so it is dismissed even when parsing
            // throws.
            loadDiss();
            OrderListDto orderListDto = new Gson().fromJson(object.toString(), new TypeToken<OrderListDto>() {
            }.getType());
            if (orderListDto.getResult() == 1) {
                showOrderList(orderListDto);
            } else {
                showNormalToast(orderListDto.getMsg());
                // A failed load-more undoes the increment from loadOrders. For example, a failed
                // request for page 3 sets pageNum back to 2, so the next load-more asks for page 3
                // again.
                if (!isRefresh) pageNum--;
                ((ActivityOrderSearchBinding) binding).refreshLayout.finishRefresh();
                ((ActivityOrderSearchBinding) binding).refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            // On any parse or access exception the raw response is passed to loadJson instead of
            // being shown.
            loadJson(object);
        }
    }

    //删除订单
    private void handleDeleteResult(Object object) {
        loadDiss();
        try {
            BaseListResultDto baseResultDto = new Gson().fromJson(object.toString(), new TypeToken<BaseListResultDto>() {
            }.getType());
            if (baseResultDto.getResult() == 1) {
                //删除订单
                showNormalToast(mContext.getString(R.string.order_list_title_5));
                // After a successful delete, the list reloads from page 1, so removed orders drop
                // out and paging starts over.
                reloadAfterChange();
            } else {
                showNormalToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    //取消订单
    private void handleCancelResult(Object object) {
        loadDiss();
        try {
            BaseListResultDto baseResultDto = new Gson().fromJson(object.toString(), new TypeToken<BaseListResultDto>() {
            }.getType());
            Log.e("信息", "取消订单:" + baseResultDto.toString());
            if (baseResultDto.getResult() == 1) {
                //取消成功
                showNormalToast(mContext.getString(R.string.order_list_title_4));
                reloadAfterChange();
            } else {
                showNormalToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    //确认收货
    private void handleConfirmResult(Object object) {
        loadDiss();
        try {
            BaseListResultDto baseResultDto = new Gson().fromJson(object.toString(), new TypeToken<BaseListResultDto>() {
            }.getType());
            // The server message is shown on success and on failure; only a result of 1 reloads
            // the list.
            showNormalToast(baseResultDto.getMsg());
            if (baseResultDto.getResult() == 1) {
                reloadAfterChange();
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    //支付宝支付：获取支付信息
    private void handleAliPayResult(Object object) {
        loadDiss();
        try {
            AlipayDto aliPayDto = new Gson().fromJson(object.toString(), new TypeToken<AlipayDto>() {
            }.getType());
            if (aliPayDto.getResult() == 1) {
                startAliPay(aliPayDto);
            } else {
                showNormalToast(aliPayDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(object);
        }
    }

    //微信支付：获取支付信息
    private void handleWxPayResult(Object object) {
        try {
            loadDiss();
            WxPayDto wxPayDto = new Gson().fromJson(object.toString(), new TypeToken<WxPayDto>() {
            }.getType());
            if (wxPayDto.getResult() == 1) {
                startWxPay(wxPayDto);//微信支付
            } else {
                showNormalToast(wxPayDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(object);
        }
    }


    @Override
    public void initView() {
        ((ActivityOrderSearchBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mActicity));
        // Starts with no data; showOrderList fills it with setNewData or addData.
        orderAdapter = new OrderListAdapter(mActicity, null);
        ((ActivityOrderSearchBinding) binding).recyclerView.setAdapter(orderAdapter);
        //刷新事件
        ((ActivityOrderSearchBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up loads the next page with the current keyword.
                loadOrders(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down resets to page 1.
                loadOrders(true);
            }
        });

        //订单操作
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("信息", "setOnItemChildClickListener");
                // Looks up the clicked order by adapter position; every action below uses only its
                // id.
                OrderListDto.DataBean.ListBean listBean = (OrderListDto.DataBean.ListBean) orderAdapter.getItem(position);
                int id = view.getId();
                // Clicks go through only when isFastClick returns true; otherwise the tap is
                // ignored.
                if (IsFastClick.isFastClick()) {
                    if (id == R.id.tv_evaluate) {//订单评价
                        // Opens the review screen with the order id and type 2.
                        ARouter.getInstance().build("/module_mine/ui/activity/order/SubmitEvaluActivity")
                                .withInt("id", listBean.getId())
                                .withInt("type", 2)
                                .navigation();
                    } else if (id == R.id.tv_orderConfirm) {//确认收货
                        // Type codes 1, 2 and 3 pick delete, cancel or confirm in
                        // showOperationDialog's onConfirm.
                        showOperationDialog(3, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_3));
                    } else if (id == R.id.tv_deletOrder) {//删除订单
                        showOperationDialog(1, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_1));
                    } else if (id == R.id.tv_order_cancel) {//取消订单
                        showOperationDialog(2, listBean.getId(), ResUtil.getString(R.string.order_dialog_title_2));
                    } else if (id == R.id.tv_order_detail) {//订单详情
                        // Detail and logistics screens both receive the order id with isEat set to
                        // 0.
                        ARouter.getInstance().build("/module_mine/ui/activity/order/OrderDetailActivity")//订单详情
                                .withInt("id", listBean.getId())
                                .withInt("isEat", 0)
                                .navigation();
                    } else if (id == R.id.tv_orderPaymant) {//去支付
                        // The int id is turned into a string because the pay path and the success
                        // page carry it as a String.
                        showPayDialog(String.valueOf(listBean.getId()));
                    } else if (id == R.id.tv_order_wl) {//查看物流
                        ARouter.getInstance().build("/module_mine/ui/activity/order/WLTrackActivity")
                                .withInt("id", listBean.getId())
                                .withInt("isEat", 0)
                                .navigation();
                    }
                }
            }
        });

        //绑定键盘点击事件
        ((ActivityOrderSearchBinding) binding).etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; other editor actions do nothing
                // here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索数据
                    loadOrders(true);
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }


    //================订单相关操作====================

    /**
     * 刷新或加载更多
     */
    private void loadOrders(boolean isRefresh) {
        // Without network, both refresh indicators are stopped so no spinner is left running, and
        // pageNum and isRefresh stay unchanged.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                // Refresh always restarts at page 1, while load-more advances by one. For example,
                // after pages 1 and 2 a load-more requests page 3.
                pageNum = 1;
            } else {
                pageNum++;
            }
            searchOrders();
        } else {
            ((ActivityOrderSearchBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityOrderSearchBinding) binding).refreshLayout.finishRefresh();
        }
    }


    /**
     * 搜索
     **/
    public void searchOrders() {
        // The keyword is read again from the field for every page, so text edited between pages is
        // sent with the next page number.
        searchKeyword = ((ActivityOrderSearchBinding) binding).etKey.getText().toString().trim();
        // An empty or whitespace-only keyword stops both indicators and shows a toast without
        // sending a request; pageNum keeps the value loadOrders already set.
        if (StringUtil.isEmpty(searchKeyword)) {
            ((ActivityOrderSearchBinding) binding).refreshLayout.finishLoadMore();
            ((ActivityOrderSearchBinding) binding).refreshLayout.finishRefresh();
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_8));
            return;
        }
        //请求参数
        map.put("token", MySp.getToken(this));
        map.put("type", "all");
        map.put("val", searchKeyword);
        map.put("p", String.valueOf(pageNum));
        map.put("pagesize", String.valueOf(pageSize));

        //请求搜索接口
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadSearchOrderList(map);
        }
    }


    /**
     * 显示订单列表
     */
    private void showOrderList(OrderListDto orderListDto) {
        //刷新  上拉加载
        if (CollectionsUtils.isNotEmpty(orderListDto.getData().getList())) {//有数据
            // A non-empty page hides the empty view; refresh replaces the adapter data and
            // load-more appends to it.
            setEmptyState(false);
            if (isRefresh) {
                orderAdapter.setNewData(orderListDto.getData().getList());
            } else {
                orderAdapter.addData(orderListDto.getData().getList());
            }
        } else {//无数据
            // For an empty page, the final state is set by the isRefresh branch. A refresh always
            // shows the empty view. A load-more shows it only when the adapter holds no items, so
            // an empty page 3 after 40 loaded orders keeps the list visible.
            if (CollectionsUtils.isEmpty(orderAdapter.getData())) {//无数据
                setEmptyState(true);
            }
            if (isRefresh) {
                setEmptyState(true);
            } else {
                setEmptyState(CollectionsUtils.isEmpty(orderAdapter.getData()));
            }
        }
        ((ActivityOrderSearchBinding) binding).refreshLayout.finishRefresh();
        ((ActivityOrderSearchBinding) binding).refreshLayout.finishLoadMore();
        // A page shorter than pageSize is taken as the last one. With pageSize 20, a page of 7
        // ends paging and a page of exactly 20 leaves it open.
        if (orderListDto.getData().getList().size() < pageSize) {
            ((ActivityOrderSearchBinding) binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //设置无数据情况UI
    private void setEmptyState(boolean emptyFlag) {
        ((ActivityOrderSearchBinding) binding).refreshLayout.setVisibility(emptyFlag ? View.GONE : View.VISIBLE);
        ((ActivityOrderSearchBinding) binding).llNull.setVisibility(emptyFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示操作确认对话框
     */
    private void showOperationDialog(int type, int id, String message) {
        // A new dialog is built for each request; its listener is attached after show, and both
        // buttons dismiss it.
        AlertDialog alertDialog = new AlertDialog(mActicity);
        alertDialog.setMessage(message);
        alertDialog.setCancelText(ResUtil.getString(R.string.title_canel));
        alertDialog.show();
        alertDialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View view) {
                // Only types 1, 2 and 3 send a request; any other value only closes the dialog.
                if (type == 1) {
                    deleteOrder(id);
                } else if (type == 2) {
                    cancelOrder(id);
                } else if (type == 3) {
                    confirmOrder(id);
                }
                alertDialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int id) {
        // The server reply arrives through the delete event key and is handled by
        // handleDeleteResult.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).deleteSearchOrder(id);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(int id) {
        // The server reply arrives through the cancel event key and is handled by
        // handleCancelResult.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).cancelSearchOrder(id);

        }
    }

    /**
     * 确认订单
     */
    private void confirmOrder(int id) {
        // The server reply arrives through the confirm event key and is handled by
        // handleConfirmResult.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).confirmSearchOrder(id);

        }
    }

    /**
     * 去支付
     */
    private void showPayDialog(String id) {
        // The listener reads the field instead of the parameter, so if another pay dialog is
        // opened before this one confirms, this one also uses the newer id.
        this.orderId = id;
        OrderPayDialog orderPayDialog = new OrderPayDialog(mActicity);
        orderPayDialog.setClickListener(new OrderPayDialog.OnClickListener() {
            @Override
            public void onPayTypeConfirmed(int payType) {
                // Only pay types 1 and 2 start a request; any other value does nothing.
                switch (payType) {
                    case 1://支付宝支付
                        payByAliPay(orderId);
                        break;
                    case 2://微信支付
                        payByWeChat(orderId);
                        break;
                }
            }
        });
        orderPayDialog.show();
    }

    //微信支付
    private void payByWeChat(String orderId) {
        // The reply arrives through one of the two pay event keys and is handled by
        // handleAliPayResult or handleWxPayResult.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).paySearchWithAli(orderId);
        }
    }

    //支付宝支付
    private void payByAliPay(String orderId) {
        // Same pattern: a network check, then the loading dialog, then the OrderAction pay
        // request.
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).paySearchWithWx(orderId);
        }
    }

    /**
     * 支付宝支付：拉起支付宝
     */
    private void startAliPay(AlipayDto aliPayDto) {
        Log.e("信息", "aliPaySuccess--" + aliPayDto.toString());
        // When data is null, nothing is launched and no message is shown; the loading dialog was
        // already closed by the handler.
        if (aliPayDto.getData() != null) {
            //支付宝支付
            aliPayer.pay(aliPayDto.getData().getPay());
        }
    }

    //微信支付
    private void startWxPay(WxPayDto wxPayDto) {
        // Passes the six fields of the pay block to PayUtil.pay in this order: partnerid, appid,
        // noncestr, timestamp, prepayid, sign.
        WxPayDto.DataBean.PayBean wxPayResultDto = wxPayDto.getData().getPay();
        payUtil.pay(wxPayResultDto.getPartnerid(), wxPayResultDto.getAppid(), wxPayResultDto.getNoncestr(),
                wxPayResultDto.getTimestamp(), wxPayResultDto.getPrepayid(), wxPayResultDto.getSign());
    }

    //支付成功后跳转
    public void navigateToPaySuccess() {
        // Sends the id saved by the last showPayDialog call as a string extra named "id".
        ARouter.getInstance().build("/module_mine/ui/activity/order/PayOrderSuccessActivity")
                .withString("id", orderId)
                .navigation();
    }

    @Override
    public void loadView() {

    }


    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before init has created payUtil.
        super.onDestroy();
        if (payUtil != null) {
            payUtil.unregister();
        }
    }


    public class EventClick {

        /**
         * Bound through the layout's data binding by setEventClick in init; only the tv_search
         * view starts a search.
         */
        public void onSearchClick(View view) {
            if (view.getId() == R.id.tv_search) {
                loadOrders(true);
            }
        }

    }


    //操作后重新加载数据
    private void reloadAfterChange() {
        // Every successful order change reloads in refresh mode, which resets to page 1 with the
        // current keyword.
        loadOrders(true);
    }


}
