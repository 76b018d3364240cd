/*
 * Sends the poster tab's one request, user/poster, with the signed-in user's token from MySp,
 * through the post helper of BaseAction.
 */
package com.selrolin.ymfreshlife.module_poster.actions;

import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Requests of the poster tab.
 */
public class PosterAction extends BaseAction {

    public PosterAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 二维码海报，结果发往 EVENT_KEY_POSTER
     */
    public void requestPoster() {
        // The token is read at each call, so a request made after signing in again uses the new
        // one.
        post("EVENT_KEY_POSTER", false, service -> manager.request(service.PostData("user/poster",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity)))));
    }
}
