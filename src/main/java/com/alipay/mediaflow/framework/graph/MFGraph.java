/*
 * Holds a parsed graph: a name, nodes grouped into lists keyed by each node's mType, and a list of
 * supported action strings. addNode files each node under its type, creating the list on first
 * use. Three category getters build a fixed lookup key at runtime from character arithmetic and
 * pass it to getNodes. getAllNodes joins those three lists in a fixed order. toString and traverse
 * render the name and nodes as text; traverse groups the nodes by the same kind of category keys.
 */
package com.alipay.mediaflow.framework.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * description：描述Grpah的结构：json的映射
 */

public class MFGraph {
    public String mName;
    /**
     * Each list is kept in insertion order. A node whose mType is null is still stored, because
     * HashMap accepts null as a key.
     */
    public Map<String, List<MFNode>> mNodes = new HashMap<>();
    //存储这个Graph支持哪些命令
    public List<String> mSupportActions = new LinkedList<>();

    /**
     * Duplicates are not checked, so adding the same node twice lists it twice under its type.
     */
    public void addNode(MFNode node) {
        if (node == null) {
            return;
        }
        List<MFNode> ns = mNodes.get(node.mType);
        if (ns == null) {
            ns = new ArrayList<>();
            mNodes.put(node.mType, ns);
        }
        ns.add(node);
    }

    /**
     * Returns a new list on every call. A category with no list is skipped, so an empty graph
     * gives an empty list and never null. Nodes whose mType matches none of the three category
     * keys are not included.
     */
    public List<MFNode> getAllNodes() {
        LinkedList<MFNode> nodes = new LinkedList<>();
        List<MFNode> l = getProviders();
        if (l != null) {
            nodes.addAll(l);
        }
        l = getFilters();
        if (l != null) {
            nodes.addAll(l);
        }
        l = getConsumers();
        if (l != null) {
            nodes.addAll(l);
        }
        return nodes;
    }

    /**
     * The key is rebuilt and interned on every call. The result is null when no node of that
     * category was added.
     */
    public List<MFNode> getConsumers() {
        char[] chars = new char[8];
        chars[1] = (char) (0x25f4 ^ 0x259b);
        chars[5] = (char) (chars[1] ^ 0x02);
        chars[0] = (char) (chars[1] ^ 0x2c);
        chars[6] = (char) (chars[0] ^ 0x26);
        chars[2] = (char) (chars[1] ^ 0x01);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[7] = (char) (chars[0] ^ 0x31);
        chars[4] = (char) (chars[3] ^ 0x06);
        return getNodes(new String(chars).intern());
    }

