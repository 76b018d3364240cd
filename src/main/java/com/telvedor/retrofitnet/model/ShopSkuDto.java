/*
 * Gson target for the spec-price reply: the same result and msg fields as BaseResultEntity, with
 * data typed as stock and price.
 */
package com.telvedor.retrofitnet.model;

/**
 * Reply with the stock and price of one chosen spec.
 */
public class ShopSkuDto {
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
        private int skustock;
        /**
         * Price is parsed from JSON as a double.
         */
        private double skuprice;

        public int getSkustock() {
            return skustock;
        }

        public double getSkuprice() {
            return skuprice;
        }
    }
}
