/*
 * Stand-in for the media service's file-cloud configuration (outside code): no server sends one,
 * so the media download switches keep their default, on.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.filecloud;

public class ConfigUtils {

    public static class MdnBizConfig {
        public boolean fileHttpSwitchON() {
            return true;
        }

        public boolean imageHttpSwitchON() {
            return true;
        }
    }

    private static final MdnBizConfig MDN_BIZ_CONFIG = new MdnBizConfig();

    public static MdnBizConfig getMdnBizConfig() {
        return MDN_BIZ_CONFIG;
    }
}
