/*
 * Stand-in for the media SDK's local-id API (outside code): a file path to the local id that
 * pages use for it, and back.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMToolLocalId {
    String encodeToLocalId(String path);

    String decodeToPath(String localId);
}
