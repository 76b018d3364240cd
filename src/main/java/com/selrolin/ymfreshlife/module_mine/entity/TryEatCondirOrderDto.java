/*
 * Carries a try-eat confirm-order reply: data holds the address, the order id and a GoodsBean with
 * the item and its price figures. The address and item types are borrowed from CondirOrderDto, so
 * edits to those nested classes change this shape too.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * A try-eat order to confirm: address, order id, the goods and the amounts (actual_price 0 = free).
 */
public class TryEatCondirOrderDto {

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

        private CondirOrderDto.DataBean.AddressBean address;
        private String order_id;
        private GoodsBean goods;

        public CondirOrderDto.DataBean.AddressBean getAddress() {
            return address;
        }

        public String getOrder_id() {
            return order_id;
        }

        public GoodsBean getGoods() {
            return goods;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, and reached through getData().getGoods().
     * Its own goods field is the item, so the path reads data.goods.goods.
     */
    public static class GoodsBean {

        private CondirOrderDto.DataBean.ListBean goods;
        /**
         * Prices are doubles with no rounding here. An unset figure stays 0.0, so an unset
         * actual_price cannot be told from a free one.
         */
        private double goods_total;
        private double amount_total;
        private double freight;
        private double actual_total;
        private double total;
        /**
         * goodscount is a whole number of items, unlike the double figures around it.
         */
        private int goodscount;
        private double count_price;
        private double discount_price;
        private double actual_price;

        public CondirOrderDto.DataBean.ListBean getGoods() {
            return goods;
        }

        public double getGoods_total() {
            return goods_total;
        }

        public double getAmount_total() {
            return amount_total;
        }

        public double getFreight() {
            return freight;
        }

        public double getActual_total() {
            return actual_total;
        }

        public double getTotal() {
            return total;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public double getCount_price() {
            return count_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public double getActual_price() {
            return actual_price;
        }
    }
}
