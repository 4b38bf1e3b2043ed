/*
 * Opens a page named by a schema taken from a follow action's extras and reacts to the result that
 * page reports back through a local broadcast. run first looks up the schema, then registers a
 * receiver on the application's LocalBroadcastManager, and only then calls JumpUtil, so the
 * listener is in place before the opened page can answer. On its first delivery the receiver
 * unregisters itself, reads two boolean extras and one string extra from the intent, and passes
 * one or two trigger names to DefaultActionProcessor.runTriggerActions. Every lookup key, trigger
 * name and log text is assembled at run time from char arrays, and decodeChars supplies the
 * broadcast action the filter matches.
 */
package com.alipay.mobile.beehive.rpc.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.beehive.rpc.RpcUiProcessor;
import com.alipay.mobile.beehive.rpc.model.FollowAction;
import com.alipay.mobile.beehive.util.DebugUtil;
import com.alipay.mobile.beehive.util.JumpUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;

/**
 * Holds no fields, so a call to run shares nothing with earlier calls; each call creates and
 * registers its own receiver, which captures that call's processors and follow action.
 */
public class CertifyHandler {

    /**
     * followAction must be non-null because its extInfo is read at once. The method returns
     * without registering anything or jumping when extInfo is null or the schema is missing or
     * empty.
     */
    public static void run(final DefaultActionProcessor actionProcessor, final RpcUiProcessor uiProcessor, final FollowAction followAction) {
        Map<String, String> extInfo = followAction.extInfo;
        if (extInfo == null) {
            return;
        }
        // The extInfo key is assembled one char at a time: index 2 comes from a constant XOR, and
        // each other slot is derived from it or from a slot filled before it, so the fill order
        // matters. intern() returns the pooled instance of the built string.
        char[] keyChars = new char[6];
        keyChars[2] = (char) (0x5cfb ^ 0x5c93);
        keyChars[5] = (char) (keyChars[2] ^ 9);
        keyChars[4] = (char) (keyChars[2] ^ 5);
        keyChars[0] = (char) (keyChars[2] ^ 0x1b);
        keyChars[1] = (char) (keyChars[5] ^ 2);
        keyChars[3] = (char) (keyChars[2] ^ 0xd);
        // Map.get yields null for an absent key, and TextUtils.isEmpty treats null and "" alike,
        // so both cases end the method here.
        final String schema = extInfo.get(new String(keyChars).intern());
        if (TextUtils.isEmpty(schema)) {
            return;
        }
        // Listen for the result broadcast, then open the schema; the result triggers the matching follow actions
        IntentFilter intentFilter = new IntentFilter(new String(decodeChars(-110 - 1948020036 ^ 0x9edcec00)).intern());
        // The anonymous receiver closes over the three final parameters. It is the only place the
        // result of the schema jump is handled.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // The analytics hook is told about the delivery before any other work, so it is
                // recorded even when a later branch returns early.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The log tag and the 28-char message below are built the same way as the keys,
                // each slot derived by XOR from a slot set earlier.
                char[] tagChars = new char[9];
                tagChars[1] = (char) (0xffffb68c ^ 0xffffb6fc);
                tagChars[4] = (char) (tagChars[1] ^ 5);
                tagChars[6] = (char) (tagChars[1] ^ 0x1e);
                tagChars[3] = (char) (tagChars[1] ^ 0x22);
                tagChars[8] = (char) (tagChars[1] ^ 2);
                tagChars[2] = (char) (tagChars[1] ^ 0x13);
                tagChars[0] = (char) (tagChars[6] ^ 0x3c);
                tagChars[5] = (char) (tagChars[3] ^ 0x3c);
                tagChars[7] = (char) (tagChars[8] ^ 0x17);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[28];
                messageChars[7] = (char) (0xffffce94 ^ 0xffffceb4);
                messageChars[26] = (char) (messageChars[7] ^ 0x44);
                messageChars[0] = (char) (messageChars[26] ^ 7);
                messageChars[17] = (char) (messageChars[7] ^ 0x54);
                messageChars[10] = (char) (messageChars[26] ^ 0xb);
                messageChars[23] = (char) (messageChars[0] ^ 0xa);
                messageChars[3] = (char) (messageChars[0] ^ 0x17);
                messageChars[14] = (char) (messageChars[0] ^ 0);
                messageChars[24] = (char) (messageChars[0] ^ 0x15);
                messageChars[9] = (char) (messageChars[7] ^ 0x52);
                messageChars[2] = (char) (messageChars[26] ^ 0x16);
                messageChars[11] = (char) (messageChars[10] ^ 0xe);
                messageChars[16] = (char) (messageChars[3] ^ 7);
                messageChars[18] = (char) (messageChars[10] ^ 0x4f);
                messageChars[22] = (char) (messageChars[23] ^ 0xc);
                messageChars[8] = (char) (messageChars[10] ^ 0xd);
                messageChars[21] = (char) (messageChars[18] ^ 0x43);
                messageChars[25] = (char) (messageChars[0] ^ 6);
                messageChars[6] = (char) (messageChars[10] ^ 0x16);
                messageChars[15] = (char) (messageChars[24] ^ 0x17);
                messageChars[1] = (char) (messageChars[26] ^ 1);
                messageChars[5] = (char) (messageChars[18] ^ 0x46);
                messageChars[4] = (char) (messageChars[14] ^ 0xa);
                messageChars[19] = (char) (messageChars[23] ^ 0x1b);
                messageChars[20] = (char) (messageChars[26] ^ 1);
                messageChars[27] = (char) (messageChars[5] ^ 0x5b);
                messageChars[13] = (char) (messageChars[10] ^ 0x4f);
                messageChars[12] = (char) (messageChars[23] ^ 0xd);
                // Every delivery is logged before branching. The receiver then unregisters itself,
                // so later broadcasts with this action don't reach it and one run yields a single
                // round of triggers.
                DebugUtil.log(tag, new String(messageChars).intern());

                //注销广播
                LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).unregisterReceiver(this);

