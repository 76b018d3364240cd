/*
 * Maps the confirm-order reply: result code, message and data, which holds the delivery address,
 * the goods rows and the totals. AddressBean has the same fields as an address row in
 * AddressListDto but is a separate class, with setters and without Serializable, so moving an
 * address between the two means copying each field. The goods rows and the totals have getters
 * only.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.util.List;

/**
 * An advance order to confirm: the delivery address, the goods and the totals.
 */
public class CondirOrderDto {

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
         * Null when the reply has no address; check it before reading any field.
         */
        private AddressBean address;
        private List<ListBean> list;
        /**
         * All totals are Strings formatted by the server. Nothing here checks that goods_total
         * plus freight equals actual_total, so show them as sent and parse them before any
         * arithmetic.
         */
        private String goods_total;
        private String amount_total;
        private String freight;
        private String actual_total;
        /**
         * A String here, while ListBean.number is an int, so parse it before comparing it with the
         * summed row numbers.
         */
        private String goodscount;
        private String total;

        public AddressBean getAddress() {
            return address;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getAmount_total() {
            return amount_total;
        }

        public String getFreight() {
            return freight;
        }

        public String getActual_total() {
            return actual_total;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public String getTotal() {
            return total;
        }

        /**
         * The only nested class here with setters, so its values can be replaced after parsing,
         * for example with an address picked on another screen.
         */
        public static class AddressBean {

            private int id;
            private String people;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String detailed;
            /**
             * As in AddressListDto, 1 marks the default address; any other value, including the 0
             * left by a missing key, is not the default.
             */
            private int isdefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDetailed() {
                return detailed;
            }

            public void setDetailed(String detailed) {
                this.detailed = detailed;
            }

            public int getIsdefault() {
                return isdefault;
            }

            public void setIsdefault(int isdefault) {
                this.isdefault = isdefault;
            }
        }

        public static class ListBean {

            private int id;
            private String image;
            private String name;
            private String sku;
            /**
             * A String, so a line total needs parsing first: price "12.50" with number 2 gives
             * 25.00.
             */
            private String price;
            /**
             * An int, so a missing quantity reads 0.
             */
            private int number;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSku() {
                return sku;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
