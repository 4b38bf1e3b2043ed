/*
 * Stand-in for the AMap SDKs' settings of one statistics cache: where it is kept, its limits, its
 * codec, pipeline and upload limiter.
 */
package com.amap.api.services.request;

public class CacheConfig {
    public String dirPath;
    public int maxCount;
    public int maxBytes;
    public String prefix;
    public long maxAge;
    public BaseCodec encryptor;
    public FlowLimiter flowLimiter;
    public String contentType;
    public Stage stage;
    public long interval;
    public String storeName;
    public long ttl;
    public String dirName;
    public CollectorConfig collector;
}
