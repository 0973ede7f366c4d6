/*
 * Pairs an integer index with a list of SelfChooseShowGoodsBean groups. The pairs compare by
 * index, so sorting puts them in ascending index order.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class SelfChooseGoodsListBean implements Comparable<SelfChooseGoodsListBean> {
    private int index;
    private List<SelfChooseShowGoodsBean> list;

    public SelfChooseGoodsListBean(int index) {
        this.index = index;
    }

    public SelfChooseGoodsListBean(List<SelfChooseShowGoodsBean> list, int index) {
        this.list = list;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<SelfChooseShowGoodsBean> getList() {
        return list;
    }

    public void setList(List<SelfChooseShowGoodsBean> list) {
        this.list = list;
    }

    /**
     * Subtracts the indexes. For example, 2 against 5 gives -3, so index 2 comes first, and equal
     * indexes compare as 0.
     */
    @Override
    public int compareTo(SelfChooseGoodsListBean o) {
        return this.getIndex() - o.getIndex();
    }
}
