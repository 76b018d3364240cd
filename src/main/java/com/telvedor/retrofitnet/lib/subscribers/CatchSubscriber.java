/*
 * Rx observer that ties one request to its owner. Subscribing reports it under the api's getUrl
 * key, replies and mapped errors go to the api's listener, and ending the request removes the key
 * again.
 */
package com.telvedor.retrofitnet.lib.subscribers;

import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber of one request. It records itself through the add callback when subscribed, hands
 * the reply or the error to the api's listener under the api's method, and removes itself through
 * the cancel callback when the request ends.
 */
public class CatchSubscriber implements Observer<Object> {
    private final BaseApi api;
    private final OnAddSub onAddSub;
    /**
     * Not final: it must be set before subscribing, or the end of the request is not reported.
     */
    private OnCancelSub onCancelSub;
    private Disposable disposable;

    public CatchSubscriber(BaseApi api, OnAddSub onAddSub) {
        this.api = api;
        this.onAddSub = onAddSub;
    }

    public void setOnCancelSub(OnCancelSub onCancelSub) {
        this.onCancelSub = onCancelSub;
    }

    public BaseApi getApi() {
        return api;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that unsubscribe can dispose the request later.
        disposable = d;
        if (onAddSub != null) {
            onAddSub.onAdd(this, api.getUrl());
        }
    }

    @Override
    public void onNext(Object o) {
        if (api.getListener() != null) {
            // Passed on as received, with the api's method as the key.
            api.getListener().onNext(o, api.getMethod());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The key is freed before the listener runs, so a listener that sends the same request
        // again is not blocked by this one.
        cancel();
        if (api.getListener() != null) {
            api.getListener().onError(ExceptionEngine.handleException(e), api.getMethod());
        }
    }

    @Override
    public void onComplete() {
        cancel();
    }

    private void cancel() {
        if (onCancelSub != null) {
            onCancelSub.onCancel(api.getUrl());
        }
    }

    public void unsubscribe() {
        // Disposing stops further events, so neither onError nor onComplete follows and the cancel
        // callback is not called on this path. It does nothing before subscribe or once already
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface OnAddSub {
        void onAdd(CatchSubscriber build, String netUrl);
    }

    public interface OnCancelSub {
        void onCancel(String netUrl);
    }
}
