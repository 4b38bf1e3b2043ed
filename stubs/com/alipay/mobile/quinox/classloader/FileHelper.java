/*
 * Stand-in for the quinox host's per-class lock: held by the thread that first looks a class up
 * in the bundles, so other threads wait on it.
 */
package com.alipay.mobile.quinox.classloader;

public final class FileHelper {
    private final long ownerThreadId;

    private FileHelper(long ownerThreadId) {
        this.ownerThreadId = ownerThreadId;
    }

    public static FileHelper forThread(long threadId) {
        return new FileHelper(threadId);
    }

    public long getOwnerThreadId() {
        return ownerThreadId;
    }
}
