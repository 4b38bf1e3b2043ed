/*
 * Receives logging commands as intents and passes each one to the log context that LoggerFactory
 * returns. onHandleIntent compares the intent's action with the app's package name joined to one
 * of five suffixes, tried in a fixed order. The first match reads its arguments from the extras,
 * does its work and returns; an action that matches none is logged as an error. The upload path
 * hands values to VariableStoreInToolsProcess through static fields, which it sets before the
 * upload and resets afterwards. applyLogContextValue maps a key name onto one log-context setter,
 * and onDestroy flushes the log context before the service shuts down. Every key, suffix, tag and
 * message text is built at run time from character arrays filled by XOR.
 */
package com.alipay.mobile.common.logging.process;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService;

/**
 * Declares no instance fields. The only state its handlers write lives in the static fields of
 * VariableStoreInToolsProcess and in the log context from LoggerFactory, so two intents share
 * nothing else through this object.
 */
public class LogServiceInPushProcess extends OreoServiceUnlimitedIntentService {

    /**
     * A service needs a public no-argument constructor because the platform creates it by
     * reflection. The superclass receives the name computed by the static serviceName(), which can
     * be called here because it needs no instance.
     */
    public LogServiceInPushProcess() {
        super(serviceName());
    }

    // The service name has to be built before the super constructor runs.
    private static String serviceName() {
        // Builds a 23-character name. Slot 6 is the XOR of two int literals whose upper 16 bits
        // are the same. Those bits cancel, and the cast to char keeps the low half. Every other
        // slot is an earlier slot XOR a small mask, so the assignments must stay in this order. If
        // a line moved above the slot it reads, it would read the default char zero and produce a
        // different name.
        char[] nameChars = new char[23];
        nameChars[6] = (char) (0xffffa61b ^ 0xffffa66d);
        nameChars[21] = (char) (nameChars[6] ^ 5);
        nameChars[9] = (char) (nameChars[21] ^ 0x16);
        nameChars[19] = (char) (nameChars[9] ^ 6);
        nameChars[8] = (char) (nameChars[9] ^ 6);
        nameChars[3] = (char) (nameChars[21] ^ 0x20);
        nameChars[18] = (char) (nameChars[19] ^ 0xc);
        nameChars[1] = (char) (nameChars[3] ^ 0x3c);
        nameChars[4] = (char) (nameChars[3] ^ 0x36);
        nameChars[12] = (char) (nameChars[9] ^ 0x35);
        nameChars[10] = (char) (nameChars[4] ^ 0x2c);
        nameChars[17] = (char) (nameChars[1] ^ 0x1d);
        nameChars[15] = (char) (nameChars[12] ^ 0x38);
        nameChars[14] = (char) (nameChars[3] ^ 0x20);
        nameChars[16] = (char) (nameChars[14] ^ 0x23);
        nameChars[5] = (char) (nameChars[6] ^ 4);
        nameChars[7] = (char) (nameChars[21] ^ 0x1a);
        nameChars[20] = (char) (nameChars[10] ^ 0x2c);
        nameChars[13] = (char) (nameChars[20] ^ 0x10);
        nameChars[22] = (char) (nameChars[13] ^ 6);
        nameChars[0] = (char) (nameChars[7] ^ 0x25);
        nameChars[11] = (char) (nameChars[5] ^ 0x1c);
        nameChars[2] = (char) (nameChars[3] ^ 0x34);
        // intern() returns the pooled instance, so every construction yields the same String
        // object. The temporary char array is dropped once the String has copied it.
        return new String(nameChars).intern();
    }

