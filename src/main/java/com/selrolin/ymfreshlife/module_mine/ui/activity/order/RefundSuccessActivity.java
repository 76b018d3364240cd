/*
 * Shows the refund-success confirmation. onCreate registers the screen in ActivityStack by weak
 * reference, binds the layout and injects ARouter. init attaches EventClick to the binding, and
 * initTitlebar sets up the status bar area, the title text and the toolbar. Both the confirm
 * button and the toolbar navigation icon simply finish the screen. It reads no extras and makes no
 * requests.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityRefundSuccessBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/order/RefundSuccessActivity")
public class RefundSuccessActivity extends DatabingBaseActivity<BaseAction, ActivityRefundSuccessBinding> {
    @Override
    public int intiLayout() {
        return R.layout.activity_refund_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);//当前被@Route注解的类
    }

    public class EventClick {

        public void handleClick(View view) {
            // Only tv_confirm reacts; clicks from any other bound view are ignored.
            if (view.getId() == R.id.tv_confirm) {
                finish();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        binding.setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        // Marks topView as the title bar area under the tag "RefundSuccessActivity", leaves the
        // navigation bar out and asks for dark status-bar text.
        mImmersionBar
                .titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RefundSuccessActivity")
                .init();

        ((TextView) binding.getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_refund_success_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected BaseAction initAction() {
        // Returns no BaseAction because the screen loads nothing.
        return null;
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
}
