package com.mobile.lnappcompany.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mobile.lnappcompany.entity.VersionUpdateBean;

/**
 * 版本更新检查: compares the server's Android version with the installed version name.
 */
public class UpdateManager {
    private static UpdateManager instance;
    private Context mContext;
    private VersionUpdateBean mUpdateBean;

    private UpdateManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The instance is kept; each call gives it the latest server answer.
     */
    public static UpdateManager getInstance(Context context, VersionUpdateBean updateBean) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        instance.mUpdateBean = updateBean;
        return instance;
    }

    /**
     * True only when the server version is higher than the installed one, compared number by
     * number ("1.10.0" is higher than "1.9.2").
     */
    public boolean hasNewVersion() {
        if (mUpdateBean == null || mUpdateBean.getAndroid_version() == null) {
            return false;
        }
        return compareVersion(mUpdateBean.getAndroid_version(), getVersionName()) > 0;
    }

    private String getVersionName() {
        try {
            String name = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static int compareVersion(String v1, String v2) {
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? toNumber(a[i]) : 0;
            long y = i < b.length ? toNumber(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    // 只取开头的数字, "2-beta" 为 2
    private static long toNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
