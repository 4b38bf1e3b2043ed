/*
 * Starts the Bifrost networking layer once per process and wires in its callbacks. Callers get the
 * single shared manager from getInstance and call init, which, holding the manager's lock, runs
 * setupBifrost. That step initialises Bifrost, registers the storage listener, then calls a static
 * no-arg method by reflection on two classes whose names come from decodeFirst and decodeSecond.
 * The initialized flag is copied from Bifrost's own report after setup, so a run that Bifrost does
 * not report as complete leaves it false and a later init tries again. register separately
 * installs an HTTP DNS callback into the StnLogic callback implementation and logs it.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.bifrost.Bifrost;
import com.alipay.bifrost.StnLogicICallBackImpl;
import com.alipay.mars.stn.StnLogic;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * Its only instance state is the initialized flag; the Bifrost and StnLogic objects it drives are
 * reached through their own static accessors.
 */
public class BifrostInitManager {

    /**
     * Written only inside init's synchronized block, from Bifrost.instance().isHasInitBifrost().
     * init reads it once without the lock as a fast path and again under the lock before doing any
     * setup.
     */
    private boolean initialized = false;
    
    /**
     * volatile so a thread that sees a non-null reference in the unlocked check of getInstance
     * also sees a fully constructed object.
     */
    private static volatile BifrostInitManager instance;

    /**
     * Private so getInstance is the only way to obtain a manager.
     */
    private BifrostInitManager(){
        
    }
    
    /**
     * Double-checked locking. The first null test skips the lock once the instance exists. The
     * second test, inside the lock on the class object, stops two threads that both saw null from
     * each creating a manager. Every call therefore returns the same object.
     */
    public static BifrostInitManager getInstance(){
        if (instance != null) {
            return instance;
        }
        
        synchronized (BifrostInitManager.class) {
            if (instance != null) {
                return instance;
            }
            else {
                instance = new BifrostInitManager();
            }
        }
        
        return instance;
    }
    