    /**
     * Handles one command intent. The handler needs both an action and extras. Each accepted
     * action is this package's name followed by a suffix rebuilt on every call, so an action built
     * with another package name never matches. The checks run in order: upload, strategy update,
     * set one value, set all extras, native crash. Each matching branch returns, so at most one
     * command runs per intent.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored at once, before any extras are read, and nothing is logged.
        if (intent == null) {
            return;
        }
        // getExtras gives null when the intent carries no extras, and that case is checked just
        // below.
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // An empty or null action, or missing extras, ends the call silently. Every branch below
        // reads its arguments from bundle without a further null check, so this guard is what lets
        // them do that.
        if (!TextUtils.isEmpty(action) && bundle != null) {
            String actionText = String.valueOf(action);
            char[] actionPrefix = new char[8];
            actionPrefix[6] = (char) (0x307d ^ 0x3047);
            actionPrefix[4] = (char) (actionPrefix[6] ^ 0x55);
            actionPrefix[3] = (char) (actionPrefix[4] ^ 6);
            actionPrefix[5] = (char) (actionPrefix[3] ^ 7);
            actionPrefix[1] = (char) (actionPrefix[4] ^ 0xc);
            actionPrefix[7] = (char) (actionPrefix[5] ^ 0x4e);
            actionPrefix[0] = (char) (actionPrefix[1] ^ 2);
            actionPrefix[2] = (char) (actionPrefix[1] ^ 0x17);
            new String(actionPrefix).intern().concat(actionText);
            // The package name is fetched once for the upload comparison. The later comparisons
            // call getPackageName() again inline.
            String packageName = getPackageName();
            // Suffix for the upload action, 30 characters. It uses the same pattern as every array
            // here: one seed from a literal pair, then each slot derived from a slot already
            // filled. Changing any mask changes the exact action string this branch accepts.
            char[] uploadActionSuffix = new char[30];
            uploadActionSuffix[3] = (char) (0xffffde7b ^ 0xffffde15);
            uploadActionSuffix[26] = (char) (uploadActionSuffix[3] ^ 0x1e);
            uploadActionSuffix[8] = (char) (uploadActionSuffix[26] ^ 0x5e);
            uploadActionSuffix[24] = (char) (uploadActionSuffix[26] ^ 0x14);
            uploadActionSuffix[20] = (char) (uploadActionSuffix[8] ^ 0x4f);
            uploadActionSuffix[15] = (char) (uploadActionSuffix[3] ^ 0x40);
            uploadActionSuffix[5] = (char) (uploadActionSuffix[3] ^ 0x1a);
            uploadActionSuffix[6] = (char) (uploadActionSuffix[15] ^ 0x41);
            uploadActionSuffix[12] = (char) (uploadActionSuffix[6] ^ 6);
            uploadActionSuffix[29] = (char) (uploadActionSuffix[24] ^ 3);
            uploadActionSuffix[22] = (char) (uploadActionSuffix[20] ^ 0x4f);
            uploadActionSuffix[21] = (char) (uploadActionSuffix[6] ^ 0xb);
            uploadActionSuffix[9] = (char) (uploadActionSuffix[22] ^ 0x4f);
            uploadActionSuffix[11] = (char) (uploadActionSuffix[6] ^ 0x1b);
            uploadActionSuffix[28] = (char) (uploadActionSuffix[29] ^ 8);
            uploadActionSuffix[27] = (char) (uploadActionSuffix[3] ^ 2);
            uploadActionSuffix[0] = (char) (uploadActionSuffix[21] ^ 0x4a);
            uploadActionSuffix[1] = (char) (uploadActionSuffix[3] ^ 3);
            uploadActionSuffix[23] = (char) (uploadActionSuffix[22] ^ 0x43);
            uploadActionSuffix[19] = (char) (uploadActionSuffix[15] ^ 0x41);
            uploadActionSuffix[10] = (char) (uploadActionSuffix[15] ^ 0x4d);
            uploadActionSuffix[14] = (char) (uploadActionSuffix[19] ^ 1);
            uploadActionSuffix[13] = (char) (uploadActionSuffix[19] ^ 0);
            uploadActionSuffix[16] = (char) (uploadActionSuffix[0] ^ 0x5b);
            uploadActionSuffix[17] = (char) (uploadActionSuffix[15] ^ 0x5e);
            uploadActionSuffix[4] = (char) (uploadActionSuffix[22] ^ 0x47);
            uploadActionSuffix[7] = (char) (uploadActionSuffix[9] ^ 0x13);
            uploadActionSuffix[25] = (char) (uploadActionSuffix[13] ^ 0xe);
            uploadActionSuffix[18] = (char) (uploadActionSuffix[15] ^ 0x42);
            uploadActionSuffix[2] = (char) (uploadActionSuffix[14] ^ 1);
            // equals is called on action, which the guard above proved non-empty. A match needs
            // the full package name plus suffix, character for character and case-sensitive. A
            // prefix or a differently cased action falls through to the next check.
            boolean isUploadAction = action.equals(packageName + new String(uploadActionSuffix).intern());
            // Log tag, built once per intent before any branch is chosen. The upload error log,
            // the two info logs and the unknown-action log all use it. The strategy and
            // native-crash branches build it but never log with it.
            char[] tagChars = new char[23];
            tagChars[21] = (char) (0x48f ^ 0x4fc);
            tagChars[2] = (char) (tagChars[21] ^ 0x14);
            tagChars[17] = (char) (tagChars[2] ^ 0x15);
            tagChars[16] = (char) (tagChars[17] ^ 0x22);
            tagChars[11] = (char) (tagChars[21] ^ 0x1d);
            tagChars[6] = (char) (tagChars[17] ^ 4);
            tagChars[22] = (char) (tagChars[6] ^ 5);
            tagChars[4] = (char) (tagChars[11] ^ 0xb);
            tagChars[18] = (char) (tagChars[21] ^ 0x1c);
            tagChars[3] = (char) (tagChars[4] ^ 0x36);
            tagChars[1] = (char) (tagChars[21] ^ 0x1c);
            tagChars[5] = (char) (tagChars[18] ^ 0x1d);
            tagChars[14] = (char) (tagChars[5] ^ 1);
            tagChars[8] = (char) (tagChars[3] ^ 0x30);
            tagChars[19] = (char) (tagChars[22] ^ 0x10);
            tagChars[12] = (char) (tagChars[14] ^ 0x23);
            tagChars[0] = (char) (tagChars[2] ^ 0x2b);
            tagChars[20] = (char) (tagChars[18] ^ 0xa);
            tagChars[9] = (char) (tagChars[20] ^ 0);
            tagChars[13] = (char) (tagChars[19] ^ 0x16);
            tagChars[15] = (char) (tagChars[17] ^ 0x1a);
            tagChars[7] = (char) (tagChars[19] ^ 0xa);
            tagChars[10] = (char) (tagChars[1] ^ 0x26);
            String tag = new String(tagChars).intern();
            // Upload branch. The try covers only the copy of four optional values into the
            // VariableStoreInToolsProcess statics. If that copy fails, the failure is logged and
            // the upload still goes ahead. Any field not yet assigned keeps whatever value it held
            // before this intent.
            if (isUploadAction) {
                try {
                    // Key for the first flag. Each key built inside this try is used for exactly
                    // one lookup and then dropped.
                    char[] firstFlagKey = new char[19];
                    firstFlagKey[8] = (char) (0xffffd53b ^ 0xffffd549);
                    firstFlagKey[17] = (char) (firstFlagKey[8] ^ 0x1c);
                    firstFlagKey[4] = (char) (firstFlagKey[17] ^ 0);
                    firstFlagKey[18] = (char) (firstFlagKey[17] ^ 0xa);
                    firstFlagKey[12] = (char) (firstFlagKey[18] ^ 0xf);
                    firstFlagKey[14] = (char) (firstFlagKey[17] ^ 0x1c);
                    firstFlagKey[10] = (char) (firstFlagKey[8] ^ 0x13);
                    firstFlagKey[6] = (char) (firstFlagKey[8] ^ 6);
                    firstFlagKey[16] = (char) (firstFlagKey[17] ^ 0x1b);
                    firstFlagKey[5] = (char) (firstFlagKey[17] ^ 7);
                    firstFlagKey[15] = (char) (firstFlagKey[5] ^ 6);
                    firstFlagKey[13] = (char) (firstFlagKey[16] ^ 0x12);
                    firstFlagKey[9] = (char) (firstFlagKey[12] ^ 0x29);
                    firstFlagKey[3] = (char) (firstFlagKey[8] ^ 0x1d);
                    firstFlagKey[11] = (char) (firstFlagKey[15] ^ 0xc);
                    firstFlagKey[2] = (char) (firstFlagKey[12] ^ 0x26);
                    firstFlagKey[1] = (char) (firstFlagKey[17] ^ 0x1d);
                    firstFlagKey[7] = (char) (firstFlagKey[5] ^ 6);
                    firstFlagKey[0] = (char) (firstFlagKey[15] ^ 6);
                    // Bundle.getBoolean returns false when the key is absent or holds a
                    // non-boolean. So a sender that omits this flag leaves it false for the
                    // upload, even though the value restored after the upload is true.
                    VariableStoreInToolsProcess.primaryUploadFlag = bundle.getBoolean(new String(firstFlagKey).intern());
                    // Key for the second flag. It is read the same way, so a missing entry also
                    // becomes false.
                    char[] secondFlagKey = new char[18];
                    secondFlagKey[9] = (char) (0xffffefdd ^ 0xffffefbc);
                    secondFlagKey[5] = (char) (secondFlagKey[9] ^ 8);
                    secondFlagKey[17] = (char) (secondFlagKey[9] ^ 5);
                    secondFlagKey[12] = (char) (secondFlagKey[9] ^ 6);
                    secondFlagKey[6] = (char) (secondFlagKey[9] ^ 2);
                    secondFlagKey[16] = (char) (secondFlagKey[6] ^ 0xd);
                    secondFlagKey[3] = (char) (secondFlagKey[5] ^ 0x1d);
                    secondFlagKey[15] = (char) (secondFlagKey[9] ^ 0x14);
                    secondFlagKey[14] = (char) (secondFlagKey[12] ^ 8);
                    secondFlagKey[1] = (char) (secondFlagKey[6] ^ 0x10);
                    secondFlagKey[11] = (char) (secondFlagKey[1] ^ 0x18);
                    secondFlagKey[7] = (char) (secondFlagKey[15] ^ 1);
                    secondFlagKey[8] = (char) (secondFlagKey[12] ^ 0x25);
                    secondFlagKey[2] = (char) (secondFlagKey[11] ^ 0x38);
                    secondFlagKey[13] = (char) (secondFlagKey[1] ^ 1);
                    secondFlagKey[10] = (char) (secondFlagKey[9] ^ 2);
                    secondFlagKey[4] = (char) (secondFlagKey[16] ^ 0x1c);
                    secondFlagKey[0] = (char) (secondFlagKey[5] ^ 0);
                    VariableStoreInToolsProcess.secondaryUploadFlag = bundle.getBoolean(new String(secondFlagKey).intern());
                    // Key for the third flag. Same lookup and the same false default as the two
                    // before.
                    char[] thirdFlagKey = new char[19];
                    thirdFlagKey[13] = (char) (0x1c87 ^ 0x1ce0);
                    thirdFlagKey[7] = (char) (thirdFlagKey[13] ^ 2);
                    thirdFlagKey[15] = (char) (thirdFlagKey[13] ^ 8);
                    thirdFlagKey[16] = (char) (thirdFlagKey[13] ^ 0x12);
                    thirdFlagKey[14] = (char) (thirdFlagKey[7] ^ 0x17);
                    thirdFlagKey[17] = (char) (thirdFlagKey[16] ^ 0x1b);
                    thirdFlagKey[10] = (char) (thirdFlagKey[16] ^ 0x14);
                    thirdFlagKey[3] = (char) (thirdFlagKey[14] ^ 0x17);
                    thirdFlagKey[1] = (char) (thirdFlagKey[17] ^ 0x1d);
                    thirdFlagKey[9] = (char) (thirdFlagKey[13] ^ 0x25);
                    thirdFlagKey[2] = (char) (thirdFlagKey[9] ^ 0x10);
                    thirdFlagKey[12] = (char) (thirdFlagKey[2] ^ 0x39);
                    thirdFlagKey[8] = (char) (thirdFlagKey[14] ^ 0x16);
                    thirdFlagKey[5] = (char) (thirdFlagKey[8] ^ 5);
                    thirdFlagKey[6] = (char) (thirdFlagKey[1] ^ 0xb);
                    thirdFlagKey[4] = (char) (thirdFlagKey[17] ^ 2);
                    thirdFlagKey[11] = (char) (thirdFlagKey[10] ^ 2);
                    thirdFlagKey[0] = (char) (thirdFlagKey[5] ^ 8);
                    thirdFlagKey[18] = (char) (thirdFlagKey[7] ^ 1);
                    VariableStoreInToolsProcess.tertiaryUploadFlag = bundle.getBoolean(new String(thirdFlagKey).intern());
                    // Key for the extra string value. getString returns null for a missing key,
                    // and null is also the value this field is reset to after the upload.
                    char[] extraValueKey = new char[19];
                    extraValueKey[6] = (char) (0x161b ^ 0x1669);
                    extraValueKey[9] = (char) (extraValueKey[6] ^ 0x1d);
                    extraValueKey[16] = (char) (extraValueKey[9] ^ 6);
                    extraValueKey[13] = (char) (extraValueKey[9] ^ 0x1c);
                    extraValueKey[3] = (char) (extraValueKey[6] ^ 0x1d);
                    extraValueKey[11] = (char) (extraValueKey[13] ^ 0x16);
                    extraValueKey[2] = (char) (extraValueKey[3] ^ 0x19);
                    extraValueKey[8] = (char) (extraValueKey[16] ^ 0x1b);
                    extraValueKey[7] = (char) (extraValueKey[9] ^ 0x3f);
                    extraValueKey[15] = (char) (extraValueKey[13] ^ 0x1f);
                    extraValueKey[14] = (char) (extraValueKey[8] ^ 0x33);
                    extraValueKey[4] = (char) (extraValueKey[6] ^ 0x19);
                    extraValueKey[12] = (char) (extraValueKey[2] ^ 5);
                    extraValueKey[10] = (char) (extraValueKey[11] ^ 6);
                    extraValueKey[18] = (char) (extraValueKey[10] ^ 0x10);
                    extraValueKey[17] = (char) (extraValueKey[14] ^ 0x20);
                    extraValueKey[5] = (char) (extraValueKey[16] ^ 0xc);
                    extraValueKey[1] = (char) (extraValueKey[18] ^ 0x1d);
                    extraValueKey[0] = (char) (extraValueKey[17] ^ 8);
                    VariableStoreInToolsProcess.uploadExtraValue = bundle.getString(new String(extraValueKey).intern());
                } catch (Throwable e) {
                    // The catch does not return. After logging, control continues to the user id
                    // and payload reads and to the upload call itself.
                    char[] errorPrefix = new char[23];
                    errorPrefix[16] = (char) (0xffffee04 ^ 0xffffee45);
                    errorPrefix[17] = (char) (errorPrefix[16] ^ 0x11);
                    errorPrefix[0] = (char) (errorPrefix[16] ^ 0);
                    errorPrefix[13] = (char) (errorPrefix[16] ^ 0x1e);
                    errorPrefix[19] = (char) (errorPrefix[13] ^ 0x10);
                    errorPrefix[9] = (char) (errorPrefix[13] ^ 0x13);
                    errorPrefix[6] = (char) (errorPrefix[0] ^ 0x1e);
                    errorPrefix[3] = (char) (errorPrefix[0] ^ 8);
                    errorPrefix[15] = (char) (errorPrefix[13] ^ 0x1b);
                    errorPrefix[18] = (char) (errorPrefix[17] ^ 0x1c);
                    errorPrefix[21] = (char) (errorPrefix[0] ^ 0x7b);
                    errorPrefix[20] = (char) (errorPrefix[18] ^ 0xb);
                    errorPrefix[10] = (char) (errorPrefix[13] ^ 0x10);
                    errorPrefix[2] = (char) (errorPrefix[3] ^ 0x1d);
                    errorPrefix[12] = (char) (errorPrefix[13] ^ 0x1b);
                    errorPrefix[4] = (char) (errorPrefix[17] ^ 0x1f);
                    errorPrefix[14] = (char) (errorPrefix[17] ^ 0x1d);
                    errorPrefix[11] = (char) (errorPrefix[15] ^ 5);
                    errorPrefix[5] = (char) (errorPrefix[14] ^ 3);
                    errorPrefix[22] = (char) (errorPrefix[18] ^ 0x6c);
                    errorPrefix[1] = (char) (errorPrefix[10] ^ 0xc);
                    errorPrefix[8] = (char) (errorPrefix[11] ^ 0x11);
                    errorPrefix[7] = (char) (errorPrefix[22] ^ 0x75);
                    // The error text is the built prefix followed by the throwable's toString().
                    // It goes to the trace logger under the shared tag, so the stack trace is not
                    // recorded.
                    LoggerFactory.getTraceLogger().error(tag, new StringBuilder(new String(errorPrefix).intern()).append(e.toString()).toString());
                }
                // User id key. The reads from here on sit outside the try, so a missing key does
                // not throw: getString simply passes null on to upload.
                char[] userIdExtraKey = new char[11];
                userIdExtraKey[1] = (char) (0xffffc7bf ^ 0xffffc7d0);
                userIdExtraKey[9] = (char) (userIdExtraKey[1] ^ 0x1d);
                userIdExtraKey[3] = (char) (userIdExtraKey[1] ^ 0x2c);
                userIdExtraKey[5] = (char) (userIdExtraKey[3] ^ 0x37);
                userIdExtraKey[8] = (char) (userIdExtraKey[9] ^ 0x1d);
                userIdExtraKey[6] = (char) (userIdExtraKey[8] ^ 0xa);
                userIdExtraKey[4] = (char) (userIdExtraKey[3] ^ 0x22);
                userIdExtraKey[7] = (char) (userIdExtraKey[1] ^ 8);
                userIdExtraKey[10] = (char) (userIdExtraKey[4] ^ 0x18);
                userIdExtraKey[2] = (char) (userIdExtraKey[1] ^ 8);
                userIdExtraKey[0] = (char) (userIdExtraKey[4] ^ 0xd);
                String strUserid = bundle.getString(new String(userIdExtraKey).intern());
                // Payload key, 9 characters. Its value is the second string argument to upload.
                char[] payloadKey = new char[9];
                payloadKey[1] = (char) (0x46ed ^ 0x469d);
                payloadKey[5] = (char) (payloadKey[1] ^ 0x14);
                payloadKey[4] = (char) (payloadKey[1] ^ 0x11);
                payloadKey[6] = (char) (payloadKey[5] ^ 0x31);
                payloadKey[3] = (char) (payloadKey[5] ^ 0xb);
                payloadKey[0] = (char) (payloadKey[1] ^ 5);
                payloadKey[2] = (char) (payloadKey[3] ^ 3);
                payloadKey[7] = (char) (payloadKey[1] ^ 2);
                payloadKey[8] = (char) (payloadKey[6] ^ 0x39);
                String payload = bundle.getString(new String(payloadKey).intern());
                // upload gets the two extracted strings and also the whole bundle, flags included.
                // If upload throws, nothing after it in this method runs, so the statics keep this
                // intent's values instead of being reset.
                LoggerFactory.getLogContext().upload(strUserid, payload, bundle);
                // After a normal return from upload, the statics go back to true, true, true and
                // null whatever the extras said. For example, an intent that sets the second flag
                // false leaves it false only for the span of the upload call. The next reader sees
                // true again.
                VariableStoreInToolsProcess.primaryUploadFlag = true;
                VariableStoreInToolsProcess.secondaryUploadFlag = true;
                VariableStoreInToolsProcess.tertiaryUploadFlag = true;
                VariableStoreInToolsProcess.uploadExtraValue = null;
                // Returning here keeps an upload intent out of the remaining four comparisons.
                return;
            }
            // Suffix for the strategy-update action, 35 characters. It is rebuilt only for intents
            // that did not match the upload action.
            char[] strategyActionSuffix = new char[35];
            strategyActionSuffix[30] = (char) (0xffff8730 ^ 0xffff8771);
            strategyActionSuffix[11] = (char) (strategyActionSuffix[30] ^ 0x35);
            strategyActionSuffix[6] = (char) (strategyActionSuffix[11] ^ 0x1b);
            strategyActionSuffix[17] = (char) (strategyActionSuffix[30] ^ 0x11);
            strategyActionSuffix[20] = (char) (strategyActionSuffix[11] ^ 0x20);
            strategyActionSuffix[32] = (char) (strategyActionSuffix[11] ^ 0x31);
            strategyActionSuffix[31] = (char) (strategyActionSuffix[20] ^ 0);
            strategyActionSuffix[1] = (char) (strategyActionSuffix[31] ^ 0x39);
            strategyActionSuffix[3] = (char) (strategyActionSuffix[6] ^ 1);
            strategyActionSuffix[9] = (char) (strategyActionSuffix[32] ^ 0x24);
            strategyActionSuffix[26] = (char) (strategyActionSuffix[1] ^ 0x32);
            strategyActionSuffix[25] = (char) (strategyActionSuffix[9] ^ 0x26);
            strategyActionSuffix[0] = (char) (strategyActionSuffix[11] ^ 0x5a);
            strategyActionSuffix[28] = (char) (strategyActionSuffix[6] ^ 0x3b);
            strategyActionSuffix[8] = (char) (strategyActionSuffix[17] ^ 0x7e);
            strategyActionSuffix[21] = (char) (strategyActionSuffix[28] ^ 0x11);
            strategyActionSuffix[7] = (char) (strategyActionSuffix[3] ^ 0x1c);
            strategyActionSuffix[22] = (char) (strategyActionSuffix[26] ^ 0);
            strategyActionSuffix[2] = (char) (strategyActionSuffix[8] ^ 0x41);
            strategyActionSuffix[23] = (char) (strategyActionSuffix[11] ^ 0x38);
            strategyActionSuffix[10] = (char) (strategyActionSuffix[6] ^ 0xc);
            strategyActionSuffix[12] = (char) (strategyActionSuffix[10] ^ 0xa);
            strategyActionSuffix[16] = (char) (strategyActionSuffix[30] ^ 0x14);
            strategyActionSuffix[13] = (char) (strategyActionSuffix[1] ^ 2);
            strategyActionSuffix[5] = (char) (strategyActionSuffix[16] ^ 0x21);
            strategyActionSuffix[15] = (char) (strategyActionSuffix[22] ^ 0x71);
            strategyActionSuffix[33] = (char) (strategyActionSuffix[6] ^ 0x28);
            strategyActionSuffix[14] = (char) (strategyActionSuffix[10] ^ 0xd);
            strategyActionSuffix[34] = (char) (strategyActionSuffix[8] ^ 0x77);
            strategyActionSuffix[18] = (char) (strategyActionSuffix[30] ^ 5);
            strategyActionSuffix[24] = (char) (strategyActionSuffix[26] ^ 0x10);
            strategyActionSuffix[4] = (char) (strategyActionSuffix[9] ^ 8);
            strategyActionSuffix[27] = (char) (strategyActionSuffix[32] ^ 0x16);
            strategyActionSuffix[29] = (char) (strategyActionSuffix[4] ^ 0x3b);
            strategyActionSuffix[19] = (char) (strategyActionSuffix[25] ^ 6);
            // A match takes one string from the extras and passes it as-is to
            // updateLogStrategyCfg. A missing key passes null, and this branch logs nothing under
            // the shared tag.
            if (action.equals(getPackageName() + new String(strategyActionSuffix).intern())) {
                // Key for the strategy string, 8 characters, filled in dependency order like the
                // others.
                char[] strategyKey = new char[8];
                strategyKey[7] = (char) (0xffffaa09 ^ 0xffffaa70);
                strategyKey[4] = (char) (strategyKey[7] ^ 0xd);
                strategyKey[0] = (char) (strategyKey[4] ^ 7);
                strategyKey[3] = (char) (strategyKey[4] ^ 0x15);
                strategyKey[5] = (char) (strategyKey[4] ^ 0x11);
                strategyKey[1] = (char) (strategyKey[7] ^ 0xd);
                strategyKey[6] = (char) (strategyKey[5] ^ 2);
                strategyKey[2] = (char) (strategyKey[0] ^ 1);
                LoggerFactory.getLogContext().updateLogStrategyCfg(bundle.getString(new String(strategyKey).intern()));
                return;
            }
            // Suffix for the set-one-value action, 34 characters.
            char[] setValueActionSuffix = new char[34];
            setValueActionSuffix[32] = (char) (0x7261 ^ 0x7239);
            setValueActionSuffix[27] = (char) (setValueActionSuffix[32] ^ 0x1b);
            setValueActionSuffix[6] = (char) (setValueActionSuffix[27] ^ 0x2c);
            setValueActionSuffix[30] = (char) (setValueActionSuffix[27] ^ 0x17);
            setValueActionSuffix[1] = (char) (setValueActionSuffix[32] ^ 0x35);
            setValueActionSuffix[17] = (char) (setValueActionSuffix[6] ^ 0x3f);
            setValueActionSuffix[8] = (char) (setValueActionSuffix[17] ^ 0x7e);
            setValueActionSuffix[7] = (char) (setValueActionSuffix[1] ^ 0x1f);
            setValueActionSuffix[25] = (char) (setValueActionSuffix[27] ^ 4);
            setValueActionSuffix[14] = (char) (setValueActionSuffix[25] ^ 0x29);
            setValueActionSuffix[31] = (char) (setValueActionSuffix[32] ^ 0x1d);
            setValueActionSuffix[13] = (char) (setValueActionSuffix[7] ^ 0x1d);
            setValueActionSuffix[29] = (char) (setValueActionSuffix[17] ^ 0x1e);
            setValueActionSuffix[24] = (char) (setValueActionSuffix[32] ^ 0x17);
            setValueActionSuffix[19] = (char) (setValueActionSuffix[25] ^ 6);
            setValueActionSuffix[26] = (char) (setValueActionSuffix[24] ^ 0x10);
            setValueActionSuffix[20] = (char) (setValueActionSuffix[29] ^ 0x1a);
            setValueActionSuffix[15] = (char) (setValueActionSuffix[8] ^ 0);
            setValueActionSuffix[23] = (char) (setValueActionSuffix[30] ^ 0x18);
            setValueActionSuffix[3] = (char) (setValueActionSuffix[15] ^ 0x40);
            setValueActionSuffix[9] = (char) (setValueActionSuffix[19] ^ 0x20);
            setValueActionSuffix[21] = (char) (setValueActionSuffix[29] ^ 0xb);
            setValueActionSuffix[16] = (char) (setValueActionSuffix[31] ^ 0x10);
            setValueActionSuffix[18] = (char) (setValueActionSuffix[8] ^ 0x6a);
            setValueActionSuffix[11] = (char) (setValueActionSuffix[15] ^ 0x5a);
            setValueActionSuffix[4] = (char) (setValueActionSuffix[27] ^ 0x2a);
            setValueActionSuffix[12] = (char) (setValueActionSuffix[19] ^ 0x28);
            setValueActionSuffix[28] = (char) (setValueActionSuffix[31] ^ 0xa);
            setValueActionSuffix[22] = (char) (setValueActionSuffix[6] ^ 0x30);
            setValueActionSuffix[2] = (char) (setValueActionSuffix[8] ^ 0x41);
            setValueActionSuffix[33] = (char) (setValueActionSuffix[6] ^ 0x3b);
            setValueActionSuffix[5] = (char) (setValueActionSuffix[14] ^ 0x1a);
            setValueActionSuffix[10] = (char) (setValueActionSuffix[15] ^ 0x4d);
            setValueActionSuffix[0] = (char) (setValueActionSuffix[5] ^ 0x5a);
            // A match reads two strings. The first, held in channelId, is passed as the name
            // argument of applyLogContextValue. The second, held in relateVersion, is passed as
            // the value argument. A missing key passes null for that argument.
            if (action.equals(getPackageName() + new String(setValueActionSuffix).intern())) {
                char[] nameKey = new char[4];
                nameKey[3] = (char) (0xffff8efc ^ 0xffff8e99);
                nameKey[1] = (char) (nameKey[3] ^ 0x1c);
                nameKey[2] = (char) (nameKey[1] ^ 9);
                nameKey[0] = (char) (nameKey[3] ^ 0x11);
                String channelId = bundle.getString(new String(nameKey).intern());
                char[] valueKey = new char[5];
                valueKey[0] = (char) (0x4f6e ^ 0x4f18);
                valueKey[4] = (char) (valueKey[0] ^ 0x13);
                valueKey[2] = (char) (valueKey[0] ^ 0x1a);
                valueKey[3] = (char) (valueKey[4] ^ 0x10);
                valueKey[1] = (char) (valueKey[3] ^ 0x14);
                // The value key has five slots, and slot 0 seeds the chain this time.
                String relateVersion = bundle.getString(new String(valueKey).intern());
                // Separator placed between the action and the name in the info log below.
                char[] infoSeparator = new char[8];
                infoSeparator[1] = (char) (0xa42 ^ 0xa62);
                infoSeparator[2] = (char) (infoSeparator[1] ^ 0x54);
                infoSeparator[3] = (char) (infoSeparator[2] ^ 0xd);
                infoSeparator[6] = (char) (infoSeparator[3] ^ 0x43);
                infoSeparator[7] = (char) (infoSeparator[3] ^ 0x59);
                infoSeparator[4] = (char) (infoSeparator[3] ^ 9);
                infoSeparator[0] = (char) (infoSeparator[7] ^ 0xc);
                infoSeparator[5] = (char) (infoSeparator[2] ^ 0x11);
                // Only the action and the name are logged here. The value appears in the log only
                // if applyLogContextValue does not recognise the name, because its error message
                // includes both.
                LoggerFactory.getTraceLogger().info(tag, action + new String(infoSeparator).intern() + channelId);
                applyLogContextValue(channelId, relateVersion);
                return;
            }
            // Suffix for the set-all-extras action, 40 characters, the longest of the five.
            char[] setExtrasActionSuffix = new char[40];
            setExtrasActionSuffix[9] = (char) (0x7d86 ^ 0x7de7);
            setExtrasActionSuffix[26] = (char) (setExtrasActionSuffix[9] ^ 0x3e);
            setExtrasActionSuffix[18] = (char) (setExtrasActionSuffix[26] ^ 0x1b);
            setExtrasActionSuffix[23] = (char) (setExtrasActionSuffix[9] ^ 0x2d);
            setExtrasActionSuffix[19] = (char) (setExtrasActionSuffix[9] ^ 0x20);
            setExtrasActionSuffix[16] = (char) (setExtrasActionSuffix[26] ^ 0xa);
            setExtrasActionSuffix[25] = (char) (setExtrasActionSuffix[18] ^ 3);
            setExtrasActionSuffix[7] = (char) (setExtrasActionSuffix[23] ^ 0x3e);
            setExtrasActionSuffix[17] = (char) (setExtrasActionSuffix[18] ^ 0x14);
            setExtrasActionSuffix[21] = (char) (setExtrasActionSuffix[19] ^ 4);
            setExtrasActionSuffix[14] = (char) (setExtrasActionSuffix[7] ^ 0x1c);
            setExtrasActionSuffix[5] = (char) (setExtrasActionSuffix[19] ^ 0x35);
            setExtrasActionSuffix[36] = (char) (setExtrasActionSuffix[23] ^ 0xd);
            setExtrasActionSuffix[37] = (char) (setExtrasActionSuffix[36] ^ 0x15);
            setExtrasActionSuffix[28] = (char) (setExtrasActionSuffix[14] ^ 0x21);
            setExtrasActionSuffix[32] = (char) (setExtrasActionSuffix[5] ^ 0x2c);
            setExtrasActionSuffix[29] = (char) (setExtrasActionSuffix[37] ^ 0x1a);
            setExtrasActionSuffix[30] = (char) (setExtrasActionSuffix[26] ^ 0xb);
            setExtrasActionSuffix[4] = (char) (setExtrasActionSuffix[36] ^ 0x28);
            setExtrasActionSuffix[12] = (char) (setExtrasActionSuffix[29] ^ 0x27);
            setExtrasActionSuffix[0] = (char) (setExtrasActionSuffix[30] ^ 0x7a);
            setExtrasActionSuffix[33] = (char) (setExtrasActionSuffix[14] ^ 0x3a);
            setExtrasActionSuffix[24] = (char) (setExtrasActionSuffix[9] ^ 0x2e);
            setExtrasActionSuffix[13] = (char) (setExtrasActionSuffix[36] ^ 0x2e);
            setExtrasActionSuffix[6] = (char) (setExtrasActionSuffix[24] ^ 0x20);
            setExtrasActionSuffix[35] = (char) (setExtrasActionSuffix[7] ^ 0x30);
            setExtrasActionSuffix[20] = (char) (setExtrasActionSuffix[13] ^ 0x3b);
            setExtrasActionSuffix[15] = (char) (setExtrasActionSuffix[13] ^ 0x41);
            setExtrasActionSuffix[38] = (char) (setExtrasActionSuffix[32] ^ 0x1b);
            setExtrasActionSuffix[22] = (char) (setExtrasActionSuffix[32] ^ 7);
            setExtrasActionSuffix[3] = (char) (setExtrasActionSuffix[21] ^ 0x2b);
            setExtrasActionSuffix[8] = (char) (setExtrasActionSuffix[29] ^ 0x60);
            setExtrasActionSuffix[27] = (char) (setExtrasActionSuffix[9] ^ 0x22);
            setExtrasActionSuffix[10] = (char) (setExtrasActionSuffix[5] ^ 0x17);
            setExtrasActionSuffix[31] = (char) (setExtrasActionSuffix[30] ^ 0x11);
            setExtrasActionSuffix[11] = (char) (setExtrasActionSuffix[17] ^ 0x24);
            setExtrasActionSuffix[2] = (char) (setExtrasActionSuffix[11] ^ 0x1b);
            setExtrasActionSuffix[39] = (char) (setExtrasActionSuffix[14] ^ 0x26);
            setExtrasActionSuffix[1] = (char) (setExtrasActionSuffix[15] ^ 0x43);
            setExtrasActionSuffix[34] = (char) (setExtrasActionSuffix[19] ^ 0x1e);
            // A match treats every extras entry as a name and value pair for applyLogContextValue.
            if (action.equals(getPackageName() + new String(setExtrasActionSuffix).intern())) {
                char[] sizeSeparator = new char[8];
                sizeSeparator[0] = (char) (0x367c ^ 0x3650);
                sizeSeparator[3] = (char) (sizeSeparator[0] ^ 0x45);
                sizeSeparator[4] = (char) (sizeSeparator[3] ^ 0x13);
                sizeSeparator[6] = (char) (sizeSeparator[4] ^ 0x40);
                sizeSeparator[1] = (char) (sizeSeparator[0] ^ 0xc);
                sizeSeparator[2] = (char) (sizeSeparator[4] ^ 9);
                sizeSeparator[5] = (char) (sizeSeparator[3] ^ 0xc);
                sizeSeparator[7] = (char) (sizeSeparator[6] ^ 0x1a);
                // The info line is the action, a built separator and the number of extras. For
                // example, a bundle with three keys logs 3 and then makes three
                // applyLogContextValue calls.
                LoggerFactory.getTraceLogger().info(tag, action + new String(sizeSeparator).intern() + bundle.size());
                // Entries are applied in whatever order keySet returns them. Bundle.getString
                // gives null for a value that is not a String, so such a key sets its field to
                // null. Each key that matches no known name adds one error log line. When two keys
                // map to the same setter, the one applied later wins.
                for (String key : bundle.keySet()) {
                    applyLogContextValue(key, bundle.getString(key));
                }
                // resetExtrasToSet runs once, after the loop has applied every key. If a setter
                // throws part way through, the loop stops and this call does not run.
                LoggerFactory.getLogContext().resetExtrasToSet();
                return;
            }
            // Suffix for the native-crash action, 34 characters. This is the last action checked
            // before an action counts as unknown.
            char[] nativeCrashActionSuffix = new char[34];
            nativeCrashActionSuffix[20] = (char) (0xffffcd14 ^ 0xffffcd51);
            nativeCrashActionSuffix[28] = (char) (nativeCrashActionSuffix[20] ^ 0x1a);
            nativeCrashActionSuffix[24] = (char) (nativeCrashActionSuffix[28] ^ 0xb);
            nativeCrashActionSuffix[14] = (char) (nativeCrashActionSuffix[24] ^ 0x3a);
            nativeCrashActionSuffix[18] = (char) (nativeCrashActionSuffix[24] ^ 0x15);
            nativeCrashActionSuffix[3] = (char) (nativeCrashActionSuffix[28] ^ 0x31);
            nativeCrashActionSuffix[32] = (char) (nativeCrashActionSuffix[20] ^ 0x16);
            nativeCrashActionSuffix[15] = (char) (nativeCrashActionSuffix[24] ^ 0x7a);
            nativeCrashActionSuffix[25] = (char) (nativeCrashActionSuffix[32] ^ 0x1a);
            nativeCrashActionSuffix[5] = (char) (nativeCrashActionSuffix[32] ^ 0x27);
            nativeCrashActionSuffix[29] = (char) (nativeCrashActionSuffix[14] ^ 0x2d);
            nativeCrashActionSuffix[12] = (char) (nativeCrashActionSuffix[14] ^ 7);
            nativeCrashActionSuffix[9] = (char) (nativeCrashActionSuffix[18] ^ 0x20);
            nativeCrashActionSuffix[0] = (char) (nativeCrashActionSuffix[29] ^ 0x6d);
            nativeCrashActionSuffix[4] = (char) (nativeCrashActionSuffix[32] ^ 0x3a);
            nativeCrashActionSuffix[6] = (char) (nativeCrashActionSuffix[9] ^ 0xe);
            nativeCrashActionSuffix[7] = (char) (nativeCrashActionSuffix[0] ^ 0x5c);
            nativeCrashActionSuffix[11] = (char) (nativeCrashActionSuffix[28] ^ 0x2b);
            nativeCrashActionSuffix[33] = (char) (nativeCrashActionSuffix[12] ^ 0x21);
            nativeCrashActionSuffix[2] = (char) (nativeCrashActionSuffix[3] ^ 1);
            nativeCrashActionSuffix[8] = (char) (nativeCrashActionSuffix[32] ^ 0x7d);
            nativeCrashActionSuffix[31] = (char) (nativeCrashActionSuffix[28] ^ 0x1e);
            nativeCrashActionSuffix[1] = (char) (nativeCrashActionSuffix[29] ^ 0x2e);
            nativeCrashActionSuffix[30] = (char) (nativeCrashActionSuffix[6] ^ 0x3d);
            nativeCrashActionSuffix[21] = (char) (nativeCrashActionSuffix[33] ^ 0x17);
            nativeCrashActionSuffix[23] = (char) (nativeCrashActionSuffix[24] ^ 0x15);
            nativeCrashActionSuffix[19] = (char) (nativeCrashActionSuffix[18] ^ 2);
            nativeCrashActionSuffix[13] = (char) (nativeCrashActionSuffix[6] ^ 0);
            nativeCrashActionSuffix[27] = (char) (nativeCrashActionSuffix[20] ^ 0);
            nativeCrashActionSuffix[17] = (char) (nativeCrashActionSuffix[3] ^ 0x3c);
            nativeCrashActionSuffix[26] = (char) (nativeCrashActionSuffix[19] ^ 0x15);
            nativeCrashActionSuffix[22] = (char) (nativeCrashActionSuffix[21] ^ 0x11);
            nativeCrashActionSuffix[16] = (char) (nativeCrashActionSuffix[1] ^ 0x39);
            nativeCrashActionSuffix[10] = (char) (nativeCrashActionSuffix[28] ^ 0x3c);
            // A match reads two strings and one boolean from the extras and passes them in that
            // order to traceNativeCrash.
            if (action.equals(getPackageName() + new String(nativeCrashActionSuffix).intern())) {
                // App id key, 8 characters. A missing entry yields null.
                char[] appIdKey = new char[8];
                appIdKey[5] = (char) (0xffff89e6 ^ 0xffff8987);
                appIdKey[4] = (char) (appIdKey[5] ^ 0x31);
                appIdKey[2] = (char) (appIdKey[5] ^ 0xd);
                appIdKey[7] = (char) (appIdKey[5] ^ 9);
                appIdKey[1] = (char) (appIdKey[5] ^ 8);
                appIdKey[3] = (char) (appIdKey[5] ^ 4);
                appIdKey[6] = (char) (appIdKey[2] ^ 0x18);
                appIdKey[0] = (char) (appIdKey[7] ^ 0xe);
                String appId = bundle.getString(new String(appIdKey).intern());
                // Key for the data string, 9 characters. A missing entry yields null.
                char[] dataKey = new char[9];
                dataKey[6] = (char) (0x3596 ^ 0x35f7);
                dataKey[5] = (char) (dataKey[6] ^ 0x15);
                dataKey[1] = (char) (dataKey[5] ^ 0x15);
                dataKey[0] = (char) (dataKey[5] ^ 0x17);
                dataKey[2] = (char) (dataKey[0] ^ 0xf);
                dataKey[4] = (char) (dataKey[0] ^ 0x30);
                dataKey[3] = (char) (dataKey[5] ^ 0x18);
                dataKey[8] = (char) (dataKey[3] ^ 7);
                dataKey[7] = (char) (dataKey[6] ^ 2);
                String data = bundle.getString(new String(dataKey).intern());
                // Key for the boolean. getBoolean gives false when the entry is absent or not a
                // boolean.
                char[] stateKey = new char[6];
                stateKey[5] = (char) (0x1132 ^ 0x1146);
                stateKey[0] = (char) (stateKey[5] ^ 0x1d);
                stateKey[4] = (char) (stateKey[5] ^ 0x1b);
                stateKey[1] = (char) (stateKey[0] ^ 0x1a);
                stateKey[2] = (char) (stateKey[1] ^ 0x31);
                stateKey[3] = (char) (stateKey[0] ^ 6);
                boolean state = bundle.getBoolean(new String(stateKey).intern());
                LoggerFactory.getLogContext().traceNativeCrash(appId, data, state);
                return;
            }
            // Reached only when none of the five actions matched. The extras are ignored, and the
            // action is logged as an error under the shared tag.
            String actionValue = String.valueOf(action);
            // Prefix for the unknown-action error. concat appends the action text straight after
            // it, with no separator.
            char[] unknownActionPrefix = new char[16];
            unknownActionPrefix[1] = (char) (0x5ee ^ 0x581);
            unknownActionPrefix[11] = (char) (unknownActionPrefix[1] ^ 6);
            unknownActionPrefix[2] = (char) (unknownActionPrefix[1] ^ 0x4f);
            unknownActionPrefix[9] = (char) (unknownActionPrefix[11] ^ 0xa);
            unknownActionPrefix[5] = (char) (unknownActionPrefix[1] ^ 0xc);
            unknownActionPrefix[10] = (char) (unknownActionPrefix[11] ^ 0x1d);
            unknownActionPrefix[0] = (char) (unknownActionPrefix[10] ^ 0x1a);
            unknownActionPrefix[13] = (char) (unknownActionPrefix[1] ^ 1);
            unknownActionPrefix[14] = (char) (unknownActionPrefix[10] ^ 0x4e);
            unknownActionPrefix[6] = (char) (unknownActionPrefix[11] ^ 1);
            unknownActionPrefix[7] = (char) (unknownActionPrefix[2] ^ 0);
            unknownActionPrefix[3] = (char) (unknownActionPrefix[5] ^ 0x10);
            unknownActionPrefix[4] = (char) (unknownActionPrefix[6] ^ 0x1d);
            unknownActionPrefix[15] = (char) (unknownActionPrefix[6] ^ 0x48);
            unknownActionPrefix[12] = (char) (unknownActionPrefix[14] ^ 0x55);
            unknownActionPrefix[8] = (char) (unknownActionPrefix[4] ^ 0x14);
            LoggerFactory.getTraceLogger().error(tag, new String(unknownActionPrefix).intern().concat(actionValue));
        }
    }

    /**
     * Flushes the log context twice before the superclass shuts down. The first flush passes a
     * 6-character built name and the second passes null, both with false. The process-kill check
     * runs only after super.onDestroy() has returned.
     */
    @Override
    public void onDestroy() {
        char[] flushChars = new char[6];
        flushChars[0] = (char) (0xffffc010 ^ 0xffffc071);
        flushChars[2] = (char) (flushChars[0] ^ 0x11);
        flushChars[5] = (char) (flushChars[2] ^ 0x17);
        flushChars[3] = (char) (flushChars[0] ^ 0xd);
        flushChars[1] = (char) (flushChars[5] ^ 0x17);
        flushChars[4] = (char) (flushChars[2] ^ 0x1f);
        // The log context is fetched again from LoggerFactory for each flush rather than held in a
        // local variable.
        LoggerFactory.getLogContext().flush(new String(flushChars).intern(), false);
        LoggerFactory.getLogContext().flush(null, false);
        // The superclass teardown comes after both flushes, so they run while the service is still
        // alive.
        super.onDestroy();
        // killProcessIfMainNotExist is inherited. It is called only when the log context's
        // isForceKillPushProcess returns true, and that flag is read afresh at destroy time.
        if (LoggerFactory.getLogContext().isForceKillPushProcess()) {
            killProcessIfMainNotExist();
        }
    }

