/*
 * Wraps the Retrofit-based HTTP layer for one screen. Each request builds a fresh SubjectPostApi
 * bound to the host activity and gets an HttpPostService from HttpManager. toNet then picks a
 * PostData, GetData or PutData overload by which of url, params and body were given. Replies go to
 * simpleOnNextListener, which checks for a not-logged-in result and then publishes the raw reply,
 * or an error message, on LiveBus. The post overloads only hand the built service to a
 * ServiceListener, so the caller makes the call. A view and an event-bus subscriber can be
 * attached and released alongside.
 */
package com.syrator.garylianglib.base;

import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.syrator.res.Constants;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class BaseAction<V> extends ActionCreator {
    private static final String TAG = "BaseAction";
    /**
     * Replaced on every request, so it describes only the latest one.
     */
    protected SubjectPostApi postEntity;
    protected HttpManager manager;
    public V view;
    /**
     * Last object given to register; the no-argument unregister releases it.
     */
    public Object mSubscriber;
    /**
     * Set by toNet and read by every toPost, toGet and toPut helper, so those helpers work only
     * after toNet has run.
     */
    HttpPostService service;
    protected RxAppCompatActivity rxAppCompatActivity;
    /**
     * Shared callback for requests built by toNet and the first post overload. Results are not
     * returned to the caller; they go to LiveBus through sendData, so screens receive them by
     * subscribing to the same key.
     */
    HttpOnNextListener simpleOnNextListener = new HttpOnNextListener<Object>() {
        @Override
        public void onNext(Object object, String key) {
            L.e(TAG, key + "网络返回：\n" + object.toString());
            try {
                // A reply that Gson can't parse as BaseResultEntity jumps to the catch, so it is
                // published as an error message instead of the raw text.
                BaseResultEntity resultEntity = new Gson().fromJson(object.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                // A result code of -2, or a message equal to the fixed text, counts as not logged
                // in; the reply is still published afterwards either way.
                if (resultEntity.getResult() == -2 || "请先登录".equals(resultEntity.getMsg())){
                    // The callback runs only when a listener is set and Constants.isLoginRedirectEnabled
                    // is true.
                    if (noLoginListener!= null && Constants.isLoginRedirectEnabled){
                        noLoginListener.tologin();
                    }
                }
                // Sent with a null tag after the login check, so subscribers keyed on the key
                // alone get the raw reply object.
                sendData(key, object);
            } catch (Exception e) {
                // ExceptionEngine turns the thrown exception into an ApiException; its message
                // field is what subscribers receive.
                ApiException apiException = ExceptionEngine.handleException(e);
                L.e(TAG, " 处理异常  错误信息 ：\n" + apiException.toString());
                sendData(key, apiException.message);
            }
        }

        @Override
        public void onError(int code, String error, String tag) {
            L.e(TAG, "失败1：\n" + code + " error " + error);
            // Both error paths publish just the message text under the tag.
            sendData(tag, error);
        }

        @Override
        public void onError(ApiException error, String tag) {
            L.e(TAG, "失败2：\n" + error.toString());
            sendData(tag, error.message);
        }
    };

    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void dettachView() {
        this.view = null;
    }


    /**
     * Builds a service bound to simpleOnNextListener but sends nothing itself; the listener
     * receives the service and must make the call. With a null listener the service is dropped.
     */
    public void post(String method, boolean cache, ServiceListener listener) {
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, "https://api.shop.example/api/");
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(cache);
        // A local variable, so the service field used by toNet's helpers is left unchanged.
        HttpPostService service = (HttpPostService) manager.createService(postEntity, HttpPostService.class);
        if (listener != null) {
            listener.callBackService(service);
        }
    }

    /**
     * Same as the overload above, but replies go to the caller's listener instead of LiveBus.
     */
    public void post(String method, boolean cache, HttpOnNextListener listener, ServiceListener serviceListener) {
        postEntity = new SubjectPostApi(listener, rxAppCompatActivity, "https://api.shop.example/api/");
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(cache);
        HttpPostService service = (HttpPostService) manager.createService(postEntity, HttpPostService.class);
        if (serviceListener != null) {
            serviceListener.callBackService(service);
        }
    }

    /**
     * Every netPost overload funnels into toNet; those without params pass an empty map, so the
     * size checks in post, get and put never see null.
     */
    public void netPost(String method, boolean isCache, String postType) {
        toNet(method, isCache, postType, null, new HashMap<>(), null);
    }

    public void netPost(String method, boolean isCache, String postType, Map<String, String> params) {
        toNet(method, isCache, postType, null, params, null);
    }

    public void netPost(String method, boolean isCache, String postType, Object body) {
        toNet(method, isCache, postType, null, new HashMap<>(), body);
    }

    public void netPost(String method, boolean isCache, String postType, String url, Map<String, String> params) {
        toNet(method, isCache, postType, url, params, null);
    }

    public void netPost(String method, boolean isCache, String postType, String url, Object body) {
        toNet(method, isCache, postType, url, new HashMap<>(), body);
    }


    /**
     * postType must be exactly "POST", "GET" or "PUT". Any other value builds the service but
     * sends nothing, and null throws NullPointerException in the string switch.
     */
    private void toNet(String method, boolean isCache, String postType, String url, Map<String, String> params, Object body) {
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, "https://api.shop.example/api/");
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(isCache);
        service = (HttpPostService) manager.createService(postEntity, HttpPostService.class);
        switch (postType) {
            case "POST":
                post(method, url, params, body);
                break;
            case "GET":
                get(method, url, params);
                break;
            case "PUT":
                put(method, url, params);
                break;
        }
    }

    /**
     * A body wins over params. Without a body, a null url sends params alone, even an empty map,
     * and an empty map with a url sends just method and url.
     */
    private void post(String method, String url, Map<String, String> params, Object body) {
        if (body != null) {
            // toPost receives url as its method parameter and method as its url, so PostData gets
            // url, method, body in that order.
            toPost(url, method, body);
            return;
        }
        if (url == null) {
            toPost(method, params);
        } else if (params.size() == 0) {
            toPost(url, method);
        } else {
            toPost(method, url, params);
        }
    }

    private void toPost(String method, Map<String, String> params) {
        manager.request(service.PostData(method, params));
    }

    private void toPost(String method, String url, Map<String, String> params) {
        manager.request(service.PostData(method, url, params));
    }

    private void toPost(String method, String url, Object body) {
        manager.request(service.PostData(method, url, body));
    }

    private void toPost(String method, String url) {
        manager.request(service.PostData(method, url));
    }


    /**
     * Example: a null url with empty params calls GetData(method); url "a" with params {"p":"1"}
     * calls GetData(method, "a", params).
     */
    private void get(String method, String url, Map<String, String> params) {
        if (url == null && params.size() == 0) {
            toGet(method);
            return;
        }
        if (params.size() == 0) {
            toGet(method, url);
            return;
        }
        if (url == null) {
            toGet(method, params);
        } else {
            toGet(method, url, params);
        }
    }

    private void toGet(String method, String url, Map<String, String> params) {
        manager.request(service.GetData(method, url, params));
    }

    private void toGet(String method, String url) {
        manager.request(service.GetData(method, url));
    }

    private void toGet(String method) {
        manager.request(service.GetData(method));
    }

    private void toGet(String method, Map<String, String> params) {
        manager.request(service.GetData(method, params));
    }

    private void put(String method, String url, Map<String, String> params) {
        if (url == null) {
            toPut(method, params);
        } else if (params.size() == 0) {
            // Arguments go url first and toPut swaps them back, so PutData receives method then
            // url.
            toPut(url, method);
        } else {
            toPut(method, url, params);
        }
    }

    private void toPut(String method, String url, Map<String, String> params) {
        manager.request(service.PutData(method, url, params));
    }

    private void toPut(String method, String url) {
        manager.request(service.PutData(url, method));
    }

    private void toPut(String method, Map<String, String> params) {
        manager.request(service.PutData(method, params));
    }


    /**
     * 取消全部网络请求
     */
    public void cancelAllNet() {
        // manager is set only once a request has been built, so before that there is nothing to
        // cancel.
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * 取消单个网络请求
     */
    public void cancelSingleNet(Object... uniqueIdentifiers) {
        // The identifiers go straight to HttpManager.cancelMatching, which decides which requests
        // match.
        if (manager != null) {
            manager.cancelMatching(uniqueIdentifiers);
        }
    }

    //接口
    public interface ServiceListener {
        /**
         * Called once, synchronously, with the freshly built service.
         */
        public void callBackService(HttpPostService service);
    }

    /**
     * 注册
     */
    public void register(Object subscribers) {
        // Remembered so unregister() can release it without the caller keeping a reference; a
        // second register overwrites it.
        mSubscriber = subscribers;
        EventBusUtils.register(subscribers);
    }

    /**
     * 取消
     */
    public void unregister(Object subscribers) {
        mSubscriber = null;
        EventBusUtils.unregister(subscribers);
    }

    public void unregister() {
        EventBusUtils.unregister(mSubscriber);
    }

    protected void sendData(Object key, Object object) {
        // A null tag means LiveBus addresses the event by key alone, matching
        // registerObserver(key, type) in BaseActivity.
        sendData(key, null, object);
    }

    /**
     * msg is a page-state code. BaseActivity.observer maps "1" and "2" to the error view, "3" to
     * loading and "4" to content.
     */
    protected void showPageState(Object key, String msg) {
        sendData(key, msg);
    }

    protected void showPageState(Object key, String tag, String msg) {
        sendData(key, tag, msg);
    }

    protected void sendData(Object key, String tag, Object object) {
        LiveBus.getDefault().postEvent(key, tag, object);
    }

    /**
     * Read in simpleOnNextListener.onNext; while null, a not-logged-in reply is only published.
     */
    public NoLoginListener noLoginListener;

    public NoLoginListener getNoLoginListener() {
        return noLoginListener;
    }

    public void setNoLoginListener(NoLoginListener noLoginListener) {
        this.noLoginListener = noLoginListener;
    }

    public interface NoLoginListener {
        void tologin();
    }
}
