/*
 * Holds the Cart/cart_buy reply; the order reference is read from data.advance_order, which stays
 * null if the reply lacks it.
 */
package com.selrolin.ymfreshlife.module_car.entity;

/**
 * Reply of Cart/cart_buy: the advance order made from the selected rows, opened on the pay
 * screen.
 */
public class CarOrderDto {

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
         * Kept as text and never parsed here.
         */
        private String advance_order;

        public String getAdvance_order() {
            return advance_order;
        }
    }
}
