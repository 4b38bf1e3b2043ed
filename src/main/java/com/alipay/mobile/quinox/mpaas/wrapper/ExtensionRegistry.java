/*
 * Loads an optional, app-configured extension class once per process and caches three answers from
 * it: an on/off flag and two string lists. The first call to any public getter runs initialize,
 * which reads a class name from the app manifest, builds that class by reflection and calls fixed
 * no-argument methods on it by name. The getters then hand back the cached static fields. The flag
 * defaults to true and the lists default to null, so callers see those values when no class is
 * configured or a reflective step fails. Every key, method name, log tag and log message is
 * assembled at runtime from char arrays rather than written as literals.
 */
package com.alipay.mobile.quinox.mpaas.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.quinox.utils.LogUtil;
import com.alipay.mobile.quinox.utils.ReflectUtil;

import java.util.List;

/**
 * All state is static, so every caller in the process shares one initialization result. The three
 * public methods differ only in which cached field they return and in how they treat a failure
 * thrown from initialize.
 */
public class ExtensionRegistry {
    /**
     * This is the double-checked-locking flag. Only the end of initialize's synchronized block
     * sets it to true. Because it is volatile, that write also makes the earlier, non-volatile
     * writes to primaryList and secondaryList visible to any thread that later reads true on the
     * unlocked fast path.
     */
    private static volatile boolean initialized = false;
    /**
     * Starts as true and only changes after the extension's boolean method returns successfully.
     * It therefore stays true when no class is configured and when loading, construction or that
     * call fails.
     */
    private static volatile boolean enabled = true;
    /**
     * Stays null unless the extension reports enabled and its first list method returns. Nothing
     * in this class ever resets it once it has been assigned.
     */
    private static List<String> primaryList;
    /**
     * Assigned only after primaryList has been assigned, so a failure between the two list calls
     * leaves this null while primaryList holds a value.
     */
    private static List<String> secondaryList;

    /**
     * This method has no catch. An exception that escapes initialize reaches the caller directly,
     * for example one thrown by the manifest lookup before the inner try. Otherwise it returns the
     * cached flag, which is true unless the extension returned false.
     */
    public static boolean isEnabled(Context context) {
        initialize(context);
        return enabled;
    }

    /**
     * A null result here can mean several things: no class is configured, the extension reported
     * false, a reflective step failed, the list method itself returned null, or initialize threw.
     * Only the last case is logged by this method; the others were already logged or left silent
     * inside initialize.
     */
    public static List<String> getPrimaryList(Context context) {
        try {
            initialize(context);
            return primaryList;
        } catch (Exception e) {
            // Builds a fixed 45-character log message prefix. One slot is seeded from an XOR of
            // two integer constants, and every other slot is an XOR of an already-filled slot with
            // a small constant. The statements must stay in this order, because each one reads a
            // slot set by an earlier line.
            char[] _data = new char[45];
            _data[35] = (char)(348 ^ 313);
            _data[31] = (char)(_data[35] ^ 12);
            _data[24] = (char)(_data[35] ^ 53);
            _data[21] = (char)(_data[35] ^ 0);
            _data[2] = (char)(_data[31] ^ 12);
            _data[4] = (char)(_data[2] ^ 23);
            _data[6] = (char)(_data[24] ^ 49);
            _data[32] = (char)(_data[35] ^ 22);
            _data[14] = (char)(_data[6] ^ 4);
            _data[19] = (char)(_data[24] ^ 126);
            _data[34] = (char)(_data[31] ^ 73);
            _data[9] = (char)(_data[31] ^ 58);
            _data[20] = (char)(_data[6] ^ 6);
            _data[27] = (char)(_data[4] ^ 27);
            _data[22] = (char)(_data[20] ^ 19);
            _data[13] = (char)(_data[35] ^ 17);
            _data[7] = (char)(_data[35] ^ 17);
            _data[36] = (char)(_data[21] ^ 29);
            _data[43] = (char)(_data[13] ^ 26);
            _data[8] = (char)(_data[34] ^ 65);
            _data[41] = (char)(_data[43] ^ 7);
            _data[28] = (char)(_data[41] ^ 29);
            _data[15] = (char)(_data[41] ^ 14);
            _data[10] = (char)(_data[32] ^ 7);
            _data[30] = (char)(_data[2] ^ 41);
            _data[17] = (char)(_data[28] ^ 34);
            _data[5] = (char)(_data[4] ^ 54);
            _data[33] = (char)(_data[32] ^ 7);
            _data[42] = (char)(_data[6] ^ 14);
            _data[40] = (char)(_data[20] ^ 19);
            _data[11] = (char)(_data[31] ^ 27);
            _data[0] = (char)(_data[2] ^ 38);
            _data[39] = (char)(_data[32] ^ 3);
            _data[38] = (char)(_data[14] ^ 0);
            _data[29] = (char)(_data[24] ^ 53);
            _data[3] = (char)(_data[7] ^ 21);
            _data[1] = (char)(_data[36] ^ 20);
            _data[12] = (char)(_data[11] ^ 19);
            _data[44] = (char)(_data[7] ^ 78);
            _data[18] = (char)(_data[13] ^ 70);
            _data[16] = (char)(_data[41] ^ 16);
            _data[37] = (char)(_data[33] ^ 23);
            _data[26] = (char)(_data[5] ^ 44);
            _data[25] = (char)(_data[33] ^ 35);
            _data[23] = (char)(_data[38] ^ 54);
            // intern returns the canonical copy of the prefix. The exception's toString, which
            // carries its class name and message, is then appended to form the full log line.
            java.lang.String errMsgTemplate = new String(_data).intern();
            java.lang.String errMsg = errMsgTemplate.concat(e.toString());
            // Builds the 16-character log tag in the same way, using its own seed constants.
            char[] _data2 = new char[16];
            _data2[10] = (char)(55027 ^ 54934);
            _data2[11] = (char)(_data2[10] ^ 2);
            _data2[3] = (char)(_data2[10] ^ 23);
            _data2[7] = (char)(_data2[11] ^ 52);
            _data2[9] = (char)(_data2[11] ^ 1);
            _data2[5] = (char)(_data2[3] ^ 7);
            _data2[13] = (char)(_data2[5] ^ 20);
            _data2[12] = (char)(_data2[3] ^ 7);
            _data2[6] = (char)(_data2[12] ^ 5);
            _data2[1] = (char)(_data2[10] ^ 17);
            _data2[0] = (char)(_data2[10] ^ 54);
            _data2[14] = (char)(_data2[13] ^ 19);
            _data2[8] = (char)(_data2[11] ^ 6);
            _data2[15] = (char)(_data2[10] ^ 1);
            _data2[2] = (char)(_data2[8] ^ 0);
            _data2[4] = (char)(_data2[5] ^ 1);
            java.lang.String tag = new String(_data2);
            tag = tag.intern();
            // The message is written at debug level through LogUtil, and control then falls
            // through to the null return below.
            LogUtil.d(tag, errMsg);
        }
        // This line is reached only when initialize threw. The success path returns from inside
        // the try.
        return null;
    }

