/*
 * Stand-in for the media disk cache's record (outside code): a cached file's path and size.
 */
package com.alipay.xmedia.cache.api.disk.model;

public class FileCacheModel {
    public String path;
    public long fileSize;
}
