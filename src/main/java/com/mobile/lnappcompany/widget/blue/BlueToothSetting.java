/*
 * Renders a sales or settlement receipt layout into a Bitmap and sends that image to a connected
 * Bluetooth printer. start stores a PrintEntity in the static printEntity field and opens the
 * activity, whose onCreate shows a model-1 rendering as a preview; the float button then queues a
 * print job. The getBitmap variants each inflate a different layout, fill it from printEntity
 * (getBitmap5 instead reads a ProviderGoodsSumBean argument), and convert the filled view to an
 * image, with setUserNamePrintDate stamping the seller name and current time. The print job picks
 * CPCL, TSC or ESC commands from the first device manager's current command set, and only the ESC
 * path calls the three static handler listeners.
 */
package com.mobile.lnappcompany.widget.blue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gprinter.command.CpclCommand;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;
import com.ralvatix.demo.gpsdkdemo.PrintContent;
import com.ralvatix.demo.gpsdkdemo.PrinterCommand;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.blue.baseB.BaseBlueActivity;
import com.mobile.lnappcompany.adapter.AdapterBillPayPrintList;
import com.mobile.lnappcompany.adapter.AdapterBillSalePrintList;
import com.mobile.lnappcompany.adapter.AdapterOrderOtherFeePrintList;
import com.mobile.lnappcompany.adapter.AdapterPrintList;
import com.mobile.lnappcompany.adapter.AdapterPrintList2;
import com.mobile.lnappcompany.adapter.AdapterPrintList3;
import com.mobile.lnappcompany.adapter.AdapterPrintList4;
import com.mobile.lnappcompany.adapter.AdapterPrintList5;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All state read by the rendering methods is static, so printEntity and the handlers outlive any
 * single activity instance, and a later start call changes what every getBitmap variant except
 * getBitmap5 renders.
 */
