/*
 * Carries the server's answer to adding a bank card as an int result code and a message; toString
 * prints both, and a reply without result leaves it 0.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of adding a bank card.
 */
public class AddBankCardDto {

    private int result;
    private String msg;

    @Override
    public String toString() {
        return "AddBankCardDto{" + "result=" + result +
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
