/*
 * Models a paged response whose data holds summary totals plus the records behind a multi-type
 * list. The outer class carries the result code, message, DataBean and page_count; DataBean pairs
 * one CountBean of aggregate numbers with a List of ListBean rows. Each ListBean implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library and reports its type field as the
 * item type, which an adapter uses to choose a row layout; three constants name the values 1, 2
 * and 3. The toString methods nest, so printing the outer object also prints the DataBean and
 * every ListBean.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MonitorDetailDto {

    private int result;
    private String msg;
    private DataBean data;
    /**
     * Page count sent with the data. It is 0 when never set.
     */
    private int page_count;

    /**
     * Includes the DataBean's own toString, which prints every ListBean, so a long list makes a
     * long string. msg is placed in quotes, and a null msg prints as null.
     */
    @Override
    public String toString() {
        return "MonitorDetailDto{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", page_count=" + page_count +
                '}';
    }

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

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class DataBean {

        private CountBean count;
        /**
         * Rows of the list. getList returns the stored reference, which is null when unset, so
         * callers iterating it must check for null; ListBean's String getters guard against null,
         * but this one does not.
         */
        private List<ListBean> list;

        /**
         * CountBean does not override toString, so the count part of this string shows the default
         * class name and hash rather than the totals.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "count=" + count +
                    ", list=" + list +
                    '}';
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Aggregate totals for the whole response. Every field here, including the count fields,
         * is a double, whereas ListBean keeps its counts as ints, so a count of 5 reads back as
         * 5.0 and needs casting or formatting before it can be shown as a whole number.
         */
        public static class CountBean {

            private double estimate;
            private double all_count;
            private double zr_count;
            private double day_count;
            /**
             * Spelled yue_cunt here and in ListBean, while MonitorDetaiListDto uses yue_count. The
             * getter and setter names follow this spelling, so renaming the field changes both
             * accessors.
             */
            private double yue_cunt;
            private double yue_sum;
            private double day_sum;
            private double zr_sum;
            private double all_sum;

            public double getAll_count() {
                return all_count;
            }

            public void setAll_count(double all_count) {
                this.all_count = all_count;
            }

            public double getZr_count() {
                return zr_count;
            }

            public void setZr_count(double zr_count) {
                this.zr_count = zr_count;
            }


            public double getDay_count() {
                return day_count;
            }

            public void setDay_count(double day_count) {
                this.day_count = day_count;
            }

            public double getYue_cunt() {
                return yue_cunt;
            }

            public void setYue_cunt(double yue_cunt) {
                this.yue_cunt = yue_cunt;
            }

            public double getEstimate() {
                return estimate;
            }

            public void setEstimate(double estimate) {
                this.estimate = estimate;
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

            public double getYue_sum() {
                return yue_sum;
            }

            public void setYue_sum(double yue_sum) {
                this.yue_sum = yue_sum;
            }

            public double getAll_sum() {
                return all_sum;
            }

            public void setAll_sum(double all_sum) {
                this.all_sum = all_sum;
            }

        }

        /**
         * One row of the multi-type list. Order fields such as order_number and the money values
         * sit beside count and sum fields. The type field, not which fields are filled, decides
         * the item type. type defaults to 0, which matches none of the three constants, so a row
         * needs one of those values set to map to a declared type.
         */
        public static class ListBean implements MultiItemEntity {

            private int id;
            private int uid;
            private String order_number;
            private String nickname;
            private String phone;
            private String head;
            /**
             * Identity as text, separate from the int identity_state below. Its getter returns an
             * empty string for null.
             */
            private String identity;
            private String create_time;


            private int type;
            private int friend_count;    //好友人数
            private String proportion; //提成标准

            private int zr_count;
            private int day_count;
            private int yue_cunt;
            private int all_count;
            private int identity_count;
            private int buy_count;
            private double zr_sum;
            private double day_sum;
            private double yue_sum;
            private double all_sum;

            private double actual_money;   //实际付款
            private double proportion_money;  //提成金额
            private int identity_state;  //身份

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }



            /**
             * Prints only id, order number, nickname, creation time, the two money fields and
             * friend count. It reads the fields directly, so a null string shows as null inside
             * quotes rather than as the empty string the getters return.
             */
            @Override
            public String
            toString() {
                return "ListBean{" +
                        "id=" + id +
                        ", order_number='" + order_number + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", proportion_money=" + proportion_money +
                        ", actual_money=" + actual_money +
                        ", friend_count=" + friend_count +
                        '}';
            }

            public int getIdentity_state() {
                return identity_state;
            }

            public void setIdentity_state(int identity_state) {
                this.identity_state = identity_state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getProportion_money() {
                return proportion_money;
            }

            public void setProportion_money(double proportion_money) {
                this.proportion_money = proportion_money;
            }

            public double getActual_money() {
                return actual_money;
            }

            public void setActual_money(double actual_money) {
                this.actual_money = actual_money;
            }

            public int getFriend_count() {
                return friend_count;
            }

            public void setFriend_count(int friend_count) {
                this.friend_count = friend_count;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getHead() {
                return head == null ? "" : head;
            }

            public void setHead(String head) {
                this.head = head;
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

            public String getProportion() {
                return proportion == null ? "" : proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }


            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIdentity() {
                return identity == null ? "" : identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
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

            public int getYue_cunt() {
                return yue_cunt;
            }

            public void setYue_cunt(int yue_cunt) {
                this.yue_cunt = yue_cunt;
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
             * These static accessors return the constants declared further down. A method body may
             * refer to a field declared later in the class.
             */
            public static int getOrderMontior() {
                return ORDER_MONTIOR;
            }

            public static int getCapitalMontior() {
                return CAPITAL_MONTIOR;
            }

            public static int getPerMontior() {
                return PER_MONTIOR;
            }

            //订单监控
            public static final int ORDER_MONTIOR = 1;
            //资金监控
            public static final int CAPITAL_MONTIOR = 2;

            /**
             * Values 1 to 3 must stay distinct, because getItemType hands them to the adapter to
             * tell row types apart.
             */
            public static final int PER_MONTIOR = 3;

            /**
             * Delegates to getType, so the item type is whatever the type field holds, including 0
             * if it was never set.
             */
            @Override
            public int getItemType() {
                return getType();
            }



        }
    }
}
