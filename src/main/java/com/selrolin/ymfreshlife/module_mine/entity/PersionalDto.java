/*
 * Carries a profile reply: a result code and message, then data.list, which holds the avatar URL,
 * nickname, sex, birthday and three int flags. Each level has getters, setters and a toString that
 * nests the level below. The tree can therefore be read, edited in place and printed whole from
 * the root.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * The profile: data.list is one object. is_wx 1 means WeChat is bound; is_per and is_comp 1 mean the person or business data was sent.
 */
public class PersionalDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "PersionalDto{" + "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One ListBean object, not a collection, despite the field name.
         */
        private ListBean list;

        @Override
        public String toString() {
            // A null list prints as list=null instead of failing.
            return "DataBean{" + "list=" + list +
                    '}';
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String head_url;
            private String nickname;
            /**
             * sex is a bare int with no named values in this class, and it reads 0 when not
             * filled.
             */
            private int sex;
            private String birthday;
            /**
             * These flags are ints, not booleans. The class rule gives meaning only to 1, so test
             * == 1. The default 0, and any other value, falls outside that rule.
             */
            private int is_wx;
            private int is_per;
            private int is_comp;

            /**
             * Strings print quoted and ints bare, as in sex=0, is_wx=1.
             */
            @Override
            public String toString() {
                return "ListBean{" + "head_url='" + head_url + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", sex=" + sex +
                        ", birthday='" + birthday + '\'' +
                        ", is_wx=" + is_wx +
                        ", is_per=" + is_per +
                        ", is_comp=" + is_comp +
                        '}';
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getIs_wx() {
                return is_wx;
            }

            public void setIs_wx(int is_wx) {
                this.is_wx = is_wx;
            }

            public int getIs_per() {
                return is_per;
            }

            public void setIs_per(int is_per) {
                this.is_per = is_per;
            }

            public int getIs_comp() {
                return is_comp;
            }

            public void setIs_comp(int is_comp) {
                this.is_comp = is_comp;
            }
        }
    }
}
