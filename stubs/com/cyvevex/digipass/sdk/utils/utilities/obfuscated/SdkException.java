/*
 * Stand-in for the Digipass utilities SDK's unchecked crypto exception (vendor's closed SDK, not
 * in this source), thrown by its Bouncy Castle copy, e.g. when an output buffer is too short.
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }
}
