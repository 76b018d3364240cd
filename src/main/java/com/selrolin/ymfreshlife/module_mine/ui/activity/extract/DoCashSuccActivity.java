/*
 * Final screen of the withdrawal flow. It shows the success layout when the "status" extra is 1
 * and the error layout for any other value. Close and finish post "doCash" on LiveBus, which
 * DoCashActivity and DoCashCodeActivity observe to finish themselves, and then close this screen.
 * Retry opens a fresh DoCashActivity and closes this screen without posting.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashStatusBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 申请提现--提现成功/失败
 */
@Route(path = "/module_mine/ui/activity/extract/DoCashSuccActivity")
public class DoCashSuccActivity extends DatabingBaseActivity {
    /**
     * 1 means success. A missing extra reads as 0 and so shows the error layout.
     */
    private int status;//申请状态

    @Override
    protected BaseAction initAction() {
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_cash_status;
    }

    protected ExtractAction createExtractAction() {
        return new ExtractAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(((MineActivityCashStatusBinding) binding).getRoot().findViewById(R.id.top_view)).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).addTag("DoCashSuccActivity").init();
        ((TextView) ((MineActivityCashStatusBinding) binding).getRoot().findViewById(R.id.f_title_tv))
                .setText(ResUtil.getString(R.string.order_monitor_title_1));
        ((Toolbar) ((MineActivityCashStatusBinding) binding).getRoot().findViewById(R.id.toolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void initEventRespone() {

    }

    public class EventClick {
        public void onViewClick(View v) {
            int id = v.getId();
            if (id == R.id.close_tv) {
                // The event makes the earlier withdrawal screens that are still observing close
                // too, so the whole flow ends together.
                LiveBus.getDefault().postEvent("doCash", null, 0);
                finish();
            }
            // Separate if blocks, but at most one matches because the ids differ. Retry does not
            // post "doCash", so earlier screens are not told to close.
            if (id == R.id.retry_tv) {
                ARouter.getInstance().build("/module_mine/ui/activity/extract/DoCashActivity").navigation();
                finish();
            }
            if (id == R.id.finish_tv) {
                LiveBus.getDefault().postEvent("doCash", null, 0);
                finish();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityCashStatusBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // Defaults to 0 when no status was passed, which selects the error layout in initView.
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    public void initView() {
        ((MineActivityCashStatusBinding) binding).successLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        ((MineActivityCashStatusBinding) binding).errorLayout.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadView() {

    }
}
