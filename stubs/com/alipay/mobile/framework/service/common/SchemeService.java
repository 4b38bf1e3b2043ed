/*
 * Stand-in for the framework's scheme (deep link) service (outside code): an
 * abstract entry; nothing here registers one, so lookups of it find none.
 */
package com.alipay.mobile.framework.service.common;

public abstract class SchemeService {
    /** The tag id of the last scheme opened. */
    public abstract String getLastTagId();

    /** Opens the scheme URI; the result code is the service's. */
    public abstract int process(android.net.Uri uri);

    /** Opens the scheme URI with extra parameters. */
    public abstract int process(android.net.Uri uri, android.os.Bundle params);
}
