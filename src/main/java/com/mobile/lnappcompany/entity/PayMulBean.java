/*
 * Holds the amounts of a payment form as decimal strings, like a single-or-split payment entry,
 * but it starts in multi mode. In multi mode the channel amounts share out a collected total that
 * is already fixed, instead of being capped against the receivable. calOther caps one edited field
 * and, in multi mode, writes only that field, or the arrears for an adjustment edit. The reset
 * methods clear the channels and rebuild the amount due. All amounts are parsed on each use, so
 * they must hold numbers.
 */
package com.mobile.lnappcompany.entity;

import android.content.Context;

import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;

public class PayMulBean {

    private String receivableMoney = "0";
    private double receivableMoney1 = 0;

    private String adjustMoney = "0";
    private String gatheringMoney = "0";
    private String arrearMoney = "0";
    /**
     * True by default, so calOther uses the channel branch until resetSingle is called.
     */
    private boolean isMul = true;
    private double needRecMoney = 0;
    private double curMax = 0;

    private double otherSum;

    /**
     * Clears only the four channels. The collected total, adjustment and arrears keep their
     * values.
     */
    public void resetGatheringMoney(){
        wechat = "0";
        cash = "0";
        zhifubao = "0";
        bankCard = "0";
    }

    /**
     * Recomputes the amount due from the receivable and the adjustment, then puts all of it into
     * arrears. For example, 100 less 10 gives arrears 90. The collected total is not changed here.
     */
    public void resetMul(){
        setMul(true);
        needRecMoney = CommonUtil.sub(receivableMoney1,Double.parseDouble(adjustMoney));
        setWechat("0");
        setCash("0");
        setZhifubao("0");
        setBankCard("0");
        setArrearMoney(CommonUtil.format2(needRecMoney));
    }

    /**
     * Switches to single mode with full payment. The collected total equals the receivable less
     * the adjustment, the arrears become "0" and the channels are cleared.
     */
    public void resetSingle(){
        setMul(false);
        setNeedRecMoney(CommonUtil.sub(receivableMoney1,Double.parseDouble(adjustMoney)));
        setGatheringMoney(CommonUtil.format2Str(needRecMoney));
        setWechat("0");
        setCash("0");
        setZhifubao("0");
        setBankCard("0");
        setArrearMoney("0");
    }


    /**
     * which follows the same numbering as in the two-mode payment form: 0 to 4 in multi mode, 0
     * and 1 in single mode, and any other value changes nothing. content is parsed first, so bad
     * text throws before any field changes.
     */
    public void calOther(Context context,int which,String content){
        double inputM = Double.parseDouble(content);

        if (isMul()){

            switch (which){
                case 0: //adjust
                    otherSum = getMulSum(wechat,cash,zhifubao,bankCard);
                    // The arrears follow from the adjustment, so the cap is what the channels leave.
                    // For example, receivable 100 and channels 30 give curMax 70.
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    // Only the arrears field is written in this case.
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,CommonUtil.sum(otherSum,inputM))));
                    break;

