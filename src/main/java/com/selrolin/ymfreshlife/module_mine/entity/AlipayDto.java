/*
 * Maps the pay reply to a result code, a message and data.pay, a single String with no setters;
 * data is null when the reply has none, so check it before calling getPay.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of an Alipay pay request: the order string for the Alipay SDK.
 */
public class AlipayDto {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay;

        public String getPay() {
            return pay;
        }
    }
}
