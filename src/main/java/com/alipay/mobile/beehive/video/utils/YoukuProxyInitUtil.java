/*
 * Installs logging and configuration proxies into the player libraries, guarded by a static flag
 * so that calls after a successful run return at once. Between two error-level log messages,
 * initProxy() sets a log proxy, a UPS log proxy and an Orange config proxy on each library's
 * singleton. The flag is set only once all three calls have returned. Any exception is caught and
 * logged rather than thrown, so callers cannot tell whether it worked.
 */
package com.alipay.mobile.beehive.video.utils;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.h5.YoukuLogProxy;
import com.alipay.mobile.beehive.video.h5.YoukuOrangeProxy;
import com.alipay.mobile.beehive.video.h5.YoukuUpsLogProxy;
import com.alipay.player.util.LogProxy;
import com.alipay.player.util.OrangeConfigProxy;
import com.youku.upsplayer.util.UpsLogProxy;

/**
 * initialize proxy
 *
 */
public class YoukuProxyInitUtil {

    /**
     * Tag passed to every LogUtils call in this class.
     */
    private static String TAG = "YoukuProxyInitUtil";
    
    /**
     * Read on entry and written only after all three proxies are installed. Nothing here
     * synchronizes access to it.
     */
    private static boolean sProxyInited;

    public static void initProxy() {
        // Returns early on repeat calls, so the proxies are not replaced with new instances.
        if(sProxyInited) {
            return;
        }
        try{
            // Builds a 21-character log message. Index 6 is seeded from a constant pair, and each
            // later element is XORed from an element already assigned. The assignment order must
            // be kept: reordering would read unset elements, which are zero.
            char[] beforeInitChars = new char[21];
            beforeInitChars[6] = (char) (0x72e3 ^ 0x7286);
            beforeInitChars[5] = (char) (beforeInitChars[6] ^ 0xc);
            beforeInitChars[7] = (char) (beforeInitChars[5] ^ 0x1e);
            beforeInitChars[8] = (char) (beforeInitChars[5] ^ 0x1a);
            beforeInitChars[12] = (char) (beforeInitChars[5] ^ 7);
            beforeInitChars[3] = (char) (beforeInitChars[6] ^ 0x11);
            beforeInitChars[19] = (char) (beforeInitChars[7] ^ 0xf);
            beforeInitChars[20] = (char) (beforeInitChars[5] ^ 0x10);
            beforeInitChars[9] = (char) (beforeInitChars[6] ^ 0x49);
            beforeInitChars[15] = (char) (beforeInitChars[9] ^ 0xc);
            beforeInitChars[2] = (char) (beforeInitChars[8] ^ 0x1a);
            beforeInitChars[14] = (char) (beforeInitChars[9] ^ 0x58);
            beforeInitChars[10] = (char) (beforeInitChars[19] ^ 0x58);
            beforeInitChars[1] = (char) (beforeInitChars[14] ^ 0x1a);
            beforeInitChars[13] = (char) (beforeInitChars[5] ^ 0);
            beforeInitChars[4] = (char) (beforeInitChars[20] ^ 0x2f);
            beforeInitChars[11] = (char) (beforeInitChars[20] ^ 0x10);
            beforeInitChars[17] = (char) (beforeInitChars[2] ^ 0x1b);
            beforeInitChars[18] = (char) (beforeInitChars[13] ^ 6);
            beforeInitChars[0] = (char) (beforeInitChars[8] ^ 0x1a);
            beforeInitChars[16] = (char) (beforeInitChars[10] ^ 0x50);
            // Logged at error level before any proxy is installed. The text is interned.
            LogUtils.logError(TAG, new String(beforeInitChars).intern());
            // Each of these three calls sets one library's proxy on its singleton. If one throws,
            // any later ones are skipped.
            com.alipay.player.util.LogProxy.getInstance().setProxy(new YoukuLogProxy());
            com.youku.upsplayer.util.UpsLogProxy.getInstance().setProxy(new YoukuUpsLogProxy());
            com.alipay.player.util.OrangeConfigProxy.getInstance().setProxy(new YoukuOrangeProxy());
            // Set only after all three calls return. If one of them throws, the flag stays false
            // and the next call tries all three again.
            sProxyInited = true;
            // Builds a second, 30-character message the same way, seeded at index 25.
            char[] afterInitChars = new char[30];
            afterInitChars[25] = (char) (0x1f1d ^ 0x1f74);
            afterInitChars[15] = (char) (afterInitChars[25] ^ 0x49);
            afterInitChars[21] = (char) (afterInitChars[25] ^ 0x49);
            afterInitChars[17] = (char) (afterInitChars[21] ^ 0x52);
            afterInitChars[27] = (char) (afterInitChars[17] ^ 0x1a);
            afterInitChars[22] = (char) (afterInitChars[15] ^ 0x46);
            afterInitChars[11] = (char) (afterInitChars[22] ^ 0xf);
            afterInitChars[3] = (char) (afterInitChars[15] ^ 0x54);
            afterInitChars[2] = (char) (afterInitChars[11] ^ 0);
            afterInitChars[16] = (char) (afterInitChars[2] ^ 0x19);
            afterInitChars[28] = (char) (afterInitChars[11] ^ 0xc);
            afterInitChars[1] = (char) (afterInitChars[28] ^ 0xb);
            afterInitChars[5] = (char) (afterInitChars[16] ^ 0x19);
            afterInitChars[24] = (char) (afterInitChars[3] ^ 0x1a);
            afterInitChars[10] = (char) (afterInitChars[1] ^ 0x4e);
            afterInitChars[12] = (char) (afterInitChars[22] ^ 8);
            afterInitChars[8] = (char) (afterInitChars[25] ^ 0x1a);
            afterInitChars[26] = (char) (afterInitChars[12] ^ 0x1d);
            afterInitChars[20] = (char) (afterInitChars[21] ^ 0x59);
            afterInitChars[6] = (char) (afterInitChars[8] ^ 0x16);
            afterInitChars[19] = (char) (afterInitChars[27] ^ 0x10);
            afterInitChars[7] = (char) (afterInitChars[19] ^ 0xf);
            afterInitChars[4] = (char) (afterInitChars[25] ^ 0x3f);
            afterInitChars[13] = (char) (afterInitChars[3] ^ 0x1d);
            afterInitChars[18] = (char) (afterInitChars[25] ^ 6);
            afterInitChars[29] = (char) (afterInitChars[19] ^ 0x1c);
            afterInitChars[23] = (char) (afterInitChars[13] ^ 0);
            afterInitChars[0] = (char) (afterInitChars[3] ^ 0x1d);
            afterInitChars[9] = (char) (afterInitChars[27] ^ 0x44);
            afterInitChars[14] = (char) (afterInitChars[15] ^ 0x54);
            // Reached only after the flag is set, so a failure here does not cause another install
            // attempt.
            LogUtils.logError(TAG, new String(afterInitChars).intern());
        }catch(Exception e) {
            // The failure is logged and swallowed. initProxy() returns normally even if not every
            // proxy was installed.
            LogUtils.logException(TAG, e);
        }
    }
}
