/*
 * Handles sync-ack downstream messages: raw bytes are decoded into a ProtoSyncOpCode2005, its
 * upstream-ack fields are written as JSON into a single SyncRecord, and that record is stored
 * through SyncDispatcher.processSync. parse and buildModel turn bytes into a one-cursor
 * SyncResponse, and dispatch later forwards the stored record. onDecoded separately tells the main
 * app's biz register about the ack through onSyncAck. Decode and JSON failures are logged,
 * reported to SyncFastDiagnose, and turned into a null result instead of an exception. The handler
 * keeps no state of its own apart from the inherited logTag.
 */
package com.alipay.mobile.rome.syncservice.handler;

import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncCursor;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.dispatch2.SyncDispatcher;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2005;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoUpAckMsg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the hooks used by the base handler are overridden; dispatchWithSource and onNamesReceived
 * are left empty, so this handler does nothing on those paths.
 */
public final class SyncAckHandler extends BaseDownstreamHandler
{
    /**
     * Returns the decoded ProtoSyncOpCode2005, or null when the bytes cannot be decoded.
     */
    @Override
    protected final Object parse(byte[] data)
    {
        return parseCode(data);
    }

    @Override
    protected final SyncResponse buildModel(Object message)
    {
        // The cast relies on message being the object produced by parse, so parse and buildModel
        // must stay paired on the same message type.
        return buildResult((ProtoSyncOpCode2005) message);
    }

