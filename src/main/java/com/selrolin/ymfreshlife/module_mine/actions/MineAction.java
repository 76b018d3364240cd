/*
 * Issues the user-centre requests: profile, messages, customer service, bank types, application
 * data, agent and merchant applications, and image uploads. Each public requestX method passes
 * BaseAction.post an event key and a callback, and the callback's private loadX method sends one
 * PostData request through manager. Most requests add the stored login token. The two application
 * submissions send a map built by the caller as it is. The image uploads first read a file and
 * Base64-encode it on the calling thread.
 */
package com.selrolin.ymfreshlife.module_mine.actions;

import android.util.Base64;
import android.util.Log;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.util.Map;

public class MineAction extends BaseAction {

    public MineAction(RxAppCompatActivity activity) {
        super(activity);
    }

    private void loadUserInfo(HttpPostService postService) {
        manager.request(postService.PostData("User/app_index",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestUserInfo() {
        post("EVENT_KEY_MINE_USERINFO", false, postService -> {
            loadUserInfo(postService);
        });
    }

    private void loadNewsMessages(HttpPostService service) {
        manager.request(service.PostData("User/news",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestNewsMessages() {
        post("EVENT_KEY_GET_MSG_NEWS_CODE", false, service -> loadNewsMessages(service));
    }

    public void requestNewsList(int type, int pagesize, int page) {
        post("EVENT_KEY_GET_MSG_NEWS_LIST_CODE", false, service -> loadNewsList(type, pagesize, page, service));
    }

    private void loadNewsList(int type, int pagesize, int page, HttpPostService service) {
        // The page number is sent under the key p, with the message type and page size beside it.
        manager.request(service.PostData("user/news_list",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", type, "pagesize", pagesize, "p", page)));
    }

    public void requestCleanNews(int type) {
        post("EVENT_KEY_CLEAN_MSG_NEWS_LIST_CODE", false, service -> loadCleanNews(type, service));
    }

    private void loadCleanNews(int type, HttpPostService service) {
        manager.request(service.PostData("user/clean_news",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", type)));
    }

    public void requestCustomerService() {
        post("EVENT_KEY_COMMUM_CUSTORM_CODE", false, service -> loadCustomerService(service));
    }

    private void loadCustomerService(HttpPostService service) {
        manager.request(service.PostData("Common/customer",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    //银行卡类型
    private void loadBankTypesAlt(HttpPostService postService) {
        // Same Withdrawal/banktype request as ExtractAction.requestBankTypes; the versions here
        // differ only in their event key, POST2 here and POST3 in requestBankTypesAlt2.
        manager.request(postService.PostData("Withdrawal/banktype",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBankTypesAlt() {
        post("EVENT_KEY_MINE_BANKCARD_TYPE_POST2", true, postService -> {
            loadBankTypesAlt(postService);
        });
    }

    //申请资料提交
    private void loadPresentationData(int type, HttpPostService service) {
        manager.request(service.PostData("user/presentation_data",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", type)));
    }

    public void requestPresentationData(int type) {
        // Same request as requestPresentationDataAlt, which posts under
        // EVENT_KEY_PERSENTAION_POST2 instead.
        post("EVENT_KEY_PERSENTAION_POST", true, service -> loadPresentationData(type, service));
    }

    //申请资料提交
    private void loadPresentationDataAlt(int type, HttpPostService service) {
        manager.request(service.PostData("user/presentation_data",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", type)));
    }

    public void requestPresentationDataAlt(int type) {
        post("EVENT_KEY_PERSENTAION_POST2", true, service -> loadPresentationDataAlt(type, service));
    }

    //代理商申请
    private void loadPerfectPersonal(Map<String, String> params, HttpPostService service) {
        // params is passed through unchanged and no token is added here, so anything the request
        // needs must already be in params.
        manager.request(service.PostData("Withdrawal/perfect",
                params));
    }

    public void requestPerfectPersonal(Map<String, String> params) {
        post("EVENT_KEY_MINE_PERFECT_PERSONAL_PSOT", true, service -> loadPerfectPersonal(params, service));
    }

    //上传图片
    public void requestUploadImage4(String picture) {
        // Stays empty if the file cannot be read, and the upload is then posted with that value.
        String photoBase64 = "";
        //图片流转化
        try {
            // The whole file is read into memory on the calling thread before any request is made.
            byte[] b = StreamUtil.read(new FileInputStream(picture));
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; new String
            // decodes the bytes with the platform default charset.
            photoBase64 = new String(Base64.encode(b, 0));
        } catch (Exception e) {
            // Any failure, including a missing file, is only logged; if e.getMessage() is null, it
            // is printed as null.
            Log.e("信息", e.getMessage() + "=Exception==");
        }
        // Copied into a variable that is never reassigned, because the lambda can only capture
        // effectively final locals and photoBase64 is assigned twice.
        String finalPhotoBase = photoBase64;
        post("EVENT_KEY_MINE_UPLOADIMG4", true, service -> loadUploadImage(finalPhotoBase, service));
    }

    private void loadUploadImage(String photoBase, HttpPostService service) {
        // Sends the token, the fixed type 1 and the encoded image under the key base64.
        manager.request(service.PostData("Common/img_uplod",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", 1, "base64", photoBase)));
    }

    //银行卡类型
    private void loadBankTypesAlt2(HttpPostService postService) {
        manager.request(postService.PostData("Withdrawal/banktype",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    public void requestBankTypesAlt2() {
        post("EVENT_KEY_MINE_BANKCARD_TYPE_POST3", true, postService -> {
            loadBankTypesAlt2(postService);
        });
    }

    /**
     * Same Withdrawal/perfect call as loadPerfectPersonal; the two public methods differ only by
     * event key.
     */
    private void loadPerfectBusiness(Map<String, String> params, HttpPostService service) {
        manager.request(service.PostData("Withdrawal/perfect",
                params));
    }

    //商户申请
    public void requestPerfectBusiness(Map<String, String> params) {
        post("EVENT_KEY_MINE_PERFECT_BUSINESS_PSOT", true, service -> loadPerfectBusiness(params, service));
    }

    //上传图片
    public void requestUploadImage5(String picture) {
        // Same read-and-encode steps as requestUploadImage4; only the event key
        // EVENT_KEY_MINE_UPLOADIMG5 differs.
        String photoBase64 = "";
        //图片流转化
        try {
            byte[] b = StreamUtil.read(new FileInputStream(picture));
            photoBase64 = new String(Base64.encode(b, 0));
        } catch (Exception e) {
            Log.e("信息", e.getMessage() + "=Exception==");
        }
        String finalPhotoBase = photoBase64;
        post("EVENT_KEY_MINE_UPLOADIMG5", true, service -> loadUploadImageAlt(finalPhotoBase, service));
    }

    private void loadUploadImageAlt(String photoBase, HttpPostService service) {
        manager.request(service.PostData("Common/img_uplod",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", 1, "base64", photoBase)));
    }

}
