/*
 * Stand-in for the Youku player's list helper (outside code).
 */
package com.youku.playerservice.util;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
