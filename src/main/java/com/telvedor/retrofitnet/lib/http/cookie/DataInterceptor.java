/*
 * OkHttp interceptor that hands each request to the rest of the chain and returns the response it
 * gets, changing neither.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the requests without cache: the request is passed on as it is.
 */
public class DataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
