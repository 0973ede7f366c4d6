/* Stand-in for ICallback of the Sunmi built-in printer SDK (no registry here serves it): the result
   callback of a print job. */
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public interface ICallback {

    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    void onPrintResult(int code, String msg) throws RemoteException;

    abstract class Stub implements ICallback {
    }
}
