/*
 * Holds the help reply as result, msg and a DataBean listing ListBean entries, each with a name,
 * an HTML center body and a local open flag. Every level has setters, so the screen showing them
 * can change the list and its entries in place.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * Help entries: a title and an HTML body each; open is kept on the phone only.
 */
public class HelpBeanDto {

    private int result;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "HelpBeanDto{" + "result=" + result +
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

        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" + "list=" + list +
                    '}';
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String center;
            /**
             * open is a plain boolean with no initializer, so every entry begins with open false
             * until setOpen(true) is called on it; setting it changes only that one object.
             */
            private boolean open;

            @Override
            public String toString() {
                // center holds HTML, so this string can be long, and the quoted output prints it
                // whole.
                return "ListBean{" + "name='" + name + '\'' +
                        ", center='" + center + '\'' +
                        ", open=" + open +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
