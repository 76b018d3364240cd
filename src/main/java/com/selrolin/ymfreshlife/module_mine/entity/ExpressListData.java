/*
 * Holds the courier list as result, msg and a DataBean whose list has one ListBean per letter.
 * Each letter group has its own express_list of ExpressListBean entries giving an id and a name,
 * so a screen walks two nested lists to show every courier.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The couriers, grouped by first letter.
 */
public class ExpressListData {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String letter;
            private List<ExpressListBean> express_list;

            public String getLetter() {
                return letter;
            }

            public List<ExpressListBean> getExpress_list() {
                return express_list;
            }

            /**
             * Only ExpressListBean implements Serializable, so a single courier can be passed by
             * Java serialization while the enclosing groups cannot; it declares no
             * serialVersionUID, so changing its fields changes the computed one.
             */
            public static class ExpressListBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
