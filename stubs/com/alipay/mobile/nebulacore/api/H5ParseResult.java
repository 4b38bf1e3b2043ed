/* Stand-in for the container's package parse result: a code (0 is success) and its message. */
package com.alipay.mobile.nebulacore.api;

public class H5ParseResult {
    public int code;
    public String msg;
}
