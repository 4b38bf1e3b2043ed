/*
 * Routes integer opcodes between the SDK and the core. init() loads a class through the core class
 * loader, calls a method on it with the singleton, and keeps the returned InvokeObject as the
 * delegate. dispatch() sends SDK calls to that delegate once it is set, or else to handleFallback,
 * which acts only on 9002. invoke() is the reverse path, where the core calls the singleton with
 * opcodes 9100 to 9104. All paths log through logInfo.
 */
package com.uc.webview.export.internal.uc.startup;

import android.content.Context;

import com.uc.webview.export.internal.interfaces.InvokeObject;
import com.uc.webview.export.internal.setup.SetupState;
import com.uc.webview.export.internal.uc.CoreFactory;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.ReflectionUtil;
import com.uc.webview.export.internal.utility.SystemUtil2;

import java.util.HashMap;

import strings.NativeBridge;

/**
 * Opcode-based bridge between the SDK and a handler in the core, which is looked up by reflection.
 */
public final class CoreBridge implements InvokeObject {

    /**
     * The single instance passed to the core in init(), so every call from the core lands on this
     * invoke().
     */
    private static final CoreBridge INSTANCE = new CoreBridge();
    /**
     * Stays null until init() succeeds, and doubles as the flag read by isInitialized and
     * dispatch.
     */
    private static InvokeObject delegate = null;

    /**
     * Registers this instance with the core class via reflection and keeps the handler it returns.
     */
    public static synchronized void init() {
        // Later calls return at once once a handler is set; a failed attempt leaves delegate null,
        // so a later call tries again.
        if (delegate != null) return;

        try {
            // The true argument makes the class initialize before its method is invoked.
            Class<?> cls = Class.forName(NativeBridge.getString(15691), true, SetupState.getCoreClassLoader());
            // The returned object must implement InvokeObject; otherwise the cast throws, the
            // catch logs it and delegate stays null.
            delegate = (InvokeObject) ReflectionUtil.invoke(cls, NativeBridge.getString(15692),
                    new Class[]{InvokeObject.class}, new Object[]{INSTANCE});
        } catch (Throwable t) {
            logInfo(NativeBridge.getString(15693), NativeBridge.getString(15694), t);
        }
    }

    public static boolean isInitialized() {
        return delegate != null;
    }

    /**
     * Handles opcode calls coming from the core.
     */
    @Override
    public final Object invoke(int opcodeId, Object[] params) {
        String logTag = NativeBridge.getString(15704);
        try {
            // Each case casts params by position; a wrong type or a short array throws, which the
            // catch below logs before null is returned.
            switch (opcodeId) {
                // Hands a runnable to SystemUtil2
                case 9100:
                    SystemUtil2.execute((Runnable) params[0]);
                    break;

                // Log entry forwarded from the core
                case 9101:
                    logInfo(
                            (String) params[0],
                            (String) params[1],
                            (Throwable) params[2]
                    );
                    break;

                // Startup timer mark, optionally with a detail string
                case 9102:
                    Integer events = (Integer) params[0];
                    // A one-element array is a plain mark; any longer array reads element 1 as the
                    // detail string.
                    if (params.length == 1)
                        StartupTimer.mark(events);
                    else
                        StartupTimer.markWithDetail(events, (String) params[1]);
                    break;

                // Returns the startup timings
                case 9103:
                    // The only case that returns a value; every other path ends in return null.
                    return StartupTimer.getTimings();

                // Passes a value to SetupState when one is given
                case 9104:
                    Integer epoch = (Integer) params[0];
                    // A null Integer is ignored, leaving SetupState untouched.
                    if (epoch != null)
                        SetupState.updateState(epoch);
                    break;

                // Unknown opcodes are logged with their number and otherwise ignored.
                default:
                    logInfo(
                            logTag,
                            new StringBuilder(NativeBridge.getString(15705))
                                    .append(opcodeId)
                                    .toString(),
                            null
                    );
                    break;
            }
        } catch (Throwable t) {
            logInfo(logTag, NativeBridge.getString(15706), t);
        }

        return null;
    }

    /**
     * Handles opcodes while no core handler is registered.
     */
    private static Object handleFallback(int opcodeId, Object[] params) {
        String logTag = NativeBridge.getString(15700);
        try {
            switch (opcodeId) {
                case 9002:
                    logInfo(logTag,
                            new StringBuilder(NativeBridge.getString(15702))
                                    .append(opcodeId)
                                    .toString(),
                            null);
                    // Only 9002 does work here; it expects a Context at params[0] and a HashMap at
                    // params[1].
                    CoreFactory.initUCMobileWebkitCoreSoEnv((Context) params[0], (HashMap) params[1]);
                    break;
                default:
                    logInfo(logTag,
                            new StringBuilder(NativeBridge.getString(15701))
                                    .append(opcodeId)
                                    .toString(),
                            null);
                    break;
            }
        } catch (Throwable t) {
            logInfo(logTag,
                    new StringBuilder(NativeBridge.getString(15703))
                            .append(opcodeId)
                            .toString(),
                    t);
            // Unlike invoke(), the fallback rethrows after logging, so callers of dispatch see the
            // failure.
            throw t;
        }
        return null;
    }

    /**
     * Main dispatch entry — forwards to the core handler if registered, otherwise uses the fallback.
     */
    public static Object dispatch(int opcodeId, Object[] params) {
        // Every dispatch is logged with its opcode before it is routed.
        logInfo(NativeBridge.getString(15689), new StringBuilder(NativeBridge.getString(15688)).append(opcodeId).toString(), null);

        if (!isInitialized()) {
            logInfo(
                    NativeBridge.getString(15689),
                    new StringBuilder(NativeBridge.getString(15690))
                            .append(opcodeId)
                            .toString(),
                    null
            );
            return handleFallback(opcodeId, params);
        }

        // Once init() has set delegate, the core's handler receives the call, and its return value
        // is passed back unchanged.
        return delegate.invoke(opcodeId, params);
    }

    private static void logInfo(String tag, String msg, Throwable t) {
        Thread thread = Thread.currentThread();
        // Joins fixed strings with the thread id, thread name, tag and message into one line,
        // logged under a single fixed tag, so the caller's tag ends up in the text.
        msg = new StringBuilder(NativeBridge.getString(15695))
                .append(thread.getId())
                .append(NativeBridge.getString(15696))
                .append(thread.getName())
                .append(NativeBridge.getString(15697))
                .append(tag)
                .append(NativeBridge.getString(15698))
                .append(msg)
                .toString();

        Log.i(NativeBridge.getString(15699), msg, t);
    }

}
