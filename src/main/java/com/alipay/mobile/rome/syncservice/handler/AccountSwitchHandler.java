/*
 * Handles downstream sync messages for op code 2013. parse decodes the raw bytes into a
 * ProtoSyncOpCode2013, then buildModel acts on it according to its type field and always returns
 * null, so no SyncResponse model is ever produced. For type 1 it compares the message id with the
 * current user id and records compensation data for that id. For type 2 it clears compensation
 * when the id matches this device, and otherwise sends a message carrying the device id. Other
 * types are only logged, and decode failures are reported through LinkSyncManager2 and
 * SyncFastDiagnose before turning into null.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.CompensationSyncManager;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2013;

import java.util.List;

/**
 * Relies on the opCode field inherited from BaseDownstreamHandler, which the constructor sets to
 * 2013.
 */
public final class AccountSwitchHandler extends BaseDownstreamHandler {
    /**
     * Does nothing, because every action for this op code runs inside buildModel.
     */
    @Override
    protected final void dispatch(SyncResponse syncResponse) {
    }

    @Override
    protected final void dispatchWithSource(SyncResponse syncResponse, DownstreamDataRequest.DataSource dataSource, String targetAccountId) {
    }

    /**
     * Ignores the received list.
     */
    @Override
    protected final void onNamesReceived(List list) {
    }

    /**
     * Does nothing with the decoded object; the work happens when buildModel receives it.
     */
    @Override
    protected final void onDecoded(Object parsedProtocol) {
    }

    /**
     * Yields null when decoding throws or produces null, and buildModel then passes that null on
     * to dispatchCode, which returns at once.
     */
    @Override
    protected final Object parse(byte[] data) {
        return decodePayload(data);
    }

    /**
     * A null argument passes the cast, but any other type than ProtoSyncOpCode2013 throws
     * ClassCastException here.
     */
    @Override
    protected final SyncResponse buildModel(Object parsedProtocol) {
        return dispatchCode((ProtoSyncOpCode2013) parsedProtocol);
    }

    public AccountSwitchHandler() {
        // Must stay in step with the ProtoSyncOpCode2013 type decoded in decodePayload and cast in
        // handle.
        this.opCode = 2013;
    }

    /**
     * Reads the user id once before branching and returns null on every path, so callers get only
     * its side effects.
     */
    private SyncResponse dispatchCode(ProtoSyncOpCode2013 protoSyncOpCode2013) {
        // Null arrives here when decodePayload failed.
        if (protoSyncOpCode2013 == null) {
            return null;
        }
        String userId = LongLinkAppInfo.getInstance().getUserId();
        // Calls intValue on the boxed type, so type must be non-null for any branch to be chosen.
        if (protoSyncOpCode2013.type.intValue() == 1) {
            // TextUtils.equals treats two nulls as equal; for example, id "a" with user id "b"
            // sends a default message for "b", while matching ids send nothing.
            if (!TextUtils.equals(protoSyncOpCode2013.id, userId)) {
                MessageSender.sendDefault(userId);
            }
            // Compensation data is stored under the message id and the current app name whether or
            // not the ids matched.
            CompensationSyncManager.getInstance();
            CompensationSyncManager.putCompensationData(protoSyncOpCode2013.id, LongLinkAppInfo.getInstance().getAppName());
        } else if (protoSyncOpCode2013.type.intValue() == 2) {
            // Type 2 compares the id with the device id rather than the user id.
            String deviceId = LongLinkAppInfo.getInstance().getDeviceId();
            if (TextUtils.equals(deviceId, protoSyncOpCode2013.id)) {
                CompensationSyncManager.getInstance();
                // Clears compensation keyed only by the app name, not by the message id.
                CompensationSyncManager.clearCompensation(LongLinkAppInfo.getInstance().getAppName());
            } else {
                // On a device id mismatch, sends with the user id and device id and a null extra
                // argument.
                MessageSender.sendWithExtra(userId, deviceId, null);
            }
        } else {
            // Any type other than 1 or 2 falls through to a debug log built from a 45-character
            // prefix assembled at run time.
            String tag = logTag;
            char[] cArr = new char[45];
            cArr[42] = (char) (0xffffec29 ^ 0xffffec4c);
            cArr[19] = (char) (cArr[42] ^ 4);
            cArr[24] = (char) (cArr[19] ^ 4);
            cArr[35] = (char) (cArr[42] ^ 'E');
            cArr[38] = (char) (cArr[24] ^ 'E');
            cArr[32] = (char) (cArr[38] ^ 'O');
            cArr[0] = (char) (cArr[24] ^ 13);
            cArr[11] = (char) (cArr[42] ^ 17);
            cArr[17] = (char) (cArr[0] ^ 9);
            cArr[39] = (char) (cArr[0] ^ 28);
            cArr[13] = (char) (cArr[24] ^ 0);
            cArr[34] = (char) (cArr[13] ^ 11);
            cArr[33] = (char) (cArr[17] ^ 22);
            cArr[18] = (char) (cArr[11] ^ 0);
            cArr[3] = (char) (cArr[11] ^ 16);
            cArr[7] = (char) (cArr[38] ^ 'O');
            cArr[43] = (char) (cArr[32] ^ 'U');
            cArr[37] = (char) (cArr[35] ^ 'D');
            cArr[21] = (char) (cArr[13] ^ 4);
            cArr[15] = (char) (cArr[19] ^ '\f');
            cArr[44] = (char) (cArr[19] ^ 'A');
            cArr[16] = (char) (cArr[35] ^ 'd');
            cArr[8] = (char) (cArr[33] ^ 0);
            cArr[5] = (char) (cArr[15] ^ 8);
            cArr[2] = (char) (cArr[19] ^ 15);
            cArr[30] = (char) (cArr[38] ^ 'K');
            cArr[6] = (char) (cArr[17] ^ '%');
            cArr[1] = (char) (cArr[30] ^ 10);
            cArr[20] = (char) (cArr[30] ^ ';');
            cArr[22] = (char) (cArr[21] ^ 2);
            cArr[29] = (char) (cArr[39] ^ 26);
            cArr[25] = (char) (cArr[7] ^ 27);
            cArr[23] = (char) (cArr[16] ^ '/');
            cArr[28] = (char) (cArr[35] ^ 'U');
            cArr[9] = (char) (cArr[39] ^ 26);
            cArr[27] = (char) (cArr[34] ^ 'N');
            cArr[14] = (char) (cArr[38] ^ 'A');
            cArr[36] = (char) (cArr[2] ^ 7);
            cArr[41] = (char) (cArr[2] ^ 30);
            cArr[40] = (char) (cArr[17] ^ 24);
            cArr[12] = (char) (cArr[13] ^ 23);
            cArr[10] = (char) (cArr[13] ^ 22);
            cArr[4] = (char) (cArr[41] ^ 28);
            cArr[31] = (char) (cArr[13] ^ 11);
            cArr[26] = (char) (cArr[38] ^ 26);
            // Interning makes repeated calls share one String instance for the prefix.
            String intern = new String(cArr).intern();
            // The type value is appended directly after the prefix; for example, type 3 logs the
            // prefix followed by "3".
            LogUtils.d(tag, new StringBuilder(intern).append(protoSyncOpCode2013.type).toString());
        }
        return null;
    }

