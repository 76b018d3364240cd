/*
 * Opens a statistics screen that inflates activity_order_mto_statist, registers itself in the
 * activity stack, runs ARouter injection and styles the top bar with dark status-bar text. It
 * sends no requests and observes no events: initEventRespone, initView and loadView are empty, and
 * EventClick has no members.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.monitor;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MonitorAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMtoStatistBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

//监控统计
public class OrderMtoStatistActivity extends DatabingBaseActivity {

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_mto_statist;
    }

    protected MonitorAction createAction() {
        return new MonitorAction(this);
    }

    /**
     * Adds this screen to the shared activity stack through a weak reference, then binds the
     * layout before the router injects its fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View toolbar = ((ActivityOrderMtoStatistBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(toolbar)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderMtoDetailActivity")
                .init();
    }

    /**
     * Sets the empty EventClick as the layout's click handler and points both base context fields
     * at this activity.
     */
    @Override
    protected void init() {
        super.init();
        ((ActivityOrderMtoStatistBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    public class EventClick {

    }
}
