/*
 * Used as a retry handler: it turns the stream of errors into a stream of signals. An item
 * arriving after the delay means try again, and an error ends the request.
 */
package com.telvedor.retrofitnet.lib.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retry policy of a request: a connection that fails or times out is tried again up to
 * MAX_RETRIES times, DELAY_MS apart; any other error ends the request at once.
 */
public class RetryNet implements Function<Observable<Throwable>, ObservableSource<?>> {
    private static final int MAX_RETRIES = 3;
    private static final long DELAY_MS = 1000;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // One counter per call of apply, shared by all errors of that subscription; it is an array
        // so the lambda can change it.
        final int[] retries = {0};
        return errors.flatMap(e -> {
            // The count rises only for connection errors, since && skips it otherwise. Errors one
            // to three wait and retry; the fourth finds 3 < 3 false and passes on, so there are
            // four attempts in all.
            if ((e instanceof ConnectException || e instanceof SocketTimeoutException) && retries[0]++ < MAX_RETRIES) {
                return Observable.timer(DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(e);
        });
    }
}
