/*
 * Carries the state of one batch as a Serializable bundle: a list of User entries, batch and car
 * numbers, an order flag, a SelectStockBean, a chosen date and index, a numeric batch id, a
 * changed flag and a snapshot list of batch goods rows. Every accessor only reads or writes its
 * field, with no checks and no copies, so lists passed in stay shared with the caller. Java
 * serialization of an instance succeeds only if the List implementations, their non-null User
 * elements and the SelectStockBean are serializable too.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.customerhelper.User;

import java.io.Serializable;
import java.util.List;

public class SelfBatchDataBean implements Serializable {
    private List<User> list;
    private String batchNo;
    private String carNo;
    private boolean fromOrder;
    private SelectStockBean mSelectStockBean;
    private String selectDate;
    /**
     * selectIndex and batchId are ints, so when never set they read as 0 rather than null.
     */
    private int selectIndex;
    private int batchId;
    /**
     * The field is named isChanged but is exposed through isChanged() and setChanged(), so
     * bean-style tools see a property called changed.
     */
    private boolean isChanged;
    /**
     * The element type is SelfBatchGoodsListEntity.BatchGoodsListBean, which is declared
     * Serializable.
     */
    private List<SelfBatchGoodsListEntity.BatchGoodsListBean>beforeList;

    public SelfBatchDataBean() {
    }

    /**
     * Fills six fields; selectIndex, batchId, isChanged and beforeList keep their defaults (0, 0,
     * false, null) until their setters run.
     */
    public SelfBatchDataBean(List<User> list, String batchNo, String carNo, boolean fromOrder, SelectStockBean mSelectStockBean, String selectDate) {
        this.list = list;
        this.batchNo = batchNo;
        this.carNo = carNo;
        this.fromOrder = fromOrder;
        this.mSelectStockBean = mSelectStockBean;
        this.selectDate = selectDate;
    }

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public boolean isFromOrder() {
        return fromOrder;
    }

    public void setFromOrder(boolean fromOrder) {
        this.fromOrder = fromOrder;
    }

    public SelectStockBean getmSelectStockBean() {
        return mSelectStockBean;
    }

    public void setmSelectStockBean(SelectStockBean mSelectStockBean) {
        this.mSelectStockBean = mSelectStockBean;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public List<SelfBatchGoodsListEntity.BatchGoodsListBean> getBeforeList() {
        return beforeList;
    }

    public void setBeforeList(List<SelfBatchGoodsListEntity.BatchGoodsListBean> beforeList) {
        this.beforeList = beforeList;
    }
}
