/*
 * Stand-in for the secure-messaging SDK's codec registered under id 0 (vendor's closed SDK, not
 * in this source): escapes through ISO-8859-1, with no table entries.
 */
package com.cyvevex.message.client.obfuscated;

public class DefaultCodec extends EscapingCodec {

    public DefaultCodec() {
        super(new StatHelper(), "ISO-8859-1");
    }
}
