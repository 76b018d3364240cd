/*
 * Maps the bank type reply: result code, message and data.list of ListBean rows, each with an int
 * id and a name. Each row also holds a choosed flag that starts false and is changed through
 * setChoosed, so the same list objects carry the user's pick. Each level's toString nests the
 * next, and a row's toString includes choosed.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The banks a card can be of; choosed is kept on the phone only.
 */
public class BankTypeDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "BankTypeDto{" + "result=" + result +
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
         * Null or empty when the reply sends no banks.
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

        public static class ListBean {

            /**
             * An int, so a missing id reads 0.
             */
            private int id;
            private String name;
            private boolean choosed;

            @Override
            public String toString() {
                return "ListBean{" + "id=" + id +
                        ", name='" + name + '\'' +
                        ", choosed=" + choosed +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isChoosed() {
                return choosed;
            }

            /**
             * Changes only this row; for a single pick the caller clears the previously chosen row
             * first, or two rows stay true.
             */
            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
