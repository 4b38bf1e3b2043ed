package com.alipay.mobile.nebulacore.wallet;

import android.app.Activity;
import android.text.TextUtils;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.monitor.track.TrackPageConfig;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.wallet.H5ThreadPoolFactory;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import java.util.HashMap;

/**
 * H5Logger plugin
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private H5LogProvider logProvider;

    private int count;

    private HashMap<String, String> extraParams;

    private HashMap<String, Object> contextParams;

    private H5PageData pageData;

    private int retryCount;

    private String appId;

    private String extraInfo;

    /**
     * Starts false.
     */
    private boolean loggingEnabled = false;

    private boolean enabled2 = false;

    /**
     * Starts true, which selects the spm-id branch in logPageStart.
     */
    private boolean enabled = true;

    private boolean initialized;

    private void logPageStart(H5Event event) {
        // The whole method is skipped once initialized is set or while the auto-log config is on,
        // so at most one of the two paths reports a page start.
        if (!initialized && !isAutoLogEnabled()) {
            Activity activity = event.getActivity();
            // Each slot is derived by XOR from a slot assigned on an earlier line, and only the
            // first one comes from constants. Moving a line above the one it reads from would XOR
            // against an unset zero char and change the text.
            char[] tagChars = new char[14];
            tagChars[2] = (char) (0x16ae ^ 0x16e2);
            tagChars[8] = (char) (tagChars[2] ^ 0x1c);
            tagChars[5] = (char) (tagChars[8] ^ 0x37);
            tagChars[7] = (char) (tagChars[2] ^ 0x3e);
            tagChars[11] = (char) (tagChars[8] ^ 0x37);
            tagChars[9] = (char) (tagChars[2] ^ 0x20);
            tagChars[10] = (char) (tagChars[8] ^ 0x25);
            tagChars[0] = (char) (tagChars[5] ^ 0x2f);
            tagChars[1] = (char) (tagChars[0] ^ 0x7d);
            tagChars[3] = (char) (tagChars[11] ^ 8);
            tagChars[4] = (char) (tagChars[5] ^ 0);
            tagChars[13] = (char) (tagChars[9] ^ 2);
            tagChars[12] = (char) (tagChars[0] ^ 0x21);
            tagChars[6] = (char) (tagChars[3] ^ 0xa);
            String tag = new String(tagChars).intern();

            // A non-H5Activity that implements TrackPageConfig and reports isTrackPage() false
            // gets only a debug line and returns. This happens when isLogDisabledByConfig() also
            // holds. The stock-trade check below is never reached in that case.
            if (activity != null && !(activity instanceof H5Activity) && isLogDisabledByConfig()
                    && activity instanceof TrackPageConfig
                    && !((TrackPageConfig) event.getActivity()).isTrackPage()) {
                // The same ordering rule applies to this and every other char array built in this
                // class.
                char[] messageChars = new char[36];
                messageChars[1] = (char) (0xffff9ff5 ^ 0xffff9f81);
                messageChars[35] = (char) (messageChars[1] ^ 0x1a);
                messageChars[19] = (char) (messageChars[35] ^ 0xb);
                messageChars[17] = (char) (messageChars[35] ^ 0xf);
                messageChars[7] = (char) (messageChars[1] ^ 0x19);
                messageChars[3] = (char) (messageChars[17] ^ 0x13);
                messageChars[2] = (char) (messageChars[7] ^ 0xc);
                messageChars[26] = (char) (messageChars[7] ^ 0x1e);
                messageChars[22] = (char) (messageChars[19] ^ 0x45);
                messageChars[18] = (char) (messageChars[3] ^ 0x15);
                messageChars[14] = (char) (messageChars[7] ^ 0xe);
                messageChars[5] = (char) (messageChars[18] ^ 0x34);
                messageChars[30] = (char) (messageChars[26] ^ 1);
                messageChars[11] = (char) (messageChars[2] ^ 0x35);
                messageChars[4] = (char) (messageChars[3] ^ 6);
                messageChars[25] = (char) (messageChars[17] ^ 0xd);
                messageChars[28] = (char) (messageChars[25] ^ 0x4c);
                messageChars[27] = (char) (messageChars[5] ^ 0x36);
                messageChars[13] = (char) (messageChars[25] ^ 0xd);
                messageChars[23] = (char) (messageChars[13] ^ 7);
                messageChars[33] = (char) (messageChars[26] ^ 6);
                messageChars[32] = (char) (messageChars[7] ^ 0x19);
                messageChars[29] = (char) (messageChars[11] ^ 0x78);
                messageChars[34] = (char) (messageChars[1] ^ 6);
                messageChars[24] = (char) (messageChars[7] ^ 0xc);
                messageChars[0] = (char) (messageChars[19] ^ 0x16);
                messageChars[6] = (char) (messageChars[32] ^ 4);
                messageChars[9] = (char) (messageChars[26] ^ 0x1a);
                messageChars[15] = (char) (messageChars[35] ^ 5);
                messageChars[8] = (char) (messageChars[11] ^ 0x74);
                messageChars[16] = (char) (messageChars[2] ^ 0x31);
                messageChars[21] = (char) (messageChars[4] ^ 0x4e);
                messageChars[31] = (char) (messageChars[27] ^ 0);
                messageChars[20] = (char) (messageChars[35] ^ 0x4e);
                messageChars[12] = (char) (messageChars[27] ^ 0x17);
                messageChars[10] = (char) (messageChars[19] ^ 0x16);
                H5Log.d(tag, new String(messageChars).intern());
                return;
            }

            // When the stock-trade log switch is off, nothing is reported and no context param is
            // set.
            boolean enableLog = H5Logger.enableStockTradeLog();
            if (!enableLog) {
                return;
            }
            // Only emits a debug line when enabled2 is false; it does not stop the method.
            if (!enabled2) {
                char[] messageChars = new char[25];
                messageChars[19] = (char) (0xffff8d4d ^ 0xffff8d22);
                messageChars[7] = (char) (messageChars[19] ^ 0x27);
                messageChars[24] = (char) (messageChars[7] ^ 0x2f);
                messageChars[9] = (char) (messageChars[19] ^ 0x2e);
                messageChars[13] = (char) (messageChars[7] ^ 0x3e);
                messageChars[12] = (char) (messageChars[9] ^ 0x28);
                messageChars[3] = (char) (messageChars[9] ^ 0x2f);
                messageChars[23] = (char) (messageChars[3] ^ 1);
                messageChars[11] = (char) (messageChars[9] ^ 0x35);
                messageChars[17] = (char) (messageChars[24] ^ 0x47);
                messageChars[20] = (char) (messageChars[9] ^ 0x35);
                messageChars[4] = (char) (messageChars[11] ^ 0x1b);
                messageChars[2] = (char) (messageChars[12] ^ 0x49);
                messageChars[10] = (char) (messageChars[11] ^ 0x17);
                messageChars[6] = (char) (messageChars[20] ^ 0x54);
                messageChars[16] = (char) (messageChars[23] ^ 0x16);
                messageChars[15] = (char) (messageChars[11] ^ 0);
                messageChars[1] = (char) (messageChars[20] ^ 7);
                messageChars[18] = (char) (messageChars[7] ^ 0x26);
                messageChars[21] = (char) (messageChars[19] ^ 0x4f);
                messageChars[22] = (char) (messageChars[4] ^ 3);
                messageChars[0] = (char) (messageChars[12] ^ 0);
                messageChars[8] = (char) (messageChars[12] ^ 0x5c);
                messageChars[14] = (char) (messageChars[22] ^ 5);
                messageChars[5] = (char) (messageChars[14] ^ 0x1d);
                H5Log.d(tag, new String(messageChars).intern());
            }

            // With no page data there is no URL or token to report, so the method stops before
            // touching the context params.
            if (pageData == null) {
                return;
            }
            // The cleaned URL is stored as a context param before either branch runs. It is set
            // even if the provider turns out to be null below.
            String pageUrl = H5Utils.getCleanUrl(pageData.getPageUrl());
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0x5e88 ^ 0x5efe);
            keyChars[2] = (char) (keyChars[0] ^ 0x13);
            keyChars[5] = (char) (keyChars[2] ^ 0x21);
            keyChars[3] = (char) (keyChars[2] ^ 0x12);
            keyChars[4] = (char) (keyChars[5] ^ 0xd);
            keyChars[1] = (char) (keyChars[3] ^ 0x1e);
            H5Logger.putContextParam(new String(keyChars).intern(), pageUrl);

            char[] prefixChars = new char[6];
            prefixChars[3] = (char) (0x180a ^ 0x185a);
            prefixChars[2] = (char) (prefixChars[3] ^ 3);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x39);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x1e);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x53);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x49);
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern());
            builder.append(enabled);
            char[] middleChars = new char[15];
            middleChars[8] = (char) (0xffff9474 ^ 0xffff941b);
            middleChars[10] = (char) (middleChars[8] ^ 6);
            middleChars[12] = (char) (middleChars[10] ^ 0xc);
            middleChars[11] = (char) (middleChars[12] ^ 1);
            middleChars[13] = (char) (middleChars[10] ^ 0x1b);
            middleChars[1] = (char) (middleChars[12] ^ 0xd);
            middleChars[5] = (char) (middleChars[11] ^ 3);
            middleChars[7] = (char) (middleChars[12] ^ 0x17);
            middleChars[3] = (char) (middleChars[1] ^ 0x24);
            middleChars[4] = (char) (middleChars[1] ^ 7);
            middleChars[14] = (char) (middleChars[7] ^ 0x48);
            middleChars[0] = (char) (middleChars[5] ^ 0x47);
            middleChars[9] = (char) (middleChars[12] ^ 0x13);
            middleChars[6] = (char) (middleChars[5] ^ 0x37);
            middleChars[2] = (char) (middleChars[8] ^ 0x5a);
            builder.append(new String(middleChars).intern());
            // String concatenation prints a null provider as "null" instead of throwing.
            builder.append(logProvider);
            H5Log.d(tag, builder.toString());

            // enabled starts true and is not changed by the code here, so the spm-id branch is the
            // default path.
            if (enabled) {
                // A null or empty appId falls back to the raw page URL, not the cleaned one. The
                // fallback is stored in the field, so later page starts reuse this first URL.
                if (TextUtils.isEmpty(appId)) {
                    appId = pageData.getPageUrl();
                    char[] appIdChars = new char[30];
                    appIdChars[18] = (char) (0xffffc414 ^ 0xffffc471);
                    appIdChars[11] = (char) (appIdChars[18] ^ 0x15);
                    appIdChars[4] = (char) (appIdChars[18] ^ 1);
                    appIdChars[21] = (char) (appIdChars[11] ^ 0x11);
                    appIdChars[7] = (char) (appIdChars[21] ^ 0x12);
                    appIdChars[1] = (char) (appIdChars[18] ^ 0x15);
                    appIdChars[2] = (char) (appIdChars[21] ^ 0xc);
                    appIdChars[12] = (char) (appIdChars[2] ^ 0x19);
                    appIdChars[24] = (char) (appIdChars[21] ^ 0x34);
                    appIdChars[5] = (char) (appIdChars[11] ^ 0x50);
                    appIdChars[0] = (char) (appIdChars[18] ^ 0x16);
                    appIdChars[14] = (char) (appIdChars[2] ^ 0x41);
                    appIdChars[27] = (char) (appIdChars[12] ^ 0x54);
                    appIdChars[26] = (char) (appIdChars[0] ^ 0x1f);
                    appIdChars[17] = (char) (appIdChars[7] ^ 0);
                    appIdChars[8] = (char) (appIdChars[27] ^ 0);
                    appIdChars[20] = (char) (appIdChars[7] ^ 3);
                    appIdChars[15] = (char) (appIdChars[2] ^ 0x4d);
                    appIdChars[3] = (char) (appIdChars[1] ^ 0x39);
                    appIdChars[25] = (char) (appIdChars[8] ^ 0x52);
                    appIdChars[29] = (char) (appIdChars[2] ^ 0x4d);
                    appIdChars[28] = (char) (appIdChars[7] ^ 0x4e);
                    appIdChars[16] = (char) (appIdChars[21] ^ 0x14);
                    appIdChars[6] = (char) (appIdChars[8] ^ 0x49);
                    appIdChars[13] = (char) (appIdChars[24] ^ 0x2c);
                    appIdChars[23] = (char) (appIdChars[28] ^ 0x58);
                    appIdChars[19] = (char) (appIdChars[16] ^ 0x55);
                    appIdChars[10] = (char) (appIdChars[21] ^ 0xc);
                    appIdChars[22] = (char) (appIdChars[21] ^ 6);
                    appIdChars[9] = (char) (appIdChars[28] ^ 0x58);
                    H5Log.d(tag, new String(appIdChars).intern() + appId);
                }
                // The spm id is set even when logProvider is null. The page data carries it
                // whether or not a start event is logged.
                pageData.setSpmId(appId);
                if (logProvider != null) {
                    logProvider.logAutoBehavorPageStart(appId, pageData.getPageToken());
                }
            } else {
                // Without a provider this branch does nothing at all, not even the debug line.
                if (logProvider != null) {
                    char[] extraChars = new char[50];
                    extraChars[0] = (char) (0x5b44 ^ 0x5b28);
                    extraChars[13] = (char) (extraChars[0] ^ 0x1e);
                    extraChars[39] = (char) (extraChars[0] ^ 0x15);
                    extraChars[20] = (char) (extraChars[13] ^ 0x13);
                    extraChars[27] = (char) (extraChars[13] ^ 0x21);
                    extraChars[40] = (char) (extraChars[13] ^ 2);
                    extraChars[42] = (char) (extraChars[40] ^ 0x50);
                    extraChars[17] = (char) (extraChars[13] ^ 0x17);
                    extraChars[11] = (char) (extraChars[0] ^ 0x1a);
                    extraChars[48] = (char) (extraChars[39] ^ 0x15);
                    extraChars[3] = (char) (extraChars[0] ^ 0x2d);
                    extraChars[26] = (char) (extraChars[42] ^ 0x53);
                    extraChars[44] = (char) (extraChars[26] ^ 3);
                    extraChars[18] = (char) (extraChars[39] ^ 0x2a);
                    extraChars[28] = (char) (extraChars[18] ^ 3);
                    extraChars[49] = (char) (extraChars[13] ^ 0x48);
                    extraChars[7] = (char) (extraChars[28] ^ 0x12);
                    extraChars[46] = (char) (extraChars[20] ^ 0x34);
                    extraChars[14] = (char) (extraChars[3] ^ 0x11);
                    extraChars[4] = (char) (extraChars[11] ^ 3);
                    extraChars[37] = (char) (extraChars[39] ^ 3);
                    extraChars[34] = (char) (extraChars[27] ^ 0x3e);
                    extraChars[35] = (char) (extraChars[40] ^ 0x32);
                    extraChars[9] = (char) (extraChars[13] ^ 0x1a);
                    extraChars[21] = (char) (extraChars[42] ^ 0x52);
                    extraChars[29] = (char) (extraChars[18] ^ 0x1e);
                    extraChars[38] = (char) (extraChars[42] ^ 0x74);
                    extraChars[10] = (char) (extraChars[13] ^ 0x13);
                    extraChars[1] = (char) (extraChars[26] ^ 0x1c);
                    extraChars[16] = (char) (extraChars[27] ^ 0x34);
                    extraChars[5] = (char) (extraChars[14] ^ 0x24);
                    extraChars[25] = (char) (extraChars[44] ^ 0x19);
                    extraChars[31] = (char) (extraChars[9] ^ 0x48);
                    extraChars[24] = (char) (extraChars[10] ^ 0x40);
                    extraChars[41] = (char) (extraChars[1] ^ 0xa);
                    extraChars[30] = (char) (extraChars[28] ^ 0x70);
                    extraChars[15] = (char) (extraChars[25] ^ 8);
                    extraChars[12] = (char) (extraChars[15] ^ 0xe);
                    extraChars[6] = (char) (extraChars[21] ^ 0x1d);
                    extraChars[8] = (char) (extraChars[17] ^ 0);
                    extraChars[22] = (char) (extraChars[7] ^ 0x36);
                    extraChars[43] = (char) (extraChars[27] ^ 0x20);
                    extraChars[23] = (char) (extraChars[4] ^ 0x55);
                    extraChars[33] = (char) (extraChars[6] ^ 0x1f);
                    extraChars[2] = (char) (extraChars[3] ^ 0x26);
                    extraChars[19] = (char) (extraChars[10] ^ 0x15);
                    extraChars[47] = (char) (extraChars[31] ^ 0x52);
                    extraChars[36] = (char) (extraChars[44] ^ 0x19);
                    extraChars[32] = (char) (extraChars[46] ^ 0x26);
                    extraChars[45] = (char) (extraChars[9] ^ 5);
                    char[] tokenChars = new char[7];
                    tokenChars[4] = (char) (0x2601 ^ 0x2664);
                    tokenChars[6] = (char) (tokenChars[4] ^ 0x5f);
                    tokenChars[0] = (char) (tokenChars[6] ^ 0x1a);
                    tokenChars[5] = (char) (tokenChars[0] ^ 0x4e);
                    tokenChars[2] = (char) (tokenChars[5] ^ 1);
                    tokenChars[3] = (char) (tokenChars[2] ^ 4);
                    tokenChars[1] = (char) (tokenChars[0] ^ 0x54);
                    // A null extraInfo or page token is printed as "null" by the concatenation.
                    H5Log.d(tag, new String(extraChars).intern() + extraInfo + new String(tokenChars).intern()
                            + pageData.getPageToken());
                    // This overload passes extraInfo instead of appId and adds false as the third
                    // argument.
                    logProvider.logAutoBehavorPageStart(extraInfo, pageData.getPageToken(), false);
                }
            }
        }
    }

    /**
     * Returns true only when the process-cached config value matches the built literal, ignoring
     * case. equalsIgnoreCase(null) is false, so a missing config yields false and lets
     * logPageStart proceed.
     */
    private static boolean isAutoLogEnabled() {
        char[] keyChars = new char[21];
        keyChars[3] = (char) (0x7f70 ^ 0x7f14);
        keyChars[13] = (char) (keyChars[3] ^ 1);
        keyChars[18] = (char) (keyChars[3] ^ 0x10);
        keyChars[1] = (char) (keyChars[3] ^ 0x51);
        keyChars[16] = (char) (keyChars[1] ^ 0x5b);
        keyChars[19] = (char) (keyChars[16] ^ 1);
        keyChars[11] = (char) (keyChars[3] ^ 5);
        keyChars[4] = (char) (keyChars[13] ^ 0xc);
        keyChars[2] = (char) (keyChars[16] ^ 0x31);
        keyChars[17] = (char) (keyChars[4] ^ 0);
        keyChars[7] = (char) (keyChars[16] ^ 0xc);
        keyChars[5] = (char) (keyChars[1] ^ 0x46);
        keyChars[8] = (char) (keyChars[3] ^ 8);
        keyChars[15] = (char) (keyChars[7] ^ 0xd);
        keyChars[20] = (char) (keyChars[11] ^ 0x13);
        keyChars[0] = (char) (keyChars[19] ^ 7);
        keyChars[6] = (char) (keyChars[3] ^ 5);
        keyChars[12] = (char) (keyChars[20] ^ 0x15);
        keyChars[9] = (char) (keyChars[18] ^ 0x11);
        keyChars[10] = (char) (keyChars[0] ^ 0x38);
        keyChars[14] = (char) (keyChars[0] ^ 0x25);
        // Reads through the process-level cache, so a config change may not be seen until that
        // cache is refreshed.
        String enabled = H5Environment.getConfigWithProcessCache(new String(keyChars).intern());
        char[] valueChars = new char[3];
        valueChars[1] = (char) (0x36f9 ^ 0x369c);
        valueChars[2] = (char) (valueChars[1] ^ 0x16);
        valueChars[0] = (char) (valueChars[1] ^ 0x1c);
        return new String(valueChars).intern().equalsIgnoreCase(enabled);
    }

    /**
     * Runs handleClickLog on the shared single-thread executor. Click logs therefore run one at a
     * time in submit order, off the calling thread.
     */
    private void handleLogAsync(final H5Event event, final H5BridgeContext bridgeContext){
        H5ThreadPoolFactory.getSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handleClickLog(event);
                } catch (Exception e) {
                    char[] tagChars = new char[14];
                    tagChars[2] = (char) (0x666d ^ 0x6621);
                    tagChars[7] = (char) (tagChars[2] ^ 0x3e);
                    tagChars[12] = (char) (tagChars[2] ^ 0x25);
                    tagChars[10] = (char) (tagChars[2] ^ 0x39);
                    tagChars[8] = (char) (tagChars[12] ^ 0x39);
                    tagChars[6] = (char) (tagChars[2] ^ 0x29);
                    tagChars[5] = (char) (tagChars[10] ^ 0x12);
                    tagChars[3] = (char) (tagChars[6] ^ 0xa);
                    tagChars[9] = (char) (tagChars[7] ^ 0x1e);
                    tagChars[11] = (char) (tagChars[7] ^ 0x15);
                    tagChars[0] = (char) (tagChars[9] ^ 0x24);
                    tagChars[4] = (char) (tagChars[5] ^ 0);
                    tagChars[13] = (char) (tagChars[8] ^ 0x3e);
                    tagChars[1] = (char) (tagChars[3] ^ 0x5a);
                    H5Log.e(new String(tagChars).intern(), e);
                }
            }
        });

        // Success is sent right after queuing, before handleClickLog has run. It does not mean the
        // log was written. A null bridgeContext gets no reply.
        if(bridgeContext != null){
            bridgeContext.sendSuccess();
        }
    }

    /**
     * Returns a one-char state string. The installed value comes only when both ids are non-empty,
     * an H5AppProvider is registered, and it reports the pair as installed. Every other case,
     * including a null provider, gives the default.
     */
    private static String getInstalledState(String appId, String versionId){
        boolean empty = TextUtils.isEmpty(appId);
        char[] defaultChars = {(char) (0x1dc2 ^ 0x1df2)};
        String defaultState = new String(defaultChars).intern();
        // TextUtils.isEmpty treats null and "" alike, so either id being null or empty skips the
        // provider lookup.
        if (!empty && !TextUtils.isEmpty(versionId)) {
            H5AppProvider provider = H5Utils.getProvider(H5AppProvider.class.getName());
            if(provider != null && provider.isInstalled(appId, versionId)){
                char[] installedChars = {(char) (0x29b4 ^ 0x2985)};
                return new String(installedChars).intern();
            }
        }
        return defaultState;
    }

}
