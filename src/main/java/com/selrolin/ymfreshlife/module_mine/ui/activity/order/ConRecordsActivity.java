/*
 * Shows the communication records for the id passed in the intent as a list. initView attaches an
 * empty adapter and then requests the records through OrderAction. The reply arrives as JSON on a
 * registered event key: a non-empty list fills the adapter, and an empty list shows the empty
 * layout instead. Buttons open customer service or return home.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.ConsRecordAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityConRecordsBinding;
import com.selrolin.ymfreshlife.module_mine.entity.ConRecordDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 沟通记录
 */
@Route(path = "/module_mine/ui/activity/order/ConRecordsActivity" )
public class ConRecordsActivity extends DatabingBaseActivity {

    /**
     * Created with no data in initView; showConsultData replaces its contents.
     */
    private ConsRecordAdapter consRecordAdapter;
    /**
     * Read from the "id" extra, with 0 when it is missing.
     */
    private int id;

    @Override
    public int intiLayout() {
        return R.layout.activity_con_records;
    }

    /**
     * 实例化Action
     */
    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }

    @Override
    protected BaseAction initAction() {
        return createOrderAction();
    }

    @Override
    public void initEventRespone() {
        // Reply to loadConsult: the loading dialog is hidden, result 1 shows the list, and any
        // other value shows the server message; a parse failure passes the raw payload to
        // loadJson.
        registerObserver("EVENT_KEY_MIINE_ORDER_CONSULT_POST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                ConRecordDto dto = gson.fromJson(o.toString(), new TypeToken<ConRecordDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    showConsultData(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public void loadView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so the go-home button can unwind it through ActivityStack.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View view = ((ActivityConRecordsBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SaleAftDetail2Activity").init();
        ((TextView) ((ActivityConRecordsBinding) binding).getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_replSale_title_10));
        Toolbar toolbar = ((ActivityConRecordsBinding) binding).getRoot().findViewById(R.id.toolbar);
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
        ((ActivityConRecordsBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        ((ActivityConRecordsBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        consRecordAdapter = new ConsRecordAdapter(null);
        ((ActivityConRecordsBinding) binding).recyclerView.setAdapter(consRecordAdapter);
        // The adapter must be attached before the request, because the reply writes straight into
        // it.
        requestConsultData();
    }

    private void requestConsultData() {
        // When offline, no request or loading dialog starts, and both layouts keep their XML
        // visibility.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadConsult(id);
        }
    }

    private void showConsultData(ConRecordDto dto) {
        // A null or empty list goes to the else branch and shows the empty layout; the adapter
        // keeps whatever it held before.
        if (CollectionsUtils.isNotEmpty(dto.getData().getList())) {
            consRecordAdapter.setNewData(dto.getData().getList());
            setEmptyState(false);
        }else{
            setEmptyState(true);
        }
    }

    /**
     * Keeps exactly one of contentLayout (the empty view) and refreshLayout (the list) visible.
     */
    private void setEmptyState(boolean isEmpty){
        ((ActivityConRecordsBinding) binding).contentLayout.setVisibility(isEmpty?View.VISIBLE:View.GONE);
        ((ActivityConRecordsBinding) binding).refreshLayout.setVisibility(isEmpty?View.GONE:View.VISIBLE);
    }

    public class EventClick {
        public void onClick(View view) {
            int viewId = view.getId();
            // Opens the customer service screen by its route path.
            if (viewId == R.id.tv_kf) {//联系客服
                ARouter.getInstance().build("/module_mine/ui/activity/setting/ServiceActivity").navigation();
            } else if (viewId == R.id.go_home_iv) {
                // Closes screens based on the current activity class, then posts a "poster" event
                // carrying null.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }
        }
    }
}
