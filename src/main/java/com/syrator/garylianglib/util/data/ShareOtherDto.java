/*
 * Gson model of the share reply for evaluations and articles. It has the same data-then-list
 * nesting as ShareDto but other key names, plus toString methods for logging.
 */
package com.syrator.garylianglib.util.data;

/**
 * Share data of an evaluation or an article (Gson): data.list holds name, center (the text), url
 * and image.
 */
public class ShareOtherDto extends BaseShareDto {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // The nested toString calls print the whole tree, e.g. ShareOtherDto{result=1, msg=ok,
        // data={list={name=..., ...}}}; a missing level prints as null.
        return "ShareOtherDto{result=" + getResult() + ", msg=" + getMsg() + ", data=" + data + "}";
    }

    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        @Override
        public String toString() {
            return "{list=" + list + "}";
        }

        public static class ListBean {
            /**
             * As in ShareDto, these names are the JSON keys and must not be renamed on their own.
             */
            private String name;
            private String center;
            private String url;
            private String image;

            public String getName() {
                return name;
            }

            public String getCenter() {
                return center;
            }

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }

            @Override
            public String toString() {
                return "{name=" + name + ", center=" + center + ", url=" + url + ", image=" + image + "}";
            }
        }
    }
}
