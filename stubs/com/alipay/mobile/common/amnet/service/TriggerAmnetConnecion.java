/*
 * Stand-in for the long link's connect trigger interface (outside code).
 */
package com.alipay.mobile.common.amnet.service;

public interface TriggerAmnetConnecion {
    void triggerConnect();
}
