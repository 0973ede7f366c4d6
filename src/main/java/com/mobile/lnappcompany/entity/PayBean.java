/*
 * Holds the amounts of one payment-entry form as decimal strings: receivable, adjustment,
 * collected total, arrears and four payment channels. In single mode one collected figure is
 * entered. In multi mode the amount is split over the channels. resetSingle and resetMul switch
 * modes and rebuild the dependent totals. calOther then applies one edited field, caps it, shows a
 * toast when a multi-mode value is capped, and recomputes the collected total and arrears from the
 * stored strings. Every string amount is parsed on each use, so each one must always hold a
 * number.
 */
package com.mobile.lnappcompany.entity;

import android.content.Context;

import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;

public class PayBean {

    /*应收金额*/
    private String receivableMoney = "0";
    /**
     * Numeric copy of the receivable, set by the constructors; all calculations read this double,
     * and setReceivableMoney does not update it.
     */
    private double receivableMoney1 = 0;

    /*调整金额*/
    private String adjustMoney = "0";

    /*实收合计*/
    private String gatheringMoney = "0";

    /*欠款*/
    private String arrearMoney = "0";

    /**
     * False by default, so a new instance uses the single-mode branch of calOther until resetMul
     * is called.
     */
    private boolean isMul;

    /**
     * Amount still due after the adjustment; in single mode it caps the collected figure.
     */
    private double needRecMoney = 0;

    /**
     * Cap computed by the last multi-mode edit: the receivable less the sum of the other four
     * fields.
     */
    private double curMax = 0;
    /**
     * Sum of the four fields other than the one being edited, kept from the last multi-mode call.
     */
    private double otherSum;

    //是否常见客户
    private boolean isNormalCustomer = true;

    /**
     * Switches to single mode and assumes full payment: the amount due becomes receivable minus
     * adjustment, and the collected total is set to it. For example, receivable 100 and adjustment
     * 10 give need 90, collected 90 and arrears 0, with all channels cleared. adjustMoney must
     * parse as a number first.
     */
    public void resetSingle(){
        setMul(false);
        setNeedRecMoney(CommonUtil.sub(receivableMoney1,Double.parseDouble(adjustMoney)));
        setGatheringMoney(CommonUtil.format2Str(needRecMoney));
        setArrearMoney("0");
        setWechat("0");
        setCash("0");
        setZhifubao("0");
        setBankCard("0");
        setArrearMoney("0");
    }

    /**
     * Switches to multi mode with nothing collected yet, so the whole amount due becomes arrears.
     * For example, 100 receivable less 10 adjustment gives arrears 90 and zeros in the collected
     * total and the four channels.
     */
    public void resetMul(){
        setMul(true);
        needRecMoney = CommonUtil.sub(receivableMoney1,Double.parseDouble(adjustMoney));
        setWechat("0");
        setCash("0");
        setZhifubao("0");
        setBankCard("0");
        setGatheringMoney("0");
        setArrearMoney(CommonUtil.format2(needRecMoney));
    }

    /**
     * Applies one edit. In multi mode, which 0 is the adjustment and 1 to 4 are WeChat, cash,
     * Alipay and bank card. In single mode, 0 is the adjustment and 1 is the collected total. Any
     * other value changes nothing. content is parsed before any field is touched, so a non-numeric
     * string throws without changing state.
     */
    public void calOther(Context context,int which,String content){

        double inputM = Double.parseDouble(content);

        if (isMul()){

            switch (which){
                case 0: //adjust
                    // The adjustment may not exceed what the channels leave. For example,
                    // receivable 100, channels 30 and input 80 give cap 70, a toast, adjustment 70
                    // and arrears 0.
                    otherSum = getMulSum(wechat,cash,zhifubao,bankCard);
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setAdjustMoney(CommonUtil.format2Str(inputM));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,CommonUtil.sum(otherSum,inputM))));
                    break;

                case 1: //wechat
                    // The channel cap subtracts the adjustment and the other three channels from
                    // the receivable. For example, receivable 100, adjustment 10, cash 20 and
                    // input 80 give cap 70.
                    otherSum = getMulSum(adjustMoney,cash,zhifubao,bankCard);
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setWechat(CommonUtil.format2Str(inputM));
                    // The collected total is rebuilt from all four channels after the new value is
                    // stored, so it includes the amount just entered.
                    setGatheringMoney(CommonUtil.format2Str(getMulSum(wechat,cash,zhifubao,bankCard)));
                    // Arrears parse the stored strings, so the collected total must be written
                    // first and the result uses the same rounded figures the form shows.
                    setArrearMoney((CommonUtil.format2Str(CommonUtil.sub(receivableMoney1, CommonUtil.sum(Double.parseDouble(gatheringMoney), Double.parseDouble(adjustMoney))))));
                    break;

