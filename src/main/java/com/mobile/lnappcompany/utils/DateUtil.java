/*
 * Builds and reformats yyyy-MM-dd date strings from the device clock and default time zone,
 * creating a new SimpleDateFormat on each call so calls from different threads never share one
 * formatter.
 */
package com.mobile.lnappcompany.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，日期字符串统一为 yyyy-MM-dd
 */
public class DateUtil {

    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /** 今天，如 "2021-05-10" */
    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN_DATE, Locale.CHINA).format(new Date());
    }

    /** 7 天前的日期 */
    public static String get7DaysAgoDate() {
        return getDaysAgoDate(7);
    }

    /** 30 天前的日期 */
    public static String get30DaysAgoDate() {
        return getDaysAgoDate(30);
    }

    private static String getDaysAgoDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so going back 30 days from early in a
        // month lands in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(PATTERN_DATE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 把 "2021-05-10 12:00:00" 这样的时间转为 "2021年5月10日"，只读开头的日期部分；无法解析时原样返回。
     */
    public static String strToDate(String str) {
        if (str == null) {
            return null;
        }
        // Parsing from position 0 stops after the date and ignores a trailing time; text without a
        // leading date gives null and is returned unchanged. The formatter is lenient by default,
        // so a month of 13 rolls into the next year.
        Date date = new SimpleDateFormat(PATTERN_DATE, Locale.CHINA).parse(str.trim(), new ParsePosition(0));
        if (date == null) {
            return str;
        }
        // M and d drop leading zeros, so month 05 and day 09 print as 5 and 9.
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
    }
}
