/*
 * Holds one customer's arrears detail: an id, a name, a total owed and a list of orders. Each
 * order has its own money fields, remark, picture and goods text, plus a checked flag. All members
 * are plain accessors. The only work done on input is that totalArrears, totalMoeny and
 * remainArrears pass through CommonUtil.converNormalStr before storage. Each order's isChecked
 * flag is state a caller can toggle and read back, independent of the order data.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class ArrearsDetialBean {

    private int id;
    private String customerName;
    private String totalArrears;
    /**
     * Stored by reference and null until set; the getter returns the same list that was passed in.
     */
    private List<OrderListBean> orderList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTotalArrears() {
        return totalArrears;
    }

    public void setTotalArrears(String totalArrears) {
        this.totalArrears = CommonUtil.converNormalStr(totalArrears);
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static nested, so orders can be created without an ArrearsDetialBean. Here goodsList is a
     * single string, not a list of detail objects.
     */
    public static class OrderListBean {

        private String orderno;
        private String orderDate;
        private String totalMoeny;
        private String remainArrears;
        private String arrearsPictures;
        private String remark;
        private String goodsList;
        private int id;
        /**
         * Defaults to false. The accessors isChecked and setChecked expose it as a boolean
         * property named checked.
         */
        private boolean isChecked;
        private int is_credit;
        private int jiezhuan_gather_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getTotalMoeny() {
            return totalMoeny;
        }

        public void setTotalMoeny(String totalMoeny) {
            this.totalMoeny = CommonUtil.converNormalStr(totalMoeny);
        }

        public String getRemainArrears() {
            return remainArrears;
        }

        /**
         * Converted the same way as totalMoeny; nothing here checks remainArrears against
         * totalMoeny.
         */
        public void setRemainArrears(String remainArrears) {
            this.remainArrears = CommonUtil.converNormalStr(remainArrears);
        }

        public String getArrearsPictures() {
            return arrearsPictures;
        }

        public void setArrearsPictures(String arrearsPictures) {
            this.arrearsPictures = arrearsPictures;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(String goodsList) {
            this.goodsList = goodsList;
        }

        public int getIs_credit() {
            return is_credit;
        }

        public void setIs_credit(int is_credit) {
            this.is_credit = is_credit;
        }

        public int getJiezhuan_gather_id() {
            return jiezhuan_gather_id;
        }

        public void setJiezhuan_gather_id(int jiezhuan_gather_id) {
            this.jiezhuan_gather_id = jiezhuan_gather_id;
        }
    }
}
