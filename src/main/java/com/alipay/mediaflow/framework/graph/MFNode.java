/*
 * Models one vertex of a media-flow graph: a name, a type and a core string, plus two lists of
 * pipes, one for pipes arriving and one for pipes leaving. Pipes are attached through addInPipe
 * and addOutPipe. hasInputPipe, hasOutPipe, getAllPipes and the get...PipeNames methods all read
 * those same two lists. The default field values and the text labels are built at run time from
 * char arrays filled by XOR chains, then interned. getDesc gives a short field summary, while
 * toString also prints every attached pipe through MFPipe.toString.
 */
package com.alipay.mediaflow.framework.graph;

import java.util.LinkedList;
import java.util.List;

public class MFNode {

    /**
     * Role constants for mType. The constructor does not assign any of them; it builds its own
     * default type.
     */
    public static final String TYPE_PROVIDER = "Provider";
    public static final String TYPE_FILTER   = "Filter";
    public static final String TYPE_CONSUMER = "Consumer";
    public static final String TYPE_UNKNOWN  = "UnKnown";

    /**
     * All fields are public and mutable, so callers may overwrite them after construction. Every
     * method below reads them live.
     */
    public        String       mName;
    public        String       mType;
    public        String       mCore;
    /**
     * Pipes leaving this node, kept in the order they were added. Duplicates are allowed.
     */
    public        List<MFPipe> mOutPipes;
    public        List<MFPipe> mInPipes;

    public MFNode() {
        char[] nameChars = new char[6];
        nameChars[2] = (char) (0xffffdb9a ^ 0xffffdbd4);
        nameChars[5] = (char) (nameChars[2] ^ 0x2b);
        nameChars[3] = (char) (nameChars[5] ^ 0xa);
        nameChars[0] = (char) (nameChars[5] ^ 0x28);
        nameChars[1] = (char) (nameChars[3] ^ 0x29);
        nameChars[4] = (char) (nameChars[0] ^ 0x29);
        // intern returns the pooled instance, so every node still holding its default name shares
        // one String object.
        mName = new String(nameChars).intern();
        char[] typeChars = new char[7];
        typeChars[1] = (char) (0x2ea8 ^ 0x2ec6);
        typeChars[4] = (char) (typeChars[1] ^ 1);
        typeChars[0] = (char) (typeChars[4] ^ 0x3a);
        typeChars[5] = (char) (typeChars[0] ^ 0x22);
        typeChars[3] = (char) (typeChars[4] ^ 1);
        typeChars[6] = (char) (typeChars[4] ^ 1);
        typeChars[2] = (char) (typeChars[3] ^ 0x25);
        mType = new String(typeChars).intern();
        char[] coreChars = new char[4];
        coreChars[1] = (char) (0xffffe15d ^ 0xffffe128);
        coreChars[0] = (char) (coreChars[1] ^ 0x34);
        coreChars[3] = (char) (coreChars[0] ^ 0x2e);
        coreChars[2] = (char) (coreChars[0] ^ 0x35);
        mCore = new String(coreChars).intern();
        // Both lists start empty rather than null, so the has...Pipe checks and the name loops
        // need no null guard.
        mOutPipes = new LinkedList<>();
        mInPipes = new LinkedList<>();
    }

    /**
     * Returns null in this class, so callers must handle a null result.
     */
    public Object getExtra() {
        return null;
    }

    /**
     * Null is ignored. There is no duplicate check, so adding the same pipe twice stores it twice.
     * The pipe's own mInNode and mOutNode are not touched; linking both sides is up to the caller.
     */
    public void addInPipe(MFPipe pipe) {
        if (pipe != null) {
            mInPipes.add(pipe);
        }
    }

    public void addOutPipe(MFPipe pipe) {
        if (pipe != null) {
            mOutPipes.add(pipe);
        }
    }

    /**
     * Builds a new list with all inputs first, then all outputs. For example, two in-pipes and one
     * out-pipe give three entries in that order. Adding to or removing from the result does not
     * change this node's lists, but the pipe objects themselves are shared.
     */
    public List<MFPipe> getAllPipes() {
        List<MFPipe> pipes = new LinkedList<>();
        pipes.addAll(this.mInPipes);
        pipes.addAll(this.mOutPipes);
        return pipes;
    }

