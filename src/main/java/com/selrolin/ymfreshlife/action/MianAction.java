/*
 * Sends the main screen's cart request through BaseAction's post, which hands the lambda a
 * service.
 */
package com.selrolin.ymfreshlife.action;

import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Requests of the main screen: the cart, for the badge and the cart tab.
 */
public class MianAction extends BaseAction {

    public MianAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 购物车列表，结果发往 EVENT_KEY_CAR_LIST2
     */
    public void loadCartList() {
        // The same Cart/cart call as CarAction.loadCartList but under its own event key; the token
        // is read only when the lambda runs.
        post("EVENT_KEY_CAR_LIST2", false, service -> manager.request(service.PostData("Cart/cart",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity)))));
    }
}
