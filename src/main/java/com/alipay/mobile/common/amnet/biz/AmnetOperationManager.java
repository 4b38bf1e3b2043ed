package com.alipay.mobile.common.amnet.biz;
import android.text.TextUtils;
import com.alipay.mobile.common.amnet.api.AmnetEnvHelper;
import com.alipay.mobile.common.amnet.api.BifrostInitManager;
import com.alipay.mobile.common.amnet.api.model.AmnetPost;
import com.alipay.mobile.common.amnet.biz.healthcheck.HealthCheckManager;
import com.alipay.mobile.common.amnet.biz.inner.AmnetMonitorLoggerListener;
import com.alipay.mobile.common.amnet.biz.inner.PermissionBroadcastReceiver;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.NetBeanFactory;
import com.alipay.mobile.common.transportext.Transport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-instance request bookkeeping plus the process-wide one-time Bifrost setup. The two helpers
 * below prepare an outgoing post before it is sent.
 */
public class AmnetOperationManager {
    private static byte MODE_INIT = 0;
    private static byte MODE_BIFROST = 1;

    private static byte ACTIVATED_STATE = 2;

    // true until the first activation has run its one-time setup
    private static boolean enabled = true;

    /**
     * 5 * 60000 = 300000, which is five minutes if counted in milliseconds.
     */
    private static long LONG_CONNECT_TIMEOUT = 5 * 60000;

    /**
     * 2 * 60000 = 120000, which is two minutes if counted in milliseconds.
     */
    private static long RETRY_INTERVAL = 2 * 60000;

    private byte state = MODE_INIT;

    private long lastId = -1;

    /**
     * Each single call on this set is atomic, but iterating it still needs a lock on the set
     * itself. applyTraceId adds the request sequence ids of channel-1 posts to it.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * ConcurrentHashMap rejects null keys and null values, so both must be non-null.
     */
    private Map<Long, Long> idMapping = new ConcurrentHashMap<Long, Long>();

    private long counter = 0;

    private long lastActivateTime = 0;

    private long lastActiveAt = 0;

    /**
     * Runs the setup once. The unlocked check skips the lock after setup is done; the second check
     * inside the lock stops two callers that both passed the first check from repeating the setup.
     */
    private void setupBifrost() {
        if (!enabled) {
            return;
        }
        synchronized (this) {
            if (!enabled) {
                return;
            }
            TransportConfigureManager.getInstance().addConfigureChangedListener(AmnetSwitchManagerImpl.getInstance().getConfigureChangedListener());
            AmnetTunnelManager.getInstance().procActivateTick();
            AmnetGeneralEventManagerImpl amnetGeneralEventManager = NetBeanFactory
                    .getBean(AmnetGeneralEventManagerImpl.class);
            amnetGeneralEventManager.asyncNotifyBeforeFirstAmnetActivation();
            HealthCheckManager.getInstance().startHealthCheck();
            AmnetMonitorLoggerListener monitorLoggerListener = NetBeanFactory
                    .getBean(AmnetMonitorLoggerListener.class);
            // Removing before adding leaves exactly one copy of the listener, even if it was
            // already registered.
            amnetGeneralEventManager.removeGeneraEventListener(monitorLoggerListener);
            amnetGeneralEventManager.addGeneraEventListener(monitorLoggerListener);
            PermissionBroadcastReceiver.registerBroadcast(AmnetEnvHelper.getAppContext());
            BifrostInitManager.getInstance().init();
            // Cleared only after every step succeeds. If a step throws, enabled stays true and the
            // next call reruns the whole sequence from the first step, including the listener
            // registration.
            enabled = false;
        }
    }

