/*
 * Stand-in for the long link's log sink (outside code): the native link prints its log lines
 * through it, by level.
 */
package com.alipay.mobile.common.transportext.amnet;

public interface Notepad {
    void print(String level, String tag, String msg);
}
