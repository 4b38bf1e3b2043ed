/*
 * Stand-in for the logging framework's log categories (outside code): the names under which log
 * lines are kept and uploaded.
 */
package com.alipay.mobile.common.logging.api;

public class LogCategory {
    public static final String CATEGORY_NETWORK = "network";
    public static final String CATEGORY_PERFORMANCE = "performance";
    public static final String CATEGORY_FOOTPRINT = "footprint";
    public static final String CATEGORY_BEHAVIOUR = "behavior";
    public static final String CATEGORY_EXCEPTION = "exception";
    public static final String CATEGORY_KEYBIZTRACE = "keybiztrace";
    public static final String CATEGORY_APPLOG = "applog";
}
