/*
 * Models a directed edge of the media-flow graph, joining two MFNode ends and carrying a name, a
 * type, a content string and a capacity. The constructor fills in defaults: an empty name,
 * XOR-built type and content strings, a capacity of -1 and both nodes set to null. isValid
 * therefore stays false until both ends are assigned. getDesc and toString format only the pipe's
 * own four fields. getInNodeName and getOutNodeName are the only methods here that read the nodes.
 */
package com.alipay.mediaflow.framework.graph;

import android.text.TextUtils;

public class MFPipe {

    public              String  mName;

    public              String  mType;

    public              String  mContent;

    /**
     * Starts at -1 and is printed as-is by getDesc and toString.
     */
    public              int     mCapacity;

    /**
     * Plain references that the caller sets. Nothing here adds this pipe to the node's own pipe
     * lists.
     */
    public              MFNode  mInNode;

    public              MFNode  mOutNode;

    public MFPipe() {
        // The name starts empty and must be set by the caller.
        mName = new String(new char[]{}).intern();
        // Each char is derived from one set earlier in the array, so the assignment order must be
        // kept.
        char[] typeChars = new char[4];
        typeChars[1] = (char) (0xffffad5d ^ 0xffffad34);
        typeChars[2] = (char) (typeChars[1] ^ 0x19);
        typeChars[3] = (char) (typeChars[2] ^ 0x15);
        typeChars[0] = (char) (typeChars[2] ^ 0x20);
        mType = new String(typeChars).intern();
        char[] contentChars = new char[4];
        contentChars[2] = (char) (0x2acf ^ 0x2abb);
        contentChars[1] = (char) (contentChars[2] ^ 1);
        contentChars[0] = (char) (contentChars[2] ^ 0x35);
        contentChars[3] = (char) (contentChars[2] ^ 0x1b);
        mContent = new String(contentChars).intern();
        // Both ends start unset, which makes isValid false on a freshly built pipe.
        mCapacity = -1;
        mInNode = null;
        mOutNode = null;
    }

    /**
     * Appends four label/value pairs, each ended by the same separator. The int capacity is
     * appended in decimal, so the default prints as -1.
     */
    public String getDesc() {
        char[] nameLabel = new char[5];
        nameLabel[0] = (char) (0xffffee99 ^ 0xffffeef7);
        nameLabel[3] = (char) (nameLabel[0] ^ 0xb);
        nameLabel[1] = (char) (nameLabel[3] ^ 4);
        nameLabel[2] = (char) (nameLabel[1] ^ 0xc);
        nameLabel[4] = (char) (nameLabel[0] ^ 0x54);
        char[] separatorChars = {(char) (0xffffb380 ^ 0xffffb3bb)};
        String separator = new String(separatorChars).intern();
        char[] typeLabel = new char[5];
        typeLabel[1] = (char) (0x3c3b ^ 0x3c42);
        typeLabel[3] = (char) (typeLabel[1] ^ 0x1c);
        typeLabel[0] = (char) (typeLabel[3] ^ 0x11);
        typeLabel[2] = (char) (typeLabel[3] ^ 0x15);
        typeLabel[4] = (char) (typeLabel[3] ^ 0x5f);
        char[] contentLabel = new char[5];
        contentLabel[1] = (char) (0xffffcdb6 ^ 0xffffcdd9);
        contentLabel[2] = (char) (contentLabel[1] ^ 0x1d);
        contentLabel[0] = (char) (contentLabel[2] ^ 0x11);
        contentLabel[3] = (char) (contentLabel[1] ^ 0xa);
        contentLabel[4] = (char) (contentLabel[2] ^ 0x48);
        char[] capacityLabel = new char[9];
        // capacityLabel[2] is the root of this chain; every other element is XORed from it
        // directly or through another element.
        capacityLabel[2] = (char) (0xffff8117 ^ 0xffff8167);
        capacityLabel[0] = (char) (capacityLabel[2] ^ 0x13);
        capacityLabel[1] = (char) (capacityLabel[2] ^ 0x11);
        capacityLabel[3] = (char) (capacityLabel[2] ^ 0x11);
        capacityLabel[8] = (char) (capacityLabel[1] ^ 0x5b);
        capacityLabel[6] = (char) (capacityLabel[8] ^ 0x4e);
        capacityLabel[7] = (char) (capacityLabel[6] ^ 0xd);
        capacityLabel[4] = (char) (capacityLabel[2] ^ 0x13);
        capacityLabel[5] = (char) (capacityLabel[7] ^ 0x10);
        StringBuilder sb = new StringBuilder()
            .append(new String(nameLabel).intern())
            .append(mName)
            .append(separator)
            .append(new String(typeLabel).intern())
            .append(mType)
            .append(separator)
            .append(new String(contentLabel).intern())
            .append(mContent)
            .append(separator)
            .append(new String(capacityLabel).intern())
            .append(mCapacity)
            .append(separator);
        return  sb.toString();
    }

    /**
     * Returns an empty string, never null, when the end is missing, so callers can concatenate the
     * result without a check.
     */
    public String getInNodeName() {
        if (mInNode != null) {
            return mInNode.mName;
        }
        return new String(new char[]{}).intern();
    }

