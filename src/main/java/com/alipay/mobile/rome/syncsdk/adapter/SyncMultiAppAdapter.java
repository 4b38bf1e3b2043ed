/*
 * Chooses, once per process, which AppDifference implementation the sync SDK uses.
 * getAppDifference first asks LongLinkManager2 whether only Bifrost H2 or the enhanced network
 * tunnel is in use. Only when neither applies does it map the package name, through getCurrentApp
 * and AppEnum, to the wallet, HK or default variant. The choice is cached in a static volatile
 * field shared by all callers. getCurrentApp falls back to WALLET and logs when the lookup throws.
 */
package com.alipay.mobile.rome.syncsdk.adapter;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;

/**
 * <p>
 * 多应用适配
 * </p>
 */
public class SyncMultiAppAdapter {

    /**
     * Null until the first getAppDifference call, and never cleared afterwards. Later changes in
     * LongLinkManager2 or in the package therefore do not alter the result.
     */
    private static volatile AppDifference difference = null;

    private static String getCurrentPackageName() {
        // If this call throws, getCurrentApp catches it and keeps WALLET.
        return AppContextHelper.getApplicationContext().getPackageName();
    }

    /**
     * @return 应用差异化的实例，首次调用时创建并缓存
     */
    public static AppDifference getAppDifference() {
        // Fast path: after the first call the cached instance is returned without querying
        // LongLinkManager2 again.
        if (difference != null) {
            return difference;
        }

        // Order matters. The Bifrost-only check wins over the enhanced-tunnel check, and both
        // override the package mapping, so an HK package still gets WalletAppDifference when the
        // enhanced tunnel is on.
        if(LongLinkManager2.getInstance().isOnlyBifrostH2()){
            difference = new BifrostH2AppDifference();
        }else if (LongLinkManager2.getInstance().isUseEnhanceNetworkTunnel()) {
            difference = new WalletAppDifference();
        } else {
            // When the package lookup throws, this is WALLET and lands in the wallet case below.
            AppEnum currentApp = getCurrentApp();

            switch (currentApp) {
                case JB:
                case JBRC:
                case WALLET:
                case WALLETRC:
                case KB:
                case KB_MERCHANT:
                case KB_DEVICE:
                case KB_DEVICE_CASHIER:
                    // Eight enum constants share the wallet behaviour, with every flag true.
                    difference = new WalletAppDifference();
                    break;
                case HK:
                case HKRC:
                    difference = new HkAppDifference();
                    break;
                // Any other AppEnum value gets the all-false default.
                default:
                    difference = new DefaultAppDifference();
                    break;
            }

        }

        return difference;
    }

    public static AppEnum getCurrentApp() {
        AppEnum currentApp = AppEnum.WALLET; //默认
        try {
            // The catch takes Throwable, so errors as well as exceptions end in the fallback
            // instead of propagating.
            currentApp = AppEnum.getAppEnum(getCurrentPackageName());
        } catch (Throwable t) {
            // 解码日志内容
            char[] messageChars = new char[18];
            // The 18 message characters come from an XOR chain seeded at slot 14, and the caught
            // Throwable's toString is appended after them.
            messageChars[14] = (char) (0xffff91f5 ^ 0xffff91d5);
            messageChars[1] = (char) (messageChars[14] ^ 0x45);
            messageChars[7] = (char) (messageChars[1] ^ 0);
            messageChars[15] = (char) (messageChars[14] ^ 0x45);
            messageChars[10] = (char) (messageChars[7] ^ 0x24);
            messageChars[3] = (char) (messageChars[14] ^ 0x63);
            messageChars[12] = (char) (messageChars[15] ^ 0x15);
            messageChars[8] = (char) (messageChars[1] ^ 0xb);
            messageChars[6] = (char) (messageChars[14] ^ 0x52);
            messageChars[4] = (char) (messageChars[3] ^ 0x36);
            messageChars[11] = (char) (messageChars[3] ^ 0x33);
            messageChars[9] = (char) (messageChars[7] ^ 0x11);
            messageChars[0] = (char) (messageChars[8] ^ 9);
            messageChars[17] = (char) (messageChars[0] ^ 0x47);
            messageChars[2] = (char) (messageChars[0] ^ 0x13);
            messageChars[13] = (char) (messageChars[6] ^ 0x5e);
            messageChars[16] = (char) (messageChars[8] ^ 0x53);
            messageChars[5] = (char) (messageChars[7] ^ 0x17);
            String message = new StringBuilder(new String(messageChars).intern()).append(t).toString();
            // 解码日志标签
            char[] tagChars = new char[19];
            // A 19-character tag is built the same way from a seed at slot 16 and passed with the
            // message to LogUtils.e.
            tagChars[16] = (char) (0x18b4 ^ 0x18c0);
            tagChars[7] = (char) (tagChars[16] ^ 0);
            tagChars[4] = (char) (tagChars[16] ^ 0x39);
            tagChars[8] = (char) (tagChars[7] ^ 0x1d);
            tagChars[14] = (char) (tagChars[16] ^ 0x15);
            tagChars[12] = (char) (tagChars[16] ^ 0x35);
            tagChars[11] = (char) (tagChars[8] ^ 0x19);
            tagChars[5] = (char) (tagChars[11] ^ 5);
            tagChars[1] = (char) (tagChars[4] ^ 0x34);
            tagChars[10] = (char) (tagChars[14] ^ 0x11);
            tagChars[18] = (char) (tagChars[4] ^ 0x3f);
            tagChars[15] = (char) (tagChars[12] ^ 0x31);
            tagChars[2] = (char) (tagChars[7] ^ 0x1a);
            tagChars[3] = (char) (tagChars[18] ^ 0x11);
            tagChars[13] = (char) (tagChars[1] ^ 0x1d);
            tagChars[0] = (char) (tagChars[2] ^ 0x3d);
            tagChars[6] = (char) (tagChars[8] ^ 5);
            tagChars[17] = (char) (tagChars[1] ^ 0x1c);
            tagChars[9] = (char) (tagChars[5] ^ 0x34);
            LogUtils.e(new String(tagChars).intern(), message);
        }
        // Holds WALLET only if the lookup threw; otherwise it holds whatever getAppEnum returned.
        return currentApp;
    }


}
