/*
 * Holds push connection settings; the constructor starts them with an empty domain, port 443 and a
 * default protocol version.
 */
package com.alipay.pushsdk.data;

import com.alipay.pushsdk.util.Constants;

public class ConfigData {
    public String   domain;
    public int      port;
    public int      protoVersion;

    public ConfigData() {
        this.domain = new String("").intern();
        this.port   = 443;
        this.protoVersion = Constants.NOTIFICATION_DEAFULT_PROTOCAL_VER;
    }
}
