/*
 * Carries the send-back order reply as result, msg and a DataBean holding one ListBean with the
 * order's id, time, number and a list of GoodslistBean lines. The fields have only getters and
 * keep Java defaults until filled from outside, so getList() and getGoodslist() may return null.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The after-sale order whose goods are sent back.
 */
public class FillTrackDto {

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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String create_time;
            private String order_number;
            /**
             * goodslist may be null or empty, so code that iterates it should check both cases
             * before building rows.
             */
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_number() {
                return order_number;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public static class GoodslistBean {

                private String goods_image;
                private String goods_name;
                /**
                 * skuvalue, total_sum and goods_sum are strings, so quantities and prices need
                 * parsing before any arithmetic. goods_id is the only numeric key for a line and
                 * defaults to 0 when absent.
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
