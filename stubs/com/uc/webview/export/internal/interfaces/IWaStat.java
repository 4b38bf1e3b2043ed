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

        public static void stat(String key, String value, int count) {
            stat(key);
        }

        /** Saving and uploading the stats are the SDK's stats service's, which is not here. */
        public static void saveData() {
        }

        public static void saveData(boolean force) {
        }

        public static void upload() {
        }

        /** A stat with its values: counted under its name. */
        public static void statAKV(android.util.Pair<String, ? extends Map<String, String>> stat) {
            if (stat != null) {
                stat(stat.first);
            }
        }
    }
}
