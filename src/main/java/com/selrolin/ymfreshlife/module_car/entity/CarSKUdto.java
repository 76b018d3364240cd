/*
 * Holds the parsed reply for a cart item's specification lookup: a result code, a message and a
 * data block with the item's current spec choice plus the full spec list. The cart fragment fills
 * it from JSON with Gson, treats any result other than 1 as failure, and otherwise reads
 * getData().getCart_sku() and getSkulist() to set up the spec dialog.
 */
package com.selrolin.ymfreshlife.module_car.entity;

import com.telvedor.retrofitnet.model.SkuListDto;

import java.util.ArrayList;
import java.util.List;

public class CarSKUdto {

    private DataBean data;
    private String msg;
    private int result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {

        private CartSkuBean cart_sku;
        private String skuname;
        /**
         * Uses the network library's SKU list element type; the cart fragment passes this list
         * unchanged to the spec dialog's initData.
         */
        private List<SkuListDto.SkulistBean> skulist;

        public CartSkuBean getCart_sku() {
            return cart_sku;
        }

        public void setCart_sku(CartSkuBean cart_sku) {
            this.cart_sku = cart_sku;
        }

        public String getSkuname() {
            // A null name comes back as empty text, so callers need no null check.
            return skuname == null ? "" : skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
        }

        public List<SkuListDto.SkulistBean> getSkulist() {
            // A missing list yields a new empty list on each call, so items added to that returned
            // list are not kept in this bean.
            return skulist == null ? new ArrayList<>() : skulist;
        }

        public void setSkulist(List<SkuListDto.SkulistBean> skulist) {
            this.skulist = skulist;
        }

        public static class CartSkuBean {

            private int goods_id;
            private String sku_name;
            private double skuprice;
            private int skustock;
            /**
             * Chosen spec values for the item, passed together with goods_id to the dialog's
             * initSku.
             */
            private List<String> sku;

            public String getSku_name() {
                return sku_name == null ? "" : sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public double getSkuprice() {
                return skuprice;
            }

            public void setSkuprice(double skuprice) {
                this.skuprice = skuprice;
            }

            public int getSkustock() {
                return skustock;
            }

            public void setSkustock(int skustock) {
                this.skustock = skustock;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public List<String> getSku() {
                return sku == null ? new ArrayList<>() : sku;
            }

            public void setSku(List<String> sku) {
                this.sku = sku;
            }
        }
    }
}
