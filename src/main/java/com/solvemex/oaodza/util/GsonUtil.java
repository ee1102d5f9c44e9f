/*
 * Converts between JSON text and objects through one shared default Gson instance.
 */
package com.solvemex.oaodza.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * JSON 与对象互转
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        // Use this overload for generic targets, such as a TypeToken type for List<Foo>, since a
        // Class carries no element type.
        return gson.fromJson(json, type);
    }

    /**
     * JSON 数组转成 clazz 的列表；空串得到空列表
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // The text must be a JSON array: an object or a primitive makes getAsJsonArray throw
        // IllegalStateException, and malformed text throws from the parser; elements are added in
        // array order.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
