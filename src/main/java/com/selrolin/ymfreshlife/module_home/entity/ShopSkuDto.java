/*
 * Reply to a spec-combination lookup: result and msg at the top level, with a DataBean that gives
 * the stock, price and code of the chosen combination.
 */
package com.selrolin.ymfreshlife.module_home.entity;

/**
 * Stock and price of one chosen spec combination (Goods/getsku); codevalue names the combination.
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
         * A double, the same type as GoodsBean's sale_price.
         */
        private double skuprice;
        private String codevalue;

        public int getSkustock() {
            return skustock;
        }

        public double getSkuprice() {
            return skuprice;
        }

        public String getCodevalue() {
            return codevalue;
        }
    }
}
