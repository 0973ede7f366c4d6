/*
 * Hands the listener the object tied to a copy-to-package operation.
 */
package com.mobile.lnappcompany.listener;

public interface OnCopyPublicFile2PackageListener {
    void onCopyPublicFile2Package(Object objClass);
}
