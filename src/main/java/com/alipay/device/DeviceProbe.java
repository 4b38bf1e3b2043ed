/*
 * Decides once whether the running Android device is supported and caches the answer in static
 * volatile fields that isSupported reads. initialize first looks for Build.MODEL in the list from
 * loadModelList. Only if that misses does it call checkSupport, which walks a fixed chain of
 * RomDetector predicates and lets the first one that holds settle the answer through reflection, a
 * property lookup or a PackageManager feature query. Each literal the code uses is rebuilt from
 * XOR arithmetic, either inline or in the private char-array helpers. Throwables on these paths
 * are caught and logged through MPaasLogger rather than passed to the caller.
 */
package com.alipay.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.bqcscanservice.MPaasLogger;
import com.alipay.mobile.scan.util.BQCSystemUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Checks whether the current device is supported: first against a list of models,
 * then through vendor-specific checks. All strings are assembled at runtime.
 */
public final class DeviceProbe {
    /**
     * Result of the last initialize run. Within this class it is set to true by a model-list hit
     * or assigned checkSupport's answer, and it is never reset to false first, so once true it
     * stays true for later runs. Readers should go through isSupported, which hides this value
     * until initialized is set.
     */
    public static volatile boolean supported;
    /**
     * Set to true at the start of initialize, before any checking is done, and never cleared in
     * this class. Because of that order, another thread can see initialized as true while
     * supported is still false during a check in progress, and isSupported then reports false.
     */
    public static volatile boolean initialized;
    /**
     * Milliseconds spent on the checks of the last run that reached the end of initialize's try
     * block, measured with System.currentTimeMillis. A run that throws leaves the previous value
     * in place, which is 0 if no run has completed yet. Being wall-clock time, it can be skewed if
     * the system clock changes during a run.
     */
    public static volatile long elapsedTime;

    /**
     * Runs the whole support check synchronously on the calling thread and then logs a summary.
     * The context is used only by checkSupport for PackageManager lookups, and a null context
     * there just bypasses the feature-based branches. Call this before relying on isSupported,
     * which returns false until a run has started.
     */
    public static void initialize(Context context) {
        // The log tag is assembled in a char array. One slot is seeded from two constants, and
        // each later line XORs an already assigned slot with a small constant. A slot that has not
        // been written yet reads as the default zero char, so moving a line above the line that
        // sets the slot it reads would change the text. The (char) cast keeps only the low 16 bits
        // of each int result.
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0x7cfa ^ 0x7c9e);
        tagChars[8] = (char) (tagChars[3] ^ 1);
        tagChars[4] = (char) (tagChars[3] ^ 0x34);
        tagChars[0] = (char) (tagChars[3] ^ 0x22);
        tagChars[11] = (char) (tagChars[0] ^ 0x2f);
        tagChars[1] = (char) (tagChars[3] ^ 0xb);
        tagChars[5] = (char) (tagChars[0] ^ 0x2e);
        tagChars[6] = (char) (tagChars[3] ^ 0xb);
        tagChars[7] = (char) (tagChars[0] ^ 0x28);
        tagChars[13] = (char) (tagChars[0] ^ 0x35);
        tagChars[10] = (char) (tagChars[13] ^ 7);
        tagChars[12] = (char) (tagChars[5] ^ 4);
        tagChars[9] = (char) (tagChars[6] ^ 0x3a);
        tagChars[2] = (char) (tagChars[3] ^ 8);
        // new String copies the array into a fresh string, and intern returns the pooled instance
        // with equal contents, so repeated runs reuse one tag object.
        String tag = new String(tagChars).intern();
        // The start time is taken before the model list is built. elapsedTime therefore covers
        // list construction, the vendor checks and the debug logging inside the try block, but not
        // the summary log at the end.
        long startTime = System.currentTimeMillis();
        // Marked before the work rather than after it, so isSupported stops masking supported as
        // soon as a run starts. A run that throws still leaves this true, with supported keeping
        // whatever value it had reached.
        initialized = true;

        try {
            // loadModelList catches failures inside its own try block and then appends its
            // built-in entries, so the list returned here holds at least those entries.
            List<String> modelList = loadModelList();
            // List.contains compares with String.equals, so the match against Build.MODEL is exact
            // and case-sensitive. A model reported with different letter case or extra spaces
            // falls through to checkSupport. The list holds no null entries, so a null model
            // simply finds no match.
            if (modelList.contains(Build.MODEL)) {
                // A model-list hit settles the answer without any vendor check. The debug line
                // built next records that this shortcut was taken.
                supported = true;
                // Each MPaasLogger call in this class receives the tag plus an Object array whose
                // slots hold the message parts in order; this one has a single slot.
                Object[] logArgs = new Object[1];
                char[] messageChars = new char[18];
                messageChars[12] = (char) (0xffffd02a ^ 0xffffd04f);
                messageChars[8] = (char) (messageChars[12] ^ 0x15);
                messageChars[9] = (char) (messageChars[8] ^ 0x18);
                messageChars[16] = (char) (messageChars[9] ^ 0x1b);
                messageChars[7] = (char) (messageChars[16] ^ 0x53);
                messageChars[15] = (char) (messageChars[12] ^ 0xc);
                messageChars[2] = (char) (messageChars[7] ^ 0);
                messageChars[6] = (char) (messageChars[9] ^ 0xc);
                messageChars[0] = (char) (messageChars[12] ^ 0xc);
                messageChars[5] = (char) (messageChars[15] ^ 5);
                messageChars[10] = (char) (messageChars[7] ^ 0x4f);
                messageChars[3] = (char) (messageChars[2] ^ 0x46);
                messageChars[13] = (char) (messageChars[3] ^ 0x46);
                messageChars[4] = (char) (messageChars[0] ^ 6);
                messageChars[14] = (char) (messageChars[13] ^ 0x4c);
                messageChars[17] = (char) (messageChars[6] ^ 0x10);
                messageChars[1] = (char) (messageChars[4] ^ 1);
                messageChars[11] = (char) (messageChars[15] ^ 7);
                logArgs[0] = new String(messageChars).intern();
                MPaasLogger.d(tag, logArgs);
            }

            // True when the model list missed and no earlier run left supported true. Because the
            // field is not reset at the start of initialize, a true value from a previous run also
            // skips checkSupport here.
            if (!supported) {
                // checkSupport catches its own failures and returns false instead of throwing, so
                // this assignment normally completes. The debug message that follows is logged
                // whether the result is true or false and carries no value; the outcome itself
                // appears only in the summary below.
                supported = checkSupport(context);
                Object[] logArgs = new Object[1];
                char[] messageChars = new char[26];
                messageChars[13] = (char) (0xffffe7a2 ^ 0xffffe782);
                messageChars[23] = (char) (messageChars[13] ^ 0x41);
                messageChars[12] = (char) (messageChars[23] ^ 4);
                messageChars[5] = (char) (messageChars[12] ^ 9);
                messageChars[18] = (char) (messageChars[5] ^ 2);
                messageChars[19] = (char) (messageChars[5] ^ 0x18);
                messageChars[3] = (char) (messageChars[5] ^ 0xa);
                messageChars[11] = (char) (messageChars[23] ^ 0xf);
                messageChars[8] = (char) (messageChars[11] ^ 0x1e);
                messageChars[17] = (char) (messageChars[5] ^ 5);
                messageChars[9] = (char) (messageChars[17] ^ 1);
                messageChars[6] = (char) (messageChars[3] ^ 2);
                messageChars[22] = (char) (messageChars[5] ^ 0xa);
                messageChars[2] = (char) (messageChars[9] ^ 0x48);
                messageChars[24] = (char) (messageChars[17] ^ 0xa);
                messageChars[20] = (char) (messageChars[22] ^ 3);
                messageChars[0] = (char) (messageChars[24] ^ 0xa);
                messageChars[25] = (char) (messageChars[11] ^ 0xb);
                messageChars[15] = (char) (messageChars[18] ^ 0x17);
                messageChars[10] = (char) (messageChars[24] ^ 0xc);
                messageChars[4] = (char) (messageChars[6] ^ 0xb);
                messageChars[14] = (char) (messageChars[5] ^ 0xe);
                messageChars[16] = (char) (messageChars[6] ^ 0x44);
                messageChars[21] = (char) (messageChars[23] ^ 0x13);
                messageChars[1] = (char) (messageChars[5] ^ 0x1f);
                messageChars[7] = (char) (messageChars[22] ^ 0x46);
                logArgs[0] = new String(messageChars).intern();
                MPaasLogger.d(tag, logArgs);
            }

            // Example: a start of 1000 ms and a current time of 1045 ms store 45. This line is
            // skipped when anything earlier in the try block throws, so a failed run leaves the
            // old duration.
            elapsedTime = System.currentTimeMillis() - startTime;
        } catch (Throwable throwable) {
            // Any throwable escaping the steps above lands here. The error log puts a fixed
            // message in slot 0 and the throwable's message in slot 1, which can be null for
            // exceptions created without one. supported and elapsedTime are left as they were.
            Object[] logArgs = new Object[2];
            char[] messageChars = new char[13];
            messageChars[10] = (char) (0x2731 ^ 0x2743);
            messageChars[2] = (char) (messageChars[10] ^ 0x17);
            messageChars[11] = (char) (messageChars[2] ^ 0x5f);
            messageChars[1] = (char) (messageChars[11] ^ 0x52);
            messageChars[0] = (char) (messageChars[11] ^ 0x59);
            messageChars[5] = (char) (messageChars[11] ^ 0x1a);
            messageChars[12] = (char) (messageChars[2] ^ 0x45);
            messageChars[4] = (char) (messageChars[2] ^ 0xe);
            messageChars[3] = (char) (messageChars[0] ^ 0);
            messageChars[9] = (char) (messageChars[11] ^ 0x55);
            messageChars[6] = (char) (messageChars[11] ^ 0x5f);
            messageChars[8] = (char) (messageChars[0] ^ 0x11);
            messageChars[7] = (char) (messageChars[5] ^ 0x52);
            logArgs[0] = new String(messageChars).intern();
            logArgs[1] = throwable.getMessage();
            MPaasLogger.e(tag, logArgs);
        }

