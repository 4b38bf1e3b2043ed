/*
 * Stand-in for the AMap SDKs' chained upload limiter: an upload may go when every limiter in the
 * chain passes its check(); the upload size is the limit of the chain; an upload's size is
 * recorded along the chain.
 */
package com.amap.api.services.request;

public abstract class FlowLimiter {
    protected FlowLimiter next;
    private boolean uploading;

    public FlowLimiter() {
    }

    public FlowLimiter(FlowLimiter next) {
        this.next = next;
    }

    protected abstract boolean check();

    public int getLimit() {
        return next == null ? Integer.MAX_VALUE : next.getLimit();
    }

    public void record(int size) {
        if (next != null) {
            next.record(size);
        }
    }

    public boolean canUpload() {
        return check() && (next == null || next.canUpload());
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public void addUploadedSize(int size) {
        uploading = false;
        record(size);
    }

    public int getMaxUploadSize() {
        return getLimit();
    }
}
