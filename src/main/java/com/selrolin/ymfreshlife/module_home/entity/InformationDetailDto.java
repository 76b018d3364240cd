/*
 * Holds the article reply as a getter-only tree. DataBean holds the article, the related entries
 * and the comments, and each comment holds its own list of replies. Nothing in the class assigns a
 * field, so absent ints read 0 and absent objects or lists read null. The getters return the
 * stored lists themselves, so changes a caller makes show up here.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import java.util.List;

/**
 * Article reply (Headlines/app_dateils): the article, related articles and the comments with
 * their replies.
 */
public class InformationDetailDto {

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
        /**
         * Related entries carry only name, author_name and a single image string.
         */
        private List<XgListBean> xg_list;
        private List<AllDiscussBean> all_discuss;

        public ListBean getList() {
            return list;
        }

        public List<XgListBean> getXg_list() {
            return xg_list;
        }

        public List<AllDiscussBean> getAll_discuss() {
            return all_discuss;
        }

        /**
         * The article; center is its HTML body.
         */
        public static class ListBean {
            /**
             * Set directly from the reply; nothing here derives it from all_discuss or keeps the
             * two equal.
             */
            private int discuss_count;
            private String name;
            private String author_image;
            private String author_name;
            private String create_time;
            private String center;
            /**
             * Reads 0 when the reply omits it.
             */
            private int is_praise;

            public int getDiscuss_count() {
                return discuss_count;
            }

            public String getName() {
                return name;
            }

            public String getAuthor_image() {
                return author_image;
            }

            public String getAuthor_name() {
                return author_name;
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
        }

        /**
         * Unlike the comment types, this type holds no id.
         */
        public static class XgListBean {
            private String name;
            private String author_name;
            private String image;

            public String getName() {
                return name;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getImage() {
                return image;
            }
        }

        public static class AllDiscussBean {
            private int id;
            private String head;
            private String nickname;
            private String center;
            private String create_time;
            private int praise_c;
            /**
             * A separate int from the reply, not derived from sub_discuss, so the two can differ.
             */
            private int sub_count;
            private int is_praise;
            /**
             * Null when the reply has no replies for this comment; nothing here makes an empty
             * list.
             */
            private List<SubDiscussBean> sub_discuss;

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

            public String getCreate_time() {
                return create_time;
            }

            public int getPraise_c() {
                return praise_c;
            }

            public int getSub_count() {
                return sub_count;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public List<SubDiscussBean> getSub_discuss() {
                return sub_discuss;
            }

            /**
             * A reply; at_name is the name of the user it answers.
             */
            public static class SubDiscussBean {
                /**
                 * The id is kept for each reply, apart from the parent comment's id.
                 */
                private int id;
                private int is_praise;
                private String head;
                private String nickname;
                private String at_name;
                private String center;
                private String create_time;
                /**
                 * Reads 0 when absent, as do id and is_praise.
                 */
                private int praise_c;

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

                public String getAt_name() {
                    return at_name;
                }

                public String getCenter() {
                    return center;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public int getPraise_c() {
                    return praise_c;
                }
            }
        }
    }
}
