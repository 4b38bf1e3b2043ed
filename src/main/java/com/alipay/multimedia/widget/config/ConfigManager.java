/*
 * Keeps one shared cache of typed config objects that are parsed from JSON supplied by a
 * ConfigService, and empties that cache when a matching in-process broadcast arrives or the
 * service reports a sync. A caller asks for a config, and loadConfig serves it from the cache or
 * fetches the JSON, parses it, and stores the result. Both the cache lookup-and-store and the
 * clear in refresh run under a lock on the cache map, so a clear never lands between the lookup
 * and the store. The constructor registers the broadcast receiver before the first refresh. The
 * sync listener is registered lazily, on the first cache miss that finds the service. Every
 * literal string is assembled at runtime from XOR chains over char arrays.
 */
package com.alipay.multimedia.widget.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alipay.alipaylogger.Log;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.multimedia.widget.utils.AppUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One object acts as both the local broadcast receiver and the config sync listener, so both
 * invalidation paths reach the same cache.
 */
public class ConfigManager extends BroadcastReceiver implements ConfigService.SyncReceiverListener {

    /**
     * Created on the first get() call under the class lock, and never replaced afterwards.
     */
    private static ConfigManager instance;
    /**
     * Interned text assembled by buildLabelChars when the object is constructed.
     */
    private final String label;
    /**
     * Maps a config key to its parsed object. Null is never stored, so a missing entry always
     * means the value must be fetched again.
     */
    private final Map<String, Object> cache;

    private ConfigManager() {
        // The seed comes from integer arithmetic that wraps as int, and every character in the
        // chain depends on it, so changing any constant changes the whole text.
        char[] labelChars = buildLabelChars(29 - 477832979 ^ 0xe91b72cd);
        this.label = new String(labelChars).intern();
        this.cache = new ConcurrentHashMap<>();
        // The receiver is registered before refresh runs, so the first clear happens with the
        // invalidation path already in place.
        registerReceiver();
        this.refresh();
    }

