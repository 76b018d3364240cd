/*
 * Each public method passes an event key and a lambda to BaseAction's post; the lambda, run with a
 * service, calls the matching private method, which builds the form map and hands the PostData
 * call to manager. Parameters are captured by the lambda, and the token is read from MySp only
 * when it runs.
 */
package com.selrolin.ymfreshlife.module_car.actions;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Builds the cart's requests. Each public method posts one request under the event key that
 * CarMainFragment observes; "id" is always the cart row's id, except in loadSku where it is the
 * goods id. Selected rows go as one comma-joined string, e.g. "3,7,12".
 */
public class CarAction extends BaseAction {

    public CarAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    public void loadCartList() {
        post("EVENT_KEY_CAR_LIST", false, service -> requestCartList(service));
    }

    private void requestCartList(HttpPostService service) {
        // Only the token is sent; the reply is a CarDto.
        manager.request(service.PostData("Cart/cart", CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * number is sent as text exactly as passed, e.g. "3".
     */
    public void changeCount(int id, String number) {
        post("EVENT_KEY_CAR_COUNT", false, service -> requestChangeCount(id, number, service));
    }

    private void requestChangeCount(int id, String number, HttpPostService service) {
        manager.request(service.PostData("Cart/cart_change", CollectionsUtils.generateMap("id", id, "number", number, "token", MySp.getToken(rxAppCompatActivity))));
    }

    public void deleteCart(String ids) {
        post("EVENT_KEY_CAR_DEL", false, service -> requestDeleteCart(ids, service));
    }

    private void requestDeleteCart(String ids, HttpPostService service) {
        // The joined ids travel under the single key id, the same key the one-row calls use.
        manager.request(service.PostData("Cart/cart_delete", CollectionsUtils.generateMap("id", ids, "token", MySp.getToken(rxAppCompatActivity))));
    }

    public void buyCart(String ids) {
        post("EVENT_KEY_CAR_BUY", false, service -> requestBuyCart(ids, service));
    }

    private void requestBuyCart(String ids, HttpPostService service) {
        // Same form as cart_delete, joined ids plus token; the reply is a CarOrderDto.
        manager.request(service.PostData("Cart/cart_buy", CollectionsUtils.generateMap("id", ids, "token", MySp.getToken(rxAppCompatActivity))));
    }

    public void loadSkuList(int id) {
        post("EVENT_KEY_CAR_SKULIST", false, service -> requestSkuList(id, service));
    }

    private void requestSkuList(int id, HttpPostService service) {
        // Takes the cart row id, not the goods id that getsku uses.
        manager.request(service.PostData("Cart/get_cart_sku", CollectionsUtils.generateMap("id", id, "token", MySp.getToken(rxAppCompatActivity))));
    }

    public void loadSku(int goodsId, String sku) {
        post("EVENT_KEY_CAR_SKU", false, service -> requestSku(goodsId, sku, service));
    }

    private void requestSku(int goodsId, String sku, HttpPostService service) {
        // The only request here without a token; it sends the goods id with the chosen spec
        // string.
        manager.request(service.PostData("Goods/getsku", CollectionsUtils.generateMap("id", goodsId, "sku", sku)));
    }

    public void updateSku(int id, String sku) {
        post("EVENT_KEY_CAR_UPDATESKU", false, service -> requestUpdateSku(id, sku, service));
    }

    private void requestUpdateSku(int id, String sku, HttpPostService service) {
        // Pairs the cart row id with the new spec; the reply is a CarSkuUpdateDto.
        manager.request(service.PostData("Cart/edit_cart_sku", CollectionsUtils.generateMap("id", id, "sku", sku, "token", MySp.getToken(rxAppCompatActivity))));
    }
}
