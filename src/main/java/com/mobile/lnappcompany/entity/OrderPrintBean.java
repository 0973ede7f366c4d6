/*
 * Holds everything a printed order receipt needs: header text such as print name, address, shop,
 * operator and customer; a TotalDataBean of totals; a list of GoodsListBean lines; a list of
 * FeeListBean fees from the imported print package; and arrears and basket figures. Values are
 * stored exactly as given, mostly as strings, and none are computed or cross-checked, so totals
 * are not summed from the goods lines. Most fields are private behind getters and setters, but
 * remark and the three arrears fields are public and can also be written directly.
 */
package com.mobile.lnappcompany.entity;

import com.ralvatix.demo.gpsdkdemo.PrintEntity.FeeListBean;

import java.util.List;

public class OrderPrintBean {

    /**
     * totalData : {"total_amount":0,"total_weight":"string","total_money":"string"}
     * goodsList : [{"goodsName":"string","amount":0,"weight":"38.75","gross_weight":"37","tare_weight":"3","sale_price":"1.20","sale_money":"46.50","remark":null}]
     * printName : string
     * printAddress : string
     * printNumber : 0
     * template : string
     * operateMan : string
     * bizMan : string
     * customerName : string
     * printDate : string
     */

    private TotalDataBean totalData;
    /**
     * Every header field starts null and stays null unless its setter is called, so output built
     * from them must handle null.
     */
    private String printName;
    private String printAddress;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int printNumber;
    private String template;
    private String operateMan;
    private String bizMan;
    private String shopName;
    private String phone;
    private String shopUserName;//配送人
    private String customerName;
    private String printDate;

    /**
     * Null until setGoodsList is called.
     */
    private List<GoodsListBean> goodsList;
    private String shipping_address;

    private String contact;


    /**
     * Public as well as reachable through getRemark/setRemark; both paths read and write this same
     * field.
     */
    public String remark;

    /**
     * The three arrears fields are public strings; no sum or difference between them is computed
     * here.
     */
    public String this_arrears;//本次欠款
    public String last_arrears;//历史欠款
    public String total_arrears;//合计应付
    /**
     * The basket counts are strings, not ints, so any numeric use needs parsing by the caller.
     */
    private String in_basket; //入 筐数
    private String out_basket;//出 筐数
    private String surplus_basket;//结余 筐数

    /**
     * Element type comes from the imported FeeListBean; null until setFeeList is called.
     */
    private List<FeeListBean> feeList;

    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIn_basket() {
        return in_basket;
    }

    public void setIn_basket(String in_basket) {
        this.in_basket = in_basket;
    }

    public String getOut_basket() {
        return out_basket;
    }

    public void setOut_basket(String out_basket) {
        this.out_basket = out_basket;
    }

    public String getSurplus_basket() {
        return surplus_basket;
    }

    public void setSurplus_basket(String surplus_basket) {
        this.surplus_basket = surplus_basket;
    }


    public String getThis_arrears() {
        return this_arrears;
    }

    public void setThis_arrears(String this_arrears) {
        this.this_arrears = this_arrears;
    }

    public String getLast_arrears() {
        return last_arrears;
    }

    public void setLast_arrears(String last_arrears) {
        this.last_arrears = last_arrears;
    }

    public String getTotal_arrears() {
        return total_arrears;
    }

    public void setTotal_arrears(String total_arrears) {
        this.total_arrears = total_arrears;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    /**
     * Null until setTotalData is called, so reading its totals needs a null check first.
     */
    public TotalDataBean getTotalData() {
        return totalData;
    }

    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = printAddress;
    }

    public int getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(int printNumber) {
        this.printNumber = printNumber;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getOperateMan() {
        return operateMan;
    }

    public void setOperateMan(String operateMan) {
        this.operateMan = operateMan;
    }

    public String getBizMan() {
        return bizMan;
    }

    public void setBizMan(String bizMan) {
        this.bizMan = bizMan;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    /**
     * Totals as delivered: total_amount is an int while total_weight and total_money are strings,
     * and none of them are recalculated from goodsList.
     */
    public static class TotalDataBean {
        /**
         * total_amount : 0
         * total_weight : string
         * total_money : string
         */

        private int total_amount;
        private String total_weight;
        private String total_money;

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

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }

    /**
     * One printed goods line. In the sample above, sale_money 46.50 equals weight 38.75 times
     * sale_price 1.20, but this class only stores the three strings and checks no such relation.
     */
    public static class GoodsListBean {
        /**
         * goodsName : string
         * amount : 0
         * weight : 38.75
         * gross_weight : 37
         * tare_weight : 3
         * sale_price : 1.20
         * sale_money : 46.50
         * remark : string
         */

        private String goodsName;
        /**
         * Primitive int, so a line with no amount reads 0.
         */
        private int amount;
        private String weight;
        private String gross_weight;
        private String tare_weight;
        private String sale_price;
        private String sale_money;
        /**
         * Typed as Object rather than String, so it accepts null (as in the sample) or any value;
         * callers must convert it to text themselves.
         */
        private Object remark;
        /**
         * Not present in the sample; stays null unless set.
         */
        private String order_date;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGross_weight() {
            return gross_weight;
        }

        public void setGross_weight(String gross_weight) {
            this.gross_weight = gross_weight;
        }

        public String getTare_weight() {
            return tare_weight;
        }

        public void setTare_weight(String tare_weight) {
            this.tare_weight = tare_weight;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }
    }
}