    /**
     * Mirrors getPrimaryList for the second cached list, with the same set of null cases plus one
     * more. It can be null even when primaryList is not, if the second reflective call failed.
     */
    public static List<String> getSecondaryList(Context context) {
        try {
            initialize(context);
            return secondaryList;
        } catch (Exception e) {
            // Builds this method's own 45-character failure prefix, seeded independently of the
            // one in getPrimaryList. Its statement order is again significant.
            char[] _data = new char[45];
            _data[14] = (char)(36249 ^ 36348);
            _data[12] = (char)(_data[14] ^ 4);
            _data[22] = (char)(_data[12] ^ 21);
            _data[25] = (char)(_data[14] ^ 50);
            _data[8] = (char)(_data[14] ^ 4);
            _data[26] = (char)(_data[22] ^ 28);
            _data[29] = (char)(_data[22] ^ 17);
            _data[2] = (char)(_data[14] ^ 0);
            _data[37] = (char)(_data[8] ^ 2);
            _data[31] = (char)(_data[22] ^ 29);
            _data[4] = (char)(_data[37] ^ 17);
            _data[35] = (char)(_data[4] ^ 23);
            _data[3] = (char)(_data[8] ^ 0);
            _data[42] = (char)(_data[37] ^ 12);
            _data[6] = (char)(_data[25] ^ 54);
            _data[24] = (char)(_data[6] ^ 35);
            _data[30] = (char)(_data[22] ^ 56);
            _data[5] = (char)(_data[8] ^ 37);
            _data[33] = (char)(_data[30] ^ 56);
            _data[39] = (char)(_data[3] ^ 17);
            _data[15] = (char)(_data[8] ^ 6);
            _data[7] = (char)(_data[39] ^ 4);
            _data[34] = (char)(_data[6] ^ 65);
            _data[1] = (char)(_data[24] ^ 46);
            _data[36] = (char)(_data[4] ^ 10);
            _data[9] = (char)(_data[31] ^ 58);
            _data[17] = (char)(_data[12] ^ 55);
            _data[21] = (char)(_data[31] ^ 12);
            _data[28] = (char)(_data[31] ^ 29);
            _data[20] = (char)(_data[8] ^ 6);
            _data[23] = (char)(_data[17] ^ 18);
            _data[13] = (char)(_data[2] ^ 17);
            _data[16] = (char)(_data[37] ^ 26);
            _data[38] = (char)(_data[3] ^ 4);
            _data[10] = (char)(_data[2] ^ 17);
            _data[40] = (char)(_data[1] ^ 24);
            _data[41] = (char)(_data[10] ^ 29);
            _data[11] = (char)(_data[25] ^ 37);
            _data[18] = (char)(_data[26] ^ 90);
            _data[27] = (char)(_data[17] ^ 63);
            _data[0] = (char)(_data[22] ^ 55);
            _data[32] = (char)(_data[0] ^ 48);
            _data[43] = (char)(_data[34] ^ 78);
            _data[44] = (char)(_data[39] ^ 74);
            _data[19] = (char)(_data[18] ^ 28);
            // The exception text is appended after the interned prefix, exactly as in
            // getPrimaryList.
            java.lang.String errMsgTemplate = new String(_data).intern();
            java.lang.String errMsg = errMsgTemplate.concat(e.toString());
            // Builds the 16-character tag for this failure log.
            char[] _data2 = new char[16];
            _data2[11] = (char)(19105 ^ 19142);
            _data2[4] = (char)(_data2[11] ^ 19);
            _data2[2] = (char)(_data2[11] ^ 6);
            _data2[7] = (char)(_data2[11] ^ 52);
            _data2[9] = (char)(_data2[2] ^ 7);
            _data2[10] = (char)(_data2[4] ^ 17);
            _data2[8] = (char)(_data2[7] ^ 50);
            _data2[15] = (char)(_data2[8] ^ 5);
            _data2[13] = (char)(_data2[8] ^ 0);
            _data2[14] = (char)(_data2[9] ^ 20);
            _data2[5] = (char)(_data2[4] ^ 1);
            _data2[0] = (char)(_data2[15] ^ 55);
            _data2[6] = (char)(_data2[14] ^ 2);
            _data2[3] = (char)(_data2[8] ^ 19);
            _data2[12] = (char)(_data2[13] ^ 20);
            _data2[1] = (char)(_data2[0] ^ 39);
            java.lang.String tag = new String(_data2);
            tag = tag.intern();
            // Writes the log at debug level, then falls through to return null.
            LogUtil.d(tag, errMsg);
        }
        return null;
    }

