/*
 * Carries the mine tab's reply: a result code and message, then a DataBean that groups four
 * things. These are a UserBean with head and nickname, the unread count, an OrderStateBean with
 * five counts and a MoenyBean with four money figures. DataBean's getters reach the nested beans,
 * so the paths read data.user, data.order_state and data.moeny. Every level has setters and a
 * toString that nests the next level, so printing the root prints every figure.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * The mine tab's figures: the user, the unread message count, the order counts by state and the money totals.
 */
public class UserInfoDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // A null data prints as data=null, so logging a failed reply does not throw here.
        return "UserInfoDto{" + "result=" + result +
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
         * Each of the three nested beans is null when not filled, while news_count then defaults
         * to 0, so check the beans before reading their fields.
         */
        private UserBean user;
        private int news_count;
        private OrderStateBean order_state;
        /**
         * The field, its getter and its setter are all spelled moeny, and that spelling is the one
         * to use when reaching it.
         */
        private MoenyBean moeny;

        @Override
        public String toString() {
            return "DataBean{" + "user=" + user +
                    ", news_count=" + news_count +
                    ", order_state=" + order_state +
                    ", moeny=" + moeny +
                    '}';
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getNews_count() {
            return news_count;
        }

        public void setNews_count(int news_count) {
            this.news_count = news_count;
        }

        public OrderStateBean getOrder_state() {
            return order_state;
        }

        public void setOrder_state(OrderStateBean order_state) {
            this.order_state = order_state;
        }

        public MoenyBean getMoeny() {
            return moeny;
        }

        public void setMoeny(MoenyBean moeny) {
            this.moeny = moeny;
        }

        public static class UserBean {

            /**
             * head is a plain string, separate from the head_url field of PersionalDto's profile.
             */
            private String head;
            private String nickname;

            @Override
            public String toString() {
                return "UserBean{" + "head='" + head + '\'' +
                        ", nickname='" + nickname + '\'' +
                        '}';
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Orders waiting for payment, delivery, receipt, evaluation, and after-sale ones.
         */
        public static class OrderStateBean {

            /**
             * Each count is an int that stays 0 when not filled, so a zero count and a missing one
             * look the same.
             */
            private int dzf;
            private int dfh;
            private int dsh;
            private int dpj;
            private int ddsh;

            @Override
            public String toString() {
                // Prints the counts bare, as in dzf=2, dfh=0.
                return "OrderStateBean{" + "dzf=" + dzf +
                        ", dfh=" + dfh +
                        ", dsh=" + dsh +
                        ", dpj=" + dpj +
                        ", ddsh=" + ddsh +
                        '}';
            }

            public int getDzf() {
                return dzf;
            }

            public void setDzf(int dzf) {
                this.dzf = dzf;
            }

            public int getDfh() {
                return dfh;
            }

            public void setDfh(int dfh) {
                this.dfh = dfh;
            }

            public int getDsh() {
                return dsh;
            }

            public void setDsh(int dsh) {
                this.dsh = dsh;
            }

            public int getDpj() {
                return dpj;
            }

            public void setDpj(int dpj) {
                this.dpj = dpj;
            }

            public int getDdsh() {
                return ddsh;
            }

            public void setDdsh(int ddsh) {
                this.ddsh = ddsh;
            }
        }

        public static class MoenyBean {

            /**
             * The money figures are doubles with no rounding, so format them for display; summed
             * directly, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double transaction;
            private double balance;
            private double withdrawal_moeny;
            private double withdrawal_sum;

            @Override
            public String toString() {
                // Doubles print in Java's default form, as in balance=12.5 or balance=0.0 when
                // unset.
                return "MoenyBean{" + "transaction=" + transaction +
                        ", balance=" + balance +
                        ", withdrawal_moeny=" + withdrawal_moeny +
                        ", withdrawal_sum=" + withdrawal_sum +
                        '}';
            }

            public double getTransaction() {
                return transaction;
            }

            public void setTransaction(double transaction) {
                this.transaction = transaction;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public double getWithdrawal_moeny() {
                return withdrawal_moeny;
            }

            public void setWithdrawal_moeny(double withdrawal_moeny) {
                this.withdrawal_moeny = withdrawal_moeny;
            }

            public double getWithdrawal_sum() {
                return withdrawal_sum;
            }

            public void setWithdrawal_sum(double withdrawal_sum) {
                this.withdrawal_sum = withdrawal_sum;
            }
        }
    }
}
