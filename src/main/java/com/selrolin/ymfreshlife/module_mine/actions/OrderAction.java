/*
 * Sends the order, after-sale, review, payment and tasting-event requests of this module as single
 * POST calls. Each public method gives post an event key, a boolean flag and a lambda, and the
 * lambda calls a private builder that lists the form fields and hands service.PostData(path,
 * fields) to the inherited manager. The class declares no fields of its own and reads only the
 * inherited rxAppCompatActivity and manager, so its calls do not depend on one another and can be
 * made in any order. Every method returns void, so callers get results only through the key they
 * posted under. The two upload methods are the only ones that do work before calling post: they
 * read and Base64-encode a file on the calling thread.
 */
package com.selrolin.ymfreshlife.module_mine.actions;

import android.util.Log;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.util.Map;

/**
 * Each public method posts one request under its own event key, and the private method beside it
 * builds the body. "token" comes from MySp.getToken(rxAppCompatActivity) inside that private method, so
 * it is read when post runs the lambda, not when the public method is called. Several pairs send
 * the same body to the same endpoint and differ only in event key; merging such a pair also merges
 * what arrives under their keys.
 */
public class OrderAction extends BaseAction {

    /**
     * The activity is handed to BaseAction, and every builder below passes the inherited
     * rxAppCompatActivity to MySp.getToken, so the token always comes from the activity given
     * here.
     */
    public OrderAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }
    //我的订单
    private void requestOrderList(Map<String, String> map, HttpPostService service){
        // Unlike the id-based builders, this one adds no token: the caller's map is the whole
        // body, so any token, paging or search field has to be put in the map by the caller.
        manager.request(service.PostData("Order/order",map));
    }
    /**
     * This method and loadSearchOrderList are the only ones that pass false to post; every other
     * method passes true. Whatever that flag controls in BaseAction therefore differs between the
     * two list loads and the rest. The lambda holds the caller's map object itself, and nothing in
     * this class copies it.
     */
    public void loadOrderList(final Map<String,String> map){
        post("EVENT_KEY_MIINE_ORDER_LIST_POST", false, (httpPostService) ->
                requestOrderList(map, httpPostService)
        );
    }

    //搜索我的订单
    private void requestSearchOrderList(Map<String, String> map, HttpPostService service){
        // The contents of the map decide what the server searches for. This builder adds nothing
        // to tell the request apart from requestOrderList.
        manager.request(service.PostData("Order/order",map));
    }
    public void loadSearchOrderList(final Map<String,String> map){
        post("EVENT_KEY_MIINE_SEARCH_ORDER_LIST_POST", false, (httpPostService) ->
                requestSearchOrderList(map, httpPostService)
        );
    }

    //请求订单详情
    private void requestOrderDetail(final int id, HttpPostService service){
        // Fields are listed as alternating name and value, here token then id. The int id goes
        // into the map without being turned into a String.
        manager.request(service.PostData("Order/order_datelis",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    /**
     * Order detail and the eat variant below use different paths and different keys, so a screen
     * that can show either kind of detail has to listen on both keys.
     */
    public void loadOrderDetail(final int id){
        post("EVENT_KEY_MIINE_ORDER_DETAIL_POST", true, (httpPostService) ->
                requestOrderDetail(id, httpPostService));
    }
    //请求好食订单详情
    private void requestEatOrderDetail(final int id, HttpPostService service){
        manager.request(service.PostData("eat/eat_order_dateils",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadEatOrderDetail(final int id){
        post("EVENT_KEY_MIINE_EAT_ORDER_DETAIL_POST", true, (httpPostService) ->
                requestEatOrderDetail(id, httpPostService));
    }

    //取消订单
    private void requestOrderCancel(final int id, final HttpPostService service) {
        // This path and field set are also used by requestSearchOrderCancel and
        // requestCancelOrderSecond, so three event keys lead to one server action.
        manager.request(service.PostData("Order/order_cancel",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void cancelOrder(final int id) {
        post("EVENT_KEY_MIINE_ORDER_CANCEL_POST", true, (httpPostService) ->
                requestOrderCancel(id, httpPostService));
    }

    /**
     * Keep this body in step with requestOrderCancel. Otherwise replies under the search key will
     * come from a different request than replies under the plain key.
     */
    private void requestSearchOrderCancel(final int id, final HttpPostService service) {
        manager.request(service.PostData("Order/order_cancel",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void cancelSearchOrder(final int id) {
        post("EVENT_KEY_MIINE_SEARCH_ORDER_CANCEL_POST", true, (httpPostService) ->
                requestSearchOrderCancel(id, httpPostService));
    }

    //删除订单
    private void requestOrderDelete(final int id, final HttpPostService service) {
        // This path and field set are shared with requestSearchOrderDelete and
        // requestDeleteOrderSecond.
        manager.request(service.PostData("order/order_delete",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void deleteOrder(final int id) {
        post("EVENT_KEY_MIINE_ORDER_DELET_POST", true, (httpPostService) ->
                requestOrderDelete(id, httpPostService));
    }

    /**
     * Keep this body identical to requestOrderDelete so that both delete keys report the same
     * action.
     */
    private void requestSearchOrderDelete(final int id, final HttpPostService service) {
        manager.request(service.PostData("order/order_delete",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void deleteSearchOrder(final int id) {
        post("EVENT_KEY_MIINE_SEARCH_ORDER_DELET_POST", true, (httpPostService) ->
                requestSearchOrderDelete(id, httpPostService));
    }

    //确认订单
    private void requestOrderConfirm(final int id, final HttpPostService service) {
        // This path and field set are shared with requestSearchOrderConfirm and
        // requestConfirmOrderSecond.
        manager.request(service.PostData("Order/order_confirm",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void confirmOrder(final int id) {
        post("EVENT_KEY_MIINE_ORDER_CONFIME_POST", true, (httpPostService) ->
                requestOrderConfirm(id, httpPostService));
    }
    /**
     * Keep this body identical to requestOrderConfirm so that both confirm keys report the same
     * action.
     */
    private void requestSearchOrderConfirm(final int id, final HttpPostService service) {
        manager.request(service.PostData("Order/order_confirm",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void confirmSearchOrder(final int id) {
        post("EVENT_KEY_MIINE_SEARCH_ORDER_CONFIME_POST", true, (httpPostService) ->
                requestSearchOrderConfirm(id, httpPostService));
    }

    //售后列表
    private void requestAfterSaleList(final int pageSize, int page, HttpPostService service){
        // Field names differ from the parameter names: pageSize is sent as pagesize and page is
        // sent as p.
        manager.request(service.PostData("order/aftersale_list",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "pagesize",pageSize,"p",page)));
    }
    /**
     * Parameters arrive as (page, pageSize), but the builder takes (pageSize, page), and the
     * lambda puts them back in that order. So loadAfterSaleList(2, 10) sends p=2 and pagesize=10.
     * Changing one signature without the other would send the page number as the page size.
     */
    public void loadAfterSaleList(final int page,final int pageSize){
        post("EVENT_KEY_MIINE_ORDER_AFTERSALELIST_POST", true, (httpPostService) ->
                requestAfterSaleList(pageSize,page,httpPostService));
    }
    //售后详情
    private void requestAfterSaleDetail(final int id, HttpPostService service){
        // Fields are token and id, the same as requestAfterSaleDetailSecond.
        manager.request(service.PostData("Order/aftersale_dateils",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadAfterSaleDetail(final int id){
        post("EVENT_KEY_MIINE_ORDER_AFTERSALE_DETAIL_POST", true, (httpPostService) ->
                requestAfterSaleDetail(id, httpPostService));
    }
    /**
     * Keep this body in step with requestAfterSaleDetail. Otherwise replies under the POST2 key
     * will no longer match those under the first detail key.
     */
    private void requestAfterSaleDetailSecond(final int id, HttpPostService service){
        manager.request(service.PostData("Order/aftersale_dateils",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadAfterSaleDetailSecond(final int id){
        post("EVENT_KEY_MIINE_ORDER_AFTERSALE_DETAIL_POST2", true, (httpPostService) ->
                requestAfterSaleDetailSecond(id, httpPostService));
    }

    //售后详情--联系商家--请求数据
    private void requestConsult(final int id, HttpPostService service){
        // Fields are the token and the after-sale id, the same shape as the detail request but on
        // the Order/consult path.
        manager.request(service.PostData("Order/consult",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadConsult(final int id){
        post("EVENT_KEY_MIINE_ORDER_CONSULT_POST", true, (httpPostService) ->
                requestConsult(id, httpPostService));
    }
    //售后详情--退货发货--获取售后单信息
    private void requestSendBackView(final int id, HttpPostService service){
        // Uses the same id-only body as the other after-sale reads. Only the path and the key
        // change.
        manager.request(service.PostData("Order/sendback_view",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadSendBackView(final int id){
        post("EVENT_KEY_MIINE_ORDER_SENDBACK_POST", true, (httpPostService) ->
                requestSendBackView(id, httpPostService));
    }
    //退货发货 获取快递列表
    private void requestExpressList(HttpPostService service){
        // Only the token is sent. The express list does not depend on any order id passed from
        // here.
        manager.request(service.PostData("Order/express",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void loadExpressList(){
        post("EVENT_KEY_MIINE_ORDER_EXPRESS_LIST_POST", true, (httpPostService) ->
                requestExpressList(httpPostService));
    }
    //发货请求
    private void requestSendBack(final int id,final String phone,final int express,
                                 final String expressCode, HttpPostService service){
        // Neither phone nor expressCode is checked in this class before the map is built. express
        // goes in as an int and express_code as a String.
        manager.request(service.PostData("Order/sendback",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id,"phone",phone,"express",express,"express_code",expressCode)));
    }
    public void sendBack(final int id,final String phone,final int express,
                         final String expressCode){
        // The lambda passes the four values in the same order as the public signature, so the two
        // signatures have to change together.
        post("EVENT_KEY_MIINE_ORDER_SEND_POST", true, (httpPostService) ->
                requestSendBack(id,phone,express,expressCode, httpPostService));
    }
    //售后删除请求
    public void deleteAfterSale(final int id){
        post("EVENT_KEY_MIINE_ORDER_AFTERSALE_DELET_POST", true, (httpPostService) ->
                requestDeleteAfterSale(id, httpPostService));
    }
    /**
     * Body is token and id on Order/delete_aftersale, the same as requestDeleteAfterSaleSecond.
     */
    private void requestDeleteAfterSale(int id,HttpPostService service){
        manager.request(service.PostData("Order/delete_aftersale",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),"id",id)));
    }
    //售后删除请求
    public void deleteAfterSaleSecond(final int id){
        post("EVENT_KEY_MIINE_ORDER_AFTERSALE_DELET_POST2", true, (httpPostService) ->
                requestDeleteAfterSaleSecond(id, httpPostService));
    }
    /**
     * Keep this body identical to requestDeleteAfterSale. The two differ only in the key their
     * public methods post under.
     */
    private void requestDeleteAfterSaleSecond(int id,HttpPostService service){
        manager.request(service.PostData("Order/delete_aftersale",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),"id",id)));
    }

    //取消订单
    private void requestCancelOrderSecond(final int id, final HttpPostService service) {
        manager.request(service.PostData("Order/order_cancel",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void cancelOrderSecond(final int id) {
        // EVENT_KEY_MIINE_ORDER_CANCEL2_POST puts the 2 before _POST, while the after-sale keys
        // add 2 after it. A listener has to use each key exactly as written.
        post("EVENT_KEY_MIINE_ORDER_CANCEL2_POST", true, (httpPostService) ->
                requestCancelOrderSecond(id, httpPostService));
    }
    //删除订单
    private void requestDeleteOrderSecond(final int id, final HttpPostService service) {
        // Path begins with lowercase order/, as in the other delete builders, and is sent exactly
        // as written.
        manager.request(service.PostData("order/order_delete",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void deleteOrderSecond(final int id) {
        post("EVENT_KEY_MIINE_ORDER_DELET2_POST", true, (httpPostService) ->
                requestDeleteOrderSecond(id, httpPostService));
    }
    //删除好食订单
    private void requestEatDelete(final int id, final HttpPostService service) {
        // Deletes on the eat/ path with the same token-and-id body as the goods order delete.
        manager.request(service.PostData("eat/eat_delete",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void deleteEatOrder(final int id) {
        post("EVENT_KEY_MIINE_ORDER_EAT_DELET2_POST", true, (httpPostService) ->
                requestEatDelete(id, httpPostService));
    }

    //确认订单
    private void requestConfirmOrderSecond(final int id, final HttpPostService service) {
        // This is the third builder posting Order/order_confirm with token and id.
        manager.request(service.PostData("Order/order_confirm",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void confirmOrderSecond(final int id) {
        post("EVENT_KEY_MIINE_ORDER_CONFIME2_POST", true, (httpPostService) ->
                requestConfirmOrderSecond(id, httpPostService));
    }
    //再来一单
    private void requestBuyAgain(final int id, final HttpPostService service) {
        // Sends only token and id. Whatever the reordered items are comes back under the buy-again
        // key.
        manager.request(service.PostData("order/again",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void buyAgain(final int id) {
        post("EVENT_KEY_MIINE_ORDER_BUY_AGAIN_POST", true, (httpPostService) ->
                requestBuyAgain(id, httpPostService));
    }

    //订单详情物流跟踪
    private void requestOrderExpress(final int id, final HttpPostService service) {
        // Tracking for goods orders is on order/order_express, and the eat version below uses
        // eat/eat_order_express.
        manager.request(service.PostData("order/order_express",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadOrderExpress(final int id) {
        // Uses the same event key as loadEatOrderExpress even though the two post to different
        // paths. A listener on EVENT_KEY_MIINE_ORDER_WL_TRACK_POST receives replies from both and
        // cannot tell from the key alone which request produced one.
        post("EVENT_KEY_MIINE_ORDER_WL_TRACK_POST", true, (httpPostService) ->
                requestOrderExpress(id, httpPostService));
    }
    //订单详情物流跟踪
    private void requestEatOrderExpress(final int id, final HttpPostService service) {
        manager.request(service.PostData("eat/eat_order_express",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadEatOrderExpress(final int id) {
        // Shares its key with loadOrderExpress, so whoever handles that key must cope with replies
        // from both tracking endpoints.
        post("EVENT_KEY_MIINE_ORDER_WL_TRACK_POST", true, (httpPostService) ->
                requestEatOrderExpress(id, httpPostService));
    }


    //评价--标签
    private void requestEvaluTag(final int id, final HttpPostService service) {
        // Sends token and the order id. The tags to offer for a review come back under the evalu
        // tag key.
        manager.request(service.PostData("Order/appraise",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadEvaluTag(final int id) {
        // The id here is the order id that submitEvalu later sends back with the review text.
        post("EVENT_KEY_MIINE_EVALU_TAG_POST", true, (httpPostService) ->
                requestEvaluTag(id, httpPostService));
    }
    //评价--上传图片
    public void uploadImage(String url) {
        // Starts empty and stays empty if reading or encoding throws. The post below runs either
        // way, so a failed read still sends an upload request with an empty base64 field.
        String base64="";
        try {
            // The whole file at the path url is read into memory on the calling thread, before
            // post is called. The token, by contrast, is read only later, when the builder runs.
            byte[] bytes = StreamUtil.read(new FileInputStream(url));
            // Base64.DEFAULT inserts line breaks into its output. A 3000-byte file becomes 4000
            // encoded characters plus those breaks.
            bytes = android.util.Base64.encode(bytes, android.util.Base64.DEFAULT);
            // new String uses the platform default charset. Base64 output is plain ASCII, so the
            // text matches the encoded bytes.
            base64 = new String(bytes);
        } catch (Exception e) {
            // Any exception, including a missing file, is only logged. e.getMessage() can be null,
            // which is logged as null=Exception==.
            Log.e("信息",e.getMessage()+"=Exception==");
        }
        // base64 is reassigned inside the try block, so it is not effectively final and the lambda
        // cannot capture it. This final copy can be captured.
        final String finalBase = base64;
        post("EVENT_KEY_MINE_UPLOADIMG2", true, (httpPostService) ->
                requestUploadImage(finalBase, httpPostService));
    }
    private void requestUploadImage(String base,HttpPostService service) {
        // type is fixed at 1 in both upload builders, and the encoded text goes under the base64
        // field.
        manager.request(service.PostData("Common/img_uplod",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "type",1,"base64",base)));
    }
    /**
     * Repeats uploadImage step for step except for its key, EVENT_KEY_MINE_UPLOADIMG3. Any change
     * to the reading or encoding has to be made in both methods.
     */
    public void uploadImageSecond(String url) {
        String base64="";
        try {
            byte[] bytes = StreamUtil.read(new FileInputStream(url));
            bytes = android.util.Base64.encode(bytes, android.util.Base64.DEFAULT);
            base64 = new String(bytes);
        } catch (Exception e) {
            Log.e("信息",e.getMessage()+"=Exception==");
        }
        final String finalBase = base64;
        // The key uses the MINE prefix, while most keys here use MIINE. Listeners must match this
        // exact string.
        post("EVENT_KEY_MINE_UPLOADIMG3", true, (httpPostService) ->
                requestUploadImageSecond(finalBase, httpPostService));
    }
    private void requestUploadImageSecond(String base,HttpPostService service) {
        // Keep this identical to requestUploadImage so that both upload keys carry the same kind
        // of reply.
        manager.request(service.PostData("Common/img_uplod",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "type",1,"base64",base)));
    }

    //提交评价
    private void requestSubmitEvalu(final int id, final String content,final String img,
                                    final String lable,final HttpPostService service) {
        // img and lable are single Strings. How several images or labels are combined into them is
        // left to the caller, and this class does no checking.
        manager.request(service.PostData("Order/app_comment",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"content",content,"img",img,"lable",lable)));
    }
    public void submitEvalu(final int id, final String content,final String img,
                            final String lable) {
        // Parameters pass straight through in signature order, and the field is spelled lable as
        // the server receives it here.
        post("EVENT_KEY_MIINE_EVALU_SUBMIT_POST", true, (httpPostService) ->
                requestSubmitEvalu(id,content,img,lable, httpPostService));
    }

    //申请售后单--售后类型、售后信息
    private void requestSaleAfterView(final int id, final HttpPostService service) {
        // Fields are token and the order id. The after-sale types and order information come back
        // under this key for the form that applySaleAfter submits.
        manager.request(service.PostData("order/order_aftersale_view",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void loadSaleAfterView(final int id) {
        post("EVENT_KEY_MIINE_SALE_AFTER_VIN_POST", true, (httpPostService) ->
                requestSaleAfterView(id, httpPostService));
    }
    //申请售后单--申领售后单
    private void requestApplySaleAfter(final int id, final int type,
                                     final int reason,
                                       final String explain,final String image,
                                       final int isEdit,final HttpPostService service) {
        // The six values besides the token are taken from the parameters unchanged. is_edit is
        // sent as an int, just like type and reason.
        manager.request(service.PostData("Order/app_apply_order_aftersale",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"type",type,"reason",reason,
                        "explain",explain,"image",image,"is_edit",isEdit)));
    }

    public void applySaleAfter(final int id, final int type,final int reason,
                               final String explain,final String image,final int isEdit) {
        // Parameter order matches the builder's exactly, so the lambda passes them through without
        // reordering.
        post("EVENT_KEY_MIINE_APPLY_SALE_AFTER_POST", true,
                (httpPostService) ->
                requestApplySaleAfter(id, type,reason,explain,image, isEdit,httpPostService));
    }

    //确认订单支付--商品
    private void requestConfirmOrderPay( final String id,final HttpPostService service) {
        // In this builder and the payment builders below, id is a String rather than the int used
        // by the order and after-sale calls, and it is passed on without parsing.
        manager.request(service.PostData("Goods/confir_order",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                          "id",id)));
    }
    public void payConfirmOrder(final String id) {
        post("EVENT_KEY_MIINE_PAY_CONFIR_ORDER_POST", true, (httpPostService) ->
                requestConfirmOrderPay(id, httpPostService));
    }
    //确认订单支付--好食
    private void requestEatPayView( final String id,final HttpPostService service) {
        // Takes a String id, like the goods confirm above, but posts to eat/eat_view under the eat
        // confirm key.
        manager.request(service.PostData("eat/eat_view",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payEatConfirmOrder(final String id) {
        post("EVENT_KEY_MIINE_EAT_PAY_CONFIR_ORDER_POST", true, (httpPostService) ->
                requestEatPayView(id, httpPostService));
    }

    //提交订单
    private void requestPlaceOrder( final String id,final String remarks, final HttpPostService service) {
        // remarks is sent as given alongside the id. This class does not check for empty or null
        // values.
        manager.request(service.PostData("Goods/place_order",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"remarks",remarks)));
    }
    public void placeOrder(final String id, final String remarks) {
        post("EVENT_KEY_MIINE_PAY_ORDER_POST", true, (httpPostService) ->
                requestPlaceOrder(id, remarks, httpPostService));
    }
    //提交好食订单
    private void requestGratisOrder( final String id,final String remarks, final HttpPostService service) {
        // Same field set as requestPlaceOrder. Only the path, which starts with a capital Eat/,
        // and the event key differ.
        manager.request(service.PostData("Eat/gratis_order",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"remarks",remarks)));
    }
    public void placeGratisOrder(final String id, final String remarks) {
        post("EVENT_KEY_MIINE_EAT_PAY_ORDER_POST", true, (httpPostService) ->
                requestGratisOrder(id, remarks, httpPostService));
    }

    //好食--选择地址
    private void requestChoiceAddress(final int id, final String advanceOrder,
                                      final HttpPostService service) {
        // Posts to Goods/get_address with an int id and a String advance_order.
        manager.request(service.PostData("Goods/get_address",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"advance_order",advanceOrder)));
    }
    /**
     * Arguments come in as (advanceOrder, id) and the lambda reorders them for the builder, so
     * loadAddress("A1", 5) sends id=5 and advance_order=A1. This method shares
     * EVENT_KEY_EAT_CHOICE_ADDRESS_POST with chooseEatAddress, although the two post to different
     * paths.
     */
    public void loadAddress(final String advanceOrder, final int id) {
        post("EVENT_KEY_EAT_CHOICE_ADDRESS_POST", true, (httpPostService) ->
                requestChoiceAddress(id, advanceOrder, httpPostService));
    }
    //好食--选择地址
    private void requestEatChoiceAddress(final String id, final int addressId,
                                      final HttpPostService service) {
        // Here id is a String while address_id is an int. This is the reverse of
        // requestChoiceAddress, where id is the int.
        manager.request(service.PostData("eat/eat_choice_address",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"address_id",addressId)));
    }
    public void chooseEatAddress(final String id, final int addressId) {
        // Replies arrive under the same key as loadAddress, so the listener sees both kinds of
        // response on one key.
        post("EVENT_KEY_EAT_CHOICE_ADDRESS_POST", true, (httpPostService) ->
                requestEatChoiceAddress(id, addressId, httpPostService));
    }

    //商品--微信支付
    private void requestWxPay( final String id,final HttpPostService service) {
        // Posts the order id to the WeChat pay path. This path is shared by three more builders
        // below.
        manager.request(service.PostData("Wxpay/app_order_wxpay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    /**
     * Shares EVENT_KEY_MIINE_WX_PAY_POST with payEat, which posts to Eat/app_eat_pay with remarks.
     * A handler on that key receives replies from both.
     */
    public void payWithWx(final String id) {
        post("EVENT_KEY_MIINE_WX_PAY_POST", true, (httpPostService) ->
                requestWxPay(id, httpPostService));
    }
    //好食--微信支付
    private void requestEatPay( final String id,final String remarks,
                                final HttpPostService service) {
        // Unlike the goods WeChat payment, this request also sends remarks.
        manager.request(service.PostData("Eat/app_eat_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"remarks",remarks)));
    }
    public void payEat(final String id,final String remarks) {
        post("EVENT_KEY_MIINE_WX_PAY_POST", true, (httpPostService) ->
                requestEatPay(id,remarks, httpPostService));
    }

    //商品--支付宝支付
    private void requestAliPay( final String id,final HttpPostService service) {
        // The Alipay request also goes to a path under Wxpay/. Only the last path segment
        // separates it from the WeChat one.
        manager.request(service.PostData("Wxpay/app_alipay_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payWithAli(final String id) {
        // Shares EVENT_KEY_MIINE_ALI_PAY_POST with payEatWithAli, which posts to
        // Eat/alipay_eat_pay instead.
        post("EVENT_KEY_MIINE_ALI_PAY_POST", true, (httpPostService) ->
                requestAliPay(id, httpPostService));
    }

    //好食--支付宝支付
    private void requestEatAliPay( final String id,final String remarks,
                                final HttpPostService service) {
        // Sends remarks as well as the id, matching requestEatPay but on the Alipay path.
        manager.request(service.PostData("Eat/alipay_eat_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id,"remarks",remarks)));
    }
    public void payEatWithAli(final String id,final String remarks) {
        post("EVENT_KEY_MIINE_ALI_PAY_POST", true, (httpPostService) ->
                requestEatAliPay(id,remarks, httpPostService));
    }

    //微信支付第二遍
    private void requestWxPaySecond( final String id,final HttpPostService service) {
        // Same path and fields as requestWxPay, requestSearchWxPay and requestWxPayThird. The four
        // differ only in the key their public method posts under.
        manager.request(service.PostData("Wxpay/app_order_wxpay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payWithWxSecond(final String id) {
        post("EVENT_KEY_MIINE_WX_PAY_POST_2", true, (httpPostService) ->
                requestWxPaySecond(id, httpPostService));
    }
    //搜索订单微信支付
    private void requestSearchWxPay( final String id,final HttpPostService service) {
        manager.request(service.PostData("Wxpay/app_order_wxpay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void paySearchWithWx(final String id) {
        // The key ends in _POST_2 just like payWithWxSecond's, but with SEARCH in it, so the two
        // are separate keys.
        post("EVENT_KEY_MIINE_SEARCH_WX_PAY_POST_2", true, (httpPostService) ->
                requestSearchWxPay(id, httpPostService));
    }
    //微信支付第三遍
    private void requestWxPayThird( final String id,final HttpPostService service) {
        manager.request(service.PostData("Wxpay/app_order_wxpay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payWithWxThird(final String id) {
        // The third plain WeChat pay key, EVENT_KEY_MIINE_WX_PAY_POST_3, leads to the same request
        // as the other three.
        post("EVENT_KEY_MIINE_WX_PAY_POST_3", true, (httpPostService) ->
                requestWxPayThird(id, httpPostService));
    }
    //支付宝支付第三遍
    private void requestAliPayThird( final String id,final HttpPostService service) {
        // Same path and fields as requestAliPay, requestAliPaySecond and requestSearchAliPay.
        manager.request(service.PostData("Wxpay/app_alipay_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payWithAliThird(final String id) {
        post("EVENT_KEY_MIINE_ALI_PAY_POST_3", true, (httpPostService) ->
                requestAliPayThird(id, httpPostService));
    }

    //支付宝支付第二遍
    private void requestAliPaySecond( final String id,final HttpPostService service) {
        manager.request(service.PostData("Wxpay/app_alipay_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void payWithAliSecond(final String id) {
        // EVENT_KEY_MIINE_ALI_PAY_POST_2 leads to the same request as the other three Alipay keys.
        post("EVENT_KEY_MIINE_ALI_PAY_POST_2", true, (httpPostService) ->
                requestAliPaySecond(id, httpPostService));
    }

    //搜索订单支付宝支付
    private void requestSearchAliPay( final String id,final HttpPostService service) {
        manager.request(service.PostData("Wxpay/app_alipay_pay",
                CollectionsUtils.generateMap("token", MySp.getToken(rxAppCompatActivity),
                        "id",id)));
    }
    public void paySearchWithAli(final String id) {
        // The search Alipay key also ends in _POST_2. Its SEARCH part keeps it separate from
        // payWithAliSecond's key.
        post("EVENT_KEY_MIINE_SEARCH_ALI_PAY_POST_2", true, (httpPostService) ->
                requestSearchAliPay(id, httpPostService));
    }
    //查看我的体验活动
    private void requestMyTryEat(HttpPostService service){
        // Only the token is sent. There is no paging field here, unlike the after-sale list.
        manager.request(service.PostData("Eat/my_eat",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void loadMyTryEat(){
        post("EVENT_KEY_MIINE_MY_TRY_EAT_POST", true, (httpPostService) ->
                requestMyTryEat(httpPostService));
    }
    //上传体验活动妙趣心得
    private void requestEatSpeech(final int id, final String center, final String image,
                                  HttpPostService service){
        // The text goes under the field center and the picture under image. image is a String sent
        // as given, and nothing here reads or encodes a file, unlike uploadImage.
        manager.request(service.PostData("Eat/eat_speech",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity),
                        "id",id,"center",center,"image",image)));
    }
    public void reportEat(final int id, final String center, final String image){
        // The public name differs from its builder's, requestEatSpeech. Both refer to the single
        // post to Eat/eat_speech under the eat report key.
        post("EVENT_KEY_MIINE_EAT_REPORT_POST", true, (httpPostService) ->
                requestEatSpeech(id,center,image, httpPostService));
    }

}
