/*
 * Shows the goods of one after-sale order and collects a return shipment: courier phone, express
 * company and tracking number. initView asks OrderAction for the order details using the "id"
 * intent extra. The reply on the SENDBACK event key is parsed as FillTrackDto and rendered, and
 * rendering also stores trackId. The express company is picked in ExpressLstActivity and comes
 * back through onActivityResult, which sets both the visible name and expressId. submitTrackInfo
 * validates the form and sends trackId, phone, expressId and the tracking number, and a successful
 * reply on the SEND key unwinds the activity stack and posts a "poster" event.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityFilllTrackBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.ExpressListData;
import com.selrolin.ymfreshlife.module_mine.entity.FillTrackDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 填写运单号
 */
@Route(path = "/module_mine/ui/activity/order/FilllTrackActivity")
public class FilllTrackActivity extends DatabingBaseActivity {

    /**
     * Read from the "id" intent extra in init and used only for the details request. A missing
     * extra gives 0.
     */
    private int orderId;
    /**
     * Filled from the details reply in showTrackInfo. It stays 0 until a successful reply has been
     * rendered, and whatever it holds is what submitTrackInfo sends.
     */
    private int trackId;

    /**
     * expressNo and phone are copied from the form in submitTrackInfo just before the request, so
     * they only hold the last submitted values.
     */
    private String expressNo;
    private String phone;
    /**
     * Set only in onActivityResult, at the same moment tvBankType gets the company name, so the
     * name check in submitTrackInfo stands in for checking this id.
     */
    private int expressId;

    @Override
    protected BaseAction initAction() {
        return createOrderAction();
    }

