/*
 * Builds a second set of server requests on the same pattern. Each public method calls the
 * inherited post with an event key, a boolean flag and a lambda. The lambda's helper builds a
 * GetData or PostData call and passes it to the inherited manager. Many endpoints match those of
 * MainAction, but none of the event keys here is used there, so a listener can tell which class
 * issued a request. Within this class, several methods share one key.
 */
package com.selrolin.ymfreshlife.module_home.actions;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class ShopAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is read back as rxAppCompatActivity for each token
     * lookup.
     */
    public ShopAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * Same endpoint and parameters as MainAction's goods-detail request, but reported under
     * EVENT_KEY_SHOP_DETAILS.
     */
    public void requestShopDetails(int id) {
        post("EVENT_KEY_SHOP_DETAILS",true, service -> fetchShopDetails(id,service));
    }

    private void fetchShopDetails(int id, HttpPostService service) {
        manager.request(service.GetData("Goods/goods_details", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShopSku(int id, String sku) {
        post("EVENT_KEY_SHOP_SKU",false, service -> fetchShopSku(id,sku,service));
    }

    /**
     * The SKU lookup posts only id and sku; no token is added.
     */
    private void fetchShopSku(int id, String sku, HttpPostService service) {
        manager.request(service.PostData("Goods/getsku", CollectionsUtils.generateMap("id", id,"sku",sku)));
    }

    public void requestAddShopToCart(int id, String sku, int number) {
        post("EVENT_KEY_SHOP_ADD_CAR",false, service -> addShopToCart(id,sku,number,service));
    }

    private void addShopToCart(int id, String sku, int number, HttpPostService service) {
        // The token is read when the lambda runs this helper, not when requestAddShopToCart is
        // called.
        manager.request(service.PostData("Cart/cart_add", CollectionsUtils.generateMap("id", id,"sku",sku,"number",number,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBuyShopGoods(int id, String sku, int number) {
        post("EVENT_KEY_SHOP_BUY_CAR",false, service -> buyShopGoods(id,sku,number,service));
    }

    private void buyShopGoods(int id, String sku, int number, HttpPostService service) {
        manager.request(service.PostData("Goods/buy", CollectionsUtils.generateMap("id", id,"sku",sku,"number",number,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * Shares EVENT_KEY_SHOP_BUY_CAR with requestBuyShopGoods, so a reservation result and a
     * purchase result arrive under one key; this call also sends no number.
     */
    public void requestReserveEat(int id, String sku) {
        post("EVENT_KEY_SHOP_BUY_CAR",false, service -> reserveEat(id,sku,service));
    }

    private void reserveEat(int id, String sku, HttpPostService service) {
        manager.request(service.PostData("eat/reserve_eat", CollectionsUtils.generateMap("id", id,"sku",sku,"token",MySp.getToken(rxAppCompatActivity))));
    }


    public void requestEatDiscussDetails(Map<String, String> map) {
        post("EVENT_KEY_EAT_EVALATE_DISCUSS",false, service -> fetchEatDiscussDetails(map,service));
    }

    /**
     * The caller's map goes to Goods/eat_discuss_dateils unchanged, so it must carry every key the
     * endpoint needs.
     */
    private void fetchEatDiscussDetails(Map hashMap, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_dateils", hashMap));
    }

    public void requestDiscussDetails(Map<String, String> map) {
        post("EVENT_KEY_GOOD_EVALATE_DISCUSS",false, service -> fetchDiscussDetails(map,service));
    }

    private void fetchDiscussDetails(Map hashMap, HttpPostService service) {
        manager.request(service.PostData("Goods/discuss_dateils",hashMap));
    }

    /**
     * All four praise methods and both delete methods report under EVENT_KEY_EAT_GOOD_EVAL_PARISE.
     * The discussion and reply praise variants post identical id and token maps to the same
     * endpoint, so their requests are indistinguishable.
     */
    public void  requestShopEatDiscussPraise(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> praiseShopEatDiscuss(id,service));
    }

    private void praiseShopEatDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShopDiscussPraise(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> praiseShopDiscuss(id,service));
    }

    private void praiseShopDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShopEatDiscussReplyPraise(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> praiseShopEatDiscussReply(id,service));
    }

    private void praiseShopEatDiscussReply(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShopDiscussReplyPraise(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> praiseShopDiscussReply(id,service));
    }

    private void praiseShopDiscussReply(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * The public order is center then pid, while the lambda passes id, pid, center to the helper.
     */
    public void requestSendShopEatDiscussReply(int id,String center,String pid) {
        post("EVENT_KEY_EAT_SEND_DISCUSS3",false, service -> sendShopEatDiscussReply(id,pid,center,service));
    }

    private void sendShopEatDiscussReply(int id,String pid,String center, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss", CollectionsUtils.generateMap("id", id,"pid",pid,"token",MySp.getToken(rxAppCompatActivity),"center",center)));

    }

    /**
     * Shares EVENT_KEY_EAT_SEND_DISCUSS3 with the eat reply above, but posts to
     * Goods/evaluate_discuss.
     */
    public void requestSendShopDiscussReply(int id, String center, String pid) {
        post("EVENT_KEY_EAT_SEND_DISCUSS3",false, service -> sendShopDiscussReply(id,pid,center,service));
    }

    private void sendShopDiscussReply(int id, String pid, String center, HttpPostService service) {
        manager.request(service.PostData("Goods/evaluate_discuss", CollectionsUtils.generateMap("id", id,"pid",pid,"token",MySp.getToken(rxAppCompatActivity),"center",center)));

    }

    public void requestDeleteShopEatDiscuss(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> deleteShopEatDiscuss(id,service));
    }

    private void deleteShopEatDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_delete", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestDeleteShopDiscuss(int id) {
        post("EVENT_KEY_EAT_GOOD_EVAL_PARISE",false, service -> deleteShopDiscuss(id,service));
    }

    private void deleteShopDiscuss(int id, HttpPostService service) {
        // Unlike MainAction's deleteEvaluate, this posts no type key, only id and token.
        manager.request(service.PostData("Goods/evaluate_delete", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * Both share methods post to goods/goods_share with the token, differing only in type (0 here,
     * 1 in requestShareGoodsByToken) and in event key.
     */
    public void requestShareGoods(int id) {
        post("EVENT_KEY_GOOD_SHARED",false, service -> shareGoods(id,service));
    }

    private void shareGoods(int id, HttpPostService service) {
        manager.request(service.PostData("goods/goods_share", CollectionsUtils.generateMap("id", id,"type",0,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShareGoodsByToken(int id) {
        post("EVENT_KEY_OTHER_SHARED3",false, service -> shareGoodsByToken(id,service));
    }

    private void shareGoodsByToken(int id, HttpPostService service) {
        manager.request(service.PostData("goods/goods_share", CollectionsUtils.generateMap("id", id,"type",1,"token",MySp.getToken(rxAppCompatActivity))));

    }
}
