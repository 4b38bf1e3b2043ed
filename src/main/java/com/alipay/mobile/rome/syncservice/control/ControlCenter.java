/*
 * Connects the app to two long-link managers and keeps the current user's credentials for them.
 * init() gives each manager its own callback object. setUserInfo() logs the call and rejects a
 * user id and session id where exactly one is empty. Accepted values go into the shared
 * LongLinkAppInfo singleton and then to the subclass hook, and registered business is restored
 * when a user is present. The lifecycle and link operations are abstract or empty here, so
 * concrete subclasses decide how login, resume, logout and link start or stop behave.
 */
package com.alipay.mobile.rome.syncservice.control;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.linkcallback.LongLinkCallbackImpl;
import com.alipay.mobile.rome.syncservice.linkcallback.LongLinkCallbackImpl2;
import com.alipay.mobile.rome.syncservice.sync.dispatch.SyncDispatcher;

/**
 * Subclasses must supply setUserInfoChanged and the login, resume, leave-hint, logout and finish
 * steps; the link and account methods are optional overrides.
 */
public abstract class ControlCenter {
    /**
     * Each call creates new callback instances, one per manager, in this order:
     * LongLinkServiceManager first, then LongLinkManager2.
     */
    public void init() {
        LongLinkServiceManager.getInstance().init(new LongLinkCallbackImpl());
        LongLinkManager2.getInstance().init(new LongLinkCallbackImpl2());
    }

