/*
 * Stand-in for the binary-XML chunk library's string pool (vendor code not in this source): the
 * string pool chunk of Android's binary XML format, with UTF-16 strings.
 */
package com.fennotix.qba.xmlchunk;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringPool extends Chunk {

    private final String[] strings;

    protected StringPool(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        int count = buffer.getInt();
        buffer.getInt();
        buffer.getInt();
        int stringsStart = offset + buffer.getInt();
        buffer.getInt();
        int offsets = offset + headerSize;
        strings = new String[count];
        for (int i = 0; i < count; i++) {
            int at = stringsStart + buffer.getInt(offsets + 4 * i);
            int length = buffer.getShort(at) & 0xffff;
            byte[] bytes = new byte[2 * length];
            buffer.position(at + 2);
            buffer.get(bytes);
            strings[i] = new String(bytes, StandardCharsets.UTF_16LE);
        }
    }

    @Override
    protected ChunkType getType() {
        return ChunkType.STRING_POOL;
    }

    public String stringAt(int index) {
        return strings[index];
    }
}
