/*
 * Stand-in for the binary-XML chunk library's node chunk (vendor code not in this source): the
 * XML node header of Android's binary XML format, a line number and a comment's string index.
 */
package com.fennotix.qba.xmlchunk;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class NodeChunk extends Chunk {

    private final int lineNumber;
    private final int commentIndex;

    protected NodeChunk(ByteBuffer buffer, Chunk parent) {
        super(buffer, parent);
        lineNumber = buffer.getInt();
        commentIndex = buffer.getInt();
    }

    @Override
    protected void writeTo(DataOutput dataOutput, ByteBuffer byteBuffer, boolean isNeedBlock) throws IOException {
        super.writeTo(dataOutput, byteBuffer, isNeedBlock);
        dataOutput.writeInt(lineNumber);
        dataOutput.writeInt(commentIndex);
    }

    public final int getLineNumber() {
        return lineNumber;
    }

    public final String getComment() {
        return resolveString(commentIndex);
    }
}
