/*
 * Answers the player library's configuration lookups from the app's ConfigService and otherwise
 * returns the default the caller supplied. The service is found through the launcher's
 * micro-application context. A non-empty value stored under the key replaces the default. Every
 * lookup is then logged at debug level, with a runtime-built prefix, the key, a runtime-built
 * separator and the value actually returned.
 */
package com.alipay.mobile.beehive.video.h5;

import android.text.TextUtils;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.player.util.OrangeConfigProxy;

public class YoukuOrangeProxy implements OrangeConfigProxy.OrangeConfigProxyGetter {
    private static final String TAG = "[Youku]OrangeProxy";
    @Override
    public String getConfig(String groupName, String key, String defaultStr) {
        // The service is looked up by its interface name on each call. The lookup chain expects
        // the launcher agent and its micro-application context to be available.
        ConfigService configManager = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().
                findServiceByInterface(ConfigService.class.getName());
        // When no service is found, the caller's default passes through unchanged.
        if (configManager != null) {
            String config = configManager.getConfig(key);
            // TextUtils.isEmpty treats null and "" the same way. For example, a stored "" with a
            // default of "1" still returns "1".
            if (!TextUtils.isEmpty(config)) {
                defaultStr = config;
            }
        }
        char[] firstChars = new char[15];
        firstChars[0] = (char) (0xffffecce ^ 0xffffeca9);
        firstChars[6] = (char) (firstChars[0] ^ 1);
        firstChars[3] = (char) (firstChars[0] ^ 0x24);
        firstChars[8] = (char) (firstChars[0] ^ 0);
        firstChars[10] = (char) (firstChars[3] ^ 0x63);
        firstChars[14] = (char) (firstChars[0] ^ 0x5a);
        firstChars[9] = (char) (firstChars[6] ^ 0x4a);
        firstChars[4] = (char) (firstChars[0] ^ 8);
        firstChars[11] = (char) (firstChars[3] ^ 0x28);
        firstChars[1] = (char) (firstChars[8] ^ 2);
        firstChars[13] = (char) (firstChars[11] ^ 0x12);
        firstChars[12] = (char) (firstChars[6] ^ 3);
        firstChars[5] = (char) (firstChars[12] ^ 0xb);
        firstChars[2] = (char) (firstChars[13] ^ 0xd);
        firstChars[7] = (char) (firstChars[5] ^ 7);
        String prefix = new String(firstChars).intern();
        // StringBuilder.append writes a null key as "null", so the message can always be built.
        StringBuilder builder = new StringBuilder(prefix).append(key);
        char[] secondChars = new char[6];
        secondChars[1] = (char) (0xffffa984 ^ 0xffffa9a4);
        secondChars[5] = (char) (secondChars[1] ^ 0x1d);
        secondChars[2] = (char) (secondChars[1] ^ 0x52);
        secondChars[3] = (char) (secondChars[2] ^ 0x17);
        secondChars[4] = (char) (secondChars[1] ^ 0x54);
        secondChars[0] = (char) (secondChars[4] ^ 0x58);
        // The message ends with the value that will be returned, not with the original default.
        String message = builder.append(new String(secondChars).intern()).append(defaultStr).toString();
        // The 18-character tag is built by an XOR chain seeded at slot 12, in which each slot
        // reads only slots assigned before it.
        char[] tagChars = new char[18];
        tagChars[12] = (char) (0xffff8fac ^ 0xffff8fc9);
        tagChars[6] = (char) (tagChars[12] ^ 0x38);
        tagChars[1] = (char) (tagChars[6] ^ 4);
        tagChars[13] = (char) (tagChars[1] ^ 9);
        tagChars[11] = (char) (tagChars[12] ^ 2);
        tagChars[4] = (char) (tagChars[6] ^ 0x36);
        tagChars[2] = (char) (tagChars[13] ^ 0x3f);
        tagChars[3] = (char) (tagChars[6] ^ 0x28);
        tagChars[0] = (char) (tagChars[11] ^ 0x3c);
        tagChars[5] = (char) (tagChars[2] ^ 0x1a);
        tagChars[16] = (char) (tagChars[5] ^ 0xd);
        tagChars[9] = (char) (tagChars[1] ^ 0x38);
        tagChars[15] = (char) (tagChars[12] ^ 0xa);
        tagChars[10] = (char) (tagChars[13] ^ 0x3e);
        tagChars[14] = (char) (tagChars[5] ^ 7);
        tagChars[7] = (char) (tagChars[9] ^ 0x2e);
        tagChars[8] = (char) (tagChars[12] ^ 0x17);
        tagChars[17] = (char) (tagChars[7] ^ 0x36);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // Returns the stored non-empty value when there is one, otherwise the default argument.
        return defaultStr;
    }
}
