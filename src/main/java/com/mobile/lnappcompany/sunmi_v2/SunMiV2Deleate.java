/*
 * Drives the built-in printer on SUNMI devices through the SUNMI printer service, keeping the
 * connected service in a shared static field. initV2Printer must run before printing: it binds the
 * service and, after each disconnect, schedules a rebind 15 seconds later. The two print methods
 * render a receipt bitmap, convert it to grayscale, scale it to 383 pixels wide and send it. The
 * print callback then feeds paper through feedPaper. Until the first connection arrives, printing
 * only shows a "not connected" toast. getSN separately reads the device serial number.
 */
package com.mobile.lnappcompany.sunmi_v2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gprinter.command.GpUtils;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.blue.BlueToothSetting;
import com.sunmi.peripheral.printer.ICallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SunMiV2Deleate {
    /**
     * Set only in onConnected, so it stays null until a bind succeeds; every print and feed method
     * checks it first.
     */
    public static SunmiPrinterService service;
    /**
     * Kept static so the delayed rebind in onDisconnected can pass the same callback instance
     * again.
     */
    private static InnerPrinterCallback innerPrinterCallback;

    public static SunmiPrinterService getService() {
        return service;
    }

    // 判断是否是SUNMI的机器
    public static boolean isSunMi() {
        // Exact, case-sensitive comparison of the device brand with "SUNMI".
        return android.os.Build.BRAND.equals("SUNMI");
    }

    // 初始化内置打印机
    public static void initV2Printer(final Context context) {
        innerPrinterCallback = new InnerPrinterCallback() {
            @Override
            protected void onConnected(SunmiPrinterService sunmiPrinterService) {
                service = sunmiPrinterService;
                // Also raises the shared MainActivity.isConnect flag for other screens to read.
                MainActivity.isConnect = true;
                LogUtils.log(Log.INFO, "打印机 连接成功");
                ToastUtils.showLong("内置 打印机 连接成功");
            }

            @Override
            protected void onDisconnected() {
                LogUtils.log(Log.INFO, "打印机 异常断开连接，15s 后重连");
                ToastUtils.showLong("内置 打印机 异常断开连接，15s 后重连");
                // The no-argument Handler uses the looper of the thread running onDisconnected.
                // The runnable rebinds with the same callback, so each later disconnect schedules
                // another retry 15000 ms after it happens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.log(Log.INFO, "打印机 重连中");
                        ToastUtils.showLong("内置 打印机 重连中");
                        try {
                            InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
                        } catch (InnerPrinterException e) {
                            e.printStackTrace();
                        }
                    }
                }, 15000);
            }
        };

        // A bind failure is only printed. service then stays null, and print calls just show the
        // "not connected" toast.
        try {
            InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }


    // 普通打印（选中哪个模板那么就打印哪个）
    public static void printText(String printModule, Activity mActivity) {
        Bitmap bitmap = null;
        try {
            if (service == null) {
                ToastUtils.showLong("内置打印机 未连接");
                return;
            } else {
                if (service != null) {
                    // Drops any leftover data in the printer buffer before the new job is sent.
                    service.clearBuffer();
                    service.clearBuffer();
                }

                // "1"/"模板1" through "5"/"模板5" select templates 1–5. Null, empty or any other value
                // falls back to template 1.
                if (!TextUtils.isEmpty(printModule) && (printModule.equals("1") || printModule.equals("模板1"))) {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 1);
                } else if (!TextUtils.isEmpty(printModule) && (printModule.equals("2") || printModule.equals("模板2"))) {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 2);
                } else if (!TextUtils.isEmpty(printModule) && (printModule.equals("3") || printModule.equals("模板3"))) {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 3);
                } else if (!TextUtils.isEmpty(printModule) && (printModule.equals("4") || printModule.equals("模板4"))) {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 4);
                } else if (!TextUtils.isEmpty(printModule) && (printModule.equals("5") || printModule.equals("模板5"))) {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 5);
                } else {
                    bitmap = BlueToothSetting.getBitmap(mActivity, 1);
                }

                int nWidth = bitmap.getWidth();
                // Height times width divided by the same width gives back the original height. For
                // example, 576×800 gives nHeight 800.
                int nHeight = bitmap.getHeight() * nWidth / bitmap.getWidth();

                LogTagUtils.logInfo("width ==== " + nWidth + " height===========" + nHeight);
                // Scales the height by 390/width and rounds up, then fixes the width at 383. A
                // 576×800 image gives ceil(800×390/576) = ceil(541.67) = 542, so the output is
                // 383×542.
                nHeight = (int) Math.ceil(nHeight * 390.0 / nWidth);
                nWidth = 383;
                Bitmap grayBitmap = GpUtils.toGrayscale(bitmap);
                Bitmap rszBitmap = GpUtils.resizeImage(grayBitmap, nWidth, nHeight);
                LogTagUtils.logInfo("rszBitmap width ==== " + rszBitmap.getWidth() + " height===========" + rszBitmap
                        .getHeight());
                // The copy count comes from printEntity.printNumber. A non-numeric value keeps the
                // default of 1, and zero or a negative value prints nothing.
                int printcount = 1;
                try {
                    printcount = Integer.parseInt(BlueToothSetting.printEntity.printNumber);
                } catch (NumberFormatException e) {
                }
                for (int i = 0; i < printcount; i++) {
                    // Each copy is sent as a separate bitmap job in mode 2. onRunResult feeds
                    // paper whether or not isSuccess is true.
                    service.printBitmapCustom(rszBitmap, 2, new ICallback.Stub() {

                        @Override
                        public void onRunResult(boolean isSuccess) throws RemoteException {
                            SunMiV2Deleate.feedPaper();
                        }

                        @Override
                        public void onReturnString(String value) throws RemoteException {

                        }

                        @Override
                        public void onRaiseException(int code, String msg) throws RemoteException {

                        }

                        @Override
                        public void onPrintResult(int code, String msg) throws RemoteException {

                        }

                    });


                }
            }
        } catch (Exception e) {
            // A failure in any step, such as a null bitmap from getBitmap, is shown in a toast
            // with its full stack trace.
            ToastUtils.showLong("打印失败：" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    // 结算记录里面打印模板5
    public static void printTextBill(ProviderGoodsSumBean providerGoodsSumBean, Activity mActivity) {
        try {
            if (service == null) {
                ToastUtils.showLong("内置打印机 未连接");
                return;
            } else {
                if (service != null) {
                    service.clearBuffer();
                    service.clearBuffer();
                }

                // The bitmap is built from providerGoodsSumBean and scaled the same way as in
                // printText, for example 576×800 to 383×542.
                Bitmap bitmap5 = BlueToothSetting.getBitmap5(mActivity, providerGoodsSumBean);
                int nWidth = bitmap5.getWidth();
                int nHeight = bitmap5.getHeight() * nWidth / bitmap5.getWidth();
                nHeight = (int) Math.ceil(nHeight * 390.0 / nWidth);
                nWidth = 383;
                bitmap5 = GpUtils.resizeImage(GpUtils.toGrayscale(bitmap5), nWidth, nHeight);

                // Always prints exactly one copy; printNumber is not read here.
                int printcount = 1;
                for (int i = 0; i < printcount; i++) {
                    service.printBitmapCustom(bitmap5, 2, new ICallback.Stub() {

                        @Override
                        public void onRunResult(boolean isSuccess) throws RemoteException {
                            SunMiV2Deleate.feedPaper();
                        }

                        @Override
                        public void onReturnString(String value) throws RemoteException {

                        }

                        @Override
                        public void onRaiseException(int code, String msg) throws RemoteException {

                        }

                        @Override
                        public void onPrintResult(int code, String msg) throws RemoteException {

                        }

                    });
                }
            }
        } catch (Exception e) {
            ToastUtils.showLong("打印失败：" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    // 走纸进纸
    public static void feedPaper() {
        if (service == null) {
            return;
        }
        try {
            // Calls the service's auto paper-out with a null callback. A RemoteException is
            // ignored, so a failed feed is silent.
            service.autoOutPaper(null);
        } catch (RemoteException e) {
        }
    }

    // 获取设备序列号
    public static String getSN(Activity m) {
        String serial = null;
        // On Android 8.0 and later, reading the serial needs READ_PHONE_STATE. Without that
        // permission, a fixed Chinese message string is returned instead of a serial. Earlier
        // versions read the Build.SERIAL field directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ActivityCompat.checkSelfPermission(m, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return "为获取权限";
            }
            serial = Build.getSerial();
        } else {
            serial = Build.SERIAL;
        }
        return serial;
    }

}
