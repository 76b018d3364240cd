/*
 * Holds a write-call reply, with getters only. toString prints both fields: result 1 with msg ok
 * gives BaseResultDto{result=1, msg='ok'}, and a null msg prints as msg='null'.
 */
package com.selrolin.ymfreshlife.module_home.entity;

/**
 * Reply of the write calls (praise, comment, delete): the result code and the server message.
 */
public class BaseResultDto {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseResultDto{result=" + result + ", msg='" + msg + "'}";
    }
}
