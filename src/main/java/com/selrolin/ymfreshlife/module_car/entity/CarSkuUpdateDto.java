/*
 * Carries the Cart/edit_cart_sku reply: result and msg, plus data.list with the new values for the
 * edited row.
 */
package com.selrolin.ymfreshlife.module_car.entity;

/**
 * Reply of Cart/edit_cart_sku: the row's new spec text (codevalue) and its price.
 */
public class CarSkuUpdateDto {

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
         * Despite its name, list holds one object, not an array.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String codevalue;
            /**
             * The spec's price as a double, matching ListBean.price in CarDto.
             */
            private double skuprice;

            public String getCodevalue() {
                return codevalue;
            }

            public double getSkuprice() {
                return skuprice;
            }
        }
    }
}
