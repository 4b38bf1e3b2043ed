package com.cyvevex.message.client.obfuscated;

import strings.NativeBridge;

/**
 * {@link EscapingCodec} with its own charset and the {@link CharsetTables}
 */
public class CharsetCodec extends EscapingCodec {

    /**
     * Uses a charset of its own instead of the default one from EscapingCodec.
     */
    public CharsetCodec() {
        super(new CharsetTables(), NativeBridge.getString(30368));
    }
}
