/*
 * Forwards patch operations to two manager objects that are registered at runtime and reached only
 * through reflection, so no type of theirs is referenced here. setDexPatchManager and
 * setBundleManager store the objects in static fields. cleanPatches and loadModulePatch call a
 * method on the patch manager, and getBundleDexFilePath asks the bundle manager for a record and
 * then asks that record for a path. setOuterFrameworkInited loads a class through the app's class
 * loader and calls a static method on it. Every method name, class name, log tag and log message
 * is built at run time from a char array filled by XOR steps, and every reflective call sits
 * inside a catch of Throwable that logs instead of rethrowing.
 */
package com.alipay.dexpatch.compat;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Holds only static state and static methods, so one registered pair of managers serves the whole
 * process; the setters must run before the methods that read those fields, which otherwise warn
 * and do nothing or return null.
 */
public class DexPatchBridge {

    // Both managers are held as plain objects and called through reflection.
    private static Object dexPatchManager;
    /**
     * Read only by getBundleDexFilePath; while it is null that method returns null without logging
     * or reflecting.
     */
    private static Object bundleManager;

    /**
     * Asks the registered patch manager to clean patches by invoking one of its declared methods
     * that takes two boolean parameters, passing both flags through unchanged. It never throws: a
     * missing manager yields a warning, and any reflective failure is logged as an error.
     */
    public static void cleanPatches(boolean stopPlayingBundle, boolean clearAllInstalledBundles) {
        // The null check below reads this local copy, while the reflective call further down reads
        // the field itself.
        Object manager = dexPatchManager;
        // Each slot of the tag array is derived by XOR from a slot set earlier, starting from slot
        // 13; moving a line above the one it reads would read the array's default zero char and
        // change the tag.
        char[] logTagChars = new char[14];
        logTagChars[13] = (char) (0x6c11 ^ 0x6c74);

        logTagChars[10] = (char) (logTagChars[13] ^ '\f');

        logTagChars[4] = (char) (logTagChars[13] ^ '\004');

        logTagChars[2] = (char) (logTagChars[10] ^ '\021');

        logTagChars[12] = (char) (logTagChars[2] ^ '\037');

        logTagChars[6] = (char) (logTagChars[13] ^ '\006');

        logTagChars[9] = (char) (logTagChars[4] ^ '\023');

        logTagChars[7] = (char) (logTagChars[4] ^ '\t');

        logTagChars[11] = (char) (logTagChars[13] ^ '\001');

        logTagChars[5] = (char) (logTagChars[9] ^ '\006');

        logTagChars[1] = (char) (logTagChars[2] ^ '\035');

        logTagChars[8] = (char) (logTagChars[13] ^ '\'');

        logTagChars[3] = (char) (logTagChars[1] ^ '5');

        logTagChars[0] = (char) (logTagChars[7] ^ ',');

        String LOG_TAG = new String(logTagChars);
        // intern returns the pooled instance of an equal string, so the value compared or logged
        // is the same text that was built.
        LOG_TAG = LOG_TAG.intern();

        // Without a registered manager there is nothing to reflect on; the method logs a warning
        // and returns before any lookup.
        if (manager == null) {
            // The warning text is built only on this path, so a successful call never pays for it.
            char[] nullErrorChars = new char[42];
            nullErrorChars[27] = (char) (0x362a ^ 0x3667);

            nullErrorChars[6] = (char) (nullErrorChars[27] ^ ',');

            nullErrorChars[34] = (char) (nullErrorChars[27] ^ 'm');

            nullErrorChars[4] = (char) (nullErrorChars[6] ^ '\017');

            nullErrorChars[39] = (char) (nullErrorChars[34] ^ 'U');

            nullErrorChars[17] = (char) (nullErrorChars[34] ^ '\000');

            nullErrorChars[0] = (char) (nullErrorChars[39] ^ '\026');

            nullErrorChars[7] = (char) (nullErrorChars[39] ^ '\001');

            nullErrorChars[15] = (char) (nullErrorChars[0] ^ '\026');

            nullErrorChars[29] = (char) (nullErrorChars[34] ^ 'N');

            nullErrorChars[3] = (char) (nullErrorChars[29] ^ '\017');

            nullErrorChars[33] = (char) (nullErrorChars[7] ^ '\006');

            nullErrorChars[24] = (char) (nullErrorChars[7] ^ '\000');

            nullErrorChars[2] = (char) (nullErrorChars[6] ^ '\004');

            nullErrorChars[25] = (char) (nullErrorChars[29] ^ '\r');

            nullErrorChars[22] = (char) (nullErrorChars[6] ^ '1');

            nullErrorChars[37] = (char) (nullErrorChars[7] ^ 'T');

            nullErrorChars[20] = (char) (nullErrorChars[2] ^ '\000');

            nullErrorChars[28] = (char) (nullErrorChars[4] ^ '\017');

            nullErrorChars[38] = (char) (nullErrorChars[0] ^ '\r');

            nullErrorChars[19] = (char) (nullErrorChars[3] ^ '%');

            nullErrorChars[26] = (char) (nullErrorChars[2] ^ '\r');

            nullErrorChars[11] = (char) (nullErrorChars[27] ^ '>');

            nullErrorChars[41] = (char) (nullErrorChars[22] ^ '<');

            nullErrorChars[9] = (char) (nullErrorChars[28] ^ '\t');

            nullErrorChars[21] = (char) (nullErrorChars[29] ^ '\026');

            nullErrorChars[14] = (char) (nullErrorChars[21] ^ '\032');

            nullErrorChars[1] = (char) (nullErrorChars[39] ^ '\031');

            nullErrorChars[13] = (char) (nullErrorChars[41] ^ 'L');

            nullErrorChars[12] = (char) (nullErrorChars[9] ^ 'D');

            nullErrorChars[40] = (char) (nullErrorChars[33] ^ 30);

            nullErrorChars[30] = (char) (nullErrorChars[2] ^ '\004');

            nullErrorChars[8] = (char) (nullErrorChars[40] ^ '\017');

            nullErrorChars[36] = (char) (nullErrorChars[6] ^ '\022');

            nullErrorChars[23] = (char) (nullErrorChars[14] ^ '\003');

            nullErrorChars[18] = (char) (nullErrorChars[1] ^ '\001');

            nullErrorChars[10] = (char) (nullErrorChars[2] ^ '\000');

            nullErrorChars[16] = (char) (nullErrorChars[14] ^ 22);

            nullErrorChars[35] = (char) (nullErrorChars[28] ^ '\b');

            nullErrorChars[32] = (char) (nullErrorChars[21] ^ 29);

            nullErrorChars[5] = (char) (nullErrorChars[12] ^ '|');

            nullErrorChars[31] = (char) (nullErrorChars[2] ^ '\002');

            String errorMsg = new String(nullErrorChars);
            errorMsg = errorMsg.intern();

            // The return keeps execution out of the try block, where getClass on a null manager
            // would fail.
            LOG.warn(LOG_TAG, errorMsg);
            return;
        }

        // Everything reflective is inside this try, so a missing method, an access failure or an
        // exception thrown by the target (wrapped in InvocationTargetException) all reach the
        // single catch below.
        try {
            Class<?> managerClass = manager.getClass();
            // The target method name is built here before the lookup; its XOR chain starts at slot
            // 5 and the other slots read slots already set.
            char[] methodNameChars = new char[12];
            methodNameChars[5] = (char) (0x5c48 ^ 0x5c18);

            methodNameChars[8] = (char) (methodNameChars[5] ^ '3');

            methodNameChars[2] = (char) (methodNameChars[8] ^ '\006');

            methodNameChars[0] = (char) (methodNameChars[8] ^ '\000');

            methodNameChars[1] = (char) (methodNameChars[5] ^ '<');

            methodNameChars[10] = (char) (methodNameChars[5] ^ '5');

            methodNameChars[7] = (char) (methodNameChars[0] ^ '\027');

            methodNameChars[11] = (char) (methodNameChars[0] ^ '\020');

            methodNameChars[6] = (char) (methodNameChars[1] ^ '\r');

            methodNameChars[9] = (char) (methodNameChars[5] ^ '8');

            methodNameChars[3] = (char) (methodNameChars[5] ^ '1');

            methodNameChars[4] = (char) (methodNameChars[0] ^ '\r');

            String methodName = new String(methodNameChars);
            methodName = methodName.intern();

            // getDeclaredMethod searches only methods declared directly on the manager's runtime
            // class, not inherited ones, and the parameter list must be exactly two primitive
            // booleans or NoSuchMethodException is thrown.
            Method m = managerClass.getDeclaredMethod(methodName, boolean.class, boolean.class);
            // The two boolean arguments are autoboxed into the Object varargs of invoke and
            // unboxed again to match the primitive parameters.
            m.invoke(dexPatchManager, stopPlayingBundle, clearAllInstalledBundles);

            // The first slot is computed from two negative hex constants whose high bits are
            // equal, so XOR cancels them and the char cast keeps only the low 16 bits.
            char[] successMsgChars = new char[52];
            successMsgChars[24] = (char) (0xfffff64e ^ 0xfffff62f);

            successMsgChars[49] = (char) (successMsgChars[24] ^ '\003');

            successMsgChars[51] = (char) (successMsgChars[49] ^ 'B');

            successMsgChars[36] = (char) (successMsgChars[51] ^ 'L');

            successMsgChars[30] = (char) (successMsgChars[49] ^ '\n');

            successMsgChars[5] = (char) (successMsgChars[49] ^ '&');

            successMsgChars[34] = (char) (successMsgChars[5] ^ '\"');

            successMsgChars[33] = (char) (successMsgChars[34] ^ 'N');

            successMsgChars[50] = (char) (successMsgChars[24] ^ '\030');

            successMsgChars[10] = (char) (successMsgChars[36] ^ '\030');

            successMsgChars[6] = (char) (successMsgChars[36] ^ '\t');

            successMsgChars[15] = (char) (successMsgChars[5] ^ '*');

            successMsgChars[42] = (char) (successMsgChars[33] ^ 'I');

            successMsgChars[23] = (char) (successMsgChars[51] ^ 'E');

            successMsgChars[7] = (char) (successMsgChars[6] ^ 29);

            successMsgChars[40] = (char) (successMsgChars[23] ^ 'E');

            successMsgChars[19] = (char) (successMsgChars[40] ^ 'R');

            successMsgChars[48] = (char) (successMsgChars[42] ^ 'A');

            successMsgChars[12] = (char) (successMsgChars[24] ^ '\t');

            successMsgChars[21] = (char) (successMsgChars[23] ^ '\006');

            successMsgChars[1] = (char) (successMsgChars[36] ^ '\r');

            successMsgChars[47] = (char) (successMsgChars[40] ^ '\016');

            successMsgChars[44] = (char) (successMsgChars[33] ^ '[');

            successMsgChars[18] = (char) (successMsgChars[12] ^ '\r');

            successMsgChars[37] = (char) (successMsgChars[19] ^ '\001');

            successMsgChars[35] = (char) (successMsgChars[1] ^ '\000');

            successMsgChars[43] = (char) (successMsgChars[1] ^ '\r');

            successMsgChars[27] = (char) (successMsgChars[48] ^ 'A');

            successMsgChars[4] = (char) (successMsgChars[50] ^ 'Y');

            successMsgChars[17] = (char) (successMsgChars[35] ^ '\006');

            successMsgChars[38] = (char) (successMsgChars[51] ^ 'E');

            successMsgChars[20] = (char) (successMsgChars[1] ^ 'O');

            successMsgChars[16] = (char) (successMsgChars[10] ^ 21);

            successMsgChars[25] = (char) (successMsgChars[1] ^ '\017');

            successMsgChars[32] = (char) (successMsgChars[4] ^ 'S');

            successMsgChars[11] = (char) (successMsgChars[19] ^ '\021');

            successMsgChars[9] = (char) (successMsgChars[20] ^ 'O');

            successMsgChars[13] = (char) (successMsgChars[35] ^ 44);

            successMsgChars[8] = (char) (successMsgChars[47] ^ '~');

            successMsgChars[41] = (char) (successMsgChars[44] ^ '\025');

            successMsgChars[39] = (char) (successMsgChars[40] ^ '\f');

            successMsgChars[31] = (char) (successMsgChars[48] ^ 'E');

            successMsgChars[0] = (char) (successMsgChars[9] ^ '\"');

            successMsgChars[14] = (char) (successMsgChars[41] ^ '\007');

            successMsgChars[29] = (char) (successMsgChars[9] ^ '\002');

            successMsgChars[3] = (char) (successMsgChars[12] ^ '\004');

            successMsgChars[28] = (char) (successMsgChars[34] ^ '\022');

            successMsgChars[45] = (char) (successMsgChars[40] ^ 'E');

            successMsgChars[26] = (char) (successMsgChars[20] ^ '~');

            successMsgChars[46] = (char) (successMsgChars[19] ^ '[');

            successMsgChars[2] = (char) (successMsgChars[29] ^ '\017');

            successMsgChars[22] = (char) (successMsgChars[12] ^ '\004');

            String successMsgPrefix = new String(successMsgChars);
            successMsgPrefix = successMsgPrefix.intern();

            // Reached only when invoke returned normally; string concatenation calls toString on
            // the manager, so the log line shows the object that did the cleanup.
            LOG.debug(LOG_TAG, successMsgPrefix + dexPatchManager);

        } catch (Throwable e) {
            // Catching Throwable rather than Exception also swallows errors such as a failed class
            // initialisation inside the target, so callers never see a failure from this method.
            LOG.error(LOG_TAG, e);
        }
    }

