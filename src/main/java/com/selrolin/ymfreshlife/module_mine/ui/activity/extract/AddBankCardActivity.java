/*
 * Screen for adding a withdrawal bank card, where the user enters a name, an ID number, a card
 * number and a reserved phone number, and picks a bank type from a bottom dialog. When the view is
 * set up it builds the type dialog, then asks ExtractAction for the list of bank types. Replies
 * come back as JSON through the two registered event observers and are parsed with Gson; each
 * reply either fills the dialog's adapter or shows the server's message. Submitting checks the
 * four text fields in order and sends them with the chosen type id, and a result of 1 closes the
 * screen.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.adapter.BankTypeAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashCardAddBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AddBankCardDto;
import com.selrolin.ymfreshlife.module_mine.entity.BankTypeDto;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.BottomTypeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.lang.ref.WeakReference;

/**
 * 提现 添加银行卡
 */
@Route(path = "/module_mine/ui/activity/extract/AddBankCardActivity")
public class AddBankCardActivity  extends DatabingBaseActivity {

    /**
     * These four values are read from their edit texts and trimmed only inside submitBankCard,
     * just before they are checked and sent.
     */
    private  String real_name;   //	 提现姓名
    private  String id_card;   //	 身份证
    private  String phone;   //	 预留号码
    private  String bank_card;   //	 银行卡号

    /**
     * Set from the tapped item's id by the type dialog's row click. It holds 0 until a row is
     * tapped, and submitBankCard sends whatever value it holds at that moment.
     */
    private  int bankTypeId;//银行卡类型id

    private BottomTypeDialog bankTypeDialog ;

    /**
     * Created in setupTypeDialog with no data. setBankTypes later replaces its list with the bank
     * types from the server.
     */
    private BankTypeAdapter bankTypeAdapter;

    /***********************************************action*****************************************************/
    @Override
    protected BaseAction initAction() {
        // Delegates to createExtractAction, a protected factory that subclasses can override.
        // requestData and submitBankCard both cast baseAction to ExtractAction.
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_cash_card_add;
    }

    protected ExtractAction createExtractAction(){
        return new  ExtractAction(this);
    }

