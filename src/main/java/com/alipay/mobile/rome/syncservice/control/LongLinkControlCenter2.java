/*
 * Acts as the singleton long-link control center: it turns app lifecycle and account events into
 * calls on the sync bridge, short-link mode manager, uplink handler and sync managers. init runs
 * once per instance and, before the parent's init, stores the per-business long values needed by
 * the registered business list. Login and logout both send a fresh sync-channel map to the bridge.
 * setUserInfoChanged logs the change, then either passes the user's 3001 data with the user info
 * or sends it separately, or sends 3002 when there is no user id. The finish method only logs the
 * init flag.
 */
package com.alipay.mobile.rome.syncservice.control;

import com.alipay.mobile.rome.syncsdk.LongLinkServiceManager;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.Merge3001Config;
import com.alipay.mobile.rome.syncsdk.bridge.ReflectNotifyMmtp;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.transport.shortlink.SyncShortLinkModeManager;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.adaptor.AmnetCallbackImpl;
import com.alipay.mobile.rome.syncservice.sync.SyncPreferenceStore;
import com.alipay.mobile.rome.syncservice.sync.SyncEngine;
import com.alipay.mobile.rome.syncservice.sync.register.BizRegisterRegistry;
import com.alipay.mobile.rome.syncservice.sync.b.migration.TrafficCounter;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobile.rome.syncservice.up.SyncUplinkHandler;

import java.util.HashMap;
import java.util.List;

public final class LongLinkControlCenter2 extends ControlCenter {

    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a partly built
     * object.
     */
    private static volatile LongLinkControlCenter2 instance;

    /**
     * Set by the first init call; later calls return at once, and finish logs its value.
     */
    private volatile boolean initialized = false;

    /**
     * Guards initSyncServices so its store writes happen at most once per instance once it has set
     * this flag.
     */
    private volatile boolean syncRegistered = false;

    /**
     * Private so the only instance is the one getInstance creates.
     */
    private LongLinkControlCenter2() {

    }

    /**
     * Each call builds a new map, so keys left over from an earlier report are never resent.
     */
    private static void reportSyncChannels() {
        HashMap<String, String> info = new HashMap<String, String>();
        // The callback implementation fills the empty map with the current sync channel entries.
        AmnetCallbackImpl.collectSyncChannel(info);
        // The bridge receives the filled map as the new sync init info.
        ReflectNotifyMmtp.onSyncInitInfoChanged(info);
    }

