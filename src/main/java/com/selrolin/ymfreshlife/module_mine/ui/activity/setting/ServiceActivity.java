/*
 * Customer-service screen that fetches a service phone number and a QR code image through
 * MineAction and shows them. initView sends the request. The reply arrives on the
 * EVENT_KEY_COMMUM_CUSTORM_CODE observer, is parsed from its string form into CustomerDto and,
 * when its result is 1, is stored in the phone field and drawn. A later tap on the call row opens
 * a confirm dialog, and its confirm button dials that stored number.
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
import com.selrolin.ymfreshlife.module_mine.actions.MineAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCustomerServiceBinding;
import com.selrolin.ymfreshlife.module_mine.entity.CustomerDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/setting/ServiceActivity")
public class ServiceActivity extends DatabingBaseActivity<BaseAction, MineActivityCustomerServiceBinding> {


    @Override
    protected BaseAction initAction() {
        // Delegates to a protected factory, so baseAction is a MineAction and requestCustomerInfo
        // can cast it.
        return newMineAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_customer_service;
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
        // Set in init so that the data-bound call row reaches EventClick.
        binding.setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View viewById = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(viewById).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ServiceActivity").init();
        TextView mTitleCenterView = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mTitleCenterView.setText(mActicity.getString(R.string.mine_order_tab_18));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceActivity.this.finish();
            }
        });
    }

    protected MineAction newMineAction() {
        return new MineAction(this);
    }

    /**
     * Written only by showCustomerInfo and read by the call-row handler, which links the network
     * reply to later taps.
     */
    private String phone;

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_COMMUM_CUSTORM_CODE", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object bean) {
                try {
                    // Closes the loading dialog first, so it goes away whatever the outcome.
                    loadDiss();
                    Gson gson = new Gson();
                    // Malformed JSON, or a reply with no data or list section, throws inside this
                    // try block and falls through to loadJson.
                    CustomerDto entity = gson.fromJson(bean.toString(), new TypeToken<CustomerDto>() {
                    }.getType());
                    // A result of 1 means success; any other value shows the server's msg and
                    // leaves the phone number unset.
                    if (entity.getResult() == 1) {
                        showCustomerInfo(entity);
                    } else {
                        //其他错误信息：
                        showNormalToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    loadJson(bean);
                }
            }

        });
    }

    public class EventClick {
        public void onClick13(View view) {
            // Passes the number last received, and does nothing until one has arrived.
            if (view.getId() == R.id.ll_callPhone && phone != null) {
                showCallDialog(phone);
            }
        }
    }

    @Override
    public void initView() {
        requestCustomerInfo();
    }

    private void requestCustomerInfo() {
        // Without a network there is no dialog and no request, so phone stays null and the call
        // row does nothing.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((MineAction) baseAction).requestCustomerService();
        }
    }

    private void showCustomerInfo(CustomerDto customerDto) {
        // The number is stored before the label is set, so the dialog dials the same value the
        // label shows. The label is the mine_service_3 text followed directly by the number.
        phone = customerDto.getData().getList().getPhone();
        binding.servicePhoneText.setText(ResUtil.getString(R.string.mine_service_3) + customerDto.getData().getList().getPhone());
        // Loads the QR code URL into serviceCodeImage, passing icon_mine_avatar_nor as the default
        // image.
        GlideUtil.setImage(mContext,customerDto.getData().getList().getQrcode(),binding.serviceCodeImage,R.drawable.icon_mine_avatar_nor);
    }

    private void showCallDialog(final String phoneNumber) {

        final AlertDialog alertDialog = new AlertDialog(mActicity);
        alertDialog.setTitle(ResUtil.getString(R.string.title_90));
        // The message is the title_82 text followed directly by the number, and the cancel button
        // is labelled title_canel.
        alertDialog.setMessage(ResUtil.getString(R.string.title_82) + phoneNumber);

        alertDialog.setCancelText(ResUtil.getString(R.string.title_canel));

        alertDialog.show();

        // The listener is attached just after show(); both buttons dismiss the dialog.
        alertDialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Confirm dials through Util.call before it dismisses the dialog.
                Util.call(mActicity, phoneNumber);
                alertDialog.dismiss();
            }

            @Override
            public void onCancel(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void loadView() {

    }
}
