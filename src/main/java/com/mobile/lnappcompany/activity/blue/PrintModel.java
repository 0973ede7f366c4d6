/*
 * Turns a purchase record or an arrears record into one byte sequence of receipt printer commands,
 * built with the GPrinter EscCommand builder. getReceiptV3 lays out a purchase receipt on its own,
 * while getReceiptV4 writes a header and footer and passes each order to one of four private
 * helpers, all appending to the same EscCommand. Columns are aligned by display width: a character
 * that PrintContent.isChinese accepts counts as two columns and any other character as one, and
 * both counts double when enlarged print is on. Text is padded with spaces, and text that is too
 * wide is split with PrintContent.stringSpilt. Print modes stay in force for the rest of the
 * stream once set, so each block that turns a mode on turns it off before the next block starts.
 */
package com.mobile.lnappcompany.activity.blue;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.ENABLE;
import com.gprinter.command.EscCommand.FONT;
import com.gprinter.command.EscCommand.JUSTIFICATION;
import com.gprinter.command.LabelCommand;
import com.ralvatix.demo.gpsdkdemo.App;
import com.ralvatix.demo.gpsdkdemo.PrintContent;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ArrearPrintBean;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Holds only static builders with no fields. Each call creates its own EscCommand, so two calls
 * share no state.
 */
public class PrintModel {

    /**
     * Builds the purchase receipt and returns the finished command bytes for the caller to send to
     * a printer. The bean must have a non-null purchase settlement and a non-null item list. Parts
     * that depend on the items, such as the totals line and the payment log, only appear when the
     * list has at least one entry.
     */
    public static Vector<Byte> getReceiptV3(PurchaseDetailBean mPurchaseDetailBean) {
        EscCommand esc = new EscCommand();
        // Initialisation comes first so that modes left on by an earlier job do not change this
        // receipt.
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);

