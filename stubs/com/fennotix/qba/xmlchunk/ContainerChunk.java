/*
 * Stand-in for the binary-XML chunk library's container chunk (vendor code not in this source):
 * reads the chunks that follow its header, up to its chunk size, keyed by their offsets; chunks
 * of other types are skipped.
 */
package com.fennotix.qba.xmlchunk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ContainerChunk extends Chunk {

    private final Map<Integer, Chunk> chunks = new LinkedHashMap<>();

    protected ContainerChunk(ByteBuffer buffer, Chunk parent) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), parent);
        int end = offset + chunkSize;
        int position = offset + headerSize;
        while (position < end) {
            buffer.position(position);
            Chunk chunk = read(buffer, this);
            if (chunk != null) {
                chunks.put(position, chunk);
            }
            position += buffer.getInt(position + 4);
        }
        buffer.position(end);
    }

    public final Map<Integer, Chunk> getChunks() {
        return chunks;
    }
}
