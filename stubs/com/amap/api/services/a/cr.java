/*
 * Stand-in for the AMap SDKs' obfuscated record cache settings com.amap.api.services.a.cr (the SDK is not
 * served by a registry). The crash reporter fills them: the cache's tag, count
 * and size limits and name (through cx), its writer (e), upload gate (f), uploader (g) and
 * upload interval (h).
 */
package com.amap.api.services.a;

public class cr {
    public String tag;
    public int maxCount;
    public int maxSize;
    public String name;
    public ck e;
    public dk f;
    public db g;
    public long h;
}
