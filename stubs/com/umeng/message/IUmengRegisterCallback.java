/* Stand-in for Umeng push's IUmengRegisterCallback (not served by any registry here): the outcome of
   registering the device for push, with the device token on success. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
