/*
 * Models one batch as a Serializable graph: a ProviderBatchBean header with totals, fees, car,
 * date, warehouse and operator; the BatchGoodsListBean rows already entered; GoodsListBean entries
 * that can be picked; and ProviderNameListBean rows linking providers to the batch. All four
 * nested classes are static and Serializable, which also lets BatchGoodsListBean rows sit inside
 * SelfBatchDataBean. Every member is a plain field with a getter and setter that compute, validate
 * and copy nothing; lists come back as the stored instance, and unset lists read as null. Prices,
 * weights and money are Strings, while counts switch between int and String from class to class.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks into each non-null, non-transient field, so every nested
 * row type is declared Serializable as well.
 */
public class SelfBatchGoodsListEntity implements Serializable{

    /**
     * Batch header; null until setProviderBatch is called.
     */
    private ProviderBatchBean providerBatch;
    /**
     * Goods rows already in the batch; SelfBatchDataBean keeps a list of the same element type as
     * beforeList.
     */
    private List<BatchGoodsListBean> batchGoodsList;
    /**
     * Candidate goods; unlike BatchGoodsListBean, these rows carry no batch_id or batchno.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Providers tied to the batch, each row pairing a provider_id with a batch_id.
     */
    private List<ProviderNameListBean> providerNameList;

    public ProviderBatchBean getProviderBatch() {
        return providerBatch;
    }

