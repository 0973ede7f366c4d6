package com.ralvatix.demo.gpsdkdemo;

import android.content.Context;

/**
 * 打印部分取 Context 的入口，交给 app 的 Application
 */
public class App {

    public static Context getContext() {
        return com.mobile.lnappcompany.activity.App.getContext();
    }
}
