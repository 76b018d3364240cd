/*
 * Holds a money chart response: a result code, a message and a DataBean with day and month label
 * lists, plus Float lists for day and month income and for day and month cash. The outer getters
 * return their fields unchanged, so getData may return null, while each list getter in DataBean
 * substitutes a fresh empty ArrayList for null.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

public class MonitorPriceDto {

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
         * Income and cash values are Float objects, so reading one into a float primitive unboxes
         * it, and a null element would throw NullPointerException.
         */
        private List<Float> dayincome;
        private List<Float> monthincome;
        private List<Float> daycash;
        private List<Float> monthcash;

        /**
         * The empty list is created anew on each call, so two calls on a null field return
         * different objects and anything written into either is lost. Use the setter to store
         * data.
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

        public List<Float> getDayincome() {
            return dayincome == null ? new ArrayList<>() : dayincome;
        }

        public void setDayincome(List<Float> dayincome) {
            this.dayincome = dayincome;
        }

        public List<Float> getMonthincome() {
            return monthincome == null ? new ArrayList<>() : monthincome;
        }

        public void setMonthincome(List<Float> monthincome) {
            this.monthincome = monthincome;
        }

        public List<Float> getDaycash() {
            return daycash == null ? new ArrayList<>() : daycash;
        }

        public void setDaycash(List<Float> daycash) {
            this.daycash = daycash;
        }

        public List<Float> getMonthcash() {
            return monthcash == null ? new ArrayList<>() : monthcash;
        }

        public void setMonthcash(List<Float> monthcash) {
            this.monthcash = monthcash;
        }
    }
}