    public String getDesc() {
        // Each label comes from its own XOR chain with the same order dependency as in the
        // constructor. Every value is followed by the same separator, so the result also ends with
        // one.
        char[] nameLabel = new char[5];
        nameLabel[4] = (char) (0x7555 ^ 0x756f);
        nameLabel[0] = (char) (nameLabel[4] ^ 0x54);
        nameLabel[2] = (char) (nameLabel[4] ^ 0x57);
        nameLabel[3] = (char) (nameLabel[4] ^ 0x5f);
        nameLabel[1] = (char) (nameLabel[2] ^ 0xc);
        char[] separatorChars = {(char) (0xffffde1a ^ 0xffffde21)};
        String separator = new String(separatorChars).intern();
        char[] typeLabel = new char[5];
        typeLabel[0] = (char) (0xffffdfbd ^ 0xffffdfc9);
        typeLabel[2] = (char) (typeLabel[0] ^ 4);
        typeLabel[1] = (char) (typeLabel[2] ^ 9);
        typeLabel[4] = (char) (typeLabel[1] ^ 0x43);
        typeLabel[3] = (char) (typeLabel[0] ^ 0x11);
        char[] coreLabel = new char[5];
        coreLabel[0] = (char) (0x1dbe ^ 0x1ddd);
        coreLabel[4] = (char) (coreLabel[0] ^ 0x59);
        coreLabel[2] = (char) (coreLabel[4] ^ 0x48);
        coreLabel[3] = (char) (coreLabel[4] ^ 0x5f);
        coreLabel[1] = (char) (coreLabel[3] ^ 0xa);
        StringBuilder sb = new StringBuilder()
            .append(new String(nameLabel).intern())
            .append(mName)
            .append(separator)
            .append(new String(typeLabel).intern())
            .append(mType)
            .append(separator)
            .append(new String(coreLabel).intern())
            .append(mCore)
            .append(separator);
        return sb.toString();
    }

    /**
     * For pipes named a and b this gives a, separator, b, separator; the trailing separator is
     * kept. An empty list gives an empty string. The separator char is rebuilt on every pass.
     */
    public String getInPipeNames() {
        StringBuilder builder = new StringBuilder();
        for (MFPipe pipe : mInPipes) {
            builder.append(pipe.mName);
            char[] separatorChars = {(char) (0xffffffbd ^ 0xffffff86)};
            builder.append(new String(separatorChars).intern());
        }
        return builder.toString();
    }

    /**
     * Same format as getInPipeNames, applied to the outgoing list.
     */
    public String getOutPipeNames() {
        StringBuilder builder = new StringBuilder();
        for (MFPipe pipe : mOutPipes) {
            builder.append(pipe.mName);
            char[] separatorChars = {(char) (0xfffffc45 ^ 0xfffffc7e)};
            builder.append(new String(separatorChars).intern());
        }
        return builder.toString();
    }

    public boolean hasInputPipe() {
        return !mInPipes.isEmpty();
    }

    public boolean hasOutPipe() {
        return !mOutPipes.isEmpty();
    }