    public String getOutNodeName() {
        if (mOutNode != null) {
            return mOutNode.mName;
        }
        return new String(new char[]{}).intern();
    }

    /**
     * The conditions short-circuit, so the node checks run first. TextUtils.isEmpty is true for
     * null or zero length, so a null type, content or name also yields false without throwing.
     */
    public boolean isValid() {
        return mInNode != null && mOutNode != null && !TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(mName);
    }

    /**
     * Omits mInNode and mOutNode. This keeps MFNode.toString, which prints pipes, from recursing
     * back into the nodes.
     */
    @Override
    public String toString() {
        // These chars also depend on earlier ones in the array, so the line order matters.
        char[] prefix = new char[14];
        prefix[12] = (char) (0xffffd474 ^ 0xffffd449);
        prefix[11] = (char) (prefix[12] ^ 0x58);
        prefix[2] = (char) (prefix[12] ^ 0x6d);
        prefix[7] = (char) (prefix[2] ^ 0x3d);
        prefix[0] = (char) (prefix[12] ^ 0x70);
        prefix[8] = (char) (prefix[11] ^ 0x2b);
        prefix[5] = (char) (prefix[2] ^ 0x35);
        prefix[3] = (char) (prefix[8] ^ 0x27);
        prefix[6] = (char) (prefix[11] ^ 0x1e);
        prefix[9] = (char) (prefix[0] ^ 0x2c);
        prefix[10] = (char) (prefix[0] ^ 0x20);
        prefix[1] = (char) (prefix[2] ^ 0x16);
        prefix[13] = (char) (prefix[1] ^ 0x61);
        prefix[4] = (char) (prefix[7] ^ 0x1d);
        char[] typeLabel = new char[9];
        typeLabel[0] = (char) (0xfffff0d9 ^ 0xfffff0f5);
        typeLabel[7] = (char) (typeLabel[0] ^ 0x11);
        typeLabel[4] = (char) (typeLabel[0] ^ 0x55);
        typeLabel[3] = (char) (typeLabel[7] ^ 0x69);
        typeLabel[5] = (char) (typeLabel[3] ^ 0x24);
        typeLabel[1] = (char) (typeLabel[7] ^ 0x1d);
        typeLabel[2] = (char) (typeLabel[5] ^ 0x1d);
        typeLabel[6] = (char) (typeLabel[0] ^ 0x49);
        typeLabel[8] = (char) (typeLabel[0] ^ 0xb);
        char[] contentLabel = new char[12];
        contentLabel[11] = (char) (0x2f60 ^ 0x2f47);
        contentLabel[7] = (char) (contentLabel[11] ^ 0x42);
        contentLabel[9] = (char) (contentLabel[11] ^ 0x53);
        contentLabel[8] = (char) (contentLabel[9] ^ 0x1a);
        contentLabel[6] = (char) (contentLabel[9] ^ 0);
        contentLabel[0] = (char) (contentLabel[6] ^ 0x58);
        contentLabel[1] = (char) (contentLabel[9] ^ 0x54);
        contentLabel[10] = (char) (contentLabel[6] ^ 0x49);
        contentLabel[4] = (char) (contentLabel[1] ^ 0x4f);
        contentLabel[2] = (char) (contentLabel[6] ^ 0x19);
        contentLabel[3] = (char) (contentLabel[11] ^ 0x64);
        contentLabel[5] = (char) (contentLabel[10] ^ 0x53);
        char[] capacityLabel = new char[12];
        capacityLabel[5] = (char) (0x2fc1 ^ 0x2fb1);
        capacityLabel[10] = (char) (capacityLabel[5] ^ 9);
        capacityLabel[8] = (char) (capacityLabel[10] ^ 0x10);
        capacityLabel[3] = (char) (capacityLabel[5] ^ 0x33);
        capacityLabel[2] = (char) (capacityLabel[3] ^ 0x2e);
        capacityLabel[4] = (char) (capacityLabel[5] ^ 0x11);
        capacityLabel[0] = (char) (capacityLabel[2] ^ 0x41);
        capacityLabel[11] = (char) (capacityLabel[10] ^ 0x44);
        capacityLabel[6] = (char) (capacityLabel[10] ^ 0x18);
        capacityLabel[1] = (char) (capacityLabel[4] ^ 0x41);
        capacityLabel[9] = (char) (capacityLabel[0] ^ 0x58);
        capacityLabel[7] = (char) (capacityLabel[10] ^ 0x1a);
        // A quote char follows the name, the type and the content; the capacity is followed by the
        // closing brace.
        StringBuilder sb = new StringBuilder(new String(prefix).intern())
              .append(mName)
              .append('\'')
              .append(new String(typeLabel).intern())
              .append(mType)
              .append('\'')
              .append(new String(contentLabel).intern())
              .append(mContent)
              .append('\'')
              .append(new String(capacityLabel).intern())
              .append(mCapacity)
              .append('}');
        return sb.toString();
    }

    /**
     * Returns null in this class, so callers must handle a null result.
     */
    public Object getExtra() {
        return null;
    }
}
