/*
 * Handles intents sent to a logging service in the main process, and flushes logs when the service
 * is destroyed. An intent is handled only if it has a non-empty action and a non-null extras
 * bundle. If the action equals the package name plus a fixed suffix, the service copies upload
 * flags from the extras into static fields of VariableStoreInToolsProcess, asks the log context to
 * adjust uploading for a category, then resets those fields. A second fixed action records an
 * exception category, with an optional duration, in ExceptionCollector. Any other action is logged
 * as an error. Every fixed string is assembled at run time from a char array.
 */
package com.alipay.mobile.common.logging.process;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.avail.ExceptionCollector;
import com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService;

/**
 * Each branch of onHandleIntent works only on the intent it receives. The only state that outlives
 * one intent is the static fields of VariableStoreInToolsProcess, which the upload branch writes
 * and then resets.
 */
public class LogServiceInMainProcess extends OreoServiceUnlimitedIntentService {

    /**
     * The no-argument constructor computes its own service name, so the superclass always gets the
     * same interned name.
     */
    public LogServiceInMainProcess() {
        super(buildServiceName());
    }

    /**
     * Lets a caller pass any name straight to the superclass, bypassing buildServiceName.
     */
    public LogServiceInMainProcess(String name) {
        super(name);
    }

    private static String buildServiceName() {
        char[] cs = new char[23];
        cs[11] = (char) (0x49f9 ^ 0x4997);
        cs[6] = (char) (cs[11] ^ 0x18);
        cs[22] = (char) (cs[6] ^ 5);
        cs[7] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[6] ^ 0x3a);
        cs[20] = (char) (cs[0] ^ 0x29);
        cs[12] = (char) (cs[6] ^ 0x3b);
        cs[13] = (char) (cs[11] ^ 0xf);
        // XOR with 0 copies the character, so slots 15 and 11 always hold the same char. The same
        // holds for every other "^ 0" line in this file.
        cs[15] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[22] ^ 0x14);
        cs[21] = (char) (cs[13] ^ 0x12);
        cs[19] = (char) (cs[6] ^ 0x15);
        cs[10] = (char) (cs[19] ^ 0x2a);
        cs[17] = (char) (cs[6] ^ 4);
        cs[14] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[14] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0x34);
        cs[5] = (char) (cs[15] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 0x23);
        cs[16] = (char) (cs[10] ^ 0x19);
        cs[4] = (char) (cs[21] ^ 0x16);
        cs[18] = (char) (cs[9] ^ 0xa);
        cs[8] = (char) (cs[21] ^ 0x10);
        // Interning makes repeated calls return the same String instance, so identity checks
        // against this name also succeed.
        return new String(cs).intern();
    }

    /**
     * Flushes twice before the superclass tears the service down, so buffered log data is written
     * while the log context is still reachable.
     */
    @Override
    public void onDestroy() {
        // The context is fetched once for the first flush and fetched again for the second. The
        // code does not assume the two calls return the same object.
        LogContext logContext = LoggerFactory.getLogContext();
        char[] cs = new char[6];
        cs[1] = (char) (0xffffe4f5 ^ 0xffffe485);
        cs[2] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 0x1f);
        cs[0] = (char) (cs[2] ^ 0x11);
        cs[3] = (char) (cs[4] ^ 3);
        cs[5] = (char) (cs[3] ^ 0xb);
        // The first flush names a fixed six-character string built just above and passes false as
        // the second argument.
        logContext.flush(new String(cs).intern(), false);
        // The second flush passes null instead of a name. Its scope depends on how
        // LogContext.flush treats null, which this class does not define.
        LoggerFactory.getLogContext().flush(null, false);
        // super.onDestroy runs last, so both flushes finish before the base class cleans up.
        super.onDestroy();
    }

    /**
     * Sorts each intent by its action string into one of three paths. Every Bundle read in the
     * upload and exception paths sits inside a try block, and the catch only logs, so a bad
     * payload does not stop the service.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored without logging.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // Both an action and extras are required. An intent with an empty action or no extras
        // falls through silently, with no log entry, because the unhandled-action log sits inside
        // this block.
        if (!TextUtils.isEmpty(action) && null != bundle) {
            // The action is already known to be non-empty here, so String.valueOf only returns it
            // unchanged.
            String actionText = String.valueOf(action);
            char[] logPrefixChars = new char[8];
            logPrefixChars[4] = (char) (0xffffc19c ^ 0xffffc1f3);
            logPrefixChars[6] = (char) (logPrefixChars[4] ^ 0x55);
            logPrefixChars[0] = (char) (logPrefixChars[6] ^ 0x5b);
            logPrefixChars[7] = (char) (logPrefixChars[0] ^ 0x41);
            logPrefixChars[3] = (char) (logPrefixChars[7] ^ 0x49);
            logPrefixChars[5] = (char) (logPrefixChars[0] ^ 0xf);
            logPrefixChars[2] = (char) (logPrefixChars[5] ^ 0x1a);
            logPrefixChars[1] = (char) (logPrefixChars[2] ^ 0x17);
            new String(logPrefixChars).intern().concat(actionText);

            // The upload action is tied to this app: the expected value is the runtime package
            // name followed by a fixed 30-character suffix. The same suffix under another package
            // name is treated as an unhandled action.
            String packageName = getPackageName();
            char[] actionSuffixChars = new char[30];
            actionSuffixChars[19] = (char) (0x429f ^ 0x42f0);
            actionSuffixChars[8] = (char) (actionSuffixChars[19] ^ 0x41);
            actionSuffixChars[27] = (char) (actionSuffixChars[8] ^ 0x42);
            actionSuffixChars[15] = (char) (actionSuffixChars[27] ^ 0x42);
            actionSuffixChars[12] = (char) (actionSuffixChars[8] ^ 0x47);
            actionSuffixChars[21] = (char) (actionSuffixChars[15] ^ 0x4a);
            actionSuffixChars[14] = (char) (actionSuffixChars[19] ^ 1);
            actionSuffixChars[2] = (char) (actionSuffixChars[14] ^ 1);
            actionSuffixChars[28] = (char) (actionSuffixChars[14] ^ 1);
            actionSuffixChars[16] = (char) (actionSuffixChars[2] ^ 0x1a);
            actionSuffixChars[24] = (char) (actionSuffixChars[15] ^ 0x4a);
            actionSuffixChars[5] = (char) (actionSuffixChars[19] ^ 0x1b);
            actionSuffixChars[20] = (char) (actionSuffixChars[2] ^ 0xe);
            actionSuffixChars[6] = (char) (actionSuffixChars[20] ^ 0xe);
            actionSuffixChars[17] = (char) (actionSuffixChars[5] ^ 4);
            actionSuffixChars[11] = (char) (actionSuffixChars[17] ^ 4);
            actionSuffixChars[13] = (char) (actionSuffixChars[6] ^ 0);
            actionSuffixChars[23] = (char) (actionSuffixChars[24] ^ 9);
            actionSuffixChars[9] = (char) (actionSuffixChars[8] ^ 0x4f);
            actionSuffixChars[0] = (char) (actionSuffixChars[20] ^ 0x4f);
            actionSuffixChars[3] = (char) (actionSuffixChars[0] ^ 0x40);
            actionSuffixChars[29] = (char) (actionSuffixChars[15] ^ 0x49);
            actionSuffixChars[10] = (char) (actionSuffixChars[8] ^ 0x4d);
            actionSuffixChars[7] = (char) (actionSuffixChars[3] ^ 0x1c);
            actionSuffixChars[1] = (char) (actionSuffixChars[23] ^ 0);
            actionSuffixChars[22] = (char) (actionSuffixChars[13] ^ 0x41);
            actionSuffixChars[18] = (char) (actionSuffixChars[27] ^ 0);
            actionSuffixChars[4] = (char) (actionSuffixChars[5] ^ 0x1d);
            actionSuffixChars[26] = (char) (actionSuffixChars[9] ^ 0x11);
            actionSuffixChars[25] = (char) (actionSuffixChars[9] ^ 0);
            // action is non-null at this point, so equals is called on it directly. The comparison
            // is exact and case-sensitive.
            boolean isUploadAction = action.equals(packageName + new String(actionSuffixChars).intern());

            // Builds the 23-character tag used by every trace log call below. It is built once per
            // handled intent, before the branch, so the upload error, exception warning and
            // unhandled-action error all share it.
            char[] tagChars = new char[23];
            tagChars[21] = (char) (0x5fc8 ^ 0x5fbb);
            tagChars[4] = (char) (tagChars[21] ^ 0x16);
            tagChars[9] = (char) (tagChars[4] ^ 0);
            tagChars[5] = (char) (tagChars[9] ^ 0x17);
            tagChars[2] = (char) (tagChars[21] ^ 0x14);
            tagChars[15] = (char) (tagChars[9] ^ 0xb);
            tagChars[8] = (char) (tagChars[9] ^ 6);
            tagChars[7] = (char) (tagChars[4] ^ 0xc);
            tagChars[12] = (char) (tagChars[4] ^ 0x28);
            tagChars[10] = (char) (tagChars[7] ^ 0x20);
            tagChars[20] = (char) (tagChars[9] ^ 0);
            tagChars[14] = (char) (tagChars[10] ^ 0x20);
            tagChars[6] = (char) (tagChars[12] ^ 0x3b);
            tagChars[22] = (char) (tagChars[20] ^ 0x16);
            tagChars[3] = (char) (tagChars[4] ^ 0x36);
            tagChars[11] = (char) (tagChars[10] ^ 0x27);
            tagChars[19] = (char) (tagChars[3] ^ 0x30);
            tagChars[16] = (char) (tagChars[4] ^ 0x35);
            tagChars[1] = (char) (tagChars[14] ^ 6);
            tagChars[13] = (char) (tagChars[8] ^ 2);
            tagChars[18] = (char) (tagChars[19] ^ 0xc);
            tagChars[17] = (char) (tagChars[22] ^ 1);
            tagChars[0] = (char) (tagChars[19] ^ 0x2f);
            String tag = new String(tagChars).intern();

            // Upload path. First, up to three booleans and one string from the extras are stored
            // in static fields. Next, category and subcategory are read and passed to the log
            // context. Last, the static fields are set back, so an intent's values never carry
            // over to the next one.
            if (isUploadAction) {
                // Each flag read may throw, and the values already stored stay set. The catch only
                // logs, and the category read and adjust call below still run with whatever was
                // stored.
                try {
                    char[] firstFlagKeyChars = new char[19];
                    firstFlagKeyChars[6] = (char) (0xffff89f6 ^ 0xffff8982);
                    firstFlagKeyChars[10] = (char) (firstFlagKeyChars[6] ^ 0x15);
                    firstFlagKeyChars[8] = (char) (firstFlagKeyChars[10] ^ 0x13);
                    firstFlagKeyChars[7] = (char) (firstFlagKeyChars[6] ^ 0x1b);
                    firstFlagKeyChars[1] = (char) (firstFlagKeyChars[8] ^ 1);
                    firstFlagKeyChars[14] = (char) (firstFlagKeyChars[1] ^ 1);
                    firstFlagKeyChars[18] = (char) (firstFlagKeyChars[7] ^ 0xb);
                    firstFlagKeyChars[4] = (char) (firstFlagKeyChars[1] ^ 0x1d);
                    firstFlagKeyChars[11] = (char) (firstFlagKeyChars[1] ^ 0x10);
                    firstFlagKeyChars[2] = (char) (firstFlagKeyChars[11] ^ 0x2e);
                    firstFlagKeyChars[17] = (char) (firstFlagKeyChars[14] ^ 0x1c);
                    firstFlagKeyChars[15] = (char) (firstFlagKeyChars[2] ^ 0x22);
                    firstFlagKeyChars[16] = (char) (firstFlagKeyChars[8] ^ 7);
                    firstFlagKeyChars[3] = (char) (firstFlagKeyChars[15] ^ 0);
                    firstFlagKeyChars[9] = (char) (firstFlagKeyChars[18] ^ 0x26);
                    firstFlagKeyChars[0] = (char) (firstFlagKeyChars[14] ^ 0x1b);
                    firstFlagKeyChars[12] = (char) (firstFlagKeyChars[14] ^ 0x19);
                    firstFlagKeyChars[5] = (char) (firstFlagKeyChars[11] ^ 0xa);
                    firstFlagKeyChars[13] = (char) (firstFlagKeyChars[4] ^ 9);
                    // Bundle.getBoolean returns false for a missing key. An intent without this
                    // key sets the field to false for this call, not to the true it is reset to
                    // afterwards.
                    VariableStoreInToolsProcess.uploadFlagPrimary = bundle.getBoolean(new String(firstFlagKeyChars).intern());

                    char[] secondFlagKeyChars = new char[18];
                    secondFlagKeyChars[9] = (char) (0xffffcb1a ^ 0xffffcb7b);
                    secondFlagKeyChars[2] = (char) (secondFlagKeyChars[9] ^ 0x32);
                    secondFlagKeyChars[13] = (char) (secondFlagKeyChars[9] ^ 0x13);
                    secondFlagKeyChars[14] = (char) (secondFlagKeyChars[2] ^ 0x3c);
                    secondFlagKeyChars[7] = (char) (secondFlagKeyChars[13] ^ 6);
                    secondFlagKeyChars[12] = (char) (secondFlagKeyChars[7] ^ 0x13);
                    secondFlagKeyChars[5] = (char) (secondFlagKeyChars[13] ^ 0x1b);
                    secondFlagKeyChars[15] = (char) (secondFlagKeyChars[13] ^ 7);
                    secondFlagKeyChars[6] = (char) (secondFlagKeyChars[13] ^ 0x11);
                    secondFlagKeyChars[17] = (char) (secondFlagKeyChars[2] ^ 0x37);
                    secondFlagKeyChars[3] = (char) (secondFlagKeyChars[17] ^ 0x10);
                    secondFlagKeyChars[11] = (char) (secondFlagKeyChars[15] ^ 0x1e);
                    secondFlagKeyChars[4] = (char) (secondFlagKeyChars[17] ^ 0x16);
                    secondFlagKeyChars[0] = (char) (secondFlagKeyChars[4] ^ 0x1b);
                    secondFlagKeyChars[10] = (char) (secondFlagKeyChars[14] ^ 0xc);
                    secondFlagKeyChars[8] = (char) (secondFlagKeyChars[15] ^ 0x37);
                    secondFlagKeyChars[16] = (char) (secondFlagKeyChars[0] ^ 7);
                    secondFlagKeyChars[1] = (char) (secondFlagKeyChars[8] ^ 0x31);
                    // Same rule as the primary flag: a missing key yields false, not the default
                    // of true.
                    VariableStoreInToolsProcess.uploadFlagSecondary = bundle.getBoolean(new String(secondFlagKeyChars).intern());

                    char[] thirdFlagKeyChars = new char[19];
                    thirdFlagKeyChars[5] = (char) (0x7d74 ^ 0x7d15);
                    thirdFlagKeyChars[15] = (char) (thirdFlagKeyChars[5] ^ 0xe);
                    thirdFlagKeyChars[10] = (char) (thirdFlagKeyChars[15] ^ 0xe);
                    thirdFlagKeyChars[7] = (char) (thirdFlagKeyChars[5] ^ 4);
                    thirdFlagKeyChars[0] = (char) (thirdFlagKeyChars[10] ^ 8);
                    thirdFlagKeyChars[18] = (char) (thirdFlagKeyChars[5] ^ 5);
                    thirdFlagKeyChars[1] = (char) (thirdFlagKeyChars[15] ^ 0x1c);
                    thirdFlagKeyChars[16] = (char) (thirdFlagKeyChars[7] ^ 0x10);
                    thirdFlagKeyChars[9] = (char) (thirdFlagKeyChars[10] ^ 0x23);
                    thirdFlagKeyChars[2] = (char) (thirdFlagKeyChars[15] ^ 0x3d);
                    thirdFlagKeyChars[17] = (char) (thirdFlagKeyChars[2] ^ 0x3c);
                    thirdFlagKeyChars[8] = (char) (thirdFlagKeyChars[17] ^ 0xa);
                    thirdFlagKeyChars[14] = (char) (thirdFlagKeyChars[8] ^ 0x16);
                    thirdFlagKeyChars[12] = (char) (thirdFlagKeyChars[17] ^ 5);
                    thirdFlagKeyChars[11] = (char) (thirdFlagKeyChars[17] ^ 0xd);
                    thirdFlagKeyChars[4] = (char) (thirdFlagKeyChars[16] ^ 0x19);
                    thirdFlagKeyChars[13] = (char) (thirdFlagKeyChars[8] ^ 3);
                    thirdFlagKeyChars[6] = (char) (thirdFlagKeyChars[17] ^ 0x16);
                    thirdFlagKeyChars[3] = (char) (thirdFlagKeyChars[0] ^ 0xc);
                    // Same rule again: an absent key turns this flag off until the reset below.
                    VariableStoreInToolsProcess.uploadFlagTertiary = bundle.getBoolean(new String(thirdFlagKeyChars).intern());

                    char[] extraValueKeyChars = new char[19];
                    extraValueKeyChars[12] = (char) (0x7c2d ^ 0x7c5e);
                    extraValueKeyChars[17] = (char) (extraValueKeyChars[12] ^ 0x12);
                    extraValueKeyChars[0] = (char) (extraValueKeyChars[17] ^ 8);
                    extraValueKeyChars[11] = (char) (extraValueKeyChars[12] ^ 0x16);
                    extraValueKeyChars[15] = (char) (extraValueKeyChars[17] ^ 0xd);
                    extraValueKeyChars[7] = (char) (extraValueKeyChars[15] ^ 0x3c);
                    extraValueKeyChars[9] = (char) (extraValueKeyChars[11] ^ 0xa);
                    extraValueKeyChars[13] = (char) (extraValueKeyChars[12] ^ 0);
                    extraValueKeyChars[4] = (char) (extraValueKeyChars[0] ^ 2);
                    extraValueKeyChars[6] = (char) (extraValueKeyChars[0] ^ 0x1b);
                    extraValueKeyChars[5] = (char) (extraValueKeyChars[17] ^ 4);
                    extraValueKeyChars[1] = (char) (extraValueKeyChars[7] ^ 0x3e);
                    extraValueKeyChars[14] = (char) (extraValueKeyChars[4] ^ 0x2a);
                    extraValueKeyChars[10] = (char) (extraValueKeyChars[13] ^ 0x10);
                    extraValueKeyChars[16] = (char) (extraValueKeyChars[9] ^ 6);
                    extraValueKeyChars[2] = (char) (extraValueKeyChars[6] ^ 4);
                    extraValueKeyChars[8] = (char) (extraValueKeyChars[5] ^ 0x17);
                    extraValueKeyChars[3] = (char) (extraValueKeyChars[8] ^ 0x1d);
                    extraValueKeyChars[18] = (char) (extraValueKeyChars[14] ^ 0x32);
                    // Bundle.getString returns null for a missing key, which matches the reset
                    // value, so an intent without this key leaves the field as it was before.
                    VariableStoreInToolsProcess.uploadExtraValue = bundle.getString(new String(extraValueKeyChars).intern());
                } catch (Throwable t) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] errorPrefixChars = new char[23];
                    errorPrefixChars[2] = (char) (0xffff8d53 ^ 0xffff8d07);
                    errorPrefixChars[19] = (char) (errorPrefixChars[2] ^ 0x1b);
                    errorPrefixChars[4] = (char) (errorPrefixChars[2] ^ 0x1b);
                    errorPrefixChars[7] = (char) (errorPrefixChars[2] ^ 1);
                    errorPrefixChars[18] = (char) (errorPrefixChars[2] ^ 0x18);
                    errorPrefixChars[11] = (char) (errorPrefixChars[7] ^ 0x14);
                    errorPrefixChars[3] = (char) (errorPrefixChars[2] ^ 0x1d);
                    errorPrefixChars[21] = (char) (errorPrefixChars[19] ^ 0x75);
                    errorPrefixChars[10] = (char) (errorPrefixChars[2] ^ 0x1b);
                    errorPrefixChars[5] = (char) (errorPrefixChars[3] ^ 7);
                    errorPrefixChars[15] = (char) (errorPrefixChars[11] ^ 5);
                    errorPrefixChars[13] = (char) (errorPrefixChars[4] ^ 0x10);
                    errorPrefixChars[20] = (char) (errorPrefixChars[13] ^ 0x18);
                    errorPrefixChars[6] = (char) (errorPrefixChars[7] ^ 0xa);
                    errorPrefixChars[17] = (char) (errorPrefixChars[6] ^ 0xf);
                    errorPrefixChars[12] = (char) (errorPrefixChars[2] ^ 0x10);
                    errorPrefixChars[8] = (char) (errorPrefixChars[17] ^ 0);
                    errorPrefixChars[16] = (char) (errorPrefixChars[5] ^ 0xf);
                    errorPrefixChars[9] = (char) (errorPrefixChars[20] ^ 0xb);
                    errorPrefixChars[22] = (char) (errorPrefixChars[15] ^ 0x64);
                    errorPrefixChars[14] = (char) (errorPrefixChars[9] ^ 1);
                    errorPrefixChars[0] = (char) (errorPrefixChars[12] ^ 5);
                    errorPrefixChars[1] = (char) (errorPrefixChars[11] ^ 2);
                    String errorPrefix = new String(errorPrefixChars).intern();
                    // The message is the fixed prefix followed by the throwable's toString. It
                    // carries the exception type and message but no stack trace.
                    traceLogger.error(tag, new StringBuilder(errorPrefix).append(t.toString()).toString());
                }

                char[] categoryKeyChars = new char[11];
                categoryKeyChars[2] = (char) (0x3a6 ^ 0x3c1);
                categoryKeyChars[1] = (char) (categoryKeyChars[2] ^ 8);
                categoryKeyChars[6] = (char) (categoryKeyChars[2] ^ 2);
                categoryKeyChars[8] = (char) (categoryKeyChars[6] ^ 0xa);
                categoryKeyChars[9] = (char) (categoryKeyChars[2] ^ 0x15);
                categoryKeyChars[4] = (char) (categoryKeyChars[8] ^ 0xe);
                categoryKeyChars[3] = (char) (categoryKeyChars[1] ^ 0x2c);
                categoryKeyChars[7] = (char) (categoryKeyChars[6] ^ 2);
                categoryKeyChars[0] = (char) (categoryKeyChars[4] ^ 0xd);
                categoryKeyChars[5] = (char) (categoryKeyChars[0] ^ 0x18);
                categoryKeyChars[10] = (char) (categoryKeyChars[8] ^ 0x16);
                // Read outside the try block. A missing key gives null, which is passed on as is,
                // since no emptiness check is made before the adjust call.
                String category = bundle.getString(new String(categoryKeyChars).intern());

                char[] subCategoryKeyChars = new char[9];
                subCategoryKeyChars[2] = (char) (0x6718 ^ 0x6774);
                subCategoryKeyChars[7] = (char) (subCategoryKeyChars[2] ^ 0x1e);
                subCategoryKeyChars[0] = (char) (subCategoryKeyChars[2] ^ 0x19);
                subCategoryKeyChars[8] = (char) (subCategoryKeyChars[2] ^ 0);
                subCategoryKeyChars[6] = (char) (subCategoryKeyChars[8] ^ 0x39);
                subCategoryKeyChars[1] = (char) (subCategoryKeyChars[8] ^ 0x1c);
                subCategoryKeyChars[5] = (char) (subCategoryKeyChars[7] ^ 0x16);
                subCategoryKeyChars[3] = (char) (subCategoryKeyChars[2] ^ 3);
                subCategoryKeyChars[4] = (char) (subCategoryKeyChars[5] ^ 5);
                // The subcategory may also be null when its key is absent.
                String subCategory = bundle.getString(new String(subCategoryKeyChars).intern());
                // The whole bundle is passed along with category and subcategory, so the log
                // context can read further keys itself. The static fields set above hold this
                // intent's values only while this call runs.
                LoggerFactory.getLogContext().adjustUploadCoreByCategoryDirectly(category, subCategory, bundle);

                // Restore the shared upload settings to their defaults
                VariableStoreInToolsProcess.uploadFlagPrimary = true;
                // Reset to true, not to false, so the default after each upload intent differs
                // from what a missing key produced during it.
                VariableStoreInToolsProcess.uploadFlagSecondary = true;
                VariableStoreInToolsProcess.uploadFlagTertiary = true;
                // Cleared to null so a stale string cannot apply to a later upload intent that
                // does not set it.
                VariableStoreInToolsProcess.uploadExtraValue = null;
            } else {
                // Builds the exact 34-character action that selects the exception path. Unlike the
                // upload action, it does not include the package name.
                char[] exceptionActionChars = new char[34];
                exceptionActionChars[21] = (char) (0xffffc548 ^ 0xffffc52b);
                exceptionActionChars[18] = (char) (exceptionActionChars[21] ^ 0x3c);
                exceptionActionChars[12] = (char) (exceptionActionChars[21] ^ 0xf);
                exceptionActionChars[19] = (char) (exceptionActionChars[12] ^ 0x1e);
                exceptionActionChars[27] = (char) (exceptionActionChars[19] ^ 0x11);
                exceptionActionChars[16] = (char) (exceptionActionChars[27] ^ 0xc);
                exceptionActionChars[26] = (char) (exceptionActionChars[16] ^ 0x17);
                exceptionActionChars[28] = (char) (exceptionActionChars[19] ^ 0x17);
                exceptionActionChars[22] = (char) (exceptionActionChars[19] ^ 0x1d);
                exceptionActionChars[3] = (char) (exceptionActionChars[16] ^ 0xa);
                exceptionActionChars[23] = (char) (exceptionActionChars[22] ^ 0x1d);
                exceptionActionChars[6] = (char) (exceptionActionChars[19] ^ 0x1b);
                exceptionActionChars[17] = (char) (exceptionActionChars[16] ^ 0x1d);
                exceptionActionChars[15] = (char) (exceptionActionChars[21] ^ 0x17);
                exceptionActionChars[24] = (char) (exceptionActionChars[21] ^ 7);
                exceptionActionChars[25] = (char) (exceptionActionChars[22] ^ 0x2a);
                exceptionActionChars[4] = (char) (exceptionActionChars[24] ^ 0x14);
                exceptionActionChars[30] = (char) (exceptionActionChars[17] ^ 6);
                exceptionActionChars[2] = (char) (exceptionActionChars[18] ^ 0x3c);
                exceptionActionChars[14] = (char) (exceptionActionChars[12] ^ 0xf);
                exceptionActionChars[9] = (char) (exceptionActionChars[26] ^ 0x3b);
                exceptionActionChars[11] = (char) (exceptionActionChars[3] ^ 9);
                exceptionActionChars[0] = (char) (exceptionActionChars[25] ^ 0);
                exceptionActionChars[32] = (char) (exceptionActionChars[23] ^ 0x1d);
                exceptionActionChars[1] = (char) (exceptionActionChars[27] ^ 0x1b);
                exceptionActionChars[10] = (char) (exceptionActionChars[22] ^ 0);
                exceptionActionChars[7] = (char) (exceptionActionChars[17] ^ 0x1d);
                exceptionActionChars[8] = (char) (exceptionActionChars[10] ^ 1);
                exceptionActionChars[13] = (char) (exceptionActionChars[19] ^ 0x17);
                exceptionActionChars[20] = (char) (exceptionActionChars[26] ^ 0x1d);
                exceptionActionChars[5] = (char) (exceptionActionChars[11] ^ 0x18);
                exceptionActionChars[29] = (char) (exceptionActionChars[2] ^ 0x13);
                exceptionActionChars[31] = (char) (exceptionActionChars[30] ^ 0x1d);
                exceptionActionChars[33] = (char) (exceptionActionChars[17] ^ 0x1c);
                // The match is exact. Any action other than these two fixed values goes to the
                // unhandled branch.
                if (action.equals(new String(exceptionActionChars).intern())) {
                    try {
                        char[] exceptionCategoryKeyChars = new char[13];
                        exceptionCategoryKeyChars[0] = (char) (0x17da ^ 0x17bf);
                        exceptionCategoryKeyChars[10] = (char) (exceptionCategoryKeyChars[0] ^ 0x1c);
                        exceptionCategoryKeyChars[2] = (char) (exceptionCategoryKeyChars[0] ^ 6);
                        exceptionCategoryKeyChars[11] = (char) (exceptionCategoryKeyChars[0] ^ 0x15);
                        exceptionCategoryKeyChars[12] = (char) (exceptionCategoryKeyChars[11] ^ 0x15);
                        exceptionCategoryKeyChars[8] = (char) (exceptionCategoryKeyChars[12] ^ 0xb);
                        exceptionCategoryKeyChars[6] = (char) (exceptionCategoryKeyChars[11] ^ 0x19);
                        exceptionCategoryKeyChars[4] = (char) (exceptionCategoryKeyChars[0] ^ 0x15);
                        exceptionCategoryKeyChars[7] = (char) (exceptionCategoryKeyChars[4] ^ 0x1f);
                        exceptionCategoryKeyChars[3] = (char) (exceptionCategoryKeyChars[2] ^ 6);
                        exceptionCategoryKeyChars[5] = (char) (exceptionCategoryKeyChars[12] ^ 0x11);
                        exceptionCategoryKeyChars[9] = (char) (exceptionCategoryKeyChars[0] ^ 0x31);
                        exceptionCategoryKeyChars[1] = (char) (exceptionCategoryKeyChars[12] ^ 0x1d);
                        // A missing key gives null. The emptiness check below then skips
                        // recording, so no exception is logged for a null category.
                        String category = bundle.getString(new String(exceptionCategoryKeyChars).intern());

                        char[] durationKeyChars = new char[15];
                        durationKeyChars[6] = (char) (0x3dff ^ 0x3d9e);
                        durationKeyChars[4] = (char) (durationKeyChars[6] ^ 9);
                        durationKeyChars[3] = (char) (durationKeyChars[4] ^ 0x1b);
                        durationKeyChars[12] = (char) (durationKeyChars[3] ^ 0x1a);
                        durationKeyChars[9] = (char) (durationKeyChars[3] ^ 0x10);
                        durationKeyChars[1] = (char) (durationKeyChars[6] ^ 0x13);
                        durationKeyChars[0] = (char) (durationKeyChars[4] ^ 0xb);
                        durationKeyChars[2] = (char) (durationKeyChars[1] ^ 0x13);
                        durationKeyChars[8] = (char) (durationKeyChars[3] ^ 0x1d);
                        durationKeyChars[7] = (char) (durationKeyChars[1] ^ 7);
                        durationKeyChars[13] = (char) (durationKeyChars[2] ^ 0xc);
                        durationKeyChars[11] = (char) (durationKeyChars[8] ^ 0x3a);
                        durationKeyChars[5] = (char) (durationKeyChars[8] ^ 0x22);
                        durationKeyChars[14] = (char) (durationKeyChars[7] ^ 0x10);
                        durationKeyChars[10] = (char) (durationKeyChars[3] ^ 0x1b);
                        // Bundle.getLong returns 0 for a missing key, so an absent duration is
                        // treated the same as an explicit 0.
                        long duration = bundle.getLong(new String(durationKeyChars).intern());
                        // Nothing is recorded without a category. The duration is still read
                        // first, even though it is unused when the category is empty.
                        if (!TextUtils.isEmpty(category)) {
                            // Only a positive duration is forwarded. For example, 1500 calls
                            // recordException(category, 1500). A value of 0 or -20, or a missing
                            // key, uses the one-argument form.
                            if (duration > 0) {
                                ExceptionCollector.getInstance(getApplicationContext()).recordException(category, duration);
                            } else {
                                // Zero and negative durations fall here, so ExceptionCollector
                                // never receives a non-positive duration from this service.
                                ExceptionCollector.getInstance(getApplicationContext()).recordException(category);
                            }
                        }
                    } catch (Throwable t) {
                        // Failures here log the throwable at warn level, while the upload path
                        // logs at error level with a text prefix.
                        LoggerFactory.getTraceLogger().warn(tag, t);
                    }
                } else {
                    // Reached when the action is non-empty, extras exist, and the action matches
                    // neither fixed value. The intent is reported but not otherwise handled.
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The action is non-null here, so valueOf returns it unchanged and never
                    // produces the text "null".
                    String unhandledAction = String.valueOf(action);
                    char[] unhandledPrefixChars = new char[16];
                    unhandledPrefixChars[2] = (char) (0xffffb13b ^ 0xffffb11b);
                    unhandledPrefixChars[0] = (char) (unhandledPrefixChars[2] ^ 0x4e);
                    unhandledPrefixChars[1] = (char) (unhandledPrefixChars[2] ^ 0x4f);
                    unhandledPrefixChars[10] = (char) (unhandledPrefixChars[0] ^ 0x1a);
                    unhandledPrefixChars[11] = (char) (unhandledPrefixChars[10] ^ 0x1d);
                    unhandledPrefixChars[8] = (char) (unhandledPrefixChars[10] ^ 0x15);
                    unhandledPrefixChars[14] = (char) (unhandledPrefixChars[8] ^ 0x5b);
                    unhandledPrefixChars[12] = (char) (unhandledPrefixChars[0] ^ 1);
                    unhandledPrefixChars[15] = (char) (unhandledPrefixChars[0] ^ 0x4e);
                    unhandledPrefixChars[13] = (char) (unhandledPrefixChars[2] ^ 0x4e);
                    unhandledPrefixChars[4] = (char) (unhandledPrefixChars[10] ^ 1);
                    unhandledPrefixChars[6] = (char) (unhandledPrefixChars[0] ^ 6);
                    unhandledPrefixChars[7] = (char) (unhandledPrefixChars[11] ^ 0x49);
                    unhandledPrefixChars[9] = (char) (unhandledPrefixChars[2] ^ 0x43);
                    unhandledPrefixChars[3] = (char) (unhandledPrefixChars[9] ^ 0x10);
                    unhandledPrefixChars[5] = (char) (unhandledPrefixChars[0] ^ 0xd);
                    // The error message is a fixed 16-character prefix followed by the raw action,
                    // so the rejected action appears in the trace log.
                    traceLogger.error(tag, new String(unhandledPrefixChars).intern().concat(unhandledAction));
                }
            }
        }
    }

}
