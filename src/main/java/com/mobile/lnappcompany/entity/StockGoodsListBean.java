/*
 * Models a grouped goods stock listing as a two-level tree. The outer bean holds a list of
 * ListKeyBean groups, and each group pairs a String key with a list of ListBean goods rows. Each
 * level implements Serializable, so a whole tree can go through Java serialization, provided the
 * List instances and their contents are serializable too. All three classes are plain storage, so
 * nothing sorts rows, checks that a group's key matches its rows, or removes duplicates. Lists
 * stay null until set, so callers iterating getListKey() or getList() must check for null first.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * None of the three classes declares a serialVersionUID, so the JVM computes one from each class's
 * shape. Adding, removing or retyping a field changes it, and earlier serialized instances then
 * fail to deserialize with InvalidClassException.
 */
public class StockGoodsListBean implements Serializable {


    /**
     * The setter stores the caller's list reference itself, not a copy, so later changes made
     * through that reference show up here too.
     */
    private List<ListKeyBean> listKey;

    public List<ListKeyBean> getListKey() {
        return listKey;
    }

    public void setListKey(List<ListKeyBean> listKey) {
        this.listKey = listKey;
    }

    /**
     * This is a static nested class, so it can be created without an outer StockGoodsListBean
     * instance, as StockGoodsListBean.ListKeyBean.
     */
    public static class ListKeyBean implements Serializable{
        /**
         * The key is free-form text. Nothing here links it to any ListBean field such as
         * initial_letter, so whether groups match their rows depends on the code that fills the
         * list.
         */
        private String key;
        private List<ListBean> list;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This class holds one goods row. It is nested two levels deep, so outside code names it
         * StockGoodsListBean.ListKeyBean.ListBean.
         */
        public static class ListBean implements Serializable{

            private int id;
            private int warehouse_id;
            private String warehouse_name;
            private int provider_goods_id;
            private String provider_goods_name;
            private String provider_goods_name2;
            /**
             * Stock quantities use mixed types. stock, in_stock, not_stock and stock_amount are
             * ints, while sale_stock, change_stock and stock_weight are Strings. Comparing or
             * summing them means parsing the String ones first, and an int field cannot hold a
             * fractional count such as 2.5.
             */
            private int stock;
            /**
             * price_cost is text while not_money is an int, so nothing here computes one from the
             * other or from a stock count.
             */
            private String price_cost;
            private int not_stock;
            private int not_money;
            private int status;
            private String create_time;
            //商品分类ID
            private String goods_type_id;
            private int in_stock;
            private String sale_stock;
            private String change_stock;
            /**
             * initial and initial_letter are two independent Strings; neither setter fills or
             * checks the other.
             */
            private String initial;
            private String initial_letter;
            /**
             * This is an int, unlike package_type, amount_unit and weight_unit, which are Strings
             * stored exactly as given.
             */
            private int package_standard;
            private String package_type;
            private String amount_unit;
            private String weight_unit;
            /**
             * goods_id, provider_goods_id and id are three separate ints that default to 0, so a 0
             * here may mean unset rather than a real id.
             */
            private int goods_id;
            private String price_type;
            private int stock_amount;
            private String stock_weight;
            private String goods_code;

            public String getGoods_type_id() {
                return goods_type_id;
            }

            public void setGoods_type_id(String goods_type_id) {
                this.goods_type_id = goods_type_id;
            }

            public String getProvider_goods_name2() {
                return provider_goods_name2;
            }

            public void setProvider_goods_name2(String provider_goods_name2) {
                this.provider_goods_name2 = provider_goods_name2;
            }

            public String getInitial() {
                return initial;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public String getInitial_letter() {
                return initial_letter;
            }

            public void setInitial_letter(String initial_letter) {
                this.initial_letter = initial_letter;
            }

            public String getPackage_type() {
                return package_type;
            }

            public void setPackage_type(String package_type) {
                this.package_type = package_type;
            }

            public int getPackage_standard() {
                return package_standard;
            }

            public void setPackage_standard(int package_standard) {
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

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public int getStock_amount() {
                return stock_amount;
            }

            public void setStock_amount(int stock_amount) {
                this.stock_amount = stock_amount;
            }

            public String getStock_weight() {
                return stock_weight;
            }

            public void setStock_weight(String stock_weight) {
                this.stock_weight = stock_weight;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getPrice_cost() {
                return price_cost;
            }

            public void setPrice_cost(String price_cost) {
                this.price_cost = price_cost;
            }

            public int getNot_stock() {
                return not_stock;
            }

            public void setNot_stock(int not_stock) {
                this.not_stock = not_stock;
            }

            public int getNot_money() {
                return not_money;
            }

            public void setNot_money(int not_money) {
                this.not_money = not_money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIn_stock() {
                return in_stock;
            }

            public void setIn_stock(int in_stock) {
                this.in_stock = in_stock;
            }

            public String getSale_stock() {
                return sale_stock;
            }

            public void setSale_stock(String sale_stock) {
                this.sale_stock = sale_stock;
            }

            public String getChange_stock() {
                return change_stock;
            }

            public void setChange_stock(String change_stock) {
                this.change_stock = change_stock;
            }
        }
    }
}
