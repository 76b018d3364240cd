/*
 * Holds one page of headline rows. Each row implements MultiItemEntity, so a multi-type list
 * adapter asks getItemType for the layout to use. Nothing here assigns a field, and the list is
 * null when the reply has none.
 */
package com.selrolin.ymfreshlife.module_home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of headlines (Headlines/index).
 */
public class InformationDto {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * item_type picks the row layout: 1 one image, 2 an image strip, 3 an image on the right.
         */
        public static class ListBean implements MultiItemEntity {
            private int id;
            private String name;
            private String author_name;
            private int sub_count;
            private int share_c;
            private int praise_c;
            /**
             * Null when absent; nothing here checks that the count fits the chosen row layout.
             */
            private List<String> image;
            /**
             * An absent item_type reads 0, a value the class comment gives no layout for.
             */
            private int item_type;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public int getSub_count() {
                return sub_count;
            }

            public int getShare_c() {
                return share_c;
            }

            public int getPraise_c() {
                return praise_c;
            }

            public List<String> getImage() {
                return image;
            }

            @Override
            public int getItemType() {
                return item_type;
            }
        }
    }
}
