/*
 * Manages a network link through the Transport API: it activates the link, reconnects it, shuts it
 * down, posts request data over it, and answers queries about the local IP stack and network
 * permission. activateAmnet runs a one-time static set-up, fills a Transport.Activating through
 * the static activateLink, and on a successful callback sets state to ACTIVATED_STATE.
 * shutdownAmnet puts state back to defaultState. isActivated then decides how reconnect,
 * getLocalIPStack, isNetworkPermissionDenied and the urgent-connect check behave. post copies an
 * AmnetPost into a Transport.Posting, runs the header and parameter helpers for non-streaming
 * posts, and keeps in-flight receipts in idMapping; every transport call answers asynchronously
 * through a Transport.Result callback.
 */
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
import com.alipay.bifrost.Bifrost;
import com.alipay.mobile.common.transport.utils.IPv6Utils;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import android.os.SystemClock;
import com.alipay.mobile.common.amnet.api.exception.AmnetException;
import java.util.HashMap;
import com.alipay.mobile.common.amnet.api.AmnetResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.mars.stn.StnLogic;
import com.alipay.mobile.common.amnet.api.AmnetSetActivatingParamsEventManager;
import com.alipay.mobile.common.amnet.api.model.ActivatingParams;
import com.alipay.mobile.common.amnet.api.model.AppEvent;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.utils.MiscUtils;


public class AmnetOperationManager {
    private static byte MODE_INIT = 0; //bit1
    
    private static byte MODE_BIFROST = 0x01;
    /**
     * ACTIVATED_STATE (2) is the only value isActivated accepts. activateAmnet stores it when its
     * activation callback reports success, and shutdownAmnet replaces it with defaultState after a
     * successful inactivation. ACTIVATED further down holds the same value.
     */
    private static byte ACTIVATED_STATE = 0x02;

    // true until the first activation has run its one-time setup
    private static boolean enabled = true;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000. The product is computed in int, which
     * holds it without overflow, and is then widened to long.
     */
    private static long LONG_CONNECT_TIMEOUT = 5 * 60 * 1000;
    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000, computed in int and widened to long
     * like the value above.
     */
    private static long RETRY_INTERVAL = 2 * 60 * 1000;
    /**
     * Per-instance activation state. The initializer reads the static defaultState, which has no
     * initializer and is therefore 0 by the language default. A new manager therefore starts with
     * isActivated false.
     */
    private byte state = AmnetOperationManager.defaultState;    
    
    /**
     * setActivateTime is the only method that writes this field. It stores its argument here; the
     * initial -1 stays until that happens.
     */
    private long            lastId     = -1L;

    /**
     * Holds the request sequence ids of channel-1 posts whose trace-id header applyTraceId moved
     * onto the posting. The synchronized wrapper serializes single add, remove and contains calls.
     * Code that iterates the set returned by getRpcidSet must hold the set's own monitor, as
     * Collections.synchronizedSet requires, or it can see a concurrent modification.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * Maps each non-streaming post's receipt to SystemClock.uptimeMillis() at the moment post
     * handed it to the transport. The post callback removes the entry, so the map holds posts that
     * have not yet had a result. uptimeMillis does not jump when the user changes the wall clock,
     * so differences between these values stay usable as elapsed times.
     */
    private Map<Long, Long> idMapping = new ConcurrentHashMap<Long, Long>();

    private long counter = 0;

    private long lastActivateTime = 0;
    /**
     * Wall-clock time (System.currentTimeMillis) at which shutdownAmnet last started an
     * inactivation. It is written before the transport call, so it records failed attempts as well
     * as successful ones.
     */
    private long lastActiveAt = 0L;

    /**
     * One-time initialization that activateAmnet calls before every activation attempt. The check
     * outside the lock returns at once after the first success without locking. The repeated check
     * inside the lock stops a thread that waited on the monitor from redoing work that another
     * thread has just finished and flagged.
     */
    private void setupBifrost() {
        if (!enabled) {
            return;
        }
        synchronized (this) {
            if (!enabled) {
                return;
            }
            // The switch manager's configuration listener is registered before the tunnel tick,
            // the health check and Bifrost initialization start.
            TransportConfigureManager.getInstance().addConfigureChangedListener(AmnetSwitchManagerImpl.getInstance().getConfigureChangedListener());
            AmnetTunnelManager.getInstance().procActivateTick();
            AmnetGeneralEventManagerImpl amnetGeneralEventManager = NetBeanFactory
                    .getBean(AmnetGeneralEventManagerImpl.class);
            // The general event manager is fetched once and used both to announce the coming first
            // activation and to register the monitor listener below.
            amnetGeneralEventManager.asyncNotifyBeforeFirstAmnetActivation();
            HealthCheckManager.getInstance().startHealthCheck();
            AmnetMonitorLoggerListener monitorLoggerListener = NetBeanFactory
                    .getBean(AmnetMonitorLoggerListener.class);
            // Removing before adding means that when this block runs a second time, the same
            // listener object is not registered twice. A second run happens when a previous run
            // threw before enabled was cleared.
            amnetGeneralEventManager.removeGeneraEventListener(monitorLoggerListener);
            amnetGeneralEventManager.addGeneraEventListener(monitorLoggerListener);
            PermissionBroadcastReceiver.registerBroadcast(AmnetEnvHelper.getAppContext());
            BifrostInitManager.getInstance().init();
            // The flag is cleared only after every step above has returned. If any step throws,
            // the exception propagates to activateAmnet and enabled stays true, so the next
            // activation repeats the whole set-up from the first step.
            enabled = false;
        }
    }

    /**
     * Copies a trace id from the post's header onto the posting. The log tag and the header key
     * are rebuilt from char arrays on every call, and nothing is cached between calls.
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
        String key = new String(keyChars).intern();
        try {
            // A null header map, or any other error while reading, goes to the catch below. The
            // catch logs the error and returns normally, so the posting is left without a trace
            // id.
            id = amnetPost.header.get(key);
            // TextUtils.isEmpty is true for both null and the empty string. A missing header and
            // an empty value are therefore treated alike and leave the posting untouched.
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
                // The id is set on the posting for every channel. Only the header clean-up and the
                // pendingIds record below depend on the channel.
                posting.traceid = id;

                // Only channel 1 takes the id out of the header and records reqSeqId in
                // pendingIds; on other channels the id travels both in the header and in traceid.
                // post attaches the header map to the posting after the helpers run, so on channel
                // 1 the id reaches the transport only through posting.traceid.
                if (amnetPost.channel == 1) {
                    amnetPost.header.remove(key);
                    // reqSeqId is cast to long so it can go into the Set<Long>. Adding an id that
                    // is already present leaves a single entry.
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
            // Throwable is caught, so errors as well as exceptions are logged with their toString
            // text and swallowed. post then carries on with the other helpers.
            LogCatUtil.error(TAG, new String(msgChars).intern()+e.toString());
        }
    }

    /**
     * Decides posting.shortcut. A marker header forces the flag on and is consumed. Otherwise, and
     * only while the tunnel reports that Bifrost is in use, the API-name header is looked up in
     * two configured lists. Any failure is logged and leaves the flag as it stood at that moment.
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
            // Only an exact match with the single-character marker value counts. Any other value,
            // or an absent header (null), falls through to the Bifrost and list checks.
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
                // The marker is removed from the caller's header map before post attaches that map
                // to the posting, so the request is carried only by posting.shortcut and is not
                // sent as a header.
                amnetPost.header.remove(KEY_SHORTCUT);
                return;
            }
            // When Bifrost is not in use, posting.shortcut keeps whatever value it already had,
            // and neither configured list is consulted.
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

            // With no API name, or an empty one, no list lookup is made and shortcut keeps its
            // prior value.
            if (TextUtils.isEmpty(api)) {
                return;
            }

            // The first list decides on its own when it matches. For example, an API that is only
            // in the V2 list gives false here and then true on the next check. An API in neither
            // list ends with shortcut false, which overwrites any earlier value.
            posting.shortcut = TransportStrategy.isApiInList(api, TransportConfigureManager.getInstance().getStringValue(AmnetConfigureItem.BIFROST_SHORTLINK_RPCLIST));

            if (!posting.shortcut) {
                posting.shortcut = TransportStrategy.isApiInList(api, TransportConfigureManager.getInstance().getStringValue(AmnetConfigureItem.BIFROST_SHORTLINK_RPCLIST_V2));
            }

            // Only a positive decision is logged; a false result leaves no trace in the log.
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
            // As in applyTraceId, any Throwable is logged and swallowed, so post continues even
            // when a configuration read fails.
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

    /**
     * Passes a multiplex request from the post's params on to the posting. A null post, a null
     * posting or a null params map makes the call a no-op.
     */
    private static void copyMultiplexParam(AmnetPost amnetPost, Transport.Posting posting) {
        if (amnetPost == null || posting == null) {
            return;
        }
        Map<String, String> params = amnetPost.params;
        if (params == null) {
            return;
        }
        // Parameter key, assembled at runtime
        char[] keyChars = new char[3];
        keyChars[1] = (char) (0xffffd106 ^ 0xffffd174);
        keyChars[0] = (char) (keyChars[1] ^ 7);
        keyChars[2] = (char) (keyChars[0] ^ 0x19);
        String keyMultiplex = new String(keyChars).intern();
        String flagMultiplex = params.get(keyMultiplex);
        // A non-empty value under the key turns multiplex on. An empty or absent value leaves
        // posting.multiplex as post copied it from AmnetPost.multiplex.
        if (!TextUtils.isEmpty(flagMultiplex)) {
            posting.multiplex = true;
            // When called from post, posting.params refers to the same map object as
            // amnetPost.params, because post assigned the reference. This put therefore writes
            // into the caller's map.
            posting.params.put(keyMultiplex, flagMultiplex);
            // flagMultiplex is already a String, so String.valueOf gives its text unchanged. The
            // log line is the fixed prefix followed by that value.
            String flagText = String.valueOf(flagMultiplex);
            // Log message prefix, assembled at runtime
            char[] messageChars = new char[32];
            messageChars[14] = (char) (0x4382 ^ 0x43ed);
            messageChars[2] = (char) (messageChars[14] ^ 0xa);
            messageChars[20] = (char) (messageChars[14] ^ 0x32);
            messageChars[29] = (char) (messageChars[14] ^ 0x4f);
            messageChars[8] = (char) (messageChars[14] ^ 0x3a);
            messageChars[1] = (char) (messageChars[2] ^ 0x16);
            messageChars[17] = (char) (messageChars[29] ^ 0x49);
            messageChars[19] = (char) (messageChars[2] ^ 2);
            messageChars[13] = (char) (messageChars[17] ^ 0x39);
            messageChars[18] = (char) (messageChars[19] ^ 9);
            messageChars[15] = (char) (messageChars[8] ^ 0x26);
            messageChars[30] = (char) (messageChars[8] ^ 0x68);
            messageChars[27] = (char) (messageChars[17] ^ 0x1b);
            messageChars[24] = (char) (messageChars[13] ^ 0x23);
            messageChars[5] = (char) (messageChars[15] ^ 0x1c);
            messageChars[28] = (char) (messageChars[27] ^ 0x1e);
            messageChars[16] = (char) (messageChars[30] ^ 0x49);
            messageChars[21] = (char) (messageChars[24] ^ 0x53);
            messageChars[23] = (char) (messageChars[19] ^ 8);
            messageChars[9] = (char) (messageChars[2] ^ 0x17);
            messageChars[31] = (char) (messageChars[19] ^ 0x47);
            messageChars[11] = (char) (messageChars[23] ^ 0x3b);
            messageChars[3] = (char) (messageChars[29] ^ 0x54);
            messageChars[7] = (char) (messageChars[27] ^ 6);
            messageChars[10] = (char) (messageChars[2] ^ 9);
            messageChars[0] = (char) (messageChars[1] ^ 0x28);
            messageChars[4] = (char) (messageChars[27] ^ 0x22);
            messageChars[12] = (char) (messageChars[24] ^ 0x1c);
            messageChars[25] = (char) (messageChars[8] ^ 0x21);
            messageChars[26] = (char) (messageChars[3] ^ 0x21);
            messageChars[22] = (char) (messageChars[20] ^ 0x2d);
            messageChars[6] = (char) (messageChars[17] ^ 0x1a);
            String message = new String(messageChars).intern().concat(flagText);
            // Log tag, assembled at runtime
            char[] tagChars = new char[21];
            tagChars[19] = (char) (0xfffff092 ^ 0xfffff0f7);
            tagChars[3] = (char) (tagChars[19] ^ 0);
            tagChars[17] = (char) (tagChars[3] ^ 4);
            tagChars[0] = (char) (tagChars[17] ^ 0x20);
            tagChars[18] = (char) (tagChars[19] ^ 2);
            tagChars[12] = (char) (tagChars[19] ^ 0xa);
            tagChars[10] = (char) (tagChars[12] ^ 0x1b);
            tagChars[2] = (char) (tagChars[12] ^ 1);
            tagChars[15] = (char) (tagChars[19] ^ 4);
            tagChars[5] = (char) (tagChars[10] ^ 0x3b);
            tagChars[20] = (char) (tagChars[17] ^ 0x13);
            tagChars[1] = (char) (tagChars[2] ^ 3);
            tagChars[13] = (char) (tagChars[0] ^ 0x2f);
            tagChars[11] = (char) (tagChars[5] ^ 0x26);
            tagChars[4] = (char) (tagChars[19] ^ 0x11);
            tagChars[9] = (char) (tagChars[20] ^ 0x13);
            tagChars[6] = (char) (tagChars[2] ^ 0x1e);
            tagChars[14] = (char) (tagChars[10] ^ 0x39);
            tagChars[8] = (char) (tagChars[1] ^ 0x1f);
            tagChars[7] = (char) (tagChars[11] ^ 0xc);
            tagChars[16] = (char) (tagChars[1] ^ 3);
            LogCatUtil.info(new String(tagChars).intern(), message);
        }
    }
    private long timestamp = -1L;

