/*
 * Holds the full detail of one order: the order header, a log copy of it, its goods lines and
 * their log copies, fees, a change log and a few int flags. Only DetailsBean has logic, and it
 * doubles as the state of an input pad. curIndex picks one field, next() steps through the fields,
 * getValue() and getTitle() show the current one, and setValue(String) stores typed text. setValue
 * then works out weight, price and money from one another through resetWeight, calWeight and
 * calMoney, with byWeight() choosing whether money follows weight or count.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    /**
     * order and orderLog are separate objects; every field of OrderLogBean also exists in
     * OrderBean under the same name and type.
     */
    private OrderBean order;
    private OrderLogBean orderLog;
    /**
     * details and detailsLog are separate lists; nothing here keeps them the same length or links
     * an entry of one to an entry of the other.
     */
    private List<DetailsBean> details;
    private List<DetailsLogBean> detailsLog;
    private List<FeeListBean> feeList;
    private List<ChangeLogBean> changeLog;
    /**
     * Like every money, count, weight and basket field in this file, this is held as a string.
     * Arithmetic happens only inside DetailsBean, which parses its own fields with
     * Double.parseDouble.
     */
    private String customer_total_arreas;
    /**
     * gatheringShow, modifyStatus and order_de_audit are ints that nothing here reads or checks,
     * so each is 0 until set.
     */
    private int gatheringShow;
    private int modifyStatus;
    private int order_de_audit;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public OrderLogBean getOrderLog() {
        return orderLog;
    }

    public void setOrderLog(OrderLogBean orderLog) {
        this.orderLog = orderLog;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<DetailsLogBean> getDetailsLog() {
        return detailsLog;
    }

    public void setDetailsLog(List<DetailsLogBean> detailsLog) {
        this.detailsLog = detailsLog;
    }

    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

    public List<ChangeLogBean> getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(List<ChangeLogBean> changeLog) {
        this.changeLog = changeLog;
    }

    public String getCustomer_total_arreas() {
        return customer_total_arreas;
    }

    public void setCustomer_total_arreas(String customer_total_arreas) {
        this.customer_total_arreas = customer_total_arreas;
    }

    public int getGatheringShow() {
        return gatheringShow;
    }

    public void setGatheringShow(int gatheringShow) {
        this.gatheringShow = gatheringShow;
    }

    public int getModifyStatus() {
        return modifyStatus;
    }

    public void setModifyStatus(int modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

    public int getOrder_de_audit() {
        return order_de_audit;
    }

    public void setOrder_de_audit(int order_de_audit) {
        this.order_de_audit = order_de_audit;
    }

    /**
     * One order header: ids as ints, money and basket figures as strings, and several int status
     * fields that this class stores as given without checking or interpreting them.
     */
    public static class OrderBean implements Serializable {

        private int id;
        private String orderno;
        private String order_date;
        private String create_time_str;
        private int customer_id;
        private String customer_name;
        private String operate_user;
        /**
         * total_money, adjustment_money and remain_arrears are kept as text, so any sum of them
         * has to parse them first; nothing here keeps the three consistent with each other.
         */
        private String total_money;
        private String adjustment_money;
        private String remain_arrears;
        /**
         * in_basket, out_basket and surplus_basket are three separate texts, and none of them is
         * worked out from the others here.
         */
        private String in_basket;
        private String out_basket;
        private String surplus_basket;
        private String shipping_address;
        private String remark;
        private String arrears_pictures;
        /**
         * These int fields default to 0 and are stored as given, with no range checks.
         */
        private int distribution_status;
        private int is_credit;
        /**
         * modify_time is an int, unlike the string date and time fields above.
         */
        private int modify_time;
        private int pay_status;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public String getRemain_arrears() {
            return remain_arrears;
        }

        public void setRemain_arrears(String remain_arrears) {
            this.remain_arrears = remain_arrears;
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

        public String getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getArrears_pictures() {
            return arrears_pictures;
        }

        public void setArrears_pictures(String arrears_pictures) {
            this.arrears_pictures = arrears_pictures;
        }

        public int getDistribution_status() {
            return distribution_status;
        }

        public void setDistribution_status(int distribution_status) {
            this.distribution_status = distribution_status;
        }

        public int getIs_credit() {
            return is_credit;
        }

        public void setIs_credit(int is_credit) {
            this.is_credit = is_credit;
        }

        public int getModify_time() {
            return modify_time;
        }

        public void setModify_time(int modify_time) {
            this.modify_time = modify_time;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Log copy of the order header. Every field also exists in OrderBean with the same name and
     * type, but it leaves out the ids, the shipping address, the pictures and every int field
     * except pay_status.
     */
    public static class OrderLogBean implements Serializable {

        private String orderno;
        private String order_date;
        private String create_time_str;
        private String customer_name;
        private String operate_user;
        private String total_money;
        private String adjustment_money;
        private String remain_arrears;
        private String in_basket;
        private String out_basket;
        private String surplus_basket;
        private String remark;
        /**
         * pay_status is the only int field the log copy keeps.
         */
        private int pay_status;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getAdjustment_money() {
            return adjustment_money;
        }

        public void setAdjustment_money(String adjustment_money) {
            this.adjustment_money = adjustment_money;
        }

        public String getRemain_arrears() {
            return remain_arrears;
        }

        public void setRemain_arrears(String remain_arrears) {
            this.remain_arrears = remain_arrears;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }
    }

    /**
     * One goods line of an order, also edited on the input pad. curIndex picks the field being
     * typed into: -1 none, 0 count, 1 weight, 2 price, 3 money, 4 gross weight, 5 tare weight.
     */
    public static class DetailsBean implements Serializable, Cloneable {

        /**
         * The long constructor sets neither id nor serial_number, so on a line built that way both
         * stay 0.
         */
        private int id;
        private int serial_number;
        private int batchgoods_id;
        private int warehouse_id;
        private String warehouse_name;
        private String goods_type_id;
        private String goods_id;
        private int batch_id;
        private String batchno;
        private int provider_id;
        private String provider_name;
        private String goods_code;
        private String provider_goods_name;
        private String show_name;
        private String package_type;
        private String package_standard;
        private String price_type;
        /**
         * amount_unit and weight_unit are only stored and returned; no calculation here uses them.
         */
        private String amount_unit;
        private String weight_unit;
        /**
         * Count, weight, gross, tare, price and money start as "0", so calMoney and the gross/tare
         * subtraction can parse them before anything has been typed.
         */
        private String amount = "0";
        private String weight = "0";
        private String gross_weight = "0";
        private String tare_weight = "0";
        private String sale_price = "0";
        /**
         * sale_price1 is the display copy of the price; while it is null, getSale_price1 falls
         * back to sale_price.
         */
        private String sale_price1;
        private String sale_money = "0";
        private String entry_price;
        private String remark;
        /**
         * curIndex selects the field for getValue, getTitle, setValue and next, and -1 means none.
         * Any value outside 0 to 5 makes getValue return "0", getTitle return "" and setValue do
         * nothing.
         */
        private int curIndex = -1;
        /**
         * hasDot is written by getValue as a side effect, so it reflects the field last read
         * through getValue, not necessarily the field curIndex names now.
         */
        private boolean hasDot;
        /**
         * keepZer0 makes calMoney format the money with CommonUtil.format0 instead of
         * CommonUtil.format2.
         */
        private boolean keepZer0;
        /**
         * showGross switches next() between the plain order of fields and the order that passes
         * through gross and tare weight.
         */
        private boolean showGross;
        /**
         * deleteSelect is a flag kept on the line; no calculation here depends on it.
         */
        private boolean deleteSelect;

        /**
         * Leaves the "0" defaults and curIndex -1 in place and every other reference null.
         * package_type has to be set before any value is typed, because byWeight and resetWeight
         * call equals on it.
         */
        public DetailsBean() {
        }

        /**
         * A goods line added to an order being changed. batchgoods_id is the stock line it is sold
         * from; id stays 0 until the server has stored the line.
         */
        public DetailsBean(int warehouse_id, String goods_type_id, String price_type, int batch_id, String goods_id,
                           int batchgoods_id, String batchno, int provider_id, String provider_name, String goods_code,
                           String package_type, String package_standard, String amount_unit, String weight_unit,
                           int amount, String weight, String sale_price, String sale_money, String provider_goods_name,
                           String show_name) {
            // gross_weight, tare_weight, sale_price1 and curIndex are not set here, so a new line
            // starts with gross and tare at "0", no display price and no field selected.
            this.warehouse_id = warehouse_id;
            this.goods_type_id = goods_type_id;
            this.price_type = price_type;
            this.batch_id = batch_id;
            this.goods_id = goods_id;
            this.batchgoods_id = batchgoods_id;
            this.batchno = batchno;
            this.provider_id = provider_id;
            this.provider_name = provider_name;
            this.goods_code = goods_code;
            this.package_type = package_type;
            this.package_standard = package_standard;
            this.amount_unit = amount_unit;
            this.weight_unit = weight_unit;
            // The count arrives as an int and is turned into text, so 3 becomes "3". Weight, price
            // and money are taken as given and are not checked against one another.
            this.amount = amount + "";
            this.weight = weight;
            this.sale_price = sale_price;
            this.sale_money = sale_money;
            this.provider_goods_name = provider_goods_name;
            this.show_name = show_name;
        }

        /**
         * Shallow copy through Object.clone. Every field is a primitive or an immutable String, so
         * the copy can be edited through setValue or the setters without changing the original.
         */
        @Override
        public DetailsBean clone() {
            DetailsBean o = null;
            try {
                o = (DetailsBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // The exception is printed and o stays null, which is then returned.
                e.printStackTrace();
            }
            return o;
        }

        /**
         * Moves to the next input field and returns true after the last one, resetting curIndex to
         * -1. Without gross/tare the order is 0, 1, 2, 3; with it 0, 4, 5, 2, 3 (gross minus tare
         * gives the weight).
         */
        public boolean next() {
            // Plain order: -1 steps to 0, then to 1, 2 and 3; stepping past 3 gives 4, which ends
            // the round.
            if (!showGross) {
                curIndex++;
                if (curIndex == 4) {
                    curIndex = -1;
                    return true;
                }
            } else {
                // Gross order: count 0 jumps to gross 4, and from 4 the increment gives tare 5.
                // From 5 it gives 6, which wraps to price 2, then money 3, and stepping past 3
                // ends the round. From -1 the increment gives 0, and an index of 1 set from
                // outside steps on to 2.
                if (curIndex == 0) {
                    curIndex = 4;
                } else {
                    curIndex++;
                    if (curIndex == 4) {
                        curIndex = -1;
                        return true;
                    }
                    if (curIndex == 6) {
                        curIndex = 2;
                    }
                }
            }
            return false;
        }

        /**
         * 输入: writes the typed text into the current field and works out the linked weight, price and
         * money. A lone "-" shows as "-0".
         */
        public void setValue(String value) {
            // A lone minus shows as "-0" in the current field and returns before any calculation,
            // so the linked weight, price and money keep their old values until a digit follows.
            if (value.equals("-")) {
                switch (curIndex) {
                    case 0:
                        amount = "-0";
                        break;
                    case 1:
                        weight = "-0";
                        break;
                    case 2:
                        sale_price = "-0";
                        sale_price1 = "-0";
                        break;
                    case 3:
                        sale_money = "-0";
                        break;
                    case 4:
                        gross_weight = "-0";
                        break;
                    case 5:
                        tare_weight = "-0";
                        break;
                }
                return;
            }
            switch (curIndex) {
                case 0:
                    // The count goes through resetWeight, which works out weight and money again
                    // only for "定装" goods. Other goods are always priced by weight, so a count
                    // change leaves their money as it is.
                    resetWeight(value);
                    break;
                case 1:
                    // A weight typed directly drops gross and tare.
                    gross_weight = "0";
                    tare_weight = "0";
                    // calWeight stores the typed weight and works out money again; with a weight
                    // of 2.5 and a price of 4 priced by weight, the money is 10 before formatting.
                    calWeight(value);
                    break;
                case 2:
                    // The display copy keeps the text as typed, so a trailing dot stays visible.
                    sale_price = value;
                    sale_price1 = value;
                    // calMoney drops the dot from a trailing-dot price, so "4." is priced as 4
                    // while the field still shows "4.".
                    calMoney();
                    break;
                case 3:
                    sale_money = value;
                    // With a trailing dot the text is stored and the method stops, so the price is
                    // not worked out until the next digit is typed.
                    if (value.endsWith(".")) {
                        return;
                    }
                    // Money typed directly sets the price from money and the same base byWeight
                    // gives calMoney, weight or count. With money 30 and weight 4 the quotient is
                    // 7.5, passed through CommonUtil.format4 into sale_price. A divisor of 0 gives
                    // price "0" without dividing.
                    double divisor = Double.parseDouble(byWeight() ? weight : amount);
                    sale_price = divisor == 0 ? "0" : CommonUtil.format4(CommonUtil.div(Double.parseDouble(sale_money), divisor, 4));
                    // The display copy is rebuilt from the rounded sale_price with
                    // CommonUtil.format2Str, so it can show fewer places than sale_price keeps.
                    sale_price1 = CommonUtil.format2Str(Double.parseDouble(sale_price));
                    break;
                case 4:
                    gross_weight = value;
                    if (value.endsWith(".")) {
                        return;
                    }
                    // Gross typed: the weight becomes gross minus tare, formatted by
                    // CommonUtil.format2, and money follows through calWeight. With gross 10 and
                    // tare 1.5 the weight is 8.5; tare keeps its stored value, "0" if it was never
                    // typed.
                    calWeight(CommonUtil.format2(CommonUtil.sub(Double.parseDouble(gross_weight), Double.parseDouble(tare_weight))));
                    break;
                case 5:
                    tare_weight = value;
                    if (value.endsWith(".")) {
                        return;
                    }
                    // Tare is stored before the subtraction, so the new tare is taken from the
                    // stored gross.
                    calWeight(CommonUtil.format2(CommonUtil.sub(Double.parseDouble(gross_weight), Double.parseDouble(tare_weight))));
                    break;
            }
        }

        /**
         * Stores the count. For "定装" goods the weight becomes count times package_standard and the
         * money is worked out again.
         */
        public void resetWeight(String value) {
            try {
                // The count is stored before anything that can throw, so a later failure still
                // keeps the new count.
                amount = value;
                if (package_type.equals("定装")) {
                    // With count 3 and package_standard "2.5" the weight is 7.5, formatted by
                    // CommonUtil.format2, and money then follows from weight or count as byWeight
                    // decides.
                    weight = CommonUtil.format2(CommonUtil.mul(Double.parseDouble(amount), Double.parseDouble(package_standard + "")));
                    calMoney();
                }
            } catch (Exception e) {
                // Any exception, a parse failure included, is printed and swallowed, so weight and
                // money keep whatever they held when it was thrown.
                e.printStackTrace();
            }
        }

        /**
         * Stores gross weight without working out weight or money again.
         */
        public void resetGross_weight(String gross_weight) {
            this.gross_weight = gross_weight;
        }

        /**
         * Stores tare weight without working out weight or money again.
         */
        public void resetTare_weight(String tare_weight) {
            this.tare_weight = tare_weight;
        }

        /**
         * Stores a weight and works out money again. An exception from calMoney is printed and
         * swallowed, leaving the weight already updated and the money as it was.
         */
        private void calWeight(String value) {
            try {
                weight = value;
                calMoney();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * "定装" goods are priced by weight when price_type is null or "weight", by count otherwise;
         * other goods always by weight.
         */
        private boolean byWeight() {
            // calMoney and setValue's money case both use this, so the price and the money of a
            // line are always worked out on the same base.
            return !package_type.equals("定装") || price_type == null || price_type.equals("weight");
        }

        /**
         * Money is base times price, where the base is weight or count as byWeight decides; with
         * weight 8.5 and price 4 that is 34 before formatting. Every field it parses must hold a
         * number, or Double.parseDouble throws to the caller.
         */
        private void calMoney() {
            // A price still being typed, such as "4.", is parsed without its dot.
            String price = sale_price.endsWith(".") ? sale_price.replace(".", "") : sale_price;
            double money = CommonUtil.mul(Double.parseDouble(byWeight() ? weight : amount), Double.parseDouble(price));
            // keepZer0 chooses CommonUtil.format0 over CommonUtil.format2 for the stored money;
            // changing the flag later does not reformat money already stored.
            sale_money = keepZer0 ? CommonUtil.format0(money) : CommonUtil.format2(money);
        }

        /**
         * The text of the current field. Also sets hasDot: counts take no decimal point.
         */
        public String getValue() {
            // hasDot is set here only as a side effect, so read isHasDot after calling getValue
            // for the same curIndex.
            switch (curIndex) {
                case 0:
                    hasDot = false;
                    return "" + amount;
                case 1:
                    hasDot = true;
                    return weight;
                case 2:
                    hasDot = true;
                    // The price goes through getSale_price1, so typed text such as "4." is shown
                    // rather than the parsed sale_price.
                    return getSale_price1();
                case 3:
                    hasDot = true;
                    return sale_money;
                case 4:
                    hasDot = true;
                    return gross_weight;
                case 5:
                    hasDot = true;
                    return tare_weight;
            }
            // Fallback for -1 and any unknown index; hasDot keeps its last value.
            return "0";
        }

        /**
         * Name of the current field, shown over the input pad.
         */
        public String getTitle() {
            // One label for each field index 0 to 5, in the order listed on the class; -1 or any
            // other index gives an empty title.
            switch (curIndex) {
                case 0:
                    return "数量";
                case 1:
                    return "重量";
                case 2:
                    return "单价";
                case 3:
                    return "金额";
                case 4:
                    return "毛重";
                case 5:
                    return "皮重";
            }
            return "";
        }

        /**
         * The line's money; the same value as sale_money.
         */
        public String getTotalMoney() {
            return sale_money;
        }

        /**
         * Writes sale_money directly; unlike typing into field 3 through setValue, it does not
         * work out the price.
         */
        public void setTotalMoney(String totalMoney) {
            this.sale_money = totalMoney;
        }

        /**
         * The price as shown: the typed text while the price is being entered, else sale_price.
         */
        public String getSale_price1() {
            return sale_price1 == null ? sale_price : sale_price1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(int serial_number) {
            this.serial_number = serial_number;
        }

        public int getBatchgoods_id() {
            return batchgoods_id;
        }

        public void setBatchgoods_id(int batchgoods_id) {
            this.batchgoods_id = batchgoods_id;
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

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getProvider_goods_name() {
            return provider_goods_name;
        }

        public void setProvider_goods_name(String provider_goods_name) {
            this.provider_goods_name = provider_goods_name;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getPackage_type() {
            return package_type;
        }

        /**
         * package_type decides byWeight and whether a count change works out the weight again, but
         * changing it does not by itself update weight or money.
         */
        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }

        public String getPackage_standard() {
            return package_standard;
        }

        public void setPackage_standard(String package_standard) {
            this.package_standard = package_standard;
        }

        public String getPrice_type() {
            return price_type;
        }

        /**
         * price_type matters only for "定装" goods, where null or "weight" prices by weight and any
         * other value by count.
         */
        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getAmount_unit() {
            return amount_unit;
        }

        public void setAmount_unit(String amount_unit) {
            this.amount_unit = amount_unit;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Plain setters like this one store text without working out linked fields again; use
         * setValue or resetWeight when weight and money should follow.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Stores weight without working out money again and leaves gross and tare as they were,
         * unlike a weight typed through setValue.
         */
        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGross_weight() {
            return gross_weight;
        }

        /**
         * Like resetGross_weight, this stores the text without working out the weight; only
         * setValue with curIndex 4 or 5 derives the weight from gross and tare.
         */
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

        /**
         * Does not touch sale_price1, so while that is non-null the price shown can differ from
         * this one.
         */
        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        /**
         * Sets only the display copy; sale_price, which the calculations use, is unchanged.
         */
        public void setSale_price1(String sale_price1) {
            this.sale_price1 = sale_price1;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(String entry_price) {
            this.entry_price = entry_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCurIndex() {
            return curIndex;
        }

        /**
         * Any int is accepted. Values outside -1 to 5 act as no field in getValue, getTitle and
         * setValue, and next() steps on from whatever value is set.
         */
        public void setCurIndex(int curIndex) {
            this.curIndex = curIndex;
        }

        public boolean isHasDot() {
            return hasDot;
        }

        public void setHasDot(boolean hasDot) {
            this.hasDot = hasDot;
        }

        public boolean isKeepZer0() {
            return keepZer0;
        }

        /**
         * Takes effect at the next calMoney; money already stored is not reformatted.
         */
        public void setKeepZer0(boolean keepZer0) {
            this.keepZer0 = keepZer0;
        }

        public boolean isShowGross() {
            return showGross;
        }

        /**
         * Changing this in the middle of a round changes where next() goes from the current index;
         * from count 0, for example, it goes to gross 4 instead of weight 1.
         */
        public void setShowGross(boolean showGross) {
            this.showGross = showGross;
        }

        public boolean isDeleteSelect() {
            return deleteSelect;
        }

        public void setDeleteSelect(boolean deleteSelect) {
            this.deleteSelect = deleteSelect;
        }
    }

    /**
     * Log copy of a goods line. Every field also exists in DetailsBean with the same name and
     * type, but there are no ids, no defaults and no calculation.
     */
    public static class DetailsLogBean implements Serializable {

        private String provider_goods_name;
        /**
         * Unlike in DetailsBean, amount and weight have no "0" default and stay null until set.
         */
        private String amount;
        private String amount_unit;
        private String weight;
        private String weight_unit;
        private String sale_price;
        private String sale_money;

        public String getProvider_goods_name() {
            return provider_goods_name;
        }

        public void setProvider_goods_name(String provider_goods_name) {
            this.provider_goods_name = provider_goods_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_unit() {
            return amount_unit;
        }

        public void setAmount_unit(String amount_unit) {
            this.amount_unit = amount_unit;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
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
    }

    /**
     * One fee of the order, with its money and date kept as text exactly as given.
     */
    public static class FeeListBean implements Serializable {

        private int id;
        private String name;
        private String money;
        private String fee_date;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
     * Six text fields stored as given with no logic; nothing here compares old_money or the old
     * basket figures with the fields of OrderBean.
     */
    public static class ChangeLogBean implements Serializable {

        private String modify_username;
        private String old_money;
        private String old_in_basket;
        private String old_out_basket;
        private String remark;
        private String create_time;

        public String getModify_username() {
            return modify_username;
        }

        public void setModify_username(String modify_username) {
            this.modify_username = modify_username;
        }

        public String getOld_money() {
            return old_money;
        }

        public void setOld_money(String old_money) {
            this.old_money = old_money;
        }

        public String getOld_in_basket() {
            return old_in_basket;
        }

        public void setOld_in_basket(String old_in_basket) {
            this.old_in_basket = old_in_basket;
        }

        public String getOld_out_basket() {
            return old_out_basket;
        }

        public void setOld_out_basket(String old_out_basket) {
            this.old_out_basket = old_out_basket;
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