    /**
     * Protected so a subclass can supply its own OrderAction. Both request methods cast baseAction
     * back to OrderAction, so whatever initAction returns must be one.
     */
    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }

    @Override
    public void initEventRespone() {
        // The SENDBACK key carries the order-details reply and the SEND key the submit result.
        // Each handler parses the raw object's toString() as JSON.
        registerObserver("EVENT_KEY_MIINE_ORDER_SENDBACK_POST", Object.class).observe(this, o -> onTrackInfoLoaded(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_SEND_POST", Object.class).observe(this, o -> onSendResult(o));
    }

    private void onTrackInfoLoaded(Object o) {
        // Runs for every reply, success or not, so it pairs with the loadDialog opened before the
        // request.
        loadDiss();
        // showTrackInfo runs inside this try. A null field that throws while rendering therefore
        // lands in the same catch as a JSON parse failure, and the raw payload goes to loadJson.
        try {
            FillTrackDto dto = new Gson().fromJson(o.toString(), new TypeToken<FillTrackDto>() {
            }.getType());
            // Only result 1 renders. Any other value just shows the server msg, so refreshLayout
            // is never made visible.
            if (dto.getResult() == 1) {
                showTrackInfo(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    private void onSendResult(Object o) {
        loadDiss();
        try {
            BaseResultDto dto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // Only result 1 leads to exitAfterSend, which does not read the dto. On failure the
            // form keeps its values so the user can correct them and resend.
            if (dto.getResult() == 1) {
                exitAfterSend(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_filll_track;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference lets the shared stack unwind this activity in exitIsNotHaveMain without
        // keeping it reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Every later use of binding casts it to ActivityFilllTrackBinding, so the layout from
        // intiLayout must produce that binding class.
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        // Title views are found by id on the binding root. ImmersionBar treats top_view as the
        // title bar and requests dark status-bar icons.
        mImmersionBar.titleBar(((ActivityFilllTrackBinding) binding).getRoot().findViewById(R.id.top_view)).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("FilllTrackActivity").init();
        TextView mTitle = ((ActivityFilllTrackBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        mTitle.setText(ResUtil.getString(R.string.order_replSale_title_6));
        Toolbar mToolbar = ((ActivityFilllTrackBinding) binding).getRoot().findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilllTrackActivity.this.finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityFilllTrackBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;

        // A missing "id" extra yields 0, which is still sent as the order id.
        orderId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        // The details request fires once, when the views are initialised. Nothing here retries it.
        requestTrackInfo();
    }

    @Override
    public void loadView() {

    }

    private void exitAfterSend(BaseResultDto dto) {
        // Unwinds the stack relative to the class in Constants.currentActivity and then posts
        // "poster" with 3. The home button posts 0 instead.
        ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
        LiveBus.getDefault().postEvent("poster", null, Integer.valueOf(3));
    }

    public class EventClick {
        public void onClick10(View view) {
            int viewId = view.getId();
            // Submit and the company picker both sit behind IsFastClick.isFastClick(), so a tap
            // does nothing while that returns false.
            if (viewId == R.id.tv_submit) {
                if (IsFastClick.isFastClick()) {
                    submitTrackInfo();
                }
            } else if (viewId == R.id.ll_wlCompay) {
                if (IsFastClick.isFastClick()) {
                    Intent mIntent = new Intent(mContext, ExpressLstActivity.class);
                    // onActivityResult matches request code 201 to read the chosen express
                    // company.
                    startActivityForResult(mIntent, 201);
                }
            } else if (viewId == R.id.go_home_iv) {
                // Home leaves without submitting. It does the same stack unwind as a successful
                // send but posts 0.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, Integer.valueOf(0));
            }
        }
    }

    private void requestTrackInfo() {
        // With no network the request is skipped and no loading dialog opens, so the goods list
        // stays empty.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadSendBackView(orderId);
        }
    }

    private void submitTrackInfo() {
        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // phone present, phone length 11, company chosen, tracking number present.
        if (StringUtil.isEmpty(((ActivityFilllTrackBinding) binding).etPhone.getText().toString())) {
            showNormalToast(mContext.getString(R.string.mine_login_5_2));
            return;
        }
        // Length is measured on the untrimmed text, while phone is stored trimmed. For example, 11
        // digits pass, but 10 or 12 show mine_login_5_5.
        if (((ActivityFilllTrackBinding) binding).etPhone.getText().toString().length() != 11) {
            showNormalToast(mContext.getString(R.string.mine_login_5_5));
            return;
        }
        phone = ((ActivityFilllTrackBinding) binding).etPhone.getText().toString().trim();
        // The company check reads the label, which only onActivityResult sets, not expressId.
        if (StringUtil.isEmpty(((ActivityFilllTrackBinding) binding).tvBankType.getText().toString())) {
            showNormalToast(mContext.getString(R.string.order_wl_title_1_1));
            return;
        }
        if (StringUtil.isEmpty(((ActivityFilllTrackBinding) binding).etExplainCode.getText().toString().trim())) {
            showNormalToast(mContext.getString(R.string.order_wl_title_2_1));
            return;
        }

        // The tracking number is trimmed both for the emptiness check and for the value that is
        // sent.
        expressNo = ((ActivityFilllTrackBinding) binding).etExplainCode.getText().toString().trim();
        // As with the details request, submit is skipped when offline and no toast is shown.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).sendBack(trackId, phone, expressId, expressNo);
        }
    }

    /**
     * refreshLayout is revealed only once a successful reply arrives.
     */
    private void showTrackInfo(FillTrackDto dto) {
        ((ActivityFilllTrackBinding) binding).refreshLayout.setVisibility(View.VISIBLE);

        //申请信息
        final FillTrackDto.DataBean.ListBean listBean = dto.getData().getList();
        // trackId is the after-sale record id from the reply. It is separate from the orderId used
        // to request it.
        trackId = listBean.getId();
        ((ActivityFilllTrackBinding) binding).tvCreateTime.setText(listBean.getCreate_time());
        ((ActivityFilllTrackBinding) binding).tvOrderNumber.setText(listBean.getOrder_number());

        // A null goodslist would throw in showGoodsList, and onTrackInfoLoaded's catch would
        // handle it.
        List<FillTrackDto.DataBean.ListBean.GoodslistBean> goodslist = listBean.getGoodslist();
        showGoodsList(goodslist);
    }

    /**
     * Each item inflates a fresh row with no parent and appends it to goodsListParent. Existing
     * children are not removed, so a second successful reply adds its rows after the first.
     */
    private void showGoodsList(List<FillTrackDto.DataBean.ListBean.GoodslistBean> goodslist) {
        //商品列表
        for (int i = 0; i < goodslist.size(); i++) {
            final FillTrackDto.DataBean.ListBean.GoodslistBean goods = goodslist.get(i);
            View goodsView = LayoutInflater.from(mContext).inflate(R.layout.layout_after_detail_goods_list, null);

            ImageView iv_goods_image = goodsView.findViewById(R.id.iv_goods_image);
            TextView tv_goods_name = goodsView.findViewById(R.id.tv_goods_name);
            TextView tv_skuvalue = goodsView.findViewById(R.id.tv_skuvalue);
            TextView tv_total_sum = goodsView.findViewById(R.id.tv_total_sum);
            TextView tv_goods_sum = goodsView.findViewById(R.id.tv_goods_sum);
            ((TextView) goodsView.findViewById(R.id.tv_goodSumTitle)).setText("申请数量");
            GlideUtil.setRoundedImage(mContext, goods.getGoods_image(), iv_goods_image, R.drawable.icon_banner_nor);

            tv_goods_name.setText(goods.getGoods_name());
            tv_skuvalue.setText(ResUtil.getString(R.string.order_replSale_title_0) + goods.getSkuvalue());
            tv_total_sum.setText(ResUtil.getString(R.string.order_list_title_3) + goods.getTotal_sum());
            // The quantity is shown as "x" followed by goods_sum, so a goods_sum of 2 shows "x2".
            tv_goods_sum.setText("x" + goods.getGoods_sum());

            // Tapping a row opens the product page through ARouter, with the item's goods_id as
            // shopID.
            goodsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_home/ui/activity/ShopDetailsActivity")
                            .withInt("shopID", goods.getGoods_id())
                            .navigation();
                }
            });

            ((ActivityFilllTrackBinding) binding).goodsListParent.addView(goodsView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker closes without a choice, leaves the current
        // company unchanged.
        if (data == null) return;
        if (requestCode == 201) {
            // The picker returns the chosen company as a Serializable under "ExpressListBean". Its
            // name goes to the label and its id to expressId, together.
            ExpressListData.DataBean.ListBean.ExpressListBean expressListBean =
                    (ExpressListData.DataBean.ListBean.ExpressListBean) data.getSerializableExtra("ExpressListBean");
            ((ActivityFilllTrackBinding) binding).tvBankType.setText(expressListBean.getName());
            expressId = expressListBean.getId();
        }
    }
}
