/*
 * Account-management settings screen. It titles the toolbar with mine_setting_2 and binds an
 * EventClick handler that the layout calls for the phone number, login password and pay password
 * rows. onCreate adds the activity to ActivityStack and injects ARouter arguments, and the
 * toolbar's navigation button finishes it.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingAccountBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 账号管理
 */
@Route(path = "/module_mine/ui/activity/setting/AccountActivity")
public class AccountActivity extends DatabingBaseActivity<BaseAction, MineActivitySettingAccountBinding> {

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_setting_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<AppCompatActivity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // Set in init so that the data-bound rows have a handler when clicks start arriving.
        binding.setHander(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        // The title views are found by id under the binding root, not through binding fields.
        View viewById = binding.getRoot().findViewById(R.id.top_view);
        // Asks ImmersionBar for dark status-bar text and leaves the navigation bar alone; the tag
        // names this configuration.
        mImmersionBar.titleBar(viewById).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingActivity").init();
        TextView mTitleCenterView = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mTitleCenterView.setText(mActicity.getString(R.string.mine_setting_2));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected BaseAction initAction() {
        // Returns no action; nothing on this screen sends a request.
        return null;
    }

    public class EventClick {

        /**
         * Tells the three account rows apart by the id of the clicked view.
         */
        public void onClick12(View view) {
            int id = view.getId();
            if (id == R.id.rl_phonenum) {
            } else if (id == R.id.rl_loginpwd) {
            } else if (id == R.id.rl_paypwd) {
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void loadView() {

    }

}
