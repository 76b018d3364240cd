/*
 * Gson model of a goods share reply, nesting data, then list, then the four share fields.
 */
package com.syrator.garylianglib.util.data;

/**
 * Share data of a goods item (Gson): data.list holds share_title, share_content, url and
 * share_image.
 */
public class ShareDto extends BaseShareDto {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A missing data or list object leaves that getter null, so callers need to check each level.
     */
    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The field names match the JSON keys, since Gson maps by field name; renaming one
             * without SerializedName leaves it null.
             */
            private String share_title;
            private String share_content;
            private String url;
            private String share_image;

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getUrl() {
                return url;
            }

            public String getShare_image() {
                return share_image;
            }
        }
    }
}
