/*
 * Maps a throwable to an ApiException by its type, checking in turn for an HTTP status, a JSON
 * parse error, an I/O error, and then anything else.
 */
package com.telvedor.retrofitnet.lib.http.exception;

import com.google.gson.JsonParseException;
import com.telvedor.retrofitnet.actions.ActionCreator;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns what went wrong in a request into an ApiException.
 */
public class ExceptionEngine {
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络错误 */
    public static final int NETWORK_ERROR = 1002;
    /** 未知错误 */
    public static final int UNKNOWN = 1000;

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status becomes the code and is appended to the tip, so a 404 reply gives
            // code 404 and NETERROR_TIPS followed by 404.
            int code = ((HttpException) e).code();
            return new ApiException(e, code, ActionCreator.NETERROR_TIPS + code);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        }
        // Covers IOException subclasses such as connect failures and timeouts.
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, ActionCreator.NETWORK_TIPS);
        }
        // Anything not matched above gets code 1000.
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}
