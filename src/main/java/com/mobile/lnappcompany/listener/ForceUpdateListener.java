/*
 * Hands back, as one boolean, whether an update must be forced.
 */
package com.mobile.lnappcompany.listener;

public interface ForceUpdateListener {
    void isForUpdate(boolean forceUpdate);
}
