/*
 * Static helpers used across the app: money arithmetic and formatting through BigDecimal built
 * from each double's shortest decimal string, dp-to-pixel conversion, keyboard and clipboard
 * access, list deep copies, MD5 hex digests, cache paths, Uri file names and a server print
 * request. The formatting methods share stripZeros, so a zero result prints as "0" whatever its
 * scale. The class has no fields, so each call stands alone.
 */
package com.mobile.lnappcompany.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.List;

/**
 * 通用工具：金额计算与格式化、尺寸换算、键盘、剪贴板等
 */
public class CommonUtil {

    /*------------------------------ 金额计算（BigDecimal，避免 double 误差） ------------------------------*/

    public static double sum(double d1, double d2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 adds 0.1 and 0.2 exactly
        // and returns 0.3, not 0.30000000000000004; the result is a double again, so later double
        // math can bring error back.
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).doubleValue();
    }

    public static double sub(double d1, double d2) {
        return BigDecimal.valueOf(d1).subtract(BigDecimal.valueOf(d2)).doubleValue();
    }

    /**
     * No rounding is applied before converting back, so 0.1 * 3 gives 0.3.
     */
    public static double mul(double d1, double d2) {
        return BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2)).doubleValue();
    }

    /**
     * d1 / d2，四舍五入保留 scale 位小数。d2 为 0 时抛 ArithmeticException。
     */
    public static double div(double d1, double d2, int scale) {
        // HALF_UP rounds 2 / 3 at scale 2 to 0.67 and 1 / 8 (0.125) to 0.13.
        return BigDecimal.valueOf(d1).divide(BigDecimal.valueOf(d2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /*------------------------------ 格式化 ------------------------------*/

    /** 四舍五入取整，如 12.5 -> "13" */
    public static String format0(double d) {
        // Rounding is done on the exact decimal and HALF_UP rounds away from zero, so -2.5 becomes
        // "-3".
        return BigDecimal.valueOf(d).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** 四舍五入固定两位小数，如 150.5 -> "150.50" */
    public static String format2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 四舍五入最多两位小数并去掉末尾的 0，如 69.50 -> "69.5"，36.00 -> "36" */
    public static String format2Str(double d) {
        // Rounding comes before stripping: 1.005 stays exactly 1.005 through valueOf, rounds to
        // 1.01 and prints "1.01".
        return stripZeros(BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP));
    }

    /** 四舍五入最多四位小数并去掉末尾的 0，如 2.50004 -> "2.5" */
    public static String format4(double d) {
        // A value that rounds to zero, such as 0.00004, prints as "0" through the signum check in
        // stripZeros.
        return stripZeros(BigDecimal.valueOf(d).setScale(4, RoundingMode.HALF_UP));
    }

    /**
     * 数字字符串转为普通写法：不用科学计数法，去掉小数末尾的 0，如 "1.0E7" -> "10000000"，"100.50" -> "100.5"。
     * null、空串和非数字原样返回。
     */
    public static String converNormalStr(String str) {
        // null and "" are returned before parsing; a string of only spaces passes this check,
        // fails to parse after trim and is returned as given.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            // The BigDecimal constructor accepts exponent forms such as "1.0E7" and signs, so
            // "-3.20" becomes "-3.2".
            return stripZeros(new BigDecimal(str.trim()));
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /** 去掉小数末尾的 0 和多余的小数点，如 "12.50" -> "12.5"，"12." -> "12"，"0.0" -> "0" */
    public static String subZeroAndDot1(String s) {
        // indexOf > 0 needs a dot after at least one character, so integers like "100" keep their
        // zeros and ".50" is left as is; the first regex drops trailing zeros, the second a dot
        // left at the end.
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Zero is handled first so every zero value prints as "0"; otherwise trailing zeros are
     * removed and toPlainString turns a result like 1E+3 back into "1000".
     */
    private static String stripZeros(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /*------------------------------ 屏幕与键盘 ------------------------------*/

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Delegates to dip2px, so both names give the same pixel value.
     */
    public static int dp2Px(Context context, int dp) {
        return dip2px(context, dp);
    }

    /** 屏幕高度（px） */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 收起 view 所在窗口的软键盘 */
    public static void hideInputSoftFromWindowMethod(Context context, View view) {
        // Nothing happens when the service or view is missing; the view supplies the window token
        // that picks which window's keyboard closes.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*------------------------------ 其他 ------------------------------*/

    /** 复制文字到剪贴板 */
    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip is labelled "text" and holds content as plain text, replacing the current
            // primary clip.
            cm.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }

    /**
     * 通过序列化深拷贝列表，元素必须实现 Serializable。
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        // Writes the whole list to an in-memory byte stream and reads it back, so mutable elements
        // in the result are new objects; any failure, including a non-Serializable element, is
        // rethrown as IllegalStateException.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            return (List<T>) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException("deepCopy failed", e);
        }
    }

    /** 32 位小写 md5 */
    public static String md5(String str) {
        try {
            // Each byte is masked to 0..255 and printed as two hex digits, giving 32 characters
            // for the 16-byte digest; a null str throws inside the try and comes out as
            // IllegalStateException.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isSdCardExist() {
        // True only when external storage is mounted read-write; a read-only mount counts as
        // absent.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 外部缓存目录，以 "/" 结尾；没有外部缓存时用内部缓存目录 */
    public static String getCacheSDDic(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, which is when the
        // internal cache directory is used.
        java.io.File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** 取 content/file Uri 对应文件的显示名 */
    public static String getFileRealNameFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the name as its last path segment; other Uris are asked for
        // DISPLAY_NAME below.
        if ("file".equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        String name = null;
        // Only the first row is read; when the provider returns no cursor, no row or a null name,
        // the Uri's last path segment is used instead.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name != null ? name : uri.getLastPathSegment();
    }

    /**
     * 网络打印机打印订单：由服务器把订单发到当前用户选的打印机
     */
    public static void printText(final Context context, int orderId) {
        // The order id is sent as a string; the outcome comes back through ICallBack and is shown
        // as a toast on the given context.
        RetrofitHelper.getInstance().printText(new ICallBack() {
            @Override
            public void onSuccess(String json) {
                // The server prints directly, so a success only needs a toast.
                MyToast.showToast(context, "打印成功");
            }

            @Override
            public void onFail(String errorMsg) {
                MyToast.showToast(context, errorMsg);
            }
        }, orderId + "");
    }
}
