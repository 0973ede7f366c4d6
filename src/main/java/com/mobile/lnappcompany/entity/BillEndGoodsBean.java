/*
 * Holds one goods line of a bill, an integer amount and a text weight, and lets callers edit them
 * one at a time through a two-step cursor. next() moves curIndex from -1 to 0 (the amount), then
 * to 1 (the weight), then back to -1. getValue and setValue read and write whichever field the
 * cursor is on.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

import java.io.Serializable;

public class BillEndGoodsBean implements Serializable {
    private boolean keepZer0;

    private int provider_goods_id;//商品ID
    private String provider_goods_name;
    private String total_weight = "0";
    private int total_amount = 0;
    private String initial_letter;
    /**
     * -1 means no field is selected. getValue then returns "0", and setValue leaves both fields
     * unchanged.
     */
    private int curIndex = -1;
    private boolean hasDot;
    private int totalItemCount;
    private String package_type;
    private String package_standard;

    public BillEndGoodsBean(int provider_goods_id, String provider_goods_name,
                            int total_amount, String total_weight, String initial_letter, String package_type, String package_standard) {
        this.provider_goods_id = provider_goods_id;
        this.provider_goods_name = provider_goods_name;
        this.total_weight = total_weight;
        this.initial_letter = initial_letter;
        this.total_amount = total_amount;
        this.package_type = package_type;
        this.package_standard = package_standard;
    }

    public void initTotalCount() {
        totalItemCount = 2;
    }

    /**
     * Example on a new object: the first call makes curIndex 0 and returns false, the second makes
     * it 1 and returns false, and the third reaches 2, resets to -1 and returns true, so a fourth
     * call starts again at 0.
     */
    public boolean next() {
        initTotalCount();
        if (totalItemCount == 2) {
            curIndex++;
            if (curIndex == totalItemCount) {
                curIndex = -1;
                return true;
            }
            return false;
        }
        return false;
    }


    public void setValue(String value) {
        if (totalItemCount == 0)
            initTotalCount();

        if (totalItemCount != 2) {
            return;
        }
        switch (curIndex) {
            case 0:
                resetWeight(value);
                break;
            case 1:
                setTotal_weight(value);
                break;
            default:
                break;
        }

    }

    /**
     * Sets hasDot as a side effect: false when returning the integer amount, true for the weight,
     * and unchanged when "0" is returned.
     */
    public String getValue() {
        if (totalItemCount == 2) {
            switch (curIndex) {
                case 0:
                    setHasDot(false);
                    return total_amount + "";
                case 1:
                    setHasDot(true);
                    return getTotal_weight();
            }
        }
        return "0";
    }

    /**
     * Integer.parseInt throws NumberFormatException for text such as "2.5" or an empty string, and
     * in that case the amount is left unchanged.
     */
    public void resetWeight(String value) {
        setTotal_amount(Integer.parseInt(value));
        // package_type must be non-null here or equals throws. For any other type only the amount
        // changes, and the weight keeps its last value.
        if (package_type.equals("定装")) {//定装才用到手机输入数量，计算重量
            // Example: amount 3 with package_standard "2.5" passes 3 and 2.5 to CommonUtil.mul and
            // stores the result after format2. A null package_standard becomes the text null, and
            // Double.parseDouble then throws.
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
        this.total_weight = total_weight;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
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
}
