/*
 * Maps the negotiation record reply: result code, message and data.list of rows, each with a name,
 * a time, a text and an image, all Strings with getters only.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The negotiation records of an after-sale.
 */
public class ConRecordDto {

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
         * Null or empty when there are no records.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            /**
             * A String shown as sent, never parsed into a date here.
             */
            private String time;
            private String center;
            private String image;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getCenter() {
                return center;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
