/*
 * Builds server requests, each tagged with an event key string. Every public method calls the
 * inherited post with a key, a boolean flag and a lambda. The lambda receives an HttpPostService
 * and calls a private helper. The helper builds a GetData or PostData call from an endpoint path
 * and a parameter map, then hands it to the inherited manager. Parameters come either from
 * alternating key and value arguments through CollectionsUtils.generateMap or straight from a
 * caller's map. Several methods share one event key, so code that matches on the key alone cannot
 * tell which call produced a result.
 */
package com.selrolin.ymfreshlife.module_home.actions;

import android.util.Log;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class MainAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is read back as rxAppCompatActivity when a helper looks
     * up the stored token.
     */
    public MainAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * p is sent unchanged under key "p" beside a fixed pagesize of 20; for example p = 3 yields
     * GetData("Index/index") with the map {p: 3, pagesize: 20}.
     */
    public void requestMainData(int p) {
        post("EVENT_KEY_MAIN_DATA", true, service -> loadMainData(p, service));
    }

    private void loadMainData(int p, HttpPostService service) {
        manager.request(service.GetData("Index/index", CollectionsUtils.generateMap("p", p, "pagesize", 20)));
    }

    /**
     * No parameters are built; GetData gets the endpoint path alone.
     */
    public void requestNotice() {
        post("EVENT_KEY_MAIN_NOTIC", true, service -> fetchNotice(service));
    }

    private void fetchNotice(HttpPostService service) {
        manager.request(service.GetData("Index/index_notice"));
    }

    public void requestGoodsDetails(int id) {
        post("EVENT_KEY_MAIN_DETAILS", true, service -> fetchGoodsDetails(id,service));
    }

    private void fetchGoodsDetails(int id, HttpPostService service) {
        // The token is read inside the helper the lambda calls, so it is whatever MySp holds when
        // the lambda runs, not when requestGoodsDetails was entered.
        manager.request(service.GetData("Goods/goods_details", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * Unlike the detail, cart and buy calls, the SKU lookup sends only id and sku, with no token.
     */
    public void requestSku(int id, String sku) {
        post("EVENT_KEY_MAIN_SKU",false,service-> fetchSku(id,sku,service));
    }

    private void fetchSku(int id, String sku, HttpPostService service) {
        manager.request(service.PostData("Goods/getsku", CollectionsUtils.generateMap("id", id,"sku",sku)));
    }

    /**
     * This call and requestBuyGoods send the same four keys (id, sku, number, token) but to
     * different endpoints and under different event keys.
     */
    public void requestAddToCart(int id, String sku, int number) {
        post("EVENT_KEY_MAIN_ADD_CAR",false,service-> addToCart(id,sku,number,service));
    }

    private void addToCart(int id, String sku, int number, HttpPostService service) {
        manager.request(service.PostData("Cart/cart_add", CollectionsUtils.generateMap("id", id,"sku",sku,"number",number,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBuyGoods(int id, String sku, int number) {
        post("EVENT_KEY_MAIN_BUY_CAR",false,service-> buyGoods(id,sku,number,service));
    }

    private void buyGoods(int id, String sku, int number, HttpPostService service) {
        manager.request(service.PostData("Goods/buy", CollectionsUtils.generateMap("id", id,"sku",sku,"number",number,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * praiseEvaluate and praiseEvaluateDiscuss post identical parameters to Goods/evaluate_praise
     * under different event keys; praiseEat and praiseEatDiscuss do the same with
     * Goods/eat_praise.
     */
    public void requestGoodsEvaluatePraise(int id) {
        post("EVENT_KEY_GOODS_EVALUATE_PARISE",false,service-> praiseEvaluate(id,service));
    }

    private void praiseEvaluate(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/evaluate_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestEatEvaluatePraise(int id) {
        post("EVENT_KEY_EAT_EVALUATE_PARISE",false,service-> praiseEat(id,service));
    }

    private void praiseEat(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * Hits the same Goods/goods_details endpoint as requestGoodsDetails, but sends the caller's
     * map as given, so any id or token must already be in it.
     */
    public void requestGoodsDetailsMap(Map<String, String> hashmap) {
        post("EVENT_KEY_EAT_FB_LIST",true, service -> fetchGoodsDetailsByMap(hashmap,service));
    }

    private void fetchGoodsDetailsByMap(Map hashMap, HttpPostService service) {
        manager.request(service.GetData("Goods/goods_details", hashMap));
    }

    public void requestEvaluateShopDetails(Map<String, String> hashMap) {
        // Logs at error level on every call, before the request is posted.
        Log.e("信息", "getEvaltShopDetaisCall:");
        post("EVENT_KEY_EVALT_FB_LIST",true, service -> fetchEvaluateShopDetails(hashMap,service));
    }

    /**
     * Handles the endpoint and map exactly as fetchGoodsDetailsByMap does; only the event key
     * differs.
     */
    private void fetchEvaluateShopDetails(Map hashMap, HttpPostService service) {
        manager.request(service.GetData("Goods/goods_details", hashMap));
    }

    public void requestEatAppraiseDetails(Map<String, String> map) {
        post("EVENT_KEY_EAT_EVALATE_PARISE",false, service -> fetchEatAppraiseDetails(map,service));
    }

    /**
     * The map is posted unchanged, typed as a raw Map.
     */
    private void fetchEatAppraiseDetails(Map hashMap, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_appraise_dateils", hashMap));
    }

    public void requestEvaluateDetails(Map<String, String> map) {
        post("EVENT_KEY_GOODS_EVALATE_PARISE",false, service -> fetchEvaluateDetails(map,service));
    }

    private void fetchEvaluateDetails(Map hashMap, HttpPostService service) {
        manager.request(service.PostData("Goods/evaluate_dateils",hashMap));
    }

    public void  requestEatDiscussPraise(int id) {
        // EVENT_KEY_EAT_DISCUSS_PARISE is shared by the four discussion praise methods and both
        // delete methods, so a result under it does not say which of them sent it.
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> praiseEatDiscuss(id,service));
    }

    private void praiseEatDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestEvaluateDiscussPraise(int id) {
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> praiseEvaluateDiscuss(id,service));
    }

    private void praiseEvaluateDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/evaluate_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestEatDiscussReplyPraise(int id) {
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> praiseEatDiscussReply(id,service));
    }

    private void praiseEatDiscussReply(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestDiscussPraise(int id) {
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> praiseDiscuss(id,service));
    }

    private void praiseDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/discuss_praise", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestSendEatDiscuss(int id,String center) {
        post("EVENT_KEY_EAT_SEND_DISCUSS",false, service -> sendEatDiscuss(id,center,service));
    }

    private void sendEatDiscuss(int id,String center, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity),"center",center)));

    }

    /**
     * The public signature takes center before pid, but the lambda passes them to the helper as
     * id, pid, center; both sides must be kept in step when either order changes.
     */
    public void requestSendEatDiscussReply(int id,String center,String pid) {
        post("EVENT_KEY_EAT_SEND_DISCUSS2",false, service -> sendEatDiscussReply(id,pid,center,service));
    }

    private void sendEatDiscussReply(int id,String pid,String center, HttpPostService service) {
        // A reply differs from requestSendEatDiscuss only by the added pid key; both post to
        // Goods/eat_discuss.
        manager.request(service.PostData("Goods/eat_discuss", CollectionsUtils.generateMap("id", id,"pid",pid,"token",MySp.getToken(rxAppCompatActivity),"center",center)));

    }

    /**
     * Shares EVENT_KEY_EAT_SEND_DISCUSS2 with requestSendEatDiscussReply while posting to
     * Goods/evaluate_discuss.
     */
    public void requestSendEvaluateDiscussReply(int id, String center, String pid) {
        post("EVENT_KEY_EAT_SEND_DISCUSS2",false, service -> sendEvaluateDiscussReply(id,pid,center,service));
    }

    private void sendEvaluateDiscussReply(int id, String pid, String center, HttpPostService service) {
        manager.request(service.PostData("Goods/evaluate_discuss", CollectionsUtils.generateMap("id", id,"pid",pid,"token",MySp.getToken(rxAppCompatActivity),"center",center)));

    }

    public void requestDeleteEatDiscuss(int id) {
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> deleteEatDiscuss(id,service));
    }

    private void deleteEatDiscuss(int id, HttpPostService service) {
        manager.request(service.PostData("Goods/eat_discuss_delete", CollectionsUtils.generateMap("id", id,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestDeleteEvaluate(int id) {
        post("EVENT_KEY_EAT_DISCUSS_PARISE",false, service -> deleteEvaluate(id,service));
    }

    private void deleteEvaluate(int id, HttpPostService service) {
        // A fixed type of 1 is sent along with id and token.
        manager.request(service.PostData("Goods/evaluate_delete", CollectionsUtils.generateMap("id", id,"type",1,"token",MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * The three share methods all post to index/other_share. They send type 2, type 1, or the
     * caller's type, each under its own key. requestShareOther(5, 2) sends the same map as
     * requestShareOtherTypeTwo(5) but reports under EVENT_KEY_OTHER_SHARED2.
     */
    public void requestShareOtherTypeTwo(int id) {
        post("EVENT_KEY_OTHER_SHARED",false, service -> shareOtherTypeTwo(id,service));
    }

    private void shareOtherTypeTwo(int id, HttpPostService service) {
        manager.request(service.PostData("index/other_share", CollectionsUtils.generateMap("id", id,"type",2,"token",MySp.getToken(rxAppCompatActivity))));
    }

    public void requestShareOtherTypeOne(int id) {
        post("EVENT_KEY_OTHER_SHARED1",false, service -> shareOtherTypeOne(id,service));
    }

    private void shareOtherTypeOne(int id, HttpPostService service) {
        manager.request(service.PostData("index/other_share", CollectionsUtils.generateMap("id", id,"type",1,"token",MySp.getToken(rxAppCompatActivity))));

    }

    public void requestShareOther(int id,int type) {
        post("EVENT_KEY_OTHER_SHARED2",false, service -> shareOther(id,type,service));
    }

    /**
     * type is passed through as given, with no range check.
     */
    private void shareOther(int id,int type, HttpPostService service) {
        manager.request(service.PostData("index/other_share", CollectionsUtils.generateMap("id", id,"type",type,"token",MySp.getToken(rxAppCompatActivity))));

    }
}
