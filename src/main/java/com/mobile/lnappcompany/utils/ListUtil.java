/*
 * Lets callers test a possibly null list for elements in one call.
 */
package com.mobile.lnappcompany.utils;

import java.util.List;

public class ListUtil {

    /** null 或没有元素 */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
