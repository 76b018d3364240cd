/*
 * A BaseApi that adds nothing, only making the request type concrete with the same listener,
 * activity and base URL arguments.
 */
package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * The api of one request that BaseAction sends: its reply goes to the listener under the key
 * given to setMethod.
 */
public class SubjectPostApi extends BaseApi {

    public SubjectPostApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity, String baseUrl) {
        super(listener, rxAppCompatActivity, baseUrl);
    }
}