    /**
     * Same pattern as getConsumers with its own six-character key; it may also return null.
     */
    public List<MFNode> getFilters() {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffc9a0 ^ 0xffffc9c9);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x0c);
        chars[3] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[5] ^ 0x1e);
        return getNodes(new String(chars).intern());
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes the graph.
     * Returns null for a type that never had a node.
     */
    public List<MFNode> getNodes(String nodeType) {
        return mNodes.get(nodeType);
    }

    /**
     * Same pattern with its own eight-character key. getAllNodes puts this category first.
     */
    public List<MFNode> getProviders() {
        char[] chars = new char[8];
        chars[1] = (char) (0x0dd9 ^ 0x0dab);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x0d);
        chars[3] = (char) (chars[4] ^ 0x1f);
        chars[6] = (char) (chars[3] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x22);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[6] ^ 0x17);
        return getNodes(new String(chars).intern());
    }

    /**
     * Built from a fixed prefix, then mName and a quote, then a second fixed string, then the
     * map's own toString (each list printing its nodes), then a closing brace.
     */
    @Override
    public String toString() {
        char[] chars1 = new char[15];
        chars1[1] = (char) (0xffffdb1a ^ 0xffffdb5c);
        chars1[11] = (char) (chars1[1] ^ 0x2b);
        chars1[13] = (char) (chars1[11] ^ 0x50);
        chars1[14] = (char) (chars1[13] ^ 0x1a);
        chars1[0] = (char) (chars1[1] ^ 0x0b);
        chars1[2] = (char) (chars1[11] ^ 0x2a);
        chars1[9] = (char) (chars1[14] ^ 0x69);
        chars1[8] = (char) (chars1[11] ^ 0x00);
        chars1[5] = (char) (chars1[1] ^ 0x36);
        chars1[12] = (char) (chars1[13] ^ 0x58);
        chars1[7] = (char) (chars1[13] ^ 0x46);
        chars1[10] = (char) (chars1[0] ^ 0x2c);
        chars1[3] = (char) (chars1[1] ^ 0x34);
        chars1[4] = (char) (chars1[12] ^ 0x04);
        chars1[6] = (char) (chars1[3] ^ 0x1a);
        StringBuilder stringBuilder = new StringBuilder(new String(chars1).intern());
        stringBuilder.append(mName);
        stringBuilder.append('\'');
        char[] chars2 = new char[9];
        chars2[6] = (char) (0x3d8 ^ 0x3bd);
        chars2[1] = (char) (chars2[6] ^ 0x45);
        chars2[8] = (char) (chars2[1] ^ 0x1d);
        chars2[3] = (char) (chars2[8] ^ 0x73);
        chars2[0] = (char) (chars2[3] ^ 0x62);
        chars2[2] = (char) (chars2[1] ^ 0x4d);
        chars2[5] = (char) (chars2[8] ^ 0x59);
        chars2[7] = (char) (chars2[0] ^ 0x5f);
        chars2[4] = (char) (chars2[6] ^ 0x0a);
        stringBuilder.append(new String(chars2).intern());
        stringBuilder.append(mNodes);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Writes a header of a fixed prefix, mName and separator S2. Then, for each of three category
     * keys built inline, it writes a heading and one entry per node, each entry being T3, the
     * node, then S2. One final S2 ends the result. A category whose list is missing or empty gets
     * no heading at all.
     */
    public String traverse() {
        StringBuilder sb = new StringBuilder();
        char[] chars1 = new char[6];
        chars1[4] = (char) (0xfffff8fe ^ 0xfffff89b);
        chars1[0] = (char) (chars1[4] ^ 0x6f);
        chars1[2] = (char) (chars1[4] ^ 0x04);
        chars1[5] = (char) (chars1[0] ^ 0x30);
        chars1[3] = (char) (chars1[5] ^ 0x57);
        chars1[1] = (char) (chars1[4] ^ 0x0b);
        StringBuilder s = new StringBuilder(new String(chars1).intern());
        s.append(mName);
        char[] chars2 = new char[1];
        chars2[0] = (char) (0x4f0e ^ 0x4f04);
        // S2 ends the header, every node entry and the whole result.
        String S2 = new String(chars2).intern();
        sb.append(s.append(S2).toString());
        char[] keyChars1 = new char[8];
        keyChars1[0] = (char) (0xfffff43b ^ 0xfffff46b);
        keyChars1[6] = (char) (keyChars1[0] ^ 0x35);
        keyChars1[1] = (char) (keyChars1[6] ^ 0x17);
        keyChars1[3] = (char) (keyChars1[0] ^ 0x26);
        keyChars1[4] = (char) (keyChars1[3] ^ 0x1f);
        keyChars1[2] = (char) (keyChars1[1] ^ 0x1d);
        keyChars1[7] = (char) (keyChars1[3] ^ 0x04);
        keyChars1[5] = (char) (keyChars1[7] ^ 0x16);
        // Looked up straight from the map rather than through the getters, so each section depends
        // only on this key.
        List<MFNode> l = mNodes.get(new String(keyChars1).intern());
        char[] chars3 = new char[1];
        chars3[0] = (char) (0xffff91d9 ^ 0xffff91d0);
        // T3 is the prefix reused for every node entry in all three sections.
        String T3 = new String(chars3).intern();
        // With two nodes in this list, the output gains the heading followed by T3+node1+S2 and
        // T3+node2+S2.
        if (l != null && l.size() > 0) {
            char[] chars4 = new char[12];
            chars4[9] = (char) (0x0192 ^ 0x01a8);
            chars4[2] = (char) (chars4[9] ^ 0x55);
            chars4[6] = (char) (chars4[9] ^ 0x5f);
            chars4[10] = (char) (chars4[2] ^ 0x4f);
            chars4[5] = (char) (chars4[10] ^ 0x44);
            chars4[1] = (char) (chars4[10] ^ 0x52);
            chars4[11] = (char) (chars4[10] ^ 0x2a);
            chars4[0] = (char) (chars4[11] ^ 0x7a);
            chars4[7] = (char) (chars4[6] ^ 0x17);
            chars4[3] = (char) (chars4[2] ^ 0x19);
            chars4[4] = (char) (chars4[11] ^ 0x63);
            chars4[8] = (char) (chars4[7] ^ 0x01);
            sb.append(new String(chars4).intern());
            for (MFNode node : l) {
                StringBuilder s7 = new StringBuilder(T3);
                s7.append(node);
                sb.append(s7.append(S2).toString());
            }
        }
        char[] keyChars2 = new char[6];
        keyChars2[3] = (char) (0xffffd893 ^ 0xffffd8e7);
        keyChars2[0] = (char) (keyChars2[3] ^ 0x32);
        keyChars2[2] = (char) (keyChars2[3] ^ 0x18);
        keyChars2[5] = (char) (keyChars2[3] ^ 0x06);
        keyChars2[1] = (char) (keyChars2[0] ^ 0x2f);
        keyChars2[4] = (char) (keyChars2[0] ^ 0x23);
        // Reuses l for the second category. The earlier list is no longer needed once its entries
        // are written.
        l = mNodes.get(new String(keyChars2).intern());
        if (l != null && l.size() > 0) {
            char[] chars5 = new char[10];
            chars5[4] = (char) (0xffffec70 ^ 0xffffec15);
            chars5[0] = (char) (chars5[4] ^ 0x03);
            chars5[8] = (char) (chars5[4] ^ 0x45);
            chars5[9] = (char) (chars5[4] ^ 0x6f);
            chars5[3] = (char) (chars5[9] ^ 0x7e);
            chars5[5] = (char) (chars5[4] ^ 0x17);
            chars5[7] = (char) (chars5[4] ^ 0x5f);
            chars5[2] = (char) (chars5[0] ^ 0x0a);
            chars5[1] = (char) (chars5[9] ^ 0x63);
            chars5[6] = (char) (chars5[8] ^ 0x53);
            sb.append(new String(chars5).intern());
            for (MFNode n : l) {
                StringBuilder s8 = new StringBuilder(T3);
                s8.append(n);
                sb.append(s8.append(S2).toString());
            }
        }
        char[] keyChars3 = new char[8];
        keyChars3[6] = (char) (0x9c1 ^ 0x9a4);
        keyChars3[3] = (char) (keyChars3[6] ^ 0x16);
        keyChars3[1] = (char) (keyChars3[6] ^ 0x0a);
        keyChars3[0] = (char) (keyChars3[1] ^ 0x2c);
        keyChars3[2] = (char) (keyChars3[6] ^ 0x0b);
        keyChars3[7] = (char) (keyChars3[0] ^ 0x31);
        keyChars3[4] = (char) (keyChars3[7] ^ 0x07);
        keyChars3[5] = (char) (keyChars3[6] ^ 0x08);
        // Third and last category, handled the same way as the two before it.
        l = mNodes.get(new String(keyChars3).intern());
        if (l != null && l.size() > 0) {
            char[] chars6 = new char[12];
            chars6[0] = (char) (0xffffdb2d ^ 0xffffdb4e);
            chars6[9] = (char) (chars6[0] ^ 0x59);
            chars6[8] = (char) (chars6[0] ^ 0x10);
            chars6[7] = (char) (chars6[8] ^ 0x01);
            chars6[2] = (char) (chars6[9] ^ 0x54);
            chars6[5] = (char) (chars6[2] ^ 0x03);
            chars6[3] = (char) (chars6[2] ^ 0x1d);
            chars6[1] = (char) (chars6[3] ^ 0x1c);
            chars6[10] = (char) (chars6[3] ^ 0x53);
            chars6[11] = (char) (chars6[9] ^ 0x30);
            chars6[6] = (char) (chars6[7] ^ 0x17);
            chars6[4] = (char) (chars6[6] ^ 0x10);
            sb.append(new String(chars6).intern());
            for (MFNode n : l) {
                StringBuilder s10 = new StringBuilder(T3);
                s10.append(n);
                sb.append(s10.append(S2).toString());
            }
        }
        // Adds one trailing S2 after the last section, or directly after the header when every
        // category was empty.
        return sb.append(S2).toString();
    }
}
