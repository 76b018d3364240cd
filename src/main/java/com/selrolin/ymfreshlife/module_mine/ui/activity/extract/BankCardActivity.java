/*
 * Card picker for withdrawals: it lists the user's bank cards and hands the tapped one back to the
 * screen that opened it. Each onResume asks ExtractAction for the card list, and the JSON reply
 * comes back through a registered event observer and replaces the adapter's data. Tapping a row
 * sets result code 101 with the card and closes the screen; the add row opens AddBankCardActivity.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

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
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.adapter.BankListAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineCashCardBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BankCardListDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 提现 选择银行卡
 */
@Route(path = "/module_mine/ui/activity/extract/BankCardActivity")
public class BankCardActivity extends DatabingBaseActivity {

    private BankListAdapter bankListAdapter;

    /***********************************************action*****************************************************/
    @Override
    protected BaseAction initAction() {
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_cash_card;
    }

    protected ExtractAction createExtractAction(){
        return new  ExtractAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_BANKCARD_LIST_POST", Object.class).observe(this,(s)->{
           onBankCardListResult(s);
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
        View contentView = ((MineCashCardBinding) binding).getRoot().findViewById(R.id.top_view);
        //设置标题栏
        mImmersionBar
                .titleBar(contentView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BankCardActivity")
                .init();
        //设置标题和返回键点击事件
        TextView mFTitleTV = ((MineCashCardBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        mFTitleTV.setText(ResUtil.getString(R.string.cash_title_4));
        Toolbar toolbar = ((MineCashCardBinding) binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((MineCashCardBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        ((MineCashCardBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data. setBankCards fills it when the list reply arrives.
        bankListAdapter = new BankListAdapter(null);
        ((MineCashCardBinding) binding).recyclerView.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankCardListDto.DataBean.ListBean bankeBean = bankListAdapter.getItem(position);
                Intent intent = new Intent();
                // putExtra accepts this bean only if it is Parcelable or Serializable. The caller
                // gets it under the key BankeBean together with result code 101.
                intent.putExtra("BankeBean", bankeBean);
                setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume instead of initView reloads the list each time the screen comes
        // back to the front, so a card added in AddBankCardActivity appears when the user returns.
        requestData();
    }

    /*************************************************获取服务器数据*************************************************/

    /**
     * 获取网络数据
     */
    private void requestData(){
        // When offline, no request is sent, so the list keeps whatever it showed before.
        if (CheckNetwork.checkNetwork(this)){
            loadDialog(this);
            ((ExtractAction) baseAction).requestBankCards();
        }
    }

    /**
     * 设置银行数据
     */
    private void setBankCards(BankCardListDto bankCardListDto){
        // Replaces the adapter's whole list. Any exception thrown here, for example from a missing
        // data object, ends up in onBankCardListResult's catch block.
        bankListAdapter.setNewData(bankCardListDto.getData().getList());
    }

    /***********************************************监听**************************************************************/

    /**
     * 获取银行卡数据
     */
    private void onBankCardListResult(Object s){
        try {
            // loadDiss runs before parsing, so it runs on success, on a server error and on a
            // parse failure alike.
            loadDiss();

            BankCardListDto entity = new Gson().fromJson(s.toString(), new TypeToken<BankCardListDto>() {
            }.getType());

            // A result of 1 counts as success. Any other value shows the server's msg text as a
            // toast and leaves the current list in place.
            if (entity.getResult()==1){
                setBankCards(entity);
            }else {
                showNormalToast(entity.getMsg());
            }
        }catch (Exception e){
            // If parsing or filling the list throws, the exception message is logged and the raw
            // payload is passed to loadJson instead.
            Log.e("信息",e.getMessage());
            loadJson(s);
        }
    }

    /*************************************************点击事件*********************************************************/

    public class EventClick{
        /**
         * 按钮点击事件
         */
        public  void onClick7(View view){
            // AddBankCardActivity is opened without asking for a result; the new card shows up
            // through the reload in onResume instead.
            if (view.getId() == R.id.mine_banke_add_ll) {
                ARouter.getInstance().build("/module_mine/ui/activity/extract/AddBankCardActivity").navigation();
            }
        }
    }

}
