/*
 * Stand-in for the lite-process host's main-process server, which spawns, preloads and recycles
 * lite processes. No lite process is spawned here; it holds the main process's background flag and
 * preload index that the receivers set, and logs each step they hand it.
 */
package com.alipay.mobile.liteprocess;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class LiteProcessServerManager {
    private static final String TAG = "LiteProcessServer";
    private static final LiteProcessServerManager INSTANCE = new LiteProcessServerManager();

    public static volatile boolean sMainProcessInBackground = false;
    public static volatile int sPreloadIndexCurrent = 0;

    public static LiteProcessServerManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        LoggerFactory.getTraceLogger().debug(TAG, "start");
    }

    public void registerCallServerBean() {
        LoggerFactory.getTraceLogger().debug(TAG, "registerCallServerBean");
    }

    public void prepareMainProcessBackground() {
        LoggerFactory.getTraceLogger().debug(TAG, "prepareMainProcessBackground");
    }

    public void onMainProcessGotoBackground() {
        LoggerFactory.getTraceLogger().debug(TAG, "onMainProcessGotoBackground");
    }

    public void onMainProcessForeground() {
        LoggerFactory.getTraceLogger().debug(TAG, "onMainProcessForeground");
    }

    public void onKeepAliveAction() {
        LoggerFactory.getTraceLogger().debug(TAG, "onKeepAliveAction");
    }

    public void onKeepAliveAppRemoved() {
        LoggerFactory.getTraceLogger().debug(TAG, "onKeepAliveAppRemoved");
    }
}
