package com.cyvevex.message.client.obfuscated;

/**
 * {@link EscapingCodec} using the {@link Utf8Tables}
 */
public class Utf8Codec extends EscapingCodec {

    /**
     * Uses EscapingCodec's default charset together with the Utf8Tables substitutions.
     */
    public Utf8Codec() {
        super(new Utf8Tables());
    }
}
