/*
 * Builds printer command byte sequences with the com.gprinter builders and returns each as a
 * Vector<Byte> from a fresh builder. The outputs are ESC receipts (from the shared PrintEntity or
 * a passed one), a plain bitmap receipt, TSC labels, CPCL pages and a DataMatrix label. The
 * receipt builders lay text out in fixed columns: they count each character's printed width with
 * isChinese, pad with spaces, and wrap long names or remarks through stringSpilt, which drops its
 * unused slots with deleteArrayNull. getBitmap renders an inflated layout, with rows from the ctv
 * helpers, into a Bitmap through convertViewToBitmap or getBitmapByView, and getLabel embeds that
 * image. No method keeps state between calls; only the static padding and text-size fields are
 * shared, and every row builder reads them.
 */
package com.ralvatix.demo.gpsdkdemo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gprinter.command.CpclCommand;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * 打印内容
 */

public class PrintContent {

    private int spaceCount;

    /**
     * 小票打印
     *
     * @return
     */
    public static Vector<Byte> getReceipt() {
        // A new EscCommand collects every command below in call order. Nothing is sent to a
        // printer here; the caller gets the queued bytes from getCommand at the end and decides
        // where to send them.
        EscCommand esc = new EscCommand();
        // Initialization comes first so that modes left by an earlier job, such as alignment or
        // enlarged text, do not carry into this receipt. Every later mode change in this method
        // assumes this reset baseline.
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Decodes the logo resource through the application context on every call and rasterizes
        // it while centered alignment is active; 200 is the width argument handed to the SDK for
        // this image.
        esc.addRastBitImage(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.lnkj), 200, 0);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();


        // Header fields all come from the shared instance returned by PrintEntity.getDefault(), so
        // the caller must fill that object before calling. A null field is printed as the text
        // null, because string concatenation turns null into that word.
        String title = PrintEntity.getDefault().shopName;
        String shopUserName = PrintEntity.getDefault().shopUserName;
        String phone = PrintEntity.getDefault().phone;
        // Resets to plain font A with every style flag off and Kanji quadruple mode off. Emphasis
        // is then switched on only for the shop name and switched off again right after it, so the
        // contact line prints at normal weight.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

        esc.addText(title + "\n\n");

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addText("" + phone + " " + shopUserName + "\n");

        //改为左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        // Customer and date lines print left-aligned. The alignment set just above stays in force
        // through all item blocks until the QR section switches back to center.
        String kh = PrintEntity.getDefault().customerName;
        String rq = PrintEntity.getDefault().buyDate;
        esc.addText("" + kh + "\n");
        esc.addText("" + rq + "\n");
        esc.addText("");

        // The template string picks one of the layout branches inside the loop. It is compared
        // with equals only inside the loop, so a null template throws NullPointerException at the
        // first item and never when the list is empty.
        String template = PrintEntity.getDefault().template;// 获取打印模板

        // An empty list skips the loop entirely, so neither item lines nor the totals line appear
        // and the receipt goes straight to operator and print time. A null list throws at size().
        List<PrintEntity.GoodsListBean> goodsList = PrintEntity.getDefault().goodsList;//获取商品列表

        // Each pass redeclares its locals and rereads them from the entity, so the space padding
        // appended to quantities and totals below never accumulates across items.
        for (int i = 0; i < goodsList.size(); i++) {


            String spName = goodsList.get(i).goodsName;//商品名称

            String sl = goodsList.get(i).goodsCount;//数量

            String dj = goodsList.get(i).wholesalePrice;//单价

            String jian = goodsList.get(i).bigCount;//箱数

            String je = goodsList.get(i).wholesaleMoney;//金额

            String remark;//备注

            // A null item remark throws NullPointerException at this equals call, which aborts the
            // whole receipt even in layouts that never print the remark.
            if (goodsList.get(i).remark.equals("")) {
                remark = "";
            } else {
                remark = goodsList.get(i).remark;
            }

            String date = goodsList.get(i).billDate;

            // Totals are reread on every item but printed only after the last one, and the padded
            // copies from that final pass are the ones that appear on the slip.
            String total_sl = PrintEntity.getDefault().totalData.totalGoodsCount;//总计
            String total_jian = PrintEntity.getDefault().totalData.totalBigCount;//总箱数
            String total_je = PrintEntity.getDefault().totalData.totalWholesaleMoney;//总计金额


            // 按中文和非中文字符计算名称后剩余的空格数
            char[] spnameNum = spName.toCharArray();
            // Counts the columns left after the name when it prints in enlarged mode: start at 17
            // and subtract 4 for each character isChinese accepts and 2 for any other. A
            // two-character Chinese name leaves 17 - 8 = 9 spaces. A five-character Chinese name
            // gives 17 - 20 = -3, which sends it down the wrapping path below.
            int specialNum = 17;
            for (char c : spnameNum) {
                boolean chinese = isChinese(c);
                if (chinese) {
                    specialNum = specialNum - 4;
                } else {
                    specialNum = specialNum - 2;
                }
            }


            // Fixed column widths are 6 for quantity, 8 for box count and 6 for price. Each
            // difference is the number of spaces to append: quantity 12 gives 6 - 2 = 4, making a
            // six-wide field. A value already at or over the width gets a zero or negative count,
            // so its padding loop runs zero times and the value is never cut.
            int numLength = 6 - sl.length();
            int total_slLength = 6 - total_sl.length();
            int jianLength = 8 - jian.length();
            int total_jianLength = 8 - total_jian.length();
            int priceLength = 6 - dj.length();


            if (template.equals("")) {
                for (int j = 0; j < numLength; j++) {
                    sl = sl + " ";
                }
                for (int j = 0; j < total_slLength; j++) {
                    total_sl = total_sl + " ";
                }
                // The box-count total first gets seven fixed spaces and then up to eight more from
                // total_jianLength. A total of 3 therefore becomes 3 followed by 7 + 7 = 14
                // spaces.
                String total_jian_kongge = "       ";
                total_jian_kongge = total_jian + total_jian_kongge;
                for (int j = 0; j < jianLength; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian_kongge = total_jian_kongge + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // A remainder below 1 means the enlarged name would fill its column, so the name
                // is split into 16-column pieces. Quantity, boxes, price and amount follow the
                // first piece on the same line, and each later piece gets a line of its own.
                if (specialNum < 1) {

                    // 名称过长时分行打印，数量等信息跟在第一行后面
                    String[] jm = stringSpilt(spName, 16);

                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            // Each name piece prints enlarged with Kanji quadruple mode. Both are
                            // switched off before the numbers so the numeric columns print at
                            // normal width; this on/off pairing is what makes the 4-and-2 width
                            // counts line up with the padding.
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText(" " + sl + " " + jian + " " + dj + " " + je + "\n");
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                    }
                    esc.addText("");
                } else {
                    // Short names print enlarged on one line. specialNum spaces, anywhere from 1
                    // to 17, then pad the name out to its column before the normal-width values.
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < specialNum; j++) {
                        kongge = kongge + " ";
                    }
                    // The values follow the padding directly, separated by single spaces, and the
                    // line ends with a line feed so the next item starts fresh.
                    esc.addText(kongge + sl + " " + jian + " " + dj + " " + je + "\n");
                    esc.addText("");
                }
                // Only the last item appends the emphasized totals line, so totals sit directly
                // under the final item, before the operator line.
                if (i == goodsList.size() - 1) {
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("" + total_sl + " " + total_jian_kongge + " " + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                }
            } else if (template.equals("")) {
                // 中文字符占4列，其他字符占2列
                char[] spaNum = spName.toCharArray();
                // This layout drops price and amount, so the name gets a wider budget: 31 minus 4
                // per Chinese character and 2 per other. Long names are split at 30 columns, and
                // quantity is padded to 8 instead of 6. Six Chinese characters leave 31 - 24 = 7
                // spaces, while eight give -1 and wrap.
                int newNum = 31;
                for (char c : spaNum) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        newNum = newNum - 4;
                    } else {
                        newNum = newNum - 2;
                    }
                }

