/*
 * Maps the agreement reply to a result code, a message and a DataBean whose single field, center,
 * holds the text. Each level has getters, setters and a toString that nests the inner level.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * The user agreement: its HTML text in data.center.
 */
public class AgreementDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "AgreementDto{" + "result=" + result +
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

        /**
         * toString prints this text in full, so printing the outer object writes out the whole
         * agreement.
         */
        private String center;

        @Override
        public String toString() {
            return "DataBean{" + "center='" + center + '\'' +
                    '}';
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }
    }
}
