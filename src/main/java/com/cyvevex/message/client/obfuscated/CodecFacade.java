/*
 * Static entry points that resolve a codec id through CodecRegistry.getCodec, which throws -4820
 * for an id outside the valid list, and then hand the string to that codec's decode or encode.
 */
package com.cyvevex.message.client.obfuscated;

import com.cyvevex.message.exception.SecureMessagingSDKException;

/**
 * Facade for specific {@link EscapingCodec}s characterised by their numeric identifier
 */
public final class CodecFacade {

    public static String decode(String value, int codecId) throws SecureMessagingSDKException {
        EscapingCodec codec = CodecRegistry.getCodec(codecId);
        return codec.decode(value);
    }

    public static String encode(String value, int codecId) throws SecureMessagingSDKException {
        EscapingCodec codec = CodecRegistry.getCodec(codecId);
        return codec.encode(value);
    }
}