    /**
     * Registers the app's business list once, unless the store already holds it.
     */
    private void initSyncServices() {

        // Only the paths below that reach their end set this flag; the hasStoredKey return leaves
        // it false, so that check runs again on the next call.
        if(syncRegistered){
            return;
        }
        // If the store already holds its key, nothing is written; this is how a saved registration
        // survives a new instance.
        if(SyncEngine.getStore().hasStoredKey()){
            return ;
        }

        // The cdid decides which stored values are copied; without one there is nothing to copy.
        final String cdid = LongLinkServiceManager.getInstance().getCdid();
        // A null or empty cdid counts as missing, which TextUtils.isEmpty covers.
        if(TextUtils.isEmpty(cdid)){
            syncRegistered = true ;
            // The app name is still saved, so the next call returns at the hasStoredKey check
            // without iterating any business.
            SyncEngine.getStore().saveValue(LongLinkAppInfo.getInstance().getAppName());
            return ;
        }

        // The list comes from the registry entry for this app's name; an empty list skips the
        // loop, but the flag and saved key are still set.
        List<String> bizList = BizRegisterRegistry.getRegister(LongLinkAppInfo.getInstance().getAppName()).getBizList();
        SyncPreferenceStore pc = SyncEngine.getStore();
        for(String biz : bizList){
            // For each business, the long value stored under this cdid is read and written again
            // with null in that argument's place. For example, with cdid "c1" and business "A",
            // the value under ("A", "c1", app) is written as ("A", value, null, app).
            long ts = pc.getBizLong(biz, cdid, LongLinkAppInfo.getInstance().getAppName());
            pc.setBizLong(biz, ts, null,LongLinkAppInfo.getInstance().getAppName());
        }
        // The flag is set only after every business has been copied, so an exception inside the
        // loop leaves it false.
        syncRegistered = true ;

        // Saving the app name last makes hasStoredKey true only after the copy has finished.
        SyncEngine.getStore().saveValue(LongLinkAppInfo.getInstance().getAppName());
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check inside stops two racing threads from each creating one.
     */
    public static LongLinkControlCenter2 getInstance() {
        if (instance == null) {
            synchronized (LongLinkControlCenter2.class) {
                if (instance == null) {
                    instance = new LongLinkControlCenter2();
                }
            }
        }

        return instance;
    }

    /**
     * Login only reports the current sync channels; it changes no state here.
     */
    @Override
    public final void doLogin() {
        reportSyncChannels();
    }

    /**
     * Logout does the same as login, so the bridge gets the channel map after either event.
     */
    @Override
    public final void doLogout() {
        reportSyncChannels();
    }

    /**
     * On resume the bridge is told first, then short-link mode is checked again for the foreground
     * state.
     */
    @Override
    public final boolean doResume() {
        ReflectNotifyMmtp.onAppResume();

        SyncShortLinkModeManager.getInstance().checkShortLinkMode();

        // Resets the uplink handler's one-time background send flag so it can fire again after the
        // next time the app leaves.
        SyncUplinkHandler.getInstance().resetOnceChanceBackgroundSended();
        // Always reports success; no step above is checked.
        return true;
    }

    /**
     * Mirrors doResume for leaving: bridge notice, short-link check, then the traffic counter is
     * trimmed.
     */
    @Override
    public final void doUserLeaveHint() {
        ReflectNotifyMmtp.onAppLeave();

        SyncShortLinkModeManager.getInstance().checkShortLinkMode();

        TrafficCounter.getInstance().trim();
    }

    /**
     * Only logs: a fixed prefix followed by the initialized flag, under a fixed tag. No state is
     * released or changed.
     */
    @Override
    public final void finish() {
        // Log strings are assembled from obfuscated character tables
        char[] prefixChars = new char[16];
        // Each character is derived by XOR from a constant or from an entry set earlier, so these
        // lines must keep their order; moving one above the entry it reads would use a zero char.
        prefixChars[1] = (char) (0x1330 ^ 0x1359);
        prefixChars[3] = (char) (prefixChars[1] ^ 0);
        prefixChars[8] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[7] = (char) (prefixChars[3] ^ 0);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[6] = (char) (prefixChars[9] ^ 0x69);
        prefixChars[11] = (char) (prefixChars[6] ^ 0x49);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x1a);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x2c);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[6] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[7] ^ 0xf);
        prefixChars[15] = (char) (prefixChars[0] ^ 0x5b);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x1b);
        // The 16 entries, once all set, form the log prefix.
        String prefix = new String(prefixChars).intern();
        // Appending the boolean gives "true" or "false" after the prefix.
        String message = new StringBuilder(prefix).append(initialized).toString();
        // The tag is built the same way, each of its 22 entries derived from one set above it.
        char[] tagChars = new char[22];
        tagChars[11] = (char) (0x5ea5 ^ 0x5ed1);
        tagChars[18] = (char) (tagChars[11] ^ 0);
        tagChars[12] = (char) (tagChars[11] ^ 6);
        tagChars[0] = (char) (tagChars[11] ^ 0x38);
        tagChars[6] = (char) (tagChars[12] ^ 0x1c);
        tagChars[7] = (char) (tagChars[12] ^ 0x19);
        tagChars[5] = (char) (tagChars[0] ^ 0x25);
        tagChars[16] = (char) (tagChars[6] ^ 0xb);
        tagChars[2] = (char) (tagChars[18] ^ 0x1a);
        tagChars[15] = (char) (tagChars[12] ^ 0x31);
        tagChars[14] = (char) (tagChars[2] ^ 2);
        tagChars[1] = (char) (tagChars[18] ^ 0x1b);
        tagChars[21] = (char) (tagChars[0] ^ 0x7e);
        tagChars[13] = (char) (tagChars[7] ^ 4);
        tagChars[19] = (char) (tagChars[0] ^ 0x29);
        tagChars[20] = (char) (tagChars[12] ^ 0);
        tagChars[17] = (char) (tagChars[2] ^ 0);
        tagChars[9] = (char) (tagChars[20] ^ 0x1d);
        tagChars[8] = (char) (tagChars[18] ^ 0x37);
        tagChars[3] = (char) (tagChars[11] ^ 0x13);
        tagChars[4] = (char) (tagChars[13] ^ 0x23);
        tagChars[10] = (char) (tagChars[16] ^ 0xb);
        LogUtils.i(new String(tagChars).intern(), message);
    }

    /**
     * Runs its body at most once per instance: the flag is set before any work, so a call made
     * during initSyncServices or super.init returns at once.
     */
    @Override
    public final void init() {
        if(initialized){
            return ;
        }
        initialized = true;

        // Store setup runs before the parent's init, so that init sees the stored key and values
        // already in place.
        initSyncServices();

        super.init();
    }

    /**
     * Logs the new user id and the 3001 merge setting, then picks one of three paths: non-empty id
     * with merge on, non-empty id with merge off, or empty id.
     */
    @Override
    public final void setUserInfoChanged(String userId, String sessionId) {
        // Read once and reused for both the log line and the branch choice, so the two always
        // agree within one call.
        final boolean st3001 = Merge3001Config.getInstance().isSTMerge3001ForST();
        // The prefix, middle part and tag are each built from chained XOR steps in order, as in
        // finish.
        char[] userPrefixChars = new char[27];
        userPrefixChars[23] = (char) (0x1f58 ^ 0x1f2a);
        userPrefixChars[4] = (char) (userPrefixChars[23] ^ 1);
        userPrefixChars[19] = (char) (userPrefixChars[4] ^ 0x53);
        userPrefixChars[2] = (char) (userPrefixChars[23] ^ 6);
        userPrefixChars[6] = (char) (userPrefixChars[2] ^ 6);
        userPrefixChars[16] = (char) (userPrefixChars[19] ^ 0x45);
        userPrefixChars[13] = (char) (userPrefixChars[4] ^ 0x12);
        userPrefixChars[24] = (char) (userPrefixChars[16] ^ 0x2c);
        userPrefixChars[14] = (char) (userPrefixChars[23] ^ 0x1c);
        userPrefixChars[12] = (char) (userPrefixChars[24] ^ 0x21);
        userPrefixChars[18] = (char) (userPrefixChars[24] ^ 0x73);
        userPrefixChars[17] = (char) (userPrefixChars[2] ^ 0x10);
        userPrefixChars[8] = (char) (userPrefixChars[23] ^ 0x1c);
        userPrefixChars[15] = (char) (userPrefixChars[8] ^ 9);
        userPrefixChars[26] = (char) (userPrefixChars[19] ^ 0x1d);
        userPrefixChars[5] = (char) (userPrefixChars[26] ^ 0x58);
        userPrefixChars[1] = (char) (userPrefixChars[6] ^ 0x17);
        userPrefixChars[10] = (char) (userPrefixChars[17] ^ 0xb);
        userPrefixChars[3] = (char) (userPrefixChars[15] ^ 0x32);
        userPrefixChars[21] = (char) (userPrefixChars[3] ^ 0x26);
        userPrefixChars[9] = (char) (userPrefixChars[3] ^ 0x33);
        userPrefixChars[25] = (char) (userPrefixChars[21] ^ 0x17);
        userPrefixChars[20] = (char) (userPrefixChars[15] ^ 0x12);
        userPrefixChars[22] = (char) (userPrefixChars[6] ^ 0x17);
        userPrefixChars[11] = (char) (userPrefixChars[2] ^ 0x37);
        userPrefixChars[7] = (char) (userPrefixChars[2] ^ 0x3d);
        userPrefixChars[0] = (char) (userPrefixChars[22] ^ 0x16);
        String userPrefix = new String(userPrefixChars).intern();
        // The message reads prefix, user id, middle part, then the merge flag; a null userId is
        // appended as "null".
        StringBuilder builder = new StringBuilder(userPrefix).append(userId);
        char[] middleChars = new char[16];
        middleChars[4] = (char) (0xffffd0de ^ 0xffffd08a);
        middleChars[2] = (char) (middleChars[4] ^ 0x27);
        middleChars[11] = (char) (middleChars[4] ^ 0x64);
        middleChars[5] = (char) (middleChars[2] ^ 0x3e);
        middleChars[3] = (char) (middleChars[11] ^ 0x63);
        middleChars[6] = (char) (middleChars[2] ^ 0x16);
        middleChars[13] = (char) (middleChars[6] ^ 0x54);
        middleChars[12] = (char) (middleChars[6] ^ 0x55);
        middleChars[10] = (char) (middleChars[13] ^ 2);
        middleChars[7] = (char) (middleChars[13] ^ 0x43);
        middleChars[1] = (char) (middleChars[6] ^ 0xc);
        middleChars[9] = (char) (middleChars[6] ^ 0);
        middleChars[8] = (char) (middleChars[13] ^ 0x56);
        middleChars[14] = (char) (middleChars[7] ^ 0x48);
        middleChars[0] = (char) (middleChars[8] ^ 0x47);
        middleChars[15] = (char) (middleChars[3] ^ 0x73);
        String message = builder.append(new String(middleChars).intern()).append(st3001).toString();
        char[] tagChars = new char[22];
        tagChars[4] = (char) (0x1e5e ^ 0x1e12);
        tagChars[11] = (char) (tagChars[4] ^ 0x38);
        tagChars[17] = (char) (tagChars[4] ^ 0x22);
        tagChars[8] = (char) (tagChars[4] ^ 0xf);
        tagChars[3] = (char) (tagChars[4] ^ 0x2b);
        tagChars[21] = (char) (tagChars[11] ^ 0x46);
        tagChars[18] = (char) (tagChars[4] ^ 0x38);
        tagChars[13] = (char) (tagChars[4] ^ 0x23);
        tagChars[0] = (char) (tagChars[8] ^ 0xf);
        tagChars[5] = (char) (tagChars[0] ^ 0x25);
        tagChars[7] = (char) (tagChars[11] ^ 0x1f);
        tagChars[14] = (char) (tagChars[0] ^ 0x20);
        tagChars[9] = (char) (tagChars[17] ^ 1);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[16] = (char) (tagChars[13] ^ 0xa);
        tagChars[15] = (char) (tagChars[3] ^ 0x24);
        tagChars[19] = (char) (tagChars[4] ^ 0x29);
        tagChars[6] = (char) (tagChars[21] ^ 0x5c);
        tagChars[10] = (char) (tagChars[3] ^ 9);
        tagChars[12] = (char) (tagChars[0] ^ 0x3e);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[20] = (char) (tagChars[7] ^ 0x19);
        // Kept in a local so the debug logs in both non-empty branches reuse the same tag.
        String tag = new String(tagChars).intern();
        LogUtils.i(tag, message);
        // A null or empty userId goes to the 3002 path in the else branch below.
        if(!TextUtils.isEmpty(userId)){
            // A one-character separator placed between the user id, session id and byte count in
            // the debug logs.
            char[] signChars = {(char) (0x5f91 ^ 0x5fb1)};
            final String sign = new String(signChars).intern();
            if(st3001){
                // With merge on, the 3001 data is built here and handed over together with the
                // user info, so no separate 3001 send is made.
                byte[] sync3001Bytes = LinkSyncManager2.getInstance().build3001Data();
                ReflectNotifyMmtp.setUserInfo(userId, sessionId, sync3001Bytes);
                char[] logPrefixChars = new char[36];
                logPrefixChars[20] = (char) (0x4576 ^ 0x451b);
                logPrefixChars[22] = (char) (logPrefixChars[20] ^ 0x1f);
                logPrefixChars[14] = (char) (logPrefixChars[20] ^ 3);
                logPrefixChars[15] = (char) (logPrefixChars[14] ^ 9);
                logPrefixChars[1] = (char) (logPrefixChars[15] ^ 2);
                logPrefixChars[8] = (char) (logPrefixChars[14] ^ 0);
                logPrefixChars[12] = (char) (logPrefixChars[8] ^ 6);
                logPrefixChars[17] = (char) (logPrefixChars[1] ^ 1);
                logPrefixChars[33] = (char) (logPrefixChars[12] ^ 0x1c);
                logPrefixChars[9] = (char) (logPrefixChars[33] ^ 0x12);
                logPrefixChars[6] = (char) (logPrefixChars[12] ^ 0x1a);
                logPrefixChars[26] = (char) (logPrefixChars[9] ^ 0x55);
                logPrefixChars[2] = (char) (logPrefixChars[15] ^ 0x13);
                logPrefixChars[16] = (char) (logPrefixChars[8] ^ 0xb);
                logPrefixChars[7] = (char) (logPrefixChars[26] ^ 0x7a);
                logPrefixChars[10] = (char) (logPrefixChars[22] ^ 0x1d);
                logPrefixChars[29] = (char) (logPrefixChars[12] ^ 0x59);
                logPrefixChars[13] = (char) (logPrefixChars[7] ^ 0x28);
                logPrefixChars[30] = (char) (logPrefixChars[8] ^ 0x4e);
                logPrefixChars[31] = (char) (logPrefixChars[26] ^ 0x44);
                logPrefixChars[21] = (char) (logPrefixChars[20] ^ 8);
                logPrefixChars[28] = (char) (logPrefixChars[1] ^ 0x55);
                logPrefixChars[35] = (char) (logPrefixChars[10] ^ 0x4f);
                logPrefixChars[34] = (char) (logPrefixChars[1] ^ 0xd);
                logPrefixChars[19] = (char) (logPrefixChars[28] ^ 0x10);
                logPrefixChars[5] = (char) (logPrefixChars[20] ^ 8);
                logPrefixChars[32] = (char) (logPrefixChars[20] ^ 4);
                logPrefixChars[11] = (char) (logPrefixChars[31] ^ 0x34);
                logPrefixChars[23] = (char) (logPrefixChars[17] ^ 3);
                logPrefixChars[3] = (char) (logPrefixChars[16] ^ 0x30);
                logPrefixChars[27] = (char) (logPrefixChars[10] ^ 0x5f);
                logPrefixChars[4] = (char) (logPrefixChars[20] ^ 0x1e);
                logPrefixChars[24] = (char) (logPrefixChars[3] ^ 0x30);
                logPrefixChars[0] = (char) (logPrefixChars[1] ^ 0x16);
                logPrefixChars[25] = (char) (logPrefixChars[29] ^ 0x11);
                logPrefixChars[18] = (char) (logPrefixChars[9] ^ 0x5c);
                String logPrefix = new String(logPrefixChars).intern();
                // Logs the id, session and the payload's length, not its bytes.
                LogUtils.d(tag, new StringBuilder(logPrefix).append(userId).append(sign).append(sessionId).append(sign).append(sync3001Bytes.length).toString());
            }else{
                // With merge off, the bridge receives the user info with no payload, and 3001 is
                // then sent on its own through LinkSyncManager2.
                ReflectNotifyMmtp.setUserInfo(userId, sessionId, null);
                LinkSyncManager2.getInstance().sendSync3001();
                // This 41-character prefix differs from the 36-character one above, so the two
                // paths can be told apart in the debug log.
                char[] logPrefixChars = new char[41];
                logPrefixChars[18] = (char) (0xffff81ad ^ 0xffff8197);
                logPrefixChars[2] = (char) (logPrefixChars[18] ^ 0x4e);
                logPrefixChars[1] = (char) (logPrefixChars[2] ^ 0x11);
                logPrefixChars[3] = (char) (logPrefixChars[2] ^ 0x21);
                logPrefixChars[0] = (char) (logPrefixChars[1] ^ 0x16);
                logPrefixChars[15] = (char) (logPrefixChars[1] ^ 2);
                logPrefixChars[36] = (char) (logPrefixChars[18] ^ 0x4d);
                logPrefixChars[19] = (char) (logPrefixChars[0] ^ 0x53);
                logPrefixChars[35] = (char) (logPrefixChars[1] ^ 0x45);
                logPrefixChars[7] = (char) (logPrefixChars[0] ^ 0x3a);
                logPrefixChars[14] = (char) (logPrefixChars[2] ^ 0x1a);
                logPrefixChars[27] = (char) (logPrefixChars[14] ^ 0xf);
                logPrefixChars[30] = (char) (logPrefixChars[19] ^ 0);
                logPrefixChars[12] = (char) (logPrefixChars[2] ^ 0x1c);
                logPrefixChars[6] = (char) (logPrefixChars[35] ^ 0x52);
                logPrefixChars[37] = (char) (logPrefixChars[2] ^ 0x1d);
                logPrefixChars[34] = (char) (logPrefixChars[37] ^ 0x58);
                logPrefixChars[25] = (char) (logPrefixChars[18] ^ 0x4e);
                logPrefixChars[28] = (char) (logPrefixChars[36] ^ 0x19);
                logPrefixChars[39] = (char) (logPrefixChars[6] ^ 0x1a);
                logPrefixChars[33] = (char) (logPrefixChars[18] ^ 0xa);
                logPrefixChars[38] = (char) (logPrefixChars[36] ^ 3);
                logPrefixChars[13] = (char) (logPrefixChars[35] ^ 0x41);
                logPrefixChars[17] = (char) (logPrefixChars[36] ^ 0x13);
                logPrefixChars[8] = (char) (logPrefixChars[34] ^ 0x5f);
                logPrefixChars[29] = (char) (logPrefixChars[39] ^ 0xc);
                logPrefixChars[32] = (char) (logPrefixChars[2] ^ 0x44);
                logPrefixChars[21] = (char) (logPrefixChars[7] ^ 0x25);
                logPrefixChars[24] = (char) (logPrefixChars[0] ^ 0);
                logPrefixChars[22] = (char) (logPrefixChars[36] ^ 0x13);
                logPrefixChars[5] = (char) (logPrefixChars[36] ^ 0x12);
                logPrefixChars[40] = (char) (logPrefixChars[0] ^ 0x53);
                logPrefixChars[10] = (char) (logPrefixChars[8] ^ 1);
                logPrefixChars[26] = (char) (logPrefixChars[28] ^ 0x4e);
                logPrefixChars[4] = (char) (logPrefixChars[34] ^ 0x42);
                logPrefixChars[16] = (char) (logPrefixChars[36] ^ 0x12);
                logPrefixChars[20] = (char) (logPrefixChars[19] ^ 0x4f);
                logPrefixChars[31] = (char) (logPrefixChars[3] ^ 0x66);
                logPrefixChars[11] = (char) (logPrefixChars[6] ^ 0x31);
                logPrefixChars[9] = (char) (logPrefixChars[34] ^ 0x57);
                logPrefixChars[23] = (char) (logPrefixChars[18] ^ 0x1a);
                String logPrefix = new String(logPrefixChars).intern();
                // No byte count is appended here, since no payload was built on this path.
                LogUtils.d(tag, new StringBuilder(logPrefix).append(userId).append(sign).append(sessionId).toString());
            }
        }else{
            // The user id and session are still passed even when the id is empty, so the bridge
            // gets the cleared user state; 3002 is then sent instead of 3001.
            ReflectNotifyMmtp.setUserInfo(userId, sessionId, null);
            LinkSyncManager2.getInstance().sendSync3002();
        }
    }

    /**
     * Passes the account id and token to the inherited setUserInfo unchanged; nothing here is
     * logged or checked.
     */
    @Override
    public final void switchAccount(String accountId, String token) {
        setUserInfo(accountId, token);
    }
}
