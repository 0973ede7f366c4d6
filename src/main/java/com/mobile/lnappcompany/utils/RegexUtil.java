package com.mobile.lnappcompany.utils;

/**
 * 正则表达式
 */
public class RegexUtil {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    public static final String MOBILE = "^1[3-9]\\d{9}$";
}
