/*
 * Holds one page of bill summary data together with its bill rows: the outer object carries
 * aggregate figures and the ListBean entries carry per-bill detail. Data goes in only through the
 * setters and comes out through the getters. Nothing here computes a total from the rows, so the
 * outer totals and the rows can disagree if they are filled from different sources. Three outer
 * setters (balance, remain money, pay money) run their input through CommonUtil.converNormalStr
 * before storing it, while the other totals are stored as given. Both levels implement
 * Serializable, so an instance and its rows can be serialized together.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Money figures are kept as String rather than a numeric type, so callers that need arithmetic
 * must parse them; only totalCount is numeric at this level.
 */
public class BillListBean implements Serializable {
    /**
     * A plain int, so it reads 0 until setTotalCount is called; it is not checked against the size
     * of list.
     */
    private int totalCount;
    private String totalSale;
    private String totalService;
    private String totalBalance;
    private String totalRemainMoney;
    private String totalPayMoney;
    private String totalOtherFee;
    /**
     * Stays null until setList is called, so readers of getList must allow for a missing list.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The count is stored as passed, with no check against negative values or against the rows
     * actually held.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalService() {
        return totalService;
    }

    public void setTotalService(String totalService) {
        this.totalService = totalService;
    }

    public String getTotalSale() {
        return totalSale;
    }

    /**
     * Unlike setTotalBalance, the value is kept exactly as passed, with no converNormalStr step.
     */
    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    /**
     * Stores the result of CommonUtil.converNormalStr, not the argument, so getTotalBalance may
     * return text that differs from what was passed in; the same holds for the remain-money and
     * pay-money setters below.
     */
    public void setTotalBalance(String totalBalance) {
        this.totalBalance = CommonUtil.converNormalStr(totalBalance);
    }

    public String getTotalRemainMoney() {
        return totalRemainMoney;
    }

    public void setTotalRemainMoney(String totalRemainMoney) {
        this.totalRemainMoney = CommonUtil.converNormalStr(totalRemainMoney);
    }

    public String getTotalPayMoney() {
        return totalPayMoney;
    }

    public void setTotalPayMoney(String totalPayMoney) {
        this.totalPayMoney = CommonUtil.converNormalStr(totalPayMoney);
    }

    public String getTotalOtherFee() {
        return totalOtherFee;
    }

    /**
     * Stored unchanged, as are totalSale and totalService; only the three setters above convert
     * their input.
     */
    public void setTotalOtherFee(String totalOtherFee) {
        this.totalOtherFee = totalOtherFee;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than copying its entries, so later changes made
     * through either reference are seen by both.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bill row; every setter here stores its argument as given, so none of the row amounts
     * passes through converNormalStr, even where the outer total of the same kind does.
     */
    public static class ListBean implements Serializable {
        /**
         * Numeric ids such as this one, provider_id and batch_id default to 0 when never set,
         * while the String fields default to null.
         */
        private int id;
        private String billno;
        private int provider_id;
        private String provider_name;
        private int batch_id;
        private String batchno;
        private String service_type;
        private String count_way;
        /**
         * sale_money is text while sale_amount below is an int, so the two cannot be combined
         * without converting one of them.
         */
        private String sale_money;
        private int sale_amount;
        private String sale_weight;
        private String servicefee_ratio;
        private String per_fee;
        private String unload_ratio;
        private String tax_ratio;
        private String service_fee;
        private String unload_fee;
        private String tax_fee;
        private String remark;
        private String balance;
        /**
         * The status codes and their meanings are not defined in this class; the value is only
         * held.
         */
        private int status;
        private int createuser_id;
        private String create_user;
        private String create_time;
        private int updateuser_id;
        private String update_user;
        private String update_time;
        private int checkuser_id;
        private String check_user;
        private String check_time;
        /**
         * print_times and update_times are plain counters set from outside; no method here
         * increments them.
         */
        private int print_times;
        private int update_times;
        private String start_date;
        private String end_date;
        private int old_id;
        private String unload_type;
        private String remain_money;
        private String adjustment_money;
        private String catty_weight;
        private String other_fee;


        /**
         * Not one of the bill figures but a selection flag, false on a new instance. Because it is
         * not transient, it is serialized with the rest of the row.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only place the flag changes; toggling it leaves every bill field untouched.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getCount_way() {
            return count_way;
        }

        public void setCount_way(String count_way) {
            this.count_way = count_way;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public int getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(int sale_amount) {
            this.sale_amount = sale_amount;
        }

        public String getSale_weight() {
            return sale_weight;
        }

        public void setSale_weight(String sale_weight) {
            this.sale_weight = sale_weight;
        }

        public String getServicefee_ratio() {
            return servicefee_ratio;
        }

        public void setServicefee_ratio(String servicefee_ratio) {
            this.servicefee_ratio = servicefee_ratio;
        }

        public String getPer_fee() {
            return per_fee;
        }

        public void setPer_fee(String per_fee) {
            this.per_fee = per_fee;
        }

        public String getUnload_ratio() {
            return unload_ratio;
        }

        public void setUnload_ratio(String unload_ratio) {
            this.unload_ratio = unload_ratio;
        }

        public String getTax_ratio() {
            return tax_ratio;
        }

        public void setTax_ratio(String tax_ratio) {
            this.tax_ratio = tax_ratio;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public String getUnload_fee() {
            return unload_fee;
        }

        public void setUnload_fee(String unload_fee) {
            this.unload_fee = unload_fee;
        }

        public String getTax_fee() {
            return tax_fee;
        }

        public void setTax_fee(String tax_fee) {
            this.tax_fee = tax_fee;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * Stored as given; compare setTotalBalance on the outer class, which converts its value.
         */
        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreateuser_id() {
            return createuser_id;
        }

        public void setCreateuser_id(int createuser_id) {
            this.createuser_id = createuser_id;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_times() {
            return update_times;
        }

        public void setUpdate_times(int update_times) {
            this.update_times = update_times;
        }

        public int getUpdateuser_id() {
            return updateuser_id;
        }

        public void setUpdateuser_id(int updateuser_id) {
            this.updateuser_id = updateuser_id;
        }

        public String getUpdate_user() {
            return update_user;
        }

        public void setUpdate_user(String update_user) {
            this.update_user = update_user;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getCheckuser_id() {
            return checkuser_id;
        }

        public void setCheckuser_id(int checkuser_id) {
            this.checkuser_id = checkuser_id;
        }

        public String getCheck_user() {
            return check_user;
        }

        public void setCheck_user(String check_user) {
            this.check_user = check_user;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public int getPrint_times() {
            return print_times;
        }

        public void setPrint_times(int print_times) {
            this.print_times = print_times;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public int getOld_id() {
            return old_id;
        }

        public void setOld_id(int old_id) {
            this.old_id = old_id;
        }

        public String getUnload_type() {
            return unload_type;
        }

        public void setUnload_type(String unload_type) {
            this.unload_type = unload_type;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public String getCatty_weight() {
            return catty_weight;
        }

        public void setCatty_weight(String catty_weight) {
            this.catty_weight = catty_weight;
        }

        public String getOther_fee() {
            return other_fee;
        }

        /**
         * Last row field; like the other row amounts it is kept exactly as passed.
         */
        public void setOther_fee(String other_fee) {
            this.other_fee = other_fee;
        }
    }
}
