/*
 * Holds the customer-service reply in three nested levels: the outer result and msg, a DataBean,
 * and a single ListBean that carries the phone and qrcode strings. Every field starts at its Java
 * default (0 or null) and changes only through the setters. A caller walking
 * getData().getList().getPhone() must therefore allow for either level being null.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Customer service: data.list is one object with the phone number and the QR code picture.
 */
public class CustomerDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // Building the text by concatenation turns a null data or msg into the word null instead
        // of throwing, and the nested beans add their own toString output, so the whole tree
        // prints as one string.
        return "CustomerDto{" + "result=" + result +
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

        private ListBean list;

        @Override
        public String toString() {
            return "DataBean{" + "list=" + list +
                    '}';
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String phone;
            private String qrcode;

            @Override
            public String toString() {
                return "ListBean{" + "phone='" + phone + '\'' +
                        ", qrcode='" + qrcode + '\'' +
                        '}';
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }
        }
    }
}
