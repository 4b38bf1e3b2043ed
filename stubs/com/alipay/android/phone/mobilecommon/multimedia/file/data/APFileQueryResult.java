/*
 * Stand-in for the media SDK's cache query result (outside code): whether a cached file was found,
 * and its path.
 */
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileQueryResult {

    public boolean success;
    public String path;
}
