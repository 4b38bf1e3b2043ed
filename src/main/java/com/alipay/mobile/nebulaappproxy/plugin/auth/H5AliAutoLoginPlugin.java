/*
 * Serves a single web-page bridge action that asks for an automatic login. onPrepare registers an
 * action name with the event filter, and handleEvent compares each incoming action against a name
 * built at runtime, passing a match to doAutoLogin. doAutoLogin reads a URL and a switch from the
 * page parameters, falling back to a config value for the switch, and checks the URL. It fills a
 * Bundle with credentials and flags and runs the auth service's blocking autoLogin on the IO
 * executor. Early failures answer through sendResultPair; a finished login answers through
 * sendAuthResult, preceded by sendCookieBack when the bridge context is an H5MockBridgeContext.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.account.NebulaAuthServiceWrapper;
import com.alipay.mobile.nebulaappproxy.api.config.H5ConfigServiceWrap;
import com.alipay.mobile.nebulaappproxy.ipc.mock.H5MockBridgeContext;
import com.alipay.mobile.securitycommon.aliauth.AliAuthResult;
import com.alipay.mobile.securitycommon.aliauth.AliAuthService;

// All string constants in this class are assembled at runtime from XOR-ed char codes.
public class H5AliAutoLoginPlugin extends H5SimplePlugin {
    /**
     * Turns an auth result into the page's bridge response, then writes a debug log of it. If
     * aliAuthResult is null, no bridge result is sent and nothing is logged, so the page gets no
     * callback from this call. The JSON carries seven fields: resultStatus, memo, sid, ecode,
     * tbUserId, tbNick and redirectUrl. The debug log also shows success, noticeUrl, statusAction
     * and timeStamp, which never reach the page. Field values are copied as they are, so a null
     * field is put into the JSON as null.
     */
    private static void sendAuthResult(AliAuthResult aliAuthResult, H5BridgeContext h5BridgeContext) {
        // The null check wraps both the JSON build and the send, so a null result produces no
        // response at all rather than an empty object.
        if (aliAuthResult != null) {
            JSONObject resultJson = new JSONObject();
            String resultStatus = aliAuthResult.resultStatus;
            // Each array slot is filled from a constant or from a slot assigned above it, and the
            // XOR is applied at that moment. Moving an assignment above the one it reads would
            // read a zero char and change the key. The (char) cast keeps only the low 16 bits, so
            // in a pair such as 0xffff8e03 ^ 0xffff8e66 the shared high bits cancel and do not
            // affect the value.
            char[] statusKey = new char[10];
            statusKey[9] = (char) (0xffff8e03 ^ 0xffff8e66);
            statusKey[8] = (char) (statusKey[9] ^ 1);
            statusKey[0] = (char) (statusKey[9] ^ 0x17);
            statusKey[4] = (char) (statusKey[9] ^ 9);
            statusKey[6] = (char) (statusKey[9] ^ 0x26);
            statusKey[5] = (char) (statusKey[4] ^ 0x18);
            statusKey[7] = (char) (statusKey[5] ^ 0x1b);
            statusKey[2] = (char) (statusKey[4] ^ 0x1f);
            statusKey[1] = (char) (statusKey[7] ^ 0xa);
            statusKey[3] = (char) (statusKey[9] ^ 0x10);
            // intern() returns the pooled instance of the built string, so repeated calls reuse
            // one String object for the key. The map lookup itself compares by equals, so
            // interning does not change which key matches.
            resultJson.put(new String(statusKey).intern(), resultStatus);
            // memo is copied into the response next, under its own runtime-built key, in the same
            // pattern as the status field above.
            String memo = aliAuthResult.memo;
            char[] memoKey = new char[10];
            memoKey[4] = (char) (0x56ea ^ 0x5686);
            memoKey[8] = (char) (memoKey[4] ^ 1);
            memoKey[5] = (char) (memoKey[4] ^ 0x18);
            memoKey[6] = (char) (memoKey[5] ^ 0x39);
            memoKey[9] = (char) (memoKey[4] ^ 3);
            memoKey[3] = (char) (memoKey[9] ^ 0x1a);
            memoKey[2] = (char) (memoKey[8] ^ 0x1e);
            memoKey[1] = (char) (memoKey[4] ^ 9);
            memoKey[0] = (char) (memoKey[5] ^ 6);
            memoKey[7] = (char) (memoKey[6] ^ 0x28);
            resultJson.put(new String(memoKey).intern(), memo);
            // The session value is copied under a three-char key. Its slots 1 and 2 are both
            // derived from slot 0, so slot 0 must be assigned first.
            String sid = aliAuthResult.sid;
            char[] sidKey = new char[3];
            sidKey[0] = (char) (0xffffa194 ^ 0xffffa1e7);
            sidKey[1] = (char) (sidKey[0] ^ 0x1a);
            sidKey[2] = (char) (sidKey[0] ^ 0x17);
            resultJson.put(new String(sidKey).intern(), sid);
            // The error code from the result comes next. Slot 1 is computed first here, and slots
            // 2, 4, 3 and 0 all derive from it, directly or through slot 2.
            String ecode = aliAuthResult.ecode;
            char[] ecodeKey = new char[5];
            ecodeKey[1] = (char) (0x4e33 ^ 0x4e50);
            ecodeKey[2] = (char) (ecodeKey[1] ^ 0xc);
            ecodeKey[4] = (char) (ecodeKey[2] ^ 0xa);
            ecodeKey[3] = (char) (ecodeKey[2] ^ 0xb);
            ecodeKey[0] = (char) (ecodeKey[1] ^ 6);
            resultJson.put(new String(ecodeKey).intern(), ecode);
            // The user id field; slots 2, 5 and 6 are built from slots 3 and 0, which must already
            // hold values when these lines run.
            String tbUserId = aliAuthResult.tbUserId;
            char[] userIdKey = new char[8];
            userIdKey[1] = (char) (0x14d7 ^ 0x14b5);
            userIdKey[0] = (char) (userIdKey[1] ^ 0x16);
            userIdKey[3] = (char) (userIdKey[1] ^ 0x11);
            userIdKey[4] = (char) (userIdKey[1] ^ 7);
            userIdKey[7] = (char) (userIdKey[1] ^ 6);
            userIdKey[2] = (char) (userIdKey[3] ^ 0x26);
            userIdKey[6] = (char) (userIdKey[0] ^ 0x3d);
            userIdKey[5] = (char) (userIdKey[0] ^ 6);
            resultJson.put(new String(userIdKey).intern(), tbUserId);
            // The nickname field; it is the second-to-last field added, before the redirect URL.
            String tbNick = aliAuthResult.tbNick;
            char[] nickKey = new char[6];
            nickKey[5] = (char) (0xffff99fb ^ 0xffff9990);
            nickKey[2] = (char) (nickKey[5] ^ 0x25);
            nickKey[4] = (char) (nickKey[5] ^ 8);
            nickKey[3] = (char) (nickKey[4] ^ 0xa);
            nickKey[0] = (char) (nickKey[2] ^ 0x3a);
            nickKey[1] = (char) (nickKey[3] ^ 0xb);
            resultJson.put(new String(nickKey).intern(), tbNick);
            // redirectUrl is the last field copied into the JSON. Fields in the result that are
            // not listed here, such as noticeUrl, are not sent to the page.
            String redirectUrl = aliAuthResult.redirectUrl;
            char[] redirectKey = new char[11];
            redirectKey[9] = (char) (0x5201 ^ 0x5273);
            redirectKey[3] = (char) (redirectKey[9] ^ 0x1b);
            redirectKey[1] = (char) (redirectKey[3] ^ 0xc);
            redirectKey[6] = (char) (redirectKey[9] ^ 0x11);
            redirectKey[4] = (char) (redirectKey[6] ^ 0x11);
            redirectKey[10] = (char) (redirectKey[4] ^ 0x1e);
            redirectKey[8] = (char) (redirectKey[6] ^ 0x36);
            redirectKey[2] = (char) (redirectKey[1] ^ 1);
            redirectKey[5] = (char) (redirectKey[3] ^ 0xc);
            redirectKey[7] = (char) (redirectKey[3] ^ 0x1d);
            redirectKey[0] = (char) (redirectKey[1] ^ 0x17);
            resultJson.put(new String(redirectKey).intern(), redirectUrl);
            // One bridge result per call. It is sent before the debug log is built, so logging
            // cost never delays the page's callback.
            h5BridgeContext.sendBridgeResult(resultJson);
        }
        // Logging runs only in debug builds. The null test is repeated because the block above
        // does not return early, and the appends below read fields of aliAuthResult.
        if (H5Utils.isDebug() && aliAuthResult != null) {
            char[] prefix = new char[8];
            prefix[0] = (char) (0x8d3 ^ 0x8a0);
            prefix[1] = (char) (prefix[0] ^ 6);
            prefix[3] = (char) (prefix[0] ^ 0x10);
            prefix[7] = (char) (prefix[1] ^ 0x4f);
            prefix[5] = (char) (prefix[0] ^ 0);
            prefix[4] = (char) (prefix[0] ^ 0x16);
            prefix[6] = (char) (prefix[4] ^ 0x16);
            prefix[2] = (char) (prefix[5] ^ 0x10);
            String prefixText = new String(prefix).intern();
            // The log message is one StringBuilder chain. Each runtime-built label is appended
            // directly before the value it introduces, starting with the success flag after the
            // prefix.
            StringBuilder sb = new StringBuilder(prefixText).append(aliAuthResult.success);
            char[] statusLabel = new char[16];
            statusLabel[14] = (char) (0xb46 ^ 0xb35);
            statusLabel[13] = (char) (statusLabel[14] ^ 6);
            statusLabel[10] = (char) (statusLabel[13] ^ 1);
            statusLabel[12] = (char) (statusLabel[13] ^ 1);
            statusLabel[15] = (char) (statusLabel[14] ^ 0x49);
            statusLabel[2] = (char) (statusLabel[13] ^ 0x55);
            statusLabel[1] = (char) (statusLabel[14] ^ 0x5f);
            statusLabel[6] = (char) (statusLabel[2] ^ 0x55);
            statusLabel[5] = (char) (statusLabel[12] ^ 7);
            statusLabel[4] = (char) (statusLabel[14] ^ 0x16);
            statusLabel[9] = (char) (statusLabel[2] ^ 0x73);
            statusLabel[7] = (char) (statusLabel[14] ^ 0x1f);
            statusLabel[3] = (char) (statusLabel[4] ^ 0x17);
            statusLabel[0] = (char) (statusLabel[15] ^ 0x1a);
            statusLabel[11] = (char) (statusLabel[2] ^ 0x41);
            statusLabel[8] = (char) (statusLabel[0] ^ 0x54);
            // Appends the status label and resultStatus. StringBuilder.append returns the same
            // builder, so each named variable here is the same object, not a copy.
            StringBuilder append = sb.append(new String(statusLabel).intern()).append(aliAuthResult.resultStatus);
            char[] memoLabel = new char[8];
            memoLabel[0] = (char) (0xffffdd5f ^ 0xffffdd7f);
            memoLabel[1] = (char) (memoLabel[0] ^ 0xc);
            memoLabel[3] = (char) (memoLabel[0] ^ 0x4d);
            memoLabel[6] = (char) (memoLabel[3] ^ 2);
            memoLabel[2] = (char) (memoLabel[0] ^ 0);
            memoLabel[7] = (char) (memoLabel[0] ^ 0x1a);
            memoLabel[5] = (char) (memoLabel[0] ^ 0x4d);
            memoLabel[4] = (char) (memoLabel[2] ^ 0x45);
            // The memo label and value. A null memo is appended as the text null by StringBuilder,
            // so the log line still builds.
            StringBuilder appendMemo = append.append(new String(memoLabel).intern()).append(aliAuthResult.memo);
            char[] sidLabel = new char[7];
            sidLabel[5] = (char) (0x51a1 ^ 0x51c5);
            sidLabel[4] = (char) (sidLabel[5] ^ 0xd);
            sidLabel[0] = (char) (sidLabel[4] ^ 0x49);
            sidLabel[6] = (char) (sidLabel[5] ^ 0x5e);
            sidLabel[2] = (char) (sidLabel[6] ^ 0x1a);
            sidLabel[1] = (char) (sidLabel[4] ^ 0x45);
            sidLabel[3] = (char) (sidLabel[6] ^ 0x49);
            // The session label and sid.
            StringBuilder appendSid = appendMemo.append(new String(sidLabel).intern()).append(aliAuthResult.sid);
            char[] ecodeLabel = new char[9];
            ecodeLabel[4] = (char) (0xffffa346 ^ 0xffffa325);
            ecodeLabel[1] = (char) (ecodeLabel[4] ^ 0x4f);
            ecodeLabel[8] = (char) (ecodeLabel[4] ^ 0x59);
            ecodeLabel[2] = (char) (ecodeLabel[8] ^ 0x1a);
            ecodeLabel[0] = (char) (ecodeLabel[4] ^ 0x43);
            ecodeLabel[7] = (char) (ecodeLabel[8] ^ 0x5f);
            ecodeLabel[6] = (char) (ecodeLabel[7] ^ 1);
            ecodeLabel[5] = (char) (ecodeLabel[8] ^ 0x55);
            ecodeLabel[3] = (char) (ecodeLabel[5] ^ 0xa);
            // The error-code label and ecode.
            StringBuilder appendEcode = appendSid.append(new String(ecodeLabel).intern()).append(aliAuthResult.ecode);
            char[] userIdLabel = new char[12];
            userIdLabel[1] = (char) (0xffffbcb2 ^ 0xffffbc9e);
            userIdLabel[6] = (char) (userIdLabel[1] ^ 0x5f);
            userIdLabel[5] = (char) (userIdLabel[1] ^ 0x79);
            userIdLabel[0] = (char) (userIdLabel[1] ^ 0xc);
            userIdLabel[4] = (char) (userIdLabel[5] ^ 0x37);
            userIdLabel[2] = (char) (userIdLabel[0] ^ 0);
            userIdLabel[3] = (char) (userIdLabel[1] ^ 0x58);
            userIdLabel[11] = (char) (userIdLabel[1] ^ 0x16);
            userIdLabel[10] = (char) (userIdLabel[5] ^ 0x31);
            userIdLabel[9] = (char) (userIdLabel[10] ^ 0x2d);
            userIdLabel[7] = (char) (userIdLabel[1] ^ 0x49);
            userIdLabel[8] = (char) (userIdLabel[7] ^ 0x17);
            // The user id label and tbUserId.
            StringBuilder appendUserId = appendEcode.append(new String(userIdLabel).intern()).append(aliAuthResult.tbUserId);
            char[] nickLabel = new char[10];
            nickLabel[6] = (char) (0xffffe860 ^ 0xffffe809);
            nickLabel[8] = (char) (nickLabel[6] ^ 2);
            nickLabel[7] = (char) (nickLabel[6] ^ 0xa);
            nickLabel[0] = (char) (nickLabel[6] ^ 0x49);
            nickLabel[3] = (char) (nickLabel[8] ^ 0x1f);
            nickLabel[1] = (char) (nickLabel[3] ^ 0x58);
            nickLabel[5] = (char) (nickLabel[7] ^ 0x2d);
            nickLabel[2] = (char) (nickLabel[6] ^ 0x49);
            nickLabel[4] = (char) (nickLabel[0] ^ 0x42);
            nickLabel[9] = (char) (nickLabel[7] ^ 0x59);
            // The nickname label and tbNick.
            StringBuilder appendNick = appendUserId.append(new String(nickLabel).intern()).append(aliAuthResult.tbNick);
            char[] noticeLabel = new char[13];
            noticeLabel[5] = (char) (0xcb0 ^ 0xcc4);
            noticeLabel[2] = (char) (noticeLabel[5] ^ 0x54);
            noticeLabel[1] = (char) (noticeLabel[2] ^ 0xc);
            noticeLabel[9] = (char) (noticeLabel[5] ^ 0x21);
            noticeLabel[0] = (char) (noticeLabel[9] ^ 0x75);
            noticeLabel[3] = (char) (noticeLabel[2] ^ 0x4e);
            noticeLabel[7] = (char) (noticeLabel[9] ^ 0x36);
            noticeLabel[11] = (char) (noticeLabel[5] ^ 0x18);
            noticeLabel[10] = (char) (noticeLabel[1] ^ 0x5e);
            noticeLabel[12] = (char) (noticeLabel[7] ^ 0x59);
            noticeLabel[6] = (char) (noticeLabel[12] ^ 0x53);
            noticeLabel[4] = (char) (noticeLabel[6] ^ 6);
            noticeLabel[8] = (char) (noticeLabel[0] ^ 0x45);
            // noticeUrl appears only in this debug line, not in the JSON sent to the page.
            StringBuilder appendNotice = appendNick.append(new String(noticeLabel).intern()).append(aliAuthResult.noticeUrl);
            char[] redirectLabel = new char[15];
            redirectLabel[4] = (char) (0xffffe7b4 ^ 0xffffe7d1);
            redirectLabel[5] = (char) (redirectLabel[4] ^ 1);
            redirectLabel[7] = (char) (redirectLabel[4] ^ 0x17);
            redirectLabel[11] = (char) (redirectLabel[7] ^ 0x27);
            redirectLabel[0] = (char) (redirectLabel[7] ^ 0x52);
            redirectLabel[14] = (char) (redirectLabel[4] ^ 0x5f);
            redirectLabel[3] = (char) (redirectLabel[5] ^ 0x16);
            redirectLabel[6] = (char) (redirectLabel[5] ^ 0xd);
            redirectLabel[1] = (char) (redirectLabel[5] ^ 0x48);
            redirectLabel[2] = (char) (redirectLabel[6] ^ 0x49);
            redirectLabel[13] = (char) (redirectLabel[4] ^ 9);
            redirectLabel[12] = (char) (redirectLabel[4] ^ 0x17);
            redirectLabel[8] = (char) (redirectLabel[12] ^ 0x17);
            redirectLabel[10] = (char) (redirectLabel[2] ^ 0x54);
            redirectLabel[9] = (char) (redirectLabel[0] ^ 0x43);
            // The redirect label and redirectUrl, matching the last JSON field above.
            StringBuilder appendRedirect = appendNotice.append(new String(redirectLabel).intern()).append(aliAuthResult.redirectUrl);
            char[] actionLabel = new char[16];
            actionLabel[2] = (char) (0xfffff88d ^ 0xfffff8ad);
            actionLabel[10] = (char) (actionLabel[2] ^ 0x43);
            actionLabel[9] = (char) (actionLabel[10] ^ 0x22);
            actionLabel[3] = (char) (actionLabel[10] ^ 0x10);
            actionLabel[15] = (char) (actionLabel[3] ^ 0x49);
            actionLabel[4] = (char) (actionLabel[9] ^ 0x35);
            actionLabel[8] = (char) (actionLabel[15] ^ 0x49);
            actionLabel[0] = (char) (actionLabel[2] ^ 0);
            actionLabel[12] = (char) (actionLabel[3] ^ 0x1a);
            actionLabel[6] = (char) (actionLabel[3] ^ 7);
            actionLabel[11] = (char) (actionLabel[10] ^ 0x17);
            actionLabel[13] = (char) (actionLabel[15] ^ 0x55);
            actionLabel[14] = (char) (actionLabel[8] ^ 0x1d);
            actionLabel[7] = (char) (actionLabel[14] ^ 0x1b);
            actionLabel[5] = (char) (actionLabel[11] ^ 0x15);
            actionLabel[1] = (char) (actionLabel[12] ^ 0x45);
            // statusAction is another log-only field.
            StringBuilder appendAction = appendRedirect.append(new String(actionLabel).intern()).append(aliAuthResult.statusAction);
            char[] timeLabel = new char[13];
            timeLabel[2] = (char) (0xffffde2c ^ 0xffffde0c);
            timeLabel[6] = (char) (timeLabel[2] ^ 0x45);
            timeLabel[4] = (char) (timeLabel[6] ^ 0xc);
            timeLabel[5] = (char) (timeLabel[4] ^ 4);
            timeLabel[7] = (char) (timeLabel[2] ^ 0x73);
            timeLabel[12] = (char) (timeLabel[6] ^ 0x5f);
            timeLabel[8] = (char) (timeLabel[4] ^ 0x1d);
            timeLabel[1] = (char) (timeLabel[2] ^ 0xc);
            timeLabel[10] = (char) (timeLabel[5] ^ 0);
            timeLabel[9] = (char) (timeLabel[2] ^ 0x41);
            timeLabel[11] = (char) (timeLabel[1] ^ 0x5c);
            timeLabel[0] = (char) (timeLabel[5] ^ 0x4d);
            timeLabel[3] = (char) (timeLabel[8] ^ 0);
            // timeStamp closes the message, and toString() produces the final text handed to the
            // logger.
            String message = appendAction.append(new String(timeLabel).intern()).append(aliAuthResult.timeStamp).toString();
            char[] logTag = new char[20];
            logTag[15] = (char) (0xffffb48b ^ 0xffffb4e7);
            logTag[18] = (char) (logTag[15] ^ 5);
            logTag[11] = (char) (logTag[18] ^ 0xe);
            logTag[4] = (char) (logTag[18] ^ 0);
            logTag[14] = (char) (logTag[18] ^ 0x39);
            logTag[19] = (char) (logTag[14] ^ 0x3e);
            logTag[1] = (char) (logTag[15] ^ 0x59);
            logTag[17] = (char) (logTag[18] ^ 0xe);
            logTag[9] = (char) (logTag[11] ^ 0x2b);
            logTag[7] = (char) (logTag[19] ^ 0x1a);
            logTag[5] = (char) (logTag[11] ^ 0x26);
            logTag[16] = (char) (logTag[1] ^ 0x40);
            logTag[6] = (char) (logTag[17] ^ 0x12);
            logTag[0] = (char) (logTag[18] ^ 0x21);
            logTag[12] = (char) (logTag[1] ^ 0x5c);
            logTag[8] = (char) (logTag[4] ^ 6);
            logTag[2] = (char) (logTag[12] ^ 0x28);
            logTag[13] = (char) (logTag[9] ^ 0x22);
            logTag[3] = (char) (logTag[1] ^ 0x59);
            logTag[10] = (char) (logTag[3] ^ 3);
            // Debug-level log under a tag built at runtime. It has the same length, 20 chars, as
            // the tags used in doAutoLogin, but it is assembled from a different sequence.
            H5Log.d(new String(logTag).intern(), message);
        }
    }

    /**
     * Returns true only for the one action it owns, after doAutoLogin has returned. Because the
     * login itself runs on a background executor, true means the request was dispatched, not that
     * it succeeded. Every other action goes to the superclass. If getAction() returns null,
     * String.equals(null) is false, so the event falls through to super.
     */
    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        char[] actionChars = new char[12];
        actionChars[10] = (char) (0x775e ^ 0x7737);
        actionChars[1] = (char) (actionChars[10] ^ 5);
        actionChars[3] = (char) (actionChars[10] ^ 0x28);
        actionChars[7] = (char) (actionChars[10] ^ 0x25);
        actionChars[5] = (char) (actionChars[1] ^ 0x18);
        actionChars[2] = (char) (actionChars[3] ^ 0x28);
        actionChars[0] = (char) (actionChars[1] ^ 0xd);
        actionChars[9] = (char) (actionChars[7] ^ 0x2b);
        actionChars[4] = (char) (actionChars[9] ^ 0x12);
        actionChars[6] = (char) (actionChars[5] ^ 0x1b);
        actionChars[8] = (char) (actionChars[9] ^ 8);
        actionChars[11] = (char) (actionChars[8] ^ 1);
        // The expected action name is rebuilt on every call from char codes and compared with
        // equals, so the match is exact and case-sensitive.
        if (new String(actionChars).intern().equals(action)) {
            // Passes the event's parameter object as it is. doAutoLogin handles a null object by
            // sending a code/message error, through its else branch.
            doAutoLogin(h5Event.getParam(), h5BridgeContext);
            return true;
        }
        // Unmatched actions keep the default plugin behaviour.
        return super.handleEvent(h5Event, h5BridgeContext);
    }

    /**
     * Adds no interception of its own; the result is whatever the superclass decides.
     */
    @Override
    public boolean interceptEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        return super.interceptEvent(h5Event, h5BridgeContext);
    }

    /**
     * Registers this plugin's action name with the event filter when the plugin is prepared. The
     * superclass call runs first, so any setup it does to the filter happens before the action is
     * added.
     */
    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        super.onPrepare(h5EventFilter);
        char[] actionChars = new char[12];
        actionChars[6] = (char) (0x1dd7 ^ 0x1db8);
        actionChars[3] = (char) (actionChars[6] ^ 0x2e);
        actionChars[5] = (char) (actionChars[6] ^ 0x1b);
        actionChars[8] = (char) (actionChars[6] ^ 0);
        actionChars[1] = (char) (actionChars[3] ^ 0x2d);
        actionChars[10] = (char) (actionChars[1] ^ 5);
        actionChars[7] = (char) (actionChars[10] ^ 0x25);
        actionChars[2] = (char) (actionChars[1] ^ 5);
        actionChars[11] = (char) (actionChars[6] ^ 1);
        actionChars[0] = (char) (actionChars[2] ^ 8);
        actionChars[4] = (char) (actionChars[7] ^ 0x39);
        actionChars[9] = (char) (actionChars[10] ^ 0xe);
        // The name is built here with a different XOR sequence than in handleEvent, but both
        // arrays are 12 chars long. A change to one must keep the two strings equal, or registered
        // events will no longer match in handleEvent.
        h5EventFilter.addAction(new String(actionChars).intern());
    }

    /**
     * No fields are held by this plugin, so release only delegates.
     */
    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * Checks that the auth service exists, works out a web switch from the page value or the
     * config, and logs its inputs. It then validates the url parameter, builds the Bundle for
     * autoLogin and schedules the login on the IO executor. If the service getter returns null,
     * the method returns without sending any bridge result.
     */
    private void doAutoLogin(JSONObject jSONObject, H5BridgeContext h5BridgeContext) {
        NebulaAuthServiceWrapper.getInstance();
        if (NebulaAuthServiceWrapper.getAuthService() != null) {
            char[] urlKeyChars = new char[14];
            urlKeyChars[1] = (char) (0xffffb78c ^ 0xffffb7b9);
            urlKeyChars[7] = (char) (urlKeyChars[1] ^ 0x5a);
            urlKeyChars[8] = (char) (urlKeyChars[1] ^ 0x52);
            urlKeyChars[13] = (char) (urlKeyChars[1] ^ 0x59);
            urlKeyChars[9] = (char) (urlKeyChars[1] ^ 0x5c);
            urlKeyChars[0] = (char) (urlKeyChars[8] ^ 0x2f);
            urlKeyChars[10] = (char) (urlKeyChars[13] ^ 2);
            urlKeyChars[4] = (char) (urlKeyChars[1] ^ 0x41);
            urlKeyChars[3] = (char) (urlKeyChars[9] ^ 0x1c);
            urlKeyChars[11] = (char) (urlKeyChars[3] ^ 0x20);
            urlKeyChars[2] = (char) (urlKeyChars[9] ^ 0x28);
            urlKeyChars[5] = (char) (urlKeyChars[9] ^ 6);
            urlKeyChars[12] = (char) (urlKeyChars[10] ^ 0x1c);
            urlKeyChars[6] = (char) (urlKeyChars[9] ^ 0x25);
            // The key is kept in a variable because it is used twice: to read the URL here, and
            // later in the containsKey test that decides between the validation path and the
            // missing-parameter error.
            String urlKey = new String(urlKeyChars).intern();
            String url = H5Utils.getString(jSONObject, urlKey);
            char[] configKeyChars = new char[16];
            configKeyChars[4] = (char) (0x1f26 ^ 0x1f53);
            configKeyChars[9] = (char) (configKeyChars[4] ^ 0x12);
            configKeyChars[3] = (char) (configKeyChars[9] ^ 6);
            configKeyChars[10] = (char) (configKeyChars[9] ^ 0xe);
            configKeyChars[5] = (char) (configKeyChars[4] ^ 1);
            configKeyChars[14] = (char) (configKeyChars[9] ^ 9);
            configKeyChars[0] = (char) (configKeyChars[5] ^ 0x1c);
            configKeyChars[7] = (char) (configKeyChars[5] ^ 0x18);
            configKeyChars[2] = (char) (configKeyChars[14] ^ 0x31);
            configKeyChars[11] = (char) (configKeyChars[0] ^ 6);
            configKeyChars[15] = (char) (configKeyChars[9] ^ 3);
            configKeyChars[8] = (char) (configKeyChars[10] ^ 6);
            configKeyChars[13] = (char) (configKeyChars[5] ^ 0x1d);
            configKeyChars[1] = (char) (configKeyChars[3] ^ 0x54);
            configKeyChars[6] = (char) (configKeyChars[13] ^ 6);
            configKeyChars[12] = (char) (configKeyChars[15] ^ 6);
            // The config value is read before the page's switch. It serves both as the fallback
            // when the page sends an empty switch and as the first item in the debug log, so it is
            // fetched even when the page supplies its own value.
            String config = H5ConfigServiceWrap.getConfig(new String(configKeyChars).intern());
            char[] webSwitchKey = new char[26];
            webSwitchKey[25] = (char) (0xffffa4da ^ 0xffffa4bf);
            webSwitchKey[16] = (char) (webSwitchKey[25] ^ 0xc);
            webSwitchKey[3] = (char) (webSwitchKey[16] ^ 0x1c);
            webSwitchKey[18] = (char) (webSwitchKey[3] ^ 0x11);
            webSwitchKey[0] = (char) (webSwitchKey[16] ^ 0x21);
            webSwitchKey[12] = (char) (webSwitchKey[0] ^ 0x2d);
            webSwitchKey[6] = (char) (webSwitchKey[18] ^ 0x28);
            webSwitchKey[10] = (char) (webSwitchKey[6] ^ 0x22);
            webSwitchKey[14] = (char) (webSwitchKey[0] ^ 0x2c);
            webSwitchKey[2] = (char) (webSwitchKey[3] ^ 0x34);
            webSwitchKey[15] = (char) (webSwitchKey[0] ^ 0xa);
            webSwitchKey[4] = (char) (webSwitchKey[0] ^ 0x3c);
            webSwitchKey[9] = (char) (webSwitchKey[4] ^ 0x1d);
            webSwitchKey[19] = (char) (webSwitchKey[3] ^ 0x1c);
            webSwitchKey[24] = (char) (webSwitchKey[10] ^ 9);
            webSwitchKey[23] = (char) (webSwitchKey[15] ^ 0x23);
            webSwitchKey[13] = (char) (webSwitchKey[12] ^ 0);
            webSwitchKey[21] = (char) (webSwitchKey[24] ^ 0);
            webSwitchKey[7] = (char) (webSwitchKey[18] ^ 0xb);
            webSwitchKey[17] = (char) (webSwitchKey[19] ^ 7);
            webSwitchKey[8] = (char) (webSwitchKey[2] ^ 0x26);
            webSwitchKey[1] = (char) (webSwitchKey[17] ^ 0x5b);
            webSwitchKey[11] = (char) (webSwitchKey[4] ^ 0x3a);
            webSwitchKey[5] = (char) (webSwitchKey[8] ^ 8);
            webSwitchKey[22] = (char) (webSwitchKey[0] ^ 0x18);
            webSwitchKey[20] = (char) (webSwitchKey[25] ^ 0xb);
            // The page-supplied switch. Any non-empty value from the page, even an unexpected one,
            // overrides the config, because the fallback below only fires on empty or null.
            String webSwitch = H5Utils.getString(jSONObject, new String(webSwitchKey).intern());
            // Fall back to the global config when the page passes no value
            if (TextUtils.isEmpty(webSwitch)) {
                webSwitch = config;
            }
            char[] enabledChars = new char[3];
            enabledChars[2] = (char) (0xffffa90c ^ 0xffffa95f);
            enabledChars[0] = (char) (enabledChars[2] ^ 0xa);
            enabledChars[1] = (char) (enabledChars[0] ^ 0x1c);
            // This three-char value is kept because it is used twice: in the comparison just
            // below, and as the default for the flag parameter read later.
            String enabledValue = new String(enabledChars).intern();
            // equalsIgnoreCase treats upper and lower case as equal. It returns false on null, so
            // when both the page value and the config are null or empty, webEnabled is false.
            boolean webEnabled = enabledValue.equalsIgnoreCase(webSwitch);
            char[] configLabel = new char[21];
            configLabel[15] = (char) (0x3afb ^ 0x3aad);
            configLabel[13] = (char) (configLabel[15] ^ 0x35);
            configLabel[20] = (char) (configLabel[13] ^ 0x43);
            configLabel[18] = (char) (configLabel[20] ^ 0x55);
            configLabel[17] = (char) (configLabel[13] ^ 0xf);
            configLabel[12] = (char) (configLabel[20] ^ 0x54);
            configLabel[11] = (char) (configLabel[13] ^ 0xa);
            configLabel[2] = (char) (configLabel[15] ^ 0x22);
            configLabel[9] = (char) (configLabel[17] ^ 0x3f);
            configLabel[4] = (char) (configLabel[13] ^ 0x2f);
            configLabel[6] = (char) (configLabel[12] ^ 0x13);
            configLabel[19] = (char) (configLabel[15] ^ 0x33);
            configLabel[0] = (char) (configLabel[18] ^ 0x14);
            configLabel[16] = (char) (configLabel[15] ^ 0x37);
            configLabel[8] = (char) (configLabel[13] ^ 0xd);
            configLabel[10] = (char) (configLabel[12] ^ 3);
            configLabel[5] = (char) (configLabel[4] ^ 0x23);
            configLabel[7] = (char) (configLabel[5] ^ 6);
            configLabel[3] = (char) (configLabel[7] ^ 6);
            configLabel[14] = (char) (configLabel[0] ^ 9);
            configLabel[1] = (char) (configLabel[8] ^ 0x1b);
            String configLabelText = new String(configLabel).intern();
            // Builds one debug line with three parts: the config value, the switch actually used,
            // and the boolean result. Comparing them in the log shows whether the page overrode
            // the config.
            StringBuilder logBuilder = new StringBuilder(configLabelText).append(config);
            char[] switchLabel = new char[29];
            switchLabel[22] = (char) (0x2fc ^ 0x292);
            switchLabel[21] = (char) (switchLabel[22] ^ 7);
            switchLabel[9] = (char) (switchLabel[21] ^ 6);
            switchLabel[26] = (char) (switchLabel[21] ^ 0xe);
            switchLabel[5] = (char) (switchLabel[22] ^ 0x1b);
            switchLabel[13] = (char) (switchLabel[5] ^ 0x3b);
            switchLabel[6] = (char) (switchLabel[13] ^ 0x3a);
            switchLabel[12] = (char) (switchLabel[26] ^ 9);
            switchLabel[2] = (char) (switchLabel[13] ^ 0x26);
            switchLabel[17] = (char) (switchLabel[21] ^ 0x2b);
            switchLabel[25] = (char) (switchLabel[13] ^ 0x2f);
            switchLabel[11] = (char) (switchLabel[5] ^ 0x1c);
            switchLabel[24] = (char) (switchLabel[25] ^ 0x31);
            switchLabel[8] = (char) (switchLabel[11] ^ 0x25);
            switchLabel[16] = (char) (switchLabel[8] ^ 0x28);
            switchLabel[18] = (char) (switchLabel[9] ^ 6);
            switchLabel[7] = (char) (switchLabel[25] ^ 0xe);
            switchLabel[19] = (char) (switchLabel[12] ^ 0);
            switchLabel[1] = (char) (switchLabel[7] ^ 0x4f);
            switchLabel[15] = (char) (switchLabel[22] ^ 0xb);
            switchLabel[0] = (char) (switchLabel[7] ^ 0x43);
            switchLabel[27] = (char) (switchLabel[18] ^ 0xc);
            switchLabel[28] = (char) (switchLabel[0] ^ 0xc);
            switchLabel[20] = (char) (switchLabel[28] ^ 0x44);
            switchLabel[10] = (char) (switchLabel[16] ^ 3);
            switchLabel[23] = (char) (switchLabel[8] ^ 0x2b);
            switchLabel[4] = (char) (switchLabel[26] ^ 0x26);
            switchLabel[3] = (char) (switchLabel[9] ^ 0x5a);
            switchLabel[14] = (char) (switchLabel[26] ^ 2);
            StringBuilder switchBuilder = logBuilder.append(new String(switchLabel).intern()).append(webSwitch);
            char[] enabledLabel = new char[18];
            enabledLabel[15] = (char) (0xffff97ba ^ 0xffff97dd);
            enabledLabel[7] = (char) (enabledLabel[15] ^ 0xe);
            enabledLabel[12] = (char) (enabledLabel[15] ^ 0);
            enabledLabel[5] = (char) (enabledLabel[7] ^ 0x1e);
            enabledLabel[1] = (char) (enabledLabel[5] ^ 0x57);
            enabledLabel[0] = (char) (enabledLabel[7] ^ 0x45);
            enabledLabel[16] = (char) (enabledLabel[12] ^ 2);
            enabledLabel[13] = (char) (enabledLabel[16] ^ 0x35);
            enabledLabel[4] = (char) (enabledLabel[5] ^ 0x18);
            enabledLabel[3] = (char) (enabledLabel[15] ^ 0xf);
            enabledLabel[10] = (char) (enabledLabel[1] ^ 0x49);
            enabledLabel[8] = (char) (enabledLabel[0] ^ 0x42);
            enabledLabel[2] = (char) (enabledLabel[16] ^ 0x16);
            enabledLabel[6] = (char) (enabledLabel[15] ^ 0x25);
            enabledLabel[14] = (char) (enabledLabel[16] ^ 4);
            enabledLabel[11] = (char) (enabledLabel[2] ^ 0x1d);
            enabledLabel[17] = (char) (enabledLabel[14] ^ 0x41);
            enabledLabel[9] = (char) (enabledLabel[5] ^ 0x13);
            // The boolean is appended with StringBuilder.append(boolean), so it prints as true or
            // false.
            String logMessage = switchBuilder.append(new String(enabledLabel).intern()).append(webEnabled).toString();
            char[] logTagChars = new char[20];
            logTagChars[10] = (char) (0x1bb2 ^ 0x1bdd);
            logTagChars[1] = (char) (logTagChars[10] ^ 0x5a);
            logTagChars[12] = (char) (logTagChars[1] ^ 0x5c);
            logTagChars[3] = (char) (logTagChars[10] ^ 3);
            logTagChars[17] = (char) (logTagChars[3] ^ 0xb);
            logTagChars[19] = (char) (logTagChars[12] ^ 7);
            logTagChars[5] = (char) (logTagChars[3] ^ 0x2d);
            logTagChars[8] = (char) (logTagChars[10] ^ 0);
            logTagChars[2] = (char) (logTagChars[1] ^ 0x74);
            logTagChars[16] = (char) (logTagChars[3] ^ 0x19);
            logTagChars[6] = (char) (logTagChars[5] ^ 0x34);
            logTagChars[4] = (char) (logTagChars[2] ^ 0x28);
            logTagChars[15] = (char) (logTagChars[1] ^ 0x59);
            logTagChars[13] = (char) (logTagChars[19] ^ 0);
            logTagChars[0] = (char) (logTagChars[3] ^ 0x24);
            logTagChars[14] = (char) (logTagChars[8] ^ 0x3f);
            logTagChars[11] = (char) (logTagChars[13] ^ 9);
            logTagChars[18] = (char) (logTagChars[12] ^ 0);
            logTagChars[9] = (char) (logTagChars[17] ^ 0x2b);
            logTagChars[7] = (char) (logTagChars[4] ^ 0x1d);
            // The tag is kept in a variable because the two URL and switch logs further down reuse
            // it.
            String logTag = new String(logTagChars).intern();
            H5Log.d(logTag, logMessage);
            // Only a non-null parameter object that has the url key takes the validation path. A
            // null object, or one without the key, goes to the else branch and gets an error pair.
            // For example, {} reaches the else branch, while a url key mapped to an empty string
            // reaches the empty-URL check just below.
            if (jSONObject != null && jSONObject.containsKey(urlKey)) {
                // TextUtils.isEmpty is true for both null and the empty string, so a url key
                // mapped to a JSON null is also rejected here.
                if (TextUtils.isEmpty(url)) {
                    char[] codeChars = new char[2];
                    codeChars[1] = (char) (0x6c92 ^ 0x6ca3);
                    codeChars[0] = (char) (codeChars[1] ^ 0);
                    String code = new String(codeChars).intern();
                    char[] messageChars = new char[17];
                    messageChars[10] = (char) (0x1829 ^ 0x1846);
                    messageChars[3] = (char) (messageChars[10] ^ 0x27);
                    messageChars[7] = (char) (messageChars[10] ^ 0x1b);
                    messageChars[5] = (char) (messageChars[10] ^ 0x2e);
                    messageChars[12] = (char) (messageChars[5] ^ 0x28);
                    messageChars[1] = (char) (messageChars[7] ^ 0xffff9139);
                    messageChars[13] = (char) (messageChars[10] ^ 1);
                    messageChars[14] = (char) (messageChars[10] ^ 0x3a);
                    messageChars[11] = (char) (messageChars[10] ^ 8);
                    messageChars[16] = (char) (messageChars[1] ^ 0xffff9121);
                    messageChars[8] = (char) (messageChars[14] ^ 0x3a);
                    messageChars[6] = (char) (messageChars[1] ^ 0xffff9138);
                    messageChars[2] = (char) (messageChars[14] ^ 0x7f3b);
                    messageChars[0] = (char) (messageChars[13] ^ 0x6744);
                    messageChars[9] = (char) (messageChars[12] ^ 0x25);
                    messageChars[4] = (char) (messageChars[1] ^ 0xffff9178);
                    messageChars[15] = (char) (messageChars[12] ^ 0x1b);
                    // Returns right after the error pair so that nothing is scheduled for an empty
                    // URL.
                    sendResultPair(h5BridgeContext, code, new String(messageChars).intern());
                    return;
                }
                // The auth service decides whether this URL may be auto-logged-in. A refusal sends
                // a different two-char code than the empty-URL case, so the page can tell the two
                // failures apart.
                if (!AliAuthService.getService().canAutoLogin(url)) {
                    char[] codeChars = new char[2];
                    codeChars[0] = (char) (0xffffa4eb ^ 0xffffa4da);
                    codeChars[1] = (char) (codeChars[0] ^ 3);
                    String code = new String(codeChars).intern();
                    char[] messageChars = new char[8];
                    messageChars[5] = (char) (0x75b3 ^ 0xfffffc32);
                    messageChars[7] = (char) (messageChars[5] ^ 0xfffffffa);
                    messageChars[3] = (char) (messageChars[7] ^ 0x3876);
                    messageChars[0] = (char) (messageChars[7] ^ 0x762e);
                    messageChars[2] = (char) (messageChars[0] ^ 0x19);
                    messageChars[4] = (char) (messageChars[0] ^ 0xffff9755);
                    messageChars[1] = (char) (messageChars[2] ^ 0x1e);
                    messageChars[6] = (char) (messageChars[2] ^ 0x5101);
                    // Each early exit sends exactly one result pair and returns before the Bundle
                    // is built.
                    sendResultPair(h5BridgeContext, code, new String(messageChars).intern());
                    return;
                }
                char[] flagKey = new char[8];
                flagKey[5] = (char) (0x2857 ^ 0x2834);
                flagKey[3] = (char) (flagKey[5] ^ 0x20);
                flagKey[7] = (char) (flagKey[3] ^ 0x26);
                flagKey[6] = (char) (flagKey[3] ^ 0x2b);
                flagKey[1] = (char) (flagKey[3] ^ 0x30);
                flagKey[0] = (char) (flagKey[1] ^ 6);
                flagKey[4] = (char) (flagKey[0] ^ 0x14);
                flagKey[2] = (char) (flagKey[6] ^ 0xd);
                // The three-argument getString supplies enabledValue as the default when the page
                // omits the key. The result is then compared, ignoring case, with a two-char
                // string, and only a match sets flagEnabled.
                String flagValue = H5Utils.getString(jSONObject, new String(flagKey).intern(), enabledValue);
                char[] flagOnChars = new char[2];
                flagOnChars[0] = (char) (0xffff8887 ^ 0xffff88c9);
                flagOnChars[1] = (char) (flagOnChars[0] ^ 1);
                boolean flagEnabled = new String(flagOnChars).intern().equalsIgnoreCase(flagValue);
                // Declared final so the anonymous Runnable below can capture it. The Bundle is
                // fully filled on this thread before execute() hands it to the executor.
                final Bundle bundle = new Bundle();
                NebulaAuthServiceWrapper.getInstance();
                // Both credentials are read on the calling thread, at request time, rather than
                // inside the background task.
                String primaryCredential = NebulaAuthServiceWrapper.getPrimaryCredential();
                char[] primaryKey = new char[7];
                primaryKey[3] = (char) (0xffff80dc ^ 0xffff80b5);
                primaryKey[4] = (char) (primaryKey[3] ^ 7);
                primaryKey[0] = (char) (primaryKey[4] ^ 2);
                primaryKey[6] = (char) (primaryKey[0] ^ 8);
                primaryKey[1] = (char) (primaryKey[4] ^ 1);
                primaryKey[5] = (char) (primaryKey[4] ^ 0x27);
                primaryKey[2] = (char) (primaryKey[6] ^ 3);
                bundle.putString(new String(primaryKey).intern(), primaryCredential);
                NebulaAuthServiceWrapper.getInstance();
                String secondaryCredential = NebulaAuthServiceWrapper.getSecondaryCredential();
                char[] secondaryKey = new char[6];
                secondaryKey[3] = (char) (0xfffff951 ^ 0xfffff923);
                secondaryKey[0] = (char) (secondaryKey[3] ^ 7);
                secondaryKey[5] = (char) (secondaryKey[0] ^ 0x11);
                secondaryKey[1] = (char) (secondaryKey[5] ^ 0x17);
                secondaryKey[2] = (char) (secondaryKey[5] ^ 1);
                secondaryKey[4] = (char) (secondaryKey[0] ^ 0x3c);
                bundle.putString(new String(secondaryKey).intern(), secondaryCredential);
                char[] sourceKeyChars = new char[10];
                sourceKeyChars[1] = (char) (0xffffb150 ^ 0xffffb13f);
                sourceKeyChars[7] = (char) (sourceKeyChars[1] ^ 0x16);
                sourceKeyChars[3] = (char) (sourceKeyChars[7] ^ 0xb);
                sourceKeyChars[9] = (char) (sourceKeyChars[7] ^ 0x1c);
                sourceKeyChars[5] = (char) (sourceKeyChars[9] ^ 0);
                sourceKeyChars[0] = (char) (sourceKeyChars[5] ^ 0x16);
                sourceKeyChars[2] = (char) (sourceKeyChars[1] ^ 0x1a);
                sourceKeyChars[4] = (char) (sourceKeyChars[7] ^ 0x1a);
                sourceKeyChars[6] = (char) (sourceKeyChars[5] ^ 0x31);
                sourceKeyChars[8] = (char) (sourceKeyChars[1] ^ 0x1f);
                String sourceKey = new String(sourceKeyChars).intern();
                char[] sourceValueChars = new char[2];
                sourceValueChars[0] = (char) (0xfffff923 ^ 0xfffff96b);
                sourceValueChars[1] = (char) (sourceValueChars[0] ^ 0x7d);
                // A fixed two-char value, the same for every request from this plugin.
                bundle.putString(sourceKey, new String(sourceValueChars).intern());
                char[] webEnabledKey = new char[6];
                webEnabledKey[2] = (char) (0x7ecc ^ 0x7ea3);
                webEnabledKey[4] = (char) (webEnabledKey[2] ^ 0x3a);
                webEnabledKey[5] = (char) (webEnabledKey[4] ^ 0x3c);
                webEnabledKey[0] = (char) (webEnabledKey[2] ^ 0x1c);
                webEnabledKey[1] = (char) (webEnabledKey[0] ^ 0x1b);
                webEnabledKey[3] = (char) (webEnabledKey[1] ^ 0x1f);
                // Passes on the switch resolved above, after the page-over-config fallback.
                bundle.putBoolean(new String(webEnabledKey).intern(), webEnabled);
                char[] bundleUrlKey = new char[9];
                bundleUrlKey[6] = (char) (0x5c68 ^ 0x5c3d);
                bundleUrlKey[5] = (char) (bundleUrlKey[6] ^ 0x21);
                bundleUrlKey[1] = (char) (bundleUrlKey[5] ^ 0x15);
                bundleUrlKey[2] = (char) (bundleUrlKey[5] ^ 6);
                bundleUrlKey[8] = (char) (bundleUrlKey[5] ^ 0x18);
                bundleUrlKey[4] = (char) (bundleUrlKey[6] ^ 0x30);
                bundleUrlKey[7] = (char) (bundleUrlKey[6] ^ 0x27);
                bundleUrlKey[0] = (char) (bundleUrlKey[2] ^ 6);
                bundleUrlKey[3] = (char) (bundleUrlKey[6] ^ 0x32);
                // The validated, non-empty URL; it is stored under a different key than the one
                // the page used to send it.
                bundle.putString(new String(bundleUrlKey).intern(), url);
                char[] flagBundleKey = new char[9];
                flagBundleKey[5] = (char) (0x2893 ^ 0x28d2);
                flagBundleKey[8] = (char) (flagBundleKey[5] ^ 0x29);
                flagBundleKey[3] = (char) (flagBundleKey[8] ^ 0xb);
                flagBundleKey[2] = (char) (flagBundleKey[5] ^ 0x33);
                flagBundleKey[6] = (char) (flagBundleKey[5] ^ 0x34);
                flagBundleKey[7] = (char) (flagBundleKey[5] ^ 0x35);
                flagBundleKey[4] = (char) (flagBundleKey[6] ^ 0x10);
                flagBundleKey[0] = (char) (flagBundleKey[5] ^ 0x27);
                flagBundleKey[1] = (char) (flagBundleKey[6] ^ 0x1a);
                // Passes on the flag parsed from the page parameter, or from its default.
                bundle.putBoolean(new String(flagBundleKey).intern(), flagEnabled);
                char[] extraKeyChars = new char[6];
                extraKeyChars[3] = (char) (0xffffd417 ^ 0xffffd465);
                extraKeyChars[0] = (char) (extraKeyChars[3] ^ 1);
                extraKeyChars[1] = (char) (extraKeyChars[3] ^ 0x1d);
                extraKeyChars[4] = (char) (extraKeyChars[0] ^ 0x10);
                extraKeyChars[2] = (char) (extraKeyChars[1] ^ 0x1a);
                extraKeyChars[5] = (char) (extraKeyChars[4] ^ 6);
                String extraKey = new String(extraKeyChars).intern();
                String extraValue = H5Utils.getString(jSONObject, extraKey);
                // The optional parameter is copied under the same key only when non-empty, so the
                // Bundle never holds an empty or null value for it.
                if (!TextUtils.isEmpty(extraValue)) {
                    bundle.putString(extraKey, extraValue);
                }
                // url is known to be non-empty at this point; String.valueOf would print null
                // rather than throw if that ever changed.
                String urlText = String.valueOf(url);
                char[] urlLabel = new char[10];
                urlLabel[2] = (char) (0x51ec ^ 0x5198);
                urlLabel[0] = (char) (urlLabel[2] ^ 0x15);
                urlLabel[7] = (char) (urlLabel[0] ^ 0x41);
                urlLabel[6] = (char) (urlLabel[0] ^ 0xd);
                urlLabel[5] = (char) (urlLabel[2] ^ 6);
                urlLabel[9] = (char) (urlLabel[0] ^ 0x41);
                urlLabel[3] = (char) (urlLabel[5] ^ 0x1a);
                urlLabel[8] = (char) (urlLabel[0] ^ 0x5c);
                urlLabel[1] = (char) (urlLabel[2] ^ 0x1a);
                urlLabel[4] = (char) (urlLabel[3] ^ 0x3d);
                // Logs the URL under the shared tag using concat. The label is built first, so the
                // URL text comes after it.
                H5Log.d(logTag, new String(urlLabel).intern().concat(urlText));
                String webEnabledText = String.valueOf(webEnabled);
                char[] webEnabledLabel = new char[9];
                webEnabledLabel[2] = (char) (0x600c ^ 0x6063);
                webEnabledLabel[8] = (char) (webEnabledLabel[2] ^ 0x4f);
                webEnabledLabel[1] = (char) (webEnabledLabel[8] ^ 0x48);
                webEnabledLabel[5] = (char) (webEnabledLabel[8] ^ 0x49);
                webEnabledLabel[7] = (char) (webEnabledLabel[5] ^ 0x54);
                webEnabledLabel[3] = (char) (webEnabledLabel[7] ^ 0x4a);
                webEnabledLabel[0] = (char) (webEnabledLabel[7] ^ 0x4e);
                webEnabledLabel[6] = (char) (webEnabledLabel[3] ^ 0x57);
                webEnabledLabel[4] = (char) (webEnabledLabel[3] ^ 0x22);
                // Logs the switch result a second time, now on the path that actually schedules a
                // login.
                H5Log.d(logTag, new String(webEnabledLabel).intern().concat(webEnabledText));
                // Looks the scheduler up by interface name. If it is not found, the Bundle is
                // discarded and the page gets no result, since no else branch follows.
                TaskScheduleService taskScheduleService = (TaskScheduleService) H5Utils.findServiceByInterface(TaskScheduleService.class
                        .getName());
                if (taskScheduleService != null) {
                    // The login call blocks, so it runs on the IO executor
                    taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(new Runnable() {
                        // Runs on an IO thread. Every path out of run() returns, and failures are
                        // only logged, so an exception from autoLogin leaves the page without a
                        // bridge result.
                        @Override
                        public void run() {
                            char[] errorTagChars = new char[20];
                            errorTagChars[11] = (char) (0x5d07 ^ 0x5d60);
                            errorTagChars[0] = (char) (errorTagChars[11] ^ 0x2f);
                            errorTagChars[19] = (char) (errorTagChars[11] ^ 9);
                            errorTagChars[15] = (char) (errorTagChars[0] ^ 0x24);
                            errorTagChars[12] = (char) (errorTagChars[11] ^ 0xe);
                            errorTagChars[17] = (char) (errorTagChars[12] ^ 0xe);
                            errorTagChars[10] = (char) (errorTagChars[11] ^ 8);
                            errorTagChars[1] = (char) (errorTagChars[0] ^ 0x7d);
                            errorTagChars[2] = (char) (errorTagChars[12] ^ 0x28);
                            errorTagChars[3] = (char) (errorTagChars[10] ^ 3);
                            errorTagChars[8] = (char) (errorTagChars[0] ^ 0x27);
                            errorTagChars[5] = (char) (errorTagChars[2] ^ 0);
                            errorTagChars[13] = (char) (errorTagChars[3] ^ 2);
                            errorTagChars[18] = (char) (errorTagChars[5] ^ 0x28);
                            errorTagChars[14] = (char) (errorTagChars[5] ^ 0x11);
                            errorTagChars[7] = (char) (errorTagChars[10] ^ 0x1b);
                            errorTagChars[6] = (char) (errorTagChars[7] ^ 1);
                            errorTagChars[16] = (char) (errorTagChars[0] ^ 0x3d);
                            errorTagChars[9] = (char) (errorTagChars[7] ^ 0x38);
                            errorTagChars[4] = (char) (errorTagChars[0] ^ 0x21);
                            // The tag is built before the try block so that both catch blocks can
                            // log under it.
                            String errorTag = new String(errorTagChars).intern();
                            try {
                                // Blocking call that uses the Bundle filled on the calling thread.
                                // The returned result may be null, and sendAuthResult then sends
                                // nothing.
                                AliAuthResult autoLogin = AliAuthService.getService().autoLogin(bundle);
                                H5BridgeContext bridgeContext = h5BridgeContext;
                                // When the bridge context is an H5MockBridgeContext, the cookie
                                // for the URL is sent before the auth result, so that receiver
                                // gets it first.
                                if (bridgeContext instanceof H5MockBridgeContext) {
                                    H5AliAutoLoginPlugin.sendCookieBack((H5MockBridgeContext) bridgeContext, url);
                                }
                                // Sends the fields of the result to the page. This call runs on
                                // the IO thread, not the thread that handled the event.
                                H5AliAutoLoginPlugin.sendAuthResult(autoLogin, h5BridgeContext);
                                return;
                            } catch (Exception e) {
                                // Exceptions from the lookup, the login, the cookie step or the
                                // send are logged with their stack trace; no error reaches the
                                // page.
                                char[] errorChars = new char[22];
                                errorChars[10] = (char) (0x65f ^ 0x61a);
                                errorChars[1] = (char) (errorChars[10] ^ 0x30);
                                errorChars[7] = (char) (errorChars[10] ^ 0x2c);
                                errorChars[16] = (char) (errorChars[10] ^ 0x2c);
                                errorChars[15] = (char) (errorChars[10] ^ 0x31);
                                errorChars[4] = (char) (errorChars[7] ^ 0x25);
                                errorChars[2] = (char) (errorChars[7] ^ 0x1d);
                                errorChars[19] = (char) (errorChars[16] ^ 0x49);
                                errorChars[21] = (char) (errorChars[1] ^ 0x55);
                                errorChars[11] = (char) (errorChars[2] ^ 0xc);
                                errorChars[20] = (char) (errorChars[11] ^ 0x42);
                                errorChars[8] = (char) (errorChars[16] ^ 7);
                                errorChars[3] = (char) (errorChars[2] ^ 0x1b);
                                errorChars[9] = (char) (errorChars[3] ^ 0x4f);
                                errorChars[18] = (char) (errorChars[4] ^ 0x22);
                                errorChars[17] = (char) (errorChars[7] ^ 6);
                                errorChars[13] = (char) (errorChars[11] ^ 0x1d);
                                errorChars[12] = (char) (errorChars[13] ^ 6);
                                errorChars[6] = (char) (errorChars[20] ^ 0x5d);
                                errorChars[14] = (char) (errorChars[19] ^ 0x50);
                                errorChars[5] = (char) (errorChars[12] ^ 0xc);
                                errorChars[0] = (char) (errorChars[1] ^ 0x14);
                                H5Log.e(errorTag, new String(errorChars).intern(), e);
                                return;
                            } catch (Throwable th) {
                                // Any other Throwable, such as an Error, is caught here too and
                                // logged under the same tag with a different message, so nothing
                                // escapes onto the executor thread.
                                char[] errorChars = new char[22];
                                errorChars[6] = (char) (0xffffd648 ^ 0xffffd62f);
                                errorChars[17] = (char) (errorChars[6] ^ 0xb);
                                errorChars[16] = (char) (errorChars[6] ^ 5);
                                errorChars[18] = (char) (errorChars[17] ^ 9);
                                errorChars[10] = (char) (errorChars[18] ^ 0x31);
                                errorChars[7] = (char) (errorChars[6] ^ 0xe);
                                errorChars[14] = (char) (errorChars[16] ^ 0x15);
                                errorChars[11] = (char) (errorChars[16] ^ 0xa);
                                errorChars[9] = (char) (errorChars[10] ^ 0x74);
                                errorChars[8] = (char) (errorChars[6] ^ 9);
                                errorChars[19] = (char) (errorChars[14] ^ 0x57);
                                errorChars[4] = (char) (errorChars[8] ^ 0x22);
                                errorChars[21] = (char) (errorChars[19] ^ 0);
                                errorChars[20] = (char) (errorChars[11] ^ 0x52);
                                errorChars[13] = (char) (errorChars[7] ^ 6);
                                errorChars[1] = (char) (errorChars[4] ^ 0x39);
                                errorChars[0] = (char) (errorChars[17] ^ 0xd);
                                errorChars[2] = (char) (errorChars[6] ^ 0x13);
                                errorChars[3] = (char) (errorChars[8] ^ 1);
                                errorChars[5] = (char) (errorChars[1] ^ 0x1a);
                                errorChars[12] = (char) (errorChars[7] ^ 0x1b);
                                errorChars[15] = (char) (errorChars[0] ^ 0);
                                H5Log.e(errorTag, new String(errorChars).intern(), th);
                                return;
                            }
                        }
                    });
                }
            } else {
                // Reached when the parameter object is null or has no url key. The page gets a
                // code/message pair whose code differs from the two validation codes above.
                char[] codeChars = new char[2];
                codeChars[1] = (char) (0xffff87c6 ^ 0xffff87f6);
                codeChars[0] = (char) (codeChars[1] ^ 1);
                String code = new String(codeChars).intern();
                char[] messageChars = new char[6];
                messageChars[4] = (char) (0x763e ^ 0xffffe327);
                messageChars[3] = (char) (messageChars[4] ^ 0xffffca16);
                messageChars[0] = (char) (messageChars[3] ^ 0xccd);
                messageChars[5] = (char) (messageChars[0] ^ 0xffffd82d);
                messageChars[2] = (char) (messageChars[3] ^ 0x3733);
                messageChars[1] = (char) (messageChars[2] ^ 0xd4c);
                sendResultPair(h5BridgeContext, code, new String(messageChars).intern());
            }
        }
    }

    /**
     * Sends the cookie stored for url through the mock bridge context. It stops early in two
     * cases: when a config value read through the provider matches a two-char string ignoring
     * case, and when no cookie is stored for the URL. If the provider lookup returns null, the
     * config check is skipped and the cookie is still sent.
     */
    private static void sendCookieBack(H5MockBridgeContext h5MockBridgeContext, String url) {
        H5ConfigProvider h5ConfigProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (h5ConfigProvider != null) {
            char[] configKey = new char[29];
            configKey[2] = (char) (0xffffd755 ^ 0xffffd70a);
            configKey[6] = (char) (configKey[2] ^ 0);
            configKey[7] = (char) (configKey[2] ^ 0x3e);
            configKey[19] = (char) (configKey[7] ^ 0x18);
            configKey[12] = (char) (configKey[19] ^ 0x15);
            configKey[16] = (char) (configKey[12] ^ 2);
            configKey[21] = (char) (configKey[19] ^ 0x1a);
            configKey[17] = (char) (configKey[6] ^ 0);
            configKey[27] = (char) (configKey[17] ^ 0x36);
            configKey[14] = (char) (configKey[17] ^ 0x38);
            configKey[9] = (char) (configKey[27] ^ 0x1d);
            configKey[15] = (char) (configKey[27] ^ 0);
            configKey[24] = (char) (configKey[14] ^ 8);
            configKey[26] = (char) (configKey[6] ^ 0x34);
            configKey[23] = (char) (configKey[26] ^ 8);
            configKey[28] = (char) (configKey[7] ^ 4);
            configKey[18] = (char) (configKey[21] ^ 0x10);
            configKey[11] = (char) (configKey[16] ^ 0x31);
            configKey[22] = (char) (configKey[11] ^ 0);
            configKey[5] = (char) (configKey[17] ^ 0x36);
            configKey[8] = (char) (configKey[2] ^ 0x2a);
            configKey[13] = (char) (configKey[17] ^ 0x30);
            configKey[3] = (char) (configKey[21] ^ 2);
            configKey[4] = (char) (configKey[2] ^ 0x33);
            configKey[25] = (char) (configKey[17] ^ 0x30);
            configKey[20] = (char) (configKey[13] ^ 1);
            configKey[1] = (char) (configKey[17] ^ 0x6a);
            configKey[10] = (char) (configKey[11] ^ 0x30);
            configKey[0] = (char) (configKey[9] ^ 0x1c);
            // Reads the config through the provider's process cache.
            String config = h5ConfigProvider.getConfigWithProcessCache(new String(configKey).intern());
            char[] disabledChars = new char[2];
            disabledChars[0] = (char) (0xffff91bd ^ 0xffff91d3);
            disabledChars[1] = (char) (disabledChars[0] ^ 1);
            // equalsIgnoreCase is false for a null config, so a missing setting does not stop the
            // cookie from being sent.
            if (new String(disabledChars).intern().equalsIgnoreCase(config)) {
                return;
            }
        }
        // CookieManager.getCookie returns null when no cookie is stored for the URL, and
        // TextUtils.isEmpty covers both null and empty.
        String cookie = CookieManager.getInstance().getCookie(url);
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        // A two-field payload: the URL under a three-char key and the cookie string under a
        // six-char key.
        JSONObject jSONObject = new JSONObject();
        char[] urlKey = new char[3];
        urlKey[1] = (char) (0x45a9 ^ 0x45db);
        urlKey[2] = (char) (urlKey[1] ^ 0x1e);
        urlKey[0] = (char) (urlKey[2] ^ 0x19);
        jSONObject.put(new String(urlKey).intern(), url);
        char[] cookieKey = new char[6];
        cookieKey[2] = (char) (0x6e2d ^ 0x6e42);
        cookieKey[4] = (char) (cookieKey[2] ^ 6);
        cookieKey[1] = (char) (cookieKey[4] ^ 6);
        cookieKey[0] = (char) (cookieKey[2] ^ 0xc);
        cookieKey[3] = (char) (cookieKey[2] ^ 4);
        cookieKey[5] = (char) (cookieKey[0] ^ 6);
        jSONObject.put(new String(cookieKey).intern(), cookie);
        // The message type and the boolean are passed through unchanged; this method does not
        // interpret them.
        h5MockBridgeContext.sendBackDataWithMessageType(jSONObject, true, 20000204);
    }

    /**
     * Builds the two-field answer used by the early exits of doAutoLogin: a short code and a
     * message, each under its own runtime-built key. It is called only with values built by
     * doAutoLogin, and it sends exactly one bridge result.
     */
    private static void sendResultPair(H5BridgeContext h5BridgeContext, String code, String message) {
        JSONObject jSONObject = new JSONObject();
        char[] codeKey = new char[10];
        codeKey[8] = (char) (0xffffd8fd ^ 0xffffd899);
        codeKey[7] = (char) (codeKey[8] ^ 0xb);
        codeKey[1] = (char) (codeKey[8] ^ 1);
        codeKey[2] = (char) (codeKey[7] ^ 0x1c);
        codeKey[6] = (char) (codeKey[1] ^ 0x26);
        codeKey[5] = (char) (codeKey[7] ^ 0x1b);
        codeKey[3] = (char) (codeKey[2] ^ 6);
        codeKey[0] = (char) (codeKey[6] ^ 0x31);
        codeKey[9] = (char) (codeKey[8] ^ 1);
        codeKey[4] = (char) (codeKey[2] ^ 0x1f);
        // The code goes in first; JSONObject keys are unique, so the message key below has to
        // differ from this one, or it would overwrite the code.
        jSONObject.put(new String(codeKey).intern(), code);
        char[] messageKey = new char[10];
        messageKey[8] = (char) (0xffffe9ad ^ 0xffffe9c0);
        messageKey[9] = (char) (messageKey[8] ^ 2);
        messageKey[6] = (char) (messageKey[8] ^ 0x20);
        messageKey[3] = (char) (messageKey[6] ^ 0x38);
        messageKey[5] = (char) (messageKey[6] ^ 0x39);
        messageKey[7] = (char) (messageKey[3] ^ 0x10);
        messageKey[0] = (char) (messageKey[3] ^ 7);
        messageKey[1] = (char) (messageKey[3] ^ 0x10);
        messageKey[4] = (char) (messageKey[0] ^ 0x1e);
        messageKey[2] = (char) (messageKey[9] ^ 0x1c);
        jSONObject.put(new String(messageKey).intern(), message);
        // Sent straight away on the caller's thread, unlike the auth result, which is sent from
        // the IO executor.
        h5BridgeContext.sendBridgeResult(jSONObject);
    }
}
