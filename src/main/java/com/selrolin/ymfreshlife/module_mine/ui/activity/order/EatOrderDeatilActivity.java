/*
 * Shows the detail of one order and lets the user copy its number, open its logistics track or
 * delete it. init reads the "id" extra into orderId, and initView sends it through OrderAction;
 * init must run before initView, or a 0 id is requested. The reply does not come back from that
 * call but through the event bus key observed in initEventRespone, where Gson parses it and
 * setData fills the layout. setData also stores orderNumber and recordId, which the click handler
 * and the delete flow later read. Deleting goes through a confirm dialog and a second bus key, and
 * the screen finishes only when that reply reports result 1.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityEatOrderDeatilBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.EatOrderDetailDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 订单详情
 */
@Route(path = "/module_mine/ui/activity/order/EatOrderDeatilActivity")
public class EatOrderDeatilActivity extends DatabingBaseActivity {

    /***************************************************点击事件**************************************************/
    public class EventClick {
        /**
         * Dispatches on the clicked view's id. recordId and orderNumber come only from the last
         * successful detail reply, so before one arrives delete and logistics use their field
         * default 0 and copy uses null. The logistics screen also gets isEat=1 next to the id.
         */
        public void onViewClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.go_home_iv) {
                //返回首页
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                // After asking ActivityStack to exit relative to Constants.currentActivity's
                // class, a "poster" event with no payload and tag 0 is posted for observers
                // elsewhere to react to.
                LiveBus.getDefault().postEvent("poster", null, 0);
            } else if (viewId == R.id.tv_deletOrder) {
                //删除订单
                showDeleteDialog(recordId, ResUtil.getString(R.string.order_dialog_title_1));
            } else if (viewId == R.id.tv_order_wl) {
                //物流
                ARouter.getInstance().build("/module_mine/ui/activity/order/WLTrackActivity").withInt("id", recordId).withInt("isEat",1).navigation();
            } else if (viewId == R.id.tv_copy) {
                // Copies the number stored by setData, not orderId from the intent, then confirms
                // with a toast.
                Util.copyToClipboard(mActicity, orderNumber);
                showNormalToast(ResUtil.getString(R.string.order_tip_1));
            }
        }
    }


    @Override
    protected BaseAction initAction() {
        // The request methods below cast baseAction to OrderAction, so a subclass that overrides
        // newOrderAction must still return an OrderAction.
        return newOrderAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_eat_order_deatil;
    }

    protected OrderAction newOrderAction() {
        return new OrderAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds this activity only weakly, so being listed there does not by itself keep
        // a finished activity in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        // top_view is used as the immersion bar's title bar so the header sits under the status
        // bar. Dark status text is requested, and the tag names this configuration.
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("EatOrderDeatilActivity")
                .init();

        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setText(ResUtil.getString(R.string.order_detail_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // The toolbar's navigation icon only finishes this screen and does not post the "poster"
        // event that the home button sends.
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
        ((ActivityEatOrderDeatilBinding) binding).setEventClick(new EventClick());
        // mActicity and mContext are read later by the clipboard copy, the delete dialog, the
        // toasts and the image load in setData.
        mActicity = this;
        mContext = this;
        // A missing extra yields 0. This id is only sent with the detail request; the id used for
        // delete and logistics is recordId from the reply.
        orderId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void loadView() {
    }

    @Override
    public void initEventRespone() {
        // The payload's toString is parsed as JSON. Result 1 renders the detail and any other
        // result shows the server's msg. A parse failure, or a null parse result (its toString is
        // called for the log), lands in the catch and the raw payload goes to loadJson.
        registerObserver("EVENT_KEY_MIINE_EAT_ORDER_DETAIL_POST", Object.class)
                .observe(this, o -> {
                    try {
                        // This call is paired with loadDialog in requestOrderDetail and runs
                        // before parsing, so it happens even when parsing then fails.
                        loadDiss();
                        Gson gson = new Gson();
                        EatOrderDetailDto mData = gson.fromJson(o.toString(), new TypeToken<EatOrderDetailDto>() {
                        }.getType());
                        Log.e("信息", mData.toString());
                        if (mData.getResult() == 1) {
                            setData(mData);
                        } else {
                            showNormalToast(mData.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(o);
                    }
                });
        // This observer handles the delete reply. It parses with the same pattern, toasts success
        // and closes the screen, and on any other result it shows the server's msg.
        registerObserver("EVENT_KEY_MIINE_ORDER_EAT_DELET2_POST", Object.class)
                .observe(this, o -> {
                    // Unlike the detail observer, this call sits outside the try, so an exception
                    // from it is not caught here.
                    loadDiss();
                    try {
                        Gson gson = new Gson();
                        BaseResultDto mData = gson.fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                        }.getType());
                        if (mData.getResult() == 1) {
                            showNormalToast(mContext.getString(R.string.order_list_title_5));
                            closeAfterDelete();
                        } else {
                            showNormalToast(mData.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(o);
                    }
                });
    }

    @Override
    public void initView() {
        // This is the only detail request. Nothing here reloads the order after it, including
        // after a failed or skipped request.
        requestOrderDetail();
    }

    /**
     * This is the order number from the reply. It is shown with the order_title_8 prefix and
     * copied by the copy button.
     */
    String orderNumber;//订单编号
    /**
     * This is the order's id from the reply. It is passed to the logistics screen and the delete
     * request.
     */
    private int recordId;
    /**
     * This is the id from the launching intent and is only used to request the detail.
     */
    private int orderId;



    /***************************************************网络请求**************************************************/
    /**
     * 请求详情
     */
    private void requestOrderDetail() {
        // With no network, no dialog is shown and no request is made, and this method gives no
        // other feedback.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadEatOrderDetail(orderId);
        }
    }

    /**
     * 详情页面
     *
     * @param mData
     */
    private void setData(EatOrderDetailDto mData) {
        ((ActivityEatOrderDeatilBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        ((ActivityEatOrderDeatilBinding) binding).addressLayout.setVisibility(View.VISIBLE);
        ((ActivityEatOrderDeatilBinding) binding).goodsLayout.setVisibility(View.VISIBLE);
        ((ActivityEatOrderDeatilBinding) binding).orderInfoLayout.setVisibility(View.VISIBLE);
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.priceLayout.setVisibility(View.VISIBLE);

        // getList here returns a single bean, not a collection. setData first makes the content,
        // address, goods, order info and price sections visible, then fills them. Empty remarks
        // and an empty freight show "无", and each price field is prefixed with the
        // order_list_title_3 string.
        EatOrderDetailDto.DataBean.ListBean dataBean = mData.getData().getList();
        orderNumber = dataBean.getNumber();
        recordId = dataBean.getId();

        // These defaults stay if stateaa is not 1 to 4: an empty status text, the shipped icon and
        // no price line.
        String orderName = "";
        Drawable drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
        String price = "";
        // Only state 1 hides the logistics button and only state 4 shows delete; the other states
        // leave those buttons as the layout set them.
        switch (dataBean.getStateaa()) {
            case 1:
                drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
                orderName = ResUtil.getString(R.string.order_detial_goods_title_3);
                ((ActivityEatOrderDeatilBinding) binding).tvOrderWl.setVisibility(View.GONE);
                break;
            case 2:
                drawable = ResUtil.getDrawable(R.drawable.icon_shipped);
                orderName = ResUtil.getString(R.string.order_detial_goods_title_6);
                // For example, goods_price "10" and freight "2" give title_4 + "10" + title_5 +
                // "2" + ")". Only this state makes price non-empty, so only here is tvPayInfo
                // visible. Its text is then replaced further down by order_title_15 plus the paid
                // money.
                price = ResUtil.getString(R.string.order_detial_goods_title_4) + dataBean.getGoods_price() + ResUtil.getString(R.string.order_detial_goods_title_5) + dataBean.getFreight()+ ")";
                break;
            case 3:
                drawable = ResUtil.getDrawable(R.drawable.icon_trade_success);
                orderName = ResUtil.getString(R.string.mine_order_tab_4);
                break;
            case 4:
                drawable = ResUtil.getDrawable(R.drawable.icon_trade_success);
                orderName = ResUtil.getString(R.string.order_detial_goods_title_7);
                ((ActivityEatOrderDeatilBinding) binding).tvDeletOrder.setVisibility(View.VISIBLE);
                break;
        }
        //交易状态
        ((ActivityEatOrderDeatilBinding) binding).tvOrderStatus.setText(orderName);
        ((ActivityEatOrderDeatilBinding) binding).tvPayInfo.setVisibility(StringUtil.isEmpty(price) ? View.GONE : View.VISIBLE);
        ((ActivityEatOrderDeatilBinding) binding).tvPayInfo.setText(price);
        ((ActivityEatOrderDeatilBinding) binding).statusView.setBackground(drawable);

        //收取人信息
        ((ActivityEatOrderDeatilBinding) binding).tvPeople.setText(dataBean.getPeople());
        ((ActivityEatOrderDeatilBinding) binding).tvPhone.setText(dataBean.getPhone());
        //地区
        String address = dataBean.getProvince() + " " + dataBean.getCity() + " " + dataBean.getArea() + " " + dataBean.getDetailed();
        ((ActivityEatOrderDeatilBinding) binding).tvAddress.setText(address);

        //订单编号:
        ((ActivityEatOrderDeatilBinding) binding).tvOrderNumber.setText(ResUtil.getString(R.string.order_title_8) + orderNumber);
        //订单时间:
        ((ActivityEatOrderDeatilBinding) binding).tvCreateTime.setText(ResUtil.getString(R.string.order_title_9) + dataBean.getCreate_time());
        //留言
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.tvRemarks.setText(StringUtil.isEmpty(dataBean.getRemarks()) ? "无" : dataBean.getRemarks());
        //商品总价
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.tvGoodsPrice.setText(ResUtil.getString(R.string.order_list_title_3) + dataBean.getGoods_price());
        //优惠价
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.tvDiscount.setText(ResUtil.getString(R.string.order_list_title_3) + dataBean.getDiscount_money());
        //运费
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.tvFreight.setText(StringUtil.isEmpty(dataBean.getFreight()) ? "无" : ResUtil.getString(R.string.order_list_title_3) + dataBean.getFreight());
        //实付款
        ((ActivityEatOrderDeatilBinding) binding).priceInclude.tvActualPay.setText(ResUtil.getString(R.string.order_list_title_3) + dataBean.getMoney());
        //实付款
        ((ActivityEatOrderDeatilBinding) binding).tvPayInfo.setText(ResUtil.getString(R.string.order_title_15) + dataBean.getMoney());
        //数量
        ((ActivityEatOrderDeatilBinding) binding).tvCount.setText("x" + dataBean.getCount());
        //仓库
        ((ActivityEatOrderDeatilBinding) binding).tvStorehouse.setText(ResUtil.getString(R.string.order_detail_title_7) + dataBean.getStorehouse_value());

        //图片
        GlideUtil.setRoundedImage(mContext, dataBean.getGoods_image(), ((ActivityEatOrderDeatilBinding) binding).ivGoods, R.drawable.icon_banner_nor);
        //商品名称
        ((ActivityEatOrderDeatilBinding) binding).tvGoodsName.setText(dataBean.getGoods_name());
        //规格
        ((ActivityEatOrderDeatilBinding) binding).tvSku.setText(dataBean.getSku_val());
        //价格
        ((ActivityEatOrderDeatilBinding) binding).tvPrice.setText(ResUtil.getString(R.string.order_list_title_3) + dataBean.getMoney());
        //商品总数
        ((ActivityEatOrderDeatilBinding) binding).tvTotalCount.setText(ResUtil.getString(R.string.order_list_title_1) + dataBean.getCount() + ResUtil.getString(R.string.order_list_title_2));
        //合计
        ((ActivityEatOrderDeatilBinding) binding).tvTotalMoney.setText(ResUtil.getString(R.string.order_list_title_3) + dataBean.getMoney());
    }


    /**
     * 删除订单
     */
    private void requestDeleteOrder(int id) {
        // This uses the same guard as the detail request. The reply arrives on the delete key
        // observed in initEventRespone.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).deleteEatOrder(id);
        }
    }


    /**
     * 删除后关闭页面
     */
    private void closeAfterDelete() {
        // This is called only from the delete observer after a result of 1.
        finish();
    }

    /**
     * 删除订单的dialog
     */
    private void showDeleteDialog(int id, String title) {
        // The dialog is built on mActicity with the given message and a cancel label. The listener
        // is set after show, before the user can tap.
        final AlertDialog accountDialog = new AlertDialog(mActicity);
        accountDialog.setMessage(title);
        accountDialog.setCancelText(ResUtil.getString(R.string.title_canel));
        accountDialog.show();

        // 设置成功回调
        accountDialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View view) {
                //删除
                requestDeleteOrder(id);
                // The dialog closes as soon as the request is sent. The screen itself stays open
                // until the delete reply reports success.
                accountDialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                // Cancel only closes the dialog and sends nothing.
                accountDialog.dismiss();
            }
        });
    }
}