    /**
     * Copies a header value into posting.traceid. For channel 1 it also removes that header entry
     * and records the request's sequence id. Any Throwable, including a NullPointerException from
     * a null header map, is logged and swallowed, so the post goes ahead without a trace id.
     */
    private void applyTraceId(AmnetPost amnetPost, Transport.Posting posting) {
        String id;
        char[] tagChars = new char[21];
        tagChars[14] = (char) (0xffffe130 ^ 0xffffe17d);
        tagChars[6] = (char) (tagChars[14] ^ 0x3d);
        tagChars[16] = (char) (tagChars[14] ^ 0x23);
        tagChars[13] = (char) (tagChars[14] ^ 0x23);
        tagChars[19] = (char) (tagChars[6] ^ 0x15);
        tagChars[0] = (char) (tagChars[19] ^ 0x24);
        tagChars[4] = (char) (tagChars[19] ^ 0x11);
        tagChars[10] = (char) (tagChars[4] ^ 0);
        tagChars[5] = (char) (tagChars[14] ^ 2);
        tagChars[9] = (char) (tagChars[0] ^ 0x20);
        tagChars[3] = (char) (tagChars[4] ^ 0x11);
        tagChars[7] = (char) (tagChars[10] ^ 0x11);
        tagChars[15] = (char) (tagChars[7] ^ 4);
        tagChars[20] = (char) (tagChars[13] ^ 0x1c);
        tagChars[1] = (char) (tagChars[4] ^ 0x19);
        tagChars[17] = (char) (tagChars[19] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 3);
        tagChars[11] = (char) (tagChars[4] ^ 0x1d);
        tagChars[18] = (char) (tagChars[2] ^ 9);
        tagChars[12] = (char) (tagChars[15] ^ 0xe);
        tagChars[8] = (char) (tagChars[11] ^ 0x1b);
        final String TAG = new String(tagChars).intern();
        char[] keyChars = new char[7];
        keyChars[5] = (char) (0x6756 ^ 0x671f);
        keyChars[4] = (char) (keyChars[5] ^ 0xc);
        keyChars[6] = (char) (keyChars[5] ^ 0xd);
        keyChars[1] = (char) (keyChars[4] ^ 0x17);
        keyChars[2] = (char) (keyChars[6] ^ 5);
        keyChars[0] = (char) (keyChars[6] ^ 0x10);
        keyChars[3] = (char) (keyChars[6] ^ 7);
        // Header key that is read and, for channel 1, removed.
        String key = new String(keyChars).intern();
        try {
            id = amnetPost.header.get(key);
            // TextUtils.isEmpty is true for both null and "", so a missing or empty value leaves
            // the posting and the header untouched.
            if (!TextUtils.isEmpty(id)) {
                char[] msgChars = new char[8];
                msgChars[5] = (char) (0x2c09 ^ 0x2c40);
                msgChars[0] = (char) (msgChars[5] ^ 0x1d);
                msgChars[4] = (char) (msgChars[0] ^ 0x11);
                msgChars[2] = (char) (msgChars[4] ^ 4);
                msgChars[1] = (char) (msgChars[5] ^ 0x1b);
                msgChars[3] = (char) (msgChars[4] ^ 6);
                msgChars[7] = (char) (msgChars[1] ^ 0x68);
                msgChars[6] = (char) (msgChars[3] ^ 7);
                LogCatUtil.debug(TAG, new String(msgChars).intern()+id);
                posting.traceid = id;

                // Only channel 1 removes the header entry and records the id. Other channels keep
                // the header and still get traceid set.
                if (amnetPost.channel == 1) {
                    amnetPost.header.remove(key);
                    // The cast makes the value box to Long, which is the set's element type.
                    pendingIds.add((long)amnetPost.reqSeqId);
                }
            }
        } catch (Throwable e) {
            char[] msgChars = new char[18];
            msgChars[2] = (char) (0xffffa3d6 ^ 0xffffa3b9);
            msgChars[17] = (char) (msgChars[2] ^ 0x55);
            msgChars[0] = (char) (msgChars[17] ^ 0x4a);
            msgChars[5] = (char) (msgChars[0] ^ 3);
            msgChars[3] = (char) (msgChars[0] ^ 0x13);
            msgChars[10] = (char) (msgChars[0] ^ 0x13);
            msgChars[14] = (char) (msgChars[10] ^ 0x43);
            msgChars[12] = (char) (msgChars[17] ^ 0x53);
            msgChars[7] = (char) (msgChars[3] ^ 0x37);
            msgChars[6] = (char) (msgChars[14] ^ 0x53);
            msgChars[15] = (char) (msgChars[14] ^ 0x45);
            msgChars[4] = (char) (msgChars[2] ^ 0xa);
            msgChars[8] = (char) (msgChars[15] ^ 0x17);
            msgChars[13] = (char) (msgChars[10] ^ 7);
            msgChars[11] = (char) (msgChars[14] ^ 0x45);
            msgChars[16] = (char) (msgChars[7] ^ 0x2c);
            msgChars[1] = (char) (msgChars[10] ^ 0x11);
            msgChars[9] = (char) (msgChars[6] ^ 0x12);
            LogCatUtil.error(TAG, new String(msgChars).intern()+e.toString());
        }
    }

