/*
 * Pairs a string index with a list of BatchGoodsBean groups. The single-argument constructor
 * leaves the list null until setList is called, so callers must check for null before iterating
 * it.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class BatchGoodsListBean {
    private String index;
    private List<BatchGoodsBean> list;

    public BatchGoodsListBean(String index) {
        this.index = index;
    }

    public BatchGoodsListBean(List<BatchGoodsBean> list, String index) {
        this.list = list;
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<BatchGoodsBean> getList() {
        return list;
    }

    public void setList(List<BatchGoodsBean> list) {
        this.list = list;
    }
}