        // The summary is logged on every path, including after a caught throwable. Its six slots
        // hold three label/value pairs, with each label at an even index and the matching field
        // value right after it.
        Object[] logArgs = new Object[6];
        char[] initializedLabel = new char[22];
        initializedLabel[13] = (char) (0x53fb ^ 0x5397);
        initializedLabel[19] = (char) (initializedLabel[13] ^ 9);
        initializedLabel[9] = (char) (initializedLabel[19] ^ 6);
        initializedLabel[17] = (char) (initializedLabel[19] ^ 0xa);
        initializedLabel[21] = (char) (initializedLabel[19] ^ 0x45);
        initializedLabel[7] = (char) (initializedLabel[9] ^ 0xb);
        initializedLabel[0] = (char) (initializedLabel[7] ^ 0xd);
        initializedLabel[1] = (char) (initializedLabel[13] ^ 2);
        initializedLabel[20] = (char) (initializedLabel[17] ^ 0x55);
        initializedLabel[10] = (char) (initializedLabel[19] ^ 0xe);
        initializedLabel[11] = (char) (initializedLabel[17] ^ 0x29);
        initializedLabel[16] = (char) (initializedLabel[0] ^ 0xd);
        initializedLabel[4] = (char) (initializedLabel[20] ^ 0x56);
        initializedLabel[6] = (char) (initializedLabel[1] ^ 0x2d);
        initializedLabel[12] = (char) (initializedLabel[9] ^ 0xc);
        initializedLabel[14] = (char) (initializedLabel[20] ^ 0x5e);
        initializedLabel[18] = (char) (initializedLabel[9] ^ 0xd);
        initializedLabel[15] = (char) (initializedLabel[4] ^ 0x3c);
        initializedLabel[5] = (char) (initializedLabel[10] ^ 0xe);
        initializedLabel[2] = (char) (initializedLabel[4] ^ 0xd);
        initializedLabel[8] = (char) (initializedLabel[20] ^ 0x5f);
        initializedLabel[3] = (char) (initializedLabel[19] ^ 7);
        logArgs[0] = new String(initializedLabel).intern();
        // Reads the flag set at the start of this method. It is stored autoboxed as a Boolean,
        // because the array is an Object array.
        logArgs[1] = initialized;
        char[] supportedLabel = new char[15];
        supportedLabel[10] = (char) (0xffffd64e ^ 0xffffd621);
        supportedLabel[6] = (char) (supportedLabel[10] ^ 3);
        supportedLabel[14] = (char) (supportedLabel[10] ^ 0x4f);
        supportedLabel[7] = (char) (supportedLabel[14] ^ 0x44);
        supportedLabel[3] = (char) (supportedLabel[14] ^ 0x53);
        supportedLabel[1] = (char) (supportedLabel[14] ^ 0);
        supportedLabel[0] = (char) (supportedLabel[1] ^ 0xc);
        supportedLabel[4] = (char) (supportedLabel[6] ^ 0x2a);
        supportedLabel[5] = (char) (supportedLabel[7] ^ 0xb);
        supportedLabel[9] = (char) (supportedLabel[3] ^ 0x1b);
        supportedLabel[8] = (char) (supportedLabel[9] ^ 0x38);
        supportedLabel[13] = (char) (supportedLabel[10] ^ 0x55);
        supportedLabel[12] = (char) (supportedLabel[7] ^ 1);
        supportedLabel[2] = (char) (supportedLabel[6] ^ 5);
        supportedLabel[11] = (char) (supportedLabel[2] ^ 7);
        logArgs[2] = new String(supportedLabel).intern();
        // Reads the field again rather than a local copy, so it shows the value after both the
        // model lookup and any checkSupport call.
        logArgs[3] = supported;
        char[] elapsedLabel = new char[16];
        elapsedLabel[8] = (char) (0x5a53 ^ 0x5a20);
        elapsedLabel[5] = (char) (elapsedLabel[8] ^ 7);
        elapsedLabel[1] = (char) (elapsedLabel[8] ^ 0x53);
        elapsedLabel[14] = (char) (elapsedLabel[5] ^ 0x4e);
        elapsedLabel[15] = (char) (elapsedLabel[8] ^ 0x53);
        elapsedLabel[2] = (char) (elapsedLabel[5] ^ 0x1d);
        elapsedLabel[6] = (char) (elapsedLabel[5] ^ 0x37);
        elapsedLabel[4] = (char) (elapsedLabel[1] ^ 0x49);
        elapsedLabel[0] = (char) (elapsedLabel[1] ^ 0xc);
        elapsedLabel[12] = (char) (elapsedLabel[8] ^ 0x1e);
        elapsedLabel[9] = (char) (elapsedLabel[6] ^ 0x37);
        elapsedLabel[7] = (char) (elapsedLabel[1] ^ 0x4f);
        elapsedLabel[3] = (char) (elapsedLabel[2] ^ 7);
        elapsedLabel[11] = (char) (elapsedLabel[0] ^ 0x45);
        elapsedLabel[13] = (char) (elapsedLabel[0] ^ 0x49);
        elapsedLabel[10] = (char) (elapsedLabel[13] ^ 0x31);
        logArgs[4] = new String(elapsedLabel).intern();
        // Autoboxed to Long. After a caught throwable this is the previous run's duration, or 0 if
        // no run has finished.
        logArgs[5] = elapsedTime;
        MPaasLogger.d(tag, logArgs);
    }

    /**
     * Non-blocking read of the cached answer that never starts a check itself. Before initialize
     * is first called it returns false, even on a device the checks would accept. Example:
     * initialized false with supported true gives false, and initialized true with supported true
     * gives true.
     */
    public static boolean isSupported() {
        // Both fields are volatile but read separately, so the pair reflects the state at two
        // nearby moments rather than one atomic snapshot.
        return initialized?supported:false;
    }

    /**
     * Builds the model list consulted by initialize. A fresh ArrayList is created on every call
     * rather than cached, so building it counts toward elapsedTime. The nine built-in entries are
     * appended after the try/catch, and duplicates are not removed.
     */
    private static List<String> loadModelList() {
        ArrayList<String> modelList = new ArrayList<>();

        try {
            if (!TextUtils.isEmpty(null)) {
                JSONObject config = new JSONObject((String) null);
                char[] keyChars = new char[17];
                keyChars[9] = (char) (0xffffc247 ^ 0xffffc223);
                keyChars[0] = (char) (keyChars[9] ^ 0);
                keyChars[15] = (char) (keyChars[0] ^ 0x17);
                keyChars[14] = (char) (keyChars[0] ^ 0xd);
                keyChars[7] = (char) (keyChars[15] ^ 0x1e);
                keyChars[11] = (char) (keyChars[0] ^ 8);
                keyChars[5] = (char) (keyChars[15] ^ 0x16);
                keyChars[12] = (char) (keyChars[0] ^ 0x3b);
                keyChars[8] = (char) (keyChars[7] ^ 2);
                keyChars[6] = (char) (keyChars[9] ^ 0x3b);
                keyChars[13] = (char) (keyChars[11] ^ 0);
                keyChars[4] = (char) (keyChars[9] ^ 7);
                keyChars[10] = (char) (keyChars[15] ^ 0x16);
                keyChars[1] = (char) (keyChars[5] ^ 0);
                keyChars[3] = (char) (keyChars[12] ^ 0x36);
                keyChars[16] = (char) (keyChars[12] ^ 0x2b);
                keyChars[2] = (char) (keyChars[15] ^ 5);
                String modelsValue = config.optString(new String(keyChars).intern());
                if (!TextUtils.isEmpty(modelsValue)) {
                    char[] separatorChars = {(char) (0x5766 ^ 0x574a)};
                    String[] parts = modelsValue.split(new String(separatorChars).intern());
                    if (parts != null && parts.length > 0) {
                        modelList.addAll(Arrays.asList(parts));
                    }
                }
            }
        } catch (Throwable throwable) {
            // A throwable from the try block is logged as an error with its message and otherwise
            // swallowed. The built-in entries below are still appended, and the caller never sees
            // the failure.
            Object[] logArgs = new Object[2];
            char[] messageChars = new char[33];
            messageChars[17] = (char) (0x752 ^ 0x738);
            messageChars[24] = (char) (messageChars[17] ^ 9);
            messageChars[12] = (char) (messageChars[24] ^ 0x2f);
            messageChars[22] = (char) (messageChars[12] ^ 0x29);
            messageChars[13] = (char) (messageChars[24] ^ 0xa);
            messageChars[16] = (char) (messageChars[24] ^ 0x43);
            messageChars[10] = (char) (messageChars[16] ^ 0x4e);
            messageChars[15] = (char) (messageChars[24] ^ 0x17);
            messageChars[1] = (char) (messageChars[15] ^ 0x11);
            messageChars[30] = (char) (messageChars[12] ^ 0x22);
            messageChars[21] = (char) (messageChars[13] ^ 0x49);
            messageChars[27] = (char) (messageChars[30] ^ 0x1a);
            messageChars[5] = (char) (messageChars[12] ^ 0x20);
            messageChars[25] = (char) (messageChars[10] ^ 0xb);
            messageChars[7] = (char) (messageChars[12] ^ 0x1c);
            messageChars[31] = (char) (messageChars[22] ^ 0x5f);
            messageChars[4] = (char) (messageChars[27] ^ 0x1b);
            messageChars[2] = (char) (messageChars[17] ^ 0x1e);
            messageChars[14] = (char) (messageChars[5] ^ 0x1f);
            messageChars[0] = (char) (messageChars[31] ^ 0x5d);
            messageChars[19] = (char) (messageChars[31] ^ 0x55);
            messageChars[3] = (char) (messageChars[13] ^ 0x2f);
            messageChars[32] = (char) (messageChars[13] ^ 0x49);
            messageChars[28] = (char) (messageChars[19] ^ 6);
            messageChars[6] = (char) (messageChars[21] ^ 0x44);
            messageChars[8] = (char) (messageChars[14] ^ 0x1b);
            messageChars[29] = (char) (messageChars[21] ^ 0x4f);
            messageChars[9] = (char) (messageChars[28] ^ 6);
            messageChars[18] = (char) (messageChars[8] ^ 0x1b);
            messageChars[11] = (char) (messageChars[17] ^ 0xf);
            messageChars[20] = (char) (messageChars[28] ^ 7);
            messageChars[26] = (char) (messageChars[13] ^ 0x19);
            messageChars[23] = (char) (messageChars[25] ^ 0x1d);
            logArgs[0] = new String(messageChars).intern();
            logArgs[1] = throwable.getMessage();
            // A tag is built here as well, with the same seed-then-XOR scheme, because the tag in
            // initialize is a local variable of that method.
            char[] tagChars = new char[14];
            tagChars[4] = (char) (0xf32 ^ 0xf62);
            tagChars[5] = (char) (tagChars[4] ^ 0x38);
            tagChars[7] = (char) (tagChars[4] ^ 0x3e);
            tagChars[3] = (char) (tagChars[4] ^ 0x34);
            tagChars[6] = (char) (tagChars[5] ^ 7);
            tagChars[0] = (char) (tagChars[6] ^ 0x29);
            tagChars[12] = (char) (tagChars[4] ^ 0x3c);
            tagChars[10] = (char) (tagChars[7] ^ 0x1a);
            tagChars[1] = (char) (tagChars[7] ^ 1);
            tagChars[2] = (char) (tagChars[7] ^ 2);
            tagChars[8] = (char) (tagChars[6] ^ 0xa);
            tagChars[13] = (char) (tagChars[0] ^ 0x35);
            tagChars[11] = (char) (tagChars[10] ^ 0x1d);
            tagChars[9] = (char) (tagChars[2] ^ 0x39);
            MPaasLogger.e(new String(tagChars).intern(), logArgs);
        }

        // Built-in models that are always part of the list
        char[] firstModel = new char[6];
        // Each built-in model is assembled in its own char array with the seed-then-XOR scheme and
        // interned before being added. These values meet Build.MODEL only through List.contains,
        // so changing any single char changes exactly which devices match.
        firstModel[0] = (char) (0x22b3 ^ 0x22e5);
        firstModel[2] = (char) (firstModel[0] ^ 0x67);
        firstModel[1] = (char) (firstModel[0] ^ 0x64);
        firstModel[5] = (char) (firstModel[2] ^ 0x70);
        firstModel[4] = (char) (firstModel[1] ^ 0xa);
        firstModel[3] = (char) (firstModel[5] ^ 0x76);
        // Entries are appended in a fixed order, but the order does not affect the result, because
        // initialize only asks whether the list contains the model.
        modelList.add(new String(firstModel).intern());
        char[] secondModel = new char[8];
        secondModel[2] = (char) (0xfffff9ff ^ 0xfffff9b7);
        secondModel[1] = (char) (secondModel[2] ^ 9);
        secondModel[3] = (char) (secondModel[1] ^ 0x6c);
        secondModel[4] = (char) (secondModel[1] ^ 0);
        secondModel[7] = (char) (secondModel[4] ^ 0x71);
        secondModel[6] = (char) (secondModel[2] ^ 0x78);
        secondModel[0] = (char) (secondModel[6] ^ 0x64);
        secondModel[5] = (char) (secondModel[6] ^ 0x7e);
        modelList.add(new String(secondModel).intern());
        char[] thirdModel = new char[8];
        thirdModel[7] = (char) (0xffffd3d2 ^ 0xffffd3e2);
        thirdModel[2] = (char) (thirdModel[7] ^ 0x64);
        thirdModel[0] = (char) (thirdModel[7] ^ 0x64);
        thirdModel[6] = (char) (thirdModel[7] ^ 0);
        thirdModel[4] = (char) (thirdModel[2] ^ 0x15);
        thirdModel[3] = (char) (thirdModel[4] ^ 0x6c);
        thirdModel[1] = (char) (thirdModel[7] ^ 0x75);
        thirdModel[5] = (char) (thirdModel[6] ^ 0x7e);
        modelList.add(new String(thirdModel).intern());
        char[] fourthModel = new char[7];
        fourthModel[5] = (char) (0xfffff979 ^ 0xfffff94b);
        fourthModel[2] = (char) (fourthModel[5] ^ 0x7a);
        fourthModel[3] = (char) (fourthModel[5] ^ 0x1f);
        fourthModel[1] = (char) (fourthModel[5] ^ 0x73);
        fourthModel[6] = (char) (fourthModel[2] ^ 0x71);
        fourthModel[0] = (char) (fourthModel[3] ^ 0x79);
        fourthModel[4] = (char) (fourthModel[0] ^ 0x1a);
        modelList.add(new String(fourthModel).intern());
        char[] fifthModel = new char[9];
        fifthModel[4] = (char) (0xffffc2f0 ^ 0xffffc2b1);
        fifthModel[7] = (char) (fifthModel[4] ^ 0x71);
        fifthModel[1] = (char) (fifthModel[7] ^ 0x71);
        fifthModel[6] = (char) (fifthModel[4] ^ 0x71);
        fifthModel[5] = (char) (fifthModel[7] ^ 0x7e);
        fifthModel[0] = (char) (fifthModel[4] ^ 0x15);
        fifthModel[8] = (char) (fifthModel[6] ^ 0x5d);
        fifthModel[3] = (char) (fifthModel[6] ^ 0x1d);
        fifthModel[2] = (char) (fifthModel[5] ^ 6);
        modelList.add(new String(fifthModel).intern());
        char[] sixthModel = new char[8];
        sixthModel[1] = (char) (0xfffff934 ^ 0xfffff975);
        sixthModel[6] = (char) (sixthModel[1] ^ 0x78);
        sixthModel[7] = (char) (sixthModel[6] ^ 0x54);
        sixthModel[0] = (char) (sixthModel[7] ^ 0x39);
        sixthModel[5] = (char) (sixthModel[0] ^ 0x66);
        sixthModel[2] = (char) (sixthModel[0] ^ 0x1c);
        sixthModel[4] = (char) (sixthModel[6] ^ 0x77);
        sixthModel[3] = (char) (sixthModel[0] ^ 0x79);
        modelList.add(new String(sixthModel).intern());
        char[] seventhModel = new char[8];
        seventhModel[1] = (char) (0xffff97a9 ^ 0xffff97ec);
        seventhModel[7] = (char) (seventhModel[1] ^ 0x75);
        seventhModel[0] = (char) (seventhModel[1] ^ 0x11);
        seventhModel[2] = (char) (seventhModel[0] ^ 0);
        seventhModel[5] = (char) (seventhModel[1] ^ 9);
        seventhModel[6] = (char) (seventhModel[5] ^ 0x7c);
        seventhModel[4] = (char) (seventhModel[1] ^ 4);
        seventhModel[3] = (char) (seventhModel[1] ^ 0x68);
        modelList.add(new String(seventhModel).intern());
        char[] eighthModel = new char[8];
        eighthModel[3] = (char) (0xffffaa4d ^ 0xffffaa60);
        eighthModel[5] = (char) (eighthModel[3] ^ 0x63);
        eighthModel[4] = (char) (eighthModel[3] ^ 0x6c);
        eighthModel[7] = (char) (eighthModel[3] ^ 0x1d);
        eighthModel[6] = (char) (eighthModel[4] ^ 0x70);
        eighthModel[0] = (char) (eighthModel[4] ^ 0x15);
        eighthModel[1] = (char) (eighthModel[7] ^ 0x75);
        eighthModel[2] = (char) (eighthModel[1] ^ 0x11);
        modelList.add(new String(eighthModel).intern());
        char[] ninthModel = new char[8];
        ninthModel[0] = (char) (0xffffe6c6 ^ 0xffffe692);
        ninthModel[5] = (char) (ninthModel[0] ^ 0x1a);
        ninthModel[7] = (char) (ninthModel[0] ^ 0x64);
        ninthModel[2] = (char) (ninthModel[7] ^ 0x64);
        ninthModel[3] = (char) (ninthModel[2] ^ 0x79);
        ninthModel[1] = (char) (ninthModel[5] ^ 0xb);
        ninthModel[4] = (char) (ninthModel[7] ^ 0x71);
        ninthModel[6] = (char) (ninthModel[0] ^ 0x61);
        modelList.add(new String(ninthModel).intern());
        // The caller receives a new list on every call, so changing it affects no later call.
        return modelList;
    }

    /**
     * Runs at most one vendor check. The RomDetector predicates are evaluated in a fixed order,
     * and the first one that holds (together with a non-null context for the two PackageManager
     * branches) returns that branch's result, even false, without trying the rest. If none holds,
     * the method returns false, and a throwable anywhere in the chain is logged and also becomes
     * false. Example: with a null context and only matchesRomKeyword true, that branch is bypassed
     * and the later predicates are still evaluated.
     */
    private static boolean checkSupport(Context context) {
        // A separate tag, built with the same scheme as the one in initialize, used for every
        // debug and error line in this method.
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffff9011 ^ 0xffff907e);
        tagChars[11] = (char) (tagChars[1] ^ 6);
        tagChars[12] = (char) (tagChars[1] ^ 3);
        tagChars[8] = (char) (tagChars[11] ^ 0xc);
        tagChars[10] = (char) (tagChars[12] ^ 0x18);
        tagChars[2] = (char) (tagChars[12] ^ 0);
        tagChars[13] = (char) (tagChars[12] ^ 0x1f);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[5] = (char) (tagChars[10] ^ 0x1c);
        tagChars[7] = (char) (tagChars[13] ^ 0x1d);
        tagChars[6] = (char) (tagChars[8] ^ 0xa);
        tagChars[3] = (char) (tagChars[2] ^ 8);
        tagChars[9] = (char) (tagChars[0] ^ 0x13);
        tagChars[4] = (char) (tagChars[7] ^ 0x3e);
        String tag = new String(tagChars).intern();

        // One try covers the whole chain. A failure in Class.forName, getMethod, invoke or any
        // RomDetector call therefore skips all later predicates and goes straight to the catch.
        try {
            // First predicate. When it holds, the answer depends only on a string returned by a
            // static no-argument method looked up by name, and every path through this branch
            // returns.
            if (RomDetector.matchesManufacturerKey()) {
                // Reads a value through a static method found by reflection
                char[] classNameChars = decodeLookupClassName(1125015937 - 1032561746 - 18);
                // decodeLookupClassName XORs its int argument with a constant to seed the name.
                // Addition, subtraction and XOR all preserve the low 16 bits, and only those
                // survive the char cast, so int overflow in the argument arithmetic could not
                // change the name.
                String className = new String(classNameChars).intern();
                // The method name is built inline with the seed-then-XOR scheme. getMethod below
                // looks it up with no parameter types, so only a public no-argument method of that
                // name, declared or inherited, will match.
                char[] methodNameChars = new char[13];
                methodNameChars[8] = (char) (0xffff8883 ^ 0xffff88e6);
                methodNameChars[3] = (char) (methodNameChars[8] ^ 0x21);
                methodNameChars[11] = (char) (methodNameChars[8] ^ 0x15);
                methodNameChars[1] = (char) (methodNameChars[8] ^ 0);
                methodNameChars[9] = (char) (methodNameChars[11] ^ 0x24);
                methodNameChars[6] = (char) (methodNameChars[9] ^ 0x3d);
                methodNameChars[10] = (char) (methodNameChars[8] ^ 0x1c);
                methodNameChars[7] = (char) (methodNameChars[8] ^ 6);
                methodNameChars[12] = (char) (methodNameChars[7] ^ 6);
                methodNameChars[4] = (char) (methodNameChars[3] ^ 0x21);
                methodNameChars[5] = (char) (methodNameChars[11] ^ 6);
                methodNameChars[2] = (char) (methodNameChars[10] ^ 0xd);
                methodNameChars[0] = (char) (methodNameChars[9] ^ 0x33);
                String methodName = new String(methodNameChars).intern();
                // Class.forName throws ClassNotFoundException for an unknown name, which the outer
                // catch turns into a logged error and a false result. It also initializes the
                // class, running its static initializer.
                Class<?> lookupClass = Class.forName(className);
                if (lookupClass != null) {
                    // getMethod throws NoSuchMethodException if no matching public method exists,
                    // which also ends in the outer catch.
                    Method method = lookupClass.getMethod(methodName);
                    if (method != null) {
                        // A null receiver works only for a static method. For an instance method,
                        // invoke would throw NullPointerException, and the outer catch would
                        // return false.
                        Object result = method.invoke(null);
                        // A non-String result, including null, skips the comparison and falls
                        // through to return false below. A String result is first logged at debug
                        // level, with a fixed label in slot 0 and the value in slot 1.
                        if (result instanceof String) {
                            String propertyValue = (String) result;
                            Object[] logArgs = new Object[2];
                            char[] messageChars = new char[12];
                            messageChars[4] = (char) (0xffff81e0 ^ 0xffff8183);
                            messageChars[5] = (char) (messageChars[4] ^ 6);
                            messageChars[8] = (char) (messageChars[4] ^ 0x13);
                            messageChars[10] = (char) (messageChars[5] ^ 0x5f);
                            messageChars[9] = (char) (messageChars[5] ^ 0);
                            messageChars[6] = (char) (messageChars[4] ^ 0x37);
                            messageChars[11] = (char) (messageChars[8] ^ 0x50);
                            messageChars[3] = (char) (messageChars[5] ^ 0xc);
                            messageChars[7] = (char) (messageChars[10] ^ 0x43);
                            messageChars[1] = (char) (messageChars[5] ^ 0);
                            messageChars[2] = (char) (messageChars[1] ^ 0x13);
                            messageChars[0] = (char) (messageChars[1] ^ 1);
                            logArgs[0] = new String(messageChars).intern();
                            logArgs[1] = propertyValue;
                            MPaasLogger.d(tag, logArgs);
                            // The expected value is an eight-char string built inline. It is
                            // interned only so that it can be compared.
                            char[] expectedChars = new char[8];
                            expectedChars[7] = (char) (0xffff9a32 ^ 0xffff9a57);
                            expectedChars[3] = (char) (expectedChars[7] ^ 1);
                            expectedChars[0] = (char) (expectedChars[7] ^ 3);
                            expectedChars[6] = (char) (expectedChars[3] ^ 8);
                            expectedChars[2] = (char) (expectedChars[7] ^ 9);
                            expectedChars[5] = (char) (expectedChars[0] ^ 4);
                            expectedChars[1] = (char) (expectedChars[3] ^ 0xb);
                            expectedChars[4] = (char) (expectedChars[3] ^ 5);
                            // equalsIgnoreCase makes the comparison case-insensitive, so a value
                            // that differs only in letter case still matches. Leading or trailing
                            // spaces, or any other difference, give false.
                            if (new String(expectedChars).intern().equalsIgnoreCase(propertyValue)) {
                                return true;
                            }
                        }
                    }
                }

                // Reached when the result is not a String or does not match. Returning here keeps
                // later predicates from being tried once this one has held.
                return false;
            }

            // Second predicate. The answer comes from one property value compared with a one-char
            // string, and both outcomes return from this branch.
            if (RomDetector.matchesBrandProperty()) {
                // The parenthesised XOR of two constants, minus 45, is evaluated as an int before
                // the call. decodePropertyKey then XORs it with its own constant for its seed
                // slot, and only the low 16 bits matter.
                char[] keyChars = decodePropertyKey((0x5b20750f ^ 0x716ff14c) - 45);
                // BQCSystemUtil.reflectSystemProperties receives the key built by
                // decodePropertyKey. Its result is logged unchanged before the comparison below.
                String propertyValue = BQCSystemUtil.reflectSystemProperties(new String(keyChars).intern());
                Object[] logArgs = new Object[2];
                char[] messageChars = new char[19];
                messageChars[3] = (char) (0x6e61 ^ 0x6e0d);
                messageChars[7] = (char) (messageChars[3] ^ 0x1f);
                messageChars[16] = (char) (messageChars[7] ^ 0x16);
                messageChars[5] = (char) (messageChars[7] ^ 0x17);
                messageChars[4] = (char) (messageChars[5] ^ 0x10);
                messageChars[0] = (char) (messageChars[4] ^ 0x19);
                messageChars[13] = (char) (messageChars[4] ^ 0);
                messageChars[11] = (char) (messageChars[4] ^ 0xd);
                messageChars[10] = (char) (messageChars[7] ^ 0x12);
                messageChars[8] = (char) (messageChars[11] ^ 9);
                messageChars[12] = (char) (messageChars[4] ^ 0x2b);
                messageChars[18] = (char) (messageChars[4] ^ 0x54);
                messageChars[6] = (char) (messageChars[11] ^ 0x10);
                messageChars[1] = (char) (messageChars[11] ^ 0xc);
                messageChars[2] = (char) (messageChars[16] ^ 0xc);
                messageChars[15] = (char) (messageChars[4] ^ 4);
                messageChars[14] = (char) (messageChars[11] ^ 0);
                messageChars[9] = (char) (messageChars[2] ^ 5);
                messageChars[17] = (char) (messageChars[12] ^ 0x65);
                logArgs[0] = new String(messageChars).intern();
                logArgs[1] = propertyValue;
                MPaasLogger.d(tag, logArgs);
                char[] expectedChars = {(char) (0x2f24 ^ 0x2f16)};
                // equalsIgnoreCase returns false for a null argument, so a missing value counts as
                // unsupported instead of throwing. Any value with more than one character also
                // fails.
                if (new String(expectedChars).intern().equalsIgnoreCase(propertyValue)) {
                    return true;
                }
                return false;
            }

            // Third predicate. Both conditions must hold; with a null context this branch is
            // bypassed entirely, and the later predicates still get their chance.
            if (RomDetector.matchesRomKeyword() && context != null) {
                // The PackageManager is checked for null before use. A null manager leads to the
                // return false below, which still ends the chain.
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // decodePrimaryFeature produces the feature name from a sum of constants that
                    // fits in an int. Even if the sum wrapped, the char cast would keep the same
                    // low 16 bits.
                    char[] featureChars = decodePrimaryFeature(1436748077 - -316110451 + 91);
                    // hasSystemFeature reports whether the platform declares the named feature. A
                    // hit is logged with a fixed message and returns true.
                    if (packageManager.hasSystemFeature(new String(featureChars).intern())) {
                        Object[] logArgs = new Object[1];
                        char[] messageChars = new char[40];
                        messageChars[27] = (char) (0x19ed ^ 0x199d);
                        messageChars[5] = (char) (messageChars[27] ^ 5);
                        messageChars[34] = (char) (messageChars[27] ^ 0x4a);
                        messageChars[2] = (char) (messageChars[5] ^ 0x18);
                        messageChars[28] = (char) (messageChars[2] ^ 2);
                        messageChars[36] = (char) (messageChars[5] ^ 1);
                        messageChars[11] = (char) (messageChars[2] ^ 5);
                        messageChars[39] = (char) (messageChars[27] ^ 0x15);
                        messageChars[16] = (char) (messageChars[39] ^ 4);
                        messageChars[37] = (char) (messageChars[36] ^ 6);
                        messageChars[0] = (char) (messageChars[37] ^ 0x11);
                        messageChars[32] = (char) (messageChars[2] ^ 0x1f);
                        messageChars[17] = (char) (messageChars[2] ^ 0x1f);
                        messageChars[12] = (char) (messageChars[11] ^ 9);
                        messageChars[35] = (char) (messageChars[2] ^ 0x4d);
                        messageChars[9] = (char) (messageChars[28] ^ 6);
                        messageChars[13] = (char) (messageChars[35] ^ 0x52);
                        messageChars[21] = (char) (messageChars[35] ^ 0x45);
                        messageChars[1] = (char) (messageChars[17] ^ 0x1d);
                        messageChars[15] = (char) (messageChars[16] ^ 0x16);
                        messageChars[30] = (char) (messageChars[34] ^ 0x4e);
                        messageChars[33] = (char) (messageChars[32] ^ 0x17);
                        messageChars[31] = (char) (messageChars[12] ^ 0x14);
                        messageChars[38] = (char) (messageChars[15] ^ 2);
                        messageChars[14] = (char) (messageChars[21] ^ 1);
                        messageChars[18] = (char) (messageChars[34] ^ 0x5f);
                        messageChars[3] = (char) (messageChars[28] ^ 0x41);
                        messageChars[25] = (char) (messageChars[21] ^ 0x17);
                        messageChars[6] = (char) (messageChars[37] ^ 0x13);
                        messageChars[23] = (char) (messageChars[0] ^ 0x10);
                        messageChars[7] = (char) (messageChars[3] ^ 0x59);
                        messageChars[10] = (char) (messageChars[2] ^ 0x43);
                        messageChars[26] = (char) (messageChars[27] ^ 0x5e);
                        messageChars[19] = (char) (messageChars[16] ^ 0x4f);
                        messageChars[8] = (char) (messageChars[26] ^ 0x4b);
                        messageChars[29] = (char) (messageChars[23] ^ 0);
                        messageChars[24] = (char) (messageChars[39] ^ 0xa);
                        messageChars[4] = (char) (messageChars[29] ^ 0x1b);
                        messageChars[22] = (char) (messageChars[19] ^ 0x40);
                        messageChars[20] = (char) (messageChars[33] ^ 0x16);
                        logArgs[0] = new String(messageChars).intern();
                        MPaasLogger.d(tag, logArgs);
                        return true;
                    }
                }

                // Reached with a null PackageManager or a missing feature. It returns false
                // without trying later predicates.
                return false;
            }

            // Fourth predicate. It gets an object from a static no-argument getter and calls a
            // method that takes one String on it. The Boolean returned is this branch's answer,
            // and anything else counts as false.
            if (RomDetector.isBrandMatch()) {
                // Obtains an instance through a static getter and queries it with a string argument
                char[] classNameChars = decodeServiceClassName(1748003390 - 1378019201 + 117);
                // The class name comes from decodeServiceClassName. Its argument is computed in
                // int arithmetic, and only the low 16 bits matter. An unknown name makes
                // Class.forName throw, which sends control to the outer catch.
                Class<?> serviceClass = Class.forName(new String(classNameChars).intern());
                char[] getterChars = new char[11];
                getterChars[1] = (char) (0xffff9e50 ^ 0xffff9e35);
                getterChars[4] = (char) (getterChars[1] ^ 0xb);
                getterChars[2] = (char) (getterChars[1] ^ 0x11);
                getterChars[0] = (char) (getterChars[2] ^ 0x13);
                getterChars[7] = (char) (getterChars[4] ^ 0xf);
                getterChars[9] = (char) (getterChars[4] ^ 0xd);
                getterChars[8] = (char) (getterChars[7] ^ 0xf);
                getterChars[6] = (char) (getterChars[9] ^ 0x17);
                getterChars[5] = (char) (getterChars[0] ^ 0x14);
                getterChars[10] = (char) (getterChars[0] ^ 2);
                getterChars[3] = (char) (getterChars[8] ^ 0x27);
                // getMethod considers only public methods with no parameters, and invoke(null)
                // requires that method to be static. Its return value becomes the receiver for the
                // query below, so a null return would make that later invoke throw
                // NullPointerException, which ends in the outer catch.
                Object instance = serviceClass.getMethod(new String(getterChars).intern()).invoke(null);
                char[] queryMethodChars = new char[10];
                queryMethodChars[5] = (char) (0xffff9aec ^ 0xffff9a8d);
                queryMethodChars[7] = (char) (queryMethodChars[5] ^ 0x14);
                queryMethodChars[0] = (char) (queryMethodChars[5] ^ 9);
                queryMethodChars[4] = (char) (queryMethodChars[7] ^ 0x10);
                queryMethodChars[9] = (char) (queryMethodChars[7] ^ 0x10);
                queryMethodChars[2] = (char) (queryMethodChars[4] ^ 0x16);
                queryMethodChars[1] = (char) (queryMethodChars[2] ^ 0x12);
                queryMethodChars[6] = (char) (queryMethodChars[9] ^ 0x11);
                queryMethodChars[8] = (char) (queryMethodChars[5] ^ 0x13);
                queryMethodChars[3] = (char) (queryMethodChars[6] ^ 0x32);
                // getDeclaredMethod searches only methods declared by this exact class, not
                // inherited ones, and matches a single String parameter. The method name is built
                // inline with the same scheme.
                Method queryMethod = serviceClass.getDeclaredMethod(new String(queryMethodChars).intern(), String.class);
                Object[] queryArgs = new Object[1];
                // Subtraction binds tighter than ^ in Java, so the argument is (-68 - 783649578)
                // XOR the hex constant. decodeQueryArgument then applies its own XOR to seed its
                // first slot.
                char[] argumentChars = decodeQueryArgument(-68 - 783649578 ^ 0x9b82a7af);
                queryArgs[0] = new String(argumentChars).intern();
                // The string from decodeQueryArgument is the only argument. A primitive boolean
                // return comes back boxed as a Boolean, which the check below unboxes.
                Object boolResult = queryMethod.invoke(instance, queryArgs);
                boolean matchResult;
                // instanceof is false for null, so a null or non-Boolean return yields false
                // rather than a NullPointerException from unboxing.
                if (boolResult instanceof Boolean) {
                    matchResult = (Boolean) boolResult;
                } else {
                    matchResult = false;
                }
                // The debug line pairs a fixed label in slot 0 with the boxed result in slot 1, so
                // this is the one branch whose log records its outcome directly.
                Object[] logArgs = new Object[2];
                char[] messageChars = new char[45];
                messageChars[20] = (char) (0x6049 ^ 0x6025);
                messageChars[8] = (char) (messageChars[20] ^ 0x1f);
                messageChars[15] = (char) (messageChars[20] ^ 2);
                messageChars[40] = (char) (messageChars[8] ^ 0x14);
                messageChars[33] = (char) (messageChars[40] ^ 1);
                messageChars[9] = (char) (messageChars[20] ^ 0x42);
                messageChars[38] = (char) (messageChars[33] ^ 8);
                messageChars[25] = (char) (messageChars[9] ^ 0x4f);
                messageChars[21] = (char) (messageChars[9] ^ 0x5b);
                messageChars[27] = (char) (messageChars[8] ^ 6);
                messageChars[44] = (char) (messageChars[33] ^ 0x46);
                messageChars[13] = (char) (messageChars[8] ^ 7);
                messageChars[2] = (char) (messageChars[15] ^ 3);
                messageChars[26] = (char) (messageChars[40] ^ 0x13);
                messageChars[6] = (char) (messageChars[21] ^ 0x19);
                messageChars[4] = (char) (messageChars[13] ^ 0x1b);
                messageChars[29] = (char) (messageChars[27] ^ 0x10);
                messageChars[30] = (char) (messageChars[20] ^ 0x2f);
                messageChars[11] = (char) (messageChars[44] ^ 0x4f);
                messageChars[39] = (char) (messageChars[4] ^ 0xe);
                messageChars[34] = (char) (messageChars[25] ^ 8);
                messageChars[23] = (char) (messageChars[44] ^ 0x66);
                messageChars[17] = (char) (messageChars[4] ^ 0x41);
                messageChars[5] = (char) (messageChars[9] ^ 0x5e);
                messageChars[3] = (char) (messageChars[8] ^ 0x5d);
                messageChars[28] = (char) (messageChars[26] ^ 6);
                messageChars[16] = (char) (messageChars[26] ^ 0);
                messageChars[37] = (char) (messageChars[44] ^ 0x41);
                messageChars[43] = (char) (messageChars[27] ^ 0x4f);
                messageChars[14] = (char) (messageChars[15] ^ 0xb);
                messageChars[10] = (char) (messageChars[44] ^ 0x43);
                messageChars[18] = (char) (messageChars[38] ^ 0x21);
                messageChars[22] = (char) (messageChars[23] ^ 0x35);
                messageChars[35] = (char) (messageChars[8] ^ 0x14);
                messageChars[1] = (char) (messageChars[30] ^ 0x2c);
                messageChars[0] = (char) (messageChars[10] ^ 0);
                messageChars[19] = (char) (messageChars[25] ^ 0x11);
                messageChars[32] = (char) (messageChars[20] ^ 2);
                messageChars[31] = (char) (messageChars[28] ^ 0x1d);
                messageChars[42] = (char) (messageChars[26] ^ 6);
                messageChars[12] = (char) (messageChars[3] ^ 0x40);
                messageChars[24] = (char) (messageChars[13] ^ 0x11);
                messageChars[7] = (char) (messageChars[35] ^ 0x12);
                messageChars[41] = (char) (messageChars[38] ^ 0xb);
                messageChars[36] = (char) (messageChars[17] ^ 0x63);
                logArgs[0] = new String(messageChars).intern();
                logArgs[1] = matchResult;
                MPaasLogger.d(tag, logArgs);
                // Unlike the other branches, this one returns a value computed at run time rather
                // than a literal true or false.
                return matchResult;
            }

            // Fifth and last predicate, shaped like the third but with a different feature name. A
            // null context bypasses it, which leaves only the final return false.
            if (RomDetector.isManufacturerMatch() && context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Same precedence as above: the subtraction runs first, and its result is
                    // XORed with the hex constant before decodeSecondaryFeature uses it.
                    char[] featureChars = decodeSecondaryFeature(-98 - 943158104 ^ 0xafcfc4be);
                    // A declared feature is logged with a fixed message and returns true.
                    if (packageManager.hasSystemFeature(new String(featureChars).intern())) {
                        Object[] logArgs = new Object[1];
                        char[] messageChars = new char[41];
                        messageChars[3] = (char) (0xffffca08 ^ 0xffffca26);
                        messageChars[4] = (char) (messageChars[3] ^ 0x46);
                        messageChars[11] = (char) (messageChars[4] ^ 0x46);
                        messageChars[31] = (char) (messageChars[3] ^ 0x5a);
                        messageChars[1] = (char) (messageChars[4] ^ 7);
                        messageChars[12] = (char) (messageChars[4] ^ 0);
                        messageChars[17] = (char) (messageChars[1] ^ 0xe);
                        messageChars[19] = (char) (messageChars[12] ^ 0xd);
                        messageChars[34] = (char) (messageChars[31] ^ 0x11);
                        messageChars[38] = (char) (messageChars[34] ^ 0x17);
                        messageChars[35] = (char) (messageChars[31] ^ 0x4e);
                        messageChars[33] = (char) (messageChars[34] ^ 0x17);
                        messageChars[8] = (char) (messageChars[12] ^ 6);
                        messageChars[10] = (char) (messageChars[1] ^ 0x1d);
                        messageChars[37] = (char) (messageChars[12] ^ 0x1c);
                        messageChars[9] = (char) (messageChars[12] ^ 7);
                        messageChars[2] = (char) (messageChars[4] ^ 5);
                        messageChars[23] = (char) (messageChars[37] ^ 0x1a);
                        messageChars[25] = (char) (messageChars[31] ^ 0x1b);
                        messageChars[15] = (char) (messageChars[37] ^ 0x10);
                        messageChars[6] = (char) (messageChars[37] ^ 0x1c);
                        messageChars[5] = (char) (messageChars[31] ^ 0x1d);
                        messageChars[22] = (char) (messageChars[31] ^ 0x11);
                        messageChars[27] = (char) (messageChars[3] ^ 0);
                        messageChars[30] = (char) (messageChars[17] ^ 0x12);
                        messageChars[32] = (char) (messageChars[11] ^ 0x5b);
                        messageChars[24] = (char) (messageChars[25] ^ 0x1c);
                        messageChars[14] = (char) (messageChars[11] ^ 0x5c);
                        messageChars[0] = (char) (messageChars[4] ^ 0xb);
                        messageChars[29] = (char) (messageChars[10] ^ 0x1d);
                        messageChars[39] = (char) (messageChars[38] ^ 7);
                        messageChars[36] = (char) (messageChars[22] ^ 0x45);
                        messageChars[26] = (char) (messageChars[9] ^ 0x1d);
                        messageChars[18] = (char) (messageChars[12] ^ 0x1a);
                        messageChars[7] = (char) (messageChars[32] ^ 0x1a);
                        messageChars[13] = (char) (messageChars[1] ^ 0xe);
                        messageChars[20] = (char) (messageChars[15] ^ 0x4a);
                        messageChars[21] = (char) (messageChars[9] ^ 0x1c);
                        messageChars[40] = (char) (messageChars[25] ^ 0xa);
                        messageChars[16] = (char) (messageChars[9] ^ 0x18);
                        messageChars[28] = (char) (messageChars[38] ^ 2);
                        logArgs[0] = new String(messageChars).intern();
                        MPaasLogger.d(tag, logArgs);
                        return true;
                    }
                }

                // Covers both a null PackageManager and a missing feature.
                return false;
            }
        } catch (Throwable throwable) {
            // A throwable from the chain is swallowed here and logged with a fixed message and the
            // throwable's message. The method then falls through to return false, so callers never
            // see an exception from this method.
            Object[] logArgs = new Object[2];
            char[] messageChars = new char[34];
            messageChars[1] = (char) (0xba0 ^ 0xbd3);
            messageChars[15] = (char) (messageChars[1] ^ 7);
            messageChars[28] = (char) (messageChars[15] ^ 0);
            messageChars[31] = (char) (messageChars[1] ^ 0x1d);
            messageChars[8] = (char) (messageChars[31] ^ 1);
            messageChars[19] = (char) (messageChars[8] ^ 0xe);
            messageChars[10] = (char) (messageChars[31] ^ 0xb);
            messageChars[16] = (char) (messageChars[19] ^ 4);
            messageChars[24] = (char) (messageChars[10] ^ 0x1d);
            messageChars[17] = (char) (messageChars[19] ^ 0x13);
            messageChars[12] = (char) (messageChars[10] ^ 0x1c);
            messageChars[5] = (char) (messageChars[1] ^ 0x17);
            messageChars[11] = (char) (messageChars[5] ^ 0x26);
            messageChars[32] = (char) (messageChars[12] ^ 0x43);
            messageChars[3] = (char) (messageChars[5] ^ 0xb);
            messageChars[2] = (char) (messageChars[12] ^ 0x3f);
            messageChars[30] = (char) (messageChars[31] ^ 1);
            messageChars[21] = (char) (messageChars[32] ^ 0x5f);
            messageChars[26] = (char) (messageChars[21] ^ 0);
            messageChars[18] = (char) (messageChars[16] ^ 3);
            messageChars[4] = (char) (messageChars[21] ^ 9);
            messageChars[14] = (char) (messageChars[28] ^ 0x1a);
            messageChars[20] = (char) (messageChars[31] ^ 0xd);
            messageChars[0] = (char) (messageChars[28] ^ 0x1d);
            messageChars[29] = (char) (messageChars[11] ^ 0x2b);
            messageChars[23] = (char) (messageChars[19] ^ 4);
            messageChars[9] = (char) (messageChars[10] ^ 0xb);
            messageChars[27] = (char) (messageChars[31] ^ 0x1e);
            messageChars[22] = (char) (messageChars[11] ^ 0x62);
            messageChars[25] = (char) (messageChars[24] ^ 0x1b);
            messageChars[33] = (char) (messageChars[20] ^ 0x43);
            messageChars[7] = (char) (messageChars[27] ^ 0x18);
            messageChars[13] = (char) (messageChars[11] ^ 0xb);
            messageChars[6] = (char) (messageChars[17] ^ 0x22);
            logArgs[0] = new String(messageChars).intern();
            logArgs[1] = throwable.getMessage();
            MPaasLogger.e(tag, logArgs);
        }

        // Reached when no predicate held, or after a caught throwable.
        return false;
    }

    /**
     * Returns the 29-char key for the property lookup in checkSupport. Slot 23 is seeded from the
     * argument XOR a constant, and every other slot is derived from a slot written above it, so
     * the whole result is fixed by the low 16 bits of the argument. Each call returns a new array,
     * which the caller turns into a string.
     */
    private static char[] decodePropertyKey(int xorKey) {
        char[] c = new char[29];
        // How the cast works, for example: if the XOR gives the int 0x12345, (char) keeps 0x2345.
        // The upper half, including the ffff prefix of the constant, is dropped.
        c[23] = (char)(xorKey ^ 0xffff846f);
        c[13] = (char)(c[23] ^ '\f');
        c[3] = (char)(c[23] ^ '\n');
        c[16] = (char)(c[13] ^ 1);
        c[14] = (char)(c[3] ^ 26);
        c[8] = (char)(c[3] ^ 0);
        c[5] = (char)(c[8] ^ 0);
        c[15] = (char)(c[14] ^ 5);
        c[21] = (char)(c[3] ^ 31);
        c[27] = (char)(c[15] ^ 28);
        c[26] = (char)(c[23] ^ 0);
        c[25] = (char)(c[26] ^ 13);
        c[6] = (char)(c[3] ^ 7);
        c[11] = (char)(c[25] ^ 90);
        c[0] = (char)(c[3] ^ 3);
        c[20] = (char)(c[0] ^ 0);
        c[4] = (char)(c[13] ^ 28);
        c[7] = (char)(c[16] ^ 90);
        c[9] = (char)(c[8] ^ 10);
        c[17] = (char)(c[15] ^ 8);
        c[28] = (char)(c[16] ^ 17);
        c[12] = (char)(c[21] ^ 1);
        c[2] = (char)(c[17] ^ 22);
        c[19] = (char)(c[17] ^ 23);
        c[22] = (char)(c[20] ^ 17);
        c[24] = (char)(c[28] ^ 58);
        c[10] = (char)(c[7] ^ 93);
        c[1] = (char)(c[25] ^ 17);
        c[18] = (char)(c[1] ^ 12);
        return c;
    }

    /**
     * Builds the 35-char feature name used by the last branch of checkSupport. Slot 29 is the
     * seed, and the others are chained from it by XOR, so two arguments with equal low 16 bits
     * yield identical arrays.
     */
    private static char[] decodeSecondaryFeature(int xorKey) {
        char[] c = new char[35];
        // The constant has no high bits set, so the argument's upper 16 bits pass into the int
        // result and are then discarded by the cast.
        c[29] = (char)(xorKey ^ 0x4897);
        c[3] = (char)(c[29] ^ 65);
        c[5] = (char)(c[29] ^ 6);
        c[7] = (char)(c[29] ^ 0);
        c[19] = (char)(c[3] ^ 75);
        c[15] = (char)(c[3] ^ 74);
        c[21] = (char)(c[3] ^ 93);
        c[34] = (char)(c[3] ^ 75);
        c[0] = (char)(c[5] ^ 10);
        c[24] = (char)(c[5] ^ 26);
        c[25] = (char)(c[29] ^ 0);
        c[27] = (char)(c[21] ^ 93);
        c[33] = (char)(c[29] ^ 29);
        c[11] = (char)(c[19] ^ 75);
        c[13] = (char)(c[0] ^ 2);
        c[17] = (char)(c[3] ^ 79);
        c[18] = (char)(c[25] ^ 29);
        c[16] = (char)(c[15] ^ 19);
        c[30] = (char)(c[25] ^ 28);
        c[10] = (char)(c[19] ^ 23);
        c[22] = (char)(c[5] ^ 12);
        c[1] = (char)(c[3] ^ 65);
        c[4] = (char)(c[7] ^ 7);
        c[14] = (char)(c[1] ^ 29);
        c[28] = (char)(c[11] ^ 94);
        c[6] = (char)(c[5] ^ 1);
        c[9] = (char)(c[21] ^ 28);
        c[8] = (char)(c[25] ^ 1);
        c[12] = (char)(c[25] ^ 7);
        c[23] = (char)(c[22] ^ 11);
        c[26] = (char)(c[4] ^ 26);
        c[32] = (char)(c[13] ^ 20);
        c[2] = (char)(c[15] ^ 9);
        c[31] = (char)(c[7] ^ 27);
        c[20] = (char)(c[18] ^ 92);
        return c;
    }

    /**
     * Builds the 34-char feature name for the third branch of checkSupport. Slot 12 is the seed,
     * and slot 6 copies it through an XOR with 0, so those two chars are always equal.
     */
    private static char[] decodePrimaryFeature(int xorKey) {
        char[] c = new char[34];
        // A decimal constant plays the same role as the hex constants in the sibling helpers. Only
        // the low 16 bits of the XOR reach the array.
        c[12] = (char)(xorKey ^ 32666);
        c[6] = (char)(c[12] ^ 0);
        c[1] = (char)(c[6] ^ 14);
        c[15] = (char)(c[1] ^ 24);
        c[21] = (char)(c[15] ^ 18);
        c[13] = (char)(c[1] ^ 29);
        c[30] = (char)(c[1] ^ 27);
        c[23] = (char)(c[15] ^ 4);
        c[26] = (char)(c[13] ^ 92);
        c[4] = (char)(c[1] ^ 7);
        c[31] = (char)(c[26] ^ 91);
        c[22] = (char)(c[26] ^ 64);
        c[20] = (char)(c[31] ^ 6);
        c[2] = (char)(c[30] ^ 25);
        c[19] = (char)(c[2] ^ 67);
        c[9] = (char)(c[31] ^ 28);
        c[24] = (char)(c[19] ^ 65);
        c[14] = (char)(c[19] ^ 74);
        c[11] = (char)(c[15] ^ 31);
        c[3] = (char)(c[19] ^ 0);
        c[0] = (char)(c[19] ^ 77);
        c[27] = (char)(c[24] ^ 31);
        c[32] = (char)(c[14] ^ 22);
        c[10] = (char)(c[3] ^ 0);
        c[28] = (char)(c[3] ^ 65);
        c[29] = (char)(c[0] ^ 16);
        c[18] = (char)(c[6] ^ 4);
        c[33] = (char)(c[23] ^ 22);
        c[25] = (char)(c[6] ^ 19);
        c[7] = (char)(c[19] ^ 89);
        c[8] = (char)(c[7] ^ 18);
        c[17] = (char)(c[22] ^ 28);
        c[16] = (char)(c[17] ^ 19);
        c[5] = (char)(c[18] ^ 16);
        return c;
    }

    /**
     * Builds the 43-char class name loaded in the fourth branch of checkSupport. Slot 21 is the
     * seed, and slot 7 copies slot 27 through an XOR with 0.
     */
    private static char[] decodeServiceClassName(int xorKey) {
        char[] c = new char[43];
        // The chained chars are defined relative to the seed rather than stored directly, so
        // changing the seed constant or the argument shifts all of them at once.
        c[21] = (char)(xorKey ^ 0xffff8347);
        c[26] = (char)(c[21] ^ 1);
        c[41] = (char)(c[26] ^ 17);
        c[13] = (char)(c[41] ^ 17);
        c[40] = (char)(c[21] ^ 18);
        c[17] = (char)(c[26] ^ 90);
        c[3] = (char)(c[40] ^ 73);
        c[14] = (char)(c[26] ^ 17);
        c[31] = (char)(c[26] ^ 27);
        c[8] = (char)(c[26] ^ 7);
        c[2] = (char)(c[14] ^ 8);
        c[33] = (char)(c[41] ^ 3);
        c[25] = (char)(c[17] ^ 79);
        c[42] = (char)(c[13] ^ 6);
        c[38] = (char)(c[25] ^ 15);
        c[22] = (char)(c[3] ^ 93);
        c[29] = (char)(c[2] ^ 8);
        c[0] = (char)(c[21] ^ 22);
        c[27] = (char)(c[42] ^ 7);
        c[28] = (char)(c[2] ^ 31);
        c[15] = (char)(c[3] ^ 64);
        c[37] = (char)(c[17] ^ 79);
        c[35] = (char)(c[42] ^ 21);
        c[34] = (char)(c[14] ^ 12);
        c[20] = (char)(c[29] ^ 9);
        c[39] = (char)(c[34] ^ 8);
        c[6] = (char)(c[2] ^ 1);
        c[30] = (char)(c[28] ^ 49);
        c[16] = (char)(c[40] ^ 19);
        c[9] = (char)(c[13] ^ 90);
        c[11] = (char)(c[14] ^ 10);
        c[23] = (char)(c[35] ^ 33);
        c[24] = (char)(c[9] ^ 75);
        c[1] = (char)(c[3] ^ 65);
        c[4] = (char)(c[14] ^ 10);
        c[32] = (char)(c[23] ^ 40);
        c[36] = (char)(c[3] ^ 99);
        c[19] = (char)(c[34] ^ 25);
        c[5] = (char)(c[28] ^ 2);
        c[18] = (char)(c[6] ^ 35);
        c[12] = (char)(c[14] ^ 11);
        c[7] = (char)(c[27] ^ 0);
        c[10] = (char)(c[26] ^ 23);
        return c;
    }

    /**
     * Builds the 25-char class name for the first branch of checkSupport. Slot 4 equals slot 24,
     * because it is assigned from it with an XOR of 0.
     */
    private static char[] decodeLookupClassName(int xorKey) {
        char[] c = new char[25];
        // The seed is the argument XOR a constant whose upper half is ffff. The cast drops those
        // bits, so only the low halves of the argument and of the constant decide the result.
        c[24] = (char)(xorKey ^ 0xffffbd72);
        c[2] = (char)(c[24] ^ 11);
        c[18] = (char)(c[2] ^ 13);
        c[7] = (char)(c[18] ^ 71);
        c[14] = (char)(c[7] ^ 90);
        c[3] = (char)(c[14] ^ 6);
        c[5] = (char)(c[2] ^ 13);
        c[10] = (char)(c[14] ^ 29);
        c[1] = (char)(c[10] ^ 7);
        c[22] = (char)(c[5] ^ 7);
        c[6] = (char)(c[1] ^ 10);
        c[11] = (char)(c[2] ^ 8);
        c[4] = (char)(c[24] ^ 0);
        c[0] = (char)(c[6] ^ 5);
        c[21] = (char)(c[0] ^ 40);
        c[13] = (char)(c[2] ^ 34);
        c[17] = (char)(c[14] ^ 2);
        c[8] = (char)(c[11] ^ 25);
        c[20] = (char)(c[0] ^ 4);
        c[12] = (char)(c[18] ^ 71);
        c[15] = (char)(c[8] ^ 49);
        c[23] = (char)(c[2] ^ 2);
        c[9] = (char)(c[3] ^ 6);
        c[16] = (char)(c[12] ^ 75);
        c[19] = (char)(c[18] ^ 10);
        return c;
    }

    /**
     * Builds the 24-char string passed as the single argument of the reflective query in the
     * fourth branch of checkSupport. Slot 11 equals slot 7 through an XOR with 0.
     */
    private static char[] decodeQueryArgument(int xorKey) {
        char[] c = new char[24];
        // Same seeding as the other helpers: the argument XOR a constant, cut to 16 bits by the
        // cast, with the remaining slots chained from this one.
        c[15] = (char)(xorKey ^ 0xffffd349);
        c[18] = (char)(c[15] ^ 17);
        c[19] = (char)(c[18] ^ 75);
        c[3] = (char)(c[15] ^ 1);
        c[23] = (char)(c[18] ^ 1);
        c[7] = (char)(c[19] ^ 79);
        c[4] = (char)(c[15] ^ 7);
        c[20] = (char)(c[3] ^ 19);
        c[10] = (char)(c[7] ^ 22);
        c[2] = (char)(c[10] ^ 27);
        c[14] = (char)(c[20] ^ 72);
        c[9] = (char)(c[7] ^ 5);
        c[6] = (char)(c[23] ^ 12);
        c[22] = (char)(c[23] ^ 8);
        c[0] = (char)(c[9] ^ 11);
        c[16] = (char)(c[4] ^ 10);
        c[1] = (char)(c[19] ^ 94);
        c[5] = (char)(c[22] ^ 66);
        c[8] = (char)(c[22] ^ 30);
        c[13] = (char)(c[8] ^ 23);
        c[11] = (char)(c[7] ^ 0);
        c[21] = (char)(c[22] ^ 3);
        c[12] = (char)(c[20] ^ 20);
        c[17] = (char)(c[0] ^ 31);
        return c;
    }
}
