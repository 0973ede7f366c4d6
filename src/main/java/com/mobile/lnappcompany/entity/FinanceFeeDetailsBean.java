/*
 * Holds the full details of one finance fee record inside a single FeeBean: fee_orderno, fee_type,
 * parent_name, fee_name, bank_account, other_name, moneys, operator_name, remark and create_time,
 * plus an int id. Both the wrapper and FeeBean implement Serializable. This matters because Java
 * serialization of the wrapper also writes the fee field, and it would throw
 * NotSerializableException if FeeBean were not serializable. Every field is filled only through
 * setters.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class FinanceFeeDetailsBean implements Serializable {

    /**
     * Null until setFee is called, so readers of getFee must handle that case.
     */
    private FeeBean fee;

    public FeeBean getFee() {
        return fee;
    }

    public void setFee(FeeBean fee) {
        this.fee = fee;
    }

    public static class FeeBean implements Serializable {

        private int id;
        /**
         * Order number stored as a string, so leading zeros or letters are kept exactly as given.
         */
        private String fee_orderno;
        private String fee_type;
        private String parent_name;
        private String fee_name;
        private String bank_account;
        private String other_name;
        /**
         * Amount kept as text, so sums need parsing first.
         */
        private String moneys;
        private String operator_name;
        private String remark;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFee_orderno() {
            return fee_orderno;
        }

        public void setFee_orderno(String fee_orderno) {
            this.fee_orderno = fee_orderno;
        }

        public String getFee_type() {
            return fee_type;
        }

        public void setFee_type(String fee_type) {
            this.fee_type = fee_type;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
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

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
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
    }
}
