/* Stand-in for InnerPrinterManager of the Sunmi built-in printer SDK (no registry here serves it).
   The built-in printer is a device that is not here, so binding hands the callback a plain
   SunmiPrinterService stand-in on the main thread. */
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public void bindService(Context context, final InnerPrinterCallback callback) throws InnerPrinterException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onConnected(new SunmiPrinterService());
            }
        });
    }
}
