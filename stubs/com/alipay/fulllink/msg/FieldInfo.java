/*
 * Stand-in for the full-link monitor's field record (outside code), named by a native method's
 * signature only.
 */
package com.alipay.fulllink.msg;

public class FieldInfo {
}
