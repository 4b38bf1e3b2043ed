/*
 * Stand-in for the framework's string helper: null-safe equality and emptiness, joining, and a
 * collection written out for logs.
 */
package com.alipay.mobile.quinox.utils;

import java.util.Collection;

public class StringUtil {

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String join(Object[] parts, String separator) {
        if (parts == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    public static String collection2String(Collection<?> collection) {
        return collection == null ? "null" : collection.toString();
    }
}
