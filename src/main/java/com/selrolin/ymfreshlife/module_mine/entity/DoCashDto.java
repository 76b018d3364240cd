/*
 * Carries the withdrawal-page reply: result and msg at the top, then a DataBean with a numeric
 * balance, the cash_out string and one CartlistBean describing a bank card. Each level is a plain
 * mutable bean with a getter and a setter per field. Callers read down the chain, for example
 * getData().getCartlist().getId(), and must handle null at every step, since nothing here supplies
 * defaults beyond Java's own.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * The withdrawal page: the balance, the agreement HTML and the card last used (cartlist, empty id when there is none).
 */
public class DoCashDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // Concatenation passes data through String.valueOf, so a missing DataBean prints as null
        // rather than failing, and the nested toString methods chain to print the full tree.
        return "DoCashDto{" + "result=" + result +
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
         * balance is a double rather than a string, so it can be compared directly but carries
         * binary rounding; for example, adding 0.1 and 0.2 as doubles gives 0.30000000000000004.
         */
        private double balance;
        private String cash_out;
        private CartlistBean cartlist;

        @Override
        public String toString() {
            return "DataBean{" + "balance=" + balance +
                    ", cash_out='" + cash_out + '\'' +
                    ", cartlist=" + cartlist +
                    '}';
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCash_out() {
            return cash_out;
        }

        public void setCash_out(String cash_out) {
            this.cash_out = cash_out;
        }

        public CartlistBean getCartlist() {
            return cartlist;
        }

        public void setCartlist(CartlistBean cartlist) {
            this.cartlist = cartlist;
        }

        public static class CartlistBean {

            /**
             * id is a String, so the no-card case has to be tested as a null or empty string, not
             * as the number 0.
             */
            private String id;
            private String phone;
            private String img;
            private String banktypename;
            private String bank_card;

            @Override
            public String toString() {
                // Each string field is wrapped in single quotes, so an empty value prints as ''
                // and a null one as 'null', which keeps the two cases apart in printed output.
                return "CartlistBean{" + "id='" + id + '\'' +
                        ", phone='" + phone + '\'' +
                        ", img='" + img + '\'' +
                        ", banktypename='" + banktypename + '\'' +
                        ", bank_card='" + bank_card + '\'' +
                        '}';
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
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
