/*
 * Shows the detail of one monitored record. The "id" and "type" intent extras choose which
 * MonitorAction detail request is sent for types 1, 2 and 3, and they also set the toolbar title.
 * Each reply arrives through an observer registered in initEventRespone and is parsed into
 * MonitorDetaiListDto. When its result code is 1, showDetailList draws it: the avatar and nickname
 * first, then one key and value row for each entry of the status list that matches type.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.monitor;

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
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMtoDetailBinding;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetaiListDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.List;

//监控详情
@Route(path = "/module_mine/ui/activity/monitor/OrderMtoDetailActivity")
public class OrderMtoDetailActivity extends DatabingBaseActivity {
    /**
     * Taken from the "id" extra in init and passed unchanged to whichever detail request initView
     * sends.
     */
    String orderId;
    /**
     * Assigned only in initTitlebar. init writes the title into it, so it relies on initTitlebar
     * having run first.
     */
    private TextView titleText;

    /**
     * Read from the "type" extra, defaulting to 0. Values 1, 2 and 3 pick the title, the request
     * and the status list; any other value sends no request.
     */
    private int type;
    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_mto_detail;
    }

    protected MonitorAction createAction() {
        return new MonitorAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        View toolbar = ((ActivityOrderMtoDetailBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(toolbar)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderMtoDetailActivity")
                .init();

        titleText = (TextView) binding.getRoot().findViewById(R.id.f_title_tv);
        //初始化返回
        ((Toolbar) binding.getRoot().findViewById(R.id.toolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityOrderMtoDetailBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;

        orderId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        // Types other than 1 to 3 leave the title text as the layout set it.
        switch (type) {
            case 1:
                titleText.setText(mActicity.getString(R.string.order_title_16));
                break;

            case 2:
                titleText.setText(mActicity.getString(R.string.order_title_53));
                break;

            case 3:
                titleText.setText(mActicity.getString(R.string.order_title_54));
                break;
        }
    }

    @Override
    public void initEventRespone() {
        //订单监控
        this.<Object>registerObserver("EVENT_KEY_ORDER_MONITOR_DETAIL_LIST_POST", Object.class)
                .observe(this, this::handleOrderDetail);

        //资金监控
        this.<Object>registerObserver("EVENT_KEY_CAPITAL_MONITOR_DETAIL_LIST_POST", Object.class)
                .observe(this, this::handleCapitalDetail);

        //人员监控
        this.<Object>registerObserver("EVENT_KEY_PEOPLE_MONITOR_DEATIAL_POST", Object.class)
                .observe(this, this::handlePeopleDetail);
    }

    /**
     * Dismisses the loading dialog before parsing. Replies whose result is not 1 are parsed but
     * show nothing, and any exception sends the raw result to loadJson without logging.
     */
    private void handleOrderDetail(Object result) {
        try {
            loadDiss();

            Gson gson = new Gson();
            MonitorDetaiListDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetaiListDto>() {}.getType());

            if (dto.getResult() == 1) {
                showDetailList(dto);
            }
        } catch (Exception e) {
            loadJson(result);
        }
    }

    private void handleCapitalDetail(Object result) {
        try {
            loadDiss();

            Gson gson = new Gson();
            MonitorDetaiListDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetaiListDto>() {}.getType());

            if (dto.getResult() == 1) {
                showDetailList(dto);
            }
        } catch (Exception e) {
            loadJson(result);
        }
    }

    /**
     * Differs from the other two handlers only by logging the parsed object and any exception
     * message.
     */
    private void handlePeopleDetail(Object result) {
        try {
            loadDiss();
            Gson gson = new Gson();
            MonitorDetaiListDto dto = gson.fromJson(result.toString(), new TypeToken<MonitorDetaiListDto>() {}.getType());
            Log.e("信息", dto.toString());
            if (dto.getResult() == 1) {
                showDetailList(dto);
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(result);
        }
    }

    @Override
    public void initView() {
        // Without a network no request is sent and no loading dialog is shown, so the page stays
        // empty.
        if (CheckNetwork.checkNetwork(mContext)) {
            loadDialog(mContext);
            if (type == 1) {
                ((MonitorAction) baseAction).requestOrderMonitorDetail(orderId);
            }

            if (type == 2) {
                ((MonitorAction) baseAction).requestCapitalMonitorDetail(orderId);
            }

            if (type == 3) {
                ((MonitorAction) baseAction).requestPeopleMonitorDetail(orderId);
            }
        }
    }

    public class EventClick {

    }

    private void showDetailList(MonitorDetaiListDto dto) {
        // The avatar is loaded through GlideUtil.setImageCircle with icon_mine_avatar_nor passed
        // as its drawable argument. The nickname goes into the binding's titleText view, not the
        // toolbar title field.
        GlideUtil.setImageCircle(mContext, dto.getData().getList().getHead(), ((ActivityOrderMtoDetailBinding) binding).backImage, R.drawable.icon_mine_avatar_nor);
        ((ActivityOrderMtoDetailBinding) binding).titleText.setText(dto.getData().getList().getNickname());
        // Type 1 reads the order list, type 2 the capital list and type 3 the personnel list; all
        // three share OrderStatusListBean.
        List<MonitorDetaiListDto.OrderStatusListBean> orderStatusList = null;

        if (type == 1) {
            orderStatusList = dto.getData().getList().getOrderStatusList();
        } else if (type == 2) {
            orderStatusList = dto.getData().getList().getCapitalStatusList();
        } else if (type == 3) {
            orderStatusList = dto.getData().getList().getPerStatusList();
        }


        // Inflates one row per entry, holding its key and its value. Rows are appended to
        // contentLayout, so a second successful reply adds another full set after the first.
        for (int i = 0; i < orderStatusList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_monitor_detail, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);

            tv_name.setText(orderStatusList.get(i).getKey());
            tv_value.setText(orderStatusList.get(i).getValue());

            ((ActivityOrderMtoDetailBinding) binding).contentLayout.addView(view);
        }
    }
}
