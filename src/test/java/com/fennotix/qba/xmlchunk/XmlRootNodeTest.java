package com.fennotix.qba.xmlchunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class XmlRootNodeTest {

    /** A binary XML document: a string pool with {@code strings}, an end-element node and a CDATA node. */
    private static ByteBuffer document(String... strings) {
        ByteBuffer pool = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        if (strings.length > 0) {
            int headerAndOffsets = 28 + 4 * strings.length;
            ByteBuffer data = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
            int[] offsets = new int[strings.length];
            for (int i = 0; i < strings.length; i++) {
                offsets[i] = data.position();
                data.putShort((short) strings[i].length()).put(strings[i].getBytes(StandardCharsets.UTF_16LE)).putShort((short) 0);
            }
            while (data.position() % 4 != 0) {
                data.put((byte) 0);
            }
            pool.putShort((short) 0x0001).putShort((short) 28).putInt(headerAndOffsets + data.position())
                    .putInt(strings.length).putInt(0).putInt(0).putInt(headerAndOffsets).putInt(0);
            for (int offset : offsets) {
                pool.putInt(offset);
            }
            pool.put(data.array(), 0, data.position());
        }
        ByteBuffer nodes = ByteBuffer.allocate(52).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(7).putInt(-1).putInt(-1).putInt(0)
                .putShort((short) 0x0104).putShort((short) 16).putInt(28).putInt(8).putInt(-1).putInt(1)
                .putShort((short) 8).put((byte) 0).put((byte) 3).putInt(1);
        ByteBuffer doc = ByteBuffer.allocate(8 + pool.position() + 52).order(ByteOrder.LITTLE_ENDIAN);
        doc.putShort((short) 0x0003).putShort((short) 8).putInt(doc.capacity())
                .put(pool.array(), 0, pool.position()).put(nodes.array());
        doc.flip();
        return doc;
    }

    @Test
    public void parsesNodesAndResolvesStrings() {
        XmlRootNode root = new XmlRootNode(document("manifest", "text"), null);

        List<Chunk> chunks = new ArrayList<>(root.getChunks().values());
        assertEquals(3, chunks.size());
        assertTrue(chunks.get(0) instanceof StringPool);
        EndElementNode end = (EndElementNode) chunks.get(1);
        CdataNode cdata = (CdataNode) chunks.get(2);
        assertEquals(7, end.getLineNumber());
        assertEquals(8, cdata.getLineNumber());
        assertNull(cdata.getComment());
        assertEquals("manifest", root.getString(0));
        assertEquals("text", root.getString(1));
    }

    @Test
    public void documentWithoutStringPoolRefusesLookups() {
        XmlRootNode root = new XmlRootNode(document(), null);
        assertEquals(2, root.getChunks().size());
        assertThrows(IllegalStateException.class, () -> root.getString(0));
    }
}