        // 设置打印居中
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        // Decodes the logo from the app resources through App.getContext() and adds it as a raster
        // image with width argument 80 and mode 0, while centred justification is active.
        esc.addRastBitImage(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_print_logo), 80, 0); // 打印图片

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        // 打印标题
        String title = mPurchaseDetailBean.getPurchaseSettlement().getProvider_name() + "";
        // Per the file's own comment, the all-OFF call clears double height and width. Bold is
        // then switched on only around the title and switched off again straight after.
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 取消倍高倍宽
        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addText(title + "\n\n"); // 打印字符串
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);

        // 打印表格
        esc.addSelectJustification(JUSTIFICATION.LEFT);// 设置打印左对齐
        esc.addText("");
        String provider_name = mPurchaseDetailBean.getPurchaseSettlement().getProvider_name();
        String create_time = mPurchaseDetailBean.getPurchaseSettlement().getCreate_time().replace("", " ");
        esc.addText("" + provider_name + "\n\n"); // 打印字符串
        esc.addText("" + create_time + "\n\n"); // 打印字符串
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addText("");

        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText("");

        // Builds one row for each item. The totals and the payment log are attached inside the
        // loop, on the pass for the last item.
        List<PurchaseDetailBean.ListBean> list = mPurchaseDetailBean.getList();
        for (int i = 0; i < list.size(); i++) {
            String provider_goods_name = list.get(i).getProvider_goods_name();
            String entry_amount = list.get(i).getEntry_amount() + "";
            String entry_weight = list.get(i).getEntry_weight();
            String entry_money = list.get(i).getEntry_money();

            // The totals are read fresh from the bean on every pass and padded from scratch.
            // Because of that, padding never builds up across items, even though only the last
            // pass prints them.
            String total_amount = mPurchaseDetailBean.getPurchaseSettlement().getTotal_amount() + "";
            String total_weight = mPurchaseDetailBean.getPurchaseSettlement().getTotal_weight();
            String total_money = mPurchaseDetailBean.getPurchaseSettlement().getTotal_money();
            // Sets the name column to 17 columns. Each Chinese character uses 2 and any other
            // character uses 1, and what is left becomes trailing spaces. For example, "apple"
            // leaves 17 - 5 = 12 spaces, and two Chinese characters leave 17 - 4 = 13, so both
            // names reach the same column.
            int blank = 17;
            char[] product_char = provider_goods_name.toCharArray();
            for (char mChar_product : product_char) {
                boolean chinese = PrintContent.isChinese(mChar_product);
                if (chinese) {
                    blank = blank - 2;
                } else {
                    blank = blank - 1;
                }
            }

            // 商品数量 总数量 重量后面增加空格
            int con_entry_amount = 8 - entry_amount.length();
            int con_total_amount = 8 - total_amount.length();
            int con_entry_weight = 10 - entry_weight.length();
            int con_total_weight = 10 - total_weight.length();

            for (int m = 0; m < con_entry_amount; m++) {
                entry_amount += " ";
            }
            for (int m = 0; m < con_total_amount; m++) {
                total_amount += " ";
            }
            for (int m = 0; m < con_entry_weight; m++) {
                entry_weight += " ";
            }
            for (int m = 0; m < con_total_weight; m++) {
                total_weight += " ";
            }

            if (i == 0) {
                esc.addText("");
                esc.addText("");

            }
            // A blank below 1 means the name fills 17 or more columns. For example, nine Chinese
            // characters give 17 - 18 = -1, so no padding would fit and the name is split into
            // pieces instead.
            if (blank < 1) {
                //商品名称大于blank时处理
                int columns = 30;
                // stringSpilt is called with a limit of 30 for this non-enlarged receipt. The
                // enlarged helpers below use 16.
                String[] productNames = PrintContent.stringSpilt(provider_goods_name, columns);
                for (int m = 0; m < productNames.length; m++) {
                    String product_name = productNames[m];
                    // The quantity, weight and money go only after the first piece of the name.
                    // Later pieces print alone on their own lines, so the figures appear once per
                    // item.
                    if (m == 0) {// 只打印数量、价格等字段一次
                        esc.addText(product_name);
                        // 商品数量 总数量 重量前后增加空格
                        esc.addText("  " + entry_amount + " " + entry_weight + " " + entry_money + "\n");
                    } else { //如果大于一行
                        esc.addText(productNames[m] + "\n");
                    }
                }
            } else {

                // When the name is short enough, the padding built from blank brings the quantity
                // to a fixed column. The quantity, weight and money then follow, separated by
                // single spaces.
                String total_space2 = "";
                esc.addText(provider_goods_name);
                for (int m = 0; m < blank; m++) {
                    total_space2 += " ";
                }

                // 商品数量 总数量 重量前后增加空格
                esc.addText(total_space2 + entry_amount + " " + entry_weight + " " + entry_money + "\n");
            }
            esc.addText("");
            // On the last item only, the padded totals are printed in bold. After that come any
            // payment log entries, so an empty item list prints neither of these.
            if (i == list.size() - 1) {
                esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                esc.addText("" + total_amount + " " + total_weight + " " + total_money + "\n");
                esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
                esc.addText("");
                // The payment block is skipped when the log is null or empty. Both cases are
                // checked before the list is used.
                if (mPurchaseDetailBean.getPayLogList() != null && mPurchaseDetailBean.getPayLogList().size() > 0) {
                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                    esc.addText("");
                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
                    esc.addText("");
                    for (int j = 0; j < mPurchaseDetailBean.getPayLogList().size(); j++) {
                        //支付金额
                        String paymoney = mPurchaseDetailBean.getPayLogList().get(j).getPay_money();
                        // Pads the paid amount to 14 columns, counting Chinese characters as 2, so
                        // that the pay type title starts at the same column on every payment line.
                        int a = 14;
                        String paymoney_space = "";
                        char[] pro = paymoney.toCharArray();
                        for (char p : pro) {
                            boolean chinese = PrintContent.isChinese(p);
                            if (chinese) {
                                a = a - 2;
                            } else {
                                a = a - 1;
                            }
                        }
                        for (int b = 0; b < a; b++) {
                            paymoney_space += " ";
                        }

                        esc.addText(mPurchaseDetailBean.getPayLogList().get(j).getCreate_time().replace("", " ") + "  " + paymoney + paymoney_space
                                + mPurchaseDetailBean.getPayLogList().get(j).getPay_type_title()
                                + "\n\n");
                    }
                }
            }
        }
        // The closing steps are the same in both public builders: centre, feed four lines, add the
        // builder's generate-pulse command on FOOT.F2 with 0xff timing bytes, then cut. The feed
        // happens before the cut so the last printed line clears the cutter.
        esc.addSelectJustification(JUSTIFICATION.CENTER);// 设置打印居中
        esc.addPrintAndFeedLines((byte) 4);

        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 0xff, (byte) 0xff);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});

        // getCommand returns the bytes gathered by every add call in the order they were made.
        return esc.getCommand();
    }

    //欠款小票
    public static Vector<Byte> getReceiptV4(ArrearPrintBean mArrearPrintBean) {
        // Builds the arrears statement. It needs a non-null shop name and customer name, and, when
        // a time range is selected, non-null minimum and maximum dates.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addRastBitImage(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_print_logo), 80, 0); // 打印图片
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印标题
        String title = mArrearPrintBean.getShop_name();
        String companyphone = mArrearPrintBean.getContact() + "";
        // The shop name prints in the enlarged mode with the kanji quadruple mode turned on. The
        // next three calls turn both modes and bold off again before the contact line.
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
        esc.addText(title + "\n\n"); // 打印字符串
        // 取消倍高倍宽
        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText(companyphone + "\n");
        esc.addSelectJustification(JUSTIFICATION.LEFT);// 设置打印左对齐
        esc.addText("");
        String customername = "" + mArrearPrintBean.getCustomer_name();
        esc.addText(customername + "\n");
        // When a time range is selected, the dates are printed together with the arrears for that
        // search and the overall total. Otherwise only the overall total is printed.
        if (mArrearPrintBean.isSelectTime()) {
            String time = "" + mArrearPrintBean.getMin_date().replace("", "") + "" + mArrearPrintBean.getMax_date().replace("", "") + "\n";
            esc.addText(time);
            String total_money = "" + mArrearPrintBean.getSearch_arrears() + "" + mArrearPrintBean.getTotal_arrears() + "\n";
            esc.addText(total_money);
        } else {
            String total_money = "" + mArrearPrintBean.getTotal_arrears() + "\n";
            esc.addText(total_money);
        }
        esc.addText("");
        // 打印表格
        if (mArrearPrintBean.getOrderList() != null && mArrearPrintBean.getOrderList().size() > 0) {
            for (ArrearPrintBean.OrderListBean item : mArrearPrintBean.getOrderList()) {
                // The tests run in a fixed order and the first match wins. A carried-over gather
                // id outranks the credit flag, which outranks an order number starting with "R".
                // An order that matches none of these prints as a normal sale, and getOrderno must
                // not be null once the first two tests fail.
                if (item.getJiezhuan_gather_id() > 0) {//结转单
                    printBiz(esc, item);
                } else if (item.getIs_credit() == 1) {//欠款单
                    printArrear(esc, item);
                } else if (item.getOrderno().startsWith("R")) {//退货单
                    printReturn(esc, item);
                } else { //普通销售单
                    priintOrder(esc, item);
                }
            }
        }

        esc.addText("" + mArrearPrintBean.getUser_name() + "\n\n"); // 打印字符串
        String curr_time = "" + new SimpleDateFormat("").format(new Date()) + "\n";
        esc.addText(curr_time);
        esc.addText("");
        esc.addText("");
        esc.addSelectJustification(JUSTIFICATION.CENTER);// 设置打印居中
        esc.addPrintAndFeedLines((byte) 4);
        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 0xff, (byte) 0xff);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});

        return esc.getCommand();

    }

    /**
     * Prints a carried-over order with no item rows: the bold date, the total money, the order
     * number, the total again, and the remark if there is one.
     */
    private static void printBiz(EscCommand esc, ArrearPrintBean.OrderListBean item) {
        String order_remark = "";
        if (item.getRemark() == null) {
            order_remark = "";
        } else {
            order_remark = item.getRemark();
        }
        String order_date = item.getOrder_date();
        String arrear = item.getTotal_money();
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        // The bold date and the amount share one line, because only the amount text ends with a
        // line break.
        esc.addText("" + order_date);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText("" + arrear + "\n\n");
        String orderno = item.getOrderno();
        esc.addText("" + orderno + "\n\n");
        String total_money = item.getTotal_money();
        esc.addText("");
        // Turns on enlarged mode and kanji quadruple mode around a single text call, then clears
        // both. The total money that follows therefore prints at normal size.
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
        esc.addText("");
        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText("   " + total_money + "\n");
        esc.addText("\n");
        esc.addText("");
        // A null remark was already turned into an empty string above. In practice this check only
        // prints remarks with text, using TextUtils.isEmpty.
        if (order_remark != null) {
            if (!TextUtils.isEmpty(order_remark)) {
                esc.addText("" + order_remark + "\n\n");
                esc.addText("");
            }
        }
    }

    /**
     * Has the same layout as printBiz, except that the amount line below also repeats the order
     * date before the total money.
     */
    private static void printArrear(EscCommand esc, ArrearPrintBean.OrderListBean item) {
        String order_remark = "";
        if (item.getRemark() == null) {
            order_remark = "";
        } else {
            order_remark = item.getRemark();
        }
        String order_date = item.getOrder_date();
        String arrear = item.getTotal_money();
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addText("" + order_date);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText("" + arrear + "\n\n");
        String orderno = item.getOrderno();
        esc.addText("" + orderno + "\n\n");
        // The empty-string prefix turns a null order date into the text "null" here, so it can be
        // printed without an exception.
        String order_date2 = "" + item.getOrder_date();
        String total_money = item.getTotal_money();
        esc.addText("");
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.OFF, ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
        esc.addText("");
        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText("  " + order_date2 + "        " + total_money + "\n");
        esc.addText("\n");
        esc.addText("");

        if (order_remark != null) {
            if (!TextUtils.isEmpty(order_remark)) {
                esc.addText("" + order_remark + "\n\n");
                esc.addText("");
            }
        }
    }

    /**
     * Prints a return order: a header, one enlarged row for each detail item, then, on the last
     * item, the totals, the fees and the order remark. The detail list must not be null. When it
     * is empty, no totals, fees or remark are printed at all.
     */
    private static void printReturn(EscCommand esc, ArrearPrintBean.OrderListBean item) {
        String order_remark = "";
        if (item.getRemark() == null) {
            order_remark = "";
        } else {
            order_remark = item.getRemark();
        }
        String order_date = item.getOrder_date();
        String arrear = item.getTotal_money();
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addText("" + order_date);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText("" + arrear + "\n\n");
        String orderno = item.getOrderno();
        esc.addText("" + orderno + "\n\n");
        // Amount, weight, gross weight, tare weight and sale money are read for each item. Gross
        // and tare must be numeric strings, since they go through Double.parseDouble below.
        List<ArrearPrintBean.OrderListBean.DetailsListBean> list = item.getDetailsList();
        for (int i = 0; i < list.size(); i++) {
            String provider_goods_name = list.get(i).getProvider_goods_name();
            String amount = list.get(i).getAmount() + "";
            String sale_price = list.get(i).getSale_price();
            String weight = list.get(i).getWeight();
            String gross_weight = list.get(i).getGross_weight();
            String tare_weight = list.get(i).getTare_weight();
            String sale_money = list.get(i).getSale_money();
            String remark1 = "";
            if (list.get(i).getRemark() == null) {
                remark1 = "";
            } else {
                remark1 = list.get(i).getRemark();
            }
            // As in getReceiptV3, the totals are read again on each pass, so their padding is
            // always applied to a fresh value.
            String total_amount = item.getTotal_amount() + "";
            String total_weight = item.getTotal_weight();
            String total_money = item.getTotal_money();
            char[] product_char = provider_goods_name.toCharArray();

            //转化
            // 数量 重量后面增加空格
            int con_entry_amount = 6 - amount.length();
            int con_total_amount = 6 - total_amount.length();
            // Return rows show only weight and money, so the weight is padded to 22 characters
            // here, compared with 8 in priintOrder. This keeps the money column roughly where the
            // sale receipt puts it.
            int con_entry_weight = 22 - weight.length();
            int con_total_weight = 8 - total_weight.length();
            int con_entry_price = 6 - sale_price.length();
            // Sets the remark width to 32 columns, counting Chinese characters as 2 and others as
            // 1. A value below 1 sends the remark to the line-splitting path.
            int blank1 = 32;
            char[] remark1_char = remark1.toCharArray();
            for (char mChar_remark : remark1_char) {
                boolean chinese = PrintContent.isChinese(mChar_remark);
                if (chinese) {
                    blank1 = blank1 - 2;
                } else {
                    blank1 = blank1 - 1;
                }
            }

            // The name prints in enlarged mode, so every column counts twice: 4 for a Chinese
            // character and 2 for any other. For example, three Chinese characters give 17 - 12 =
            // 5 spaces, and nine Latin letters give 17 - 18 = -1, which splits the name.
            int blank = 17;
            char[] product_char2 = provider_goods_name.toCharArray();
            for (char mChar_product : product_char2) {
                boolean chinese = PrintContent.isChinese(mChar_product);
                if (chinese) {
                    blank = blank - 4;
                } else {
                    blank = blank - 2;
                }
            }

            for (int m = 0; m < con_entry_amount; m++) {
                amount += " ";
            }
            for (int m = 0; m < con_total_amount; m++) {
                total_amount += " ";
            }

            for (int m = 0; m < con_entry_weight; m++) {
                weight += " ";
            }
            // Adds seven fixed spaces before the usual padding. For example, a total weight of
            // "3.5" becomes 3 characters, plus 7, plus 8 - 3 = 5, giving 15 characters in all.
            total_weight += "       ";
            for (int m = 0; m < con_total_weight; m++) {
                total_weight += " ";
            }
            for (int m = 0; m < con_entry_price; m++) {
                sale_price += " ";
            }
            // Sets a 16-space indent for the optional line showing gross weight, tare weight and
            // net weight under a weighed item.
            int numb = 16; //毛重去皮重补齐
            String tare_weight2 = "";
            for (int m = 0; m < numb; m++) {
                tare_weight2 += " ";
            }

            if (i == 0) {
                esc.addText("");
            }
            double feetot = 0;
            // Only the piece of the name or the whole name is printed enlarged. Both modes are
            // cleared before the figures, so weight and money stay at normal width.
            if (blank < 1) {
                //商品名称大于blank时处理
                int columns = 16;
                // Splits at 16 because enlarged characters take twice the width, compared with 30
                // in the normal-size receipt.
                String[] productNames = PrintContent.stringSpilt(provider_goods_name, columns);
                for (int m = 0; m < productNames.length; m++) {
                    String product_name = productNames[m];
                    if (m == 0) {// 只打印数量、价格等字段一次
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                        esc.addText(product_name);
                        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
                        esc.addText("  " + weight + " " + sale_money + "\n");
                        // The weight breakdown is only printed when tare or gross is positive.
                        // Items sold by count with zero weights therefore stay on one line.
                        if (Double.parseDouble(tare_weight) > 0 || Double.parseDouble(gross_weight) > 0) {
                            esc.addText(tare_weight2 + "" + gross_weight + "" + tare_weight + "" + list.get(i).getWeight() + "");
                        }
                    } else {
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                        esc.addText(productNames[m] + "\n");
                        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
                    }
                }
            } else {
                esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                esc.addText(provider_goods_name);
                esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

                String total_space2 = "";
                for (int m = 0; m < blank; m++) {
                    total_space2 += " ";
                }

                esc.addText(total_space2 + weight + " " + sale_money + "\n");
                if (Double.parseDouble(tare_weight) > 0 || Double.parseDouble(gross_weight) > 0) {
                    esc.addText(tare_weight2 + "" + gross_weight + "" + tare_weight + "" + list.get(i).getWeight() + "");
                }
            }

            // Resets line spacing to the default before any remark lines are printed.
            if (remark1 != null) {
                if (!TextUtils.isEmpty(remark1)) {
                    esc.addSelectDefualtLineSpacing();
                    // A remark of 32 or more columns is split into pieces of 32 by stringSpilt. A
                    // shorter remark is padded to 32 columns and gets one extra space.
                    if (blank1 < 1) {
                        // 备注过长时分行打印
                        int columns = 32;
                        String[] remark_lines = PrintContent.stringSpilt(remark1, columns);
                        for (int m = 0; m < remark_lines.length; m++) {
                            if (m == 0) {
                                esc.addText("" + remark_lines[m] + " " + "\n");
                            } else {
                                esc.addText(remark_lines[m] + "\n");
                            }
                        }
                    } else {
                        for (int m = 0; m < blank1; m++) {
                            remark1 += " ";
                        }
                        esc.addText("" + remark1 + " " + "\n");

                    }
                }
            }
            esc.addText("\n");
            // On the last detail item, the totals, the fee summary and the order remark are added
            // after that item's row.
            if (i == list.size() - 1) {
                esc.addText("" + total_amount + " " + total_weight + " " + total_money + "\n");
                esc.addText("");
                //费用打印
                if (item.getOtherFeeList() != null && item.getOtherFeeList().size() > 0) {
                    for (int c = 0; c < item.getOtherFeeList().size(); c++) {
                        feetot = Double.parseDouble(item.getOtherFeeList().get(c).getMoney()) + feetot;
                    }
                    String feetotal = "" + CommonUtil.format2Str(feetot) + "\n\n";
                    esc.addText(feetotal);
                    esc.addText("");
                    for (int c = 0; c < item.getOtherFeeList().size(); c++) {

                        String feetitle = "";
                        feetitle = item.getOtherFeeList().get(c).getName();

                        // A fee name longer than six characters is cut to its first five. A name
                        // of exactly six characters is left whole.
                        if (feetitle.length() > 6) {
                            feetitle = feetitle.substring(0, 5) + "";
                        }

                        String feetitle_space = "";
                        // Pads the fee name to 13 columns, with Chinese characters counting as 2,
                        // so that the fee amounts line up after the index and date.
                        int feewidth = 13;
                        char[] title_char = feetitle.toCharArray();
                        for (char t : title_char) {

                            boolean chinese = PrintContent.isChinese(t);
                            if (chinese) {
                                feewidth = feewidth - 2;
                            } else {
                                feewidth = feewidth - 1;
                            }
                        }
                        for (int m = 0; m < feewidth; m++) {
                            feetitle_space += " ";
                        }

                        String string = "" + (c + 1) + "     " + item.getOtherFeeList().get(c).getFee_date().split("")[0] + "     " + feetitle + feetitle_space + item.getOtherFeeList().get(c).getMoney();
                        esc.addText(string + "\n");
                    }
                    esc.addText("");
                }
                if (order_remark != null) {
                    if (!TextUtils.isEmpty(order_remark)) {
                        esc.addText("" + order_remark + "\n\n");
                        esc.addText("");
                    }
                }
            }
        }
    }

    /**
     * Prints a normal sale order. It follows the same structure as printReturn, but each row also
     * shows amount and sale price, and on the last item a basket summary is added after the fees.
     */
    private static void priintOrder(EscCommand esc, ArrearPrintBean.OrderListBean item) {
        // 打印表格
        String order_remark = "";
        if (item.getRemark() == null) {
            order_remark = "";
        } else {
            order_remark = item.getRemark();
        }
        String order_date = item.getOrder_date();
        // Unlike the other three helpers, the header amount here is the remaining arrears rather
        // than the order total. The order total is printed on the order-number line.
        String arrear = item.getRemain_arrears();
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addText("" + order_date);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addText("" + arrear + "\n\n");

        String orderno = item.getOrderno();
        // The order number and the total money share one line, because only the money text ends
        // with a line break.
        esc.addText("" + orderno);
        esc.addText("" + item.getTotal_money() + "\n\n");
        String in_basket = item.getIn_basket();
        String out_basket = item.getOut_basket();
        String surplus_basket = item.getSurplus_basket();

        // The details list must not be null. The in, out and surplus basket values read above are
        // only used on the last item.
        List<ArrearPrintBean.OrderListBean.DetailsListBean> list = item.getDetailsList();
        for (int i = 0; i < list.size(); i++) {
            String provider_goods_name = list.get(i).getProvider_goods_name();
            String amount = list.get(i).getAmount() + "";
            String sale_price = list.get(i).getSale_price();
            String weight = list.get(i).getWeight();
            String gross_weight = list.get(i).getGross_weight();
            String tare_weight = list.get(i).getTare_weight();
            String sale_money = list.get(i).getSale_money();
            String remark1 = "";
            if (list.get(i).getRemark() == null) {
                remark1 = "";
            } else {
                remark1 = list.get(i).getRemark();
            }
            String total_amount = item.getTotal_amount() + "";
            String total_weight = item.getTotal_weight();
            String total_money = item.getTotal_money();
            char[] product_char = provider_goods_name.toCharArray();

            //转化
            // 数量 重量后面增加空格
            int con_entry_amount = 6 - amount.length();
            int con_total_amount = 6 - total_amount.length();
            // The weight is padded to 8 characters here, not 22, because the amount and price
            // columns take up the rest of the line.
            int con_entry_weight = 8 - weight.length();
            int con_total_weight = 8 - total_weight.length();
            int con_entry_price = 6 - sale_price.length();
            int blank1 = 32;
            char[] remark1_char = remark1.toCharArray();
            for (char mChar_remark : remark1_char) {
                boolean chinese = PrintContent.isChinese(mChar_remark);
                if (chinese) {
                    blank1 = blank1 - 2;
                } else {
                    blank1 = blank1 - 1;
                }
            }

            // Uses the same enlarged-width rule as printReturn. For example, a five-letter Latin
            // name leaves 17 - 10 = 7 spaces.
            int blank = 17;
            char[] product_char2 = provider_goods_name.toCharArray();
            for (char mChar_product : product_char2) {
                boolean chinese = PrintContent.isChinese(mChar_product);
                if (chinese) {
                    blank = blank - 4;
                } else {
                    blank = blank - 2;
                }
            }

            for (int m = 0; m < con_entry_amount; m++) {
                amount += " ";
            }
            for (int m = 0; m < con_total_amount; m++) {
                total_amount += " ";
            }

            for (int m = 0; m < con_entry_weight; m++) {
                weight += " ";
            }
            total_weight += "       ";
            for (int m = 0; m < con_total_weight; m++) {
                total_weight += " ";
            }
            for (int m = 0; m < con_entry_price; m++) {
                sale_price += " ";
            }
            int numb = 16; //毛重去皮重补齐
            String tare_weight2 = "";
            for (int m = 0; m < numb; m++) {
                tare_weight2 += " ";
            }

            if (i == 0) {
                esc.addText("");
            }
            double feetot = 0;
            if (blank < 1) {
                //商品名称大于blank时处理
                int columns = 16;
                String[] productNames = PrintContent.stringSpilt(provider_goods_name, columns);
                for (int m = 0; m < productNames.length; m++) {
                    String product_name = productNames[m];
                    if (m == 0) {// 只打印数量、价格等字段一次
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                        esc.addText(product_name);
                        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
                        // The row order is amount, weight, unit price and sale money, each
                        // separated by one space after its padding.
                        esc.addText("  " + amount + " " + weight + " " + sale_price + " " + sale_money + "\n");
                        if (Double.parseDouble(tare_weight) > 0 || Double.parseDouble(gross_weight) > 0) {
                            esc.addText(tare_weight2 + "" + gross_weight + "" + tare_weight + "" + list.get(i).getWeight() + "");
                        }
                    } else {
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                        esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                        esc.addText(productNames[m] + "\n");
                        esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
                    }
                }
            } else {
                esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
                esc.addSetQuadrupleModeForKanji(ENABLE.ON);
                esc.addText(provider_goods_name);
                esc.addSetQuadrupleModeForKanji(ENABLE.OFF);
                esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

                String total_space2 = "";
                for (int m = 0; m < blank; m++) {
                    total_space2 += " ";
                }

                esc.addText(total_space2 + amount + " " + weight + " " + sale_price + " " + sale_money + "\n");
                if (Double.parseDouble(tare_weight) > 0 || Double.parseDouble(gross_weight) > 0) {
                    esc.addText(tare_weight2 + "" + gross_weight + "" + tare_weight + "" + list.get(i).getWeight() + "");
                }
            }

            if (remark1 != null) {
                if (!TextUtils.isEmpty(remark1)) {
                    esc.addSelectDefualtLineSpacing();
                    if (blank1 < 1) {
                        // 备注过长时分行打印
                        int columns = 32;
                        String[] remark_lines = PrintContent.stringSpilt(remark1, columns);
                        for (int m = 0; m < remark_lines.length; m++) {
                            if (m == 0) {
                                esc.addText("" + remark_lines[m] + " " + "\n");
                            } else {
                                esc.addText(remark_lines[m] + "\n");
                            }
                        }
                    } else {
                        for (int m = 0; m < blank1; m++) {
                            remark1 += " ";
                        }
                        esc.addText("" + remark1 + " " + "\n");

                    }
                }
            }
            esc.addText("\n");
            // The totals, fees, baskets and remark depend on the last detail item being reached.
            // An order with no details prints only its header.
            if (i == list.size() - 1) {
                esc.addText("" + total_amount + " " + total_weight + " " + total_money + "\n");
                esc.addText("");
                //费用打印
                if (item.getOtherFeeList() != null && item.getOtherFeeList().size() > 0) {
                    for (int c = 0; c < item.getOtherFeeList().size(); c++) {
                        feetot = Double.parseDouble(item.getOtherFeeList().get(c).getMoney()) + feetot;
                    }
                    String feetotal = "" + CommonUtil.format2Str(feetot) + "\n\n";
                    esc.addText(feetotal);
                    esc.addText("");
                    for (int c = 0; c < item.getOtherFeeList().size(); c++) {

                        String feetitle = "";
                        feetitle = item.getOtherFeeList().get(c).getName();

                        if (feetitle.length() > 6) {
                            feetitle = feetitle.substring(0, 5) + "";
                        }

                        String feetitle_space = "";
                        int feewidth = 13;
                        char[] title_char = feetitle.toCharArray();
                        for (char t : title_char) {

                            boolean chinese = PrintContent.isChinese(t);
                            if (chinese) {
                                feewidth = feewidth - 2;
                            } else {
                                feewidth = feewidth - 1;
                            }
                        }
                        for (int m = 0; m < feewidth; m++) {
                            feetitle_space += " ";
                        }

                        String string = "" + (c + 1) + "     " + item.getOtherFeeList().get(c).getFee_date().split("")[0] + "     " + feetitle + feetitle_space + item.getOtherFeeList().get(c).getMoney();
                        esc.addText(string + "\n");
                    }
                    esc.addText("");
                }
                //空框
                if (!in_basket.equals("") || !out_basket.equals("")) {
                    esc.addText("");
                    esc.addText("");
                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                    // Pads the in value to 10 characters and the out value to 12. For example, in
                    // "3" and out "15" become "3" plus 9 spaces and "15" plus 10 spaces, followed
                    // by the unpadded surplus value.
                    int blankts = 10;
                    int lengths = in_basket.length();
                    int con_in_basket = blankts - lengths;
                    for (int m = 0; m < con_in_basket; m++) {
                        in_basket += " ";
                    }
                    int blankts2 = 12;
                    int lengths2 = out_basket.length();
                    int con_out_basket = blankts2 - lengths2;
                    for (int m = 0; m < con_out_basket; m++) {
                        out_basket += " ";
                    }

                    // The basket line starts with the order date and is printed in bold. Bold is
                    // turned off straight after, so the remark below prints normally.
                    String block = item.getOrder_date() + "     " + in_basket + out_basket + surplus_basket + "\n\n";
                    esc.addText(block);

                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
                    esc.addText("");
                }
                // The order remark comes last in the order block, after the totals, fees and
                // baskets, and only when it has text.
                if (order_remark != null) {
                    if (!TextUtils.isEmpty(order_remark)) {
                        esc.addText("" + order_remark + "\n\n");
                        esc.addText("");
                    }
                }
            }
        }
    }
}