    @Override
    public void initEventRespone() {
        // Each key's payload arrives as a plain Object. The handlers turn it into a String with
        // toString() and parse that with Gson.
        registerObserver("EVENT_KEY_MINE_BANKCARD_TYPE_POST", Object.class).observe(this,(s)->{
            onBankTypeResult(s);
        });
        registerObserver("EVENT_KEY_MINE_ADD_BANKCARD_POST", Object.class).observe(this,(s)->{
            onAddBankCardResult(s);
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
        // The title bar views are looked up by id from the binding's root view instead of through
        // generated binding fields.
        View contentView = ((MineActivityCashCardAddBinding) binding).getRoot().findViewById(R.id.top_view);
        //设置标题栏
        mImmersionBar
                .titleBar(contentView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BankCardActivity")
                .init();
        //设置标题和返回键点击事件
        TextView mFTitleTV = ((MineActivityCashCardAddBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        mFTitleTV.setText(ResUtil.getString(R.string.cash_title_3));
        Toolbar toolbar = ((MineActivityCashCardAddBinding) binding).getRoot().findViewById(R.id.toolbar);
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
        ((MineActivityCashCardAddBinding) binding).setEventClick(new EventClick());
        // setupTypeDialog builds both the dialog and its layout inflater from mActicity, so this
        // field has to be set before that method runs.
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        // The dialog and its adapter must exist before requestData runs, because setBankTypes
        // writes the bank type reply into bankTypeAdapter.
        setupTypeDialog();
        requestData();
    }

    /*************************************************获取服务器数据*************************************************/

    /**
     * 获取网络数据
     */
    private void requestData(){
        // When offline, the request is skipped and the type list stays empty. loadDialog is called
        // only when a request is actually sent, and loadDiss in onBankTypeResult pairs with it.
        if (CheckNetwork.checkNetwork(this)){
            loadDialog(this);
            ((ExtractAction) baseAction).requestBankTypes();
        }
    }

    /**
     * 添加银行卡
     */
    private void submitBankCard(){
        // Fields are checked in this order: name, ID card, bank card, phone. Each value is trimmed
        // first, and the first one that StringUtil.isEmpty rejects shows its own toast and stops
        // the submit.
        real_name = ((MineActivityCashCardAddBinding) binding).realNameEdit.getText().toString().trim();
        if (StringUtil.isEmpty(real_name)){
            showNormalToast(ResUtil.getString(R.string.mine_card_1_1));
            return;
        }
        id_card = ((MineActivityCashCardAddBinding) binding).idCardEdit.getText().toString().trim();
        if (StringUtil.isEmpty(id_card)){
            showNormalToast(ResUtil.getString(R.string.mine_card_2_1));
            return;
        }
        bank_card=((MineActivityCashCardAddBinding) binding).bankCardEdit.getText().toString().trim();
        if (StringUtil.isEmpty(bank_card)){
            showNormalToast(ResUtil.getString(R.string.mine_card_4_1));
            return;
        }
        phone = ((MineActivityCashCardAddBinding) binding).phoneEdit.getText().toString().trim();
        if (StringUtil.isEmpty(phone)){
            showNormalToast(ResUtil.getString(R.string.mine_card_5_1));
            return;
        }
        // The arguments go in the order name, ID card, phone, type id, card number, which differs
        // from the order of the checks above.
        if (CheckNetwork.checkNetwork(this)){
            loadDialog(this);
            ((ExtractAction) baseAction).requestAddBankCard(real_name,id_card,phone,bankTypeId,bank_card);
        }
    }

    /**
     * 设置银行卡类型选择弹窗
     */
    private void setupTypeDialog(){
        bankTypeDialog = new BottomTypeDialog(mActicity);

        // The inflated list layout gets its title replaced here, and its confirm button is hidden
        // further down.
        View view = LayoutInflater.from(mActicity).inflate(R.layout.layout_sale_type_list, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView)  view.findViewById(R.id.tv_title);
        tvTitle.setText(ResUtil.getString(R.string.cash_title_5));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankTypeAdapter = new BankTypeAdapter(null);
        recyclerView.setAdapter(bankTypeAdapter);
        bankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                BankTypeDto.DataBean.ListBean typeBean = bankTypeAdapter.getItem(position);

                // The chosen flag is cleared on every row first, so at most one type is marked,
                // and then set on the tapped row. notifyDataSetChanged redraws all rows to show
                // the change.
                for (int i = 0; i < bankTypeAdapter.getData().size(); i++) {
                    bankTypeAdapter.getData().get(i).setChoosed(false);
                }
                typeBean.setChoosed(true);

                ((MineActivityCashCardAddBinding) binding).cardText.setText(typeBean.getName());
                // The name shown in cardText and the id sent on submit both come from the same
                // item, so they always match.
                bankTypeId = typeBean.getId();
                bankTypeAdapter.notifyDataSetChanged();
                bankTypeDialog.dismiss();
            }
        });
        // There is no confirm step, because a row tap already records the choice and dismisses the
        // dialog.
        tvConfirm.setVisibility(View.GONE);
        bankTypeDialog.setView(view);
    }

    /**
     * 设置银行卡类型
     */
    private void setBankTypes(BankTypeDto bankTypeDto) {
       // Replaces the adapter's whole list. Any exception thrown here, for example from a missing
       // data object, ends up in onBankTypeResult's catch block.
       bankTypeAdapter.setNewData(bankTypeDto.getData().getList());
    }

    /**
     * 银行卡添加成功处理
     */
    private void onAddBankCardSuccess(AddBankCardDto addBankCardDto) {
        // Sets the shared flag Constants.isCashInfoReloadEnabled before closing. This screen never reads
        // the flag itself.
        Constants.isCashInfoReloadEnabled=true;
        finish();
    }

    /***********************************************监听*************************************************************/

    /**
     * 获取银行卡类型
     */
    private void onBankTypeResult(Object s){
        try {
            // loadDiss runs before parsing, so it runs on success, on a server error and on a
            // parse failure alike.
            loadDiss();

            BankTypeDto entity = new Gson().fromJson(s.toString(), new TypeToken<BankTypeDto>() {
            }.getType());

            // A result of 1 counts as success. Any other value shows the server's msg text as a
            // toast.
            if (entity.getResult()==1){
                setBankTypes(entity);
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

    /**
     * 添加银行卡
     */
    private void onAddBankCardResult(Object s){
        try {
            loadDiss();

            AddBankCardDto entity = new Gson().fromJson(s.toString(), new TypeToken<AddBankCardDto>() {
            }.getType());

            // Same pattern for the add request: 1 takes the success path, and any other value
            // toasts the server message while the screen stays open.
            if (entity.getResult()==1){
                onAddBankCardSuccess(entity);
            }else {
                showNormalToast(entity.getMsg());
            }
        }catch (Exception e){
            Log.e("信息",e.getMessage());
            loadJson(s);
        }
    }

    /*************************************************点击事件*********************************************************/

    public class EventClick{
        /**
         * 按钮点击事件
         */
        public void onClick5(View view){
            // onClick5 is attached through the layout's data binding by setEventClick in init. The
            // card type row opens the picker, and getcash_tv starts submitBankCard.
            int id = view.getId();
            if (id == R.id.ll_cardParent) {
                bankTypeDialog.show();
            } else if (id == R.id.getcash_tv) {//添加
                submitBankCard();
            }
        }
    }

}
