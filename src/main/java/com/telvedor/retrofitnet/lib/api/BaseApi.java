/*
 * Holds one request's settings for HttpManager. The base URL given at construction goes through
 * resolve each time it is read, so the shop.server property, read at that moment, can point every
 * request at another server without changing callers. getUrl adds the method to that result to
 * form the key that requests are tracked under.
 */
package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.net.URI;

/**
 * What HttpManager needs to build and track one request: the base URL, the key the reply is
 * delivered under (method), the cache flag, the connect timeout and the activity whose lifecycle
 * bounds the request.
 */
public class BaseApi {
    /**
     * System property that points the app at a server on this machine, e.g.
     * -Dshop.server=http://127.0.0.1:8080. It replaces scheme, host and port of a named base URL.
     */
    public static final String SERVER_PROPERTY = "shop.server";

    private HttpOnNextListener listener;
    private RxAppCompatActivity rxAppCompatActivity;
    private String baseUrl;
    private String method;
    private boolean cache;
    /** 连接超时时间，秒 */
    private int connectionTime = 10;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity, String baseUrl) {
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
        this.baseUrl = baseUrl;
    }

    /**
     * The named URL with its scheme, host and port replaced by the server that the shop.server
     * property names; its path stays. Unset, the named URL is returned as it is.
     */
    public static String resolve(String namedUrl) {
        // An unset or blank property means no override.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return namedUrl;
        }
        // URI.create throws IllegalArgumentException when the server value or the named URL is
        // malformed.
        URI target = URI.create(server.trim());
        URI named = URI.create(namedUrl);
        // Only the path is kept; a query or fragment on the named URL is dropped. For example, a
        // server with scheme http and an authority of host and port 8080, plus a named URL whose
        // path is /shop/, gives http, then ://, then that authority, then /shop/. The raw forms
        // keep percent escapes as written.
        String path = named.getRawPath() == null ? "" : named.getRawPath();
        return target.getScheme() + "://" + target.getRawAuthority() + path;
    }

    public String getBaseUrl() {
        // Resolved again on every call, so a changed property takes effect on the next request.
        return resolve(baseUrl);
    }

    /**
     * The key HttpManager tracks the request under: a second request with the same key is not
     * sent while the first is running.
     */
    public String getUrl() {
        // setMethod must be called first; a resolved base ending in / with the method goods/list
        // gives that base directly followed by goods/list.
        return getBaseUrl() + method;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }
}
