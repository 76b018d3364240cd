/*
 * Shows one after-sale request. On start it asks OrderAction for the detail of the id passed in
 * the intent extra "id", and the reply comes back as an event-bus post that is parsed with Gson
 * and rendered. Rendering fills the goods rows and the key/value info rows, stores the after-sale
 * and order ids, and picks which bottom buttons to show from the state code. Those stored ids feed
 * the click handler, which revokes (deletes) the request after a confirmation dialog or routes to
 * the evaluate, tracking or edit screens.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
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
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySaleAftDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AfterSaleDetailDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 售后订单详情
 */

@Route(path = "/module_mine/ui/activity/order/SaleAftDetailActivity")
public class SaleAftDetailActivity extends DatabingBaseActivity {

    /**
     * Both stay 0 until showDetail has run, so a click that arrives before a detail reply sends 0
     * as the id.
     */
    private int afterSaleId, orderId; // 售后ID 订单ID

    /**
     * Read from the intent extra "id" in init, defaulting to 0 when absent; it is used only for
     * the detail request.
     */
    private int extraId;

    /**
     * Holds refreshLayout's own params object, whose bottom margin showDetail sets from the state
     * code.
     */
    private RelativeLayout.LayoutParams layoutParams;

    @Override
    public int intiLayout() {
        return com.selrolin.ymfreshlife.module_mine.R.layout.activity_sale_aft_detail;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference lets the stack track this page without keeping it alive after it is
        // destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    /**
     * requestDetail and requestRevoke cast baseAction to OrderAction, so an override of this
     * factory must still return an OrderAction or those casts fail.
     */
    protected OrderAction createAction() {
        return new OrderAction(this);
    }

    @Override
    public void initEventRespone() {
        // Both keys must match the ones OrderAction posts under; each payload is an Object whose
        // toString() is parsed as JSON.
        registerObserver("EVENT_KEY_MIINE_ORDER_AFTERSALE_DETAIL_POST", Object.class).observe(this, ( Object o) -> handleDetailResult(o));
        registerObserver("EVENT_KEY_MIINE_ORDER_AFTERSALE_DELET_POST", Object.class).observe(this, ( Object o) -> handleDeleteResult(o));
    }

    /**
     * The loading dialog is dismissed first so it closes on every outcome. Result 1 means success;
     * any other result shows the server message, and a parse failure or an exception while
     * rendering is logged and handed to loadJson.
     */
    private void handleDetailResult( Object o) {
        try {
            loadDiss();
            // The anonymous TypeToken subclass is how Gson captures the target type.
            AfterSaleDetailDto dto = new Gson().fromJson(o.toString(), new TypeToken<AfterSaleDetailDto>() { }.getType());
            if (dto.getResult() == 1) {
                showDetail(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    /**
     * Same flow as the detail reply; result 1 means the record was removed and this page is left.
     */
    private void handleDeleteResult(Object o) {
        try {
            loadDiss();
            BaseResultDto dto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() { }.getType());
            if (dto.getResult() == 1) {
                navigateToRepSale();
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(o);
        }
    }

    @Override
    public void initTitlebar() {
        View viewTop = ((ActivitySaleAftDetailBinding) binding).getRoot().findViewById(R.id.top_view);
        // titleBar pads top_view under the status bar, and the dark-font flag keeps status icons
        // readable on a light header.
        mImmersionBar.titleBar(viewTop).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SaleAftDetailActivity").init();
        TextView tvTitle = ((ActivitySaleAftDetailBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(com.selrolin.ymfreshlife.module_mine.R.string.order_replSale_title_6));
        Toolbar toolbar = ((ActivitySaleAftDetailBinding) binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivitySaleAftDetailBinding) binding).setEventClick(new EventClick());
        // Set here because addGoodsViews, addInfoViews and showRevokeDialog inflate and build
        // dialogs from these base fields.
        mActicity = SaleAftDetailActivity.this;
        mContext = SaleAftDetailActivity.this;
        extraId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        // Loading starts here; nothing on the page is filled until the detail reply reaches
        // handleDetailResult.
        requestDetail();
    }

    private void requestDetail() {
        // When offline nothing is requested, no dialog is shown and showDetail never runs.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadAfterSaleDetail(extraId);
        }
    }

    /**
     * Sends the afterSaleId stored by the last showDetail, so it needs a detail reply to have
     * arrived first.
     */
    private void requestRevoke() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).deleteAfterSale(afterSaleId);
        }
    }

    /**
     * Finishing after navigating keeps Back from returning to a record that was just deleted.
     */
    private void navigateToRepSale() {
        ARouter.getInstance()
                .build("/module_mine/ui/activity/order/RepSaleAftActivity")
                .navigation();
        finish();
    }

    private void showDetail(AfterSaleDetailDto dto) {
        ((ActivitySaleAftDetailBinding) binding).refreshLayout.setVisibility(View.VISIBLE);
        // Any null along the data/list chain throws here; because showDetail runs inside
        // handleDetailResult's try, that lands in its catch and loadJson.
        afterSaleId = dto.getData().getList().getId();
        orderId = dto.getData().getList().getOrder_id();
        if (CollectionsUtils.isNotEmpty(dto.getData().getList().getGoodslist())) {
            addGoodsViews(dto.getData().getList().getGoodslist());
        }
        ((ActivitySaleAftDetailBinding) binding).tvOption4.setText(dto.getData().getList().getState_value());
        if (CollectionsUtils.isNotEmpty(dto.getData().getList().getAfterSaleInfoList())) {
            addInfoViews(dto.getData().getList().getAfterSaleInfoList());
        }

        // Example: state 5 gives a bottom margin of 50 px and shows llBottom with tvOption3 and
        // tvOption5; state 3 hides llBottom but shows tvOption1; any unlisted state, e.g. 1, shows
        // llBottom with tvOption5 and tvOption2. Option views are only ever made visible here.
        layoutParams = (RelativeLayout.LayoutParams) ((ActivitySaleAftDetailBinding) binding).refreshLayout.getLayoutParams();
        switch (dto.getData().getList().getState()) {
            case 5:
                // setMargins takes raw pixels, not dp.
                layoutParams.setMargins(0, 0, 0, 50);
                ((ActivitySaleAftDetailBinding) binding).llBottom.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetailBinding) binding).tvOption3.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetailBinding) binding).tvOption5.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutParams.setMargins(0, 0, 0, 0);
                ((ActivitySaleAftDetailBinding) binding).llBottom.setVisibility(View.GONE);
                break;
            case 3:
                layoutParams.setMargins(0, 0, 0, 0);
                ((ActivitySaleAftDetailBinding) binding).llBottom.setVisibility(View.GONE);
                ((ActivitySaleAftDetailBinding) binding).tvOption1.setVisibility(View.VISIBLE);
                break;
            default:
                layoutParams.setMargins(0, 0, 0, 50);
                ((ActivitySaleAftDetailBinding) binding).llBottom.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetailBinding) binding).tvOption5.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetailBinding) binding).tvOption2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Inflates one row per goods item and appends it to llGoodsList; existing children are not
     * removed first.
     */
    private void addGoodsViews(List<AfterSaleDetailDto.DataBean.ListBean.GoodslistBean> list) {
        for (int i = 0; i < list.size(); i++) {
            final AfterSaleDetailDto.DataBean.ListBean.GoodslistBean bean = list.get(i);
            // With a null parent, the layout params declared on the row's root are not applied.
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_after_detail_goods_list, null);
            ImageView iv_goods_image = (ImageView) v.findViewById(R.id.iv_goods_image);
            TextView tv_goods_name = (TextView) v.findViewById(R.id.tv_goods_name);
            TextView tv_skuvalue = (TextView) v.findViewById(R.id.tv_skuvalue);
            TextView tv_total_sum = (TextView) v.findViewById(R.id.tv_total_sum);
            TextView tv_goods_sum = (TextView) v.findViewById(R.id.tv_goods_sum);
            // The avatar drawable serves as placeholder while the image loads.
            GlideUtil.setRoundedImage(mContext, bean.getGoods_image(), iv_goods_image, R.drawable.icon_mine_avatar_nor);
            tv_goods_name.setText(bean.getGoods_name());
            tv_skuvalue.setText(ResUtil.getString(com.selrolin.ymfreshlife.module_mine.R.string.order_replSale_title_0) + bean.getSkuvalue());
            tv_total_sum.setText(ResUtil.getString(com.selrolin.ymfreshlife.module_mine.R.string.order_list_title_3) + bean.getTotal_sum());
            // Example: a goods_sum of 3 is shown as "x3".
            tv_goods_sum.setText("x" + bean.getGoods_sum());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            ((ActivitySaleAftDetailBinding) binding).llGoodsList.addView(v);
        }
    }

    /**
     * Each info entry becomes a name/value row appended to llReason in list order.
     */
    private void addInfoViews(List<AfterSaleDetailDto.AfterSaleInfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_item_monitor_detail, null);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            TextView tv_value = (TextView) v.findViewById(R.id.tv_value);
            ImageView iv_right = (ImageView) v.findViewById(R.id.iv_right);
            tv_name.setText(list.get(i).getKey());
            tv_value.setText(list.get(i).getValue());
            ((ActivitySaleAftDetailBinding) binding).llReason.addView(v);
        }
    }

    /**
     * Confirm starts requestRevoke and then closes the dialog; the outcome arrives later through
     * handleDeleteResult.
     */
    private void showRevokeDialog( String content) {
        final AlertDialog dialog = new AlertDialog(mActicity);
        dialog.setMessage(content);
        dialog.setCancelText(ResUtil.getString(com.selrolin.ymfreshlife.module_mine.R.string.title_canel));
        dialog.show();
        dialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View view) {
                requestRevoke();
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void loadView() {

    }

    /**
     * Bound into the layout in init; the layout routes button clicks to handleClick, which
     * branches on the view id.
     */
    public class EventClick {

        public void handleClick( View view) {
            if (view.getId() == R.id.tv_revoke) {
                showRevokeDialog(ResUtil.getString(com.selrolin.ymfreshlife.module_mine.R.string.order_replSale_title_5));
            } else if (view.getId() == R.id.tv_evaluate) {
                // Passes orderId with type 2 to the evaluation screen.
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/order/SubmitEvaluActivity")
                        .withInt("id", orderId)
                        .withInt("type", 2)
                        .navigation();
            } else if (view.getId() == R.id.tv_modify_wl) {
                // The tracking screen receives afterSaleId rather than orderId.
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/order/FilllTrackActivity")
                        .withInt("id", afterSaleId)
                        .navigation();
            } else if (view.getId() == R.id.tv_modify_order) {
                // Opens the apply screen for orderId with is_edit set to 2.
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/order/ApplySaleAfterActivity")
                        .withInt("id", orderId)
                        .withInt("is_edit", 2)
                        .navigation();
            } else if (view.getId() == R.id.go_home_iv) {
                // After the stack call, 0 is posted on "poster", the same value
                // SubmEvaluSuccActivity posts for its return-to-main button.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }
        }

    }

}