    /**
     * Returns the cached config for the key; otherwise parses the JSON from the config service
     * into clazz, or creates a default instance when the config is empty and byDefault is set.
     */
    private <T> T loadConfig(String key, java.lang.Class<T> clazz, boolean byDefault) {
        // A null key or class returns null at once, without touching the service or the cache.
        if (key == null || clazz == null) {
            return null;
        }
        // The lock makes the check, the fetch and the put one step, so two callers that miss on
        // the same key cannot both parse it and store different instances.
        synchronized (cache) {
            // Generics are erased, so this cast is unchecked. If the same key was cached under a
            // different class, the ClassCastException appears at the caller's assignment, not
            // here.
            T value = (T) cache.get(key);
            if (value != null) {
                return value;
            }
            try {
                ConfigService configService = AppUtils.getService(ConfigService.class);
                // The isRegistered check keeps repeated cache misses from adding this listener to
                // the service more than once.
                if (configService != null && !configService.isRegistered(this)) {
                    configService.registerSyncReceiverListener(this);
                }
                String json = null;
                if (configService != null) {
                    // With no service, json stays null and control falls through to the
                    // default-instance branch.
                    json = configService.getConfig(key);
                }
                // isEmpty treats null and the empty string alike, so both lead to the default
                // branch or to a null result.
                if (!TextUtils.isEmpty(json)) {
                    value = JSON.parseObject(json, clazz);
                } else if (byDefault) {
                    // This needs an accessible no-argument constructor. Any reflective failure is
                    // caught below and logged, and the method then returns null.
                    value = clazz.newInstance();
                }
                // Only non-null results are cached. When byDefault is false and there is no JSON,
                // nothing is stored, and every later call queries the service again.
                if (value != null) {
                    cache.put(key, value);
                }
                return value;
            } catch (Throwable t) {
                // The log tag and message text are built only on this failure path, so a
                // successful lookup never pays for them.
                char[] cs = new char[9];
                cs[2] = (char) (0x65f1 ^ 0x659f);
                cs[0] = (char) (cs[2] ^ 0x2d);
                cs[3] = (char) (cs[0] ^ 0x25);
                cs[4] = (char) (cs[2] ^ 7);
                cs[5] = (char) (cs[4] ^ 0xe);
                cs[6] = (char) (cs[2] ^ 0x23);
                cs[1] = (char) (cs[3] ^ 9);
                cs[8] = (char) (cs[6] ^ 0x3f);
                cs[7] = (char) (cs[3] ^ 1);
                String logTag = new String(cs).intern();
                char[] cs1 = new char[22];
                cs1[10] = (char) (0xfffffb88 ^ 0xfffffbed);
                cs1[12] = (char) (cs1[10] ^ 0x17);
                cs1[19] = (char) (cs1[12] ^ 0xb);
                cs1[17] = (char) (cs1[19] ^ 0x12);
                cs1[14] = (char) (cs1[12] ^ 0);
                cs1[20] = (char) (cs1[17] ^ 0x51);
                cs1[2] = (char) (cs1[17] ^ 0x1f);
                cs1[4] = (char) (cs1[2] ^ 0x1b);
                cs1[8] = (char) (cs1[4] ^ 8);
                cs1[7] = (char) (cs1[19] ^ 0x10);
                cs1[5] = (char) (cs1[14] ^ 0x1c);
                cs1[0] = (char) (cs1[12] ^ 0x15);
                cs1[13] = (char) (cs1[8] ^ 8);
                cs1[16] = (char) (cs1[7] ^ 0x49);
                cs1[6] = (char) (cs1[13] ^ 9);
                cs1[11] = (char) (cs1[4] ^ 0x1d);
                cs1[18] = (char) (cs1[12] ^ 0x17);
                cs1[1] = (char) (cs1[11] ^ 0x17);
                cs1[9] = (char) (cs1[2] ^ 0x54);
                cs1[15] = (char) (cs1[6] ^ 0x4a);
                cs1[3] = (char) (cs1[0] ^ 0x24);
                cs1[21] = (char) (cs1[1] ^ 0x45);
                String prefix = new String(cs1).intern();
                char[] cs2 = new char[9];
                cs2[8] = (char) (0x1062 ^ 0x1042);
                cs2[6] = (char) (cs2[8] ^ 0x5a);
                cs2[2] = (char) (cs2[6] ^ 0x19);
                cs2[4] = (char) (cs2[2] ^ 2);
                cs2[1] = (char) (cs2[6] ^ 0x5a);
                cs2[7] = (char) (cs2[2] ^ 0x59);
                cs2[5] = (char) (cs2[6] ^ 0);
                cs2[3] = (char) (cs2[5] ^ 0x16);
                cs2[0] = (char) (cs2[3] ^ 0x40);
                // The log line joins the built prefix, the key, a separator and the class, and
                // attaches the throwable's stack trace.
                Log.e(logTag, prefix + key + new String(cs2).intern() + clazz, t);
            }
            return value;
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent within this process, through the
     * application context. The filter matches exactly one action, built by buildFilterActionChars.
     */
    private void registerReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppUtils.getApplicationContext());
        // The seed is int arithmetic, and it wraps on overflow in the same way each time it runs.
        char[] actionChars = buildFilterActionChars(1077142059 - -541663736 - 66);
        String action = new String(actionChars).intern();
        manager.registerReceiver(this, new IntentFilter(action));
    }

    /**
     * Each element is computed by XOR from an element assigned earlier, so the order of these
     * assignments matters. Moving a line above the one it reads would read an unset 0 char and
     * corrupt every character that follows in the chain.
     */
    private static char[] buildLabelChars(int base) {
        char[] cs = new char[38];
        cs[13] = (char) (0xffffaba5 ^ base);
        cs[25] = (char) (cs[13] ^ 0x21);
        cs[2] = (char) (cs[25] ^ 0x2e);
        cs[30] = (char) (cs[2] ^ 0x2a);
        cs[11] = (char) (cs[30] ^ 0x2a);
        cs[31] = (char) (cs[13] ^ 0x3d);
        cs[36] = (char) (cs[31] ^ 0x18);
        cs[32] = (char) (cs[36] ^ 4);
        cs[5] = (char) (cs[2] ^ 1);
        cs[22] = (char) (cs[2] ^ 3);
        cs[27] = (char) (cs[2] ^ 0x23);
        cs[17] = (char) (cs[32] ^ 0x6d);
        cs[6] = (char) (cs[36] ^ 0x2e);
        cs[37] = (char) (cs[13] ^ 0x27);
        cs[24] = (char) (cs[17] ^ 0);
        cs[10] = (char) (cs[2] ^ 0x43);
        cs[16] = (char) (cs[31] ^ 0x3a);
        cs[35] = (char) (cs[37] ^ 0xb);
        cs[29] = (char) (cs[25] ^ 0xa);
        cs[15] = (char) (cs[31] ^ 0x33);
        cs[28] = (char) (cs[6] ^ 0x2f);
        cs[34] = (char) (cs[27] ^ 0xf);
        cs[8] = (char) (cs[5] ^ 0xd);
        cs[19] = (char) (cs[25] ^ 0x2f);
        cs[4] = (char) (cs[35] ^ 0x2f);
        cs[14] = (char) (cs[34] ^ 0x28);
        cs[23] = (char) (cs[27] ^ 0x3a);
        cs[7] = (char) (cs[24] ^ 0x5e);
        cs[9] = (char) (cs[15] ^ 0x15);
        cs[26] = (char) (cs[6] ^ 0x26);
        cs[1] = (char) (cs[4] ^ 0xe);
        cs[12] = (char) (cs[32] ^ 0x2c);
        cs[18] = (char) (cs[22] ^ 0xd);
        cs[33] = (char) (cs[2] ^ 0x25);
        cs[0] = (char) (cs[5] ^ 0xf);
        cs[3] = (char) (cs[27] ^ 0x60);
        cs[21] = (char) (cs[19] ^ 9);
        cs[20] = (char) (cs[17] ^ 0x47);
        return cs;
    }

