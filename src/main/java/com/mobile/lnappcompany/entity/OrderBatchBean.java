/*
 * Holds a total count and a list of provider batches, each ProviderBatchListBean carrying ids,
 * display text, a list of BatchGoodsBean and its own selection state. Two boolean flags and a
 * selectNum counter live on each batch beside the data fields, and equals/hashCode take that
 * selection state into account but leave the goods list out. The outer class is not Serializable,
 * while the nested batch class is declared Serializable.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class OrderBatchBean {

    /**
     * Stored apart from providerBatchList, so it is not derived from or checked against the list's
     * size.
     */
    private int totalCount;
    private List<ProviderBatchListBean> providerBatchList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ProviderBatchListBean> getProviderBatchList() {
        return providerBatchList;
    }

    public void setProviderBatchList(List<ProviderBatchListBean> providerBatchList) {
        this.providerBatchList = providerBatchList;
    }

    /**
     * One provider batch; static nested, so instances can be built and passed around without an
     * outer OrderBatchBean.
     */
    public static class ProviderBatchListBean implements Serializable {

        private int batch_id;
        private int warehouse_id;
        private String no;
        private String show_name;
        private String batch_type;


        //配送购物车选中标识
        private boolean isSelect;
        /**
         * A second flag independent of isSelect; both start false and nothing here links one to
         * the other.
         */
        private boolean isCheck;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Starts at 0 and is changed only by setSelectNum, addNum and reduceNum.
         */
        private int selectNum;

        public int getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }

        /**
         * Adds one with no upper bound.
         */
        public void addNum() {
            selectNum++;
        }

        /**
         * Subtracts one with no lower bound: called at 0 it leaves -1, so any floor has to be
         * enforced by the caller.
         */
        public void reduceNum() {
            selectNum--;
        }

        /**
         * Sets only the display name and type; batch_id and warehouse_id stay 0 and no, list stay
         * null.
         */
        public ProviderBatchListBean(String show_name, String batch_type) {
            this.show_name = show_name;
            this.batch_type = batch_type;
        }


        /**
         * Leaves every field at its default (0, false or null) for later setter calls.
         */
        public ProviderBatchListBean() {
        }

        /**
         * Null until setList is called; it is not part of equals or hashCode, so two batches with
         * different goods lists can still compare equal.
         */
        private List<BatchGoodsBean> list;

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        public List<BatchGoodsBean> getList() {
            return list;
        }

        public void setList(List<BatchGoodsBean> list) {
            this.list = list;
        }

        /**
         * Equal only when ids, the three strings and the selection state (isSelect, isCheck,
         * selectNum) all match, so the same batch compares unequal to a copy once one of them is
         * selected or its count changes; Objects.equals lets null strings match null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProviderBatchListBean)) return false;
            ProviderBatchListBean that = (ProviderBatchListBean) o;
            return batch_id == that.batch_id &&
                    warehouse_id == that.warehouse_id &&
                    isSelect == that.isSelect &&
                    isCheck == that.isCheck &&
                    selectNum == that.selectNum &&
                    Objects.equals(no, that.no) &&
                    Objects.equals(show_name, that.show_name) &&
                    Objects.equals(batch_type, that.batch_type);
        }

        /**
         * Hashes the same eight fields that equals compares, so beans that are equal also hash
         * equal, and toggling a flag or changing selectNum changes the hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(batch_id, warehouse_id, no, show_name, batch_type, isSelect, isCheck, selectNum);
        }
    }
}
