package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of a write call: the result code (1 is success) and the server message.
 */
public class BaseResultDto {

    private int result;
    private String msg;

    @Override
    public String toString() {
        return "BaseResultDto{" + "result=" + result +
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
