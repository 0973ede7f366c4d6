/*
 * Holds one receipt's data as public fields: text fields for the shop, customer, arrears and
 * baskets, plus a totals object, a list of goods rows and a list of fee rows. Amounts and counts
 * are all stored as strings, so the code that lays out the receipt does the formatting. getDefault
 * builds a sample receipt with one goods row whose totals agree with it.
 */
package com.ralvatix.demo.gpsdkdemo;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印小票的数据（PrintContent.getReceiptV1 用它排版）。BaseBlueActivity 把 app 的
 * com.mobile.lnappcompany.entity.PrintEntity 逐个字段抄进来；字段和默认值与那边一致，商品行多了毛重、皮重。
 */
public class PrintEntity {

    /**
     * Starts null because it has no initializer, unlike the string fields that default to "" or
     * "0"; getDefault leaves it null as well.
     */
    public List<FeeListBean> feeList;// 其他费用
    public String contact = "";// 联系方式
    /**
     * remark, shipping_address and operateMan have no default and stay null unless they are
     * assigned; getDefault sets only operateMan.
     */
    public String remark;// 订单备注
    public String shipping_address;// 配送地址
    public String in_basket = "0";// 入筐
    public String out_basket = "0";// 出筐
    public String surplus_basket = "0";// 结余筐
    public String this_arrears = "0";// 本次欠款
    public String last_arrears = "0";// 上次欠款
    public String total_arrears = "0";// 累计欠款
    public String customerName = "";// 客户名称
    public String totalMoney = "0";// 总金额
    public String phone = "";// 电话
    public String printAddress = "";// 打印机地址
    public String printDate = "";// 打印日期
    public String printName = "";// 打印机名称
    public String buyDate = "";// 购买日期
    public String printNumber = "";// 打印张数
    public String shopName = "";// 商铺名称
    public String template = "";// 模板
    public String shopUserName = "";// 用户名称
    public TotalDataBean totalData = new TotalDataBean();// 合计，构造后不为空
    /**
     * Null until it is assigned; getDefault assigns a new one-element ArrayList.
     */
    public List<GoodsListBean> goodsList;// 商品列表
    public String operateMan;// 操作员

    /**
     * 合计
     */
    public static class TotalDataBean {
        /**
         * All three start null; getDefault fills each one so that it matches its single goods row.
         */
        public String totalBigCount;// 总箱数
        public String totalGoodsCount;// 总数量
        public String totalWholesaleMoney;// 总金额
    }

    /**
     * 商品行
     */
    public static class GoodsListBean {
        /**
         * In getDefault's row, order_date is the one field left null, and grossWeight and
         * tareWeight keep their "0" defaults.
         */
        public String order_date;// 订单日期
        public String goodsName;// 货品名称
        public String bigCount;// 箱数
        public String goodsCount;// 数量
        public String wholesalePrice;// 单价
        public String wholesaleMoney;// 金额
        public String remark;// 备注
        public String billDate;// 关单日期
        public String grossWeight = "0";// 毛重
        public String tareWeight = "0";// 皮重
    }

    /**
     * 其他费用（服务器返回的订单打印数据里的 feeList）
     */
    public static class FeeListBean {
        /**
         * Unlike the other beans, the fields are private behind getters and setters, and fee_date
         * keeps its snake_case in getFee_date and setFee_date.
         */
        private String name;
        private String money;
        private String fee_date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getFee_date() {
            return fee_date;
        }

        public void setFee_date(String fee_date) {
            this.fee_date = fee_date;
        }
    }

    /**
     * 示例小票：一个商品行，合计与之相符。
     */
    public static PrintEntity getDefault() {
        // Worked numbers: 20 units at 1.50 give 30.00, which matches wholesaleMoney,
        // totalWholesaleMoney and totalMoney, while the box count 2 and the unit count 20 are
        // repeated in totalData. Fields that are not set here keep their defaults.
        PrintEntity entity = new PrintEntity();
        entity.shopName = "示例商行";
        entity.shopUserName = "示例用户";
        entity.phone = "13000000000";
        entity.customerName = "零售客户";
        entity.buyDate = "2020-07-08";
        entity.printDate = "2020-07-08";
        entity.operateMan = "示例用户";
        entity.printNumber = "1";
        GoodsListBean goods = new GoodsListBean();
        goods.goodsName = "大白菜";
        goods.bigCount = "2";
        goods.goodsCount = "20";
        goods.wholesalePrice = "1.50";
        goods.wholesaleMoney = "30.00";
        goods.remark = "";
        goods.billDate = "2020-07-08";
        // Each call creates a new entity with a new list, so changing one returned sample does not
        // affect another.
        entity.goodsList = new ArrayList<>();
        entity.goodsList.add(goods);
        entity.totalData.totalBigCount = "2";
        entity.totalData.totalGoodsCount = "20";
        entity.totalData.totalWholesaleMoney = "30.00";
        entity.totalMoney = "30.00";
        return entity;
    }
}
