/*
 * Maps the reply for one after-sale record. The outer object holds result, message and data, and
 * data.list is a single record rather than a list. That record carries its state, end time, texts,
 * the return address in SendBackBean, the goods rows and the application rows. No class here has a
 * setter, so a parsed record is only read.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * One after-sale record: its goods, state, return address and the rows of the application (afterSaleInfoList, key/value as sent).
 */
public class AfterSaleDetailDto {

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
         * Holds one record object despite the name, so the reply must send an object, not an
         * array, under this key.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private int order_id;
            /**
             * The numeric state code; state_value carries the text the server pairs with it.
             */
            private int state;
            private String state_value;
            /**
             * A long, so a large time value such as milliseconds fits; the unit is whatever the
             * server sends, and nothing here converts it.
             */
            private long end_time;
            private String aftersaletips;
            private String examine;
            /**
             * Null when the reply has no return address; read address, phone and name only after a
             * null check.
             */
            private SendBackBean sendback;
            private List<GoodslistBean> goodslist;
            /**
             * The application rows as key/value text pairs, kept in the order of the reply's
             * array.
             */
            private List<AfterSaleInfoBean> afterSaleInfoList;

            public int getId() {
                return id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public int getState() {
                return state;
            }

            public String getState_value() {
                return state_value;
            }

            public long getEnd_time() {
                return end_time;
            }

            public String getAftersaletips() {
                return aftersaletips;
            }

            public String getExamine() {
                return examine;
            }

            public SendBackBean getSendback() {
                return sendback;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public List<AfterSaleInfoBean> getAfterSaleInfoList() {
                return afterSaleInfoList;
            }

            public static class SendBackBean {

                private String address;
                private String phone;
                private String name;

                public String getAddress() {
                    return address;
                }

                public String getPhone() {
                    return phone;
                }

                public String getName() {
                    return name;
                }
            }

            public static class GoodslistBean {

                private String goods_image;
                private String goods_name;
                private String skuvalue;
                /**
                 * The total and the count are Strings, so they display exactly as the server
                 * formatted them and must be parsed before any arithmetic.
                 */
                private String total_sum;
                private String goods_sum;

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
            }
        }
    }

    /**
     * Declared in the outer class, not inside ListBean, so it is written as
     * AfterSaleDetailDto.AfterSaleInfoBean.
     */
    public static class AfterSaleInfoBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