    /**
     * Looks up the dex file path of a named bundle through the registered bundle manager in two
     * reflective steps: a one-String method on the manager returns a record, then a no-argument
     * method on that record returns the path. Returns null when the manager is unset, the name is
     * null or empty, the record is null, or any step fails.
     */
    public static String getBundleDexFilePath(String bundleName) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a name like ""
        // returns null here while " " passes and is looked up.
        if (bundleManager == null || TextUtils.isEmpty(bundleName)) {
            return null;
        }

        // The debug message prefix is built after the guard, so the early return above produces no
        // log output at all.
        char[] messageChars = new char[26];
        messageChars[7] = (char) (0xfffffc12 ^ 0xfffffc7e);

        messageChars[6] = (char) (messageChars[7] ^ '\b');

        messageChars[22] = (char) (messageChars[6] ^ '\013');

        messageChars[3] = (char) (messageChars[6] ^ '&');

        messageChars[23] = (char) (messageChars[22] ^ '\035');

        messageChars[8] = (char) (messageChars[3] ^ '\'');

        messageChars[5] = (char) (messageChars[7] ^ '\002');

        messageChars[21] = (char) (messageChars[22] ^ '\t');

        messageChars[16] = (char) (messageChars[3] ^ '\022');

        messageChars[11] = (char) (messageChars[16] ^ '(');

