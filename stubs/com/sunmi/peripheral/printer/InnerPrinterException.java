/* Stand-in for InnerPrinterException of the Sunmi built-in printer SDK (no registry here serves it):
   what a failed bind throws. */
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
}
