/*
 * Holds one page of messages as result, msg and a DataBean with the ListBean rows and page_count.
 * Each ListBean implements MultiItemEntity, and its getItemType returns the local type field, so a
 * multi-type list adapter from the same library can pick a layout per row. Every level has
 * setters, which lets the caller stamp type onto each row after the page arrives.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One page of a category's messages; page_count is the number of rows on this page.
 */
public class MsgNewsListDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "MsgNewsListDto{" + "result=" + result +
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
        /**
         * page_count reads 0 when absent, the same as for an empty page, so it cannot tell the two
         * apart; compare it with list.size() where that matters.
         */
        private int page_count;

        @Override
        public String toString() {
            return "DataBean{" + "list=" + list +
                    ", page_count=" + page_count +
                    '}';
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPage_count() {
            return page_count;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        /**
         * type is set on the phone from the category; it picks the row layout.
         */
        public static class ListBean implements MultiItemEntity {

            private String name;
            private String center;
            private String time;
            private String image;
            private int state;
            /**
             * type starts at 0 and must be set with setType on every row before the adapter lays
             * the rows out. A row left at 0 gets whatever layout is registered for 0, if any.
             */
            private int type;

            @Override
            public String toString() {
                // All six fields print, including the local type, so a printed row shows which
                // layout it was given.
                return "ListBean{" + "name='" + name + '\'' +
                        ", center='" + center + '\'' +
                        ", time='" + time + '\'' +
                        ", image='" + image + '\'' +
                        ", state=" + state +
                        ", type=" + type +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * getItemType returns type unchanged, so setType and getItemType always agree and
             * there is no separate mapping to keep in step.
             */
            @Override
            public int getItemType() {
                return type;
            }
        }
    }
}
