/*
 * Wraps the monitoring endpoints (order, capital, people, finance and friend) as request methods
 * on top of BaseAction. Each public request method hands post an event key, a boolean flag and a
 * callback. The callback gets an HttpPostService, builds a call to a fixed path with PostData, and
 * passes it to the inherited manager. List and friend calls send a caller-built map, detail calls
 * build an id-plus-token body, and statistics calls send only the stored token. The flag is false
 * for every list and detail call and true for the four statistics calls.
 */
package com.selrolin.ymfreshlife.module_mine.actions;

import android.util.Log;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

/**
 * Declares no fields of its own; manager and rxAppCompatActivity used below come from BaseAction,
 * and the activity is handed to it here.
 */
public class MonitorAction extends BaseAction {
    public MonitorAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }
    /*******************************    订单监控接口   ***********************************/

    public void requestOrderMonitor(Map<String ,String > map){
        Log.e("信息","getOrderMonitorCall");
        // The lambda captures the map reference, not a copy, so the request carries whatever the
        // map holds when the callback runs.
        post("EVENT_KEY_ORDER_MONITOR_POST",false, httpPostService -> postOrderMonitor(map,httpPostService));
    }
    private void postOrderMonitor(Map map,HttpPostService httpPostService){
        // No token is added here, so the caller's map must already hold every parameter the
        // endpoint needs.
        manager.request(httpPostService.PostData("Monitor/order_monitor",map));
    }


    /******************************  订单监控详情列表接口  *************************************/
    private void postOrderMonitorDetail(String id,HttpPostService httpPostService){
        // The body is built here from two pairs: the given id and the token that MySp returns for
        // the current activity.
        manager.request(httpPostService.PostData("Monitor/order_monitor_datails",
                CollectionsUtils.generateMap("id",id,"token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestOrderMonitorDetail(String id){
        // The event key is matched as a string, so code waiting for this result must use exactly
        // this key.
        post("EVENT_KEY_ORDER_MONITOR_DETAIL_LIST_POST",false, httpPostService -> postOrderMonitorDetail(id,httpPostService));
    }
    /*******************************   资金监控接口   ***********************************/
    public void requestCapitalMonitor(Map<String,String> map){
        Log.e("信息","getCapitalMonitorDetailCall");
        post("EVENT_KEY_CAPITAL_MONITOR_POST",false, httpPostService -> postCapitalMonitor(map,httpPostService));
    }
    private void postCapitalMonitor(Map map,HttpPostService httpPostService){
        // Like the order list call, the caller's map is forwarded unchanged as the whole body.
        manager.request(httpPostService.PostData("Monitor/capital",map));
    }
    /*******************************资金监控 详情列表接口 ***********************************/
    private void postCapitalMonitorDetail(String id,HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/capital_dateils",
                CollectionsUtils.generateMap("id",id,"token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestCapitalMonitorDetail(String id){
        post("EVENT_KEY_CAPITAL_MONITOR_DETAIL_LIST_POST",false, httpPostService -> postCapitalMonitorDetail(id,httpPostService));
    }
    /*******************************   人员监控接口   ***********************************/
    public void requestPeopleMonitor(Map<String, String> map){
        Log.e("信息","getPeopleMonitorDetailCall");
        post("EVENT_KEY_PEOPLE_MONITOR_POST",false, httpPostService -> postPeopleMonitor(map,httpPostService));
    }
    private void postPeopleMonitor(Map map,HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/people",map));
    }
    /*
     *  人员监控详情列表接口
     * */
    private void postPeopleMonitorDetail(String id,HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/people_dateils",CollectionsUtils.generateMap(
                "id",id,
                "token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestPeopleMonitorDetail(String id){
        // Listeners must use this key with its exact spelling, or they will not be paired with
        // this request.
        post("EVENT_KEY_PEOPLE_MONITOR_DEATIAL_POST",false, httpPostService -> postPeopleMonitorDetail(id,httpPostService));
    }




    /*******************************   财务监控接口   ***********************************/
    private void postFinanceMonitor(Map map,HttpPostService httpPostService){
        // Finance has no detail method in this class; only the list and statistics calls exist.
        manager.request(httpPostService.PostData("Monitor/new_finance",map));
    }
    public void requestFinanceMonitor(Map<String, String> map){
        post("EVENT_KEY_FINANCE_MONITOR_POST",false, httpPostService -> postFinanceMonitor(map,httpPostService));
    }
    /*******************************   好友监控接口   ***********************************/
    public void requestFriendMonitor(Map<String, String> map){
        Log.e("信息","getFriendMonitorCall");
        post("EVENT_KEY_FRIEND_MONITOR_POST",false, httpPostService -> postFriendMonitor(map,httpPostService));
    }
    private void postFriendMonitor(Map map,HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/friend",map));
    }
    /*******************************   好友监控 详情接口  ***********************************/
    public void requestFriendDetailMonitor(Map<String, String> map){
        // This logs the same message as requestFriendMonitor, so the log line alone does not tell
        // the two calls apart.
        Log.e("信息","getFriendMonitorCall");
        post("EVENT_KEY_FRIEND_DETAIL_MONITOR_POST",false, httpPostService -> postFriendDetailMonitor(map,httpPostService));
    }
    private void postFriendDetailMonitor(Map map,HttpPostService httpPostService){
        // The detail body comes from the caller's map rather than an id and token built here,
        // unlike the other detail calls.
        manager.request(httpPostService.PostData("Monitor/friend_dateils",map));
    }

    /****************************** 订单监控统计接口  *************************************/
    private void postOrderMonitorStatistics(HttpPostService httpPostService){
        // The body holds only the token, read from MySp when the callback runs rather than when
        // requestOrderMonitorStatistics is called.
        manager.request(httpPostService.PostData("Monitor/order_monitor_statistics",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestOrderMonitorStatistics(){
        // This passes true to post, unlike the list and detail calls; code waiting for order
        // statistics must listen on EVENT_KEY_FRIEND_MONITOR_ORDER.
        post("EVENT_KEY_FRIEND_MONITOR_ORDER",true, httpPostService -> postOrderMonitorStatistics(httpPostService));
    }
    /*****************************   资金监控的统计接口   *********************************/
    private void postCapitalStatistics(HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/capital_statistics",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestCapitalStatistics(){
        // Capital statistics are paired with the key EVENT_KEY_FRIEND_MONITOR_CAPITAL and, like
        // the other statistics calls, pass true.
        post("EVENT_KEY_FRIEND_MONITOR_CAPITAL",true, httpPostService -> postCapitalStatistics(httpPostService));
    }
    /*****************************  人员监控统计接口  ***********************************/
    private void postPeopleStatistics(HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/people_statistics",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestPeopleStatistics(){
        // People statistics use the key EVENT_KEY_FRIEND_MONITOR_PEOPLE.
        post("EVENT_KEY_FRIEND_MONITOR_PEOPLE",true, httpPostService -> postPeopleStatistics(httpPostService));
    }
    /*****************************  财务监控统计接口  ***********************************/
    private void postFinanceStatistics(HttpPostService httpPostService){
        manager.request(httpPostService.PostData("Monitor/finance_statistics",
                CollectionsUtils.generateMap("token",MySp.getToken(rxAppCompatActivity))));
    }
    public void requestFinanceStatistics(){
        // Finance statistics use the key EVENT_KEY_FRIEND_MONITOR_PRICE, not a key containing
        // FINANCE, so a listener searching by endpoint name will not find it.
        post("EVENT_KEY_FRIEND_MONITOR_PRICE",true, httpPostService -> postFinanceStatistics(httpPostService));
    }
}
