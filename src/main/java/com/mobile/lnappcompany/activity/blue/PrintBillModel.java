/*
 * Builds the ESC/POS command bytes for a supplier settlement receipt from a ProviderGoodsSumBean,
 * using the Gprinter EscCommand builder. The receipt runs top to bottom: logo, enlarged title, a
 * date and maker line, a sales table with a totals row, a fee table, the enlarged balance, an
 * optional remark and footer lines. It ends with a feed, the library's pulse command, a paper cut
 * and a raw user command. Columns are aligned by padding with spaces, where a character that
 * PrintContent.isChinese accepts counts as two columns and any other as one.
 */
package com.mobile.lnappcompany.activity.blue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.ralvatix.demo.gpsdkdemo.App;
import com.ralvatix.demo.gpsdkdemo.PrintContent;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PrintBillModel {


    /**
     * Every value is read from the bean without null checks. Any missing field or non-numeric fee
     * throws out of this method, and no partial command buffer is returned.
     */
    public static Vector<Byte> getReceiptV3(ProviderGoodsSumBean bean) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        Bitmap b = BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_print_logo);// 读入要打印的图片
        esc.addRastBitImage(b,80, 0);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        String title1 = "";
        // Settlement by trip ("按车次") titles the receipt with the batch number. Any other count_way
        // uses the start and end dates, keeping only the part before the first "T" of each
        // timestamp.
        if(bean.getBillMain().getCount_way().equals("按车次")){
            title1 = bean.getBillMain().getProvider_name()+" "+bean.getBillMain().getBatchno()+"车结算单";
        }else{
            title1 = bean.getBillMain().getProvider_name()+" "+bean.getBillMain().getStart_date().split("T")[0]
                    +"至"+bean.getBillMain().getEnd_date().split("T")[0]+"结算单";
        }
        // Emphasized, double-height and double-width are on for the title only. The next lines
        // switch them off and return to left justification, so the tables start at the margin.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,EscCommand.ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
        esc.addText(title1 + "\n\n");
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("------------------------------------------------\n");

        String createname = "制单人："+bean.getBillMain().getProvider_name();
        String createtime = "结算日期 "+bean.getBillMain().getCreate_time().split("T")[0];
        // Spaces between date and maker: w starts at 28 and loses 2 per Chinese character and 1
        // otherwise. A maker text of 10 double-width characters leaves 8 spaces; a negative w adds
        // none.
        int w = 28;
        for (char c : createname.toCharArray()) {
            if (PrintContent.isChinese(c)) {
                w -= 2;
            } else {
                w -= 1;
            }
        }
        String blank = "";
        for (int j = 0; j < w; j++) {
            blank += " ";
        }
        esc.addText(createtime+blank+createname+"\n\n");

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addText("销售明细"+"\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

        esc.addText("------------------------------------------------\n");
        List<ProviderGoodsSumBean.BillDetailsBean> billDetails = bean.getBillDetails();
        for (int j = 0; j < billDetails.size(); j++) {
            String name = billDetails.get(j).getProvider_goods_name();
            // Quantity and weight carry their unit strings. An amount 12 with unit "件" gives
            // "12件", so amountSpc is 7 - (1+1+2) = 3 if isChinese accepts "件".
            String total_amount = billDetails.get(j).getTotal_amount()+billDetails.get(j).getAmount_unit();
            String total_weight = billDetails.get(j).getTotal_weight()+billDetails.get(j).getWeight_unit();
            String price = billDetails.get(j).getAvg_price();
            String total_money = billDetails.get(j).getTotal_money();

            // These totals come from the bill header and are rebuilt and padded on every row, but
            // only the last row's copies reach the totals line.
            String total_num = ""+bean.getBillMain().getSale_amount();
            String _total_weight = bean.getBillMain().getSale_weight();
            String _total_money = bean.getBillMain().getSale_money();
            // Column budgets in print columns are name 14, quantity 7, weight 9 and price 7. The
            // header totals use 7 and 10.
            int nameSpc = 14;
            for (char c : name.toCharArray()) {
                if (PrintContent.isChinese(c)) {
                    nameSpc -= 2;
                } else {
                    nameSpc -= 1;
                }
            }

            // The header totals are measured with length(), so every character counts as one
            // column, unlike the per-item fields.
            int num_spc =  7 - total_num.length();

            int amountSpc = 7;
            for (char c : total_amount.toCharArray()) {
                if (PrintContent.isChinese(c)) {
                    amountSpc -= 2;
                } else {
                    amountSpc -= 1;
                }
            }

            int weight_spc =  10 - _total_weight.length();

            int itemWeightSpc = 9;
            for (char c : total_weight.toCharArray()) {
                if (PrintContent.isChinese(c)) {
                    itemWeightSpc -= 2;
                } else {
                    itemWeightSpc -= 1;
                }
            }
            int priceSpc = 7 - price.length();

            for (int i = 0; i < amountSpc; i++) {
                total_amount += " ";
            }
            for (int i = 0; i < num_spc; i++) {
                total_num += " ";
            }
            for (int i = 0; i < itemWeightSpc; i++) {
                total_weight += " ";
            }
            for (int i = 0; i < priceSpc; i++) {
                price += " ";
            }
            for (int i = 0; i < weight_spc; i++) {
                _total_weight += " ";
            }
            // The table header is emitted before the first item only, and the totals before the
            // last. An empty detail list therefore prints just the section title and its rule.
            if(j==0){
                esc.addText("品名          件数    重量      单价    金额"+"\n");
                esc.addText("------------------------------------------------\n");
            }
            // Names wider than 14 columns are split with PrintContent.stringSpilt(name, 20). The
            // first piece is followed by the columns on the same line, and later pieces go on
            // lines of their own. For example, 10 Chinese characters give nameSpc = 14 - 20 = -6.
            if (nameSpc < 1) {
                String[] nameLines = PrintContent.stringSpilt(name, 20);
                for (int i = 0; i < nameLines.length; i++) {
                    String line = nameLines[i];
                    if (i == 0) {

                        esc.addText(line);
                        // A fixed two spaces stand in for the name padding that the short-name
                        // branch computes.
                        esc.addText("  "+total_amount + " " + total_weight + " " + price+" "+total_money+ "\n");
                    } else {
                        esc.addText(nameLines[i] + "\n");
                    }
                }
            } else {
                esc.addText(name);
                String nameBlank = "";
                for (int i = 0; i < nameSpc; i++) {
                    nameBlank += " ";
                }
                esc.addText(nameBlank+total_amount + " " + total_weight + " " + price+" "+total_money+"\n");
            }
            esc.addText("\n");
            if(j==billDetails.size()-1){
                esc.addText("------------------------------------------------\n");

                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText("合计："+"        "+total_num + " " + _total_weight + "        " + _total_money+"\n");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addText("------------------------------------------------\n");
            }
        }
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addText("支出明细"+"\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addText("------------------------------------------------\n");

        String date = bean.getBillMain().getCreate_time().split("T")[0];
        List<FeeItemBean> itemBeans = new ArrayList<>();
        itemBeans.clear();
        // Header fees (service, unloading, tax) are listed only when their amount parses to a
        // non-zero number. A null or non-numeric string throws here.
        if(Double.parseDouble(bean.getBillMain().getService_fee())!=0){

            // Only the service ratio gets a "%" suffix. The unloading and tax ratios print as
            // stored, and tax has an empty type.
            itemBeans.add(new FeeItemBean(0,"代办费",
                    bean.getBillMain().getServicefee_ratio()+"%"
                    ,bean.getBillMain().getService_type()
                    ,bean.getBillMain().getService_fee(),date.replace("-",".")));
        }
        if(Double.parseDouble(bean.getBillMain().getUnload_fee())!=0){

            itemBeans.add(new FeeItemBean(0,
                    "卸车费",
                    bean.getBillMain().getUnload_ratio()
                    ,bean.getBillMain().getUnload_type()
                    ,bean.getBillMain().getUnload_fee(),date.replace("-",".")));
        }
        if(Double.parseDouble(bean.getBillMain().getTax_fee())!=0){

            itemBeans.add(new FeeItemBean(0,
                    "税费",
                    bean.getBillMain().getTax_ratio()
                    ,""
                    ,bean.getBillMain().getTax_fee(),date.replace("-",".")));
        }

        // Extra bill fees use their own fee_date, cut at "T" and dotted the same way, and zero
        // amounts are skipped.
        for (int j = 0; j < bean.getBillFees().size(); j++) {
            if(Double.parseDouble(bean.getBillFees().get(j).getMoney())!=0){

                itemBeans.add(new FeeItemBean(1,bean.getBillFees().get(j).getName()
                        ,""
                        ,""
                        ,bean.getBillFees().get(j).getMoney(),bean.getBillFees().get(j).getFee_date().split("T")[0].replace("-",".")));
            }
        }

        for (int j = 0; j < itemBeans.size(); j++) {
            // Rows are numbered from 1 in list order: service, unloading, tax, then the extra
            // fees.
            String serialNum = j+1+"";
            String date_fee = ""+itemBeans.get(j).getFee_date();
            String feeName = itemBeans.get(j).getFeeName();
            String feeRate = ""+itemBeans.get(j).getFeeRate();
            String money = itemBeans.get(j).getMoney();

            // Column budgets are serial 6, date 12, fee name 12 and rate 6. The amount stays
            // unpadded at the line end.
            int spc1 = 6;
            for (char c : serialNum.toCharArray()) {
                if (PrintContent.isChinese(c)) {
                    spc1 -= 2;
                } else {
                    spc1 -= 1;
                }
            }

            // Date and rate are measured with length(), so each character counts as one column.
            int spc2 =  12 - date_fee.length();
            int spc4 =  6 - feeRate.length();

            int spc3 = 12;
            for (char c : feeName.toCharArray()) {
                if (PrintContent.isChinese(c)) {
                    spc3 -= 2;
                } else {
                    spc3 -= 1;
                }
            }
            for (int i = 0; i < spc1; i++) {
                serialNum += " ";
            }
            for (int i = 0; i < spc2; i++) {
                date_fee += " ";
            }
            for (int i = 0; i < spc3; i++) {
                feeName += " ";
            }
            for (int i = 0; i < spc4; i++) {
                feeRate += " ";
            }
            // As with sales, the header and the closing rule appear only when at least one fee row
            // exists.
            if(j==0){
                esc.addText("序号  费用日期     费用类型     费率   金额"+"\n");
                esc.addText("------------------------------------------------\n");
            }
            esc.addText(serialNum+date_fee+" "+feeName+" "+feeRate+" "+money+"\n");
            esc.addText("\n");
            if(j==itemBeans.size()-1){
                esc.addText("------------------------------------------------\n\n");
            }
        }
        String banlan = bean.getBillMain().getBalance();


        // The balance prints in the enlarged mode set below, so each character is counted double:
        // 18 minus 4 per Chinese character and 2 otherwise. A 7-character balance such as
        // "1234.50" gives 18 - 14 = 4 spaces.
        int balanceSpc = 18;
        for (char c : banlan.toCharArray()) {
            if (PrintContent.isChinese(c)) {
                balanceSpc -= 4;
            } else {
                balanceSpc -= 2;
            }
        }

        String space = "";
        for (int i = 0; i < balanceSpc; i++) {
            space += " ";
        }
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,EscCommand.ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
        esc.addText("货款余额"+space+banlan+"\n");
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        String remark = bean.getBillMain().getRemark();
        // The rule and the remark line are printed only for a non-empty remark.
        if(remark!=null&&!TextUtils.isEmpty(remark)){
            esc.addText("------------------------------------------------\n\n");
            esc.addText("备注: "+remark+"\n");
        }

        esc.addText("技术支持：示例科技"+"\n");
        esc.addText("联系方式：13800000000"+"\n\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        // Feeds four lines and then adds the library's pulse command and the paper cut, in that
        // order.
        esc.addPrintAndFeedLines((byte) 4);

        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);
        //切纸
        esc.addCutPaper();

         // These three raw bytes are appended after the cut as a user command. The whole buffer
         // then goes back as a Vector<Byte> for the caller to send.
         byte[] bytes = {(byte) 0x1D, (byte) 0x72, (byte) 0x01};
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();

        return datas;
    }
}
