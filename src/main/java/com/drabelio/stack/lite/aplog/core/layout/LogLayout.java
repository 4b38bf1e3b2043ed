/*
 * Carries formatted text from a layout to an appender. The log type setter stores nothing.
 */
package com.drabelio.stack.lite.aplog.core.layout;

public class LogLayout {
    private String content;

    public void setLogType(String logType) {
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
