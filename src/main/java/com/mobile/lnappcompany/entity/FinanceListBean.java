/*
 * Holds a list of finance entries, each a ListBean with id, fee type, fee name, other_name, amount
 * and creation time, all strings except the id. The outer class only wraps the list: rows are read
 * and replaced through getList and setList, and every field starts null or 0 until set.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class FinanceListBean {

    /**
     * getList returns this same list object, so edits to it change what this bean holds.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String fee_type;
        private String fee_name;
        private String other_name;
        /**
         * Amount kept as text; parse it before totalling rows.
         */
        private String moneys;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFee_type() {
            return fee_type;
        }

        public void setFee_type(String fee_type) {
            this.fee_type = fee_type;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getOther_name() {
            return other_name;
        }

        public void setOther_name(String other_name) {
            this.other_name = other_name;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
