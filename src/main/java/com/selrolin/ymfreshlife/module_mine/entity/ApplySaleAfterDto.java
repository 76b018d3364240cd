/*
 * Maps the after-sale form reply: result code, message and data, which holds the goods rows and
 * two option lists. Both type and reason use TypeBean, so one adapter or picker class can show
 * either list. Within TypeBean, choosed is the only field with a setter, so the screen can mark
 * the options the user picks on the same objects.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The after-sale form of a sub-order: its goods and the types and reasons to pick from.
 */
public class ApplySaleAfterDto {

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

        private List<GoodslistBean> goodslist;
        private List<TypeBean> type;
        /**
         * Same shape as type; each entry's id is an int and reads 0 when missing.
         */
        private List<TypeBean> reason;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public List<TypeBean> getReason() {
            return reason;
        }

        public static class GoodslistBean {

            /**
             * Every goods row carries its own order_number String, so rows of one form can be told
             * apart by it.
             */
            private String order_number;
            private String goods_image;
            private String goods_name;
            private String skuvalue;
            private String sale_price;
            private String goods_sum;

            public String getOrder_number() {
                return order_number;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSkuvalue() {
                return skuvalue;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getGoods_sum() {
                return goods_sum;
            }
        }

        public static class TypeBean {

            private int id;
            private String name;
            private String sub_name;
            /**
             * Reads false when the reply omits it, so nothing starts picked unless the server
             * sends true. setChoosed does not clear other entries, so for a single choice the
             * caller must reset the previous one.
             */
            private boolean choosed;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSub_name() {
                return sub_name;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
