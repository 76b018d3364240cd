/*
 * Balance screen: it asks ExtractAction for the withdrawal index and shows the balance,
 * transaction and withdrawal amounts that come back. The reply arrives as JSON through one
 * registered event observer and is parsed with Gson; it either fills the three text views or shows
 * the server's message. Two buttons route by ARouter path, one to the withdrawal detail list and
 * one to DoCashActivity.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityBalanceBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BalanceDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 余额
 */
@Route(path = "/module_mine/ui/activity/extract/BalanceActivity")
public class BalanceActivity extends DatabingBaseActivity {

    /***********************************************action*****************************************************/
    @Override
    protected BaseAction initAction() {
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_balance;
    }

    protected ExtractAction createExtractAction(){
        return new  ExtractAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_BALANCE_POST", Object.class).observe(this,(s)->{
            onBalanceResult(s);
        });

    }

    @Override
    public void loadView() {

    }

    /*************************************************生命周期*************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared ActivityStack holds this screen only through a WeakReference, so the stack
        // does not keep a finished screen reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));

        binding(this);
        //注入框架
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        //设置标题栏
        mImmersionBar
                .titleBar(((ActivityBalanceBinding)binding).topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BalanceActivity")
                .init();
        //设置标题和返回键点击事件
        ((ActivityBalanceBinding) binding).fTitleTv.setText(ResUtil.getString(R.string.mine_cash_title));
        ((ActivityBalanceBinding) binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityBalanceBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        // Balances are fetched when the view is set up, and again in onRestart when coming back
        // from DoCashActivity.
        requestData();
    }

    @Override
    protected void onRestart() {
        // onRestart is not called on the first start, so this call and the one in initView never
        // both run for the same showing of the screen.
        super.onRestart();
        requestData();
    }

    /*************************************************获取服务器数据*************************************************/

    /**
     * 获取数据
     */
    private void  requestData(){
        // When offline, no request is sent and no loading dialog appears, so the figures already
        // on screen stay as they are.
        if (CheckNetwork.checkNetwork(this)){
            loadDialog(this);
            ((ExtractAction)baseAction).requestWithdrawalIndex();
        }

    }

    /**
     * 显示余额
     */
    private void  showBalance(BalanceDto balanceDto){
        // getList() here returns a single ListBean, not a collection. Each amount is shown through
        // String.valueOf with no formatting.
        BalanceDto.DataBean.ListBean data= balanceDto.getData().getList();
        ((ActivityBalanceBinding) binding).allMoneyTv.setText(String.valueOf(data.getBalance()));
        ((ActivityBalanceBinding) binding).orderMoney1Tv.setText(String.valueOf(data.getTransaction()));
        ((ActivityBalanceBinding) binding).orderMoney2Tv.setText(String.valueOf(data.getWithdrawal()));
    }

    /***********************************************监听*************************************************************/

    /**
     * 余额
     */
    private void onBalanceResult(Object s){
        try {
            // loadDiss runs before parsing, so it runs on success, on a server error and on a
            // parse failure alike.
            loadDiss();

            BalanceDto entity = new Gson().fromJson(s.toString(), new TypeToken<BalanceDto>() {
            }.getType());

            // A result of 1 counts as success. Any other value shows the server's msg text as a
            // toast.
            if (entity.getResult()==1){
                showBalance(entity);
            }else {
                showNormalToast(entity.getMsg());
            }
        }catch (Exception e){
            // Unlike the bank card screens, nothing is logged here; the raw payload goes straight
            // to loadJson.
            loadJson(s);
        }
    }


    /*************************************************点击事件*********************************************************/

    public class EventClick{
        /**
         * 按钮点击事件
         */
        public void onClick6(View view){
            // onClick6 is attached through data binding in init. The two id checks below are
            // separate ifs, and a view can match at most one of them.
            int id = view.getId();
            /**
             * 提现明细
             */
            if (id == R.id.tv_Detailed) {
                // Passes the int 5 under the key type to the MonitorActivity route.
                ARouter.getInstance().build("/module_mine/ui/activity/monitor/MonitorActivity")
                        .withInt("type",5).navigation();
            }
            /**
             * 提现
             */
            if (id == R.id.havecash_tv) {
                // Opening DoCashActivity stops this screen, so returning from it goes through
                // onRestart and fetches the balance again.
                ARouter.getInstance().build("/module_mine/ui/activity/extract/DoCashActivity").navigation();
            }
        }
    }

}
