/*
 * Maps a write reply to a result code, a message and an optional DataBean with two String ids. The
 * outer fields have setters, while data has only a getter.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of a write call: the result code (1 is success) and the server message.
 */
public class BaseResultDto {

    private int result;
    private String msg;
    /**
     * Null when the reply has no data object; check it before reading either id.
     */
    private DataBean data;

    @Override
    public String toString() {
        // Leaves data out, so a printed reply never shows the returned ids.
        return "BaseResultDto{" + "result=" + result +
                ", msg='" + msg + '\'' +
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

    /**
     * The ids a write call may hand back: a new advance order (buy again) or a placed order.
     */
    public static class DataBean {

        private String advance_order;
        /**
         * Both ids are Strings; an id the reply does not send stays null.
         */
        private String order_id;

        public String getAdvance_order() {
            return advance_order;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
