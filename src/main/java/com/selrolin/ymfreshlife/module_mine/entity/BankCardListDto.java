/*
 * Maps the bank card list reply in three levels: result code and message, a DataBean with the
 * list, and one ListBean per card with its id, phone, image, bank name and card number. Each level
 * has getters, setters and a toString that nests the next. Only the row class implements
 * Serializable, so a single card can travel in an Intent or Bundle, while the list and the reply
 * cannot.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards. A row is handed back to the withdrawal screen, so it is Serializable.
 */
public class BankCardListDto {

    /**
     * A plain int, so a reply without result reads 0.
     */
    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "BankCardListDto{" + "result=" + result +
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
         * Null or empty when the user has no cards; check both before showing rows.
         */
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

        /**
         * There is no serialVersionUID, so Java derives one from the fields, and any change to
         * them makes copies written before it fail to read. All of its fields are int or String,
         * which can themselves be serialized.
         */
        public static class ListBean implements Serializable {

            /**
             * An int, so a missing id reads 0.
             */
            private int id;
            private String phone;
            private String img;
            private String banktypename;
            /**
             * A String, so spaces, masking and leading zeros stay exactly as the server sends
             * them.
             */
            private String bank_card;

            @Override
            public String toString() {
                return "ListBean{" + "id=" + id +
                        ", phone='" + phone + '\'' +
                        ", img='" + img + '\'' +
                        ", banktypename='" + banktypename + '\'' +
                        ", bank_card='" + bank_card + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBanktypename() {
                return banktypename;
            }

            public void setBanktypename(String banktypename) {
                this.banktypename = banktypename;
            }

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }
        }
    }
}
