/*
 * Wraps a goods list: a total count plus ProviderGoodsListBean rows that hold one provider good's
 * entry data as text. Each row can derive its unit price from its total money, or its total money
 * from its unit price. It divides or multiplies by weight or by piece count depending on
 * price_type, where null or "weight" selects weight. Values are parsed with Double.parseDouble and
 * formatted back through CommonUtil.format2, and a MyToast prompt appears when a divisor is
 * missing.
 */
package com.mobile.lnappcompany.entity;

import android.content.Context;

import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable {

    /**
     * totalCount is set independently of the list and is not checked against its size.
     */
    private int totalCount;
    private List<ProviderGoodsListBean> providerGoodsList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ProviderGoodsListBean> getProviderGoodsList() {
        return providerGoodsList;
    }

    public void setProviderGoodsList(List<ProviderGoodsListBean> providerGoodsList) {
        this.providerGoodsList = providerGoodsList;
    }

    /**
     * Keeps entry data for one provider good. The money and quantity fields start as "0", so a row
     * from the no-argument constructor has parseable text in every field the calc methods read.
     */
    public static class ProviderGoodsListBean implements Serializable {

        private int id;
        private int goods_id;
        private int providerinfo_id;
        private String goods_code;
        private String provider_goods_name;
        private String initial_letter;
        private String initial;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        /**
         * These initializers run before any constructor body. The 18-argument constructor then
         * overwrites sale_price and entry_weight, while the 14-argument one leaves them at "0".
         * entry_money, remain_amount and remain_weight stay "0" under every constructor.
         */
        private String sale_price ="0";
        private String entry_price ="0";
        private String entry_amount="0";
        private String entry_money="0";
        private String remain_amount="0";
        private String remain_weight="0";
        private String entry_weight="0";
        private String create_time;
        /**
         * price_type picks the formula in both calc methods: null or "weight" means per-weight,
         * and any other value means per-piece.
         */
        private String price_type;
        private String goods_type;
        private int status;
        /**
         * isCheced, isEditAble and isSelect default to false. The first two are also set by both
         * full constructors, while isSelect is set only by setSelect.
         */
        private boolean isCheced;
        private boolean isEditAble;
        private String entry_type;
        private int provider_goods_id;
        private boolean isSelect;
        private String provider_name;

        /**
         * Fills every field the calc methods read, plus provider_name, goods_type and entry_type.
         * Its parameter order differs from the 14-argument constructor: goods_type comes sixteenth
         * here but fourth there. sale_price, entry_type, entry_weight and provider_name appear
         * only here, so callers switching constructors must reorder their arguments.
         */
        public ProviderGoodsListBean(int goods_id, int provider_goods_id,String price_type, int providerinfo_id, String provider_goods_name, String package_type,
                                     String package_standard, String entry_amount, String entry_price, String amount_unit,String weight_unit,
                                     String sale_price, String entry_type, String entry_weight,String provider_name,String goods_type,boolean isCheced, boolean isEditAble) {
            this.goods_id = goods_id;
            this.provider_goods_id = provider_goods_id;
            this.providerinfo_id = providerinfo_id;
            this.provider_goods_name = provider_goods_name;
            this.package_type = package_type;
            this.package_standard = package_standard;
            this.entry_price = entry_price;
            this.entry_amount = entry_amount;
            this.amount_unit = amount_unit;
            this.weight_unit = weight_unit;
            this.isCheced = isCheced;
            this.isEditAble = isEditAble;
            this.price_type = price_type;
            this.sale_price = sale_price;
            this.entry_type = entry_type;
            this.entry_weight = entry_weight;
            this.provider_name = provider_name;
            this.goods_type = goods_type;
        }

        /**
         * Leaves sale_price and entry_weight at "0" and entry_type and provider_name null, so a
         * per-weight row sees weight "0" until setEntry_weight is called.
         */
        public ProviderGoodsListBean(int goods_id, int provider_goods_id,String price_type,String goods_type, int providerinfo_id, String provider_goods_name, String package_type, String package_standard,
                                     String entry_amount, String entry_price, String amount_unit,String weight_unit,boolean isCheced, boolean isEditAble) {
            this.goods_id = goods_id;
            this.provider_goods_id = provider_goods_id;
            this.providerinfo_id = providerinfo_id;
            this.provider_goods_name = provider_goods_name;
            this.package_type = package_type;
            this.package_standard = package_standard;
            this.entry_price = entry_price;
            this.entry_amount = entry_amount;
            this.amount_unit = amount_unit;
            this.weight_unit = weight_unit;
            this.isCheced = isCheced;
            this.isEditAble = isEditAble;
            this.price_type = price_type;
            this.goods_type = goods_type;
        }

        /**
         * Leaves every field at its initializer: the money and quantity text fields at "0", and
         * the rest null, 0 or false.
         */
        public ProviderGoodsListBean(){

        }

        public String getEntry_money() {
            return entry_money;
        }

        /**
         * Both calc methods go through this setter: calcEntry_money writes the product here, and
         * calcEntry_Price resets it to "0" when its divisor is missing.
         */
        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        /**
         *  计算定价
         * */
        public boolean calcEntry_Price(Context mContext){
            // Derives the unit price as entry_money divided by the weight or piece count, via
            // CommonUtil.div(money, divisor, 2) and then CommonUtil.format2. For example, money
            // "100" and weight "8" give the quotient 12.5, which is formatted and stored in
            // entry_price. Returns true once the price is stored.
            if(price_type==null||price_type.equals("weight")){//计重
                // The guard stops the division when the text is empty or parses to zero. On
                // that path the user is prompted, entry_money is reset to "0" and false is
                // returned.
                if(isZeroText(getEntry_weight())){
                    MyToast.showToast(mContext,"请先输入重量");
                    setEntry_money("0");
                    return false;
                }
                setEntry_price(CommonUtil.format2(CommonUtil.div(Double.parseDouble(getEntry_money()),Double.parseDouble(getEntry_weight()),2)));
            }else {//计件
                // The per-piece path mirrors the weight path with entry_amount as the divisor; for
                // example, money "30" and amount "4" give 7.5 before formatting.
                if(isZeroText(getEntry_amount())){
                    MyToast.showToast(mContext,"请先输入数量");
                    setEntry_money("0");
                    return false;
                }
                setEntry_price(CommonUtil.format2(CommonUtil.div(Double.parseDouble(getEntry_money()),Double.parseDouble(getEntry_amount()),2)));
            }
            return true;
        }

        /**
         * True when the text is blank after trimming or parses to zero, as with "", "  ", "0" or
         * "0.00". Non-numeric text makes Double.parseDouble throw NumberFormatException, and null
         * text throws NullPointerException at trim; both propagate out of calcEntry_Price.
         */
        private static boolean isZeroText(String s){
            return s.trim().isEmpty() || Double.parseDouble(s) == 0;
        }

        /**
         *  计算金额
         * */
        public void calcEntry_money(){
            // The inverse of calcEntry_Price: it multiplies the quantity by entry_price with
            // CommonUtil.mul and stores the formatted product in entry_money. For example, weight
            // "2.5" and price "4" give 10.0. Both fields must hold numeric text, since
            // Double.parseDouble throws NumberFormatException on empty or non-numeric strings.
            if(price_type==null||price_type.equals("weight")){//计重
                //价格*重量
                setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()),Double.parseDouble(getEntry_price()))));
            }else {//计件
                //价格*件数
                setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_amount()),Double.parseDouble(getEntry_price()))));
            }
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        public int getProvider_goods_id() {
            return provider_goods_id;
        }

        public void setProvider_goods_id(int provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
        }

        public String getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(String remain_amount) {
            this.remain_amount = remain_amount;
        }

        public String getRemain_weight() {
            return remain_weight;
        }

        public void setRemain_weight(String remain_weight) {
            this.remain_weight = remain_weight;
        }

        /**
         * Changing price_type switches which field the calc methods read next, without recomputing
         * entry_price or entry_money.
         */
        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public boolean isEditAble() {
            return isEditAble;
        }

        public void setEditAble(boolean editAble) {
            isEditAble = editAble;
        }

        public boolean isCheced() {
            return isCheced;
        }

        public void setCheced(boolean checed) {
            isCheced = checed;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getProviderinfo_id() {
            return providerinfo_id;
        }

        public void setProviderinfo_id(int providerinfo_id) {
            this.providerinfo_id = providerinfo_id;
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

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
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

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEntry_price() {
            return entry_price;
        }

        /**
         * Stores the text as given. calcEntry_money reads it the next time it runs, so a new price
         * has no effect on entry_money until then.
         */
        public void setEntry_price(String entry_price) {
            this.entry_price = entry_price;
        }



        public String getEntry_amount() {
            return entry_amount;
        }

        /**
         * entry_amount is text here, unlike the int of the same name in
         * GetPurchaseGoodsBean.ListBean, and it serves as the per-piece divisor or factor.
         */
        public void setEntry_amount(String entry_amount) {
            this.entry_amount = entry_amount;
        }

        public String getEntry_weight() {
            return entry_weight;
        }

        /**
         * The per-weight counterpart of entry_amount; calcEntry_Price refuses to divide while it
         * is blank or zero.
         */
        public void setEntry_weight(String entry_weight) {
            this.entry_weight = entry_weight;
        }
    }
}
