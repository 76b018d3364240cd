/*
 * Carries the Cart/cart reply as result, msg and data, with data holding the row list. Rows have
 * setters only for what the cart screen changes in place: count, spec text, price and the select
 * mark.
 */
package com.selrolin.ymfreshlife.module_car.entity;

import java.util.List;

/**
 * Reply of Cart/cart: the signed-in user's cart rows. select is kept on the device only (the
 * rows checked for settle or delete); the server never sends it.
 */
public class CarDto {

    private int result;
    private String msg;
    /**
     * Stays null unless filled from the reply, so getData can return null.
     */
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
         * Can be null as well as empty; each ListBean is one row.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One cart row: id is the row's own id (sent back by count, spec, delete and settle),
         * goodsid the goods it holds.
         */
        public static class ListBean {

            private int id;
            private int goodsid;
            private String name;
            private String skuvalue;
            /**
             * setPrice and setSkuvalue let a spec change update the row without reloading the
             * list.
             */
            private double price;
            /**
             * setNumber keeps the row in step after a count change.
             */
            private int number;
            private String image;
            /**
             * False by default, so every freshly loaded row starts unchecked.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public String getName() {
                return name;
            }

            public String getSkuvalue() {
                return skuvalue;
            }

            public void setSkuvalue(String skuvalue) {
                this.skuvalue = skuvalue;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getImage() {
                return image;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
