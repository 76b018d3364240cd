/*
 * Carries the try-eat page reply: four counts, the claim rules text, the trial goods list and the
 * user's try-eat order list. No field has a setter, so callers only read getData() and then each
 * list in turn. Either list is null when not filled.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The user's try-eat: counts, trial goods, orders and the claim rules (HTML).
 */
public class TryEatDto {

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
         * The four counts form two pairs, each plain count beside its xu_ form, and all default to
         * 0.
         */
        private int pay_count;
        private int xu_pay_count;
        private int order_count;
        private int xu_order_count;
        /**
         * Holds HTML, so it needs an HTML-aware view; shown raw, its tags appear as text.
         */
        private String claim;
        private List<EatGoodsBean> eat_goods;
        private List<EatOrderBean> eat_order;

        public int getPay_count() {
            return pay_count;
        }

        public int getXu_pay_count() {
            return xu_pay_count;
        }

        public int getOrder_count() {
            return order_count;
        }

        public int getXu_order_count() {
            return xu_order_count;
        }

        public String getClaim() {
            return claim;
        }

        public List<EatGoodsBean> getEat_goods() {
            return eat_goods;
        }

        public List<EatOrderBean> getEat_order() {
            return eat_order;
        }

        public static class EatGoodsBean {

            /**
             * A goods entry has only id, image and name. EatOrderBean keeps its own id apart from
             * goods_id, which is the field to use when matching the two.
             */
            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        public static class EatOrderBean {

            private int id;
            private int goods_id;
            private String goods_image;
            private String number;
            private String goods_name;
            private String sku_val;
            /**
             * count and money are text, unlike the int counts in DataBean, so parse them before
             * any sum.
             */
            private String count;
            private String money;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getNumber() {
                return number;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSku_val() {
                return sku_val;
            }

            public String getCount() {
                return count;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