    //获取本地ip栈信息
    public int getLocalIPStack() {
        // Returns the IP-stack value from Bifrost only when the manager is activated, and from the
        // platform API in every other case. The tag is built first because both the not-activated
        // branch and the catch log with it.
        char[] cs = new char[21];
        cs[15] = (char) (0xffff8dc0 ^ 0xffff8da1);
        cs[3] = (char) (cs[15] ^ 4);
        cs[17] = (char) (cs[3] ^ 4);
        cs[18] = (char) (cs[15] ^ 6);
        cs[20] = (char) (cs[3] ^ 0x17);
        cs[16] = (char) (cs[20] ^ 0x1c);
        cs[7] = (char) (cs[18] ^ 2);
        cs[14] = (char) (cs[16] ^ 0x23);
        cs[4] = (char) (cs[17] ^ 0x15);
        cs[10] = (char) (cs[20] ^ 6);
        cs[11] = (char) (cs[20] ^ 0x1b);
        cs[0] = (char) (cs[16] ^ 0x2f);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[12] = (char) (cs[7] ^ 0xa);
        cs[5] = (char) (cs[20] ^ 0x3d);
        cs[9] = (char) (cs[5] ^ 0x2e);
        cs[1] = (char) (cs[17] ^ 0xc);
        cs[2] = (char) (cs[5] ^ 0x21);
        cs[19] = (char) (cs[11] ^ 0xc);
        cs[13] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[16] ^ 0x1e);
        String tag = new String(cs).intern();
        try {
            // Before activation the native side is not queried. The reason is logged and the
            // API-based detection answers instead.
            if (!isActivated()) {
                char[] cs1 = new char[33];
                cs1[22] = (char) (0xffff94d4 ^ 0xffff94f4);
                cs1[7] = (char) (cs1[22] ^ 0x41);
                cs1[14] = (char) (cs1[22] ^ 0x4c);
                cs1[17] = (char) (cs1[7] ^ 0x4d);
                cs1[26] = (char) (cs1[14] ^ 0x18);
                cs1[32] = (char) (cs1[7] ^ 0x28);
                cs1[31] = (char) (cs1[14] ^ 0x3c);
                cs1[15] = (char) (cs1[32] ^ 0x3a);
                cs1[19] = (char) (cs1[31] ^ 0x25);
                cs1[20] = (char) (cs1[22] ^ 0x53);
                cs1[6] = (char) (cs1[20] ^ 5);
                cs1[27] = (char) (cs1[19] ^ 0x10);
                cs1[0] = (char) (cs1[22] ^ 0x49);
                cs1[13] = (char) (cs1[0] ^ 8);
                cs1[24] = (char) (cs1[26] ^ 0xd);
                cs1[12] = (char) (cs1[20] ^ 0x15);
                cs1[25] = (char) (cs1[7] ^ 0x12);
                cs1[11] = (char) (cs1[19] ^ 0x55);
                cs1[4] = (char) (cs1[0] ^ 0x1d);
                cs1[8] = (char) (cs1[22] ^ 0x54);
                cs1[2] = (char) (cs1[7] ^ 0x20);
                cs1[16] = (char) (cs1[20] ^ 0x16);
                cs1[3] = (char) (cs1[22] ^ 0x43);
                cs1[10] = (char) (cs1[26] ^ 0x10);
                cs1[28] = (char) (cs1[6] ^ 0x1b);
                cs1[29] = (char) (cs1[15] ^ 0x53);
                cs1[23] = (char) (cs1[19] ^ 6);
                cs1[30] = (char) (cs1[22] ^ 0x61);
                cs1[5] = (char) (cs1[16] ^ 0xc);
                cs1[9] = (char) (cs1[14] ^ 9);
                cs1[21] = (char) (cs1[23] ^ 0x16);
                cs1[18] = (char) (cs1[11] ^ 0);
                cs1[1] = (char) (cs1[25] ^ 0);
                LogCatUtil.info(tag, new String(cs1).intern());
                return IPv6Utils.getLocalIPStackByAPI();
            }
            // Only an activated manager asks Bifrost directly, and the value is returned
            // unchanged.
            return Bifrost.getLocalIPStack();
        } catch (Throwable e) {
            char[] cs1 = new char[19];
            cs1[12] = (char) (0x57b6 ^ 0x57d7);
            cs1[15] = (char) (cs1[12] ^ 0x41);
            cs1[18] = (char) (cs1[15] ^ 0x1d);
            cs1[2] = (char) (cs1[15] ^ 0x54);
            cs1[4] = (char) (cs1[12] ^ 0xe);
            cs1[10] = (char) (cs1[12] ^ 0x32);
            cs1[11] = (char) (cs1[15] ^ 0x54);
            cs1[1] = (char) (cs1[12] ^ 4);
            cs1[3] = (char) (cs1[18] ^ 0x71);
            cs1[13] = (char) (cs1[11] ^ 0x17);
            cs1[0] = (char) (cs1[1] ^ 2);
            cs1[7] = (char) (cs1[3] ^ 0x20);
            cs1[5] = (char) (cs1[3] ^ 0x2f);
            cs1[9] = (char) (cs1[15] ^ 0x70);
            cs1[16] = (char) (cs1[5] ^ 6);
            cs1[17] = (char) (cs1[15] ^ 0x58);
            cs1[8] = (char) (cs1[5] ^ 0x2a);
            cs1[14] = (char) (cs1[16] ^ 0xe);
            cs1[6] = (char) (cs1[17] ^ 0x19);
            String message = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(message).append(e.toString()).toString());
            // Any failure of the Bifrost call, including an unchecked error, is logged and
            // answered by the same API-based fallback as the not-activated case. A failure inside
            // Bifrost therefore never reaches the caller as an exception.
            return IPv6Utils.getLocalIPStackByAPI();
        }
    }

    /**
     * Returns the live pendingIds set, not a copy. Ids that applyTraceId adds show up in it, and
     * any removal the caller makes changes the manager's own record.
     */
    public Set<Long> getRpcidSet() {
        return pendingIds;
    }

    /**
     * True only while state equals ACTIVATED_STATE, that is, from a successful activateAmnet
     * callback until a successful shutdownAmnet callback.
     */
    public boolean isActivated() {
        return state == ACTIVATED_STATE;
    }

    /**
     * Fills a throwaway Activating with the process state and requires master, ground and screen
     * to be true together. For example, master and ground true with screen false gives false.
     */
    protected boolean isInForegound() {
        Transport.Activating activating = new Transport.Activating();
        AmnetOpetationHelper.getInstance().setWalletProcState(activating);
        return activating.master && activating.ground && activating.screen;
    }

    /**
     * 通过 checking 检查网络权限状态
     */
    public final boolean isNetworkPermissionDenied() {
        // The activation flag is read once, before the tag is built, so a state change during the
        // rest of the method does not change the branch taken.
        final boolean activated = isActivated();
        char[] cs = new char[21];
        cs[6] = (char) (0xffff8e7c ^ 0xffff8e0c);
        cs[12] = (char) (cs[6] ^ 0x1f);
        cs[17] = (char) (cs[12] ^ 0xe);
        cs[19] = (char) (cs[6] ^ 0x15);
        cs[7] = (char) (cs[17] ^ 4);
        cs[2] = (char) (cs[17] ^ 0xf);
        cs[11] = (char) (cs[6] ^ 0x19);
        cs[16] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[7] ^ 0x24);
        cs[15] = (char) (cs[0] ^ 0x20);
        cs[14] = (char) (cs[0] ^ 0xc);
        cs[3] = (char) (cs[19] ^ 0);
        cs[5] = (char) (cs[14] ^ 2);
        cs[20] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[16] ^ 0x1a);
        cs[13] = (char) (cs[7] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x1b);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[10] ^ 0x13);
        final String tag = new String(cs).intern();
        // When not activated, no check is sent and the method answers false, meaning not denied.
        if (!activated) {
            char[] cs1 = new char[43];
            cs1[25] = (char) (0xffffb931 ^ 0xffffb91f);
            cs1[1] = (char) (cs1[25] ^ 0x5d);
            cs1[20] = (char) (cs1[25] ^ 0x4b);
            cs1[28] = (char) (cs1[25] ^ 0x43);
            cs1[15] = (char) (cs1[28] ^ 0x1e);
            cs1[31] = (char) (cs1[1] ^ 7);
            cs1[9] = (char) (cs1[15] ^ 0x23);
            cs1[19] = (char) (cs1[1] ^ 0x37);
            cs1[42] = (char) (cs1[20] ^ 0);
            cs1[26] = (char) (cs1[9] ^ 0x70);
            cs1[27] = (char) (cs1[19] ^ 0x25);
            cs1[4] = (char) (cs1[19] ^ 0x30);
            cs1[23] = (char) (cs1[4] ^ 0x11);
            cs1[40] = (char) (cs1[31] ^ 0x1d);
            cs1[10] = (char) (cs1[23] ^ 0);
            cs1[22] = (char) (cs1[1] ^ 0x1a);
            cs1[39] = (char) (cs1[25] ^ 0x5a);
            cs1[11] = (char) (cs1[4] ^ 6);
            cs1[17] = (char) (cs1[20] ^ 0xa);
            cs1[24] = (char) (cs1[17] ^ 0xb);
            cs1[6] = (char) (cs1[20] ^ 0xa);
            cs1[29] = (char) (cs1[10] ^ 0xb);
            cs1[34] = (char) (cs1[29] ^ 1);
            cs1[14] = (char) (cs1[20] ^ 0x16);
            cs1[3] = (char) (cs1[29] ^ 0xb);
            cs1[13] = (char) (cs1[6] ^ 6);
            cs1[30] = (char) (cs1[6] ^ 0xa);
            cs1[35] = (char) (cs1[24] ^ 0x10);
            cs1[12] = (char) (cs1[35] ^ 0x19);
            cs1[41] = (char) (cs1[31] ^ 2);
            cs1[33] = (char) (cs1[41] ^ 0x18);
            cs1[16] = (char) (cs1[34] ^ 6);
            cs1[5] = (char) (cs1[28] ^ 0x1a);
            cs1[38] = (char) (cs1[33] ^ 0xd);
            cs1[2] = (char) (cs1[15] ^ 0x3d);
            cs1[7] = (char) (cs1[22] ^ 0x1b);
            cs1[0] = (char) (cs1[24] ^ 0xd);
            cs1[21] = (char) (cs1[6] ^ 1);
            cs1[37] = (char) (cs1[20] ^ 4);
            cs1[36] = (char) (cs1[33] ^ 0x4e);
            cs1[32] = (char) (cs1[41] ^ 0x56);
            cs1[8] = (char) (cs1[6] ^ 4);
            cs1[18] = (char) (cs1[41] ^ 0x18);
            LogCatUtil.info(tag, new String(cs1).intern());
            return false;
        }
        final Transport.Checking checking = new Transport.Checking();
        // type 1 selects the check to run. result starts at 0, so if nothing changes it before it
        // is read, the method reports not denied.
        checking.type = 1;
        checking.result = 0;
        // The latch turns the asynchronous check into a bounded wait; the callback counts it down
        // once.
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            getAmnetTransport().check(checking, new Transport.Result() {
                @Override
                public void notify(boolean ok) {
                    char[] cs2 = new char[11];
                    cs2[2] = (char) (0xffffc965 ^ 0xffffc900);
                    cs2[1] = (char) (cs2[2] ^ 0xd);
                    cs2[5] = (char) (cs2[1] ^ 0x48);
                    cs2[7] = (char) (cs2[2] ^ 0x1c);
                    cs2[0] = (char) (cs2[5] ^ 0x43);
                    cs2[3] = (char) (cs2[1] ^ 0xb);
                    cs2[6] = (char) (cs2[7] ^ 0xd);
                    cs2[4] = (char) (cs2[3] ^ 8);
                    cs2[9] = (char) (cs2[1] ^ 0xd);
                    cs2[10] = (char) (cs2[9] ^ 0x58);
                    cs2[8] = (char) (cs2[3] ^ 0x13);
                    String prefix = new String(cs2).intern();
                    // checking.type and checking.result are read inside the callback, so the log
                    // shows the result as it stands when the callback runs.
                    StringBuilder builder = new StringBuilder(prefix).append(checking.type);
                    char[] cs3 = new char[8];
                    cs3[0] = (char) (0x1121 ^ 0x110d);
                    cs3[7] = (char) (cs3[0] ^ 0x11);
                    cs3[3] = (char) (cs3[7] ^ 0x4e);
                    cs3[6] = (char) (cs3[0] ^ 0x58);
                    cs3[2] = (char) (cs3[3] ^ 0x16);
                    cs3[5] = (char) (cs3[6] ^ 0x18);
                    cs3[4] = (char) (cs3[6] ^ 1);
                    cs3[1] = (char) (cs3[2] ^ 0x17);
                    String message = builder.append(new String(cs3).intern()).append(checking.result).toString();
                    char[] cs4 = new char[21];
                    cs4[16] = (char) (0xffffada2 ^ 0xffffadcc);
                    cs4[11] = (char) (cs4[16] ^ 7);
                    cs4[3] = (char) (cs4[16] ^ 0xb);
                    cs4[20] = (char) (cs4[3] ^ 0x17);
                    cs4[9] = (char) (cs4[16] ^ 0xf);
                    cs4[12] = (char) (cs4[3] ^ 0xa);
                    cs4[5] = (char) (cs4[16] ^ 0x21);
                    cs4[6] = (char) (cs4[11] ^ 0x19);
                    cs4[0] = (char) (cs4[9] ^ 0x20);
                    cs4[10] = (char) (cs4[20] ^ 6);
                    cs4[19] = (char) (cs4[6] ^ 0x15);
                    cs4[15] = (char) (cs4[20] ^ 0x13);
                    cs4[7] = (char) (cs4[15] ^ 4);
                    cs4[13] = (char) (cs4[19] ^ 0xb);
                    cs4[18] = (char) (cs4[3] ^ 2);
                    cs4[14] = (char) (cs4[19] ^ 0x28);
                    cs4[8] = (char) (cs4[18] ^ 0x15);
                    cs4[2] = (char) (cs4[5] ^ 0x21);
                    cs4[4] = (char) (cs4[12] ^ 0x1b);
                    cs4[17] = (char) (cs4[13] ^ 0xf);
                    cs4[1] = (char) (cs4[6] ^ 0x1d);
                    LogCatUtil.debug(new String(cs4).intern(), message);
                    // Counting down releases the waiting thread. The boolean ok passed to notify
                    // plays no part in the answer, which comes only from checking.result.
                    latch.countDown();
                }
            });
            // await returns after at most one second whether or not the callback has arrived, and
            // its boolean return value is not checked. A callback that arrives later still runs,
            // but by then the method may already have read checking.result.
            latch.await(1L, TimeUnit.SECONDS);
            char[] cs1 = new char[14];
            cs1[8] = (char) (0xfffffe5e ^ 0xfffffe36);
            cs1[9] = (char) (cs1[8] ^ 0xd);
            cs1[12] = (char) (cs1[9] ^ 0x4b);
            cs1[1] = (char) (cs1[8] ^ 1);
            cs1[7] = (char) (cs1[8] ^ 0xb);
            cs1[13] = (char) (cs1[9] ^ 0x45);
            cs1[3] = (char) (cs1[9] ^ 0xc);
            cs1[5] = (char) (cs1[8] ^ 0);
            cs1[6] = (char) (cs1[3] ^ 0x49);
            cs1[2] = (char) (cs1[3] ^ 7);
            cs1[0] = (char) (cs1[9] ^ 3);
            cs1[10] = (char) (cs1[8] ^ 0xb);
            cs1[11] = (char) (cs1[9] ^ 0xe);
            cs1[4] = (char) (cs1[5] ^ 0x1b);
            LogCatUtil.debug(tag, new String(cs1).intern());
        } catch (Throwable e) {
            char[] cs1 = new char[30];
            cs1[20] = (char) (0xffffa3fc ^ 0xffffa399);
            cs1[16] = (char) (cs1[20] ^ 0xc);
            cs1[28] = (char) (cs1[20] ^ 0x58);
            cs1[9] = (char) (cs1[20] ^ 0x35);
            cs1[6] = (char) (cs1[16] ^ 6);
            cs1[17] = (char) (cs1[16] ^ 6);
            cs1[15] = (char) (cs1[20] ^ 0x16);
            cs1[11] = (char) (cs1[17] ^ 0x1d);
            cs1[13] = (char) (cs1[16] ^ 0);
            cs1[7] = (char) (cs1[17] ^ 0x1d);
            cs1[21] = (char) (cs1[20] ^ 0xb);
            cs1[22] = (char) (cs1[15] ^ 0x1a);
            cs1[25] = (char) (cs1[7] ^ 0x52);
            cs1[24] = (char) (cs1[28] ^ 0x59);
            cs1[3] = (char) (cs1[22] ^ 0xc);
            cs1[14] = (char) (cs1[11] ^ 1);
            cs1[23] = (char) (cs1[25] ^ 0x45);
            cs1[4] = (char) (cs1[28] ^ 0x49);
            cs1[27] = (char) (cs1[25] ^ 0x58);
            cs1[0] = (char) (cs1[20] ^ 0xc);
            cs1[5] = (char) (cs1[17] ^ 0x18);
            cs1[10] = (char) (cs1[25] ^ 0x45);
            cs1[29] = (char) (cs1[20] ^ 0x45);
            cs1[19] = (char) (cs1[13] ^ 0x2d);
            cs1[18] = (char) (cs1[19] ^ 0x2a);
            cs1[2] = (char) (cs1[3] ^ 0x2b);
            cs1[26] = (char) (cs1[7] ^ 0x17);
            cs1[8] = (char) (cs1[10] ^ 0xe);
            cs1[12] = (char) (cs1[14] ^ 0x1e);
            cs1[1] = (char) (cs1[28] ^ 0x4e);
            String message = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(message).append(e.toString()).toString());
        }
        // Any positive result means denied; 0 and negative values mean not denied. For example,
        // result 1 gives true, and result 0 or -1 gives false.
        boolean act_result = (checking.result > 0);
        return act_result;
    }

    /**
     * Sends one AmnetPost through the transport. The steps run in this order: the urgent-connect
     * check, a field-by-field copy into a new Posting, the header and param helpers for
     * streamingType 0, and then attaching the header map. Non-streaming posts are tracked in
     * idMapping and passed to scheduleRetry when they fail; streaming posts are sent without
     * tracking. A transport call that throws is rethrown as AmnetException.
     */
    public final void post(AmnetPost postMessage) {
    	char[] cs = new char[21];
    	cs[16] = (char) (0xffffa90e ^ 0xffffa960);
    	cs[1] = (char) (cs[16] ^ 3);
    	cs[15] = (char) (cs[1] ^ 0xc);
    	cs[5] = (char) (cs[16] ^ 0x21);
    	cs[19] = (char) (cs[16] ^ 0xb);
    	cs[3] = (char) (cs[16] ^ 0xb);
    	cs[12] = (char) (cs[15] ^ 0xe);
    	cs[18] = (char) (cs[15] ^ 6);
    	cs[0] = (char) (cs[5] ^ 0xe);
    	cs[8] = (char) (cs[12] ^ 0x1d);
    	cs[9] = (char) (cs[5] ^ 0x2e);
    	cs[7] = (char) (cs[9] ^ 4);
    	cs[10] = (char) (cs[8] ^ 6);
    	cs[11] = (char) (cs[3] ^ 0xc);
    	cs[6] = (char) (cs[12] ^ 0x1f);
    	cs[17] = (char) (cs[9] ^ 0);
    	cs[2] = (char) (cs[0] ^ 0x2f);
    	cs[4] = (char) (cs[6] ^ 4);
    	cs[13] = (char) (cs[5] ^ 0x21);
    	cs[14] = (char) (cs[16] ^ 0x23);
    	cs[20] = (char) (cs[19] ^ 0x17);
    	String TAG = new String(cs).intern();
    	// Runs before the posting is built. When the urgent-connect switch is on, the long link is
    	// asked to connect before this post is queued. Errors in that check are swallowed and
    	// never stop the post.
    	checkBifrostUrgentConnect(postMessage);
    	Transport.Posting postData = new Transport.Posting();
		postData.body = postMessage.body;
		postData.channel = postMessage.channel;
		// Every posting carries id 1, the same value activateLink gives activating.id. The
		// identity of each request is receipt, copied from reqSeqId.
		postData.id = 1L;
		postData.receipt = postMessage.reqSeqId;
		postData.secret = postMessage.secret;
		postData.important = postMessage.important;
		// The flag is inverted: a post marked toBizSys gets nearing false, and a post not marked
		// toBizSys gets nearing true.
		postData.nearing = !postMessage.toBizSys;
		postData.stamp = postMessage.ts;
		// The params map is shared by reference, not copied, so the helpers below change the
		// caller's AmnetPost.params as well.
		postData.params = postMessage.params;
		postData.multiplex = postMessage.multiplex;
		postData.isUrgent = postMessage.isUrgent;
		postData.streamingType = postMessage.streamingType;
		postData.streamingState = postMessage.streamingState;
		// Only streamingType exactly 0 runs the helpers. A negative type skips them but still
		// takes the tracked branch below, because that branch tests streamingType > 0. For
		// example, type -1 is sent with idMapping tracking and retry, but without trace id,
		// shortcut, multiplex or downgrade handling.
		if(postData.streamingType==0){
			handlePosting(postMessage, postData);
		}
		// The header is attached after the helpers, so entries they removed, such as the channel-1
		// trace id and the shortcut marker, are not sent. If this line ran before the helpers, the
		// posting would still share the same map object, but reading this order is what keeps the
		// removal ahead of the send.
		postData.header = postMessage.header;
		if(!(postData.streamingType>0)){
			try{
				// The entry is written before the send. A callback that arrives at once therefore
				// finds an entry to remove; writing it after the call could leave an entry for a
				// post that already has its result.
				idMapping.put(postData.receipt, SystemClock.uptimeMillis());
				getAmnetTransport().post(postData, new Transport.Result() {
					@Override
					public void notify(boolean result) {
						// Removed first in every callback, on success and on failure, so idMapping
						// holds only posts that are still waiting.
						idMapping.remove(postData.receipt);
						char[] cs2 = new char[13];
						cs2[9] = (char) (0xffffd36b ^ 0xffffd307);
						cs2[11] = (char) (cs2[9] ^ 0x51);
						cs2[8] = (char) (cs2[11] ^ 0x48);
						cs2[0] = (char) (cs2[8] ^ 5);
						cs2[1] = (char) (cs2[8] ^ 0x1a);
						cs2[3] = (char) (cs2[0] ^ 4);
						cs2[4] = (char) (cs2[8] ^ 0x55);
						cs2[2] = (char) (cs2[9] ^ 0x1f);
						cs2[10] = (char) (cs2[1] ^ 0x1b);
						cs2[5] = (char) (cs2[11] ^ 0x4f);
						cs2[6] = (char) (cs2[11] ^ 0x58);
						cs2[7] = (char) (cs2[0] ^ 3);
						cs2[12] = (char) (cs2[5] ^ 0x29);
						char[] cs3 = new char[11];
						cs3[4] = (char) (0x5b58 ^ 0x5b39);
						cs3[5] = (char) (cs3[4] ^ 0xf);
						cs3[9] = (char) (cs3[5] ^ 0x53);
						cs3[3] = (char) (cs3[9] ^ 0x55);
						cs3[2] = (char) (cs3[9] ^ 0x5e);
						cs3[7] = (char) (cs3[3] ^ 0xd);
						cs3[10] = (char) (cs3[3] ^ 0x33);
						cs3[1] = (char) (cs3[2] ^ 0x43);
						cs3[0] = (char) (cs3[1] ^ 0x7d);
						cs3[8] = (char) (cs3[10] ^ 0x37);
						cs3[6] = (char) (cs3[2] ^ 0xd);
						char[] cs4 = new char[11];
						cs4[8] = (char) (0xffffb636 ^ 0xffffb642);
						cs4[0] = (char) (cs4[8] ^ 0x29);
						cs4[4] = (char) (cs4[8] ^ 0x17);
						cs4[2] = (char) (cs4[0] ^ 0x2f);
						cs4[7] = (char) (cs4[0] ^ 0x2d);
						cs4[6] = (char) (cs4[2] ^ 0x1b);
						cs4[9] = (char) (cs4[0] ^ 0x60);
						cs4[3] = (char) (cs4[6] ^ 0xc);
						cs4[10] = (char) (cs4[9] ^ 0x66);
						cs4[5] = (char) (cs4[0] ^ 0x38);
						cs4[1] = (char) (cs4[10] ^ 0x7b);
						char[] cs5 = new char[13];
						cs5[10] = (char) (0x5f3d ^ 0x5f49);
						cs5[11] = (char) (cs5[10] ^ 0x49);
						cs5[8] = (char) (cs5[11] ^ 0x5c);
						cs5[12] = (char) (cs5[10] ^ 0x2f);
						cs5[0] = (char) (cs5[10] ^ 0x29);
						cs5[6] = (char) (cs5[10] ^ 6);
						cs5[4] = (char) (cs5[12] ^ 0x2b);
						cs5[3] = (char) (cs5[10] ^ 0x19);
						cs5[2] = (char) (cs5[4] ^ 0x19);
						cs5[9] = (char) (cs5[11] ^ 0x53);
						cs5[5] = (char) (cs5[12] ^ 0x34);
						cs5[1] = (char) (cs5[3] ^ 0x4d);
						cs5[7] = (char) (cs5[3] ^ 0x19);
						char[] cs6 = {(char) (0xffffeef6 ^ 0xffffeeab)};
						// The log line joins the fixed text pieces with result, channel, receipt
						// and important, all read from the posting's copies.
						String message = new String(cs2).intern() + result + new String(cs3).intern() + postData.channel
								+ new String(cs4).intern() + postData.receipt + new String(cs5).intern() + postData.important
								+ new String(cs6).intern();
						char[] cs7 = new char[21];
						cs7[16] = (char) (0xfffffc1f ^ 0xfffffc71);
						cs7[7] = (char) (cs7[16] ^ 0xb);
						cs7[1] = (char) (cs7[7] ^ 8);
						cs7[8] = (char) (cs7[16] ^ 0x1c);
						cs7[12] = (char) (cs7[8] ^ 0x1d);
						cs7[0] = (char) (cs7[1] ^ 0x2c);
						cs7[19] = (char) (cs7[16] ^ 0xb);
						cs7[15] = (char) (cs7[8] ^ 0x13);
						cs7[4] = (char) (cs7[12] ^ 0x1b);
						cs7[13] = (char) (cs7[19] ^ 0xb);
						cs7[3] = (char) (cs7[1] ^ 8);
						cs7[9] = (char) (cs7[7] ^ 4);
						cs7[5] = (char) (cs7[4] ^ 0x3b);
						cs7[11] = (char) (cs7[5] ^ 0x26);
						cs7[18] = (char) (cs7[1] ^ 0xa);
						cs7[6] = (char) (cs7[19] ^ 0x15);
						cs7[10] = (char) (cs7[18] ^ 0x13);
						cs7[17] = (char) (cs7[19] ^ 4);
						cs7[20] = (char) (cs7[7] ^ 0x17);
						cs7[2] = (char) (cs7[11] ^ 7);
						cs7[14] = (char) (cs7[19] ^ 0x28);
						LogCatUtil.debug(new String(cs7).intern(), message);
						// Only a failed result leads to scheduleRetry, with a count of 1. A
						// successful result ends after logging.
						if (!result) {
						    scheduleRetry(postData, 1);
						}
					}
				});
				char[] cs1 = new char[20];
				cs1[17] = (char) (0xffffa4bf ^ 0xffffa4cf);
				cs1[10] = (char) (cs1[17] ^ 4);
				cs1[16] = (char) (cs1[17] ^ 0x19);
				cs1[13] = (char) (cs1[17] ^ 0x15);
				cs1[1] = (char) (cs1[10] ^ 0x1d);
				cs1[15] = (char) (cs1[1] ^ 0xc);
				cs1[14] = (char) (cs1[17] ^ 0x13);
				cs1[19] = (char) (cs1[10] ^ 0x49);
				cs1[12] = (char) (cs1[1] ^ 0x1b);
				cs1[9] = (char) (cs1[15] ^ 0x16);
				cs1[6] = (char) (cs1[14] ^ 0x43);
				cs1[11] = (char) (cs1[10] ^ 0x5a);
				cs1[4] = (char) (cs1[13] ^ 0x16);
				cs1[2] = (char) (cs1[12] ^ 0x1c);
				cs1[18] = (char) (cs1[1] ^ 0x1d);
				cs1[8] = (char) (cs1[14] ^ 0xc);
				cs1[0] = (char) (cs1[14] ^ 5);
				cs1[5] = (char) (cs1[13] ^ 0xd);
				cs1[7] = (char) (cs1[14] ^ 0x13);
				cs1[3] = (char) (cs1[13] ^ 0xc);
				// Logged once the transport call has returned. That may be before or after its
				// callback has run.
				LogCatUtil.debug(TAG, new String(cs1).intern() + postData.receipt);
			}catch(Throwable t){
				char[] cs1 = new char[10];
				cs1[8] = (char) (0xffffb665 ^ 0xffffb60a);
				cs1[0] = (char) (cs1[8] ^ 0x1f);
				cs1[2] = (char) (cs1[8] ^ 0x1c);
				cs1[3] = (char) (cs1[8] ^ 0x1b);
				cs1[6] = (char) (cs1[0] ^ 2);
				cs1[7] = (char) (cs1[3] ^ 6);
				cs1[4] = (char) (cs1[3] ^ 0x54);
				cs1[9] = (char) (cs1[6] ^ 0);
				cs1[5] = (char) (cs1[4] ^ 0x45);
				cs1[1] = (char) (cs1[8] ^ 0);
				String errorMessage = new String(cs1).intern();
				LogCatUtil.error(TAG, errorMessage, t);
				// The error is logged and then rethrown wrapped, so callers of post and of
				// postWithResult see an AmnetException with the original cause.
				throw new AmnetException(errorMessage, t);
			}
		}else{
			try{
				// Streaming postings bypass idMapping and have no retry. The callback only logs
				// the result, the receipt, the header size and the body length.
				getAmnetTransport().post(postData, new Transport.Result() {
					@Override
					public void notify(boolean result) {
						char[] cs2 = new char[23];
						cs2[1] = (char) (0x6017 ^ 0x6063);
						cs2[16] = (char) (cs2[1] ^ 0x11);
						cs2[13] = (char) (cs2[1] ^ 0);
						cs2[12] = (char) (cs2[1] ^ 7);
						cs2[11] = (char) (cs2[13] ^ 0x1b);
						cs2[22] = (char) (cs2[16] ^ 0x3e);
						cs2[4] = (char) (cs2[12] ^ 0x12);
						cs2[20] = (char) (cs2[4] ^ 0x15);
						cs2[0] = (char) (cs2[12] ^ 0);
						cs2[5] = (char) (cs2[0] ^ 0x1e);
						cs2[14] = (char) (cs2[5] ^ 0x4d);
						cs2[21] = (char) (cs2[4] ^ 0x5c);
						cs2[17] = (char) (cs2[14] ^ 0x53);
						cs2[15] = (char) (cs2[13] ^ 6);
						cs2[7] = (char) (cs2[0] ^ 0x1d);
						cs2[9] = (char) (cs2[4] ^ 0x41);
						cs2[8] = (char) (cs2[9] ^ 0x47);
						cs2[2] = (char) (cs2[12] ^ 1);
						cs2[3] = (char) (cs2[20] ^ 0x11);
						cs2[18] = (char) (cs2[21] ^ 0x48);
						cs2[19] = (char) (cs2[12] ^ 0x1f);
						cs2[10] = (char) (cs2[14] ^ 0x50);
						cs2[6] = (char) (cs2[9] ^ 0x49);
						char[] cs3 = new char[11];
						cs3[1] = (char) (0xffffb771 ^ 0xffffb751);
						cs3[7] = (char) (cs3[1] ^ 0x50);
						cs3[10] = (char) (cs3[7] ^ 0x2b);
						cs3[4] = (char) (cs3[7] ^ 0x13);
						cs3[3] = (char) (cs3[10] ^ 0x3e);
						cs3[9] = (char) (cs3[1] ^ 0x1d);
						cs3[6] = (char) (cs3[1] ^ 0x49);
						cs3[5] = (char) (cs3[10] ^ 0x3e);
						cs3[8] = (char) (cs3[7] ^ 4);
						cs3[2] = (char) (cs3[5] ^ 0x17);
						cs3[0] = (char) (cs3[4] ^ 0x3e);
						char[] cs4 = new char[10];
						cs4[0] = (char) (0x357b ^ 0x3526);
						cs4[7] = (char) (cs4[0] ^ 0x2f);
						cs4[6] = (char) (cs4[0] ^ 0x38);
						cs4[5] = (char) (cs4[0] ^ 0x39);
						cs4[2] = (char) (cs4[7] ^ 0x1a);
						cs4[3] = (char) (cs4[5] ^ 1);
						cs4[9] = (char) (cs4[0] ^ 6);
						cs4[1] = (char) (cs4[5] ^ 0x44);
						cs4[8] = (char) (cs4[9] ^ 0x66);
						cs4[4] = (char) (cs4[5] ^ 5);
						char[] cs5 = new char[8];
						cs5[4] = (char) (0x482a ^ 0x484e);
						cs5[2] = (char) (cs5[4] ^ 6);
						cs5[7] = (char) (cs5[4] ^ 0x3f);
						cs5[5] = (char) (cs5[7] ^ 0x22);
						cs5[0] = (char) (cs5[4] ^ 0x39);
						cs5[1] = (char) (cs5[2] ^ 0x42);
						cs5[6] = (char) (cs5[1] ^ 0x1d);
						cs5[3] = (char) (cs5[6] ^ 0x52);
						char[] cs6 = {(char) (0x5816 ^ 0x584b)};
						String message = new String(cs2).intern() + result + new String(cs3).intern() + postData.receipt
								+ new String(cs4).intern() + postData.header.size() + new String(cs5).intern()
								+ postData.body.length + new String(cs6).intern();
						char[] cs7 = new char[21];
						cs7[8] = (char) (0x7a42 ^ 0x7a30);
						cs7[18] = (char) (cs7[8] ^ 0x15);
						cs7[15] = (char) (cs7[18] ^ 6);
						cs7[7] = (char) (cs7[8] ^ 0x17);
						cs7[14] = (char) (cs7[7] ^ 0x28);
						cs7[6] = (char) (cs7[18] ^ 0x17);
						cs7[0] = (char) (cs7[14] ^ 0xc);
						cs7[12] = (char) (cs7[8] ^ 0x1d);
						cs7[17] = (char) (cs7[15] ^ 0);
						cs7[10] = (char) (cs7[0] ^ 0x35);
						cs7[16] = (char) (cs7[18] ^ 9);
						cs7[13] = (char) (cs7[15] ^ 0xf);
						cs7[20] = (char) (cs7[12] ^ 0x1d);
						cs7[11] = (char) (cs7[6] ^ 0x19);
						cs7[2] = (char) (cs7[17] ^ 0xf);
						cs7[19] = (char) (cs7[2] ^ 0xb);
						cs7[3] = (char) (cs7[17] ^ 4);
						cs7[1] = (char) (cs7[11] ^ 4);
						cs7[5] = (char) (cs7[7] ^ 0x2a);
						cs7[4] = (char) (cs7[18] ^ 0x13);
						cs7[9] = (char) (cs7[15] ^ 0);
						LogCatUtil.debug(new String(cs7).intern(), message);
					}
				});
			}catch(Throwable t){
				char[] cs1 = new char[20];
				cs1[2] = (char) (0x26c0 ^ 0x26b2);
				cs1[3] = (char) (cs1[2] ^ 0x17);
				cs1[7] = (char) (cs1[3] ^ 0xb);
				cs1[14] = (char) (cs1[7] ^ 0x4e);
				cs1[11] = (char) (cs1[14] ^ 0x4f);
				cs1[0] = (char) (cs1[14] ^ 0x53);
				cs1[13] = (char) (cs1[0] ^ 7);
				cs1[4] = (char) (cs1[11] ^ 0xe);
				cs1[5] = (char) (cs1[14] ^ 0x4d);
				cs1[8] = (char) (cs1[14] ^ 0x47);
				cs1[12] = (char) (cs1[5] ^ 0x1e);
				cs1[16] = (char) (cs1[11] ^ 0x1d);
				cs1[17] = (char) (cs1[12] ^ 1);
				cs1[18] = (char) (cs1[13] ^ 0x1b);
				cs1[10] = (char) (cs1[14] ^ 0x50);
				cs1[9] = (char) (cs1[18] ^ 0x4f);
				cs1[6] = (char) (cs1[14] ^ 0x49);
				cs1[15] = (char) (cs1[8] ^ 2);
				cs1[1] = (char) (cs1[4] ^ 0x15);
				cs1[19] = (char) (cs1[13] ^ 6);
				// Unlike the tracked branch, a streaming failure is wrapped and thrown without a
				// log line of its own.
				throw new AmnetException(new String(cs1).intern(), t);
			}
		}
	
    }
        
    /**
     * Posts first, so an AmnetException from post propagates and no map is returned. For channel 1
     * the result holds the post's ipcM2p, turned into text with String.valueOf, under one fixed
     * key. Every other channel gets an empty map. ipcM2p is read after post returns, so the map
     * shows the value the post object holds at that moment.
     */
    public final Map<String, String> postWithResult(AmnetPost postMessage) {
		post(postMessage);
		Map<String,String> result = new HashMap<String,String>(1);
		if(postMessage.channel == 1){
			String value = String.valueOf(postMessage.ipcM2p);
			char[] cs = new char[9];
			cs[8] = (char) (0x2254 ^ 0x2265);
			cs[4] = (char) (cs[8] ^ 0x65);
			cs[2] = (char) (cs[8] ^ 0x72);
			cs[3] = (char) (cs[8] ^ 0x6e);
			cs[6] = (char) (cs[4] ^ 0x19);
			cs[0] = (char) (cs[2] ^ 0xa);
			cs[1] = (char) (cs[8] ^ 0x61);
			cs[7] = (char) (cs[0] ^ 0xc);
			cs[5] = (char) (cs[3] ^ 0x16);
			result.put(new String(cs).intern(), value);
		}
		return result;
    }

    /**
     * Has no initializer, so it is 0 by the language default. New managers start with this value
     * and shutdownAmnet restores it; because it differs from ACTIVATED_STATE, isActivated is false
     * in both cases.
     */
    private static byte defaultState;

    /**
     * Brings the link back. When the manager is not activated, it runs a full activateAmnet under
     * the manager's lock and returns. When activated, it builds reconnect parameters and asks the
     * transport to activate again, leaving state unchanged.
     */
    public final void reconnect() {
        char[] tagChars = new char[21];
        tagChars[6] = (char) (0x1cdd ^ 0x1cad);
        tagChars[11] = (char) (tagChars[6] ^ 0x19);
        tagChars[10] = (char) (tagChars[11] ^ 0x1d);
        tagChars[7] = (char) (tagChars[6] ^ 0x15);
        tagChars[14] = (char) (tagChars[10] ^ 0x39);
        tagChars[12] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[14] ^ 0xc);
        tagChars[5] = (char) (tagChars[11] ^ 0x26);
        tagChars[20] = (char) (tagChars[6] ^ 2);
        tagChars[18] = (char) (tagChars[5] ^ 0x28);
        tagChars[16] = (char) (tagChars[14] ^ 0x23);
        tagChars[19] = (char) (tagChars[14] ^ 0x28);
        tagChars[3] = (char) (tagChars[14] ^ 0x28);
        tagChars[9] = (char) (tagChars[12] ^ 0xe);
        tagChars[17] = (char) (tagChars[19] ^ 4);
        tagChars[15] = (char) (tagChars[18] ^ 6);
        tagChars[1] = (char) (tagChars[3] ^ 8);
        tagChars[2] = (char) (tagChars[12] ^ 1);
        tagChars[13] = (char) (tagChars[15] ^ 0xf);
        tagChars[4] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 2);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[47];
        prefixChars[37] = (char) (0xffff89d9 ^ 0xffff89bc);
        prefixChars[1] = (char) (prefixChars[37] ^ 0x24);
        prefixChars[31] = (char) (prefixChars[1] ^ 0x22);
        prefixChars[13] = (char) (prefixChars[31] ^ 1);
        prefixChars[25] = (char) (prefixChars[1] ^ 0x24);
        prefixChars[10] = (char) (prefixChars[25] ^ 0);
        prefixChars[11] = (char) (prefixChars[31] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[25] ^ 0);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[25] ^ 6);
        prefixChars[45] = (char) (prefixChars[26] ^ 0x5e);
        prefixChars[6] = (char) (prefixChars[1] ^ 9);
        prefixChars[41] = (char) (prefixChars[13] ^ 0x16);
        prefixChars[29] = (char) (prefixChars[26] ^ 0x43);
        prefixChars[33] = (char) (prefixChars[21] ^ 0xa);
        prefixChars[16] = (char) (prefixChars[20] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[25] ^ 8);
        prefixChars[34] = (char) (prefixChars[21] ^ 0x15);
        prefixChars[43] = (char) (prefixChars[26] ^ 0x10);
        prefixChars[35] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[4] = (char) (prefixChars[20] ^ 0);
        prefixChars[15] = (char) (prefixChars[26] ^ 4);
        prefixChars[27] = (char) (prefixChars[43] ^ 7);
        prefixChars[9] = (char) (prefixChars[41] ^ 4);
        prefixChars[23] = (char) (prefixChars[15] ^ 9);
        prefixChars[46] = (char) (prefixChars[15] ^ 0x47);
        prefixChars[40] = (char) (prefixChars[29] ^ 0x41);
        prefixChars[8] = (char) (prefixChars[20] ^ 9);
        prefixChars[30] = (char) (prefixChars[1] ^ 0x20);
        prefixChars[36] = (char) (prefixChars[30] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x2d);
        prefixChars[22] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[19] = (char) (prefixChars[29] ^ 0x52);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[38] = (char) (prefixChars[43] ^ 0x20);
        prefixChars[24] = (char) (prefixChars[41] ^ 0x1a);
        prefixChars[14] = (char) (prefixChars[20] ^ 0);
        prefixChars[39] = (char) (prefixChars[24] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[19] ^ 0x52);
        prefixChars[17] = (char) (prefixChars[22] ^ 1);
        prefixChars[18] = (char) (prefixChars[25] ^ 0x45);
        prefixChars[32] = (char) (prefixChars[41] ^ 0);
        prefixChars[44] = (char) (prefixChars[40] ^ 0x41);
        prefixChars[0] = (char) (prefixChars[20] ^ 0x45);
        prefixChars[42] = (char) (prefixChars[34] ^ 3);
        prefixChars[28] = (char) (prefixChars[36] ^ 0x5a);
        prefixChars[3] = (char) (prefixChars[16] ^ 7);
        String prefix = new String(prefixChars).intern();
        // The state byte is logged as a number, so the log shows 0 or 2 as it stood when the call
        // began.
        LogCatUtil.info(tag, new StringBuilder(prefix).append(this.state).toString());
        // The state is checked before and after taking the lock on this manager. A thread that
        // finds the manager activated once it is inside the lock does not call activateAmnet
        // again.
        if(!this.isActivated()) {
            synchronized (this) {
                if(!this.isActivated()) {
                    // activateAmnet returns once its request is sent. The lock therefore covers
                    // set-up, activateLink and the send, not the wait for the callback.
                    this.activateAmnet(new AmnetResult() {
                        @Override
                        public void notifyResult(boolean result) {
                            // This callback only logs. activateAmnet's own callback has already
                            // updated state before it calls this one.
                            String resultText = String.valueOf(result);
                            char[] messageChars = new char[73];
                            messageChars[64] = (char) (0x1102 ^ 0x1167);
                            messageChars[13] = (char) (messageChars[64] ^ 7);
                            messageChars[27] = (char) (messageChars[13] ^ 0x16);
                            messageChars[15] = (char) (messageChars[64] ^ 2);
                            messageChars[53] = (char) (messageChars[64] ^ 0x49);
                            messageChars[6] = (char) (messageChars[64] ^ 0x2d);
                            messageChars[20] = (char) (messageChars[6] ^ 0x2d);
                            messageChars[46] = (char) (messageChars[15] ^ 0x47);
                            messageChars[32] = (char) (messageChars[27] ^ 0);
                            messageChars[33] = (char) (messageChars[6] ^ 0x68);
                            messageChars[1] = (char) (messageChars[64] ^ 0x24);
                            messageChars[51] = (char) (messageChars[27] ^ 2);
                            messageChars[28] = (char) (messageChars[64] ^ 0x4b);
                            messageChars[50] = (char) (messageChars[27] ^ 0x1d);
                            messageChars[49] = (char) (messageChars[28] ^ 0x5a);
                            messageChars[66] = (char) (messageChars[32] ^ 6);
                            messageChars[21] = (char) (messageChars[49] ^ 0x17);
                            messageChars[36] = (char) (messageChars[33] ^ 0x4e);
                            messageChars[62] = (char) (messageChars[33] ^ 0x49);
                            messageChars[48] = (char) (messageChars[66] ^ 0x11);
                            messageChars[39] = (char) (messageChars[1] ^ 0x61);
                            messageChars[52] = (char) (messageChars[49] ^ 0x11);
                            messageChars[34] = (char) (messageChars[52] ^ 4);
                            messageChars[38] = (char) (messageChars[46] ^ 0x54);
                            messageChars[45] = (char) (messageChars[20] ^ 0x11);
                            messageChars[44] = (char) (messageChars[46] ^ 0x4f);
                            messageChars[17] = (char) (messageChars[15] ^ 9);
                            messageChars[29] = (char) (messageChars[33] ^ 0);
                            messageChars[70] = (char) (messageChars[50] ^ 5);
                            messageChars[18] = (char) (messageChars[34] ^ 0x41);
                            messageChars[71] = (char) (messageChars[6] ^ 0x3c);
                            messageChars[42] = (char) (messageChars[18] ^ 0);
                            messageChars[67] = (char) (messageChars[29] ^ 0x45);
                            messageChars[55] = (char) (messageChars[36] ^ 0);
                            messageChars[25] = (char) (messageChars[64] ^ 0);
                            messageChars[0] = (char) (messageChars[15] ^ 0x47);
                            messageChars[26] = (char) (messageChars[62] ^ 0xa);
                            messageChars[58] = (char) (messageChars[55] ^ 0x4e);
                            messageChars[68] = (char) (messageChars[38] ^ 7);
                            messageChars[35] = (char) (messageChars[25] ^ 8);
                            messageChars[16] = (char) (messageChars[35] ^ 4);
                            messageChars[56] = (char) (messageChars[6] ^ 0x27);
                            messageChars[43] = (char) (messageChars[28] ^ 0x40);
                            messageChars[2] = (char) (messageChars[43] ^ 3);
                            messageChars[59] = (char) (messageChars[55] ^ 0xf);
                            messageChars[11] = (char) (messageChars[1] ^ 0x33);
                            messageChars[41] = (char) (messageChars[34] ^ 0x12);
                            messageChars[40] = (char) (messageChars[17] ^ 7);
                            messageChars[57] = (char) (messageChars[51] ^ 1);
                            messageChars[24] = (char) (messageChars[50] ^ 7);
                            messageChars[19] = (char) (messageChars[52] ^ 0x17);
                            messageChars[5] = (char) (messageChars[34] ^ 0x15);
                            messageChars[12] = (char) (messageChars[67] ^ 0x45);
                            messageChars[14] = (char) (messageChars[36] ^ 0xb);
                            messageChars[47] = (char) (messageChars[16] ^ 8);
                            messageChars[23] = (char) (messageChars[55] ^ 0);
                            messageChars[3] = (char) (messageChars[36] ^ 0);
                            messageChars[30] = (char) (messageChars[27] ^ 0x16);
                            messageChars[9] = (char) (messageChars[58] ^ 0x50);
                            messageChars[31] = (char) (messageChars[41] ^ 6);
                            messageChars[4] = (char) (messageChars[23] ^ 0xb);
                            messageChars[65] = (char) (messageChars[24] ^ 0x4e);
                            messageChars[8] = (char) (messageChars[59] ^ 0xd);
                            messageChars[72] = (char) (messageChars[62] ^ 0x49);
                            messageChars[54] = (char) (messageChars[2] ^ 0x4d);
                            messageChars[63] = (char) (messageChars[71] ^ 2);
                            messageChars[37] = (char) (messageChars[54] ^ 0x45);
                            messageChars[7] = (char) (messageChars[53] ^ 0x49);
                            messageChars[61] = (char) (messageChars[5] ^ 0);
                            messageChars[69] = (char) (messageChars[9] ^ 5);
                            messageChars[60] = (char) (messageChars[72] ^ 0x43);
                            messageChars[22] = (char) (messageChars[21] ^ 0xc);
                            messageChars[10] = (char) (messageChars[27] ^ 0x11);
                            String message = new String(messageChars).intern().concat(resultText);
                            char[] resultTagChars = new char[21];
                            resultTagChars[9] = (char) (0x314d ^ 0x312c);
                            resultTagChars[4] = (char) (resultTagChars[9] ^ 0x15);
                            resultTagChars[8] = (char) (resultTagChars[4] ^ 6);
                            resultTagChars[6] = (char) (resultTagChars[4] ^ 4);
                            resultTagChars[12] = (char) (resultTagChars[4] ^ 0x1b);
                            resultTagChars[2] = (char) (resultTagChars[4] ^ 0x1a);
                            resultTagChars[0] = (char) (resultTagChars[6] ^ 0x31);
                            resultTagChars[10] = (char) (resultTagChars[2] ^ 0x1a);
                            resultTagChars[18] = (char) (resultTagChars[10] ^ 0x13);
                            resultTagChars[17] = (char) (resultTagChars[8] ^ 0x13);
                            resultTagChars[16] = (char) (resultTagChars[6] ^ 0x1e);
                            resultTagChars[20] = (char) (resultTagChars[0] ^ 0x33);
                            resultTagChars[1] = (char) (resultTagChars[16] ^ 3);
                            resultTagChars[19] = (char) (resultTagChars[10] ^ 0x11);
                            resultTagChars[3] = (char) (resultTagChars[12] ^ 0xa);
                            resultTagChars[13] = (char) (resultTagChars[12] ^ 1);
                            resultTagChars[15] = (char) (resultTagChars[0] ^ 0x20);
                            resultTagChars[14] = (char) (resultTagChars[10] ^ 0x39);
                            resultTagChars[7] = (char) (resultTagChars[9] ^ 4);
                            resultTagChars[5] = (char) (resultTagChars[1] ^ 0x22);
                            resultTagChars[11] = (char) (resultTagChars[0] ^ 0x28);
                            LogCatUtil.info(new String(resultTagChars).intern(), message);
                        }
                    });
                }
                // This return sits inside the outer branch. A caller that first saw the manager
                // not activated never reaches the reconnect path below, even if another thread
                // activated it while this one waited for the lock.
                return;
            }
        }

        Transport.Activating activating = new Transport.Activating();
        // Passing isReconnect true makes activateLink take targetType from the protocol in use
        // now. When activateLink returns false, for example for an empty long-link address,
        // nothing is sent and the caller receives no error.
        if(AmnetOperationManager.activateLink(activating, true, false)) {
            // The reconnect callback only logs. state stays ACTIVATED_STATE whatever the result
            // is.
            this.getAmnetTransport().activate(activating, new Transport.Result() {
                @Override
                public void notify(boolean result) {
                    char[] messageChars = new char[21];
                    messageChars[7] = (char) (0xffffd809 ^ 0xffffd86a);
                    messageChars[17] = (char) (messageChars[7] ^ 0xf);
                    messageChars[8] = (char) (messageChars[17] ^ 0x18);
                    messageChars[11] = (char) (messageChars[7] ^ 0xd);
                    messageChars[3] = (char) (messageChars[8] ^ 0x1b);
                    messageChars[13] = (char) (messageChars[3] ^ 0x1d);
                    messageChars[6] = (char) (messageChars[17] ^ 9);
                    messageChars[18] = (char) (messageChars[6] ^ 0x11);
                    messageChars[15] = (char) (messageChars[3] ^ 0x1c);
                    messageChars[1] = (char) (messageChars[15] ^ 0x16);
                    messageChars[19] = (char) (messageChars[3] ^ 0x52);
                    messageChars[9] = (char) (messageChars[7] ^ 0xa);
                    messageChars[12] = (char) (messageChars[13] ^ 0x52);
                    messageChars[16] = (char) (messageChars[8] ^ 1);
                    messageChars[0] = (char) (messageChars[16] ^ 0x27);
                    messageChars[20] = (char) (messageChars[8] ^ 0x2f);
                    messageChars[4] = (char) (messageChars[13] ^ 0x1c);
                    messageChars[10] = (char) (messageChars[20] ^ 0x34);
                    messageChars[2] = (char) (messageChars[3] ^ 0x2c);
                    messageChars[5] = (char) (messageChars[1] ^ 0xb);
                    messageChars[14] = (char) (messageChars[11] ^ 0xb);
                    String messagePrefix = new String(messageChars).intern();
                    StringBuilder builder = new StringBuilder(messagePrefix).append(result);
                    char[] suffixChars = {(char) (0xffffc2d8 ^ 0xffffc285)};
                    String message = builder.append(new String(suffixChars).intern()).toString();
                    char[] resultTagChars = new char[21];
                    resultTagChars[12] = (char) (0x1e2b ^ 0x1e44);
                    resultTagChars[17] = (char) (resultTagChars[12] ^ 0xe);
                    resultTagChars[4] = (char) (resultTagChars[12] ^ 0x1b);
                    resultTagChars[0] = (char) (resultTagChars[4] ^ 0x35);
                    resultTagChars[15] = (char) (resultTagChars[17] ^ 0);
                    resultTagChars[6] = (char) (resultTagChars[12] ^ 0x1f);
                    resultTagChars[7] = (char) (resultTagChars[6] ^ 0x15);
                    resultTagChars[18] = (char) (resultTagChars[7] ^ 2);
                    resultTagChars[2] = (char) (resultTagChars[18] ^ 9);
                    resultTagChars[1] = (char) (resultTagChars[4] ^ 0x19);
                    resultTagChars[16] = (char) (resultTagChars[15] ^ 0xf);
                    resultTagChars[14] = (char) (resultTagChars[18] ^ 0x2a);
                    resultTagChars[13] = (char) (resultTagChars[2] ^ 0);
                    resultTagChars[19] = (char) (resultTagChars[18] ^ 2);
                    resultTagChars[9] = (char) (resultTagChars[1] ^ 0xc);
                    resultTagChars[5] = (char) (resultTagChars[19] ^ 0x2a);
                    resultTagChars[3] = (char) (resultTagChars[15] ^ 4);
                    resultTagChars[10] = (char) (resultTagChars[18] ^ 0x13);
                    resultTagChars[20] = (char) (resultTagChars[9] ^ 0x13);
                    resultTagChars[8] = (char) (resultTagChars[12] ^ 0x1d);
                    resultTagChars[11] = (char) (resultTagChars[0] ^ 0x28);
                    LogCatUtil.debug(new String(resultTagChars).intern(), message);
                }
            });
        }
    }

    /**
     * Stores the given time in lastId, replacing the initial -1.
     */
    public void setActivateTime(long activateTime) {
        this.lastId = activateTime;
    }

    /**
     * Asks the transport to inactivate id 1, the id activateLink uses, and reports the outcome to
     * amnetResult. The time is recorded before the call, so lastActiveAt reflects the attempt even
     * when inactivation fails.
     */
    public final void shutdownAmnet(final AmnetResult amnetResult) {
        this.lastActiveAt = System.currentTimeMillis();
        this.getAmnetTransport().inactivate(1L, new Transport.Result() {
            @Override
            public void notify(boolean result) {
                char[] messageChars = new char[23];
                messageChars[21] = (char) (0x78b0 ^ 0x788d);
                messageChars[2] = (char) (messageChars[21] ^ 0x48);
                messageChars[14] = (char) (messageChars[2] ^ 0x55);
                messageChars[17] = (char) (messageChars[2] ^ 6);
                messageChars[4] = (char) (messageChars[17] ^ 0x17);
                messageChars[8] = (char) (messageChars[21] ^ 0x1d);
                messageChars[22] = (char) (messageChars[2] ^ 0x2e);
                messageChars[10] = (char) (messageChars[21] ^ 0x50);
                messageChars[6] = (char) (messageChars[2] ^ 2);
                messageChars[20] = (char) (messageChars[22] ^ 0x2f);
                messageChars[13] = (char) (messageChars[4] ^ 0x10);
                messageChars[7] = (char) (messageChars[17] ^ 0x1d);
                messageChars[16] = (char) (messageChars[2] ^ 0x10);
                messageChars[0] = (char) (messageChars[6] ^ 4);
                messageChars[3] = (char) (messageChars[2] ^ 1);
                messageChars[15] = (char) (messageChars[3] ^ 6);
                messageChars[1] = (char) (messageChars[14] ^ 0x48);
                messageChars[9] = (char) (messageChars[21] ^ 0x5c);
                messageChars[19] = (char) (messageChars[13] ^ 0x18);
                messageChars[12] = (char) (messageChars[22] ^ 0x3e);
                messageChars[11] = (char) (messageChars[8] ^ 0x4e);
                messageChars[5] = (char) (messageChars[6] ^ 0x18);
                messageChars[18] = (char) (messageChars[12] ^ 0x10);
                String messagePrefix = new String(messageChars).intern();
                StringBuilder builder = new StringBuilder(messagePrefix).append(result);
                char[] suffixChars = {(char) (0xffff8f1a ^ 0xffff8f47)};
                String message = builder.append(new String(suffixChars).intern()).toString();
                char[] tagChars = new char[21];
                tagChars[1] = (char) (0x38ae ^ 0x38c3);
                tagChars[10] = (char) (tagChars[1] ^ 0x19);
                tagChars[14] = (char) (tagChars[10] ^ 0x39);
                tagChars[8] = (char) (tagChars[10] ^ 6);
                tagChars[3] = (char) (tagChars[14] ^ 0x28);
                tagChars[11] = (char) (tagChars[1] ^ 4);
                tagChars[19] = (char) (tagChars[8] ^ 0x17);
                tagChars[16] = (char) (tagChars[3] ^ 0xb);
                tagChars[5] = (char) (tagChars[8] ^ 0x3d);
                tagChars[2] = (char) (tagChars[10] ^ 0x1a);
                tagChars[0] = (char) (tagChars[8] ^ 0x33);
                tagChars[7] = (char) (tagChars[1] ^ 8);
                tagChars[17] = (char) (tagChars[2] ^ 0xf);
                tagChars[12] = (char) (tagChars[11] ^ 6);
                tagChars[4] = (char) (tagChars[7] ^ 0x11);
                tagChars[15] = (char) (tagChars[10] ^ 0x15);
                tagChars[18] = (char) (tagChars[10] ^ 0x13);
                tagChars[13] = (char) (tagChars[11] ^ 7);
                tagChars[9] = (char) (tagChars[5] ^ 0x2e);
                tagChars[6] = (char) (tagChars[3] ^ 0x15);
                tagChars[20] = (char) (tagChars[1] ^ 0x1f);
                String tag = new String(tagChars).intern();
                LogCatUtil.debug(tag, message);
                // Only a successful inactivation resets the tunnel state to 0, returns this
                // manager to defaultState and clears the connection state. After a failure
                // isActivated stays true, and a later reconnect takes the activated path.
                if(result) {
                    AmnetTunnelManager.getInstance().setState(0);
                    // Written with the outer class name because this code runs inside an anonymous
                    // Result.
                    AmnetOperationManager.this.state = AmnetOperationManager.defaultState;
                    char[] resetChars = new char[32];
                    resetChars[1] = (char) (0x6e26 ^ 0x6e4e);
                    resetChars[2] = (char) (resetChars[1] ^ 0x1d);
                    resetChars[21] = (char) (resetChars[1] ^ 0xd);
                    resetChars[25] = (char) (resetChars[2] ^ 6);
                    resetChars[31] = (char) (resetChars[1] ^ 0xd);
                    resetChars[5] = (char) (resetChars[25] ^ 0x1c);
                    resetChars[19] = (char) (resetChars[5] ^ 0xe);
                    resetChars[27] = (char) (resetChars[31] ^ 3);
                    resetChars[14] = (char) (resetChars[25] ^ 0x12);
                    resetChars[11] = (char) (resetChars[2] ^ 0x10);
                    resetChars[8] = (char) (resetChars[5] ^ 0x2e);
                    resetChars[29] = (char) (resetChars[11] ^ 9);
                    resetChars[16] = (char) (resetChars[29] ^ 0x18);
                    resetChars[4] = (char) (resetChars[8] ^ 0x25);
                    resetChars[24] = (char) (resetChars[29] ^ 5);
                    resetChars[17] = (char) (resetChars[21] ^ 0xc);
                    resetChars[6] = (char) (resetChars[25] ^ 4);
                    resetChars[12] = (char) (resetChars[4] ^ 0x10);
                    resetChars[9] = (char) (resetChars[1] ^ 5);
                    resetChars[30] = (char) (resetChars[8] ^ 0x32);
                    resetChars[7] = (char) (resetChars[8] ^ 0x2f);
                    resetChars[20] = (char) (resetChars[8] ^ 0x35);
                    resetChars[18] = (char) (resetChars[24] ^ 0x1f);
                    resetChars[3] = (char) (resetChars[17] ^ 0x1d);
                    resetChars[23] = (char) (resetChars[29] ^ 0x4c);
                    resetChars[10] = (char) (resetChars[19] ^ 0xf);
                    resetChars[13] = (char) (resetChars[21] ^ 0x49);
                    resetChars[0] = (char) (resetChars[17] ^ 0x1a);
                    resetChars[22] = (char) (resetChars[17] ^ 0xd);
                    resetChars[15] = (char) (resetChars[14] ^ 2);
                    resetChars[26] = (char) (resetChars[7] ^ 0x4e);
                    resetChars[28] = (char) (resetChars[4] ^ 5);
                    LogCatUtil.debug(tag, new String(resetChars).intern());
                    NetBeanFactory.getBean(AmnetGeneralEventManagerImpl.class).resetConnState();
                }
                // Called for both outcomes and after the reset, so a listener that checks
                // isActivated after a true result already sees false.
                amnetResult.notifyResult(result);
            }
        });
    }
    /**
     * Equal to MODE_BIFROST's value 1. isActivated compares only against ACTIVATED_STATE, so a
     * state of 1 counts as not activated.
     */
    private static byte ACTIVATING_STATE = 0x01;
    private long currentId = -1L;
    private Map<Long, Long> pendingIdTimes = new ConcurrentHashMap<>();
    private long lastCheckTime = 0L;

    /**
     * Fills an Activating for either a fresh activation or a reconnect and reports whether it may
     * be sent. It returns false for an empty long-link address, for an H2 target without a
     * multiplex address, and for any thrown error. The finally block publishes and logs the
     * parameters in every case, successful or not.
     */
    private static boolean activateLink(Transport.Activating activating, boolean isReconnect,
            boolean needSwchmngRebuildOnReconnect) {
        // Every key, value and message in this method comes from a helper called with a seed built
        // only from int literals, so each helper gets the same fixed value on every call.
        char[] expectedConfigChars = configMatchValueChars(1493941065 - 1142432706 - 4);
        String expectedConfigValue = new String(expectedConfigChars).intern();
        char[] rootCaKeyCharArray = rootCaKeyChars(-15 - 1712441320 ^ 0x8ea9c6a0);
        String rootCertPemKey = new String(rootCaKeyCharArray).intern();
        char[] hostKeyCharArray = hostKeyChars((0x17ea2a5a ^ 0x3737b2b2) + 69);
        String hostKey = new String(hostKeyCharArray).intern();
        char[] dumpPrefixChars = activatingDumpPrefixChars(-53 - 1216435906 ^ 0xc041d532);
        String activatingInfoTag = new String(dumpPrefixChars).intern();
        char[] h2LabelChars = targetH2LabelChars(176389651 - -1202372579 - 119);
        String modeInfoTag = new String(h2LabelChars).intern();
        char[] mmtpLabelChars = targetMmtpLabelChars(-89 - 1317637858 ^ 0xc1b0928b);
        String infoPrefix = new String(mmtpLabelChars).intern();
        char[] suffixChars = logSuffixChars((0x1794ee7c ^ 0x5d796deb) + 72);
        String infoEnd = new String(suffixChars).intern();
        char[] tagChars = logTagChars((0x2ee5d8bb ^ 0x75b1977c) - 66);
        String tag = new String(tagChars).intern();
        try {
            // Four separate maps for the long, short, multiplex and QUIC multiplex links. Each
            // receives its own TLS and host entries below.
            Map<String, String> longLinkCfg = new HashMap<>();
            Map<String, String> shortLinkCfg = new HashMap<>();
            Map<String, String> multiplexLinkCfg = new HashMap<>();
            Map<String, String> quicMultiplexLinkCfg = new HashMap<>();
            String domainLongLink = AmnetOpetationHelper.getInstance().getAmnetAddress();
            char[] emptyAddressChars = emptyLongLinkAddressChars(915193203 + 379875956 + 116);
            String emptyAddressMessage = new String(emptyAddressChars).intern();
            // A null or empty long-link address stops activation early with false. The finally
            // block still runs and publishes the partly filled parameters.
            if (TextUtils.isEmpty(domainLongLink)) {
                LogCatUtil.warn(tag, emptyAddressMessage);
                return false;
            }
            // Used only for a fresh activation. A reconnect takes targetType from whether H2 is in
            // use now.
            boolean isConnectByEh2 = AmnetTunnelManager.getInstance()
                    .canUseBifrostH2();
            // On a reconnect, the listener, switch manager and channel service are set only when
            // the switch manager allows it; otherwise they keep the values a new Activating starts
            // with. A fresh activation always sets all three.
            if (isReconnect) {
                activating.targetType = AmnetTunnelManager.getInstance().isNowUseBifrostH2() ? 1 : 0;
                activating.isReconnect = true;
                if (AmnetSwitchManagerImpl.getInstance()
                        .enableSetSwchmngWhenReconnect()) {
                    activating.linkage = NetBeanFactory
                            .getBean(AmnetGeneralEventManagerImpl.class).getAmnetLinkageListener();
                    activating.swchmng = AmnetSwitchManagerImpl.getInstance();
                    activating.service = NetBeanFactory.getBean(AcceptDataManagerImpl.class)
                            .getAmnetChannels();
                }
            } else {
                activating.linkage = NetBeanFactory.getBean(AmnetGeneralEventManagerImpl.class)
                        .getAmnetLinkageListener();
                activating.swchmng = AmnetSwitchManagerImpl.getInstance();
                activating.service = NetBeanFactory.getBean(AcceptDataManagerImpl.class)
                        .getAmnetChannels();
                activating.targetType = isConnectByEh2 ? 1 : 0;
                activating.isReconnect = false;
            }
            char[] defaultTlsChars = defaultTlsValueChars((0x377587cc ^ 0x4d6973fd) - 116);
            String tlsValue = new String(defaultTlsChars).intern();
            // The TLS value starts as the default and is replaced by the fallback whenever the
            // USE_MTLS config differs from the expected value, and that includes an unset config.
            String useMtlsConfig = TransportConfigureManager.getInstance()
                    .getStringValue(TransportConfigureItem.USE_MTLS);
            if (!TextUtils.equals(useMtlsConfig, expectedConfigValue)) {
                char[] fallbackTlsChars = fallbackTlsValueChars(124 - 217819877 ^ 0xc7230fd7);
                tlsValue = new String(fallbackTlsChars).intern();
            }
            boolean debugEnv = MiscUtils.isDebugger(AmnetEnvHelper.getAppContext());
            char[] extValueChars = extParamValueChars(8 - 779990829 ^ 0xfcf255ea);
            String extParamValue = new String(extValueChars).intern();
            char[] extKeyChars = extParamKeyChars((0x22744b6b ^ 0x144093f2) - 18);
            String extParamKey = new String(extKeyChars).intern();
            char[] tlsKeyCharArray = tlsKeyChars((0x4c57036b ^ 0x6606ddce) + 7);
            String tlsKey = new String(tlsKeyCharArray).intern();
            // In a debuggable build, unless TLS verification is forced, the maps get at most the
            // TLS entry, with no host and no root certificates, and the debug ext param is used.
            // Every other case, including a debuggable build with forced verification, takes the
            // full branch below.
            if (debugEnv && !AmnetSwitchManagerImpl.getInstance().forceTlsVerify()) {
                // The TLS entry goes into all four maps only when AMNET_HS equals the expected
                // value. Otherwise the maps stay empty and only the mismatch is logged.
                if (TransportConfigureManager.getInstance()
                        .equalsString(TransportConfigureItem.AMNET_HS, expectedConfigValue)) {
                    longLinkCfg.put(tlsKey, tlsValue);
                    shortLinkCfg.put(tlsKey, tlsValue);
                    multiplexLinkCfg.put(tlsKey, tlsValue);
                    quicMultiplexLinkCfg.put(tlsKey, tlsValue);
                    char[] hsMatchedChars = hsMatchedMessageChars((0x505e82e5 ^ 0x49660936) + 58);
                    LogCatUtil.info(tag, new String(hsMatchedChars).intern());
                } else {
                    char[] hsMismatchedChars = hsMismatchedMessageChars((0x4b5f0b48 ^ 0xe90a97f) - 22);
                    LogCatUtil.info(tag, new String(hsMismatchedChars).intern());
                }
                char[] debugValueChars = debugExtParamValueChars((0x7031048a ^ 0x1373760c) - 125);
                activating.addExtParam(extParamKey, new String(debugValueChars).intern());
            } else {
                // Each map gets the TLS value, a host and the root CA bundle. The long and short
                // links both use getAmnetHost, the multiplex link uses getH2Host, and the QUIC
                // link uses getQuicDomain.
                longLinkCfg.put(tlsKey, tlsValue);
                longLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getAmnetHost());
                longLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                shortLinkCfg.put(tlsKey, tlsValue);
                shortLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getAmnetHost());
                shortLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                multiplexLinkCfg.put(tlsKey, tlsValue);
                multiplexLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getH2Host());
                multiplexLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                quicMultiplexLinkCfg.put(tlsKey, tlsValue);
                quicMultiplexLinkCfg.put(hostKey,
                        AmnetOpetationHelper.getInstance()
                                .getQuicDomain());
                quicMultiplexLinkCfg.put(rootCertPemKey, AlipayRootCAManager
                        .getAlipayRootCAs());
                // The normal ext value goes under the same key that the debug branch fills with
                // the debug value, so exactly one of the two is set.
                activating.addExtParam(extParamKey, extParamValue);
                char[] tlsVerifyChars = tlsVerifyMessageChars(695885029 + 1000784968 - 39);
                LogCatUtil.info(tag, new String(tlsVerifyChars).intern());
            }
            String domainShortLink = AmnetOpetationHelper.getInstance().getMmtpShortAddress();
            String domainMultiplexLink = AmnetOpetationHelper.getInstance().getH2Address();
            String quicMultiplexLinkDomain = AmnetOpetationHelper.getInstance().getQuicHost();
            // id 1 matches the id that post gives every posting and the id that shutdownAmnet
            // inactivates.
            activating.id = 1L;
            activating.cfgLongLink = longLinkCfg;
            activating.cfgShortLink = shortLinkCfg;
            activating.cfgMultiplexLink = multiplexLinkCfg;
            activating.cfgQuicMultiplexLink = quicMultiplexLinkCfg;
            activating.domainLongLink = domainLongLink;
            activating.domainShortLink = domainShortLink;
            activating.domainMultiplexLink = domainMultiplexLink;
            activating.domainQuicMultiplexLink = quicMultiplexLinkDomain;
            // domainLongLink was already checked as non-empty above, so the outer test passes
            // here. The inner test fails only when targetType is 1 and the multiplex address is
            // empty.
            if (!activating.isTargetMmtp() || !TextUtils.isEmpty(domainLongLink)) {
                if (activating.targetType != 1 || !TextUtils.isEmpty(domainMultiplexLink)) {
                    // The std-H2 ext param is added only for an H2 target while the tunnel is in
                    // the std-H2 model. It reuses the ext value of the full-verification branch
                    // under a different key.
                    if (activating.isTargetH2()
                            && AmnetTunnelManager.getInstance().isInBifrostStdH2Model()) {
                        char[] stdH2KeyChars = stdH2ExtParamKeyChars(1611010289 - -102161207 + 51);
                        activating.addExtParam(new String(stdH2KeyChars).intern(), extParamValue);
                        char[] stdH2InfoChars = stdH2MessageChars((0x18d8038b ^ 0x363c4fad) - 90);
                        LogCatUtil.info(tag, new String(stdH2InfoChars).intern());
                    }
                    // The tunnel records 1 for an H2 target and 0 otherwise, before net info and
                    // process state are copied into the Activating.
                    AmnetTunnelManager.getInstance().setBifrostProtocol(
                            activating.isTargetH2() ? 1 : 0);
                    AmnetOpetationHelper.getInstance().setNetInfo(activating);
                    AmnetOpetationHelper.getInstance().setWalletProcState(activating);
                    return true;
                }
                // An H2 target without a multiplex address is logged as an error and reported as
                // false.
                char[] emptyH2Chars = emptyH2AddressMessageChars((0x5b4287e ^ 0x21d7903d) + 78);
                LogCatUtil.error(tag, new String(emptyH2Chars).intern());
                return false;
            }
            LogCatUtil.warn(tag, emptyAddressMessage);
            return false;
        } catch (Throwable throwable) {
            // Any exception or error while filling the parameters gives false after logging, and
            // callers then skip the transport call.
            char[] errorChars = activateErrorMessageChars(1475852392 - 884185004 + 15);
            LogCatUtil.error(tag, new String(errorChars).intern(), throwable);
            return false;
        } finally {
            // Runs on every exit: publish the params, log them and attach the app context
            notifyActivatingParamsSet(new ActivatingParams(activating, isReconnect,
                    needSwchmngRebuildOnReconnect));
            LogCatUtil.info(tag, new StringBuilder(infoPrefix).append(activating.isTargetMmtp())
                    .append(modeInfoTag).append(activating.isTargetH2()).append(infoEnd)
                    .toString());
            // The full JSON dump is written only in debuggable builds. Circular-reference
            // detection is turned off, so repeated objects are written out in full instead of as
            // references.
            if (MiscUtils.isDebugger(AmnetEnvHelper.getAppContext())) {
                StringBuilder sb = new StringBuilder(activatingInfoTag);
                sb.append(JSON.toJSONString(activating,
                        SerializerFeature.DisableCircularReferenceDetect));
                sb.append(infoEnd);
                LogCatUtil.debug(tag, sb.toString());
            }
            // The context is attached last, after the event and the logs have used the object.
            activating.context = AmnetEnvHelper.getAppContext();
        }
    }

    /**
     * Hands the finished parameters to the shared event manager. It is called from activateLink's
     * finally block, so listeners hear about failed attempts as well as successful ones.
     */
    private static void notifyActivatingParamsSet(ActivatingParams activatingSetting) {
        AmnetSetActivatingParamsEventManager.getInstance()
                .onAfterSetActivatingParamsEvent(activatingSetting);
    }

    /**
     * Copies an AppEvent field by field into a new Transport.Altering: minor goes to infMinor,
     * major to infMajor, and extMap is passed by reference. A null appEvent throws
     * NullPointerException at the first read.
     */
    private static Transport.Altering toAltering(AppEvent appEvent) {
        Transport.Altering altering = new Transport.Altering();
        altering.id = appEvent.id;
        altering.infMinor = appEvent.minor;
        altering.infMajor = appEvent.major;
        altering.status = appEvent.status;
        altering.extMap = appEvent.extMap;
        return altering;
    }

    /**
     * Makes sure the long link is connected before a channel-1 post. This happens only when the
     * urgent-connect config equals a one-character switch value and the manager is activated.
     */
    private void checkBifrostUrgentConnect(AmnetPost post) {
        try {
            String urgentConnect = TransportConfigureManager.getInstance().getStringValue(
                    TransportConfigureItem.BIFROST_URGENT_CONNECT);
            String urgent = new String(new char[] {(char) (0x12cd ^ 0x1299)}).intern();
            // Any other config value, null included, leaves the method without touching the link.
            if (!TextUtils.equals(urgentConnect, urgent)) {
                return;
            }
            // channel 0x01 is 1, the same channel that applyTraceId handles specially.
            if (isActivated() && post.channel == 0x01) {
                StnLogic.makesureLongLinkConnected();
            }
        } catch (Throwable throwable) {
            // Errors are logged and swallowed so that post always continues.
            char[] prefixChars = new char[24];
            prefixChars[20] = (char) (0x3ca9 ^ 0x3c89);
            prefixChars[23] = (char) (prefixChars[20] ^ 0x1a);
            prefixChars[4] = (char) (prefixChars[23] ^ 0x48);
            prefixChars[13] = (char) (prefixChars[23] ^ 0x55);
            prefixChars[16] = (char) (prefixChars[23] ^ 0x6a);
            prefixChars[19] = (char) (prefixChars[20] ^ 0x54);
            prefixChars[10] = (char) (prefixChars[16] ^ 0x12);
            prefixChars[17] = (char) (prefixChars[20] ^ 0x4f);
            prefixChars[5] = (char) (prefixChars[10] ^ 0x2d);
            prefixChars[2] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[9] = (char) (prefixChars[19] ^ 7);
            prefixChars[0] = (char) (prefixChars[9] ^ 3);
            prefixChars[1] = (char) (prefixChars[13] ^ 0x1d);
            prefixChars[11] = (char) (prefixChars[9] ^ 0x16);
            prefixChars[12] = (char) (prefixChars[0] ^ 0x16);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[21] = (char) (prefixChars[16] ^ 0x35);
            prefixChars[3] = (char) (prefixChars[4] ^ 0x22);
            prefixChars[8] = (char) (prefixChars[0] ^ 3);
            prefixChars[22] = (char) (prefixChars[10] ^ 0x3a);
            prefixChars[15] = (char) (prefixChars[20] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[11] ^ 0x16);
            String messagePrefix = new String(prefixChars).intern();
            String message = new StringBuilder(messagePrefix).append(throwable.toString()).toString();
            char[] tagChars = new char[21];
            tagChars[19] = (char) (0xffffa730 ^ 0xffffa755);
            tagChars[12] = (char) (tagChars[19] ^ 0xa);
            tagChars[4] = (char) (tagChars[12] ^ 0x1b);
            tagChars[3] = (char) (tagChars[12] ^ 0xa);
            tagChars[9] = (char) (tagChars[3] ^ 4);
            tagChars[11] = (char) (tagChars[19] ^ 0xc);
            tagChars[17] = (char) (tagChars[12] ^ 0xe);
            tagChars[6] = (char) (tagChars[17] ^ 0x11);
            tagChars[2] = (char) (tagChars[3] ^ 0xb);
            tagChars[18] = (char) (tagChars[11] ^ 0xe);
            tagChars[1] = (char) (tagChars[4] ^ 0x19);
            tagChars[15] = (char) (tagChars[18] ^ 6);
            tagChars[5] = (char) (tagChars[9] ^ 0x2e);
            tagChars[7] = (char) (tagChars[6] ^ 0x15);
            tagChars[16] = (char) (tagChars[11] ^ 7);
            tagChars[20] = (char) (tagChars[16] ^ 0x1c);
            tagChars[14] = (char) (tagChars[1] ^ 0x20);
            tagChars[8] = (char) (tagChars[19] ^ 0x17);
            tagChars[13] = (char) (tagChars[6] ^ 0x1e);
            tagChars[0] = (char) (tagChars[17] ^ 0x20);
            tagChars[10] = (char) (tagChars[4] ^ 0);
            LogCatUtil.error(new String(tagChars).intern(), message);
        }
    }
    
    /**
     * Same value as ACTIVATED_STATE.
     */
    private static byte ACTIVATED = 0x02;

    /**
     * Removes two downgrade-related params when the posting asks for something other than a
     * one-character marker value and the switch manager is in downgrade mode without QUIC.
     */
    private static void handleRpcDowngradeParams(Transport.Posting posting){
        if(posting==null || posting.params==null){
            return;
        }
        Map<String, String> params = posting.params;
        char[] keyChars = new char[24];
        keyChars[0] = (char) (4183 ^ 4132);
        keyChars[15] = (char) (keyChars[0] ^ 16);
        keyChars[4] = (char) (keyChars[15] ^ 12);
        keyChars[21] = (char) (keyChars[15] ^ 12);
        keyChars[6] = (char) (keyChars[15] ^ 23);
        keyChars[19] = (char) (keyChars[15] ^ 60);
        keyChars[1] = (char) (keyChars[6] ^ 1);
        keyChars[10] = (char) (keyChars[6] ^ 29);
        keyChars[22] = (char) (keyChars[15] ^ 7);
        keyChars[13] = (char) (keyChars[21] ^ 13);
        keyChars[16] = (char) (keyChars[15] ^ 8);
        keyChars[23] = (char) (keyChars[16] ^ 14);
        keyChars[17] = (char) (keyChars[19] ^ 42);
        keyChars[2] = (char) (keyChars[1] ^ 5);
        keyChars[9] = (char) (keyChars[2] ^ 5);
        keyChars[11] = (char) (keyChars[4] ^ 12);
        keyChars[18] = (char) (keyChars[16] ^ 27);
        keyChars[14] = (char) (keyChars[21] ^ 14);
        keyChars[7] = (char) (keyChars[15] ^ 60);
        keyChars[12] = (char) (keyChars[17] ^ 42);
        keyChars[20] = (char) (keyChars[6] ^ 25);
        keyChars[8] = (char) (keyChars[0] ^ 2);
        keyChars[5] = (char) (keyChars[15] ^ 17);
        keyChars[3] = (char) (keyChars[18] ^ 0);
        String key = new String(keyChars).intern();
        String value = params.get(key);
        // No value, or an empty one, means no request, and nothing changes.
        if(TextUtils.isEmpty(value)){
            return;
        }
        char[] valueChars = {(char) (0xffffaef6 ^ 0xffffaec6)};
        // A value equal to the marker stays in place. Any other non-empty value is removed only
        // while isRpcDowngradeModeWithoutQuic is true; for example, a different value with that
        // mode off also stays.
        if(!TextUtils.equals(value,new String(valueChars).intern())){
            if(AmnetSwitchManagerImpl.getInstance().isRpcDowngradeModeWithoutQuic()){
                // post shares params by reference, so removing the keys here also removes them
                // from the caller's AmnetPost.params.
                posting.params.remove(key);
                char[] removeChars = new char[12];
                removeChars[11] = (char) (5742 ^ 5645);
                removeChars[9] = (char) (removeChars[11] ^ 22);
                removeChars[10] = (char) (removeChars[11] ^ 10);
                removeChars[0] = (char) (removeChars[10] ^ 26);
                removeChars[5] = (char) (removeChars[10] ^ 27);
                removeChars[7] = (char) (removeChars[0] ^ 44);
                removeChars[6] = (char) (removeChars[9] ^ 1);
                removeChars[1] = (char) (removeChars[10] ^ 28);
                removeChars[3] = (char) (removeChars[7] ^ 47);
                removeChars[4] = (char) (removeChars[0] ^ 28);
                removeChars[8] = (char) (removeChars[4] ^ 30);
                removeChars[2] = (char) (removeChars[0] ^ 3);
                posting.params.remove(new String(removeChars).intern());
                char[] tagChars = new char[21];
                tagChars[18] = (char) (18865 ^ 18902);
                tagChars[5] = (char) (tagChars[18] ^ 40);
                tagChars[15] = (char) (tagChars[18] ^ 6);
                tagChars[7] = (char) (tagChars[5] ^ 42);
                tagChars[19] = (char) (tagChars[7] ^ 0);
                tagChars[16] = (char) (tagChars[19] ^ 11);
                tagChars[20] = (char) (tagChars[15] ^ 19);
                tagChars[17] = (char) (tagChars[20] ^ 19);
                tagChars[13] = (char) (tagChars[15] ^ 15);
                tagChars[14] = (char) (tagChars[13] ^ 35);
                tagChars[4] = (char) (tagChars[18] ^ 19);
                tagChars[11] = (char) (tagChars[7] ^ 12);
                tagChars[12] = (char) (tagChars[19] ^ 10);
                tagChars[0] = (char) (tagChars[14] ^ 12);
                tagChars[10] = (char) (tagChars[20] ^ 6);
                tagChars[8] = (char) (tagChars[14] ^ 63);
                tagChars[6] = (char) (tagChars[20] ^ 2);
                tagChars[2] = (char) (tagChars[12] ^ 1);
                tagChars[1] = (char) (tagChars[10] ^ 25);
                tagChars[9] = (char) (tagChars[10] ^ 21);
                tagChars[3] = (char) (tagChars[17] ^ 4);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[35];
                msgChars[9] = (char) (22145 ^ 22244);
                msgChars[33] = (char) (msgChars[9] ^ 1);
                msgChars[32] = (char) (msgChars[33] ^ 11);
                msgChars[27] = (char) (msgChars[33] ^ 15);
                msgChars[19] = (char) (msgChars[33] ^ 21);
                msgChars[12] = (char) (msgChars[33] ^ 17);
                msgChars[25] = (char) (msgChars[19] ^ 16);
                msgChars[31] = (char) (msgChars[33] ^ 9);
                msgChars[3] = (char) (msgChars[9] ^ 10);
                msgChars[15] = (char) (msgChars[31] ^ 2);
                msgChars[24] = (char) (msgChars[19] ^ 19);
                msgChars[13] = (char) (msgChars[25] ^ 17);
                msgChars[11] = (char) (msgChars[31] ^ 30);
                msgChars[23] = (char) (msgChars[3] ^ 79);
                msgChars[20] = (char) (msgChars[33] ^ 17);
                msgChars[5] = (char) (msgChars[15] ^ 10);
                msgChars[8] = (char) (msgChars[12] ^ 29);
                msgChars[18] = (char) (msgChars[24] ^ 66);
                msgChars[2] = (char) (msgChars[18] ^ 77);
                msgChars[21] = (char) (msgChars[9] ^ 12);
                msgChars[1] = (char) (msgChars[3] ^ 10);
                msgChars[6] = (char) (msgChars[19] ^ 81);
                msgChars[0] = (char) (msgChars[5] ^ 23);
                msgChars[30] = (char) (msgChars[1] ^ 69);
                msgChars[4] = (char) (msgChars[18] ^ 86);
                msgChars[7] = (char) (msgChars[8] ^ 28);
                msgChars[16] = (char) (msgChars[11] ^ 1);
                msgChars[28] = (char) (msgChars[2] ^ 24);
                msgChars[14] = (char) (msgChars[11] ^ 3);
                msgChars[17] = (char) (msgChars[30] ^ 84);
                msgChars[22] = (char) (msgChars[20] ^ 22);
                msgChars[26] = (char) (msgChars[32] ^ 12);
                msgChars[29] = (char) (msgChars[4] ^ 6);
                msgChars[34] = (char) (msgChars[11] ^ 22);
                msgChars[10] = (char) (msgChars[19] ^ 81);
                LogCatUtil.debug(tag , new String(msgChars).intern());
            }
        }
    }

    /**
     * Returns one char, the XOR of key with a constant. The (char) cast keeps only the low 16
     * bits, so keys 0x12345 and 0x2345 give the same char.
     */
    private static char[] decodeOneChar(int key){
        char[] chars = new char[1];
        chars[0] = (char) (29241 ^ key);
        return chars;
    }

    /**
     * Same shape as decodeOneChar with a different constant. Only the low 16 bits of key affect
     * the result.
     */
    private static char[] decodeOneCharAlt(int key){
        char[] chars = new char[1];
        chars[0] = (char) (7424 ^ key);
        return chars;
    }

    /**
     * Derives one char from the key, then fills the other slots by XOR with chars already set.
     * Each of the 16 indexes is written exactly once. The order matters: moving a line ahead of
     * the line that sets its source would read a slot that is still 0.
     */
    private static char[] decodeSixteenChars(int key){
        char[] chars = new char[16];
        // The constant's upper 16 bits are all ones, but the char cast drops them, so only its low
        // half combines with key.
        chars[13] = (char) (0xffff994c ^ key);
        chars[11] = (char) (chars[13] ^ 76);
        chars[5] = (char) (chars[11] ^ 75);
        chars[2] = (char) (chars[5] ^ 20);
        chars[3] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[3] ^ 23);
        chars[12] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[12] ^ 7);
        chars[9] = (char) (chars[6] ^ 29);
        chars[4] = (char) (chars[11] ^ 68);
        chars[10] = (char) (chars[4] ^ 12);
        chars[1] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[7] ^ 0);
        chars[14] = (char) (chars[12] ^ 3);
        chars[8] = (char) (chars[12] ^ 15);
        chars[15] = (char) (chars[2] ^ 23);
        return chars;
    }

    /**
     * Same scheme for 50 chars, starting from slot 23. Every later slot reads a slot set earlier,
     * so a different key changes every char in the array.
     */
    private static char[] decodeFiftyChars(int key){
        char[] chars = new char[50];
        chars[23] = (char) (19385 ^ key);
        chars[39] = (char) (chars[23] ^ 6);
        chars[2] = (char) (chars[39] ^ 22);
        chars[40] = (char) (chars[23] ^ 85);
        chars[22] = (char) (chars[2] ^ 54);
        chars[17] = (char) (chars[39] ^ 18);
        chars[15] = (char) (chars[39] ^ 18);
        chars[36] = (char) (chars[22] ^ 54);
        chars[42] = (char) (chars[2] ^ 11);
        chars[0] = (char) (chars[15] ^ 58);
        chars[9] = (char) (chars[42] ^ 15);
        chars[47] = (char) (chars[23] ^ 5);
        chars[13] = (char) (chars[36] ^ 2);
        chars[3] = (char) (chars[15] ^ 21);
        chars[41] = (char) (chars[22] ^ 60);
        chars[1] = (char) (chars[40] ^ 83);
        chars[5] = (char) (chars[23] ^ 22);
        chars[18] = (char) (chars[13] ^ 10);
        chars[11] = (char) (chars[2] ^ 12);
        chars[4] = (char) (chars[13] ^ 38);
        chars[24] = (char) (chars[17] ^ 3);
        chars[25] = (char) (chars[41] ^ 79);
        chars[48] = (char) (chars[22] ^ 48);
        chars[20] = (char) (chars[42] ^ 51);
        chars[10] = (char) (chars[13] ^ 19);
        chars[12] = (char) (chars[9] ^ 15);
        chars[8] = (char) (chars[18] ^ 27);
        chars[28] = (char) (chars[48] ^ 17);
        chars[31] = (char) (chars[42] ^ 26);
        chars[33] = (char) (chars[4] ^ 53);
        chars[7] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[9] ^ 19);
        chars[27] = (char) (chars[7] ^ 8);
        chars[44] = (char) (chars[9] ^ 24);
        chars[43] = (char) (chars[20] ^ 49);
        chars[34] = (char) (chars[9] ^ 24);
        chars[30] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[27] ^ 65);
        chars[26] = (char) (chars[40] ^ 84);
        chars[46] = (char) (chars[7] ^ 27);
        chars[38] = (char) (chars[31] ^ 29);
        chars[29] = (char) (chars[4] ^ 38);
        chars[32] = (char) (chars[12] ^ 78);
        chars[14] = (char) (chars[1] ^ 35);
        chars[37] = (char) (chars[15] ^ 65);
        chars[49] = (char) (chars[42] ^ 64);
        chars[35] = (char) (chars[20] ^ 45);
        chars[19] = (char) (chars[15] ^ 18);
        chars[45] = (char) (chars[12] ^ 78);
        chars[6] = (char) (chars[9] ^ 21);
        return chars;
    }

    /**
     * Same scheme for 22 chars, starting from slot 14. Slots 5 and 11 copy slots 14 and 12
     * unchanged (XOR with 0).
     */
    private static char[] decodeTwentyTwoChars(int key){
        char[] chars = new char[22];
        chars[14] = (char) (0xffffb8b1 ^ key);
        chars[12] = (char) (chars[14] ^ 76);
        chars[5] = (char) (chars[14] ^ 0);
        chars[2] = (char) (chars[14] ^ 117);
        chars[15] = (char) (chars[12] ^ 30);
        chars[17] = (char) (chars[12] ^ 24);
        chars[16] = (char) (chars[5] ^ 69);
        chars[7] = (char) (chars[12] ^ 31);
        chars[20] = (char) (chars[2] ^ 59);
        chars[19] = (char) (chars[12] ^ 30);
        chars[1] = (char) (chars[14] ^ 18);
        chars[6] = (char) (chars[5] ^ 73);
        chars[4] = (char) (chars[1] ^ 94);
        chars[18] = (char) (chars[19] ^ 7);
        chars[0] = (char) (chars[20] ^ 6);
        chars[9] = (char) (chars[18] ^ 27);
        chars[13] = (char) (chars[19] ^ 92);
        chars[11] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[13] ^ 92);
        chars[21] = (char) (chars[12] ^ 66);
        chars[10] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[6] ^ 73);
        return chars;
    }

    /**
     * Same scheme for 35 chars, starting from slot 33; slot 1 copies slot 25 through XOR with 0.
     */
    private static char[] decodeThirtyFiveChars(int key){
        char[] chars = new char[35];
        chars[33] = (char) (31745 ^ key);
        chars[13] = (char) (chars[33] ^ 78);
        chars[16] = (char) (chars[33] ^ 91);
        chars[25] = (char) (chars[33] ^ 85);
        chars[20] = (char) (chars[16] ^ 6);
        chars[1] = (char) (chars[25] ^ 0);
        chars[11] = (char) (chars[33] ^ 91);
        chars[6] = (char) (chars[20] ^ 19);
        chars[19] = (char) (chars[20] ^ 9);
        chars[10] = (char) (chars[16] ^ 65);
        chars[28] = (char) (chars[19] ^ 11);
        chars[3] = (char) (chars[6] ^ 26);
        chars[27] = (char) (chars[3] ^ 10);
        chars[26] = (char) (chars[27] ^ 63);
        chars[23] = (char) (chars[28] ^ 11);
        chars[30] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[26] ^ 53);
        chars[29] = (char) (chars[3] ^ 12);
        chars[0] = (char) (chars[25] ^ 44);
        chars[24] = (char) (chars[19] ^ 8);
        chars[18] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[8] ^ 38);
        chars[34] = (char) (chars[3] ^ 53);
        chars[31] = (char) (chars[30] ^ 18);
        chars[21] = (char) (chars[19] ^ 78);
        chars[15] = (char) (chars[30] ^ 3);
        chars[4] = (char) (chars[1] ^ 10);
        chars[5] = (char) (chars[1] ^ 12);
        chars[32] = (char) (chars[20] ^ 58);
        chars[7] = (char) (chars[33] ^ 83);
        chars[14] = (char) (chars[31] ^ 14);
        chars[12] = (char) (chars[26] ^ 56);
        chars[9] = (char) (chars[16] ^ 15);
        chars[17] = (char) (chars[1] ^ 27);
        return chars;
    }

    /**
     * Same scheme for 8 chars, starting from slot 5 with a constant whose upper bits the char cast
     * drops.
     */
    private static char[] decodeEightChars(int key){
        char[] chars = new char[8];
        chars[5] = (char) (0xffffdec5 ^ key);
        chars[7] = (char) (chars[5] ^ 16);
        chars[1] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[7] ^ 10);
        chars[2] = (char) (chars[0] ^ 16);
        chars[3] = (char) (chars[0] ^ 6);
        chars[6] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Same scheme for 46 chars, starting from slot 12; slots 30 and 6 both take slot 12 XOR 26 and
     * so hold equal chars.
     */
    private static char[] decodeFortySixChars(int key){
        char[] chars = new char[46];
        chars[12] = (char) (0xffff8c63 ^ key);
        chars[8] = (char) (chars[12] ^ 24);
        chars[30] = (char) (chars[12] ^ 26);
        chars[24] = (char) (chars[30] ^ 0);
        chars[39] = (char) (chars[8] ^ 24);
        chars[6] = (char) (chars[12] ^ 26);
        chars[18] = (char) (chars[39] ^ 3);
        chars[23] = (char) (chars[39] ^ 11);
        chars[38] = (char) (chars[6] ^ 21);
        chars[41] = (char) (chars[30] ^ 39);
        chars[26] = (char) (chars[41] ^ 50);
        chars[36] = (char) (chars[26] ^ 65);
        chars[3] = (char) (chars[38] ^ 21);
        chars[5] = (char) (chars[41] ^ 48);
        chars[16] = (char) (chars[18] ^ 31);
        chars[44] = (char) (chars[5] ^ 17);
        chars[1] = (char) (chars[24] ^ 7);
        chars[33] = (char) (chars[6] ^ 17);
        chars[14] = (char) (chars[6] ^ 36);
        chars[45] = (char) (chars[36] ^ 75);
        chars[19] = (char) (chars[26] ^ 18);
        chars[20] = (char) (chars[19] ^ 46);
        chars[4] = (char) (chars[3] ^ 53);
        chars[27] = (char) (chars[26] ^ 12);
        chars[37] = (char) (chars[4] ^ 41);
        chars[28] = (char) (chars[5] ^ 13);
        chars[10] = (char) (chars[33] ^ 17);
        chars[22] = (char) (chars[33] ^ 22);
        chars[21] = (char) (chars[16] ^ 82);
        chars[17] = (char) (chars[37] ^ 9);
        chars[0] = (char) (chars[26] ^ 58);
        chars[34] = (char) (chars[45] ^ 14);
        chars[31] = (char) (chars[34] ^ 69);
        chars[13] = (char) (chars[34] ^ 2);
        chars[2] = (char) (chars[5] ^ 6);
        chars[42] = (char) (chars[23] ^ 13);
        chars[40] = (char) (chars[41] ^ 55);
        chars[25] = (char) (chars[41] ^ 115);
        chars[29] = (char) (chars[4] ^ 36);
        chars[9] = (char) (chars[37] ^ 9);
        chars[7] = (char) (chars[24] ^ 29);
        chars[11] = (char) (chars[19] ^ 26);
        chars[15] = (char) (chars[42] ^ 9);
        chars[32] = (char) (chars[21] ^ 78);
        chars[35] = (char) (chars[30] ^ 16);
        chars[43] = (char) (chars[37] ^ 9);
        return chars;
    }

    /**
     * Same scheme for 6 chars, starting from slot 5.
     */
    private static char[] decodeSixChars(int key){
        char[] chars = new char[6];
        chars[5] = (char) (0xfffffee8 ^ key);
        chars[1] = (char) (chars[5] ^ 46);
        chars[4] = (char) (chars[5] ^ 2);
        chars[0] = (char) (chars[5] ^ 53);
        chars[3] = (char) (chars[1] ^ 66);
        chars[2] = (char) (chars[3] ^ 93);
        return chars;
    }

    /**
     * Same scheme for 25 chars, starting from slot 0; slots 8 and 16 both take slot 0 XOR 18 and
     * so are equal.
     */
    private static char[] decodeTwentyFiveChars(int key){
        char[] chars = new char[25];
        chars[0] = (char) (8376 ^ key);
        chars[8] = (char) (chars[0] ^ 18);
        chars[1] = (char) (chars[0] ^ 22);
        chars[6] = (char) (chars[8] ^ 8);
        chars[14] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[6] ^ 57);
        chars[18] = (char) (chars[14] ^ 18);
        chars[3] = (char) (chars[0] ^ 50);
        chars[16] = (char) (chars[0] ^ 18);
        chars[10] = (char) (chars[1] ^ 12);
        chars[24] = (char) (chars[6] ^ 27);
        chars[19] = (char) (chars[24] ^ 82);
        chars[12] = (char) (chars[1] ^ 2);
        chars[20] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[12] ^ 10);
        chars[15] = (char) (chars[8] ^ 19);
        chars[23] = (char) (chars[15] ^ 29);
        chars[5] = (char) (chars[20] ^ 17);
        chars[11] = (char) (chars[17] ^ 3);
        chars[7] = (char) (chars[19] ^ 86);
        chars[4] = (char) (chars[1] ^ 6);
        chars[22] = (char) (chars[23] ^ 29);
        chars[21] = (char) (chars[16] ^ 19);
        chars[2] = (char) (chars[6] ^ 29);
        chars[9] = (char) (chars[19] ^ 84);
        return chars;
    }

    // Each decodeChars* method rebuilds an encoded char array from the given seed.
    private static char[] decodeCharsOne(int seed) {
        // Starts from slot 22 and fills 24 chars. A negative or large seed matters only through
        // its low 16 bits after the cast.
        char[] chars = new char[24];
        chars[22] = (char) (12341 ^ seed);
        chars[13] = (char) (chars[22] ^ 2);
        chars[17] = (char) (chars[13] ^ 30);
        chars[12] = (char) (chars[13] ^ 25);
        chars[2] = (char) (chars[22] ^ 26);
        chars[16] = (char) (chars[12] ^ 85);
        chars[3] = (char) (chars[13] ^ 28);
        chars[23] = (char) (chars[16] ^ 14);
        chars[5] = (char) (chars[2] ^ 6);
        chars[19] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[17] ^ 82);
        chars[15] = (char) (chars[19] ^ 90);
        chars[11] = (char) (chars[17] ^ 28);
        chars[8] = (char) (chars[19] ^ 29);
        chars[14] = (char) (chars[15] ^ 66);
        chars[6] = (char) (chars[2] ^ 24);
        chars[20] = (char) (chars[11] ^ 27);
        chars[4] = (char) (chars[22] ^ 59);
        chars[1] = (char) (chars[14] ^ 1);
        chars[0] = (char) (chars[13] ^ 1);
        chars[21] = (char) (chars[12] ^ 7);
        chars[9] = (char) (chars[15] ^ 93);
        chars[18] = (char) (chars[8] ^ 12);
        chars[10] = (char) (chars[21] ^ 82);
        return chars;
    }

    /**
     * The negative constant is sign-extended in the int XOR. The char cast drops those upper bits,
     * so seeds with the same low 16 bits produce the same array.
     */
    private static char[] decodeCharsTwo(int seed) {
        char[] chars = new char[40];
        chars[15] = (char) (-7624 ^ seed);
        chars[33] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[33] ^ 26);
        chars[19] = (char) (chars[33] ^ 26);
        chars[38] = (char) (chars[15] ^ 75);
        chars[30] = (char) (chars[15] ^ 4);
        chars[20] = (char) (chars[9] ^ 9);
        chars[1] = (char) (chars[33] ^ 27);
        chars[34] = (char) (chars[15] ^ 59);
        chars[24] = (char) (chars[33] ^ 18);
        chars[11] = (char) (chars[34] ^ 44);
        chars[36] = (char) (chars[11] ^ 21);
        chars[27] = (char) (chars[36] ^ 47);
        chars[37] = (char) (chars[33] ^ 4);
        chars[7] = (char) (chars[37] ^ 25);
        chars[12] = (char) (chars[30] ^ 17);
        chars[26] = (char) (chars[36] ^ 78);
        chars[29] = (char) (chars[38] ^ 92);
        chars[4] = (char) (chars[38] ^ 88);
        chars[17] = (char) (chars[20] ^ 19);
        chars[18] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[18] ^ 10);
        chars[6] = (char) (chars[4] ^ 17);
        chars[32] = (char) (chars[38] ^ 88);
        chars[39] = (char) (chars[6] ^ 84);
        chars[16] = (char) (chars[6] ^ 21);
        chars[25] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[34] ^ 109);
        chars[2] = (char) (chars[15] ^ 24);
        chars[0] = (char) (chars[27] ^ 24);
        chars[22] = (char) (chars[38] ^ 116);
        chars[14] = (char) (chars[5] ^ 10);
        chars[3] = (char) (chars[26] ^ 84);
        chars[28] = (char) (chars[30] ^ 6);
        chars[8] = (char) (chars[26] ^ 85);
        chars[23] = (char) (chars[26] ^ 84);
        chars[13] = (char) (chars[39] ^ 84);
        chars[21] = (char) (chars[8] ^ 79);
        chars[31] = (char) (chars[32] ^ 2);
        chars[35] = (char) (chars[33] ^ 25);
        return chars;
    }

    /**
     * Fills 15 chars from slot 14. Slots 4, 9 and 11 all take slot 14 XOR 17 and so are equal.
     */
    private static char[] decodeCharsThree(int seed) {
        char[] chars = new char[15];
        chars[14] = (char) (-5058 ^ seed);
        chars[6] = (char) (chars[14] ^ 23);
        chars[2] = (char) (chars[6] ^ 16);
        chars[4] = (char) (chars[14] ^ 17);
        chars[11] = (char) (chars[14] ^ 17);
        chars[3] = (char) (chars[2] ^ 61);
        chars[9] = (char) (chars[14] ^ 17);
        chars[8] = (char) (chars[14] ^ 0);
        chars[7] = (char) (chars[8] ^ 2);
        chars[10] = (char) (chars[7] ^ 56);
        chars[13] = (char) (chars[14] ^ 21);
        chars[0] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[4] ^ 21);
        chars[1] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[14] ^ 28);
        return chars;
    }

    /**
     * Fills 10 chars from slot 9. Slots 0, 3 and 6 hold the same char, because 3 and 6 copy 0
     * through XOR with 0.
     */
    private static char[] decodeCharsFour(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (-9997 ^ seed);
        chars[5] = (char) (chars[9] ^ 43);
        chars[2] = (char) (chars[9] ^ 17);
        chars[0] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[9] ^ 28);
        chars[8] = (char) (chars[9] ^ 6);
        chars[7] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * A single char from the seed; like the other one-char helpers, only the low 16 bits count.
     */
    private static char[] decodeCharsFive(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (-26665 ^ seed);
        return chars;
    }

    private static char[] decodeCharsSix(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (-3177 ^ seed);
        return chars;
    }

    /**
     * Fills 58 chars from slot 40. Every other slot depends on that one, directly or through a
     * chain of earlier slots.
     */
    private static char[] decodeCharsSeven(int seed) {
        char[] chars = new char[58];
        chars[40] = (char) (8547 ^ seed);
        chars[23] = (char) (chars[40] ^ 10);
        chars[53] = (char) (chars[40] ^ 6);
        chars[9] = (char) (chars[40] ^ 4);
        chars[4] = (char) (chars[40] ^ 36);
        chars[49] = (char) (chars[4] ^ 40);
        chars[50] = (char) (chars[9] ^ 7);
        chars[8] = (char) (chars[53] ^ 21);
        chars[33] = (char) (chars[53] ^ 2);
        chars[19] = (char) (chars[40] ^ 22);
        chars[1] = (char) (chars[23] ^ 28);
        chars[0] = (char) (chars[33] ^ 58);
        chars[14] = (char) (chars[49] ^ 57);
        chars[37] = (char) (chars[40] ^ 13);
        chars[32] = (char) (chars[50] ^ 14);
        chars[5] = (char) (chars[23] ^ 12);
        chars[55] = (char) (chars[9] ^ 19);
        chars[6] = (char) (chars[14] ^ 36);
        chars[21] = (char) (chars[33] ^ 65);
        chars[30] = (char) (chars[4] ^ 45);
        chars[47] = (char) (chars[9] ^ 4);
        chars[56] = (char) (chars[30] ^ 24);
        chars[25] = (char) (chars[40] ^ 6);
        chars[46] = (char) (chars[37] ^ 30);
        chars[17] = (char) (chars[23] ^ 14);
        chars[28] = (char) (chars[9] ^ 18);
        chars[20] = (char) (chars[28] ^ 46);
        chars[39] = (char) (chars[0] ^ 48);
        chars[12] = (char) (chars[4] ^ 47);
        chars[51] = (char) (chars[6] ^ 13);
        chars[10] = (char) (chars[33] ^ 21);
        chars[36] = (char) (chars[19] ^ 0);
        chars[29] = (char) (chars[10] ^ 7);
        chars[52] = (char) (chars[25] ^ 67);
        chars[54] = (char) (chars[30] ^ 9);
        chars[24] = (char) (chars[53] ^ 17);
        chars[2] = (char) (chars[29] ^ 22);
        chars[16] = (char) (chars[14] ^ 34);
        chars[15] = (char) (chars[0] ^ 58);
        chars[41] = (char) (chars[5] ^ 67);
        chars[42] = (char) (chars[15] ^ 0);
        chars[43] = (char) (chars[9] ^ 15);
        chars[38] = (char) (chars[56] ^ 21);
        chars[34] = (char) (chars[56] ^ 26);
        chars[45] = (char) (chars[42] ^ 65);
        chars[18] = (char) (chars[38] ^ 12);
        chars[31] = (char) (chars[43] ^ 78);
        chars[27] = (char) (chars[42] ^ 65);
        chars[22] = (char) (chars[4] ^ 7);
        chars[48] = (char) (chars[15] ^ 19);
        chars[7] = (char) (chars[20] ^ 52);
        chars[3] = (char) (chars[37] ^ 28);
        chars[13] = (char) (chars[56] ^ 19);
        chars[11] = (char) (chars[38] ^ 8);
        chars[44] = (char) (chars[25] ^ 7);
        chars[57] = (char) (chars[22] ^ 104);
        chars[35] = (char) (chars[57] ^ 74);
        chars[26] = (char) (chars[35] ^ 1);
        return chars;
    }

    /**
     * Fills 43 chars from slot 4 with a negative constant; only the low 16 bits of the XOR survive
     * the cast.
     */
    private static char[] decodeCharsEight(int seed) {
        char[] chars = new char[43];
        chars[4] = (char) (-23968 ^ seed);
        chars[30] = (char) (chars[4] ^ 36);
        chars[16] = (char) (chars[4] ^ 51);
        chars[15] = (char) (chars[4] ^ 32);
        chars[25] = (char) (chars[30] ^ 69);
        chars[9] = (char) (chars[25] ^ 65);
        chars[42] = (char) (chars[4] ^ 42);
        chars[18] = (char) (chars[15] ^ 12);
        chars[27] = (char) (chars[9] ^ 14);
        chars[39] = (char) (chars[27] ^ 7);
        chars[29] = (char) (chars[42] ^ 5);
        chars[37] = (char) (chars[4] ^ 37);
        chars[38] = (char) (chars[16] ^ 33);
        chars[2] = (char) (chars[38] ^ 54);
        chars[36] = (char) (chars[30] ^ 11);
        chars[13] = (char) (chars[39] ^ 15);
        chars[6] = (char) (chars[9] ^ 21);
        chars[8] = (char) (chars[42] ^ 29);
        chars[26] = (char) (chars[15] ^ 15);
        chars[40] = (char) (chars[18] ^ 12);
        chars[23] = (char) (chars[37] ^ 1);
        chars[41] = (char) (chars[40] ^ 19);
        chars[22] = (char) (chars[16] ^ 33);
        chars[0] = (char) (chars[2] ^ 62);
        chars[32] = (char) (chars[27] ^ 11);
        chars[33] = (char) (chars[41] ^ 82);
        chars[31] = (char) (chars[22] ^ 54);
        chars[5] = (char) (chars[25] ^ 67);
        chars[3] = (char) (chars[33] ^ 84);
        chars[19] = (char) (chars[37] ^ 23);
        chars[14] = (char) (chars[5] ^ 51);
        chars[17] = (char) (chars[39] ^ 9);
        chars[20] = (char) (chars[2] ^ 56);
        chars[21] = (char) (chars[23] ^ 69);
        chars[1] = (char) (chars[21] ^ 83);
        chars[11] = (char) (chars[26] ^ 7);
        chars[24] = (char) (chars[40] ^ 21);
        chars[12] = (char) (chars[26] ^ 0);
        chars[10] = (char) (chars[26] ^ 26);
        chars[34] = (char) (chars[20] ^ 53);
        chars[28] = (char) (chars[0] ^ 123);
        chars[35] = (char) (chars[29] ^ 15);
        chars[7] = (char) (chars[9] ^ 8);
        return chars;
    }

    /**
     * Fills 11 chars from slot 3.
     */
    private static char[] decodeCharsNine(int seed) {
        char[] chars = new char[11];
        chars[3] = (char) (15629 ^ seed);
        chars[6] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[6] ^ 70);
        chars[9] = (char) (chars[3] ^ 79);
        chars[10] = (char) (chars[8] ^ 18);
        chars[5] = (char) (chars[3] ^ 23);
        chars[4] = (char) (chars[9] ^ 90);
        chars[7] = (char) (chars[3] ^ 58);
        chars[2] = (char) (chars[9] ^ 92);
        chars[0] = (char) (chars[4] ^ 75);
        chars[1] = (char) (chars[2] ^ 21);
        return chars;
    }

    private static char[] decodeCharsTen(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (-31870 ^ seed);
        return chars;
    }

    /**
     * Fills 8 chars from slot 3; slot 2 copies slot 5 through XOR with 0.
     */
    private static char[] decodeCharsEleven(int seed) {
        char[] chars = new char[8];
        chars[3] = (char) (23086 ^ seed);
        chars[6] = (char) (chars[3] ^ 28);
        chars[0] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[0] ^ 23);
        chars[5] = (char) (chars[0] ^ 18);
        chars[1] = (char) (chars[3] ^ 26);
        chars[4] = (char) (chars[6] ^ 22);
        chars[2] = (char) (chars[5] ^ 0);
        return chars;
    }

    /**
     * Fills 21 chars from slot 14; slot 17 copies slot 9 through XOR with 0.
     */
    private static char[] decodeCharsTwelve(int seed) {
        char[] chars = new char[21];
        chars[14] = (char) (20424 ^ seed);
        chars[2] = (char) (chars[14] ^ 35);
        chars[9] = (char) (chars[14] ^ 44);
        chars[6] = (char) (chars[14] ^ 61);
        chars[4] = (char) (chars[6] ^ 4);
        chars[15] = (char) (chars[6] ^ 17);
        chars[1] = (char) (chars[6] ^ 29);
        chars[3] = (char) (chars[1] ^ 8);
        chars[17] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[1] ^ 31);
        chars[0] = (char) (chars[1] ^ 44);
        chars[20] = (char) (chars[2] ^ 28);
        chars[18] = (char) (chars[1] ^ 10);
        chars[12] = (char) (chars[18] ^ 8);
        chars[13] = (char) (chars[18] ^ 9);
        chars[11] = (char) (chars[12] ^ 6);
        chars[19] = (char) (chars[0] ^ 36);
        chars[10] = (char) (chars[18] ^ 19);
        chars[16] = (char) (chars[0] ^ 47);
        chars[5] = (char) (chars[2] ^ 33);
        chars[7] = (char) (chars[16] ^ 11);
        return chars;
    }

    // Defined in no piece. The link is activated the way reconnect activates it, after the
    // one-time Bifrost set-up (setupBifrost, which nothing else calls); the result is the link's.
    public final void activateAmnet(final AmnetResult amnetResult) {
        // Set-up runs first and may throw. An exception there reaches the caller and amnetResult
        // is not called.
        setupBifrost();
        Transport.Activating activating = new Transport.Activating();
        // A rejected parameter set is reported as false right away, on the caller's thread, with
        // no transport call.
        if (!AmnetOperationManager.activateLink(activating, false, false)) {
            amnetResult.notifyResult(false);
            return;
        }
        getAmnetTransport().activate(activating, new Transport.Result() {
            @Override
            public void notify(boolean result) {
                if (result) {
                    // Only success changes the state. A failed activation leaves state as it was.
                    AmnetOperationManager.this.state = ACTIVATED_STATE;
                }
                // The transport's result is passed on unchanged after the state update, so a
                // listener that checks isActivated after true sees the manager activated.
                amnetResult.notifyResult(result);
            }
        });
    }

    // Defined in no piece: the link itself, the native host (its stand-in answers false).
    private Transport getAmnetTransport() {
        // Each call returns the static Transport.LINK field, so every transport operation in this
        // class goes to one shared object.
        return Transport.LINK;
    }

    // Defined in no piece: a posting gets the trace id, shortcut flag, multiplex and downgrade
    // parameters of its post (the four helpers nothing else calls), in the order they stand.
    private void handlePosting(AmnetPost amnetPost, Transport.Posting posting) {
        // The first two helpers catch their own errors. The last two only check for null inputs,
        // and post calls this method outside its try block, so other exceptions from them leave
        // post unwrapped.
        applyTraceId(amnetPost, posting);
        applyShortcutFlag(amnetPost, posting);
        copyMultiplexParam(amnetPost, posting);
        // Runs after copyMultiplexParam and reads the same params map, so a key written there is
        // visible here.
        handleRpcDowngradeParams(posting);
    }

    // Defined in no piece: a failed streaming post is not posted again.
    private void scheduleRetry(Transport.Posting posting, int times) {
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] activateErrorMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] activatingDumpPrefixChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * activateLink compares both USE_MTLS and AMNET_HS against this result, so a config value
     * matches only when it equals this exact text.
     */
    private static char[] configMatchValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] debugExtParamValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultTlsValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] emptyH2AddressMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] emptyLongLinkAddressChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * activateLink puts either the debug value or the normal ext value under this key, depending
     * on its branch. The std-H2 param uses a separate key.
     */
    private static char[] extParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] extParamValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fallbackTlsValueChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * activateLink stores each link's host under this key in all four link maps.
     */
    private static char[] hostKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] hsMatchedMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] hsMismatchedMessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logSuffixChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * Tag for every log line that activateLink writes, including those in its finally block.
     */
    private static char[] logTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] rootCaKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] stdH2ExtParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] stdH2MessageChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] targetH2LabelChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] targetMmtpLabelChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * Key for the TLS value in each of the four link maps.
     */
    private static char[] tlsKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] tlsVerifyMessageChars(int seed) {
        return missingHelper(seed);
    }

    /**
     * Returns "h" followed by the seed's lowercase hex digits. Integer.toHexString treats the int
     * as unsigned, so seed 255 gives "hff" and seed -1 gives "hffffffff".
     */
    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
