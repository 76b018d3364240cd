/*
 * Holds one finance page as result, msg and a DataBean with a sum_money string and a list of
 * ListBean records. Each record gives who, when, which order, the amounts, and a state code with
 * its text.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * One page of finance records and the sum over the filter. state 0/1/2 as state_val says.
 */
public class FinanceBeanDto {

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

        /**
         * sum_money is a string, so it is shown as sent and needs parsing before any comparison or
         * arithmetic.
         */
        private String sum_money;
        private List<ListBean> list;

        public String getSum_money() {
            return sum_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String nickname;
            private String time;
            private String order_number;
            private String actual_money;
            private String income;
            /**
             * state is the numeric code and state_val its text. An absent state reads 0, which is
             * one of the listed codes, so a missing field cannot be told apart from a real 0.
             */
            private int state;
            private String state_val;

            public String getNickname() {
                return nickname;
            }

            public String getTime() {
                return time;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getActual_money() {
                return actual_money;
            }

            public String getIncome() {
                return income;
            }

            public int getState() {
                return state;
            }

            public String getState_val() {
                return state_val;
            }
        }
    }
}
