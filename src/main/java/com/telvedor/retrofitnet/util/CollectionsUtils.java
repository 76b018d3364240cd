/*
 * Small helpers that build ordered string parameter maps and check collections for emptiness,
 * treating null as empty.
 */
package com.telvedor.retrofitnet.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionsUtils {

    /**
     * Request parameters from alternating keys and values, e.g. ("id", 5, "token", t) gives
     * {id=5, token=t}. Values are sent as text; a null value leaves its key out.
     */
    public static Map<String, String> generateMap(Object... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // An odd count drops the last key: ("a", 1, "b") gives {a=1}. Keys go through
        // String.valueOf, so a null key becomes "null"; a repeated key keeps its first place but
        // takes the later value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        return map;
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
