/*
 * Models goods grouped under a string key, where each ShopGoodsListBean row also works as a small
 * editor for its entry fields. A cursor, curIndex, picks one field: 0 amount, 1 weight, 2 price, 3
 * money, or 0 amount-or-weight and 1 price when totalItemCount is 2. next() moves the cursor,
 * getValue() returns the chosen field as text and sets hasDot, and setValue() writes typed text
 * into it and recomputes linked fields. Money is derived from amount or weight times price, or
 * price from money. package_type must be non-null for most setValue paths, and setValue does
 * nothing while the cursor is -1.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as is the nested row type, so a whole group can be serialized when its list
 * implementation allows it.
 */
public class SelfShopGoodsBean implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SelfShopGoodsBean() {
    }

    /**
     * Keeps the given list reference itself, so edits made to rows through getShopGoodsList() act
     * on the caller's list.
     */
    public SelfShopGoodsBean(String key, List<ShopGoodsListBean> shopGoodsList) {
        this.key = key;
        this.shopGoodsList = shopGoodsList;
    }

    private List<ShopGoodsListBean> shopGoodsList;

    public List<ShopGoodsListBean> getShopGoodsList() {
        return shopGoodsList;
    }

    public void setShopGoodsList(List<ShopGoodsListBean> shopGoodsList) {
        this.shopGoodsList = shopGoodsList;
    }

    /**
     * One goods row. It holds descriptive fields filled from data, entry fields the user edits,
     * and cursor state (totalItemCount, curIndex, keepZer0, hasDot) that drives next, getValue and
     * setValue.
     */
    public static class ShopGoodsListBean implements Serializable, Cloneable {

        private int id;
        private int goods_id;
        private int providerinfo_id;
        private String goods_code;
        private String provider_goods_name;
        private String initial;
        private String package_type;
        private String package_standard;
        private String amount_unit;
        private String weight_unit;
        private String sale_price;
        private String create_time;
        private int status;
        private String price_type;
        private String goods_type;
        private String provider_name;
        /**
         * Entry values start as "0" so that Double.parseDouble in the money and price formulas
         * works on a fresh row before anything is typed.
         */
        private String entry_price = "0";
        private int entry_amount = 0;
        private int remain_amount = 0;
        private String entry_weight = "0";
        private String remain_weight = "0";
        private String entry_money = "0";
        /**
         * Rows start editable and unselected; the long constructor sets both from its arguments.
         */
        private boolean isEditable = true;
        private boolean isSelect;
        private String entry_type;
        private String initial_letter;

        /**
         * Number of editable fields: 2 selects the amount-or-weight plus price layout, and
         * anything else selects the four-field layout. It stays 0 until initTotalCount,
         * setTotalItemCount, next or setValue sets it.
         */
        private int totalItemCount;
        /**
         * Index of the field being edited; -1 means none, in which case setValue changes nothing
         * and getValue returns "0".
         */
        private int curIndex = -1;
        /**
         * When true, computed entry_money goes through CommonUtil.format0 instead of
         * CommonUtil.format2.
         */
        private boolean keepZer0;
        /**
         * Set by getValue: false when the returned field is the integer entry_amount, true for the
         * text fields that may hold a decimal part.
         */
        private boolean hasDot;

        public ShopGoodsListBean() {
        }

        /**
         * Sets only the listed fields. goods_code, initial, sale_price, create_time, status,
         * goods_type, provider_name, entry_type, initial_letter, the remain fields and the cursor
         * fields keep their defaults.
         */
        public ShopGoodsListBean(int id, int goods_id, int providerinfo_id, String provider_goods_name,
                                 String package_type, String package_standard, String price_type,
                                 String entry_price, int entry_amount, String entry_weight, String entry_money,
                                 String amount_unit, String weight_unit, boolean isEditable, boolean isSelect) {
            this.id = id;
            this.goods_id = goods_id;
            this.providerinfo_id = providerinfo_id;
            this.provider_goods_name = provider_goods_name;
            this.package_type = package_type;
            this.package_standard = package_standard;
            this.price_type = price_type;
            this.entry_price = entry_price;
            this.entry_amount = entry_amount;
            this.entry_weight = entry_weight;
            this.entry_money = entry_money;
            this.amount_unit = amount_unit;
            this.weight_unit = weight_unit;
            this.isEditable = isEditable;
            this.isSelect = isSelect;
        }

        /**
         * Object.clone gives a shallow field copy, cursor state included. The String fields are
         * shared but immutable, so changing the copy through setters leaves the source row
         * untouched. Because the class implements Cloneable, Object.clone does not throw here, so
         * the catch branch that would return null does not run.
         */
        @Override
        public ShopGoodsListBean clone() {
            ShopGoodsListBean realEntry = null;
            try {
                realEntry = (ShopGoodsListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return realEntry;
        }

        public boolean isKeepZer0() {
            return keepZer0;
        }

        public void setKeepZer0(boolean keepZer0) {
            this.keepZer0 = keepZer0;
        }

        public int getTotalItemCount() {
            return totalItemCount;
        }

        public void setTotalItemCount(int totalItemCount) {
            this.totalItemCount = totalItemCount;
        }

        public int getCurIndex() {
            return curIndex;
        }

        public void setCurIndex(int curIndex) {
            this.curIndex = curIndex;
        }

        /**
         * Always sets the four-field layout. Because next() calls it first, stepping the cursor
         * replaces any earlier setTotalItemCount(2) with 4.
         */
        public void initTotalCount() {
            totalItemCount = 4;
        }

        // 移到下一个编辑项，越过最后一项时回到 -1 并返回 true
        public boolean next() {
            // With totalItemCount fixed at 4 here, the first branch runs: from -1 the cursor goes
            // 0, 1, 2, 3, and the call made at 3 reaches 4 and wraps.
            initTotalCount();
            boolean _has_zer0 = false;
            if (totalItemCount == 4) {
                curIndex++;
                if (curIndex == totalItemCount) {
                    _has_zer0 = true;
                    curIndex = -1;
                }
            } else {
                if (getCurIndex() == 0) {
                    setCurIndex(4);
                } else {
                    curIndex++;
                    if (curIndex == 4) {
                        curIndex = -1;
                        _has_zer0 = true;
                    } else if (curIndex == totalItemCount) {
                        curIndex = 2;
                    }
                }
            }
            return _has_zer0;
        }

        /**
         * Writes typed text into the field under the cursor and refreshes the fields that depend
         * on it. The value must parse as a number wherever the chosen branch parses it
         * (Integer.parseInt for amounts, Double.parseDouble for the rest), or a
         * NumberFormatException escapes.
         */
        public void setValue(String value) {
            // A row never given a layout is treated as the four-field one.
            if (totalItemCount == 0)
                initTotalCount();
            // Two-field layout: index 0 is a count for "定装" packages and a weight otherwise, and
            // index 1 is the price. No linked field is recalculated in this branch.
            if (totalItemCount == 2) {
                switch (curIndex) {
                    case 0:
                        if (package_type.equals("定装")) {
                            setEntry_amount(Integer.parseInt(value));
                        } else
                            setEntry_weight(value);
                        break;
                    case 1:
                        setEntry_price(value);
                        break;
                }
            } else {
                // Four-field layout, also used for any totalItemCount other than 2.
                switch (curIndex) {
                    case 0:
                        resetWeight(value);
                        break;
                    case 1:
                        calWeight(value);
                        break;
                    case 2:
                        // The price is stored exactly as typed, trailing dot included, and the
                        // money is recalculated from it. For example, with entry_amount 3 and
                        // entry_weight "7.5", a "定装" row whose price_type is neither null nor
                        // "weight" multiplies 3 by the price. A null or "weight" price_type, or
                        // any other package_type, uses 7.5 instead.
                        setEntry_price(value);
                        if (value.endsWith(".")) {
                            value = value.replace(".", "");
                        }
                        if (package_type.equals("定装")) {
                            if (price_type != null && !price_type.equals("weight")) {
                                if (keepZer0)
                                    setEntry_money(CommonUtil.format0(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                                else
                                    setEntry_money(CommonUtil.format2(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                            } else {
                                if (keepZer0)
                                    setEntry_money(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                                else
                                    setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                            }
                        } else {
                            if (keepZer0)
                                setEntry_money(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                            else
                                setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                        }
                        break;
                    case 3:
                        // Money is stored as typed, and the unit price is worked back from it
                        // through CommonUtil.div(..., 4) and CommonUtil.format4.
                        setEntry_money(value);
                        // A value ending in a dot, such as "12.", is kept as money but leaves the
                        // price as it was. The price is derived again on a later call whose value
                        // does not end in a dot.
                        if (value.endsWith(".")) {
                            return;
                        }
                        if (package_type.equals("定装")) {
                            // A null or "weight" price_type divides money by weight, the reverse
                            // of case 2. A zero weight gives price "0" instead of dividing by
                            // zero.
                            if (price_type == null || price_type.equals("weight")) {
                                if (Double.parseDouble(getEntry_weight()) == 0)
                                    setEntry_price("0");
                                else
                                    setEntry_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getEntry_money()), Double.parseDouble(getEntry_weight()), 4)));
                            } else {
                                // Per-amount pricing divides money by entry_amount, with the same
                                // zero guard.
                                if (getEntry_amount() == 0)
                                    setEntry_price("0");
                                else
                                    setEntry_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getEntry_money()), getEntry_amount(), 4)));
                            }
                        } else {
                            if (Double.parseDouble(getEntry_weight()) == 0)
                                setEntry_price("0");
                            else
                                setEntry_price(CommonUtil.format4(CommonUtil.div(Double.parseDouble(getEntry_money()), Double.parseDouble(getEntry_weight()), 4)));
                        }
                        break;
                }
            }
        }

        /**
         * Sets entry_amount from an integer string. For "定装" rows it then rebuilds weight as
         * amount times package_standard, and money with the same price_type rule as setValue case
         * 2. For other package types only the amount changes, leaving weight and money as they
         * were.
         */
        public void resetWeight(String value) {
            // Text containing a dot, such as "3.", is not parsed, so entry_amount keeps its
            // previous value while weight and money are still recomputed from it.
            if (!value.contains(".")) {
                setEntry_amount(Integer.parseInt(value));
            }
            if (package_type.equals("定装")) {
                // The ""+ concatenation turns a null package_standard into "null", which
                // Double.parseDouble rejects, so "定装" rows need a numeric package_standard. For
                // example, amount 4 with package_standard "2.5" passes 4 and 2.5 to
                // CommonUtil.mul.
                setEntry_weight(CommonUtil.format2(CommonUtil.mul(entry_amount, Double.parseDouble("" + package_standard))));
                if (price_type != null && !price_type.equals("weight")) {
                    if (keepZer0)
                        setEntry_money(CommonUtil.format0(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                    else
                        setEntry_money(CommonUtil.format2(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                } else {
                    if (keepZer0)
                        setEntry_money(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                    else
                        setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                }
            }
        }

        /**
         * Stores the typed weight as given and recomputes money. On "定装" rows priced per amount
         * the new weight does not enter the money, which then depends only on entry_amount and
         * entry_price.
         */
        private void calWeight(String value) {
            setEntry_weight(value);
            if (value.endsWith(".")) {
                value = value.replace(".", "");
            }
            if (package_type.equals("定装")) {
                if (price_type != null && !price_type.equals("weight")) {
                    //如果以数量为单位，那么：
                    if (keepZer0)
                        setEntry_money(CommonUtil.format0(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                    else
                        setEntry_money(CommonUtil.format2(CommonUtil.mul(getEntry_amount(), Double.parseDouble(getEntry_price()))));
                } else {
                    //如果以重量为单位，那么：
                    if (keepZer0)
                        setEntry_money(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                    else
                        setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                }
            } else {
                // Non-"定装" rows always price by weight, whatever price_type holds.
                if (keepZer0)
                    setEntry_money(CommonUtil.format0(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
                else
                    setEntry_money(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(getEntry_weight()), Double.parseDouble(getEntry_price()))));
            }
        }

        /**
         * Returns the field under the cursor as text and records in hasDot whether that field may
         * hold a decimal part. Unlike setValue, it does not set up the layout, so a totalItemCount
         * of 0 falls into the last branch, which maps indexes the same way as the four-field
         * layout.
         */
        public String getValue() {
            if (totalItemCount == 2) {
                switch (curIndex) {
                    case 0:
                        if (package_type.equals("定装")) {
                            setHasDot(false);
                            return getEntry_amount() + "";
                        } else {
                            setHasDot(true);
                            return getEntry_weight();
                        }
                    case 1:
                        setHasDot(true);
                        return getEntry_price();
                }
            } else if (totalItemCount == 4) {
                switch (curIndex) {
                    case 0:
                        setHasDot(false);
                        return getEntry_amount() + "";
                    case 1:
                        setHasDot(true);
                        return getEntry_weight();
                    case 2:
                        setHasDot(true);
                        return getEntry_price();
                    case 3:
                        setHasDot(true);
                        return getEntry_money();
                }
            } else {
                switch (curIndex) {
                    case 0:
                        setHasDot(false);
                        return getEntry_amount() + "";
                    case 1:
                        setHasDot(true);
                        return getEntry_weight();
                    case 2:
                        setHasDot(true);
                        return getEntry_price();
                    case 3:
                        setHasDot(true);
                        return getEntry_money();
                }
            }
            // Reached when no case matches, for example curIndex -1, or index 2 in the two-field
            // layout; hasDot then keeps its previous value.
            return "0";
        }

        public boolean isHasDot() {
            return hasDot;
        }

        public void setHasDot(boolean hasDot) {
            this.hasDot = hasDot;
        }

        public String getEntry_money() {
            return entry_money;
        }

        public void setEntry_money(String entry_money) {
            this.entry_money = entry_money;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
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

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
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

        /**
         * Integer, unlike the other entry fields, which is why amounts are parsed with
         * Integer.parseInt and resetWeight skips text containing a dot.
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

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        public String getInitial_letter() {
            return initial_letter;
        }

        public void setInitial_letter(String initial_letter) {
            this.initial_letter = initial_letter;
        }

        public int getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(int remain_amount) {
            this.remain_amount = remain_amount;
        }

        public String getRemain_weight() {
            return remain_weight;
        }

        public void setRemain_weight(String remain_weight) {
            this.remain_weight = remain_weight;
        }
    }

}