                int numsLength = 8 - sl.length();
                for (int j = 0; j < numsLength; j++) {
                    sl = sl + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // A remainder below 1 wraps the name. The first piece carries quantity and boxes,
                // and later pieces each print enlarged on their own line.
                if (newNum < 1) {
                    String[] jm = stringSpilt(spName, 30);

                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText(" " + sl + " " + jian + "\n");
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                    }
                    esc.addText("");
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < newNum; j++) {
                        kongge = kongge + " ";
                    }
                    esc.addText(kongge + sl + " " + jian + "\n");
                    esc.addText("");
                }
                if (i == goodsList.size() - 1) {
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    // The totals line of this layout holds only the quantity total, which this
                    // branch never padded.
                    esc.addText("" + total_sl + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                }


            } else if (template.equals("")) {
                // Uses the same padding as the first layout, and adds after each item a remark
                // line that ends with the item's billDate.
                for (int j = 0; j < numLength; j++) {
                    sl = sl + " ";
                }
                for (int j = 0; j < total_slLength; j++) {
                    total_sl = total_sl + " ";
                }
                String total_jian_kongge = "       ";
                total_jian_kongge = total_jian + total_jian_kongge;
                for (int j = 0; j < jianLength; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian_kongge = total_jian_kongge + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }

                // 备注栏剩余的空格数
                char[] remarkChar = remark.toCharArray();
                // Remark budget of 32 normal-width columns: 2 per Chinese character, 1 per other.
                // A 10-character Chinese remark leaves 32 - 20 = 12 spaces before the date.
                // Sixteen or more such characters bring the budget to zero or below, and the
                // remark is then wrapped by stringSpilt at 32.
                int remarkNum = 32;
                for (char c : remarkChar) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        remarkNum = remarkNum - 2;
                    } else {
                        remarkNum = remarkNum - 1;
                    }
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // In this wrapped-name path, continuation pieces are printed and then followed by
                // a separate line feed while normal-width mode is active.
                if (specialNum < 1) {
                    String[] jm = stringSpilt(spName, 16);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText(" " + sl + " " + jian + " " + dj + " " + je + "\n");
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j]);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText("\n");
                        }
                    }
                    if (remarkNum < 1) {
                        // With width 32, stringSpilt counts 2 and 1 columns per character, which
                        // matches normal-width remark text. The date follows only the first remark
                        // line, and a leading line feed separates it from the name block.
                        String[] remarkLines = stringSpilt(remark, 32);
                        for (int j = 0; j < remarkLines.length; j++) {
                            if (j == 0) {
                                esc.addText("\n" + remarkLines[j] + " " + date + "\n");
                            } else {
                                esc.addText(remarkLines[j] + "\n");
                            }
                        }
                    } else {
                        // Padding the remark out to 32 columns puts the date at the same
                        // horizontal position on every item's remark line.
                        for (int j = 0; j < remarkNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText("\n" + remark + " " + date + "\n");
                    }
                    esc.addText("");
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < specialNum; j++) {
                        kongge = kongge + " ";
                    }
                    esc.addText(kongge + sl + " " + jian + " " + dj + " " + je + "\n");
                    // The remark handling is the same as in the wrapped-name path above, except
                    // that no extra line feed precedes the remark, since the value line already
                    // ended with one.
                    if (remarkNum < 1) {
                        String[] remarkLines = stringSpilt(remark, 32);
                        for (int j = 0; j < remarkLines.length; j++) {
                            if (j == 0) {
                                esc.addText(remarkLines[j] + " " + date + "\n");
                            } else {
                                esc.addText(remarkLines[j] + "\n");
                            }
                        }
                    } else {
                        for (int j = 0; j < remarkNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText(remark + " " + date + "\n");
                    }
                    esc.addText("");
                }
                // Totals are printed under the last item's remark line, using the same padded
                // total fields as the first layout.
                if (i == goodsList.size() - 1) {
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("" + total_sl + " " + total_jian_kongge + " " + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                }
            } else if (template.equals("")) {

                // This layout stacks the enlarged name on its own line with a blank line after it,
                // then prints the values in ten-wide fields. The name is never measured, so no
                // wrapping is attempted.
                int priceLength2 = 10 - dj.length();

                int numLength2 = 10 - sl.length();
                int jianLength2 = 10 - jian.length();
                int total_slLength2 = 10 - total_sl.length();
                int total_jianLength2 = 10 - total_jian.length();


                for (int j = 0; j < numLength2; j++) {
                    sl = sl + " ";
                }
                for (int j = 0; j < total_slLength2; j++) {
                    total_sl = total_sl + " ";
                }
                // The box total gets eleven fixed spaces plus up to ten more, in line with the
                // ten-wide value fields of this layout.
                String total_jian_kongge2 = "           ";
                total_jian_kongge2 = total_jian + total_jian_kongge2;
                for (int j = 0; j < jianLength2; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength2; j++) {
                    total_jian_kongge2 = total_jian_kongge2 + " ";
                }
                for (int j = 0; j < priceLength2; j++) {
                    dj = dj + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                esc.addText(spName + "\n\n");
                esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                // Values print at normal width on their own line, so their columns never depend on
                // the name's length.
                esc.addText(sl + " " + jian + " " + dj + " " + je + "\n");
                esc.addText("");

                if (i == goodsList.size() - 1) {
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("" + total_sl + " " + total_jian_kongge2 + " " + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                }
            }
        }

        //操作员
        String czy = PrintEntity.getDefault().operateMan;
        //打印时间
        String dy_time = PrintEntity.getDefault().printDate;
        // Operator and print time come after all item blocks, still left-aligned. The print time
        // here is the entity's printDate string, not the device clock.
        esc.addText("" + czy + "\n\n");
        esc.addText("" + dy_time + "\n\n");

        // 设置居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 选择二维码的错误修正级别
        esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31);
        // 选择QR Code模块的大小
        esc.addSelectSizeOfModuleForQRCode((byte) 0x04);
        // 设置QR Code的数据
        esc.addStoreQRCodeData("");
        // 打印已存储的QR Code
        esc.addPrintQRCode();
        // The QR data is stored before the print call, since ESC/POS prints the symbol data stored
        // before it. The line feed afterwards moves on past the code.
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Font B is selected for the closing text while centered alignment is active.
        esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
        esc.addText("");

        esc.addPrintAndFeedLines((byte) 3);

        // Sends a pulse on drawer-kick connector 2 with both timing arguments at 255, then cuts
        // the paper. Every receipt from this method carries the pulse.
        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);

        esc.addCutPaper();
        byte[] bytes = {};
        esc.addUserCommand(bytes);
        // getCommand returns everything queued since the EscCommand was created, in call order.
        Vector<Byte> datas = esc.getCommand();
        return datas;
    }

    /**
     * 按模板打印小票
     *
     * @param printEntity
     * @return
     */
    public static Vector<Byte> getReceiptV1(PrintEntity printEntity) {
        // Same skeleton as getReceipt, but every value comes from the printEntity argument instead
        // of the shared default. The item layouts are picked by template names such as 模板1 or 1.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Uses a different logo resource, with 80 as the width argument.
        esc.addRastBitImage(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_print_logo), 80, 0);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();


        // Template is read without a null guard, so a null template throws at the first equals
        // below, before any item is processed.
        String template = printEntity.template;// 获取打印模板

        String title = printEntity.shopName;
        String contact = printEntity.contact;
        String kh = printEntity.customerName;
        String thisArrears = printEntity.this_arrears;//本次欠款
        String last_arrears = printEntity.last_arrears;//上次欠款
        String total_arrears = printEntity.total_arrears;//累计欠款
        // Only remark and shipping address are null-guarded here. Other fields such as shopName,
        // customerName or the arrears strings print as the text null when missing.
        String remarks = printEntity.remark == null ? "" : printEntity.remark;
        String shipping_address = printEntity.shipping_address == null ? "" : printEntity.shipping_address;
        String rq = printEntity.printDate;
        // The shop name prints enlarged with Kanji quadruple mode. Whether two line feeds follow
        // it depends on the template test just below.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
        if (template.equals("") || template.equals("")) {
            esc.addText(title + "");
        } else {
            esc.addText(title + "\n\n");
        }
        esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

        // Chooses between two headers. The full header has contact, customer, an optional shipping
        // address, the date and three enlarged arrears lines. The short header holds only the
        // enlarged customer name. Both leave alignment at left for the item section.
        if (!template.equals("") && !template.equals("")) {
            esc.addText(contact + "\n");

            //改为左对齐
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText("");
            esc.addText("" + kh + "\n");
            // TextUtils.isEmpty is true for both null and zero length. With the guard applied when
            // the address was read, this keeps an address line off the slip when there is no
            // address.
            if (!TextUtils.isEmpty(shipping_address)) {
                esc.addText("" + shipping_address + "\n");
            }
            esc.addText("" + rq + "\n\n");

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
            // Previous, current and cumulative arrears print enlarged, one per line. Styles then
            // return to normal so the item section starts in plain mode.
            esc.addText("" + last_arrears + "\n");
            esc.addText("" + thisArrears + "\n");
            esc.addText("" + total_arrears + "\n");
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);


        } else {
            //改为左对齐
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // The short header still switches to left alignment before printing, so item columns
            // start at the left margin in both header forms.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
            esc.addText("" + kh + "\n\n");
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        }

        esc.addText("");
        // Basket counts are read once here and printed only after the last item, inside the basket
        // check of the active template.
        String basket1 = printEntity.in_basket;//入框
        String basket2 = printEntity.out_basket;//出框
        String basket3 = printEntity.surplus_basket;//结余
        List<PrintEntity.GoodsListBean> goodsList = printEntity.goodsList;//获取商品列表

        // An empty goods list skips every template block, so no totals, fees or basket summary
        // print; the slip goes from header straight to the operator line.
        for (int i = 0; i < goodsList.size(); i++) {
            String spName = goodsList.get(i).goodsName;//商品名称
            String sl = goodsList.get(i).goodsCount;//个数
            String dj = goodsList.get(i).wholesalePrice;//单价
            String jian = goodsList.get(i).bigCount;//箱数
            // Wherever a template tests for a weight line, gross and tare weights must parse as
            // numbers. Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, which aborts the whole receipt.
            String mao_zhong = goodsList.get(i).grossWeight;//毛重
            String jing_zhong = goodsList.get(i).tareWeight;//皮重
            String je = goodsList.get(i).wholesaleMoney;//金额

            String remark;//备注
            if (goodsList.get(i).remark.equals("")) {
                remark = "";
            } else {
                remark = goodsList.get(i).remark;
            }
            // Totals are reread for every item and padded inside each template block, so padding
            // never builds up across items.
            String total_sl = printEntity.totalData.totalGoodsCount;//总计
            String total_jian = printEntity.totalData.totalBigCount;//总箱数
            String total_je = printEntity.totalData.totalWholesaleMoney;//总计金额

            // 按中文和非中文字符计算名称后剩余的空格数
            char[] spnameNum = spName.toCharArray();
            // Enlarged-mode name budget of 17 columns, as in getReceipt: 4 per Chinese character,
            // 2 per other. Template 4 lays its names out with it; the other templates compute
            // their own budgets.
            int specialNum = 17;

            for (char c : spnameNum) {
                boolean chinese = isChinese(c);
                if (chinese) {
                    specialNum = specialNum - 4;
                } else {
                    specialNum = specialNum - 2;
                }
            }

            // Default widths are quantity 6, box count 8 and price 6. Templates 1 and 4 use all of
            // them, while templates 2, 5 and 6 use only some, as their blocks show.
            int numLength = 6 - sl.length();
            int total_slLength = 6 - total_sl.length();
            int jianLength = 8 - jian.length();
            int total_jianLength = 8 - total_jian.length();
            int priceLength = 6 - dj.length();

            //判断备注栏的空格
            char[] remark_gge = remark.toCharArray();
            // Remark budget of 32 normal-width columns, 2 per Chinese character and 1 per other.
            // Templates 1 to 4 use it when they print an item remark.
            int baoZhuNum = 32;
            for (char value : remark_gge) {
                boolean chinese = isChinese(value);
                if (chinese) {
                    baoZhuNum = baoZhuNum - 2;
                } else {
                    baoZhuNum = baoZhuNum - 1;
                }
            }

            // Template 1 prints names at normal width, so its budget is 17 minus 2 per Chinese
            // character and 1 per other. A six-character Chinese name leaves 17 - 12 = 5 spaces.
            // Eight such characters leave exactly 1, and nine or more drop below 1 and trigger
            // wrapping.
            if (template.equals("模板1") || template.equals("1")) {
                // 普通字号：中文字符占2列，其他字符占1列
                char[] spaNum = spName.toCharArray();
                int newNum = 17;
                for (char c : spaNum) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        newNum = newNum - 2;
                    } else {
                        newNum = newNum - 1;
                    }
                }
                for (int j = 0; j < numLength; j++) {
                    sl = sl + " ";
                }
                for (int j = 0; j < total_slLength; j++) {
                    total_sl = total_sl + " ";
                }
                String total_jian_kongge = "       ";
                total_jian_kongge = total_jian + total_jian_kongge;

                for (int j = 0; j < jianLength; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian_kongge = total_jian_kongge + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                // Sixteen leading spaces indent the weight line that templates 1 and 4 print below
                // an item.
                String weightName = "";
                for (int j = 0; j < 16; j++) {
                    weightName = weightName + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                if (newNum < 1) {
                    // Wrapping passes 30, and stringSpilt applies the enlarged 4-and-2 counts to
                    // any width other than 32. Each piece therefore holds at most 7 Chinese
                    // characters (28 columns) or 15 others (30 columns).
                    String[] jm = stringSpilt(spName, 30);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addText(js);
                            esc.addText("  " + sl + " " + jian + " " + dj + " " + je + "\n");
                            // The weight line prints only when either weight parses to a positive
                            // number. Both weights are parsed here, so either one being
                            // non-numeric throws.
                            if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                                esc.addText(weightName + "" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                            }
                        } else {
                            esc.addText(jm[j] + "\n");
                        }
                    }
                } else {
                    esc.addText(spName);
                    String kongge = "";
                    for (int j = 0; j < newNum; j++) {
                        kongge = kongge + " ";
                    }
                    esc.addText(kongge + sl + " " + jian + " " + dj + " " + je + "\n");
                    if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                        esc.addText(weightName + "" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                    }
                }
                // Remarks print only when present, and default line spacing is restored first.
                // Short remarks are padded to 32 columns; longer ones are wrapped at 32.
                if (!TextUtils.isEmpty(remark)) {
                    esc.addSelectDefualtLineSpacing();
                    if (baoZhuNum < 1) {
                        String[] jm = stringSpilt(remark, 32);
                        for (int j = 0; j < jm.length; j++) {
                            if (j == 0) {
                                esc.addText("" + jm[j] + " \n");
                            } else {
                                esc.addText(jm[j] + "\n");
                            }
                        }
                    } else {
                        for (int j = 0; j < baoZhuNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText("" + remark + " \n");
                    }
                }
                esc.addText("");
                // The closing sections run once, after the final item, so they sit after every
                // item block.
                if (i == goodsList.size() - 1) {
                    // Fee rows, the emphasized totals line and the basket summary are written in
                    // that order. The fee rows are skipped when feeList is null or empty.
                    if (printEntity.feeList != null && printEntity.feeList.size() > 0) {

                        esc.addText("");
                        esc.addText("");
                        //找费用，打印
                        for (int j = 0; j < printEntity.feeList.size(); j++) {
                            String name = printEntity.feeList.get(j).getName();
                            // Names longer than six characters are cut to their first five; a name
                            // of exactly six characters is kept whole.
                            if (name.length() > 6) {
                                name = name.substring(0, 5) + "";
                            }
                            char[] name_char = name.toCharArray();
                            // Pads each fee name to 13 normal-width columns, 2 per Chinese
                            // character and 1 per other, so the money values line up. A
                            // two-character Chinese name gets 13 - 4 = 9 spaces, a cut
                            // five-character one gets 3, and a kept six-character one gets 1.
                            int name_number = 13;
                            for (char c : name_char) {
                                boolean chinese = isChinese(c);
                                if (chinese) {
                                    name_number = name_number - 2;
                                } else {
                                    name_number = name_number - 1;
                                }
                            }
                            String kongge = "";
                            for (int j1 = 0; j1 < name_number; j1++) {
                                kongge = kongge + " ";
                            }
                            // Rows are numbered from 1 using j + 1. A null fee name would already
                            // have thrown at the length check above, and a null fee date throws at
                            // split.
                            esc.addText((j + 1) + "     " + printEntity.feeList.get(j).getFee_date().split("")[0] + "     " + name + kongge + printEntity.feeList.get(j).getMoney() + "\n");
                        }
                        esc.addText("");
                    }
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("" + total_sl + " " + total_jian_kongge + " " + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                    // The basket summary and total money print only when the in-basket or
                    // out-basket value passes this check. The surplus value is printed but never
                    // tested.
                    if (!basket1.equals("") || !basket2.equals("")) {
                        String total_money = printEntity.totalMoney;
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + basket1 + "" + basket2 + "" + basket3 + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + total_money + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                    }
                }
            } else if (template.equals("模板2") || template.equals("2")) {
                // Template 2 prints enlarged names with quantity and boxes only. Its budget is 31
                // minus 4 per Chinese character and 2 per other, names wrap at 30, and quantity is
                // padded to 8. Seven Chinese characters leave 31 - 28 = 3 spaces; eight wrap.
                char[] spaNum = spName.toCharArray();
                int newNum = 31;
                for (char c : spaNum) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        newNum = newNum - 4;
                    } else {
                        newNum = newNum - 2;
                    }
                }
                int numLength2 = 8 - sl.length();
                for (int j = 0; j < numLength2; j++) {
                    sl = sl + " ";
                }
                // Quantity and box totals are each padded to 13 and later joined with no
                // separator, so the padding alone spaces the totals columns.
                int total_slLength2 = 13 - total_sl.length();
                int total_jianLength2 = 13 - total_jian.length();
                for (int j = 0; j < total_slLength2; j++) {
                    total_sl = total_sl + " ";
                }
                for (int j = 0; j < total_jianLength2; j++) {
                    total_jian = total_jian + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // For a wrapped name, the weight check sits in the continuation branch, so it runs
                // once per continuation piece and never for the first piece.
                if (newNum < 1) {
                    String[] jm = stringSpilt(spName, 30);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText(" " + sl + " " + jian + "\n");
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                                esc.addText("" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                            }
                        }
                    }
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < newNum; j++) {
                        kongge = kongge + " ";
                    }
                    // Short names carry quantity and boxes on the same line, followed by the
                    // weight line when either weight is positive.
                    esc.addText(kongge + sl + " " + jian + "\n");
                    if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                        esc.addText("" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                    }
                }
                if (!TextUtils.isEmpty(remark)) {
                    esc.addSelectDefualtLineSpacing();
                    if (baoZhuNum < 1) {
                        String[] jm = stringSpilt(remark, 32);
                        for (int j = 0; j < jm.length; j++) {
                            if (j == 0) {
                                esc.addText("" + jm[j] + " \n");
                            } else {
                                esc.addText(jm[j] + "\n");
                            }
                        }
                    } else {
                        for (int j = 0; j < baoZhuNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText("" + remark + " \n");
                    }
                }
                esc.addText("");
                if (i == goodsList.size() - 1) {
                    if (printEntity.feeList != null && printEntity.feeList.size() > 0) {

                        esc.addText("");
                        esc.addText("");
                        //找费用，打印
                        for (int j = 0; j < printEntity.feeList.size(); j++) {
                            String name = printEntity.feeList.get(j).getName();
                            if (name.length() > 6) {
                                name = name.substring(0, 5) + "";
                            }
                            char[] name_char = name.toCharArray();
                            int name_number = 13;
                            for (char c : name_char) {
                                boolean chinese = isChinese(c);
                                if (chinese) {
                                    name_number = name_number - 2;
                                } else {
                                    name_number = name_number - 1;
                                }
                            }
                            String kongge = "";
                            for (int j1 = 0; j1 < name_number; j1++) {
                                kongge = kongge + " ";
                            }
                            esc.addText((j + 1) + "     " + printEntity.feeList.get(j).getFee_date().split("")[0] + "     " + name + kongge + printEntity.feeList.get(j).getMoney() + "\n");
                        }
                        esc.addText("");
                    }
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("");
                    // Nine leading spaces precede the totals, which rely entirely on their 13-wide
                    // padding for spacing.
                    esc.addText("         " + total_sl + total_jian + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                    if (!basket1.equals("") || !basket2.equals("")) {
                        String total_money = printEntity.totalMoney;
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + basket1 + "" + basket2 + "" + basket3 + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + total_money + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                    }
                }
            } else if (template.equals("模板3") || template.equals("3")) {
                // Template 3 pads every value to 13 columns and gives the enlarged name a line of
                // its own, so name length never affects the value line.
                int numLength2 = 13 - sl.length();
                int total_slLength2 = 13 - total_sl.length();
                int jianLength2 = 13 - jian.length();
                int total_jianLength2 = 13 - total_jian.length();
                int priceLength2 = 13 - dj.length();
                for (int j = 0; j < numLength2; j++) {
                    sl = sl + " ";
                }
                for (int j = 0; j < total_slLength2; j++) {
                    total_sl = total_sl + " ";
                }
                for (int j = 0; j < jianLength2; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength2; j++) {
                    total_jian = total_jian + " ";
                }
                for (int j = 0; j < priceLength2; j++) {
                    dj = dj + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                // The two line feeds after the name leave a blank line before the values.
                esc.addText(spName + "\n\n");
                esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                String kongge = "";
                for (int j = 0; j < specialNum; j++) {
                    kongge = kongge + " ";
                }
                // The value line starts at the left margin because the name above ended with line
                // feeds.
                esc.addText(sl + " " + jian + " " + dj + " " + je + "\n");
                if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                    esc.addText("" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                }
                // Each item also prints its order_date line, and a null order_date prints as the
                // text null.
                esc.addText(printEntity.goodsList.get(i).order_date + "\n");
                if (!TextUtils.isEmpty(remark)) {
                    esc.addSelectDefualtLineSpacing();
                    if (baoZhuNum < 1) {
                        String[] jm = stringSpilt(remark, 32);
                        for (int j = 0; j < jm.length; j++) {
                            if (j == 0) {
                                esc.addText("" + jm[j] + " \n");
                            } else {
                                esc.addText(jm[j] + "\n\n");
                            }
                        }
                    } else {
                        for (int j = 0; j < baoZhuNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText("" + remark + " \n\n");
                    }
                } else {
                    // Without a remark, one extra line feed leaves the same single blank line
                    // between items that the remark's trailing double line feed gives.
                    esc.addText("\n");
                }
                if (i == goodsList.size() - 1) {
                    if (printEntity.feeList != null && printEntity.feeList.size() > 0) {

                        esc.addText("");
                        esc.addText("");
                        //找费用，打印
                        for (int j = 0; j < printEntity.feeList.size(); j++) {
                            String name = printEntity.feeList.get(j).getName();
                            if (name.length() > 6) {
                                name = name.substring(0, 5) + "";
                            }
                            char[] name_char = name.toCharArray();
                            int name_number = 13;
                            for (char c : name_char) {
                                boolean chinese = isChinese(c);
                                if (chinese) {
                                    name_number = name_number - 2;
                                } else {
                                    name_number = name_number - 1;
                                }
                            }
                            String feeKongge = "";
                            for (int j1 = 0; j1 < name_number; j1++) {
                                feeKongge = feeKongge + " ";
                            }
                            esc.addText((j + 1) + "     " + printEntity.feeList.get(j).getFee_date().split("")[0] + "     " + name + feeKongge + printEntity.feeList.get(j).getMoney() + "\n");
                        }
                    }
                    esc.addText("");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("");
                    esc.addText("         " + total_sl + total_jian + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                    if (!basket1.equals("") || !basket2.equals("")) {
                        String total_money = printEntity.totalMoney;
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + basket1 + "" + basket2 + "" + basket3 + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + total_money + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                    }
                }
            } else if (template.equals("模板4") || template.equals("4")) {

                // Template 4 follows getReceipt's column rules: enlarged names budgeted at 17 with
                // 4 and 2 per character, wrapped at 16, and values padded to 6, 8 and 6.
                for (int j = 0; j < numLength; j++) {
                    sl = sl + " ";//数量补空格
                }
                for (int j = 0; j < total_slLength; j++) {
                    total_sl = total_sl + " ";
                }
                String total_jian_kongge = "       ";
                total_jian_kongge = total_jian + total_jian_kongge;

                for (int j = 0; j < jianLength; j++) {
                    jian = jian + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian_kongge = total_jian_kongge + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                String weightName = "";
                for (int j = 0; j < 16; j++) {
                    weightName = weightName + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // Wrapped names carry the values and, when either weight is positive, the weight
                // line after their first piece. Later pieces print enlarged on their own lines.
                if (specialNum < 1) {

                    String[] jm = stringSpilt(spName, 16);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText("  " + sl + " " + jian + " " + dj + " " + je + "\n");
                            if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                                esc.addText(weightName + "" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                            }
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                    }
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < specialNum; j++) {
                        kongge = kongge + " ";
                    }
                    esc.addText(kongge + sl + " " + jian + " " + dj + " " + je + "\n");

                    if (Double.parseDouble(jing_zhong) > 0 || Double.parseDouble(mao_zhong) > 0) {
                        esc.addText(weightName + "" + mao_zhong + "" + jing_zhong + "" + printEntity.goodsList.get(i).bigCount + "");
                    }

                }
                if (!TextUtils.isEmpty(remark)) {
                    esc.addSelectDefualtLineSpacing();
                    if (baoZhuNum < 1) {
                        String[] jm = stringSpilt(remark, 32);
                        for (int j = 0; j < jm.length; j++) {
                            if (j == 0) {
                                esc.addText("" + jm[j] + " \n");

                            } else {
                                esc.addText(jm[j] + "\n");
                            }
                        }
                    } else {
                        for (int j = 0; j < baoZhuNum; j++) {
                            remark = remark + " ";
                        }
                        esc.addText("" + remark + " \n");
                    }
                }
                esc.addText("");
                if (i == goodsList.size() - 1) {
                    if (printEntity.feeList != null && printEntity.feeList.size() > 0) {

                        esc.addText("");
                        esc.addText("");
                        //找费用，打印
                        for (int j = 0; j < printEntity.feeList.size(); j++) {
                            String name = printEntity.feeList.get(j).getName();
                            if (name.length() > 6) {
                                name = name.substring(0, 5) + "";
                            }
                            char[] name_char = name.toCharArray();
                            int name_number = 13;
                            for (char c : name_char) {
                                boolean chinese = isChinese(c);
                                if (chinese) {
                                    name_number = name_number - 2;
                                } else {
                                    name_number = name_number - 1;
                                }
                            }
                            String kongge = "";
                            for (int j1 = 0; j1 < name_number; j1++) {
                                kongge = kongge + " ";
                            }
                            esc.addText((j + 1) + "     " + printEntity.feeList.get(j).getFee_date().split("")[0] + "     " + name + kongge + printEntity.feeList.get(j).getMoney() + "\n");
                        }
                        esc.addText("");

                    }

                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    esc.addText("" + total_sl + " " + total_jian_kongge + " " + total_je + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                    if (!basket1.equals("") || !basket2.equals("")) {
                        String total_money = printEntity.totalMoney;
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + basket1 + "" + basket2 + "" + basket3 + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        esc.addText("" + total_money + "\n");
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addText("");
                    }
                }
            } else if (template.equals("模板5") || template.equals("5")) {
                // 中文字符占4列，其他字符占2列
                char[] specialNumm = spName.toCharArray();
                // Template 5 shows only name and quantity. Names are budgeted at 27 minus 4 per
                // Chinese character and 2 per other and wrap at 26; quantity is padded to 8 and
                // then itself printed enlarged.
                int specialNum2 = 27;
                for (char c : specialNumm) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        specialNum2 = specialNum2 - 4;
                    } else {
                        specialNum2 = specialNum2 - 2;
                    }
                }
                int numLength2 = 8 - sl.length();
                for (int j = 0; j < numLength2; j++) {
                    sl = sl + " ";
                }

                int total_slLength2 = 9 - total_sl.length();
                for (int j = 0; j < total_slLength2; j++) {
                    total_sl = total_sl + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian = total_jian + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                // Before its first item, template 5 prints a header line built from alternating
                // enlarged and normal-width segments, ending with a space and a line feed.
                if (i == 0) {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText("");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addText("                         ");
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText("");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addText(" \n");
                    esc.addText("");
                }

                // A remainder below 1 wraps the name at 26 columns. Seven Chinese characters give
                // 27 - 28 = -1 and wrap, while six give 3 and fit.
                if (specialNum2 < 1) {

                    String[] jm = stringSpilt(spName, 26);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {//第一行名称后面跟数量
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

                            // Four normal-width spaces separate the first name piece from the
                            // enlarged quantity.
                            esc.addText("    ");
                            // 字号加大两倍
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(sl + "\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                    }
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < specialNum2; j++) {
                        kongge = kongge + " ";
                    }
                    // Six more normal-width spaces follow the budget padding before the enlarged
                    // quantity, and two line feeds end the item.
                    esc.addText(kongge + "      ");
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(sl + "\n\n");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                }
                // Template 5's totals line has only the enlarged quantity total, padded to 9 and
                // placed after seven normal-width spaces.
                if (i == goodsList.size() - 1) {
                    esc.addText("");
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText("");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addText("       ");
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(total_sl + "\n");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addText("");
                }


            } else if (template.equals("模板6") || template.equals("6")) {
                // Template 6 uses template 5's name budget and wrapping, but prints quantity and
                // boxes at normal width and ends with an emphasized totals line for quantity and
                // boxes.
                char[] specialNumm = spName.toCharArray();
                int specialNum2 = 27;
                for (char c : specialNumm) {
                    boolean chinese = isChinese(c);
                    if (chinese) {
                        specialNum2 = specialNum2 - 4;
                    } else {
                        specialNum2 = specialNum2 - 2;
                    }
                }
                int numLength2 = 8 - sl.length();
                for (int j = 0; j < numLength2; j++) {
                    sl = sl + " ";
                }

                int total_slLength2 = 9 - total_sl.length();
                for (int j = 0; j < total_slLength2; j++) {
                    total_sl = total_sl + " ";
                }
                for (int j = 0; j < total_jianLength; j++) {
                    total_jian = total_jian + " ";
                }
                for (int j = 0; j < priceLength; j++) {
                    dj = dj + " ";
                }
                if (i == 0) {
                    esc.addText("");
                    esc.addText("");
                }

                // Wrapped names carry quantity and boxes after the first piece. Each continuation
                // piece ends with two line feeds.
                if (specialNum2 < 1) {
                    String[] jm = stringSpilt(spName, 26);
                    for (int j = 0; j < jm.length; j++) {
                        String js = jm[j];
                        if (j == 0) {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(js);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                            esc.addText(" " + sl + " " + jian + "\n");
                        } else {
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                            esc.addText(jm[j] + "\n\n");
                            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                        }
                    }
                } else {
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText(spName);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    String kongge = "";
                    for (int j = 0; j < specialNum2; j++) {
                        kongge = kongge + " ";
                    }
                    // Short names end with two line feeds, which puts a blank line between items.
                    esc.addText(kongge + sl + " " + jian + "\n\n");
                }
                if (i == goodsList.size() - 1) {
                    esc.addText("");
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
                    esc.addText("");
                    esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
                    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    // The totals line joins the quantity total, padded to 9, and the box total,
                    // padded to 8, after one leading space.
                    esc.addText(" " + total_sl + total_jian + "\n");
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    esc.addText("");
                }
            }
        }

        //操作员
        String czy = printEntity.operateMan;
        // The operator line follows the items whatever the template; with an empty list the
        // header, operator and trailer still print.
        esc.addText("" + czy + "\n");
        esc.addText("");

        // remarks was null-guarded when read, so the isEmpty test alone decides. Order-level
        // remarks print enlarged after the operator line.
        if (remarks != null && !TextUtils.isEmpty(remarks)) {
            esc.addText("");
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.ON);
            esc.addText(remarks + "\n\n");
            esc.addSetQuadrupleModeForKanji(EscCommand.ENABLE.OFF);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        }

        SimpleDateFormat dff = new SimpleDateFormat("");
        String date = dff.format(new Date());
        esc.addText("" + date + "\n");
        esc.addText("");
        esc.addText("");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Four feed lines, one more than getReceipt uses, come before the drawer pulse and the
        // cut.
        esc.addPrintAndFeedLines((byte) 4);

        // Same drawer pulse on connector 2 with both timings at 255 as getReceipt, followed by the
        // cut.
        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);

        esc.addCutPaper();
        byte[] bytes = {};
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();
        return datas;
    }

    /**
     * 打印位图
     *
     * @param mBit
     * @return
     */
    public static Vector<Byte> getReceiptV2(Bitmap mBit) {
        // Prints a caller-supplied bitmap as a whole receipt: a centered raster image, then feed,
        // drawer pulse and cut.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 576 is the width argument here, the same one getLabel and printViewPhoto pass for their
        // images.
        esc.addRastBitImage(mBit, 576, 0);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndFeedLines((byte) 4);

        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);

        esc.addCutPaper();
        byte[] bytes = {};
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();
        return datas;
    }

    // 判断一个字符是否是中文
    public static boolean isChinese(char c) {
        // Looks up the character's Unicode block. It accepts the CJK ideograph blocks plus general
        // punctuation, CJK punctuation, half- and full-width forms, compatibility forms and
        // vertical forms. So curly quotes or a full-width comma count as wide in every caller's
        // width count, while ASCII letters, digits and spaces do not.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || ub == Character.UnicodeBlock.VERTICAL_FORMS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) {
            return true;
        }
        return false;
    }

    /**
     * 删除数组中空的元素
     *
     * @param str 数组
     * @return 返回新的数组
     */
    private static String[] deleteArrayNull(String[] str) {
        // 转集合对象
        List<String> list = new ArrayList<>();
        // Copies into an ArrayList so entries can be removed. Each remove(null) call drops one
        // null and returns false once none remain, so the empty-bodied loop strips them all while
        // keeping the remaining order.
        for (int i = 0; i < str.length; i++) {
            list.add(str[i]);
        }
        // 循环删除
        while (list.remove(null)) ;
        while (list.remove("")) ;
        // 返回新的数组
        return list.toArray(new String[list.size()]);
    }

    /**
     * 按固定长度切分字符串，最后一段为剩余部分
     */
    public static ArrayList<String> stringArray(String content, int len) {
        // Cuts content into pieces of len characters from the start, with the shorter remainder
        // last. Length 10 and len 4 give pieces at 0-4, 4-8 and 8-10. A len of zero throws
        // ArithmeticException at the modulo, and empty content returns an empty list.
        int length = content.length();
        ArrayList<String> list = new ArrayList<>();
        int remainder = length % len;
        int count = length / len;
        for (int index = 0; index < count; index++) {
            list.add(content.substring(index * len, (index + 1) * len));
        }
        // The remainder piece is added only when the length is not a multiple of len, so no empty
        // trailing piece appears.
        if (remainder != 0) {
            list.add(content.substring(count * len, count * len + remainder));
        }
        return list;
    }

    /**
     * 按打印宽度把名称分成多行，宽度为32时中文占2列、其他占1列，否则中文占4列、其他占2列
     */
    public static String[] stringSpilt(String spName, int i) {


        // Each line takes at least one character, so the name's length bounds the line count.
        String[] str = new String[spName.length()];
        // length marks the end of the piece being grown, baseLength where that piece starts, and
        // count the slot being filled. An empty name skips the loop and returns an empty array.
        int length = 0;
        int count = 0;
        int baseLength = 0;
        while (length < spName.length()) {
            // Each outer pass starts a piece one character longer and measures its printed width.
            ++length;
            str[count] = spName.substring(baseLength, length);
            int total = 0;

            for (char c : str[count].toCharArray()) {
                int width;
                boolean chinese = isChinese(c);
                if (chinese) {
                    // Only a width of exactly 32 uses the normal-width counts, 2 per Chinese
                    // character and 1 per other. Every other width, such as 16, 26 or 30, uses the
                    // enlarged counts 4 and 2.
                    if (i == 32) {
                        width = 2;
                    } else {
                        width = 4;
                    }
                } else {
                    if (i == 32) {
                        width = 1;
                    } else {
                        width = 2;
                    }
                }
                total += width;
            }

            // The piece grows one character at a time while it is under the width and characters
            // remain. When it lands exactly on the width, the loop ends with that character
            // included.
            if (total < i) {
                while (total < i && length < spName.length()) {
                    ++length;
                    str[count] = spName.substring(baseLength, length);

                    int newTotal = 0;
                    for (char c : str[count].toCharArray()) {
                        int width;
                        boolean chinese = isChinese(c);
                        if (chinese) {
                            if (i == 32) {
                                width = 2;
                            } else {
                                width = 4;
                            }
                        } else {
                            if (i == 32) {
                                width = 1;
                            } else {
                                width = 2;
                            }
                        }
                        newTotal += width;
                    }

                    // When the grown piece overshoots, the last character is given back and spaces
                    // fill the gap left by the previous width. At width 16, the piece A一二三
                    // measures 14; adding 四 gives 18, so 四 is dropped and (16 - 14) / 2 = 1 space
                    // is appended, since an enlarged space takes two columns.
                    if (newTotal > i) {
                        // 超出宽度时退回一个字符，并用空格补齐上一次的宽度
                        --length;
                        str[count] = spName.substring(baseLength, length);
                        if (total != i && i != 32) {
                            int wcgs = (i - total) / 2;
                            for (int s = 0; s < wcgs; s++) {
                                str[count] = str[count] + " ";
                            }

                        } else if (total != i && i == 32) {
                            // At width 32 one space is one column, so the whole shortfall is
                            // appended as spaces.
                            int wcgs = i - total;
                            for (int s = 0; s < wcgs; s++) {
                                str[count] = str[count] + " ";
                            }
                        }
                    }
                    // Assigning the overshooting total ends the inner loop because it is no longer
                    // below the width; length already points just past the kept characters.
                    total = newTotal;
                }
                // The next piece starts where this one ended. Traced at width 16, ABCDEFGHIJ
                // yields ABCDEFGH (8 × 2 = 16) and then IJ.
                baseLength = length;
            }

            count++;
        }


        // Slots past the last piece are still null and are dropped here, so the result has exactly
        // one element per printed line.
        String[] strings = deleteArrayNull(str);
        return strings;
    }

    /**
     * 标签打印
     *
     * @param activity
     * @return
     */
    public static Vector<Byte> getLabel(Activity activity) {

        // Builds a TSC label. Setup commands (size, gap, direction, status reply, origin, density,
        // tear mode) come before addCls, and all drawing comes after it, so the clear never erases
        // drawn content.
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸
        tsc.addSize(60, 85);

        // 设置标签间隙
        tsc.addGap(0);

        //设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //打开“打印机状态即时回传”功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //  设置原点坐标
        tsc.addReference(0, 0);
        //设置打印密度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // 绘制简体中文
        tsc.addText(10, 0, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
        //绘制Unicode文本
        tsc.addUnicodeText(10, 32,
                LabelCommand.FONTTYPE.TRADITIONAL_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "", "");
        tsc.addUnicodeText(10, 60,
                LabelCommand.FONTTYPE.KOREAN, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "", "");


        // getBitmap rebuilds the image from the layout resource on every call; the activity only
        // supplies the context for its table rows.
        Bitmap b = getBitmap(activity);
        int width = b.getWidth();
        int height = b.getHeight();
        // The bitmap is placed at y = 80, below the three text lines at y = 0, 32 and 60, with 576
        // as its width argument.
        tsc.addBitmap(0, 80, LabelCommand.BITMAP_MODE.OVERWRITE, 576, b);

        // 绘制二维码，放在图片下方
        int i = 15 + (height * 80) / width;
        // The QR y position is 15 plus height * 80 / width, computed in integers with the
        // multiplication first. A bitmap 400 wide and 600 tall gives 15 + 48000 / 400 = 135. The
        // barcode below is placed at a fixed y of 500.
        tsc.addQRCode(10, i, LabelCommand.EEC.LEVEL_L, 5, LabelCommand.ROTATION.ROTATION_0, "");

        //绘制条形码
        tsc.add1DBarcode(10, 500, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, "");
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        // The label prints once through addPrint(1, 1), then the beep and drawer commands follow;
        // getCommand returns all of it in order.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * 打印图片
     *
     * @param mBit 视图
     */
    public static Vector<Byte> printViewPhoto(Bitmap mBit) {
        // Adds only the bitmap command, at the origin with width argument 576. Unlike getLabel, it
        // queues no size, gap, clear or print command.
        LabelCommand tsc = new LabelCommand();
        tsc.addZLibNoTrembleBitmapheight(0, 0, 576, mBit);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * CPCL标签打印
     *
     * @return
     */
    public static Vector<Byte> getCPCL() {
        // CPCL page 1130 high with one copy. Elements are placed by absolute y offset, so every y
        // below must stay within that height.
        CpclCommand cpcl = new CpclCommand();
        //设置页头，高度1130
        cpcl.addInitializePrinter(1130, 1);

        //设置居中
        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
//-------------------------------文本打印------------------------------------------------------
        cpcl.addSetmag(1, 1);
        // addSetmag(1, 1) enlarges only this title line, and the addSetmag(0, 0) after it returns
        // later text to normal magnification.
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 30, "");
        cpcl.addSetmag(0, 0);

        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);

        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 65, "");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 95, "");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_13, 0, 135, "");
        // Three texts share y = 195 and differ only in justification (left, then center, then
        // right), so they sit on one row at its left, middle and right.
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");


        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");


        cpcl.addJustification(CpclCommand.ALIGNMENT.RIGHT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");

        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);

        //-------------------------------图形打印------------------------------------------------------
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 230, "");

        Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.gprinter);
        // The graphic sits at x 0, y 255 with width argument 385, and the next text at y 645 is
        // placed below it.
        cpcl.addEGraphics(0, 255, 385, bitmap);

        //-------------------------------文本打印------------------------------------------------------
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 645, "");


        //-------------------------------条形码打印------------------------------------------------------
        cpcl.addBarcodeText(5, 2);
        // addBarcodeText(5, 2) sets the human-readable text options before the CODE128 barcode,
        // which is 50 high at y 680.
        cpcl.addBarcode(CpclCommand.COMMAND.BARCODE, CpclCommand.CPCLBARCODETYPE.CODE128, 50, 0, 680, "");

        //-------------------------------文本打印------------------------------------------------------
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 775, "");

        //-------------------------------二维码打印------------------------------------------------------
        cpcl.addBQrcode(0, 810, "");


        //-------------------------------文本打印------------------------------------------------------
        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        // The closing text is centered at y 1010, and justification goes back to left before the
        // print command.
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 1010, "");
        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);

        // -------------------------------打印指令--------------------------------
        cpcl.addPrint();


        // addPrint ends the page, and getCommand returns everything from addInitializePrinter
        // through addPrint.
        Vector<Byte> datas = cpcl.getCommand();
        return datas;
    }

    /**
     * CPCL只打印一张位图
     *
     * @return
     */
    public static Vector<Byte> getCPCLOnlyBitmap(Bitmap bitmap) {
        // The bitmap at y = 15 with width argument 385 is the only element. A 300-pixel-tall
        // bitmap makes a 330-high page, leaving 15 below the image.
        CpclCommand cpcl = new CpclCommand();
        //设置页头，高度为图片高度加上下各15
        cpcl.addInitializePrinter(15 + bitmap.getHeight() + 15, 1);

        //设置居中
        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);

        //-------------------------------图形打印------------------------------------------------------
        cpcl.addEGraphics(0, 15, 385, bitmap);

        // -------------------------------打印指令--------------------------------
        cpcl.addPrint();


        Vector<Byte> datas = cpcl.getCommand();
        return datas;
    }

    /**
     * 将Android视图界面转为图片
     *
     * @param context 上下文
     * @return 转过来的图片
     */
    public static Bitmap getBitmap(Context context) {
        // 装载我们写的视图
        View viewFile = View.inflate(App.getContext(), R.layout.pj, null);
        // The layout is inflated from the application context, while the rows added to table li
        // are created with the passed context.
        TableLayout li = viewFile.findViewById(R.id.li);

        TextView jine = viewFile.findViewById(R.id.jine);
        TextView date = viewFile.findViewById(R.id.date);
        // Each ctv(context, text, 10, 1200) call adds a four-column row; the two numbers appear as
        // text in the second and fourth columns.
        TableRow h_title = ctv(context, "", 10, 1200);
        li.addView(h_title);
        TableRow f_title = ctv(context, "", 10, 1200);
        li.addView(f_title);
        TableRow f_title2 = ctv(context, "", 10, 1200);
        li.addView(f_title2);
        jine.setText("");
        SimpleDateFormat dff = new SimpleDateFormat("");
        date.setText("" + dff.format(new Date()));
        //把xml文件转换成Bitmap对象
        Bitmap viewBitmap = convertViewToBitmap(viewFile);
        // getDrawingCache can return null, and in that case the ScrollView capture is used. Its
        // result is returned without a further check.
        if (viewBitmap == null) {
            ScrollView scrollView = viewFile.findViewById(R.id.scrollView);
            viewBitmap = getBitmapByView(scrollView);
        }
        return viewBitmap;
    }

    /**
     * ScrollView长截屏转化Bitmap
     *
     * @param scrollView
     * @return
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        // The bitmap height is the sum of the ScrollView's children heights rather than the
        // ScrollView's own height, so content scrolled out of view is included.
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView的子View的总高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor(""));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        // Drawing the ScrollView onto a canvas over the new RGB_565 bitmap, which has no alpha
        // channel, renders all its children. createBitmap above throws IllegalArgumentException if
        // the width or the summed height is zero.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * View转化Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its full content size. Laying it out at
        // that size is needed before drawing, because the inflated view was never attached to a
        // window.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap comes from the view's drawing cache; getDrawingCache returns null when no
        // cache could be built, which getBitmap checks for.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 创建四列的TableRow
     */
    public static TableRow ctv(Context context, String c_GoodsName,
                               int c_Wholesale, int c_Number) {
        // Four wrap-content black TextViews at textsize_1_3, with padtop above and below the row.
        // The variable names do not follow column order: columns are added as c_GoodsName,
        // c_Wholesale, a constant text, then c_Number.
        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(lp);
        tableRow.setPadding(0, padtop, 0, padtop);

        TextView tv1 = new TextView(context);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(lp1);
        tv1.setText(c_GoodsName);
        tv1.setTextColor(Color.BLACK);
        // setTextSize(float) reads the value in scaled pixels, so the printed size follows the
        // device's font scale.
        tv1.setTextSize(textsize_1_3);
        tableRow.addView(tv1);

        TextView tv4 = new TextView(context);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv4.setLayoutParams(lp4);
        tv4.setText(c_Wholesale + "");
        tv4.setTextColor(Color.BLACK);
        tv4.setTextSize(textsize_1_3);
        tableRow.addView(tv4);

        TextView tv2 = new TextView(context);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        tv2.setText("");
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(textsize_1_3);
        tableRow.addView(tv2);

        TextView tv3 = new TextView(context);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(lp3);
        tv3.setText("" + c_Number);
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(textsize_1_3);
        tableRow.addView(tv3);

        return tableRow;
    }

    /**
     * 创建五列的TableRow
     */
    public static TableRow ctv1(Context context, String a, String b,
                                String c, String d, String e) {
        // Five columns a to e at textsize1_1_3, each with padtop above and below the row.
        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(lp);
        tableRow.setPadding(0, padtop, 0, padtop);

        TextView tv1 = new TextView(context);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(lp1);
        tv1.setText(a);
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(textsize1_1_3);
        tv1.setGravity(4);
        // Only the first column is capped at 300 pixels, so a long first value wraps within that
        // width.
        tv1.setMaxWidth(300);
        tableRow.addView(tv1);

        TextView tv2 = new TextView(context);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        tv2.setText(b);
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(textsize1_1_3);
        tv2.setGravity(4);
        tableRow.addView(tv2);

        TextView tv3 = new TextView(context);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(lp3);
        tv3.setText(c);
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(textsize1_1_3);
        tv3.setGravity(4);
        tableRow.addView(tv3);

        TextView tv4 = new TextView(context);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv4.setLayoutParams(lp4);
        tv4.setText(d);
        tv4.setTextColor(Color.BLACK);
        tv4.setTextSize(textsize1_1_3);
        tv4.setGravity(4);
        tableRow.addView(tv4);

        TextView tv5 = new TextView(context);
        TableRow.LayoutParams lp5 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv5.setLayoutParams(lp5);
        tv5.setText(e);
        tv5.setTextColor(Color.BLACK);
        tv5.setTextSize(textsize1_1_3);
        tv5.setGravity(4);
        tableRow.addView(tv5);

        return tableRow;
    }

    /**
     * 创建三列的TableRow，只使用前三个文本
     */
    public static TableRow ctv2(Context context, String a, String b,
                                String c, String d, String e) {
        // The first column uses textsize_2_4 and the second and third use textsize1_2_4, so only
        // the first stands out.
        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(lp);
        tableRow.setPadding(0, padtop, 0, padtop);

        TextView tv1 = new TextView(context);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(lp1);
        tv1.setText(a);
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(textsize_2_4);
        tv1.setGravity(4);
        tableRow.addView(tv1);

        TextView tv2 = new TextView(context);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        tv2.setText(b);
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(textsize1_2_4);
        tv2.setGravity(4);
        tableRow.addView(tv2);

        TextView tv3 = new TextView(context);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(lp3);
        tv3.setText(c);
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(textsize1_2_4);
        tv3.setGravity(4);
        tableRow.addView(tv3);

        return tableRow;
    }

    /**
     * 创建五列的TableRow
     */
    public static TableRow ctv3(Context context, String GoodsName,
                                String GoodsCode, String purchase_qty,
                                String GoodsPrice, String purchase_amount) {
        // Same shape and sizes as ctv1 with named parameters, in this column order: name (capped
        // at 300 pixels), code, quantity, price, amount.
        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(lp);
        tableRow.setPadding(0, padtop, 0, padtop);

        TextView tv1 = new TextView(context);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(lp1);
        tv1.setText(GoodsName);
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(textsize1_1_3);
        tv1.setGravity(4);
        tv1.setMaxWidth(300);
        tableRow.addView(tv1);

        TextView tv2 = new TextView(context);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        tv2.setText(GoodsCode);
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(textsize1_1_3);
        tv2.setGravity(4);
        tableRow.addView(tv2);

        TextView tv3 = new TextView(context);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(lp3);
        tv3.setText(purchase_qty);
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(textsize1_1_3);
        tv3.setGravity(4);
        tableRow.addView(tv3);

        TextView tv4 = new TextView(context);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv4.setLayoutParams(lp4);
        tv4.setText(GoodsPrice);
        tv4.setTextColor(Color.BLACK);
        tv4.setTextSize(textsize1_1_3);
        tv4.setGravity(4);
        tableRow.addView(tv4);

        TextView tv5 = new TextView(context);
        TableRow.LayoutParams lp5 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv5.setLayoutParams(lp5);
        tv5.setText(purchase_amount);
        tv5.setTextColor(Color.BLACK);
        tv5.setTextSize(textsize1_1_3);
        tv5.setGravity(4);
        tableRow.addView(tv5);

        return tableRow;
    }

    /**
     * 创建四列的TableRow，第一列字号大，不使用第一个文本
     */
    public static TableRow ctv4(Context context, String a, String b,
                                String c, String d, String e) {

        // Columns come from b, c, d and e. The first uses textsize_2_4 and the rest textsize1_2_4,
        // the same size pattern as ctv2.
        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(lp);
        tableRow.setPadding(0, padtop, 0, padtop);

        TextView tv1 = new TextView(context);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(lp1);
        tv1.setText(b);
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(textsize_2_4);
        tv1.setGravity(4);
        tableRow.addView(tv1);

        TextView tv2 = new TextView(context);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        tv2.setText(c);
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(textsize1_2_4);
        tv2.setGravity(4);
        tableRow.addView(tv2);

        TextView tv3 = new TextView(context);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(lp3);
        tv3.setText(d);
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(textsize1_2_4);
        tv3.setGravity(4);
        tableRow.addView(tv3);

        TextView tv4 = new TextView(context);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv4.setLayoutParams(lp4);
        tv4.setText(e);
        tv4.setTextColor(Color.BLACK);
        tv4.setTextSize(textsize1_2_4);
        tv4.setGravity(4);
        tableRow.addView(tv4);

        return tableRow;
    }

    /**
     * Vertical padding in pixels for the top and bottom of every row the ctv helpers build. It is
     * public and mutable, so a change affects all rows built afterwards.
     */
    public static int padtop = 18;//每行表格上下空的高度
    /**
     * Text sizes are read when a row is created. ctv uses textsize_1_3, ctv1 and ctv3 use
     * textsize1_1_3, and ctv2 and ctv4 use textsize_2_4 for the first column and textsize1_2_4 for
     * the rest.
     */
    public static int textsize_1_3 = 40;
    public static int textsize_2_4 = 50;
    public static int textsize1_1_3 = 20;
    public static int textsize1_2_4 = 40;

    /**
     * 打印DataMatrix码
     */
    public static Vector<Byte> getNewCommandToPrintQrcode() {

        // Label setup (size, gap, direction, origin, tear) is followed by a buffer clear, after
        // which four DataMatrix symbols are drawn. Unlike getLabel, it queues no status reply,
        // density or drawer command.
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸
        tsc.addSize(80, 80);
        // 设置标签间隙
        tsc.addGap(0);

        // 设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();

        // The four addDMATRIX overloads place symbols at (10,10), (110,10), (210,10) and (10,200).
        // They differ in their trailing arguments: one takes a rotation, one takes only size, and
        // two take extra numeric arguments.
        tsc.addDMATRIX(10, 10, 400, 400, LabelCommand.ROTATION.ROTATION_90, "");//X Y 宽 高 旋转 内容
        tsc.addDMATRIX(110, 10, 200, 200, "");
        tsc.addDMATRIX(210, 10, 400, 400, 6, "");
        tsc.addDMATRIX(10, 200, 100, 100, 126, 6, "");
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);

        // The label prints once and then beeps; the builder's bytes are returned directly.
        return tsc.getCommand();
    }


}
