/*
 * Lets the user add a new shipping address or edit an existing one, depending on the "type" intent
 * extra. In edit mode (2), init fills the form from the shared AppConstanst.defaultAddress and
 * stores its id in the request map. EventClick routes taps to the region picker, the
 * default-address toggle, or submitAddress. submitAddress fills the map through validateInput,
 * then calls UserInfoAction's add or edit request. The reply arrives on an event-bus key observed
 * in initEventRespone, which shows a toast and closes the screen on success.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.UserInfoAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityAddressAddBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AddressListDto;
import com.selrolin.ymfreshlife.module_mine.entity.AddressResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.util.AppConstanst;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AddressDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加和编辑收获地址
 */

@Route(path = "/module_mine/ui/activity/setting/AddressAddActivity")
public class AddressAddActivity extends DatabingBaseActivity {
    /**
     * Region parts chosen in the AddressDialog, or copied from defaultAddress in edit mode;
     * validateInput rejects the save if any of the three is empty.
     */
    private String area, province, city;
    //0正常，1添加收货地址，2编辑收货地址
    private int type;
    /**
     * Request parameters for the add or edit call. The instance is reused across save taps, so
     * each attempt overwrites the same keys; "id" is only ever put in edit mode.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Assigned in initTitlebar and read in init, so initTitlebar must run before init whenever
     * type is 1 or 2.
     */
    private TextView titleTv;

