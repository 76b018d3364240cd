/*
 * Maps the address list reply in three nested levels: the outer object with result code, message
 * and data; DataBean holding the list; and ListBean, one address each. Only ListBean implements
 * Serializable, so a single address can be put into an Intent or Bundle while the outer classes
 * cannot. Each toString nests the toString of its children, so printing the outer object prints
 * every address field.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's addresses. A row is handed between screens, so it is Serializable.
 */
public class AddressListDto {

    /**
     * A plain int, so a reply that lacks this key leaves it 0 rather than null.
     */
    private int result;
    private String msg;
    /**
     * Null when the reply has no data object; getData() then returns null, and callers must check
     * it before reading the list.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "AddressListDto{" + "result=" + result +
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
         * Null or empty when the user has no addresses; toString prints "list=null" in the first
         * case.
         */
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

        /**
         * isdefault 1 marks the default address.
         */
        public static class ListBean implements Serializable {

            /**
             * There is no serialVersionUID, so Java derives one from the class shape, and adding
             * or removing a field makes copies written before the change fail to read back. The id
             * is an int, so a missing value reads as 0.
             */
            private int id;
            private String people;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String detailed;
            /**
             * An int rather than a boolean, so any value other than 1, including the 0 left by a
             * missing key, means not default.
             */
            private int isdefault;

            @Override
            public String toString() {
                return "ListBean{" + "id=" + id +
                        ", people='" + people + '\'' +
                        ", phone='" + phone + '\'' +
                        ", province='" + province + '\'' +
                        ", city='" + city + '\'' +
                        ", area='" + area + '\'' +
                        ", detailed='" + detailed + '\'' +
                        ", isdefault=" + isdefault +
                        '}';
            }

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
    }
}
