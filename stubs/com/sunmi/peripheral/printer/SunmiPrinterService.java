/* Stand-in for SunmiPrinterService of the Sunmi built-in printer SDK (no registry here serves it).
   There is no printer head here: a job is taken, kept until the buffer is cleared, and reported done
   through its callback. */
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SunmiPrinterService {

    private final List<Bitmap> buffer = new ArrayList<>();

    public void clearBuffer() throws RemoteException {
        buffer.clear();
    }

    public void printBitmapCustom(Bitmap bitmap, int type, ICallback callback) throws RemoteException {
        buffer.add(bitmap);
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    public void autoOutPaper(ICallback callback) throws RemoteException {
        if (callback != null) {
            callback.onRunResult(true);
        }
    }
}
