/*
 * Sends the account requests of the mine module: personal data, Wx bind and unbind, image upload,
 * profile edits, address changes and help text. Each public method calls the inherited post with
 * an event key string and a callback. That callback receives an HttpPostService, builds a form map
 * and hands the call to the inherited manager. The token is read from MySp inside each callback,
 * so it is the value stored when the callback runs, not when the public method was called. None of
 * these methods return a result to the caller.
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

public class UserInfoAction extends BaseAction {
    public UserInfoAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    public void fetchUserInfo() {
        post("EVENT_KEY_MINE_SHOWUSERINFO", false, this::loadUserInfo);
    }

    private void loadUserInfo(HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("user/personal_data",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * The value goes out as the unionid field next to the token.
     */
    public void requestWxBind(String value) {
        post("EVENT_KEY_WX_BIND_POST", false, httpPostService -> postWxBind(value, httpPostService));
    }

    private void postWxBind(String value, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("user/wx_binding",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "unionid", value)));
    }

    /**
     * This uses the same event key as requestWxBind, so bind and unbind are both posted under one
     * key.
     */
    public void requestWxUnbind() {
        post("EVENT_KEY_WX_BIND_POST", false, this::postWxUnbind);
    }

    private void postWxUnbind(HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("user/unbinding_wx",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * The file is read and Base64-encoded on the calling thread before post is called.
     */
    public void uploadImage(final String path) {
        String img64 = "";
        //获取图片路径，字节流
        try
        {
            FileInputStream fis= new FileInputStream(path);
            // Base64 turns every 3 input bytes into 4 characters, so a 300-byte file becomes 400
            // characters; the DEFAULT flag also breaks long output into lines.
            final byte[] bytes = Base64.encode(StreamUtil.read(fis), Base64.DEFAULT);
            img64 = new String(bytes);
        }
        catch (Exception e)
        {
            // On any exception, such as a missing file, the message is logged and execution
            // continues, so the post below still runs with img64 at its initial empty value.
            Log.e("信息", e.getMessage() + "=Exception==");
        }

        // img64 is reassigned inside the try block, so the lambda cannot capture it; this
        // effectively final copy is what the callback sees.
        final String finalImg = img64;
        post("EVENT_KEY_MINE_UPLOADIMG", false, (httpPostService) -> postImage(finalImg, httpPostService));
    }

    /**
     * The encoded image is sent under the field name base64, with type fixed at 1.
     */
    private void postImage(String img64, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Common/img_uplod",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity), "type", 1,
                        "base64", img64)));

    }

    /**
     * value and type are sent as the val and type fields, on the same endpoint that updateNickname
     * uses.
     */
    public void updateUserInfo(final String value, final int type) {
        post("EVENT_KEY_MINE_UPDATEUSERINFO", false, (httpPostService) -> postUserInfoUpdate(value, type, httpPostService));
    }

    private void postUserInfoUpdate(String s, int i, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("User/appedit_personal_data",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "val", s, "type", i)));
    }

    /**
     * This sends the same request as updateUserInfo(value, 2) but posts it under its own event
     * key, so nickname changes can be told apart from other edits.
     */
    public void updateNickname(final String value) {
        post("EVENT_KEY_MINE_UPDATE_NICKNAME", false, (httpPostService) -> postNicknameUpdate(value, httpPostService));
    }

    private void postNicknameUpdate(String s, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("User/appedit_personal_data",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "val", s, "type", 2)));
    }

    /**
     * 地址
     */
    public void fetchAddressList() {
        post("EVENT_KEY_MINE_ADDRESS_LIST", false, this::loadAddressList);
    }

    private void loadAddressList(HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Address/address",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity))));
    }

    /**
     * The address id is sent as the id field next to the token.
     */
    public void deleteAddress(int id) {
        post("EVENT_KEY_MINE_DELET_ADDRESS", false, (httpPostService) -> postDeleteAddress(id, httpPostService));
    }

    private void postDeleteAddress(int id, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Address/address_delete",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id", id)));
    }

    public void setDefaultAddress(int id) {
        post("EVENT_KEY_MINE_SETDEFAUL_ADDRESS", false, (httpPostService) -> postSetDefaultAddress(id, httpPostService));
    }

    private void postSetDefaultAddress(int id, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Address/set_isdefault",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id", id)));
    }


    /**
     * The map is sent exactly as given and no token is added here, so any token or other field the
     * endpoint expects must already be in params.
     */
    public void requestEditAddress(Map<String, String> params) {
        post("EVENT_KEY_MINE_EDIT_ADDRESS", false, (httpPostService) -> editAddress(params, httpPostService));
    }

    private void editAddress(Map<String, String> params, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Address/address_edit", params));
    }

    /**
     * As with editing, params is sent as given and nothing is added to it.
     */
    public void requestAddAddress(final Map<String, String> params) {
        post("EVENT_KEY_MINE_ADD_ADDRESS", false, (httpPostService) -> addAddress(params, httpPostService));
    }

    private void addAddress(Map<String, String> params, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("Address/address_add", params));
    }


    public void requestHelp(final String value) {
        post("EVENT_KEY_MINE_HELP_POST", false, (httpPostService) -> postHelp(value, httpPostService));
    }

    /**
     * Only val is sent; unlike the other requests, this one carries no token.
     */
    private void postHelp(String s, HttpPostService httpPostService) {
        manager.request(httpPostService.PostData("common/help", CollectionsUtils.generateMap("val", s)));
    }
}