    /**
     * Initialises Bifrost, then runs two optional hooks by reflection. A failing hook is caught
     * and logged here and does not stop setup. An exception from bifrostInit or from the listener
     * registration is not caught here and reaches init's handler.
     */
    private static void setupBifrost() {
        // Every string in this class is built one character at a time. One entry is seeded by XOR
        // of two constants, and each later entry is an earlier entry XOR a constant, so reordering
        // these lines changes the result. The cast to char keeps only the low 16 bits, so when
        // both constants share a high half of 0xffff, those bits cancel.
        char[] methodChars = new char[4];
        methodChars[1] = (char) (0xffff8ae7 ^ 0xffff8a89);
        methodChars[2] = (char) (methodChars[1] ^ 7);
        methodChars[3] = (char) (methodChars[2] ^ 0x1d);
        methodChars[0] = (char) (methodChars[2] ^ 0);

        // The same method name is used for both reflective lookups below.
        String methodName = new String(methodChars).intern();

        // 18-character log tag shared by both hook-failure handlers, seeded in entry 14.
        char[] tagChars = new char[18];
        tagChars[14] = (char) (0xffffe12d ^ 0xffffe14c);
        tagChars[4] = (char) (tagChars[14] ^ 0xe);
        tagChars[8] = (char) (tagChars[14] ^ 0xf);
        tagChars[12] = (char) (tagChars[14] ^ 0);
        tagChars[7] = (char) (tagChars[14] ^ 0x28);
        tagChars[9] = (char) (tagChars[12] ^ 8);
        tagChars[5] = (char) (tagChars[8] ^ 0x1d);
        tagChars[17] = (char) (tagChars[4] ^ 0x1d);
        tagChars[2] = (char) (tagChars[14] ^ 7);
        tagChars[10] = (char) (tagChars[12] ^ 0x15);
        tagChars[0] = (char) (tagChars[4] ^ 0x2d);
        tagChars[11] = (char) (tagChars[10] ^ 0x39);
        tagChars[6] = (char) (tagChars[0] ^ 0x36);
        tagChars[16] = (char) (tagChars[9] ^ 0xc);
        tagChars[15] = (char) (tagChars[6] ^ 0x13);
        tagChars[3] = (char) (tagChars[7] ^ 0x3b);
        tagChars[13] = (char) (tagChars[7] ^ 0x27);
        tagChars[1] = (char) (tagChars[0] ^ 0x2b);
        String logTag = new String(tagChars).intern();

        // bifrost init
        Bifrost.instance().bifrostInit();
        // register the storage listener
        Bifrost.instance().register(AmnetStorageListener.getInstance());

        // The hooks run only after bifrostInit and the storage listener registration have
        // returned.
        try {
            // invoke a static no-arg method on a class looked up by name
            char[] charArray = decodeFirst(-48 - 1818211698 ^ 0xf901060e);
            String className = new String(charArray).intern();
            // Class.forName loads and initialises the class, and getMethod finds a public method
            // with that name and no parameters. invoke with a null receiver then calls it as a
            // static method. A missing class or method, a non-static method, or an exception
            // thrown inside the method all end up in the catch below.
            Class.forName(className).getMethod(methodName).invoke(null);
        }
        catch (Throwable ex) {
            // 37-character error message seeded in entry 8. The throwable itself goes to
            // LogCatUtil.error as a third argument instead of being folded into the text.
            char[] msgChars = new char[37];
            msgChars[8] = (char) (0x4465 ^ 0x442d);
            msgChars[6] = (char) (msgChars[8] ^ 0x21);
            msgChars[0] = (char) (msgChars[6] ^ 0x3a);
            msgChars[17] = (char) (msgChars[6] ^ 5);
            msgChars[31] = (char) (msgChars[0] ^ 0x36);
            msgChars[23] = (char) (msgChars[6] ^ 0x20);
            msgChars[9] = (char) (msgChars[17] ^ 0x18);
            msgChars[10] = (char) (msgChars[9] ^ 0);
            msgChars[2] = (char) (msgChars[8] ^ 0x26);
            msgChars[24] = (char) (msgChars[8] ^ 0x25);
            msgChars[13] = (char) (msgChars[10] ^ 0x1a);
            msgChars[4] = (char) (msgChars[2] ^ 1);
            msgChars[27] = (char) (msgChars[31] ^ 0x45);
            msgChars[34] = (char) (msgChars[6] ^ 0);
            msgChars[11] = (char) (msgChars[27] ^ 0x50);
            msgChars[18] = (char) (msgChars[2] ^ 2);
            msgChars[15] = (char) (msgChars[24] ^ 0x2e);
            msgChars[20] = (char) (msgChars[24] ^ 0xc);
            msgChars[33] = (char) (msgChars[18] ^ 0x18);
            msgChars[5] = (char) (msgChars[13] ^ 9);
            msgChars[3] = (char) (msgChars[4] ^ 0x23);
            msgChars[25] = (char) (msgChars[4] ^ 0x1f);
            msgChars[36] = (char) (msgChars[11] ^ 0x1e);
            msgChars[7] = (char) (msgChars[15] ^ 0x20);
            msgChars[29] = (char) (msgChars[2] ^ 0x16);
            msgChars[26] = (char) (msgChars[5] ^ 0xb);
            msgChars[32] = (char) (msgChars[3] ^ 0x3c);
            msgChars[12] = (char) (msgChars[23] ^ 0xd);
            msgChars[28] = (char) (msgChars[13] ^ 0xb);
            msgChars[14] = (char) (msgChars[32] ^ 3);
            msgChars[30] = (char) (msgChars[24] ^ 0xe);
            msgChars[16] = (char) (msgChars[5] ^ 6);
            msgChars[1] = (char) (msgChars[9] ^ 0);
            msgChars[19] = (char) (msgChars[23] ^ 0x2b);
            msgChars[35] = (char) (msgChars[19] ^ 0xd);
            msgChars[22] = (char) (msgChars[27] ^ 0x4b);
            msgChars[21] = (char) (msgChars[12] ^ 0x27);

            String msg = new String(msgChars).intern();
            LogCatUtil.error(logTag, msg, ex);
        }

        // Runs whether the first hook succeeded or failed.
        try {
            // same static method on a second class looked up by name
            char[] charArray = decodeSecond(-33 - 1421254529 ^ 0xd742ca68);
            String className = new String(charArray).intern();
            // Same lookup and static call as for the first class, with the same method name.
            Class.forName(className).getMethod(methodName).invoke(null);
        }
        catch (Throwable ex) {
            // 38-character message seeded in entry 28. Unlike the first handler, this one folds
            // the exception into the text and passes no throwable to the logger.
            char[] msgChars = new char[38];
            msgChars[28] = (char) (0xffffe675 ^ 0xffffe655);
            msgChars[36] = (char) (msgChars[28] ^ 0x1d);
            msgChars[8] = (char) (msgChars[36] ^ 0x53);
            msgChars[37] = (char) (msgChars[8] ^ 0x4e);
            msgChars[7] = (char) (msgChars[36] ^ 0x74);
            msgChars[35] = (char) (msgChars[36] ^ 0x45);
            msgChars[20] = (char) (msgChars[35] ^ 0xa);
            msgChars[18] = (char) (msgChars[36] ^ 0x6e);
            msgChars[5] = (char) (msgChars[20] ^ 1);
            msgChars[16] = (char) (msgChars[5] ^ 0x16);
            msgChars[25] = (char) (msgChars[8] ^ 0x2b);
            msgChars[21] = (char) (msgChars[20] ^ 4);
            msgChars[24] = (char) (msgChars[37] ^ 0x45);
            msgChars[32] = (char) (msgChars[18] ^ 0x27);
            msgChars[22] = (char) (msgChars[37] ^ 0x49);
            msgChars[10] = (char) (msgChars[24] ^ 0x11);
            msgChars[30] = (char) (msgChars[21] ^ 0x18);
            msgChars[14] = (char) (msgChars[36] ^ 0x5c);
            msgChars[19] = (char) (msgChars[24] ^ 0);
            msgChars[4] = (char) (msgChars[28] ^ 0x4f);
            msgChars[9] = (char) (msgChars[16] ^ 0xc);
            msgChars[2] = (char) (msgChars[4] ^ 9);
            msgChars[29] = (char) (msgChars[8] ^ 7);
            msgChars[12] = (char) (msgChars[9] ^ 8);
            msgChars[0] = (char) (msgChars[30] ^ 0x2c);
            msgChars[34] = (char) (msgChars[9] ^ 0xc);
            msgChars[27] = (char) (msgChars[14] ^ 0x15);
            msgChars[23] = (char) (msgChars[36] ^ 0x5e);
            msgChars[11] = (char) (msgChars[36] ^ 0x70);
            msgChars[13] = (char) (msgChars[2] ^ 8);
            msgChars[33] = (char) (msgChars[37] ^ 0);
            msgChars[17] = (char) (msgChars[13] ^ 0x1c);
            msgChars[15] = (char) (msgChars[8] ^ 9);
            msgChars[3] = (char) (msgChars[30] ^ 0x1c);
            msgChars[26] = (char) (msgChars[33] ^ 0x58);
            msgChars[6] = (char) (msgChars[10] ^ 0);
            msgChars[1] = (char) (msgChars[5] ^ 0x1a);
            msgChars[31] = (char) (msgChars[25] ^ 0x2c);

            // ex.toString() adds the exception's class name and message to the text, but no stack
            // trace.
            String msg = new StringBuilder(new String(msgChars).intern()).append(ex.toString()).toString();
            LogCatUtil.error(logTag, msg);
        }
    }

