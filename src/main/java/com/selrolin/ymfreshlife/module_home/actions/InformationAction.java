/*
 * Sends the information requests for the home module. Each public method passes an event key,
 * false and a callback to the inherited post. When the callback is given an HttpPostService, it
 * builds a POST to one endpoint and hands it to manager.request. Calls that act on one item add
 * the token that MySp reads using the activity given to the constructor.
 */
package com.selrolin.ymfreshlife.module_home.actions;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class InformationAction extends BaseAction {
    public InformationAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * List loading and searching both post to "Headlines/index" with the caller's map passed
     * through unchanged. Only the event key differs, so listeners tell list results from search
     * results by key alone.
     */
    private void requestInformationList(Map<String, String> queryMap, HttpPostService service) {
        manager.request(service.PostData("Headlines/index", queryMap));
    }

    public void loadInformationList(final Map<String, String> map) {
        // Every public method in this class passes false as the second argument to post.
        post("EVENT_KEY_MAIN_INFORMATION_LIST", false, t -> requestInformationList(map, t));
    }

    private void requestSearchInformationList(Map<String, String> queryMap, HttpPostService service) {
        manager.request(service.PostData("Headlines/index", queryMap));
    }

    public void searchInformationList(final Map<String, String> map) {
        post("EVENT_KEY_MAIN_INFORMATION_SEARCH_LIST", false, t -> requestSearchInformationList(map, t));
    }

    private void requestInformationDetail(Map<String, String> queryMap, HttpPostService service) {
        manager.request(service.PostData("Headlines/app_dateils", queryMap));
    }

    public void loadInformationDetail(final Map<String, String> map) {
        post("EVENT_KEY_MAIN_INFORMATION_DETAIL", false, t -> requestInformationDetail(map, t));
    }

    private void requestPraiseInformation(int id, HttpPostService service) {
        // The arguments to generateMap alternate key and value, so the body here holds the token
        // and the item id.
        manager.request(service.PostData("Headlines/information_praise", CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "id", id)));
    }

    public void praiseInformation(final int id) {
        post("EVENT_KEY_MAIN_INFO_DETAIL_COMM", false, t-> requestPraiseInformation(id, t));
    }

    /**
     * The comment text is sent under the key "center", and the parent id is sent as the string the
     * caller supplied.
     */
    private void requestCommentInformation(int id, String content, String pid, HttpPostService service) {
        manager.request(service.PostData("Headlines/discuss", CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "id", id, "center", content, "pid", pid)));
    }

    /**
     * The results are tied to the event key given here, so a listener must use this exact string.
     */
    public void commentInformation(final int id, final String center, String pid) {
        post("EVENT_KEY_MAIN_INFO_DETAIL_PARISE", false, t-> requestCommentInformation(id, center, pid, t));
    }

    private void requestPraiseComment(int id, HttpPostService service) {
        manager.request(service.PostData("Headlines/discuss_praise", CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "id", id)));
    }

    public void praiseComment(final int id) {
        post("EVENT_KEY_MAIN_INFO_DETAIL_DISCUSS_PARISE", false, t-> requestPraiseComment(id, t));
    }

    private void requestDeleteComment(int id, HttpPostService service) {
        manager.request(service.PostData("Headlines/discuss_delete", CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "id", id)));
    }

    public void deleteComment(final int id) {
        post("EVENT_KEY_MAIN_INFO_DETAIL_DISCUSS_DELET", false, t-> requestDeleteComment(id, t));
    }

    private void requestShareInformation(int id, HttpPostService service) {
        // Posts outside the Headlines paths, sending the id with a fixed type of 3 and the token.
        manager.request(service.PostData("index/other_share", CollectionsUtils.generateMap("id", id, "type", 3, "token", MySp.getToken(rxAppCompatActivity))));
    }

    public void shareInformation(final int id) {
        post("EVENT_KEY_OTHER_SHARED4", false, t-> requestShareInformation(id, t));
    }

}
