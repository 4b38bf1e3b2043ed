/*
 * Stand-in for nbnet's upload request body (outside code): the content of a request (file
 * or bytes), from the start of the range the session has paired with the server to its end. The
 * context handed in is not kept (nothing reads it).
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadRequestEntity {
    private final NBNetUploadRequest request;
    private UploadActionSession session;
    private ContentDescription contentDescription;
    private String traceId;

    public UploadRequestEntity(NBNetUploadRequest request) {
        this.request = request;
    }

    public void setSession(UploadActionSession session) {
        this.session = session;
    }

    public UploadActionSession getSession() {
        return session;
    }

    public void setContentDescription(ContentDescription contentDescription) {
        this.contentDescription = contentDescription;
    }

    public ContentDescription getContentDescription() {
        return contentDescription;
    }

    public void setContext(NBNetContext context) {
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public NBNetUploadRequest getRequest() {
        return request;
    }

    public boolean isRepeatable() {
        return request.isRepeatable();
    }

    /** The body is being written by a background task; the session is no longer waiting for it. */
    public void markNotPending() {
        if (session != null) {
            session.pending = false;
        }
    }

    /** First byte to send: the start of the paired range, else 0. */
    public long getRangeStart() {
        return session != null && session.isPaired() && session.pair != null ? session.pair.first : 0;
    }

    public long getTotalLength() {
        return contentDescription.getLength() - getRangeStart();
    }

    public InputStream openContent() throws IOException {
        InputStream in = request.isFileContentType() ? new FileInputStream(request.getFile())
                : new ByteArrayInputStream(request.getData());
        long skip = getRangeStart();
        while (skip > 0) {
            long skipped = in.skip(skip);
            if (skipped <= 0) {
                throw new IOException("content shorter than its range");
            }
            skip -= skipped;
        }
        return in;
    }
}