    /**
     * Can be called any number of times. Once the flag is true, each call returns at once without
     * logging.
     */
    public void init() {
        if (initialized) {
            return;
        }

        // Tag and message for an info line. It is written on every call that passes the unlocked
        // check, including calls that then find the flag already set under the lock.
        char[] tagChars = new char[18];
        tagChars[13] = (char) (0x18ba ^ 0x18d4);
        tagChars[6] = (char) (tagChars[13] ^ 0x1a);
        tagChars[5] = (char) (tagChars[13] ^ 0x1d);
        tagChars[3] = (char) (tagChars[5] ^ 1);
        tagChars[10] = (char) (tagChars[5] ^ 7);
        tagChars[2] = (char) (tagChars[10] ^ 0x12);
        tagChars[0] = (char) (tagChars[6] ^ 0x36);
        tagChars[15] = (char) (tagChars[10] ^ 0x13);
        tagChars[4] = (char) (tagChars[3] ^ 0x1d);
        tagChars[1] = (char) (tagChars[13] ^ 7);
        tagChars[17] = (char) (tagChars[0] ^ 0x30);
        tagChars[9] = (char) (tagChars[2] ^ 0xf);
        tagChars[7] = (char) (tagChars[5] ^ 0x3a);
        tagChars[14] = (char) (tagChars[5] ^ 0x12);
        tagChars[12] = (char) (tagChars[6] ^ 0x15);
        tagChars[16] = (char) (tagChars[13] ^ 0xb);
        tagChars[8] = (char) (tagChars[14] ^ 0xf);
        tagChars[11] = (char) (tagChars[13] ^ 0x23);
        String logTag = new String(tagChars).intern();

        // 12-character message, seeded in entry 7.
        char[] msgChars = new char[12];
        msgChars[7] = (char) (0x23b1 ^ 0x2391);
        msgChars[10] = (char) (msgChars[7] ^ 0x49);
        msgChars[1] = (char) (msgChars[7] ^ 0x49);
        msgChars[11] = (char) (msgChars[7] ^ 0x54);
        msgChars[4] = (char) (msgChars[10] ^ 6);
        msgChars[5] = (char) (msgChars[7] ^ 0x53);
        msgChars[3] = (char) (msgChars[7] ^ 0x52);
        msgChars[6] = (char) (msgChars[7] ^ 0x54);
        msgChars[2] = (char) (msgChars[1] ^ 0xf);
        msgChars[9] = (char) (msgChars[10] ^ 7);
        msgChars[0] = (char) (msgChars[3] ^ 0x10);
        msgChars[8] = (char) (msgChars[7] ^ 0x49);
        // Logged before the lock is taken, so threads waiting on the lock have each already logged
        // it.
        LogCatUtil.info(logTag, new String(msgChars).intern());

        // Locks this manager so only one thread runs setupBifrost at a time. The re-check inside
        // the lock lets a thread that waited return without repeating setup, provided another
        // thread has already set the flag.
        synchronized (this) {
            try {
                if (initialized) {
                    return;
                }
                // init
                setupBifrost();
                // The flag copies Bifrost's report instead of being forced to true. If Bifrost
                // reports it is not initialised, the next init call runs all of setupBifrost
                // again, including bifrostInit and the listener registration.
                initialized = Bifrost.instance().isHasInitBifrost();
                // Tag and 15-character message for the completion log. The line is written
                // whatever value the flag just took.
                char[] tagChars1 = new char[18];
                tagChars1[2] = (char) (0xffffbc89 ^ 0xffffbcef);
                tagChars1[12] = (char) (tagChars1[2] ^ 7);
                tagChars1[10] = (char) (tagChars1[2] ^ 0x12);
                tagChars1[6] = (char) (tagChars1[10] ^ 0);
                tagChars1[15] = (char) (tagChars1[12] ^ 6);
                tagChars1[13] = (char) (tagChars1[2] ^ 8);
                tagChars1[16] = (char) (tagChars1[13] ^ 0xb);
                tagChars1[9] = (char) (tagChars1[6] ^ 0x1d);
                tagChars1[1] = (char) (tagChars1[15] ^ 0xe);
                tagChars1[7] = (char) (tagChars1[1] ^ 0x20);
                tagChars1[0] = (char) (tagChars1[2] ^ 0x24);
                tagChars1[17] = (char) (tagChars1[13] ^ 0x1c);
                tagChars1[4] = (char) (tagChars1[12] ^ 0xe);
                tagChars1[5] = (char) (tagChars1[4] ^ 0x1c);
                tagChars1[14] = (char) (tagChars1[10] ^ 0x15);
                tagChars1[8] = (char) (tagChars1[14] ^ 0xf);
                tagChars1[11] = (char) (tagChars1[6] ^ 0x39);
                tagChars1[3] = (char) (tagChars1[14] ^ 0x13);
                String logTag1 = new String(tagChars1).intern();

                char[] msgChars1 = new char[15];
                msgChars1[6] = (char) (0xffffe1ee ^ 0xffffe19a);
                msgChars1[11] = (char) (msgChars1[6] ^ 0);
                msgChars1[13] = (char) (msgChars1[11] ^ 0x1b);
                msgChars1[1] = (char) (msgChars1[11] ^ 0x1d);
                msgChars1[8] = (char) (msgChars1[1] ^ 0);
                msgChars1[0] = (char) (msgChars1[8] ^ 0xb);
                msgChars1[4] = (char) (msgChars1[6] ^ 0x1b);
                msgChars1[2] = (char) (msgChars1[13] ^ 9);
                msgChars1[7] = (char) (msgChars1[6] ^ 0x54);
                msgChars1[5] = (char) (msgChars1[4] ^ 0x1c);
                msgChars1[14] = (char) (msgChars1[0] ^ 9);
                msgChars1[12] = (char) (msgChars1[11] ^ 0x54);
                msgChars1[3] = (char) (msgChars1[4] ^ 0x1d);
                msgChars1[10] = (char) (msgChars1[4] ^ 6);
                msgChars1[9] = (char) (msgChars1[0] ^ 0xc);
                String msg = new String(msgChars1).intern();

                LogCatUtil.info(logTag1, msg);
            }

            catch (Throwable e) {
                // Reached when setupBifrost, isHasInitBifrost or the logging above throws. If the
                // throw came from setupBifrost or isHasInitBifrost, the assignment never ran and
                // the flag stays false, so a later call retries. The exception is logged here and
                // not rethrown, so init never reports the failure to its caller.
                char[] tagChars1 = new char[18];
                tagChars1[16] = (char) (0x171b ^ 0x177e);
                tagChars1[13] = (char) (tagChars1[16] ^ 0xb);
                tagChars1[1] = (char) (tagChars1[13] ^ 7);
                tagChars1[10] = (char) (tagChars1[16] ^ 0x11);
                tagChars1[4] = (char) (tagChars1[10] ^ 0x1b);
                tagChars1[6] = (char) (tagChars1[4] ^ 0x1b);
                tagChars1[14] = (char) (tagChars1[1] ^ 8);
                tagChars1[5] = (char) (tagChars1[6] ^ 7);
                tagChars1[3] = (char) (tagChars1[1] ^ 0x1b);
                tagChars1[2] = (char) (tagChars1[6] ^ 0x12);
                tagChars1[7] = (char) (tagChars1[14] ^ 0x28);
                tagChars1[12] = (char) (tagChars1[7] ^ 0x28);
                tagChars1[8] = (char) (tagChars1[5] ^ 0x1d);
                tagChars1[17] = (char) (tagChars1[16] ^ 0x17);
                tagChars1[15] = (char) (tagChars1[17] ^ 0x15);
                tagChars1[11] = (char) (tagChars1[6] ^ 0x39);
                tagChars1[9] = (char) (tagChars1[7] ^ 0x20);
                tagChars1[0] = (char) (tagChars1[15] ^ 0x25);
                String logTag2 = new String(tagChars1).intern();

                // 12-character prefix, seeded in entry 10; the exception's toString is appended
                // after it.
                char[] msgChars1 = new char[12];
                msgChars1[10] = (char) (0xffffdf36 ^ 0xffffdf0c);
                msgChars1[0] = (char) (msgChars1[10] ^ 0x53);
                msgChars1[6] = (char) (msgChars1[0] ^ 0x1b);
                msgChars1[1] = (char) (msgChars1[6] ^ 0x1c);
                msgChars1[9] = (char) (msgChars1[10] ^ 0x48);
                msgChars1[4] = (char) (msgChars1[1] ^ 0x4e);
                msgChars1[2] = (char) (msgChars1[9] ^ 0x1b);
                msgChars1[5] = (char) (msgChars1[1] ^ 0xb);
                msgChars1[11] = (char) (msgChars1[1] ^ 0x4e);
                msgChars1[7] = (char) (msgChars1[6] ^ 0);
                msgChars1[8] = (char) (msgChars1[7] ^ 0x1d);
                msgChars1[3] = (char) (msgChars1[1] ^ 0x1a);
                String msg1 = new String(msgChars1).intern();

                String msg = new StringBuilder(msg1).append(e.toString()).toString();
                LogCatUtil.error(logTag2, msg);
            }
        }

    }

