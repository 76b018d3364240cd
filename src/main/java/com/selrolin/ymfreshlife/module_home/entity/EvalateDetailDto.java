/*
 * Holds the evaluation detail reply as a tree that is read only through getters. The top level has
 * result and msg, and DataBean holds the header item, the goods summary, one comment page and the
 * total count. Nothing in the class assigns a field, so absent ints read 0, while absent objects
 * and lists read null.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import java.util.List;

/**
 * Evaluation detail or comment detail reply: the header item (list), the goods it belongs to,
 * one page of comments (all) and their total count.
 */
public class EvalateDetailDto {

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
        private ListBean list;
        private GoodsBean goods;
        /**
         * Holds a single page, so its size can be smaller than all_count.
         */
        private List<AllBean> all;
        private int all_count;

        public ListBean getList() {
            return list;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public List<AllBean> getAll() {
            // Returns the stored list itself, so a caller that changes it changes this object too.
            return all;
        }

        public int getAll_count() {
            return all_count;
        }

        public static class ListBean {
            private int id;
            private int goods_id;
            private String head;
            private String nickname;
            private String create_time;
            private String center;
            /**
             * Absent in the reply, this reads 0; the same holds for eat_count and praise_c.
             */
            private int is_praise;
            private int eat_count;
            private int praise_c;
            private List<String> image;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getHead() {
                return head;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCenter() {
                return center;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public int getEat_count() {
                return eat_count;
            }

            public int getPraise_c() {
                return praise_c;
            }

            public List<String> getImage() {
                // May be null when the reply has no images, since nothing here builds an empty
                // list.
                return image;
            }
        }

        public static class GoodsBean {
            private String image;
            private String name;
            /**
             * Kept as a String, unlike the double in MainDto, so no number parsing happens in this
             * class.
             */
            private String sale_price;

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
         * One comment. is_delete 0 marks the user's own comment, which may be deleted.
         */
        public static class AllBean {
            private int id;
            /**
             * Only a count is held; the replies themselves are not part of this class.
             */
            private int sub_count;
            private String nickname;
            private String center;
            private String create_time;
            private String head;
            private int praise_c;
            private int is_praise;
            /**
             * A comment whose reply lacks is_delete also reads 0, the own-comment value.
             */
            private int is_delete;

            public int getId() {
                return id;
            }

            public int getSub_count() {
                return sub_count;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCenter() {
                return center;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHead() {
                return head;
            }

            public int getPraise_c() {
                return praise_c;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public int getIs_delete() {
                return is_delete;
            }
        }
    }
}
