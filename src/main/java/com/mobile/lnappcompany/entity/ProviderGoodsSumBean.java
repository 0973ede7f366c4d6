/*
 * Holds a provider's purchase statement: a bill header, its goods lines, its fee lines, a fee-name
 * list and a second list of goods lines (BillDetailsLastBean) that also carries editing state.
 * Most nested types are plain getter/setter holders. Two money setters pass their argument through
 * CommonUtil.converNormalStr, so their getters return the converted text rather than the raw
 * input. BillDetailsLastBean adds a cursor over two editable values, box count and then weight:
 * next() moves the cursor, getValue() reads the value under it, and setValue() writes it. When
 * package_type is "定装", writing the box count also recomputes the weight from package_standard.
 * Every type here implements Serializable, so the whole statement can be Java-serialized as one
 * object graph.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * description：供货商进货统计
 */

public class ProviderGoodsSumBean implements Serializable {

    /**
     * Null until setShop_name is called; nothing in this class fills it in.
     */
    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Kept as an int rather than a boolean, so whatever integer the source supplies is stored
     * unchanged; this class never tests its value.
     */
    private int is_share_username;

    private String shareUri;

    public int getIs_share_username() {
        return is_share_username;
    }

    public void setIs_share_username(int is_share_username) {
        this.is_share_username = is_share_username;
    }

    public String getShareUri() {
        return shareUri;
    }

    public void setShareUri(String shareUri) {
        this.shareUri = shareUri;
    }

    /**
     * Null until setBillMain is called, so callers must check for null before reading header
     * fields.
     */
    private BillMainBean billMain;

    /**
     * Each list setter stores the caller's List reference without copying it, so later changes to
     * that list show through the getter. Every list is null until set.
     */
    private List<BillDetailsBean> billDetails;


    private List<BillFeesBean> billFees;

    private List<FeeNameListBean> fee_name_list;

    /**
     * Goods lines whose type also tracks an edit cursor; see BillDetailsLastBean.
     */
    private List<BillDetailsLastBean> billDetails_last;

    public BillMainBean getBillMain() {
        return billMain;
    }

    public void setBillMain(BillMainBean billMain) {
        this.billMain = billMain;
    }

    public List<BillDetailsBean> getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(List<BillDetailsBean> billDetails) {
        this.billDetails = billDetails;
    }

    public List<BillFeesBean> getBillFees() {
        return billFees;
    }

    public void setBillFees(List<BillFeesBean> billFees) {
        this.billFees = billFees;
    }

    public List<FeeNameListBean> getFee_name_list() {
        return fee_name_list;
    }

    public void setFee_name_list(List<FeeNameListBean> fee_name_list) {
        this.fee_name_list = fee_name_list;
    }

    public List<BillDetailsLastBean> getBillDetails_last() {
        return billDetails_last;
    }

    public void setBillDetails_last(List<BillDetailsLastBean> billDetails_last) {
        this.billDetails_last = billDetails_last;
    }

    /**
     * Bill header. Money, weight, ratio and date values are kept as strings, so the text the
     * source sent is preserved and any arithmetic must parse them first. Ids, counts and status
     * are ints and read as 0 when never set.
     */
    public static class BillMainBean implements Serializable{

        private int id;
        private String billno;
        private int provider_id;
        private String provider_name;
        private int batch_id;
        private String batchno;
        private String service_type;
        private String count_way;
        private String sale_money;
        /**
         * Unlike sale_weight and sale_money, the sale count is an int, so it cannot hold a
         * fractional or blank value.
         */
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
        private int status;
        private int createuser_id;
        private String create_user;
        private String create_time;
        private String update_times;
        private int updateuser_id;
        private String update_user;
        private String update_time;
        private int checkuser_id;
        private String check_user;
        private String check_time;
        private String print_times;
        private String start_date;
        private String end_date;
        private int old_id;
        private String unload_type;
        private String catty_weight;
        private String remain_money;
        private String adjustment_money;
        private String car_no;
        private String other_fee;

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

