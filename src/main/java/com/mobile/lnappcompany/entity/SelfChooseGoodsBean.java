/*
 * Groups provider goods under one String key. Each ProviderGoodsListBean describes a goods entry
 * with ids, code, packaging, units, prices, quantities and type fields, plus a boolean isSelect
 * flag. All members are plain fields with getters and setters; the list comes back as the stored
 * instance and reads as null until set. The row fields match
 * SelfBatchGoodsListEntity.GoodsListBean apart from isSelect, but no conversion between the two is
 * defined here, and neither class here implements Serializable.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

/**
 * This class is not Serializable, so Java serialization throws NotSerializableException if a
 * non-null instance sits in a non-transient field of an object being serialized.
 */
public class SelfChooseGoodsBean{

    /**
     * Group label for the list below; nothing here checks it against the rows' own fields or keeps
     * keys unique.
     */
    private String key;
    private List<ProviderGoodsListBean> providerGoodsList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ProviderGoodsListBean> getProviderGoodsList() {
        return providerGoodsList;
    }

    public void setProviderGoodsList(List<ProviderGoodsListBean> providerGoodsList) {
        this.providerGoodsList = providerGoodsList;
    }

    /**
     * One goods entry from a provider; provider_name and isSelect are not in the sample above, and
     * isSelect starts false on every new instance.
     */
    public static class ProviderGoodsListBean {
        /**
         * id : 1
         * goods_id : 16
         * providerinfo_id : 2
         * goods_code : DIKUAI
         * provider_goods_name : 地块原品牌农末鱼片
         * initial : DKYPHPNMYPRQPX
         * package_type : 袋装
         * package_standard : 每袋5公斤
         * amount_unit : 袋
         * weight_unit : 斤
         * sale_price : 100.00
         * entry_price : 2.00
         * entry_amount : 0
         * entry_weight : 0
         * entry_type : self
         * price_type : amount
         * initial_letter :
         * status : 1
         * create_time : 2019-09-11 11:01:16
         */
        private int id;
        /**
         * Three int ids (id, goods_id, providerinfo_id), each of which reads 0 when never set.
         */
        private int goods_id;
        private int providerinfo_id;//供应商id
        private String goods_code;//商品编號
        private String provider_goods_name;//供应商商品名稱
        private String initial;//声母
        private String package_type;//包装类型
        private String package_standard;//包装规范
        private String amount_unit;//数量单位
        private String weight_unit;//重量单位
        private String sale_price;//销售价格
        private String entry_price;//入库价格
        /**
         * Amount and weight are Strings here; pricing them the way
         * SelfBatchGoodBean.calcEntry_money does needs Double.parseDouble, which throws on empty
         * or non-numeric text.
         */
        private String entry_amount;//入库数量
        private String entry_weight;//入库重量
        private String provider_name;//供应商名称
        private String entry_type;//入库类型
        /**
         * The sample shows "amount"; in SelfBatchGoodBean.calcEntry_money, only an exact "weight"
         * or a null price_type leads to pricing by weight.
         */
        private String price_type;//价格类型
        private String initial_letter;//初始字母
        /**
         * Unlike the other samples, this one shows status 1; the class attaches no meaning to any
         * value.
         */
        private int status;//状态
        private String create_time;//创建时间
        /**
         * Defaults to false and changes only through setSelect.
         */
        private boolean isSelect;

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        /**
         * The getter isSelect() and setter setSelect() give bean-style tools a property named
         * select, not isSelect.
         */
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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(String entry_price) {
            this.entry_price = entry_price;
        }

        public String getEntry_amount() {
            return entry_amount;
        }

        public void setEntry_amount(String entry_amount) {
            this.entry_amount = entry_amount;
        }

        public String getEntry_weight() {
            return entry_weight;
        }

        public void setEntry_weight(String entry_weight) {
            this.entry_weight = entry_weight;
        }

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }
    }
}
