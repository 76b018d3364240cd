/*
 * Holds one order reply as result, msg and a DataBean wrapping a single ListBean. That ListBean
 * has the order's own state, money, address, times and number, plus a sub_order list of
 * SubOrderBean parts and a top-level goodslist. Each SubOrderBean repeats the state, number,
 * times, warehouse and totals, and carries its own goodslist, so goods can be read from the whole
 * order or per part. Only sub_order and the SubOrderBean fields have setters, so a caller can
 * rebuild or regroup the parts while the order's own fields stay as received.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * One order with its sub-orders (by warehouse) and goods.
 */
public class OrderDetailDto {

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
            /**
             * state is the numeric code and state_value its display text. An absent state reads 0,
             * so code that branches on state cannot tell a missing value from a real 0.
             */
            private int state;
            private String state_value;
            /**
             * The money fields goods_sum, actual_money, freight, total_money and discount_money
             * are all strings, so comparing or summing them needs parsing, and nothing here checks
             * them against each other.
             */
            private String goods_sum;
            private String actual_money;
            /**
             * end_time is the only long field, unlike the string times below, so it can be used
             * directly as a number. For example, a countdown can be computed as end_time minus the
             * current time in the same unit. It reads 0 when absent.
             */
            private long end_time;
            private String freight;
            private String people;
            private String phone;
            private String detailed;
            private String order_number;
            /**
             * create_time and delivery_time are kept as text, so ordering by them needs parsing
             * first, and either may be null.
             */
            private String create_time;
            private String delivery_time;
            private String remarks;
            private String total_money;
            private String discount_money;
            private String storehouse_value;
            /**
             * sub_order and the top-level goodslist are separate lists. Nothing here keeps
             * goodslist equal to the goods of all sub-orders combined, so code should read one
             * source consistently.
             */
            private List<SubOrderBean> sub_order;
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getState_value() {
                return state_value;
            }

            public String getGoods_sum() {
                return goods_sum;
            }

            public String getActual_money() {
                return actual_money;
            }

            public long getEnd_time() {
                return end_time;
            }

            public String getFreight() {
                return freight;
            }

            public String getPeople() {
                return people;
            }

            public String getPhone() {
                return phone;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getDiscount_money() {
                return discount_money;
            }

            public String getStorehouse_value() {
                return storehouse_value;
            }

            public List<SubOrderBean> getSub_order() {
                return sub_order;
            }

            /**
             * setSub_order replaces the whole list reference, so later changes to the old list no
             * longer show through getSub_order.
             */
            public void setSub_order(List<SubOrderBean> sub_order) {
                this.sub_order = sub_order;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            /**
             * SubOrderBean has a setter for every field, so a caller can build or edit a part as
             * well as receive it. It shares GoodslistBean with the whole order, so its goods rows
             * have the same shape.
             */
            public static class SubOrderBean {

                private int id;
                /**
                 * A part's state is its own field, separate from the order's state, so show each
                 * part's state_value beside that part's own goods.
                 */
                private int state;
                private String state_value;
                private String order_number;
                private String create_time;
                private String delivery_time;
                private String storehouse_value;
                private String goods_sum;
                private String actual_money;
                private List<GoodslistBean> goodslist;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getState_value() {
                    return state_value;
                }

                public void setState_value(String state_value) {
                    this.state_value = state_value;
                }

                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getDelivery_time() {
                    return delivery_time;
                }

                public void setDelivery_time(String delivery_time) {
                    this.delivery_time = delivery_time;
                }

                public String getStorehouse_value() {
                    return storehouse_value;
                }

                public void setStorehouse_value(String storehouse_value) {
                    this.storehouse_value = storehouse_value;
                }

                public String getGoods_sum() {
                    return goods_sum;
                }

                public void setGoods_sum(String goods_sum) {
                    this.goods_sum = goods_sum;
                }

                public String getActual_money() {
                    return actual_money;
                }

                public void setActual_money(String actual_money) {
                    this.actual_money = actual_money;
                }

                public List<GoodslistBean> getGoodslist() {
                    return goodslist;
                }

                public void setGoodslist(List<GoodslistBean> goodslist) {
                    this.goodslist = goodslist;
                }
            }

            /**
             * GoodslistBean rows carry no id, only an image, a name, a skuvalue and two sum
             * strings, so rows cannot be matched to goods by key. total_sum and goods_sum need
             * parsing before any arithmetic.
             */
            public static class GoodslistBean {

                private String goods_image;
                private String goods_name;
                private String skuvalue;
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
}