    /**
     * mInPipes and mOutPipes are appended through List.toString, which calls MFPipe.toString on
     * each pipe. That method prints no node fields, so node-to-pipe-to-node recursion cannot
     * happen; keep it that way.
     */
    @Override
    public String toString() {
        // Chars here are also derived from earlier ones, so the statement order matters.
        char[] prefix = new char[14];
        prefix[8] = (char) (0x17b9 ^ 0x17f7);
        prefix[5] = (char) (prefix[8] ^ 0x2b);
        prefix[10] = (char) (prefix[8] ^ 0x23);
        prefix[0] = (char) (prefix[5] ^ 0x28);
        prefix[7] = (char) (prefix[10] ^ 0);
        prefix[1] = (char) (prefix[8] ^ 8);
        prefix[12] = (char) (prefix[10] ^ 0x50);
        prefix[2] = (char) (prefix[5] ^ 0x2b);
        prefix[3] = (char) (prefix[5] ^ 0xa);
        prefix[13] = (char) (prefix[2] ^ 0x69);
        prefix[4] = (char) (prefix[10] ^ 9);
        prefix[9] = (char) (prefix[5] ^ 4);
        prefix[11] = (char) (prefix[4] ^ 1);
        prefix[6] = (char) (prefix[13] ^ 0x5c);
        char[] typeLabel = new char[9];
        typeLabel[5] = (char) (0x4a19 ^ 0x4a69);
        typeLabel[2] = (char) (typeLabel[5] ^ 0x1d);
        typeLabel[8] = (char) (typeLabel[5] ^ 0x57);
        typeLabel[7] = (char) (typeLabel[2] ^ 0x50);
        typeLabel[6] = (char) (typeLabel[8] ^ 0x42);
        typeLabel[3] = (char) (typeLabel[6] ^ 0x31);
        typeLabel[4] = (char) (typeLabel[5] ^ 9);
        typeLabel[1] = (char) (typeLabel[6] ^ 0x45);
        typeLabel[0] = (char) (typeLabel[4] ^ 0x55);
        char[] coreLabel = new char[9];
        coreLabel[7] = (char) (0x1139 ^ 0x1104);
        coreLabel[5] = (char) (coreLabel[7] ^ 0x4f);
        coreLabel[1] = (char) (coreLabel[7] ^ 0x1d);
        coreLabel[2] = (char) (coreLabel[1] ^ 0x4d);
        coreLabel[3] = (char) (coreLabel[1] ^ 0x63);
        coreLabel[6] = (char) (coreLabel[3] ^ 0x26);
        coreLabel[4] = (char) (coreLabel[6] ^ 0xa);
        coreLabel[8] = (char) (coreLabel[3] ^ 0x64);
        coreLabel[0] = (char) (coreLabel[8] ^ 0xb);
        char[] inPipesLabel = new char[11];
        inPipesLabel[4] = (char) (0x15a ^ 0x134);
        inPipesLabel[1] = (char) (inPipesLabel[4] ^ 0x4e);
        inPipesLabel[0] = (char) (inPipesLabel[1] ^ 0xc);
        inPipesLabel[10] = (char) (inPipesLabel[1] ^ 0x1d);
        inPipesLabel[2] = (char) (inPipesLabel[10] ^ 0x50);
        inPipesLabel[3] = (char) (inPipesLabel[4] ^ 0x27);
        inPipesLabel[7] = (char) (inPipesLabel[10] ^ 0x4d);
        inPipesLabel[8] = (char) (inPipesLabel[1] ^ 0x45);
        inPipesLabel[9] = (char) (inPipesLabel[3] ^ 0x3a);
        inPipesLabel[5] = (char) (inPipesLabel[2] ^ 0x3d);
        inPipesLabel[6] = (char) (inPipesLabel[7] ^ 0x19);
        char[] outPipesLabel = new char[12];
        outPipesLabel[5] = (char) (0xffffcece ^ 0xffffceba);
        outPipesLabel[10] = (char) (outPipesLabel[5] ^ 7);
        outPipesLabel[8] = (char) (outPipesLabel[5] ^ 4);
        outPipesLabel[11] = (char) (outPipesLabel[10] ^ 0x4e);
        outPipesLabel[4] = (char) (outPipesLabel[8] ^ 5);
        outPipesLabel[0] = (char) (outPipesLabel[5] ^ 0x58);
        outPipesLabel[2] = (char) (outPipesLabel[8] ^ 0x1d);
        outPipesLabel[6] = (char) (outPipesLabel[2] ^ 0x3d);
        outPipesLabel[3] = (char) (outPipesLabel[5] ^ 0x3b);
        outPipesLabel[1] = (char) (outPipesLabel[2] ^ 0x4d);
        outPipesLabel[7] = (char) (outPipesLabel[1] ^ 0x49);
        outPipesLabel[9] = (char) (outPipesLabel[5] ^ 0x11);
        // A quote char follows the name, the type and the core. The two lists print with their own
        // square brackets, and a closing brace ends the text.
        StringBuilder sb = new StringBuilder(new String(prefix).intern())
            .append(mName)
            .append('\'')
            .append(new String(typeLabel).intern())
            .append(mType)
            .append('\'')
            .append(new String(coreLabel).intern())
            .append(mCore)
            .append('\'')
            .append(new String(inPipesLabel).intern())
            .append(mInPipes)
            .append(new String(outPipesLabel).intern())
            .append(mOutPipes)
            .append('}');
        return sb.toString();
    }
}