    public void setProviderBatch(ProviderBatchBean providerBatch) {
        this.providerBatch = providerBatch;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this entity.
     */
    public List<BatchGoodsListBean> getBatchGoodsList() {
        return batchGoodsList;
    }

    /**
     * Replaces the list reference; the previous list is neither cleared nor merged.
     */
    public void setBatchGoodsList(List<BatchGoodsListBean> batchGoodsList) {
        this.batchGoodsList = batchGoodsList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<ProviderNameListBean> getProviderNameList() {
        return providerNameList;
    }

    public void setProviderNameList(List<ProviderNameListBean> providerNameList) {
        this.providerNameList = providerNameList;
    }

    /**
     * One goods line inside a batch, referring to the batch by batch_id and batchno and to the
     * provider by provider_id and provider_goods_id. Nothing here calculates: entry_money keeps
     * whatever was set, and unlike SelfBatchGoodBean.calcEntry_money, no method derives it from
     * price and quantity.
     */
    public static class BatchGoodsListBean implements Serializable{
        /**
         * id : 1
         * batch_id : 1
         * batchno : 1568193360481
         * provider_id : 2
         * provider_goods_id : 1
         * sale_price : 0.00
         * entry_price : 0.00
         * entry_amount : 0
         * entry_weight : 0.00
         * remain_amount : 0
         * remain_weight : 0.00
         * status : 0
         * entry_type : self
         * create_time : null
         */

        private int id;
        /**
         * batch_id and batchno both identify the batch; nothing here keeps the two in step.
         */
        private int batch_id;
        private String batchno;
        private int provider_id;
        private int provider_goods_id;
        private String sale_price;
        private String entry_price;
        /**
         * This is an int, while GoodsListBean, SelfChooseGoodsBean and SelfBatchGoodBean keep
         * entry_amount as a String, so copying between them needs Integer.parseInt or
         * String.valueOf, and a fractional amount cannot be stored in this field.
         */
        private int entry_amount;
        private String entry_weight;
        /**
         * The remaining amount is a String even though the entered amount above is an int.
         */
        private String remain_amount;
        private String remain_weight;
        /**
         * Plain int with default 0; this class defines no constants for its values.
         */
        private int status;
        private String entry_type;
        /**
         * provider_name and every field after create_time are absent from the sample above; if
         * never set, they stay null, or 0 for goods_id.
         */
        private String provider_name;
        private String create_time;
        private String entry_money;
        private String amount_unit;
        private String goods_code;
        /**
         * Only stored here; in SelfBatchGoodBean.calcEntry_money the exact text "weight" selects
         * pricing by weight, and any other non-null value selects pricing by amount.
         */
        private String price_type;
        private int goods_id;
        private String provider_goods_name;
        private String initial;
        private String initial_letter;
        private String package_type;
        private String package_standard;
        /**
         * amount_unit and weight_unit are Strings stored as given; this class makes no conversion
         * between amount and weight.
         */
        private String weight_unit;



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

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getProvider_goods_id() {
            return provider_goods_id;
        }

        public void setProvider_goods_id(int provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(String entry_price) {
            this.entry_price = entry_price;
        }

        /**
         * Because the field is an int, an unset amount reads as 0, not null.
         */
        public int getEntry_amount() {
            return entry_amount;
        }

        public void setEntry_amount(int entry_amount) {
            this.entry_amount = entry_amount;
        }

        public String getEntry_weight() {
            return entry_weight;
        }

        public void setEntry_weight(String entry_weight) {
            this.entry_weight = entry_weight;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

    }

    /**
     * One goods entry that can be chosen for a batch, identified by id plus goods_id and
     * providerinfo_id. It has the same fields as SelfChooseGoodsBean.ProviderGoodsListBean except
     * the isSelect flag, and its entry_amount and entry_weight are Strings rather than the int
     * amount used in BatchGoodsListBean.
     */
    public static class GoodsListBean implements Serializable{
        /**
         * id : 1
         * goods_code : DIKUAI
         * initial : DKYPHPNMYPRQPX
         * package_type : 袋装
         * package_standard : 每袋10公斤
         * amount_unit : 袋
         * weight_unit : 斤
         * sale_price : 100.00
         * entry_price : 2.00
         * entry_amount : 0
         * entry_weight : 0
         * provider_goods_name : 地块原品牌农末鱼片
         * entry_type : self
         * price_type : amount
         * initial_letter :
         * status : 0
         * create_time : 2019-09-11 11:01:16
         */

        private int id;
        private String goods_code;
        private String initial;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String sale_price;
        private String entry_price;
        /**
         * Because this is a String, an empty or non-numeric value can be held; code that does
         * arithmetic on it must parse it and handle NumberFormatException.
         */
        private String entry_amount;
        private String entry_weight;
        private String provider_goods_name;
        private String entry_type;
        /**
         * The sample value is "amount"; see SelfBatchGoodBean.calcEntry_money for how a price type
         * other than "weight" is priced.
         */
        private String price_type;
        private String initial_letter;
        private int status;
        private String create_time;
        /**
         * provider_name, goods_id and providerinfo_id are not in the sample above; if unset, they
         * read as null, 0 and 0.
         */
        private String provider_name;
        private int goods_id;
        /**
         * This field is named providerinfo_id, while BatchGoodsListBean and ProviderNameListBean
         * use provider_id; elsewhere in these beans both names are commented as the provider id,
         * so matching rows across classes means pairing the two differently named fields.
         */
        private int providerinfo_id;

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

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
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

    /**
     * Links a provider to a batch through provider_id and batch_id, with its own row id;
     * provider_name is not in the sample and stays null if never set.
     */
    public static class ProviderNameListBean implements Serializable {
        /**
         * id : 1
         * batch_id : 1
         * provider_id : 2
         */

        private int id;
        private int batch_id;
        private int provider_id;
        private String provider_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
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
    }

    /**
     * Header of the batch: totals, remaining totals, money, service fee ratio, car number, date,
     * remark, warehouse, operator, provider and creation time. When never set, int fields read 0
     * and String fields read null.
     */
    public static class ProviderBatchBean implements Serializable {
        /**
         * status : 0
         * total_weight : 0
         * service_fee : 0.0
         * sale_total_money : 0.00
         * entry_money : 0.00
         * operateuser_id : 26290
         * batchno : 1568193360481
         * total_amount : 0
         * servicefee_ratio : 0
         * car_no :
         * batch_date : 2019-09-11
         * remark : 测试
         * bill_id : 0
         * batch_type : self
         * provider_name
         * warehouse_id : 1
         * id : 1
         * create_time : 2019-09-11 11:02:40
         * providerinfo_id
         */
        private int id;
        /**
         * The remaining weight is a String while the remaining amount below is an int, the same
         * split as between total_weight and total_amount.
         */
        private String total_remain_weight;
        private int total_remain_amount;
        private int status;
        private String total_weight;//总重量
        /**
         * The operator name is kept as text next to the numeric operateuser_id; the two are set
         * independently, and nothing checks that they match.
         */
        private String operate_user;
        /**
         * Money totals are Strings, so values keep the text form they were given, such as the
         * two-decimal "0.00" in the sample.
         */
        private String sale_total_money;
        private String entry_money;
        private int operateuser_id;
        private String batchno;
        private int total_amount;//总数量
        /**
         * As an int it holds whole numbers only, so a ratio such as 0.5 cannot be stored.
         */
        private int servicefee_ratio;//服务费比例
        private String car_no;//车牌号
        private String batch_date;//批次日期
        private String remark;//备注
        /**
         * bill_id is 0 in the sample and also reads 0 when never set, so the two cases look the
         * same.
         */
        private int bill_id;
        private String warehouse_name;//仓库名称
        private String batch_type;//批次类型
        private int warehouse_id;//仓库id
        private String create_time;//创建时间
        private String provider_name;//供应商名称
        private int providerinfo_id;//供应商id
        /**
         * create_time_str and create_time are separate Strings; setting one does not update the
         * other.
         */
        private String create_time_str;//创建时间字符串



        public String getTotal_remain_weight() {
            return total_remain_weight;
        }

        public void setTotal_remain_weight(String total_remain_weight) {
            this.total_remain_weight = total_remain_weight;
        }

        public int getTotal_remain_amount() {
            return total_remain_amount;
        }

        public void setTotal_remain_amount(int total_remain_amount) {
            this.total_remain_amount = total_remain_amount;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The matching getter getSale_total_money appears further down; together they still form
         * the sale_total_money property.
         */
        public void setSale_total_money(String sale_total_money) {
            this.sale_total_money = sale_total_money;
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


        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public int getProviderinfo_id() {
            return providerinfo_id;
        }

        public void setProviderinfo_id(int providerinfo_id) {
            this.providerinfo_id = providerinfo_id;
        }

        public String getBatch_type() {
            return batch_type;
        }

        public void setBatch_type(String batch_type) {
            this.batch_type = batch_type;
        }

        /**
         * The header status is an int, like the row status in BatchGoodsListBean; neither class
         * gives meaning to the values.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }



        public int getServicefee_ratio() {
            return servicefee_ratio;
        }

        public void setServicefee_ratio(int servicefee_ratio) {
            this.servicefee_ratio = servicefee_ratio;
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

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public void setCreate_time_str(String create_time_str) {
            this.create_time_str = create_time_str;
        }

        public String getSale_total_money() {
            return sale_total_money;
        }

        public int getOperateuser_id() {
            return operateuser_id;
        }

        public void setOperateuser_id(int operateuser_id) {
            this.operateuser_id = operateuser_id;
        }

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        /**
         * Because the total is an int, a batch whose amount was never set reads 0.
         */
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

        /**
         * batch_date is kept as the text it was given; the sample uses a year-month-day form, but
         * nothing here parses or checks it.
         */
        public String getBatch_date() {
            return batch_date;
        }

        public void setBatch_date(String batch_date) {
            this.batch_date = batch_date;
        }
    }
}
