/*
 * Delivers the finished text of an input as one string.
 */
package com.mobile.lnappcompany.listener;

public interface InputEditListener {
    void onResult(String resultString);
}
