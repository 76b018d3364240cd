/*
 * Carries a reply with the verification data on record: a result code and message, then data.list,
 * which holds the person's identity, bank and contact fields and the company fields of the
 * business form. Every level has getters, setters and a toString, so the whole tree can be read,
 * changed in place or printed at once. Nothing validates or defaults a value. Unset strings stay
 * null, and legal_person stays 0, which is outside the 1 or 2 of the ListBean rule.
 */
package com.selrolin.ymfreshlife.module_mine.entity;

/**
 * Verification data sent before (type 1 person, 2 business); data.list is one object.
 */
public class PersentaionDto {

    private int result;
    private String msg;
    private DataBean data;

    /**
     * Builds the text by plain concatenation, so a null msg prints inside the quotes as
     * msg='null', and data is rendered through DataBean.toString.
     */
    @Override
    public String toString() {
        return "PersentaionDto{" + "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getResult() {
        return result;
    }

    /**
     * Setters on every level let a caller change the object after it is filled, for example
     * replacing one picture name in place.
     */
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
         * Holds one ListBean, not a List, despite the field name.
         */
        private ListBean list;

        /**
         * Delegates to ListBean.toString; a null list prints as list=null.
         */
        @Override
        public String toString() {
            return "DataBean{" + "list=" + list +
                    '}';
        }

        /**
         * Returns that single object, or null when it was never set.
         */
        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * legal_person 1 or 2 is the business form's choice; the pictures are stored names.
         */
        public static class ListBean {

            /**
             * Identity fields are plain text, with no format or length check anywhere in this
             * class.
             */
            private String real_name;
            private String birth_date;
            private String id_card;
            /**
             * The bank fields are all strings, banktype included, so compare banktype as text
             * rather than as a number.
             */
            private String banktype;
            private String banktypename;
            private String bank_card;
            private String phone;
            /**
             * The two card pictures are held as name strings, so replacing a picture means setting
             * a new name, not bytes.
             */
            private String id_card_img_z;
            private String id_card_img_f;
            /**
             * Defaults to 0 when unset, so code that branches on 1 or 2 needs a third path for 0.
             */
            private int legal_person;
            /**
             * The company fields sit in the same object as the person fields, and nothing ties
             * them to legal_person, so callers decide which group to read.
             */
            private String company_name;
            private String company_address;
            private String business;
            private String business_img;
            private String account_img;

            /**
             * Prints every field in declaration order, with strings quoted and legal_person bare,
             * as in legal_person=2.
             */
            @Override
            public String toString() {
                return "ListBean{" + "real_name='" + real_name + '\'' +
                        ", birth_date='" + birth_date + '\'' +
                        ", id_card='" + id_card + '\'' +
                        ", banktype='" + banktype + '\'' +
                        ", banktypename='" + banktypename + '\'' +
                        ", bank_card='" + bank_card + '\'' +
                        ", phone='" + phone + '\'' +
                        ", id_card_img_z='" + id_card_img_z + '\'' +
                        ", id_card_img_f='" + id_card_img_f + '\'' +
                        ", legal_person=" + legal_person +
                        ", company_name='" + company_name + '\'' +
                        ", company_address='" + company_address + '\'' +
                        ", business='" + business + '\'' +
                        ", business_img='" + business_img + '\'' +
                        ", account_img='" + account_img + '\'' +
                        '}';
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getBirth_date() {
                return birth_date;
            }

            public void setBirth_date(String birth_date) {
                this.birth_date = birth_date;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getBanktype() {
                return banktype;
            }

            public void setBanktype(String banktype) {
                this.banktype = banktype;
            }

            public String getBanktypename() {
                return banktypename;
            }

            public void setBanktypename(String banktypename) {
                this.banktypename = banktypename;
            }

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getId_card_img_z() {
                return id_card_img_z;
            }

            public void setId_card_img_z(String id_card_img_z) {
                this.id_card_img_z = id_card_img_z;
            }

            public String getId_card_img_f() {
                return id_card_img_f;
            }

            public void setId_card_img_f(String id_card_img_f) {
                this.id_card_img_f = id_card_img_f;
            }

            public int getLegal_person() {
                return legal_person;
            }

            public void setLegal_person(int legal_person) {
                this.legal_person = legal_person;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_address() {
                return company_address;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getBusiness_img() {
                return business_img;
            }

            public void setBusiness_img(String business_img) {
                this.business_img = business_img;
            }

            public String getAccount_img() {
                return account_img;
            }

            public void setAccount_img(String account_img) {
                this.account_img = account_img;
            }
        }
    }
}
