/*
 * Builds, encodes and sends an uplink packet with op code 4001 that reports one business error.
 * reportError passes its arguments to buildErrorPayload and hands the resulting bytes to the
 * inherited sendUplink. buildErrorPayload turns the biz id text into a number with resolveBizId,
 * can substitute the biz sync version for the time, and wraps a single ProtoBizError in a
 * ProtoSyncOpCode4001 encoded through SyncCodec. On any exception it logs and yields null.
 * encodePacket returns an empty array, so the report content is produced only through reportError.
 */
package com.alipay.mobile.rome.syncservice.opcode;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoBizError;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode4001;

import java.util.ArrayList;
import java.util.List;

public final class BizErrorReport extends BaseSyncRequest {

    /**
     * Static entry point with no instance state. The stackTrace argument lands in the syncKey
     * parameter and ends up in errorDetail. An occurTime of -1 asks for the biz sync version to be
     * used instead. If encoding fails, null is what reaches sendUplink.
     */
    public static void reportError(String errorMessage, String bizId, String tag, String stackTrace,
            long occurTime) {
        sendUplink(buildErrorPayload(errorMessage, bizId, tag, stackTrace, occurTime));
    }

    @Override
    protected final int getOpCode() {
        // Kept equal to the op code passed to SyncCodec.encode in buildErrorPayload.
        return 4001;
    }

    @Override
    protected final byte[] encodePacket() {
        // The 4001 payload is built by buildErrorPayload, not here.
        return new byte[0];
    }

    private static byte[] buildErrorPayload(String errorMessage, String bizIdText, String tag,
            String syncKey, long occurTime) {
        try {
            // Yields -1 when the text is empty or cannot be resolved. It is never null, so the int
            // comparison below cannot fail on unboxing.
            Integer bizId = resolveBizId(bizIdText,
                    LongLinkAppInfo.getInstance().getAppName());
            ProtoSyncOpCode4001 protoSync = new ProtoSyncOpCode4001();
            long realOccurTime = occurTime;
            // The time is replaced only for a -1 time with a resolvable, non-empty id. For
            // example, bizIdText "12" with occurTime -1 resolves to bizId 12 and takes
            // getBizSyncVersion("12", tag, appName). An unknown name keeps bizId -1, so errorTime
            // stays -1.
            if (realOccurTime == -1L && bizId != -1 && !TextUtils.isEmpty(bizIdText)) {
                realOccurTime = SyncEngine.getInstance().getBizSyncVersion(bizIdText, tag,
                        LongLinkAppInfo.getInstance().getAppName());
            }

            List<ProtoBizError> errorList = new ArrayList<ProtoBizError>();
            ProtoBizError error = new ProtoBizError();
            // errorCode carries the resolved numeric biz id, or -1, rather than a code from the
            // caller.
            error.errorCode = bizId;
            error.errorTime = realOccurTime;
            error.errorMessage = errorMessage;
            error.errorDetail = syncKey;
            errorList.add(error);
            protoSync.errors = errorList;
            protoSync.tag = tag;
            protoSync.appName = LongLinkAppInfo.getInstance().getAppName();
            return SyncCodec.encode(protoSync, 4001);
        } catch (Exception exception) {
            char[] prefixChars = new char[19];
            prefixChars[17] = (char) (0xffffa81c ^ 0xffffa872);
            prefixChars[0] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[16] = (char) (prefixChars[17] ^ 1);
            prefixChars[7] = (char) (prefixChars[17] ^ 0x5f);
            prefixChars[4] = (char) (prefixChars[16] ^ 0x5b);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x55);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x5f);
            prefixChars[18] = (char) (prefixChars[4] ^ 0x6f);
            prefixChars[10] = (char) (prefixChars[18] ^ 0x23);
            prefixChars[2] = (char) (prefixChars[5] ^ 0x5e);
            prefixChars[9] = (char) (prefixChars[17] ^ 0x2b);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[13] = (char) (prefixChars[10] ^ 8);
            prefixChars[8] = (char) (prefixChars[7] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[11] = (char) (prefixChars[1] ^ 6);
            prefixChars[15] = (char) (prefixChars[5] ^ 0x59);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x43);
            prefixChars[14] = (char) (prefixChars[13] ^ 4);
            // The prefix, suffix and tag are assembled char by char from XOR expressions. Each
            // slot reads only slots set above it, so the assignment order must be kept.
            String prefix = new String(prefixChars).intern();
            StringBuilder messageBuilder = new StringBuilder(prefix).append(exception);
            char[] suffixChars = {(char) (0xffffb2e4 ^ 0xffffb2b9)};
            String message = messageBuilder.append(new String(suffixChars).intern()).toString();
            char[] tagChars = new char[13];
            tagChars[0] = (char) (0xffff8b92 ^ 0xffff8bdd);
            tagChars[6] = (char) (tagChars[0] ^ 0x26);
            tagChars[9] = (char) (tagChars[0] ^ 0x7b);
            tagChars[8] = (char) (tagChars[0] ^ 0x21);
            tagChars[3] = (char) (tagChars[6] ^ 0x1b);
            tagChars[11] = (char) (tagChars[6] ^ 0x59);
            tagChars[7] = (char) (tagChars[3] ^ 0x1d);
            tagChars[12] = (char) (tagChars[11] ^ 1);
            tagChars[5] = (char) (tagChars[11] ^ 0x44);
            tagChars[2] = (char) (tagChars[12] ^ 0x54);
            tagChars[4] = (char) (tagChars[12] ^ 0x50);
            tagChars[1] = (char) (tagChars[3] ^ 2);
            tagChars[10] = (char) (tagChars[5] ^ 0x44);
            LogUtils.e(new String(tagChars).intern(), message);
            return null;
        }
    }

    /**
     * Numeric text is parsed directly; other text is looked up as a biz name in the app's
     * registry. For example, "7" gives 7, and "abc" gives the registered id or -1 if the lookup
     * returns null. Overflowing text such as "99999999999" also throws NumberFormatException and
     * falls through to the name lookup. Empty or null text returns -1 without any lookup.
     */
    private static Integer resolveBizId(String bizIdText, String appName) {
        Integer bizId = -1;

        if (TextUtils.isEmpty(bizIdText)) {
            return bizId;
        }

        try {
            bizId = Integer.parseInt(bizIdText);
        } catch (NumberFormatException e) {
            Integer tmpBizId = BizRegisterRegistry.getRegister(appName).getBizIdByName(bizIdText);
            if (null != tmpBizId) {
                bizId = tmpBizId;
            }
        }
        return bizId;
    }

}