    /**
     * Logs, empties the cache, and logs again, so the next loadConfig for any key goes back to the
     * service. It runs from the constructor, from onReceive and from onSyncReceiver.
     */
    private void refresh() {
        char[] cs = new char[9];
        cs[5] = (char) (0x6815 ^ 0x6872);
        cs[0] = (char) (cs[5] ^ 0x24);
        cs[6] = (char) (cs[5] ^ 0x2a);
        cs[2] = (char) (cs[5] ^ 9);
        cs[4] = (char) (cs[6] ^ 0x24);
        cs[1] = (char) (cs[5] ^ 8);
        cs[3] = (char) (cs[2] ^ 8);
        cs[8] = (char) (cs[0] ^ 0x31);
        cs[7] = (char) (cs[0] ^ 0x24);
        String logTag = new String(cs).intern();
        char[] cs1 = new char[23];
        cs1[5] = (char) (0xffffbab6 ^ 0xffffbad3);
        cs1[12] = (char) (cs1[5] ^ 0x26);
        cs1[1] = (char) (cs1[12] ^ 0x33);
        cs1[16] = (char) (cs1[1] ^ 0x15);
        cs1[15] = (char) (cs1[1] ^ 0x18);
        cs1[10] = (char) (cs1[5] ^ 0xc);
        cs1[17] = (char) (cs1[15] ^ 0x48);
        cs1[14] = (char) (cs1[10] ^ 0xa);
        cs1[8] = (char) (cs1[14] ^ 0xd);
        cs1[2] = (char) (cs1[10] ^ 0xd);
        cs1[21] = (char) (cs1[14] ^ 0x11);
        cs1[11] = (char) (cs1[16] ^ 2);
        cs1[6] = (char) (cs1[16] ^ 0x26);
        cs1[4] = (char) (cs1[21] ^ 6);
        cs1[19] = (char) (cs1[8] ^ 0x1a);
        cs1[20] = (char) (cs1[4] ^ 0x15);
        cs1[18] = (char) (cs1[16] ^ 0x16);
        cs1[3] = (char) (cs1[1] ^ 0x11);
        cs1[9] = (char) (cs1[14] ^ 5);
        cs1[22] = (char) (cs1[19] ^ 0);
        cs1[7] = (char) (cs1[17] ^ 0x4f);
        cs1[13] = (char) (cs1[1] ^ 0x11);
        cs1[0] = (char) (cs1[5] ^ 0x10);
        Log.d(logTag, new String(cs1).intern());
        // The clear uses the same monitor as loadConfig, so it cannot interleave with a lookup
        // that is about to store a value.
        synchronized (cache) {
            cache.clear();
        }
        char[] cs2 = new char[9];
        cs2[8] = (char) (0x3864 ^ 0x3816);
        cs2[1] = (char) (cs2[8] ^ 0x1d);
        cs2[2] = (char) (cs2[1] ^ 1);
        cs2[7] = (char) (cs2[1] ^ 8);
        cs2[5] = (char) (cs2[2] ^ 9);
        cs2[0] = (char) (cs2[2] ^ 0x2d);
        cs2[6] = (char) (cs2[8] ^ 0x3f);
        cs2[4] = (char) (cs2[7] ^ 0xe);
        cs2[3] = (char) (cs2[5] ^ 1);
        String logTag2 = new String(cs2).intern();
        char[] cs3 = new char[24];
        cs3[13] = (char) (0x3a5a ^ 0x3a3b);
        cs3[10] = (char) (cs3[13] ^ 8);
        cs3[5] = (char) (cs3[13] ^ 4);
        cs3[9] = (char) (cs3[13] ^ 7);
        cs3[8] = (char) (cs3[9] ^ 8);
        cs3[11] = (char) (cs3[9] ^ 1);
        cs3[21] = (char) (cs3[10] ^ 0);
        cs3[14] = (char) (cs3[10] ^ 0xa);
        cs3[15] = (char) (cs3[5] ^ 0xd);
        cs3[16] = (char) (cs3[13] ^ 4);
        cs3[2] = (char) (cs3[14] ^ 7);
        cs3[20] = (char) (cs3[16] ^ 0xb);
        cs3[6] = (char) (cs3[15] ^ 0x2b);
        cs3[22] = (char) (cs3[15] ^ 0x1b);
        cs3[4] = (char) (cs3[5] ^ 0x11);
        cs3[18] = (char) (cs3[6] ^ 0x25);
        cs3[19] = (char) (cs3[2] ^ 0xd);
        cs3[1] = (char) (cs3[4] ^ 4);
        cs3[17] = (char) (cs3[22] ^ 0x53);
        cs3[23] = (char) (cs3[20] ^ 6);
        cs3[3] = (char) (cs3[4] ^ 0x15);
        cs3[12] = (char) (cs3[14] ^ 0x20);
        cs3[7] = (char) (cs3[20] ^ 1);
        cs3[0] = (char) (cs3[15] ^ 0x1d);
        Log.d(logTag2, new String(cs3).intern());
    }

