/*
 * Base of the share replies, filled by Gson from the result and msg keys; it has no setters.
 */
package com.syrator.garylianglib.util.data;

/**
 * A share reply (Gson): result 1 is success, msg the server's message. ShareDialog hands it to
 * its listener, which casts it to ShareDto or ShareOtherDto.
 */
public class BaseShareDto {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
