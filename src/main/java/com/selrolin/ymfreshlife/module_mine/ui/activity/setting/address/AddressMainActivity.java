/*
 * Shows the user's shipping addresses and handles per-row actions: set default, edit, delete, and,
 * when opened with a non-zero "type", picking an address to return. Data is loaded through
 * UserInfoAction and arrives on event-bus keys observed in initEventRespone. A successful
 * set-default or delete reloads the list. Reloading on resume depends on the static
 * AppConstanst.addressDeletable flag, which the add/edit screen clears on entry and sets when a
 * save is sent. Edit hands the row to AddressAddActivity through AppConstanst.defaultAddress
 * instead of an intent extra.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.UserInfoAction;
import com.selrolin.ymfreshlife.module_mine.adapter.AddressListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityAddressMainBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AddressListDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.util.AppConstanst;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.DeletDialog;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 收货地址列表
 */
@Route(path = "/module_mine/ui/activity/setting/AddressMainActivity")
public class AddressMainActivity extends DatabingBaseActivity {
    @Override
    protected BaseAction initAction() {
        return createUserInfoAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_address_main;
    }

    @Override
    public void loadView() {

    }

    protected UserInfoAction createUserInfoAction() {
        return new UserInfoAction(this);
    }

    @Override
    public void initEventRespone() {
        // The list reply is parsed from its string form into AddressListDto. Result 1 fills the
        // list; any other result shows the server message, and a parse failure is logged and
        // passed to loadJson.
        registerObserver("EVENT_KEY_MINE_ADDRESS_LIST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                AddressListDto addressListDto = new Gson().fromJson(o.toString(), new TypeToken<AddressListDto>() {
                }.getType());
                if (addressListDto.getResult() == 1) {
                    showAddressList(addressListDto);
                } else {
                    showNormalToast(addressListDto.getMsg());
                }
            } catch (Exception e) {
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });

        // This key delivers a BaseResultEntity directly, so no Gson parsing is needed. On success
        // the list is fetched again so the new default shows.
        registerObserver("EVENT_KEY_MINE_SETDEFAUL_ADDRESS", BaseResultEntity.class).observe(this, o -> {
            try {
                loadDiss();
                if (o.getResult() == 1) {
                    showNormalToast(mContext.getString(R.string.order_title_55));
                    loadAddressList();
                } else {
                    showNormalToast(o.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // On a successful delete the list is fetched again rather than the row being removed
        // locally.
        registerObserver("EVENT_KEY_MINE_DELET_ADDRESS", Object.class).observe(this, o -> {
            try {
                loadDiss();
                BaseResultDto baseResultDto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (baseResultDto.getResult() == 1) {
                    showNormalToast(mContext.getString(R.string.order_title_56));
                    loadAddressList();
                } else {
                    showNormalToast(baseResultDto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });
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
    public void initTitlebar() {
        View view = ((MineActivityAddressMainBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("SettingActivity").init();
        TextView title = ((MineActivityAddressMainBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineActivityAddressMainBinding) binding).getRoot().findViewById(R.id.toolbar);
        title.setText(mActicity.getString(R.string.mine_address_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //点击事件
    public class EventClick {
        public void onClick15(View view) {
            int id = view.getId();
            if (id == R.id.mine_address_add_ll) {
                if (IsFastClick.isFastClick()) {
                    // Type 1 opens the add/edit screen in add mode, with an empty form.
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/AddressAddActivity").withInt("type", 1).navigation();
                }
            } else if (id == R.id.address_home_iv) {
                // Uses ActivityStack's exitIsNotHaveMain with the class of
                // Constants.currentActivity, then posts the value 0 on the "poster" LiveBus key.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                //发送poster事件
                LiveBus.getDefault().postEvent("poster", null, Integer.valueOf(0));
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityAddressMainBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // 0, the default when the extra is missing, means plain browsing. Any other value makes
        // tapping a row return that address to the caller.
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only reloads when the flag is set. This covers the first resume after a save on the
        // add/edit screen, and any resume after a previous instance of this screen was destroyed.
        if (AppConstanst.addressDeletable) {
            loadAddressList();
        }
    }

    //加载地址列表
    private void loadAddressList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(this);
            ((UserInfoAction) baseAction).fetchAddressList();
        }
    }

    //删除地址
    private void deleteAddress(int id) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(this);
            ((UserInfoAction) baseAction).deleteAddress(id);
        }
    }

    //设置默认地址
    private void setDefaultAddress(int id) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(this);
            ((UserInfoAction) baseAction).setDefaultAddress(id);
        }
    }


    @Override
    public void initView() {
        ((MineActivityAddressMainBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showAddressList supplies rows when a non-empty list arrives.
        addressAdapter = new AddressListAdapter(null);
        ((MineActivityAddressMainBinding) binding).recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is looked up by position, and its id is what the default and
                // delete requests send.
                AddressListDto.DataBean.ListBean bean = (AddressListDto.DataBean.ListBean) addressAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tv_setDefaulAddress) {//设置为默认地址
                    setDefaultAddress(bean.getId());
                } else if (id == R.id.tv_editAddress) {//编辑
                    if (IsFastClick.isFastClick()) {
                        // Handed over through the shared static; AddressAddActivity reads it in
                        // init and resets it in its onDestroy.
                        AppConstanst.defaultAddress = bean;
                        ARouter.getInstance().build("/module_mine/ui/activity/setting/AddressAddActivity").withInt("type", 2).navigation();
                    }
                } else if (id == R.id.tv_deletAddress) {
                    showDeleteDialog(bean.getId());
                } else if (id == R.id.ll_content) {
                    // The bean goes back under "AddressBean" with result code 200, so the caller
                    // must check for 200 rather than RESULT_OK.
                    if (type != 0) {//type=0为正常显示，否则返回所选地址
                        Intent intent = new Intent();
                        intent.putExtra("AddressBean", bean);
                        setResult(200, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after teardown so the next instance of this screen loads the list in its first
        // onResume.
        AppConstanst.addressDeletable = true;
    }

    private AddressListAdapter addressAdapter;
    private int type;

    private void showAddressList(AddressListDto addressListDto) {
        // A missing or empty list only swaps in the empty layout and does not clear the adapter.
        // After the last address is deleted, the old row stays in the adapter but is hidden with
        // the refresh layout.
        if (CollectionsUtils.isNotEmpty(addressListDto.getData().getList())) {
            showEmptyView(false);
            addressAdapter.setNewData(addressListDto.getData().getList());
        } else {
            showEmptyView(true);
        }
    }

    /**
     * The empty layout and the refresh layout are always set to opposite visibility, e.g. true
     * shows the empty layout and hides the list.
     */
    private void showEmptyView(boolean isShow) {
        ((MineActivityAddressMainBinding) binding).emptyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((MineActivityAddressMainBinding) binding).refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);

    }

    //显示删除对话框
    private void showDeleteDialog(int id) {
        // The dialog is built with the row id and returns it through onDelete, which starts the
        // delete request and then dismisses the dialog.
        DeletDialog deleteDialog = new DeletDialog(mContext, id);
        deleteDialog.setTitle(ResUtil.getString(R.string.delet_submit_title));
        deleteDialog.setDeleteText(ResUtil.getString(R.string.delet_submit));
        deleteDialog.setListener(new DeletDialog.OnClickListener() {
            @Override
            public void onDelete(int id) {
                deleteAddress(id);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }
}
