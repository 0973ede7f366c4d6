/*
 * Declares IPrinter as an empty package-private class with no fields or methods.
 */
package com.mobile.lnappcompany.sunmi_v2;

class IPrinter {
}
