/* Stand-in for the UC SDK's statistics: stats are taken and kept nowhere (the stats service and its upload are the SDK's own, not here). */
package com.uc.webview.export.internal.interfaces;

import java.util.Map;

public interface IWaStat {

    class WaStat {
        public static void stat(String key) {
        }

        public static void stat(String key, String value) {
        }

        public static void stat(String key, String value, int count) {
        }

        /** Saving and uploading the stats are the SDK's stats service's, which is not here. */
        public static void saveData() {
        }

        public static void saveData(boolean force) {
        }

        public static void upload() {
        }

        public static void statAKV(android.util.Pair<String, ? extends Map<String, String>> stat) {
        }
    }
}
