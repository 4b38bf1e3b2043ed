package com.fennotix.qba.xmlchunk;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

import strings.NativeBridge;

/**
 * End-element node of a binary XML document.
 */
public final class EndElementNode extends NodeChunk {

    /**
     * String pool index of this element's namespace.
     */
    private int namespaceIndex;

    /**
     * String pool index of this element's name.
     */
    private int nameIndex;

    /**
     * Namespace index is read before name index, right after the node header; writeTo must keep
     * this order.
     */
    protected EndElementNode(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        namespaceIndex = buffer.getInt();
        nameIndex = buffer.getInt();
    }

    private String getNamespace() {
        return resolveString(namespaceIndex);
    }

    private String getName() {
        return resolveString(nameIndex);
    }

    @Override
    protected final void writeTo(DataOutput dataOutput, ByteBuffer byteBuffer, boolean isNeedBlock) throws IOException {
        super.writeTo(dataOutput, byteBuffer, isNeedBlock);
        // Same order as the constructor read them: namespace, then name.
        dataOutput.writeInt(namespaceIndex);
        dataOutput.writeInt(nameIndex);
    }
    /**
     * Set the string pool index of this element's name.
     */
    public final void setNameIndex(int nameIndex) {
        this.nameIndex = nameIndex;
    }

    /**
     * Set the string pool index of this element's namespace.
     */
    public final void setNamespaceIndex(int namespaceIndex) {
        this.namespaceIndex = namespaceIndex;
    }

    @Override
    public final String toString() {
        // Both indexes are resolved through the string pool on each call, so a setter change shows
        // up here at once.
        return String.format(NativeBridge.getString(2995), getLineNumber(), getComment(), getNamespace(), getName());
    }

    @Override
    protected final ChunkType getType() {
        return ChunkType.XML_END_ELEMENT;
    }


}