    /**
     * Overrides only to call the superclass and adds no work of its own under low memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Maps one key name to one log-context setter. Twenty names are checked in a fixed order, each
     * built locally and compared through equals on the built string. The first match passes value
     * unchanged, null included, to its setter and returns. Two different names lead to
     * setUserIdNoCommit. A name that matches nothing ends in an error log. The method is static,
     * so it cannot see onHandleIntent's tag and builds its own.
     */
    private static void applyLogContextValue(String name, String value) {
        // First name checked, 9 characters. Its setter is setChannelIdNoCommit.
        char[] channelIdKey = new char[9];
        channelIdKey[7] = (char) (0x23f6 ^ 0x23bf);
        channelIdKey[3] = (char) (channelIdKey[7] ^ 0x27);
        channelIdKey[2] = (char) (channelIdKey[7] ^ 0x28);
        channelIdKey[0] = (char) (channelIdKey[2] ^ 2);
        channelIdKey[4] = (char) (channelIdKey[3] ^ 0);
        channelIdKey[8] = (char) (channelIdKey[7] ^ 0x2d);
        channelIdKey[5] = (char) (channelIdKey[2] ^ 4);
        channelIdKey[1] = (char) (channelIdKey[7] ^ 0x21);
        channelIdKey[6] = (char) (channelIdKey[8] ^ 8);
        // equals is called on the built string, not on name, so a null name returns false at every
        // check and reaches the final error log instead of throwing.
        if (new String(channelIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setChannelIdNoCommit(value);
            return;
        }
        // From here on, each block builds the next name only if every earlier check failed. A name
        // near the end of the chain therefore costs all the earlier string builds first.
        char[] releaseTypeKey = new char[11];
        releaseTypeKey[10] = (char) (0xffffbab8 ^ 0xffffbadd);
        releaseTypeKey[6] = (char) (releaseTypeKey[10] ^ 0);
        releaseTypeKey[2] = (char) (releaseTypeKey[6] ^ 9);
        releaseTypeKey[1] = (char) (releaseTypeKey[2] ^ 9);
        releaseTypeKey[5] = (char) (releaseTypeKey[2] ^ 0x1f);
        releaseTypeKey[3] = (char) (releaseTypeKey[6] ^ 0);
        releaseTypeKey[7] = (char) (releaseTypeKey[3] ^ 0x31);
        releaseTypeKey[0] = (char) (releaseTypeKey[6] ^ 0x17);
        releaseTypeKey[8] = (char) (releaseTypeKey[3] ^ 0x1c);
        releaseTypeKey[4] = (char) (releaseTypeKey[5] ^ 0x12);
        releaseTypeKey[9] = (char) (releaseTypeKey[0] ^ 2);
        if (new String(releaseTypeKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setReleaseTypeNoCommit(value);
            return;
        }
        char[] releaseCodeKey = new char[11];
        releaseCodeKey[2] = (char) (0xffffe4b4 ^ 0xffffe4d8);
        releaseCodeKey[3] = (char) (releaseCodeKey[2] ^ 9);
        releaseCodeKey[10] = (char) (releaseCodeKey[2] ^ 9);
        releaseCodeKey[9] = (char) (releaseCodeKey[10] ^ 1);
        releaseCodeKey[8] = (char) (releaseCodeKey[9] ^ 0xb);
        releaseCodeKey[5] = (char) (releaseCodeKey[2] ^ 0x1f);
        releaseCodeKey[6] = (char) (releaseCodeKey[2] ^ 9);
        releaseCodeKey[7] = (char) (releaseCodeKey[3] ^ 0x26);
        releaseCodeKey[0] = (char) (releaseCodeKey[8] ^ 0x1d);
        releaseCodeKey[1] = (char) (releaseCodeKey[10] ^ 0);
        releaseCodeKey[4] = (char) (releaseCodeKey[2] ^ 0xd);
        if (new String(releaseCodeKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setReleaseCodeNoCommit(value);
            return;
        }
        char[] productIdKey = new char[9];
        productIdKey[7] = (char) (0xffffdba6 ^ 0xffffdbef);
        productIdKey[0] = (char) (productIdKey[7] ^ 0x39);
        productIdKey[1] = (char) (productIdKey[7] ^ 0x3b);
        productIdKey[3] = (char) (productIdKey[7] ^ 0x2d);
        productIdKey[4] = (char) (productIdKey[7] ^ 0x3c);
        productIdKey[8] = (char) (productIdKey[4] ^ 0x31);
        productIdKey[5] = (char) (productIdKey[4] ^ 0x16);
        productIdKey[6] = (char) (productIdKey[7] ^ 0x3d);
        productIdKey[2] = (char) (productIdKey[7] ^ 0x26);
        if (new String(productIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setProductIdNoCommit(value);
            return;
        }
        // Name key of 14 characters. Like every key here, its slots must stay in the order
        // written, because each one reads a slot set earlier.
        char[] productVersionKey = new char[14];
        productVersionKey[6] = (char) (0xffffc328 ^ 0xffffc35c);
        productVersionKey[13] = (char) (productVersionKey[6] ^ 0x1a);
        productVersionKey[0] = (char) (productVersionKey[13] ^ 0x1e);
        productVersionKey[5] = (char) (productVersionKey[0] ^ 0x13);
        productVersionKey[8] = (char) (productVersionKey[0] ^ 0x15);
        productVersionKey[9] = (char) (productVersionKey[13] ^ 0x1c);
        productVersionKey[10] = (char) (productVersionKey[5] ^ 0x10);
        productVersionKey[12] = (char) (productVersionKey[0] ^ 0x1f);
        productVersionKey[1] = (char) (productVersionKey[5] ^ 0x11);
        productVersionKey[3] = (char) (productVersionKey[1] ^ 0x16);
        productVersionKey[2] = (char) (productVersionKey[9] ^ 0x1d);
        productVersionKey[11] = (char) (productVersionKey[10] ^ 0x1a);
        productVersionKey[4] = (char) (productVersionKey[6] ^ 1);
        productVersionKey[7] = (char) (productVersionKey[8] ^ 0x33);
        if (new String(productVersionKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setProductVersionNoCommit(value);
            return;
        }
        // First of the two names that lead to setUserIdNoCommit. This one is only 6 characters.
        char[] userIdKey = new char[6];
        userIdKey[5] = (char) (0x4d3a ^ 0x4d7e);
        userIdKey[1] = (char) (userIdKey[5] ^ 0x37);
        userIdKey[4] = (char) (userIdKey[5] ^ 0xd);
        userIdKey[2] = (char) (userIdKey[5] ^ 0x21);
        userIdKey[0] = (char) (userIdKey[5] ^ 0x31);
        userIdKey[3] = (char) (userIdKey[1] ^ 1);
        if (new String(userIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(value);
            return;
        }
        char[] clientIdKey = new char[8];
        clientIdKey[4] = (char) (0xffffee9b ^ 0xffffeef5);
        clientIdKey[5] = (char) (clientIdKey[4] ^ 0x1a);
        clientIdKey[2] = (char) (clientIdKey[5] ^ 0x1d);
        clientIdKey[1] = (char) (clientIdKey[2] ^ 5);
        clientIdKey[3] = (char) (clientIdKey[1] ^ 9);
        clientIdKey[6] = (char) (clientIdKey[1] ^ 0x25);
        clientIdKey[0] = (char) (clientIdKey[3] ^ 6);
        clientIdKey[7] = (char) (clientIdKey[1] ^ 0x28);
        if (new String(clientIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setClientIdNoCommit(value);
            return;
        }
        char[] deviceIdKey = new char[5];
        deviceIdKey[3] = (char) (0xa5b ^ 0xa32);
        deviceIdKey[2] = (char) (deviceIdKey[3] ^ 0xd);
        deviceIdKey[4] = (char) (deviceIdKey[3] ^ 0xd);
        deviceIdKey[1] = (char) (deviceIdKey[3] ^ 0x1d);
        deviceIdKey[0] = (char) (deviceIdKey[3] ^ 0x1c);
        if (new String(deviceIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setDeviceIdNoCommit(value);
            return;
        }
        char[] languageKey = new char[8];
        languageKey[0] = (char) (0x4e04 ^ 0x4e68);
        languageKey[3] = (char) (languageKey[0] ^ 0xb);
        languageKey[1] = (char) (languageKey[0] ^ 0xd);
        languageKey[7] = (char) (languageKey[1] ^ 4);
        languageKey[6] = (char) (languageKey[3] ^ 0);
        languageKey[4] = (char) (languageKey[6] ^ 0x12);
        languageKey[5] = (char) (languageKey[0] ^ 0xd);
        languageKey[2] = (char) (languageKey[0] ^ 2);
        if (new String(languageKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setLanguageNoCommit(value);
            return;
        }
        // Name key for the hotpatch version setter, 15 characters.
        char[] hotpatchVersionKey = new char[15];
        hotpatchVersionKey[10] = (char) (0x7448 ^ 0x743a);
        hotpatchVersionKey[11] = (char) (hotpatchVersionKey[10] ^ 1);
        hotpatchVersionKey[4] = (char) (hotpatchVersionKey[11] ^ 0x12);
        hotpatchVersionKey[7] = (char) (hotpatchVersionKey[11] ^ 0x1b);
        hotpatchVersionKey[1] = (char) (hotpatchVersionKey[11] ^ 0x1c);
        hotpatchVersionKey[3] = (char) (hotpatchVersionKey[10] ^ 2);
        hotpatchVersionKey[8] = (char) (hotpatchVersionKey[7] ^ 0x3e);
        hotpatchVersionKey[13] = (char) (hotpatchVersionKey[1] ^ 0);
        hotpatchVersionKey[2] = (char) (hotpatchVersionKey[11] ^ 7);
        hotpatchVersionKey[5] = (char) (hotpatchVersionKey[2] ^ 0);
        hotpatchVersionKey[9] = (char) (hotpatchVersionKey[4] ^ 4);
        hotpatchVersionKey[12] = (char) (hotpatchVersionKey[13] ^ 6);
        hotpatchVersionKey[0] = (char) (hotpatchVersionKey[9] ^ 0xd);
        hotpatchVersionKey[14] = (char) (hotpatchVersionKey[12] ^ 7);
        hotpatchVersionKey[6] = (char) (hotpatchVersionKey[14] ^ 0xd);
        if (new String(hotpatchVersionKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setHotpatchVersionNoCommit(value);
            return;
        }
        char[] hotpatchDescKey = new char[12];
        hotpatchDescKey[3] = (char) (0xffff95cd ^ 0xffff95bd);
        hotpatchDescKey[1] = (char) (hotpatchDescKey[3] ^ 0x1f);
        hotpatchDescKey[4] = (char) (hotpatchDescKey[1] ^ 0xe);
        hotpatchDescKey[7] = (char) (hotpatchDescKey[3] ^ 0x18);
        hotpatchDescKey[5] = (char) (hotpatchDescKey[3] ^ 4);
        hotpatchDescKey[10] = (char) (hotpatchDescKey[4] ^ 0x12);
        hotpatchDescKey[9] = (char) (hotpatchDescKey[1] ^ 0xa);
        hotpatchDescKey[2] = (char) (hotpatchDescKey[10] ^ 7);
        hotpatchDescKey[0] = (char) (hotpatchDescKey[3] ^ 0x18);
        hotpatchDescKey[6] = (char) (hotpatchDescKey[5] ^ 0x17);
        hotpatchDescKey[8] = (char) (hotpatchDescKey[1] ^ 0x2b);
        hotpatchDescKey[11] = (char) (hotpatchDescKey[3] ^ 0x13);
        if (new String(hotpatchDescKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setHotpatchDescNoCommit(value);
            return;
        }
        // Longest name key in the chain, 21 characters. Its setter is
        // setHotpatchBundleVersionNoCommit.
        char[] hotpatchBundleVersionKey = new char[21];
        hotpatchBundleVersionKey[12] = (char) (0x6f5c ^ 0x6f30);
        hotpatchBundleVersionKey[14] = (char) (hotpatchBundleVersionKey[12] ^ 0x3a);
        hotpatchBundleVersionKey[17] = (char) (hotpatchBundleVersionKey[12] ^ 0x1f);
        hotpatchBundleVersionKey[18] = (char) (hotpatchBundleVersionKey[17] ^ 0x1a);
        hotpatchBundleVersionKey[20] = (char) (hotpatchBundleVersionKey[18] ^ 7);
        hotpatchBundleVersionKey[13] = (char) (hotpatchBundleVersionKey[12] ^ 9);
        hotpatchBundleVersionKey[3] = (char) (hotpatchBundleVersionKey[17] ^ 3);
        hotpatchBundleVersionKey[16] = (char) (hotpatchBundleVersionKey[17] ^ 1);
        hotpatchBundleVersionKey[15] = (char) (hotpatchBundleVersionKey[20] ^ 0xb);
        hotpatchBundleVersionKey[10] = (char) (hotpatchBundleVersionKey[14] ^ 0x38);
        hotpatchBundleVersionKey[5] = (char) (hotpatchBundleVersionKey[16] ^ 6);
        hotpatchBundleVersionKey[0] = (char) (hotpatchBundleVersionKey[18] ^ 1);
        hotpatchBundleVersionKey[11] = (char) (hotpatchBundleVersionKey[10] ^ 0xa);
        hotpatchBundleVersionKey[8] = (char) (hotpatchBundleVersionKey[11] ^ 0x26);
        hotpatchBundleVersionKey[19] = (char) (hotpatchBundleVersionKey[12] ^ 3);
        hotpatchBundleVersionKey[4] = (char) (hotpatchBundleVersionKey[19] ^ 0xe);
        hotpatchBundleVersionKey[7] = (char) (hotpatchBundleVersionKey[18] ^ 1);
        hotpatchBundleVersionKey[1] = (char) (hotpatchBundleVersionKey[18] ^ 6);
        hotpatchBundleVersionKey[2] = (char) (hotpatchBundleVersionKey[5] ^ 0);
        hotpatchBundleVersionKey[9] = (char) (hotpatchBundleVersionKey[1] ^ 0x1a);
        hotpatchBundleVersionKey[6] = (char) (hotpatchBundleVersionKey[5] ^ 0x17);
        if (new String(hotpatchBundleVersionKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setHotpatchBundleVersionNoCommit(value);
            return;
        }
        char[] bundleVersionKey = new char[13];
        bundleVersionKey[11] = (char) (0xfffff5ee ^ 0xfffff581);
        bundleVersionKey[0] = (char) (bundleVersionKey[11] ^ 0xd);
        bundleVersionKey[8] = (char) (bundleVersionKey[11] ^ 0x1d);
        bundleVersionKey[5] = (char) (bundleVersionKey[8] ^ 0x17);
        bundleVersionKey[3] = (char) (bundleVersionKey[8] ^ 0x16);
        bundleVersionKey[9] = (char) (bundleVersionKey[3] ^ 0x17);
        bundleVersionKey[10] = (char) (bundleVersionKey[9] ^ 0x1a);
        bundleVersionKey[12] = (char) (bundleVersionKey[5] ^ 0xb);
        bundleVersionKey[2] = (char) (bundleVersionKey[9] ^ 0x1d);
        bundleVersionKey[1] = (char) (bundleVersionKey[5] ^ 0x10);
        bundleVersionKey[4] = (char) (bundleVersionKey[12] ^ 2);
        bundleVersionKey[6] = (char) (bundleVersionKey[5] ^ 0x33);
        bundleVersionKey[7] = (char) (bundleVersionKey[6] ^ 0x33);
        if (new String(bundleVersionKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setBundleVersionNoCommit(value);
            return;
        }
        char[] birdNestVersionKey = new char[15];
        birdNestVersionKey[13] = (char) (0xffff8ec1 ^ 0xffff8eae);
        birdNestVersionKey[5] = (char) (birdNestVersionKey[13] ^ 0xa);
        birdNestVersionKey[14] = (char) (birdNestVersionKey[5] ^ 0xb);
        birdNestVersionKey[12] = (char) (birdNestVersionKey[14] ^ 7);
        birdNestVersionKey[10] = (char) (birdNestVersionKey[5] ^ 0x17);
        birdNestVersionKey[1] = (char) (birdNestVersionKey[12] ^ 0);
        birdNestVersionKey[11] = (char) (birdNestVersionKey[13] ^ 0x1c);
        birdNestVersionKey[0] = (char) (birdNestVersionKey[1] ^ 0xb);
        birdNestVersionKey[6] = (char) (birdNestVersionKey[1] ^ 0x1a);
        birdNestVersionKey[7] = (char) (birdNestVersionKey[12] ^ 0x1d);
        birdNestVersionKey[4] = (char) (birdNestVersionKey[1] ^ 0x27);
        birdNestVersionKey[2] = (char) (birdNestVersionKey[14] ^ 0x1c);
        birdNestVersionKey[8] = (char) (birdNestVersionKey[10] ^ 0x24);
        birdNestVersionKey[3] = (char) (birdNestVersionKey[7] ^ 0x10);
        birdNestVersionKey[9] = (char) (birdNestVersionKey[4] ^ 0x2b);
        if (new String(birdNestVersionKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setBirdNestVersionNoCommit(value);
            return;
        }
        char[] packageIdKey = new char[9];
        packageIdKey[2] = (char) (0x146b ^ 0x1408);
        packageIdKey[1] = (char) (packageIdKey[2] ^ 2);
        packageIdKey[8] = (char) (packageIdKey[1] ^ 5);
        packageIdKey[3] = (char) (packageIdKey[2] ^ 8);
        packageIdKey[5] = (char) (packageIdKey[2] ^ 4);
        packageIdKey[6] = (char) (packageIdKey[2] ^ 6);
        packageIdKey[7] = (char) (packageIdKey[2] ^ 0x2a);
        packageIdKey[4] = (char) (packageIdKey[1] ^ 0);
        packageIdKey[0] = (char) (packageIdKey[5] ^ 0x17);
        if (new String(packageIdKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setPackageIdNoCommit(value);
            return;
        }
        // Second name that leads to setUserIdNoCommit. If one extras bundle held both user id
        // keys, the field ends with the value of whichever key the keySet loop applied last.
        char[] userIdAltKey = new char[13];
        userIdAltKey[12] = (char) (0xffffd9db ^ 0xffffd9bf);
        userIdAltKey[8] = (char) (userIdAltKey[12] ^ 0xd);
        userIdAltKey[11] = (char) (userIdAltKey[8] ^ 0x20);
        userIdAltKey[0] = (char) (userIdAltKey[11] ^ 0x3c);
        userIdAltKey[2] = (char) (userIdAltKey[12] ^ 1);
        userIdAltKey[9] = (char) (userIdAltKey[11] ^ 0x26);
        userIdAltKey[6] = (char) (userIdAltKey[8] ^ 0x1a);
        userIdAltKey[1] = (char) (userIdAltKey[2] ^ 0x16);
        userIdAltKey[4] = (char) (userIdAltKey[12] ^ 0x37);
        userIdAltKey[3] = (char) (userIdAltKey[11] ^ 0x3b);
        userIdAltKey[7] = (char) (userIdAltKey[9] ^ 0x1c);
        userIdAltKey[10] = (char) (userIdAltKey[7] ^ 0x1d);
        userIdAltKey[5] = (char) (userIdAltKey[9] ^ 0xa);
        if (new String(userIdAltKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(value);
            return;
        }
        char[] logHostKey = new char[7];
        logHostKey[5] = (char) (0x288c ^ 0x28ff);
        logHostKey[4] = (char) (logHostKey[5] ^ 0x1c);
        logHostKey[1] = (char) (logHostKey[5] ^ 0x1c);
        logHostKey[6] = (char) (logHostKey[4] ^ 0x1b);
        logHostKey[0] = (char) (logHostKey[6] ^ 0x18);
        logHostKey[3] = (char) (logHostKey[0] ^ 0x24);
        logHostKey[2] = (char) (logHostKey[4] ^ 8);
        if (new String(logHostKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setLogHostNoCommit(value);
            return;
        }
        char[] mpaasModeKey = new char[9];
        mpaasModeKey[4] = (char) (0x5fe4 ^ 0x5f97);
        mpaasModeKey[8] = (char) (mpaasModeKey[4] ^ 0x16);
        mpaasModeKey[0] = (char) (mpaasModeKey[8] ^ 8);
        mpaasModeKey[3] = (char) (mpaasModeKey[4] ^ 0x12);
        mpaasModeKey[7] = (char) (mpaasModeKey[8] ^ 1);
        mpaasModeKey[6] = (char) (mpaasModeKey[4] ^ 0x1c);
        mpaasModeKey[1] = (char) (mpaasModeKey[4] ^ 3);
        mpaasModeKey[5] = (char) (mpaasModeKey[8] ^ 0x28);
        mpaasModeKey[2] = (char) (mpaasModeKey[8] ^ 4);
        if (new String(mpaasModeKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setMpaasModeNoCommit(value);
            return;
        }
        // Name key for setLogNeedEncryptNoCommit. The value goes through as a raw string, not
        // parsed here.
        char[] logNeedEncryptKey = new char[14];
        logNeedEncryptKey[10] = (char) (0xffffeb89 ^ 0xffffebfb);
        logNeedEncryptKey[1] = (char) (logNeedEncryptKey[10] ^ 0x1d);
        logNeedEncryptKey[4] = (char) (logNeedEncryptKey[10] ^ 0x17);
        logNeedEncryptKey[6] = (char) (logNeedEncryptKey[1] ^ 0xb);
        logNeedEncryptKey[0] = (char) (logNeedEncryptKey[10] ^ 0x1e);
        logNeedEncryptKey[11] = (char) (logNeedEncryptKey[10] ^ 0xb);
        logNeedEncryptKey[5] = (char) (logNeedEncryptKey[6] ^ 1);
        logNeedEncryptKey[3] = (char) (logNeedEncryptKey[10] ^ 0x3c);
        logNeedEncryptKey[2] = (char) (logNeedEncryptKey[11] ^ 0x1e);
        logNeedEncryptKey[7] = (char) (logNeedEncryptKey[1] ^ 0x2a);
        logNeedEncryptKey[9] = (char) (logNeedEncryptKey[1] ^ 0xc);
        logNeedEncryptKey[12] = (char) (logNeedEncryptKey[1] ^ 0x1f);
        logNeedEncryptKey[8] = (char) (logNeedEncryptKey[2] ^ 9);
        logNeedEncryptKey[13] = (char) (logNeedEncryptKey[7] ^ 0x31);
        if (new String(logNeedEncryptKey).intern().equals(name)) {
            LoggerFactory.getLogContext().setLogNeedEncryptNoCommit(value);
            return;
        }
        // The last recognised name, 23 characters. It is the only one whose value is parsed before
        // it is applied.
        char[] privacyAgreedKey = new char[23];
        privacyAgreedKey[3] = (char) (0x47c3 ^ 0x47a6);
        privacyAgreedKey[8] = (char) (privacyAgreedKey[3] ^ 0);
        privacyAgreedKey[13] = (char) (privacyAgreedKey[8] ^ 0xa);
        privacyAgreedKey[20] = (char) (privacyAgreedKey[13] ^ 6);
        privacyAgreedKey[17] = (char) (privacyAgreedKey[13] ^ 0xa);
        privacyAgreedKey[18] = (char) (privacyAgreedKey[3] ^ 0x17);
        privacyAgreedKey[4] = (char) (privacyAgreedKey[8] ^ 0);
        privacyAgreedKey[1] = (char) (privacyAgreedKey[17] ^ 2);
        privacyAgreedKey[12] = (char) (privacyAgreedKey[1] ^ 0x38);
        privacyAgreedKey[10] = (char) (privacyAgreedKey[8] ^ 8);
        privacyAgreedKey[6] = (char) (privacyAgreedKey[12] ^ 0);
        privacyAgreedKey[5] = (char) (privacyAgreedKey[13] ^ 0xb);
        privacyAgreedKey[21] = (char) (privacyAgreedKey[13] ^ 0xc);
        privacyAgreedKey[7] = (char) (privacyAgreedKey[20] ^ 0x1d);
        privacyAgreedKey[19] = (char) (privacyAgreedKey[4] ^ 0x13);
        privacyAgreedKey[15] = (char) (privacyAgreedKey[4] ^ 0x3a);
        privacyAgreedKey[2] = (char) (privacyAgreedKey[20] ^ 0x1b);
        privacyAgreedKey[0] = (char) (privacyAgreedKey[21] ^ 2);
        privacyAgreedKey[14] = (char) (privacyAgreedKey[1] ^ 1);
        privacyAgreedKey[16] = (char) (privacyAgreedKey[8] ^ 0x16);
        privacyAgreedKey[11] = (char) (privacyAgreedKey[20] ^ 0x1a);
        privacyAgreedKey[22] = (char) (privacyAgreedKey[1] ^ 2);
        privacyAgreedKey[9] = (char) (privacyAgreedKey[4] ^ 0x17);
        if (new String(privacyAgreedKey).intern().equals(name)) {
            try {
                // Boolean.parseBoolean returns true only for "true" in any letter case. null, an
                // empty string or any other text gives false. setAgreedInMemory gets null as its
                // first argument and the parsed result as its second.
                PrivacyUtil.setAgreedInMemory(null, Boolean.parseBoolean(value));
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
        }
        // Name not recognised. The message is the built prefix, the name, a built separator and
        // the value. For example, name n and value v log as prefix, n, separator, v.
        // StringBuilder.append writes a null name or value as the text null.
        char[] messagePrefix = new char[19];
        messagePrefix[10] = (char) (0x323e ^ 0x3259);
        messagePrefix[14] = (char) (messagePrefix[10] ^ 0x1e);
        messagePrefix[18] = (char) (messagePrefix[10] ^ 0x47);
        messagePrefix[2] = (char) (messagePrefix[18] ^ 0x54);
        messagePrefix[7] = (char) (messagePrefix[10] ^ 0x17);
        messagePrefix[13] = (char) (messagePrefix[7] ^ 4);
        messagePrefix[9] = (char) (messagePrefix[18] ^ 0x4e);
        messagePrefix[4] = (char) (messagePrefix[9] ^ 3);
        messagePrefix[3] = (char) (messagePrefix[14] ^ 0x59);
        messagePrefix[0] = (char) (messagePrefix[13] ^ 0x1a);
        messagePrefix[16] = (char) (messagePrefix[18] ^ 0x45);
        messagePrefix[8] = (char) (messagePrefix[13] ^ 0x1d);
        messagePrefix[17] = (char) (messagePrefix[10] ^ 0x5d);
        messagePrefix[6] = (char) (messagePrefix[10] ^ 0x17);
        messagePrefix[15] = (char) (messagePrefix[8] ^ 0x19);
        messagePrefix[5] = (char) (messagePrefix[8] ^ 8);
        messagePrefix[12] = (char) (messagePrefix[17] ^ 0x1a);
        messagePrefix[1] = (char) (messagePrefix[17] ^ 0x55);
        messagePrefix[11] = (char) (messagePrefix[1] ^ 0x43);
        StringBuilder builder = new StringBuilder(new String(messagePrefix).intern()).append(name);
        char[] valueSeparator = new char[9];
        valueSeparator[8] = (char) (0x5a87 ^ 0x5aa7);
        valueSeparator[3] = (char) (valueSeparator[8] ^ 0x41);
        valueSeparator[5] = (char) (valueSeparator[3] ^ 0x14);
        valueSeparator[1] = (char) (valueSeparator[5] ^ 0x55);
        valueSeparator[2] = (char) (valueSeparator[3] ^ 0x17);
        valueSeparator[6] = (char) (valueSeparator[1] ^ 0x45);
        valueSeparator[7] = (char) (valueSeparator[2] ^ 0x4c);
        valueSeparator[4] = (char) (valueSeparator[6] ^ 9);
        valueSeparator[0] = (char) (valueSeparator[6] ^ 0x49);
        String message = builder.append(new String(valueSeparator).intern()).append(value).toString();
        // Tag built locally for this error log, separate from the tag in onHandleIntent.
        char[] tagChars = new char[23];
        tagChars[0] = (char) (0xffffe63f ^ 0xffffe673);
        tagChars[16] = (char) (tagChars[0] ^ 0x1c);
        tagChars[12] = (char) (tagChars[16] ^ 0);
        tagChars[21] = (char) (tagChars[16] ^ 0x23);
        tagChars[7] = (char) (tagChars[21] ^ 0x1a);
        tagChars[13] = (char) (tagChars[0] ^ 0x39);
        tagChars[8] = (char) (tagChars[7] ^ 0xa);
        tagChars[15] = (char) (tagChars[16] ^ 0x38);
        tagChars[4] = (char) (tagChars[16] ^ 0x35);
        tagChars[11] = (char) (tagChars[21] ^ 0x1d);
        tagChars[10] = (char) (tagChars[11] ^ 0x27);
        tagChars[20] = (char) (tagChars[21] ^ 0x16);
        tagChars[6] = (char) (tagChars[13] ^ 3);
        tagChars[19] = (char) (tagChars[12] ^ 0x33);
        tagChars[22] = (char) (tagChars[7] ^ 0x1a);
        tagChars[2] = (char) (tagChars[15] ^ 0xf);
        tagChars[18] = (char) (tagChars[19] ^ 0xc);
        tagChars[5] = (char) (tagChars[15] ^ 0x1a);
        tagChars[9] = (char) (tagChars[2] ^ 2);
        tagChars[3] = (char) (tagChars[16] ^ 3);
        tagChars[1] = (char) (tagChars[6] ^ 0x19);
        tagChars[17] = (char) (tagChars[21] ^ 1);
        tagChars[14] = (char) (tagChars[8] ^ 0x10);
        // Logged at error level, so every unknown key from a set-all-extras bundle produces one
        // such line.
        LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), message);
    }
}
