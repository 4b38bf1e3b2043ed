/*
 * Turns one log entry into text. The worker sets the log context right before every format call.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import com.drabelio.stack.lite.aplog.core.AbsLog;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;

public interface AbsLayout<T extends AbsLog> {
    void setLogContext(LogContextImpl logContext);
    LogLayout formatLog(T log);
}
