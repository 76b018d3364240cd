/*
 * Holds a detail response and turns its single record into ordered label/value rows for display.
 * The outer class wraps an int result, a message and a DataBean. The DataBean holds one ListBean,
 * not a collection, despite the field name list. ListBean stores the record's fields and has three
 * builders: getOrderStatusList, getCapitalStatusList and getPerStatusList. Each builder makes a
 * fresh list of OrderStatusListBean pairs through the getters, and since the String getters swap
 * null for an empty string, no row value is ever null.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper. getMsg and getData return their fields unchanged, so unlike the nested String
 * getters they can return null.
 */
public class MonitorDetaiListDto {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single record object rather than a list. getList returns null when nothing was set, so
         * callers building rows from it need to check for null first.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Flat record whose numeric fields default to 0 and whose String getters return an empty
         * string for null. The three row builders below read only through these getters, so that
         * null handling carries into every row they produce.
         */
        public static class ListBean {

            private int id;
            private int uid;
            private String order_number;
            private int yue_count;
            private int zr_count;
            private int buy_count;
            private double all_sum;
            private String nickname;
            private double day_sum;
            private int all_count;
            private int identity_count;
            private int day_count;
            private double zr_sum;
            private double yue_sum;
            private String phone;
            private String head;
            private String create_time;
            private String pay_time;
            private double actual_money;   //实际付款
            private double proportion_money;  //提成金额
            private int friend_count;    //好友人数
            private String state_val; //付款状态
            /**
             * Kept as text rather than a number, so getCapitalStatusList appends the unit straight
             * onto it without formatting. A null value yields a row showing only the unit suffix.
             */
            private String proportion; //提成标准
            private int or_uid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            /**
             * Null becomes an empty string here and in the other String getters, so rows built
             * from them show blank rather than the text null.
             */
            public String getOrder_number() {
                return order_number == null ? "" : order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getHead() {
                return head == null ? "" : head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPay_time() {
                return pay_time == null ? "" : pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public double getActual_money() {
                return actual_money;
            }

            public void setActual_money(double actual_money) {
                this.actual_money = actual_money;
            }

            public double getProportion_money() {
                return proportion_money;
            }

            public void setProportion_money(double proportion_money) {
                this.proportion_money = proportion_money;
            }

            public int getFriend_count() {
                return friend_count;
            }

            public void setFriend_count(int friend_count) {
                this.friend_count = friend_count;
            }

            public String getState_val() {
                return state_val == null ? "" : state_val;
            }

            public void setState_val(String state_val) {
                this.state_val = state_val;
            }

            public String getProportion() {
                return proportion == null ? "" : proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public int getOr_uid() {
                return or_uid;
            }

            public void setOr_uid(int or_uid) {
                this.or_uid = or_uid;
            }

            public double getZr_sum() {
                return zr_sum;
            }

            public void setZr_sum(double zr_sum) {
                this.zr_sum = zr_sum;
            }

            public double getDay_sum() {
                return day_sum;
            }

            public void setDay_sum(double day_sum) {
                this.day_sum = day_sum;
            }

            public double getAll_sum() {
                return all_sum;
            }

            public void setAll_sum(double all_sum) {
                this.all_sum = all_sum;
            }

            public double getYue_sum() {
                return yue_sum;
            }

            public void setYue_sum(double yue_sum) {
                this.yue_sum = yue_sum;
            }

            public int getZr_count() {
                return zr_count;
            }

            public void setZr_count(int zr_count) {
                this.zr_count = zr_count;
            }

            public int getDay_count() {
                return day_count;
            }

            public void setDay_count(int day_count) {
                this.day_count = day_count;
            }

            public int getYue_count() {
                return yue_count;
            }

            public void setYue_count(int yue_count) {
                this.yue_count = yue_count;
            }

            public int getAll_count() {
                return all_count;
            }

            public void setAll_count(int all_count) {
                this.all_count = all_count;
            }

            public int getIdentity_count() {
                return identity_count;
            }

            public void setIdentity_count(int identity_count) {
                this.identity_count = identity_count;
            }

            public int getBuy_count() {
                return buy_count;
            }

            public void setBuy_count(int buy_count) {
                this.buy_count = buy_count;
            }

            /**
             * Builds eight rows for the order view in a fixed order, as a new ArrayList on each
             * call, so a caller may change it without affecting later calls. The money row relies
             * on double-to-string concatenation with no rounding or fixed decimals: 12.5 shows as
             * 12.5元 and 3 shows as 3.0元.
             */
            public List<OrderStatusListBean> getOrderStatusList() {
                List<OrderStatusListBean> list = new ArrayList<>();
                // Two-character labels have tab characters between their characters, while
                // four-character labels have none. New rows should follow the same pattern.
                list.add(new OrderStatusListBean("下\t单\t人", getNickname()));
                list.add(new OrderStatusListBean("订单编号", getOrder_number()));
                list.add(new OrderStatusListBean("下单时间", getCreate_time()));
                list.add(new OrderStatusListBean("付款时间", getPay_time()));
                list.add(new OrderStatusListBean("手机号码", getPhone()));
                list.add(new OrderStatusListBean("提\t\t\t成", getProportion_money() + "元"));
                // An int count concatenated with the person suffix, so 0 friends shows as 0人.
                list.add(new OrderStatusListBean("好友人数", getFriend_count() + "人"));
                list.add(new OrderStatusListBean("交易状态", getState_val()));
                return list;
            }

            /**
             * Builds nine rows for the capital view from the same record. Income values go through
             * String.valueOf(double) with no unit, so 0 appears as 0.0 and 1234.5 as 1234.5. The
             * proportion row appends the unit to the raw text, and the friend row appends the
             * person suffix to the int count.
             */
            public List<OrderStatusListBean> getCapitalStatusList() {
                List<OrderStatusListBean> list = new ArrayList<>();
                list.add(new OrderStatusListBean("姓\t\t\t名", getNickname()));
                list.add(new OrderStatusListBean("加入时间", getCreate_time()));
                list.add(new OrderStatusListBean("手机号码", getPhone()));
                list.add(new OrderStatusListBean("昨日收入", String.valueOf(getZr_sum())));
                list.add(new OrderStatusListBean("今日收入", String.valueOf(getDay_sum())));
                list.add(new OrderStatusListBean("本月收入", String.valueOf(getYue_sum())));
                list.add(new OrderStatusListBean("累计收入", String.valueOf(getAll_sum())));
                list.add(new OrderStatusListBean("提成标准", getProportion() + "元"));
                list.add(new OrderStatusListBean("好友人数", getFriend_count() + "人"));
                return list;
            }

            /**
             * Builds nine rows for the member view. Every count is an int turned into text and
             * followed by the person suffix, except buy_count, which takes the order suffix 单
             * instead; for example, a day_count of 0 shows as 0人.
             */
            public List<OrderStatusListBean> getPerStatusList() {
                List<OrderStatusListBean> list = new ArrayList<>();
                list.add(new OrderStatusListBean("姓\t\t\t名", getNickname()));
                list.add(new OrderStatusListBean("加入时间", getCreate_time()));
                list.add(new OrderStatusListBean("手机号码", getPhone()));
                list.add(new OrderStatusListBean("昨日新增", String.valueOf(getZr_count()) + "人"));
                list.add(new OrderStatusListBean("今日新增", String.valueOf(getDay_count()) + "人"));
                list.add(new OrderStatusListBean("本月新增", String.valueOf(getYue_count()) + "人"));
                list.add(new OrderStatusListBean("会员总数", String.valueOf(getAll_count()) + "人"));
                list.add(new OrderStatusListBean("消费会员", getIdentity_count() + "人"));
                list.add(new OrderStatusListBean("本月订单", getBuy_count() + "单"));
                return list;
            }
        }


    }

    /**
     * Key/value row shared by all three builders. Both getters return an empty string for null, so
     * a row made with a null key or value still renders as blank text, and the setters can replace
     * either part after construction.
     */
    public static class OrderStatusListBean {
        private String key;
        private String value;

        public OrderStatusListBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
