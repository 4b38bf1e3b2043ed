/*
 * Holds a CDATA chunk of a binary XML document. After the common node header it reads a string
 * pool index and a typed Payload, writes them back in the same order, and resolves the index to
 * text for display.
 */
package com.fennotix.qba.xmlchunk;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

import strings.NativeBridge;

/**
 * CDATA node of a binary XML document.
 */
public final class CdataNode extends NodeChunk {

    /**
     * String pool index of this node's text.
     */
    private final int nameIndex;

    /**
     * Typed value of this node.
     */
    private final Payload payload;

    protected CdataNode(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        nameIndex = buffer.getInt();
        // The fields are read in the order writeTo emits them, so reading and writing a node gives
        // the same bytes.
        payload = Payload.read(buffer);
    }

    private String getName() {
        // The text is looked up in the string pool each time this is called, so a changed pool is
        // reflected.
        return resolveString(nameIndex);
    }

    @Override
    protected final void writeTo(DataOutput dataOutput, ByteBuffer byteBuffer, boolean isNeedBlock) throws IOException {
        super.writeTo(dataOutput, byteBuffer, isNeedBlock);
        dataOutput.writeInt(nameIndex);
        dataOutput.write(payload.toByteArray());
    }

    @Override
    protected final ChunkType getType() {
        return ChunkType.XML_CDATA;
    }

    @Override
    public final String toString() {
        return String.format(NativeBridge.getString(2899), getLineNumber(), getComment(), getName());
    }
}
