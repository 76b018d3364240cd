/*
 * Holds the cart-add reply and has getters only. Nothing in the class sets its fields, so an
 * absent value stays 0 or null, and getData is null when the reply has no data.
 */
package com.selrolin.ymfreshlife.module_home.entity;

/**
 * Reply of Cart/cart_add: the number of goods now in the cart.
 */
public class AddCarDto {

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
        private int cart_count;

        public int getCart_count() {
            return cart_count;
        }
    }
}
