/*
 * Plays on-demand video through native player methods, and every native call is addressed by the
 * player key string. When playback starts, _startPlay can first pass the URL to an optional
 * IVideoUrlPreProcessor, which can stop the start with an error code. Then, for URLs with a
 * certain prefix or when local storage is enabled, setDataSource reads network retry, HTTPS and
 * local cache settings from the config adapter and pushes them into the native core before
 * nativeStartPlay runs. The instance initializers run in textual order: the first reads a timeout
 * switch, the second uses it to set start and buffering timeouts, and the third installs an event
 * interceptor that sends some native events to the info listener. Config keys, defaults, log
 * prefixes and the tag are built at run time from XOR chains of char values, then interned.
 */
package com.alipay.mediaflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import com.alipay.mediaflow.adapter.OrangeConfigProxyAdapter;
import com.alipay.mediaflow.utils.ConfigUtils;
import com.alipay.mediaflow.utils.LogProxy;

/**
 * Adds the VOD-specific steps to MFBasePlayer: URL preprocessing, net cache configuration and
 * event interception. Most other overrides pass their arguments straight to a matching native
 * method.
 */
public class MFVodPlayer extends MFBasePlayer {

    /**
     * Final, and set only in the constructor, after every instance initializer has run. It holds a
     * fixed prefix, this instance's hashCode() and one trailing char.
     */
    private final String TAG;

	/**
	 * Property id that setDataSource passes to nativeSetNetCacheProperty together with the HTTPS
	 * config value.
	 */
	public static final int UPLAYER_PROPERTY_TYPE_ENABLE_HTTPS_NETCACHE = 106;

    private String mBizId;
    /**
     * False until setEnableLocalStorage is called. When true, _startPlay calls setDataSource for
     * every non-null URL, and setDataSource may turn on the local cache.
     */
    private boolean enableLocalStorage;
    /**
     * Null by default, and then _startPlay uses the URL unchanged. There is no locking, so the
     * value seen is whatever was set before _startPlay reads it.
     */
    private IVideoUrlPreProcessor mUrlProcessor;

    public void setVideoUrlProcessor(IVideoUrlPreProcessor processor) {
        mUrlProcessor = processor;
    }

    /**
     * Result of preprocessing a URL. A code of 0 means success, and then finalUrl replaces the
     * URL. Any other code stops the start and is handed with extra1, extra2 and desc to the error
     * listener.
     */
    public static class UrlResult {
        public int code = 0;
        public int extra1 = 0;
        public int extra2 = 0;
        public String desc = "";
        public String finalUrl = "";
    }

    /**
     * Called synchronously from _startPlay on the starting thread, once per start, before any
     * native configuration is sent.
     */
    public interface IVideoUrlPreProcessor {
        UrlResult processUrl(String url);
    }

