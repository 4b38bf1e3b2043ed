/* Stand-in for the UC SDK's statistics: counts each stat key in memory (the stats upload is the SDK's own service, not here). */
package com.uc.webview.export.internal.interfaces;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface IWaStat {

    class WaStat {
        private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

        public static void stat(String key) {
            if (key != null) {
                COUNTS.merge(key, 1, Integer::sum);
            }
        }

        public static void stat(String key, String value) {
            stat(key);
        }
    }
}