    /**
     * Built with the same ordered XOR chain technique as buildLabelChars. onReceive compares
     * against text built separately by buildReceivedActionChars, so a change here must produce the
     * same string there or matching broadcasts will arrive but never trigger refresh.
     */
    private char[] buildFilterActionChars(int base) {
        char[] cs = new char[38];
        cs[35] = (char) (0x3af ^ base);
        cs[4] = (char) (cs[35] ^ 0x2f);
        cs[29] = (char) (cs[4] ^ 0x28);
        cs[7] = (char) (cs[35] ^ 0x3e);
        cs[22] = (char) (cs[35] ^ 0x20);
        cs[9] = (char) (cs[29] ^ 0x30);
        cs[28] = (char) (cs[29] ^ 0xf);
        cs[15] = (char) (cs[4] ^ 0xd);
        cs[0] = (char) (cs[22] ^ 0xd);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[24] = (char) (cs[22] ^ 0x40);
        cs[25] = (char) (cs[24] ^ 0x6d);
        cs[34] = (char) (cs[35] ^ 0xf);
        cs[6] = (char) (cs[7] ^ 0x19);
        cs[31] = (char) (cs[22] ^ 0x31);
        cs[30] = (char) (cs[22] ^ 0x29);
        cs[32] = (char) (cs[28] ^ 5);
        cs[18] = (char) (cs[24] ^ 0x4d);
        cs[12] = (char) (cs[6] ^ 6);
        cs[27] = (char) (cs[15] ^ 0x22);
        cs[33] = (char) (cs[15] ^ 0x24);
        cs[8] = (char) (cs[35] ^ 0x2f);
        cs[1] = (char) (cs[29] ^ 0x26);
        cs[37] = (char) (cs[3] ^ 0x6b);
        cs[26] = (char) (cs[7] ^ 0x3f);
        cs[17] = (char) (cs[1] ^ 0x41);
        cs[23] = (char) (cs[0] ^ 0x17);
        cs[16] = (char) (cs[27] ^ 0x2b);
        cs[10] = (char) (cs[3] ^ 0);
        cs[5] = (char) (cs[6] ^ 5);
        cs[14] = (char) (cs[26] ^ 0x26);
        cs[20] = (char) (cs[17] ^ 0x47);
        cs[13] = (char) (cs[24] ^ 0x4c);
        cs[36] = (char) (cs[17] ^ 0x69);
        cs[11] = (char) (cs[15] ^ 1);
        cs[19] = (char) (cs[22] ^ 2);
        cs[21] = (char) (cs[6] ^ 0xc);
        cs[2] = (char) (cs[31] ^ 0x32);
        return cs;
    }

