/*
 * Holds everything a printed sales slip needs: header text for shop, customer, printer and dates,
 * basket and arrears figures, a totals record, a list of goods lines, and a fee list whose element
 * type lives in the same-named class of another package. Every outer field is public and also has
 * a getter and setter, so direct field access and accessor calls read and write the same state.
 * All figures are kept as strings and are never parsed here. getDefault builds a filled-in sample
 * instance with four goods lines.
 */
package com.mobile.lnappcompany.entity;

import java.util.ArrayList;
import java.util.List;

public class PrintEntity {

    /**
     * FeeListBean comes from the other PrintEntity class in com.ralvatix.demo.gpsdkdemo, so the fully
     * qualified name is needed to tell the two same-named classes apart.
     */
    public List<com.ralvatix.demo.gpsdkdemo.PrintEntity.FeeListBean> feeList;
    /**
     * Header strings such as contact and customerName start as empty text, whereas remark,
     * shipping_address and operateMan start null, so only the latter group needs a null check
     * before use.
     */
    public String contact = "";
    /**
     * Defaults to false; the setter drops the is prefix, so the accessor pair is isFromArrear()
     * and setFromArrear().
     */
    public boolean isFromArrear;
    public String remark;
    public String shipping_address;

    /**
     * Basket counts and arrears amounts are text that starts as "0", so a slip built without
     * setting them shows zero instead of null; any arithmetic on them needs parsing first.
     */
    public String in_basket = "0";
    public String out_basket = "0";
    public String surplus_basket = "0";
    public String this_arrears = "0";
    public String last_arrears = "0";
    public String total_arrears = "0";
    public String customerName = "";// 客户名称
    public String totalMoney = "0";
    public String phone = "";// 电话
    public String printAddress = "";// 打印机地址
    public String printDate = "";// 打印日期
    public String printName = "";// 打印机名称
    public String buyDate = "";// 购买日期
    public String printNumber = "";// 打印张数
    public String shopName = "";// 商铺名称
    public String template = "";// 模板
    public String shopUserName = "";//用户名称
    /**
     * Created eagerly so callers can assign totalData.totalBigCount and the others without a null
     * check; the bean's own fields remain null until set.
     */
    public TotalDataBean totalData = new TotalDataBean();
    /**
     * Stays null until setGoodsList is called; the setter stores the caller's list object itself,
     * so later changes to that list are visible here.
     */
    public List<GoodsListBean> goodsList;

    public String operateMan;

