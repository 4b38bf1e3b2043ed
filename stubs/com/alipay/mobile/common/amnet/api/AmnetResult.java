/*
 * Stand-in for the long link's result callback (outside code): told whether an operation such as
 * activating the link succeeded.
 */
package com.alipay.mobile.common.amnet.api;

public interface AmnetResult {
    void notifyResult(boolean succeeded);
}
