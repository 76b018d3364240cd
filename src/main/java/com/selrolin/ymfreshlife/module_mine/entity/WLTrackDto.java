/*
 * Holds an order's logistics reply as a plain data tree: result and msg at the top, then data.list
 * with the order number, courier, waybill code, state text and the express track. Nothing here
 * checks or changes a value, since every class only exposes getters.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The logistics of an order: courier, waybill and the track, newest first.
 */
public class WLTrackDto {

    /**
     * An unset result reads as 0, as for any int field, while a missing msg or data stays null, so
     * a caller must check data before reading list.
     */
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

            private String order_number;
            private String logistics;
            private String logistics_code;
            private String state_value;
            /**
             * Holds one entry per track step, each a remark and its datetime text; it is null when
             * the reply has no express array, so check it before iterating.
             */
            private List<ExpressBean> express;

            public String getOrder_number() {
                return order_number;
            }

            public String getLogistics() {
                return logistics;
            }

            public String getLogistics_code() {
                return logistics_code;
            }

            public String getState_value() {
                return state_value;
            }

            public List<ExpressBean> getExpress() {
                return express;
            }

            public static class ExpressBean {

                private String remark;
                private String datetime;

                public String getRemark() {
                    return remark;
                }

                public String getDatetime() {
                    return datetime;
                }
            }
        }
    }
}
