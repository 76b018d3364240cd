/*
 * OkHttp interceptor built with the api's cache flag and URL; each request goes on down the chain,
 * and its response comes back unmodified.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the requests whose api asks for the cache. No reply is stored: the request is
 * passed on as it is.
 */
public class CookieInterceptor implements Interceptor {

    public CookieInterceptor(boolean cache, String url) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
