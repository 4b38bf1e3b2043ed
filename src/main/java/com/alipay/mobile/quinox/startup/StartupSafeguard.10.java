/*
 * Handles crashes reported to it, routing each by crash kind and by a stage number.
 * handleContinuousCrash is the entry point: Java crashes, and native crashes that
 * NativeCrashHelper does not filter out, get a stage from checkStartupRecord and are passed on to
 * dispatchStage, while filtered native crashes disable components instead. dispatchCrashEvent logs
 * a stage together with the foreground flag and extraInfo, then sends stages 0 and 1 to
 * handleStartupMismatch and stage 2 to clearDataOnStartupFailure. The helpers keep state in
 * SharedPreferences: getAndAdvanceCycle steps a named counter through 0, 1, 2, and clearSavedState
 * deletes one stored key. isComponentRegistered asks PackageManager whether a component is
 * declared, and every string the code uses is assembled at runtime from character arrays.
 */
package com.alipay.mobile.quinox.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @filename StartupSafeguard.java
 * @Description 启动守护者
 */
public final class StartupSafeguard {
    private static StartupSafeguard instance;
    /**
     * Read by clearSavedState to open its preferences file, so it must be set before that method
     * runs.
     */
    private Context context;
    /**
     * Appended as text by dispatchCrashEvent, so it shows up in the log line and in what the stage
     * handlers receive.
     */
    private boolean foreground;
    /**
     * Appended by dispatchCrashEvent after the boolean flag; if it is unset, string concatenation
     * writes "null" in its place.
     */
    private String extraInfo;
    /**
     * Both flags start false, and AtomicBoolean makes each read or update of them atomic across
     * threads.
     */
    private AtomicBoolean startupPending = new AtomicBoolean(false);
    private AtomicBoolean uiLaunched = new AtomicBoolean(false);

