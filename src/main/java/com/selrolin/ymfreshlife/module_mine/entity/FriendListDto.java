/*
 * Holds the friends reply as result, msg and a DataBean with two parts: a UserBean describing the
 * friend whose page is shown, and a list of ListBean entries, one per invited friend. All counts
 * arrive as strings except is_count. Only sortKey has a setter; every other field keeps its Java
 * default unless filled from outside.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * Invited friends (and, for a friend's page, that friend). sortKey is set here, not sent.
 */
public class FriendListDto {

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
         * getUser() can return null, since nothing here sets a default, so check it before reading
         * the head or the counts.
         */
        private UserBean user;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class UserBean {

            private String head;
            private String nickname;
            private String friend_count;
            private String order_count;

            public String getHead() {
                return head;
            }

            public String getNickname() {
                return nickname;
            }

            public String getFriend_count() {
                return friend_count;
            }

            public String getOrder_count() {
                return order_count;
            }
        }

        public static class ListBean {

            private int uid;
            private String nickname;
            private String head;
            private String friend_count;
            private String order_count;
            private int is_count;
            /**
             * sortKey is the only mutable field. Code that sorts or groups the list must set it on
             * every entry first, because it starts null and a null key throws in comparisons such
             * as String.compareTo.
             */
            private String sortKey;

            public int getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHead() {
                return head;
            }

            public String getFriend_count() {
                return friend_count;
            }

            public String getOrder_count() {
                return order_count;
            }

            public int getIs_count() {
                return is_count;
            }

            public String getSortKey() {
                return sortKey;
            }

            public void setSortKey(String sortKey) {
                this.sortKey = sortKey;
            }
        }
    }
}
