/*
 * Base class for log sinks: subclasses supply the target file, a file suffix, write and flush, and
 * all of them share the append step in appendToFile.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;

import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;

import java.io.File;

public abstract class Appender {

    protected Context context = null;

    public Appender(Context context) {
        this.context = context;
    }

    /**
     * Appends to the end of the subclass's file. When getLogFile gives null, nothing is written
     * and the method still returns true. Any Throwable is logged and the method returns false.
     */
    protected boolean appendToFile(String content) {
        try {
            File f = getLogFile();
            if (f != null) {
                FileUtil.writeStringToFile(f, content, true);
            }
            return true;
        } catch (Throwable e) {
            TraceLogger.logThrowable(e);
        }
        return false;
    }

    public abstract void flush();

    protected abstract File getLogFile();

    public abstract String getFileSuffix();

    protected abstract void write(String content);
}
