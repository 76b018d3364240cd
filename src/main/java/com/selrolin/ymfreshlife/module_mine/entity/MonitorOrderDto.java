/*
 * Holds an order chart response: a result code, a message and a DataBean with day and month label
 * lists and Float value lists for days and months. Each list getter returns a new empty ArrayList
 * when its field is null, so callers can iterate without a null check, but anything added to that
 * fresh list is not stored back.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

public class MonitorOrderDto {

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
        private List<String> day_list;
        private List<String> moth_list;
        /**
         * Float objects, so unboxing a null element into a float primitive would throw
         * NullPointerException.
         */
        private List<Float> day_order;
        private List<Float> month_order;

        /**
         * The empty list for null is a new object on every call. To keep a list in this object,
         * call the setter.
         */
        public List<String> getDay_list() {
            return day_list == null ? new ArrayList<>() : day_list;
        }

        public void setDay_list(List<String> day_list) {
            this.day_list = day_list;
        }

        public List<String> getMoth_list() {
            return moth_list == null ? new ArrayList<>() : moth_list;
        }

        public void setMoth_list(List<String> moth_list) {
            this.moth_list = moth_list;
        }

        public List<Float> getDay_order() {
            return day_order == null ? new ArrayList<>() : day_order;
        }

        public void setDay_order(List<Float> day_order) {
            this.day_order = day_order;
        }

        public List<Float> getMonth_order() {
            return month_order == null ? new ArrayList<>() : month_order;
        }

        public void setMonth_order(List<Float> month_order) {
            this.month_order = month_order;
        }
    }
}