    /**
     * Produces the action onReceive checks for, starting from its own seed constant. Its output
     * has to equal the registered filter action for a broadcast to clear the cache.
     */
    private char[] buildReceivedActionChars(int base) {
        char[] cs = new char[38];
        cs[7] = (char) (0x5bf0 ^ base);
        cs[22] = (char) (cs[7] ^ 0x1e);
        cs[24] = (char) (cs[7] ^ 0x5e);
        cs[31] = (char) (cs[24] ^ 0x71);
        cs[30] = (char) (cs[7] ^ 0x37);
        cs[15] = (char) (cs[30] ^ 0x2b);
        cs[35] = (char) (cs[15] ^ 0x22);
        cs[1] = (char) (cs[24] ^ 0x41);
        cs[13] = (char) (cs[35] ^ 0x2c);
        cs[21] = (char) (cs[30] ^ 0x22);
        cs[10] = (char) (cs[30] ^ 0x69);
        cs[2] = (char) (cs[13] ^ 0xf);
        cs[25] = (char) (cs[2] ^ 0x2e);
        cs[26] = (char) (cs[35] ^ 1);
        cs[16] = (char) (cs[7] ^ 0x15);
        cs[19] = (char) (cs[10] ^ 0x42);
        cs[11] = (char) (cs[30] ^ 0x2a);
        cs[29] = (char) (cs[15] ^ 0x25);
        cs[20] = (char) (cs[10] ^ 0x47);
        cs[17] = (char) (cs[35] ^ 0x60);
        cs[0] = (char) (cs[22] ^ 0xd);
        cs[3] = (char) (cs[19] ^ 0x42);
        cs[23] = (char) (cs[29] ^ 0x3d);
        cs[5] = (char) (cs[15] ^ 0);
        cs[33] = (char) (cs[35] ^ 6);
        cs[37] = (char) (cs[29] ^ 0xc);
        cs[18] = (char) (cs[13] ^ 1);
        cs[14] = (char) (cs[29] ^ 0x20);
        cs[34] = (char) (cs[35] ^ 0xf);
        cs[27] = (char) (cs[30] ^ 9);
        cs[36] = (char) (cs[16] ^ 0x22);
        cs[4] = (char) (cs[7] ^ 0x11);
        cs[9] = (char) (cs[27] ^ 0x37);
        cs[28] = (char) (cs[34] ^ 7);
        cs[6] = (char) (cs[34] ^ 0x28);
        cs[12] = (char) (cs[6] ^ 6);
        cs[8] = (char) (cs[25] ^ 0x22);
        cs[32] = (char) (cs[17] ^ 0x6d);
        return cs;
    }

