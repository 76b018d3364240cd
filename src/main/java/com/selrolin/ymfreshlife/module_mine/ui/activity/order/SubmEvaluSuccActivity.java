/*
 * Confirmation page shown once an evaluation has been submitted. It creates no action and loads
 * nothing; it only sets up the title bar and binds a click handler. Both of its buttons open the
 * main route, post a value on the "poster" event and close this page.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySubmEvaluSuccBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 提交评论成功页面
 */

@Route(path = "/module_mine/ui/activity/order/SubmEvaluSuccActivity")
public class SubmEvaluSuccActivity extends DatabingBaseActivity<BaseAction, ActivitySubmEvaluSuccBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_subm_evalu_succ;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference lets the stack track this page without keeping it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initTitlebar() {
        View viewTop = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(viewTop).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SubmEvaluSuccActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.order_sub_success_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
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
        // The layout calls EventClick.handleClick for its buttons; the activity fields are set for
        // base-class use.
        binding.setEventClick(new EventClick());
        mActicity = SubmEvaluSuccActivity.this;
        mContext = SubmEvaluSuccActivity.this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    @Override
    protected BaseAction initAction() {
        // The page sends no requests, so no action is created.
        return null;
    }


    public class EventClick {

        public void handleClick( View view) {
            // This navigation runs for every click before the id check, including ids that match
            // neither branch.
            ARouter.getInstance()
                    .build("/arouterdemo/ui/MainActivity")
                    .navigation();
            if (view.getId() == R.id.tv_goUserHome) {
                // The user-home button posts 3 and the return-main button posts 0;
                // SaleAftDetailActivity's home button also posts 0.
                LiveBus.getDefault().postEvent("poster", null, 3);
                finish();
            } else if (view.getId() == R.id.tv_returnMain) {
                LiveBus.getDefault().postEvent("poster", null, 0);
                finish();
            }
        }

    }

}
