/*
 * Holds the message-center reply as result, msg and a DataBean whose list has one ListBean per
 * category. Each entry gives the category's type code, its latest center text, a time and
 * news_count. Every level has getters and setters, so a screen can change news_count in place
 * without another request.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * Message categories: the type (1 system, 2 logistics), the latest text and time, and the unread count.
 */
public class MsgNewsDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "MsgNewsDto{" + "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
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

    public static class DataBean {

        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" + "list=" + list +
                    '}';
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * type is an int and reads 0 when absent, which is neither 1 nor 2, so code that
             * branches on it needs a default case.
             */
            private int type;
            private String center;
            /**
             * time is a string shown as sent; nothing here parses it or sorts by it.
             */
            private String time;
            /**
             * news_count is an int with no upper limit in this code, so a caller showing it in a
             * small space has to cap it itself; 0 means nothing unread.
             */
            private int news_count;

            @Override
            public String toString() {
                return "ListBean{" + "type=" + type +
                        ", center='" + center + '\'' +
                        ", time='" + time + '\'' +
                        ", news_count=" + news_count +
                        '}';
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getNews_count() {
                return news_count;
            }

            public void setNews_count(int news_count) {
                this.news_count = news_count;
            }
        }
    }
}