    /**
     * Every call takes the class lock, not just the first. The first call also runs the
     * constructor, which registers the receiver and clears the cache.
     */
    public static ConfigManager get() {
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
        }
        return instance;
    }

    /**
     * byDefault is true here, so an absent or empty config still yields a fresh GifConf, which is
     * then cached. Null comes back only when an exception was caught in loadConfig.
     */
    public GifConf getGifConfig() {
        char[] cs = new char[21];
        cs[14] = (char) (0x3ac ^ 0x3e5);
        cs[1] = (char) (cs[14] ^ 0x19);
        cs[7] = (char) (cs[1] ^ 0x1d);
        cs[9] = (char) (cs[1] ^ 0x14);
        cs[12] = (char) (cs[14] ^ 0x16);
        cs[11] = (char) (cs[1] ^ 0x11);
        cs[3] = (char) (cs[1] ^ 5);
        cs[16] = (char) (cs[12] ^ 0);
        cs[15] = (char) (cs[11] ^ 7);
        cs[2] = (char) (cs[9] ^ 9);
        cs[5] = (char) (cs[14] ^ 0x1d);
        cs[6] = (char) (cs[9] ^ 0xd);
        cs[13] = (char) (cs[1] ^ 0x17);
        cs[8] = (char) (cs[11] ^ 4);
        cs[19] = (char) (cs[13] ^ 9);
        cs[18] = (char) (cs[1] ^ 0x1f);
        cs[0] = (char) (cs[8] ^ 4);
        cs[10] = (char) (cs[1] ^ 0x19);
        cs[4] = (char) (cs[1] ^ 0x1c);
        cs[20] = (char) (cs[7] ^ 0xb);
        cs[17] = (char) (cs[15] ^ 5);
        // The key is rebuilt and interned on every call. Interning returns the same String
        // instance each time, but the cache map compares keys with equals, so that identity is not
        // needed for the cache to work.
        return loadConfig(new String(cs).intern(), GifConf.class, true);
    }

    /**
     * Returns a new one-element list on every call, so whoever receives it can change it without
     * affecting later calls.
     */
    @Override
    public java.util.List<String> getKeys() {
        java.util.List<String> keys = new java.util.ArrayList<>();
        char[] cs = new char[21];
        cs[5] = (char) (0xffffb861 ^ 0xffffb835);
        cs[19] = (char) (cs[5] ^ 0x1a);
        cs[18] = (char) (cs[5] ^ 0x1b);
        cs[6] = (char) (cs[18] ^ 6);
        cs[7] = (char) (cs[5] ^ 0x19);
        cs[11] = (char) (cs[18] ^ 0xe);
        cs[13] = (char) (cs[7] ^ 0xa);
        cs[14] = (char) (cs[6] ^ 0);
        cs[2] = (char) (cs[18] ^ 2);
        cs[15] = (char) (cs[2] ^ 0xb);
        cs[1] = (char) (cs[15] ^ 0x16);
        cs[0] = (char) (cs[5] ^ 0x15);
        cs[3] = (char) (cs[7] ^ 0x18);
        cs[10] = (char) (cs[15] ^ 0xf);
        cs[16] = (char) (cs[18] ^ 0x10);
        cs[17] = (char) (cs[15] ^ 5);
        cs[12] = (char) (cs[2] ^ 0x12);
        cs[20] = (char) (cs[17] ^ 5);
        cs[8] = (char) (cs[14] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 5);
        cs[4] = (char) (cs[18] ^ 3);
        keys.add(new String(cs).intern());
        return keys;
    }

    /**
     * The tracking helper is called first, for every intent. The intent is then logged, and only
     * an exact action match triggers refresh.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
        char[] cs = new char[18];
        cs[11] = (char) (0x3882 ^ 0x38ec);
        cs[14] = (char) (cs[11] ^ 0);
        cs[16] = (char) (cs[11] ^ 0x54);
        cs[12] = (char) (cs[16] ^ 0x4e);
        cs[9] = (char) (cs[16] ^ 0x1a);
        cs[17] = (char) (cs[12] ^ 0x54);
        cs[10] = (char) (cs[9] ^ 0x49);
        cs[4] = (char) (cs[9] ^ 0x43);
        cs[0] = (char) (cs[14] ^ 1);
        cs[2] = (char) (cs[10] ^ 0x3b);
        cs[6] = (char) (cs[12] ^ 0x1d);
        cs[1] = (char) (cs[11] ^ 0);
        cs[15] = (char) (cs[11] ^ 0x1a);
        cs[13] = (char) (cs[9] ^ 0x45);
        cs[8] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[4] ^ 6);
        cs[5] = (char) (cs[10] ^ 0xc);
        cs[7] = (char) (cs[8] ^ 0x13);
        // String concatenation turns a null intent into the text null, so the log line is still
        // written when the intent is null.
        String message = new String(cs).intern() + intent;
        char[] cs1 = new char[9];
        cs1[3] = (char) (0xffffb784 ^ 0xffffb7e2);
        cs1[5] = (char) (cs1[3] ^ 1);
        cs1[8] = (char) (cs1[3] ^ 0x14);
        cs1[6] = (char) (cs1[8] ^ 0x3f);
        cs1[1] = (char) (cs1[3] ^ 9);
        cs1[7] = (char) (cs1[3] ^ 1);
        cs1[4] = (char) (cs1[6] ^ 0x24);
        cs1[2] = (char) (cs1[1] ^ 1);
        cs1[0] = (char) (cs1[4] ^ 0x2a);
        Log.d(new String(cs1).intern(), message);
        // A null intent is logged above but otherwise ignored. equals on the built string also
        // handles a null action by returning false.
        if (intent != null) {
            final String action = intent.getAction();
            // The seed is again int arithmetic with wraparound. It must not be changed separately
            // from the constants inside buildReceivedActionChars.
            char[] actionChars = buildReceivedActionChars(623455263 - 404541639 + 40);
            if (new String(actionChars).intern().equals(action)) {
                refresh();
            }
        }
    }

    /**
     * Any sync clears the whole cache, whatever appId and appData hold, so unrelated keys are also
     * fetched again on their next use.
     */
    @Override
    public void onSyncReceiver(String appId, String appData) {
        refresh();
    }

}
