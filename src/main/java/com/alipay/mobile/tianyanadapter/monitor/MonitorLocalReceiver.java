/*
 * Receives local broadcasts about framework lifecycle changes and forwards each one to the Tianyan
 * context obtained from TianyanFactory. onReceive first passes the broadcast to the push
 * auto-track helper. It then drops null intents and empty actions, logs the intent, and compares
 * the action case-insensitively with strings rebuilt by the private xorDecode methods, calling the
 * matching Tianyan callback. The activity-resume branch also reads four extras into a
 * separator-joined state string and starts the RealTimeTaskRunner singleton. No state is kept
 * between broadcasts: every tag, prefix, action and extra key is rebuilt on each call.
 */
package com.alipay.mobile.tianyanadapter.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.tianyanadapter.logging.task.RealTimeTaskRunner;
import com.alipay.tianyan.mobilesdk.TianyanFactory;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Declares no fields, so nothing from one broadcast can affect the handling of the next, and one
 * instance can serve any number of deliveries.
 */
public class MonitorLocalReceiver extends BroadcastReceiver {

    /**
     * Only the dispatch stage is wrapped in try/catch; the helper call and the first info log run
     * outside it, while any failure after them is logged as an error under the shared tag.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Computed before any early return, so it is built even for ignored broadcasts; it is a
        // one-character string used only to join the parts of the resume state string.
        String separator = new String(new char[] {(char) (0x6676 ^ 0x660a)}).intern();
        // Runs ahead of the null and empty checks, so the helper sees every delivered broadcast,
        // including ones this method then ignores, and it receives the intent even when it is
        // null.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A null intent ends handling here with no log and no Tianyan call.
        if(intent == null){
            return;
        }
        // TextUtils.isEmpty is true for both null and zero-length text, so an intent with no
        // action is dropped the same way as a null intent.
        String action = intent.getAction();
        if(TextUtils.isEmpty(action)){
            return;
        }
        // Fills a 19-char log prefix: index 6 comes from a pair of constants, and every other slot
        // is XORed from a slot set earlier. The assignments must stay in this order, because
        // moving one above its source would read the default zero char and change the text.
        char[] messagePrefix = new char[19];
        messagePrefix[6] = (char) (0x6449 ^ 0x642c);
        // XOR with 0 copies the char, so slots 6 and 14 always hold the same character.
        messagePrefix[14] = (char) (messagePrefix[6] ^ 0);
        messagePrefix[12] = (char) (messagePrefix[14] ^ 0xb);
        messagePrefix[15] = (char) (messagePrefix[6] ^ 0xb);
        messagePrefix[17] = (char) (messagePrefix[14] ^ 0x5f);
        messagePrefix[10] = (char) (messagePrefix[12] ^ 0x4e);
        messagePrefix[2] = (char) (messagePrefix[17] ^ 0x59);
        messagePrefix[8] = (char) (messagePrefix[2] ^ 1);
        messagePrefix[13] = (char) (messagePrefix[2] ^ 0x17);
        messagePrefix[3] = (char) (messagePrefix[15] ^ 0xb);
        messagePrefix[16] = (char) (messagePrefix[13] ^ 0);
        messagePrefix[1] = (char) (messagePrefix[2] ^ 6);
        messagePrefix[11] = (char) (messagePrefix[14] ^ 0xc);
        messagePrefix[4] = (char) (messagePrefix[14] ^ 0xc);
        messagePrefix[5] = (char) (messagePrefix[1] ^ 0x13);
        messagePrefix[0] = (char) (messagePrefix[12] ^ 0x1c);
        messagePrefix[7] = (char) (messagePrefix[4] ^ 0x49);
        messagePrefix[9] = (char) (messagePrefix[12] ^ 0x17);
        messagePrefix[18] = (char) (messagePrefix[5] ^ 0x56);
        // Uses the same chained scheme for the 20-char tag, seeded at index 3. The tag is shared
        // by the info log, the warning and both error logs below, so all entries from this
        // receiver share one tag.
        char[] tagChars = new char[20];
        tagChars[3] = (char) (0x7862 ^ 0x780b);
        tagChars[15] = (char) (tagChars[3] ^ 0xc);
        tagChars[12] = (char) (tagChars[15] ^ 0x37);
        tagChars[11] = (char) (tagChars[3] ^ 5);
        tagChars[2] = (char) (tagChars[15] ^ 0xb);
        tagChars[6] = (char) (tagChars[3] ^ 0x1b);
        tagChars[5] = (char) (tagChars[2] ^ 1);
        tagChars[19] = (char) (tagChars[3] ^ 0x1b);
        tagChars[14] = (char) (tagChars[3] ^ 0xa);
        tagChars[9] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 0x24);
        tagChars[1] = (char) (tagChars[19] ^ 0x1d);
        tagChars[16] = (char) (tagChars[9] ^ 0xa);
        tagChars[18] = (char) (tagChars[9] ^ 6);
        tagChars[7] = (char) (tagChars[5] ^ 0x23);
        tagChars[17] = (char) (tagChars[11] ^ 0x1a);
        tagChars[13] = (char) (tagChars[5] ^ 0xa);
        tagChars[10] = (char) (tagChars[1] ^ 0xe);
        tagChars[8] = (char) (tagChars[2] ^ 1);
        tagChars[4] = (char) (tagChars[19] ^ 6);
        // intern returns the pooled instance for equal text, so repeated broadcasts reuse one tag
        // string even though the char array is rebuilt each time.
        String tag = new String(tagChars).intern();
        // The intent is known to be non-null here, so String.valueOf appends its toString output
        // after the prefix.
        LoggerFactory.getTraceLogger().info(tag, new String(messagePrefix).intern().concat(String.valueOf(intent)));
        // Everything from here down is guarded. A failing decode, an unavailable Tianyan context
        // or a throwing callback is logged instead of escaping onReceive.
        try {
            // The four action strings are checked in order and the first case-insensitive match
            // wins. Each seed is ordinary int arithmetic, and only its low 16 bits matter, because
            // each decoder casts its XOR result to char.
            if (new String(xorDecode2((0x6c581485 ^ 0x5d159047) + 122)).intern().equalsIgnoreCase(action)) {
                //From background to foreground
                TianyanFactory.getTianyanContext().onFrameworkBroughtToForeground();
            } else if (new String(xorDecode1(110 - 120812051 ^ 0xbc3d8384)).intern().equalsIgnoreCase(action)) {
                //User leavehint
                TianyanFactory.getTianyanContext().onFrameworkActivityUserLeavehint();
            } else if (new String(xorDecode5(543747810 - 401548822 + 83)).intern().equalsIgnoreCase(action)) {
                //An activity resume
                String appId = "";
                // These defaults apply only if the block below throws before assigning.
                // getStringExtra itself returns null for an absent key, and string concatenation
                // then writes the text null into the state.
                String activityName = "";
                boolean isFirstLauchApp = false;
                boolean isFirstLauchActivity = false;
                try{
                    // Extra keys are rebuilt the same way as the actions. The two boolean extras
                    // fall back to false when the key is absent.
                    appId = intent.getStringExtra(new String(xorDecode6(1333434140 - -805680776 - 68)).intern());
                    // Subtraction binds tighter than ^, so this seed is (42 - 1635406907) ^
                    // 0xf2ed69d5, not 42 - (1635406907 ^ 0xf2ed69d5).
                    activityName = intent.getStringExtra(new String(xorDecode4(42 - 1635406907 ^ 0xf2ed69d5)).intern());
                    isFirstLauchApp = intent.getBooleanExtra(new String(xorDecode8((0x3678fa6 ^ 0x3028a1b9) + 114)).intern(), false);
                    isFirstLauchActivity = intent.getBooleanExtra(new String(xorDecode3(1792704076 - -59590813 + 71)).intern(), false);
                    // Joins appId, activityName and a launch code with the separator. The code is
                    // 3 whenever the activity flag is true, whatever the app flag; otherwise it is
                    // 1 when the app flag is true and 2 when neither is. For example, app flag
                    // true and activity flag false gives appId, separator, activityName,
                    // separator, 1.
                    String showActivityState = appId + separator + activityName + separator + (isFirstLauchActivity ? 3 : (isFirstLauchApp ? 1 : 2));
                    // Reached only if every extra read and the join succeed; a throw in any of
                    // them skips this callback for the current broadcast.
                    TianyanFactory.getTianyanContext().onFrameworkActivityResume(showActivityState);

                }catch (Throwable e){
                    // The error is logged and swallowed here, so execution continues to the runner
                    // start below even when the resume callback could not be sent.
                    LoggerFactory.getTraceLogger().error(tag, e);
                }
                //Start the real-time task runner
                RealTimeTaskRunner.getInstance().startRunner();
            } else if (new String(xorDecode7((0x5cca042f ^ 0x50981cf5) - 125)).intern().equalsIgnoreCase(action)) {
                //All activity stopped
                TianyanFactory.getTianyanContext().onActivityAllStopped();
            } else {
                // Any other action is logged as a warning, with no Tianyan call. The warning text
                // is a 16-char prefix built by the same chained XOR scheme, seeded at index 4,
                // followed by the action itself.
                char[] warnPrefix = new char[16];
                warnPrefix[4] = (char) (0x1b38 ^ 0x1b4d);
                warnPrefix[11] = (char) (warnPrefix[4] ^ 0x1c);
                warnPrefix[1] = (char) (warnPrefix[11] ^ 6);
                warnPrefix[2] = (char) (warnPrefix[1] ^ 0x4f);
                warnPrefix[9] = (char) (warnPrefix[2] ^ 0x43);
                warnPrefix[14] = (char) (warnPrefix[2] ^ 0x1a);
                warnPrefix[6] = (char) (warnPrefix[2] ^ 0x48);
                warnPrefix[0] = (char) (warnPrefix[9] ^ 0xd);
                warnPrefix[8] = (char) (warnPrefix[0] ^ 0xf);
                warnPrefix[15] = (char) (warnPrefix[4] ^ 0x55);
                warnPrefix[13] = (char) (warnPrefix[0] ^ 0);
                warnPrefix[5] = (char) (warnPrefix[2] ^ 0x43);
                warnPrefix[12] = (char) (warnPrefix[2] ^ 0x4f);
                warnPrefix[7] = (char) (warnPrefix[5] ^ 0x43);
                warnPrefix[10] = (char) (warnPrefix[2] ^ 0x54);
                warnPrefix[3] = (char) (warnPrefix[6] ^ 0x1b);
                // String.valueOf is applied to an action already checked to be non-empty, so the
                // warning always ends with the action text.
                LoggerFactory.getTraceLogger().warn(tag, new String(warnPrefix).intern().concat(String.valueOf(action)));
            }
        } catch (Throwable t) {
            // Catches Throwable, so errors as well as exceptions from the dispatch are logged
            // under the shared tag and the broadcast still ends normally.
            LoggerFactory.getTraceLogger().error(tag, t);
        }

    }

    // Each decoder below rebuilds an obfuscated action or extra key from the given seed.
    private char[] xorDecode1(int check){
        // Builds the 41-char string compared against the second action, the one routed to
        // onFrameworkActivityUserLeavehint. Index 39 is the seed XORed with a constant, and every
        // other slot is reached through XOR chains from it. So each char equals chars[39] XOR some
        // fixed constant, and a different seed XORs every char by the same 16-bit difference.
        char[] chars = new char[41];
        chars[39] = (char) (0xd91 ^ check);
        chars[22] = (char) (chars[39] ^ 0x2b);
        chars[38] = (char) (chars[22] ^ 0x2c);
        chars[6] = (char) (chars[39] ^ 0x27);
        chars[20] = (char) (chars[38] ^ 0x28);
        chars[7] = (char) (chars[22] ^ 0x15);
        chars[34] = (char) (chars[38] ^ 8);
        chars[1] = (char) (chars[22] ^ 0xa);
        chars[5] = (char) (chars[1] ^ 3);
        chars[40] = (char) (chars[39] ^ 0x1a);
        chars[15] = (char) (chars[22] ^ 9);
        chars[19] = (char) (chars[38] ^ 0x3b);
        chars[24] = (char) (chars[34] ^ 0x2e);
        chars[18] = (char) (chars[19] ^ 0x14);
        chars[10] = (char) (chars[19] ^ 0x5c);
        chars[14] = (char) (chars[24] ^ 6);
        chars[23] = (char) (chars[15] ^ 0x1b);
        chars[12] = (char) (chars[6] ^ 6);
        chars[36] = (char) (chars[10] ^ 0x6b);
        chars[30] = (char) (chars[38] ^ 0xc);
        chars[35] = (char) (chars[15] ^ 0x3a);
        chars[37] = (char) (chars[7] ^ 0x38);
        chars[4] = (char) (chars[20] ^ 0);
        chars[27] = (char) (chars[12] ^ 0x41);
        chars[13] = (char) (chars[19] ^ 0x10);
        chars[8] = (char) (chars[35] ^ 0x37);
        chars[16] = (char) (chars[15] ^ 9);
        chars[26] = (char) (chars[39] ^ 0x25);
        chars[32] = (char) (chars[4] ^ 0x2d);
        chars[25] = (char) (chars[15] ^ 0x1e);
        chars[28] = (char) (chars[18] ^ 0x33);
        chars[29] = (char) (chars[7] ^ 0x23);
        chars[9] = (char) (chars[4] ^ 0x18);
        chars[3] = (char) (chars[37] ^ 0x66);
        chars[21] = (char) (chars[3] ^ 0x43);
        chars[33] = (char) (chars[7] ^ 0x35);
        chars[11] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[39] ^ 0x2d);
        chars[17] = (char) (chars[5] ^ 0x42);
        chars[2] = (char) (chars[20] ^ 0xc);
        chars[31] = (char) (chars[6] ^ 0x3b);
        return chars;
    }
    /**
     * Builds the 49-char string for the first action, the one routed to
     * onFrameworkBroughtToForeground, seeded at index 7. The constant is written with its upper 16
     * bits set, but the char cast discards them, so only its low half and the seed's low half
     * decide the result.
     */
    private char[] xorDecode2(int check){
        char[] chars = new char[49];
        // Every later line reads only slots already filled, starting from this one, so the order
        // of the assignments is part of what the method returns.
        chars[7] = (char) (0xffff854c ^ check);
        chars[20] = (char) (chars[7] ^ 0x11);
        chars[48] = (char) (chars[7] ^ 0x34);
        chars[23] = (char) (chars[20] ^ 0x16);
        chars[47] = (char) (chars[20] ^ 0x2f);
        chars[29] = (char) (chars[48] ^ 0x16);
        chars[36] = (char) (chars[47] ^ 0x1a);
        chars[32] = (char) (chars[20] ^ 0x26);
        chars[22] = (char) (chars[23] ^ 0x12);
        chars[34] = (char) (chars[48] ^ 0x10);
        chars[28] = (char) (chars[34] ^ 0x16);
        chars[19] = (char) (chars[7] ^ 2);
        chars[33] = (char) (chars[32] ^ 0xf);
        chars[4] = (char) (chars[48] ^ 0x25);
        chars[40] = (char) (chars[32] ^ 8);
        chars[8] = (char) (chars[23] ^ 0x16);
        chars[45] = (char) (chars[28] ^ 0xd);
        chars[46] = (char) (chars[8] ^ 0x34);
        chars[21] = (char) (chars[48] ^ 0x29);
        chars[38] = (char) (chars[34] ^ 0xb);
        chars[37] = (char) (chars[4] ^ 0x2e);
        chars[24] = (char) (chars[46] ^ 0x3a);
        chars[16] = (char) (chars[48] ^ 0x21);
        chars[31] = (char) (chars[16] ^ 0x30);
        chars[3] = (char) (chars[38] ^ 0x71);
        chars[12] = (char) (chars[37] ^ 0x20);
        chars[15] = (char) (chars[19] ^ 0x1e);
        chars[43] = (char) (chars[19] ^ 0x35);
        chars[14] = (char) (chars[28] ^ 0x2b);
        chars[35] = (char) (chars[32] ^ 0x18);
        chars[0] = (char) (chars[38] ^ 0x3c);
        chars[5] = (char) (chars[19] ^ 0x1e);
        chars[13] = (char) (chars[35] ^ 0x3d);
        chars[11] = (char) (chars[34] ^ 0x39);
        chars[1] = (char) (chars[35] ^ 0x30);
        chars[6] = (char) (chars[35] ^ 0x36);
        chars[10] = (char) (chars[46] ^ 0x7b);
        chars[30] = (char) (chars[29] ^ 0x1d);
        chars[9] = (char) (chars[19] ^ 0xb);
        chars[41] = (char) (chars[45] ^ 0x1d);
        chars[27] = (char) (chars[16] ^ 0x4b);
        chars[44] = (char) (chars[47] ^ 0x1c);
        chars[18] = (char) (chars[36] ^ 0x32);
        chars[2] = (char) (chars[29] ^ 0x3f);
        chars[42] = (char) (chars[13] ^ 0x27);
        chars[39] = (char) (chars[18] ^ 0x20);
        chars[26] = (char) (chars[22] ^ 0xe);
        chars[17] = (char) (chars[34] ^ 0x7a);
        chars[25] = (char) (chars[3] ^ 0x5c);
        return chars;
    }
    /**
     * Builds the 37-char key for the activity-launch boolean extra, seeded at index 13. No check
     * is made on the seed: a different argument just yields different text, the lookup misses, and
     * getBooleanExtra returns its false default.
     */
    private char[] xorDecode3(int check){
        char[] chars = new char[37];
        chars[13] = (char) (0xffffc752 ^ check);
        chars[21] = (char) (chars[13] ^ 0xf);
        chars[20] = (char) (chars[21] ^ 0xc);
        chars[3] = (char) (chars[21] ^ 0x43);
        chars[34] = (char) (chars[20] ^ 0x20);
        chars[30] = (char) (chars[3] ^ 0x71);
        chars[18] = (char) (chars[3] ^ 0x48);
        chars[6] = (char) (chars[30] ^ 0x36);
        chars[10] = (char) (chars[30] ^ 0x71);
        chars[4] = (char) (chars[34] ^ 0x20);
        chars[11] = (char) (chars[20] ^ 0xc);
        chars[23] = (char) (chars[4] ^ 0x16);
        chars[31] = (char) (chars[18] ^ 0x34);
        chars[1] = (char) (chars[34] ^ 0x2e);
        chars[9] = (char) (chars[13] ^ 0x1b);
        chars[19] = (char) (chars[4] ^ 0x13);
        chars[5] = (char) (chars[30] ^ 0x33);
        chars[29] = (char) (chars[10] ^ 0x7d);
        chars[32] = (char) (chars[10] ^ 0x60);
        chars[28] = (char) (chars[19] ^ 0x3b);
        chars[16] = (char) (chars[19] ^ 0x17);
        chars[24] = (char) (chars[10] ^ 0x41);
        chars[0] = (char) (chars[10] ^ 0x4d);
        chars[8] = (char) (chars[29] ^ 0x32);
        chars[7] = (char) (chars[9] ^ 9);
        chars[15] = (char) (chars[30] ^ 0x33);
        chars[12] = (char) (chars[16] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[14] = (char) (chars[5] ^ 5);
        chars[17] = (char) (chars[31] ^ 0x7c);
        chars[33] = (char) (chars[13] ^ 0x3d);
        chars[27] = (char) (chars[6] ^ 0x47);
        chars[35] = (char) (chars[31] ^ 2);
        chars[26] = (char) (chars[24] ^ 4);
        chars[25] = (char) (chars[10] ^ 0x5c);
        chars[22] = (char) (chars[32] ^ 0x2b);
        chars[36] = (char) (chars[27] ^ 0x7e);
        return chars;
    }
    /**
     * Builds the 36-char key for the activity-name extra, seeded at index 3. Slots 8 and 20 both
     * take index 3 XOR 0x4f, so they always hold equal chars.
     */
    private char[] xorDecode4(int check){
        char[] chars = new char[36];
        chars[3] = (char) (0xffffc214 ^ check);
        chars[23] = (char) (chars[3] ^ 0x59);
        chars[8] = (char) (chars[3] ^ 0x4f);
        chars[19] = (char) (chars[23] ^ 5);
        chars[30] = (char) (chars[8] ^ 0x31);
        chars[4] = (char) (chars[23] ^ 0x16);
        chars[26] = (char) (chars[30] ^ 0x3b);
        chars[14] = (char) (chars[30] ^ 0x39);
        chars[7] = (char) (chars[19] ^ 2);
        chars[6] = (char) (chars[8] ^ 8);
        chars[28] = (char) (chars[6] ^ 0x28);
        chars[2] = (char) (chars[30] ^ 0x3d);
        chars[21] = (char) (chars[14] ^ 4);
        chars[18] = (char) (chars[26] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 9);
        chars[33] = (char) (chars[28] ^ 0);
        chars[24] = (char) (chars[4] ^ 0xe);
        chars[10] = (char) (chars[18] ^ 0x48);
        chars[25] = (char) (chars[14] ^ 0x1b);
        chars[31] = (char) (chars[28] ^ 0x1e);
        chars[5] = (char) (chars[33] ^ 0x2d);
        chars[1] = (char) (chars[26] ^ 4);
        chars[20] = (char) (chars[3] ^ 0x4f);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[32] = (char) (chars[30] ^ 0x14);
        chars[17] = (char) (chars[32] ^ 0x6a);
        chars[13] = (char) (chars[21] ^ 0xf);
        chars[34] = (char) (chars[8] ^ 0x35);
        chars[27] = (char) (chars[18] ^ 0x48);
        chars[22] = (char) (chars[3] ^ 0x4b);
        chars[35] = (char) (chars[22] ^ 0x24);
        chars[15] = (char) (chars[27] ^ 0x42);
        chars[11] = (char) (chars[33] ^ 0x2c);
        chars[16] = (char) (chars[33] ^ 0x24);
        chars[12] = (char) (chars[10] ^ 0x41);
        chars[29] = (char) (chars[14] ^ 0x39);
        return chars;
    }
    /**
     * Builds the 43-char string for the activity-resume action, seeded at index 1. Slots 2 and 21
     * are both index 1 XOR 2, and 10 and 17 are both index 42 XOR 0x6b, so each pair always
     * matches.
     */
    private char[] xorDecode5(int check){
        char[] chars = new char[43];
        chars[1] = (char) (0xffffc970 ^ check);
        chars[2] = (char) (chars[1] ^ 2);
        chars[42] = (char) (chars[2] ^ 0x28);
        chars[21] = (char) (chars[1] ^ 2);
        chars[10] = (char) (chars[42] ^ 0x6b);
        chars[19] = (char) (chars[1] ^ 0x1d);
        chars[13] = (char) (chars[19] ^ 0x10);
        chars[41] = (char) (chars[19] ^ 0x3f);
        chars[22] = (char) (chars[41] ^ 0x28);
        chars[20] = (char) (chars[13] ^ 3);
        chars[35] = (char) (chars[2] ^ 0x34);
        chars[8] = (char) (chars[35] ^ 0x38);
        chars[30] = (char) (chars[19] ^ 0x26);
        chars[34] = (char) (chars[8] ^ 0x35);
        chars[17] = (char) (chars[42] ^ 0x6b);
        chars[5] = (char) (chars[30] ^ 0x38);
        chars[6] = (char) (chars[30] ^ 0x3d);
        chars[31] = (char) (chars[5] ^ 0x25);
        chars[25] = (char) (chars[42] ^ 0x37);
        chars[23] = (char) (chars[20] ^ 0x16);
        chars[9] = (char) (chars[20] ^ 0x18);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[39] = (char) (chars[9] ^ 0x2a);
        chars[37] = (char) (chars[8] ^ 0x33);
        chars[4] = (char) (chars[39] ^ 0x32);
        chars[38] = (char) (chars[17] ^ 0x6b);
        chars[33] = (char) (chars[23] ^ 0x3e);
        chars[3] = (char) (chars[6] ^ 0x47);
        chars[7] = (char) (chars[6] ^ 0x19);
        chars[14] = (char) (chars[30] ^ 0x3d);
        chars[40] = (char) (chars[6] ^ 0x3c);
        chars[18] = (char) (chars[13] ^ 4);
        chars[29] = (char) (chars[5] ^ 0x2f);
        chars[27] = (char) (chars[21] ^ 0x43);
        chars[11] = (char) (chars[20] ^ 0xc);
        chars[12] = (char) (chars[10] ^ 0x41);
        chars[28] = (char) (chars[40] ^ 0x14);
        chars[0] = (char) (chars[18] ^ 5);
        chars[26] = (char) (chars[17] ^ 0x45);
        chars[32] = (char) (chars[5] ^ 0x3a);
        chars[15] = (char) (chars[18] ^ 0xa);
        chars[24] = (char) (chars[25] ^ 0x1d);
        chars[36] = (char) (chars[13] ^ 0x3d);
        return chars;
    }
    /**
     * Builds the 41-char key for the appId extra, seeded at index 36. Slots 10 and 27 share the
     * expression index 26 XOR 0x45, and index 14 copies index 6 through XOR 0.
     */
    private char[] xorDecode6(int check){
        char[] chars = new char[41];
        chars[36] = (char) (0x4d3f ^ check);
        chars[26] = (char) (chars[36] ^ 0x34);
        chars[11] = (char) (chars[26] ^ 6);
        chars[35] = (char) (chars[11] ^ 0x34);
        chars[17] = (char) (chars[36] ^ 0x71);
        chars[5] = (char) (chars[26] ^ 7);
        chars[10] = (char) (chars[26] ^ 0x45);
        chars[19] = (char) (chars[11] ^ 0x1f);
        chars[24] = (char) (chars[36] ^ 0x30);
        chars[23] = (char) (chars[19] ^ 5);
        chars[30] = (char) (chars[19] ^ 0x26);
        chars[2] = (char) (chars[35] ^ 0x34);
        chars[37] = (char) (chars[19] ^ 0x36);
        chars[12] = (char) (chars[10] ^ 0x41);
        chars[20] = (char) (chars[12] ^ 0xe);
        chars[1] = (char) (chars[20] ^ 0xe);
        chars[40] = (char) (chars[24] ^ 0x2e);
        chars[21] = (char) (chars[20] ^ 0xc);
        chars[27] = (char) (chars[26] ^ 0x45);
        chars[39] = (char) (chars[36] ^ 0xb);
        chars[38] = (char) (chars[35] ^ 0x18);
        chars[28] = (char) (chars[39] ^ 0x15);
        chars[9] = (char) (chars[39] ^ 0x2d);
        chars[31] = (char) (chars[36] ^ 0x16);
        chars[18] = (char) (chars[19] ^ 0x14);
        chars[32] = (char) (chars[39] ^ 2);
        chars[6] = (char) (chars[26] ^ 2);
        chars[33] = (char) (chars[10] ^ 0x67);
        chars[4] = (char) (chars[40] ^ 0x20);
        chars[3] = (char) (chars[37] ^ 0x6a);
        chars[13] = (char) (chars[23] ^ 0x15);
        chars[15] = (char) (chars[30] ^ 0x38);
        chars[0] = (char) (chars[4] ^ 2);
        chars[22] = (char) (chars[13] ^ 7);
        chars[34] = (char) (chars[1] ^ 0x3b);
        chars[8] = (char) (chars[17] ^ 0x4f);
        chars[25] = (char) (chars[34] ^ 0x26);
        chars[16] = (char) (chars[32] ^ 0x33);
        chars[14] = (char) (chars[6] ^ 0);
        chars[29] = (char) (chars[23] ^ 0x34);
        chars[7] = (char) (chars[32] ^ 0x26);
        return chars;
    }
    /**
     * Builds the 48-char string for the action routed to onActivityAllStopped, seeded at index 20.
     * Index 4 copies the seed char through XOR 0, and index 44 copies index 45 the same way.
     */
    private char[] xorDecode7(int check){
        char[] chars = new char[48];
        chars[20] = (char) (0x183c ^ check);
        chars[4] = (char) (chars[20] ^ 0);
        chars[29] = (char) (chars[4] ^ 0x22);
        chars[2] = (char) (chars[4] ^ 0xc);
        chars[32] = (char) (chars[20] ^ 0x37);
        chars[13] = (char) (chars[2] ^ 0xf);
        chars[27] = (char) (chars[20] ^ 0x4f);
        chars[5] = (char) (chars[29] ^ 0x2f);
        chars[9] = (char) (chars[2] ^ 0x14);
        chars[38] = (char) (chars[4] ^ 0x2d);
        chars[35] = (char) (chars[32] ^ 0xf);
        chars[15] = (char) (chars[2] ^ 1);
        chars[14] = (char) (chars[32] ^ 0x3f);
        chars[47] = (char) (chars[4] ^ 0x25);
        chars[26] = (char) (chars[35] ^ 0x32);
        chars[43] = (char) (chars[35] ^ 0x16);
        chars[21] = (char) (chars[13] ^ 0xf);
        chars[37] = (char) (chars[43] ^ 0xe);
        chars[1] = (char) (chars[27] ^ 0x41);
        chars[34] = (char) (chars[15] ^ 0x38);
        chars[24] = (char) (chars[43] ^ 0x20);
        chars[6] = (char) (chars[20] ^ 8);
        chars[42] = (char) (chars[5] ^ 0x38);
        chars[39] = (char) (chars[42] ^ 0x18);
        chars[40] = (char) (chars[14] ^ 0x36);
        chars[12] = (char) (chars[34] ^ 0x3b);
        chars[46] = (char) (chars[4] ^ 0x24);
        chars[36] = (char) (chars[35] ^ 6);
        chars[0] = (char) (chars[26] ^ 8);
        chars[22] = (char) (chars[24] ^ 0xa);
        chars[25] = (char) (chars[40] ^ 0x2d);
        chars[18] = (char) (chars[35] ^ 0x3f);
        chars[11] = (char) (chars[15] ^ 1);
        chars[45] = (char) (chars[42] ^ 4);
        chars[16] = (char) (chars[42] ^ 0x31);
        chars[10] = (char) (chars[40] ^ 0x71);
        chars[31] = (char) (chars[9] ^ 0x30);
        chars[3] = (char) (chars[13] ^ 0x4c);
        chars[17] = (char) (chars[45] ^ 0x7e);
        chars[8] = (char) (chars[17] ^ 0x4f);
        chars[30] = (char) (chars[36] ^ 0xb);
        chars[7] = (char) (chars[36] ^ 0x2f);
        chars[41] = (char) (chars[4] ^ 0x32);
        chars[33] = (char) (chars[3] ^ 0x67);
        chars[44] = (char) (chars[45] ^ 0);
        chars[23] = (char) (chars[8] ^ 0x16);
        chars[19] = (char) (chars[40] ^ 0x2d);
        chars[28] = (char) (chars[29] ^ 2);
        return chars;
    }
    /**
     * Builds the 39-char key for the app-launch boolean extra, seeded at index 11. Slots 32 and 28
     * are both index 11 XOR 0x24, and indexes 1 and 17 copy indexes 24 and 3 through XOR 0.
     */
    private char[] xorDecode8(int check){
        char[] chars = new char[39];
        chars[11] = (char) (0x2efc ^ check);
        chars[32] = (char) (chars[11] ^ 0x24);
        chars[26] = (char) (chars[32] ^ 0x22);
        chars[15] = (char) (chars[11] ^ 1);
        chars[30] = (char) (chars[11] ^ 0x32);
        chars[34] = (char) (chars[30] ^ 6);
        chars[24] = (char) (chars[11] ^ 2);
        chars[25] = (char) (chars[24] ^ 0x1d);
        chars[0] = (char) (chars[25] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[28] = (char) (chars[11] ^ 0x24);
        chars[36] = (char) (chars[26] ^ 0x2a);
        chars[22] = (char) (chars[32] ^ 0x2c);
        chars[4] = (char) (chars[30] ^ 0x3e);
        chars[9] = (char) (chars[0] ^ 0x1a);
        chars[12] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[9] ^ 0x18);
        chars[20] = (char) (chars[36] ^ 0x20);
        chars[37] = (char) (chars[25] ^ 0x22);
        chars[17] = (char) (chars[3] ^ 0);
        chars[16] = (char) (chars[3] ^ 0x4b);
        chars[5] = (char) (chars[20] ^ 0xd);
        chars[29] = (char) (chars[20] ^ 0x32);
        chars[1] = (char) (chars[24] ^ 0);
        chars[14] = (char) (chars[5] ^ 5);
        chars[18] = (char) (chars[20] ^ 7);
        chars[6] = (char) (chars[4] ^ 8);
        chars[13] = (char) (chars[32] ^ 0x2b);
        chars[27] = (char) (chars[5] ^ 0x42);
        chars[21] = (char) (chars[22] ^ 8);
        chars[31] = (char) (chars[13] ^ 0x36);
        chars[19] = (char) (chars[1] ^ 0x1d);
        chars[33] = (char) (chars[18] ^ 0x28);
        chars[23] = (char) (chars[37] ^ 0x27);
        chars[35] = (char) (chars[32] ^ 0x16);
        chars[7] = (char) (chars[31] ^ 0x24);
        chars[10] = (char) (chars[11] ^ 0x43);
        chars[2] = (char) (chars[31] ^ 0x39);
        chars[38] = (char) (chars[22] ^ 0x35);
        return chars;
    }
}
