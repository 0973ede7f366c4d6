/*
 * Groups providers under one key String, with a list of id and name pairs. The list is null until
 * it is set, and getProviderList returns the stored list itself rather than a copy.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class ProviderBean {

    private String key;
    private List<ProviderListBean> providerList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ProviderListBean> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<ProviderListBean> providerList) {
        this.providerList = providerList;
    }

    /**
     * Minimal provider row: an int id, which reads 0 until set, and a name.
     */
    public static class ProviderListBean {

        private int id;
        private String provider_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }
    }
}