    /**
     * Stores the callback on StnLogicICallBackImpl first, then passes that class's singleton to
     * StnLogic.setCallBack, so the callback is in place before the implementation is installed. A
     * null callback is passed through unchanged; only the log text swaps in a fixed four-character
     * string.
     */
    public void register(StnLogicICallBackImpl.HttpDnsCallback httpDnsCallback) {
        StnLogicICallBackImpl.setHttpDnsCallback(httpDnsCallback);
        StnLogic.setCallBack(StnLogicICallBackImpl.getInstance());

        // 28-character log prefix seeded in entry 4.
        char[] prefixChars = new char[28];
        prefixChars[4] = (char) (0xffffcaad ^ 0xffffcade);
        prefixChars[15] = (char) (prefixChars[4] ^ 0);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x53);
        prefixChars[10] = (char) (prefixChars[4] ^ 7);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x53);
        prefixChars[20] = (char) (prefixChars[10] ^ 0x16);
        prefixChars[0] = (char) (prefixChars[16] ^ 0x52);
        prefixChars[7] = (char) (prefixChars[15] ^ 1);
        prefixChars[23] = (char) (prefixChars[9] ^ 0x1a);
        prefixChars[5] = (char) (prefixChars[0] ^ 6);
        prefixChars[2] = (char) (prefixChars[9] ^ 0xf);
        prefixChars[1] = (char) (prefixChars[2] ^ 2);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[0] ^ 6);
        prefixChars[3] = (char) (prefixChars[9] ^ 1);
        prefixChars[11] = (char) (prefixChars[4] ^ 7);
        prefixChars[24] = (char) (prefixChars[7] ^ 0x1d);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[27] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[21] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[6] ^ 1);
        prefixChars[22] = (char) (prefixChars[27] ^ 0x46);
        prefixChars[17] = (char) (prefixChars[16] ^ 0x54);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x53);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[22] ^ 0x16);

        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix);
        // Typed as Object so the log can carry either the callback or the fallback string.
        // StringBuilder.append(Object) goes through String.valueOf, which calls the callback's
        // toString.
        Object param = httpDnsCallback;
        // A null callback is shown in the log as a fixed four-character string instead.
        if (httpDnsCallback == null) {
            char[] fallbackChars = new char[4];
            fallbackChars[0] = (char) (0xffffbe04 ^ 0xffffbe6a);
            fallbackChars[1] = (char) (fallbackChars[0] ^ 0x1b);
            fallbackChars[3] = (char) (fallbackChars[1] ^ 0x19);
            fallbackChars[2] = (char) (fallbackChars[3] ^ 0);
            param = new String(fallbackChars).intern();

        }
        // The message is the prefix followed by the callback's text or the fallback string.
        String logMsg = builder.append(param).toString();
        // 18-character log tag, seeded in entry 11.
        char[] logTagChars = new char[18];
        logTagChars[11] = (char) (0xffff9baa ^ 0xffff9be7);
        logTagChars[7] = (char) (logTagChars[11] ^ 4);
        logTagChars[8] = (char) (logTagChars[7] ^ 0x27);
        logTagChars[0] = (char) (logTagChars[7] ^ 0xb);
        logTagChars[3] = (char) (logTagChars[11] ^ 0x3f);
        logTagChars[16] = (char) (logTagChars[8] ^ 0xb);
        logTagChars[2] = (char) (logTagChars[8] ^ 8);
        logTagChars[1] = (char) (logTagChars[7] ^ 0x20);
        logTagChars[15] = (char) (logTagChars[7] ^ 0x2e);
        logTagChars[14] = (char) (logTagChars[1] ^ 8);
        logTagChars[12] = (char) (logTagChars[7] ^ 0x28);
        logTagChars[13] = (char) (logTagChars[11] ^ 0x23);
        logTagChars[17] = (char) (logTagChars[3] ^ 0);
        logTagChars[5] = (char) (logTagChars[2] ^ 0x15);
        logTagChars[4] = (char) (logTagChars[1] ^ 6);
        logTagChars[9] = (char) (logTagChars[3] ^ 0x1b);
        logTagChars[6] = (char) (logTagChars[7] ^ 0x3d);
        logTagChars[10] = (char) (logTagChars[1] ^ 0x1d);
        LogCatUtil.info(new String(logTagChars).intern(), logMsg);
    }

    /**
     * Builds the 56-character class name for the first hook. Only entry 7 reads the key; every
     * other entry is an earlier entry XOR a constant, so each one is entry 7 XOR some fixed value.
     * Flipping one bit of the key's low half therefore flips that same bit in all 56 characters.
     */
    private static char[] decodeFirst(int key) {
        char[] temp = new char[56];
        // The int XOR keeps the key's high bits, but the char cast drops them. Keys 0x10000 and 0
        // therefore give the same seed, and so the same array.
        temp[7] = (char) (0x4c20 ^ key);
        temp[9] = (char) (temp[7] ^ 9);
        temp[13] = (char) (temp[9] ^ 0x1b);
        temp[48] = (char) (temp[7] ^ 0x1e);
        temp[51] = (char) (temp[9] ^ 0x1c);
        temp[1] = (char) (temp[13] ^ 0xd);
        temp[16] = (char) (temp[48] ^ 0xb);
        temp[30] = (char) (temp[51] ^ 0x4b);
        temp[40] = (char) (temp[13] ^ 0x11);
        temp[41] = (char) (temp[51] ^ 0x11);
        temp[43] = (char) (temp[30] ^ 0x40);
        temp[10] = (char) (temp[48] ^ 0x40);
        temp[34] = (char) (temp[13] ^ 0x4c);
        temp[2] = (char) (temp[40] ^ 0x1e);
        temp[23] = (char) (temp[1] ^ 1);
        temp[17] = (char) (temp[43] ^ 0x40);
        temp[49] = (char) (temp[16] ^ 4);
        temp[14] = (char) (temp[2] ^ 4);
        temp[38] = (char) (temp[30] ^ 0x5c);
        temp[6] = (char) (temp[38] ^ 0x1b);
        temp[39] = (char) (temp[6] ^ 6);
        temp[33] = (char) (temp[30] ^ 0x54);
        temp[31] = (char) (temp[34] ^ 0x4c);
        temp[19] = (char) (temp[7] ^ 0x1f);
        temp[44] = (char) (temp[9] ^ 0x10);
        temp[28] = (char) (temp[31] ^ 7);
        temp[15] = (char) (temp[17] ^ 0x42);
        temp[46] = (char) (temp[2] ^ 0x20);
        temp[5] = (char) (temp[15] ^ 0);
        temp[42] = (char) (temp[34] ^ 0x67);
        temp[52] = (char) (temp[31] ^ 0x10);
        temp[8] = (char) (temp[41] ^ 0x15);
        temp[32] = (char) (temp[42] ^ 0x20);
        temp[35] = (char) (temp[31] ^ 0x20);
        temp[26] = (char) (temp[17] ^ 0x43);
        temp[21] = (char) (temp[23] ^ 3);
        temp[25] = (char) (temp[46] ^ 0x2c);
        temp[45] = (char) (temp[30] ^ 0x5a);
        temp[54] = (char) (temp[40] ^ 0xb);
        temp[18] = (char) (temp[28] ^ 6);
        temp[0] = (char) (temp[7] ^ 0x13);
        temp[3] = (char) (temp[17] ^ 0);
        temp[12] = (char) (temp[42] ^ 0x26);
        temp[37] = (char) (temp[21] ^ 0xb);
        temp[55] = (char) (temp[54] ^ 0xc);
        temp[50] = (char) (temp[44] ^ 0xe);
        temp[4] = (char) (temp[54] ^ 0x19);
        temp[27] = (char) (temp[21] ^ 3);
        temp[47] = (char) (temp[34] ^ 0x4f);
        temp[22] = (char) (temp[43] ^ 1);
        temp[53] = (char) (temp[40] ^ 0x36);
        temp[29] = (char) (temp[52] ^ 6);
        temp[20] = (char) (temp[43] ^ 3);
        temp[24] = (char) (temp[30] ^ 0);
        temp[36] = (char) (temp[52] ^ 0x1b);
        temp[11] = (char) (temp[38] ^ 0x1f);
        // Returns a new array on each call; setupBifrost turns it into a String for Class.forName.
        return temp;
    }

    /**
     * Same scheme for the second hook's 67-character class name. The seed sits in entry 20 and
     * comes from 0xffffaa5b ^ key.
     */
    private static char[] decodeSecond(int key) {
        char[] temp = new char[67];
        // As in decodeFirst, only the key's low 16 bits reach the seed. Every later entry is this
        // seed XOR a fixed value, so the key determines all 67 characters together.
        temp[20] = (char) (0xffffaa5b ^ key);
        temp[16] = (char) (temp[20] ^ 8);
        temp[36] = (char) (temp[16] ^ 6);
        temp[62] = (char) (temp[36] ^ 0);
        temp[26] = (char) (temp[36] ^ 0xe);
        temp[18] = (char) (temp[36] ^ 0);
        temp[12] = (char) (temp[62] ^ 0xc);
        temp[11] = (char) (temp[62] ^ 0xe);
        temp[64] = (char) (temp[62] ^ 0x26);
        temp[40] = (char) (temp[36] ^ 0xa);
        temp[52] = (char) (temp[40] ^ 7);
        temp[15] = (char) (temp[18] ^ 0xf);
        temp[29] = (char) (temp[16] ^ 0x11);
        temp[33] = (char) (temp[11] ^ 0x1f);
        temp[10] = (char) (temp[20] ^ 0x43);
        temp[53] = (char) (temp[18] ^ 2);
        temp[13] = (char) (temp[10] ^ 0x4c);
        temp[25] = (char) (temp[20] ^ 0xc);
        temp[32] = (char) (temp[52] ^ 0xb);
        temp[41] = (char) (temp[20] ^ 0xb);
        temp[58] = (char) (temp[13] ^ 7);
        temp[6] = (char) (temp[18] ^ 0xa);
        temp[23] = (char) (temp[12] ^ 1);
        temp[46] = (char) (temp[41] ^ 0x2f);
        temp[2] = (char) (temp[32] ^ 8);
        temp[27] = (char) (temp[64] ^ 0x2b);
        temp[39] = (char) (temp[64] ^ 7);
        temp[5] = (char) (temp[10] ^ 0x42);
        temp[3] = (char) (temp[20] ^ 0x43);
        temp[34] = (char) (temp[39] ^ 0x34);
        temp[1] = (char) (temp[13] ^ 0xd);
        temp[14] = (char) (temp[13] ^ 0xb);
        temp[45] = (char) (temp[18] ^ 0x17);
        temp[59] = (char) (temp[46] ^ 0x3b);
        temp[55] = (char) (temp[41] ^ 3);
        temp[8] = (char) (temp[40] ^ 8);
        temp[56] = (char) (temp[58] ^ 0x17);
        temp[21] = (char) (temp[20] ^ 0);
        temp[9] = (char) (temp[53] ^ 0x18);
        temp[22] = (char) (temp[64] ^ 0x2a);
        temp[31] = (char) (temp[3] ^ 0x5d);
        temp[61] = (char) (temp[27] ^ 7);
        temp[7] = (char) (temp[3] ^ 0x5e);
        temp[37] = (char) (temp[1] ^ 0xa);
        temp[50] = (char) (temp[52] ^ 0x23);
        temp[47] = (char) (temp[14] ^ 7);
        temp[63] = (char) (temp[9] ^ 0x1c);
        temp[38] = (char) (temp[34] ^ 0x58);
        temp[51] = (char) (temp[40] ^ 8);
        temp[17] = (char) (temp[64] ^ 0x6b);
        temp[48] = (char) (temp[32] ^ 0xc);
        temp[44] = (char) (temp[62] ^ 0x10);
        temp[66] = (char) (temp[12] ^ 0x1b);
        temp[24] = (char) (temp[13] ^ 0x4c);
        temp[43] = (char) (temp[2] ^ 2);
        temp[30] = (char) (temp[45] ^ 0x5a);
        temp[0] = (char) (temp[55] ^ 6);
        temp[19] = (char) (temp[44] ^ 0x1c);
        temp[28] = (char) (temp[24] ^ 0x4b);
        temp[42] = (char) (temp[64] ^ 0x37);
        temp[35] = (char) (temp[34] ^ 0x1f);
        temp[49] = (char) (temp[11] ^ 0x19);
        temp[60] = (char) (temp[52] ^ 0x18);
        temp[4] = (char) (temp[56] ^ 0x13);
        temp[54] = (char) (temp[63] ^ 2);
        temp[57] = (char) (temp[29] ^ 0x27);
        temp[65] = (char) (temp[60] ^ 0xe);
        // A new array on each call, so setupBifrost's String does not share storage with any
        // earlier call.
        return temp;
    }
}
