/*
 * Maps a reply to its int result code and its message only. Any other keys in the reply have no
 * field here, and toString prints both values.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of a call whose data is not read: only the result code and the message.
 */
public class BaseListResultDto {

    private int result;
    private String msg;

    @Override
    public String toString() {
        return "BaseListResultDto{" + "result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
