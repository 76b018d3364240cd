/*
 * Holds the goods detail reply as nested read-only beans: the top level carries result, msg and a
 * DataBean, and DataBean holds the goods plus the evaluation, label and trial-feedback lists that
 * the different request types fill. GoodsBean gathers what the detail page shows for one goods,
 * including its parameter rows, recommended goods and a SKU list whose element type comes from
 * SkuListDto. Nothing here converts or checks values. A key the reply leaves out leaves its list
 * or string null and its number 0, so callers must test for null before use.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import com.telvedor.retrofitnet.model.SkuListDto;

import java.util.List;

/**
 * Goods detail reply (Goods/goods_details). The plain request fills goods, the first evaluations
 * and their labels; type 1 pages the evaluations (all), type 2 the trial feedback (appraise).
 */
public class ShopDetailDto {

    private int result;
    private String msg;
    /**
     * Can be null when the reply has no data object, so callers of getData() must check it before
     * reaching goods or the lists.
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
        private GoodsBean goods;
        /**
         * A request type that does not fill a list can leave it null rather than empty, so test
         * for null as well as for size.
         */
        private List<AllBean> all;
        private List<LabelBean> label;
        private List<AppraiseBean> appraise;

        public GoodsBean getGoods() {
            return goods;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public List<AppraiseBean> getAppraise() {
            return appraise;
        }

        /**
         * is_eat 1 marks a trial goods; is_eat_pay 0 means the user may not reserve it yet.
         */
        public static class GoodsBean {
            private int id;
            private String name;
            /**
             * Image strings of the goods; null or empty when the reply gives none, so a gallery
             * must cope with zero images.
             */
            private List<String> imagelist;
            /**
             * Stock of the goods as a whole; once a spec combination is chosen, ShopSkuDto's
             * skustock gives the stock of that combination.
             */
            private int stock;
            /**
             * Prices are doubles, so sums and comparisons carry binary rounding; format them for
             * display rather than printing them raw.
             */
            private double sale_price;
            private double market_price;
            private double freight;
            /**
             * A String, not a number, so it must be parsed before any arithmetic and may hold text
             * that does not parse.
             */
            private String sales_volume;
            private String storehouse;
            private int is_eat;
            private int is_eat_pay;
            private String details;
            private List<ParameterlistBean> parameterlist;
            private List<RecommendlistBean> recommendlist;
            /**
             * Reuses SkuListDto.SkulistBean, so any change to that class also changes how this
             * list is read.
             */
            private List<SkuListDto.SkulistBean> skulist;
            private int cart_count;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<String> getImagelist() {
                return imagelist;
            }

            public int getStock() {
                return stock;
            }

            public double getSale_price() {
                return sale_price;
            }

            public double getMarket_price() {
                return market_price;
            }

            public double getFreight() {
                return freight;
            }

            public String getSales_volume() {
                return sales_volume;
            }

            public String getStorehouse() {
                return storehouse;
            }

            public int getIs_eat() {
                return is_eat;
            }

            public int getIs_eat_pay() {
                return is_eat_pay;
            }

            public String getDetails() {
                return details;
            }

            public List<ParameterlistBean> getParameterlist() {
                return parameterlist;
            }

            public List<RecommendlistBean> getRecommendlist() {
                return recommendlist;
            }

            public List<SkuListDto.SkulistBean> getSkulist() {
                return skulist;
            }

            public int getCart_count() {
                return cart_count;
            }
        }

        /**
         * One row of the goods parameter table, a title paired with its value; either string may
         * be null.
         */
        public static class ParameterlistBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * A recommended goods in short form; its sale_price is a String, unlike GoodsBean's
         * double, so parse it before comparing or summing prices.
         */
        public static class RecommendlistBean {
            private int id;
            private String image;
            private String name;
            private String sale_price;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        /**
         * One goods evaluation. is_praise 0 means the user has not praised it.
         */
        public static class AllBean {
            private int id;
            private String head;
            private String nickname;
            private String center;
            /**
             * These counters and is_praise have no setters, so a praise made locally leaves
             * praise_c and is_praise unchanged until the reply is loaded again.
             */
            private int pay_count;
            private int discuss_count;
            private int share_c;
            private int praise_c;
            private int read_c;
            private int is_praise;
            /**
             * Image strings of the evaluation; null or empty when it has none.
             */
            private List<String> image;

            public int getId() {
                return id;
            }

            public String getHead() {
                return head;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCenter() {
                return center;
            }

            public int getPay_count() {
                return pay_count;
            }

            public int getDiscuss_count() {
                return discuss_count;
            }

            public int getShare_c() {
                return share_c;
            }

            public int getPraise_c() {
                return praise_c;
            }

            public int getRead_c() {
                return read_c;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public List<String> getImage() {
                return image;
            }
        }

        /**
         * An evaluation label with the number of evaluations that carry it.
         */
        public static class LabelBean {
            private int id;
            private String name;
            private int count;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * One trial-eater feedback.
         */
        public static class AppraiseBean {
            /**
             * Like AllBean, but it has eat_count and sub_count where AllBean has its sharing,
             * praise and reading counters, and it keeps its own is_praise field.
             */
            private int id;
            private int is_praise;
            private String head;
            private String nickname;
            private String center;
            private int eat_count;
            private int sub_count;
            private List<String> image;

            public int getId() {
                return id;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public String getHead() {
                return head;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCenter() {
                return center;
            }

            public int getEat_count() {
                return eat_count;
            }

            public int getSub_count() {
                return sub_count;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
