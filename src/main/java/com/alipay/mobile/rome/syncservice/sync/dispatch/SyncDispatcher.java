/*
 * Looks up a business's stored sync page for the current account, turns it into a message, and
 * runs it on the dispatch executor against the business's registered callback. Each queued run is
 * tracked in a static map keyed by business. dispatch is the entry point: findSyncData picks the
 * account from the business's device or user dimension, checks the business, and queries the page
 * table; on each checked failure it logs, records a diagnostic parameter and returns null.
 * stopAll, checkTask and reportMessage later cancel and remove map entries, and the queued
 * runnable reads its entry's cancelled flag before delivering. Active marks are kept by
 * DexPatchLogger2: dispatch sets one, checkTask clears one, and restoreRegisteredBiz skips
 * businesses already marked.
 */
package com.alipay.mobile.rome.syncservice.sync.dispatch;

import android.text.TextUtils;
import com.alipay.mobile.rome.longlinkservice.syncmodel.BaseSyncMessage;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.executor.SyncExecutors;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncMessageConverter;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;
import com.alipay.mobile.rome.syncservice.sync.register.Biz;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManager;
import com.alipay.mobile.rome.syncservice.sync.register.SyncRegisterManagerFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * All state is static, so tasks and the active marks are shared by every caller on every thread in
 * the process; the ConcurrentHashMap fields allow concurrent put, get and remove without outside
 * locking.
 */
public class SyncDispatcher {

