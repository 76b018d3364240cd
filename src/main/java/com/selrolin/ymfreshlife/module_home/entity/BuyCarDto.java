/*
 * Holds two different replies with getters only. Nothing here assigns either id, so whichever id a
 * given reply omits stays null, and callers must read the one their own call fills.
 */
package com.selrolin.ymfreshlife.module_home.entity;

/**
 * Reply of Goods/buy (advance_order) and of eat/reserve_eat (order_id).
 */
public class BuyCarDto {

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
        private String advance_order;
        private String order_id;

        public String getAdvance_order() {
            return advance_order;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