                // The flag checks below read straight from this bundle with no null check, so the
                // sender is expected to attach extras to the intent.
                Bundle bundle = intent.getExtras();
                char[] firstFlagChars = new char[17];
                firstFlagChars[10] = (char) (0xffff87c8 ^ 0xffff87a1);
                firstFlagChars[8] = (char) (firstFlagChars[10] ^ 0x1a);
                firstFlagChars[4] = (char) (firstFlagChars[8] ^ 0x1c);
                firstFlagChars[0] = (char) (firstFlagChars[8] ^ 0x1a);
                firstFlagChars[12] = (char) (firstFlagChars[10] ^ 0);
                firstFlagChars[7] = (char) (firstFlagChars[8] ^ 0);
                firstFlagChars[13] = (char) (firstFlagChars[8] ^ 0);
                firstFlagChars[6] = (char) (firstFlagChars[13] ^ 0x16);
                firstFlagChars[9] = (char) (firstFlagChars[13] ^ 0x35);
                firstFlagChars[2] = (char) (firstFlagChars[6] ^ 0x35);
                firstFlagChars[11] = (char) (firstFlagChars[6] ^ 0xb);
                firstFlagChars[14] = (char) (firstFlagChars[0] ^ 1);
                firstFlagChars[3] = (char) (firstFlagChars[4] ^ 0x1d);
                firstFlagChars[5] = (char) (firstFlagChars[13] ^ 0x10);
                firstFlagChars[1] = (char) (firstFlagChars[2] ^ 0x23);
                firstFlagChars[16] = (char) (firstFlagChars[6] ^ 1);
                firstFlagChars[15] = (char) (firstFlagChars[3] ^ 0x17);
                // Bundle.getBoolean returns false for an absent key, so a missing first flag takes
                // this branch as well. It runs one trigger name and returns, and the second flag
                // and the string extra are never read.
                if (!bundle.getBoolean(new String(firstFlagChars).intern())) {
                    char[] triggerChars = new char[6];
                    triggerChars[2] = (char) (0x6a1a ^ 0x6a74);
                    triggerChars[5] = (char) (triggerChars[2] ^ 2);
                    triggerChars[4] = (char) (triggerChars[2] ^ 0xb);
                    triggerChars[3] = (char) (triggerChars[4] ^ 6);
                    triggerChars[0] = (char) (triggerChars[3] ^ 0);
                    triggerChars[1] = (char) (triggerChars[2] ^ 0xf);
                    actionProcessor.runTriggerActions(uiProcessor, followAction, new String(triggerChars).intern());
                    return;
                }
                // With the first flag true, the second flag picks exactly one of two trigger
                // names. Either way, execution goes on to the string check below, so that check
                // can add a second trigger.
                char[] secondFlagChars = new char[11];
                secondFlagChars[0] = (char) (0x4828 ^ 0x4841);
                secondFlagChars[4] = (char) (secondFlagChars[0] ^ 0x1b);
                secondFlagChars[1] = (char) (secondFlagChars[0] ^ 0x1a);
                secondFlagChars[8] = (char) (secondFlagChars[4] ^ 0x1b);
                secondFlagChars[2] = (char) (secondFlagChars[1] ^ 0x30);
                secondFlagChars[6] = (char) (secondFlagChars[4] ^ 0x1b);
                secondFlagChars[9] = (char) (secondFlagChars[6] ^ 0xc);
                secondFlagChars[10] = (char) (secondFlagChars[9] ^ 1);
                secondFlagChars[3] = (char) (secondFlagChars[9] ^ 0);
                secondFlagChars[5] = (char) (secondFlagChars[0] ^ 0x1d);
                secondFlagChars[7] = (char) (secondFlagChars[1] ^ 0x15);
                // An absent second flag also reads as false and selects the else branch.
                if (bundle.getBoolean(new String(secondFlagChars).intern())) {
                    char[] triggerChars = new char[14];
                    triggerChars[0] = (char) (0x674a ^ 0x6729);
                    triggerChars[11] = (char) (triggerChars[0] ^ 6);
                    triggerChars[9] = (char) (triggerChars[11] ^ 6);
                    triggerChars[13] = (char) (triggerChars[11] ^ 0x16);
                    triggerChars[4] = (char) (triggerChars[11] ^ 0xc);
                    triggerChars[3] = (char) (triggerChars[11] ^ 0x11);
                    triggerChars[12] = (char) (triggerChars[9] ^ 0x10);
                    triggerChars[2] = (char) (triggerChars[13] ^ 1);
                    triggerChars[1] = (char) (triggerChars[11] ^ 0);
                    triggerChars[8] = (char) (triggerChars[9] ^ 0x16);
                    triggerChars[6] = (char) (triggerChars[13] ^ 0xa);
                    triggerChars[7] = (char) (triggerChars[3] ^ 0x27);
                    triggerChars[5] = (char) (triggerChars[1] ^ 3);
                    triggerChars[10] = (char) (triggerChars[6] ^ 0x1a);
                    actionProcessor.runTriggerActions(uiProcessor, followAction, new String(triggerChars).intern());
                } else {
                    char[] triggerChars = new char[11];
                    triggerChars[9] = (char) (0xffffe3d7 ^ 0xffffe3be);
                    triggerChars[4] = (char) (triggerChars[9] ^ 0);
                    triggerChars[8] = (char) (triggerChars[4] ^ 8);
                    triggerChars[7] = (char) (triggerChars[8] ^ 0x27);
                    triggerChars[6] = (char) (triggerChars[7] ^ 0x3f);
                    triggerChars[0] = (char) (triggerChars[7] ^ 0x25);
                    triggerChars[5] = (char) (triggerChars[7] ^ 0x20);
                    triggerChars[10] = (char) (triggerChars[6] ^ 0x15);
                    triggerChars[3] = (char) (triggerChars[8] ^ 0x15);
                    triggerChars[1] = (char) (triggerChars[7] ^ 0x23);
                    triggerChars[2] = (char) (triggerChars[5] ^ 0x14);
                    actionProcessor.runTriggerActions(uiProcessor, followAction, new String(triggerChars).intern());
                }
                // The string extra is read with getString, which yields null when the key is
                // absent. The three constants it is compared with have 8, 13 and 17 chars, so null
                // matches none of them, and a missing value ends the method after the single flag
                // trigger.
                char[] typeKeyChars = new char[11];
                typeKeyChars[9] = (char) (0xffffc92b ^ 0xffffc94e);
                typeKeyChars[2] = (char) (typeKeyChars[9] ^ 0x37);
                typeKeyChars[3] = (char) (typeKeyChars[9] ^ 0);
                typeKeyChars[0] = (char) (typeKeyChars[3] ^ 0xc);
                typeKeyChars[8] = (char) (typeKeyChars[3] ^ 8);
                typeKeyChars[5] = (char) (typeKeyChars[0] ^ 5);
                typeKeyChars[1] = (char) (typeKeyChars[0] ^ 0x1a);
                typeKeyChars[6] = (char) (typeKeyChars[0] ^ 0x27);
                typeKeyChars[10] = (char) (typeKeyChars[0] ^ 0xd);
                typeKeyChars[4] = (char) (typeKeyChars[2] ^ 0x33);
                typeKeyChars[7] = (char) (typeKeyChars[8] ^ 0xc);
                String value = bundle.getString(new String(typeKeyChars).intern());
                char[] firstValueChars = new char[8];
                firstValueChars[5] = (char) (0x3e52 ^ 0x3e13);
                firstValueChars[6] = (char) (firstValueChars[5] ^ 0xc);
                firstValueChars[0] = (char) (firstValueChars[5] ^ 0x13);
                firstValueChars[7] = (char) (firstValueChars[5] ^ 4);
                firstValueChars[2] = (char) (firstValueChars[7] ^ 4);
                firstValueChars[1] = (char) (firstValueChars[6] ^ 8);
                firstValueChars[4] = (char) (firstValueChars[0] ^ 0x1c);
                firstValueChars[3] = (char) (firstValueChars[6] ^ 1);
                // A match on the first constant runs its own trigger and returns, so the shared
                // trigger at the end is skipped. Example: first flag true, second flag false,
                // value equal to this constant gives two calls, the else-branch trigger and then
                // this one.
                if (TextUtils.equals(value, new String(firstValueChars).intern())) {
                    char[] triggerChars = new char[15];
                    triggerChars[11] = (char) (0x5659 ^ 0x563a);
                    triggerChars[7] = (char) (triggerChars[11] ^ 6);
                    triggerChars[8] = (char) (triggerChars[7] ^ 0x36);
                    triggerChars[2] = (char) (triggerChars[8] ^ 0x32);
                    triggerChars[6] = (char) (triggerChars[7] ^ 8);
                    triggerChars[14] = (char) (triggerChars[8] ^ 0x20);
                    triggerChars[12] = (char) (triggerChars[7] ^ 0);
                    triggerChars[9] = (char) (triggerChars[14] ^ 6);
                    triggerChars[4] = (char) (triggerChars[2] ^ 0xf);
                    triggerChars[3] = (char) (triggerChars[8] ^ 0x3f);
                    triggerChars[1] = (char) (triggerChars[12] ^ 0);
                    triggerChars[0] = (char) (triggerChars[4] ^ 0x1c);
                    triggerChars[5] = (char) (triggerChars[7] ^ 4);
                    triggerChars[13] = (char) (triggerChars[7] ^ 0x16);
                    triggerChars[10] = (char) (triggerChars[11] ^ 0);
                    actionProcessor.runTriggerActions(uiProcessor, followAction, new String(triggerChars).intern());
                    return;
                }
                // Two other values lead to the same final trigger: the second constant is tested
                // here and the third inside the branch.
                char[] secondValueChars = new char[13];
                secondValueChars[3] = (char) (0x5418 ^ 0x5447);
                secondValueChars[1] = (char) (secondValueChars[3] ^ 0x10);
                secondValueChars[4] = (char) (secondValueChars[1] ^ 0x1d);
                secondValueChars[0] = (char) (secondValueChars[4] ^ 0x1c);
                secondValueChars[10] = (char) (secondValueChars[3] ^ 0x12);
                secondValueChars[9] = (char) (secondValueChars[0] ^ 0xf);
                secondValueChars[8] = (char) (secondValueChars[4] ^ 0x1c);
                secondValueChars[11] = (char) (secondValueChars[8] ^ 0xb);
                secondValueChars[5] = (char) (secondValueChars[1] ^ 0xa);
                secondValueChars[2] = (char) (secondValueChars[11] ^ 0x11);
                secondValueChars[6] = (char) (secondValueChars[1] ^ 0xe);
                secondValueChars[7] = (char) (secondValueChars[9] ^ 0xd);
                secondValueChars[12] = (char) (secondValueChars[2] ^ 0x10);
                // Entered only when the value isn't the second constant. If it also isn't the
                // third, the method returns, and only the flag trigger has run.
                if (!TextUtils.equals(value, new String(secondValueChars).intern())) {
                    char[] thirdValueChars = new char[17];
                    thirdValueChars[16] = (char) (0x7244 ^ 0x7200);
                    thirdValueChars[15] = (char) (thirdValueChars[16] ^ 1);
                    thirdValueChars[5] = (char) (thirdValueChars[16] ^ 5);
                    thirdValueChars[1] = (char) (thirdValueChars[5] ^ 4);
                    thirdValueChars[8] = (char) (thirdValueChars[15] ^ 0x1a);
                    thirdValueChars[3] = (char) (thirdValueChars[15] ^ 9);
                    thirdValueChars[7] = (char) (thirdValueChars[15] ^ 0);
                    thirdValueChars[6] = (char) (thirdValueChars[1] ^ 8);
                    thirdValueChars[4] = (char) (thirdValueChars[5] ^ 0xf);
                    thirdValueChars[13] = (char) (thirdValueChars[6] ^ 8);
                    thirdValueChars[12] = (char) (thirdValueChars[1] ^ 6);
                    thirdValueChars[2] = (char) (thirdValueChars[16] ^ 5);
                    thirdValueChars[11] = (char) (thirdValueChars[2] ^ 0xf);
                    thirdValueChars[0] = (char) (thirdValueChars[13] ^ 0x17);
                    thirdValueChars[14] = (char) (thirdValueChars[11] ^ 2);
                    thirdValueChars[9] = (char) (thirdValueChars[12] ^ 0);
                    thirdValueChars[10] = (char) (thirdValueChars[14] ^ 0xd);
                    // Example: a value equal to the third constant fails the test above, passes
                    // this one, skips the return and reaches the shared trigger. Any value outside
                    // the three constants returns here.
                    if (!TextUtils.equals(value, new String(thirdValueChars).intern())) {
                        return;
                    }
                }
                // Reached only when the value equals the second or third constant. This makes the
                // most runTriggerActions calls per delivery two: one from the flag branch and one
                // from the value check.
                char[] triggerChars = new char[12];
                triggerChars[10] = (char) (0x4208 ^ 0x4261);
                triggerChars[1] = (char) (triggerChars[10] ^ 0xc);
                triggerChars[11] = (char) (triggerChars[1] ^ 9);
                triggerChars[3] = (char) (triggerChars[1] ^ 9);
                triggerChars[8] = (char) (triggerChars[11] ^ 0x2a);
                triggerChars[6] = (char) (triggerChars[1] ^ 8);
                triggerChars[9] = (char) (triggerChars[11] ^ 0xd);
                triggerChars[2] = (char) (triggerChars[8] ^ 0x27);
                triggerChars[7] = (char) (triggerChars[8] ^ 0x23);
                triggerChars[0] = (char) (triggerChars[3] ^ 0x1e);
                triggerChars[5] = (char) (triggerChars[1] ^ 4);
                triggerChars[4] = (char) (triggerChars[11] ^ 2);
                actionProcessor.runTriggerActions(uiProcessor, followAction, new String(triggerChars).intern());
            }
        };

        //注册广播
        LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).registerReceiver(receiver, intentFilter);
        // The jump comes after registration so a result broadcast sent by the opened page finds
        // the receiver. If no broadcast with this action ever arrives, the receiver stays
        // registered, because it unregisters only inside onReceive.
        JumpUtil.processSchema(schema);
    }


    /**
     * Builds the 33-char action string for the filter from one int. Slot 12 is the argument XOR a
     * constant, and each other slot is derived by XOR from slot 12 or from a slot filled before
     * it, so the whole result depends only on the argument and on the order of these statements.
     * Each (char) cast keeps the low 16 bits, which drops the high bits of a wide argument. A new
     * array is returned on each call, and the caller wraps it in a String and interns it.
     */
    private static char[] decodeChars(int i) {
        char[] cs = new char[33];
        cs[12] = (char) (0x7e2b ^ i);
        cs[22] = (char) (cs[12] ^ 8);
        cs[29] = (char) (cs[12] ^ 3);
        cs[25] = (char) (cs[22] ^ 8);
        cs[5] = (char) (cs[22] ^ 1);
        cs[2] = (char) (cs[12] ^ 8);
        cs[20] = (char) (cs[29] ^ 8);
        cs[15] = (char) (cs[20] ^ 0x1c);
        cs[11] = (char) (cs[15] ^ 1);
        cs[4] = (char) (cs[2] ^ 0xc);
        cs[31] = (char) (cs[22] ^ 8);
        cs[1] = (char) (cs[22] ^ 2);
        cs[28] = (char) (cs[20] ^ 7);
        cs[27] = (char) (cs[20] ^ 0x1a);
        cs[10] = (char) (cs[22] ^ 0x43);
        cs[13] = (char) (cs[28] ^ 0xa);
        cs[26] = (char) (cs[2] ^ 0x1f);
        cs[30] = (char) (cs[26] ^ 0x1b);
        cs[21] = (char) (cs[20] ^ 0xf);
        cs[23] = (char) (cs[1] ^ 0xa);
        cs[32] = (char) (cs[12] ^ 1);
        cs[3] = (char) (cs[23] ^ 0x4b);
        cs[16] = (char) (cs[30] ^ 0);
        cs[19] = (char) (cs[20] ^ 0x40);
        cs[14] = (char) (cs[19] ^ 0x5b);
        cs[18] = (char) (cs[1] ^ 0x16);
        cs[24] = (char) (cs[25] ^ 6);
        cs[6] = (char) (cs[12] ^ 0xc);
        cs[8] = (char) (cs[13] ^ 2);
        cs[7] = (char) (cs[20] ^ 0x1e);
        cs[17] = (char) (cs[16] ^ 0x1d);
        cs[0] = (char) (cs[21] ^ 2);
        cs[9] = (char) (cs[4] ^ 0x18);
        return cs;
    }
}
