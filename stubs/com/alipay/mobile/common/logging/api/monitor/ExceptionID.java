/*
 * Stand-in for the logging framework's exception ids (outside code).
 */
package com.alipay.mobile.common.logging.api.monitor;

public enum ExceptionID {
    MONITORPOINT_CONNECTERR
}