    /**
     * Returns the stored list reference itself; no copy is made.
     */
    public List<com.ralvatix.demo.gpsdkdemo.PrintEntity.FeeListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<com.ralvatix.demo.gpsdkdemo.PrintEntity.FeeListBean> feeList) {
        this.feeList = feeList;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public boolean isFromArrear() {
        return isFromArrear;
    }

    public void setFromArrear(boolean fromArrear) {
        isFromArrear = fromArrear;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = printAddress;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(String printNumber) {
        this.printNumber = printNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public TotalDataBean getTotalData() {
        return totalData;
    }

    /**
     * Passing null here undoes the eager default, and code that writes totalData fields directly
     * would then throw NullPointerException.
     */
    public void setTotalData(TotalDataBean totalData) {
        this.totalData = totalData;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getOperateMan() {
        return operateMan;
    }

    public void setOperateMan(String operateMan) {
        this.operateMan = operateMan;
    }


    /**
     * Slip-wide totals as strings: big count, goods count and wholesale money. The no-argument
     * constructor leaves all three null; the three-argument one takes them in declaration order.
     */
    public static class TotalDataBean {
        public String totalBigCount;
        public String totalGoodsCount;
        public String totalWholesaleMoney;

        public TotalDataBean() {
        }

        public TotalDataBean(String totalBigCount, String totalGoodsCount, String totalWholesaleMoney) {
            this.totalBigCount = totalBigCount;
            this.totalGoodsCount = totalGoodsCount;
            this.totalWholesaleMoney = totalWholesaleMoney;
        }
    }

    /**
     * One goods line of the slip. grossWeight and tareWeight start as "0" and, unlike the other
     * fields, have no getter or setter, so they are read and written through the public fields or
     * the long constructor.
     */
    public static class GoodsListBean {
        public String order_date;//订单日期
        public String goodsName;//货品名称
        public String bigCount;//重量
        public String goodsCount;//件数
        public String wholesalePrice;//售价
        public String wholesaleMoney;//金额
        public String remark;//备注
        public String billDate;//关单日期
        public String grossWeight = "0";
        public String tareWeight = "0";

        public GoodsListBean() {
        }

        /**
         * All ten parameters are Strings and order_date comes last although it is declared first,
         * so the compiler cannot catch arguments passed in the wrong position; match calls against
         * this exact order.
         */
        public GoodsListBean(String goodsName, String bigCount, String goodsCount, String wholesalePrice, String wholesaleMoney, String remark, String billDate, String grossWeight, String tareWeight, String order_date) {
            this.goodsName = goodsName;
            this.bigCount = bigCount;
            this.goodsCount = goodsCount;
            this.wholesalePrice = wholesalePrice;
            this.wholesaleMoney = wholesaleMoney;
            this.remark = remark;
            this.billDate = billDate;
            this.grossWeight = grossWeight;
            this.tareWeight = tareWeight;
            this.order_date = order_date;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getBigCount() {
            return bigCount;
        }

        public void setBigCount(String bigCount) {
            this.bigCount = bigCount;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getWholesaleMoney() {
            return wholesaleMoney;
        }

        public void setWholesaleMoney(String wholesaleMoney) {
            this.wholesaleMoney = wholesaleMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }
    }


    /**
     * Builds a fresh, fully populated sample on each call: shop, customer, printer and date
     * headers, template "3", one copy, fixed totals and four goods lines. Fields it does not touch
     * keep their defaults, so feeList, remark and shipping_address stay null, contact stays empty,
     * and totalMoney and the basket and arrears figures stay "0".
     */
    public static PrintEntity getDefault() {
        PrintEntity entity = new PrintEntity();
        entity.setShopName("示例商行2");
        entity.setTemplate("3");
        entity.setCustomerName("零售019");
        entity.setBuyDate("2020-07-08");
        entity.setPhone("13000000000");
        entity.setPrintName("Printer_F3");
        entity.setOperateMan("0000000001");
        entity.setPrintAddress("00:00:5E:00:53:01");
        entity.setPrintDate("2020-06-02");
        entity.setPrintNumber("1");
        entity.setShopUserName("示例用户");
        // Totals are set as literal strings rather than summed from the goods lines below; for
        // example the goods counts add up to 500 + 3 × 25555 = 77165, while totalGoodsCount holds
        // "9999".
        TotalDataBean totalDataBean = new TotalDataBean();
        totalDataBean.totalBigCount = "7889";
        totalDataBean.totalGoodsCount = "9999";
        totalDataBean.totalWholesaleMoney = "99999";
        entity.setTotalData(totalDataBean);
        List<GoodsListBean> goodsListBeans = new ArrayList<>();
        // Each goods line sets name, counts, price, money, remark and bill date only; order_date
        // stays null, and grossWeight and tareWeight keep "0".
        GoodsListBean goodsListBean = new GoodsListBean();
        goodsListBean.setRemark("我是备注大白菜大白菜大白菜大白菜大白菜大白菜大白菜");
        goodsListBean.setWholesaleMoney("11110");
        goodsListBean.setWholesalePrice("11110");
        goodsListBean.setGoodsCount("500");
        goodsListBean.setBigCount("28");
        goodsListBean.setGoodsName("兰州新,，鲜西芹-兰州新鲜");
        goodsListBean.setBillDate("2020-07-02");
        goodsListBeans.add(goodsListBean);

        GoodsListBean goodsListBean1 = new GoodsListBean();
        goodsListBean1.setRemark("我是备注1-df，。？,56@@*&备注备注注备注注备注注备注+=、：“”；");
        goodsListBean1.setWholesaleMoney("11110");
        goodsListBean1.setWholesalePrice("11110");
        goodsListBean1.setGoodsCount("25555");
        goodsListBean1.setBigCount("25555");
        goodsListBean1.setGoodsName("@-=。西蓝 ？花");
        goodsListBean1.setBillDate("2020-07-01");
        goodsListBeans.add(goodsListBean1);

        GoodsListBean goodsListBean2 = new GoodsListBean();
        goodsListBean2.setRemark("我是备注2-=abc");
        goodsListBean2.setWholesaleMoney("11110");
        goodsListBean2.setWholesalePrice("11110");
        goodsListBean2.setGoodsCount("25555");
        goodsListBean2.setBigCount("25555");
        goodsListBean2.setGoodsName("白菜花-花@-白");
        goodsListBean2.setBillDate("2020-07-05");
        goodsListBeans.add(goodsListBean2);

        GoodsListBean goodsListBean3 = new GoodsListBean();
        goodsListBean3.setRemark("我是备注");
        goodsListBean3.setWholesaleMoney("11110");
        goodsListBean3.setWholesalePrice("11110");
        goodsListBean3.setGoodsCount("25555");
        goodsListBean3.setBigCount("25555");
        goodsListBean3.setGoodsName("兰州、新-鲜：、");
        goodsListBean3.setBillDate("2020-07-07");
        goodsListBeans.add(goodsListBean3);
        // The list keeps insertion order, so the lines are not sorted by bill date; the second
        // line's bill date is earlier than the first's.
        entity.setGoodsList(goodsListBeans);
        return entity;
    }
}