public class BlueToothSetting extends AppCompatActivity {
    /**
     * Set by start before the activity launches. onCreate and the print job check it for null, but
     * getBitmap through getBitmap4 dereference it directly, so it must be set before those are
     * called.
     */
    public static PrintEntity printEntity;
    /**
     * Fetched again from ThreadPool.getInstantiation on every print request and used only to queue
     * the print work as a serial task.
     */
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); nothing here changes it
     * from 0, so every print goes to the first manager in that array.
     */
    private int id = 0;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_setting);
        mActivity = this;

        // initView runs before the preview, so the button is wired even when printEntity is null
        // and no image is drawn.
        initView();

        ImageView bg = findViewById(R.id.bg);
        // Without an entity the ImageView keeps its layout default; getBitmap would otherwise fail
        // on the first printEntity field it reads in setUserNamePrintDate.
        if (printEntity != null) {
            // Model 1 is also the model the print job renders, so the preview shows the same
            // receipt that the CPCL, TSC and ESC paths send.
            Bitmap bitmap = getBitmap(mActivity,1);
            bg.setImageBitmap(bitmap);
        }

    }


    private void initView() {
        findViewById(R.id.floatbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears even when printEntity is null, before 打印预览 rejects the
                // request.
                ToastUtils.showLong(GsonUtils.toJson(printEntity));
                打印预览();
            }
        });
    }


    /**
     * 调用打印机进行打印预览
     */
    private void 打印预览() {

        // The data check comes before the connection check, so with no entity the user sees only
        // the missing-data message and no pool is fetched.
        if (printEntity == null) {
            ToastUtils.showLong("为获取打印数据");
            return;
        }

        threadPool = ThreadPool.getInstantiation();
        // isConnect is read once here, when the job is queued; a disconnect between queuing and
        // running is not rechecked inside the task.
        if (!BaseBlueActivity.isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        // The bitmap is rebuilt inside the task rather than captured now, so a start call made
        // before the task runs changes what gets printed.
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                // The command set is re-read from the manager for each branch test; if it matches
                // none of CPCL, TSC or ESC, the task ends without sending anything or calling any
                // handler.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {//CPCL
                    CpclCommand cpcl = new CpclCommand();
                    cpcl.addInitializePrinter(1500, 1);
                    // CPCL and TSC send their buffers without calling any of the three handler
                    // listeners; only the ESC branch reports progress.
                    cpcl.addCGraphics(0, 0, 424, getBitmap(BlueToothSetting.this, 1));
                    cpcl.addPrint();
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(cpcl.getCommand());
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {//TSC
                    LabelCommand tsc = new LabelCommand();
                    tsc.addCls();
                    Bitmap bitmap = getBitmap(BlueToothSetting.this, 1);
                    // A bitmap 0 pixels wide would make the height division below throw
                    // ArithmeticException. Example: 576 by 1440 pixels gives 1440 * 80 / 576 =
                    // 200, and integer division truncates, so 576 by 1000 gives 138 rather than
                    // 138.9.
                    int width = bitmap.getWidth();
                    // label height scaled to keep the bitmap's aspect ratio at 80 mm width
                    tsc.addSize(80, bitmap.getHeight() * 80 / width);
                    tsc.addBitmap(16, 0, LabelCommand.BITMAP_MODE.OR, 576, bitmap);
                    tsc.addOffset(5);
                    tsc.addPrint(1);
                    tsc.addSound(2, 100);
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(tsc.getCommand());
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {//ESC
                    // The ESC buffer is built in this order: initialize, feed one line, raster
                    // image at width 576, line feed, feed two lines; it is then sent as one
                    // command.
                    EscCommand esc = new EscCommand();
                    esc.addInitializePrinter();
                    esc.addPrintAndFeedLines((byte) 1);
                    esc.addRastBitImage(getBitmap(BlueToothSetting.this, 1), 576, 0);
                    esc.addPrintAndLineFeed();

                    esc.addPrintAndFeedLines((byte) 2);

                    LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                    // The printing listener is called with a null View before any bytes go out, on
                    // whichever thread the pool runs this task.
                    if (handlerPrintIngClick != null)
                        handlerPrintIngClick.onClick(null);
                    // The listener passed here is the failure path; sendDataImmediately then
                    // returns false and the success handler below is skipped.
                    boolean sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(esc.getCommand(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler field is read when this callback fires, so a listener
                            // assigned after the job was queued is the one invoked.
                            if (handlerPrintFailedClick != null)
                                handlerPrintFailedClick.onClick(null);
                        }
                    });
                    LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                    // Reached whenever sendDataImmediately returns normally; the success handler
                    // runs only if the bytes were sent.
                    if (sent && handlerPrintSucceedClick != null)
                        handlerPrintSucceedClick.onClick(null);
                }
            }
        });

    }


    /**
     * Inflates pj_v2 and fills it from the static printEntity. Model 1 to 5 chooses the goods row
     * adapter and which header and total blocks show; any other value leaves recycle_view without
     * an adapter and every block at its layout default. printEntity and its totalData must be
     * non-null, and so must in_basket whenever model is not 5.
     */
    public static Bitmap getBitmap(Context mcontext, int model) {
        Bitmap bitmap = null;
        View view;
        view = View.inflate(mcontext, R.layout.pj_v2, null);

        //设置制单人以及打印时间
        setUserNamePrintDate(view, printEntity);

        TextView name = view.findViewById(R.id.name);
        TextView shopname = view.findViewById(R.id.shopname);
        TextView phone_uname = view.findViewById(R.id.phone_uname);
        TextView total_count = view.findViewById(R.id.total_count);
        TextView total_count2 = view.findViewById(R.id.total_count2);
        TextView total_count3 = view.findViewById(R.id.total_count3);
        TextView total_count4 = view.findViewById(R.id.total_count4);
        TextView total_weight = view.findViewById(R.id.total_weight);
        TextView total_weight2 = view.findViewById(R.id.total_weight2);
        TextView total_weight3 = view.findViewById(R.id.total_weight3);
        TextView total_weight4 = view.findViewById(R.id.total_weight4);
        TextView total_sale_money = view.findViewById(R.id.total_sale_money);
        TextView total_sale_money2 = view.findViewById(R.id.total_sale_money2);
        TextView total_sale_money3 = view.findViewById(R.id.total_sale_money3);
        TextView date = view.findViewById(R.id.date);
        TextView address = view.findViewById(R.id.address);
        TextView tv_last_arrear = view.findViewById(R.id.tv_last_arrear);
        TextView tv_this_arrear = view.findViewById(R.id.tv_this_arrear);
        TextView tv_total_arrear = view.findViewById(R.id.tv_total_arrear);
        TextView tv_pay_type = view.findViewById(R.id.tv_pay_type);

        LinearLayout ll_basket = view.findViewById(R.id.ll_basket);
        LinearLayout ll_model1 = view.findViewById(R.id.ll_model1);
        LinearLayout ll_model2 = view.findViewById(R.id.ll_model2);
        LinearLayout ll_model3 = view.findViewById(R.id.ll_model3);
        LinearLayout ll_other_fee = view.findViewById(R.id.ll_other_fee);
        LinearLayout ll_sum = view.findViewById(R.id.ll_sum);
        LinearLayout ll_sum3 = view.findViewById(R.id.ll_sum3);
        LinearLayout ll_sum4 = view.findViewById(R.id.ll_sum4);

        TextView tv_in_basket = view.findViewById(R.id.tv_in_basket);
        TextView tv_out_basket = view.findViewById(R.id.tv_out_basket);
        TextView tv_surplus_basket = view.findViewById(R.id.tv_surplus_basket);
        TextView tv_total_cal_money = view.findViewById(R.id.tv_total_cal_money);
        TextView tv_remark = view.findViewById(R.id.tv_remark);

        // A null shipping address becomes the empty string, which the later model check treats as
        // absent and hides the address line.
        String shippingAddress = null;
        if (printEntity.shipping_address == null) {
            shippingAddress = "";
        } else {
            shippingAddress = printEntity.shipping_address;
        }
        //goodsList recycleView
        RecyclerView recycle_view = view.findViewById(R.id.recycle_view);
        RecyclerView recycler_view_other = view.findViewById(R.id.recycler_view_other);
        // Only recycle_view gets its layout manager here; recycler_view_other gets one only when
        // there are fees to list.
        recycle_view.setLayoutManager(new LinearLayoutManager(mcontext));


        // Entities marked isFromArrear hide all three arrear lines for every model; their text is
        // still set later but stays hidden.
        if (printEntity.isFromArrear) {
            tv_last_arrear.setVisibility(View.GONE);
            tv_this_arrear.setVisibility(View.GONE);
            tv_total_arrear.setVisibility(View.GONE);
        }
        // Models 1 and 4 show the same ll_model1 header and ll_sum3 totals and differ only in the
        // row adapter. Models 2 and 3 show ll_sum3 under their own headers, and model 5 turns on
        // ll_sum4 while leaving ll_sum3 at its layout default.
        if (model == 1) {
            ll_model1.setVisibility(View.VISIBLE);
            ll_sum.setVisibility(View.GONE);
            ll_sum3.setVisibility(View.VISIBLE);
            recycle_view.setAdapter(new AdapterPrintList(printEntity.goodsList));

        } else if (model == 2) {
            ll_model1.setVisibility(View.GONE);
            ll_sum.setVisibility(View.GONE);
            ll_sum3.setVisibility(View.VISIBLE);
            ll_model2.setVisibility(View.VISIBLE);
            recycle_view.setAdapter(new AdapterPrintList2(printEntity.goodsList));
        } else if (model == 3) {
            ll_model1.setVisibility(View.GONE);
            ll_sum.setVisibility(View.GONE);
            ll_model3.setVisibility(View.VISIBLE);
            ll_sum3.setVisibility(View.VISIBLE);
            recycle_view.setAdapter(new AdapterPrintList3(printEntity.goodsList));
        } else if (model == 4) {
            ll_model1.setVisibility(View.VISIBLE);
            ll_sum.setVisibility(View.GONE);
            ll_sum3.setVisibility(View.VISIBLE);

            recycle_view.setAdapter(new AdapterPrintList4(printEntity.goodsList));

        } else if (model == 5) {
            ll_model1.setVisibility(View.GONE);
            ll_sum.setVisibility(View.GONE);
            ll_sum4.setVisibility(View.VISIBLE);
            ll_model2.setVisibility(View.VISIBLE);

            recycle_view.setAdapter(new AdapterPrintList5(printEntity.goodsList));

            // Model 5 is the reduced receipt. Basket, contact, address, date, arrears, other fees
            // and the third money total are hidden here, and no later step sets them visible
            // again, even where their text is filled.
            ll_basket.setVisibility(View.GONE);
            phone_uname.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
            date.setVisibility(View.GONE);
            tv_last_arrear.setVisibility(View.GONE);
            tv_this_arrear.setVisibility(View.GONE);
            tv_total_arrear.setVisibility(View.GONE);
            ll_other_fee.setVisibility(View.GONE);
            total_sale_money3.setVisibility(View.GONE);

        }

        // Fees render only when the list is non-null and non-empty; otherwise the whole other-fee
        // block is hidden. In model 5 the adapter is still attached, but the block stays hidden.
        if (printEntity.feeList != null && printEntity.feeList.size() > 0) {
            recycler_view_other.setLayoutManager(new LinearLayoutManager(mcontext));
            recycler_view_other.setAdapter(new AdapterOrderOtherFeePrintList(printEntity.feeList));
        } else {
            ll_other_fee.setVisibility(View.GONE);
        }

        // Each total is written to every variant of its view, and the model choice above decides
        // which variant is visible. The third variants carry a label and a line break, and the
        // weight and count versions add a carriage return after it.
        total_weight.setText(printEntity.totalData.totalGoodsCount);
        total_weight2.setText(printEntity.totalData.totalGoodsCount);
        total_weight3.setText("重量\n\r" + printEntity.totalData.totalGoodsCount);
        total_weight4.setText(printEntity.totalData.totalGoodsCount);
        total_sale_money.setText(printEntity.totalData.totalWholesaleMoney);
        total_sale_money2.setText(printEntity.totalData.totalWholesaleMoney);
        total_sale_money3.setText("金额\n" + printEntity.totalData.totalWholesaleMoney);
        String in_basket = printEntity.in_basket;
        String out_basket = printEntity.out_basket;
        String surplus_basket = printEntity.surplus_basket;
        String this_arrears = printEntity.this_arrears;
        String last_arrears = printEntity.last_arrears;
        String total_arrears = printEntity.total_arrears;
        String remark = printEntity.remark;
        // The arrear values are concatenated directly, so a null one prints as the text null.
        tv_last_arrear.setText("上欠：" + last_arrears);
        tv_this_arrear.setText("本单欠款：" + this_arrears);
        tv_total_arrear.setText("总欠款：" + total_arrears);
        // TextUtils.isEmpty already returns true for null, so a null or empty remark hides the
        // line.
        if (remark == null || TextUtils.isEmpty(remark)) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setText("订单备注：" + remark);
        }
        // Address, pay type and basket handling apply only outside model 5, which has already
        // hidden those views.
        if (model != 5) {
            if (shippingAddress == null || TextUtils.isEmpty(shippingAddress)) {
                address.setVisibility(View.GONE);
            } else {
                address.setText("配送地址：" + shippingAddress);
            }
            // Every entity gets the same fixed pay-type text.
            tv_pay_type.setText("余额");

            // The basket block is hidden only when both values are exactly the string "0"; "0.00"
            // still shows it. A null in_basket throws NullPointerException, and so does a null
            // out_basket when in_basket is "0".
            if (in_basket.equals("0") && out_basket.equals("0")) {
                ll_basket.setVisibility(View.GONE);
            } else {
                ll_basket.setVisibility(View.VISIBLE);
                String totalMoney = printEntity.totalMoney;
                tv_in_basket.setText("押筐费:\n+" + in_basket);
                tv_out_basket.setText("筐费抵扣:\n" + out_basket);
                tv_surplus_basket.setText("筐费合计:\n" + surplus_basket);
                tv_total_cal_money.setText(totalMoney);

            }
        }


        // The contact line comes from getContact here, while getBitmap2, getBitmap3 and getBitmap4
        // build it from phone and shopUserName.
        phone_uname.setText(printEntity.getContact());

        shopname.setText(printEntity.shopName);
        name.setText("客户：" + printEntity.customerName);
        date.setText("订单日期:" + printEntity.printDate);
        total_count.setText(printEntity.totalData.totalBigCount);
        total_count2.setText(printEntity.totalData.totalBigCount);
        total_count3.setText("件数\n\r" + printEntity.totalData.totalBigCount);
        total_count4.setText(printEntity.totalData.totalBigCount);


        //转换成大图
        bitmap = PrintContent.convertViewToBitmap(view);
        // When convertViewToBitmap returns null, the method falls back to getBitmapByView on the
        // layout's scrollView and returns that result instead.
        if (bitmap == null) {
            //小票进行截屏,打印出来以及展示的图片全是截取屏幕的
            ScrollView parent = view.findViewById(R.id.scrollView);
            Bitmap bitmapByView = PrintContent.getBitmapByView(parent);
            LogTagUtils.logInfo("weight:================ " + bitmapByView.getWidth() + " height:=================" + bitmapByView.getHeight());
            return bitmapByView;
        } else {

            LogTagUtils.logInfo("weight:================ " + bitmap.getWidth() + " height:=================" + bitmap.getHeight());
            return bitmap;
        }
    }

    /**
     * Builds the pj3_v2 table receipt from the static printEntity. It adds one ctv3 row per goods
     * item, plus a remark row when the item has a remark, then fills the basket, contact and total
     * fields and converts the view.
     */
    public static Bitmap getBitmap3(Context mcontext) {
        Bitmap bitmap = null;
        View view;
        view = View.inflate(mcontext, R.layout.pj3_v2, null);

        //设置制单人以及打印时间
        setUserNamePrintDate(view, printEntity);

        TableLayout table_head = view.findViewById(R.id.table_head);
        TextView name = view.findViewById(R.id.name);
        TextView shopname = view.findViewById(R.id.shopname);
        TextView phone_uname = view.findViewById(R.id.phone_uname);
        TextView total_count = view.findViewById(R.id.total_count);
        TextView total_weight = view.findViewById(R.id.total_weight);
        TextView total_sale_money = view.findViewById(R.id.total_sale_money);
        TextView date = view.findViewById(R.id.date);

        LinearLayout ll_basket = view.findViewById(R.id.ll_basket);
        TextView tv_in_basket = view.findViewById(R.id.tv_in_basket);
        TextView tv_out_basket = view.findViewById(R.id.tv_out_basket);
        TextView tv_surplus_basket = view.findViewById(R.id.tv_surplus_basket);
        TextView tv_total_cal_money = view.findViewById(R.id.tv_total_cal_money);

        //goodsList
        total_weight.setText(printEntity.totalData.totalGoodsCount);
        total_sale_money.setText(printEntity.totalData.totalWholesaleMoney);

        // Rows are appended to table_head in goodsList order, and an empty list adds none; a null
        // goodsList throws here.
        for (PrintEntity.GoodsListBean goodsListBean : printEntity.goodsList) {
            table_head.addView(PrintContent.ctv3(mcontext, goodsListBean.goodsName, "" + goodsListBean.bigCount, "" + goodsListBean.goodsCount, "" + goodsListBean.wholesalePrice, "" + goodsListBean.wholesaleMoney));

            // The emptiness check runs on the raw value, so a remark stored as the text "null"
            // still produces a row, just with nothing after the label.
            if (!TextUtils.isEmpty(goodsListBean.remark)) {
                // These assignments rewrite the goods item held by printEntity, so later renders
                // of the same entity see the empty strings.
                if (goodsListBean.remark.equals("null")) {
                    goodsListBean.remark = "";
                }

                // billDate must be non-null whenever the remark is non-empty, because equals is
                // called on it.
                if (goodsListBean.billDate.equals("null")) {
                    goodsListBean.billDate = "";
                }
                TextView remark_2 = new TextView(mcontext);
                // With no date the row holds only the labelled remark; otherwise the date follows
                // after six spaces. Both variants get the bottom_line background and 50 pixels of
                // bottom padding.
                if (TextUtils.isEmpty(goodsListBean.billDate)) {
                    remark_2.setText("备注:" + goodsListBean.remark);
                    remark_2.setBackground(mcontext.getResources().getDrawable(R.drawable.bottom_line));
                    remark_2.setPadding(0, 0, 0, 50);
                } else {
                    remark_2.setText("备注:" + goodsListBean.remark + "      " + goodsListBean.billDate);
                    remark_2.setBackground(mcontext.getResources().getDrawable(R.drawable.bottom_line));
                    remark_2.setPadding(0, 0, 0, 50);
                }

                // The layout's line view is hidden as soon as any item has a remark row; each
                // remark row draws its own bottom_line background.
                View line = view.findViewById(R.id.line);
                line.setVisibility(View.GONE);
                // Remark text is set 6 sp smaller than PrintContent.textsize_1_3.
                remark_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, PrintContent.textsize_1_3 - 6);
                remark_2.setTextColor(mcontext.getResources().getColor(R.color.text_color_333));
                table_head.addView(remark_2);
            }
        }

        String in_basket = printEntity.in_basket;
        String out_basket = printEntity.out_basket;
        String surplus_basket = printEntity.surplus_basket;

        // The same exact-"0" rule as in getBitmap decides whether the basket block shows.
        if (in_basket.equals("0") && out_basket.equals("0")) {
            ll_basket.setVisibility(View.GONE);
        } else {
            ll_basket.setVisibility(View.VISIBLE);
            String totalMoney = printEntity.totalMoney;
            tv_in_basket.setText("押筐费:\n+" + in_basket);
            tv_out_basket.setText("筐费抵扣:\n" + out_basket);
            tv_surplus_basket.setText("筐费合计:\n" + surplus_basket);
            tv_total_cal_money.setText(totalMoney);
        }

        // phone and shopUserName are joined with a space and are not null-guarded here, so a null
        // in either prints as null.
        phone_uname.setText("手机：" + printEntity.phone + " " + printEntity.shopUserName);

        shopname.setText(printEntity.shopName);
        name.setText("客户：" + printEntity.customerName);
        date.setText("采购日期:" + printEntity.printDate);
        total_count.setText(printEntity.totalData.totalBigCount);

        // A null conversion result falls back to getBitmapByView on the scrollView, as in the
        // other renderers.
        bitmap = PrintContent.convertViewToBitmap(view);
        if (bitmap == null) {
            ScrollView parent = view.findViewById(R.id.scrollView);
            //小票进行截屏,打印出来以及展示的图片全是截取屏幕的
            Bitmap bitmapByView = PrintContent.getBitmapByView(parent);
            return bitmapByView;
        } else {
            return bitmap;
        }
    }

    /**
     * Renders a supplier settlement from the given bean rather than from printEntity. It fills the
     * header, goods details, a fee list and totals on pj5, then converts the view to an image.
     * getBillMain, its create_time, count_way and fee amounts, and getBillDetails and getBillFees
     * must all be non-null.
     */
    public static Bitmap getBitmap5(Context mcontext, ProviderGoodsSumBean providerGoodsSumBean) {


        Bitmap bitmap = null;
        View view;
        view = View.inflate(mcontext, R.layout.pj5, null);
        TextView tv_maker = view.findViewById(R.id.tv_maker);
        TextView shopname = view.findViewById(R.id.shopname);
        TextView tv_create_date = view.findViewById(R.id.tv_create_date);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        View line_2 = view.findViewById(R.id.line_2);

        List<FeeItemBean> mData = new ArrayList<>();

        // The maker line ends with a newline, as the seller line written by setUserNamePrintDate
        // does.
        tv_maker.setText("制单人:" + providerGoodsSumBean.getBillMain().getCreate_user() + "\n");
        // Only the text before the first "T" is kept; a create_time without a T is used whole.
        tv_create_date.setText("结算日期 " + providerGoodsSumBean.getBillMain().getCreate_time().split("T")[0]);
        String date = providerGoodsSumBean.getBillMain().getCreate_time().split("T")[0];
        // line_2 and the remark text change only when a non-empty remark exists; otherwise both
        // keep their layout defaults.
        if (providerGoodsSumBean.getBillMain().getRemark() != null && !TextUtils.isEmpty(providerGoodsSumBean.getBillMain().getRemark())) {
            line_2.setVisibility(View.VISIBLE);
            tv_remark.setText(providerGoodsSumBean.getBillMain().getRemark());
        }

        // The adapter gets a new list object holding the same detail items, so list changes made
        // through the adapter do not reach the bean's list.
        List<ProviderGoodsSumBean.BillDetailsBean> goodsList = new ArrayList<>();
        goodsList.addAll(providerGoodsSumBean.getBillDetails());
        RecyclerView recycle_view_goods = view.findViewById(R.id.recycle_view_goods);
        recycle_view_goods.setLayoutManager(new LinearLayoutManager(mcontext));
        recycle_view_goods.setAdapter(new AdapterBillSalePrintList(goodsList));

        RecyclerView recycle_view = view.findViewById(R.id.recycle_view);

        mData.clear();
        // Each fixed fee is listed only when its amount parses to a non-zero number: "0.00" is
        // skipped, "-5" is listed. parseDouble throws on null or non-numeric text. Fixed fees use
        // type 0 and the bill date with its hyphens replaced by dots.
        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getService_fee()) != 0)
            mData.add(new FeeItemBean(0, "代办费", providerGoodsSumBean.getBillMain().getServicefee_ratio() + "", providerGoodsSumBean.getBillMain().getService_type(), providerGoodsSumBean.getBillMain().getService_fee(), date.replace("-", ".")));

        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getUnload_fee()) != 0)
            mData.add(new FeeItemBean(0, "卸车费", providerGoodsSumBean.getBillMain().getUnload_ratio(), providerGoodsSumBean.getBillMain().getUnload_type(), providerGoodsSumBean.getBillMain().getUnload_fee(), date.replace("-", ".")));

        if (Double.parseDouble(providerGoodsSumBean.getBillMain().getTax_fee()) != 0)
            mData.add(new FeeItemBean(0, "税费", providerGoodsSumBean.getBillMain().getTax_ratio(), "", providerGoodsSumBean.getBillMain().getTax_fee(), date.replace("-", ".")));

        // Extra fees use type 1, blank ratio and type fields, and their own fee_date as given.
        // Zero amounts are skipped the same way as the fixed fees.
        for (int i = 0; i < providerGoodsSumBean.getBillFees().size(); i++) {
            if (Double.parseDouble(providerGoodsSumBean.getBillFees().get(i).getMoney()) != 0)
                mData.add(new FeeItemBean(1, providerGoodsSumBean.getBillFees().get(i).getName(), "", "", providerGoodsSumBean.getBillFees().get(i).getMoney(), providerGoodsSumBean.getBillFees().get(i).getFee_date()));
        }

        recycle_view.setLayoutManager(new LinearLayoutManager(mcontext));
        recycle_view.setAdapter(new AdapterBillPayPrintList(mData));
        TextView jine = view.findViewById(R.id.jine);
        TextView jine1 = view.findViewById(R.id.jine1);
        TextView jine2 = view.findViewById(R.id.jine2);

        // The empty-string prefix turns the sale amount into text whatever type its getter
        // returns, while weight and money are set from their getters directly.
        jine.setText("" + providerGoodsSumBean.getBillMain().getSale_amount());
        jine1.setText(providerGoodsSumBean.getBillMain().getSale_weight());
        jine2.setText(providerGoodsSumBean.getBillMain().getSale_money());

        TextView tv_total_fee = view.findViewById(R.id.tv_total_fee);
        tv_total_fee.setText(providerGoodsSumBean.getBillMain().getBalance());

        // When count_way is exactly 按车次 the title uses the batch number. Any other value builds a
        // start-to-end title from the date text before each T, so start_date and end_date must
        // then be non-null; a null count_way throws.
        if (providerGoodsSumBean.getBillMain().getCount_way().equals("按车次")) {
            shopname.setText(providerGoodsSumBean.getBillMain().getProvider_name() + " " + providerGoodsSumBean.getBillMain().getBatchno() + "车结算单");
        } else {
            shopname.setText(providerGoodsSumBean.getBillMain().getProvider_name() + " " + providerGoodsSumBean.getBillMain().getStart_date().split("T")[0] + "至" + providerGoodsSumBean.getBillMain().getEnd_date().split("T")[0] + "结算单");
        }


        //转换成大图
        bitmap = PrintContent.convertViewToBitmap(view);
        // A null conversion result falls back to getBitmapByView on the scrollView.
        if (bitmap == null) {
            //小票进行截屏,打印出来以及展示的图片全是截取屏幕的
            ScrollView parent = view.findViewById(R.id.scrollView);
            Bitmap bitmapByView = PrintContent.getBitmapByView(parent);
            return bitmapByView;
        } else {
            return bitmap;
        }
    }

    //设置制单人以及打印时间
    public static void setUserNamePrintDate(View view, PrintEntity printEntity) {
        TextView saller_name = view.findViewById(R.id.saller_name);
        TextView saller_time = view.findViewById(R.id.saller_time);
        String uName = printEntity.shopUserName == null ? "" : printEntity.shopUserName;
        saller_name.setText("销售员:" + uName + "\n");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        saller_time.setText("打印日期 " + date);
    }

    /**
     * Works like getBitmap3, but on pj4_v2 with ctv4 rows and no remark rows; an item with a
     * non-empty name also gets its own text line above its row.
     */
    public static Bitmap getBitmap4(Context mcontext) {
        Bitmap bitmap = null;
        View view;
        view = View.inflate(mcontext, R.layout.pj4_v2, null);

        //设置制单人以及打印时间
        setUserNamePrintDate(view, printEntity);

        TableLayout table_head = view.findViewById(R.id.table_head);
        TextView name = view.findViewById(R.id.name);
        TextView shopname = view.findViewById(R.id.shopname);
        TextView phone_uname = view.findViewById(R.id.phone_uname);
        TextView total_count = view.findViewById(R.id.total_count);
        TextView total_weight = view.findViewById(R.id.total_weight);
        TextView total_sale_money = view.findViewById(R.id.total_sale_money);
        TextView date = view.findViewById(R.id.date);

        LinearLayout ll_basket = view.findViewById(R.id.ll_basket);
        TextView tv_in_basket = view.findViewById(R.id.tv_in_basket);
        TextView tv_out_basket = view.findViewById(R.id.tv_out_basket);
        TextView tv_surplus_basket = view.findViewById(R.id.tv_surplus_basket);
        TextView tv_total_cal_money = view.findViewById(R.id.tv_total_cal_money);

        //goodsList
        total_weight.setText(printEntity.totalData.totalGoodsCount);
        total_sale_money.setText(printEntity.totalData.totalWholesaleMoney);

        for (PrintEntity.GoodsListBean goodsListBean : printEntity.goodsList) {

            // An item with an empty name gets only the ctv4 row; the name is passed to ctv4 either
            // way.
            if (!TextUtils.isEmpty(goodsListBean.goodsName)) {
                TextView goods_name = new TextView(mcontext);
                goods_name.setText(goodsListBean.goodsName);
                goods_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, PrintContent.textsize_2_4);
                goods_name.setTextColor(mcontext.getResources().getColor(R.color.text_color_333));
                table_head.addView(goods_name);

            }
            table_head.addView(PrintContent.ctv4(mcontext, goodsListBean.goodsName, "" + goodsListBean.bigCount, "" + goodsListBean.goodsCount, "" + goodsListBean.wholesalePrice, "" + goodsListBean.wholesaleMoney));
        }
        String in_basket = printEntity.in_basket;
        String out_basket = printEntity.out_basket;
        String surplus_basket = printEntity.surplus_basket;

        // The same exact-"0" basket rule as in the other renderers applies.
        if (in_basket.equals("0") && out_basket.equals("0")) {
            ll_basket.setVisibility(View.GONE);
        } else {
            ll_basket.setVisibility(View.VISIBLE);
            String totalMoney = printEntity.totalMoney;
            tv_in_basket.setText("押筐费:\n+" + in_basket);
            tv_out_basket.setText("筐费抵扣:\n" + out_basket);
            tv_surplus_basket.setText("筐费合计:\n" + surplus_basket);
            tv_total_cal_money.setText(totalMoney);
        }


        phone_uname.setText("手机：" + printEntity.phone + " " + printEntity.shopUserName);
        shopname.setText(printEntity.shopName);
        name.setText("客户：" + printEntity.customerName);
        date.setText("采购日期:" + printEntity.printDate);
        total_count.setText(printEntity.totalData.totalBigCount);
        // A null conversion result falls back to getBitmapByView on the scrollView.
        bitmap = PrintContent.convertViewToBitmap(view);
        if (bitmap == null) {
            ScrollView parent = view.findViewById(R.id.scrollView);
            //小票进行截屏,打印出来以及展示的图片全是截取屏幕的
            Bitmap bitmapByView = PrintContent.getBitmapByView(parent);
            return bitmapByView;
        } else {
            return bitmap;
        }
    }

    /**
     * Fills pj2_v2 from printEntity with one ctv2 row per goods item, then the basket block,
     * contact, order remark and date, and converts the view. Unlike getBitmap3 and getBitmap4 it
     * writes no weight or money totals, and tv_total_money receives totalBigCount.
     */
    public static Bitmap getBitmap2(Context mcontext) {
        Bitmap bitmap = null;
        View view;

        view = View.inflate(mcontext, R.layout.pj2_v2, null);

        //设置制单人以及打印时间
        setUserNamePrintDate(view, printEntity);

        TableLayout table_head = view.findViewById(R.id.table_head);
        TextView name = view.findViewById(R.id.name);
        TextView shopname = view.findViewById(R.id.shopname);
        TextView phone_uname = view.findViewById(R.id.phone_uname);
        TextView total_money = view.findViewById(R.id.tv_total_money);
        TextView date = view.findViewById(R.id.date);

        LinearLayout ll_basket = view.findViewById(R.id.ll_basket);
        TextView tv_in_basket = view.findViewById(R.id.tv_in_basket);
        TextView tv_out_basket = view.findViewById(R.id.tv_out_basket);
        TextView tv_surplus_basket = view.findViewById(R.id.tv_surplus_basket);
        TextView tv_total_cal_money = view.findViewById(R.id.tv_total_cal_money);

        TextView tv_remark = view.findViewById(R.id.tv_remark);

        //goodsList
        for (PrintEntity.GoodsListBean goodsListBean : printEntity.goodsList) {
            table_head.addView(PrintContent.ctv2(mcontext, goodsListBean.goodsName, "" + goodsListBean.bigCount, "" + goodsListBean.goodsCount, "" + goodsListBean.wholesalePrice, "" + goodsListBean.wholesaleMoney));
        }
        String in_basket = printEntity.in_basket;
        String out_basket = printEntity.out_basket;
        String surplus_basket = printEntity.surplus_basket;
        String remark = printEntity.remark;

        // The basket block shows unless both values are exactly "0"; a null in_basket throws
        // NullPointerException.
        if (in_basket.equals("0") && out_basket.equals("0")) {
            ll_basket.setVisibility(View.GONE);
        } else {
            ll_basket.setVisibility(View.VISIBLE);
            String totalMoney = printEntity.totalMoney;
            tv_in_basket.setText("押筐费:\n+" + in_basket);
            tv_out_basket.setText("筐费抵扣:\n" + out_basket);
            tv_surplus_basket.setText("筐费合计:\n" + surplus_basket);
            tv_total_cal_money.setText(totalMoney);
        }


        phone_uname.setText("手机：" + printEntity.phone + " " + printEntity.shopUserName);
        shopname.setText(printEntity.shopName);
        name.setText("客户：" + printEntity.customerName);
        // A null or empty order remark hides the line; otherwise the remark is shown with its
        // label.
        if (remark == null || TextUtils.isEmpty(remark)) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setText("订单备注：" + remark);
        }
        date.setText("采购日期:" + printEntity.printDate);
        total_money.setText(printEntity.totalData.totalBigCount);

        bitmap = PrintContent.convertViewToBitmap(view);
        // A null conversion result falls back to getBitmapByView on the scrollView.
        if (bitmap == null) {
            ScrollView parent = view.findViewById(R.id.scrollView);
            //小票进行截屏,打印出来以及展示的图片全是截取屏幕的
            Bitmap bitmapByView = PrintContent.getBitmapByView(parent);
            return bitmapByView;
        } else {
            return bitmap;
        }
    }


    /**
     * Optional callbacks, each called with a null View and only on the ESC path. The printing one
     * runs before the send, the failed one from the listener passed to sendDataImmediately, and
     * the succeeded one when that call returns true. Being static, they stay set across activity
     * instances until replaced.
     */
    public static View.OnClickListener handlerPrintIngClick;
    public static View.OnClickListener handlerPrintFailedClick;
    public static View.OnClickListener handlerPrintSucceedClick;

    /**
     * The entity is stored before startActivity so that onCreate finds it. The Intent carries no
     * extras and no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity.
     */
    public static void start(Context context, PrintEntity printEntity) {
        BlueToothSetting.printEntity = printEntity;
        context.startActivity(new Intent(context, BlueToothSetting.class));
    }
}
