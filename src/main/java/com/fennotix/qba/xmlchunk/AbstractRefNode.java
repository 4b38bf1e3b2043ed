package com.fennotix.qba.xmlchunk;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

import strings.NativeBridge;

/**
 * Base for nodes that reference a namespace and a name in the string pool.
 */
public abstract class AbstractRefNode extends NodeChunk {

    /**
     * String pool index of the namespace.
     */
    private int namespaceIndex;

    /**
     * String pool index of the name.
     */
    private int nameIndex;

    /**
     * Namespace index, then name index, directly after the node header; writeTo emits them in this
     * order.
     */
    protected AbstractRefNode(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        namespaceIndex = buffer.getInt();
        nameIndex = buffer.getInt();
    }

    /**
     * Final, so subclasses cannot append fields of their own when written; only these two indexes
     * follow the header.
     */
    @Override
    protected final void writeTo(DataOutput dataOutput, ByteBuffer byteBuffer, boolean isNeedBlock) throws IOException {
        super.writeTo(dataOutput, byteBuffer, isNeedBlock);
        dataOutput.writeInt(namespaceIndex);
        dataOutput.writeInt(nameIndex);
    }

    /**
     * Set the string pool index of the namespace.
     */
    public final void setNamespaceIndex(int namespaceIndex) {
        this.namespaceIndex = namespaceIndex;
    }

    /**
     * Set the string pool index of the name.
     */
    public final void setNameIndex(int nameIndex) {
        this.nameIndex = nameIndex;
    }

    public final String getNamespace() {
        return resolveString(namespaceIndex);
    }

    public final String getName() {
        return resolveString(nameIndex);
    }

    @Override
    public String toString() {
        // The runtime class's simple name is put in front of the pattern, so each subclass gets
        // its own prefix.
        return String.format(getClass().getSimpleName() + NativeBridge.getString(4598), Integer.valueOf(getLineNumber()), getComment(), getNamespace(), getName());
    }
}
