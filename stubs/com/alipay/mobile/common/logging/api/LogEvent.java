/*
 * Stand-in for the logging framework's log event (outside code): a category, a user id, a level
 * and a line, appended to the LogContext.
 */
package com.alipay.mobile.common.logging.api;

public class LogEvent {
    public enum Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    private final String category;
    private final String userId;
    private final Level level;
    private final String message;
    private final long time = System.currentTimeMillis();

    public LogEvent(String category, String userId, Level level, String message) {
        this.category = category;
        this.userId = userId;
        this.level = level;
        this.message = message;
    }

    public String getCategory() { return category; }
    public String getUserId() { return userId; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return time + "|" + category + "|" + level + "|" + (userId == null ? "" : userId) + "|" + message;
    }
}
