/*
 * Immutable holder for one upload payload: content bytes, their signature bytes and a response
 * flag. UploadManager.upload builds it, and upload channels read it.
 */
package com.drabelio.android.phone.zbehavior.upload;

import strings.NativeBridge;

public class UploadContent {
    /**
     * Arrays are stored as passed, so final fixes the references but not the bytes inside them.
     */
    public final byte[] content;
    public final byte[] contentSig;
    public final boolean needResponse;

    public UploadContent(byte[] content, byte[] contentSig, boolean needResponse) {
        this.content = content;
        this.contentSig = contentSig;
        this.needResponse = needResponse;
    }

    @Override
    public String toString() {
        // The text reports only whether each array is null or present, never its bytes, then the
        // response flag and a closing brace.
        StringBuilder append = new StringBuilder().append(NativeBridge.getString(16713));
        byte[] content = this.content;
        String nullValue = NativeBridge.getString(16714);
        String presentValue = NativeBridge.getString(16715);
        return append.append(content == null ? nullValue : presentValue).append(NativeBridge.getString(16716))
                .append(this.contentSig != null ? presentValue : nullValue).append(NativeBridge.getString(16717))
                .append(this.needResponse).append('}').toString();
    }
}
