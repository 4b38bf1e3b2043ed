/*
 * Acts as the top-level container chunk of a binary XML document, and answers string lookups from
 * the first StringPool among its child chunks.
 */
package com.fennotix.qba.xmlchunk;

import java.nio.ByteBuffer;

import strings.NativeBridge;

/**
 * Root chunk of a binary XML document.
 */
public final class XmlRootNode extends ContainerChunk {

    protected XmlRootNode(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
    }

    @Override
    protected final ChunkType getType() {
        return ChunkType.XML;
    }

    public final String getString(int n) {
        // The first StringPool found in the child chunk iteration order wins; if there is none, an
        // IllegalStateException is thrown.
        for (Chunk chunk : getChunks().values()) {
            if (chunk instanceof StringPool) {
                return ((StringPool) chunk).stringAt(n);
            }
        }
        throw new IllegalStateException(NativeBridge.getString(3071));
    }
}
