/*
 * Withdrawal request screen that loads the balance and bound bank card, checks the entered amount
 * and sends it on to the SMS code step. When the static Constants.isCashInfoReloadEnabled flag is
 * set, onResume asks ExtractAction for withdrawal info and clears the flag. The
 * "EVENT_KEY_MINE_DO_CASH_POST" observer then parses the reply into DoCashDto and bindCashInfo
 * fills the balance, card and agreement URL. A card picked in BankCardActivity replaces the
 * server's card through onActivityResult. finish sets the flag again, and a "doCash" event from
 * the result screen closes this screen.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashDoBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BankCardListDto;
import com.selrolin.ymfreshlife.module_mine.entity.DoCashDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.CashAgreementDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 申请提现
 */
@Route(path = "/module_mine/ui/activity/extract/DoCashActivity")
public class DoCashActivity extends DatabingBaseActivity {
    /**
     * Created in initAgreementDialog. bindCashInfo gives it the server's cash_out value as its
     * URL.
     */
    private CashAgreementDialog agreementDialog;//协议
    /**
     * Holds the last type reported by the dialog listener. validateCashInput rejects 0 and -1, and
     * any other value passes.
     */
    private int agreementState = 0;//协议状态
    /**
     * The phone and cartId fields come from the server's card in bindCashInfo or from a picked
     * card in onActivityResult, and both go to the code screen.
     */
    private String phone;
    private String cartId;
    /**
     * Server balance, used as the upper bound in validateCashInput.
     */
    private double balance;
    private String cashOut;
    /**
     * Trimmed amount text, stored by validateCashInput and forwarded under the "balance" extra.
     */
    private String cashAmount;

    @Override
    protected BaseAction initAction() {
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_cash_do;
    }

    protected ExtractAction createExtractAction() {
        return new ExtractAction(this);
    }


