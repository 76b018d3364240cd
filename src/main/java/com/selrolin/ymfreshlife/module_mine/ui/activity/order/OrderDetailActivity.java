/*
 * Shows one order's detail screen and runs the actions on it: cancel, delete, confirm receipt, buy
 * again, pay, evaluate, after-sale and tracking. Each request goes through the OrderAction held in
 * baseAction, and its reply comes back as a LiveBus event keyed by a string; initEventRespone
 * sends each key to an on...Result handler. The handler parses the reply and then updates the
 * screen, reloads the detail or leaves for another page. bindOrderBean rebuilds the status area,
 * bottom bar and goods list on every load. It also records the order id and order number that the
 * bottom-bar buttons, the pay flow and the copy button read later.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.OrderDetailGoodsAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AlipayDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.OrderDetailDto;
import com.selrolin.ymfreshlife.module_mine.entity.WxPayDto;
import com.selrolin.ymfreshlife.module_mine.util.pay.alipay.Alipayer;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.OrderPayDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/order/OrderDetailActivity")
public class OrderDetailActivity extends DatabingBaseActivity implements View.OnClickListener {

    /**
     * Read from the "id" intent extra, with 0 if the extra is absent. It is the only id
     * reloadOrderDetail ever sends.
     */
    private int orderId;

    /**
     * Read from the "isEat" extra. 0 loads through loadOrderDetail and 1 through
     * loadEatOrderDetail; any other value makes reloadOrderDetail send nothing.
     */
    private int orderType;

    private OrderDetailGoodsAdapter goodsAdapter;
    private Alipayer alipayer;
    private PayUtil payUtil;

    /**
     * Set from the server's reply in bindOrderBean, so it stays 0 until the first detail arrives.
     * Bottom-bar actions, payment and the success page all use this id, not orderId.
     */
    private int selectedOrderId;
    /**
     * Only created when a state-1 order has a non-zero end time. onDestroy cancels it so no tick
     * or reload runs after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Starts empty, so the copy button copies an empty string until a detail has been bound.
     */
    private String orderNumber = "";

    /**
     * Passed to Alipayer in init; results come back as a Message whose Bundle holds a status and a
     * tip text. The tip is always toasted, but only the status "9000" opens the success page,
     * which also finishes this activity. Returning false lets the Handler's own handleMessage run
     * as well, as Handler.Callback defines.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            String status = data.getString("MSG_KEY_RESULT_STATUS");
            String showText = data.getString("MSG_KEY_TIPS_TEXT");
            showNormalToast(showText);
            Log.e("信息","支付宝支付结果回调:"+status);
            if (TextUtils.equals(status, "9000")) {
                openPaySuccessPage();
            }
            return false;
        }
    };

    /**
     * Delegates to newOrderAction so a subclass can supply a different OrderAction without
     * overriding this method.
     */
    @Override
    protected BaseAction initAction() {
        return newOrderAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_detail;
    }

    protected OrderAction newOrderAction() {
        return new OrderAction(this);
    }

    @Override
    public void initTitlebar() {
        // top_view is given to the immersion bar as the title bar so the status bar area sits
        // above it with dark icons.
        View statuBarView = binding.getRoot().findViewById(R.id.top_view);
        //设置沉浸式状态栏
        mImmersionBar.titleBar(statuBarView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderDetailActivity")
                .init();
        ((TextView) binding.getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_detail_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // The toolbar's navigation icon just finishes the activity, with no confirmation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回图标事件

                finish();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a WeakReference is kept in the shared stack, so the stack does not keep this
        // activity alive after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // Lets ARouter fill any annotated fields from the route extras; orderId and orderType are
        // still read by hand in init.
        ARouter.getInstance().inject(this);//关联发递物与接受物关系


    }

    @Override
    public void initEventRespone() {
        // Every reply arrives as a plain Object; each handler turns it into a String with toString
        // and parses that as JSON.
        registerObserver("EVENT_KEY_MIINE_ORDER_DETAIL_POST", Object.class).observe(this, o -> onOrderDetailResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_CANCEL2_POST", Object.class).observe(this, o -> onCancelOrderResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_DELET2_POST", Object.class).observe(this, o -> onDeleteOrderResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_CONFIME2_POST", Object.class).observe(this, o -> onConfirmOrderResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_BUY_AGAIN_POST", Object.class).observe(this, o -> onBuyAgainResult(o));
        registerObserver("EVENT_KEY_MIINE_ALI_PAY_POST_3", Object.class).observe(this, o -> onAlipayResult(o));
        registerObserver("EVENT_KEY_MIINE_WX_PAY_POST_3", Object.class).observe(this, o -> onWxPayResult(o));
    }

    /**
     * All result handlers follow one pattern: dismiss the loading dialog, parse, act when result
     * is 1, otherwise toast the server's msg. Any exception, such as a parse failure or an error
     * thrown while binding, goes to loadJson with the raw reply.
     */
    private void onOrderDetailResult(Object o) {
        try {
            loadDiss();
            OrderDetailDto dto = new Gson().fromJson(o.toString(),
                    new TypeToken<OrderDetailDto>() {
                    }.getType());
            if (dto.getResult() == 1) {
                showOrderDetail(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }

    private void onCancelOrderResult(Object o) {
        try {
            loadDiss();
            BaseResultDto resultDto = new Gson().fromJson(o.toString(),
                    new TypeToken<BaseResultDto>() {
                    }.getType());
            if (resultDto.getResult() == 1) {
                // On success the screen reloads rather than finishing, so the bottom bar is
                // rebuilt for the order's new state.
                showNormalToast(mContext.getString(R.string.order_list_title_4));
                reloadOrderDetail();
            } else {
                showNormalToast(resultDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }


    private void onDeleteOrderResult(Object o) {
        try {
            loadDiss();
            BaseResultDto resultDto = new Gson().fromJson(o.toString(),
                    new TypeToken<BaseResultDto>() {
                    }.getType());
            if (resultDto.getResult() == 1) {
                showNormalToast(mContext.getString(R.string.order_list_title_5));
                reloadOrderDetail();
            } else {
                showNormalToast(resultDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }

    /**
     * Unlike cancel and delete, the server's msg is toasted whatever the result. The reload
     * happens only when result is 1.
     */
    private void onConfirmOrderResult(Object o) {
        try {
            loadDiss();
            BaseResultDto resultDto = new Gson().fromJson(o.toString(),
                    new TypeToken<BaseResultDto>() {
                    }.getType());
            showNormalToast(resultDto.getMsg());
            if (resultDto.getResult() == 1) {
                reloadOrderDetail();
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }

    /**
     * A successful reply does not refresh this screen. openPayOrderPage moves to the pay page and
     * finishes this one.
     */
    private void onBuyAgainResult(Object o) {
        try {
            loadDiss();
            BaseResultDto resultDto = new Gson().fromJson(o.toString(),
                    new TypeToken<BaseResultDto>() {
                    }.getType());

            if (resultDto.getResult() == 1) {
                openPayOrderPage(resultDto);
            } else {
                showNormalToast(resultDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }

    /**
     * loadDiss runs before the try here, so the loading dialog closes even when parsing throws.
     */
    private void onAlipayResult(Object o) {
        loadDiss();
        try {
            AlipayDto dto = new Gson().fromJson(o.toString(),
                    new TypeToken<AlipayDto>() {
                    }.getType());
            if (dto.getResult() == 1) {
                startAlipayPay(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(o);
        }
    }

    private void onWxPayResult(Object o) {

        try {
            loadDiss();
            WxPayDto wxPayDto = new Gson().fromJson(o.toString(),
                    new TypeToken<WxPayDto>() {
                    }.getType());
            if (wxPayDto.getResult()==1) {
                startWxPay(wxPayDto);
            } else {
                showNormalToast(wxPayDto.getMsg());
            }
        } catch (Exception e) {
            // The exception text is logged before the raw reply goes to loadJson.
            Log.e("信息","Exception:"+e.getMessage());
            loadJson(o);
        }
    }

    /**
     * Runs before initView, which sends the first request, so orderId and orderType must already
     * be read here. PayUtil is registered here and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    @Override
    protected void init() {
        super.init();
        ((ActivityOrderDetailBinding) binding).setEventClick(new EventClick());
        // mActicity and mContext are set to this activity before the payers are built, because
        // both constructors are passed mActicity.
        mActicity = this;
        mContext = this;
        orderId = getIntent().getIntExtra("id", 0);
        orderType = getIntent().getIntExtra("isEat", 0);

        alipayer = new Alipayer(mActicity, messageCallback);
        payUtil = new PayUtil(mActicity);
        payUtil.register();


    }

    @Override
    public void loadView() {
    }

    /**
     * The adapter starts with no data; bindOrderBean fills it after the detail reply.
     * reloadOrderDetail is called last, after every listener is in place.
     */
    @Override
    public void initView() {
        ((ActivityOrderDetailBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderDetailGoodsAdapter(null);
        ((ActivityOrderDetailBinding) binding).recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click runs only when isFastClick returns true; otherwise it is dropped. Each
                // action uses the id of the sub-order in that row, not selectedOrderId.
                if (IsFastClick.isFastClick()) {
                    OrderDetailDto.DataBean.ListBean.SubOrderBean subOrderBean = (OrderDetailDto.DataBean.ListBean.SubOrderBean) goodsAdapter.getItem(position);
                    int viewId = view.getId();
                    // After-sale opens with is_edit set to 1 and the sub-order's id.
                    if (viewId == R.id.tv_saleAfter) {      //申请售后
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/order/ApplySaleAfterActivity")
                                .withInt("id", subOrderBean.getId())
                                .withInt("is_edit",1)
                                .navigation();
                    } else if (viewId == R.id.tv_deletOrder) {  //删除
                        // The first number tells showConfirmDialog what to run on confirm: 1
                        // deletes, 2 cancels, 3 confirms receipt.
                        showConfirmDialog(1, subOrderBean.getId(), ResUtil.getString(R.string.order_dialog_title_1));
                    } else if (viewId == R.id.tv_order_cancel) {  //取消
                        showConfirmDialog(2, subOrderBean.getId(), ResUtil.getString(R.string.order_dialog_title_2));
                    } else if (viewId == R.id.tv_orderConfirm) { //确认收货
                        showConfirmDialog(3, subOrderBean.getId(), ResUtil.getString(R.string.order_dialog_title_3));
                    } else if (viewId == R.id.tv_order_wl) {
                        // Logistics tracking is always opened with isEat 0, whatever this screen's
                        // orderType is.
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/order/WLTrackActivity")
                                .withInt("id", subOrderBean.getId())
                                .withInt("isEat", 0)
                                .navigation();
                    }
                }
            }
        });

        ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).bottomBar.deleteOrderText.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).bottomBar.evaluateText.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).bottomBar.confirmOrderText.setOnClickListener(this);
        ((ActivityOrderDetailBinding) binding).bottomBar.payText.setOnClickListener(this);
        reloadOrderDetail();
    }


    /**
     * With no network this returns silently: no dialog and no toast. The dialog is shown only when
     * a request is actually sent, so loadDiss in onOrderDetailResult always has one to close.
     */
    private void reloadOrderDetail() {
        if (CheckNetwork.checkNetwork(this)) {
            if (orderType == 0) {
                loadDialog(this);
                ((OrderAction) baseAction).loadOrderDetail(orderId);
            } else if (orderType == 1) {
                loadDialog(this);
                ((OrderAction) baseAction).loadEatOrderDetail(orderId);
            }

        }
    }

    /**
     * cancelOrder, deleteOrder, buyAgain and confirmOrder share a shape. The network check comes
     * first, then the loading dialog, then the request. The matching on...Result handler closes
     * the dialog.
     */
    private void cancelOrder(int id) {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).cancelOrderSecond(id);
        }
    }

    private void deleteOrder(int id) {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).deleteOrderSecond(id);
        }
    }

    private void buyAgain(int id) {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).buyAgain(id);
        }
    }

    /**
     * isNeedAnim is cleared before finish, on the base class's flag. The pay page receives the
     * reply's advance_order string under "id", not this order's id.
     */
    private void openPayOrderPage(BaseResultDto resultDto) {
        isNeedAnim = false;
        ARouter.getInstance()
                .build("/module_mine/ui/activity/order/PayOrderActivity")
                .withString("id", resultDto.getData().getAdvance_order())
                .navigation();
        finish();
    }

    private void confirmOrder(int id) {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).confirmOrderSecond(id);
        }
    }

    /**
     * Bottom-bar buttons act on selectedOrderId, the top-level order. Cancel (type 2) can only be
     * reached from a goods row, not from here.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_deletOrder) {
            /*
            删除订单
             */
            showConfirmDialog(1, selectedOrderId, ResUtil.getString(R.string.order_dialog_title_1));
        } else if (viewId == R.id.tv_buyAginst) {
            buyAgain(selectedOrderId);
        } else if (viewId == R.id.tv_evaluate) {
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/order/SubmitEvaluActivity")
                    .withInt("id", selectedOrderId)
                    .withInt("type", 2)
                    .navigation();
        } else if (viewId == R.id.tv_orderConfirm) {
            showConfirmDialog(3, selectedOrderId, ResUtil.getString(R.string.order_dialog_title_3));
        } else if (viewId == R.id.tv_pay) {
            // The order id is turned into a String because the pay requests take a String id.
            showPayMethodDialog(String.valueOf(selectedOrderId));
        }
    }

    /**
     * Only the list part of the reply's data is bound; any other data fields are ignored.
     */
    private void showOrderDetail(OrderDetailDto orderDetailDto) {
        bindOrderBean(orderDetailDto.getData().getList());
    }

    /**
     * Rebuilds the whole screen from one reply, so it can run again after each reload. All
     * bottom-bar actions are hidden first, then the state switch shows only those that fit.
     */
    private void bindOrderBean(OrderDetailDto.DataBean.ListBean info) {

        ((ActivityOrderDetailBinding) binding).priceInfo.priceLayout.setVisibility(View.VISIBLE);
        ((ActivityOrderDetailBinding) binding).addressLayout.setVisibility(View.VISIBLE);
        ((ActivityOrderDetailBinding) binding).orderInfoLayout.setVisibility(View.VISIBLE);

        // Saved before anything else so the buttons shown below act on this order's id.
        selectedOrderId = info.getId();
        // A reload after cancel, delete or confirm shows only the buttons of the new state.
        ((ActivityOrderDetailBinding) binding).bottomBar.payInfoLayout.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding) binding).bottomBar.deleteOrderText.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding) binding).bottomBar.evaluateText.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding) binding).bottomBar.confirmOrderText.setVisibility(View.GONE);

        // Example: state 2 with actual money 58.00 and freight 6 sets actualMoneyText to title_4 +
        // "58.00" + title_5 + "6" + ")". States 4, 5 and 6 leave it empty, which hides that line
        // further down.
        int stateId = info.getState();
        String statusText = "";
        String actualMoneyText = "";
        // An unknown state keeps this icon with empty texts and no bottom-bar action visible.
        Drawable drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
        switch (stateId) {
            case 1:
                drawable = ResUtil.getDrawable(R.drawable.icon_no_payment);
                statusText = getString(R.string.order_detial_goods_title_1);
                actualMoneyText = ResUtil.getString(R.string.order_detial_goods_title_2);
                ((ActivityOrderDetailBinding) binding).bottomBar.payInfoLayout.setVisibility(View.VISIBLE);
                ((ActivityOrderDetailBinding) binding).bottomBar.goodsCountText.setText(ResUtil.getString(R.string.order_list_title_1) +
                        info.getGoods_sum() + ResUtil.getString(R.string.order_list_title_2));
                ((ActivityOrderDetailBinding) binding).bottomBar.payMoneyText.setText("￥"+info.getActual_money());
                // The pay button doubles as the countdown label; startCountdown keeps writing its
                // text while the time runs.
                startCountdown(info.getEnd_time(), ((ActivityOrderDetailBinding) binding).bottomBar.payText);
                break;
            case 2:
                drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
                statusText = ResUtil.getString(R.string.order_detial_goods_title_3);
                actualMoneyText = ResUtil.getString(R.string.order_detial_goods_title_4) +
                        info.getActual_money() +
                        ResUtil.getString(R.string.order_detial_goods_title_5) +
                        info.getFreight() + ")";
                ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setVisibility(View.VISIBLE);
                break;
            case 3:
                drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
                statusText = ResUtil.getString(R.string.order_detial_goods_title_6);
                actualMoneyText = ResUtil.getString(R.string.order_detail_title_5) +
                        info.getActual_money() +
                        ResUtil.getString(R.string.order_detial_goods_title_5) +
                        info.getFreight() + ")";
                ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setVisibility(View.VISIBLE);
                ((ActivityOrderDetailBinding) binding).bottomBar.confirmOrderText.setVisibility(View.VISIBLE);
                break;
            case 4:
                drawable = ResUtil.getDrawable(R.drawable.icon_trade_success);
                statusText = ResUtil.getString(R.string.mine_order_tab_4);
                ((ActivityOrderDetailBinding) binding).bottomBar.evaluateText.setVisibility(View.VISIBLE);
                break;
            case 5:
                drawable = ResUtil.getDrawable(R.drawable.icon_trade_success);
                statusText = ResUtil.getString(R.string.order_detial_goods_title_7);
                ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setVisibility(View.VISIBLE);
                break;
            case 6:
                drawable = ResUtil.getDrawable(R.drawable.icon_trade_fail);
                statusText = ResUtil.getString(R.string.order_detial_goods_title_8);
                ((ActivityOrderDetailBinding) binding).bottomBar.buyAgainText.setVisibility(View.VISIBLE);
                ((ActivityOrderDetailBinding) binding).bottomBar.deleteOrderText.setVisibility(View.VISIBLE);
                ((ActivityOrderDetailBinding) binding).bottomBar.payInfoLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Logs the raw state number next to the chosen status text.
        Log.e("信息", stateId + statusText);
        ((ActivityOrderDetailBinding) binding).orderStatusText.setText(statusText);
        ((ActivityOrderDetailBinding) binding).actualMoneyText.setVisibility(StringUtil.isEmpty(actualMoneyText) ? View.GONE : View.VISIBLE);
        ((ActivityOrderDetailBinding) binding).actualMoneyText.setText(actualMoneyText);
        ((ActivityOrderDetailBinding) binding).carIcon.setBackground(drawable);

        ((ActivityOrderDetailBinding) binding).nicknameText.setText(info.getPeople());
        ((ActivityOrderDetailBinding) binding).phoneText.setText(info.getPhone());
        ((ActivityOrderDetailBinding) binding).addressText.setText(info.getDetailed());

        // Kept in a field so EventClick's copy button can reach it after this method returns.
        orderNumber = info.getOrder_number();
        ((ActivityOrderDetailBinding) binding).orderNumberText.setText(ResUtil.getString(R.string.order_title_8) + info.getOrder_number());
        ((ActivityOrderDetailBinding) binding).createTimeText.setText(ResUtil.getString(R.string.order_title_9) + info.getCreate_time());
        ((ActivityOrderDetailBinding) binding).deliveryTimeText.setVisibility(StringUtil.isEmpty(info.getDelivery_time()) ? View.GONE : View.VISIBLE);
        ((ActivityOrderDetailBinding) binding).deliveryTimeText.setText(ResUtil.getString(R.string.order_detail_title_6) + info.getDelivery_time());

        ((ActivityOrderDetailBinding) binding).priceInfo.tvRemarks.setText(StringUtil.isEmpty(info.getRemarks()) ? "无" : info.getRemarks());
        ((ActivityOrderDetailBinding) binding).priceInfo.tvGoodsPrice.setText(ResUtil.getString(R.string.order_list_title_3) + info.getTotal_money());
        ((ActivityOrderDetailBinding) binding).priceInfo.tvDiscount.setText(ResUtil.getString(R.string.order_list_title_3) + info.getDiscount_money());
        ((ActivityOrderDetailBinding) binding).priceInfo.tvFreight.setText(ResUtil.getString(R.string.order_list_title_3) + info.getFreight());
        ((ActivityOrderDetailBinding) binding).priceInfo.tvActualPay.setText(ResUtil.getString(R.string.order_list_title_3) + info.getActual_money());
        //尽管没有子订单,生成一条
        List<OrderDetailDto.DataBean.ListBean.SubOrderBean> subOrderBeans;
        // An order with no sub-orders is given one synthetic sub-order copied from its own fields.
        // That way the adapter always gets at least one row, and row actions use the parent
        // order's id.
        if (CollectionsUtils.isEmpty(info.getSub_order())) {
            subOrderBeans = new ArrayList<>();
            OrderDetailDto.DataBean.ListBean.SubOrderBean subOrderBean = new OrderDetailDto.DataBean.ListBean.SubOrderBean();
            subOrderBean.setId(info.getId());
            subOrderBean.setCreate_time(info.getCreate_time());
            subOrderBean.setDelivery_time(info.getDelivery_time());
            subOrderBean.setStorehouse_value(info.getStorehouse_value());
            subOrderBean.setOrder_number(info.getOrder_number());
            subOrderBean.setState(info.getState());
            subOrderBean.setGoods_sum(info.getGoods_sum());
            subOrderBean.setState_value(info.getState_value());
            subOrderBean.setActual_money(info.getActual_money());
            subOrderBean.setGoodslist(info.getGoodslist());
            // The list is attached to info before the row is added; it is the same list object, so
            // info ends up holding the added row too.
            info.setSub_order(subOrderBeans);
            Log.e("信息", info.getGoodslist().size() + "---");
            subOrderBeans.add(subOrderBean);
        } else {
            // When sub-orders exist, the server's list is passed to the adapter as is.
            subOrderBeans = info.getSub_order();
        }

        // The top-level state is handed to the adapter before the new rows, so it is already set
        // when setNewData rebinds them.
        goodsAdapter.setStatus(info.getState());
        goodsAdapter.setNewData(subOrderBeans);

    }


    /**
     * type 1 runs deleteOrder, 2 cancelOrder and 3 confirmOrder; any other type only closes the
     * dialog. The listener is attached after show, and both buttons dismiss the dialog.
     */
    private void showConfirmDialog(final int type, final int id, String content) {
        final AlertDialog dialog = new AlertDialog(mActicity);
        dialog.setMessage(content);
        dialog.setCancelText(ResUtil.getString(R.string.title_canel));
        dialog.show();
        dialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View v) {
                if (type == 1) {
                    deleteOrder(id);
                } else if (type == 2) {
                    cancelOrder(id);
                } else if (type == 3) {
                    confirmOrder(id);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();

            }
        });


    }

    /**
     * The dialog reports 1 or 2 for the chosen method, and each runs its own request method. Any
     * other value does nothing. Each pay reply comes back on one of the two pay event keys
     * registered in initEventRespone.
     */
    private void showPayMethodDialog(String payId) {
        OrderPayDialog payDialog = new OrderPayDialog(mActicity);
        payDialog.setClickListener(new OrderPayDialog.OnClickListener() {
            @Override
            public void onPayTypeConfirmed(int status) {
                switch (status) {
                    case 1:
                        requestAlipay(payId);
                        break;
                    case 2:
                        requestWxPay(payId);
                        break;
                    default:
                        break;
                }

            }
        });
        payDialog.show();
    }

    /**
     * Like the other request helpers, it skips everything when there is no network. Otherwise it
     * shows the loading dialog before sending.
     */
    private void requestWxPay(String payId) {
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).payWithAliThird(payId);
        }
    }


    /**
     * Same guard and dialog as requestWxPay; the parsed reply is handled by the result handler
     * tied to its event key.
     */
    private void requestAlipay(String payId) {
        if (CheckNetwork.checkNetwork(mActicity)) {
            loadDialog(mActicity);
            ((OrderAction) baseAction).payWithWxThird(payId);
        }
    }


    /**
     * A reply with null data is ignored without a toast. Otherwise the pay string is handed to
     * Alipayer, whose outcome returns through messageCallback.
     */
    private void startAlipayPay(AlipayDto dto) {
        if (dto.getData() != null) {
            alipayer.pay(dto.getData().getPay());
        }
    }

    /**
     * The six fields of the pay object are passed to PayUtil in the order its pay method takes
     * them.
     */
    private void startWxPay(WxPayDto wxPayDto) {
        WxPayDto.DataBean.PayBean pay = wxPayDto.getData().getPay();
        payUtil.pay(pay.getPartnerid(),
                pay.getAppid(),
                pay.getNoncestr(),
                pay.getTimestamp(),
                pay.getPrepayid(),
                pay.getSign()
        );
    }

    /**
     * Passes selectedOrderId as a String and finishes, so going back from the success page skips
     * this screen.
     */
    public void openPaySuccessPage() {
        ARouter.getInstance()
                .build("/module_mine/ui/activity/order/PayOrderSuccessActivity")
                .withString("id", String.valueOf(selectedOrderId))
                .navigation();

        finish();
    }


    /**
     * endTime is taken as seconds; its absolute value becomes milliseconds, so a negative value
     * counts down the same as a positive one. Example: 3725 gives 3,725,000 ms, and the first tick
     * shows the prefix then "1:2:5", with no zero padding. An end time of 0 disables the button
     * instead.
     */
    private void startCountdown(long endTime, TextView textView) {
        long time = Math.abs(endTime) * 1000;
        if (time != 0) {
            countDownTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours wrap at 24, so a wait of 90000 seconds is shown as 1:0:0.
                    long totalSeconds = millisUntilFinished / 1000;
                    int seconds = (int) (totalSeconds % 60);
                    int minutes = (int) ((totalSeconds / 60) % 60);
                    int hours = (int) ((totalSeconds / 3600) % 24);
                    long days = totalSeconds / (3600 * 24);
                    textView.setText(ResUtil.getString(R.string.order_pay_title_16) +
                            hours + ":" + minutes + ":" + seconds);
                    // The button is made clickable again on every tick, so a running countdown
                    // keeps it usable.
                    textView.setClickable(true);

                }

                // When the time runs out, the detail is fetched again so the screen shows whatever
                // state the server now reports.
                @Override
                public void onFinish() {
                    //结束倒计时,重新加载订单详情
                    reloadOrderDetail();
                }

            }.start();
        } else {
            // With no time left, the button shows the status text and can neither be clicked nor
            // used.
            textView.setText(ResUtil.getString(R.string.order_status_title_6));
            textView.setClickable(false);
            textView.setEnabled(false);
        }


    }

    /**
     * super.onDestroy runs first; then the timer and the pay receiver are released. The null
     * checks cover the cases where init or startCountdown never created them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (payUtil != null) {
            payUtil.unregister();
        }
    }

    /**
     * Set on the binding in init, so the layout calls onViewClick for the copy and home buttons.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int viewId = view.getId();
            // Copies orderNumber, which stays empty until bindOrderBean has stored it.
            if (viewId == R.id.tv_copy) {
                Util.copyToClipboard(mActicity,orderNumber);
                showNormalToast(ResUtil.getString(R.string.order_tip_1));
            } else if (viewId == R.id.go_home_iv) {
                // Clears the activity stack using the class of Constants.currentActivity, then
                // posts a "poster" event with null data and 0.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }


        }

    }
}
