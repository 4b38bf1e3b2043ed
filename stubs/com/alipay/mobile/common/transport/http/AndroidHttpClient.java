/*
 * Stand-in for the transport layer's HTTP client helpers (outside code): HTTP date parsing.
 */
package com.alipay.mobile.common.transport.http;

import java.util.Date;
import org.apache.http.client.utils.DateUtils;

public final class AndroidHttpClient {
    private AndroidHttpClient() {
    }

    /** The time of an HTTP date header in milliseconds; IllegalArgumentException when unparsable. */
    public static long parseDate(String dateString) {
        Date date = DateUtils.parseDate(dateString);
        if (date == null) throw new IllegalArgumentException("bad date: " + dateString);
        return date.getTime();
    }
}
