/*
 * Describes one try-eat order reply as result, msg and a DataBean wrapping a single ListBean with
 * the order's fields. Only getters exist, so no code here writes the fields. Each one keeps its
 * Java default (0 or null) until something outside these classes fills it. The ListBean is reached
 * through getData().getList(), and either call may return null.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * One try-eat order. stateaa: 1 to ship, 2 shipped, 3 received, 4 finished.
 */
public class EatOrderDetailDto {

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
            private String number;
            /**
             * stateaa is the only status field and is an int, so an absent value reads as 0, which
             * is none of the codes listed above the class.
             */
            private int stateaa;
            /**
             * The money fields goods_price, freight, discount_money and money are strings, so any
             * sum or comparison needs parsing first, and a null or non-numeric value will make
             * that parse fail.
             */
            private String goods_price;
            private String freight;
            private String discount_money;
            private String money;
            private String count;
            /**
             * The address arrives split into province, city, area and detailed, so a screen that
             * wants one line has to join the pieces itself, and any piece may be null.
             */
            private String province;
            private String city;
            private String area;
            private String detailed;
            private String people;
            private String phone;
            private String create_time;
            private String remarks;
            private String storehouse_value;
            private String goods_image;
            private String goods_name;
            private String sku_val;

            public int getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public int getStateaa() {
                return stateaa;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getFreight() {
                return freight;
            }

            public String getDiscount_money() {
                return discount_money;
            }

            public String getMoney() {
                return money;
            }

            public String getCount() {
                return count;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getPeople() {
                return people;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getStorehouse_value() {
                return storehouse_value;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSku_val() {
                return sku_val;
            }
        }
    }
}