        /**
         * Stores the result of CommonUtil.converNormalStr rather than the argument, so
         * getSale_money returns the converted text. The other setters in this header store their
         * values unchanged.
         */
        public void setSale_money(String sale_money) {
            this.sale_money = CommonUtil.converNormalStr(sale_money);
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

        public String getUpdate_times() {
            return update_times;
        }

        public void setUpdate_times(String update_times) {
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

        public String getPrint_times() {
            return print_times;
        }

        public void setPrint_times(String print_times) {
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

        public String getCatty_weight() {
            return catty_weight;
        }

        public void setCatty_weight(String catty_weight) {
            this.catty_weight = catty_weight;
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

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getOther_fee() {
            return other_fee;
        }

        public void setOther_fee(String other_fee) {
            this.other_fee = other_fee;
        }
    }

    /**
     * One goods line of the bill. The count total_amount is an int; weights, money and average
     * price are strings that must be parsed before any arithmetic.
     */
    public static class BillDetailsBean implements Serializable{
        private int id;
        private int bill_id;
        private int provider_goods_id;
        private String goods_code;
        private String provider_goods_name;
        private String amount_unit;
        private String weight_unit;
        private String price_type;
        private String total_weight;
        private int total_amount;
        private String total_money;
        private String avg_price;
        private String total_catty_weight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getProvider_goods_id() {
            return provider_goods_id;
        }

        public void setProvider_goods_id(int provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_money() {
            return total_money;
        }

        /**
         * As with setSale_money, stores the CommonUtil.converNormalStr result rather than the
         * argument as passed.
         */
        public void setTotal_money(String total_money) {
            this.total_money = CommonUtil.converNormalStr(total_money);
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getTotal_catty_weight() {
            return total_catty_weight;
        }

        public void setTotal_catty_weight(String total_catty_weight) {
            this.total_catty_weight = total_catty_weight;
        }

    }

    /**
     * One fee line. Its int fields read 0 when never set, which a reader cannot tell apart from a
     * value of 0 that was sent explicitly.
     */
    public static class BillFeesBean implements Serializable{

        private int id;
        private int bill_id;
        private String name;
        private String money;
        private String fee_date;
        private int isDelete;
        private int batch_fee_id;
        private int fee_name_id;

        public int getFee_name_id() {
            return fee_name_id;
        }

        public void setFee_name_id(int fee_name_id) {
            this.fee_name_id = fee_name_id;
        }

        public int getBatch_fee_id() {
            return batch_fee_id;
        }

        public void setBatch_fee_id(int batch_fee_id) {
            this.batch_fee_id = batch_fee_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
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

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }

    /**
     * One entry of the fee-name list. Both type and type_name are stored, and no setter keeps the
     * two in step with each other.
     */
    public static class FeeNameListBean implements Serializable{
        private int id;
        private int type;
        private String type_name;
        private String name;
        private String value;
        /**
         * Declared as Object, so any value can be stored here. For the enclosing bean to
         * Java-serialize, the runtime value must itself be Serializable or null; otherwise
         * writeObject throws NotSerializableException.
         */
        private Object children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }
    }

    /**
     * Goods line that also serves as an edit model with two values, box count (index 0) and weight
     * (index 1). curIndex, totalItemCount and hasDot hold the editing state, and next, getValue
     * and setValue read and change it. Amount fields start at "0" or 0, and package_type starts at
     * "", so a fresh line reads as zero.
     */
    public static class BillDetailsLastBean implements Serializable{
        private String initial_letter;
        private String goods_code;
        private int is_last;
        private int id;
        private int bill_id;
        private int provider_goods_id;
        private String provider_goods_name;
        private String amount_unit;
        private String weight_unit;
        private String price_type;// 计量方式
        private String package_standard;// 规格
        /**
         * Starts at "0" so getValue at index 1 returns "0" rather than null on a line that was
         * never filled in.
         */
        private String total_weight = "0";// 购入公斤
        private String total_catty_weight = "0";
        private String total_money = "0";
        /**
         * Starts as "" rather than null so the equals call in resetWeight works on a new instance.
         * Both setPackage_type and the seven-argument constructor store null as given, and
         * resetWeight needs the value to be non-null.
         */
        private String package_type = "";// 包装类型，散装，定装
        private int total_amount =0;// 可输入的购入箱数

        //edit view control
        private int totalItemCount;
        /**
         * Plain date text; no editing method reads or writes it.
         */
        private String order_date;
        /**
         * Fixes the number of editable values at 2. totalItemCount starts at 0, and getValue
         * returns only "0" until this has run through next(), setValue or setTotalItemCount(2).
         */
        public void initTotalCount() {
            totalItemCount = 2;
        }



        /**
         * -1 means no value is being edited, 0 selects the box count and 1 selects the weight.
         * setValue and getValue act only on 0 and 1.
         */
        private int curIndex = -1;
        /**
         * getValue sets this to false when it returns the integer box count and to true when it
         * returns the weight string.
         */
        private boolean hasDot;
        private boolean keepZer0;

        /**
         * Resets totalItemCount to 2 on each call, then advances the cursor. Starting from -1,
         * successive calls move it to 0 (false), to 1 (false), then to 2, where it wraps back to
         * -1 and returns true. That takes three calls per pass, and true means both values have
         * been visited. The cursor wraps only when the increment lands exactly on 2, so a cursor
         * set to 5 via setCurIndex keeps climbing and never returns true.
         */
        public boolean next() {
            //如果当前项目编辑到了最后一项 自动跳出当前项目的编辑，回到项目编辑主页面
            initTotalCount();
            if (totalItemCount == 2)
                if (++curIndex == totalItemCount) {
                    curIndex = -1;
                    return true;
                }
            return false;
        }

        /**
         * A totalItemCount of 0 is first raised to 2, so this works on a fresh instance. At index
         * 0 the text goes through resetWeight as a box count. At index 1 it becomes total_weight
         * unchanged, with no parsing. At -1 or any other index nothing is written.
         */
        public void setValue(String text) {
            if (totalItemCount == 0)
                initTotalCount();

            if (totalItemCount == 2) {
                switch (curIndex) {
                    case 0:
                        resetWeight(text);
                        break;
                    case 1:
                        setTotal_weight(text);//当前需要设置的是第二项，即总公斤数
                        break;
                }
            }
        }

        /**
         * Does not initialise totalItemCount, unlike setValue. It returns "0" when the count is
         * not 2 or the cursor is outside 0..1. Example: total_amount 3 at index 0 gives "3" and
         * sets hasDot to false.
         */
        public String getValue() {
            if (totalItemCount == 2) {
                switch (curIndex) {
                    case 0:
                        setHasDot(false);
                        return getTotal_amount() + "";
                    case 1:
                        setHasDot(true);
                        return getTotal_weight();
                }
            }

            return "0";
        }
        //输入购入箱数
        public void resetWeight(String text) {
            // Integer.parseInt accepts only a plain integer string. Input such as "", "2.5" or
            // null throws NumberFormatException before any field changes.
            setTotal_amount(Integer.parseInt(text));
            // Only the "定装" type recomputes the weight; for any other type total_weight keeps its
            // old value. Example: for text "3" with package_standard "12.5", total_amount becomes
            // 3 and CommonUtil.mul receives 3 and 12.5, and the format2 result is stored as
            // total_weight. A null package_standard becomes the string "null", which parseDouble
            // rejects after total_amount has already changed.
            if (package_type.equals("定装")) {
                //当包装类型为定装的时候，当输入箱数的时候，计算购入公斤
                setTotal_weight(CommonUtil.format2(CommonUtil.mul(total_amount, Double.parseDouble(package_standard + ""))));
            }
        }

        public boolean isKeepZer0() {
            return keepZer0;
        }

        public void setKeepZer0(boolean keepZer0) {
            this.keepZer0 = keepZer0;
        }

        public int getProvider_goods_id() {
            return provider_goods_id;
        }

        public void setProvider_goods_id(int provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
        }

        public String getProvider_goods_name() {
            return provider_goods_name;
        }

        public void setProvider_goods_name(String provider_goods_name) {
            this.provider_goods_name = provider_goods_name;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight ;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        /**
         * Keeps the field defaults: weight, catty weight and money are "0", package_type is "",
         * total_amount is 0, curIndex is -1 and totalItemCount is 0.
         */
        public BillDetailsLastBean() {
        }

        /**
         * Sets seven fields directly and stores the strings as given, including null. total_money
         * and total_catty_weight keep "0", and the cursor fields keep their defaults.
         */
        public BillDetailsLastBean(int provider_goods_id, String provider_goods_name, int total_amount, String total_weight, String initial_letter, String package_type, String package_standard) {
            this.provider_goods_id = provider_goods_id;
            this.provider_goods_name = provider_goods_name;
            this.total_weight = total_weight;
            this.initial_letter = initial_letter;
            this.total_amount = total_amount;
            this.package_type = package_type;
            this.package_standard = package_standard;
        }


        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }

        public int getCurIndex() {
            return curIndex;
        }

        /**
         * Moves the cursor directly. Any value outside 0..1 makes setValue write nothing and
         * getValue return "0".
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

        public int getTotalItemCount() {
            return totalItemCount;
        }

        /**
         * Any value other than 0 or 2 makes setValue and getValue skip their work until next()
         * resets the count to 2. A value of 0 is replaced by 2 on the next setValue call.
         */
        public void setTotalItemCount(int totalItemCount) {
            this.totalItemCount = totalItemCount;
        }

        public String getPackage_type() {
            return package_type;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }

        public String getPackage_standard() {
            return package_standard;
        }

        public void setPackage_standard(String package_standard) {
            this.package_standard = package_standard;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            this.id = 0;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getIs_last() {
            return is_last;
        }

        public void setIs_last(int is_last) {
            this.is_last = is_last;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getTotal_catty_weight() {
            return total_catty_weight;
        }

        public void setTotal_catty_weight(String total_catty_weight) {
            this.total_catty_weight = total_catty_weight;
        }

        public String getTotal_money() {
            return total_money;
        }

        /**
         * Unlike BillDetailsBean.setTotal_money, this stores the argument unchanged, with no
         * CommonUtil conversion.
         */
        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }
    }
}
