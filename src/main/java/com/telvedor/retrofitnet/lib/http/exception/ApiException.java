/*
 * Checked exception that carries a numeric code and a display message beside the original cause.
 */
package com.telvedor.retrofitnet.lib.http.exception;

/**
 * A failed request or reply, with a code and a message that can be shown.
 */
public class ApiException extends Exception {
    public int code;
    /**
     * Public fields, read directly; message holds the same text as getMessage().
     */
    public String message;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
