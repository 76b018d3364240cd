/*
 * Carries one picture-upload reply: a result code, a message and a DataBean with name and url.
 * Every level has setters and a toString that prints name and url in quotes.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of a picture upload: the stored name to send back later and the URL it is served at.
 */
public class UploadImgDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "UploadImgDto{" + "result=" + result +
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
         * Both strings stay null if they were not filled, so check name before putting it into a
         * later request.
         */
        private String name;
        private String url;

        @Override
        public String toString() {
            return "DataBean{" + "name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
