/*
 * String checks and joining: isEmpty treats blank text as empty, isNotEmpty applies that test to
 * each argument, and listToString builds a separated list.
 */
package com.syrator.garylianglib.util;

import java.util.List;

public class StringUtil {

    /**
     * Null, "" and text of blanks only count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True when every one of the strings is not empty.
     */
    public static boolean isNotEmpty(String... strs) {
        // With no arguments the loop never runs, so the result is true.
        for (String str : strs) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the items with separator between them, e.g. [a, b] and "," give "a,b"; null gives "".
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                // A null item is appended as the text "null", e.g. [a, null] and "," give
                // "a,null".
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
