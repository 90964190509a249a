/*
 * Static fastjson helpers. jsonToBean and jsonToList parse a string into one object or a list of
 * the given class, and beanToJson writes any object back to a string. Failures propagate to the
 * caller.
 */
package com.talvitro.yg.http98;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

public class JsonMananger {
    private static final String tag = JsonMananger.class.getSimpleName();

    /**
     * 反序列化
     */
    public static <T> T jsonToBean(String jsonData, Class<T> gClass) throws Exception {
        return JSON.parseObject(jsonData, gClass);
    }

    /**
     * 反序列化
     */
    public static <T> List<T> jsonToList(String jsonData, Class<T> gClass) throws Exception {
        return JSON.parseArray(jsonData, gClass);
    }

    /**
     * 序列化
     */
    public static String beanToJson(Object obj) throws Exception {
        return JSON.toJSONString(obj);
    }

    static {
        // Runs once when this class loads, before any helper runs. The flag is fastjson-global, so
        // it also affects fastjson use elsewhere afterward.
        TypeUtils.compatibleWithJavaBean = true;
    }

}
