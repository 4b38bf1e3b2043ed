/*
 * Stand-in for the secure-messaging SDK's codec table base (vendor's closed SDK, not in this
 * source): the byte-to-character table an escape decodes through, the table of characters written
 * as table escapes, and the bytes no escape may carry. The base holds no entries; Utf8Tables
 * fills them.
 */
package com.cyvevex.message.client.obfuscated;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatHelper {

    protected List<Byte> getSpecialBytes() {
        return Collections.emptyList();
    }

    protected Map<Byte, String> getUtf8Table() {
        return Collections.emptyMap();
    }

    protected Map<Byte, String> getAsciiTable() {
        return Collections.emptyMap();
    }
}