        messageChars[14] = (char) (messageChars[8] ^ '\t');

        messageChars[15] = (char) (messageChars[8] ^ '\000');

        messageChars[13] = (char) (messageChars[5] ^ '\007');

        messageChars[4] = (char) (messageChars[21] ^ 19);

        messageChars[18] = (char) (messageChars[14] ^ 24);

        messageChars[2] = (char) (messageChars[7] ^ 24);

        messageChars[10] = (char) (messageChars[18] ^ '\021');

        messageChars[1] = (char) (messageChars[2] ^ '\021');

        messageChars[25] = (char) (messageChars[16] ^ 'p');

        messageChars[20] = (char) (messageChars[4] ^ 'U');

        messageChars[19] = (char) (messageChars[7] ^ '\004');

        messageChars[0] = (char) (messageChars[19] ^ '\017');

        messageChars[24] = (char) (messageChars[14] ^ 'V');

        messageChars[12] = (char) (messageChars[13] ^ '/');

        messageChars[9] = (char) (messageChars[18] ^ '0');

        messageChars[17] = (char) (messageChars[5] ^ '\017');

        String message = new String(messageChars);
        message = message.intern();

        // Appending the bundle name makes the debug line identify which bundle was requested
        // before the lookup runs.
        message += bundleName;

        // The tag for this method's debug and error logs is built once here and reused in the
        // catch block below.
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0x309d ^ 0x30f9);

        tagChars[6] = (char) (tagChars[11] ^ '\007');

        tagChars[7] = (char) (tagChars[11] ^ '\f');

        tagChars[12] = (char) (tagChars[11] ^ '\003');

        tagChars[0] = (char) (tagChars[11] ^ ' ');

        tagChars[8] = (char) (tagChars[12] ^ '%');

        tagChars[3] = (char) (tagChars[8] ^ '\022');

        tagChars[10] = (char) (tagChars[3] ^ '9');

        tagChars[1] = (char) (tagChars[7] ^ '\r');

        tagChars[9] = (char) (tagChars[1] ^ '\027');

        tagChars[5] = (char) (tagChars[0] ^ '0');

        tagChars[2] = (char) (tagChars[7] ^ '\020');

        tagChars[13] = (char) (tagChars[7] ^ '\r');

        tagChars[4] = (char) (tagChars[9] ^ 19);

        String tag = new String(tagChars);
        tag = tag.intern();

        // Logged before any reflection, so a line appears even when the lookup later fails or
        // returns null.
        LOG.debug(tag, message);

        // The try covers both reflective steps and the String cast, so any failure among them
        // falls through to the final return null.
        try {
            Class<?> bundleManagerClass = bundleManager.getClass();
            // The lookup method's name is built here; its XOR chain begins at slot 11.
            char[] lookupMethodChars = new char[15];
            lookupMethodChars[11] = (char) (0x74df ^ 0x7491);

            lookupMethodChars[12] = (char) (lookupMethodChars[11] ^ '/');

            lookupMethodChars[13] = (char) (lookupMethodChars[12] ^ '\f');

            lookupMethodChars[5] = (char) (lookupMethodChars[13] ^ '\003');

            lookupMethodChars[3] = (char) (lookupMethodChars[13] ^ '/');

            lookupMethodChars[7] = (char) (lookupMethodChars[13] ^ '\001');

            lookupMethodChars[14] = (char) (lookupMethodChars[3] ^ '\'');

            lookupMethodChars[1] = (char) (lookupMethodChars[3] ^ '\'');

            lookupMethodChars[8] = (char) (lookupMethodChars[5] ^ '\013');

            lookupMethodChars[4] = (char) (lookupMethodChars[1] ^ '\020');

            lookupMethodChars[9] = (char) (lookupMethodChars[1] ^ '\'');

            lookupMethodChars[6] = (char) (lookupMethodChars[9] ^ '&');

            lookupMethodChars[0] = (char) (lookupMethodChars[14] ^ '\002');

            lookupMethodChars[10] = (char) (lookupMethodChars[4] ^ '\f');

            lookupMethodChars[2] = (char) (lookupMethodChars[12] ^ 21);

            String lookupMethodName = new String(lookupMethodChars);
            lookupMethodName = lookupMethodName.intern();

            // The lookup must be declared directly on the bundle manager's runtime class and take
            // exactly one String parameter.
            Method m = bundleManagerClass.getDeclaredMethod(lookupMethodName, String.class);
            // The bundle name is passed unchanged; the returned object is treated only as
            // something that has the path method below.
            Object result = m.invoke(bundleManager, bundleName);

            // A null record means the bundle is unknown to the manager; control skips to the final
            // return null without logging an error.
            if (result != null) {
                Class<?> resultClass = result.getClass();
                char[] pathMethodChars = new char[11];
                // Both hex constants here are negative ints with the same high bits, so their XOR
                // is a small positive value that fits the char cast.
                pathMethodChars[3] = (char) (0xfffffff9 ^ 0xffffffb5);

                pathMethodChars[1] = (char) (pathMethodChars[3] ^ ')');

                pathMethodChars[0] = (char) (pathMethodChars[1] ^ '\002');

                pathMethodChars[2] = (char) (pathMethodChars[1] ^ '\021');

                pathMethodChars[4] = (char) (pathMethodChars[2] ^ '\033');

                pathMethodChars[9] = (char) (pathMethodChars[4] ^ '\000');

                pathMethodChars[8] = (char) (pathMethodChars[4] ^ '\006');

                pathMethodChars[7] = (char) (pathMethodChars[8] ^ 29);

                pathMethodChars[6] = (char) (pathMethodChars[2] ^ 21);

                pathMethodChars[10] = (char) (pathMethodChars[1] ^ '\013');

                pathMethodChars[5] = (char) (pathMethodChars[0] ^ '\004');

                String pathMethodName = new String(pathMethodChars);
                pathMethodName = pathMethodName.intern();

                // The path accessor is looked up on the record's own runtime class and takes no
                // arguments.
                Method pathMethod = resultClass.getDeclaredMethod(pathMethodName);
                // invoke returns null for a null result, and the cast then yields null; a
                // non-String result throws ClassCastException, which the catch logs before null is
                // returned.
                String path = (String) pathMethod.invoke(result);

                return path;
            }
        } catch (Throwable e) {
            // Errors are logged under the same tag as the request line, so the two can be matched
            // in the log.
            LOG.error(tag, e);
        }

        // Shared fallback for a null record and for every caught failure.
        return null;
    }

    /**
     * Asks the patch manager to load patches for one bundle into a given class loader and logs how
     * long the reflective call took. All three inputs must be present; otherwise only a warning is
     * logged. Failures are logged, never thrown.
     */
    public static void loadModulePatch(String bundleName, ClassLoader classLoader) {
        // The elapsed-time prefix is built before the guard and is read only by the finally block,
        // which appends the measured milliseconds.
        char[] elapsedMsgChars = new char[47];
        elapsedMsgChars[9] = (char) (0xffffa379 ^ 0xffffa318);

        elapsedMsgChars[8] = (char) (elapsedMsgChars[9] ^ '1');

        elapsedMsgChars[3] = (char) (elapsedMsgChars[9] ^ '\r');

        elapsedMsgChars[40] = (char) (elapsedMsgChars[8] ^ '$');

        elapsedMsgChars[0] = (char) (elapsedMsgChars[8] ^ '\023');

        elapsedMsgChars[44] = (char) (elapsedMsgChars[40] ^ '\031');

        elapsedMsgChars[43] = (char) (elapsedMsgChars[9] ^ '\b');

        elapsedMsgChars[1] = (char) (elapsedMsgChars[3] ^ '\r');

        elapsedMsgChars[33] = (char) (elapsedMsgChars[43] ^ '\035');

        elapsedMsgChars[30] = (char) (elapsedMsgChars[9] ^ '\004');

        elapsedMsgChars[14] = (char) (elapsedMsgChars[43] ^ '\b');

        elapsedMsgChars[11] = (char) (elapsedMsgChars[8] ^ '3');

        elapsedMsgChars[16] = (char) (elapsedMsgChars[43] ^ '\b');

        elapsedMsgChars[26] = (char) (elapsedMsgChars[3] ^ '\003');

        elapsedMsgChars[22] = (char) (elapsedMsgChars[44] ^ '\002');

        elapsedMsgChars[17] = (char) (elapsedMsgChars[44] ^ '\n');

        elapsedMsgChars[12] = (char) (elapsedMsgChars[33] ^ '\034');

        elapsedMsgChars[46] = (char) (elapsedMsgChars[22] ^ 'U');

        elapsedMsgChars[45] = (char) (elapsedMsgChars[17] ^ '\002');

        elapsedMsgChars[15] = (char) (elapsedMsgChars[43] ^ '\007');

        elapsedMsgChars[34] = (char) (elapsedMsgChars[30] ^ '\006');

        elapsedMsgChars[36] = (char) (elapsedMsgChars[14] ^ 'A');

        elapsedMsgChars[19] = (char) (elapsedMsgChars[30] ^ '\027');

        elapsedMsgChars[37] = (char) (elapsedMsgChars[1] ^ '\002');

        elapsedMsgChars[20] = (char) (elapsedMsgChars[8] ^ '~');

        elapsedMsgChars[39] = (char) (elapsedMsgChars[44] ^ '\036');

        elapsedMsgChars[7] = (char) (elapsedMsgChars[1] ^ '\031');

        elapsedMsgChars[18] = (char) (elapsedMsgChars[16] ^ '\004');

        elapsedMsgChars[27] = (char) (elapsedMsgChars[22] ^ '\013');

        elapsedMsgChars[6] = (char) (elapsedMsgChars[44] ^ '\b');

        elapsedMsgChars[13] = (char) (elapsedMsgChars[3] ^ '!');

        elapsedMsgChars[28] = (char) (elapsedMsgChars[36] ^ 'U');

        elapsedMsgChars[24] = (char) (elapsedMsgChars[14] ^ '\005');

        elapsedMsgChars[32] = (char) (elapsedMsgChars[17] ^ '\006');

        elapsedMsgChars[5] = (char) (elapsedMsgChars[1] ^ '%');

        elapsedMsgChars[4] = (char) (elapsedMsgChars[43] ^ 'I');

        elapsedMsgChars[38] = (char) (elapsedMsgChars[27] ^ '\013');

        elapsedMsgChars[31] = (char) (elapsedMsgChars[39] ^ '#');

        elapsedMsgChars[21] = (char) (elapsedMsgChars[15] ^ '\002');

        elapsedMsgChars[25] = (char) (elapsedMsgChars[4] ^ 'm');

        elapsedMsgChars[29] = (char) (elapsedMsgChars[33] ^ '\030');

        elapsedMsgChars[41] = (char) (elapsedMsgChars[22] ^ 'O');

        elapsedMsgChars[23] = (char) (elapsedMsgChars[34] ^ '\002');

        elapsedMsgChars[35] = (char) (elapsedMsgChars[36] ^ 'H');

        elapsedMsgChars[10] = (char) (elapsedMsgChars[35] ^ '\034');

        elapsedMsgChars[2] = (char) (elapsedMsgChars[38] ^ '\003');

        elapsedMsgChars[42] = (char) (elapsedMsgChars[7] ^ '\f');

        String elapsedMsg = new String(elapsedMsgChars);
        elapsedMsg = elapsedMsg.intern();

        // Local copy used only in the guard below; the lookup and the invoke read the field.
        Object manager = dexPatchManager;
        // This tag's chain starts at slot 9; the same tag is used for the success, error, timing
        // and warning lines.
        char[] logTagChars = new char[14];
        logTagChars[9] = (char) (0x4ed ^ 0x49f);

        logTagChars[2] = (char) (logTagChars[9] ^ '\n');

        logTagChars[7] = (char) (logTagChars[9] ^ '\032');

        logTagChars[10] = (char) (logTagChars[2] ^ '\021');

        logTagChars[12] = (char) (logTagChars[10] ^ '\016');

        logTagChars[8] = (char) (logTagChars[10] ^ '+');

        logTagChars[1] = (char) (logTagChars[12] ^ '\002');

        logTagChars[0] = (char) (logTagChars[9] ^ '6');

        logTagChars[11] = (char) (logTagChars[7] ^ '\f');

        logTagChars[6] = (char) (logTagChars[12] ^ '\004');

        logTagChars[3] = (char) (logTagChars[7] ^ '8');

        logTagChars[4] = (char) (logTagChars[11] ^ '\005');

        logTagChars[13] = (char) (logTagChars[11] ^ '\001');

        logTagChars[5] = (char) (logTagChars[9] ^ '\006');

        String LOG_TAG = new String(logTagChars);
        LOG_TAG = LOG_TAG.intern();

        // Requires a registered manager, a bundle name that is neither null nor empty, and a
        // non-null class loader; missing any one of them sends control to the warning branch.
        if (manager != null && !TextUtils.isEmpty(bundleName) && classLoader != null) {
            // Initialised so the finally block can read it; it is overwritten by the first
            // statement of the try.
            long time = 0L;
            try {
                // Taking the timestamp first means the timing in finally covers name building,
                // lookup and invocation, whether they succeed or fail.
                time = SystemClock.elapsedRealtime();
                // The method is resolved on the runtime class of the registered manager, so it
                // must be declared there rather than inherited.
                Class<?> mgrClass = dexPatchManager.getClass();
                char[] methodNameChars = new char[15];
                methodNameChars[0] = (char) (0xffffed3b ^ 0xffffed57);

                methodNameChars[1] = (char) (methodNameChars[0] ^ '\003');

                methodNameChars[5] = (char) (methodNameChars[1] ^ '\000');

                methodNameChars[7] = (char) (methodNameChars[1] ^ '\032');

                methodNameChars[3] = (char) (methodNameChars[7] ^ '\021');

                methodNameChars[10] = (char) (methodNameChars[7] ^ '%');

                methodNameChars[14] = (char) (methodNameChars[3] ^ '\f');

                methodNameChars[9] = (char) (methodNameChars[1] ^ '\n');

                methodNameChars[8] = (char) (methodNameChars[10] ^ '<');

                methodNameChars[6] = (char) (methodNameChars[1] ^ '\013');

                methodNameChars[4] = (char) (methodNameChars[1] ^ '\"');

                methodNameChars[2] = (char) (methodNameChars[3] ^ '\005');

                methodNameChars[12] = (char) (methodNameChars[4] ^ '9');

                methodNameChars[13] = (char) (methodNameChars[14] ^ '\013');

                methodNameChars[11] = (char) (methodNameChars[7] ^ '\024');

                String methodName = new String(methodNameChars);
                methodName = methodName.intern();

                // The target must declare exactly a String parameter followed by a ClassLoader
                // parameter.
                Method m = mgrClass.getDeclaredMethod(methodName, String.class, ClassLoader.class);
                // Both arguments are passed through as received; the manager decides what loading
                // means for them.
                m.invoke(dexPatchManager, bundleName, classLoader);

                // The success line is assembled from several separately built pieces so the
                // bundle, the class loader and the manager can be placed between them.
                char[] successLogChars = new char[37];
                successLogChars[5] = (char) (0x7547 ^ 0x7503);

                successLogChars[14] = (char) (successLogChars[5] ^ '%');

                successLogChars[34] = (char) (successLogChars[14] ^ '\002');

                successLogChars[25] = (char) (successLogChars[14] ^ ',');

                successLogChars[23] = (char) (successLogChars[14] ^ '\000');

                successLogChars[20] = (char) (successLogChars[25] ^ 'c');

                successLogChars[28] = (char) (successLogChars[23] ^ '\024');

                successLogChars[9] = (char) (successLogChars[5] ^ '%');

                successLogChars[8] = (char) (successLogChars[34] ^ '3');

                successLogChars[36] = (char) (successLogChars[28] ^ ']');

                successLogChars[33] = (char) (successLogChars[20] ^ 'Z');

                successLogChars[22] = (char) (successLogChars[33] ^ '\033');

                successLogChars[11] = (char) (successLogChars[20] ^ 'M');

                successLogChars[24] = (char) (successLogChars[28] ^ '\021');

                successLogChars[18] = (char) (successLogChars[11] ^ '\006');

                successLogChars[10] = (char) (successLogChars[34] ^ '\027');

                successLogChars[0] = (char) (successLogChars[25] ^ '\016');

                successLogChars[16] = (char) (successLogChars[28] ^ '\024');

                successLogChars[35] = (char) (successLogChars[14] ^ '\t');

                successLogChars[2] = (char) (successLogChars[35] ^ '\004');

                successLogChars[26] = (char) (successLogChars[10] ^ 27);

                successLogChars[1] = (char) (successLogChars[24] ^ '\005');

                successLogChars[12] = (char) (successLogChars[26] ^ '\007');

                successLogChars[30] = (char) (successLogChars[20] ^ 'K');

                successLogChars[6] = (char) (successLogChars[34] ^ '\006');

                successLogChars[13] = (char) (successLogChars[6] ^ '(');

                successLogChars[17] = (char) (successLogChars[8] ^ '7');

                successLogChars[19] = (char) (successLogChars[11] ^ '\021');

                successLogChars[7] = (char) (successLogChars[34] ^ 27);

                successLogChars[21] = (char) (successLogChars[5] ^ '(');

                successLogChars[29] = (char) (successLogChars[18] ^ '\t');

                successLogChars[4] = (char) (successLogChars[9] ^ 'A');

                successLogChars[31] = (char) (successLogChars[8] ^ '\000');

                successLogChars[15] = (char) (successLogChars[8] ^ '>');

                successLogChars[3] = (char) (successLogChars[13] ^ '!');

                successLogChars[32] = (char) (successLogChars[12] ^ '\t');

                successLogChars[27] = (char) (successLogChars[17] ^ '\003');

                String successLog = new String(successLogChars);
                successLog = successLog.intern();

                // A short separator placed between the bundle name and the class loader in the
                // success line.
                char[] secondPartChars = new char[2];
                secondPartChars[1] = (char) (0x1cf2 ^ 0x1cd2);

                secondPartChars[0] = (char) (secondPartChars[1] ^ '\f');

                String secondPart = new String(secondPartChars);
                secondPart = secondPart.intern();

                // A separator placed between the class loader and the manager in the success line.
                char[] thirdPartChars = new char[6];
                thirdPartChars[1] = (char) (0x18b1 ^ 0x189f);

                thirdPartChars[3] = (char) (thirdPartChars[1] ^ 'L');

                thirdPartChars[2] = (char) (thirdPartChars[1] ^ '\016');

                thirdPartChars[0] = (char) (thirdPartChars[3] ^ 'K');

                thirdPartChars[5] = (char) (thirdPartChars[0] ^ '\t');

                thirdPartChars[4] = (char) (thirdPartChars[3] ^ '\033');

                String thirdPart = new String(thirdPartChars);
                thirdPart = thirdPart.intern();

                // Concatenation calls toString on the class loader and the manager, so the line
                // records exactly which objects were used.
                LOG.debug(LOG_TAG, successLog + bundleName + secondPart + classLoader + thirdPart + dexPatchManager);
            } catch (Throwable e) {
                // Any reflective failure, including an exception raised inside the manager's
                // method, is logged here and the finally block still runs.
                LOG.error(LOG_TAG, e);
            } finally {
                // Runs after both success and failure; for example a start of 1000 ms and an end
                // of 1250 ms logs the prefix followed by 250.
                long endTime = SystemClock.elapsedRealtime();
                // SystemClock.elapsedRealtime counts from boot and is unaffected by wall-clock
                // changes, so the difference is a valid duration.
                LOG.debug(LOG_TAG, elapsedMsg + (endTime - time));
            }
        } else {
            // The warning text is built only on this path; no timing is logged here because
            // nothing was invoked.
            char[] notReadyMsgChars = new char[32];
            notReadyMsgChars[31] = (char) (0xfffff466 ^ 0xfffff402);

            notReadyMsgChars[3] = (char) (notReadyMsgChars[31] ^ '\005');

            notReadyMsgChars[23] = (char) (notReadyMsgChars[3] ^ '\022');

            notReadyMsgChars[21] = (char) (notReadyMsgChars[31] ^ '\005');

            notReadyMsgChars[2] = (char) (notReadyMsgChars[21] ^ '\004');

            notReadyMsgChars[17] = (char) (notReadyMsgChars[21] ^ 'A');

            notReadyMsgChars[13] = (char) (notReadyMsgChars[17] ^ '\000');

            notReadyMsgChars[22] = (char) (notReadyMsgChars[3] ^ '\f');

            notReadyMsgChars[7] = (char) (notReadyMsgChars[3] ^ '\025');

            notReadyMsgChars[19] = (char) (notReadyMsgChars[17] ^ 'A');

            notReadyMsgChars[30] = (char) (notReadyMsgChars[23] ^ '\032');

            notReadyMsgChars[10] = (char) (notReadyMsgChars[30] ^ '\f');

            notReadyMsgChars[6] = (char) (notReadyMsgChars[22] ^ '\f');

            notReadyMsgChars[0] = (char) (notReadyMsgChars[21] ^ '\002');

            notReadyMsgChars[15] = (char) (notReadyMsgChars[0] ^ '\026');

            notReadyMsgChars[29] = (char) (notReadyMsgChars[10] ^ '\t');

            notReadyMsgChars[25] = (char) (notReadyMsgChars[17] ^ 'I');

            notReadyMsgChars[24] = (char) (notReadyMsgChars[15] ^ 'U');

            notReadyMsgChars[20] = (char) (notReadyMsgChars[30] ^ '\033');

            notReadyMsgChars[8] = (char) (notReadyMsgChars[22] ^ '\016');

            notReadyMsgChars[16] = (char) (notReadyMsgChars[17] ^ 'T');

            notReadyMsgChars[9] = (char) (notReadyMsgChars[20] ^ '\032');

            notReadyMsgChars[1] = (char) (notReadyMsgChars[29] ^ '\000');

            notReadyMsgChars[28] = (char) (notReadyMsgChars[8] ^ '\002');

            notReadyMsgChars[26] = (char) (notReadyMsgChars[31] ^ '\n');

            notReadyMsgChars[18] = (char) (notReadyMsgChars[16] ^ '\004');

            notReadyMsgChars[27] = (char) (notReadyMsgChars[21] ^ '\027');

            notReadyMsgChars[14] = (char) (notReadyMsgChars[30] ^ '\013');

            notReadyMsgChars[11] = (char) (notReadyMsgChars[17] ^ 'S');

            notReadyMsgChars[5] = (char) (notReadyMsgChars[11] ^ '#');

            notReadyMsgChars[4] = (char) (notReadyMsgChars[25] ^ '\007');

            notReadyMsgChars[12] = (char) (notReadyMsgChars[24] ^ '\f');

            String notReadyMsg = new String(notReadyMsgChars);
            notReadyMsg = notReadyMsg.intern();

            // A warning rather than an error, because skipping the call is a normal outcome when
            // setup is incomplete.
            LOG.warn(LOG_TAG, notReadyMsg);
        }
    }

    /**
     * Stores the bundle manager used by getBundleDexFilePath; passing null switches that method
     * back to returning null.
     */
    public static void setBundleManager(Object manager) {
        bundleManager = manager;
    }

    /**
     * Stores the patch manager used by cleanPatches and loadModulePatch; passing null makes both
     * log a warning and skip the call.
     */
    public static void setDexPatchManager(Object manager) {
        dexPatchManager = manager;
    }

    /**
     * Loads a class by a name built at run time through the application context's class loader and
     * calls one of its no-argument static methods. Any failure, including a null context, is
     * logged under a tag built only in the catch.
     */
    public static void setOuterFrameworkInited(Context appContext) {
        try {
            // A null context throws NullPointerException here, which the catch below logs like any
            // other failure.
            ClassLoader outerClassLoader = appContext.getClassLoader();
            // The argument is a constant sum, so decodeChars returns the same characters on every
            // call.
            char[] classNameChars = decodeChars(323036086 + 1458083430 + 55);
            String className = new String(classNameChars);
            className = className.intern();

            // loadClass resolves the name through the app's own loader, so the class must be
            // visible to it; otherwise ClassNotFoundException goes to the catch.
            Class<?> targetClass = outerClassLoader.loadClass(className);
            // The method name's chain starts at slot 20; the other slots read slots set above
            // them.
            char[] methodNameChars = new char[23];
            methodNameChars[20] = (char) (0x1dbb ^ 0x1dcf);

            methodNameChars[15] = (char) (methodNameChars[20] ^ '\006');

            methodNameChars[6] = (char) (methodNameChars[15] ^ '\027');

            methodNameChars[17] = (char) (methodNameChars[15] ^ ';');

            methodNameChars[13] = (char) (methodNameChars[17] ^ '>');

            methodNameChars[3] = (char) (methodNameChars[20] ^ ';');

            methodNameChars[7] = (char) (methodNameChars[3] ^ '=');

            methodNameChars[21] = (char) (methodNameChars[7] ^ '\027');

            methodNameChars[0] = (char) (methodNameChars[15] ^ '\001');

            methodNameChars[12] = (char) (methodNameChars[21] ^ '\000');

            methodNameChars[5] = (char) (methodNameChars[3] ^ ';');

            methodNameChars[1] = (char) (methodNameChars[20] ^ '\021');

            methodNameChars[22] = (char) (methodNameChars[17] ^ '-');

            methodNameChars[2] = (char) (methodNameChars[22] ^ '\020');

            methodNameChars[10] = (char) (methodNameChars[21] ^ '\004');

            methodNameChars[4] = (char) (methodNameChars[20] ^ '\001');

            methodNameChars[14] = (char) (methodNameChars[22] ^ '\013');

            methodNameChars[8] = (char) (methodNameChars[5] ^ '2');

            methodNameChars[19] = (char) (methodNameChars[21] ^ '\f');

            methodNameChars[18] = (char) (methodNameChars[12] ^ '\013');

            methodNameChars[16] = (char) (methodNameChars[19] ^ '\002');

            methodNameChars[9] = (char) (methodNameChars[3] ^ '=');

            methodNameChars[11] = (char) (methodNameChars[15] ^ 31);

            String methodName = new String(methodNameChars);
            methodName = methodName.intern();

            // Only methods declared directly on the loaded class with no parameters match.
            Method method = targetClass.getDeclaredMethod(methodName);
            // Passing a null receiver works only for a static method; an instance method would
            // throw NullPointerException, which is caught below.
            method.invoke((Object) null);

        } catch (Throwable e) {
            // The error tag is built only on failure, so the normal path does no tag work.
            char[] tagChars = new char[14];
            tagChars[8] = (char) (18624 ^ 0x4882);

            tagChars[6] = (char) (tagChars[8] ^ '!');

            tagChars[0] = (char) (tagChars[8] ^ '\006');

            tagChars[2] = (char) (tagChars[0] ^ '<');

            tagChars[5] = (char) (tagChars[2] ^ '\f');

            tagChars[9] = (char) (tagChars[5] ^ '\006');

            tagChars[7] = (char) (tagChars[8] ^ '*');

            tagChars[12] = (char) (tagChars[2] ^ 31);

            tagChars[4] = (char) (tagChars[0] ^ '%');

            tagChars[13] = (char) (tagChars[9] ^ '\027');

            tagChars[1] = (char) (tagChars[8] ^ '\'');

            tagChars[10] = (char) (tagChars[5] ^ 29);

            tagChars[3] = (char) (tagChars[8] ^ '\022');

            tagChars[11] = (char) (tagChars[2] ^ '\034');

            String tag = new String(tagChars);
            tag = tag.intern();

            // The error is logged and not rethrown, so callers cannot tell whether the call
            // happened.
            LOG.error(tag, e);
        }
    }

    /**
     * Builds a 38-char array from an integer seed: slot 16 is the seed XORed with a constant, and
     * every other slot is an XOR of an earlier slot with a small constant. The whole result
     * therefore depends only on the seed, and a different seed changes every character.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[38];
        // The char cast keeps only the low 16 bits of the XOR, so seeds that differ only above
        // those bits give the same array.
        chars[16] = (char) (47655 ^ seed);

        // The following assignments read only slots already written, so their order must be kept
        // when editing.
        chars[9] = (char) (chars[16] ^ 13);

        chars[31] = (char) (chars[9] ^ 28);

        chars[20] = (char) (chars[16] ^ 23);

        chars[29] = (char) (chars[16] ^ 26);

        chars[22] = (char) (chars[29] ^ 3);

        chars[25] = (char) (chars[31] ^ 17);

        chars[10] = (char) (chars[31] ^ 75);

        chars[35] = (char) (chars[25] ^ '\031');

        chars[27] = (char) (chars[31] ^ 38);

        chars[12] = (char) (chars[22] ^ '\b');

        chars[0] = (char) (chars[22] ^ 14);

        chars[11] = (char) (chars[20] ^ 7);

        chars[7] = (char) (chars[20] ^ 19);

        chars[3] = (char) (chars[22] ^ 67);

        chars[14] = (char) (chars[16] ^ 4);

        chars[34] = (char) (chars[0] ^ 42);

        chars[36] = (char) (chars[20] ^ 19);

        chars[8] = (char) (chars[31] ^ 4);

        chars[1] = (char) (chars[14] ^ 31);

        chars[18] = (char) (chars[31] ^ 13);

        chars[19] = (char) (chars[8] ^ 79);

        chars[33] = (char) (chars[25] ^ '\000');

        chars[6] = (char) (chars[22] ^ '\004');

        chars[5] = (char) (chars[36] ^ 28);

        chars[17] = (char) (chars[14] ^ 19);

        chars[13] = (char) (chars[33] ^ '\f');

        chars[2] = (char) (chars[34] ^ '$');

        chars[30] = (char) (chars[25] ^ '\000');

        chars[32] = (char) (chars[0] ^ 27);

        chars[4] = (char) (chars[34] ^ '(');

        chars[15] = (char) (chars[3] ^ 79);

        chars[24] = (char) (chars[16] ^ 21);

        chars[37] = (char) (chars[31] ^ 9);

        chars[21] = (char) (chars[14] ^ 31);

        chars[26] = (char) (chars[29] ^ '@');

        chars[28] = (char) (chars[36] ^ 31);

        chars[23] = (char) (chars[27] ^ '3');

        // The array is returned to the caller, which wraps it in a new String.
        return chars;
    }
}
