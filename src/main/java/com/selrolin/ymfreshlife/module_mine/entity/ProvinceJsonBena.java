/*
 * Models a three-level region tree: ListBean at the top, CBeanX in its c, and CBean in each
 * CBeanX's c. Every level pairs v with n, and the two upper levels add the child list c. A picker
 * therefore reads list, then getC(), then getC() again to reach the bottom level. All levels have
 * setters and a toString that recurses into c, so printing one node prints its whole subtree.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * The region tree of the address dialog: provinces, their cities, their areas; v is the code, n the name.
 */
public class ProvinceJsonBena {

    /**
     * The root of the tree; unlike the reply classes in this package, there is no result or msg
     * wrapper.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "ProvinceJsonBena{" + "list=" + list +
                '}';
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String v;
        private String n;
        /**
         * Null unless filled, so check it before calling getC() on the next level.
         */
        private List<CBeanX> c;

        @Override
        public String toString() {
            return "ListBean{" + "v='" + v + '\'' +
                    ", n='" + n + '\'' +
                    ", c=" + c +
                    '}';
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public List<CBeanX> getC() {
            return c;
        }

        public void setC(List<CBeanX> c) {
            this.c = c;
        }

        /**
         * Has the same v and n pair as ListBean, and its c holds CBean items one level deeper.
         */
        public static class CBeanX {

            private String v;
            private String n;
            private List<CBean> c;

            @Override
            public String toString() {
                return "CBeanX{" + "v='" + v + '\'' +
                        ", n='" + n + '\'' +
                        ", c=" + c +
                        '}';
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<CBean> getC() {
                return c;
            }

            public void setC(List<CBean> c) {
                this.c = c;
            }

            /**
             * The leaf level has no c, so the walk stops here.
             */
            public static class CBean {

                private String v;
                private String n;

                @Override
                public String toString() {
                    return "CBean{" + "v='" + v + '\'' +
                            ", n='" + n + '\'' +
                            '}';
                }

                public String getV() {
                    return v;
                }

                public void setV(String v) {
                    this.v = v;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }
    }
}
