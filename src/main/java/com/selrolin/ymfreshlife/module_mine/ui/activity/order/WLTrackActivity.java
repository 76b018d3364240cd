/*
 * Shows logistics tracking for one order. In initView it requests the express record for the order
 * id from the Intent, using the eat-order request when isEat is 1 and the normal-order request
 * when it is 0. The JSON answer arrives on a LiveBus key observed in initEventRespone and is
 * parsed into WLTrackDto. When result is 1, showTrackInfo fills the base info card and gives the
 * express entries to WLTrackAdapter. A copy button puts the displayed logistics code on the
 * clipboard.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.WLTrackAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityWltrackBinding;
import com.selrolin.ymfreshlife.module_mine.entity.WLTrackDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 描述：物流跟踪
 */
@Route(path = "/module_mine/ui/activity/order/WLTrackActivity")
public class WLTrackActivity extends DatabingBaseActivity {

    /**
     * Read from the Intent extra "isEat": 0 is a normal order and 1 an eat order. Any other value
     * sends no request.
     */
    private int orderType;


    /**
     * Empty, but an instance is still set on the binding in init.
     */
    public class EventClick {

    }

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_wltrack;
    }

    protected OrderAction createAction() {
        return new OrderAction(this);
    }

    @Override
    public void initEventRespone() {
        // Closes the loading dialog and shows the track when result is 1, otherwise shows msg. A
        // parse failure goes to loadJson with the raw object.
        registerObserver("EVENT_KEY_MIINE_ORDER_WL_TRACK_POST", Object.class).observe(this, object -> {
            try {
                loadDiss();
                WLTrackDto bean = new Gson().fromJson(object.toString(), new TypeToken<WLTrackDto>() {
                }.getType());
                if (bean.getResult() == 1) {
                  showTrackInfo(bean);
                } else {
                    showNormalToast(bean.getMsg());
                }
            } catch (Exception e) {
                Log.e("\u4fe1\u606f", "" + e.getMessage());
                loadJson(object);
            }
        });
    }

    /**
     * Built empty in initView and filled by showTrackInfo once data arrives.
     */
    private WLTrackAdapter trackAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);


    }

    @Override
    public void initTitlebar() {
        View topView = ((ActivityWltrackBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(topView).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SaleAftDetailActivity").init();
        TextView titleTv = ((ActivityWltrackBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        titleTv.setText(ResUtil.getString(R.string.order_wl_track_title));
        Toolbar topicToolBar =  ((ActivityWltrackBinding) binding).getRoot().findViewById(R.id.toolbar);
        topicToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private int orderId;
    @Override
    protected void init() {
        super.init();
        ((ActivityWltrackBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // Defaults to 0 when the extra is missing, and that 0 is sent as the order id.
        orderId=getIntent().getIntExtra("id",0);
        orderType=getIntent().getIntExtra("isEat",0);
    }

    @Override
    public void initView() {
        ((ActivityWltrackBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new WLTrackAdapter(null);
        ((ActivityWltrackBinding) binding).recyclerView.setAdapter(trackAdapter);
        ((ActivityWltrackBinding) binding).baseInfoBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the code view currently shows, which is empty before the answer
                // arrives.
                Util.copyToClipboard(mActicity,((ActivityWltrackBinding) binding).baseInfoBinding.tvLogisticsCode.getText().toString());
                showNormalToast(ResUtil.getString(R.string.order_tip_1));
            }
        });
        // Relies on init having already read orderId and orderType.
        requestTrackInfo();
    }

    /***
     * 网络请求
     */
    private void requestTrackInfo() {
        if (CheckNetwork.checkNetwork(this)) {
            // The loading dialog opens only inside a matching branch, so an unknown type shows no
            // dialog that would never be closed.
            if (orderType==0){//普通订单
                loadDialog(this);
                ((OrderAction)baseAction).loadOrderExpress(orderId);
            }else  if (orderType==1){//吃优惠订单
                loadDialog(this);
                ((OrderAction)baseAction).loadEatOrderExpress(orderId);
            }

        }
    }

    /**
     * 显示详情
     */
    private void showTrackInfo(WLTrackDto bean) {
        ((ActivityWltrackBinding) binding).baseInfoBinding.llBaseInfo.setVisibility(View.VISIBLE);
        ((ActivityWltrackBinding) binding).llWl.setVisibility(View.VISIBLE);
        // The cards above become visible even when the list is null. In that case they stay empty
        // and the adapter keeps its previous items.
        if (bean.getData().getList()!=null){
            WLTrackDto.DataBean.ListBean infoDtoList=bean.getData().getList();

            ((ActivityWltrackBinding) binding).baseInfoBinding.tvOrderNumber.setText(infoDtoList.getOrder_number());
            ((ActivityWltrackBinding) binding).baseInfoBinding.tvLogistics.setText(infoDtoList.getLogistics());
            ((ActivityWltrackBinding) binding).baseInfoBinding.tvLogisticsCode.setText(infoDtoList.getLogistics_code());
            ((ActivityWltrackBinding) binding).baseInfoBinding.tvState.setText(infoDtoList.getState_value());

            // Replaces the adapter's items with this order's express entries.
            trackAdapter.setNewData(infoDtoList.getExpress());
        }
    }


    @Override
    public void loadView() {}
}
