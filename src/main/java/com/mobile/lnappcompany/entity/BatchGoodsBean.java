/*
 * Models goods grouped under a string key, where each ProviderGoodsListBean is one editable entry
 * row holding count, weight, sale price, total money and optional gross and tare weights as
 * strings. A caller moves an edit cursor with next(), reads the focused field with getValue() and
 * writes input back with setValue(). setValue recomputes the dependent fields: weight from count
 * times package_standard or from gross minus tare, total from weight or count times price, and
 * price from total divided by weight or count. package_type and price_type decide whether weight
 * or count drives the money. curIndex and totalItemCount are the cursor state shared by these
 * three methods.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and its row type implement Serializable, so a group and its rows can be
 * serialized together, provided the List implementation also is.
 */
public class BatchGoodsBean implements Serializable {
    private String key;
    private List<ProviderGoodsListBean> providerGoodsList;

    /**
     * Leaves key and providerGoodsList null until they are set.
     */
    public BatchGoodsBean() {
    }

    public BatchGoodsBean(String key, List<ProviderGoodsListBean> providerGoodsList) {
        this.key = key;
        this.providerGoodsList = providerGoodsList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this group.
     */
    public List<ProviderGoodsListBean> getProviderGoodsList() {
        return providerGoodsList;
    }

    public void setProviderGoodsList(List<ProviderGoodsListBean> providerGoodsList) {
        this.providerGoodsList = providerGoodsList;
    }

    /**
     * One goods row. Numeric values are kept as strings and parsed with Double.parseDouble on
     * every recalculation. A non-numeric or null value makes those paths throw, and only
     * resetWeight and calWeight catch the exception.
     */
    public static class ProviderGoodsListBean implements Serializable, Cloneable {
        private int id;
        private int stock_id;
        private String provider_goods_name;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String batchno;
        private int provider_id;
        private String provider_name;
        private String goods_code;
        /**
         * sale_price is the value used in arithmetic. sale_price1 is the display copy that
         * getValue returns for field 2, and setSale_price keeps the two in step.
         */
        private String sale_price = "0";//报价
        private String sale_price1 = "0";//报价
        private String remain_amount;
        private String remain_weight;
        private boolean isSelect;
        /**
         * The "0" defaults let the recalculations parse weight, count and totalMoney before
         * anything has been entered.
         */
        private String weight = "0";
        private String count = "0";
        /**
         * Index of the field being edited: 0 count, 1 weight, 2 sale price, 3 total money, 4 gross
         * weight, 5 tare weight. -1 means no field is focused.
         */
        private int curIndex = -1;
        /**
         * Number of editable fields. initTotalCount gives 4 or 6, and setValue and getValue also
         * accept a two-field layout set through setTotalItemCount.
         */
        private int totalItemCount;
        /**
         * Written by getValue: false when the focused field is count, true for every other field.
         */
        private boolean hasDot;
        private String totalMoney = "0";
        private int batch_id;//采购单ID
        /**
         * Stored as a String here, unlike the int provider_goods_id of BatchGoodBean.
         */
        private String provider_goods_id;//供应商商品ID
        private String goods_type_id;//商品类型ID
        private String show_name;//商品名
        /**
         * 商品ID
         */
        private int goods_id;
        private int warehouse_id;//	仓库ID
        private String batch_type;//	#单据类型
        private String entry_price;//	#入库单价
        private String warehouse_name;//仓库名
        private String initial_letter;//首字母

        private String gross_weight = "0";//毛重
        private String tare_weight = "0";//皮重
        /**
         * true switches the layout to six fields and changes the order that next() visits them in.
         */
        private boolean isShowGross;//是否展示毛皮重
        private String remark;//商品备注
        private boolean deleteSelect;
        /**
         * true makes every computed total use CommonUtil.format0 instead of CommonUtil.format2.
         */
        private boolean keepZer0;//保留整数
        private  String  price_type;

        public ProviderGoodsListBean() {
        }
        /**
         * stock_id is seeded from id, and sale_price1 copies sale_price without reformatting. The
         * int count is stored as its decimal string, so 3 becomes "3". isShowGross stays false,
         * and gross and tare stay "0".
         */
        public ProviderGoodsListBean(int id, String provider_goods_name, String package_type,
                                     String package_standard, String amount_unit, String weight_unit,
                                     String batchno, int provider_id, String provider_name, String goods_code,
                                     String sale_price, String remain_amount, String remain_weight, boolean isSelect, String weight, int count, int curIndex, int totalItemCount,
                                     boolean hasDot, String totalMoney, String warehouse_name, String initial_letter) {
            this.id = id;
            this.stock_id = id;
            this.provider_goods_name = provider_goods_name;
            this.package_type = package_type;
            this.package_standard = package_standard;
            this.amount_unit = amount_unit;
            this.weight_unit = weight_unit;
            this.batchno = batchno;
            this.provider_id = provider_id;
            this.provider_name = provider_name;
            this.goods_code = goods_code;
            this.sale_price = sale_price;
            this.sale_price1 = sale_price;
            this.remain_amount = remain_amount;
            this.remain_weight = remain_weight;
            this.isSelect = isSelect;
            this.weight = weight;
            this.count = count + "";
            this.curIndex = curIndex;
            this.totalItemCount = totalItemCount;
            this.hasDot = hasDot;
            this.totalMoney = totalMoney;
            this.warehouse_name = warehouse_name;
            this.initial_letter = initial_letter;
        }

        /**
         * Shallow copy through Object.clone. Every field is a primitive or a String, so the copy
         * can be edited without changing the original. Because the class implements Cloneable, the
         * catch branch and its null result are not reached.
         */
        @Override
        public ProviderGoodsListBean clone() {
            ProviderGoodsListBean o = null;
            try {
                o = (ProviderGoodsListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        public boolean isKeepZer0() {
            return keepZer0;
        }

        public void setKeepZer0(boolean keepZer0) {
            this.keepZer0 = keepZer0;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        /**
         * Overwrites any value set through setTotalItemCount, including a two-field layout.
         */
        public void initTotalCount() {
            if (isShowGross) {
                totalItemCount = 6;
            } else {
                totalItemCount = 4;
            }
        }

        /**
         * Advances the cursor and returns true once it wraps back to -1. With four fields the
         * order is -1, 0, 1, 2, 3, then -1. With six fields weight is skipped, because gross and
         * tare produce it: 0 jumps to 4, 4 goes to 5, 5 steps to 6 which folds back to 2, 2 goes
         * to 3, and 3 steps to 4 which ends the cycle at -1.
         */
        public boolean next() {
            initTotalCount();
            if (totalItemCount == 4) {
                curIndex++;
                if (curIndex == totalItemCount) {
                    curIndex = -1;
                    return true;
                }
            } else {
                // Tested before incrementing, so from count the cursor goes straight to gross
                // weight.
                if (getCurIndex() == 0) {
                    setCurIndex(4);
                } else {
                    curIndex++;
                    // Reaching 4 by incrementing can only come from 3, because index 4 itself is
                    // entered by the jump from 0. Finishing total money therefore ends the cycle.
                    if (curIndex == 4) {
                        curIndex = -1;
                        return true;
                    }
                    // Tare weight plus one equals 6. Folding it to 2 moves the cursor on to sale
                    // price.
                    if (curIndex == totalItemCount) {
                        curIndex = 2;
                    }
                }
            }
            return false;
        }

        //输入
        public void setValue(String value) {
            if (totalItemCount == 0) {
                initTotalCount();
            }
            // Two-field layout. Field 0 is count for "定装" goods and weight otherwise, and field 1
            // is the price. No weight or total is recomputed here.
            if (totalItemCount == 2) {
                switch (curIndex) {
                    case 0:
                        if (package_type.equals("定装")) {
                            setCount(value);
                        } else {
                            setWeight(value);
                        }
                        break;
                    case 1:
                        setSale_price(value);
                        break;
                }
            } else {
                //小数点的问题  -呼出后不需要
                if (value.equals("-")) {
                    switch (curIndex) {
                        case 0:
                            setCount("-0");
                            break;
                        case 1:
                            setWeight("-0");
                            break;
                        case 2:
                            setSale_price("-0");
                            break;
                        case 3:
                            setTotalMoney("-0");
                            break;
                        case 4:
                            setGross_weight("-0");
                            break;
                        case 5:
                            setTare_weight("-0");
                            break;
                    }
                    return;
                }
                switch (curIndex) {
                    case 0:
                        // Count is stored by resetWeight, which derives weight and total only for
                        // "定装" goods.
                        resetWeight(value);
                        break;
                    case 1:
                        // Typing a weight directly discards gross and tare. Each reset runs
                        // calWeight with gross minus tare, so calWeight(value) must come last or
                        // the typed weight would be replaced by that difference.
                        setGross_weight("0");
                        setTare_weight("0");
                        calWeight(value);
                        break;
                    case 2:
                        // curIndex is 2 here, so setSale_price copies the raw text into
                        // sale_price1 without reformatting.
                        setSale_price(value);
                        if (value.endsWith(".")) {
                            value.replace(".", "");
                        }
                        // Total is weight × price for "定装" goods priced by weight (price_type null
                        // or "weight") and for any other package type. It is count × price for
                        // "定装" goods with another price_type. For example, count 5 and price 2.4
                        // under price_type "count" give 12 before formatting.
                        if (package_type.equals("定装")) {
                            if (getPrice_type() == null || getPrice_type().equals("weight")) {
                                if (keepZer0) {
                                    setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                                } else {
                                    setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                                }
                            } else {
                                if (keepZer0) {
                                    setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                                } else {
                                    setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                                }
                            }
                            // 散装 累加 按重量
                        } else {
                            if (keepZer0) {
                                setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                            } else {
                                setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));
                            }
                        }
                        break;
                    case 3:
                        // If the typed total ends with a dot, the method returns before the
                        // division, so the half-typed number is kept as entered.
                        setTotalMoney(value);
                        if (value.endsWith(".")) {
                            return;
                        }
                        // Derives price as total ÷ weight or total ÷ count, using the same rule as
                        // field 2, through CommonUtil.div with scale 4 and then format4. A zero
                        // divisor sets price to "0" instead of dividing. For example, total 12
                        // over count 5 gives 2.4. Because curIndex is 3, setSale_price also
                        // refreshes sale_price1 through format2Str.
                        if (package_type.equals("定装")) {
                            if (getPrice_type() == null || getPrice_type().equals("weight")) {
                                if (Double.parseDouble(getWeight()) == 0) {
                                    setSale_price("0");
                                } else {
                                    setSale_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getTotalMoney()), Double.parseDouble(getWeight()), 4)));
                                }
                            } else {
                                if (Double.parseDouble(getCount()) == 0) {
                                    setSale_price("0");
                                } else {
                                    setSale_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getTotalMoney()), Double.parseDouble(getCount()), 4)));
                                }
                            }
                        } else {
                            if (Double.parseDouble(getWeight()) == 0) {
                                setSale_price("0");
                            } else {
                                setSale_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getTotalMoney()), Double.parseDouble(getWeight()), 4)));
                            }
                        }
                        break;
                    case 4:
                        // Gross and tare ignore text ending in a dot and keep their previous
                        // value. Otherwise their setters recompute weight and total.
                        if (value.endsWith(".")) {
                            return;
                        }
                        setGross_weight(value);
                        break;
                    case 5:
                        if (value.endsWith(".")) {
                            return;
                        }
                        setTare_weight(value);
                        break;
                }
            }
        }

        /**
         * Stores count. Only for "定装" goods it then sets weight = count × package_standard with
         * format2, followed by the total; other package types keep their weight and total. For
         * example, count 3, package_standard "2.5" and price 4 priced by weight give weight 7.5
         * and total 30 before formatting. Exceptions are printed and swallowed, with count already
         * stored.
         */
        public void resetWeight(String value) {
            try {
                setCount(value);
                if (package_type.equals("定装")) {
                    // String concatenation turns a null package_standard into "null", which fails
                    // to parse and is caught below.
                    setWeight(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(count), Double.parseDouble(package_standard + ""))));
                    if (getPrice_type() == null || getPrice_type().equals("weight")) {
                        if (keepZer0) {
                            setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                        } else {
                            setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                        }
                    } else {
                        if (keepZer0) {
                            setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));
                        } else {
                            setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sets weight to value, then recomputes the total with the same weight-or-count rule as
         * setValue field 2. Both a typed weight and the gross-minus-tare result pass through here.
         * Exceptions are printed and swallowed, and weight stays set.
         */
        private void calWeight(String value) {
            try {
                setWeight(value);
                if (value.endsWith(".")) {
                    value.replace(".", "");
                }
                if (package_type.equals("定装")) {
                    if (getPrice_type() == null || getPrice_type().equals("weight")) {
                        if (keepZer0) {
                            setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                        } else {
                            setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                        }
                    } else {
                        if (keepZer0) {
                            setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                        } else {
                            setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                        }
                    }
                    // 散装 累加 按重量
                } else {
                    if (keepZer0) {
                        setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                    } else {
                        setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the focused field's text and sets hasDot as a side effect. Field 2 returns
         * sale_price1, not sale_price. Any totalItemCount other than 2 or 4, including an unset 0,
         * uses the six-field mapping. Index -1, an out-of-range index, or an index above 1 in the
         * two-field layout returns "0".
         */
        public String getValue() {
            if (totalItemCount == 2) {
                if (curIndex == 0) {
                    if (package_type.equals("定装")) {
                        setHasDot(false);
                        return "" + getCount();
                    } else {
                        setHasDot(true);
                        return getWeight();
                    }
                } else if (curIndex == 1) {
                    setHasDot(true);
                    return getSale_price();
                }
            } else if (totalItemCount == 4) {
                if (curIndex == 0) {
                    setHasDot(false);
                    return "" + getCount();
                } else if (curIndex == 1) {
                    setHasDot(true);
                    return getWeight();
                } else if (curIndex == 2) {
                    setHasDot(true);
                    return getSale_price1();
                } else if (curIndex == 3) {
                    setHasDot(true);
                    return getTotalMoney();
                }
            } else {
                if (curIndex == 0) {
                    setHasDot(false);
                    return "" + getCount();
                } else if (curIndex == 1) {
                    setHasDot(true);
                    return getWeight();
                } else if (curIndex == 2) {
                    setHasDot(true);
                    return getSale_price1();
                } else if (curIndex == 3) {
                    setHasDot(true);
                    return getTotalMoney();
                } else if (curIndex == 4) {
                    setHasDot(true);
                    return getGross_weight();
                } else if (curIndex == 5) {
                    setHasDot(true);
                    return getTare_weight();
                }
            }
            return "0";
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isShowGross() {
            return isShowGross;
        }

        public void setShowGross(boolean showGross) {
            isShowGross = showGross;
        }

        public String getGross_weight() {
            return gross_weight;
        }

        /**
         * Weight becomes gross − tare formatted by format2; for example, gross 10 and tare 1.5
         * give 8.5. calWeight then recomputes the total. The parsing happens outside calWeight's
         * try, so a non-numeric value throws to the caller after gross_weight is stored.
         */
        public void setGross_weight(String gross_weight) {
            this.gross_weight = gross_weight;
            calWeight(CommonUtil.format2(CommonUtil.sub(Double.parseDouble(gross_weight), Double.parseDouble(tare_weight))));
        }

        public String getTare_weight() {
            return tare_weight;
        }

        /**
         * The new tare is stored first, so the subtraction uses it together with the current gross
         * weight.
         */
        public void setTare_weight(String tare_weight) {
            this.tare_weight = tare_weight;
            calWeight(CommonUtil.format2(CommonUtil.sub(Double.parseDouble(gross_weight), Double.parseDouble(this.tare_weight))));
        }

        public boolean isDeleteSelect() {
            return deleteSelect;
        }

        public void setDeleteSelect(boolean deleteSelect) {
            this.deleteSelect = deleteSelect;
        }

        public boolean isHasDot() {
            return hasDot;
        }

        public void setHasDot(boolean hasDot) {
            this.hasDot = hasDot;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getId() {
            return id;
        }

        /**
         * Keeps stock_id equal to id. resetId changes id alone, which lets the two differ.
         */
        public void setId(int id) {
            this.id = id;
            setStock_id(id);
        }

        public void resetId(int id) {
            this.id = id;
        }

        public int getStock_id() {
            return stock_id;
        }

        public void setStock_id(int stock_id) {
            this.stock_id = stock_id;
        }

        public int getTotalItemCount() {
            return totalItemCount;
        }

        public void setTotalItemCount(int totalItemCount) {
            this.totalItemCount = totalItemCount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getCurIndex() {
            return curIndex;
        }

        public void setCurIndex(int curIndex) {
            this.curIndex = curIndex;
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

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getSale_price() {
            return sale_price;
        }

        /**
         * Also refreshes sale_price1. While the price field is focused (curIndex 2) the raw text
         * is kept; otherwise it is reformatted with CommonUtil.format2Str, whose parse throws on
         * non-numeric text.
         */
        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
            if (curIndex != 2) {
                setSale_price1(CommonUtil.format2Str(Double.parseDouble(sale_price)));
            } else {
                setSale_price1(sale_price);
            }
        }

        public String getSale_price1() {
            return sale_price1;
        }

        public void setSale_price1(String sale_price1) {
            this.sale_price1 = sale_price1;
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

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public String getProvider_goods_id() {
            return provider_goods_id;
        }

        public String getGoods_type_id() {
            return goods_type_id;
        }

        public void setGoods_type_id(String goods_type_id) {
            this.goods_type_id = goods_type_id;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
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

        public void setProvider_goods_id(String provider_goods_id) {
            this.provider_goods_id = provider_goods_id;
        }

        /**
         * Recomputes the total from the current fields with the same rule as setValue field 2, but
         * does nothing while weight or sale_price ends with a dot. It does not depend on the
         * cursor. package_type must be non-null, and the fields it multiplies must be numeric.
         */
        public void calTatalMoney() {
            if (weight.endsWith(".") || sale_price.endsWith(".")) {
                return;
            }

            if (package_type.equals("定装")) {
                if (getPrice_type() == null || getPrice_type().equals("weight")) {
                    if (keepZer0) {
                        setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                    } else {
                        setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                    }
                } else {
                    if (keepZer0) {
                        setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                    } else {
                        setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getCount()), Double.parseDouble(getSale_price()))));

                    }
                }
                // 散装 累加 按重量
            } else {
                if (keepZer0) {
                    setTotalMoney(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                } else {
                    setTotalMoney(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getWeight()), Double.parseDouble(getSale_price()))));

                }
            }
        }

    }
}
