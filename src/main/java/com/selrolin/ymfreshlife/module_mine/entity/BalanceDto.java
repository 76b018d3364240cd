/*
 * Maps the balance reply to a result code, a message and a DataBean whose list field holds one
 * ListBean with three money figures. Every level has getters, setters and a toString that embeds
 * the next level, so printing the outer object shows all three figures.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * The balance page: data.list is one object; the figures are shown as the server sends them.
 */
public class BalanceDto {

    /**
     * A plain int, so a reply without result reads 0.
     */
    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "BalanceDto{" + "result=" + result +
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
         * A single object despite its name; null when the reply has no list, so check getList()
         * before reading the figures.
         */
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

            /**
             * Strings rather than numbers, so decimals and leading zeros stay exactly as sent.
             * Parse them, for example with BigDecimal, before adding or comparing, because "10.5"
             * and "9.99" compare wrongly as text.
             */
            private String balance;
            private String transaction;
            private String withdrawal;

            @Override
            public String toString() {
                return "ListBean{" + "balance='" + balance + '\'' +
                        ", transaction='" + transaction + '\'' +
                        ", withdrawal='" + withdrawal + '\'' +
                        '}';
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getTransaction() {
                return transaction;
            }

            public void setTransaction(String transaction) {
                this.transaction = transaction;
            }

            public String getWithdrawal() {
                return withdrawal;
            }

            public void setWithdrawal(String withdrawal) {
                this.withdrawal = withdrawal;
            }
        }
    }
}
