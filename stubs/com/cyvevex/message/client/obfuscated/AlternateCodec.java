/*
 * Stand-in for the secure-messaging SDK's codec registered under id 1 (vendor's closed SDK, not
 * in this source): escapes through ISO-8859-1, with no table entries.
 */
package com.cyvevex.message.client.obfuscated;

public class AlternateCodec extends EscapingCodec {

    public AlternateCodec() {
        super(new StatHelper(), "ISO-8859-1");
    }
}
