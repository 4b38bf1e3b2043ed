/* Stand-in for mPaaS's tar reader (com.alipay.mobile.common.patch.dir.tar, part C's use): one entry. */
package com.alipay.mobile.common.patch.dir.tar;

public class TarEntry {
    private final String name;
    private final long size;
    private final boolean directory;

    public TarEntry(String name, long size, boolean directory) {
        this.name = name;
        this.size = size;
        this.directory = directory;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public boolean isDirectory() {
        return directory;
    }
}