    /**
     * Decides posting.shortcut. An explicit header flag wins, is removed from the header, and
     * skips the list checks. Otherwise the API header is matched against two configured lists, but
     * only while Bifrost is in use.
     */
    private static void applyShortcutFlag(final AmnetPost amnetPost, final Transport.Posting posting) {
        char[] flagKeyChars = new char[16];
        flagKeyChars[11] = (char) (0x35cd ^ 0x3599);
        flagKeyChars[8] = (char) (flagKeyChars[11] ^ 0x1c);
        flagKeyChars[14] = (char) (flagKeyChars[8] ^ 6);
        flagKeyChars[5] = (char) (flagKeyChars[14] ^ 0x1c);
        flagKeyChars[15] = (char) (flagKeyChars[11] ^ 0x1f);
        flagKeyChars[1] = (char) (flagKeyChars[8] ^ 0x1d);
        flagKeyChars[6] = (char) (flagKeyChars[8] ^ 0x1c);
        flagKeyChars[13] = (char) (flagKeyChars[11] ^ 0x1d);
        flagKeyChars[9] = (char) (flagKeyChars[5] ^ 0x1d);
        flagKeyChars[4] = (char) (flagKeyChars[11] ^ 0x1b);
        flagKeyChars[0] = (char) (flagKeyChars[14] ^ 0x1d);
        flagKeyChars[10] = (char) (flagKeyChars[5] ^ 0);
        flagKeyChars[7] = (char) (flagKeyChars[8] ^ 0x1b);
        flagKeyChars[12] = (char) (flagKeyChars[0] ^ 0x1f);
        flagKeyChars[3] = (char) (flagKeyChars[0] ^ 3);
        flagKeyChars[2] = (char) (flagKeyChars[5] ^ 2);
        final String KEY_SHORTCUT = new String(flagKeyChars).intern();
        char[] tagChars = new char[21];
        tagChars[8] = (char) (0x4a01 ^ 0x4a73);
        tagChars[11] = (char) (tagChars[8] ^ 0x1b);
        tagChars[2] = (char) (tagChars[11] ^ 7);
        tagChars[5] = (char) (tagChars[8] ^ 0x3d);
        tagChars[15] = (char) (tagChars[8] ^ 0x13);
        tagChars[20] = (char) (tagChars[2] ^ 0x1c);
        tagChars[3] = (char) (tagChars[11] ^ 0xc);
        tagChars[1] = (char) (tagChars[8] ^ 0x1f);
        tagChars[17] = (char) (tagChars[5] ^ 0x2e);
        tagChars[9] = (char) (tagChars[17] ^ 0);
        tagChars[19] = (char) (tagChars[8] ^ 0x17);
        tagChars[18] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[9] ^ 0x11);
        tagChars[7] = (char) (tagChars[6] ^ 0x15);
        tagChars[0] = (char) (tagChars[9] ^ 0x20);
        tagChars[13] = (char) (tagChars[11] ^ 7);
        tagChars[10] = (char) (tagChars[15] ^ 0x15);
        tagChars[14] = (char) (tagChars[5] ^ 2);
        tagChars[4] = (char) (tagChars[11] ^ 0x1d);
        tagChars[16] = (char) (tagChars[6] ^ 0x1e);
        tagChars[12] = (char) (tagChars[14] ^ 0x22);
        final String TAG = new String(tagChars).intern();
        try {
            String shortcut = amnetPost.header.get(KEY_SHORTCUT);
            char[] flagValueChars = {(char) (0x6080 ^ 0x60b1)};
            // TextUtils.equals returns false when only one side is null, so a missing header never
            // matches.
            if (TextUtils.equals(shortcut, new String(flagValueChars).intern())) {
                char[] msgChars = new char[12];
                msgChars[0] = (char) (0x5156 ^ 0x5125);
                msgChars[9] = (char) (msgChars[0] ^ 0x49);
                msgChars[3] = (char) (msgChars[9] ^ 0x48);
                msgChars[7] = (char) (msgChars[9] ^ 0x54);
                msgChars[10] = (char) (msgChars[0] ^ 0x53);
                msgChars[1] = (char) (msgChars[3] ^ 0x1a);
                msgChars[8] = (char) (msgChars[10] ^ 0x4b);
                msgChars[4] = (char) (msgChars[7] ^ 0x1a);
                msgChars[11] = (char) (msgChars[8] ^ 0x5a);
                msgChars[6] = (char) (msgChars[3] ^ 0x1b);
                msgChars[5] = (char) (msgChars[11] ^ 0x7d);
                msgChars[2] = (char) (msgChars[11] ^ 0x5e);
                LogCatUtil.debug(TAG, new String(msgChars).intern());
                posting.shortcut = true;
                // The flag header is removed only on this path. The list-based path below leaves
                // the headers as they are.
                amnetPost.header.remove(KEY_SHORTCUT);
                return;
            }
            // The early returns never assign posting.shortcut, so whatever value it already had
            // stays.
            if (!AmnetTunnelManager.getInstance().isNowUseBifrost()) {
                return;
            }

            char[] apiKeyChars = new char[14];
            apiKeyChars[6] = (char) (0x5b2b ^ 0x5b42);
            apiKeyChars[3] = (char) (apiKeyChars[6] ^ 0x1b);
            apiKeyChars[8] = (char) (apiKeyChars[6] ^ 7);
            apiKeyChars[12] = (char) (apiKeyChars[6] ^ 0x19);
            apiKeyChars[13] = (char) (apiKeyChars[3] ^ 0x17);
            apiKeyChars[1] = (char) (apiKeyChars[12] ^ 0);
            apiKeyChars[0] = (char) (apiKeyChars[12] ^ 0x3f);
            apiKeyChars[11] = (char) (apiKeyChars[6] ^ 0x10);
            apiKeyChars[5] = (char) (apiKeyChars[6] ^ 0x1d);
            apiKeyChars[9] = (char) (apiKeyChars[0] ^ 0x62);
            apiKeyChars[2] = (char) (apiKeyChars[0] ^ 0x2a);
            apiKeyChars[4] = (char) (apiKeyChars[5] ^ 0x15);
            apiKeyChars[7] = (char) (apiKeyChars[11] ^ 0x16);
            apiKeyChars[10] = (char) (apiKeyChars[0] ^ 0x1b);
            String api = amnetPost.header.get(new String(apiKeyChars).intern());

            // A missing or empty API name ends the method with shortcut unchanged.
            if (TextUtils.isEmpty(api)) {
                return;
            }

            // This assignment overwrites any earlier shortcut value with the result from the first
            // list.
            posting.shortcut = TransportStrategy.isApiInList(api, TransportConfigureManager.getInstance().getStringValue(AmnetConfigureItem.BIFROST_SHORTLINK_RPCLIST));

            // The second list is consulted only when the first does not match, so the result is
            // true if the API is in either list.
            if (!posting.shortcut) {
                posting.shortcut = TransportStrategy.isApiInList(api, TransportConfigureManager.getInstance().getStringValue(AmnetConfigureItem.BIFROST_SHORTLINK_RPCLIST_V2));
            }

            if (posting.shortcut) {
                char[] msgChars = new char[17];
                msgChars[14] = (char) (0x1992 ^ 0x19fb);
                msgChars[10] = (char) (msgChars[14] ^ 6);
                msgChars[8] = (char) (msgChars[14] ^ 0x1a);
                msgChars[1] = (char) (msgChars[10] ^ 0x1a);
                msgChars[5] = (char) (msgChars[10] ^ 0x1d);
                msgChars[13] = (char) (msgChars[8] ^ 0x3f);
                msgChars[15] = (char) (msgChars[10] ^ 1);
                msgChars[6] = (char) (msgChars[13] ^ 0x38);
                msgChars[4] = (char) (msgChars[5] ^ 0x1d);
                msgChars[12] = (char) (msgChars[14] ^ 0x1d);
                msgChars[16] = (char) (msgChars[15] ^ 5);
                msgChars[9] = (char) (msgChars[13] ^ 0x24);
                msgChars[7] = (char) (msgChars[12] ^ 0x54);
                msgChars[3] = (char) (msgChars[16] ^ 0x1b);
                msgChars[2] = (char) (msgChars[8] ^ 3);
                msgChars[0] = (char) (msgChars[14] ^ 0x1a);
                msgChars[11] = (char) (msgChars[10] ^ 0x1d);
                LogCatUtil.debug(TAG, new String(msgChars).intern());
            }

        } catch (Throwable e) {
            char[] msgChars = new char[27];
            msgChars[19] = (char) (0x79b ^ 0x7bb);
            msgChars[17] = (char) (msgChars[19] ^ 0x53);
            msgChars[20] = (char) (msgChars[19] ^ 0x45);
            msgChars[3] = (char) (msgChars[19] ^ 0x52);
            msgChars[7] = (char) (msgChars[17] ^ 0x1d);
            msgChars[24] = (char) (msgChars[20] ^ 0x17);
            msgChars[22] = (char) (msgChars[7] ^ 0x1c);
            msgChars[23] = (char) (msgChars[20] ^ 0xa);
            msgChars[12] = (char) (msgChars[22] ^ 0x22);
            msgChars[13] = (char) (msgChars[24] ^ 0);
            msgChars[0] = (char) (msgChars[22] ^ 1);
            msgChars[6] = (char) (msgChars[12] ^ 0x39);
            msgChars[18] = (char) (msgChars[3] ^ 1);
            msgChars[10] = (char) (msgChars[0] ^ 1);
            msgChars[5] = (char) (msgChars[3] ^ 0x3e);
            msgChars[14] = (char) (msgChars[6] ^ 6);
            msgChars[25] = (char) (msgChars[20] ^ 0x5f);
            msgChars[11] = (char) (msgChars[19] ^ 0x45);
            msgChars[16] = (char) (msgChars[6] ^ 0xc);
            msgChars[15] = (char) (msgChars[25] ^ 0x59);
            msgChars[9] = (char) (msgChars[10] ^ 0x22);
            msgChars[2] = (char) (msgChars[13] ^ 0x1d);
            msgChars[4] = (char) (msgChars[13] ^ 6);
            msgChars[8] = (char) (msgChars[25] ^ 0x51);
            msgChars[21] = (char) (msgChars[17] ^ 1);
            msgChars[1] = (char) (msgChars[10] ^ 0x1a);
            msgChars[26] = (char) (msgChars[5] ^ 0x6c);
            LogCatUtil.error(TAG, new String(msgChars).intern()+e.toString());
        }
    }

}
