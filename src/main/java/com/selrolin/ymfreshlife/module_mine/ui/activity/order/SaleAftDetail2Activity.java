/*
 * Shows one after-sale request in detail and lets the user revoke it or open related screens. The
 * int extra "id" read in init goes to requestDetail, which shows a loading dialog and asks
 * OrderAction for the record. The reply comes back through the event observed in initEventRespone,
 * is parsed with Gson, and showDetail fills the goods rows, return address, tips web view, info
 * rows and state-dependent buttons. showDetail also stores afterSaleId and orderId, which the
 * revoke request and the click handlers send, so those actions rely on a detail having loaded
 * first. A countdown to the record's end time reloads the detail when it finishes, and onDestroy
 * cancels it.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySaleAftDetail2Binding;
import com.selrolin.ymfreshlife.module_mine.entity.AfterSaleDetailDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Other screens open this one by this route path; the only input read is the int extra "id" in
 * init, which defaults to 0 when absent.
 */
@Route(path = "/module_mine/ui/activity/order/SaleAftDetail2Activity")
public class SaleAftDetail2Activity extends DatabingBaseActivity {

    /**
     * Record id from the launching intent, sent with every detail request, including the reload
     * when the countdown finishes.
     */
    private int id;
    /**
     * Taken from the loaded detail; the revoke request and the negotiation-record and logistics
     * screens use it, and it stays 0 until a detail has arrived.
     */
    private int afterSaleId;
    /**
     * Order id from the loaded detail, passed to the evaluate and modify-order screens.
     */
    private int orderId;
    /**
     * Kept in a field so onDestroy can cancel the running countdown.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Delegates to createAction so the action type is chosen in one overridable place.
     */
    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_sale_aft_detail2;
    }

    /**
     * Protected so a subclass can supply a different OrderAction.
     */
    protected OrderAction createAction() {
        return new OrderAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a WeakReference so the stack does not keep this screen alive after it
        // finishes; the home button later unwinds this same stack.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadView() {
    }

    @Override
    public void initTitlebar() {
        // The title bar views are looked up from the binding root; top_view is handed to the
        // immersion bar as the title bar, which is given dark status-bar icons.
        View group = ((ActivitySaleAftDetail2Binding) binding).getRoot();
        View view = group.findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SaleAftDetail2Activity").init();
        TextView mtitletv = group.findViewById(R.id.f_title_tv);
        mtitletv.setText(ResUtil.getString(R.string.order_replSale_title_6));
        Toolbar toolbar = group.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back just finishes this screen and sends nothing back to the caller.
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivitySaleAftDetail2Binding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initEventRespone() {
        //加载数据
        registerObserver("EVENT_KEY_MIINE_ORDER_AFTERSALE_DETAIL_POST2", Object.class).observe(this, o -> {

            // Dismissed before parsing so the loading dialog closes whether the reply succeeds,
            // carries an error message or fails to parse.
            loadDiss();
            try {
                AfterSaleDetailDto detail = new Gson().fromJson(o.toString(), new TypeToken<AfterSaleDetailDto>() {
                }.getType());
                // A result of 1 means success; any other value shows the server's msg as a toast
                // and leaves the views untouched.
                if (detail.getResult() == 1) {
                    showDetail(detail);
                } else {
                    showNormalToast(detail.getMsg());
                }
            } catch (Exception e) {
                // Reached on a Gson failure and also on any exception thrown inside showDetail,
                // such as a missing nested object; the raw payload then goes to loadJson.
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });
        //撤销
        registerObserver("EVENT_KEY_MIINE_ORDER_AFTERSALE_DELET_POST2", Object.class).observe(this, o -> {
            try {
                loadDiss();
                BaseResultDto detail = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (detail.getResult() == 1) {
                    // Only a successful revoke leaves the screen; a failed one keeps it open with
                    // the message shown.
                    navigateAfterDelete();
                } else {
                    showNormalToast(detail.getMsg());
                }

            } catch (Exception e) {
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {

        // requestDetail is also called again by the countdown's onFinish, so it must stay safe to
        // repeat.
        requestDetail();
        initWebView();
    }

    private void requestDetail() {
        // With no network nothing happens: no dialog and no request.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadAfterSaleDetailSecond(id);
        }
    }

    /**
     * Sends afterSaleId, so a revoke before any detail has loaded sends 0.
     */
    private void requestRevoke() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).deleteAfterSaleSecond(afterSaleId);
        }
    }

    /**
     * Opens the after-sale list and then finishes, so Back does not return to the revoked record.
     */
    private void navigateAfterDelete() {
        ARouter.getInstance().build("/module_mine/ui/activity/order/RepSaleAftActivity")
                .navigation();
        finish();
    }

    private void showDetail(AfterSaleDetailDto dto) {

        ((ActivitySaleAftDetail2Binding) binding).refreshLayout.setVisibility(View.VISIBLE);
        // The ids are stored before any view work, so the buttons use this record's ids even if a
        // later step throws.
        afterSaleId = dto.getData().getList().getId();
        orderId = dto.getData().getList().getOrder_id();
        //商品列表
        AfterSaleDetailDto.DataBean.ListBean list = dto.getData().getList();
        afterSaleId = list.getId();

        // A reload (the countdown's end) shows the rows afresh instead of adding them again.
        ((ActivitySaleAftDetail2Binding) binding).llGoodsList.removeAllViews();
        ((ActivitySaleAftDetail2Binding) binding).llReason.removeAllViews();
        // An empty or null list leaves the container empty, since it was cleared just above.
        if (CollectionsUtils.isNotEmpty(list.getGoodslist())) {
            addGoodsViews(list.getGoodslist());
        }

        // end_time is read as seconds; see startCountDown for how zero and negative values are
        // handled.
        startCountDown(list.getEnd_time(), ((ActivitySaleAftDetail2Binding) binding).tvTime);

        ((ActivitySaleAftDetail2Binding) binding).tvStateValue.setText(list.getState_value());
        AfterSaleDetailDto.DataBean.ListBean.SendBackBean sendback = list.getSendback();
        ((ActivitySaleAftDetail2Binding) binding).tvAddress.setText(sendback.getAddress());
        ((ActivitySaleAftDetail2Binding) binding).tvPhone.setText(sendback.getPhone());
        ((ActivitySaleAftDetail2Binding) binding).tvName.setText(sendback.getName());
        //注意事项
        ((ActivitySaleAftDetail2Binding) binding).webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(list.getAftersaletips()), "text/html", "UTF-8", null);
        ((ActivitySaleAftDetail2Binding) binding).tvExamine.setText(list.getExamine());
        if (CollectionsUtils.isNotEmpty(list.getAfterSaleInfoList())) {
            addInfoViews(list.getAfterSaleInfoList());
        }

        // Hiding all four optional buttons first means a reload with a new state never keeps
        // buttons from the previous one.
        int state = dto.getData().getList().getState();
        ((ActivitySaleAftDetail2Binding) binding).tvOption3.setVisibility(View.GONE);
        ((ActivitySaleAftDetail2Binding) binding).tvOption6.setVisibility(View.GONE);
        ((ActivitySaleAftDetail2Binding) binding).tvOption7.setVisibility(View.GONE);
        ((ActivitySaleAftDetail2Binding) binding).tvOption9.setVisibility(View.GONE);
        // For example, state 2 hides the bottom bar; 3 hides it but shows tvOption3; 5 shows it
        // with tvOption7 and tvOption9; any other value, such as 1 or 4, shows it with tvOption9
        // and tvOption6.
        switch (state) {
            case 2:
                ((ActivitySaleAftDetail2Binding) binding).llBottom.setVisibility(View.GONE);

                break;
            case 3:
                ((ActivitySaleAftDetail2Binding) binding).llBottom.setVisibility(View.GONE);
                ((ActivitySaleAftDetail2Binding) binding).tvOption3.setVisibility(View.VISIBLE);
                break;
            case 5:
                ((ActivitySaleAftDetail2Binding) binding).llBottom.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetail2Binding) binding).tvOption7.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetail2Binding) binding).tvOption9.setVisibility(View.VISIBLE);

                break;
            default:
                ((ActivitySaleAftDetail2Binding) binding).llBottom.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetail2Binding) binding).tvOption9.setVisibility(View.VISIBLE);
                ((ActivitySaleAftDetail2Binding) binding).tvOption6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Inflates one row per goods item and appends it to llGoodsList in list order.
     */
    private void addGoodsViews(List<AfterSaleDetailDto.DataBean.ListBean.GoodslistBean> goodslist) {
        for (int i = 0; i < goodslist.size(); i++) {
            AfterSaleDetailDto.DataBean.ListBean.GoodslistBean bean = goodslist.get(i);
            //动态加载的view
            View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_after_detail_goods_list, null);
            ImageView mImageIv = mView.findViewById(R.id.iv_goods_image);
            TextView mTitleTv = mView.findViewById(R.id.tv_goods_name);
            TextView mKindTv = mView.findViewById(R.id.tv_skuvalue);
            TextView mPriceTv = mView.findViewById(R.id.tv_total_sum);
            TextView mSumTv = mView.findViewById(R.id.tv_goods_sum);
            TextView tv_goodSumTitle = mView.findViewById(R.id.tv_goodSumTitle);
            // Replaces the layout's label with "申请数量", so the count shown is the quantity applied
            // for.
            tv_goodSumTitle.setText("申请数量");
            GlideUtil.setRoundedImage(mContext, bean.getGoods_image(), mImageIv, R.drawable.icon_banner_nor);
            mTitleTv.setText(bean.getGoods_name());
            mKindTv.setText(ResUtil.getString(R.string.order_replSale_title_0) + bean.getSkuvalue());
            mPriceTv.setText(ResUtil.getString(R.string.order_list_title_3) + bean.getTotal_sum());
            // A goods_sum of 3 shows as "x3".
            mSumTv.setText("x" + bean.getGoods_sum());

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ((ActivitySaleAftDetail2Binding) binding).llGoodsList.addView(mView);
        }
    }

    /**
     * Each entry becomes a key/value row appended to llReason in list order.
     */
    private void addInfoViews(List<AfterSaleDetailDto.AfterSaleInfoBean> afterSaleInfoList) {
        for (int i = 0; i < afterSaleInfoList.size(); i++) {
            //动态加载的view
            View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_monitor_detail, null);
            TextView tv_name = mView.findViewById(R.id.tv_name);
            TextView tv_value = mView.findViewById(R.id.tv_value);
            ImageView iv_right = mView.findViewById(R.id.iv_right);
            tv_name.setText(afterSaleInfoList.get(i).getKey());
            tv_value.setText(afterSaleInfoList.get(i).getValue());
            ((ActivitySaleAftDetail2Binding) binding).llReason.addView(mView);
        }
    }

    //初始化WebView
    private void initWebView() {
        // These settings apply to the web view that shows the after-sale tips HTML loaded in
        // showDetail.
        WebSettings webSettings = ((ActivitySaleAftDetail2Binding) binding).webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 缩放操作
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Cache, database and geolocation paths use private app directories; mode 0 is
        // Context.MODE_PRIVATE.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());

        ((ActivitySaleAftDetail2Binding) binding).webView.getSettings().setDefaultTextEncodingName("UTF-8");
        ((ActivitySaleAftDetail2Binding) binding).webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((ActivitySaleAftDetail2Binding) binding).webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= 0x0B) {
            webSettings.setDisplayZoomControls(false); // 3.0+ 设置缩放控制不可见
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            // createInstance must run before getInstance, which otherwise throws
            // IllegalStateException.
            CookieSyncManager.createInstance(mActicity);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Confirm sends the revoke request and closes the dialog; cancel only closes it.
     */
    private void showRevokeDialog(String name) {
        final com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog dialog =
                new com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog(mActicity);
        dialog.setMessage(name);
        dialog.setCancelText(ResUtil.getString(R.string.title_canel));
        dialog.show();
        dialog.setClickListener(new com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View v) {
                // The outcome arrives later through the revoke observer registered in
                // initEventRespone.
                requestRevoke();
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Dispatches layout clicks by view id; the local id inside is the clicked view's id, not the
     * record id field.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_revoke) {//撤销
                showRevokeDialog(ResUtil.getString(R.string.order_replSale_title_5));
            } else if (id == R.id.tv_consult) {//协商记录
                // Negotiation records and logistics entry get afterSaleId, while evaluate and
                // modify-order get orderId plus a type or is_edit flag of 2.
                ARouter.getInstance().build("/module_mine/ui/activity/order/ConRecordsActivity")
                        .withInt("id", afterSaleId)
                        .navigation();
            } else if (id == R.id.tv_modify_wl) {//填写物流
                ARouter.getInstance().build("/module_mine/ui/activity/order/FilllTrackActivity")
                        .withInt("id", afterSaleId)
                        .navigation();
            } else if (id == R.id.tv_evaluate) {//发表评价
                ARouter.getInstance().build("/module_mine/ui/activity/order/SubmitEvaluActivity")
                        .withInt("id", orderId)
                        .withInt("type", 2)
                        .navigation();
            } else if (id == R.id.tv_modify_order) {//修改订单
                ARouter.getInstance().build("/module_mine/ui/activity/order/ApplySaleAfterActivity")
                        .withInt("id", orderId)
                        .withInt("is_edit", 2)
                        .navigation();
            } else if (id == R.id.tv_kf) {//客服
                ARouter.getInstance().build("/module_mine/ui/activity/setting/ServiceActivity")
                        .navigation();
            } else if (id == R.id.go_home_iv) {
                // Unwinds the activity stack relative to Constants.currentActivity's class, then
                // posts a "poster" event with a null payload.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }
        }
    }

    /**
     * Counts down to the record's end time in the given TextView and reloads the detail when it
     * runs out.
     */
    private void startCountDown(long timeLong, TextView mTimeTv) {
        // Seconds become milliseconds, and a negative value counts down from its absolute value:
        // -90061 and 90061 both give 90061000 ms.
        long time = Math.abs(timeLong) * 1000;
        Log.e("信息", timeLong + "---天");
        // Zero shows the finished-status text and disables the view instead of starting a timer.
        if (time != 0) {
            mCountDownTimer = new CountDownTimer(time, 1000) {
                //计时过程
                @Override
                public void onTick(long l) {
                    // Worked example: l = 90061000 gives 90061 s, shown as 1天1时1分1秒 (1 day, 1
                    // hour, 1 minute, 1 second); partial seconds are truncated.
                    long millisUntilFinished = l / 1000;
                    int seconds = (int) (millisUntilFinished % 60);
                    int minutes = (int) (millisUntilFinished / 60 % 60);
                    int hours = (int) (millisUntilFinished / 60 / 60 % 24);
                    int day = (int) (millisUntilFinished / 60 / 60 / 24);
                    Log.e("信息", "" + day + "天" + hours + "时" + minutes + "分" + seconds + "秒");
                    mTimeTv.setText((day) + "天" + hours + "时" + minutes + "分" + seconds + "秒");
                    mTimeTv.setClickable(true);

                }

                @Override
                public void onFinish() {
                    // The reload runs showDetail again, which starts a new countdown from the
                    // fresh end_time.
                    requestDetail();
                    //加载该界面
                }
            }.start();
        } else {
            mTimeTv.setText(ResUtil.getString(R.string.order_status_title_6));
            mTimeTv.setClickable(false);
            mTimeTv.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from requesting a detail after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
