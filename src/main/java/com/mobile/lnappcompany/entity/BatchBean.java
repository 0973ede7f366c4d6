/*
 * Holds a list of ProviderBatchListBean rows, along with totalCount, totalSale and totalBuy. Each
 * row carries data fields, plus isSelect, isCheck and selectNum, which addNum, reduceNum and the
 * setters change in place. Both classes implement Serializable. Apart from those two counter
 * methods, every member is a plain getter or setter, and none of the totals is computed from the
 * rows.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a BatchBean also writes providerBatchList, which succeeds only if the runtime List
 * implementation is itself Serializable.
 */
public class BatchBean implements Serializable{

    /**
     * totalCount, totalSale and totalBuy are set independently of the list; totalSale and totalBuy
     * are strings that need parsing before any arithmetic.
     */
    private int totalCount;
    private String totalSale;
    private String totalBuy;
    private List<ProviderBatchListBean> providerBatchList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public String getTotalBuy() {
        return totalBuy;
    }

    public void setTotalBuy(String totalBuy) {
        this.totalBuy = totalBuy;
    }

    public List<ProviderBatchListBean> getProviderBatchList() {
        return providerBatchList;
    }

    public void setProviderBatchList(List<ProviderBatchListBean> providerBatchList) {
        this.providerBatchList = providerBatchList;
    }

    /**
     * No serialVersionUID is declared, so the value Java computes changes with any edit to the
     * fields, and previously serialized rows then fail to read back.
     */
    public static class ProviderBatchListBean implements Serializable{

        private int id;
        private String batchno;
        private int providerinfo_id;
        private String batch_type;
        private int status;
        /**
         * servicefee_ratio is a plain int, and no fee or percentage is computed from it here.
         */
        private int servicefee_ratio;
        private String remark;
        private int bill_id;
        private String create_time;
        private String create_time_str;
        private String provider_name;
        private int operateuser_id;
        private String operate_user;
        /**
         * total_amount and total_remain_amount are ints, while the two weights are strings;
         * nothing checks that the remaining figures stay at or below the totals.
         */
        private int total_amount;
        private String total_weight;
        private int total_remain_amount;
        private String total_remain_weight;
        private String batch_date;
        private int warehouse_id;
        private String warehouse_name;
        private String entry_money;
        private String car_no;
        private String sale_total_money;
        /**
         * isSelect and isCheck are independent flags that default to false, and selectNum defaults
         * to 0; no method links the count to either flag.
         */
        private boolean isSelect;
        private boolean isCheck;
        private int selectNum;

        /**
         * Declaring the other constructor removes Java's implicit no-argument one, so this
         * explicit one is what allows an all-default instance.
         */
        public ProviderBatchListBean(){}

        /**
         * Sets 19 of the 26 fields. operateuser_id, operate_user, total_amount, total_weight,
         * total_remain_amount, total_remain_weight and batch_date keep their defaults (0 or null)
         * until their setters are called.
         */
        public ProviderBatchListBean(int id, String batchno, int providerinfo_id, String batch_type, int status, int servicefee_ratio, String remark, int bill_id, String create_time, String create_time_str, String provider_name, int warehouse_id, String warehouse_name, String entry_money, String car_no, String sale_total_money, boolean isSelect, boolean isCheck, int selectNum) {
            this.id = id;
            this.batchno = batchno;
            this.providerinfo_id = providerinfo_id;
            this.batch_type = batch_type;
            this.status = status;
            this.servicefee_ratio = servicefee_ratio;
            this.remark = remark;
            this.bill_id = bill_id;
            this.create_time = create_time;
            this.create_time_str = create_time_str;
            this.provider_name = provider_name;
            this.warehouse_id = warehouse_id;
            this.warehouse_name = warehouse_name;
            this.entry_money = entry_money;
            this.car_no = car_no;
            this.sale_total_money = sale_total_money;
            this.isSelect = isSelect;
            this.isCheck = isCheck;
            this.selectNum = selectNum;
        }

        public String getBatch_date() {
            return batch_date;
        }

        public void setBatch_date(String batch_date) {
            this.batch_date = batch_date;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public String getSale_total_money() {
            return sale_total_money;
        }

        public void setSale_total_money(String sale_total_money) {
            this.sale_total_money = sale_total_money;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }

        /**
         * Adds 1 with no upper bound, so a call at Integer.MAX_VALUE wraps to Integer.MIN_VALUE;
         * neither flag is touched.
         */
        public void addNum(){
            selectNum ++;
        }

        /**
         * Subtracts 1 with no lower bound, so a call when selectNum is 0 leaves it at -1; neither
         * flag is touched.
         */
        public void reduceNum(){
            selectNum --;
        }

        /**
         * Because the getter is named isCheck and the setter setCheck, the bean property is called
         * check rather than isCheck, and the same pattern applies to select.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public int getProviderinfo_id() {
            return providerinfo_id;
        }

        public void setProviderinfo_id(int providerinfo_id) {
            this.providerinfo_id = providerinfo_id;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getServicefee_ratio() {
            return servicefee_ratio;
        }

        public void setServicefee_ratio(int servicefee_ratio) {
            this.servicefee_ratio = servicefee_ratio;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public int getOperateuser_id() {
            return operateuser_id;
        }

        public void setOperateuser_id(int operateuser_id) {
            this.operateuser_id = operateuser_id;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public int getTotal_remain_amount() {
            return total_remain_amount;
        }

        public void setTotal_remain_amount(int total_remain_amount) {
            this.total_remain_amount = total_remain_amount;
        }

        public String getTotal_remain_weight() {
            return total_remain_weight;
        }

        public void setTotal_remain_weight(String total_remain_weight) {
            this.total_remain_weight = total_remain_weight;
        }
    }
}
