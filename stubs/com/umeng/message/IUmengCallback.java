/* Stand-in for Umeng push's IUmengCallback (not served by any registry here): the outcome of
   switching push on or off. */
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
