/*
 * Shows the payment-success screen and routes on from it: init reads the order id and the isEat
 * flag from the launching intent into fields, and EventClick uses them to open either the order
 * detail or the try-eat screen, then closes this one. The home button instead calls
 * ActivityStack.exitIsNotHaveMain with the class held in Constants.currentActivity and posts a
 * "poster" event on LiveBus. onCreate registers the screen in ActivityStack by weak reference
 * before binding the layout and injecting ARouter.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPayOrderSuccessBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/order/PayOrderSuccessActivity")
public class PayOrderSuccessActivity extends DatabingBaseActivity<BaseAction, ActivityPayOrderSuccessBinding> {

    /**
     * Order id parsed from the "id" string extra and passed on as an int "id" to the order detail
     * screen.
     */
    private int order;
    /**
     * Set to 0 when the extra is absent. 0 selects the order detail route and any other value
     * selects the try-eat route.
     */
    private int isEat;

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_order_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);//当前被@Route注解的类
    }

    @Override
    protected void init() {
        super.init();
        binding.setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        String id = getIntent().getStringExtra("id");
        isEat =getIntent().getIntExtra("isEat",0);
        // The caller must pass "id" as a decimal string; a missing or non-numeric value makes
        // Integer.parseInt throw here.
        order=Integer.parseInt(id);
        Log.e("信息",order+"--"+isEat);
    }

    public class EventClick {
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_lookOrder) {
                // Navigation runs only when IsFastClick.isFastClick() returns true, so a rejected
                // tap does nothing.
                if (IsFastClick.isFastClick()) {
                    if (isEat == 0) {
                        ARouter.getInstance().build("/module_mine/ui/activity/order/OrderDetailActivity").
                                withInt("id", order).
                                withInt("isEat",0).
                                navigation();
                    } else {
                        // Opens the try-eat list at position 1 without passing the order id.
                        ARouter.getInstance().build("/module_mine/ui/activity/eat/TryEatActivity").
                                withInt("position",1).
                                navigation();
                    }
                    // Closes the success screen after either route, so Back does not return to it.
                    finish();

                }
            } else if (id == R.id.tv_order_return_main) {
                if (IsFastClick.isFastClick()) {
                    // Uses the class of whatever Constants.currentActivity holds at tap time, so
                    // that field must be non-null here.
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                    LiveBus.getDefault().postEvent("poster", null, 0);
                }
            }
        }
    }

    @Override
    protected BaseAction initAction() {
        // This screen sends no requests, so it supplies no BaseAction.
        return null;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("PayOrderSuccessActivity")
                .init();

        ((TextView) binding.getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_pay_title_9));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

}
