/*
 * Holds sales statistics for a batch as plain data. It has overall totals for sale money, sale
 * amount, sale weight, entry money and profit, plus per-provider groups of per-goods totals.
 * Everything is returned exactly as stored, and no total is summed or derived here from the nested
 * lists. Money and weight fields are text while amounts are ints, so callers must parse before
 * doing any arithmetic.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class BatchStaticsBean {

    private String sale_total_money;
    /**
     * The only whole-number total at this level. The weight and money totals are strings, so they
     * can carry decimals or formatting that this int cannot.
     */
    private int sale_total_amount;
    private String sale_total_weight;
    private String entry_money;
    /**
     * profit_money is stored as given. This class never computes it from sale_total_money and
     * entry_money, so the three may not agree.
     */
    private String profit_money;
    /**
     * Null by default. The setter keeps the caller's list itself, so the two share later changes.
     */
    private List<SaleGoodsSumBean> sale_goods_sum;

    public String getSale_total_money() {
        return sale_total_money;
    }

    public void setSale_total_money(String sale_total_money) {
        this.sale_total_money = sale_total_money;
    }

    public int getSale_total_amount() {
        return sale_total_amount;
    }

    public void setSale_total_amount(int sale_total_amount) {
        this.sale_total_amount = sale_total_amount;
    }

    public String getSale_total_weight() {
        return sale_total_weight;
    }

    public void setSale_total_weight(String sale_total_weight) {
        this.sale_total_weight = sale_total_weight;
    }

    public String getEntry_money() {
        return entry_money;
    }

    public void setEntry_money(String entry_money) {
        this.entry_money = entry_money;
    }

    public String getProfit_money() {
        return profit_money;
    }

    public void setProfit_money(String profit_money) {
        this.profit_money = profit_money;
    }

    public List<SaleGoodsSumBean> getSale_goods_sum() {
        return sale_goods_sum;
    }

    public void setSale_goods_sum(List<SaleGoodsSumBean> sale_goods_sum) {
        this.sale_goods_sum = sale_goods_sum;
    }

    /**
     * One group with a provider_name and its goods totals. Each ListBean also carries its own
     * provider_id and provider_name, and nothing checks that they match the group's name.
     */
    public static class SaleGoodsSumBean {

        private String provider_name;
        /**
         * May be null or empty; an empty group still keeps its provider_name.
         */
        private List<ListBean> list;

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int provider_id;
            private String provider_name;
            private String provider_goods_name;
            /**
             * total_amount is an int while total_weight, total_money and total_catty_weight are
             * strings, the same split as the outer totals.
             */
            private int total_amount;
            private String total_weight;
            private String total_money;
            /**
             * A second weight figure kept alongside total_weight. The class does not convert
             * between them, so each must be set separately.
             */
            private String total_catty_weight;
            private String amount_unit;
            private String weight_unit;
            private String price_type;
            /**
             * Stored, not derived. avg_price is not recalculated from total_money, total_amount or
             * total_weight, so changing those leaves it unchanged.
             */
            private String avg_price;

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

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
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
    }
}