                // Cash, Alipay and bank card follow the same steps as WeChat, each leaving itself
                // out of the sum that forms its cap.
                case 2: //cash
                    otherSum = getMulSum(adjustMoney,wechat,zhifubao,bankCard);
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setCash(CommonUtil.format2Str(inputM));
                    setGatheringMoney(CommonUtil.format2Str(getMulSum(wechat,cash,zhifubao,bankCard)));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1, CommonUtil.sum(Double.parseDouble(gatheringMoney), Double.parseDouble(adjustMoney)))));

                    break;

                case 3://zhifubao
                    otherSum = getMulSum(adjustMoney,wechat,cash,bankCard);
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setZhifubao(CommonUtil.format2Str(inputM));
                    setGatheringMoney(CommonUtil.format2Str(getMulSum(wechat,cash,zhifubao,bankCard)));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1, CommonUtil.sum(Double.parseDouble(gatheringMoney), Double.parseDouble(adjustMoney)))));
                    break;
                case 4://bankcard
                    otherSum = getMulSum(adjustMoney,wechat,cash,zhifubao);
                    curMax = CommonUtil.sub(receivableMoney1,otherSum);
                    if (curMax < inputM){
                        MyToast.showToast(context,"最大金额不能超过应收，已修改为最大能输入金额");
                        inputM = curMax;
                    }
                    setBankCard(CommonUtil.format2Str(inputM));
                    setGatheringMoney(CommonUtil.format2Str(getMulSum(wechat,cash,zhifubao,bankCard)));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1, CommonUtil.sum(Double.parseDouble(gatheringMoney), Double.parseDouble(adjustMoney)))));
                    break;

            }

        }else {
            // Single mode has no channels; no toast is shown when a value is capped here.
            switch (which){
                case 0:
                    // An adjustment above the receivable is cut to the receivable. The rest is
                    // taken as collected and becomes the new amount due. For example, receivable
                    // 100 and input 30 give collected 70, need 70 and arrears 0.
                    if (receivableMoney1 < inputM){
                        inputM = receivableMoney1;
                    }
                    setAdjustMoney(CommonUtil.format2Str(inputM));
                    setGatheringMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,inputM)));
                    setNeedRecMoney(CommonUtil.sub(receivableMoney1,inputM));
                    setArrearMoney(CommonUtil.format2Str(CommonUtil.sub(receivableMoney1,CommonUtil.sum(Double.parseDouble(adjustMoney),Double.parseDouble(gatheringMoney)))));
                    break;

                case 1://gathering money
                    // Collected is capped at the amount due, and any shortfall becomes arrears.
                    // For example, receivable 100, adjustment 30 and input 50 give arrears 20.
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
     * Parses and adds four amount strings; any null or non-numeric argument throws before a sum is
     * returned.
     */
    public double getMulSum(String one,String two,String three,String four){
        double d =  CommonUtil.sum(CommonUtil.sum(CommonUtil.sum(Double.parseDouble(one),Double.parseDouble(two)),Double.parseDouble(three)),Double.parseDouble(four));
        return d;
    }

    /**
     * The channels start at "0" so that sums over them parse before any input.
     */
    private String wechat = "0";
    private String cash = "0";
    private String zhifubao = "0";
    private String bankCard = "0";


    /**
     * The adjustment and arrears keep "0", and the amount due starts at the full receivable.
     */
    public PayBean(String receivableMoney, String gatheringMoney) {
        this.receivableMoney = receivableMoney;
        this.gatheringMoney = gatheringMoney;
        receivableMoney1 = Double.parseDouble(receivableMoney);
        needRecMoney  = Double.parseDouble(receivableMoney);
    }

    /**
     * Like the two-argument form, but also sets the arrears string; the amount due still starts at
     * the full receivable.
     */
    public PayBean(String receivableMoney, String gatheringMoney,String arrearMoney) {
        this.receivableMoney = receivableMoney;
        this.gatheringMoney = gatheringMoney;
        this.arrearMoney = arrearMoney;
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
