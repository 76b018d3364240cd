/*
 * Holds the home page reply as a getter-only tree. DataBean holds the banners, one page of goods
 * and page_count. Nothing in the class assigns a field, so absent ints read 0 and absent lists
 * read null. Prices here are a double, while other replies keep them as String.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import java.util.List;

/**
 * Home page reply (Index/index): banners, one page of goods and the goods count of that page.
 */
public class MainDto {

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
        private List<BannerBean> banner;
        private List<GoodslistBean> goodslist;
        private int page_count;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public int getPage_count() {
            return page_count;
        }

        /**
         * url_type 1 opens the goods goods_id, 2 opens url in a web page.
         */
        public static class BannerBean {
            private String image;
            /**
             * An absent url_type reads 0, which matches neither case in the class comment.
             */
            private int url_type;
            /**
             * Only meaningful when url_type is 1; otherwise it is 0 or whatever was sent.
             */
            private int goods_id;
            private String url;

            public String getImage() {
                return image;
            }

            public int getUrl_type() {
                return url_type;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class GoodslistBean {
            private int id;
            private String name;
            /**
             * A double holds a price such as 0.1 in binary floating point, so it can print with
             * extra digits unless formatted.
             */
            private double sale_price;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getSale_price() {
                return sale_price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
