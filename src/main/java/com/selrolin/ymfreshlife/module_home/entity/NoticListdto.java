/*
 * Holds the notice ticker reply, with getters only. Each notice carries just a name string, and an
 * absent notice_list reads null rather than empty.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import java.util.List;

/**
 * Notice ticker reply (Index/index_notice).
 */
public class NoticListdto {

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
        private List<NoticeListBean> notice_list;

        public List<NoticeListBean> getNotice_list() {
            return notice_list;
        }

        public static class NoticeListBean {
            /**
             * Null when the entry has no name.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
