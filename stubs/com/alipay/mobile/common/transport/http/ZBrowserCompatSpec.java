/*
 * Stand-in for the transport layer's browser-compatible cookie rules (outside code): HttpClient's
 * own browser-compatible cookie spec.
 */
package com.alipay.mobile.common.transport.http;

import org.apache.http.impl.cookie.BrowserCompatSpec;

public class ZBrowserCompatSpec extends BrowserCompatSpec {
}