    /**
     * Sequence: read a class name from the manifest, log it, and if it is non-empty load and
     * instantiate that class. It then asks the instance for the flag and, only if the flag is
     * true, for the two lists, logging each result. It runs its body at most once successfully,
     * but it can run again if an exception escapes before the final flag write.
     */
    private static void initialize(Context context) {
        // Unlocked fast path. Once the volatile flag is true, callers return without taking the
        // monitor.
        if(initialized) {
            return;
        }

        // Serializes the first initialization across threads on the class object.
        synchronized(ExtensionRegistry.class) {
            // The second check stops a thread that waited on the monitor from repeating the
            // reflection after another thread has already finished it.
            if(initialized) {
                return;
            }

            // Builds the 17-character manifest key name from a seeded XOR chain. Each line depends
            // on slots filled by earlier lines.
            char[] _data = new char[17];
            _data[7] = (char)(15895 ^ 15971);
            _data[10] = (char)(_data[7] ^ 0);
            _data[9] = (char)(_data[10] ^ 39);
            _data[1] = (char)(_data[7] ^ 24);
            _data[5] = (char)(_data[7] ^ 48);
            _data[15] = (char)(_data[5] ^ 35);
            _data[3] = (char)(_data[5] ^ 37);
            _data[2] = (char)(_data[15] ^ 2);
            _data[4] = (char)(_data[1] ^ 30);
            _data[11] = (char)(_data[15] ^ 21);
            _data[13] = (char)(_data[9] ^ 39);
            _data[6] = (char)(_data[15] ^ 6);
            _data[14] = (char)(_data[9] ^ 54);
            _data[0] = (char)(_data[9] ^ 16);
            _data[16] = (char)(_data[15] ^ 30);
            _data[8] = (char)(_data[9] ^ 50);
            _data[12] = (char)(_data[0] ^ 34);
            java.lang.String manifestKey = new String(_data);
            manifestKey = manifestKey.intern();

            // The returned value is used as a fully qualified class name by Class.forName below.
            // This call sits outside the inner try, so an exception from it leaves initialized
            // false.
            String hardcode_apmgr_wrapper = MpaasPropertiesUtil.getKeyFromManifest(context, manifestKey);

            // The value read from the manifest is logged before anything uses it, so the log shows
            // what was configured even when a later step fails.
            TraceLogger configLogger = LoggerFactory.getTraceLogger();
            // Builds the 16-character tag for the configured-value log line.
            char[] _data2 = new char[16];
            _data2[1] = (char)(23189 ^ 23265);
            _data2[4] = (char)(_data2[1] ^ 0);
            _data2[9] = (char)(_data2[4] ^ 18);
            _data2[2] = (char)(_data2[1] ^ 21);
            _data2[8] = (char)(_data2[2] ^ 0);
            _data2[11] = (char)(_data2[9] ^ 1);
            _data2[14] = (char)(_data2[9] ^ 20);
            _data2[15] = (char)(_data2[8] ^ 5);
            _data2[5] = (char)(_data2[2] ^ 20);
            _data2[7] = (char)(_data2[14] ^ 33);
            _data2[10] = (char)(_data2[15] ^ 1);
            _data2[3] = (char)(_data2[1] ^ 6);
            _data2[0] = (char)(_data2[3] ^ 33);
            _data2[12] = (char)(_data2[9] ^ 19);
            _data2[6] = (char)(_data2[7] ^ 35);
            _data2[13] = (char)(_data2[6] ^ 17);
            java.lang.String configTag = new String(_data2);
            configTag = configTag.intern();
            // Builds a 35-character message prefix. String.valueOf turns a null manifest value
            // into the text "null" instead of throwing on concat.
            char[] _data4 = new char[35];
            _data4[6] = (char)(29496 ^ 29529);
            _data4[22] = (char)(_data4[6] ^ 8);
            _data4[2] = (char)(_data4[22] ^ 12);
            _data4[15] = (char)(_data4[2] ^ 2);
            _data4[0] = (char)(_data4[15] ^ 36);
            _data4[29] = (char)(_data4[6] ^ 18);
            _data4[28] = (char)(_data4[29] ^ 0);
            _data4[19] = (char)(_data4[6] ^ 79);
            _data4[14] = (char)(_data4[19] ^ 75);
            _data4[13] = (char)(_data4[19] ^ 90);
            _data4[34] = (char)(_data4[2] ^ 95);
            _data4[16] = (char)(_data4[34] ^ 67);
            _data4[11] = (char)(_data4[14] ^ 23);
            _data4[3] = (char)(_data4[2] ^ 4);
            _data4[5] = (char)(_data4[29] ^ 55);
            _data4[1] = (char)(_data4[11] ^ 30);
            _data4[7] = (char)(_data4[22] ^ 29);
            _data4[27] = (char)(_data4[6] ^ 0);
            _data4[21] = (char)(_data4[29] ^ 29);
            _data4[33] = (char)(_data4[27] ^ 4);
            _data4[23] = (char)(_data4[29] ^ 7);
            _data4[25] = (char)(_data4[28] ^ 16);
            _data4[4] = (char)(_data4[34] ^ 72);
            _data4[32] = (char)(_data4[5] ^ 41);
            _data4[30] = (char)(_data4[25] ^ 45);
            _data4[31] = (char)(_data4[2] ^ 4);
            _data4[10] = (char)(_data4[28] ^ 7);
            _data4[12] = (char)(_data4[19] ^ 79);
            _data4[9] = (char)(_data4[23] ^ 39);
            _data4[17] = (char)(_data4[25] ^ 53);
            _data4[24] = (char)(_data4[31] ^ 65);
            _data4[8] = (char)(_data4[22] ^ 8);
            _data4[18] = (char)(_data4[5] ^ 118);
            _data4[20] = (char)(_data4[22] ^ 0);
            _data4[26] = (char)(_data4[23] ^ 24);
            configLogger.debug(configTag, new java.lang.String(_data4).intern().concat(String.valueOf(hardcode_apmgr_wrapper)));

            // TextUtils.isEmpty treats both null and "" as empty. In that case all reflection is
            // skipped, the defaults stand (enabled true, lists null), and initialization still
            // completes.
            if(!android.text.TextUtils.isEmpty(hardcode_apmgr_wrapper)) {
                // Every reflective step sits inside this try. A checked or runtime exception at
                // any point keeps the fields that were already assigned and skips the rest.
                try {
                    // Throws ClassNotFoundException when the name cannot be resolved. This call
                    // also runs the class's static initializer if it has not yet run.
                    Class<?> klass = Class.forName(hardcode_apmgr_wrapper);
                    // Needs an accessible no-argument constructor. Failures surface as
                    // InstantiationException or IllegalAccessException, which the catch below
                    // handles. The same instance serves all three method calls.
                    Object object = klass.newInstance();
                    // the method name is always fixed
                    char[] _data8 = new char[23];
                    _data8[21] = (char)(62438 ^ 62337);
                    _data8[6] = (char)(_data8[21] ^ 36);
                    _data8[13] = (char)(_data8[6] ^ 55);
                    _data8[10] = (char)(_data8[21] ^ 21);
                    _data8[11] = (char)(_data8[6] ^ 7);
                    _data8[1] = (char)(_data8[10] ^ 28);
                    _data8[14] = (char)(_data8[1] ^ 15);
                    _data8[0] = (char)(_data8[13] ^ 17);
                    _data8[7] = (char)(_data8[11] ^ 40);
                    _data8[2] = (char)(_data8[14] ^ 0);
                    _data8[3] = (char)(_data8[0] ^ 7);
                    _data8[16] = (char)(_data8[21] ^ 19);
                    _data8[12] = (char)(_data8[2] ^ 0);
                    _data8[5] = (char)(_data8[14] ^ 4);
                    _data8[19] = (char)(_data8[6] ^ 55);
                    _data8[15] = (char)(_data8[5] ^ 54);
                    _data8[18] = (char)(_data8[5] ^ 4);
                    _data8[9] = (char)(_data8[12] ^ 0);
                    _data8[4] = (char)(_data8[13] ^ 24);
                    _data8[20] = (char)(_data8[14] ^ 4);
                    _data8[22] = (char)(_data8[21] ^ 30);
                    _data8[8] = (char)(_data8[3] ^ 7);
                    _data8[17] = (char)(_data8[15] ^ 33);
                    java.lang.String enabledMethodName = new String(_data8);
                    enabledMethodName = enabledMethodName.intern();

                    // Calls the named method with no arguments. A null result throws
                    // NullPointerException when unboxed, and a non-Boolean result throws
                    // ClassCastException. Either way enabled keeps its default of true and the
                    // catch takes over.
                    enabled = ((Boolean)ReflectUtil.invokeMethod(object, enabledMethodName)).booleanValue();

                    // A fresh logger reference is fetched for the flag log line. The value is then
                    // appended as "true" or "false".
                    TraceLogger enabledLogger = LoggerFactory.getTraceLogger();
                    // Builds the 16-character tag for the flag log line.
                    char[] _data5 = new char[16];
                    _data5[7] = (char)(9940 ^ 9863);
                    _data5[1] = (char)(_data5[7] ^ 39);
                    _data5[10] = (char)(_data5[1] ^ 17);
                    _data5[2] = (char)(_data5[1] ^ 21);
                    _data5[4] = (char)(_data5[10] ^ 17);
                    _data5[9] = (char)(_data5[2] ^ 7);
                    _data5[15] = (char)(_data5[2] ^ 5);
                    _data5[8] = (char)(_data5[7] ^ 50);
                    _data5[6] = (char)(_data5[7] ^ 35);
                    _data5[13] = (char)(_data5[7] ^ 50);
                    _data5[5] = (char)(_data5[15] ^ 17);
                    _data5[11] = (char)(_data5[4] ^ 19);
                    _data5[12] = (char)(_data5[7] ^ 38);
                    _data5[14] = (char)(_data5[15] ^ 22);
                    _data5[0] = (char)(_data5[11] ^ 52);
                    _data5[3] = (char)(_data5[0] ^ 33);
                    java.lang.String enabledTag = new String(_data5);
                    enabledTag = enabledTag.intern();
                    // Builds the 49-character prefix. StringBuilder.append of a boolean writes it
                    // as the word true or false.
                    char[] _data6 = new char[49];
                    _data6[2] = (char)(30779 ^ 30814);
                    _data6[31] = (char)(_data6[2] ^ 38);
                    _data6[8] = (char)(_data6[2] ^ 4);
                    _data6[41] = (char)(_data6[2] ^ 17);
                    _data6[9] = (char)(_data6[31] ^ 16);
                    _data6[43] = (char)(_data6[2] ^ 4);
                    _data6[6] = (char)(_data6[2] ^ 4);
                    _data6[16] = (char)(_data6[9] ^ 42);
                    _data6[18] = (char)(_data6[41] ^ 70);
                    _data6[33] = (char)(_data6[9] ^ 54);
                    _data6[3] = (char)(_data6[6] ^ 0);
                    _data6[39] = (char)(_data6[2] ^ 4);
                    _data6[30] = (char)(_data6[43] ^ 4);
                    _data6[26] = (char)(_data6[8] ^ 15);
                    _data6[7] = (char)(_data6[43] ^ 21);
                    _data6[29] = (char)(_data6[16] ^ 21);
                    _data6[10] = (char)(_data6[18] ^ 70);
                    _data6[48] = (char)(_data6[39] ^ 91);
                    _data6[35] = (char)(_data6[6] ^ 19);
                    _data6[45] = (char)(_data6[7] ^ 17);
                    _data6[24] = (char)(_data6[35] ^ 82);
                    _data6[47] = (char)(_data6[33] ^ 28);
                    _data6[23] = (char)(_data6[39] ^ 21);
                    _data6[25] = (char)(_data6[35] ^ 23);
                    _data6[11] = (char)(_data6[29] ^ 30);
                    _data6[40] = (char)(_data6[9] ^ 0);
                    _data6[19] = (char)(_data6[45] ^ 75);
                    _data6[38] = (char)(_data6[40] ^ 39);
                    _data6[21] = (char)(_data6[19] ^ 64);
                    _data6[5] = (char)(_data6[11] ^ 54);
                    _data6[15] = (char)(_data6[9] ^ 52);
                    _data6[42] = (char)(_data6[35] ^ 0);
                    _data6[34] = (char)(_data6[26] ^ 15);
                    _data6[4] = (char)(_data6[29] ^ 30);
                    _data6[32] = (char)(_data6[3] ^ 13);
                    _data6[14] = (char)(_data6[11] ^ 23);
                    _data6[17] = (char)(_data6[11] ^ 36);
                    _data6[44] = (char)(_data6[9] ^ 39);
                    _data6[1] = (char)(_data6[19] ^ 66);
                    _data6[46] = (char)(_data6[18] ^ 85);
                    _data6[0] = (char)(_data6[48] ^ 121);
                    _data6[36] = (char)(_data6[44] ^ 48);
                    _data6[12] = (char)(_data6[8] ^ 0);
                    _data6[27] = (char)(_data6[5] ^ 37);
                    _data6[20] = (char)(_data6[34] ^ 8);
                    _data6[22] = (char)(_data6[35] ^ 27);
                    _data6[28] = (char)(_data6[45] ^ 7);
                    _data6[13] = (char)(_data6[3] ^ 21);
                    _data6[37] = (char)(_data6[28] ^ 3);
                    java.lang.String enabledMessage = new String(_data6);
                    enabledMessage = enabledMessage.intern();
                    enabledLogger.debug(enabledTag, new java.lang.StringBuilder(enabledMessage).append(enabled).toString());

                    // The lists are fetched only for an enabled extension. On false, both stay
                    // null and the getters return null, while isEnabled returns false.
                    if(enabled) {
                        // Builds the 14-character name of the first list method through a seeded
                        // XOR chain.
                        char[] _data10 = new char[14];
                        _data10[4] = (char)(48568 ^ 48616);
                        _data10[12] = (char)(_data10[4] ^ 35);
                        _data10[0] = (char)(_data10[12] ^ 20);
                        _data10[1] = (char)(_data10[4] ^ 53);
                        _data10[13] = (char)(_data10[12] ^ 7);
                        _data10[10] = (char)(_data10[12] ^ 63);
                        _data10[11] = (char)(_data10[1] ^ 12);
                        _data10[3] = (char)(_data10[13] ^ 39);
                        _data10[8] = (char)(_data10[1] ^ 17);
                        _data10[7] = (char)(_data10[0] ^ 14);
                        _data10[2] = (char)(_data10[4] ^ 36);
                        _data10[5] = (char)(_data10[1] ^ 50);
                        _data10[6] = (char)(_data10[11] ^ 1);
                        _data10[9] = (char)(_data10[8] ^ 17);
                        java.lang.String primaryListMethodName = new String(_data10);
                        primaryListMethodName = primaryListMethodName.intern();
                        // The cast checks only that the result is a List, or null. Element types
                        // are not checked here, so a non-String element fails later, when a caller
                        // reads it as a String.
                        primaryList = (java.util.List<String>)ReflectUtil.invokeMethod(object, primaryListMethodName);

                        TraceLogger primaryListLogger = LoggerFactory.getTraceLogger();
                        // Builds the 16-character tag for the first list log line.
                        char[] _data7 = new char[16];
                        _data7[10] = (char)(48461 ^ 48424);
                        _data7[2] = (char)(_data7[10] ^ 4);
                        _data7[11] = (char)(_data7[10] ^ 2);
                        _data7[7] = (char)(_data7[11] ^ 52);
                        _data7[12] = (char)(_data7[11] ^ 18);
                        _data7[14] = (char)(_data7[10] ^ 23);
                        _data7[3] = (char)(_data7[12] ^ 7);
                        _data7[9] = (char)(_data7[11] ^ 1);
                        _data7[1] = (char)(_data7[3] ^ 6);
                        _data7[0] = (char)(_data7[14] ^ 33);
                        _data7[8] = (char)(_data7[0] ^ 50);
                        _data7[4] = (char)(_data7[10] ^ 17);
                        _data7[6] = (char)(_data7[3] ^ 2);
                        _data7[13] = (char)(_data7[10] ^ 4);
                        _data7[15] = (char)(_data7[0] ^ 55);
                        _data7[5] = (char)(_data7[1] ^ 1);
                        java.lang.String primaryListTag = new String(_data7);
                        primaryListTag = primaryListTag.intern();
                        // Builds the 37-character prefix. The list is rendered with fastjson and
                        // appended to it.
                        char[] _data11 = new char[37];
                        _data11[34] = (char)(2362 ^ 2377);
                        _data11[25] = (char)(_data11[34] ^ 0);
                        _data11[10] = (char)(_data11[34] ^ 7);
                        _data11[28] = (char)(_data11[34] ^ 27);
                        _data11[9] = (char)(_data11[34] ^ 32);
                        _data11[22] = (char)(_data11[34] ^ 26);
                        _data11[33] = (char)(_data11[25] ^ 26);
                        _data11[19] = (char)(_data11[10] ^ 90);
                        _data11[20] = (char)(_data11[10] ^ 29);
                        _data11[4] = (char)(_data11[28] ^ 26);
                        _data11[35] = (char)(_data11[25] ^ 7);
                        _data11[32] = (char)(_data11[9] ^ 31);
                        _data11[13] = (char)(_data11[9] ^ 39);
                        _data11[6] = (char)(_data11[13] ^ 21);
                        _data11[24] = (char)(_data11[19] ^ 14);
                        _data11[36] = (char)(_data11[10] ^ 78);
                        _data11[18] = (char)(_data11[32] ^ 126);
                        _data11[3] = (char)(_data11[4] ^ 19);
                        _data11[23] = (char)(_data11[34] ^ 7);
                        _data11[29] = (char)(_data11[36] ^ 83);
                        _data11[5] = (char)(_data11[23] ^ 48);
                        _data11[14] = (char)(_data11[5] ^ 33);
                        _data11[12] = (char)(_data11[36] ^ 91);
                        _data11[21] = (char)(_data11[25] ^ 29);
                        _data11[7] = (char)(_data11[3] ^ 21);
                        _data11[31] = (char)(_data11[6] ^ 4);
                        _data11[16] = (char)(_data11[13] ^ 13);
                        _data11[15] = (char)(_data11[24] ^ 71);
                        _data11[17] = (char)(_data11[22] ^ 63);
                        _data11[2] = (char)(_data11[3] ^ 4);
                        _data11[26] = (char)(_data11[36] ^ 74);
                        _data11[27] = (char)(_data11[21] ^ 57);
                        _data11[1] = (char)(_data11[34] ^ 31);
                        _data11[8] = (char)(_data11[23] ^ 21);
                        _data11[0] = (char)(_data11[34] ^ 48);
                        _data11[11] = (char)(_data11[28] ^ 26);
                        _data11[30] = (char)(_data11[17] ^ 34);
                        java.lang.String primaryListMessage = new String(_data11);
                        primaryListMessage = primaryListMessage.intern();
                        // The list is serialized only for this debug message. The cached field
                        // holds the object exactly as the extension returned it.
                        primaryListLogger.debug(primaryListTag, new java.lang.StringBuilder(primaryListMessage).append(JSON.toJSONString(primaryList)).toString());
                        // Builds the 14-character name of the second list method with its own
                        // seed.
                        char[] _data9 = new char[14];
                        _data9[11] = (char)(15562 ^ 15523);
                        _data9[5] = (char)(_data9[11] ^ 62);
                        _data9[12] = (char)(_data9[11] ^ 26);
                        _data9[7] = (char)(_data9[11] ^ 0);
                        _data9[6] = (char)(_data9[5] ^ 63);
                        _data9[0] = (char)(_data9[6] ^ 15);
                        _data9[13] = (char)(_data9[11] ^ 29);
                        _data9[9] = (char)(_data9[7] ^ 12);
                        _data9[2] = (char)(_data9[9] ^ 17);
                        _data9[4] = (char)(_data9[6] ^ 42);
                        _data9[8] = (char)(_data9[13] ^ 0);
                        _data9[3] = (char)(_data9[9] ^ 33);
                        _data9[1] = (char)(_data9[5] ^ 50);
                        _data9[10] = (char)(_data9[3] ^ 8);
                        java.lang.String secondaryListMethodName = new String(_data9);
                        secondaryListMethodName = secondaryListMethodName.intern();
                        // If this call throws, the state is mixed: enabled is true and primaryList
                        // is set, while secondaryList stays null. Initialization still completes,
                        // so that state is kept.
                        secondaryList = (java.util.List<String>)ReflectUtil.invokeMethod(object, secondaryListMethodName);

                        TraceLogger secondaryListLogger = LoggerFactory.getTraceLogger();
                        // Builds the 16-character tag for the second list log line.
                        char[] _data3 = new char[16];
                        _data3[0] = (char)(17720 ^ 17771);
                        _data3[8] = (char)(_data3[0] ^ 50);
                        _data3[14] = (char)(_data3[0] ^ 33);
                        _data3[13] = (char)(_data3[8] ^ 0);
                        _data3[2] = (char)(_data3[13] ^ 0);
                        _data3[10] = (char)(_data3[0] ^ 54);
                        _data3[1] = (char)(_data3[0] ^ 39);
                        _data3[11] = (char)(_data3[13] ^ 6);
                        _data3[4] = (char)(_data3[10] ^ 17);
                        _data3[6] = (char)(_data3[8] ^ 17);
                        _data3[9] = (char)(_data3[13] ^ 7);
                        _data3[15] = (char)(_data3[6] ^ 20);
                        _data3[3] = (char)(_data3[14] ^ 0);
                        _data3[7] = (char)(_data3[4] ^ 39);
                        _data3[12] = (char)(_data3[2] ^ 20);
                        _data3[5] = (char)(_data3[8] ^ 20);
                        java.lang.String secondaryListTag = new String(_data3);
                        secondaryListTag = secondaryListTag.intern();
                        // Builds the 40-character prefix for the second list log line. Like the
                        // first, it is followed by the list's JSON text.
                        char[] _data12 = new char[40];
                        _data12[36] = (char)(5575 ^ 5550);
                        _data12[31] = (char)(_data12[36] ^ 1);
                        _data12[16] = (char)(_data12[36] ^ 16);
                        _data12[23] = (char)(_data12[36] ^ 29);
                        _data12[8] = (char)(_data12[31] ^ 9);
                        _data12[1] = (char)(_data12[23] ^ 24);
                        _data12[21] = (char)(_data12[36] ^ 7);
                        _data12[7] = (char)(_data12[23] ^ 0);
                        _data12[14] = (char)(_data12[16] ^ 28);
                        _data12[19] = (char)(_data12[23] ^ 90);
                        _data12[6] = (char)(_data12[36] ^ 8);
                        _data12[22] = (char)(_data12[23] ^ 29);
                        _data12[25] = (char)(_data12[14] ^ 2);
                        _data12[26] = (char)(_data12[23] ^ 17);
                        _data12[20] = (char)(_data12[22] ^ 0);
                        _data12[24] = (char)(_data12[31] ^ 72);
                        _data12[13] = (char)(_data12[21] ^ 26);
                        _data12[2] = (char)(_data12[26] ^ 0);
                        _data12[15] = (char)(_data12[22] ^ 14);
                        _data12[11] = (char)(_data12[1] ^ 30);
                        _data12[39] = (char)(_data12[1] ^ 86);
                        _data12[9] = (char)(_data12[2] ^ 54);
                        _data12[34] = (char)(_data12[31] ^ 13);
                        _data12[33] = (char)(_data12[19] ^ 90);
                        _data12[17] = (char)(_data12[20] ^ 63);
                        _data12[4] = (char)(_data12[23] ^ 6);
                        _data12[28] = (char)(_data12[7] ^ 48);
                        _data12[18] = (char)(_data12[23] ^ 70);
                        _data12[30] = (char)(_data12[34] ^ 50);
                        _data12[10] = (char)(_data12[8] ^ 21);
                        _data12[5] = (char)(_data12[26] ^ 33);
                        _data12[27] = (char)(_data12[5] ^ 48);
                        _data12[32] = (char)(_data12[10] ^ 29);
                        _data12[29] = (char)(_data12[23] ^ 54);
                        _data12[3] = (char)(_data12[5] ^ 37);
                        _data12[38] = (char)(_data12[28] ^ 48);
                        _data12[37] = (char)(_data12[30] ^ 36);
                        _data12[35] = (char)(_data12[27] ^ 56);
                        _data12[12] = (char)(_data12[26] ^ 4);
                        _data12[0] = (char)(_data12[35] ^ 15);
                        java.lang.String secondaryListMessage = new String(_data12);
                        secondaryListMessage = secondaryListMessage.intern();
                        secondaryListLogger.debug(secondaryListTag, new java.lang.StringBuilder(secondaryListMessage).append(JSON.toJSONString(secondaryList)).toString());
                    }
                } catch(Exception e2) {
                    TraceLogger errorLogger = LoggerFactory.getTraceLogger();
                    // Builds the 16-character tag for the reflection-failure log line.
                    char[] _data14 = new char[16];
                    _data14[0] = (char)(53849 ^ 53770);
                    _data14[4] = (char)(_data14[0] ^ 39);
                    _data14[2] = (char)(_data14[0] ^ 50);
                    _data14[15] = (char)(_data14[0] ^ 55);
                    _data14[6] = (char)(_data14[2] ^ 17);
                    _data14[3] = (char)(_data14[4] ^ 6);
                    _data14[9] = (char)(_data14[4] ^ 18);
                    _data14[5] = (char)(_data14[4] ^ 1);
                    _data14[8] = (char)(_data14[0] ^ 50);
                    _data14[12] = (char)(_data14[5] ^ 0);
                    _data14[10] = (char)(_data14[2] ^ 4);
                    _data14[1] = (char)(_data14[9] ^ 18);
                    _data14[13] = (char)(_data14[15] ^ 5);
                    _data14[14] = (char)(_data14[2] ^ 19);
                    _data14[7] = (char)(_data14[2] ^ 50);
                    _data14[11] = (char)(_data14[9] ^ 1);
                    java.lang.String errorTag = new String(_data14);
                    errorTag = errorTag.intern();
                    // Builds the 27-character prefix. The caught exception's toString is then
                    // appended to it.
                    char[] _data13 = new char[27];
                    _data13[24] = (char)(44521 ^ 44489);
                    _data13[12] = (char)(_data13[24] ^ 65);
                    _data13[3] = (char)(_data13[12] ^ 0);
                    _data13[21] = (char)(_data13[12] ^ 15);
                    _data13[15] = (char)(_data13[12] ^ 6);
                    _data13[14] = (char)(_data13[3] ^ 4);
                    _data13[22] = (char)(_data13[21] ^ 7);
                    _data13[8] = (char)(_data13[14] ^ 4);
                    _data13[25] = (char)(_data13[15] ^ 2);
                    _data13[26] = (char)(_data13[15] ^ 93);
                    _data13[13] = (char)(_data13[25] ^ 17);
                    _data13[23] = (char)(_data13[24] ^ 84);
                    _data13[19] = (char)(_data13[23] ^ 90);
                    _data13[18] = (char)(_data13[12] ^ 83);
                    _data13[5] = (char)(_data13[3] ^ 37);
                    _data13[9] = (char)(_data13[13] ^ 39);
                    _data13[2] = (char)(_data13[5] ^ 33);
                    _data13[6] = (char)(_data13[8] ^ 0);
                    _data13[4] = (char)(_data13[3] ^ 19);
                    _data13[20] = (char)(_data13[25] ^ 12);
                    _data13[11] = (char)(_data13[14] ^ 23);
                    _data13[7] = (char)(_data13[22] ^ 29);
                    _data13[17] = (char)(_data13[13] ^ 34);
                    _data13[10] = (char)(_data13[22] ^ 29);
                    _data13[0] = (char)(_data13[21] ^ 45);
                    _data13[1] = (char)(_data13[0] ^ 47);
                    _data13[16] = (char)(_data13[22] ^ 16);
                    java.lang.String errorPrefix = new String(_data13);
                    errorPrefix = errorPrefix.intern();
                    // The failure is only logged at debug level. Nothing is rethrown, so callers
                    // see the defaults and any values assigned before the failure.
                    errorLogger.debug(errorTag, new java.lang.StringBuilder(errorPrefix).append(e2.toString()).toString());
                }
            }

            // This runs whether the manifest value was empty, the extension reported false, or a
            // caught exception stopped reflection, so none of those outcomes is retried later. It
            // must come after the list assignments: its volatile write is what publishes them to
            // threads taking the fast path.
            initialized = true;
        }
    }
}
