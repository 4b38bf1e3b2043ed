/*
 * Receives pushed sync messages for four fixed business codes and turns selected entries into
 * stored key/value statistics, then reports the current stored state back for two other business
 * codes. registerCallbacks keeps the given ILongLinkSyncService and attaches one
 * WalletSyncCallback per code, each code being a string assembled at runtime. When a message
 * arrives, the callback hands it to handleMessage. handleMessage parses the JSON array in msgData,
 * Base64- and SyncCodec-decodes the matching items, passes stat info to saveStatInfo for
 * SyncCommonStorage, and then acknowledges the message. reportBizState reads stored values and
 * sends them through reportBizRequest, but only while the dynamic biz config switch is on. All
 * service calls go through the shared syncService field, which registerCallbacks sets, or which
 * getSyncService fills in lazily with the MPaaS singleton.
 */
package com.alipay.mobile.rome.syncservice.dispatch;

import android.util.Base64;

import com.alipay.mobile.rome.longlinkservice.ILongLinkSyncService;
import com.alipay.mobile.rome.longlinkservice.IWalletSyncCallback;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncCommand;
import com.alipay.mobile.rome.longlinkservice.syncmodel.SyncMessage;
import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.store.SyncCommonStorage;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.service.MPaaSLongLinkSyncServiceImpl;
import com.alipay.mobilesync.core.model.syncself.SyncSelfPayload;
import com.alipay.mobilesync.core.model.syncself.SyncSelfStatInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 处理注册业务信息处理的消息分发类
 */
public final class SyncBizDispatcher {
    /**
     * Holds the service used for acknowledgements and reports; it is null until registerCallbacks
     * assigns it or getSyncService falls back to MPaaSLongLinkSyncServiceImpl.
     */
    private ILongLinkSyncService syncService;

    /**
     * Private so that the only instance is the one created in SingletonHolder.
     */
    private SyncBizDispatcher() {

    }

