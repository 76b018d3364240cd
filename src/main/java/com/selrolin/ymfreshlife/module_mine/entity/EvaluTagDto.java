/*
 * Wraps the tag list in result, msg and a DataBean whose label list holds LabelBean entries, each
 * a numeric label_id with a display name.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The tags an order's evaluation can pick.
 */
public class EvaluTagDto {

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

        private List<LabelBean> label;

        public List<LabelBean> getLabel() {
            return label;
        }

        public static class LabelBean {

            /**
             * label_id is an int, so a missing id reads 0 and cannot be told apart from a real id
             * of 0.
             */
            private int label_id;
            private String name;

            public int getLabel_id() {
                return label_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
