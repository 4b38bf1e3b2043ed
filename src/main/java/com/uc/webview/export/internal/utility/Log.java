/*
 * Static logging facade. Each of d, e, i and w picks a level string, asks UCLogger whether that
 * level and tag are enabled, and prints through a UCLogger cached per level. The three-argument
 * forms pass the Throwable along. rInfo always forwards to a reflected proxy method through
 * LogProxy2, then goes to i() once setPrintLog has configured UCLogger, or else queues the entry
 * with UCLogger.addLogItem.
 */
package com.uc.webview.export.internal.utility;

import com.uc.webview.export.annotations.Interface;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCLogger;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

@Interface
public class Log {
    public static final int LOG_LEVEL_I = 0;
    public static final int LOG_LEVEL_W = 0;
    public static final int LOG_LEVEL_E = 0;
    public static final int LOG_LEVEL_D = 0;

    static {
        // This static block precedes the other static initializers in the text, so the binding
        // runs before TAGS is built.
        NativeBridge.bind(Log.class, 963);
    }

    // Method names looked up by LogProxy2
    private static final String[] TAGS = {NativeBridge.getString(34452), NativeBridge.getString(34453), NativeBridge.getString(34454), NativeBridge.getString(34455)};
    /**
     * Set by setPrintLog and read only by enableUCLogger; none of the logging methods here check
     * it.
     */
    private static boolean ucLoggerEnabled = false;
    /**
     * Keyed by level string, not tag, so one logger serves every tag at a level; the tag only
     * affects the enable check.
     */
    private static final ConcurrentHashMap<String, UCLogger>
            loggers = new ConcurrentHashMap<String, UCLogger>();
    private static volatile boolean configured = false;

    private Log() {}

    private static UCLogger getLogger(String level, String tag) {
        // A disabled level and tag pair returns null without touching the cache, and the callers
        // then print nothing.
        if (UCLogger.enable(level, tag)) {
            if (loggers.containsKey(level)) {
                return loggers.get(level);
            }
            UCLogger logger = UCLogger.create(level);
            loggers.put(level, logger);
            return logger;
        }
        return null;
    }

    public static void d(String tag, String msg) {
        UCLogger logger = getLogger(NativeBridge.getString(34456), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[0]);
        }
    }

    public static void e(String tag, String msg) {
        UCLogger logger = getLogger(NativeBridge.getString(34458), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[0]);
        }
    }

    public static boolean enableUCLogger() {
        return ucLoggerEnabled;
    }

    public static void i(String tag, String msg) {
        UCLogger logger = getLogger(NativeBridge.getString(34460), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[0]);
        }
    }

    public static void rInfo(String tag, String msg) {
        rInfo(tag, msg, null);
    }

    public static void setPrintLog(boolean b, Object[] obj) {
        ucLoggerEnabled = b;
        // Only a five-element array configures UCLogger; element 0 is overwritten with the flag
        // before setup, and configured turns true, which switches rInfo to i().
        if (obj != null && obj.length == 5) {
            obj[0] = b;
            UCLogger.setup(obj);
            configured = true;
        }
    }

    public static void w(String tag, String warning) {
        UCLogger logger = getLogger(NativeBridge.getString(34464), tag);
        if (logger != null) {
            logger.print(tag, warning,
                    new Throwable[0]);
        }
    }

    public static void rInfo(String tag, String msg, Throwable th) {
        // The proxy call happens first on every rInfo, whatever configured says.
        LogProxy2.invokeLog(tag, msg, th);
        if (configured) {
            i(tag, msg, th);
            return;
        }
        // Before configuration, the tag is prefixed with UCCyclone.logExtraTag, with a fixed
        // string standing in for a null tag, and the entry goes to UCLogger.addLogItem.
        String prefixedTag = new StringBuilder().append(UCCyclone.logExtraTag).append(tag == null ? NativeBridge.getString(34462) :
                tag).toString();
        UCLogger.addLogItem(NativeBridge.getString(34463),
                prefixedTag, msg, th);
    }

    public static void d(String tag, String msg, Throwable th) {
        UCLogger logger = getLogger(NativeBridge.getString(34457), tag);
        if (logger != null) {
            // Wraps th in a one-element array even when it is null, while the two-argument forms
            // pass an empty array.
            logger.print(tag, msg,
                    new Throwable[]{th});
        }
    }

    public static void e(String tag, String msg, Throwable th) {
        UCLogger logger = getLogger(NativeBridge.getString(34459), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[]{th});
        }
    }

    public static void i(String tag, String msg, Throwable th) {
        UCLogger logger = getLogger(NativeBridge.getString(34461), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[]{th});
        }
    }

    public static void w(String tag, String msg, Throwable th) {
        UCLogger logger = getLogger(NativeBridge.getString(34465), tag);
        if (logger != null) {
            logger.print(tag, msg,
                    new Throwable[]{th});
        }
    }

    // Forwards log entries to static methods of a class looked up by reflection
    static final class LogProxy2 {
        /**
         * Four slots indexed like TAGS; a slot stays null if its lookup fails.
         */
        private static final Method[] methods = new Method[4];

        static {
            try {
                // If this class cannot be found, all four slots stay null and only a stack trace
                // is printed.
                Class<?> logProxyClass = Class.forName(NativeBridge.getString(48225));
                Class<?>[] paramTypes = new Class[]{String.class, String.class, Throwable.class};

                loadMethod(0, logProxyClass, paramTypes);
                loadMethod(1, logProxyClass, paramTypes);
                loadMethod(2, logProxyClass, paramTypes);
                loadMethod(3, logProxyClass, paramTypes);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        /**
         * Tries getDeclaredMethod first, which finds any visibility on this class only, then
         * getMethod, which finds public methods including inherited ones.
         */
        private static void loadMethod(int i, Class<?> cls, Class<?>[] params) {
            String methodKey = TAGS[i];

            try {
                Method method = cls.getDeclaredMethod(methodKey, params);
                methods[i] = method;
                return;
            } catch (Throwable t) {
                // fall back to getMethod
            }

            try {
                methods[i] = cls.getMethod(methodKey, params);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        public static void invokeLog(String tag, String msg, Throwable th) {
            try {
                // Only slot 1 is used; a null slot or a failing call throws, which is printed and
                // swallowed, so logging never throws to its caller.
                methods[1].invoke(null, tag, msg, th);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
