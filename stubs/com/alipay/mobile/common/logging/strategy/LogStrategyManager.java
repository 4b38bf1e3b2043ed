/*
 * Stand-in for the logging framework's upload strategy (outside code): positive diagnosis (which
 * lifts the daily upload cap) is off; no strategy server is here, so a strategy query asks none.
 */
package com.alipay.mobile.common.logging.strategy;

public class LogStrategyManager {
    private static final LogStrategyManager INSTANCE = new LogStrategyManager();
    private volatile boolean positiveDiagnose;

    public static LogStrategyManager getInstance() {
        return INSTANCE;
    }

    public boolean isPositiveDiagnose() {
        return positiveDiagnose;
    }

    public void queryStrategy(String reason, boolean force) {
    }
}
