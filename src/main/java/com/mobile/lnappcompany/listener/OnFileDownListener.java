/*
 * Reports download progress: a status code, the item, a percentage, and current and total sizes.
 */
package com.mobile.lnappcompany.listener;

public interface OnFileDownListener {
    void onFileDownStatus(int status, Object objClass, int loadPercent, long currentSize, long totalSize);
}
