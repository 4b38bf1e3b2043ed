/*
 * Stand-in for the binary-XML chunk library's base chunk (vendor code not in this source): reads
 * the chunk header of Android's binary XML format (type, header size, chunk size, little-endian)
 * and resolves string-pool indexes through the document's root.
 */
package com.fennotix.qba.xmlchunk;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class Chunk {

    private final Chunk parent;
    final int offset;
    final short headerSize;
    final int chunkSize;

    protected Chunk(ByteBuffer buffer, Chunk parent) {
        this.parent = parent;
        this.offset = buffer.position();
        buffer.getShort();
        this.headerSize = buffer.getShort();
        this.chunkSize = buffer.getInt();
    }

    protected abstract ChunkType getType();

    protected void writeTo(DataOutput dataOutput, ByteBuffer byteBuffer, boolean isNeedBlock) throws IOException {
        dataOutput.writeShort(getType().code);
        dataOutput.writeShort(headerSize);
        dataOutput.writeInt(chunkSize);
    }

    /** The string at {@code index} in the document's string pool; null for index -1. */
    protected final String resolveString(int index) {
        if (index == -1) {
            return null;
        }
        Chunk chunk = this;
        while (!(chunk instanceof XmlRootNode)) {
            chunk = chunk.parent;
            if (chunk == null) {
                throw new IllegalStateException("chunk outside a document");
            }
        }
        return ((XmlRootNode) chunk).getString(index);
    }

    /** The chunk at the buffer's position, of the class its type names; null for other types. */
    static Chunk read(ByteBuffer buffer, Chunk parent) {
        ChunkType type = ChunkType.of(buffer.getShort(buffer.position()));
        if (type == null) {
            return null;
        }
        switch (type) {
            case STRING_POOL:
                return new StringPool(buffer, parent);
            case XML:
                return new XmlRootNode(buffer, parent);
            case XML_END_ELEMENT:
                return new EndElementNode(buffer, parent);
            default:
                return new CdataNode(buffer, parent);
        }
    }
}
