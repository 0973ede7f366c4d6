/*
 * Persists Serializable objects as Base64 text in a private SharedPreferences file, through one
 * app-wide instance. saveObject serializes and commits under a key; readObject decodes,
 * deserializes and casts back, so the caller's type must match what was saved under that key.
 * Failures on either side are logged and swallowed rather than thrown, and commit writes
 * synchronously on the calling thread.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mobile.lnappcompany.activity.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把对象序列化后保存在本地（如挂单列表），对象及其字段都必须实现 Serializable。
 */
public class SharePHelper {

    private static final String SP_NAME = "sp_object";
    private static SharePHelper instance;

    private final SharedPreferences sp;

    private SharePHelper(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharePHelper instance() {
        if (instance == null) {
            instance = new SharePHelper(App.getContext().getApplicationContext());
        }
        return instance;
    }

    /** 保存对象；null 时删除该 key */
    public void saveObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            // NO_WRAP keeps the Base64 text on one line; a serialization failure skips this write
            // and leaves the previous value under the key.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            LogTagUtils.logInfo("saveObject " + key + " fail: " + e);
        }
    }

    /** 读取保存的对象；没有保存过或无法读出时返回 defValue */
    @SuppressWarnings("unchecked")
    public <T> T readObject(String key, T defValue) {
        String data = sp.getString(key, null);
        if (data == null) {
            return defValue;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            // The unchecked cast does not check T, so a type mismatch surfaces later as
            // ClassCastException where the caller uses the result, not here.
            T object = (T) ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            // Corrupt data, or bytes that cannot be read back as the stored class, give defValue,
            // and the unreadable entry stays stored.
            LogTagUtils.logInfo("readObject " + key + " fail: " + e);
            return defValue;
        }
    }
}