    /**
     * 获取本类的静态内部类单例对象
     *
     * @return SyncBizDispatcher
     */
    public static SyncBizDispatcher getInstance() {
        // The holder class is initialized on the first call, and JVM class initialization runs
        // exactly once, so every caller gets the same dispatcher without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Lazy fallback for paths that can run before registerCallbacks, such as reportBizState. A
     * later registerCallbacks call replaces the fallback with the service it is given.
     */
    private ILongLinkSyncService getSyncService() {
        if (syncService == null) {
            syncService = MPaaSLongLinkSyncServiceImpl.getInstance();
        }
        return syncService;
    }

    /**
     * 给各个MsgCallback类型的业务回调注册使用
     */
    public final void registerCallbacks(ILongLinkSyncService syncService) {
        // Remembers the registering service so that handleMessage acknowledges on, and
        // reportBizState reports to, the same service that delivers the messages; registration
        // itself uses the parameter directly.
        this.syncService = syncService;
        String bizCode;
        // Each business-code block fills a fixed-length char array. It seeds one slot from the XOR
        // of two constants and derives every other slot by XOR from a slot already filled above.
        // Reordering these assignments would read an unset slot (still zero) and change the
        // resulting code.
        char[] firstBiz = new char[11];
        firstBiz[6] = (char) (0xffffbb22 ^ 0xffffbb67);
        firstBiz[7] = (char) (firstBiz[6] ^ 9);
        firstBiz[9] = (char) (firstBiz[7] ^ 0x61);
        firstBiz[2] = (char) (firstBiz[7] ^ 2);
        firstBiz[3] = (char) (firstBiz[6] ^ 6);
        firstBiz[4] = (char) (firstBiz[6] ^ 0x68);
        firstBiz[0] = (char) (firstBiz[9] ^ 0x7e);
        firstBiz[10] = (char) (firstBiz[2] ^ 0x1b);
        firstBiz[1] = (char) (firstBiz[3] ^ 0x1a);
        firstBiz[5] = (char) (firstBiz[6] ^ 0x16);
        firstBiz[8] = (char) (firstBiz[6] ^ 3);
        // Interned so identical codes share one String instance. Each code gets its own
        // WalletSyncCallback, which keeps the code only to name it in the null-message log.
        bizCode = new String(firstBiz).intern();
        syncService.registerBizCallback(bizCode, new WalletSyncCallback(bizCode));

        // Second code, 12 characters, built by the same seed-and-derive pattern and registered the
        // same way.
        char[] secondBiz = new char[12];
        secondBiz[1] = (char) (0x807 ^ 0x85e);
        secondBiz[2] = (char) (secondBiz[1] ^ 0x17);
        secondBiz[0] = (char) (secondBiz[2] ^ 0x1d);
        secondBiz[10] = (char) (secondBiz[2] ^ 0x1b);
        secondBiz[8] = (char) (secondBiz[1] ^ 0x1f);
        secondBiz[9] = (char) (secondBiz[8] ^ 0x6b);
        secondBiz[4] = (char) (secondBiz[1] ^ 0x74);
        secondBiz[11] = (char) (secondBiz[9] ^ 0x60);
        secondBiz[6] = (char) (secondBiz[1] ^ 0x1c);
        secondBiz[3] = (char) (secondBiz[2] ^ 0xd);
        secondBiz[5] = (char) (secondBiz[9] ^ 0x7e);
        secondBiz[7] = (char) (secondBiz[1] ^ 0x15);
        bizCode = new String(secondBiz).intern();
        syncService.registerBizCallback(bizCode, new WalletSyncCallback(bizCode));

        // Third code, 11 characters, same pattern and registration.
        char[] thirdBiz = new char[11];
        thirdBiz[4] = (char) (0x27f4 ^ 0x27d9);
        thirdBiz[5] = (char) (thirdBiz[4] ^ 0x7e);
        thirdBiz[10] = (char) (thirdBiz[5] ^ 0x17);
        thirdBiz[2] = (char) (thirdBiz[5] ^ 0x1d);
        thirdBiz[8] = (char) (thirdBiz[4] ^ 0x6b);
        thirdBiz[9] = (char) (thirdBiz[8] ^ 0x6b);
        thirdBiz[7] = (char) (thirdBiz[10] ^ 8);
        thirdBiz[1] = (char) (thirdBiz[5] ^ 0xa);
        thirdBiz[6] = (char) (thirdBiz[2] ^ 0xb);
        thirdBiz[0] = (char) (thirdBiz[2] ^ 0x1d);
        thirdBiz[3] = (char) (thirdBiz[2] ^ 0xd);
        bizCode = new String(thirdBiz).intern();
        syncService.registerBizCallback(bizCode, new WalletSyncCallback(bizCode));

        // Fourth code, 11 characters; after this block all four codes route to handleMessage
        // through separate callback instances.
        char[] fourthBiz = new char[11];
        fourthBiz[4] = (char) (0x395f ^ 0x3972);
        fourthBiz[1] = (char) (fourthBiz[4] ^ 0x74);
        fourthBiz[7] = (char) (fourthBiz[1] ^ 0x15);
        fourthBiz[6] = (char) (fourthBiz[7] ^ 9);
        fourthBiz[2] = (char) (fourthBiz[4] ^ 0x63);
        fourthBiz[3] = (char) (fourthBiz[6] ^ 6);
        fourthBiz[0] = (char) (fourthBiz[6] ^ 0x16);
        fourthBiz[9] = (char) (fourthBiz[0] ^ 0x7e);
        fourthBiz[10] = (char) (fourthBiz[0] ^ 0x14);
        fourthBiz[5] = (char) (fourthBiz[10] ^ 0x14);
        fourthBiz[8] = (char) (fourthBiz[5] ^ 0x15);
        bizCode = new String(fourthBiz).intern();
        syncService.registerBizCallback(bizCode, new WalletSyncCallback(bizCode));
    }

    /**
     * 处理接收的message信息，解析其中的统计信息并回执消息
     */
    private void handleMessage(SyncMessage syncMessage) {
        // Log tag shared by both error branches below; it is built before the try so the outer
        // catch can use it too.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0xffff9825 ^ 0xffff9846);
        tagChars[9] = (char) (tagChars[3] ^ 0xa);
        tagChars[1] = (char) (tagChars[3] ^ 0x1a);
        tagChars[2] = (char) (tagChars[1] ^ 0x17);
        tagChars[8] = (char) (tagChars[3] ^ 0x21);
        tagChars[0] = (char) (tagChars[8] ^ 0x11);
        tagChars[6] = (char) (tagChars[2] ^ 2);
        tagChars[10] = (char) (tagChars[8] ^ 0x38);
        tagChars[7] = (char) (tagChars[1] ^ 0x1f);
        tagChars[4] = (char) (tagChars[7] ^ 0x35);
        tagChars[5] = (char) (tagChars[0] ^ 0x36);
        String tag = new String(tagChars).intern();
        try {
            // msgData must be JSON array text. If parsing fails, control jumps to the outer catch,
            // which skips the reportMsgReceived acknowledgement for this message.
            JSONArray msg = new JSONArray(syncMessage.msgData);
            // 逐条解析，单条失败不影响其余消息
            for (int i = 0; i < msg.length(); i++) {
                // Per-item catch of Throwable: a malformed item is logged and the loop moves on,
                // so the remaining items are still processed and the message is still
                // acknowledged.
                try {
                    JSONObject msgItem = msg.getJSONObject(i);
                    // Only items whose type field equals this one-character value are decoded. A
                    // missing type field yields optString's default, which cannot equal a
                    // one-character value, so such items are skipped without any error.
                    char[] typeValueChars = {(char) (0x48b3 ^ 0x4882)};
                    String typeValue = new String(typeValueChars).intern();
                    // Three-character name of the type field read through optString just below.
                    char[] typeKeyChars = new char[3];
                    typeKeyChars[2] = (char) (0xffffe9c5 ^ 0xffffe987);
                    typeKeyChars[0] = (char) (typeKeyChars[2] ^ 0x2b);
                    typeKeyChars[1] = (char) (typeKeyChars[0] ^ 0x1a);
                    // 通过 msgType 区分消息类型
                    if (typeValue.equals(msgItem.optString(new String(typeKeyChars).intern()))) {
                        // Two-character name of the field that holds the encoded payload.
                        // getString throws if the field is absent, and the per-item catch logs
                        // that.
                        char[] contentKeyChars = new char[2];
                        contentKeyChars[1] = (char) (0xfffffad1 ^ 0xfffffabd);
                        contentKeyChars[0] = (char) (contentKeyChars[1] ^ 0x1c);
                        String msgContent = msgItem.getString(new String(contentKeyChars).intern());
                        // The payload is Base64 text decoded with DEFAULT flags, and the bytes go
                        // to SyncCodec for a SyncSelfPayload. Invalid Base64 throws
                        // IllegalArgumentException, which the per-item catch handles. A null
                        // result is checked on the next line.
                        SyncSelfPayload syncSelfPayload = SyncCodec.decode(Base64.decode(msgContent, Base64.DEFAULT), SyncSelfPayload.class);
                        // Only syncType 1 carries statistics to store. If syncType is null,
                        // intValue() throws NullPointerException, and the per-item catch turns
                        // that into a logged, skipped item.
                        if (syncSelfPayload != null && syncSelfPayload.syncType.intValue() == 1) {
                            // userId and biz come from the message itself, not from the callback's
                            // bizCode, so saveStatInfo decides the key layout from the message's
                            // own biz field.
                            saveStatInfo(syncMessage.userId, syncMessage.biz, syncSelfPayload.statInfo);
                        }
                    }
                } catch (Throwable throwable) {
                    // Per-item error text; the throwable's string form is appended after this
                    // fixed prefix.
                    char[] errorChars = new char[20];
                    errorChars[10] = (char) (0x171 ^ 0x114);
                    errorChars[14] = (char) (errorChars[10] ^ 2);
                    errorChars[5] = (char) (errorChars[10] ^ 0);
                    errorChars[12] = (char) (errorChars[5] ^ 0x16);
                    errorChars[19] = (char) (errorChars[5] ^ 0x45);
                    errorChars[6] = (char) (errorChars[14] ^ 0xe);
                    errorChars[13] = (char) (errorChars[5] ^ 4);
                    errorChars[11] = (char) (errorChars[19] ^ 0x53);
                    errorChars[15] = (char) (errorChars[6] ^ 0xc);
                    errorChars[2] = (char) (errorChars[6] ^ 0x3b);
                    errorChars[0] = (char) (errorChars[10] ^ 0xa);
                    errorChars[8] = (char) (errorChars[19] ^ 0x45);
                    errorChars[7] = (char) (errorChars[13] ^ 0x17);
                    errorChars[9] = (char) (errorChars[6] ^ 0x24);
                    errorChars[4] = (char) (errorChars[7] ^ 0x15);
                    errorChars[18] = (char) (errorChars[8] ^ 0x5f);
                    errorChars[3] = (char) (errorChars[14] ^ 2);
                    errorChars[1] = (char) (errorChars[19] ^ 0x4e);
                    errorChars[17] = (char) (errorChars[13] ^ 4);
                    errorChars[16] = (char) (errorChars[9] ^ 0x6d);
                    LogUtils.e(tag, new String(errorChars).intern().concat(String.valueOf(throwable)));
                }
            }
            // 处理完成后回执消息
            getSyncService().reportMsgReceived(syncMessage);
        } catch (Throwable e) {
            // Reached on a JSON parse failure of msgData or a failure during acknowledgement; the
            // message is logged with the exception text and not retried here.
            String errorDetail = String.valueOf(e);
            char[] errorChars = new char[30];
            errorChars[23] = (char) (0xfdb ^ 0xfa9);
            errorChars[13] = (char) (errorChars[23] ^ 0x13);
            errorChars[15] = (char) (errorChars[23] ^ 0x17);
            errorChars[4] = (char) (errorChars[15] ^ 6);
            errorChars[21] = (char) (errorChars[15] ^ 0x24);
            errorChars[28] = (char) (errorChars[15] ^ 0x5f);
            errorChars[29] = (char) (errorChars[28] ^ 0x1a);
            errorChars[0] = (char) (errorChars[28] ^ 0x55);
            errorChars[7] = (char) (errorChars[13] ^ 0x17);
            errorChars[9] = (char) (errorChars[21] ^ 0xc);
            errorChars[11] = (char) (errorChars[0] ^ 0x1c);
            errorChars[20] = (char) (errorChars[21] ^ 0x2f);
            errorChars[24] = (char) (errorChars[20] ^ 0xf);
            errorChars[6] = (char) (errorChars[11] ^ 0x1a);
            errorChars[16] = (char) (errorChars[0] ^ 0x4f);
            errorChars[26] = (char) (errorChars[28] ^ 0x1a);
            errorChars[3] = (char) (errorChars[13] ^ 4);
            errorChars[25] = (char) (errorChars[24] ^ 0x18);
            errorChars[10] = (char) (errorChars[24] ^ 4);
            errorChars[5] = (char) (errorChars[13] ^ 4);
            errorChars[8] = (char) (errorChars[24] ^ 4);
            errorChars[22] = (char) (errorChars[9] ^ 0x3f);
            errorChars[17] = (char) (errorChars[29] ^ 0x4a);
            errorChars[2] = (char) (errorChars[23] ^ 0x20);
            errorChars[1] = (char) (errorChars[23] ^ 0x1c);
            errorChars[19] = (char) (errorChars[26] ^ 0x4f);
            errorChars[27] = (char) (errorChars[26] ^ 0x45);
            errorChars[14] = (char) (errorChars[5] ^ 2);
            errorChars[18] = (char) (errorChars[15] ^ 0x16);
            errorChars[12] = (char) (errorChars[13] ^ 0x12);
            LogUtils.e(tag, new String(errorChars).intern().concat(errorDetail));
        }
    }

    /**
     * Writes one statistic into SyncCommonStorage. A null statInfo is ignored. For two specific
     * biz values, the key is userId, a one-character separator, and statName; any other biz stores
     * the key as statName alone.
     */
    private static void saveStatInfo(String userId, String biz, SyncSelfStatInfo statInfo) {
        if (statInfo == null) {
            return;
        }
        char[] firstTypeChars = new char[11];
        firstTypeChars[7] = (char) (0xffffcba1 ^ 0xffffcbed);
        firstTypeChars[0] = (char) (firstTypeChars[7] ^ 0x1f);
        firstTypeChars[6] = (char) (firstTypeChars[0] ^ 0x16);
        firstTypeChars[1] = (char) (firstTypeChars[6] ^ 0x1c);
        firstTypeChars[5] = (char) (firstTypeChars[1] ^ 0xa);
        firstTypeChars[10] = (char) (firstTypeChars[1] ^ 0xc);
        firstTypeChars[8] = (char) (firstTypeChars[6] ^ 3);
        firstTypeChars[2] = (char) (firstTypeChars[6] ^ 0xb);
        firstTypeChars[9] = (char) (firstTypeChars[6] ^ 0x68);
        firstTypeChars[4] = (char) (firstTypeChars[5] ^ 0x7e);
        firstTypeChars[3] = (char) (firstTypeChars[0] ^ 0x10);
        // If biz matches the first code, control falls through to the userId-prefixed write.
        // Otherwise the second code is checked. A null biz matches neither, because equals(null)
        // is false, so it takes the bare-key path.
        if (!new String(firstTypeChars).intern().equals(biz)) {
            char[] secondTypeChars = new char[12];
            secondTypeChars[10] = (char) (0x104d ^ 0x1018);
            secondTypeChars[4] = (char) (secondTypeChars[10] ^ 0x78);
            secondTypeChars[7] = (char) (secondTypeChars[10] ^ 0x19);
            secondTypeChars[11] = (char) (secondTypeChars[4] ^ 0x60);
            secondTypeChars[0] = (char) (secondTypeChars[4] ^ 0x7e);
            secondTypeChars[2] = (char) (secondTypeChars[10] ^ 0x1b);
            secondTypeChars[1] = (char) (secondTypeChars[0] ^ 0xa);
            secondTypeChars[6] = (char) (secondTypeChars[11] ^ 8);
            secondTypeChars[8] = (char) (secondTypeChars[1] ^ 0x1f);
            secondTypeChars[3] = (char) (secondTypeChars[7] ^ 0xf);
            secondTypeChars[5] = (char) (secondTypeChars[2] ^ 0x1d);
            secondTypeChars[9] = (char) (secondTypeChars[5] ^ 0x7e);
            if (!new String(secondTypeChars).intern().equals(biz)) {
                // Bare statName key, with no per-user part: a later message with the same statName
                // overwrites the value whatever its user.
                SyncCommonStorage.putString(statInfo.statName, statInfo.statValue);
                return;
            }
        }
        // 这两类业务的统计信息以userId为前缀存储
        char[] separatorChars = {(char) (0x6dc3 ^ 0x6d9c)};
        // Example: userId "u1" and statName "s" give "u1", the separator character, then "s" as
        // the key. A null userId concatenates as the text "null", so those values share one
        // prefix.
        SyncCommonStorage.putString(userId + new String(separatorChars).intern() + statInfo.statName, statInfo.statValue);
    }

    /**
     * Reports stored state for one business code. When the dynamic config switch is off, it logs
     * and returns. Otherwise it acts only on two specific 19-character codes. Any other code, or a
     * null one since equals(null) is false, sends nothing.
     */
    public final void reportBizState(String bizCode) {
        if (!SyncConfigStrategy.isDynamicBizConfigSwitchOpened()) {
            char[] tagChars = new char[11];
            tagChars[3] = (char) (0xffffd898 ^ 0xffffd8fb);
            tagChars[4] = (char) (tagChars[3] ^ 0x30);
            tagChars[9] = (char) (tagChars[3] ^ 0xa);
            tagChars[2] = (char) (tagChars[4] ^ 0x3d);
            tagChars[7] = (char) (tagChars[4] ^ 0x35);
            tagChars[5] = (char) (tagChars[9] ^ 0xc);
            tagChars[6] = (char) (tagChars[9] ^ 5);
            tagChars[0] = (char) (tagChars[6] ^ 0x3f);
            tagChars[1] = (char) (tagChars[5] ^ 0x1c);
            tagChars[10] = (char) (tagChars[5] ^ 0x1f);
            tagChars[8] = (char) (tagChars[0] ^ 0x11);
            String tag = new String(tagChars).intern();
            // Fixed 48-character debug message logged when the switch is off, using the tag built
            // just above.
            char[] logChars = new char[48];
            logChars[21] = (char) (0x4074 ^ 0x4011);
            logChars[18] = (char) (logChars[21] ^ 0x17);
            logChars[19] = (char) (logChars[21] ^ 4);
            logChars[29] = (char) (logChars[18] ^ 0x1b);
            logChars[20] = (char) (logChars[18] ^ 0x15);
            logChars[34] = (char) (logChars[19] ^ 8);
            logChars[2] = (char) (logChars[29] ^ 0xc);
            logChars[42] = (char) (logChars[19] ^ 2);
            logChars[10] = (char) (logChars[29] ^ 0x19);
            logChars[17] = (char) (logChars[2] ^ 0);
            logChars[27] = (char) (logChars[2] ^ 0x16);
            logChars[43] = (char) (logChars[34] ^ 5);
            logChars[9] = (char) (logChars[10] ^ 0x15);
            logChars[31] = (char) (logChars[20] ^ 0x47);
            logChars[8] = (char) (logChars[18] ^ 0x20);
            logChars[14] = (char) (logChars[27] ^ 0x30);
            logChars[44] = (char) (logChars[10] ^ 0x1f);
            logChars[22] = (char) (logChars[21] ^ 0x36);
            logChars[13] = (char) (logChars[43] ^ 0x18);
            logChars[39] = (char) (logChars[8] ^ 0x3b);
            logChars[30] = (char) (logChars[18] ^ 0x11);
            logChars[45] = (char) (logChars[22] ^ 0x20);
            logChars[32] = (char) (logChars[20] ^ 0x14);
            logChars[26] = (char) (logChars[19] ^ 8);
            logChars[1] = (char) (logChars[34] ^ 1);
            logChars[46] = (char) (logChars[1] ^ 0xd);
            logChars[12] = (char) (logChars[19] ^ 0x13);
            logChars[28] = (char) (logChars[42] ^ 0x17);
            logChars[11] = (char) (logChars[44] ^ 0);
            logChars[25] = (char) (logChars[45] ^ 7);
            logChars[16] = (char) (logChars[11] ^ 0x19);
            logChars[40] = (char) (logChars[17] ^ 0x16);
            logChars[41] = (char) (logChars[32] ^ 0x53);
            logChars[47] = (char) (logChars[18] ^ 0x16);
            logChars[6] = (char) (logChars[45] ^ 0x1d);
            logChars[33] = (char) (logChars[21] ^ 0x12);
            logChars[3] = (char) (logChars[43] ^ 0xf);
            logChars[4] = (char) (logChars[20] ^ 0xc);
            logChars[38] = (char) (logChars[46] ^ 0x45);
            logChars[35] = (char) (logChars[1] ^ 0x1c);
            logChars[0] = (char) (logChars[18] ^ 0x11);
            logChars[7] = (char) (logChars[26] ^ 0xd);
            logChars[15] = (char) (logChars[6] ^ 1);
            logChars[5] = (char) (logChars[7] ^ 0x25);
            logChars[36] = (char) (logChars[41] ^ 0x43);
            logChars[37] = (char) (logChars[14] ^ 0x2b);
            logChars[24] = (char) (logChars[42] ^ 2);
            logChars[23] = (char) (logChars[15] ^ 0x1b);
            LogUtils.d(tag, new String(logChars).intern());
            return;
        }
        // First recognized code. Its branch sends three reports: one per request-switch key, and
        // then one for the config state.
        char[] firstBizChars = new char[19];
        firstBizChars[11] = (char) (0x40cd ^ 0x40ac);
        firstBizChars[0] = (char) (firstBizChars[11] ^ 0x22);
        firstBizChars[16] = (char) (firstBizChars[11] ^ 0xf);
        firstBizChars[9] = (char) (firstBizChars[11] ^ 8);
        firstBizChars[13] = (char) (firstBizChars[11] ^ 0x22);
        firstBizChars[10] = (char) (firstBizChars[9] ^ 0x1f);
        firstBizChars[12] = (char) (firstBizChars[16] ^ 2);
        firstBizChars[2] = (char) (firstBizChars[11] ^ 0xf);
        firstBizChars[6] = (char) (firstBizChars[12] ^ 0x2d);
        firstBizChars[17] = (char) (firstBizChars[9] ^ 0x1d);
        firstBizChars[7] = (char) (firstBizChars[9] ^ 0x1b);
        firstBizChars[15] = (char) (firstBizChars[12] ^ 0x19);
        firstBizChars[3] = (char) (firstBizChars[13] ^ 0x25);
        firstBizChars[4] = (char) (firstBizChars[7] ^ 0x1b);
        firstBizChars[18] = (char) (firstBizChars[13] ^ 0x71);
        firstBizChars[1] = (char) (firstBizChars[10] ^ 0x19);
        firstBizChars[14] = (char) (firstBizChars[2] ^ 1);
        firstBizChars[5] = (char) (firstBizChars[1] ^ 8);
        firstBizChars[8] = (char) (firstBizChars[3] ^ 0x14);
        if (new String(firstBizChars).intern().equals(bizCode)) {
            // The two request-switch keys reported in the loop below, each built with the same
            // seed-and-derive pattern.
            String[] bizKeys = new String[2];
            char[] firstKeyChars = new char[11];
            firstKeyChars[3] = (char) (0x59e1 ^ 0x59a2);
            firstKeyChars[8] = (char) (firstKeyChars[3] ^ 5);
            firstKeyChars[7] = (char) (firstKeyChars[8] ^ 0xa);
            firstKeyChars[4] = (char) (firstKeyChars[7] ^ 0x61);
            firstKeyChars[1] = (char) (firstKeyChars[4] ^ 0x74);
            firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0x63);
            firstKeyChars[10] = (char) (firstKeyChars[2] ^ 0x1b);
            firstKeyChars[0] = (char) (firstKeyChars[10] ^ 6);
            firstKeyChars[6] = (char) (firstKeyChars[8] ^ 3);
            firstKeyChars[5] = (char) (firstKeyChars[4] ^ 0x7e);
            firstKeyChars[9] = (char) (firstKeyChars[6] ^ 0x68);
            bizKeys[0] = new String(firstKeyChars).intern();
            char[] secondKeyChars = new char[12];
            secondKeyChars[6] = (char) (0xffffaafa ^ 0xffffaabf);
            secondKeyChars[11] = (char) (secondKeyChars[6] ^ 8);
            secondKeyChars[7] = (char) (secondKeyChars[11] ^ 1);
            secondKeyChars[2] = (char) (secondKeyChars[7] ^ 2);
            secondKeyChars[1] = (char) (secondKeyChars[2] ^ 0x17);
            secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x1d);
            secondKeyChars[5] = (char) (secondKeyChars[7] ^ 0x1f);
            secondKeyChars[3] = (char) (secondKeyChars[7] ^ 0xf);
            secondKeyChars[9] = (char) (secondKeyChars[7] ^ 0x61);
            secondKeyChars[8] = (char) (secondKeyChars[5] ^ 0x15);
            secondKeyChars[4] = (char) (secondKeyChars[8] ^ 0x6b);
            secondKeyChars[10] = (char) (secondKeyChars[7] ^ 0x19);
            bizKeys[1] = new String(secondKeyChars).intern();
            // Storage prefix from SyncCodec. The timestamp lookups below are namespaced by it, but
            // the state lookup after the loop is not.
            final String prefix = SyncCodec.getStoragePrefix();

            // For each key, the timestamp key is the key plus a five-character suffix. The stored
            // value is read under prefix, separator and timestamp key, then reported with the
            // current wall-clock time. Whatever getString returns for a missing entry is passed
            // through unchanged.
            for (String dynamicBizRequestSwitchKey : bizKeys) {
                char[] suffixChars = new char[5];
                suffixChars[0] = (char) (0xfffff75e ^ 0xfffff773);
                suffixChars[4] = (char) (suffixChars[0] ^ 0x79);
                suffixChars[3] = (char) (suffixChars[4] ^ 0x15);
                suffixChars[2] = (char) (suffixChars[0] ^ 0x79);
                suffixChars[1] = (char) (suffixChars[4] ^ 7);
                String bizRequestSwitchReqTimeMillisKey = dynamicBizRequestSwitchKey + new String(suffixChars).intern();
                ILongLinkSyncService service = getSyncService();
                char[] separatorChars = {(char) (0xffffcbe5 ^ 0xffffcbba)};
                service.reportBizRequest(dynamicBizRequestSwitchKey, bizRequestSwitchReqTimeMillisKey,
                        SyncCommonStorage.getString(prefix + new String(separatorChars).intern() + bizRequestSwitchReqTimeMillisKey),
                        Long.valueOf(System.currentTimeMillis()));
            }

            // Sixteen-character storage key for the config state. It is read without the SyncCodec
            // prefix, unlike the timestamp keys above.
            char[] stateKeyChars = new char[16];
            stateKeyChars[9] = (char) (0x76a6 ^ 0x768b);
            stateKeyChars[8] = (char) (stateKeyChars[9] ^ 0x6b);
            stateKeyChars[12] = (char) (stateKeyChars[9] ^ 0x7e);
            stateKeyChars[14] = (char) (stateKeyChars[12] ^ 0x12);
            stateKeyChars[11] = (char) (stateKeyChars[9] ^ 0);
            stateKeyChars[2] = (char) (stateKeyChars[8] ^ 8);
            stateKeyChars[15] = (char) (stateKeyChars[9] ^ 0x79);
            stateKeyChars[7] = (char) (stateKeyChars[15] ^ 0x18);
            stateKeyChars[1] = (char) (stateKeyChars[12] ^ 0xa);
            stateKeyChars[3] = (char) (stateKeyChars[15] ^ 0x17);
            stateKeyChars[5] = (char) (stateKeyChars[1] ^ 0xa);
            stateKeyChars[10] = (char) (stateKeyChars[7] ^ 8);
            stateKeyChars[6] = (char) (stateKeyChars[8] ^ 3);
            stateKeyChars[4] = (char) (stateKeyChars[11] ^ 0);
            stateKeyChars[0] = (char) (stateKeyChars[9] ^ 0x7e);
            stateKeyChars[13] = (char) (stateKeyChars[8] ^ 0x12);
            String dynamicBizConfigStateKey = new String(stateKeyChars).intern();
            ILongLinkSyncService service = getSyncService();
            String stateValue = SyncCommonStorage.getString(dynamicBizConfigStateKey);
            // Current time in milliseconds, autoboxed to Long as reportBizRequest takes it.
            Long reportTime = System.currentTimeMillis();
            char[] reportBizChars = new char[11];
            reportBizChars[2] = (char) (0x23d2 ^ 0x239c);
            reportBizChars[9] = (char) (reportBizChars[2] ^ 0x63);
            reportBizChars[5] = (char) (reportBizChars[9] ^ 0x7e);
            reportBizChars[1] = (char) (reportBizChars[5] ^ 0xa);
            reportBizChars[3] = (char) (reportBizChars[5] ^ 0x10);
            reportBizChars[7] = (char) (reportBizChars[9] ^ 0x61);
            reportBizChars[10] = (char) (reportBizChars[5] ^ 0x17);
            reportBizChars[6] = (char) (reportBizChars[10] ^ 1);
            reportBizChars[4] = (char) (reportBizChars[2] ^ 0x63);
            reportBizChars[0] = (char) (reportBizChars[4] ^ 0x7e);
            reportBizChars[8] = (char) (reportBizChars[7] ^ 0xa);
            // Sends the state under a fixed 11-character report name. The return stops the method
            // from also checking the second code.
            service.reportBizRequest(new String(reportBizChars).intern(), dynamicBizConfigStateKey, stateValue, reportTime);
            return;
        }
        // Second recognized code. Its branch sends only one report, a single state value, with no
        // per-key loop.
        char[] secondBizChars = new char[19];
        secondBizChars[17] = (char) (0xffffcff2 ^ 0xffffcf86);
        secondBizChars[5] = (char) (secondBizChars[17] ^ 0x13);
        secondBizChars[16] = (char) (secondBizChars[5] ^ 9);
        secondBizChars[8] = (char) (secondBizChars[5] ^ 0x15);
        secondBizChars[15] = (char) (secondBizChars[8] ^ 7);
        secondBizChars[0] = (char) (secondBizChars[15] ^ 0x36);
        secondBizChars[1] = (char) (secondBizChars[17] ^ 0x1b);
        secondBizChars[12] = (char) (secondBizChars[1] ^ 3);
        secondBizChars[10] = (char) (secondBizChars[16] ^ 0x18);
        secondBizChars[6] = (char) (secondBizChars[15] ^ 0x34);
        secondBizChars[2] = (char) (secondBizChars[8] ^ 0x1c);
        secondBizChars[4] = (char) (secondBizChars[0] ^ 0x2a);
        secondBizChars[18] = (char) (secondBizChars[6] ^ 0x72);
        secondBizChars[11] = (char) (secondBizChars[0] ^ 0x22);
        secondBizChars[14] = (char) (secondBizChars[6] ^ 0x2e);
        secondBizChars[13] = (char) (secondBizChars[4] ^ 0x2a);
        secondBizChars[7] = (char) (secondBizChars[1] ^ 0x1d);
        secondBizChars[9] = (char) (secondBizChars[16] ^ 7);
        secondBizChars[3] = (char) (secondBizChars[4] ^ 0xf);
        // Same shape as the first branch's final report, but with its own 16-character state key
        // and its own 11-character report name.
        if (new String(secondBizChars).intern().equals(bizCode)) {
            char[] stateKeyChars = new char[16];
            stateKeyChars[7] = (char) (0xfffff814 ^ 0xfffff858);
            stateKeyChars[10] = (char) (stateKeyChars[7] ^ 0xb);
            stateKeyChars[9] = (char) (stateKeyChars[10] ^ 0x6a);
            stateKeyChars[6] = (char) (stateKeyChars[7] ^ 9);
            stateKeyChars[2] = (char) (stateKeyChars[10] ^ 9);
            stateKeyChars[5] = (char) (stateKeyChars[7] ^ 0x1f);
            stateKeyChars[8] = (char) (stateKeyChars[10] ^ 1);
            stateKeyChars[11] = (char) (stateKeyChars[10] ^ 0x6a);
            stateKeyChars[12] = (char) (stateKeyChars[11] ^ 0x7e);
            stateKeyChars[0] = (char) (stateKeyChars[2] ^ 0x1d);
            stateKeyChars[14] = (char) (stateKeyChars[10] ^ 6);
            stateKeyChars[4] = (char) (stateKeyChars[0] ^ 0x7e);
            stateKeyChars[13] = (char) (stateKeyChars[5] ^ 7);
            stateKeyChars[1] = (char) (stateKeyChars[6] ^ 0x1c);
            stateKeyChars[15] = (char) (stateKeyChars[10] ^ 0x13);
            stateKeyChars[3] = (char) (stateKeyChars[2] ^ 0xd);
            String stateKey = new String(stateKeyChars).intern();
            ILongLinkSyncService service = getSyncService();
            String stateValue = SyncCommonStorage.getString(stateKey);
            Long reportTime = System.currentTimeMillis();
            char[] reportBizChars = new char[11];
            reportBizChars[2] = (char) (0xffff9383 ^ 0xffff93cd);
            reportBizChars[4] = (char) (reportBizChars[2] ^ 0x63);
            reportBizChars[8] = (char) (reportBizChars[2] ^ 8);
            reportBizChars[1] = (char) (reportBizChars[2] ^ 0x17);
            reportBizChars[9] = (char) (reportBizChars[4] ^ 0);
            reportBizChars[5] = (char) (reportBizChars[4] ^ 0x7e);
            reportBizChars[10] = (char) (reportBizChars[4] ^ 0x6a);
            reportBizChars[0] = (char) (reportBizChars[2] ^ 0x1d);
            reportBizChars[7] = (char) (reportBizChars[0] ^ 0x1f);
            reportBizChars[6] = (char) (reportBizChars[10] ^ 2);
            reportBizChars[3] = (char) (reportBizChars[8] ^ 5);
            service.reportBizRequest(new String(reportBizChars).intern(), stateKey, stateValue, reportTime);
        }
    }

    /**
     * 内部类，按照应用场景分开保存携带业务类型信息的回调内部类
     */
    private final class WalletSyncCallback implements IWalletSyncCallback {

        /**
         * 字段用于标记业务类型标识,在内部类中使用，并在作用域内置为final，不可变。
         */
        private final String bizCode;

        /**
         * Keeps the business code this callback was registered under; it is used only to name the
         * code when a null message is logged.
         */
        WalletSyncCallback(String bizCode) {
            this.bizCode = bizCode;
        }

        @Override
        public final void onReceiveMessage(SyncMessage syncMessage) {
            // A null message is only logged, with the callback's code appended, and the method
            // returns. Nothing is parsed, stored or acknowledged.
            if (syncMessage == null) {
                char[] infoChars = new char[38];
                infoChars[29] = (char) (0x186d ^ 0x1804);
                infoChars[20] = (char) (infoChars[29] ^ 0xa);
                infoChars[16] = (char) (infoChars[29] ^ 0x49);
                infoChars[13] = (char) (infoChars[29] ^ 8);
                infoChars[25] = (char) (infoChars[20] ^ 2);
                infoChars[23] = (char) (infoChars[13] ^ 0x12);
                infoChars[31] = (char) (infoChars[16] ^ 0);
                infoChars[4] = (char) (infoChars[20] ^ 0);
                infoChars[35] = (char) (infoChars[31] ^ 0x4c);
                infoChars[19] = (char) (infoChars[13] ^ 0xf);
                infoChars[3] = (char) (infoChars[13] ^ 4);
                infoChars[24] = (char) (infoChars[3] ^ 0x16);
                infoChars[10] = (char) (infoChars[4] ^ 6);
                infoChars[15] = (char) (infoChars[16] ^ 0x45);
                infoChars[9] = (char) (infoChars[25] ^ 0x2c);
                infoChars[21] = (char) (infoChars[20] ^ 0x2e);
                infoChars[27] = (char) (infoChars[4] ^ 6);
                infoChars[28] = (char) (infoChars[27] ^ 0x45);
                infoChars[22] = (char) (infoChars[9] ^ 0x28);
                infoChars[12] = (char) (infoChars[23] ^ 0);
                infoChars[18] = (char) (infoChars[29] ^ 0x10);
                infoChars[36] = (char) (infoChars[24] ^ 0x49);
                infoChars[8] = (char) (infoChars[27] ^ 0);
                infoChars[5] = (char) (infoChars[8] ^ 0);
                infoChars[30] = (char) (infoChars[15] ^ 0x16);
                infoChars[37] = (char) (infoChars[8] ^ 0x45);
                infoChars[7] = (char) (infoChars[28] ^ 0x56);
                infoChars[33] = (char) (infoChars[24] ^ 6);
                infoChars[1] = (char) (infoChars[25] ^ 0xf);
                infoChars[2] = (char) (infoChars[21] ^ 0x1f);
                infoChars[34] = (char) (infoChars[20] ^ 0xf);
                infoChars[26] = (char) (infoChars[22] ^ 2);
                infoChars[0] = (char) (infoChars[13] ^ 0xe);
                infoChars[17] = (char) (infoChars[16] ^ 0x53);
                infoChars[14] = (char) (infoChars[37] ^ 0x47);
                infoChars[6] = (char) (infoChars[13] ^ 8);
                infoChars[11] = (char) (infoChars[29] ^ 0x1a);
                infoChars[32] = (char) (infoChars[27] ^ 0xb);
                String info = new String(infoChars).intern();
                // 附加当前接收到消息的业务类型
                info = new StringBuilder(info).append(bizCode).toString();
                char[] tagChars = new char[11];
                tagChars[4] = (char) (0xffffa757 ^ 0xffffa704);
                tagChars[5] = (char) (tagChars[4] ^ 0x36);
                tagChars[8] = (char) (tagChars[5] ^ 0x27);
                tagChars[1] = (char) (tagChars[5] ^ 0x1c);
                tagChars[0] = (char) (tagChars[8] ^ 0x11);
                tagChars[3] = (char) (tagChars[8] ^ 0x21);
                tagChars[6] = (char) (tagChars[8] ^ 0x2e);
                tagChars[2] = (char) (tagChars[5] ^ 0xb);
                tagChars[7] = (char) (tagChars[2] ^ 8);
                tagChars[9] = (char) (tagChars[7] ^ 0xf);
                tagChars[10] = (char) (tagChars[4] ^ 0x29);
                LogUtils.d(new String(tagChars).intern(), info);
                return;// 结束数据接收
            }
            // Delegates to the enclosing dispatcher instance. handleMessage reads biz from the
            // message rather than from this callback's bizCode.
            SyncBizDispatcher.this.handleMessage(syncMessage);
        }

        /**
         * Commands are accepted and ignored; only messages lead to storage or acknowledgement.
         */
        @Override
        public final void onReceiveCommand(SyncCommand syncCommand) {
        }
    }

    /**
     * 静态单例对象内部类
     */
    private static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which happens on the first getInstance
         * call.
         */
        static final SyncBizDispatcher INSTANCE = new SyncBizDispatcher();
    }
}
