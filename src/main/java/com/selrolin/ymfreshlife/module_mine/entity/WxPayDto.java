/*
 * Carries the server's reply to a WeChat pay request: result and msg, then data.pay with the six
 * values a WeChat pay call needs. Every pay value is kept as a String, timestamp included, and the
 * classes only expose getters.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of a WeChat pay request: the fields of the WeChat pay call.
 */
public class WxPayDto {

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

        /**
         * Null when the reply has no pay object, so check it before reading any of the pay fields.
         */
        private PayBean pay;

        public PayBean getPay() {
            return pay;
        }

        public static class PayBean {

            private String partnerid;
            private String appid;
            private String noncestr;
            private String timestamp;
            private String prepayid;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
