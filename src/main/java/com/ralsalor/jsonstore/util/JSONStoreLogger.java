/*
 * Hands out one JSONStoreLogger per logger ID. Each instance is created on first request and
 * cached in a static map, so later calls with the same ID return the same object.
 */
package com.ralsalor.jsonstore.util;

import com.ralsalor.common.Logger;

import java.util.HashMap;

import strings.NativeBridge;

public class JSONStoreLogger {
    static {
        Logger.getInstance(NativeBridge.a(26498));
    }

    private static final HashMap<String, JSONStoreLogger> loggers = new HashMap<String, JSONStoreLogger>();

    /**
     * Synchronized so that two threads asking for a new ID at the same time cannot both miss the
     * map and create separate instances.
     */
    public static synchronized JSONStoreLogger getLogger(String loggerID) {
        JSONStoreLogger loggerInstance = loggers.get(loggerID);
        if (loggerInstance == null) {
            loggerInstance = new JSONStoreLogger(loggerID);
            loggers.put(loggerID, loggerInstance);
        }
        return loggerInstance;
    }

    private JSONStoreLogger(String name) { }
}
