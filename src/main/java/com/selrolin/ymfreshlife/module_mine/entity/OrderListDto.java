/*
 * Holds one decoded order-list reply: a result code and message, then data.list with one ListBean
 * per order, and each order carries its goods as GoodslistBean items. Callers walk
 * getData().getList(), then each order's getGoodslist(). Nothing here fills defaults, so any of
 * these levels is null when not filled. Only end_time has a setter, so it is the single value a
 * caller can change after decoding.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * One page of the user's orders. end_time is the seconds left to pay (0 = expired).
 */
public class OrderListDto {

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
         * Null rather than empty when not filled, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String order_number;
            /**
             * Amounts, goods count and state label are kept as text, just as they are held, so any
             * sum or comparison needs parsing first.
             */
            private String actual_money;
            private String goods_sum;
            private String state_value;
            private int state;
            private long end_time;
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getActual_money() {
                return actual_money;
            }

            public String getGoods_sum() {
                return goods_sum;
            }

            public String getState_value() {
                return state_value;
            }

            public int getState() {
                return state;
            }

            public long getEnd_time() {
                return end_time;
            }

            /**
             * Overwrites the remaining seconds held in this order. For example, a value of 1
             * lowered by one second becomes 0, which is the expired case of the class rule.
             */
            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public static class GoodslistBean {

                private String goods_image;
                private String goods_name;
                /**
                 * Every goods field here is text except goods_id, so totals need parsing before
                 * any arithmetic.
                 */
                private String skuvalue;
                private String total_sum;
                private String goods_sum;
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

                public String getTotal_sum() {
                    return total_sum;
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
