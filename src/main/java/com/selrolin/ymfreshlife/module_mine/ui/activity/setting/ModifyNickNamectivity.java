/*
 * Screen for changing the user's nickname. The submit button sends the trimmed text of the input
 * field through UserInfoAction, and the result comes back on the EVENT_KEY_MINE_UPDATE_NICKNAME
 * observer. Success shows mine_register_6 as a toast and closes the screen; any other result shows
 * the server message. Before anything is sent, submission passes a fast-click check, an
 * empty-input check and a network check, in that order.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.UserInfoAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityModifyNickNameBinding;
import com.selrolin.ymfreshlife.module_mine.util.AppConstanst;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/setting/ModifyNickNamectivity")
public class ModifyNickNamectivity extends DatabingBaseActivity<BaseAction, ActivityModifyNickNameBinding> {
    @Override
    protected BaseAction initAction() {
        // baseAction becomes a UserInfoAction, which submitNickName casts to.
        return newUserInfoAction();
    }

    protected UserInfoAction newUserInfoAction() {
        return new UserInfoAction(this);
    }

    @Override
    public void initEventRespone() {
        // The result arrives already typed as BaseResultEntity, so, unlike the help and service
        // screens, it is not parsed from JSON here.
        registerObserver("EVENT_KEY_MINE_UPDATE_NICKNAME", BaseResultEntity.class).observe(this, new Observer<BaseResultEntity>() {
            @Override
            public void onChanged(BaseResultEntity entity) {
                try {
                    // Closes the loading dialog before the result is examined, so it closes on
                    // every outcome.
                    loadDiss();

                    // Only a result of 1 closes the screen; on failure the user stays on the page
                    // to edit and retry.
                    if (entity.getResult() == 1) {
                        showNormalToast(mContext.getString(R.string.mine_register_6));
                        finishPage();
                    } else {
                        //其他错误信息：
                        showNormalToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    // An exception in handling, for example getResult on a null entity, passes the
                    // raw entity to loadJson.
                    loadJson(entity);
                }
            }

            private void finishPage() {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<AppCompatActivity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View viewById = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(viewById).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ModifyNickNamectivity").init();
        TextView mTitleCenterView = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mTitleCenterView.setText(mActicity.getString(R.string.mine_modify_1));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyNickNamectivity.this.finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Set in init so that data-bound clicks reach EventClick.
        binding.setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    public class EventClick {
        public void onClick(View view) {
            // Only the submit button is handled; clicks from other views are ignored.
            if (view.getId() == R.id.tv_submit) {
                submitNickName();
            }
        }
    }

    private void submitNickName() {
        // Nothing happens unless IsFastClick.isFastClick() returns true for this tap.
        if (IsFastClick.isFastClick()) {
            // Input made only of spaces counts as empty: "   " trims to "", and the nickname_title
            // toast shows instead of a request.
            if (StringUtil.isEmpty(binding.etValue.getText().toString().trim())) {
                showNormalToast(mContext.getString(R.string.nickname_title));
                return;
            }
            // Without a network, no dialog opens and no request is sent.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(mActicity);
                // Sets the shared AppConstanst.addressEditable flag to true just before the
                // request goes out. The request then sends the same trimmed text, so " Tom " is
                // sent as "Tom".
                AppConstanst.addressEditable = true;
                ((UserInfoAction) baseAction).updateNickname(binding.etValue.getText().toString().trim());
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }
}
