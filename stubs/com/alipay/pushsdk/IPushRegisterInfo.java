/*
 * Stand-in for the push SDK's registration information of one push channel type (kept by
 * AliPushInterface and RegisterInfo, one per type).
 */
package com.alipay.pushsdk;

import java.io.Serializable;

public interface IPushRegisterInfo extends Serializable {
    int getType();
}