    /**
     * Handles a continuous crash.
     *
     * @param crashType 0 for a Java crash, 1 for a native crash
     * @param e the crash object; for a native crash, its details as a String
     */
    public final void handleContinuousCrash(int crashType, Object e) {
        // Builds the tag handed to dispatchStage one char at a time. Each char is derived by XOR
        // from a slot set on an earlier line, so the assignment order has to stay as it is;
        // intern() makes equal tags share one String instance.
        char[] tagChars = new char[5];
        tagChars[2] = (char) (0xffff8b98 ^ 0xffff8bf9);
        tagChars[3] = (char) (tagChars[2] ^ 0x12);
        tagChars[1] = (char) (tagChars[3] ^ 1);
        tagChars[0] = (char) (tagChars[2] ^ 2);
        tagChars[4] = (char) (tagChars[2] ^ 9);
        final String TAG = new String(tagChars).intern();
        // Builds the tag used both for logging failures caught below and for the debug message on
        // a filtered native crash. It uses the same rule: each slot reads one that was already
        // filled.
        char[] logTagChars = new char[16];
        logTagChars[12] = (char) (0xffff857b ^ 0xffff850e);
        logTagChars[4] = (char) (logTagChars[12] ^ 1);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x27);
        logTagChars[3] = (char) (logTagChars[0] ^ 0x21);
        logTagChars[7] = (char) (logTagChars[0] ^ 0);
        logTagChars[6] = (char) (logTagChars[0] ^ 0x23);
        logTagChars[9] = (char) (logTagChars[12] ^ 0x13);
        logTagChars[15] = (char) (logTagChars[4] ^ 0x10);
        logTagChars[1] = (char) (logTagChars[0] ^ 0x27);
        logTagChars[8] = (char) (logTagChars[1] ^ 0x15);
        logTagChars[2] = (char) (logTagChars[6] ^ 0x11);
        logTagChars[5] = (char) (logTagChars[4] ^ 1);
        logTagChars[10] = (char) (logTagChars[3] ^ 0x17);
        logTagChars[13] = (char) (logTagChars[6] ^ 0x11);
        logTagChars[11] = (char) (logTagChars[4] ^ 0x13);
        logTagChars[14] = (char) (logTagChars[1] ^ 6);
        final String TAG_DETAILS = new String(logTagChars).intern();
        // Only crash types 0 and 1 are handled. Any other value fails both checks, and the method
        // returns having recorded and logged nothing.
        if(crashType == 0){
            try {
                // Java crashes pass true to checkStartupRecord and hand the original crash object,
                // not a string, to dispatchStage.
                int stage = checkStartupRecord(true);
                dispatchStage(stage, TAG, true, e);
            } catch (Throwable th){
                TraceLogger.w(TAG_DETAILS, th);
            }
        }
        if(crashType == 1){
            try {
                // The cast expects a String for native crashes. Any other object raises
                // ClassCastException, which the catch below logs, and both the filter and the
                // stage check are then skipped.
                String crashDetails = (String) e;
                // A crash NativeCrashHelper classifies as useless bypasses the startup record
                // completely. A debug message is logged, components are switched off through
                // setComponentsEnabled(false), and the method returns without calling
                // checkStartupRecord or dispatchStage.
                if (NativeCrashHelper.isUselessCrash(crashDetails)) {
                    // Assembles the debug message in the same chained XOR fashion. Every slot
                    // depends on one set before it, so lines cannot be reordered independently.
                    char[] messageChars = new char[70];
                    messageChars[0] = (char) (0x107e ^ 0x1016);
                    messageChars[2] = (char) (messageChars[0] ^ 6);
                    messageChars[10] = (char) (messageChars[2] ^ 7);
                    messageChars[54] = (char) (messageChars[0] ^ 0x48);
                    messageChars[40] = (char) (messageChars[0] ^ 0x44);
                    messageChars[50] = (char) (messageChars[54] ^ 0x41);
                    messageChars[61] = (char) (messageChars[10] ^ 4);
                    messageChars[16] = (char) (messageChars[40] ^ 0x62);
                    messageChars[9] = (char) (messageChars[54] ^ 0x54);
                    messageChars[60] = (char) (messageChars[9] ^ 0x1b);
                    messageChars[63] = (char) (messageChars[40] ^ 0x43);
                    messageChars[49] = (char) (messageChars[10] ^ 0x1a);
                    messageChars[53] = (char) (messageChars[50] ^ 4);
                    messageChars[4] = (char) (messageChars[61] ^ 1);
                    messageChars[59] = (char) (messageChars[2] ^ 0xd);
                    messageChars[15] = (char) (messageChars[61] ^ 0x1e);
                    messageChars[17] = (char) (messageChars[60] ^ 0xe);
                    messageChars[67] = (char) (messageChars[63] ^ 0x1b);
                    messageChars[66] = (char) (messageChars[16] ^ 0x20);
                    messageChars[29] = (char) (messageChars[15] ^ 0x11);
                    messageChars[27] = (char) (messageChars[2] ^ 0x42);
                    messageChars[57] = (char) (messageChars[54] ^ 0x50);
                    messageChars[42] = (char) (messageChars[63] ^ 5);
                    messageChars[28] = (char) (messageChars[67] ^ 0x54);
                    messageChars[41] = (char) (messageChars[42] ^ 0x4a);
                    messageChars[3] = (char) (messageChars[9] ^ 0x10);
                    messageChars[5] = (char) (messageChars[29] ^ 7);
                    messageChars[13] = (char) (messageChars[50] ^ 0xe);
                    messageChars[58] = (char) (messageChars[4] ^ 0x42);
                    messageChars[45] = (char) (messageChars[54] ^ 0x54);
                    messageChars[55] = (char) (messageChars[40] ^ 0x45);
                    messageChars[69] = (char) (messageChars[63] ^ 0x41);
                    messageChars[32] = (char) (messageChars[57] ^ 0x50);
                    messageChars[20] = (char) (messageChars[40] ^ 0x5a);
                    messageChars[44] = (char) (messageChars[59] ^ 0x10);
                    messageChars[1] = (char) (messageChars[40] ^ 0x4d);
                    messageChars[19] = (char) (messageChars[61] ^ 4);
                    messageChars[30] = (char) (messageChars[3] ^ 0x11);
                    messageChars[23] = (char) (messageChars[42] ^ 0x18);
                    messageChars[38] = (char) (messageChars[69] ^ 0x5d);
                    messageChars[62] = (char) (messageChars[27] ^ 0x5c);
                    messageChars[51] = (char) (messageChars[16] ^ 0x2c);
                    messageChars[8] = (char) (messageChars[41] ^ 0x4e);
                    messageChars[21] = (char) (messageChars[38] ^ 0x16);
                    messageChars[6] = (char) (messageChars[17] ^ 0x22);
                    messageChars[39] = (char) (messageChars[55] ^ 0x1a);
                    messageChars[33] = (char) (messageChars[19] ^ 0x1c);
                    messageChars[24] = (char) (messageChars[19] ^ 8);
                    messageChars[47] = (char) (messageChars[1] ^ 5);
                    messageChars[7] = (char) (messageChars[54] ^ 0x4f);
                    messageChars[64] = (char) (messageChars[8] ^ 0);
                    messageChars[25] = (char) (messageChars[6] ^ 0x30);
                    messageChars[48] = (char) (messageChars[7] ^ 6);
                    messageChars[35] = (char) (messageChars[25] ^ 0x16);
                    messageChars[37] = (char) (messageChars[67] ^ 0x11);
                    messageChars[52] = (char) (messageChars[1] ^ 0xd);
                    messageChars[11] = (char) (messageChars[19] ^ 7);
                    messageChars[22] = (char) (messageChars[40] ^ 0x6f);
                    messageChars[43] = (char) (messageChars[57] ^ 5);
                    messageChars[68] = (char) (messageChars[43] ^ 6);
                    messageChars[26] = (char) (messageChars[57] ^ 0x18);
                    messageChars[14] = (char) (messageChars[29] ^ 0x17);
                    messageChars[56] = (char) (messageChars[33] ^ 5);
                    messageChars[12] = (char) (messageChars[5] ^ 0x10);
                    messageChars[46] = (char) (messageChars[37] ^ 0x45);
                    messageChars[31] = (char) (messageChars[69] ^ 0x5a);
                    messageChars[36] = (char) (messageChars[55] ^ 5);
                    messageChars[34] = (char) (messageChars[44] ^ 0);
                    messageChars[18] = (char) (messageChars[21] ^ 0x11);
                    messageChars[65] = (char) (messageChars[40] ^ 0x49);
                    TraceLogger.d(TAG_DETAILS, new String(messageChars).intern());
                    // Runs before the return, so on this path the only lasting effect is the
                    // component change.
                    setComponentsEnabled(false);
                    return;
                }
                // Native crashes pass false where Java crashes pass true, and they give
                // dispatchStage the detail string rather than the raw object.
                int stage = checkStartupRecord(false);
                dispatchStage(stage, TAG, false, crashDetails);
            } catch (Throwable th){
                TraceLogger.w(TAG_DETAILS, th);
            }
        }
    }

    /**
     * clear startup saved state
     */
    private void clearSavedState() {
        // Assembles the name of the preferences file. The file is then opened in private mode
        // through SharedPreferenceUtil, using the context field.
        char[] prefsNameChars = new char[31];
        prefsNameChars[3] = (char) (0xfffffafb ^ 0xfffffa96);
        prefsNameChars[22] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[26] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[13] = (char) (prefsNameChars[26] ^ 0);
        prefsNameChars[20] = (char) (prefsNameChars[22] ^ 0x15);
        prefsNameChars[30] = (char) (prefsNameChars[13] ^ 0x16);
        prefsNameChars[18] = (char) (prefsNameChars[30] ^ 0x17);
        prefsNameChars[10] = (char) (prefsNameChars[3] ^ 0x1e);
        prefsNameChars[21] = (char) (prefsNameChars[3] ^ 0x1f);
        prefsNameChars[15] = (char) (prefsNameChars[26] ^ 0x10);
        prefsNameChars[24] = (char) (prefsNameChars[18] ^ 1);
        prefsNameChars[11] = (char) (prefsNameChars[22] ^ 4);
        prefsNameChars[23] = (char) (prefsNameChars[13] ^ 3);
        prefsNameChars[25] = (char) (prefsNameChars[21] ^ 0);
        prefsNameChars[4] = (char) (prefsNameChars[20] ^ 0x15);
        prefsNameChars[8] = (char) (prefsNameChars[11] ^ 0xa);
        prefsNameChars[17] = (char) (prefsNameChars[24] ^ 0x17);
        prefsNameChars[1] = (char) (prefsNameChars[10] ^ 1);
        prefsNameChars[12] = (char) (prefsNameChars[20] ^ 0x16);
        prefsNameChars[2] = (char) (prefsNameChars[23] ^ 7);
        prefsNameChars[29] = (char) (prefsNameChars[23] ^ 3);
        prefsNameChars[14] = (char) (prefsNameChars[20] ^ 0x17);
        prefsNameChars[9] = (char) (prefsNameChars[20] ^ 0x2f);
        prefsNameChars[27] = (char) (prefsNameChars[1] ^ 0x1c);
        prefsNameChars[7] = (char) (prefsNameChars[4] ^ 0x17);
        prefsNameChars[16] = (char) (prefsNameChars[22] ^ 4);
        prefsNameChars[28] = (char) (prefsNameChars[3] ^ 0xe);
        prefsNameChars[5] = (char) (prefsNameChars[22] ^ 0x12);
        prefsNameChars[19] = (char) (prefsNameChars[4] ^ 0x3a);
        prefsNameChars[6] = (char) (prefsNameChars[8] ^ 4);
        prefsNameChars[0] = (char) (prefsNameChars[10] ^ 0x15);
        SharedPreferences p = SharedPreferenceUtil.getInstance().getSharedPreferences(this.context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // Assembles the key whose stored value this method removes.
        char[] keyChars = new char[26];
        keyChars[1] = (char) (0xffffa626 ^ 0xffffa643);
        keyChars[12] = (char) (keyChars[1] ^ 0x10);
        keyChars[5] = (char) (keyChars[12] ^ 0x1a);
        keyChars[13] = (char) (keyChars[5] ^ 0x1c);
        keyChars[18] = (char) (keyChars[5] ^ 0x1c);
        keyChars[25] = (char) (keyChars[5] ^ 0x1c);
        keyChars[20] = (char) (keyChars[25] ^ 0x2c);
        keyChars[10] = (char) (keyChars[1] ^ 0x10);
        keyChars[9] = (char) (keyChars[1] ^ 0xb);
        keyChars[19] = (char) (keyChars[13] ^ 0x1b);
        keyChars[6] = (char) (keyChars[18] ^ 0x1d);
        keyChars[8] = (char) (keyChars[19] ^ 1);
        keyChars[15] = (char) (keyChars[9] ^ 0xd);
        keyChars[21] = (char) (keyChars[15] ^ 0x17);
        keyChars[11] = (char) (keyChars[20] ^ 0x30);
        keyChars[14] = (char) (keyChars[15] ^ 0x3c);
        keyChars[2] = (char) (keyChars[15] ^ 0x1a);
        keyChars[16] = (char) (keyChars[12] ^ 7);
        keyChars[0] = (char) (keyChars[21] ^ 0x1f);
        keyChars[7] = (char) (keyChars[21] ^ 0);
        keyChars[22] = (char) (keyChars[15] ^ 0xa);
        keyChars[3] = (char) (keyChars[9] ^ 0x31);
        keyChars[24] = (char) (keyChars[25] ^ 0x16);
        keyChars[4] = (char) (keyChars[8] ^ 0xa);
        keyChars[23] = (char) (keyChars[10] ^ 0x18);
        keyChars[17] = (char) (keyChars[23] ^ 0xc);
        String STARTUP_CYCLE = new String(keyChars).intern();
        // Checking contains first skips a write when the key is already absent. commit() writes
        // synchronously, so the key is gone from disk when this method returns.
        if(p.contains(STARTUP_CYCLE)){
            p.edit().remove(STARTUP_CYCLE).commit();
        }
    }

    /**
     * whether provided component is registered or not
     *
     * @param cName the component to look up as receiver, service or provider
     * @return true if any of these lookups finds it
     */
    private static boolean isComponentRegistered(ComponentName cName, Context context){
        // Builds the tag for the warnings logged when a lookup fails.
        char[] tagChars = new char[11];
        tagChars[8] = (char) (0x2d93 ^ 0x2dff);
        tagChars[4] = (char) (tagChars[8] ^ 9);
        tagChars[2] = (char) (tagChars[4] ^ 9);
        tagChars[3] = (char) (tagChars[2] ^ 0x1c);
        tagChars[0] = (char) (tagChars[2] ^ 0x24);
        tagChars[6] = (char) (tagChars[8] ^ 0x3a);
        tagChars[9] = (char) (tagChars[6] ^ 0x20);
        tagChars[1] = (char) (tagChars[4] ^ 0);
        tagChars[5] = (char) (tagChars[2] ^ 0x1e);
        tagChars[7] = (char) (tagChars[4] ^ 4);
        tagChars[10] = (char) (tagChars[0] ^ 0x2d);
        final String TAG = new String(tagChars).intern();
        // With no context there is no PackageManager to ask, so the component is reported as not
        // registered instead of throwing.
        if(context==null){
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Each lookup runs in its own try. A miss in one kind, which PackageManager reports by
        // throwing, does not stop the others, and it leaves that variable null.
        ActivityInfo activityInfo=null;
        ServiceInfo serviceInfo=null;
        ProviderInfo providerInfo=null;
        try {
            // Receivers are described by ActivityInfo, which is why the receiver result is stored
            // in activityInfo. Activities themselves are never queried here.
            activityInfo = pm.getReceiverInfo(cName, PackageManager.GET_RECEIVERS);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        try {
            serviceInfo = pm.getServiceInfo(cName, PackageManager.GET_SERVICES);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        try {
            providerInfo = pm.getProviderInfo(cName, PackageManager.GET_PROVIDERS);
        } catch (Throwable th) {
            TraceLogger.w(TAG, th);
        }
        // True when at least one of the three lookups found the component. Example: a name
        // declared only as a service gives receiver null, service non-null, provider null, so the
        // result is true.
        return activityInfo!=null || serviceInfo!=null || providerInfo!=null;
    }

    /**
     * @return the current accessed cycle, then increase one (modulo 3)
     */
    private static int getAndAdvanceCycle(Context context, String whichCycle) {
        // Assembles the name of the preferences file that holds the cycle counters. Each counter
        // is stored under the key the caller passes as whichCycle.
        char[] prefsNameChars = new char[21];
        prefsNameChars[4] = (char) (0x19cd ^ 0x19a8);
        prefsNameChars[19] = (char) (prefsNameChars[4] ^ 0);
        prefsNameChars[1] = (char) (prefsNameChars[4] ^ 0x17);
        prefsNameChars[20] = (char) (prefsNameChars[19] ^ 0x16);
        prefsNameChars[17] = (char) (prefsNameChars[20] ^ 0x1d);
        prefsNameChars[0] = (char) (prefsNameChars[4] ^ 3);
        prefsNameChars[5] = (char) (prefsNameChars[17] ^ 0x19);
        prefsNameChars[14] = (char) (prefsNameChars[0] ^ 3);
        prefsNameChars[3] = (char) (prefsNameChars[5] ^ 0x1a);
        prefsNameChars[13] = (char) (prefsNameChars[17] ^ 8);
        prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0x1c);
        prefsNameChars[11] = (char) (prefsNameChars[5] ^ 5);
        prefsNameChars[9] = (char) (prefsNameChars[0] ^ 0x39);
        prefsNameChars[10] = (char) (prefsNameChars[4] ^ 0x15);
        prefsNameChars[15] = (char) (prefsNameChars[0] ^ 0x14);
        prefsNameChars[16] = (char) (prefsNameChars[3] ^ 8);
        prefsNameChars[18] = (char) (prefsNameChars[20] ^ 0x10);
        prefsNameChars[12] = (char) (prefsNameChars[0] ^ 3);
        prefsNameChars[7] = (char) (prefsNameChars[18] ^ 0x11);
        prefsNameChars[6] = (char) (prefsNameChars[10] ^ 0x1f);
        prefsNameChars[2] = (char) (prefsNameChars[13] ^ 7);
        SharedPreferences p = SharedPreferenceUtil.getInstance().getSharedPreferences(context, new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        // A missing key reads as 0. Example: stored 2 returns 2 and stores 0; an absent key
        // returns 0 and stores 1. Repeated calls therefore yield 0, 1, 2, 0 and so on for values
        // written by this method.
        final int current = p.getInt(whichCycle, 0);
        // commit() stores the advanced value synchronously, so it is already persisted when the
        // old value is returned.
        p.edit().putInt(whichCycle, (current+1)%3).commit();
        return current;
    }

    /**
     * Logs the crash stage and hands it to the matching handler.
     *
     * @param context
     * @param stage 0, 1 or 2; other stages are only logged
     * @param TAG
     */
    private void dispatchCrashEvent(Context context, int stage, String TAG) {
        // Assembles the first label placed after TAG in the combined text below.
        char[] labelChars = new char[13];
        labelChars[11] = (char) (0x3029 ^ 0x3041);
        labelChars[6] = (char) (labelChars[11] ^ 0x2e);
        labelChars[1] = (char) (labelChars[6] ^ 0x66);
        labelChars[8] = (char) (labelChars[11] ^ 6);
        labelChars[10] = (char) (labelChars[1] ^ 0x53);
        labelChars[0] = (char) (labelChars[10] ^ 0x5f);
        labelChars[2] = (char) (labelChars[0] ^ 0x4e);
        labelChars[3] = (char) (labelChars[10] ^ 0x1c);
        labelChars[12] = (char) (labelChars[3] ^ 0x52);
        labelChars[9] = (char) (labelChars[11] ^ 1);
        labelChars[7] = (char) (labelChars[0] ^ 0x45);
        labelChars[4] = (char) (labelChars[2] ^ 0xd);
        labelChars[5] = (char) (labelChars[7] ^ 0x1d);
        final String TAG_DETAILS = new String(labelChars).intern();
        // Assembles the label placed between the foreground flag and extraInfo in the combined
        // text.
        char[] extraLabelChars = new char[17];
        extraLabelChars[7] = (char) (0xffffe2a9 ^ 0xffffe2ea);
        extraLabelChars[6] = (char) (extraLabelChars[7] ^ 0x2f);
        extraLabelChars[8] = (char) (extraLabelChars[6] ^ 0);
        extraLabelChars[12] = (char) (extraLabelChars[6] ^ 0x22);
        extraLabelChars[2] = (char) (extraLabelChars[6] ^ 0xa);
        extraLabelChars[4] = (char) (extraLabelChars[8] ^ 2);
        extraLabelChars[1] = (char) (extraLabelChars[12] ^ 0x6e);
        extraLabelChars[5] = (char) (extraLabelChars[8] ^ 0xd);
        extraLabelChars[16] = (char) (extraLabelChars[8] ^ 0x51);
        extraLabelChars[14] = (char) (extraLabelChars[6] ^ 1);
        extraLabelChars[13] = (char) (extraLabelChars[12] ^ 0x2f);
        extraLabelChars[0] = (char) (extraLabelChars[4] ^ 0x42);
        extraLabelChars[10] = (char) (extraLabelChars[6] ^ 0x1f);
        extraLabelChars[9] = (char) (extraLabelChars[12] ^ 0x2f);
        extraLabelChars[15] = (char) (extraLabelChars[14] ^ 8);
        extraLabelChars[11] = (char) (extraLabelChars[16] ^ 0x4e);
        extraLabelChars[3] = (char) (extraLabelChars[1] ^ 0x49);
        // This local named foreground shadows the field. It joins TAG, the first label, the
        // boolean field (written as true or false), the second label and extraInfo into one
        // string. That string goes to both the log line and the stage handler.
        final String foreground = TAG + TAG_DETAILS + this.foreground + new String(extraLabelChars).intern() + extraInfo;
        // Assembles the prefix that starts the logged line.
        char[] prefixChars = new char[6];
        prefixChars[5] = (char) (0x5b4d ^ 0x5b70);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x58);
        prefixChars[2] = (char) (prefixChars[3] ^ 8);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        // The logged line is the prefix, then the stage number, then the separator assembled next,
        // then the combined text. Example: stage 2 puts the digit 2 right after the prefix.
        StringBuilder builder = new StringBuilder(prefix).append(stage);
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0x3ef1 ^ 0x3ed1);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
        String common = builder.append(new String(separatorChars).intern()).append(foreground).toString();
        // Assembles the tag under which the stage line is logged.
        char[] logTagChars = new char[16];
        logTagChars[4] = (char) (0xffffaa2b ^ 0xffffaa5f);
        logTagChars[10] = (char) (logTagChars[4] ^ 0x11);
        logTagChars[6] = (char) (logTagChars[10] ^ 0x15);
        logTagChars[13] = (char) (logTagChars[10] ^ 4);
        logTagChars[0] = (char) (logTagChars[10] ^ 0x36);
        logTagChars[3] = (char) (logTagChars[4] ^ 6);
        logTagChars[11] = (char) (logTagChars[4] ^ 0x13);
        logTagChars[2] = (char) (logTagChars[3] ^ 0x13);
        logTagChars[12] = (char) (logTagChars[2] ^ 0x14);
        logTagChars[1] = (char) (logTagChars[4] ^ 0);
        logTagChars[15] = (char) (logTagChars[2] ^ 5);
        logTagChars[14] = (char) (logTagChars[4] ^ 6);
        logTagChars[5] = (char) (logTagChars[13] ^ 0x14);
        logTagChars[9] = (char) (logTagChars[10] ^ 3);
        logTagChars[8] = (char) (logTagChars[12] ^ 0x14);
        logTagChars[7] = (char) (logTagChars[3] ^ 0x21);
        // The warning is written for every stage, including the values the switch below ignores.
        TraceLogger.w(new String(logTagChars).intern(), common);
        // Stages 0 and 1 both go to handleStartupMismatch, each with its own number. Stage 2 goes
        // to clearDataOnStartupFailure, and any other stage was only logged above.
        switch (stage) {
            case 0:
                handleStartupMismatch(context, 0, TAG, foreground);
                break;
            case 1:
                handleStartupMismatch(context, 1, TAG, foreground);
                break;
            case 2:
                clearDataOnStartupFailure(context, 2, TAG, foreground);
                break;
            default:
        }
    }

}
