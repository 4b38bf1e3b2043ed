/*
 * Handles log-related intents in a separate tools process and turns each one into a call on the
 * shared LogContext from LoggerFactory. onHandleIntent compares the intent action against the
 * app's package name joined with fixed suffixes built in place, then picks one branch: upload
 * logs, replace the log strategy config, apply one or many LogContext settings, record a native
 * crash, invoke a method on a class loaded by reflection, or log an unknown action. Settings keyed
 * by name are routed through dispatchLogConfig, a first-match chain of key comparisons that calls
 * one setter per key. During an upload, values read from the extras are parked in static fields of
 * VariableStoreInToolsProcess and reset to defaults afterwards, so other code can read them only
 * while the upload call runs. The lifecycle callbacks onLowMemory and onDestroy call
 * TianyanLoggingStatus first, and onDestroy flushes logs before tearing the service down.
 */
package com.alipay.mobile.common.logging.process;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.common.logging.util.ToolThreadUtils;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;
import com.alipay.tianyan.mobilesdk.coco.OreoServiceUnlimitedIntentService;

import java.lang.reflect.Method;

/**
 * Every string this service compares or logs is rebuilt at run time from a char array filled by
 * XOR chains, so no key, action suffix or tag shows up as a literal in the source.
 */
public class LogServiceInToolsProcess extends OreoServiceUnlimitedIntentService {
    /**
     * The no-argument constructor lets the platform create the service; the name is computed once
     * per instance and passed straight to the superclass.
     */
    public LogServiceInToolsProcess() {
        super(serviceName());
    }

    // Builds the worker name handed to the intent service.
    private static String serviceName() {
        // Only cs[13] starts from a constant; every other slot is XORed from a slot set earlier,
        // so the order of these assignments matters and moving a line above the slot it reads
        // would give a different name.
        char[] cs = new char[17];
        cs[13] = (char) (0xb65 ^ 0xb0a);
        cs[2] = (char) (cs[13] ^ 8);
        cs[5] = (char) (cs[2] ^ 0x15);
        cs[15] = (char) (cs[2] ^ 0xb);
        cs[0] = (char) (cs[15] ^ 0x20);
        cs[4] = (char) (cs[0] ^ 0x29);
        cs[14] = (char) (cs[4] ^ 0xa);
        cs[1] = (char) (cs[13] ^ 0);
        cs[7] = (char) (cs[13] ^ 6);
        cs[3] = (char) (cs[2] ^ 0x34);
        cs[16] = (char) (cs[7] ^ 0x1a);
        cs[9] = (char) (cs[7] ^ 0xc);
        cs[12] = (char) (cs[13] ^ 0x3b);
        cs[6] = (char) (cs[2] ^ 0x11);
        cs[11] = (char) (cs[6] ^ 0x18);
        cs[10] = (char) (cs[13] ^ 0x26);
        cs[8] = (char) (cs[16] ^ 0x10);
        // Interning gives one shared String instance for equal contents, so every instance of this
        // service passes the same object to the superclass.
        return new String(cs).intern();
    }