    /**
     * Takes its result in three steps: log, validate, store. For example, ("u1", null) is logged,
     * rejected and reported, and nothing is stored; (null, null) is stored as a cleared user with
     * no restore; ("u1", "s1") is stored and registered business is restored.
     */
    public void setUserInfo(String userId, String sessionId) {
        // The log and monitor texts are assembled from XOR-encoded characters.
        char[] logPrefixChars = new char[20];
        // The seed comes from two constants whose matching high bits cancel. Every later slot is
        // derived from a slot set earlier, so these statements cannot be reordered to read a slot
        // before it is written.
        logPrefixChars[5] = (char) (0xffffca68 ^ 0xffffca0d);
        logPrefixChars[18] = (char) (logPrefixChars[5] ^ 1);
        logPrefixChars[7] = (char) (logPrefixChars[5] ^ 0x2c);
        logPrefixChars[14] = (char) (logPrefixChars[5] ^ 0x16);
        logPrefixChars[19] = (char) (logPrefixChars[14] ^ 0x49);
        logPrefixChars[4] = (char) (logPrefixChars[14] ^ 0);
        // The cast to char keeps only the low 16 bits of the int result, so the sign-extended high
        // bits of the mask do not reach the character.
        logPrefixChars[11] = (char) (logPrefixChars[14] ^ 0xffffff69);
        logPrefixChars[10] = (char) (logPrefixChars[7] ^ 0x26);
        logPrefixChars[17] = (char) (logPrefixChars[4] ^ 0x3a);
        logPrefixChars[15] = (char) (logPrefixChars[17] ^ 0x2c);
        logPrefixChars[8] = (char) (logPrefixChars[15] ^ 0xb);
        logPrefixChars[12] = (char) (logPrefixChars[5] ^ 0x45);
        logPrefixChars[0] = (char) (logPrefixChars[15] ^ 0x16);
        logPrefixChars[16] = (char) (logPrefixChars[10] ^ 0x1d);
        logPrefixChars[3] = (char) (logPrefixChars[16] ^ 0x27);
        logPrefixChars[1] = (char) (logPrefixChars[0] ^ 0x16);
        logPrefixChars[2] = (char) (logPrefixChars[12] ^ 0x54);
        logPrefixChars[9] = (char) (logPrefixChars[8] ^ 8);
        logPrefixChars[13] = (char) (logPrefixChars[4] ^ 6);
        logPrefixChars[6] = (char) (logPrefixChars[15] ^ 0x17);
        String logPrefix = new String(logPrefixChars).intern();
        // StringBuilder.append writes "null" for a null userId, so the log line is still built
        // when no user is given.
        StringBuilder builder = new StringBuilder(logPrefix).append(userId);
        char[] separatorChars = new char[12];
        separatorChars[11] = (char) (0x7fb8 ^ 0x7f82);
        separatorChars[9] = (char) (separatorChars[11] ^ 0x73);
        separatorChars[6] = (char) (separatorChars[9] ^ 0x20);
        separatorChars[1] = (char) (separatorChars[11] ^ 0x1a);
        separatorChars[10] = (char) (separatorChars[11] ^ 0x5e);
        separatorChars[4] = (char) (separatorChars[10] ^ 0x17);
        separatorChars[3] = (char) (separatorChars[10] ^ 1);
        separatorChars[7] = (char) (separatorChars[11] ^ 0x55);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[5] = (char) (separatorChars[9] ^ 0x3a);
        separatorChars[2] = (char) (separatorChars[3] ^ 0x16);
        separatorChars[8] = (char) (separatorChars[11] ^ 0x54);
        // The session id is masked so that it does not end up in the log.
        String message = builder.append(new String(separatorChars).intern())
                .append(TextUtils.isEmpty(sessionId) ? sessionId : "***").toString();
        // This tag is built once and reused for both the trace warning and the error warning
        // below.
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0xffffd81a ^ 0xffffd875);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[0] = (char) (tagChars[2] ^ 0x2d);
        tagChars[5] = (char) (tagChars[1] ^ 0);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[9] = (char) (tagChars[1] ^ 1);
        tagChars[10] = (char) (tagChars[8] ^ 0x11);
        tagChars[4] = (char) (tagChars[10] ^ 6);
        tagChars[12] = (char) (tagChars[10] ^ 6);
        tagChars[3] = (char) (tagChars[0] ^ 0x37);
        tagChars[6] = (char) (tagChars[5] ^ 3);
        tagChars[7] = (char) (tagChars[12] ^ 0x31);
        tagChars[11] = (char) (tagChars[4] ^ 0x17);
        String tag = new String(tagChars).intern();
        // The warning is written before validation, so rejected calls still leave a trace of the
        // user id.
        LogUtils.w(tag, message);
        // User id and session id must both be set or both be empty.
        if (TextUtils.isEmpty(userId) != TextUtils.isEmpty(sessionId)) {
            // Built only on the mismatch path, so valid calls do not pay for building the error
            // text.
            char[] errorChars = new char[54];
            errorChars[23] = (char) (0xfffff831 ^ 0xfffff854);
            errorChars[32] = (char) (errorChars[23] ^ 0xb);
            errorChars[10] = (char) (errorChars[23] ^ 0xa);
            errorChars[38] = (char) (errorChars[23] ^ 0xa);
            errorChars[40] = (char) (errorChars[23] ^ 7);
            errorChars[24] = (char) (errorChars[38] ^ 0x1c);
            errorChars[27] = (char) (errorChars[38] ^ 0);
            errorChars[25] = (char) (errorChars[23] ^ 0x16);
            errorChars[8] = (char) (errorChars[25] ^ 0x1d);
            errorChars[31] = (char) (errorChars[24] ^ 0x53);
            errorChars[2] = (char) (errorChars[32] ^ 0x1a);
            errorChars[43] = (char) (errorChars[40] ^ 3);
            errorChars[53] = (char) (errorChars[38] ^ 0x32);
            errorChars[51] = (char) (errorChars[8] ^ 0x1a);
            errorChars[17] = (char) (errorChars[43] ^ 4);
            errorChars[26] = (char) (errorChars[40] ^ 0xb);
            errorChars[42] = (char) (errorChars[43] ^ 0x41);
            errorChars[5] = (char) (errorChars[38] ^ 0xa);
            errorChars[20] = (char) (errorChars[53] ^ 0x39);
            errorChars[50] = (char) (errorChars[23] ^ 0xb);
            errorChars[48] = (char) (errorChars[43] ^ 5);
            errorChars[14] = (char) (errorChars[20] ^ 0x44);
            errorChars[41] = (char) (errorChars[48] ^ 1);
            errorChars[39] = (char) (errorChars[43] ^ 0x41);
            errorChars[28] = (char) (errorChars[43] ^ 0xf);
            errorChars[35] = (char) (errorChars[38] ^ 0xb);
            errorChars[4] = (char) (errorChars[41] ^ 0x16);
            errorChars[33] = (char) (errorChars[24] ^ 0x16);
            errorChars[7] = (char) (errorChars[24] ^ 0x3a);
            errorChars[45] = (char) (errorChars[23] ^ 6);
            errorChars[13] = (char) (errorChars[7] ^ 0x12);
            errorChars[21] = (char) (errorChars[20] ^ 0x44);
            errorChars[37] = (char) (errorChars[27] ^ 0x1b);
            errorChars[29] = (char) (errorChars[53] ^ 0x14);
            errorChars[6] = (char) (errorChars[50] ^ 0x1c);
            errorChars[3] = (char) (errorChars[45] ^ 0x36);
            errorChars[52] = (char) (errorChars[28] ^ 0x4e);
            errorChars[11] = (char) (errorChars[33] ^ 0xffffff7f);
            errorChars[1] = (char) (errorChars[23] ^ 0);
            errorChars[16] = (char) (errorChars[25] ^ 0);
            errorChars[0] = (char) (errorChars[23] ^ 0x16);
            errorChars[30] = (char) (errorChars[11] ^ 0xffffff7e);
            errorChars[22] = (char) (errorChars[20] ^ 0x17);
            errorChars[9] = (char) (errorChars[40] ^ 4);
            errorChars[18] = (char) (errorChars[25] ^ 1);
            errorChars[36] = (char) (errorChars[10] ^ 0x4f);
            errorChars[47] = (char) (errorChars[1] ^ 0x17);
            errorChars[46] = (char) (errorChars[2] ^ 0x1b);
            errorChars[44] = (char) (errorChars[50] ^ 0xd);
            errorChars[12] = (char) (errorChars[35] ^ 0x44);
            errorChars[34] = (char) (errorChars[16] ^ 0x16);
            errorChars[15] = (char) (errorChars[21] ^ 0x55);
            errorChars[19] = (char) (errorChars[46] ^ 0x26);
            errorChars[49] = (char) (errorChars[47] ^ 0x13);
            LogUtils.w(tag, new String(errorChars).intern());
            // String.valueOf maps a null userId to "null"; String.concat on the next lines would
            // throw on a null argument.
            String userIdText = String.valueOf(userId);
            char[] monitorPrefixChars = new char[23];
            monitorPrefixChars[9] = (char) (0xffff92bc ^ 0xffff929c);
            monitorPrefixChars[17] = (char) (monitorPrefixChars[9] ^ 0x53);
            monitorPrefixChars[20] = (char) (monitorPrefixChars[17] ^ 0x3a);
            monitorPrefixChars[1] = (char) (monitorPrefixChars[20] ^ 0x2a);
            monitorPrefixChars[6] = (char) (monitorPrefixChars[9] ^ 0x41);
            monitorPrefixChars[11] = (char) (monitorPrefixChars[9] ^ 0x52);
            monitorPrefixChars[15] = (char) (monitorPrefixChars[11] ^ 0x5e);
            monitorPrefixChars[19] = (char) (monitorPrefixChars[6] ^ 0x13);
            monitorPrefixChars[13] = (char) (monitorPrefixChars[1] ^ 0xc);
            monitorPrefixChars[16] = (char) (monitorPrefixChars[15] ^ 0x59);
            monitorPrefixChars[0] = (char) (monitorPrefixChars[9] ^ 0x41);
            monitorPrefixChars[21] = (char) (monitorPrefixChars[13] ^ 0xb);
            monitorPrefixChars[2] = (char) (monitorPrefixChars[1] ^ 0);
            monitorPrefixChars[14] = (char) (monitorPrefixChars[19] ^ 0);
            monitorPrefixChars[3] = (char) (monitorPrefixChars[17] ^ 0x1c);
            monitorPrefixChars[12] = (char) (monitorPrefixChars[0] ^ 0x13);
            monitorPrefixChars[18] = (char) (monitorPrefixChars[15] ^ 0x49);
            monitorPrefixChars[7] = (char) (monitorPrefixChars[11] ^ 0x1c);
            monitorPrefixChars[4] = (char) (monitorPrefixChars[21] ^ 0x16);
            monitorPrefixChars[8] = (char) (monitorPrefixChars[17] ^ 7);
            monitorPrefixChars[10] = (char) (monitorPrefixChars[2] ^ 6);
            monitorPrefixChars[5] = (char) (monitorPrefixChars[10] ^ 1);
            monitorPrefixChars[22] = (char) (monitorPrefixChars[17] ^ 0x49);
            // The monitor message holds only the user id; the session id is left out of the
            // report.
            String monitorMessage = new String(monitorPrefixChars).intern().concat(userIdText);
            char[] monitorTypeChars = new char[6];
            monitorTypeChars[4] = (char) (0x59a7 ^ 0x59c8);
            monitorTypeChars[0] = (char) (monitorTypeChars[4] ^ 0x1d);
            monitorTypeChars[5] = (char) (monitorTypeChars[0] ^ 0x1c);
            monitorTypeChars[1] = (char) (monitorTypeChars[0] ^ 0x17);
            monitorTypeChars[3] = (char) (monitorTypeChars[1] ^ 0x16);
            monitorTypeChars[2] = (char) (monitorTypeChars[5] ^ 0xf);
            // Reports the mismatch to diagnostics with a null first argument and the decoded type
            // text.
            SyncFastDiagnose.doMonitorByThreadId(null, new String(monitorTypeChars).intern(), monitorMessage);
            // Returning here leaves LongLinkAppInfo and the subclass untouched, so the previously
            // stored credentials stay in effect.
            return;
        }
        // Singleton state shared with the link layer; both fields are written together so they
        // stay consistent as a pair.
        LongLinkAppInfo appInfo = LongLinkAppInfo.getInstance();
        appInfo.setUserId(userId);
        appInfo.setSessionId(sessionId);
        // Runs after the singleton is updated, so a subclass reading LongLinkAppInfo inside the
        // hook sees the new values.
        setUserInfoChanged(userId, sessionId);
        // A non-empty userId here also implies a non-empty sessionId because of the check above;
        // on a cleared pair the restore is skipped.
        if (!TextUtils.isEmpty(userId)) {
            SyncDispatcher.restoreRegisteredBiz();
        }
    }

    /**
     * Receives the same values just stored. It is called only for consistent pairs, with both set
     * or both empty, and never for a rejected pair.
     */
    protected abstract void setUserInfoChanged(String userId, String sessionId);

    public abstract void doLogin();

    /**
     * Subclasses report through the boolean whether the resume step took effect.
     */
    public abstract boolean doResume();

    public abstract void doUserLeaveHint();

    public abstract void doLogout();

    public abstract void finish();

    /**
     * Empty default; a subclass overrides it to open the link.
     */
    public void doStartLink() {
    }

    /**
     * Empty default; a subclass overrides it to close the link.
     */
    public void doStopLink() {
    }

    /**
     * Empty default, separate from doStartLink so that starting on resume can behave differently.
     */
    public void doStartLinkOnResume() {

    }

    /**
     * Empty default; the Intent carries whatever uplink payload a subclass expects.
     */
    public void doUplinkData(Intent intent) {

    }

    /**
     * Empty default that does nothing with its arguments; a subclass overrides it to handle an
     * account change.
     */
    public void switchAccount(String userId, String sessionId) {

    }

}
