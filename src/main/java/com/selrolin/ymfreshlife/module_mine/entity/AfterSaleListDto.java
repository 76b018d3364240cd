/*
 * Maps one page of the after-sale list: result code, message and data, where data.list holds one
 * record per application and each record holds its goods rows. Each record has an int id, an int
 * state with its text state_value, and the order number. Only getters exist, so parsed pages are
 * only read.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * One page of after-sale records. state 5 = waiting for the goods to come back.
 */
public class AfterSaleListDto {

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
         * Null or empty when the page has no records, so callers check both before adding rows to
         * a list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            /**
             * An int, so a record without state reads 0, which differs from the code 5 used for
             * waiting on returned goods.
             */
            private int state;
            private String order_number;
            private String state_value;
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getState_value() {
                return state_value;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public static class GoodslistBean {

                private String goods_image;
                private String goods_name;
                private String skuvalue;
                /**
                 * Price and count stay Strings as sent; parse them before any sum, for example
                 * "9.90" times "2" gives 19.80.
                 */
                private String sale_price;
                private String goods_sum;
                /**
                 * An int, so a missing key reads 0 rather than null.
                 */
                private int goods_id;

                public String getGoods_image() {
                    return goods_image;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getSkuvalue() {
                    return skuvalue;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public String getGoods_sum() {
                    return goods_sum;
                }

                public int getGoods_id() {
                    return goods_id;
                }
            }
        }
    }
}
