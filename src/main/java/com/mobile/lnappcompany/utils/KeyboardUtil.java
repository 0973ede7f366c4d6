package com.mobile.lnappcompany.utils;

/**
 * 键盘工具。AddBatchSelectProviderActivity 只声明了此类型的字段，没有调用任何成员。
 */
public class KeyboardUtil {
}