                case 1: //wechat
                    // Each channel may take at most what the collected total leaves after the
                    // other three channels. For example, collected 90, cash 20 and a WeChat input
                    // of 80 give cap 70 and a toast. The collected total and arrears are not
                    // recalculated by a channel edit.
                    otherSum = getMulSum3(cash,zhifubao,bankCard);
                    curMax = CommonUtil.sub(Double.parseDouble(gatheringMoney),otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setWechat(CommonUtil.format2Str(inputM));
                    break;

                case 2: //cash
                    otherSum = getMulSum3(wechat,zhifubao,bankCard);
                    curMax = CommonUtil.sub(Double.parseDouble(gatheringMoney),otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setCash(CommonUtil.format2Str(inputM));
                    break;

                case 3://zhifubao
                    // The argument order differs from the other cases, but the sum of the three
                    // channels is the same.
                    otherSum = getMulSum3(cash,wechat,bankCard);
                    curMax = CommonUtil.sub(Double.parseDouble(gatheringMoney),otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setZhifubao(CommonUtil.format2Str(inputM));
                    break;
                case 4://bankcard
                    otherSum = getMulSum3(cash,zhifubao,wechat);
                    curMax = CommonUtil.sub(Double.parseDouble(gatheringMoney),otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setBankCard(CommonUtil.format2Str(inputM));
                    break;

            }

        }else {
            // Same single-mode rules as the other payment form: the adjustment is capped at the
            // receivable and the collected figure is capped at the amount due, without a toast.
            switch (which){
                case 0:
                    if (receivableMoney1 < inputM){
                        inputM = receivableMoney1;
                    }
                    setAdjustMoney(CommonUtil.format2Str(inputM));
                    setGatheringMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,inputM)));
                    setNeedRecMoney(CommonUtil.sub(receivableMoney1,inputM));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,CommonUtil.sum(Double.parseDouble(adjustMoney),Double.parseDouble(gatheringMoney)))));
                    break;

                case 1://gathering money
                    if (needRecMoney < inputM){
                        inputM = needRecMoney;
                    }
                    setGatheringMoney(CommonUtil.format2Str(inputM));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,CommonUtil.sum(Double.parseDouble(adjustMoney),Double.parseDouble(gatheringMoney)))));
                    break;
            }
        }
    }

    /**
     * Sums four parsed amount strings; it is used only for the adjustment cap, over the four
     * channels.
     */
    public double getMulSum(String one,String two,String three,String four){
        double d =  CommonUtil.sum(CommonUtil.sum(CommonUtil.sum(Double.parseDouble(one),Double.parseDouble(two)),Double.parseDouble(three)),Double.parseDouble(four));
        return d;
    }

    /**
     * Three-argument sum used for the channel caps; a null or non-numeric argument throws.
     */
    public double getMulSum3(String one,String two,String three){
        double d =  CommonUtil.sum(CommonUtil.sum(Double.parseDouble(one),Double.parseDouble(two)),Double.parseDouble(three));
        return d;
    }

    private String wechat = "0";
    private String cash = "0";
    private String zhifubao = "0";
    private String bankCard = "0";


    /**
     * The amount due starts at the full receivable; the adjustment and arrears keep "0".
     */
    public PayMulBean(String receivableMoney, String gatheringMoney) {
        this.receivableMoney = receivableMoney;
        this.gatheringMoney = gatheringMoney;
        receivableMoney1 = Double.parseDouble(receivableMoney);
        needRecMoney  = Double.parseDouble(receivableMoney);
    }

    /**
     * The given adjustment is stored, but the amount due still starts at the full receivable until
     * resetMul or resetSingle recomputes it.
     */
    public PayMulBean(String receivableMoney, String gatheringMoney, String arrearMoney, String adjustMoney) {
        this.receivableMoney = receivableMoney;
        this.gatheringMoney = gatheringMoney;
        this.arrearMoney = arrearMoney;
        this.adjustMoney = adjustMoney;
        receivableMoney1 = Double.parseDouble(receivableMoney);
        needRecMoney  = Double.parseDouble(receivableMoney);
    }


    public String getReceivableMoney() {
        return receivableMoney;
    }

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public String getAdjustMoney() {
        return adjustMoney;
    }

    public void setAdjustMoney(String adjustMoney) {
        this.adjustMoney = adjustMoney;
    }

    public String getGatheringMoney() {
        return gatheringMoney;
    }

    public void setGatheringMoney(String gatheringMoney) {
        this.gatheringMoney = gatheringMoney;
    }

    public String getArrearMoney() {
        return arrearMoney;
    }

    public void setArrearMoney(String arrearMoney) {
        this.arrearMoney = arrearMoney;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public boolean isMul() {
        return isMul;
    }

    public void setMul(boolean mul) {
        isMul = mul;
    }

    public double getReceivableMoney1() {
        return receivableMoney1;
    }

    public void setReceivableMoney1(double receivableMoney1) {
        this.receivableMoney1 = receivableMoney1;
    }

    public double getNeedRecMoney() {
        return needRecMoney;
    }

    public void setNeedRecMoney(double needRecMoney) {
        this.needRecMoney = needRecMoney;
    }
}
