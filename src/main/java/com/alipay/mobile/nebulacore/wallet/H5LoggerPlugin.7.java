package com.alipay.mobile.nebulacore.wallet;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plugin holding per-page logging state. page is cleared on release, and pageParams is safe to
 * write from several threads.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private int retryCount;
    private H5Page page;
    private H5PageData pageData;
    private boolean pageLoaded;
    private String errorMessage;
    private int errorCode;
    private String appId;
    private String appVersion;
    private String bizType;
    private int maxLogCount = 1000;
    private boolean loggingEnabled = false;
    private boolean enabled2 = false;
    private Map<String, String> pageParams = new ConcurrentHashMap<>();

    /**
     * Drops the page reference on release. Code that dereferences page afterwards, as
     * logSessionToNative does, will fail.
     */
    @Override
    public void onRelease() {
        page = null;
    }

    /**
     * Marks the page as loaded and records an error message and code of -600002. Both are assigned
     * before reportPageLoad is called.
     */
    private void initialize() {
        char[] cs = new char[14];
        cs[2] = (char) (0x5c07 ^ 0x5c4b);
        cs[10] = (char) (cs[2] ^ 0x39);
        cs[4] = (char) (cs[2] ^ 0x2b);
        cs[8] = (char) (cs[4] ^ 0x37);
        cs[11] = (char) (cs[10] ^ 0x12);
        cs[7] = (char) (cs[11] ^ 0x15);
        cs[1] = (char) (cs[11] ^ 0x52);
        cs[3] = (char) (cs[8] ^ 0x3f);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 0);
        cs[12] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[4] ^ 0x2f);
        cs[13] = (char) (cs[5] ^ 9);
        cs[9] = (char) (cs[13] ^ 2);
        String s = new String(cs).intern();
        char[] cs1 = new char[13];
        cs1[1] = (char) (0x2aae ^ 0x2afd);
        cs1[11] = (char) (cs1[1] ^ 0x1c);
        cs1[6] = (char) (cs1[1] ^ 1);
        cs1[4] = (char) (cs1[11] ^ 0xa);
        cs1[10] = (char) (cs1[11] ^ 3);
        cs1[2] = (char) (cs1[6] ^ 0x1e);
        cs1[7] = (char) (cs1[4] ^ 0xa);
        cs1[9] = (char) (cs1[7] ^ 0x10);
        cs1[5] = (char) (cs1[10] ^ 0x1e);
        cs1[8] = (char) (cs1[7] ^ 0x1d);
        cs1[0] = (char) (cs1[7] ^ 0xb);
        cs1[3] = (char) (cs1[11] ^ 0x10);
        cs1[12] = (char) (cs1[9] ^ 0x18);
        H5Log.d(s, new String(cs1).intern());
        pageLoaded = true;
        char[] cs2 = new char[11];
        cs2[9] = (char) (0xffffcc53 ^ 0xffffcc36);
        cs2[8] = (char) (cs2[9] ^ 1);
        cs2[10] = (char) (cs2[9] ^ 0x17);
        cs2[5] = (char) (cs2[10] ^ 0x20);
        cs2[3] = (char) (cs2[5] ^ 0x3d);
        cs2[1] = (char) (cs2[9] ^ 0x17);
        cs2[0] = (char) (cs2[1] ^ 0x17);
        cs2[6] = (char) (cs2[10] ^ 0x17);
        cs2[2] = (char) (cs2[3] ^ 0x1d);
        cs2[7] = (char) (cs2[1] ^ 0x1c);
        cs2[4] = (char) (cs2[5] ^ 0x20);
        errorMessage = new String(cs2).intern();
        // The error code is negative and set together with the message, so a caller inspecting one
        // sees the other.
        this.errorCode = -600002;
        // Report the page load status
        reportPageLoad();
    }

    /**
     * Sends a session-to-native tech log with the context parameter and the page URL, plus the
     * shared page parameters from pageData.
     */
    private void logSessionToNative() {
        String contextParam;
        // The context parameter is looked up only when a log handler is registered. Otherwise a
        // constant key is added with a null value instead.
        if (Nebula.getH5LogHandler() != null) {
            char[] cs = new char[6];
            cs[1] = (char) (0x7f66 ^ 0x7f0f);
            cs[4] = (char) (cs[1] ^ 0x20);
            cs[5] = (char) (cs[1] ^ 0x2d);
            cs[2] = (char) (cs[1] ^ 0xc);
            cs[3] = (char) (cs[5] ^ 0x33);
            cs[0] = (char) (cs[4] ^ 0x3f);
            contextParam = H5Logger.getContextParam(new String(cs).intern());
        } else {
            char[] cs = new char[0];
            contextParam = new String(cs).intern();
        }
        // Seed ID, param1 and param4 are set before the URL is added. The URL entry and unite
        // params are appended just before logging.
        H5LogData data = H5LogData.seedId(H5Plugin.CommonEvents.H5_AL_SESSION_TO_NATIVE).param1()
                .add(contextParam, null).param4();
        // Requires page to be set. onRelease clears it, so a call after release throws
        // NullPointerException here.
        String url = page.getUrl();
        char[] cs = new char[3];
        cs[0] = (char) (0xffffcc1b ^ 0xffffcc6e);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[1] = (char) (cs[2] ^ 0x1e);
        H5LogUtil.logNebulaTech(data.add(new String(cs).intern(), url).addUniteParam(pageData));
    }

    /**
     * Writes one fixed string extra into the current page's data. Nothing is written when no page
     * or no page data is attached.
     */
    private void putPageExtra() {
        H5Page page = this.page;
        // The null checks use the local copy of page taken just above.
        if (page != null && page.getPageData() != null) {
            H5PageData pageData = this.page.getPageData();
            char[] cs = new char[10];
            cs[4] = (char) (0x78ab ^ 0x78df);
            cs[6] = (char) (cs[4] ^ 0x15);
            cs[8] = (char) (cs[4] ^ 0x17);
            cs[5] = (char) (cs[4] ^ 6);
            cs[2] = (char) (cs[5] ^ 0x37);
            cs[3] = (char) (cs[6] ^ 0xf);
            cs[1] = (char) (cs[6] ^ 0x12);
            cs[9] = (char) (cs[8] ^ 6);
            cs[0] = (char) (cs[1] ^ 0x1a);
            cs[7] = (char) (cs[9] ^ 0xb);
            String s = new String(cs).intern();
            char[] cs1 = new char[3];
            cs1[1] = (char) (0xffff85a2 ^ 0xffff85e7);
            cs1[2] = (char) (cs1[1] ^ 0x16);
            cs1[0] = (char) (cs1[1] ^ 0x1c);
            pageData.putStringExtra(s, new String(cs1).intern());
        }
    }

    /**
     * Requires pageData to be non-null, because the page token is read from it. Null appId,
     * appVersion or bizType are appended as the text "null" by StringBuilder rather than failing.
     */
    private void logEventDetails(H5Event event) {
        char[] cs = new char[38];
        cs[32] = (char) (0xffff8778 ^ 0xffff872b);
        cs[19] = (char) (cs[32] ^ 0x32);
        cs[21] = (char) (cs[32] ^ 0x36);
        cs[13] = (char) (cs[32] ^ 0x16);
        cs[36] = (char) (cs[13] ^ 0x21);
        cs[5] = (char) (cs[19] ^ 0x26);
        cs[22] = (char) (cs[36] ^ 0x36);
        cs[15] = (char) (cs[36] ^ 8);
        cs[17] = (char) (cs[22] ^ 0x35);
        cs[2] = (char) (cs[15] ^ 0x33);
        cs[1] = (char) (cs[21] ^ 0x50);
        cs[11] = (char) (cs[1] ^ 0x60);
        cs[12] = (char) (cs[5] ^ 0xa);
        cs[34] = (char) (cs[17] ^ 0xa);
        cs[26] = (char) (cs[19] ^ 0xc);
        cs[3] = (char) (cs[12] ^ 0x1d);
        cs[14] = (char) (cs[26] ^ 0x4d);
        cs[29] = (char) (cs[13] ^ 0x2c);
        cs[7] = (char) (cs[29] ^ 0x36);
        cs[28] = (char) (cs[26] ^ 0x3a);
        cs[37] = (char) (cs[28] ^ 0x77);
        cs[18] = (char) (cs[26] ^ 0x3d);
        cs[30] = (char) (cs[2] ^ 0x2b);
        cs[0] = (char) (cs[15] ^ 0x24);
        cs[24] = (char) (cs[12] ^ 0x3e);
        cs[27] = (char) (cs[18] ^ 0x35);
        cs[25] = (char) (cs[2] ^ 0x2a);
        cs[20] = (char) (cs[14] ^ 0x47);
        cs[35] = (char) (cs[1] ^ 0x7c);
        cs[31] = (char) (cs[36] ^ 0xc);
        cs[4] = (char) (cs[3] ^ 0x11);
        cs[8] = (char) (cs[36] ^ 0x36);
        cs[10] = (char) (cs[25] ^ 0x26);
        cs[6] = (char) (cs[0] ^ 0xd);
        cs[16] = (char) (cs[37] ^ 0x4f);
        cs[33] = (char) (cs[36] ^ 0x14);
        cs[23] = (char) (cs[6] ^ 0x20);
        cs[9] = (char) (cs[27] ^ 0x20);
        String s = new String(cs).intern();
        // The label segments and values are concatenated in a fixed order: appId, appVersion,
        // bizType, then the page token.
        StringBuilder builder = new StringBuilder(s).append(appId);
        char[] cs1 = new char[12];
        cs1[7] = (char) (0xffffa965 ^ 0xffffa931);
        cs1[4] = (char) (cs1[7] ^ 0x16);
        cs1[9] = (char) (cs1[7] ^ 0x24);
        cs1[10] = (char) (cs1[4] ^ 0x27);
        cs1[11] = (char) (cs1[4] ^ 0x78);
        cs1[6] = (char) (cs1[7] ^ 0x2e);
        cs1[5] = (char) (cs1[7] ^ 0x3d);
        cs1[1] = (char) (cs1[7] ^ 0x27);
        cs1[2] = (char) (cs1[10] ^ 0x15);
        cs1[0] = (char) (cs1[6] ^ 0x5a);
        cs1[8] = (char) (cs1[10] ^ 0x1c);
        cs1[3] = (char) (cs1[2] ^ 0x1d);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(appVersion);
        char[] cs2 = new char[8];
        cs2[6] = (char) (0xffffe022 ^ 0xffffe04d);
        cs2[7] = (char) (cs2[6] ^ 0x55);
        cs2[3] = (char) (cs2[6] ^ 0x26);
        cs2[4] = (char) (cs2[6] ^ 1);
        cs2[1] = (char) (cs2[6] ^ 0xc);
        cs2[2] = (char) (cs2[3] ^ 0x21);
        cs2[5] = (char) (cs2[1] ^ 5);
        cs2[0] = (char) (cs2[7] ^ 0x1a);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(bizType);
        char[] cs3 = new char[7];
        cs3[6] = (char) (0x74a1 ^ 0x749b);
        cs3[2] = (char) (cs3[6] ^ 0x55);
        cs3[3] = (char) (cs3[6] ^ 0x51);
        cs3[1] = (char) (cs3[6] ^ 0x4e);
        cs3[5] = (char) (cs3[6] ^ 0x54);
        cs3[4] = (char) (cs3[1] ^ 0x11);
        cs3[0] = (char) (cs3[4] ^ 0x45);
        String s1 = builder2.append(new String(cs3).intern()).append(pageData.getPageToken()).toString();
        char[] cs4 = new char[14];
        cs4[0] = (char) (0xffffbfb0 ^ 0xffffbff8);
        cs4[10] = (char) (cs4[0] ^ 0x3d);
        cs4[5] = (char) (cs4[0] ^ 0x2f);
        cs4[8] = (char) (cs4[5] ^ 0x37);
        cs4[1] = (char) (cs4[5] ^ 0x52);
        cs4[6] = (char) (cs4[1] ^ 0x50);
        cs4[4] = (char) (cs4[10] ^ 0x12);
        cs4[2] = (char) (cs4[8] ^ 0x1c);
        cs4[12] = (char) (cs4[6] ^ 0xc);
        cs4[13] = (char) (cs4[0] ^ 0x26);
        cs4[11] = (char) (cs4[10] ^ 0x12);
        cs4[3] = (char) (cs4[4] ^ 8);
        cs4[7] = (char) (cs4[12] ^ 0x1b);
        cs4[9] = (char) (cs4[5] ^ 0xb);
        // This debug line carries the page token as it was before the config check below. A token
        // regenerated below is not what appears here.
        H5Log.d(new String(cs4).intern(), s1);
        char[] cs5 = new char[23];
        cs5[6] = (char) (0x31e7 ^ 0x3192);
        cs5[18] = (char) (cs5[6] ^ 0x21);
        cs5[11] = (char) (cs5[18] ^ 0x27);
        cs5[0] = (char) (cs5[11] ^ 0x1b);
        cs5[2] = (char) (cs5[6] ^ 0x2a);
        cs5[20] = (char) (cs5[2] ^ 0x34);
        cs5[9] = (char) (cs5[11] ^ 0x21);
        cs5[21] = (char) (cs5[9] ^ 0x37);
        cs5[7] = (char) (cs5[2] ^ 0x32);
        cs5[12] = (char) (cs5[20] ^ 0xe);
        cs5[14] = (char) (cs5[11] ^ 0x23);
        cs5[19] = (char) (cs5[7] ^ 2);
        cs5[8] = (char) (cs5[2] ^ 0x3a);
        cs5[5] = (char) (cs5[11] ^ 0);
        cs5[3] = (char) (cs5[12] ^ 0x17);
        cs5[15] = (char) (cs5[2] ^ 0x3e);
        cs5[13] = (char) (cs5[9] ^ 0x26);
        cs5[22] = (char) (cs5[8] ^ 0xb);
        cs5[4] = (char) (cs5[22] ^ 0xb);
        cs5[17] = (char) (cs5[20] ^ 0xe);
        cs5[10] = (char) (cs5[21] ^ 0);
        cs5[16] = (char) (cs5[20] ^ 0xc);
        cs5[1] = (char) (cs5[6] ^ 0x40);
        // The value comes from the process-level config cache. If it is absent, the null never
        // matches in equalsIgnoreCase, so the existing page token is kept.
        String configWithProcessCache = H5Environment.getConfigWithProcessCache(new String(cs5).intern());
        char[] cs6 = new char[3];
        cs6[1] = (char) (0xffffc5e5 ^ 0xffffc580);
        cs6[0] = (char) (cs6[1] ^ 0x1c);
        cs6[2] = (char) (cs6[0] ^ 0xa);
        // A config switch forces a fresh page token
        if (new String(cs6).intern().equalsIgnoreCase(configWithProcessCache)) {
            // The new token is a random UUID, so two calls with the switch on never keep the same
            // token. It replaces the one just logged.
            pageData.setPageToken(UUID.randomUUID().toString());
        }
        // processEvent is called only after any token replacement, so it runs against the page
        // data in its final state.
        processEvent(event);
        Map<String, String> map = pageParams;
        char[] cs7 = new char[12];
        cs7[4] = (char) (0xffffce18 ^ 0xffffce6c);
        cs7[7] = (char) (cs7[4] ^ 0);
        cs7[5] = (char) (cs7[4] ^ 0x15);
        cs7[2] = (char) (cs7[7] ^ 0x13);
        cs7[9] = (char) (cs7[5] ^ 0x13);
        cs7[8] = (char) (cs7[4] ^ 0x32);
        cs7[11] = (char) (cs7[2] ^ 0xa);
        cs7[1] = (char) (cs7[7] ^ 0x1b);
        cs7[10] = (char) (cs7[4] ^ 0x1b);
        cs7[3] = (char) (cs7[2] ^ 0x34);
        cs7[6] = (char) (cs7[2] ^ 0x15);
        cs7[0] = (char) (cs7[9] ^ 0x1e);
        String s2 = new String(cs7).intern();
        char[] cs8 = new char[6];
        cs8[0] = (char) (0x77fe ^ 0x778c);
        cs8[4] = (char) (cs8[0] ^ 0x1f);
        cs8[5] = (char) (cs8[4] ^ 8);
        cs8[3] = (char) (cs8[5] ^ 0x10);
        cs8[1] = (char) (cs8[3] ^ 0x10);
        cs8[2] = (char) (cs8[0] ^ 1);
        // pageParams is a ConcurrentHashMap, so this put overwrites any earlier value under the
        // same key. A null key or value would be rejected; both are constants here.
        map.put(s2, new String(cs8).intern());
    }
}
