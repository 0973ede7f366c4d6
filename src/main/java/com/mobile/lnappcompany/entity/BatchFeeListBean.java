/*
 * Holds a list of FeeListBean rows, each with an id, name, amount and fee date. Only the nested
 * FeeListBean implements Serializable and the outer class does not, so Java serialization of the
 * whole object throws NotSerializableException, while single rows can be serialized on their own.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

public class BatchFeeListBean {

    /**
     * Null until setFee_list is called.
     */
    private List<FeeListBean> fee_list;

    public List<FeeListBean> getFee_list() {
        return fee_list;
    }

    public void setFee_list(List<FeeListBean> fee_list) {
        this.fee_list = fee_list;
    }

    public static class FeeListBean implements Serializable {

        private int id;
        private String name;
        private String money;
        private String fee_date;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getFee_date() {
            return fee_date;
        }

        public void setFee_date(String fee_date) {
            this.fee_date = fee_date;
        }
    }
}
