/*
 * Stand-in for the logging framework's business types (outside code).
 */
package com.alipay.mobile.common.logging.api;

public enum BizType {
    MPAAS_CLIENT, UPGRADE, PUSH, CDP
}
