/*
 * Holds the result list of a goods search, each ListBean describing one goods batch with ids,
 * names, units, prices, stock levels and warehouse, as in the sample above its fields. Ids are
 * ints while prices and remaining stock are strings, and a local isSelect flag sits beside the
 * data. Nothing is derived or validated here; values are stored and returned as given.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class OrderSearchGoodsBean {

    /**
     * Null until setList is called, so an empty search and an unset result are different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search hit; static nested, so instances can be created without an outer
     * OrderSearchGoodsBean.
     */
    public static class ListBean {
        /**
         * id : 176022
         * goods_type_id : 22,33
         * provider_goods_name : 西红柿
         * package_type : 礼盒
         * package_standard : 箱
         * amount_unit : 斤
         * weight_unit : 筐
         * batchno : JJYS
         * provider_id : 19902
         * provider_name : 现款
         * show_name : JJYS 现款 西红柿
         * goods_code :
         * sale_price : 10.02
         * remain_amount : 0
         * remain_weight : 11.10
         * price_type :
         * batch_id : 3455
         * provider_goods_id : 3066
         * goods_id : 101
         * warehouse_id : 19
         * batch_type : 2
         * entry_price : null
         * warehouse_name : 二库
         * initial_letter : JJYS 现款 西红柿
         */
        private boolean isSelect;

        /**
         * isSelect is not among the sample fields; it starts false and changes only through
         * setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Several distinct int ids live on each hit: in the sample id is 176022, goods_id 101,
         * provider_goods_id 3066 and batch_id 3455, so they must not be used interchangeably.
         */
        private int id;
        /**
         * A string that can hold several ids joined by commas, as in the sample "22,33"; it is not
         * split here.
         */
        private String goods_type_id;
        private String provider_goods_name;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String batchno;
        private int provider_id;
        private String provider_name;
        /**
         * In the sample show_name is batchno, provider_name and provider_goods_name joined by
         * spaces, but this class receives it ready-made and never builds it.
         */
        private String show_name;
        private String goods_code;
        private String sale_price; //售价
        /**
         * Remaining amount is a string here although OrderBean keeps amount as an int, so copying
         * it across needs parsing.
         */
        private String remain_amount;
        private String remain_weight;//可用重量
        private String price_type;
        /**
         * batch_id and provider_goods_id are ints here while OrderBean stores them as strings, so
         * moving a hit into an order line needs a conversion.
         */
        private int batch_id;
        private int provider_goods_id;//供应商商品id
        private int goods_id; //商品id
        private int warehouse_id;//仓库id
        /**
         * batch_type is text, "2" in the sample, and is compared as a string if compared at all.
         */
        private String batch_type;
        /**
         * May be null, as in the sample, so it needs a null check before parsing.
         */
        private String entry_price;//平均成本
        private String warehouse_name;
        /**
         * In the sample it holds the same text as show_name; the two are stored separately and not
         * kept in sync here.
         */
        private String initial_letter;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public String getProvider_goods_name() {
            return provider_goods_name;
        }

        public void setProvider_goods_name(String provider_goods_name) {
            this.provider_goods_name = provider_goods_name;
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

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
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

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public int getProvider_goods_id() {
            return provider_goods_id;
        }

        public void setProvider_goods_id(int provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        public String getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(String entry_price) {
            this.entry_price = entry_price;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }
    }

}