    /**
     * Does all the work for a single intent: check the guards, work out which action it carries,
     * run exactly one branch for it, and stop the tool thread at the end of the method.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Starts the ToolThreadUtils helper for the application context before any branch runs;
        // the end() call in the finally block at the bottom of this method is its counterpart and
        // runs on every exit path.
        ToolThreadUtils.getInstance(LoggerFactory.getLogContext().getApplicationContext()).start(true);
        try {
        // Called at the start of every entry point of this service (here, onLowMemory and
        // onDestroy), before any other work.
        TianyanLoggingStatus.acceptTimeTicksMadly();
        // A null intent carries no action, so nothing further can be dispatched.
        if (null == intent) return;
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Both an action and an extras bundle are required because every branch reads its
        // arguments from the extras; an empty action string is rejected the same way as a null
        // one.
        if (TextUtils.isEmpty(action) || null == extras) return;
        char[] cs = new char[8];
        cs[5] = (char) (0xffff93b5 ^ 0xffff93db);
        cs[3] = (char) (cs[5] ^ 7);
        cs[7] = (char) (cs[5] ^ 0x4e);
        cs[0] = (char) (cs[3] ^ 8);
        cs[2] = (char) (cs[7] ^ 0x54);
        cs[4] = (char) (cs[0] ^ 0xe);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[6] = (char) (cs[7] ^ 0x1a);
        new String(cs).intern().concat(String.valueOf(action));
        // Builds the suffix that, joined to the package name, identifies an upload request.
        char[] cs1 = new char[30];
        cs1[13] = (char) (0x4b99 ^ 0x4bf6);
        cs1[0] = (char) (cs1[13] ^ 0x41);
        cs1[18] = (char) (cs1[13] ^ 3);
        cs1[5] = (char) (cs1[18] ^ 0x18);
        cs1[11] = (char) (cs1[5] ^ 0);
        cs1[27] = (char) (cs1[0] ^ 0x42);
        cs1[22] = (char) (cs1[13] ^ 0x41);
        cs1[17] = (char) (cs1[0] ^ 0x5e);
        cs1[29] = (char) (cs1[13] ^ 8);
        cs1[1] = (char) (cs1[13] ^ 2);
        cs1[6] = (char) (cs1[18] ^ 3);
        cs1[24] = (char) (cs1[6] ^ 0xb);
        cs1[20] = (char) (cs1[18] ^ 0xd);
        cs1[8] = (char) (cs1[5] ^ 0x5a);
        cs1[19] = (char) (cs1[0] ^ 0x41);
        cs1[3] = (char) (cs1[29] ^ 9);
        cs1[2] = (char) (cs1[8] ^ 0x41);
        cs1[10] = (char) (cs1[20] ^ 2);
        cs1[21] = (char) (cs1[10] ^ 7);
        cs1[23] = (char) (cs1[13] ^ 2);
        cs1[28] = (char) (cs1[1] ^ 2);
        cs1[15] = (char) (cs1[3] ^ 0x40);
        cs1[9] = (char) (cs1[18] ^ 0xd);
        cs1[16] = (char) (cs1[28] ^ 0x1a);
        cs1[25] = (char) (cs1[2] ^ 0xe);
        cs1[12] = (char) (cs1[2] ^ 6);
        cs1[4] = (char) (cs1[0] ^ 0x47);
        cs1[26] = (char) (cs1[16] ^ 5);
        cs1[14] = (char) (cs1[15] ^ 0x40);
        cs1[7] = (char) (cs1[4] ^ 0x1b);
        // The action has to equal the package name plus the suffix exactly; for example, with
        // package "p" and suffix "S", only "pS" matches, and a longer string such as "pS2" goes to
        // the else chain below.
        boolean isUpload = action.equals(getPackageName() + new String(cs1).intern());
        // This tag is shared by the error and info logs written by the branches of this method.
        char[] cs2 = new char[17];
        cs2[7] = (char) (0x54e2 ^ 0x548b);
        cs2[2] = (char) (cs2[7] ^ 0xe);
        cs2[6] = (char) (cs2[2] ^ 0x11);
        cs2[9] = (char) (cs2[7] ^ 0xc);
        cs2[13] = (char) (cs2[6] ^ 0x19);
        cs2[14] = (char) (cs2[13] ^ 0);
        cs2[15] = (char) (cs2[9] ^ 9);
        cs2[12] = (char) (cs2[13] ^ 0x3b);
        cs2[3] = (char) (cs2[9] ^ 0x36);
        cs2[10] = (char) (cs2[12] ^ 0x1d);
        cs2[4] = (char) (cs2[9] ^ 0);
        cs2[5] = (char) (cs2[10] ^ 0x3b);
        cs2[11] = (char) (cs2[13] ^ 1);
        cs2[1] = (char) (cs2[13] ^ 0);
        cs2[16] = (char) (cs2[11] ^ 0x1d);
        cs2[0] = (char) (cs2[6] ^ 0x3a);
        cs2[8] = (char) (cs2[13] ^ 0xc);
        String tag = new String(cs2).intern();
        // The upload path reads optional settings into static state, runs the upload, and then
        // restores that state, in that order.
        if (isUpload) {
            // The four reads are wrapped in one try so that a bad extras value cannot stop the
            // upload; a failure partway through leaves the fields already read with their new
            // values and the rest unchanged.
            try {
                char[] cs3 = new char[19];
                cs3[14] = (char) (0x34d7 ^ 0x34a5);
                cs3[5] = (char) (cs3[14] ^ 0x1b);
                cs3[7] = (char) (cs3[5] ^ 6);
                cs3[1] = (char) (cs3[5] ^ 0x1a);
                cs3[9] = (char) (cs3[5] ^ 0x2b);
                cs3[18] = (char) (cs3[1] ^ 0x17);
                cs3[11] = (char) (cs3[7] ^ 0xc);
                cs3[13] = (char) (cs3[14] ^ 0x15);
                cs3[2] = (char) (cs3[7] ^ 0x22);
                cs3[12] = (char) (cs3[5] ^ 2);
                cs3[15] = (char) (cs3[18] ^ 0xb);
                cs3[4] = (char) (cs3[18] ^ 0xa);
                cs3[6] = (char) (cs3[7] ^ 0x1b);
                cs3[3] = (char) (cs3[12] ^ 4);
                cs3[17] = (char) (cs3[3] ^ 1);
                cs3[8] = (char) (cs3[5] ^ 0x1b);
                cs3[10] = (char) (cs3[15] ^ 0xe);
                cs3[16] = (char) (cs3[4] ^ 0x1b);
                cs3[0] = (char) (cs3[8] ^ 0x1b);
                // Bundle.getBoolean returns false when the key is missing, so an intent without
                // this extra clears flagOne for the duration of the upload.
                VariableStoreInToolsProcess.flagOne = extras.getBoolean(new String(cs3).intern());
                char[] cs4 = new char[18];
                cs4[16] = (char) (0x48e1 ^ 0x488f);
                cs4[6] = (char) (cs4[16] ^ 0xd);
                cs4[14] = (char) (cs4[6] ^ 0xc);
                cs4[9] = (char) (cs4[14] ^ 0xe);
                cs4[0] = (char) (cs4[6] ^ 0xa);
                cs4[10] = (char) (cs4[16] ^ 0xd);
                cs4[5] = (char) (cs4[14] ^ 6);
                cs4[12] = (char) (cs4[14] ^ 8);
                cs4[1] = (char) (cs4[9] ^ 0x12);
                cs4[15] = (char) (cs4[10] ^ 0x16);
                cs4[17] = (char) (cs4[15] ^ 0x11);
                cs4[13] = (char) (cs4[17] ^ 0x16);
                cs4[4] = (char) (cs4[9] ^ 0x13);
                cs4[11] = (char) (cs4[14] ^ 4);
                cs4[3] = (char) (cs4[15] ^ 1);
                cs4[8] = (char) (cs4[16] ^ 0x2c);
                cs4[2] = (char) (cs4[1] ^ 0x20);
                cs4[7] = (char) (cs4[3] ^ 0);
                // Same rule as flagOne: a missing key reads as false.
                VariableStoreInToolsProcess.flagTwo = extras.getBoolean(new String(cs4).intern());
                char[] cs5 = new char[19];
                cs5[5] = (char) (0x9d8 ^ 0x9b9);
                cs5[16] = (char) (cs5[5] ^ 0x14);
                cs5[13] = (char) (cs5[16] ^ 0x12);
                cs5[9] = (char) (cs5[5] ^ 0x23);
                cs5[8] = (char) (cs5[16] ^ 0x11);
                cs5[15] = (char) (cs5[13] ^ 8);
                cs5[6] = (char) (cs5[8] ^ 0x1c);
                cs5[10] = (char) (cs5[5] ^ 0);
                cs5[17] = (char) (cs5[9] ^ 0x2c);
                cs5[11] = (char) (cs5[9] ^ 0x21);
                cs5[7] = (char) (cs5[5] ^ 4);
                cs5[0] = (char) (cs5[8] ^ 0xd);
                cs5[1] = (char) (cs5[6] ^ 0xb);
                cs5[4] = (char) (cs5[11] ^ 0xf);
                cs5[12] = (char) (cs5[7] ^ 0xe);
                cs5[2] = (char) (cs5[0] ^ 0x3b);
                cs5[3] = (char) (cs5[13] ^ 2);
                cs5[18] = (char) (cs5[11] ^ 7);
                cs5[14] = (char) (cs5[1] ^ 1);
                // A missing key reads as false here too, so all three flags are false only when
                // the sender leaves them out or sets them false.
                VariableStoreInToolsProcess.flagThree = extras.getBoolean(new String(cs5).intern());
                char[] cs6 = new char[19];
                cs6[15] = (char) (0xffffa110 ^ 0xffffa17c);
                cs6[8] = (char) (cs6[15] ^ 0x1e);
                cs6[12] = (char) (cs6[8] ^ 1);
                cs6[17] = (char) (cs6[8] ^ 0x13);
                cs6[18] = (char) (cs6[8] ^ 1);
                cs6[14] = (char) (cs6[8] ^ 0x33);
                cs6[5] = (char) (cs6[18] ^ 0x16);
                cs6[11] = (char) (cs6[14] ^ 0x24);
                cs6[2] = (char) (cs6[15] ^ 0x1a);
                cs6[4] = (char) (cs6[15] ^ 7);
                cs6[0] = (char) (cs6[15] ^ 5);
                cs6[16] = (char) (cs6[2] ^ 0x1f);
                cs6[13] = (char) (cs6[15] ^ 0x1f);
                cs6[1] = (char) (cs6[5] ^ 0xb);
                cs6[7] = (char) (cs6[17] ^ 0x31);
                cs6[6] = (char) (cs6[18] ^ 1);
                cs6[10] = (char) (cs6[18] ^ 0x10);
                cs6[9] = (char) (cs6[11] ^ 0xa);
                cs6[3] = (char) (cs6[4] ^ 4);
                // Bundle.getString returns null for a missing key, so stringValue may be null
                // while the upload runs.
                VariableStoreInToolsProcess.stringValue = extras.getString(new String(cs6).intern());
            } catch (Throwable e) {
                char[] cs3 = new char[23];
                cs3[14] = (char) (0xffffd28f ^ 0xffffd2c2);
                cs3[4] = (char) (cs3[14] ^ 2);
                cs3[2] = (char) (cs3[4] ^ 0x1b);
                cs3[16] = (char) (cs3[14] ^ 0xc);
                cs3[12] = (char) (cs3[2] ^ 0x10);
                cs3[18] = (char) (cs3[4] ^ 3);
                cs3[7] = (char) (cs3[4] ^ 0x1a);
                cs3[10] = (char) (cs3[16] ^ 0xe);
                cs3[6] = (char) (cs3[16] ^ 0x1e);
                cs3[21] = (char) (cs3[2] ^ 0x6e);
                cs3[17] = (char) (cs3[7] ^ 5);
                cs3[1] = (char) (cs3[14] ^ 0xe);
                cs3[15] = (char) (cs3[6] ^ 0x1b);
                cs3[11] = (char) (cs3[21] ^ 0x7b);
                cs3[22] = (char) (cs3[17] ^ 0x70);
                cs3[8] = (char) (cs3[1] ^ 0x13);
                cs3[5] = (char) (cs3[7] ^ 0x1b);
                cs3[13] = (char) (cs3[14] ^ 0x12);
                cs3[19] = (char) (cs3[22] ^ 0x6f);
                cs3[20] = (char) (cs3[13] ^ 0x18);
                cs3[9] = (char) (cs3[7] ^ 0x19);
                cs3[3] = (char) (cs3[12] ^ 0xd);
                cs3[0] = (char) (cs3[10] ^ 0xe);
                // The error text is a fixed prefix built in place followed by the exception's
                // toString, so the exception type and its message end up in the trace log.
                LoggerFactory.getTraceLogger().error(tag, new StringBuilder(new String(cs3).intern()).append(e.toString()).toString());
            }
            // Builds the extras key for the first upload argument.
            char[] cs3 = new char[11];
            cs3[1] = (char) (0x42cf ^ 0x42a0);
            cs3[6] = (char) (cs3[1] ^ 0xa);
            cs3[2] = (char) (cs3[1] ^ 8);
            cs3[0] = (char) (cs3[1] ^ 3);
            cs3[8] = (char) (cs3[1] ^ 0);
            cs3[4] = (char) (cs3[6] ^ 4);
            cs3[5] = (char) (cs3[6] ^ 0x11);
            cs3[3] = (char) (cs3[8] ^ 0x2c);
            cs3[9] = (char) (cs3[0] ^ 0x1e);
            cs3[7] = (char) (cs3[2] ^ 0);
            cs3[10] = (char) (cs3[1] ^ 0x16);
            // This value is null when the key is missing, and is passed to upload as it is.
            String uploadFirst = extras.getString(new String(cs3).intern());
            // Builds the extras key for the second upload argument.
            char[] cs4 = new char[9];
            cs4[5] = (char) (0x7ba0 ^ 0x7bc4);
            cs4[6] = (char) (cs4[5] ^ 0x31);
            cs4[8] = (char) (cs4[6] ^ 0x39);
            cs4[4] = (char) (cs4[6] ^ 0x34);
            cs4[3] = (char) (cs4[8] ^ 3);
            cs4[7] = (char) (cs4[5] ^ 0x16);
            cs4[1] = (char) (cs4[3] ^ 0x1f);
            cs4[2] = (char) (cs4[6] ^ 0x39);
            cs4[0] = (char) (cs4[5] ^ 0x11);
            String uploadSecond = extras.getString(new String(cs4).intern());
            // Runs the upload with both values and the full extras bundle, after the static fields
            // above have been set, so anything that reads VariableStoreInToolsProcess during this
            // call sees this intent's values.
            LoggerFactory.getLogContext().upload(uploadFirst, uploadSecond, extras);
            // After the upload, the flags go back to true and stringValue to null; these are the
            // values other code sees when no upload is running.
            VariableStoreInToolsProcess.flagOne = true;
            VariableStoreInToolsProcess.flagTwo = true;
            VariableStoreInToolsProcess.flagThree = true;
            VariableStoreInToolsProcess.stringValue = null;
        } else {
            // Builds the suffix for the action that replaces the log strategy configuration.
            char[] cs3 = new char[35];
            cs3[19] = (char) (0x2fb5 ^ 0x2ff4);
            cs3[27] = (char) (cs3[19] ^ 0x12);
            cs3[16] = (char) (cs3[27] ^ 6);
            cs3[2] = (char) (cs3[27] ^ 0x3c);
            cs3[31] = (char) (cs3[16] ^ 1);
            cs3[26] = (char) (cs3[16] ^ 0xa);
            cs3[14] = (char) (cs3[31] ^ 0x3a);
            cs3[21] = (char) (cs3[19] ^ 4);
            cs3[29] = (char) (cs3[31] ^ 6);
            cs3[9] = (char) (cs3[29] ^ 0x33);
            cs3[22] = (char) (cs3[29] ^ 0xd);
            cs3[7] = (char) (cs3[27] ^ 0x21);
            cs3[34] = (char) (cs3[2] ^ 0x36);
            cs3[6] = (char) (cs3[7] ^ 0x1d);
            cs3[33] = (char) (cs3[21] ^ 2);
            cs3[24] = (char) (cs3[29] ^ 0x1d);
            cs3[18] = (char) (cs3[33] ^ 3);
            cs3[5] = (char) (cs3[24] ^ 0x3b);
            cs3[3] = (char) (cs3[26] ^ 0x31);
            cs3[11] = (char) (cs3[9] ^ 0x15);
            cs3[13] = (char) (cs3[11] ^ 0x1b);
            cs3[4] = (char) (cs3[31] ^ 0x3d);
            cs3[17] = (char) (cs3[2] ^ 0x3f);
            cs3[30] = (char) (cs3[11] ^ 0x35);
            cs3[15] = (char) (cs3[29] ^ 0x7c);
            cs3[28] = (char) (cs3[4] ^ 0x3d);
            cs3[0] = (char) (cs3[18] ^ 0x6a);
            cs3[23] = (char) (cs3[21] ^ 9);
            cs3[8] = (char) (cs3[23] ^ 0x62);
            cs3[20] = (char) (cs3[33] ^ 0x13);
            cs3[25] = (char) (cs3[20] ^ 0x13);
            cs3[12] = (char) (cs3[4] ^ 0);
            cs3[1] = (char) (cs3[3] ^ 3);
            cs3[10] = (char) (cs3[19] ^ 0x22);
            cs3[32] = (char) (cs3[31] ^ 0x11);
            // Like the other actions, this one has to equal the package name joined to the suffix
            // exactly.
            if (action.equals(getPackageName() + new String(cs3).intern())) {
                char[] cs4 = new char[8];
                cs4[5] = (char) (0x5f01 ^ 0x5f64);
                cs4[1] = (char) (cs4[5] ^ 0x11);
                cs4[4] = (char) (cs4[5] ^ 0x11);
                cs4[7] = (char) (cs4[1] ^ 0xd);
                cs4[2] = (char) (cs4[5] ^ 0x17);
                cs4[3] = (char) (cs4[2] ^ 0x13);
                cs4[0] = (char) (cs4[1] ^ 7);
                cs4[6] = (char) (cs4[1] ^ 0x13);
                // The whole strategy config is passed as one string taken from the extras; a
                // missing key hands null to updateLogStrategyCfg.
                LoggerFactory.getLogContext().updateLogStrategyCfg(extras.getString(new String(cs4).intern()));
            } else {
                // Builds the suffix for the action that sets one LogContext value.
                char[] cs4 = new char[34];
                cs4[5] = (char) (0x50f0 ^ 0x5084);
                cs4[0] = (char) (cs4[5] ^ 0x5a);
                cs4[27] = (char) (cs4[5] ^ 0x37);
                cs4[22] = (char) (cs4[5] ^ 0x2b);
                cs4[17] = (char) (cs4[5] ^ 0x24);
                cs4[9] = (char) (cs4[22] ^ 0x3e);
                cs4[11] = (char) (cs4[17] ^ 0x24);
                cs4[19] = (char) (cs4[27] ^ 2);
                cs4[15] = (char) (cs4[0] ^ 0);
                cs4[32] = (char) (cs4[22] ^ 7);
                cs4[12] = (char) (cs4[22] ^ 0x36);
                cs4[14] = (char) (cs4[15] ^ 0x40);
                cs4[30] = (char) (cs4[22] ^ 0xb);
                cs4[6] = (char) (cs4[9] ^ 0xe);
                cs4[13] = (char) (cs4[9] ^ 0xe);
                cs4[10] = (char) (cs4[11] ^ 0x17);
                cs4[3] = (char) (cs4[17] ^ 0x3e);
                cs4[8] = (char) (cs4[27] ^ 0x6d);
                cs4[25] = (char) (cs4[3] ^ 0x29);
                cs4[20] = (char) (cs4[8] ^ 0x7a);
                cs4[16] = (char) (cs4[20] ^ 1);
                cs4[28] = (char) (cs4[0] ^ 0x61);
                cs4[21] = (char) (cs4[32] ^ 0x1d);
                cs4[23] = (char) (cs4[3] ^ 0x22);
                cs4[18] = (char) (cs4[0] ^ 0x6a);
                cs4[26] = (char) (cs4[27] ^ 0x1c);
                cs4[24] = (char) (cs4[14] ^ 0x21);
                cs4[2] = (char) (cs4[28] ^ 0x20);
                cs4[4] = (char) (cs4[27] ^ 0x2a);
                cs4[31] = (char) (cs4[23] ^ 9);
                cs4[1] = (char) (cs4[16] ^ 0x38);
                cs4[7] = (char) (cs4[26] ^ 0x2d);
                cs4[29] = (char) (cs4[19] ^ 0xf);
                cs4[33] = (char) (cs4[9] ^ 0x35);
                // A single-setting request carries one key name and one value in two fixed extras.
                if (action.equals(getPackageName() + new String(cs4).intern())) {
                    char[] cs5 = new char[4];
                    cs5[3] = (char) (0xffffabb5 ^ 0xffffabd0);
                    cs5[1] = (char) (cs5[3] ^ 0x1c);
                    cs5[0] = (char) (cs5[3] ^ 0x11);
                    cs5[2] = (char) (cs5[3] ^ 0x15);
                    // configKey selects which setter dispatchLogConfig calls; it may be null when
                    // the extra is missing.
                    String configKey = extras.getString(new String(cs5).intern());
                    char[] cs6 = new char[5];
                    cs6[0] = (char) (0x40e6 ^ 0x4090);
                    cs6[3] = (char) (cs6[0] ^ 3);
                    cs6[2] = (char) (cs6[3] ^ 0x19);
                    cs6[1] = (char) (cs6[3] ^ 0x14);
                    cs6[4] = (char) (cs6[1] ^ 4);
                    // configValue is passed to the chosen setter unchanged, with no parsing here.
                    String configValue = extras.getString(new String(cs6).intern());
                    char[] cs7 = new char[8];
                    cs7[6] = (char) (0xfffff809 ^ 0xfffff833);
                    cs7[5] = (char) (cs7[6] ^ 0x5f);
                    cs7[4] = (char) (cs7[5] ^ 0x15);
                    cs7[7] = (char) (cs7[6] ^ 0x1a);
                    cs7[2] = (char) (cs7[7] ^ 0x54);
                    cs7[3] = (char) (cs7[5] ^ 0x1c);
                    cs7[0] = (char) (cs7[3] ^ 0x55);
                    cs7[1] = (char) (cs7[5] ^ 0x45);
                    // Logs the action, a separator built in place and the key, but not the value,
                    // before applying it.
                    LoggerFactory.getTraceLogger().info(tag, action + new String(cs7).intern() + configKey);
                    // Only this one key and value are applied; no reset is called on this path,
                    // unlike the bulk path below.
                    dispatchLogConfig(configKey, configValue);
                } else {
                    // Builds the suffix for the action that applies every entry of the extras
                    // bundle as a setting.
                    char[] cs5 = new char[40];
                    cs5[3] = (char) (0x5762 ^ 0x570c);
                    cs5[10] = (char) (cs5[3] ^ 0xd);
                    cs5[22] = (char) (cs5[3] ^ 0x31);
                    cs5[34] = (char) (cs5[3] ^ 0x31);
                    cs5[8] = (char) (cs5[3] ^ 0x40);
                    cs5[31] = (char) (cs5[22] ^ 0x1a);
                    cs5[21] = (char) (cs5[31] ^ 0);
                    cs5[37] = (char) (cs5[3] ^ 0x3a);
                    cs5[6] = (char) (cs5[37] ^ 0x3b);
                    cs5[19] = (char) (cs5[37] ^ 0x15);
                    cs5[32] = (char) (cs5[34] ^ 7);
                    cs5[20] = (char) (cs5[8] ^ 0x7a);
                    cs5[9] = (char) (cs5[3] ^ 0xf);
                    cs5[36] = (char) (cs5[20] ^ 0x15);
                    cs5[27] = (char) (cs5[32] ^ 0x1b);
                    cs5[11] = (char) (cs5[37] ^ 0x20);
                    cs5[18] = (char) (cs5[11] ^ 0x30);
                    cs5[25] = (char) (cs5[31] ^ 2);
                    cs5[16] = (char) (cs5[36] ^ 0x14);
                    cs5[1] = (char) (cs5[37] ^ 0x39);
                    cs5[38] = (char) (cs5[32] ^ 0x1b);
                    cs5[26] = (char) (cs5[11] ^ 0x2b);
                    cs5[0] = (char) (cs5[34] ^ 0x71);
                    cs5[24] = (char) (cs5[32] ^ 0x17);
                    cs5[35] = (char) (cs5[27] ^ 1);
                    cs5[14] = (char) (cs5[11] ^ 0x1a);
                    cs5[17] = (char) (cs5[6] ^ 0x3f);
                    cs5[29] = (char) (cs5[0] ^ 0x60);
                    cs5[33] = (char) (cs5[21] ^ 0x11);
                    cs5[2] = (char) (cs5[37] ^ 0x3b);
                    cs5[13] = (char) (cs5[31] ^ 0x2a);
                    cs5[28] = (char) (cs5[29] ^ 1);
                    cs5[15] = (char) (cs5[34] ^ 0x71);
                    cs5[7] = (char) (cs5[15] ^ 0x5c);
                    cs5[12] = (char) (cs5[9] ^ 8);
                    cs5[39] = (char) (cs5[3] ^ 0x26);
                    cs5[4] = (char) (cs5[1] ^ 4);
                    cs5[5] = (char) (cs5[34] ^ 0x2b);
                    cs5[30] = (char) (cs5[9] ^ 0x35);
                    cs5[23] = (char) (cs5[35] ^ 0xe);
                    // In the bulk form every key in extras is treated as a setting name, so the
                    // bundle must not carry unrelated keys, or each of them adds an error log in
                    // dispatchLogConfig.
                    if (action.equals(getPackageName() + new String(cs5).intern())) {
                        char[] cs6 = new char[8];
                        cs6[2] = (char) (0xffff89c4 ^ 0xffff89b7);
                        cs6[4] = (char) (cs6[2] ^ 9);
                        cs6[1] = (char) (cs6[2] ^ 0x53);
                        cs6[5] = (char) (cs6[2] ^ 0x16);
                        cs6[6] = (char) (cs6[1] ^ 0x1a);
                        cs6[3] = (char) (cs6[4] ^ 0x13);
                        cs6[0] = (char) (cs6[2] ^ 0x5f);
                        cs6[7] = (char) (cs6[2] ^ 0x53);
                        // The log line holds the number of entries in the bundle, not the keys or
                        // values.
                        LoggerFactory.getTraceLogger().info(tag, action + new String(cs6).intern() + extras.size());
                        // Each key is applied in turn through the same first-match chain; the
                        // order is whatever keySet returns, and a key that has no String value is
                        // read as null by getString.
                        for (String key : extras.keySet()) {
                            dispatchLogConfig(key, extras.getString(key));
                        }
                        // Called once after all entries have been applied, and only on this bulk
                        // path.
                        LoggerFactory.getLogContext().resetExtrasToSet();
                    } else {
                        // Builds the suffix for the action that reports a native crash.
                        char[] cs6 = new char[34];
                        cs6[2] = (char) (0x327b ^ 0x3214);
                        cs6[27] = (char) (cs6[2] ^ 0x2a);
                        cs6[4] = (char) (cs6[2] ^ 6);
                        cs6[10] = (char) (cs6[2] ^ 0xc);
                        cs6[21] = (char) (cs6[4] ^ 0x36);
                        cs6[19] = (char) (cs6[4] ^ 0x2a);
                        cs6[1] = (char) (cs6[19] ^ 0x2e);
                        cs6[28] = (char) (cs6[4] ^ 0x36);
                        cs6[25] = (char) (cs6[19] ^ 0xa);
                        cs6[15] = (char) (cs6[19] ^ 0x6d);
                        cs6[3] = (char) (cs6[28] ^ 0x31);
                        cs6[0] = (char) (cs6[15] ^ 0);
                        cs6[22] = (char) (cs6[28] ^ 0x11);
                        cs6[33] = (char) (cs6[21] ^ 0x17);
                        cs6[29] = (char) (cs6[2] ^ 0x2c);
                        cs6[31] = (char) (cs6[1] ^ 0x2c);
                        cs6[7] = (char) (cs6[19] ^ 0x31);
                        cs6[24] = (char) (cs6[28] ^ 0xb);
                        cs6[23] = (char) (cs6[3] ^ 0x2f);
                        cs6[9] = (char) (cs6[19] ^ 0x22);
                        cs6[30] = (char) (cs6[23] ^ 0x13);
                        cs6[5] = (char) (cs6[27] ^ 0x31);
                        cs6[6] = (char) (cs6[5] ^ 0x1b);
                        cs6[11] = (char) (cs6[2] ^ 0x1b);
                        cs6[12] = (char) (cs6[30] ^ 0x3b);
                        cs6[20] = (char) (cs6[21] ^ 0x1a);
                        cs6[26] = (char) (cs6[5] ^ 0x22);
                        cs6[8] = (char) (cs6[21] ^ 0x71);
                        cs6[32] = (char) (cs6[23] ^ 0x12);
                        cs6[16] = (char) (cs6[30] ^ 6);
                        cs6[13] = (char) (cs6[1] ^ 2);
                        cs6[14] = (char) (cs6[24] ^ 0x3a);
                        cs6[18] = (char) (cs6[7] ^ 0x33);
                        cs6[17] = (char) (cs6[24] ^ 6);
                        // The native crash report takes two strings and one boolean from the
                        // extras.
                        if (action.equals(getPackageName() + new String(cs6).intern())) {
                            char[] cs7 = new char[8];
                            cs7[5] = (char) (0xffffb546 ^ 0xffffb527);
                            cs7[6] = (char) (cs7[5] ^ 0x15);
                            cs7[3] = (char) (cs7[5] ^ 4);
                            cs7[1] = (char) (cs7[5] ^ 8);
                            cs7[0] = (char) (cs7[5] ^ 7);
                            cs7[2] = (char) (cs7[5] ^ 0xd);
                            cs7[7] = (char) (cs7[0] ^ 0xe);
                            cs7[4] = (char) (cs7[5] ^ 0x31);
                            // The first crash string; it is null if the extra is absent.
                            String crashTrace = extras.getString(new String(cs7).intern());
                            char[] cs8 = new char[9];
                            cs8[5] = (char) (0x51ef ^ 0x519b);
                            cs8[7] = (char) (cs8[5] ^ 0x17);
                            cs8[1] = (char) (cs8[7] ^ 2);
                            cs8[2] = (char) (cs8[5] ^ 0x18);
                            cs8[6] = (char) (cs8[7] ^ 2);
                            cs8[4] = (char) (cs8[2] ^ 0x3f);
                            cs8[3] = (char) (cs8[7] ^ 0xf);
                            cs8[0] = (char) (cs8[4] ^ 0x30);
                            cs8[8] = (char) (cs8[1] ^ 0xa);
                            // The second crash string; it is also null when missing.
                            String crashExtra = extras.getString(new String(cs8).intern());
                            char[] cs9 = new char[6];
                            cs9[4] = (char) (0x42a1 ^ 0x42ce);
                            cs9[0] = (char) (cs9[4] ^ 6);
                            cs9[2] = (char) (cs9[4] ^ 0x2d);
                            cs9[3] = (char) (cs9[2] ^ 0x2d);
                            cs9[5] = (char) (cs9[0] ^ 0x1d);
                            cs9[1] = (char) (cs9[3] ^ 0x1c);
                            // A missing boolean extra reads as false.
                            boolean crashFlag = extras.getBoolean(new String(cs9).intern());
                            // All three values go to traceNativeCrash in one call, with no checks
                            // here.
                            LoggerFactory.getLogContext().traceNativeCrash(crashTrace, crashExtra, crashFlag);
                        } else {
                            // Builds the suffix for the action handled by reflection.
                            char[] cs7 = new char[31];
                            cs7[23] = (char) (0xffffd38b ^ 0xffffd3d4);
                            cs7[2] = (char) (cs7[23] ^ 0x30);
                            cs7[27] = (char) (cs7[23] ^ 0x1a);
                            cs7[24] = (char) (cs7[2] ^ 0x3d);
                            cs7[14] = (char) (cs7[23] ^ 0x31);
                            cs7[4] = (char) (cs7[2] ^ 6);
                            cs7[21] = (char) (cs7[23] ^ 0x16);
                            cs7[22] = (char) (cs7[27] ^ 6);
                            cs7[16] = (char) (cs7[21] ^ 0xd);
                            cs7[28] = (char) (cs7[4] ^ 0x28);
                            cs7[0] = (char) (cs7[21] ^ 0x67);
                            cs7[30] = (char) (cs7[27] ^ 0);
                            cs7[10] = (char) (cs7[16] ^ 0x27);
                            cs7[17] = (char) (cs7[24] ^ 0xb);
                            cs7[19] = (char) (cs7[4] ^ 0x28);
                            cs7[6] = (char) (cs7[23] ^ 0x30);
                            cs7[29] = (char) (cs7[2] ^ 0x3c);
                            cs7[11] = (char) (cs7[22] ^ 0x37);
                            cs7[26] = (char) (cs7[17] ^ 0x15);
                            cs7[8] = (char) (cs7[17] ^ 0x77);
                            cs7[25] = (char) (cs7[19] ^ 4);
                            cs7[7] = (char) (cs7[16] ^ 0x36);
                            cs7[12] = (char) (cs7[4] ^ 0);
                            cs7[5] = (char) (cs7[21] ^ 0x3d);
                            cs7[15] = (char) (cs7[0] ^ 0);
                            cs7[9] = (char) (cs7[19] ^ 0x20);
                            cs7[20] = (char) (cs7[6] ^ 0x22);
                            cs7[13] = (char) (cs7[19] ^ 0x2e);
                            cs7[3] = (char) (cs7[15] ^ 0x40);
                            cs7[1] = (char) (cs7[12] ^ 4);
                            cs7[18] = (char) (cs7[22] ^ 0xd);
                            // This branch loads a class by a name decoded at run time and calls
                            // two of its declared methods.
                            if (action.equals(getPackageName() + new String(cs7).intern())) {
                                char[] cs8 = new char[7];
                                cs8[1] = (char) (0xffff8909 ^ 0xffff897a);
                                cs8[3] = (char) (cs8[1] ^ 0x1c);
                                cs8[4] = (char) (cs8[3] ^ 0x1d);
                                cs8[0] = (char) (cs8[4] ^ 0x1b);
                                cs8[5] = (char) (cs8[4] ^ 0x11);
                                cs8[6] = (char) (cs8[5] ^ 6);
                                cs8[2] = (char) (cs8[5] ^ 0x25);
                                // The boolean argument for the reflected method; false if the
                                // extra is missing.
                                boolean flag = extras.getBoolean(new String(cs8).intern());
                                // Stays null on platforms below the SDK check, and that null is
                                // what the reflected method then receives.
                                String extraValue = null;
                                // The two-argument Bundle.getString(key, default) exists only from
                                // API level 12, so the value is read only when the platform has
                                // it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                                    char[] cs9 = new char[15];
                                    cs9[7] = (char) (0x5458 ^ 0x5430);
                                    cs9[14] = (char) (cs9[7] ^ 6);
                                    cs9[10] = (char) (cs9[14] ^ 0x1c);
                                    cs9[6] = (char) (cs9[10] ^ 0x11);
                                    cs9[3] = (char) (cs9[14] ^ 0x1e);
                                    cs9[0] = (char) (cs9[3] ^ 0x18);
                                    cs9[4] = (char) (cs9[0] ^ 9);
                                    cs9[2] = (char) (cs9[4] ^ 0x15);
                                    cs9[1] = (char) (cs9[2] ^ 0x1b);
                                    cs9[5] = (char) (cs9[0] ^ 0x1c);
                                    cs9[8] = (char) (cs9[1] ^ 0x39);
                                    cs9[11] = (char) (cs9[4] ^ 0x12);
                                    cs9[9] = (char) (cs9[7] ^ 0xd);
                                    cs9[13] = (char) (cs9[1] ^ 0);
                                    cs9[12] = (char) (cs9[8] ^ 0x3f);
                                    // The default is a one-character string built in place; it is
                                    // returned when the key is absent or holds null.
                                    char[] cs10 = {(char) (0xffffe28e ^ 0xffffe2be)};
                                    // On API 12 and above extraValue is therefore never null,
                                    // because a missing value falls back to the default above.
                                    extraValue = extras.getString(new String(cs9).intern(), new String(cs10).intern());
                                }
                                // Every reflective step can throw (class not found, no such
                                // method, access, or an exception inside the invoked method), and
                                // one catch covers them all.
                                try {
                                    ClassLoader loader = getClassLoader();
                                    // The class name comes from decodeChars with an integer key
                                    // computed inline; the application's own class loader resolves
                                    // it.
                                    Class<?> loadedClass = loader.loadClass(new String(decodeChars(1774346560 - 142532477 - 16)).intern());
                                    char[] cs10 = new char[11];
                                    cs10[3] = (char) (0xffffd39e ^ 0xffffd3d7);
                                    cs10[4] = (char) (cs10[3] ^ 0x27);
                                    cs10[6] = (char) (cs10[4] ^ 0x1a);
                                    cs10[7] = (char) (cs10[3] ^ 0x28);
                                    cs10[10] = (char) (cs10[4] ^ 0xb);
                                    cs10[8] = (char) (cs10[7] ^ 0xf);
                                    cs10[5] = (char) (cs10[7] ^ 0x12);
                                    cs10[1] = (char) (cs10[8] ^ 0xb);
                                    cs10[0] = (char) (cs10[10] ^ 2);
                                    cs10[9] = (char) (cs10[8] ^ 0xd);
                                    cs10[2] = (char) (cs10[4] ^ 0x1a);
                                    // Looks up a declared method, so it may be private, that takes
                                    // one Context parameter.
                                    Method staticMethod = loadedClass.getDeclaredMethod(new String(cs10).intern(), Context.class);
                                    // setAccessible lets a non-public method be invoked from
                                    // outside its class.
                                    staticMethod.setAccessible(true);
                                    // A null receiver means this method is static; its result is
                                    // the object the second method is invoked on, and this service
                                    // is passed as the Context.
                                    Object instance = staticMethod.invoke(null, this);
                                    char[] cs11 = new char[5];
                                    cs11[0] = (char) (0xffff8d95 ^ 0xffff8de6);
                                    cs11[1] = (char) (cs11[0] ^ 7);
                                    cs11[3] = (char) (cs11[1] ^ 6);
                                    cs11[2] = (char) (cs11[0] ^ 0x12);
                                    cs11[4] = (char) (cs11[1] ^ 0);
                                    // The second method is looked up with the exact parameter
                                    // types (boolean, String); a method with other parameter types
                                    // would not be found.
                                    Method targetMethod = loadedClass.getDeclaredMethod(new String(cs11).intern(), boolean.class, String.class);
                                    targetMethod.setAccessible(true);
                                    // flag is autoboxed to Boolean for the reflective call, and
                                    // extraValue may be null on old platforms.
                                    targetMethod.invoke(instance, flag, extraValue);
                                } catch (Throwable t) {
                                    // The Throwable is logged with the shared tag; the method then
                                    // goes on to the end() call.
                                    LoggerFactory.getTraceLogger().error(tag, t);
                                }
                            } else {
                                // An action that matches none of the suffixes is recorded as an
                                // error and nothing else happens.
                                char[] cs8 = new char[16];
                                cs8[15] = (char) (0x6490 ^ 0x64b0);
                                cs8[0] = (char) (cs8[15] ^ 0x4e);
                                cs8[12] = (char) (cs8[15] ^ 0x4f);
                                cs8[6] = (char) (cs8[0] ^ 6);
                                cs8[10] = (char) (cs8[0] ^ 0x1a);
                                cs8[3] = (char) (cs8[0] ^ 0x1d);
                                cs8[8] = (char) (cs8[10] ^ 0x15);
                                cs8[7] = (char) (cs8[0] ^ 0x4e);
                                cs8[14] = (char) (cs8[0] ^ 0x54);
                                cs8[4] = (char) (cs8[7] ^ 0x55);
                                cs8[11] = (char) (cs8[14] ^ 0x53);
                                cs8[9] = (char) (cs8[3] ^ 0x10);
                                cs8[13] = (char) (cs8[10] ^ 0x1a);
                                cs8[5] = (char) (cs8[10] ^ 0x17);
                                cs8[2] = (char) (cs8[10] ^ 0x54);
                                cs8[1] = (char) (cs8[14] ^ 0x55);
                                // String.valueOf keeps the concat from failing and puts the action
                                // text into the message after a fixed prefix.
                                LoggerFactory.getTraceLogger().error(tag, new String(cs8).intern().concat(String.valueOf(action)));
                            }
                        }
                    }
                }
            }
        }
        } finally {
            // Closes the tool thread session opened at the top of this method, whichever way the
            // method exits.
            ToolThreadUtils.getInstance(LoggerFactory.getLogContext().getApplicationContext()).end();
        }
    }

    // Applies one log context setting by its key; unknown keys are logged as errors.
    private static void dispatchLogConfig(String key, String lc) {
        // Each comparison below builds its key in place and calls the constant's equals, so a null
        // key never throws; it just matches nothing and falls through to the error log at the end.
        char[] cs = new char[9];
        cs[6] = (char) (0x261a ^ 0x2676);
        cs[4] = (char) (cs[6] ^ 2);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[3] = (char) (cs[8] ^ 0xa);
        cs[1] = (char) (cs[8] ^ 0xc);
        cs[7] = (char) (cs[6] ^ 0x25);
        cs[2] = (char) (cs[3] ^ 0xf);
        cs[0] = (char) (cs[3] ^ 0xd);
        cs[5] = (char) (cs[3] ^ 0xb);
        // Matching stops at the first equal key, and each setter gets the raw value string with no
        // conversion.
        if (new String(cs).intern().equals(key)) {
            LoggerFactory.getLogContext().setChannelIdNoCommit(lc);
            return;
        }
        char[] cs1 = new char[11];
        cs1[3] = (char) (0xffff9945 ^ 0xffff9920);
        cs1[5] = (char) (cs1[3] ^ 0x16);
        cs1[2] = (char) (cs1[5] ^ 0x1f);
        cs1[1] = (char) (cs1[5] ^ 0x16);
        cs1[8] = (char) (cs1[3] ^ 0x1c);
        cs1[0] = (char) (cs1[3] ^ 0x17);
        cs1[6] = (char) (cs1[1] ^ 0);
        cs1[7] = (char) (cs1[5] ^ 0x27);
        cs1[10] = (char) (cs1[5] ^ 0x16);
        cs1[4] = (char) (cs1[10] ^ 4);
        cs1[9] = (char) (cs1[6] ^ 0x15);
        // Each block follows the same pattern: build the key, compare, call one NoCommit setter,
        // and return.
        if (new String(cs1).intern().equals(key)) {
            LoggerFactory.getLogContext().setReleaseTypeNoCommit(lc);
            return;
        }
        char[] cs2 = new char[11];
        cs2[2] = (char) (0x3314 ^ 0x3378);
        cs2[4] = (char) (cs2[2] ^ 0xd);
        cs2[0] = (char) (cs2[2] ^ 0x1e);
        cs2[10] = (char) (cs2[2] ^ 9);
        cs2[9] = (char) (cs2[0] ^ 0x16);
        cs2[3] = (char) (cs2[0] ^ 0x17);
        cs2[7] = (char) (cs2[2] ^ 0x2f);
        cs2[5] = (char) (cs2[7] ^ 0x30);
        cs2[8] = (char) (cs2[9] ^ 0xb);
        cs2[1] = (char) (cs2[0] ^ 0x17);
        cs2[6] = (char) (cs2[2] ^ 9);
        if (new String(cs2).intern().equals(key)) {
            LoggerFactory.getLogContext().setReleaseCodeNoCommit(lc);
            return;
        }
        char[] cs3 = new char[9];
        cs3[0] = (char) (0x2702 ^ 0x2772);
        cs3[4] = (char) (cs3[0] ^ 5);
        cs3[8] = (char) (cs3[4] ^ 0x31);
        cs3[2] = (char) (cs3[8] ^ 0x2b);
        cs3[1] = (char) (cs3[4] ^ 7);
        cs3[6] = (char) (cs3[1] ^ 6);
        cs3[3] = (char) (cs3[0] ^ 0x14);
        cs3[7] = (char) (cs3[0] ^ 0x39);
        cs3[5] = (char) (cs3[6] ^ 0x17);
        if (new String(cs3).intern().equals(key)) {
            LoggerFactory.getLogContext().setProductIdNoCommit(lc);
            return;
        }
        char[] cs4 = new char[14];
        cs4[2] = (char) (0xffffffa1 ^ 0xffffffce);
        cs4[7] = (char) (cs4[2] ^ 0x39);
        cs4[12] = (char) (cs4[7] ^ 0x39);
        cs4[13] = (char) (cs4[2] ^ 1);
        cs4[11] = (char) (cs4[2] ^ 6);
        cs4[5] = (char) (cs4[12] ^ 0xc);
        cs4[0] = (char) (cs4[12] ^ 0x1f);
        cs4[6] = (char) (cs4[5] ^ 0x17);
        cs4[10] = (char) (cs4[6] ^ 7);
        cs4[8] = (char) (cs4[6] ^ 0x11);
        cs4[1] = (char) (cs4[10] ^ 1);
        cs4[3] = (char) (cs4[10] ^ 0x17);
        cs4[9] = (char) (cs4[3] ^ 0x16);
        cs4[4] = (char) (cs4[8] ^ 0x10);
        if (new String(cs4).intern().equals(key)) {
            LoggerFactory.getLogContext().setProductVersionNoCommit(lc);
            return;
        }
        char[] cs5 = new char[6];
        cs5[3] = (char) (0x735a ^ 0x7328);
        cs5[0] = (char) (cs5[3] ^ 7);
        cs5[1] = (char) (cs5[0] ^ 6);
        cs5[4] = (char) (cs5[3] ^ 0x3b);
        cs5[2] = (char) (cs5[3] ^ 0x17);
        cs5[5] = (char) (cs5[3] ^ 0x36);
        // This key and the one checked further down both call setUserIdNoCommit; whichever name
        // arrives, the same setter gets the value.
        if (new String(cs5).intern().equals(key)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(lc);
            return;
        }
        char[] cs6 = new char[8];
        cs6[7] = (char) (0x6419 ^ 0x645d);
        cs6[4] = (char) (cs6[7] ^ 0x2a);
        cs6[2] = (char) (cs6[4] ^ 7);
        cs6[3] = (char) (cs6[7] ^ 0x21);
        cs6[5] = (char) (cs6[7] ^ 0x30);
        cs6[6] = (char) (cs6[5] ^ 0x3d);
        cs6[0] = (char) (cs6[3] ^ 6);
        cs6[1] = (char) (cs6[0] ^ 0xf);
        if (new String(cs6).intern().equals(key)) {
            LoggerFactory.getLogContext().setClientIdNoCommit(lc);
            return;
        }
        char[] cs7 = new char[5];
        cs7[1] = (char) (0xffffbaac ^ 0xffffbad8);
        cs7[2] = (char) (cs7[1] ^ 0x10);
        cs7[4] = (char) (cs7[1] ^ 0x10);
        cs7[3] = (char) (cs7[1] ^ 0x1d);
        cs7[0] = (char) (cs7[2] ^ 0x11);
        if (new String(cs7).intern().equals(key)) {
            LoggerFactory.getLogContext().setDeviceIdNoCommit(lc);
            return;
        }
        char[] cs8 = new char[8];
        cs8[5] = (char) (0xffffe845 ^ 0xffffe824);
        cs8[7] = (char) (cs8[5] ^ 4);
        cs8[6] = (char) (cs8[5] ^ 6);
        cs8[0] = (char) (cs8[6] ^ 0xb);
        cs8[4] = (char) (cs8[7] ^ 0x10);
        cs8[2] = (char) (cs8[5] ^ 0xf);
        cs8[1] = (char) (cs8[0] ^ 0xd);
        cs8[3] = (char) (cs8[5] ^ 6);
        // Every setter in this chain takes the value as a string, so any type conversion is left
        // to LogContext.
        if (new String(cs8).intern().equals(key)) {
            LoggerFactory.getLogContext().setLanguageNoCommit(lc);
            return;
        }
        char[] cs9 = new char[15];
        cs9[12] = (char) (0xffffe2f5 ^ 0xffffe29c);
        cs9[1] = (char) (cs9[12] ^ 6);
        cs9[7] = (char) (cs9[1] ^ 7);
        cs9[2] = (char) (cs9[1] ^ 0x1b);
        cs9[13] = (char) (cs9[7] ^ 7);
        cs9[9] = (char) (cs9[12] ^ 0xc);
        cs9[14] = (char) (cs9[12] ^ 7);
        cs9[4] = (char) (cs9[1] ^ 0xe);
        cs9[3] = (char) (cs9[14] ^ 0x1e);
        cs9[11] = (char) (cs9[1] ^ 0x1c);
        cs9[6] = (char) (cs9[11] ^ 0x10);
        cs9[5] = (char) (cs9[9] ^ 0x11);
        cs9[10] = (char) (cs9[5] ^ 6);
        cs9[8] = (char) (cs9[14] ^ 0x38);
        cs9[0] = (char) (cs9[13] ^ 7);
        if (new String(cs9).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchVersionNoCommit(lc);
            return;
        }
        char[] cs10 = new char[12];
        cs10[10] = (char) (0x4b04 ^ 0x4b77);
        cs10[1] = (char) (cs10[10] ^ 0x1c);
        cs10[8] = (char) (cs10[10] ^ 0x37);
        cs10[7] = (char) (cs10[8] ^ 0x2c);
        cs10[9] = (char) (cs10[7] ^ 0xd);
        cs10[6] = (char) (cs10[1] ^ 0xc);
        cs10[2] = (char) (cs10[8] ^ 0x30);
        cs10[4] = (char) (cs10[2] ^ 0x15);
        cs10[11] = (char) (cs10[10] ^ 0x10);
        cs10[5] = (char) (cs10[9] ^ 0x11);
        cs10[3] = (char) (cs10[8] ^ 0x34);
        cs10[0] = (char) (cs10[2] ^ 0x1c);
        if (new String(cs10).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchDescNoCommit(lc);
            return;
        }
        char[] cs11 = new char[21];
        cs11[17] = (char) (0x634f ^ 0x633c);
        cs11[18] = (char) (cs11[17] ^ 0x1a);
        cs11[19] = (char) (cs11[17] ^ 0x1c);
        cs11[12] = (char) (cs11[18] ^ 5);
        cs11[13] = (char) (cs11[12] ^ 9);
        cs11[11] = (char) (cs11[17] ^ 0x17);
        cs11[15] = (char) (cs11[13] ^ 0);
        cs11[20] = (char) (cs11[18] ^ 7);
        cs11[1] = (char) (cs11[15] ^ 0xa);
        cs11[8] = (char) (cs11[17] ^ 0x31);
        cs11[2] = (char) (cs11[12] ^ 0x18);
        cs11[16] = (char) (cs11[8] ^ 0x30);
        cs11[0] = (char) (cs11[13] ^ 0xd);
        cs11[3] = (char) (cs11[13] ^ 0x15);
        cs11[10] = (char) (cs11[11] ^ 0xa);
        cs11[14] = (char) (cs11[15] ^ 0x33);
        cs11[7] = (char) (cs11[16] ^ 0x1a);
        cs11[9] = (char) (cs11[8] ^ 0x37);
        cs11[4] = (char) (cs11[13] ^ 4);
        cs11[6] = (char) (cs11[15] ^ 6);
        cs11[5] = (char) (cs11[8] ^ 0x36);
        // Because each block returns on a match, a new key can be added anywhere before the error
        // log at the end without changing how the existing keys are handled.
        if (new String(cs11).intern().equals(key)) {
            LoggerFactory.getLogContext().setHotpatchBundleVersionNoCommit(lc);
            return;
        }
        char[] cs12 = new char[13];
        cs12[1] = (char) (0x6df2 ^ 0x6d87);
        cs12[10] = (char) (cs12[1] ^ 0x1c);
        cs12[5] = (char) (cs12[10] ^ 0xc);
        cs12[2] = (char) (cs12[10] ^ 7);
        cs12[7] = (char) (cs12[10] ^ 0xc);
        cs12[8] = (char) (cs12[10] ^ 0x1b);
        cs12[4] = (char) (cs12[5] ^ 9);
        cs12[9] = (char) (cs12[8] ^ 1);
        cs12[12] = (char) (cs12[9] ^ 0x1d);
        cs12[0] = (char) (cs12[2] ^ 0xc);
        cs12[3] = (char) (cs12[2] ^ 0xa);
        cs12[6] = (char) (cs12[0] ^ 0x34);
        cs12[11] = (char) (cs12[6] ^ 0x39);
        if (new String(cs12).intern().equals(key)) {
            LoggerFactory.getLogContext().setBundleVersionNoCommit(lc);
            return;
        }
        char[] cs13 = new char[15];
        cs13[6] = (char) (0x1abf ^ 0x1acc);
        cs13[0] = (char) (cs13[6] ^ 0x11);
        cs13[9] = (char) (cs13[6] ^ 0x16);
        cs13[4] = (char) (cs13[6] ^ 0x3d);
        cs13[8] = (char) (cs13[6] ^ 0x25);
        cs13[3] = (char) (cs13[8] ^ 0x32);
        cs13[1] = (char) (cs13[3] ^ 0xd);
        cs13[13] = (char) (cs13[3] ^ 0xb);
        cs13[5] = (char) (cs13[6] ^ 0x16);
        cs13[2] = (char) (cs13[13] ^ 0x1d);
        cs13[7] = (char) (cs13[2] ^ 6);
        cs13[12] = (char) (cs13[7] ^ 0x1d);
        cs13[14] = (char) (cs13[1] ^ 7);
        cs13[10] = (char) (cs13[6] ^ 1);
        cs13[11] = (char) (cs13[8] ^ 0x25);
        if (new String(cs13).intern().equals(key)) {
            LoggerFactory.getLogContext().setBirdNestVersionNoCommit(lc);
            return;
        }
        char[] cs14 = new char[9];
        cs14[7] = (char) (0xffffbba4 ^ 0xffffbbed);
        cs14[8] = (char) (cs14[7] ^ 0x2d);
        cs14[6] = (char) (cs14[8] ^ 1);
        cs14[5] = (char) (cs14[6] ^ 2);
        cs14[3] = (char) (cs14[5] ^ 0xc);
        cs14[4] = (char) (cs14[3] ^ 0xa);
        cs14[2] = (char) (cs14[7] ^ 0x2a);
        cs14[0] = (char) (cs14[6] ^ 0x15);
        cs14[1] = (char) (cs14[0] ^ 0x11);
        if (new String(cs14).intern().equals(key)) {
            LoggerFactory.getLogContext().setPackageIdNoCommit(lc);
            return;
        }
        char[] cs15 = new char[13];
        cs15[5] = (char) (0x160d ^ 0x1668);
        cs15[4] = (char) (cs15[5] ^ 0x36);
        cs15[7] = (char) (cs15[5] ^ 0x16);
        cs15[9] = (char) (cs15[4] ^ 0x3c);
        cs15[0] = (char) (cs15[7] ^ 6);
        cs15[2] = (char) (cs15[4] ^ 0x36);
        cs15[11] = (char) (cs15[9] ^ 0x26);
        cs15[10] = (char) (cs15[0] ^ 0x1b);
        cs15[12] = (char) (cs15[0] ^ 0x11);
        cs15[6] = (char) (cs15[2] ^ 0x16);
        cs15[8] = (char) (cs15[9] ^ 6);
        cs15[1] = (char) (cs15[2] ^ 0x16);
        cs15[3] = (char) (cs15[11] ^ 0x3b);
        // The second key that reaches setUserIdNoCommit; it is matched only if none of the keys
        // above it matched first.
        if (new String(cs15).intern().equals(key)) {
            LoggerFactory.getLogContext().setUserIdNoCommit(lc);
            return;
        }
        char[] cs16 = new char[7];
        cs16[0] = (char) (0x37d6 ^ 0x37ba);
        cs16[1] = (char) (cs16[0] ^ 3);
        cs16[5] = (char) (cs16[0] ^ 0x1f);
        cs16[3] = (char) (cs16[0] ^ 0x24);
        cs16[2] = (char) (cs16[1] ^ 8);
        cs16[4] = (char) (cs16[1] ^ 0);
        cs16[6] = (char) (cs16[5] ^ 7);
        if (new String(cs16).intern().equals(key)) {
            LoggerFactory.getLogContext().setLogHostNoCommit(lc);
            return;
        }
        char[] cs17 = new char[9];
        cs17[3] = (char) (0x4d57 ^ 0x4d36);
        cs17[8] = (char) (cs17[3] ^ 4);
        cs17[2] = (char) (cs17[8] ^ 4);
        cs17[1] = (char) (cs17[2] ^ 0x11);
        cs17[7] = (char) (cs17[3] ^ 5);
        cs17[5] = (char) (cs17[3] ^ 0x2c);
        cs17[6] = (char) (cs17[7] ^ 0xb);
        cs17[4] = (char) (cs17[2] ^ 0x12);
        cs17[0] = (char) (cs17[3] ^ 0xc);
        if (new String(cs17).intern().equals(key)) {
            LoggerFactory.getLogContext().setMpaasModeNoCommit(lc);
            return;
        }
        char[] cs18 = new char[14];
        cs18[10] = (char) (0xffffa01e ^ 0xffffa06c);
        cs18[8] = (char) (cs18[10] ^ 0x1c);
        cs18[7] = (char) (cs18[10] ^ 0x37);
        cs18[3] = (char) (cs18[10] ^ 0x3c);
        cs18[11] = (char) (cs18[10] ^ 0xb);
        cs18[6] = (char) (cs18[11] ^ 0x1d);
        cs18[5] = (char) (cs18[3] ^ 0x2b);
        cs18[12] = (char) (cs18[8] ^ 0x1e);
        cs18[2] = (char) (cs18[6] ^ 3);
        cs18[9] = (char) (cs18[11] ^ 0x1a);
        cs18[4] = (char) (cs18[5] ^ 0);
        cs18[0] = (char) (cs18[6] ^ 8);
        cs18[13] = (char) (cs18[7] ^ 0x31);
        cs18[1] = (char) (cs18[0] ^ 3);
        if (new String(cs18).intern().equals(key)) {
            LoggerFactory.getLogContext().setLogNeedEncryptNoCommit(lc);
            return;
        }
        char[] cs19 = new char[23];
        cs19[1] = (char) (0xffffdf2d ^ 0xffffdf4a);
        cs19[13] = (char) (cs19[1] ^ 8);
        cs19[2] = (char) (cs19[13] ^ 0x1d);
        cs19[10] = (char) (cs19[1] ^ 0xa);
        cs19[4] = (char) (cs19[2] ^ 0x17);
        cs19[20] = (char) (cs19[10] ^ 4);
        cs19[17] = (char) (cs19[4] ^ 0);
        cs19[22] = (char) (cs19[17] ^ 0);
        cs19[7] = (char) (cs19[10] ^ 0x19);
        cs19[11] = (char) (cs19[22] ^ 0x16);
        cs19[0] = (char) (cs19[17] ^ 4);
        cs19[8] = (char) (cs19[17] ^ 0);
        cs19[5] = (char) (cs19[2] ^ 0x16);
        cs19[19] = (char) (cs19[13] ^ 0x19);
        cs19[14] = (char) (cs19[20] ^ 0xf);
        cs19[3] = (char) (cs19[14] ^ 3);
        cs19[15] = (char) (cs19[2] ^ 0x2d);
        cs19[6] = (char) (cs19[2] ^ 0x2d);
        cs19[9] = (char) (cs19[4] ^ 0x17);
        cs19[12] = (char) (cs19[19] ^ 0x29);
        cs19[18] = (char) (cs19[7] ^ 6);
        cs19[21] = (char) (cs19[18] ^ 0x11);
        cs19[16] = (char) (cs19[19] ^ 5);
        // This is the one key whose value is parsed before use, not passed through as a string.
        if (new String(cs19).intern().equals(key)) {
            try {
                // Boolean.parseBoolean is true only for "true" in any letter case; null or any
                // other text gives false, so a malformed value records the flag as false. The
                // first argument is passed as null.
                PrivacyUtil.setAgreedInMemory(null, Boolean.parseBoolean(lc));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }
        // This point is reached only when no known key matched, including when the key is null.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] cs20 = new char[19];
        cs20[18] = (char) (0xbc4 ^ 0xbe4);
        cs20[0] = (char) (cs20[18] ^ 0x4e);
        cs20[3] = (char) (cs20[0] ^ 0x4e);
        cs20[9] = (char) (cs20[18] ^ 0x4e);
        cs20[2] = (char) (cs20[9] ^ 0x1a);
        cs20[1] = (char) (cs20[3] ^ 0x4f);
        cs20[17] = (char) (cs20[2] ^ 0x4e);
        cs20[16] = (char) (cs20[3] ^ 0x45);
        cs20[11] = (char) (cs20[18] ^ 0xc);
        cs20[13] = (char) (cs20[1] ^ 0x1b);
        cs20[14] = (char) (cs20[9] ^ 0x17);
        cs20[8] = (char) (cs20[9] ^ 7);
        cs20[5] = (char) (cs20[18] ^ 0x41);
        cs20[4] = (char) (cs20[13] ^ 0x19);
        cs20[10] = (char) (cs20[0] ^ 9);
        cs20[12] = (char) (cs20[5] ^ 0x41);
        cs20[7] = (char) (cs20[10] ^ 0x17);
        cs20[15] = (char) (cs20[10] ^ 0x17);
        cs20[6] = (char) (cs20[4] ^ 0x1d);
        // The message is a fixed prefix, then the key, then a separator, then the value, so for
        // key "k" and value "v" it reads prefix + "k" + separator + "v".
        StringBuilder builder = new StringBuilder(new String(cs20).intern()).append(key);
        char[] cs21 = new char[9];
        cs21[5] = (char) (0xffffc65c ^ 0xffffc629);
        cs21[0] = (char) (cs21[5] ^ 0x59);
        cs21[3] = (char) (cs21[0] ^ 0x4d);
        cs21[7] = (char) (cs21[0] ^ 0x16);
        cs21[8] = (char) (cs21[0] ^ 0xc);
        cs21[1] = (char) (cs21[7] ^ 0x1a);
        cs21[2] = (char) (cs21[5] ^ 3);
        cs21[6] = (char) (cs21[8] ^ 0x45);
        cs21[4] = (char) (cs21[3] ^ 0xd);
        // StringBuilder.append writes null as the text "null", so a null key or value still yields
        // a readable message.
        String message = builder.append(new String(cs21).intern()).append(lc).toString();
        char[] cs22 = new char[17];
        cs22[4] = (char) (0x5651 ^ 0x5634);
        cs22[8] = (char) (cs22[4] ^ 6);
        cs22[0] = (char) (cs22[8] ^ 0x2f);
        cs22[14] = (char) (cs22[4] ^ 0xa);
        cs22[2] = (char) (cs22[14] ^ 8);
        cs22[12] = (char) (cs22[14] ^ 0x3b);
        cs22[3] = (char) (cs22[12] ^ 7);
        cs22[1] = (char) (cs22[12] ^ 0x3b);
        cs22[7] = (char) (cs22[4] ^ 0xc);
        cs22[9] = (char) (cs22[14] ^ 0xa);
        cs22[13] = (char) (cs22[1] ^ 0);
        cs22[6] = (char) (cs22[8] ^ 0x15);
        cs22[11] = (char) (cs22[0] ^ 0x22);
        cs22[5] = (char) (cs22[9] ^ 0x17);
        cs22[15] = (char) (cs22[14] ^ 3);
        cs22[16] = (char) (cs22[13] ^ 0x1c);
        cs22[10] = (char) (cs22[8] ^ 0x2a);
        // This error uses its own tag built here, not the tag from onHandleIntent, which is out of
        // scope in this static method.
        traceLogger.error(new String(cs22).intern(), message);
    }

    /**
     * Records the status call before passing the low-memory callback on to the superclass.
     */
    @Override
    public void onLowMemory() {
        TianyanLoggingStatus.acceptTimeTicksMadly();
        super.onLowMemory();
    }

