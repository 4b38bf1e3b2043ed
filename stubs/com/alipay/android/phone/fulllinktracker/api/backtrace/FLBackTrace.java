/*
 * Stand-in for the full-link tracker SDK's back-trace record: a page and a name.
 */
package com.alipay.android.phone.fulllinktracker.api.backtrace;

public class FLBackTrace {
    public final String pageId;
    public final String name;

    public FLBackTrace(String pageId, String name) {
        this.pageId = pageId;
        this.name = name;
    }
}
