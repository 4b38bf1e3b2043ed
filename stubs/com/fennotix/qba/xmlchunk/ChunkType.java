/*
 * Stand-in for the binary-XML chunk library's chunk types (vendor code not in this source): the
 * types of Android's binary XML format that the node classes here read, with their type codes.
 */
package com.fennotix.qba.xmlchunk;

public enum ChunkType {
    STRING_POOL(0x0001),
    XML(0x0003),
    XML_END_ELEMENT(0x0103),
    XML_CDATA(0x0104);

    final short code;

    ChunkType(int code) {
        this.code = (short) code;
    }

    static ChunkType of(short code) {
        for (ChunkType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