    @Override
    protected BaseAction initAction() {
        return createUserInfoAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_address_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加当前Activity到stack集合
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityAddressAddBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // A missing extra gives 0. Then neither branch runs, the title stays unset, and
        // submitAddress sends no request.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            province = AppConstanst.defaultAddress.getProvince();
            city = AppConstanst.defaultAddress.getCity();
            area = AppConstanst.defaultAddress.getArea();
            ((MineActivityAddressAddBinding) binding).provinceText.setText(province + " " + city + " " + area);
            ((MineActivityAddressAddBinding) binding).addressEdit.setText(AppConstanst.defaultAddress.getDetailed());
            ((MineActivityAddressAddBinding) binding).nameEdit.setText(AppConstanst.defaultAddress.getPeople());
            ((MineActivityAddressAddBinding) binding).phoneEdit.setText(AppConstanst.defaultAddress.getPhone());
            ((MineActivityAddressAddBinding) binding).chooseDefaultImage.setSelected(AppConstanst.defaultAddress.getIsdefault() == 1 ? true : false);
            // The numeric id becomes a string by concatenation, e.g. 15 becomes "15". Its presence
            // in the map is what lets the edit request name the address.
            map.put("id", "" + AppConstanst.defaultAddress.getId());
            titleTv.setText(mActicity.getString(R.string.mine_address_3));
        } else if (type == 1) {
            titleTv.setText(mActicity.getString(R.string.mine_address_9));
        }

    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
        // Cleared on entry and set back to true only when a save passes validation, so the list
        // screen reloads on resume only after a save was sent.
        AppConstanst.addressDeletable = false;
    }

    @Override
    public void initTitlebar() {
        View view = ((MineActivityAddressAddBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("SettingActivity").init();
        titleTv = ((MineActivityAddressAddBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineActivityAddressAddBinding) binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected UserInfoAction createUserInfoAction() {
        return new UserInfoAction(this);
    }

    @Override
    public void initEventRespone() {
        //修改地址
        registerObserver("EVENT_KEY_MINE_EDIT_ADDRESS", Object.class).observe(this, o -> {
            try {
                // Dismisses the loading dialog opened by submitAddress before parsing, so it also
                // closes when the reply cannot be parsed.
                loadDiss();
                // The payload is parsed from its string form. Result 1 means success: a toast is
                // shown and the screen closes. Any other result shows the server's message and
                // keeps the form open. A parse or access failure passes the raw payload to
                // loadJson.
                BaseResultDto baseResultDto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (baseResultDto.getResult() == 1) {
                    showNormalToast(mContext.getString(R.string.order_title_59));
                    finish();
                } else {
                    showNormalToast(baseResultDto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });
        //添加地址
        registerObserver("EVENT_KEY_MINE_ADD_ADDRESS", Object.class).observe(this, o -> {
            try {
                loadDiss();
                // Same handling as the edit reply, but the add reply is parsed as
                // AddressResultDto.
                AddressResultDto addressResultDto = new Gson().fromJson(o.toString(), new TypeToken<AddressResultDto>() {
                }.getType());
                if (addressResultDto.getResult() == 1) {
                    showNormalToast(mContext.getString(R.string.order_title_57));
                    finish();
                } else {
                    showNormalToast(addressResultDto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    //点击事件
    public class EventClick {
        /**
         * Bound through setEventClick in init. It branches on the tapped view's id, and ids not
         * listed are ignored.
         */
        public void onClick14(View view) {
            int id = view.getId();
            if (id == R.id.rl_provice) {
                showAddressDialog();
            } else if (id == R.id.default_addresssl_ll) {
                ((MineActivityAddressAddBinding) binding).chooseDefaultImage.setSelected(!((MineActivityAddressAddBinding) binding).chooseDefaultImage.isSelected());
            } else if (id == R.id.save_tv) {
                submitAddress();
            }
        }
    }

    //地址
    private void showAddressDialog() {
        AddressDialog addressDialog = new AddressDialog(mActicity);
        addressDialog.show();
        addressDialog.setListener(new AddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String provinceStr, String cityStr, String areaStr) {
                // The choice is kept only when all three parts are non-empty; otherwise the
                // earlier region and its text stay as they were.
                if (StringUtil.isNotEmpty(provinceStr, cityStr, areaStr)) {
                    province = provinceStr;
                    city = cityStr;
                    area = areaStr;
                    ((MineActivityAddressAddBinding) binding).provinceText.setText(province + " " + city + " " + area);
                }
            }
        });
    }

    //提交
    private void submitAddress() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The token is read on every save rather than once, so the current stored value is
            // sent.
            map.put("token", MySp.getToken(mActicity));
            // The toggle's selected state is sent as "1" or "0", e.g. a selected image sends "1".
            map.put("isdefault", ((MineActivityAddressAddBinding) binding).chooseDefaultImage.isSelected() ? "1" : "0");
            if (validateInput()) {
                loadDialog(this);
                // Set before the request goes out, so the list reloads on return even if the
                // server rejects the save.
                AppConstanst.addressDeletable = true;
                if (type == 1) {
                    ((UserInfoAction) baseAction).requestAddAddress(map);
                } else if (type == 2) {
                    ((UserInfoAction) baseAction).requestEditAddress(map);
                }
            }
        }
    }

    /**
     * Checks the region, detailed address, name and phone in that order. On the first missing
     * value it shows that field's toast and returns false, leaving later keys untouched. Text is
     * trimmed before the check, so "  12 Road " is stored as "12 Road" and input that is only
     * spaces counts as empty.
     */
    private boolean validateInput() {
        if (StringUtil.isNotEmpty(province, city, area)) {
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);
        } else {
            showNormalToast(ResUtil.getString(R.string.province_title));
            return false;
        }

        if (!StringUtil.isEmpty(((MineActivityAddressAddBinding) binding).addressEdit.getText().toString().trim())) {
            map.put("detailed", ((MineActivityAddressAddBinding) binding).addressEdit.getText().toString().trim());
        } else {
            showNormalToast(ResUtil.getString(R.string.address_title_1));
            return false;
        }

        if (!StringUtil.isEmpty(((MineActivityAddressAddBinding) binding).nameEdit.getText().toString().trim())) {
            map.put("people", ((MineActivityAddressAddBinding) binding).nameEdit.getText().toString().trim());
        } else {
            showNormalToast(ResUtil.getString(R.string.address_title_2));
            return false;
        }

        if (!StringUtil.isEmpty(((MineActivityAddressAddBinding) binding).phoneEdit.getText().toString().trim())) {
            map.put("phone", ((MineActivityAddressAddBinding) binding).phoneEdit.getText().toString().trim());
        } else {
            showNormalToast(ResUtil.getString(R.string.address_title_3));
            return false;
        }

        return true;
    }


    @Override
    protected void onDestroy() {
        // In edit mode, replaces the shared bean with an empty one so another screen does not read
        // the address just edited.
        if (type == 2) {
            AppConstanst.defaultAddress = new AddressListDto.DataBean.ListBean();
        }
        super.onDestroy();
    }
}