    // Decodes the payload; decoding failures are reported and yield null.
    private ProtoSyncOpCode2013 decodePayload(byte[] data) {
        // Builds three short strings up front, of 4, 7 and 7 characters, which both failure paths
        // pass to send4001; they are built even when decoding succeeds.
        char[] cArr = new char[4];
        cArr[1] = (char) (0xffffcae8 ^ 0xffffcad8);
        cArr[3] = (char) (cArr[1] ^ 5);
        cArr[0] = (char) (cArr[1] ^ 3);
        cArr[2] = (char) (cArr[0] ^ 3);
        String intern = new String(cArr).intern();
        char[] cArr2 = new char[7];
        cArr2[3] = (char) (0xbdc ^ 0xb92);
        cArr2[0] = (char) (cArr2[3] ^ 27);
        cArr2[2] = (char) (cArr2[3] ^ 5);
        cArr2[6] = (char) (cArr2[2] ^ 5);
        cArr2[1] = (char) (cArr2[0] ^ 27);
        cArr2[5] = (char) (cArr2[2] ^ 28);
        cArr2[4] = (char) (cArr2[1] ^ 1);
        String intern2 = new String(cArr2).intern();
        char[] cArr3 = new char[7];
        cArr3[5] = (char) (0xffff983d ^ 0xffff9852);
        cArr3[6] = (char) (cArr3[5] ^ 29);
        cArr3[4] = (char) (cArr3[6] ^ 0);
        cArr3[0] = (char) (cArr3[5] ^ 31);
        cArr3[1] = (char) (cArr3[4] ^ 16);
        cArr3[2] = (char) (cArr3[6] ^ '7');
        cArr3[3] = (char) (cArr3[6] ^ 0);
        String intern3 = new String(cArr3).intern();
        ProtoSyncOpCode2013 protoSyncOpCode2013;
        try {
            // Any Exception from the codec is caught below, so this method never throws for bad
            // input.
            protoSyncOpCode2013 = SyncCodec.decode(data, ProtoSyncOpCode2013.class);
        } catch (Exception e) {
            // Logs an error made of a 25-character prefix, the exception's string form and a
            // 2-character suffix.
            String tag = logTag;
            char[] cArr7 = new char[25];
            cArr7[9] = (char) (0xba2 ^ 0xbd6);
            cArr7[3] = (char) (cArr7[9] ^ 7);
            cArr7[7] = (char) (cArr7[3] ^ 55);
            cArr7[8] = (char) (cArr7[3] ^ 18);
            cArr7[13] = (char) (cArr7[3] ^ '(');
            cArr7[16] = (char) (cArr7[8] ^ 25);
            cArr7[18] = (char) (cArr7[16] ^ 29);
            cArr7[23] = (char) (cArr7[9] ^ 26);
            cArr7[2] = (char) (cArr7[18] ^ 23);
            cArr7[10] = (char) (cArr7[9] ^ 21);
            cArr7[6] = (char) (cArr7[16] ^ ':');
            cArr7[19] = (char) (cArr7[3] ^ 3);
            cArr7[20] = (char) (cArr7[13] ^ '/');
            cArr7[17] = (char) (cArr7[6] ^ '!');
            cArr7[11] = (char) (cArr7[16] ^ 'B');
            cArr7[0] = (char) (cArr7[20] ^ 4);
            cArr7[5] = (char) (cArr7[8] ^ '1');
            cArr7[22] = (char) (cArr7[18] ^ 10);
            cArr7[12] = (char) (cArr7[16] ^ 'X');
            cArr7[14] = (char) (cArr7[6] ^ 'b');
            cArr7[21] = (char) (cArr7[2] ^ 27);
            cArr7[1] = (char) (cArr7[8] ^ 0);
            cArr7[15] = (char) (cArr7[21] ^ ',');
            cArr7[24] = (char) (cArr7[20] ^ 'I');
            cArr7[4] = (char) (cArr7[11] ^ '_');
            String intern6 = new String(cArr7).intern();
            StringBuilder append = new StringBuilder(intern6).append(e);
            char[] cArr8 = new char[2];
            cArr8[1] = (char) (0xffff81e1 ^ 0xffff81bc);
            cArr8[0] = (char) (cArr8[1] ^ '}');
            LogUtils.e(tag, append.append(new String(cArr8).intern()).toString());
            // Argument order is intern3, intern2, null, intern, the same order as in the
            // null-result path below.
            LinkSyncManager2.getInstance().send4001(intern3, intern2, null, intern);
            char[] cArr9 = new char[11];
            cArr9[9] = (char) (0xfffff0d9 ^ 0xfffff0b6);
            cArr9[7] = (char) (cArr9[9] ^ 29);
            cArr9[10] = (char) (cArr9[9] ^ 29);
            cArr9[0] = (char) (cArr9[7] ^ 2);
            cArr9[3] = (char) (cArr9[10] ^ 19);
            cArr9[6] = (char) (cArr9[3] ^ '$');
            cArr9[5] = (char) (cArr9[0] ^ 17);
            cArr9[4] = (char) (cArr9[6] ^ '1');
            cArr9[2] = (char) (cArr9[4] ^ '0');
            cArr9[1] = (char) (cArr9[0] ^ 18);
            cArr9[8] = (char) (cArr9[9] ^ 29);
            // Reports to the diagnostic monitor with an 11-character key, the exception text and
            // its message, which may be null.
            SyncFastDiagnose.doMonitorByThreadId(new String(cArr9).intern(), String.valueOf(e), e.getMessage());
            return null;
        }
        // A non-null result is the only case that returns a decoded object.
        if (protoSyncOpCode2013 != null) {
            return protoSyncOpCode2013;
        }
        // A null result without an exception is reported the same way through send4001, but the
        // diagnostic uses a different 12-character key.
        LinkSyncManager2.getInstance().send4001(intern3, intern2, null, intern);
        char[] cArr4 = new char[12];
        cArr4[1] = (char) (0x3cfd ^ 0x3c8e);
        cArr4[8] = (char) (cArr4[1] ^ 61);
        cArr4[4] = (char) (cArr4[8] ^ 60);
        cArr4[3] = (char) (cArr4[4] ^ 61);
        cArr4[0] = (char) (cArr4[8] ^ 35);
        cArr4[7] = (char) (cArr4[4] ^ 22);
        cArr4[11] = (char) (cArr4[3] ^ 35);
        cArr4[5] = (char) (cArr4[0] ^ 46);
        cArr4[6] = (char) (cArr4[11] ^ 1);
        cArr4[2] = (char) (cArr4[8] ^ 41);
        cArr4[9] = (char) (cArr4[3] ^ 58);
        cArr4[10] = (char) (cArr4[9] ^ 25);
        String intern4 = new String(cArr4).intern();
        char[] cArr5 = new char[6];
        cArr5[4] = (char) (0xfffffac6 ^ 0xfffffaf7);
        cArr5[2] = (char) (cArr5[4] ^ 3);
        cArr5[3] = (char) (cArr5[2] ^ 2);
        cArr5[0] = (char) (cArr5[2] ^ 66);
        cArr5[5] = (char) (cArr5[0] ^ 67);
        cArr5[1] = (char) (cArr5[2] ^ 80);
        String intern5 = new String(cArr5).intern();
        char[] cArr6 = {(char) (0x1dc ^ 0x1a0)};
        // Passes the 12-character key, a 6-character value and a 1-character detail, since there
        // is no exception to describe.
        SyncFastDiagnose.doMonitorByThreadId(intern4, intern5, new String(cArr6).intern());
        return null;
    }
}
