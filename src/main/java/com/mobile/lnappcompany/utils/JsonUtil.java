/*
 * Parses JSON text into a generic type with fastjson, keeping the type arguments that a plain
 * Class parameter would lose.
 */
package com.mobile.lnappcompany.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * JSON 解析（fastjson）
 */
public class JsonUtil {

    /**
     * 按 TypeReference 给出的泛型类型解析，如 new TypeReference&lt;MqResult&lt;LoginInfo&gt;&gt;(){}
     */
    public static <T> T parseObject(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }
}
