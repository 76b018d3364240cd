/*
 * Shows a confirm-order screen for either a normal order (isEat 0) or a tasting order (isEat 1),
 * then places the order and starts WeChat Pay or Alipay. Each request goes through the OrderAction
 * returned by createAction, and its reply comes back on one of the event keys registered in
 * initEventRespone. There it is turned into text, parsed by Gson into a DTO, and result 1 drives
 * the next step, while any other result shows the server msg. The normal flow is: confirm data,
 * submitOrder, place-order reply, showPayDialog, payByWay1 or payByWay2, payment reply, payment
 * SDK, navigateToPaySuccess. The steps share re_id, isEat, orderId, total and selectBean, and
 * finish unregisters the WeChat callback.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPayOrderBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AddressListDto;
import com.selrolin.ymfreshlife.module_mine.entity.AlipayDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.CondirOrderDto;
import com.selrolin.ymfreshlife.module_mine.entity.TryEatCondirOrderDto;
import com.selrolin.ymfreshlife.module_mine.entity.WxPayDto;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity;
import com.selrolin.ymfreshlife.module_mine.util.pay.alipay.Alipayer;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.OrderPayDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 确认订单页面
 */
@Route(path = "/module_mine/ui/activity/order/PayOrderActivity")
public class PayOrderActivity extends DatabingBaseActivity {

    /**
     * Id of the address the server last accepted, copied from selectBean in applySelectedAddress.
     */
    private int addressId;

    /**
     * Address picked in AddressMainActivity; it is held here until the server's reply to
     * requestChoiceAddress arrives, and only then shown.
     */
    private AddressListDto.DataBean.ListBean selectBean;
    /**
     * The "id" intent extra, sent as the order key with every confirm, place-order and address
     * request.
     */
    private String re_id;
    /**
     * 0 for a normal order and 1 for a tasting order, defaulting to 0 when the extra is absent;
     * any other value matches no branch, so no request is sent.
     */
    private int isEat;
    /**
     * Order id taken from the tasting confirm data or from the place-order reply; the payment
     * dialog and the success page both use it.
     */
    private String orderId;
    /**
     * Reports its payment result to mHandlerCallback.
     */
    private Alipayer alipayer;

    /**
     * Created and registered in init, given its listener in initView, and unregistered in finish.
     */
    private PayUtil wechatPayUtil;

