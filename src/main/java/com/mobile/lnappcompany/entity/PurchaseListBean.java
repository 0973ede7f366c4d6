/*
 * Wraps a list of settlement rows, each with an int id, a settlement number, a provider name, a
 * remaining money amount and a creation time. The list is null until set, and the getter returns
 * the stored list itself. The remaining money is stored as given and is not computed here.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class PurchaseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. id is an int that reads 0 until set.
     */
    public static class ListBean {

        private int id;
        private String settlement_no;
        private String provider_name;
        /**
         * remain_money is a String, so a check for zero must parse it or compare it as text.
         */
        private String remain_money;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSettlement_no() {
            return settlement_no;
        }

        public void setSettlement_no(String settlement_no) {
            this.settlement_no = settlement_no;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