    /**
     * Finds the account id for biz's dimension and returns the stored page for (accountId, dataId,
     * biz), or null. The checks run in a fixed order: dimension, non-empty account, valid biz,
     * then the table query. The first one that fails logs a warning, records a diagnostic and
     * returns null, so a null result does not tell the caller which step failed. Only the table
     * query is inside the try, so an exception from the register lookup or the id getters reaches
     * the caller.
     */
    private static SyncRecord findSyncData(String dataId, String biz) {
        // All strings below are assembled at runtime from XOR-ed chars.
        char[] tagChars = new char[10];
        // Each char after the first is computed from one set earlier in the same block, so these
        // assignments must keep their order. In the first line the two operands share their high
        // bits, which cancel, and the char cast keeps the low 16 bits.
        tagChars[8] = (char) (0xffff88aa ^ 0xffff88d2);
        tagChars[6] = (char) (tagChars[8] ^ 1);
        tagChars[2] = (char) (tagChars[8] ^ 0x29);
        tagChars[0] = (char) (tagChars[6] ^ 0x1d);
        tagChars[9] = (char) (tagChars[0] ^ 0x14);
        tagChars[5] = (char) (tagChars[6] ^ 0xb);
        tagChars[1] = (char) (tagChars[6] ^ 0x1b);
        tagChars[4] = (char) (tagChars[9] ^ 0x15);
        tagChars[7] = (char) (tagChars[2] ^ 0x14);
        tagChars[3] = (char) (tagChars[5] ^ 7);
        // intern() returns the pool's canonical instance, so every call hands out the same String
        // object for this tag.
        String tag = new String(tagChars).intern();
        // Two tags are kept: logTag for the LogUtils lines, and tag as the group name for the
        // addParamByThreadId calls in the no-record branch and the catch.
        char[] logTagChars = new char[19];
        logTagChars[8] = (char) (0x2061 ^ 0x2000);
        logTagChars[16] = (char) (logTagChars[8] ^ 6);
        logTagChars[10] = (char) (logTagChars[16] ^ 4);
        logTagChars[3] = (char) (logTagChars[10] ^ 0);
        logTagChars[11] = (char) (logTagChars[10] ^ 0xb);
        logTagChars[5] = (char) (logTagChars[3] ^ 0xa);
        logTagChars[12] = (char) (logTagChars[16] ^ 0x2a);
        logTagChars[7] = (char) (logTagChars[11] ^ 0x18);
        logTagChars[18] = (char) (logTagChars[7] ^ 2);
        logTagChars[0] = (char) (logTagChars[5] ^ 0x3a);
        logTagChars[6] = (char) (logTagChars[3] ^ 0x10);
        logTagChars[13] = (char) (logTagChars[7] ^ 0x11);
        logTagChars[15] = (char) (logTagChars[18] ^ 0x13);
        logTagChars[1] = (char) (logTagChars[11] ^ 0x11);
        logTagChars[4] = (char) (logTagChars[1] ^ 0x3d);
        logTagChars[14] = (char) (logTagChars[11] ^ 6);
        logTagChars[2] = (char) (logTagChars[7] ^ 0x1e);
        logTagChars[9] = (char) (logTagChars[8] ^ 0x15);
        logTagChars[17] = (char) (logTagChars[11] ^ 0xd);
        String logTag = new String(logTagChars).intern();
        /** 1.获取此业务的同步 Biz 维度，USER、DEVICE **/
        Biz.BizDimeEnum bizDimeEnum = BizRegisterRegistry.getRegister(biz).getBizDimension(dataId);
        // It is only assigned in the DEVICE and USER branches; the other branch returns, so every
        // path that reaches the emptiness check has an id read from LongLinkAppInfo.
        String accountId = null;
        /** 2.获取帐号 Id **/
        if (bizDimeEnum == Biz.BizDimeEnum.DEVICE) {
            accountId = LongLinkAppInfo.getInstance().getDeviceId();
        } else if (bizDimeEnum == Biz.BizDimeEnum.USER) {
            accountId = LongLinkAppInfo.getInstance().getUserId();
        } else {
            // Any dimension other than DEVICE or USER, null included, ends the lookup here: one
            // warning with a fixed message, one diagnostic parameter, then null.
            char[] messageChars = new char[28];
            messageChars[14] = (char) (0xffffc143 ^ 0xffffc163);
            messageChars[5] = (char) (messageChars[14] ^ 0x54);
            messageChars[24] = (char) (messageChars[14] ^ 0x49);
            messageChars[17] = (char) (messageChars[24] ^ 2);
            messageChars[21] = (char) (messageChars[14] ^ 0x4e);
            messageChars[18] = (char) (messageChars[5] ^ 0x1a);
            messageChars[11] = (char) (messageChars[14] ^ 0x1a);
            messageChars[2] = (char) (messageChars[11] ^ 0x49);
            messageChars[20] = (char) (messageChars[24] ^ 0x1e);
            messageChars[7] = (char) (messageChars[18] ^ 6);
            messageChars[4] = (char) (messageChars[11] ^ 0x5b);
            messageChars[10] = (char) (messageChars[2] ^ 9);
            messageChars[25] = (char) (messageChars[24] ^ 0x13);
            messageChars[16] = (char) (messageChars[5] ^ 0x1a);
            messageChars[23] = (char) (messageChars[2] ^ 0x11);
            messageChars[27] = (char) (messageChars[20] ^ 0x2a);
            messageChars[12] = (char) (messageChars[16] ^ 0x4e);
            messageChars[3] = (char) (messageChars[12] ^ 0x50);
            messageChars[15] = (char) (messageChars[7] ^ 0x1d);
            messageChars[9] = (char) (messageChars[7] ^ 1);
            messageChars[0] = (char) (messageChars[9] ^ 0xd);
            messageChars[6] = (char) (messageChars[24] ^ 0xa);
            messageChars[13] = (char) (messageChars[20] ^ 0x2c);
            messageChars[19] = (char) (messageChars[17] ^ 4);
            messageChars[1] = (char) (messageChars[25] ^ 0x13);
            messageChars[22] = (char) (messageChars[9] ^ 0x49);
            messageChars[8] = (char) (messageChars[6] ^ 0x21);
            messageChars[26] = (char) (messageChars[11] ^ 0x1a);
            LogUtils.w(logTag, new String(messageChars).intern());
            char[] paramChars = new char[13];
            paramChars[8] = (char) (0xc17 ^ 0xc7e);
            paramChars[6] = (char) (paramChars[8] ^ 0x2c);
            paramChars[5] = (char) (paramChars[6] ^ 0x31);
            paramChars[1] = (char) (paramChars[6] ^ 0x2c);
            paramChars[7] = (char) (paramChars[1] ^ 0x11);
            paramChars[9] = (char) (paramChars[5] ^ 7);
            paramChars[12] = (char) (paramChars[8] ^ 0xd);
            paramChars[4] = (char) (paramChars[12] ^ 0xb);
            paramChars[2] = (char) (paramChars[1] ^ 0x13);
            paramChars[3] = (char) (paramChars[4] ^ 0x21);
            paramChars[0] = (char) (paramChars[3] ^ 0x2c);
            paramChars[10] = (char) (paramChars[9] ^ 7);
            paramChars[11] = (char) (paramChars[5] ^ 0x11);
            SyncFastDiagnose.addParam3ByThreadId(new String(paramChars).intern());
            return null;
        }

        // TextUtils.isEmpty treats both null and a zero-length id as empty, so a dimension whose
        // id is not available yet ends the lookup here with null.
        if ( TextUtils.isEmpty(accountId) ) {
            char[] messageChars = new char[28];
            messageChars[8] = (char) (0x5994 ^ 0x59d6);
            messageChars[25] = (char) (messageChars[8] ^ 0x2e);
            messageChars[12] = (char) (messageChars[8] ^ 0x62);
            messageChars[14] = (char) (messageChars[12] ^ 0);
            messageChars[22] = (char) (messageChars[8] ^ 0x2c);
            messageChars[16] = (char) (messageChars[22] ^ 0x1d);
            messageChars[19] = (char) (messageChars[8] ^ 0xb);
            messageChars[20] = (char) (messageChars[25] ^ 8);
            messageChars[6] = (char) (messageChars[20] ^ 7);
            messageChars[1] = (char) (messageChars[6] ^ 0xa);
            messageChars[23] = (char) (messageChars[8] ^ 0x37);
            messageChars[7] = (char) (messageChars[8] ^ 0x2a);
            messageChars[17] = (char) (messageChars[22] ^ 0xb);
            messageChars[21] = (char) (messageChars[7] ^ 0x55);
            messageChars[24] = (char) (messageChars[7] ^ 4);
            messageChars[13] = (char) (messageChars[22] ^ 0x35);
            messageChars[26] = (char) (messageChars[16] ^ 0x53);
            messageChars[11] = (char) (messageChars[22] ^ 0x54);
            messageChars[4] = (char) (messageChars[16] ^ 0x12);
            messageChars[3] = (char) (messageChars[14] ^ 0x50);
            messageChars[15] = (char) (messageChars[11] ^ 0x4f);
            messageChars[10] = (char) (messageChars[1] ^ 0x13);
            messageChars[27] = (char) (messageChars[16] ^ 0x2e);
            messageChars[0] = (char) (messageChars[21] ^ 0x59);
            messageChars[5] = (char) (messageChars[21] ^ 0x49);
            messageChars[2] = (char) (messageChars[15] ^ 6);
            messageChars[9] = (char) (messageChars[5] ^ 0x1d);
            messageChars[18] = (char) (messageChars[1] ^ 0x1b);
            LogUtils.w(logTag, new String(messageChars).intern());
            char[] paramChars = new char[15];
            paramChars[9] = (char) (0xffffe650 ^ 0xffffe639);
            paramChars[3] = (char) (paramChars[9] ^ 5);
            paramChars[7] = (char) (paramChars[3] ^ 2);
            paramChars[6] = (char) (paramChars[3] ^ 5);
            paramChars[0] = (char) (paramChars[3] ^ 2);
            paramChars[4] = (char) (paramChars[3] ^ 0x3c);
            paramChars[5] = (char) (paramChars[0] ^ 0x1c);
            paramChars[13] = (char) (paramChars[0] ^ 0x27);
            paramChars[1] = (char) (paramChars[7] ^ 0x1b);
            paramChars[10] = (char) (paramChars[13] ^ 0x39);
            paramChars[11] = (char) (paramChars[13] ^ 0x28);
            paramChars[14] = (char) (paramChars[13] ^ 0x2d);
            paramChars[8] = (char) (paramChars[9] ^ 0xa);
            paramChars[12] = (char) (paramChars[3] ^ 0);
            paramChars[2] = (char) (paramChars[1] ^ 0x19);
            SyncFastDiagnose.addParam3ByThreadId(new String(paramChars).intern());
            return null;
        }
        // The validity check runs after the account lookup, so an invalid biz still triggers the
        // register and LongLinkAppInfo calls above before it is rejected. The warning appends biz
        // itself, so the rejected value shows in the log.
        if (!SyncCodec.isValidBiz(biz)) {
            char[] messageChars = new char[44];
            messageChars[12] = (char) (0x6ab6 ^ 0x6a96);
            messageChars[7] = (char) (messageChars[12] ^ 0x48);
            messageChars[2] = (char) (messageChars[12] ^ 0x53);
            messageChars[17] = (char) (messageChars[2] ^ 7);
            messageChars[32] = (char) (messageChars[2] ^ 0x5f);
            messageChars[13] = (char) (messageChars[17] ^ 0x3a);
            messageChars[39] = (char) (messageChars[13] ^ 0x23);
            messageChars[3] = (char) (messageChars[13] ^ 0x3e);
            messageChars[27] = (char) (messageChars[7] ^ 0x1c);
            messageChars[25] = (char) (messageChars[2] ^ 0x16);
            messageChars[38] = (char) (messageChars[39] ^ 0xc);
            messageChars[26] = (char) (messageChars[3] ^ 0x1e);
            messageChars[34] = (char) (messageChars[17] ^ 0x15);
            messageChars[30] = (char) (messageChars[3] ^ 0);
            messageChars[5] = (char) (messageChars[32] ^ 0x58);
            messageChars[14] = (char) (messageChars[25] ^ 0xa);
            messageChars[40] = (char) (messageChars[7] ^ 0xd);
            messageChars[24] = (char) (messageChars[39] ^ 0x1f);
            messageChars[43] = (char) (messageChars[30] ^ 0x50);
            messageChars[11] = (char) (messageChars[17] ^ 0x4e);
            messageChars[37] = (char) (messageChars[26] ^ 0x20);
            messageChars[23] = (char) (messageChars[5] ^ 6);
            messageChars[33] = (char) (messageChars[23] ^ 0x52);
            messageChars[22] = (char) (messageChars[7] ^ 0x1d);
            messageChars[28] = (char) (messageChars[32] ^ 0xc);
            messageChars[10] = (char) (messageChars[38] ^ 0x1b);
            messageChars[8] = (char) (messageChars[7] ^ 0x2a);
            messageChars[18] = (char) (messageChars[34] ^ 9);
            messageChars[41] = (char) (messageChars[2] ^ 0x53);
            messageChars[42] = (char) (messageChars[2] ^ 0x4e);
            messageChars[4] = (char) (messageChars[14] ^ 0xe);
            messageChars[0] = (char) (messageChars[40] ^ 1);
            messageChars[21] = (char) (messageChars[25] ^ 6);
            messageChars[29] = (char) (messageChars[39] ^ 0xc);
            messageChars[15] = (char) (messageChars[25] ^ 0x11);
            messageChars[36] = (char) (messageChars[32] ^ 0x5c);
            messageChars[31] = (char) (messageChars[38] ^ 0x11);
            messageChars[20] = (char) (messageChars[24] ^ 0x52);
            messageChars[19] = (char) (messageChars[21] ^ 6);
            messageChars[6] = (char) (messageChars[17] ^ 0x17);
            messageChars[16] = (char) (messageChars[19] ^ 0x45);
            messageChars[35] = (char) (messageChars[25] ^ 0x15);
            messageChars[9] = (char) (messageChars[34] ^ 8);
            messageChars[1] = (char) (messageChars[26] ^ 7);
            // The message is a fixed prefix followed by biz; string concatenation writes a null
            // biz as the text null.
            LogUtils.w(logTag,
                new String(messageChars).intern() +
                biz);
            char[] paramChars = new char[13];
            paramChars[2] = (char) (0xffffd01b ^ 0xffffd06f);
            paramChars[5] = (char) (paramChars[2] ^ 6);
            paramChars[9] = (char) (paramChars[2] ^ 0);
            paramChars[6] = (char) (paramChars[9] ^ 6);
            paramChars[7] = (char) (paramChars[2] ^ 0x11);
            paramChars[0] = (char) (paramChars[7] ^ 0xb);
            paramChars[11] = (char) (paramChars[2] ^ 4);
            paramChars[3] = (char) (paramChars[0] ^ 0x2d);
            paramChars[1] = (char) (paramChars[2] ^ 0x1b);
            paramChars[8] = (char) (paramChars[1] ^ 1);
            paramChars[12] = (char) (paramChars[1] ^ 0x1f);
            paramChars[10] = (char) (paramChars[2] ^ 0x35);
            paramChars[4] = (char) (paramChars[9] ^ 1);
            SyncFastDiagnose.addParam3ByThreadId(new String(paramChars).intern());
            return null;
        }

        try {
            // The helper is fetched inside the try, so a failure to obtain it is caught below and
            // turns into a null result like any other failure.
            SyncDatabaseHelper syncDatabaseHelper = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
            /** 3.查询此条数据在表中的记录 **/
            SyncRecord syncRecord = syncDatabaseHelper.queryPage(accountId, dataId, biz);
            // A missing record is not treated as an error. The branch logs a warning that names
            // the account and data id, records a key/value diagnostic under tag, and returns null
            // like the failure paths.
            if (syncRecord == null) {
                /** 4.没有此条同步记录 **/
                char[] prefixChars = new char[18];
                prefixChars[13] = (char) (0x44d6 ^ 0x448d);
                prefixChars[10] = (char) (prefixChars[13] ^ 0x21);
                prefixChars[2] = (char) (prefixChars[10] ^ 9);
                prefixChars[1] = (char) (prefixChars[10] ^ 0x13);
                prefixChars[8] = (char) (prefixChars[10] ^ 0x38);
                prefixChars[6] = (char) (prefixChars[2] ^ 0x10);
                prefixChars[12] = (char) (prefixChars[1] ^ 0x49);
                prefixChars[0] = (char) (prefixChars[10] ^ 0x1e);
                prefixChars[17] = (char) (prefixChars[12] ^ 0x1d);
                prefixChars[9] = (char) (prefixChars[10] ^ 0x13);
                prefixChars[4] = (char) (prefixChars[1] ^ 8);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x15);
                prefixChars[16] = (char) (prefixChars[4] ^ 5);
                prefixChars[7] = (char) (prefixChars[10] ^ 0x12);
                prefixChars[15] = (char) (prefixChars[16] ^ 0xd);
                prefixChars[14] = (char) (prefixChars[9] ^ 0x1c);
                prefixChars[3] = (char) (prefixChars[8] ^ 0x32);
                prefixChars[11] = (char) (prefixChars[1] ^ 0x53);
                char[] separatorChars = new char[6];
                separatorChars[2] = (char) (0xffffce55 ^ 0xffffce37);
                separatorChars[4] = (char) (separatorChars[2] ^ 0x18);
                separatorChars[1] = (char) (separatorChars[2] ^ 0x39);
                separatorChars[0] = (char) (separatorChars[1] ^ 6);
                separatorChars[5] = (char) (separatorChars[1] ^ 0x66);
                separatorChars[3] = (char) (separatorChars[0] ^ 0x34);
                char[] suffixChars = new char[16];
                suffixChars[6] = (char) (0xffffa6df ^ 0xffffa6ff);
                suffixChars[10] = (char) (suffixChars[6] ^ 0);
                suffixChars[5] = (char) (suffixChars[10] ^ 0x4f);
                suffixChars[3] = (char) (suffixChars[10] ^ 0);
                suffixChars[1] = (char) (suffixChars[6] ^ 0x7d);
                suffixChars[2] = (char) (suffixChars[1] ^ 0x71);
                suffixChars[8] = (char) (suffixChars[6] ^ 0x53);
                suffixChars[7] = (char) (suffixChars[2] ^ 0x41);
                suffixChars[4] = (char) (suffixChars[10] ^ 0x4e);
                suffixChars[15] = (char) (suffixChars[5] ^ 0xb);
                suffixChars[13] = (char) (suffixChars[1] ^ 0x28);
                suffixChars[14] = (char) (suffixChars[10] ^ 0x4e);
                suffixChars[12] = (char) (suffixChars[6] ^ 0x4f);
                suffixChars[0] = (char) (suffixChars[7] ^ 0x4d);
                suffixChars[9] = (char) (suffixChars[7] ^ 0xa);
                suffixChars[11] = (char) (suffixChars[5] ^ 9);
                // The warning is prefix + accountId + separator + dataId + suffix, so both ids
                // appear in one line; a null dataId appears as the text null.
                LogUtils.w(logTag, new String(prefixChars).intern() + accountId
                        + new String(separatorChars).intern() + dataId
                        + new String(suffixChars).intern());
                // The diagnostic key and value are both fixed strings; only the group tag links
                // them to the catch branch's entry.
                char[] keyChars = new char[5];
                keyChars[0] = (char) (0xffff815b ^ 0xffff813e);
                keyChars[2] = (char) (keyChars[0] ^ 0x17);
                keyChars[3] = (char) (keyChars[0] ^ 0xa);
                keyChars[4] = (char) (keyChars[0] ^ 0x17);
                keyChars[1] = (char) (keyChars[4] ^ 0);
                char[] valueChars = new char[10];
                valueChars[7] = (char) (0xffffa422 ^ 0xffffa447);
                valueChars[8] = (char) (valueChars[7] ^ 6);
                valueChars[4] = (char) (valueChars[7] ^ 0x2a);
                valueChars[2] = (char) (valueChars[8] ^ 0xf);
                valueChars[3] = (char) (valueChars[7] ^ 9);
                valueChars[9] = (char) (valueChars[7] ^ 0x11);
                valueChars[5] = (char) (valueChars[7] ^ 7);
                valueChars[6] = (char) (valueChars[3] ^ 6);
                valueChars[1] = (char) (valueChars[7] ^ 0x10);
                valueChars[0] = (char) (valueChars[3] ^ 2);
                // Unlike the earlier branches, this records a tagged key/value pair through
                // addParamByThreadId instead of a single parameter through addParam3ByThreadId.
                SyncFastDiagnose.addParamByThreadId(tag, new String(keyChars).intern(), new String(valueChars).intern());
                return null;
            }
            return syncRecord;
        } catch (Throwable e) {
            char[] prefixChars = new char[25];
            prefixChars[15] = (char) (0x76d8 ^ 0x769d);
            prefixChars[5] = (char) (prefixChars[15] ^ 0x31);
            prefixChars[13] = (char) (prefixChars[15] ^ 0x1e);
            prefixChars[10] = (char) (prefixChars[5] ^ 0xe);
            prefixChars[17] = (char) (prefixChars[5] ^ 0x17);
            prefixChars[22] = (char) (prefixChars[10] ^ 0x15);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x65);
            prefixChars[7] = (char) (prefixChars[22] ^ 7);
            prefixChars[23] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[8] = (char) (prefixChars[22] ^ 0x2d);
            prefixChars[2] = (char) (prefixChars[13] ^ 0x28);
            prefixChars[3] = (char) (prefixChars[2] ^ 3);
            prefixChars[0] = (char) (prefixChars[17] ^ 7);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[14] = (char) (prefixChars[0] ^ 0x44);
            prefixChars[4] = (char) (prefixChars[13] ^ 0x3a);
            prefixChars[21] = (char) (prefixChars[4] ^ 8);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x38);
            prefixChars[19] = (char) (prefixChars[5] ^ 4);
            prefixChars[11] = (char) (prefixChars[19] ^ 0x4a);
            prefixChars[24] = (char) (prefixChars[14] ^ 0x1d);
            prefixChars[20] = (char) (prefixChars[23] ^ 0x1a);
            prefixChars[1] = (char) (prefixChars[24] ^ 0x54);
            prefixChars[16] = (char) (prefixChars[20] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[1] ^ 0xc);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffffa97e ^ 0xffffa923);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x7d);
            // The error line wraps the exception's string form between a fixed prefix and a fixed
            // two-char suffix.
            LogUtils.e(logTag, new String(prefixChars).intern() + e + new String(suffixChars).intern());
            // String.valueOf(e) is the Throwable's toString, its class name plus any message.
            // getMessage() can be null, and that null is passed on unchanged as the value.
            SyncFastDiagnose.addParamByThreadId(tag, String.valueOf(e), e.getMessage());
            return null;
        }
    }

    /**
     * Holds queued dispatch runs keyed by business name. A later put for the same business
     * replaces the earlier entry, which stopAll and checkTask can then no longer reach.
     */
    private static final ConcurrentHashMap<String, CallbackEntry> tasks = new ConcurrentHashMap<String, CallbackEntry>();

    private static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<String, Boolean>();

    // Restores dispatch for every biz registered under the current app that has a callback and is not yet active.
    public static void restoreRegisteredBiz(){
        // Log tag and message are assembled from encoded characters at runtime.
        char[] tagChars = new char[19];
        tagChars[6] = (char) (0xffff97cf ^ 0xffff97bc);
        tagChars[4] = (char) (tagChars[6] ^ 0x37);
        tagChars[13] = (char) (tagChars[4] ^ 0x25);
        tagChars[3] = (char) (tagChars[4] ^ 0x27);
        tagChars[10] = (char) (tagChars[6] ^ 0x10);
        tagChars[17] = (char) (tagChars[6] ^ 0x16);
        tagChars[7] = (char) (tagChars[10] ^ 0x13);
        tagChars[1] = (char) (tagChars[7] ^ 9);
        tagChars[12] = (char) (tagChars[7] ^ 0x3d);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        tagChars[2] = (char) (tagChars[10] ^ 0xd);
        tagChars[5] = (char) (tagChars[13] ^ 8);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[16] = (char) (tagChars[1] ^ 0x1e);
        tagChars[0] = (char) (tagChars[9] ^ 0x27);
        tagChars[18] = (char) (tagChars[5] ^ 0x1b);
        tagChars[15] = (char) (tagChars[16] ^ 6);
        tagChars[8] = (char) (tagChars[7] ^ 0x11);
        tagChars[11] = (char) (tagChars[10] ^ 0xb);
        String logTag = new String(tagChars).intern();
        char[] messageChars = new char[24];
        messageChars[4] = (char) (0xffffc53c ^ 0xffffc557);
        messageChars[14] = (char) (messageChars[4] ^ 0xf);
        messageChars[8] = (char) (messageChars[4] ^ 0x29);
        messageChars[20] = (char) (messageChars[4] ^ 0x1f);
        messageChars[18] = (char) (messageChars[20] ^ 4);
        messageChars[1] = (char) (messageChars[14] ^ 0xc);
        messageChars[0] = (char) (messageChars[1] ^ 0xb);
        messageChars[6] = (char) (messageChars[0] ^ 0xf);
        messageChars[17] = (char) (messageChars[14] ^ 0x17);
        messageChars[12] = (char) (messageChars[0] ^ 6);
        messageChars[16] = (char) (messageChars[6] ^ 5);
        messageChars[15] = (char) (messageChars[12] ^ 0x21);
        messageChars[13] = (char) (messageChars[12] ^ 0);
        messageChars[3] = (char) (messageChars[4] ^ 8);
        messageChars[23] = (char) (messageChars[4] ^ 0x51);
        messageChars[21] = (char) (messageChars[23] ^ 0x59);
        messageChars[10] = (char) (messageChars[18] ^ 0xa);
        messageChars[2] = (char) (messageChars[21] ^ 6);
        messageChars[7] = (char) (messageChars[10] ^ 0x16);
        messageChars[11] = (char) (messageChars[21] ^ 0x2d);
        messageChars[9] = (char) (messageChars[7] ^ 5);
        messageChars[22] = (char) (messageChars[16] ^ 1);
        messageChars[5] = (char) (messageChars[3] ^ 0x22);
        messageChars[19] = (char) (messageChars[2] ^ 4);
        // This info line is logged before any lookup, so it appears even when the registry lists
        // no businesses.
        LogUtils.i(logTag, new String(messageChars).intern());
        // The same app name selects the register, selects the register manager and is passed to
        // dispatch, so only the current app's businesses are restored.
        String appName = LongLinkAppInfo.getInstance().getAppName();
        // The list is iterated as returned; an empty list restores nothing.
        List<String> registeredBizList = BizRegisterRegistry.getRegister(appName)
            .getBizList();

        SyncRegisterManager syncRegisterManager = SyncRegisterManagerFactory.getSyncRegisterManager(appName);

        // A business is restored only if it has a registered callback and is not active. Checking
        // the callback here skips the page lookup that dispatch would run before its own callback
        // check. Checking isActive keeps a business already marked by dispatch from being queued
        // twice.
        for (String bindBiz : registeredBizList) {
            if (syncRegisterManager.getBizCallback(bindBiz) != null) {
                if (!isActive(bindBiz)) {
                    dispatch(bindBiz,appName);
                }
            }
        }
    }

    /**
     * Passes appName as dispatch's business argument and the current app's name as its app
     * argument, then returns; it does not touch tasks itself.
     */
    public static void stopForApp(String appName) {
        dispatch(appName, LongLinkAppInfo.getInstance().getAppName());
    }

    /**
     * Cancels every queued run and removes it from tasks. It walks a snapshot of the keys, so an
     * entry added by a concurrent dispatch after the snapshot stays in place.
     */
    public static void stopAll() {
        char[] cs = new char[19];
        cs[15] = (char) (0x261b ^ 0x267a);
        cs[3] = (char) (cs[15] ^ 2);
        cs[2] = (char) (cs[15] ^ 0xf);
        cs[0] = (char) (cs[15] ^ 0x32);
        cs[8] = (char) (cs[2] ^ 0xf);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[11] = (char) (cs[15] ^ 9);
        cs[5] = (char) (cs[2] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x2d);
        cs[18] = (char) (cs[4] ^ 0x36);
        cs[17] = (char) (cs[4] ^ 0x21);
        cs[1] = (char) (cs[4] ^ 0x3d);
        cs[12] = (char) (cs[0] ^ 0x1e);
        cs[6] = (char) (cs[0] ^ 0x20);
        cs[7] = (char) (cs[0] ^ 0x23);
        cs[16] = (char) (cs[11] ^ 0xf);
        cs[13] = (char) (cs[9] ^ 0x15);
        cs[14] = (char) (cs[8] ^ 0xf);
        cs[10] = (char) (cs[1] ^ 0x1a);
        String tag = new String(cs).intern();
        try {
            // size is only a capacity hint for the list; the key set may grow or shrink before
            // addAll copies it.
            int size = tasks.size();
            // Snapshot the keys first, then cancel and remove each entry.
            List<String> uuids = new ArrayList<String>(size);
            uuids.addAll(tasks.keySet());
            for (String uuid : uuids) {
                // get can return null if a concurrent checkTask removed the key after the
                // snapshot; both the null check and cancelTask handle that.
                CallbackEntry entry = tasks.get(uuid);
                if (entry != null) {
                    // The flag is set before cancelTask, so a runnable still waiting in the
                    // executor skips task.run even when the entry has no task or future to cancel.
                    // The field is volatile, so the executor thread sees the write.
                    entry.cancelled = true;
                }
                cancelTask(entry, uuid);
                // The entry is removed only after it has been cancelled, so anything that still
                // finds it in tasks meanwhile gets an entry that is already marked cancelled.
                tasks.remove(uuid);
            }
            // clear() only empties the local snapshot; the snapshotted keys have already been
            // removed from tasks.
            uuids.clear();
            char[] cs1 = new char[43];
            cs1[1] = (char) (0xffff88bd ^ 0xffff88ce);
            cs1[11] = (char) (cs1[1] ^ 3);
            cs1[8] = (char) (cs1[1] ^ 0x37);
            cs1[40] = (char) (cs1[8] ^ 0x21);
            cs1[17] = (char) (cs1[40] ^ 0xb);
            cs1[20] = (char) (cs1[1] ^ 0x1a);
            cs1[13] = (char) (cs1[11] ^ 4);
            cs1[34] = (char) (cs1[40] ^ 3);
            cs1[28] = (char) (cs1[13] ^ 1);
            cs1[37] = (char) (cs1[11] ^ 0x19);
            cs1[4] = (char) (cs1[37] ^ 0x19);
            cs1[6] = (char) (cs1[1] ^ 0x1f);
            cs1[31] = (char) (cs1[4] ^ 0x1f);
            cs1[9] = (char) (cs1[31] ^ 6);
            cs1[12] = (char) (cs1[20] ^ 8);
            cs1[14] = (char) (cs1[37] ^ 0xa);
            cs1[36] = (char) (cs1[8] ^ 0x2a);
            cs1[5] = (char) (cs1[20] ^ 0x28);
            cs1[38] = (char) (cs1[37] ^ 0x1a);
            cs1[26] = (char) (cs1[12] ^ 4);
            cs1[22] = (char) (cs1[11] ^ 0x2d);
            cs1[32] = (char) (cs1[17] ^ 0);
            cs1[35] = (char) (cs1[12] ^ 8);
            cs1[29] = (char) (cs1[26] ^ 0x11);
            cs1[33] = (char) (cs1[9] ^ 0x49);
            cs1[21] = (char) (cs1[36] ^ 0x14);
            cs1[42] = (char) (cs1[20] ^ 0x47);
            cs1[41] = (char) (cs1[26] ^ 1);
            cs1[16] = (char) (cs1[41] ^ 0xd);
            cs1[18] = (char) (cs1[38] ^ 0x14);
            cs1[24] = (char) (cs1[42] ^ 0x6b);
            cs1[27] = (char) (cs1[6] ^ 0xf);
            cs1[30] = (char) (cs1[38] ^ 0x1a);
            cs1[23] = (char) (cs1[9] ^ 0x49);
            cs1[2] = (char) (cs1[16] ^ 0x1d);
            cs1[7] = (char) (cs1[2] ^ 0x18);
            cs1[3] = (char) (cs1[14] ^ 0xc);
            cs1[10] = (char) (cs1[7] ^ 0x1f);
            cs1[0] = (char) (cs1[26] ^ 0x3e);
            cs1[19] = (char) (cs1[30] ^ 0x2b);
            cs1[25] = (char) (cs1[0] ^ 0x23);
            cs1[15] = (char) (cs1[26] ^ 0xd);
            cs1[39] = (char) (cs1[32] ^ 6);
            LogUtils.i(tag, new String(cs1).intern());
        } catch (Throwable ex) {
            char[] cs1 = new char[36];
            cs1[24] = (char) (0x61cd ^ 0x6188);
            cs1[30] = (char) (cs1[24] ^ 0x2c);
            cs1[35] = (char) (cs1[24] ^ 0x65);
            cs1[22] = (char) (cs1[35] ^ 0x7d);
            cs1[14] = (char) (cs1[22] ^ 0x3e);
            cs1[23] = (char) (cs1[24] ^ 0x65);
            cs1[10] = (char) (cs1[30] ^ 0x1a);
            cs1[18] = (char) (cs1[35] ^ 0x47);
            cs1[2] = (char) (cs1[14] ^ 0x17);
            cs1[9] = (char) (cs1[18] ^ 0xe);
            cs1[26] = (char) (cs1[22] ^ 0x3e);
            cs1[19] = (char) (cs1[22] ^ 0x1f);
            cs1[17] = (char) (cs1[10] ^ 0x1d);
            cs1[34] = (char) (cs1[18] ^ 0x5a);
            cs1[27] = (char) (cs1[23] ^ 0x45);
            cs1[11] = (char) (cs1[19] ^ 0x32);
            cs1[28] = (char) (cs1[18] ^ 0x17);
            cs1[0] = (char) (cs1[9] ^ 0x32);
            cs1[13] = (char) (cs1[9] ^ 0x1d);
            cs1[5] = (char) (cs1[13] ^ 0x35);
            cs1[16] = (char) (cs1[2] ^ 0x1d);
            cs1[25] = (char) (cs1[2] ^ 0xc);
            cs1[12] = (char) (cs1[30] ^ 8);
            cs1[32] = (char) (cs1[17] ^ 0);
            cs1[1] = (char) (cs1[34] ^ 0x4e);
            cs1[20] = (char) (cs1[18] ^ 0xe);
            cs1[15] = (char) (cs1[9] ^ 1);
            cs1[21] = (char) (cs1[35] ^ 0x5a);
            cs1[8] = (char) (cs1[23] ^ 0x64);
            cs1[33] = (char) (cs1[27] ^ 0x45);
            cs1[29] = (char) (cs1[23] ^ 0x54);
            cs1[31] = (char) (cs1[35] ^ 0x4f);
            cs1[4] = (char) (cs1[35] ^ 0x50);
            cs1[3] = (char) (cs1[31] ^ 0);
            cs1[7] = (char) (cs1[0] ^ 0x37);
            cs1[6] = (char) (cs1[16] ^ 5);
            String prefix = new String(cs1).intern();
            LogUtils.w(tag, new StringBuilder(prefix).append(ex.toString()).toString());
        }
    }

    /**
     * One record per queued run in tasks: the business key, an optional task and future that
     * cancelTask cancels when they are set, and the cancelled flag the queued runnable reads.
     */
    private static final class CallbackEntry {
        String key;

        /**
         * When this is non-null, cancelTask calls its cancel() before touching the future.
         */
        SyncDispatcher2.SyncTask task;

        /**
         * cancelTask cancels it with mayInterruptIfRunning set to true, so a thread already
         * running it receives an interrupt.
         */
        ScheduledFuture future;

        /** Set by stopAll; a task whose entry stopAll ended before it ran delivers nothing. */
        volatile boolean cancelled;

        private CallbackEntry() {}

        /**
         * The byte argument is ignored; the constructor only delegates, so dispatch's (byte) 0
         * builds the same empty entry the private constructor makes.
         */
        CallbackEntry(byte unused) {
            this();
        }

    }

    /*
     * The dispatch steps the pieces call and none defines, written from their callers: a
     * business's stored page goes to its callback on the dispatch executor (SyncDispatcher2's
     * MessageTask), one task per business at a time; a business is active while its task runs.
     */

    /** Hands the stored page of a business (of an app) to the business's callback. */
    public static void dispatch(String biz, String appName) {
        // findSyncData takes (dataId, biz). Here the business goes in as dataId and appName as
        // biz, so the register lookup and isValidBiz run on the app name while the page query is
        // keyed on the business.
        SyncRecord record = findSyncData(biz, appName);
        SyncMessage message = SyncMessageConverter.toMessage(record);
        // Only a non-null message goes on. This early return leaves tasks and the active marks
        // untouched, so there is nothing to undo.
        if (message == null) {
            return;
        }
        // A business without a registered callback is also dropped before anything is marked or
        // queued.
        if (SyncRegisterManagerFactory.getSyncRegisterManager(appName).getBizCallback(biz) == null) {
            return;
        }
        // The business is marked active before its entry exists and before the run is queued, so a
        // restoreRegisteredBiz running meanwhile already skips it.
        DexPatchLogger2.markActive(biz);
        SyncDispatcher2.MessageTask task = new SyncDispatcher2.MessageTask(message, biz, appName);
        CallbackEntry entry = new CallbackEntry((byte) 0);
        entry.key = biz;
        // The entry goes into tasks before execute, so stopAll or checkTask can cancel it even if
        // the executor has not started the run yet.
        tasks.put(biz, entry);
        // The executor receives biz as its key along with the runnable; the wrapper, not
        // MessageTask, does the cancellation check.
        SyncExecutors.getImpl().getDispatchExecutor().execute(biz, new Runnable() {
            @Override
            public void run() {
                // The flag is read once, when the executor starts the runnable. A flag set after
                // task.run has begun does not stop that run.
                if (!entry.cancelled) {
                    task.run();
                }
            }
        });
    }

    /** A record handed on by itself: its page goes to its business as dispatch(biz, app) does. */
    public static void dispatch(SyncRecord record) {
        // Passes record.content as the business and record.payload as the app, then follows the
        // same path as dispatch(biz, appName); a null record throws NullPointerException here.
        dispatch(record.content, record.payload);
    }

    /**
     * Reads the same marks that dispatch sets with markActive and checkTask clears with
     * markInactive; restoreRegisteredBiz uses it to avoid queuing a business twice.
     */
    static boolean isActive(String key) {
        return DexPatchLogger2.isActive(key);
    }

    /**
     * Only the marks are cleared; tasks is not touched, so queued runs can still be cancelled
     * through stopAll or checkTask.
     */
    public static void clearFlags() {
        DexPatchLogger2.clearFlags();
    }

    /** Ends the business's task: cancelled, removed, the business no longer active. */
    public static void checkTask(String biz) {
        // A null or empty key returns without touching tasks or the marks.
        if (TextUtils.isEmpty(biz)) {
            return;
        }
        // remove returns the entry or null, and cancelTask accepts null, so ending a business with
        // nothing queued still reaches markInactive below.
        cancelTask(tasks.remove(biz), biz);
        // Cleared whether or not an entry was found, so afterwards isActive reports false for biz
        // and restoreRegisteredBiz may dispatch it again.
        DexPatchLogger2.markInactive(biz);
    }

    /**
     * Cancels whichever of the entry's task and future is set; a null entry, or one with both
     * fields null, does nothing. It neither removes the entry nor sets cancelled; the callers do
     * that.
     */
    private static void cancelTask(CallbackEntry entry, String key) {
        if (entry == null) {
            return;
        }
        if (entry.task != null) {
            entry.task.cancel();
        }
        if (entry.future != null) {
            entry.future.cancel(true);
        }
    }

    /** A business reported a message received: its page is done, so it is removed and its task ends. */
    public static void reportMessage(BaseSyncMessage message) {
        // Takes the leading run of digits from the id: splitting on the first non-digit with limit
        // 2 turns "42-a7" into "42". An id that starts with a non-digit gives "", "7" stays "7",
        // and a null id gives null.
        String pageId = message.id == null ? null : message.id.split("\\D", 2)[0];
        // Only a non-empty digit prefix is passed to trimPages. A digit run beyond int range makes
        // parseInt throw NumberFormatException, and checkTask below is then not reached.
        if (!TextUtils.isEmpty(pageId)) {
            SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext()).trimPages(Integer.parseInt(pageId));
        }
        // Runs whether or not a page id was found, so the business's task ends and its active mark
        // is cleared either way.
        checkTask(message.biz);
    }

    /**
     * Logs the command's id with the command's biz as the tag. For a null command the tag argument
     * is null and the message is the text null.
     */
    static void traceCommand(SyncCommand command) {
        LogUtils.d(command == null ? null : command.biz, String.valueOf(command == null ? null : command.id));
    }
}