    /**
     * make sure only setDataSource which is to run at the beginning
     * while it is not the same as setDataSource() from MediaPlayer
     * @param url  play detail url
     */
    private int setDataSource(final String url){
        // Logs on entry a prefix built by entryLogPrefix from the given seed, followed by the URL.
        // String.valueOf makes a null URL print as text instead of throwing.
        LogProxy.i(TAG, new String(entryLogPrefix(113 - 1936255699 ^ 0xf7dba55e)).intern().concat(String.valueOf(url)));
        // Reads three network retry values (reconnect count, read reconnect count and reconnect
        // span). Each key and its fallback default comes from a helper that turns a seed into
        // chars.
        String reconnectCountCfg = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getNetworkRetryConfig(false),
                new String(reconnectCountKey(225756721 + 1305078221 - 101)).intern(),
                new String(reconnectCountDefault((0x150cd3fc ^ 0x5ae88f9c) - 45)).intern());
        String readReconnectCountCfg = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getNetworkRetryConfig(false),
                new String(readReconnectCountKey(1691741172 - 1563447960 + 11)).intern(),
                new String(readReconnectCountDefault((0x738ea437 ^ 0x77a59367) + 85)).intern());
        String reconnectSpanCfg = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getNetworkRetryConfig(false),
                new String(reconnectSpanKey(-104 - 1286567178 ^ 0xb3d2478f)).intern(),
                new String(reconnectSpanDefault(-53 - 79626087 ^ 0x9b041d85)).intern());
        // Sends the three retry values to the core as net cache property types 1, 2 and 3, in that
        // order. The strings are passed through as read, without parsing.
        nativeSetNetCacheProperty(getKey(), 1, reconnectCountCfg);
        nativeSetNetCacheProperty(getKey(), 2, readReconnectCountCfg);
        nativeSetNetCacheProperty(getKey(), 3, reconnectSpanCfg);

        // Cache end position from the player core config. It is used only as a gate: a positive
        // value lets local caching turn on.
        String cacheEndPosStr = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getPlayerCoreConfig(),
                new String(cacheEndPosKey(-3 - 1733368515 ^ 0xe29dd198)).intern(),
                new String(cacheEndPosDefault((0x24047dab ^ 0x3f27e5e6) + 35)).intern());
        int cacheEndPos = 0;
        // An empty or null value leaves cacheEndPos at 0. A value that is not a number makes
        // parseInt throw; the exception is logged and the value also stays 0, so the local cache
        // stays off.
        if (!TextUtils.isEmpty(cacheEndPosStr)) {
            try {
                cacheEndPos = Integer.parseInt(cacheEndPosStr);
            } catch (Exception e) {
                LogProxy.e(TAG,e);
            }
        }
        int enableLocalCache = 0;
        // Both conditions are required. For example, with local storage enabled, a value of "5"
        // gives 1; "0", "-2" or "abc" give 0; and with local storage disabled the result is 0
        // whatever the config says.
        if (enableLocalStorage && cacheEndPos > 0) {
            enableLocalCache = 1;
        }
        // The HTTPS net cache switch is sent as a raw string under property id 106. It is sent
        // whether or not the local cache is enabled.
        String httpsEnable = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getPlayerCoreConfig(),
        		new String(httpsEnableKey(108 - 1036675162 ^ 0xc9aa4519)).intern(),
                new String(httpsEnableDefault(1068462821 - 1042544356 + 97)).intern());
        nativeSetNetCacheProperty(getKey(), UPLAYER_PROPERTY_TYPE_ENABLE_HTTPS_NETCACHE, httpsEnable);
        // Sets native param 1057 with value 1 and end 0 on every call of this method, before the
        // local cache param is sent.
        _setParams(getKey(), 1057, 1L, 0L, null);

        int localCacheMs;
        try {
            // The default is null, so a missing key shows up as null and gives 0 ms, not a parse
            // of some default string.
            String localCacheSecondsStr = OrangeConfigProxyAdapter.getConfig(OrangeConfigProxyAdapter.getPlayerCoreConfig(),
                    new String(localCacheSecondsKey(927607518 + 279369989 - 52)).intern(),
                    null);
            if (localCacheSecondsStr != null) {
                // Converts seconds to milliseconds, so "60" gives 60000. Int multiplication wraps
                // for values above 2,147,483 seconds.
                localCacheMs = Integer.parseInt(localCacheSecondsStr) * 1000;
            } else {
                localCacheMs = 0;
            }
        } catch (Throwable e) {
            LogProxy.e(TAG, e);
            localCacheMs = 0;
        }
        // Param 1058 carries the on/off flag (0 or 1) in the pts slot and the cache duration in ms
        // in the end slot. For example, enabled with "60" sends 1 and 60000.
        _setParams(getKey(), 1058, enableLocalCache, localCacheMs, null);
        LogProxy.i(TAG, new String(exitLogPrefix(552223483 + 1200268190 - 32)).intern().concat(String.valueOf(url)));
        // Always returns 0; failures above are logged and replaced by defaults, never reported.
        // _startPlay ignores the value.
        return 0;
    }
    /**
     * Builds an 11-char name: a first char is XORed from two constants, each later char is derived
     * from one already set, and the result is interned, so every call returns the same String
     * instance.
     */
    @Override
    protected String getCoreName() {
        char[] tmpChars = new char[11];
        tmpChars[10] = (char) (0xffffc70c ^ 0xffffc77e);
        tmpChars[5] = (char) (tmpChars[10] ^ 2);
        tmpChars[0] = (char) (tmpChars[10] ^ 0x1f);
        tmpChars[4] = (char) (tmpChars[10] ^ 0x16);
        tmpChars[1] = (char) (tmpChars[5] ^ 0x16);
        tmpChars[9] = (char) (tmpChars[0] ^ 8);
        tmpChars[3] = (char) (tmpChars[9] ^ 0xa);
        tmpChars[8] = (char) (tmpChars[9] ^ 0x1c);
        tmpChars[7] = (char) (tmpChars[4] ^ 5);
        tmpChars[6] = (char) (tmpChars[9] ^ 9);
        tmpChars[2] = (char) (tmpChars[9] ^ 0x13);
        return new String(tmpChars).intern();
    }

    /**
     * Set by the first initializer below and read by the second. Java runs instance initializers
     * in textual order, so moving those blocks would make the second one see false.
     */
    private boolean isTimeoutOpen;
    public static final int TYPE_TIMEOUT_KEY = 1;
    public static final int TYPE_TIMEOUT_CDN = 2;
    public static final int TYPE_TIMEOUT_CDN_READ = 3;
    public static final int TYPE_BUFFERTIME_BEFORE_PLAY = 0x14;
    public static final int TYPE_BUFFERTIME_PLAYING = 0x15;
    public static final int TYPE_ENABLE_LOCAL_STORAGE = 10001;
    public static final int TYPE_BUFFERTIME_MAX_DURATION = 0x1B;

    {
        // Builds the config key for the timeout switch from a 30-char XOR chain and reads it with
        // a default of true, so timeouts are set up unless the config says otherwise.
        char[] tmpChars = new char[30];
        tmpChars[19] = (char) (0x5ad4 ^ 0x5abd);
        tmpChars[1] = (char) (tmpChars[19] ^ 0xf);
        tmpChars[21] = (char) (tmpChars[1] ^ 3);
        tmpChars[6] = (char) (tmpChars[21] ^ 0x3a);
        tmpChars[5] = (char) (tmpChars[21] ^ 1);
        tmpChars[27] = (char) (tmpChars[1] ^ 0x16);
        tmpChars[14] = (char) (tmpChars[1] ^ 8);
        tmpChars[16] = (char) (tmpChars[5] ^ 0x13);
        tmpChars[12] = (char) (tmpChars[1] ^ 0x14);
        tmpChars[15] = (char) (tmpChars[27] ^ 0x15);
        tmpChars[13] = (char) (tmpChars[12] ^ 0x2d);
        tmpChars[23] = (char) (tmpChars[1] ^ 0x13);
        tmpChars[9] = (char) (tmpChars[23] ^ 0x14);
        tmpChars[3] = (char) (tmpChars[9] ^ 0x17);
        tmpChars[11] = (char) (tmpChars[15] ^ 0);
        tmpChars[7] = (char) (tmpChars[11] ^ 0x15);
        tmpChars[24] = (char) (tmpChars[5] ^ 0x10);
        tmpChars[17] = (char) (tmpChars[19] ^ 0x36);
        tmpChars[28] = (char) (tmpChars[1] ^ 3);
        tmpChars[0] = (char) (tmpChars[7] ^ 0x1d);
        tmpChars[29] = (char) (tmpChars[0] ^ 3);
        tmpChars[2] = (char) (tmpChars[14] ^ 0x31);
        tmpChars[22] = (char) (tmpChars[0] ^ 2);
        tmpChars[18] = (char) (tmpChars[19] ^ 0x1d);
        tmpChars[25] = (char) (tmpChars[7] ^ 0x2f);
        tmpChars[26] = (char) (tmpChars[17] ^ 0x30);
        tmpChars[8] = (char) (tmpChars[9] ^ 0xd);
        tmpChars[4] = (char) (tmpChars[24] ^ 0x1b);
        tmpChars[20] = (char) (tmpChars[29] ^ 3);
        tmpChars[10] = (char) (tmpChars[3] ^ 0xf);
        String isPlayerCoreTimeOutOnOrangeStr = new String(tmpChars).intern();
        isTimeoutOpen = ConfigUtils.getBooleanValue(isPlayerCoreTimeOutOnOrangeStr, true);
    }

    {
        // Runs only when the switch is on. It reads the start timeout and the buffering timeout in
        // seconds, and writes both to base-class fields in milliseconds. When the switch is off
        // those fields keep whatever MFBasePlayer gives them.
        if (isTimeoutOpen) {
            char[] tmpChars = new char[27];
            tmpChars[22] = (char) (0x4788 ^ 0x47e5);
            tmpChars[5] = (char) (tmpChars[22] ^ 9);
            tmpChars[18] = (char) (tmpChars[5] ^ 0x10);
            tmpChars[19] = (char) (tmpChars[5] ^ 0x3b);
            tmpChars[23] = (char) (tmpChars[5] ^ 1);
            tmpChars[24] = (char) (tmpChars[5] ^ 0xb);
            tmpChars[25] = (char) (tmpChars[5] ^ 0x11);
            tmpChars[7] = (char) (tmpChars[18] ^ 4);
            tmpChars[10] = (char) (tmpChars[22] ^ 0x14);
            tmpChars[20] = (char) (tmpChars[19] ^ 0x2b);
            tmpChars[14] = (char) (tmpChars[5] ^ 0x17);
            tmpChars[2] = (char) (tmpChars[10] ^ 0x26);
            tmpChars[13] = (char) (tmpChars[5] ^ 0x3b);
            tmpChars[1] = (char) (tmpChars[19] ^ 0x39);
            tmpChars[11] = (char) (tmpChars[20] ^ 0x11);
            tmpChars[16] = (char) (tmpChars[18] ^ 0x15);
            tmpChars[12] = (char) (tmpChars[18] ^ 6);
            tmpChars[26] = (char) (tmpChars[5] ^ 0x10);
            tmpChars[8] = (char) (tmpChars[14] ^ 0x1f);
            tmpChars[0] = (char) (tmpChars[7] ^ 0x1d);
            tmpChars[4] = (char) (tmpChars[23] ^ 0xa);
            tmpChars[17] = (char) (tmpChars[0] ^ 0x1f);
            tmpChars[6] = (char) (tmpChars[10] ^ 0x26);
            tmpChars[9] = (char) (tmpChars[1] ^ 7);
            tmpChars[21] = (char) (tmpChars[19] ^ 0x36);
            tmpChars[15] = (char) (tmpChars[26] ^ 0);
            tmpChars[3] = (char) (tmpChars[6] ^ 0x29);
            String getConfigByKeyStr = new String(tmpChars).intern();
            // Default of 30 seconds, so a missing key gives startTimeoutMS = 30000. The
            // multiplication wraps for values above 2,147,483.
            int timeoutSecond = ConfigUtils.getIntValue(getConfigByKeyStr, 30);
            startTimeoutMS = timeoutSecond * 1000;
            char[] timeoutBuffStrChar = new char[29];
            timeoutBuffStrChar[2] = (char) (0x61c ^ 0x643);
            timeoutBuffStrChar[0] = (char) (timeoutBuffStrChar[2] ^ 0x32);
            timeoutBuffStrChar[18] = (char) (timeoutBuffStrChar[2] ^ 0x36);
            timeoutBuffStrChar[17] = (char) (timeoutBuffStrChar[0] ^ 0x14);
            timeoutBuffStrChar[16] = (char) (timeoutBuffStrChar[17] ^ 0x18);
            timeoutBuffStrChar[7] = (char) (timeoutBuffStrChar[16] ^ 0x11);
            timeoutBuffStrChar[10] = (char) (timeoutBuffStrChar[7] ^ 9);
            timeoutBuffStrChar[20] = (char) (timeoutBuffStrChar[0] ^ 0xa);
            timeoutBuffStrChar[9] = (char) (timeoutBuffStrChar[7] ^ 0x11);
            timeoutBuffStrChar[21] = (char) (timeoutBuffStrChar[2] ^ 0);
            timeoutBuffStrChar[13] = (char) (timeoutBuffStrChar[10] ^ 0x26);
            timeoutBuffStrChar[15] = (char) (timeoutBuffStrChar[20] ^ 0xb);
            timeoutBuffStrChar[5] = (char) (timeoutBuffStrChar[7] ^ 0x14);
            timeoutBuffStrChar[22] = (char) (timeoutBuffStrChar[13] ^ 0x2b);
            timeoutBuffStrChar[26] = (char) (timeoutBuffStrChar[18] ^ 6);
            timeoutBuffStrChar[6] = (char) (timeoutBuffStrChar[22] ^ 0x2b);
            timeoutBuffStrChar[28] = (char) (timeoutBuffStrChar[16] ^ 0x15);
            timeoutBuffStrChar[14] = (char) (timeoutBuffStrChar[6] ^ 0x2f);
            timeoutBuffStrChar[3] = (char) (timeoutBuffStrChar[28] ^ 2);
            timeoutBuffStrChar[8] = (char) (timeoutBuffStrChar[20] ^ 0xb);
            timeoutBuffStrChar[25] = (char) (timeoutBuffStrChar[0] ^ 8);
            timeoutBuffStrChar[24] = (char) (timeoutBuffStrChar[6] ^ 0x32);
            timeoutBuffStrChar[11] = (char) (timeoutBuffStrChar[28] ^ 0x11);
            timeoutBuffStrChar[23] = (char) (timeoutBuffStrChar[22] ^ 0x1d);
            timeoutBuffStrChar[1] = (char) (timeoutBuffStrChar[8] ^ 0xa);
            timeoutBuffStrChar[27] = (char) (timeoutBuffStrChar[18] ^ 0x1c);
            timeoutBuffStrChar[4] = (char) (timeoutBuffStrChar[28] ^ 0x1b);
            timeoutBuffStrChar[19] = (char) (timeoutBuffStrChar[25] ^ 0xb);
            timeoutBuffStrChar[12] = (char) (timeoutBuffStrChar[25] ^ 0x17);
            String strTimeout = new String(timeoutBuffStrChar).intern();
            // Same default and conversion for the buffering timeout: 30 gives 30000 ms.
            int timeoutSecondBuff = ConfigUtils.getIntValue(strTimeout, 30);
            bufferingTimeoutMS = timeoutSecondBuff * 1000;
        }
    }


    /**
     * Takes effect only for starts made after it is called, because _startPlay and setDataSource
     * read the field at start time.
     */
    public void setEnableLocalStorage(boolean enableIt) {
        this.enableLocalStorage = enableIt;
    }

    /**
     * Start sequence: optional URL preprocessing, then setParams, then the net cache setup for
     * matching URLs, then the native start. An error from preprocessing returns before any native
     * call is made.
     */
    @Override
    public int _startPlay(String key, String url, boolean async) {
        if (mUrlProcessor != null) {
            UrlResult r = mUrlProcessor.processUrl(url);
            // A nonzero code is both sent to errorListener, if one is set, and returned, so
            // callers see the same code either way.
            if (r.code != 0) {
                if (errorListener != null) {
                    errorListener.onError(r.code,r.extra1,r.extra2,r.desc);
                }
                return r.code;
            }
            // From here on, the rewritten URL is used for setParams and for the prefix check.
            url = r.finalUrl;
        }
        // Runs before the prefix check and before the native start, and it runs for a null URL
        // too.
        setParams(url, false);

        if (url != null) {
            char[] tmpChars = new char[10];
            tmpChars[1] = (char) (0x220f ^ 0x225f);
            tmpChars[4] = (char) (tmpChars[1] ^ 0x15);
            tmpChars[9] = (char) (tmpChars[4] ^ 0x10);
            tmpChars[3] = (char) (tmpChars[4] ^ 0x16);
            tmpChars[5] = (char) (tmpChars[4] ^ 0x1d);
            tmpChars[7] = (char) (tmpChars[4] ^ 8);
            tmpChars[0] = (char) (tmpChars[4] ^ 0x66);
            tmpChars[6] = (char) (tmpChars[5] ^ 0xc);
            tmpChars[8] = (char) (tmpChars[9] ^ 0x66);
            tmpChars[2] = (char) (tmpChars[9] ^ 0x19);
            // Compares against a fixed 10-char prefix built from an XOR chain. Enabling local
            // storage skips the prefix test, so with it on, every non-null URL gets the net cache
            // setup.
            if (url.startsWith(new String(tmpChars).intern()) || enableLocalStorage) {
                setDataSource(url);
            }
        }
        String tmpPlayerKey = key;
        String tmpNullUrl = mUrl;
        // The native start receives the player key and the base-class field mUrl, not the local
        // url variable.
        return nativeStartPlay(tmpPlayerKey, tmpNullUrl, async);
    }
    
    /**
     * Sends the start position in ms as native param 1044 with end 0. Call it before the start so
     * that it applies to the next start.
     */
    public void setPosWhileStart(long ptsMs) {
        _setParams(getKey(), 1044, ptsMs, 0L, null);
    }


    {
        // Decides, for each native event, whether this class handles it. It returns true for codes
        // 2002, 2003, 2004 and 2006, which are sent to infoListener (or dropped when no listener
        // is set). It returns false for code 102 and for any unknown code.
        eventInterceptor = new NativeEventInterceptor() {
            @Override
            public boolean onNativeEvent(int arg1, int arg2, int arg3, String info) {
                boolean intercept = true;
                // Code 102 stores arg2 in the base-class videoDuration field.
                if (arg1 == 102) {
                    // duration is recorded but the event is still passed on
                    videoDuration = arg2;
                    intercept = false;
                } else if (arg1 == 2002) {
                    if (infoListener != null) {
                        infoListener.onInfo(arg1, arg2, arg3, null);
                    }
                } else if (arg1 == 2004) {
                    if (infoListener != null) {
                        infoListener.onInfo(arg1, arg2, arg3, null);
                    }
                } else if (arg1 == 2006) {
                    // For 2006 the info string travels in a Bundle under a 7-char key built from
                    // an XOR chain. The three codes 2002, 2003 and 2004 pass a null bundle and
                    // drop info.
                    if (infoListener != null) {
                        Bundle bundle = new Bundle();
                        char[] tmpChars = new char[7];
                        tmpChars[6] = (char) (0xffffeeee ^ 0xffffee9c);
                        tmpChars[5] = (char) (tmpChars[6] ^ 0x17);
                        tmpChars[2] = (char) (tmpChars[5] ^ 6);
                        tmpChars[0] = (char) (tmpChars[2] ^ 6);
                        tmpChars[4] = (char) (tmpChars[5] ^ 1);
                        tmpChars[3] = (char) (tmpChars[2] ^ 0xc);
                        tmpChars[1] = (char) (tmpChars[6] ^ 0x1c);
                        String key = new String(tmpChars).intern();
                        bundle.putString(key, info);
                        infoListener.onInfo(arg1, arg2, arg3,
                                bundle);
                    }
                } else if (arg1 == 2003) {
                    if (infoListener != null) {
                        infoListener.onInfo(arg1, arg2, arg3, null);
                    }
                } else {
                    // Unknown codes return false, so the event is left to the normal dispatch
                    // path.
                    intercept = false;
                }
                return intercept;
            }
        };
    }

    /**
     * Builds the tag prefix from a 17-char XOR chain. By the time this body runs, the three
     * instance initializers have already run.
     */
    public MFVodPlayer() {
        char[] tmpChars = new char[17];
        tmpChars[2] = (char) (0x17bc ^ 0x17fa);
        tmpChars[7] = (char) (tmpChars[2] ^ 0x2a);
        tmpChars[9] = (char) (tmpChars[7] ^ 0x15);
        tmpChars[3] = (char) (tmpChars[9] ^ 0x2f);
        tmpChars[1] = (char) (tmpChars[9] ^ 0x34);
        tmpChars[13] = (char) (tmpChars[2] ^ 0x10);
        tmpChars[15] = (char) (tmpChars[7] ^ 8);
        tmpChars[5] = (char) (tmpChars[13] ^ 0x32);
        tmpChars[6] = (char) (tmpChars[9] ^ 0x29);
        tmpChars[8] = (char) (tmpChars[9] ^ 0x18);
        tmpChars[0] = (char) (tmpChars[1] ^ 0x16);
        tmpChars[4] = (char) (tmpChars[8] ^ 0xe);
        tmpChars[10] = (char) (tmpChars[4] ^ 0xa);
        tmpChars[11] = (char) (tmpChars[5] ^ 0x16);
        tmpChars[16] = (char) (tmpChars[1] ^ 0x60);
        tmpChars[12] = (char) (tmpChars[16] ^ 0);
        tmpChars[14] = (char) (tmpChars[0] ^ 0x34);
        String prefix = new String(tmpChars).intern();
        // Appends hashCode() and one more char to the prefix, so that log lines from different
        // instances carry their own hash value.
        TAG = new StringBuilder(prefix).append(hashCode()).append(new String(new char[]{(char) (0xffff8fee ^ 0xffff8fb3)}).intern()).toString();
    }

    /**
     * Returns a fresh 38-char array each call. Char 30 is a constant XORed with the seed, and
     * every other char is chained from chars already set. The output therefore depends entirely on
     * the seed the caller computes, and changing that expression changes every char.
     */
    private static char[] entryLogPrefix(int seed) {
        char[] tmpChars = new char[38];
        tmpChars[30] = (char) (0xffffb0b2 ^ seed);
        tmpChars[22] = (char) (tmpChars[30] ^ 0x11);
        tmpChars[28] = (char) (tmpChars[22] ^ 0x17);
        tmpChars[4] = (char) (tmpChars[22] ^ 0x1a);
        tmpChars[34] = (char) (tmpChars[28] ^ 0x15);
        tmpChars[0] = (char) (tmpChars[22] ^ 0x38);
        tmpChars[25] = (char) (tmpChars[22] ^ 0x43);
        tmpChars[12] = (char) (tmpChars[22] ^ 6);
        tmpChars[3] = (char) (tmpChars[4] ^ 0x18);
        tmpChars[18] = (char) (tmpChars[30] ^ 0x21);
        tmpChars[17] = (char) (tmpChars[25] ^ 0x41);
        tmpChars[16] = (char) (tmpChars[34] ^ 0x15);
        tmpChars[19] = (char) (tmpChars[34] ^ 0xe);
        tmpChars[21] = (char) (tmpChars[28] ^ 6);
        tmpChars[36] = (char) (tmpChars[0] ^ 0x33);
        tmpChars[5] = (char) (tmpChars[28] ^ 0x20);
        tmpChars[24] = (char) (tmpChars[22] ^ 0x4f);
        tmpChars[32] = (char) (tmpChars[22] ^ 0x43);
        tmpChars[31] = (char) (tmpChars[4] ^ 0x55);
        tmpChars[20] = (char) (tmpChars[32] ^ 0x55);
        tmpChars[26] = (char) (tmpChars[34] ^ 4);
        tmpChars[9] = (char) (tmpChars[32] ^ 0x4b);
        tmpChars[29] = (char) (tmpChars[18] ^ 0x36);
        tmpChars[14] = (char) (tmpChars[19] ^ 0x2b);
        tmpChars[27] = (char) (tmpChars[3] ^ 0xf);
        tmpChars[35] = (char) (tmpChars[25] ^ 0x54);
        tmpChars[33] = (char) (tmpChars[36] ^ 0x18);
        tmpChars[10] = (char) (tmpChars[28] ^ 0x29);
        tmpChars[23] = (char) (tmpChars[25] ^ 0x45);
        tmpChars[6] = (char) (tmpChars[10] ^ 0x2f);
        tmpChars[2] = (char) (tmpChars[10] ^ 0x31);
        tmpChars[7] = (char) (tmpChars[26] ^ 4);
        tmpChars[37] = (char) (tmpChars[5] ^ 0x69);
        tmpChars[15] = (char) (tmpChars[5] ^ 0x35);
        tmpChars[11] = (char) (tmpChars[30] ^ 1);
        tmpChars[1] = (char) (tmpChars[6] ^ 0x22);
        tmpChars[13] = (char) (tmpChars[2] ^ 0x18);
        tmpChars[8] = (char) (tmpChars[13] ^ 0x17);
        return tmpChars;
    }

    /**
     * Same scheme with 31 chars, starting from char 7. The caller wraps the array in a String and
     * interns it as the exit log prefix.
     */
    private static char[] exitLogPrefix(int seed) {
        char[] tmpChars = new char[31];
        tmpChars[7] = (char) (0xffffe618 ^ seed);
        tmpChars[16] = (char) (tmpChars[7] ^ 0x15);
        tmpChars[5] = (char) (tmpChars[16] ^ 0x20);
        tmpChars[23] = (char) (tmpChars[7] ^ 4);
        tmpChars[4] = (char) (tmpChars[16] ^ 0xd);
        tmpChars[6] = (char) (tmpChars[4] ^ 0xb);
        tmpChars[3] = (char) (tmpChars[6] ^ 0x13);
        tmpChars[17] = (char) (tmpChars[23] ^ 4);
        tmpChars[15] = (char) (tmpChars[6] ^ 0x13);
        tmpChars[21] = (char) (tmpChars[4] ^ 0xb);
        tmpChars[30] = (char) (tmpChars[5] ^ 0x69);
        tmpChars[24] = (char) (tmpChars[7] ^ 0x4d);
        tmpChars[14] = (char) (tmpChars[30] ^ 0x79);
        tmpChars[27] = (char) (tmpChars[14] ^ 0x25);
        tmpChars[2] = (char) (tmpChars[14] ^ 0x28);
        tmpChars[29] = (char) (tmpChars[24] ^ 0x44);
        tmpChars[22] = (char) (tmpChars[16] ^ 0x17);
        tmpChars[8] = (char) (tmpChars[14] ^ 0x27);
        tmpChars[0] = (char) (tmpChars[21] ^ 0x29);
        tmpChars[19] = (char) (tmpChars[7] ^ 0xe);
        tmpChars[10] = (char) (tmpChars[22] ^ 0x3e);
        tmpChars[26] = (char) (tmpChars[29] ^ 0x18);
        tmpChars[1] = (char) (tmpChars[10] ^ 0xd);
        tmpChars[11] = (char) (tmpChars[23] ^ 0x16);
        tmpChars[13] = (char) (tmpChars[19] ^ 0x1b);
        tmpChars[12] = (char) (tmpChars[13] ^ 0x11);
        tmpChars[25] = (char) (tmpChars[29] ^ 0x48);
        tmpChars[18] = (char) (tmpChars[21] ^ 0x21);
        tmpChars[20] = (char) (tmpChars[4] ^ 0xc);
        tmpChars[9] = (char) (tmpChars[14] ^ 0x2f);
        tmpChars[28] = (char) (tmpChars[15] ^ 0x15);
        return tmpChars;
    }

    /**
     * 11-char key for the reconnect count setting, built from the seed starting at char 1 and
     * chained from there.
     */
    private static char[] reconnectCountKey(int seed) {
        char[] tmpChars = new char[11];
        tmpChars[1] = (char) (0xffffaffc ^ seed);
        tmpChars[0] = (char) (tmpChars[1] ^ 0xe);
        tmpChars[3] = (char) (tmpChars[1] ^ 0x3a);
        tmpChars[9] = (char) (tmpChars[0] ^ 0x1e);
        tmpChars[5] = (char) (tmpChars[9] ^ 0x1c);
        tmpChars[6] = (char) (tmpChars[3] ^ 0x32);
        tmpChars[10] = (char) (tmpChars[1] ^ 0x11);
        tmpChars[7] = (char) (tmpChars[3] ^ 0x3a);
        tmpChars[2] = (char) (tmpChars[9] ^ 0xc);
        tmpChars[4] = (char) (tmpChars[6] ^ 0x19);
        tmpChars[8] = (char) (tmpChars[0] ^ 4);
        return tmpChars;
    }

    /**
     * 3-char default for the reconnect count. Chars 0 and 2 are both char 1 XORed with 0x1a, so
     * they are always equal.
     */
    private static char[] reconnectCountDefault(int seed) {
        char[] tmpChars = new char[3];
        tmpChars[1] = (char) (0x5c1f ^ seed);
        tmpChars[2] = (char) (tmpChars[1] ^ 0x1a);
        tmpChars[0] = (char) (tmpChars[1] ^ 0x1a);
        return tmpChars;
    }

    /**
     * 11-char key for the read reconnect count setting, chained from char 7.
     */
    private static char[] readReconnectCountKey(int seed) {
        char[] tmpChars = new char[11];
        tmpChars[7] = (char) (0xffff9902 ^ seed);
        tmpChars[0] = (char) (tmpChars[7] ^ 6);
        tmpChars[9] = (char) (tmpChars[7] ^ 0x10);
        tmpChars[1] = (char) (tmpChars[9] ^ 0x11);
        tmpChars[5] = (char) (tmpChars[1] ^ 0xd);
        tmpChars[8] = (char) (tmpChars[0] ^ 0xc);
        tmpChars[6] = (char) (tmpChars[9] ^ 0x18);
        tmpChars[4] = (char) (tmpChars[5] ^ 0x1d);
        tmpChars[3] = (char) (tmpChars[6] ^ 0x32);
        tmpChars[2] = (char) (tmpChars[0] ^ 0xd);
        tmpChars[10] = (char) (tmpChars[8] ^ 0x1b);
        return tmpChars;
    }

    /**
     * One-char default for the read reconnect count, taken directly from the seed.
     */
    private static char[] readReconnectCountDefault(int seed) {
        return new char[]{(char) (0x3793 ^ seed)};
    }

    /**
     * 16-char key for the reconnect span setting, chained from char 5.
     */
    private static char[] reconnectSpanKey(int seed) {
        char[] tmpChars = new char[16];
        tmpChars[5] = (char) (0xffffcd64 ^ seed);
        tmpChars[15] = (char) (tmpChars[5] ^ 0x11);
        tmpChars[9] = (char) (tmpChars[15] ^ 0);
        tmpChars[11] = (char) (tmpChars[5] ^ 8);
        tmpChars[7] = (char) (tmpChars[15] ^ 0x10);
        tmpChars[3] = (char) (tmpChars[7] ^ 0x3b);
        tmpChars[4] = (char) (tmpChars[15] ^ 6);
        tmpChars[0] = (char) (tmpChars[4] ^ 0x11);
        tmpChars[12] = (char) (tmpChars[9] ^ 0x11);
        tmpChars[10] = (char) (tmpChars[5] ^ 0xc);
        tmpChars[14] = (char) (tmpChars[11] ^ 0x18);
        tmpChars[1] = (char) (tmpChars[12] ^ 1);
        tmpChars[2] = (char) (tmpChars[0] ^ 0xd);
        tmpChars[8] = (char) (tmpChars[15] ^ 0x2b);
        tmpChars[13] = (char) (tmpChars[12] ^ 0xa);
        tmpChars[6] = (char) (tmpChars[7] ^ 5);
        return tmpChars;
    }

    /**
     * Two-char default for the reconnect span; the second char is always the first XORed with 3.
     */
    private static char[] reconnectSpanDefault(int seed) {
        char[] tmpChars = new char[2];
        tmpChars[0] = (char) (0x1dd0 ^ seed);
        tmpChars[1] = (char) (tmpChars[0] ^ 3);
        return tmpChars;
    }

    /**
     * 17-char key for the cache end position, chained from char 15. Chars 11 and 13 are both char
     * 15 XORed with 9, so they match.
     */
    private static char[] cacheEndPosKey(int seed) {
        char[] tmpChars = new char[17];
        tmpChars[15] = (char) (0x34d8 ^ seed);
        tmpChars[13] = (char) (tmpChars[15] ^ 9);
        tmpChars[11] = (char) (tmpChars[15] ^ 9);
        tmpChars[6] = (char) (tmpChars[13] ^ 0x1b);
        tmpChars[5] = (char) (tmpChars[15] ^ 0x19);
        tmpChars[2] = (char) (tmpChars[5] ^ 0x17);
        tmpChars[12] = (char) (tmpChars[11] ^ 0x18);
        tmpChars[0] = (char) (tmpChars[2] ^ 0x1a);
        tmpChars[16] = (char) (tmpChars[6] ^ 0xd);
        tmpChars[14] = (char) (tmpChars[0] ^ 7);
        tmpChars[4] = (char) (tmpChars[6] ^ 9);
        tmpChars[9] = (char) (tmpChars[16] ^ 1);
        tmpChars[10] = (char) (tmpChars[11] ^ 0x1a);
        tmpChars[1] = (char) (tmpChars[5] ^ 6);
        tmpChars[8] = (char) (tmpChars[16] ^ 0x3a);
        tmpChars[3] = (char) (tmpChars[1] ^ 6);
        tmpChars[7] = (char) (tmpChars[15] ^ 0x1f);
        return tmpChars;
    }

    /**
     * One-char default for the cache end position. setDataSource parses it as an int, and a
     * non-digit would fall back to 0 in the catch.
     */
    private static char[] cacheEndPosDefault(int seed) {
        return new char[]{(char) (0xffff9840 ^ seed)};
    }

    /**
     * 21-char key for the HTTPS net cache switch, chained from char 8. Chars 0 and 15 copy chars 5
     * and 8 through an XOR with 0.
     */
    private static char[] httpsEnableKey(int seed) {
        char[] tmpChars = new char[21];
        tmpChars[8] = (char) (0xffffdd7f ^ seed);
        tmpChars[13] = (char) (tmpChars[8] ^ 0x1a);
        tmpChars[3] = (char) (tmpChars[8] ^ 0x16);
        tmpChars[16] = (char) (tmpChars[13] ^ 0xd);
        tmpChars[5] = (char) (tmpChars[3] ^ 7);
        tmpChars[10] = (char) (tmpChars[3] ^ 0x12);
        tmpChars[15] = (char) (tmpChars[8] ^ 0);
        tmpChars[18] = (char) (tmpChars[5] ^ 6);
        tmpChars[17] = (char) (tmpChars[5] ^ 4);
        tmpChars[9] = (char) (tmpChars[5] ^ 0x11);
        tmpChars[11] = (char) (tmpChars[13] ^ 0x1d);
        tmpChars[19] = (char) (tmpChars[9] ^ 0x1c);
        tmpChars[0] = (char) (tmpChars[5] ^ 0);
        tmpChars[4] = (char) (tmpChars[8] ^ 0x18);
        tmpChars[2] = (char) (tmpChars[16] ^ 2);
        tmpChars[7] = (char) (tmpChars[15] ^ 0x1c);
        tmpChars[6] = (char) (tmpChars[13] ^ 0x31);
        tmpChars[12] = (char) (tmpChars[4] ^ 0x33);
        tmpChars[1] = (char) (tmpChars[10] ^ 0x1e);
        tmpChars[14] = (char) (tmpChars[9] ^ 0x11);
        tmpChars[20] = (char) (tmpChars[10] ^ 0x15);
        return tmpChars;
    }

    /**
     * One-char default for the HTTPS switch, sent to the core as the raw string.
     */
    private static char[] httpsEnableDefault(int seed) {
        return new char[]{(char) (0x7c53 ^ seed)};
    }

    /**
     * 38-char key for the local cache duration in seconds, chained from char 5. There is no
     * default helper, because the caller passes null.
     */
    private static char[] localCacheSecondsKey(int seed) {
        char[] tmpChars = new char[38];
        tmpChars[5] = (char) (0x3ca ^ seed);
        tmpChars[34] = (char) (tmpChars[5] ^ 0x11);
        tmpChars[16] = (char) (tmpChars[34] ^ 6);
        tmpChars[22] = (char) (tmpChars[5] ^ 0xc);
        tmpChars[27] = (char) (tmpChars[22] ^ 8);
        tmpChars[37] = (char) (tmpChars[5] ^ 0xb);
        tmpChars[21] = (char) (tmpChars[5] ^ 0x12);
        tmpChars[0] = (char) (tmpChars[34] ^ 0x11);
        tmpChars[13] = (char) (tmpChars[37] ^ 0x1d);
        tmpChars[11] = (char) (tmpChars[34] ^ 0x18);
        tmpChars[9] = (char) (tmpChars[37] ^ 0xd);
        tmpChars[35] = (char) (tmpChars[34] ^ 0x1d);
        tmpChars[28] = (char) (tmpChars[5] ^ 0x1d);
        tmpChars[29] = (char) (tmpChars[16] ^ 0x2d);
        tmpChars[17] = (char) (tmpChars[35] ^ 8);
        tmpChars[36] = (char) (tmpChars[9] ^ 0xc);
        tmpChars[7] = (char) (tmpChars[22] ^ 5);
        tmpChars[23] = (char) (tmpChars[5] ^ 0x11);
        tmpChars[20] = (char) (tmpChars[21] ^ 0x28);
        tmpChars[12] = (char) (tmpChars[17] ^ 0x3e);
        tmpChars[26] = (char) (tmpChars[34] ^ 0x19);
        tmpChars[15] = (char) (tmpChars[20] ^ 0x30);
        tmpChars[8] = (char) (tmpChars[7] ^ 3);
        tmpChars[31] = (char) (tmpChars[22] ^ 0x1c);
        tmpChars[10] = (char) (tmpChars[20] ^ 0x3e);
        tmpChars[4] = (char) (tmpChars[21] ^ 0x1b);
        tmpChars[24] = (char) (tmpChars[22] ^ 1);
        tmpChars[19] = (char) (tmpChars[13] ^ 0x16);
        tmpChars[6] = (char) (tmpChars[13] ^ 0x2c);
        tmpChars[14] = (char) (tmpChars[31] ^ 1);
        tmpChars[30] = (char) (tmpChars[29] ^ 0x3b);
        tmpChars[32] = (char) (tmpChars[29] ^ 0x2d);
        tmpChars[3] = (char) (tmpChars[26] ^ 0xf);
        tmpChars[33] = (char) (tmpChars[24] ^ 9);
        tmpChars[18] = (char) (tmpChars[10] ^ 6);
        tmpChars[1] = (char) (tmpChars[33] ^ 0xf);
        tmpChars[25] = (char) (tmpChars[7] ^ 0x33);
        tmpChars[2] = (char) (tmpChars[23] ^ 0x15);
        return tmpChars;
    }

    /**
     * Returns the native player's key string, which later calls pass as their key argument.
     */
    @Override
    public String _createPlayer() {
        return nativeCreatePlayer();
    }

    @Override
    public int _pausePlay(String key) {
        return nativePausePlay(key);
    }

    @Override
    public int _release(String key) {
        return nativeRelease(key);
    }

    @Override
    public int _resumePlay(String key) {
        return nativeResumePlay(key);
    }

    @Override
    public int _seekTo(String key, long pos, int seektype, int flagAccurate, long nDuration) {
        return nativeSeekTo(key, pos, seektype, flagAccurate, nDuration);
    }

    @Override
    public int _setObjectParams(String key, int paramType, long pts, long end, Object obj) {
        return nativeSetObjectParams(key, paramType, pts, end, obj);
    }

    @Override
    public int _setParams(String key, int type, long pts, long end, String obj) {
        return nativeSetParams(key, type, pts, end, obj);
    }

    @Override
    public int _setVolume(String key, int level) {
        return nativeSetVolume(key, level);
    }

    @Override
    public int _stopPlay(String key) {
        return nativeStopPlay(key);
    }

    @Override
    public int _surfaceCreated(String key, Surface mSurface, int displayWidth, int displayHeight) {
        return nativeSurfaceCreated(key, mSurface, displayWidth, displayHeight);
    }

    @Override
    public int _surfaceDestroyed(String key, Surface mSurface) {
        return nativeSurfaceDestroyed(key, mSurface);
    }

    @Override
    public long getAvgVideoBitrate() {
        return nativeGetAvgVideoBitrate(getKey());
    }

    @Override
    public double getVideoFrameRate() {
        return nativeGetVideoFrameRate(getKey());
    }

    private native int nativePausePlay(String key);

    private native int nativeRelease(String key);

    private native int nativeResumePlay(String key);

    /**
     * Takes string values only. setDataSource uses types 1, 2, 3 and
     * UPLAYER_PROPERTY_TYPE_ENABLE_HTTPS_NETCACHE.
     */
    private native void nativeSetNetCacheProperty(String key, int netCacheType, String value);

    private native int nativeSeekTo(String key, long pos, int seektype, int flagAccurate,
            long nDuration);

    private native int nativeSurfaceCreated(String key, Surface mSurface, int displayWidth,
            int displayHeight);

    private native int nativeSurfaceDestroyed(String key, Surface mSurface);

    private native int nativeStopPlay(String key);

    /**
     * Called only from _startPlay, after all net cache and param setup for that start is done.
     */
    private native int nativeStartPlay(String key, String url, boolean async);

    private native int nativeSetVolume(String key, int level);

    private native int nativeSetObjectParams(String key, int paramType, long pts, long end, Object obj);

    private native int nativeSetParams(String key, int type, long pts, long end, String obj);

    private native int nativeStepByDuration(String key, int forward, long second,
            boolean accuracy, long timeoutMS);

    private native double nativeGetVideoFrameRate(String key);

    private native long nativeGetAvgVideoBitrate(String key);

    /**
     * Takes no key; the key it returns identifies the new native player.
     */
    private native String nativeCreatePlayer();

}
