/*
 * Stand-in for the lite log SDK's log record base (closed SDK): a record of one log type.
 */
package com.drabelio.stack.lite.aplog.core;

public abstract class AbsLog {
    public abstract String getLogType();
}
