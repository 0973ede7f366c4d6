/*
 * Carries a list of fee entries, each a ListBean with id, name, value and time. The outer object
 * only holds the list, which is read or replaced through getList and setList.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class AddOrderFeeBean {

    /**
     * Null until setList is called; getList hands back this same list object, so changes made to
     * it show through this bean.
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
        private String name;
        private String value;
        private String time;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
