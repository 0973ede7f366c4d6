/*
 * Stores string settings in one private SharedPreferences file through a single app-wide instance.
 * Writes are staged: put creates a shared Editor on first use and adds to it, and save commits
 * everything staged and drops the editor so the next put starts fresh. Until save runs, getString
 * still returns the old values.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.lnappcompany.activity.App;

/**
 * 设备设置（如蓝牙打印机名称和地址）的存取：put(...) 可连写，save() 后写入。
 */
public class SPHelper {

    private static final String SP_NAME = "sp_device";
    private static SPHelper instance;

    private final SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private SPHelper(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPHelper getInstance() {
        if (instance == null) {
            // Takes its context from App, so App.getContext() must return a context before the
            // first call.
            instance = new SPHelper(App.getContext().getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public synchronized SPHelper put(String key, String value) {
        if (editor == null) {
            editor = sp.edit();
        }
        editor.putString(key, value);
        return this;
    }

    /** 写入 put 过的值 */
    public synchronized void save() {
        if (editor != null) {
            // commit writes synchronously and blocks the calling thread until the file is written.
            editor.commit();
            editor = null;
        }
    }
}
