/*
 * Callback for a request's result, generic in the reply type; the api holds it and the subscriber
 * calls it with the api's method as the key.
 */
package com.telvedor.retrofitnet.lib.listener;

import com.telvedor.retrofitnet.lib.http.exception.ApiException;

/**
 * Receives the outcome of one request; tag and key are the key given to the api's setMethod.
 */
public interface HttpOnNextListener<T> {

    void onNext(T t, String key);

    void onError(int code, String error, String tag);

    /**
     * The form CatchSubscriber calls, with the error already mapped by ExceptionEngine.
     */
    void onError(ApiException error, String tag);
}