    /**
     * Teardown first flushes buffered logs and only then stops the service and may end the
     * process, so pending logs are written before the process can go away.
     */
    @Override
    public void onDestroy() {
        TianyanLoggingStatus.acceptTimeTicksMadly();
        LogContext logContext = LoggerFactory.getLogContext();
        char[] cs = new char[6];
        cs[5] = (char) (0xffff9ba7 ^ 0xffff9bc0);
        cs[0] = (char) (cs[5] ^ 6);
        cs[2] = (char) (cs[5] ^ 0x17);
        cs[4] = (char) (cs[5] ^ 8);
        cs[3] = (char) (cs[0] ^ 0xd);
        cs[1] = (char) (cs[4] ^ 0x1f);
        // The first flush names one log target built in place; false is passed as the second
        // argument.
        logContext.flush(new String(cs).intern(), false);
        // The second flush passes null as the target, which is a different call from the named
        // flush above; both run before super.onDestroy.
        LoggerFactory.getLogContext().flush(null, false);
        // The superclass teardown runs after the flushes, so it cannot cut them short.
        super.onDestroy();
        // Called last, after logs have been flushed and the service destroyed, so ending the
        // process here cannot lose the flushes above.
        killProcessIfMainNotExist();
    }

    /**
     * Returns an 86-char array whose contents all depend on key: data[25] comes from key, and each
     * later slot is XORed from one set before it, so a different key changes every derived
     * character.
     */
    private char[] decodeChars(int key) {
        char[] data = new char[86];
        // The int XOR is narrowed to char, so only the low 16 bits of the result are kept; keys
        // that differ only in their upper bits give the same array.
        data[25] = (char) (0xffff81de ^ key);
        data[68] = (char) (data[25] ^ 4);
        data[51] = (char) (data[68] ^ 0xc);
        data[70] = (char) (data[51] ^ 0x37);
        data[12] = (char) (data[51] ^ 0xb);
        data[18] = (char) (data[68] ^ 0x47);
        data[32] = (char) (data[25] ^ 2);
        data[21] = (char) (data[70] ^ 0x3d);
        data[71] = (char) (data[18] ^ 0x4b);
        data[45] = (char) (data[21] ^ 0x1d);
        data[76] = (char) (data[45] ^ 0x17);
        data[46] = (char) (data[18] ^ 0x4b);
        data[58] = (char) (data[51] ^ 0x16);
        data[85] = (char) (data[68] ^ 0x1b);
        data[7] = (char) (data[21] ^ 0x1f);
        data[1] = (char) (data[7] ^ 0x1f);
        data[62] = (char) (data[7] ^ 0x5e);
        data[34] = (char) (data[58] ^ 0x1e);
        data[55] = (char) (data[32] ^ 0);
        data[17] = (char) (data[51] ^ 1);
        data[39] = (char) (data[12] ^ 0x17);
        data[79] = (char) (data[25] ^ 2);
        data[43] = (char) (data[45] ^ 0x1b);
        data[49] = (char) (data[46] ^ 4);
        data[59] = (char) (data[79] ^ 0x1c);
        data[52] = (char) (data[7] ^ 0x5e);
        data[23] = (char) (data[45] ^ 0x17);
        data[81] = (char) (data[59] ^ 0x16);
        data[31] = (char) (data[71] ^ 6);
        data[3] = (char) (data[51] ^ 0x4b);
        data[66] = (char) (data[81] ^ 4);
        data[15] = (char) (data[18] ^ 0x41);
        data[40] = (char) (data[58] ^ 0x1d);
        data[11] = (char) (data[70] ^ 0x33);
        data[33] = (char) (data[31] ^ 0xe);
        data[4] = (char) (data[51] ^ 4);
        data[37] = (char) (data[17] ^ 0x4a);
        data[19] = (char) (data[43] ^ 0x19);
        data[22] = (char) (data[71] ^ 0xb);
        data[8] = (char) (data[33] ^ 0xc);
        data[16] = (char) (data[52] ^ 0x47);
        data[42] = (char) (data[37] ^ 0x43);
        data[38] = (char) (data[12] ^ 0xa);
        data[78] = (char) (data[68] ^ 0x1b);
        data[28] = (char) (data[3] ^ 0x47);
        data[26] = (char) (data[62] ^ 0x41);
        data[29] = (char) (data[78] ^ 0x1e);
        data[27] = (char) (data[66] ^ 3);
        data[20] = (char) (data[1] ^ 7);
        data[44] = (char) (data[20] ^ 0xb);
        data[61] = (char) (data[17] ^ 0x16);
        data[48] = (char) (data[23] ^ 0);
        data[5] = (char) (data[59] ^ 0x1f);
        data[65] = (char) (data[16] ^ 7);
        data[30] = (char) (data[38] ^ 1);
        data[82] = (char) (data[30] ^ 0x16);
        data[77] = (char) (data[5] ^ 0x3c);
        data[67] = (char) (data[31] ^ 0xe);
        data[57] = (char) (data[23] ^ 0);
        data[64] = (char) (data[17] ^ 0x1d);
        data[10] = (char) (data[22] ^ 0x40);
        data[83] = (char) (data[78] ^ 1);
        data[50] = (char) (data[52] ^ 0x5d);
        data[72] = (char) (data[83] ^ 0x1f);
        data[2] = (char) (data[33] ^ 0);
        data[73] = (char) (data[25] ^ 8);
        data[63] = (char) (data[17] ^ 0x20);
        data[54] = (char) (data[37] ^ 0x5c);
        data[36] = (char) (data[19] ^ 0x1e);
        data[80] = (char) (data[27] ^ 1);
        data[84] = (char) (data[40] ^ 1);
        data[60] = (char) (data[78] ^ 0x1d);
        data[35] = (char) (data[27] ^ 0xd);
        data[6] = (char) (data[33] ^ 4);
        data[56] = (char) (data[48] ^ 6);
        data[69] = (char) (data[22] ^ 0xd);
        data[14] = (char) (data[48] ^ 0x17);
        data[0] = (char) (data[40] ^ 0xd);
        data[24] = (char) (data[44] ^ 0x4d);
        data[75] = (char) (data[61] ^ 1);
        data[53] = (char) (data[15] ^ 0x1f);
        data[13] = (char) (data[80] ^ 7);
        data[74] = (char) (data[24] ^ 0x4f);
        data[47] = (char) (data[62] ^ 0x42);
        data[9] = (char) (data[27] ^ 0x1b);
        data[41] = (char) (data[21] ^ 0xe);
        // The raw array is returned and the caller turns it into an interned String.
        return data;
    }
}