    /**
     * The casts of baseAction to OrderAction throughout this class rely on this returning
     * createAction's result.
     */
    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_order;
    }

    protected OrderAction createAction() {
        return new OrderAction(this);
    }

    /**
     * Each event key is bound to one reply handler for this activity's lifecycle, and each payload
     * is parsed from its toString text.
     */
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MIINE_PAY_CONFIR_ORDER_POST", Object.class).observe(this, data -> onConfirmOrderPost(data));
        registerObserver("EVENT_KEY_MIINE_EAT_PAY_CONFIR_ORDER_POST", Object.class).observe(this, data -> onEatConfirmOrderPost(data));
        registerObserver("EVENT_KEY_MIINE_PAY_ORDER_POST", Object.class).observe(this, data -> onPayOrderPost(data));
        registerObserver("EVENT_KEY_MIINE_EAT_PAY_ORDER_POST", Object.class).observe(this, data -> onEatPayOrderPost(data));
        registerObserver("EVENT_KEY_EAT_CHOICE_ADDRESS_POST", Object.class).observe(this, data -> onChoiceAddressPost(data));
        registerObserver("EVENT_KEY_MIINE_ALI_PAY_POST", Object.class).observe(this, data -> onAliPayPost(data));
        registerObserver("EVENT_KEY_MIINE_WX_PAY_POST", Object.class).observe(this, data -> onWxPayPost(data));
    }

    /**
     * loadDiss closes the loading dialog opened in requestOrderData; if parsing fails, the
     * exception message is shown and the raw payload goes to loadJson.
     */
    private void onConfirmOrderPost(Object data) {
        try {
            loadDiss();
            CondirOrderDto condirOrderDto = new Gson().fromJson(data.toString(), new TypeToken<CondirOrderDto>() {
            }.getType());
            if (condirOrderDto.getResult() == 1) {
                showCondirOrder(condirOrderDto);
            } else {
                showNormalToast(condirOrderDto.getMsg());
            }
        } catch (Exception e) {
            showNormalToast(e.getMessage());
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Tasting variant of the confirm reply; unlike the normal one, a parse failure is only logged
     * and passed to loadJson, not shown to the user.
     */
    private void onEatConfirmOrderPost(Object data) {
        try {
            loadDiss();
            TryEatCondirOrderDto dto = new Gson().fromJson(data.toString(), new TypeToken<TryEatCondirOrderDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                showTryEatOrder(dto);
            } else {
                showNormalToast(dto.getMsg());
            }

        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Reply to placeOrder; on result 1 the new order id is stored and the payment dialog opens.
     */
    private void onPayOrderPost(Object data) {
        try {
            loadDiss();
            BaseResultDto dto = new Gson().fromJson(data.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                handlePayOrderResult(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Reply to a tasting payment or free order; the server msg is shown for both outcomes, and
     * success leaves for the tasting list. loadDiss runs before the try, so the dialog closes even
     * when parsing fails.
     */
    private void onEatPayOrderPost(Object data) {
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(data.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                navigateToTryEat(dto);
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Reply to requestChoiceAddress; only a result of 1 puts the picked address on screen.
     */
    private void onChoiceAddressPost(Object data) {
        try {
            loadDiss();
            BaseResultDto dto = new Gson().fromJson(data.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            showNormalToast(dto.getMsg());
            if (dto.getResult() == 1) {
                applySelectedAddress(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            e.printStackTrace();
            loadJson(data);
        }
    }

    /**
     * Reply to payWithAli or payEatWithAli; result 1 hands the order string to the Alipay SDK.
     */
    private void onAliPayPost(Object data) {
        try {
            loadDiss();
            AlipayDto dto = new Gson().fromJson(data.toString(), new TypeToken<AlipayDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                startAlipay(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Reply to payWithWx or payEat; result 1 passes the prepay fields to PayUtil.
     */
    private void onWxPayPost(Object data) {
        try {
            loadDiss();
            WxPayDto dto = new Gson().fromJson(data.toString(), new TypeToken<WxPayDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                startWxPay(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            loadJson(data);
        }
    }

    /**
     * Actual price of a tasting order, written only by showTryEatOrder. submitOrder compares it
     * with 0 to choose between a free order and the payment dialog, and it stays 0.00 until that
     * reply arrives.
     */
    private double total = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity stack holds only a weak reference, so keeping it there does not stop this
        // activity from being collected.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        binding(this);
        // ARouter injection runs after binding so the route fields are set before later setup
        // reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View idRoot = ((ActivityPayOrderBinding) binding).getRoot().findViewById(R.id.top_view);
        // The top_view is used as the immersion bar's title bar, so it is padded below the status
        // bar, which gets dark icons.
        mImmersionBar.titleBar(idRoot).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("PayOrderActivity").init();
        TextView fTitle = (TextView) ((ActivityPayOrderBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        fTitle.setText(ResUtil.getString(R.string.order_pay_title));
        Toolbar toolbar = (Toolbar) ((ActivityPayOrderBinding) binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through finish also unregisters the WeChat callback.
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityPayOrderBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = mActicity;
        // Read here rather than in initView, because requestOrderData in initView needs both re_id
        // and isEat.
        re_id = getIntent().getStringExtra("id");
        isEat = getIntent().getIntExtra("isEat", 0);
        // Alipay results come back through mHandlerCallback, which must already be set as a field
        // when this runs.
        alipayer = new Alipayer(this, mHandlerCallback);

        //微信支付回调
        wechatPayUtil = new PayUtil(this);
        // initView calls setListener on this instance, so it has to be created here first.
        wechatPayUtil.register();
    }

    @Override
    public void initView() {
        // Starts loading the confirm data; the listener below handles WeChat results that come
        // back later.
        requestOrderData();
        wechatPayUtil.setListener(new PayUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("lgh-wechat", "onSuccess ");
                showNormalToast(ResUtil.getString(R.string.order_pay_title_22));
                // Leaves for the success page using the orderId stored when the order was placed
                // or confirmed.
                navigateToPaySuccess();
            }

            @Override
            public void onCancel() {
                L.e("lgh-wechat", "onCancel ");
                // Cancel and fail each show two toasts in a row, and the second, localized one
                // replaces the first.
                showNormalToast("onCancel");
                showNormalToast(ResUtil.getString(R.string.order_pay_title_24));
            }

            @Override
            public void onFail(String message) {
                L.e("lgh-wechat", "onFail =  " + message);
                showNormalToast("message" + message);
                showNormalToast(ResUtil.getString(R.string.order_pay_title_23));
            }
        });
    }

    @Override
    public void loadView() {

    }


    /**
     * 获取确认订单接口
     */
    private void requestOrderData() {
        // Without a network nothing is sent and no loading dialog opens; isEat chooses the normal
        // or tasting confirm endpoint.
        if (CheckNetwork.checkNetwork(this)) {
            if (isEat == 0) {
                loadDialog(this);
                ((OrderAction) baseAction).payConfirmOrder(re_id);
            } else if (isEat == 1) {
                loadDialog(this);
                ((OrderAction) baseAction).payEatConfirmOrder(re_id);
            }
        }
    }

    /**
     * 提交支付接口
     */
    private void submitOrder() {
        // A normal order is always placed first, with the trimmed remark, and the payment dialog
        // opens from its reply. A tasting order already has an orderId from the confirm data.
        if (CheckNetwork.checkNetwork(this)) {
            if (isEat == 0) {
                loadDialog(this);
                ((OrderAction) baseAction).placeOrder(re_id, ((ActivityPayOrderBinding) binding).payTotalInfo.remark.getText().toString().trim());
            } else if (isEat == 1) {
                // Exact comparison with 0. For example, actual_price 0.0 places a free order with
                // the remark and opens no loading dialog, while 12.5 opens the payment dialog;
                // there, the remark goes along with the payment call.
                if (total == 0) {
                    ((OrderAction) baseAction).placeGratisOrder(re_id, ((ActivityPayOrderBinding) binding).payTotalInfo.remark.getText().toString().trim());
                } else {
                    showPayDialog(orderId);
                }
            }
        }
    }

    /**
     * 更新地址数据
     */
    private void requestChoiceAddress(int id) {
        // Both endpoints take the order key and the picked address id; the reply goes to
        // onChoiceAddressPost.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            Log.e("信息", isEat + "--setChoiceAddress");
            if (isEat == 0) {
                ((OrderAction) baseAction).loadAddress(re_id, id);
            } else if (isEat == 1) {
                ((OrderAction) baseAction).chooseEatAddress(re_id, id);
            }
        }
    }

    /**
     * 设置选中收货地址
     */
    private void applySelectedAddress(BaseResultDto dto) {
        // The selectBean check covers a reply that arrives without a stored pick, so nothing is
        // shown then.
        if (dto.getResult() == 1 && selectBean != null) {
            addressId = selectBean.getId();
            showListAddress(selectBean);
        }
    }

    /**
     * 支付宝支付
     */
    private void payByWay2(String orderid) {
        // A normal order pays by order id alone, while a tasting order also sends the current
        // trimmed remark.
        if (CheckNetwork.checkNetwork(this)) {
            if (isEat == 0) {
                loadDialog(this);
                ((OrderAction) baseAction).payWithAli(orderid);
            } else if (isEat == 1) {
                loadDialog(this);
                ((OrderAction) baseAction).payEatWithAli(orderid, ((ActivityPayOrderBinding) binding).payTotalInfo.remark.getText().toString().trim());
            }

        }
    }

    /**
     * 微信支付
     */
    private void payByWay1(String orderid) {
        // Same split as payByWay2, using the WeChat endpoints.
        if (CheckNetwork.checkNetwork(this)) {
            if (isEat == 0) {
                loadDialog(this);
                ((OrderAction) baseAction).payWithWx(orderid);
            } else if (isEat == 1) {
                loadDialog(this);
                ((OrderAction) baseAction).payEat(orderid, ((ActivityPayOrderBinding) binding).payTotalInfo.remark.getText().toString().trim());
            }

        }
    }

    /**
     * 体验官确认订单
     */
    private void showTryEatOrder(TryEatCondirOrderDto tryEatCondirOrderDto) {
        // The address is optional, but missing goods end the page. The locals below hide the total
        // field, so only the isEat 1 branch writes this.total.
        Log.e("信息", "getTryEatDataSuccess:-----" + isEat);
        TryEatCondirOrderDto.DataBean data = tryEatCondirOrderDto.getData();
        if (data.getAddress() != null) {
            showAddress(data.getAddress());
        }

        orderId = data.getOrder_id();
        TryEatCondirOrderDto.GoodsBean goods = data.getGoods();
        if (goods != null) {
            addGoodsItem(goods.getGoods());
            double goodsTotal = 0.0;
            double amountTotal = 0.0;
            double freight = 0.0;
            double actualTotal = 0.0;
            double total = 0.00;
            int count = 0;
            if (isEat == 0) {
                //普通
                goodsTotal = goods.getGoods_total();
                amountTotal = goods.getAmount_total();
                freight = goods.getFreight();
                actualTotal = goods.getActual_total();
                total = goods.getTotal();
                //数量
                count = goods.getGoodscount();
            }

            if (isEat == 1) {
                // Tasting orders read price fields under different names. For example,
                // actual_price 12.5 shows as "￥12.5" in actualTotal and tvFreight, because each
                // double is joined to the string with Java's default formatting (10 shows as
                // "￥10.0").
                goodsTotal = goods.getCount_price();
                amountTotal = goods.getDiscount_price();
                freight = goods.getFreight();
                // Chained assignment gives the same value to both the total row and the actual
                // total.
                total = actualTotal = goods.getActual_price();
                //数量
                count = goods.getGoods().getNumber();
                // Copied to the field so submitOrder can decide between a free order and payment.
                this.total = actualTotal;
            }

            ((ActivityPayOrderBinding) binding).payTotalInfo.goodsTotal.setText("￥" + goodsTotal);
            ((ActivityPayOrderBinding) binding).payTotalInfo.amountTotal.setText("￥" + amountTotal);
            ((ActivityPayOrderBinding) binding).payTotalInfo.freight.setText("￥" + freight);
            ((ActivityPayOrderBinding) binding).payTotalInfo.actualTotal.setText("￥" + actualTotal);

            ((ActivityPayOrderBinding) binding).tvCoupon.setText(ResUtil.getString(R.string.order_list_title_1) + count + ResUtil.getString(R.string.order_list_title_2));
            ((ActivityPayOrderBinding) binding).tvCouponValue.setText("￥" + goodsTotal);
            ((ActivityPayOrderBinding) binding).tvFreight.setText("￥" + total);
            ((ActivityPayOrderBinding) binding).tvPhone.setText(ResUtil.getString(R.string.order_list_title_1) + count + ResUtil.getString(R.string.order_list_title_2));
        } else {
            // Without goods there is nothing to pay for, so the page closes after the toast.
            showNormalToast("没有获取到商品信息");
            finish();
        }
    }

    /**
     * 普通订单
     */
    private void showCondirOrder(CondirOrderDto condirOrderDto) {
        CondirOrderDto.DataBean data = condirOrderDto.getData();

        if (data.getAddress() != null) {
            showAddress(data.getAddress());
        }

        // Goods rows are added only for a non-empty list, but the totals and the rows made visible
        // below are always filled from data.
        if (CollectionsUtils.isNotEmpty(data.getList())) {
            addGoodsList(data.getList());
        }

        //商品
        ((ActivityPayOrderBinding) binding).payTotalInfo.rowGoodsTotal.setVisibility(View.VISIBLE);
        ((ActivityPayOrderBinding) binding).rlCoupon.setVisibility(View.VISIBLE);
        ((ActivityPayOrderBinding) binding).rlPayWay.setVisibility(View.VISIBLE);
        ((ActivityPayOrderBinding) binding).payTotalInfo.goodsTotal.setText("￥" + data.getGoods_total());
        ((ActivityPayOrderBinding) binding).payTotalInfo.amountTotal.setText("￥" + data.getAmount_total());
        ((ActivityPayOrderBinding) binding).payTotalInfo.freight.setText("￥" + data.getFreight());
        ((ActivityPayOrderBinding) binding).payTotalInfo.actualTotal.setText("￥" + data.getActual_total());
        ((ActivityPayOrderBinding) binding).payTotalInfo.rowDeliveryFee.setVisibility(isEat == 0 ? View.VISIBLE : View.GONE);

        ((ActivityPayOrderBinding) binding).tvCoupon.setText(ResUtil.getString(R.string.order_list_title_1) + data.getGoodscount() + ResUtil.getString(R.string.order_list_title_2));
        ((ActivityPayOrderBinding) binding).tvCouponValue.setText("￥" + data.getGoods_total());
        ((ActivityPayOrderBinding) binding).tvFreight.setText("￥" + data.getTotal());
        ((ActivityPayOrderBinding) binding).tvPhone.setText(ResUtil.getString(R.string.order_list_title_1) + data.getGoodscount() + ResUtil.getString(R.string.order_list_title_2));
    }

    /**
     * 最外层 添加商品列表
     */
    private void addGoodsList(List<CondirOrderDto.DataBean.ListBean> list) {
        // Each item is added in server order, under whatever views llAddress already holds.
        for (int i = 0; i < list.size(); i++) {
            addGoodsItem(list.get(i));
        }
    }

    /**
     * 添加一个商品详情 item
     */
    private void addGoodsItem(CondirOrderDto.DataBean.ListBean item) {
        // Inflated with no parent, so layout_ attributes on the item's root are not applied. Each
        // call appends a new view, so a second confirm reply adds the rows again.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pay_goods_list, null);

        ImageView iv_goods_image = (ImageView) view.findViewById(R.id.iv_goods_image);
        TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tv_skuvalue = (TextView) view.findViewById(R.id.tv_skuvalue);
        TextView tv_total_sum = (TextView) view.findViewById(R.id.tv_total_sum);
        TextView tv_goods_sum = (TextView) view.findViewById(R.id.tv_goods_sum);

        // The avatar drawable is shown as the placeholder while the goods image loads.
        GlideUtil.setRoundedImage(mContext, item.getImage(), iv_goods_image, R.drawable.icon_mine_avatar_nor);
        tv_goods_name.setText(item.getName());
        tv_skuvalue.setText(ResUtil.getString(R.string.order_replSale_title_0) + item.getSku());
        tv_total_sum.setText(ResUtil.getString(R.string.order_list_title_3) + item.getPrice());
        tv_goods_sum.setText("x" + item.getNumber());

        // item is captured for the click, so each row opens the detail page for its own goods id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/module_home/ui/activity/ShopDetailsActivity")
                        .withInt("shopID", item.getId())
                        .navigation();
            }
        });

        ((ActivityPayOrderBinding) binding).llAddress.addView(view);
    }

    /**
     * 调起支付对话框
     */
    private void showPayDialog(String orderid) {
        // Kind 1 pays with WeChat and kind 2 with Alipay, and any other kind does nothing; orderid
        // is captured when the dialog is built.
        OrderPayDialog orderPayDialog = new OrderPayDialog(this);
        orderPayDialog.setClickListener(new OrderPayDialog.OnClickListener() {
            @Override
            public void onPayTypeConfirmed(int payKind) {
                switch (payKind) {
                    case 1:
                        payByWay1(orderid);//微信支付
                        break;
                    case 2:
                        payByWay2(orderid);//支付宝支付
                        break;
                }
            }
        });
        orderPayDialog.show();
    }

    private void handlePayOrderResult(BaseResultDto dto) {
        // Stored before the dialog opens, because navigateToPaySuccess later passes this id on.
        orderId = dto.getData().getOrder_id();
        showPayDialog(orderId);
    }

    private void navigateToTryEat(BaseResultDto dto) {
        // position 1 is sent to TryEatActivity, and this page then finishes so back does not
        // return to it.
        ARouter.getInstance().build("/module_mine/ui/activity/eat/TryEatActivity")
                .withInt("position", 1)
                .navigation();
        finish();
    }

    /**
     * Set on the binding in init; the layout routes clicks to onViewClick.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_payOrder) {
                // submitOrder runs only when IsFastClick.isFastClick() returns true, and the
                // address row uses the same check.
                if (IsFastClick.isFastClick()) {
                    submitOrder();
                }
            } else if (id == R.id.rl_address && IsFastClick.isFastClick()) {
                Intent intent = new Intent(mContext, AddressMainActivity.class);
                intent.putExtra("type", 1);
                // Request code 200 is matched in onActivityResult; type 1 is passed to the address
                // page.
                startActivityForResult(intent, 200);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning without result data, for example by pressing back, leaves the current address
        // unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == 200) {
            selectBean = (AddressListDto.DataBean.ListBean) data.getSerializableExtra("AddressBean");
            // The pick is stored first, but it is shown only after the server accepts it in
            // onChoiceAddressPost.
            requestChoiceAddress(selectBean.getId());
        }

    }

    /**
     * Copies the picked list item into the confirm DTO's address type, so showAddress handles both
     * sources the same way.
     */
    private void showListAddress(AddressListDto.DataBean.ListBean bean) {
        if (bean != null) {
            CondirOrderDto.DataBean.AddressBean address = new CondirOrderDto.DataBean.AddressBean();
            address.setId(bean.getId());
            address.setPeople(bean.getPeople());
            address.setPhone(bean.getPhone());
            address.setProvince(bean.getProvince());
            address.setCity(bean.getCity());
            address.setArea(bean.getArea());
            address.setDetailed(bean.getDetailed());
            address.setIsdefault(bean.getIsdefault());

            showAddress(address);
        }
    }

    /**
     * 显示收获地址
     */
    private void showAddress(CondirOrderDto.DataBean.AddressBean address) {
        RelativeLayout rlAddress = ((ActivityPayOrderBinding) binding).rlAddress;
        // The address block is shown either way; a non-empty people value decides between the
        // filled address and the tvPayWay prompt.
        rlAddress.setVisibility(View.VISIBLE);

        if (StringUtil.isNotEmpty(address.getPeople())) {
            ((ActivityPayOrderBinding) binding).tvPayWay.setVisibility(View.GONE);
            ((ActivityPayOrderBinding) binding).tvSubmit.setVisibility(View.VISIBLE);
            ((ActivityPayOrderBinding) binding).tvPrice.setVisibility(View.VISIBLE);
            ((ActivityPayOrderBinding) binding).payButton.setVisibility(View.VISIBLE);
            ((ActivityPayOrderBinding) binding).tvName.setVisibility(View.VISIBLE);

            ((ActivityPayOrderBinding) binding).tvSubmit.setText(address.getPeople());
            ((ActivityPayOrderBinding) binding).tvPrice.setText(address.getPhone());
            ((ActivityPayOrderBinding) binding).payButton.setVisibility(address.getIsdefault() == 1 ? View.VISIBLE : View.GONE);
            ((ActivityPayOrderBinding) binding).tvName.setText(address.getProvince() + " " + address.getCity() + " " + address.getArea() + " " + address.getDetailed());
        } else {
            ((ActivityPayOrderBinding) binding).tvPayWay.setVisibility(View.VISIBLE);
            ((ActivityPayOrderBinding) binding).tvSubmit.setVisibility(View.GONE);
            ((ActivityPayOrderBinding) binding).tvPrice.setVisibility(View.GONE);
            ((ActivityPayOrderBinding) binding).payButton.setVisibility(View.GONE);
            ((ActivityPayOrderBinding) binding).tvName.setVisibility(View.GONE);
        }
    }

    /**
     * 获取预支付订单并支付
     */
    private void startAlipay(AlipayDto dto) {
        // A reply with no data ends here without a toast.
        Log.e("信息", "aliPaySuccess--" + dto.toString());
        if (dto.getData() != null) {
            alipayer.pay(dto.getData().getPay());
        }
    }

    /**
     * 调起微信支付
     */
    private void startWxPay(WxPayDto dto) {
        // The six prepay fields are passed to PayUtil in the order its pay method takes them.
        WxPayDto.DataBean.PayBean wxData = dto.getData().getPay();
        wechatPayUtil.pay(wxData.getPartnerid(), wxData.getAppid(), wxData.getNoncestr(),
                wxData.getTimestamp(), wxData.getPrepayid(), wxData.getSign());
    }

    /**
     * 支付宝支付回调,展示支付结果
     */
    private Handler.Callback mHandlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Alipayer reports through the message's bundle under these two keys.
            Bundle resultMap = msg.getData();
            String resultStatus = resultMap.getString("MSG_KEY_RESULT_STATUS");
            String tips = resultMap.getString("MSG_KEY_TIPS_TEXT");

            showNormalToast(tips);

            Log.e("信息", "支付宝支付结果回调:" + resultStatus);
            //支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                navigateToPaySuccess();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    };

    /**
     * 跳转支付结果页面
     */
    public void navigateToPaySuccess() {
        // Public because the WeChat listener and the Alipay callback both call it; it passes
        // orderId and isEat, then closes this page.
        ARouter.getInstance()
                .build("/module_mine/ui/activity/order/PayOrderSuccessActivity")
                .withString("id", orderId)
                .withInt("isEat", isEat)
                .navigation();
        finish();
    }

    @Override
    public void finish() {
        // super.finish runs first; the null check covers a finish that happens before init has
        // created wechatPayUtil.
        super.finish();
        //注销微信支付回调
        if (wechatPayUtil != null) {
            wechatPayUtil.unregister();
        }
    }
}