    private ProtoSyncOpCode2005 parseCode(byte[] data)
    {
        try
        {
            // SyncCodec.decode may throw IOException for bytes that do not match the protobuf
            // layout; that case is handled below.
            return SyncCodec.decode(data, ProtoSyncOpCode2005.class);
        }
        catch (IOException e)
        {
            // The error text is assembled from a fixed character-array prefix, the exception
            // itself, and a fixed two-character tail, then logged at error level under the
            // handler's tag.
            String tag = this.logTag;
            char[] chars = new char[39];
            chars[10] = (char) (0x6e67 ^ 0x6e34);
            chars[11] = (char) (chars[10] ^ 0x3a);
            chars[2] = (char) (chars[10] ^ 0x3d);
            chars[34] = (char) (chars[10] ^ 0x27);
            chars[29] = (char) (chars[2] ^ 0x2b);
            chars[6] = (char) (chars[34] ^ 0x46);
            chars[36] = (char) (chars[29] ^ 0x2a);
            chars[31] = (char) (chars[36] ^ 0xc);
            chars[4] = (char) (chars[2] ^ 2);
            chars[35] = (char) (chars[34] ^ 0x1d);
            chars[25] = (char) (chars[29] ^ 0x7f);
            chars[37] = (char) (chars[2] ^ 0);
            chars[14] = (char) (chars[2] ^ 2);
            chars[3] = (char) (chars[36] ^ 0xb);
            chars[28] = (char) (chars[25] ^ 0x1a);
            chars[0] = (char) (chars[10] ^ 0x3b);
            chars[18] = (char) (chars[11] ^ 5);
            chars[9] = (char) (chars[36] ^ 0x5a);
            chars[19] = (char) (chars[25] ^ 0x53);
            chars[30] = (char) (chars[3] ^ 0x1c);
            chars[23] = (char) (chars[11] ^ 0xa);
            chars[20] = (char) (chars[34] ^ 0x1a);
            chars[15] = (char) (chars[25] ^ 0x5f);
            chars[27] = (char) (chars[36] ^ 0x34);
            chars[24] = (char) (chars[3] ^ 0xf);
            chars[38] = (char) (chars[23] ^ 0x5e);
            chars[17] = (char) (chars[28] ^ 0x50);
            chars[13] = (char) (chars[15] ^ 0x15);
            chars[21] = (char) (chars[17] ^ 0x1b);
            chars[32] = (char) (chars[36] ^ 0xa);
            chars[7] = (char) (chars[2] ^ 0x5e);
            chars[22] = (char) (chars[10] ^ 0x12);
            chars[33] = (char) (chars[13] ^ 0);
            chars[8] = (char) (chars[6] ^ 2);
            chars[12] = (char) (chars[18] ^ 1);
            chars[5] = (char) (chars[9] ^ 0x50);
            chars[26] = (char) (chars[11] ^ 0x49);
            chars[16] = (char) (chars[20] ^ 0x3b);
            chars[1] = (char) (chars[15] ^ 4);
            String prefix = new String(chars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(e);
            char[] tail = new char[2];
            tail[1] = (char) (0x2ee8 ^ 0x2eb5);
            tail[0] = (char) (tail[1] ^ 0x7d);
            LogUtils.e(tag, builder.append(new String(tail).intern()).toString());
            // The same failure goes to SyncFastDiagnose under a fixed key, with both the
            // exception's string form and its message, so it is tracked per thread as well as
            // logged.
            String exceptionText = String.valueOf(e);
            String message = e.getMessage();
            char[] monitorKey = new char[11];
            monitorKey[8] = (char) (0xffffaa54 ^ 0xffffaa26);
            monitorKey[10] = (char) (monitorKey[8] ^ 0);
            monitorKey[2] = (char) (monitorKey[10] ^ 0x36);
            monitorKey[6] = (char) (monitorKey[8] ^ 0x37);
            monitorKey[1] = (char) (monitorKey[2] ^ 0x26);
            monitorKey[9] = (char) (monitorKey[10] ^ 0x1d);
            monitorKey[5] = (char) (monitorKey[2] ^ 0x25);
            monitorKey[0] = (char) (monitorKey[2] ^ 0x34);
            monitorKey[3] = (char) (monitorKey[10] ^ 0x13);
            monitorKey[7] = (char) (monitorKey[0] ^ 2);
            monitorKey[4] = (char) (monitorKey[8] ^ 6);
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorKey).intern(), exceptionText, message);
            // Null tells the caller that no message was decoded; dispatchCode checks for it before
            // touching any field.
            return null;
        }
    }

    @Override
    protected final void onDecoded(Object message)
    {
        // Forwards to dispatchCode, which returns early on null, so a failed decode leads to no
        // onSyncAck call.
        dispatchCode((ProtoSyncOpCode2005) message);
    }

    /**
     * Source-aware dispatch is a no-op here; records from this handler only leave through
     * dispatch.
     */
    @Override
    protected final void dispatchWithSource(SyncResponse response, DownstreamDataRequest.DataSource source, String extra)
    {
    }

    /**
     * Builds the response in three steps: it serialises the ack fields to JSON, fills one
     * SyncRecord around that JSON, and stores the record with up to three attempts. The record's
     * deleted flag then carries the storage outcome on to dispatch.
     */
    private SyncResponse buildResult(ProtoSyncOpCode2005 code)
    {
        SyncRecord record = new SyncRecord();
        // The outer message's userId becomes the record's account, while upAckMsg.userId is stored
        // separately inside the JSON payload.
        String userId = code.userId;
        ProtoUpAckMsg upAckMsg = code.upAckMsg;
        JSONObject ackJson;
        try
        {
            // Six upAckMsg fields are put under short key names built from character arrays, in a
            // fixed order: msgId, bizType, ackTime, userId, syncKey and extInfo.
            ackJson = new JSONObject();
            char[] msgIdName = new char[2];
            msgIdName[0] = (char) (0xffffdec2 ^ 0xffffdeaf);
            msgIdName[1] = (char) (msgIdName[0] ^ 6);
            ackJson.put(new String(msgIdName).intern(), upAckMsg.msgId);
            char[] bizTypeName = new char[3];
            bizTypeName[0] = (char) (0xffff8d2c ^ 0xffff8d41);
            bizTypeName[2] = (char) (bizTypeName[0] ^ 9);
            bizTypeName[1] = (char) (bizTypeName[0] ^ 0x24);
            ackJson.put(new String(bizTypeName).intern(), upAckMsg.bizType);
            char[] ackTimeName = new char[5];
            ackTimeName[0] = (char) (0x3caa ^ 0x3ccb);
            ackTimeName[4] = (char) (ackTimeName[0] ^ 5);
            ackTimeName[2] = (char) (ackTimeName[4] ^ 0x14);
            ackTimeName[1] = (char) (ackTimeName[0] ^ 0x11);
            ackTimeName[3] = (char) (ackTimeName[0] ^ 0x28);
            ackJson.put(new String(ackTimeName).intern(), upAckMsg.ackTime);
            char[] userIdName = new char[2];
            userIdName[0] = (char) (0xffffda58 ^ 0xffffda2b);
            userIdName[1] = (char) (userIdName[0] ^ 7);
            ackJson.put(new String(userIdName).intern(), upAckMsg.userId);
            char[] syncKeyName = new char[4];
            syncKeyName[1] = (char) (0xffffce04 ^ 0xffffce77);
            syncKeyName[3] = (char) (syncKeyName[1] ^ 0x10);
            syncKeyName[0] = (char) (syncKeyName[3] ^ 0xa);
            syncKeyName[2] = (char) (syncKeyName[1] ^ 0x20);
            ackJson.put(new String(syncKeyName).intern(), upAckMsg.syncKey);
            char[] extInfoName = new char[3];
            extInfoName[1] = (char) (0x1695 ^ 0x16ed);
            extInfoName[0] = (char) (extInfoName[1] ^ 0x1d);
            extInfoName[2] = (char) (extInfoName[1] ^ 0xc);
            ackJson.put(new String(extInfoName).intern(), upAckMsg.extInfo);
        }
        catch (JSONException e)
        {
            // If any put throws, the failure is logged with the same prefix, exception and tail
            // layout as in parseCode, and no record is built.
            String tag = this.logTag;
            char[] chars = new char[40];
            chars[31] = (char) (0xfffffa41 ^ 0xfffffa39);
            chars[33] = (char) (chars[31] ^ 0x1d);
            chars[21] = (char) (chars[31] ^ 0x19);
            chars[30] = (char) (chars[31] ^ 0x3d);
            chars[2] = (char) (chars[30] ^ 0x2b);
            chars[8] = (char) (chars[30] ^ 0x32);
            chars[27] = (char) (chars[2] ^ 0x4e);
            chars[0] = (char) (chars[21] ^ 9);
            chars[25] = (char) (chars[30] ^ 0x31);
            chars[19] = (char) (chars[30] ^ 0x24);
            chars[14] = (char) (chars[21] ^ 0);
            chars[16] = (char) (chars[14] ^ 0x25);
            chars[9] = (char) (chars[16] ^ 0x2a);
            chars[29] = (char) (chars[30] ^ 0x65);
            chars[11] = (char) (chars[8] ^ 3);
            chars[1] = (char) (chars[30] ^ 0x24);
            chars[5] = (char) (chars[31] ^ 0x1d);
            chars[12] = (char) (chars[19] ^ 0x13);
            chars[6] = (char) (chars[30] ^ 1);
            chars[35] = (char) (chars[11] ^ 0);
            chars[23] = (char) (chars[0] ^ 3);
            chars[28] = (char) (chars[25] ^ 0x2f);
            chars[39] = (char) (chars[27] ^ 0x1d);
            chars[4] = (char) (chars[35] ^ 0x18);
            chars[24] = (char) (chars[5] ^ 0);
            chars[26] = (char) (chars[14] ^ 0x5b);
            chars[36] = (char) (chars[29] ^ 0x49);
            chars[32] = (char) (chars[29] ^ 0x43);
            chars[18] = (char) (chars[14] ^ 0x15);
            chars[13] = (char) (chars[39] ^ 0x58);
            chars[22] = (char) (chars[27] ^ 0x43);
            chars[10] = (char) (chars[0] ^ 0x1b);
            chars[37] = (char) (chars[9] ^ 1);
            chars[17] = (char) (chars[27] ^ 0x41);
            chars[34] = (char) (chars[24] ^ 0x15);
            chars[15] = (char) (chars[24] ^ 8);
            chars[7] = (char) (chars[25] ^ 0x1b);
            chars[20] = (char) (chars[25] ^ 0x24);
            chars[3] = (char) (chars[29] ^ 0x44);
            chars[38] = (char) (chars[21] ^ 0xf);
            String prefix = new String(chars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(e);
            char[] tail = new char[2];
            tail[0] = (char) (0x1546 ^ 0x1566);
            tail[1] = (char) (tail[0] ^ 0x7d);
            LogUtils.e(tag, builder.append(new String(tail).intern()).toString());
            String exceptionText = String.valueOf(e);
            String message = e.getMessage();
            // The diagnose key here is nine characters long, unlike the eleven-character key in
            // parseCode, so JSON failures and decode failures are reported under separate keys.
            char[] monitorKey = new char[9];
            monitorKey[6] = (char) (0x1add ^ 0x1aaf);
            monitorKey[8] = (char) (monitorKey[6] ^ 0);
            monitorKey[7] = (char) (monitorKey[6] ^ 0x1d);
            monitorKey[4] = (char) (monitorKey[8] ^ 0x37);
            monitorKey[3] = (char) (monitorKey[6] ^ 0x13);
            monitorKey[1] = (char) (monitorKey[7] ^ 0xe);
            monitorKey[5] = (char) (monitorKey[8] ^ 0);
            monitorKey[2] = (char) (monitorKey[6] ^ 6);
            monitorKey[0] = (char) (monitorKey[1] ^ 5);
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorKey).intern(), exceptionText, message);
            // Returning null here means dispatch receives no response and ignores it.
            return null;
        }
        // content holds the biz name that the main app's register maps to code.biz.
        record.content = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName())
                .getBizNameById(code.biz);
        // A zero-length array yields an empty string, which is reused for tag and extra on the
        // record and for the response's tag.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        record.tag = empty;
        // group is the JSON text wrapped between one fixed leading character and one fixed
        // trailing character.
        char[] prefixChars = {(char) (0x694f ^ 0x6914)};
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(ackJson.toString());
        char[] suffixChars = {(char) (0x96a ^ 0x937)};
        record.group = builder.append(new String(suffixChars).intern()).toString();
        // succeeded is never changed below, so in the success branch deleted becomes true.
        boolean succeeded = true;
        // deleted starts as true, so if every attempt reports DB_CRUPT the record is still
        // dispatched later.
        record.deleted = true;
        record.extra = empty;
        // message holds the build time in epoch milliseconds as a decimal string, for example
        // "1700000000000".
        record.message = String.valueOf(System.currentTimeMillis());
        record.account = userId;
        // Retry up to three times while the database reports corruption.
        for (int i = 0; i < 3; i++)
        {
            // Each attempt passes the same record and the flag false; only a DB_CRUPT result leads
            // to another attempt.
            SyncResult result = SyncDispatcher.processSync(record, false);
            if (result.getResultCode() != ResultCodeEnum.DB_CRUPT)
            {
                // Any result other than DB_CRUPT ends the loop. SUCCESS keeps deleted true, and
                // any other code sets it to false so dispatch skips the record. Example: DB_CRUPT,
                // DB_CRUPT, SUCCESS gives two debug logs and deleted true.
                record.deleted = result.getResultCode() != ResultCodeEnum.SUCCESS ? false : succeeded;
                break;
            }
            // One debug line is logged for each attempt that reported database corruption, so
            // three corrupt attempts produce three lines.
            String tag = this.logTag;
            char[] retryChars = new char[28];
            retryChars[25] = (char) (0xffffe55b ^ 0xffffe52f);
            retryChars[17] = (char) (retryChars[25] ^ 0x1a);
            retryChars[27] = (char) (retryChars[17] ^ 0x17);
            retryChars[14] = (char) (retryChars[25] ^ 0x10);
            retryChars[16] = (char) (retryChars[25] ^ 0x1d);
            retryChars[18] = (char) (retryChars[16] ^ 0x1a);
            retryChars[15] = (char) (retryChars[14] ^ 0x44);
            retryChars[26] = (char) (retryChars[14] ^ 0x16);
            retryChars[12] = (char) (retryChars[16] ^ 8);
            retryChars[22] = (char) (retryChars[16] ^ 0x49);
            retryChars[11] = (char) (retryChars[15] ^ 0);
            retryChars[2] = (char) (retryChars[12] ^ 0x41);
            retryChars[1] = (char) (retryChars[22] ^ 0x42);
            retryChars[21] = (char) (retryChars[15] ^ 0x54);
            retryChars[8] = (char) (retryChars[22] ^ 0x41);
            retryChars[6] = (char) (retryChars[14] ^ 0x16);
            retryChars[0] = (char) (retryChars[12] ^ 5);
            retryChars[4] = (char) (retryChars[16] ^ 0xc);
            retryChars[19] = (char) (retryChars[11] ^ 0x45);
            retryChars[23] = (char) (retryChars[12] ^ 0x13);
            retryChars[9] = (char) (retryChars[4] ^ 0x11);
            retryChars[3] = (char) (retryChars[9] ^ 6);
            retryChars[20] = (char) (retryChars[3] ^ 0);
            retryChars[13] = (char) (retryChars[19] ^ 0xb);
            retryChars[10] = (char) (retryChars[25] ^ 0x11);
            retryChars[7] = (char) (retryChars[17] ^ 0xb);
            retryChars[5] = (char) (retryChars[8] ^ 2);
            retryChars[24] = (char) (retryChars[12] ^ 4);
            LogUtils.d(tag, new String(retryChars).intern());
        }
        // The response always wraps exactly one cursor, whose first two constructor arguments are
        // null, and that cursor holds exactly one record.
        SyncResponse response = new SyncResponse();
        List<SyncRecord> records = new ArrayList<>();
        records.add(record);
        List<SyncCursor> cursors = new ArrayList<>();
        cursors.add(new SyncCursor(null, null, records));
        response.cursors = cursors;
        response.tag = empty;
        return response;
    }

    /**
     * Tells the main app's biz register about the ack for code.biz, passing syncKey, syncVersion,
     * a fixed value of 1 and syncExtra.
     */
    private static void dispatchCode(ProtoSyncOpCode2005 code)
    {
        // Needed because parseCode returns null on a decode failure, and reading code.biz would
        // otherwise throw.
        if (code == null)
        {
            return;
        }
        BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getMainAppName())
                .onSyncAck(code.biz, code.syncKey, code.syncVersion, Integer.valueOf(1), code.syncExtra);
    }

    /**
     * Only the first cursor is read. buildResult never creates more than one cursor, so no records
     * are lost.
     */
    @Override
    protected final void dispatch(SyncResponse response)
    {
        if (response == null)
        {
            return;
        }
        List<SyncCursor> cursors = response.cursors;
        // A null or empty cursor list, or a null or empty record list, leaves nothing to dispatch.
        if (cursors != null && !cursors.isEmpty())
        {
            List<SyncRecord> records = cursors.get(0).records;
            if (records != null && !records.isEmpty())
            {
                for (SyncRecord record : records)
                {
                    // Only records still marked deleted are passed on, meaning those whose
                    // processSync returned SUCCESS or that ran out of retries on DB_CRUPT.
                    if (record != null && record.deleted)
                    {
                        SyncDispatcher.dispatch(record);
                    }
                }
            }
        }
    }

    /**
     * Name lists are ignored by this handler.
     */
    @Override
    protected final void onNamesReceived(List names)
    {
    }
}
