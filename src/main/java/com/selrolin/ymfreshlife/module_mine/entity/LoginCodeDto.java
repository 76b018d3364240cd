/*
 * Carries the log-in reply as result, msg and a DataBean with the token string and the is_phone
 * int, all mutable through setters.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Reply of the log-in and register calls: the token, and for WeChat whether a phone is bound (is_phone 1).
 */
public class LoginCodeDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "LoginCodeDto{" + "result=" + result +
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

        private String token;
        /**
         * is_phone is an int, so when the reply omits it the value reads 0, the same as an
         * explicit 0, and the two cases cannot be told apart.
         */
        private int is_phone;

        @Override
        public String toString() {
            // The output includes the token value itself, so whatever prints this object prints
            // the token.
            return "DataBean{" + "token='" + token + '\'' +
                    ", is_phone=" + is_phone +
                    '}';
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(int is_phone) {
            this.is_phone = is_phone;
        }
    }
}