    @Override
    public void initEventRespone() {
        // The payload is converted with toString and parsed by Gson. Result 1 binds the data, and
        // any other result only shows the server message. A parse failure, or an exception thrown
        // inside bindCashInfo, is caught and the raw response is handed to loadJson.
        registerObserver("EVENT_KEY_MINE_DO_CASH_POST", Object.class)
                .observe(this, response -> {
                    try {
                        loadDiss();
                        DoCashDto mDate = new Gson().fromJson(response.toString(), new TypeToken<DoCashDto>() {
                        }.getType());
                        switch (mDate.getResult()) {
                            case 1://
                                bindCashInfo(mDate);
                                break;
                            default:
                                showNormalToast(mDate.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(response);
                    }
                });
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
        mImmersionBar.titleBar(((MineActivityCashDoBinding) binding).getRoot().findViewById(R.id.top_view)).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).addTag("DoCashActivity").init();
        ((TextView) ((MineActivityCashDoBinding) binding).getRoot().findViewById(R.id.f_title_tv))
                .setText(ResUtil.getString(R.string.order_monitor_title_1));
        ((Toolbar) ((MineActivityCashDoBinding) binding).getRoot().findViewById(R.id.toolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityCashDoBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        initAgreementDialog();
        // The Integer payload is ignored. Any "doCash" event, such as the one posted by
        // DoCashSuccActivity, closes this screen.
        registerObserver("doCash", Integer.class)
                .observe(this, integer -> onDoCashEvent(integer));
    }

    private void onDoCashEvent(Integer integer) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared even when requestCashInfo skips the request because the network
        // check failed, so a later resume does not retry on its own.
        if (Constants.isCashInfoReloadEnabled) {
            requestCashInfo();
            Constants.isCashInfoReloadEnabled = false;
        }
    }

    public class EventClick {
        public void onViewClick(View v) {
            int id = v.getId();
            if (id == R.id.getcash_tv) {
                if (!validateCashInput())
                    return;
                // The validated amount travels under the key "balance", which DoCashCodeActivity
                // reads as the sum to withdraw.
                ARouter.getInstance().build("/module_mine/ui/activity/extract/DoCashCodeActivity")
                        .withString("phone", phone)
                        .withString("cart_id", cartId)
                        .withString("balance", cashAmount)
                        .navigation();
            } else if (id == R.id.tv_Agreement) {//协议
                agreementDialog.show();
            } else if (id == R.id.rl_head) {
                // The flag is cleared before opening the picker so the resume after returning does
                // not reload and overwrite the card chosen there.
                Constants.isCashInfoReloadEnabled = false;
                Intent intent = new Intent(DoCashActivity.this, BankCardActivity.class);
                // 112 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 112);
            } else if (id == R.id.all_cash_tv) {//全部提现
                ((MineActivityCashDoBinding) binding).cashValueEdit.setText(((MineActivityCashDoBinding) binding).balanceText.getText().toString());
            }
        }
    }

    /***验证输入提现金额*/
    private boolean validateCashInput() {
        // Checks run in order: empty, not numeric, above balance, agreement not accepted. For
        // example, with balance 50.0, "abc" fails the parse and shows cash_title_12, while "60"
        // fails 60 > 50 and shows cash_title_13.
        cashAmount = ((MineActivityCashDoBinding) binding).cashValueEdit.getText().toString().trim();
        if (StringUtil.isEmpty(cashAmount)) {
            showNormalToast(ResUtil.getString(R.string.cash_title_12));
            return false;
        }
        double amount;
        try {
            amount = Double.parseDouble(cashAmount);
        } catch (NumberFormatException e) {
            showNormalToast(ResUtil.getString(R.string.cash_title_12));
            return false;
        }
        if (amount > balance) {
            showNormalToast(ResUtil.getString(R.string.cash_title_13));
            return false;
        }
        if (agreementState == 0) {
            showNormalToast(ResUtil.getString(R.string.cash_title_15));
            return false;
        }
        if (agreementState == -1) {
            showNormalToast(ResUtil.getString(R.string.cash_title_15));
            return false;
        }
        return true;
    }

    private void requestCashInfo() {
        // Without network nothing happens: no loader is shown and no request is sent.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((ExtractAction) baseAction).requestWithdrawalView();
        }
    }

    @Override
    public void loadView() {

    }

    /***绑定提现信息*/
    private void bindCashInfo(DoCashDto mDate) {
        // Runs inside the observer's try, so a missing data object ends up in loadJson instead of
        // crashing.
        DoCashDto.DataBean.CartlistBean dataBean = mDate.getData().getCartlist();
        balance = mDate.getData().getBalance();
        cashOut = mDate.getData().getCash_out();
        // The agreement dialog shows whatever URL the server sends as cash_out.
        agreementDialog.setUrl(cashOut);

        ((MineActivityCashDoBinding) binding).balanceText.setText(String.valueOf(balance));
        ((MineActivityCashDoBinding) binding).refreshLayout.setVisibility(View.VISIBLE);
        // A card counts as bound only if it has a non-empty id. Otherwise the user sees a toast
        // and a label and is routed to AddBankCardActivity, and cartId and phone keep their
        // earlier values.
        if (dataBean != null && !StringUtil.isEmpty(dataBean.getId())) {
            cartId = dataBean.getId();
            phone = dataBean.getPhone();
            // The label is built as bank type name + cash_title_1 + card number + cash_title_2.
            // onActivityResult builds the same layout.
            GlideUtil.setRoundedImage(mContext, dataBean.getImg(),
                    ((MineActivityCashDoBinding) binding).headIcon, R.drawable.icon_mine_avatar_nor);
            ((MineActivityCashDoBinding) binding).cardNameText.setText(dataBean.getBanktypename() + ResUtil.getString(R.string.cash_title_1)
                    + dataBean.getBank_card() + ResUtil.getString(R.string.cash_title_2));
        } else {
            showNormalToast(ResUtil.getString(R.string.cash_title_6));
            ((MineActivityCashDoBinding) binding).cardNameText.setText(ResUtil.getString(R.string.cash_title_6));
            //引导添加银行卡
            ARouter.getInstance().build("/module_mine/ui/activity/extract/AddBankCardActivity").navigation();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of 101 for request 112 is used. The card arrives as the Serializable extra
        // "BankeBean", and its id is turned into a String by concatenation.
        if (112 == requestCode && resultCode == 101) {
            if (data == null) {
                return;
            }
            BankCardListDto.DataBean.ListBean mDate = (BankCardListDto.DataBean.ListBean) data.
                    getSerializableExtra("BankeBean");
            if (mDate != null) {
                cartId = "" + mDate.getId();
                phone = mDate.getPhone();
                GlideUtil.setRoundedImage(mContext, mDate.getImg(),
                        ((MineActivityCashDoBinding) binding).headIcon, R.drawable.icon_mine_avatar_nor);
                ((MineActivityCashDoBinding) binding).cardNameText.setText(mDate.getBanktypename() + ResUtil.getString(R.string.cash_title_1)
                        + mDate.getBank_card() + ResUtil.getString(R.string.cash_title_2));
            }
        }
    }

    /***初始化提现协议对话框*/
    private void initAgreementDialog() {
        // Depends on mActicity, which init sets, so init must have run before initView.
        agreementDialog = new CashAgreementDialog(mActicity);
        agreementDialog.setListener(new CashAgreementDialog.OnClickListener() {
            @Override
            public void onResult(int type) {
                agreementState = type;
            }
        });
    }

    /**
     * Setting the flag here makes the next DoCashActivity reload its withdrawal info on resume.
     */
    @Override
    public void finish() {
        super.finish();
        Constants.isCashInfoReloadEnabled = true;
    }
}
