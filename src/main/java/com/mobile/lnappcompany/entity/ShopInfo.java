/*
 * Holds pairs of current and previous figures as Strings: an online order count and three money
 * amounts. Each money setter passes its input through CommonUtil.converNormalStr before storing
 * it, so the getters return the converted text, not the raw argument. The two order-count setters
 * store their input untouched.
 */
package com.mobile.lnappcompany.entity;

import com.mobile.lnappcompany.utils.CommonUtil;

public class ShopInfo{

    private String onlineOrderCount;
    private String onlineOrderCountLast;

    private String todayInMoney;
    private String todayInMoneyLast;

    private String todaySaleMoney;
    private String todaySaleMoneyLast;

    private String totalMoney;
    private String totalMoneyLast;


    public String getOnlineOrderCount() {
        return onlineOrderCount;
    }

    /**
     * There is no converNormalStr call here, unlike in the money setters below, so the count is
     * returned exactly as passed.
     */
    public void setOnlineOrderCount(String onlineOrderCount) {
        this.onlineOrderCount = onlineOrderCount;
    }

    public String getOnlineOrderCountLast() {
        return onlineOrderCountLast;
    }

    public void setOnlineOrderCountLast(String onlineOrderCountLast) {
        this.onlineOrderCountLast = onlineOrderCountLast;
    }

    public String getTodayInMoney() {
        return todayInMoney;
    }

    /**
     * Assigning the field directly inside this class would skip the conversion. Keep every write
     * going through these setters so that each stored money value has passed through
     * converNormalStr.
     */
    public void setTodayInMoney(String todayInMoney) {
        this.todayInMoney = CommonUtil.converNormalStr(todayInMoney);
    }

    public String getTodayInMoneyLast() {
        return todayInMoneyLast;
    }

    public void setTodayInMoneyLast(String todayInMoneyLast) {
        this.todayInMoneyLast = CommonUtil.converNormalStr(todayInMoneyLast);
    }

    public String getTodaySaleMoney() {
        return todaySaleMoney;
    }

    public void setTodaySaleMoney(String todaySaleMoney) {
        this.todaySaleMoney = CommonUtil.converNormalStr(todaySaleMoney);
    }

    public String getTodaySaleMoneyLast() {
        return todaySaleMoneyLast;
    }

    public void setTodaySaleMoneyLast(String todaySaleMoneyLast) {
        this.todaySaleMoneyLast = CommonUtil.converNormalStr(todaySaleMoneyLast);
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = CommonUtil.converNormalStr(totalMoney);
    }

    public String getTotalMoneyLast() {
        return totalMoneyLast;
    }

    public void setTotalMoneyLast(String totalMoneyLast) {
        this.totalMoneyLast = CommonUtil.converNormalStr(totalMoneyLast);
    }
}
