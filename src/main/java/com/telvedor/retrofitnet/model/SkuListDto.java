/*
 * Gson targets for spec groups: SkulistBean is one named group holding its options, and ChlistBean
 * is one option with a key and a display name.
 */
package com.telvedor.retrofitnet.model;

import java.util.List;

/**
 * The spec groups of a goods item: each group has a name and the options (key and name) to choose from.
 */
public class SkuListDto {

    public static class SkulistBean {
        private String name;
        private List<ChlistBean> chlist;

        public String getName() {
            return name;
        }

        public List<ChlistBean> getChlist() {
            // Null when the JSON had no chlist.
            return chlist;
        }

        public static class ChlistBean {
            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }
        }
    }
}
