/*
 * Issues the balance withdrawal requests. Each public requestX method passes an event key and a
 * callback to BaseAction.post, and the callback calls the matching private loadX method. That
 * method sends the request through manager, using the HttpPostService it is given. Most calls post
 * only the stored login token. Adding a bank card and applying for a withdrawal add their form
 * fields, and the SMS code request is a GET that carries just the phone number.
 */
package com.selrolin.ymfreshlife.module_mine.actions;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * describe：提现的请求
 */

public class ExtractAction extends BaseAction {

    public ExtractAction(RxAppCompatActivity activity) {
        super(activity);
    }

    //余额提现首页
    private void loadWithdrawalIndex(HttpPostService postService) {
        // The token is read from MySp when the callback runs, not when requestWithdrawalIndex is
        // called, so it reflects whatever login is stored at that moment.
        manager.request(postService.PostData("Withdrawal/withdrawal_index",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestWithdrawalIndex() {
        post("EVENT_KEY_MINE_BALANCE_POST", true, postService -> {
            loadWithdrawalIndex(postService);
        });
    }

    //余额提现判断
    private void loadWithdrawalView(HttpPostService postService) {
        manager.request(postService.PostData("Withdrawal/withdrawal_view",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestWithdrawalView() {
        post("EVENT_KEY_MINE_DO_CASH_POST", true, postService -> {
            loadWithdrawalView(postService);
        });
    }

    // 所选银行卡列表
    private void loadBankCards(HttpPostService postService) {
        manager.request(postService.PostData("Withdrawal/bank_cart",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBankCards() {
        post("EVENT_KEY_MINE_BANKCARD_LIST_POST", true, postService -> {
            loadBankCards(postService);
        });
    }

    //银行卡类型
    private void loadBankTypes(HttpPostService postService) {
        manager.request(postService.PostData("Withdrawal/banktype",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBankTypes() {
        post("EVENT_KEY_MINE_BANKCARD_TYPE_POST", true, postService -> {
            loadBankTypes(postService);
        });
    }

    //添加银行卡
    private void loadAddBankCard(String real_name, String id_card, String phone, int type, String cart, HttpPostService postService) {
        // Parameter names differ from the server keys: type is sent as banktype and cart as
        // bank_card, alongside the token, real name, id card number and phone.
        manager.request(postService.PostData("Withdrawal/bank_add",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "real_name", real_name, "id_card", id_card,
                        "phone", phone, "banktype", type, "bank_card", cart)));
    }

    public void requestAddBankCard(String real_name, String id_card, String phone, int type, String cart) {
        post("EVENT_KEY_MINE_ADD_BANKCARD_POST", true, postService -> {
            loadAddBankCard(real_name, id_card, phone, type, cart, postService);
        });
    }

    //获取提现验证码
    private void loadWithdrawSmsCode(String phone, HttpPostService service) {
        // Uses GetData rather than PostData and sends no token, so only the phone number is
        // needed.
        manager.request(service.GetData("Common/getsms",
                CollectionsUtils.generateMap("phone", phone)));
    }

    //获取提现短信验证码
    public void requestWithdrawSmsCode(String phone) {
        post("EVENT_KEY_GETPCASH_CODE", false, service -> loadWithdrawSmsCode(phone, service));
    }

    //提现申请
    private void loadCashWithdrawal(String cart_id, String balance, String smscode, HttpPostService postService) {
        // Sends the chosen card id, the amount as a string and the SMS code, together with the
        // token.
        manager.request(postService.PostData("Withdrawal/cash_withdrawal",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "cart_id", cart_id,
                        "balance", balance, "smscode", smscode)));

    }

    public void requestCashWithdrawal(String cart_id, String balance, String smscode) {
        post("EVENT_KEY_GETCAHS_WITHDRAWAL_CODE", false, postService -> {
            loadCashWithdrawal(cart_id, balance, smscode, postService);
        });
    }
}
