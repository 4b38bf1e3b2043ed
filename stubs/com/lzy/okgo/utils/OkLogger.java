/* Stand-in for OkGo (com.lzy.okgo, not served): OkGo's own debug logging switch (no OkGo logs here). */
package com.lzy.okgo.utils;

public class OkLogger {

    public static void debug(boolean isDebug) {
    }
}
