/*
 * Turns JSON text into an MFGraph. parse reads the graph name and node array and hands each
 * element to parseNode. parseNode reads the node fields and its input and output arrays, passing
 * each entry to parsePipe. parsePipe creates or reuses an MFPipe by name and links it to the node.
 * The static sPipes map lets two nodes that mention the same pipe name share one MFPipe; it is
 * cleared at the start and end of a successful parse, and every call uses that one map. Any
 * throwable is logged and turns the result into null.
 */
package com.alipay.mediaflow.framework.graph;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mediaflow.utils.LogProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * description：解析Graph的json描述
 */

public class MFJsonAnalysis {
    private final static String TAG = "MFJsonAnalysis";
    public static final String TAG_NAME = "name";
    public static final String TAG_TYPE = "type";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_CORE = "core";
    public static final String TAG_NODES = "nodes";
    public static final String TAG_INPUTS = "inputs";
    public static final String TAG_OUTPUTS = "outputs";
    public static final String TAG_CAPACITY = "capacity";

    /**
     * Pipe name to pipe, shared by all calls. Two parses running at once would mix their pipes
     * here.
     */
    private static Map<String, MFPipe> sPipes = new HashMap<>();

    /**
     * Null or malformed JSON leads to a thrown exception inside the try (for example, a null root
     * fails at getJSONArray), so the method returns null. On that path sPipes is not cleared at
     * the end, but the next parse clears it first.
     */
    public static MFGraph parse(String jsonString) {
        MFGraph graph = new MFGraph();
        try {
            sPipes.clear();
            JSONObject root = JSON.parseObject(jsonString);
            char[] keyChars1 = new char[4];
            keyChars1[2] = (char) (0xffff8f2d ^ 0xffff8f40);
            keyChars1[1] = (char) (keyChars1[2] ^ 0x0c);
            keyChars1[0] = (char) (keyChars1[2] ^ 0x03);
            keyChars1[3] = (char) (keyChars1[2] ^ 0x08);
            // Passing graph.mName as the default keeps its initial value when the key is absent or
            // its value is empty.
            graph.mName = readString(root, new String(keyChars1).intern(), graph.mName);
            char[] keyChars2 = new char[5];
            keyChars2[2] = (char) (0xffffc08a ^ 0xffffc0ee);
            keyChars2[1] = (char) (keyChars2[2] ^ 0x0b);
            keyChars2[3] = (char) (keyChars2[2] ^ 0x01);
            keyChars2[4] = (char) (keyChars2[3] ^ 0x16);
            keyChars2[0] = (char) (keyChars2[1] ^ 0x01);
            JSONArray nodes = root.getJSONArray(new String(keyChars2).intern());
            if (nodes != null && nodes.size() > 0) {
                // The double cast assumes every element is a JSONObject. Any other element type
                // throws ClassCastException, which the catch below turns into a null graph.
                for (JSONObject obj : (Iterable<JSONObject>) (Iterable) nodes) {
                    MFNode node = parseNode(obj);
                    // parseNode returns null only for a null element, so null entries in the array
                    // are skipped.
                    if (node != null) {
                        graph.addNode(node);
                    }
                }
            }
            sPipes.clear();
        } catch (Throwable t) {
            char[] msgChars = new char[14];
            msgChars[11] = (char) (0x2ad8 ^ 0x2aab);
            msgChars[5] = (char) (msgChars[11] ^ 0x1d);
            msgChars[10] = (char) (msgChars[5] ^ 0x17);
            msgChars[2] = (char) (msgChars[5] ^ 0x24);
            msgChars[6] = (char) (msgChars[5] ^ 0x2f);
            msgChars[1] = (char) (msgChars[11] ^ 0x35);
            msgChars[13] = (char) (msgChars[6] ^ 0x32);
            msgChars[3] = (char) (msgChars[1] ^ 0x35);
            msgChars[12] = (char) (msgChars[10] ^ 0x10);
            msgChars[8] = (char) (msgChars[2] ^ 0x2b);
            msgChars[9] = (char) (msgChars[1] ^ 0x2a);
            msgChars[7] = (char) (msgChars[3] ^ 0x1d);
            msgChars[0] = (char) (msgChars[10] ^ 0x34);
            msgChars[4] = (char) (msgChars[0] ^ 0x22);
            LogProxy.e(new String(msgChars).intern(), t);
            return null;
        }
        return graph;
    }

    /**
     * Each string field falls back to the MFNode's initial value when missing or empty. Entries of
     * inputs are passed with direction 1 and entries of outputs with -1.
     */
    private static MFNode parseNode(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        MFNode node = new MFNode();
        char[] keyChars1 = new char[4];
        keyChars1[3] = (char) (0xffffa725 ^ 0xffffa740);
        keyChars1[0] = (char) (keyChars1[3] ^ 0x0b);
        keyChars1[1] = (char) (keyChars1[3] ^ 0x04);
        keyChars1[2] = (char) (keyChars1[0] ^ 0x03);
        node.mName = readString(obj, new String(keyChars1).intern(), node.mName);
        char[] keyChars2 = new char[4];
        keyChars2[0] = (char) (0x4d58 ^ 0x4d2c);
        keyChars2[1] = (char) (keyChars2[0] ^ 0x0d);
        keyChars2[2] = (char) (keyChars2[0] ^ 0x04);
        keyChars2[3] = (char) (keyChars2[0] ^ 0x11);
        node.mType = readString(obj, new String(keyChars2).intern(), node.mType);
        char[] keyChars3 = new char[4];
        keyChars3[2] = (char) (0xffffe6cb ^ 0xffffe6b9);
        keyChars3[1] = (char) (keyChars3[2] ^ 0x1d);
        keyChars3[3] = (char) (keyChars3[1] ^ 0x0a);
        keyChars3[0] = (char) (keyChars3[1] ^ 0x0c);
        node.mCore = readString(obj, new String(keyChars3).intern(), node.mCore);
        char[] keyChars4 = new char[7];
        keyChars4[1] = (char) (0x65bc ^ 0x65c9);
        keyChars4[3] = (char) (keyChars4[1] ^ 0x05);
        keyChars4[5] = (char) (keyChars4[3] ^ 0x04);
        keyChars4[6] = (char) (keyChars4[3] ^ 0x03);
        keyChars4[0] = (char) (keyChars4[3] ^ 0x1f);
        keyChars4[2] = (char) (keyChars4[3] ^ 0x04);
        keyChars4[4] = (char) (keyChars4[5] ^ 0x01);
        JSONArray inputs = obj.getJSONArray(new String(keyChars4).intern());
        if (inputs != null && inputs.size() > 0) {
            for (JSONObject o : (Iterable<JSONObject>) (Iterable) inputs) {
                // In parsePipe, direction 1 takes the branch that calls addOutPipe and sets
                // pipe.mInNode to this node.
                parsePipe(node, o, 1);
            }
        }
        char[] keyChars5 = new char[6];
        keyChars5[5] = (char) (0xffffbf86 ^ 0xffffbff5);
        keyChars5[0] = (char) (keyChars5[5] ^ 0x1a);
        keyChars5[3] = (char) (keyChars5[0] ^ 0x1c);
        keyChars5[1] = (char) (keyChars5[5] ^ 0x1d);
        keyChars5[2] = (char) (keyChars5[3] ^ 0x05);
        keyChars5[4] = (char) (keyChars5[2] ^ 0x04);
        JSONArray outputs = obj.getJSONArray(new String(keyChars5).intern());
        if (outputs != null && outputs.size() > 0) {
            for (JSONObject o : (Iterable<JSONObject>) (Iterable) outputs) {
                // Direction -1 takes the branch that calls addInPipe and sets pipe.mOutNode to
                // this node.
                parsePipe(node, o, -1);
            }
        }
        return node;
    }

    /**
     * Example: node A lists {pipe "p"} among its outputs, and a later node B lists "p" among its
     * inputs. The first call creates the pipe, calls A.addInPipe and sets mOutNode=A. The second
     * call finds "p" in sPipes, reuses it, calls B.addOutPipe and sets mInNode=B. The order of
     * nodes in the JSON decides which call creates the pipe.
     */
    private final static void parsePipe(MFNode node, JSONObject obj, int direction) {
        if (node == null || obj == null) {
            return;
        }
        MFPipe pipe = null;
        char[] keyChars1 = new char[4];
        keyChars1[2] = (char) (0x110b ^ 0x1166);
        keyChars1[0] = (char) (keyChars1[2] ^ 0x03);
        keyChars1[1] = (char) (keyChars1[2] ^ 0x0c);
        keyChars1[3] = (char) (keyChars1[1] ^ 0x04);
        String pipeKey = new String(keyChars1).intern();
        // A missing name falls back to the empty string, so every unnamed pipe within one parse
        // maps to the same MFPipe.
        String pipeName = readString(obj, pipeKey, new String(new char[0]).intern());
        if (sPipes.get(pipeName) != null) {
            pipe = sPipes.get(pipeName);
        } else {
            pipe = new MFPipe();
        }
        // The same key is read again with the pipe's current name as the default, so a reused pipe
        // keeps its name.
        pipe.mName = readString(obj, pipeKey, pipe.mName);
        char[] keyChars2 = new char[4];
        keyChars2[2] = (char) (0xffffe178 ^ 0xffffe108);
        keyChars2[3] = (char) (keyChars2[2] ^ 0x15);
        keyChars2[0] = (char) (keyChars2[3] ^ 0x11);
        keyChars2[1] = (char) (keyChars2[2] ^ 0x09);
        // Type, content and capacity each use the pipe's current value as the default. A later
        // mention of the pipe overwrites only the fields it supplies.
        pipe.mType = readString(obj, new String(keyChars2).intern(), pipe.mType);
        char[] keyChars3 = new char[7];
        keyChars3[6] = (char) (0x66cf ^ 0x66bb);
        keyChars3[2] = (char) (keyChars3[6] ^ 0x1a);
        keyChars3[4] = (char) (keyChars3[2] ^ 0x0b);
        keyChars3[0] = (char) (keyChars3[4] ^ 0x06);
        keyChars3[1] = (char) (keyChars3[2] ^ 0x01);
        keyChars3[3] = (char) (keyChars3[1] ^ 0x1b);
        keyChars3[5] = (char) (keyChars3[0] ^ 0x0d);
        pipe.mContent = readString(obj, new String(keyChars3).intern(), pipe.mContent);
        char[] keyChars4 = new char[8];
        keyChars4[2] = (char) (0xffffc507 ^ 0xffffc577);
        keyChars4[4] = (char) (keyChars4[2] ^ 0x13);
        keyChars4[0] = (char) (keyChars4[4] ^ 0x00);
        keyChars4[3] = (char) (keyChars4[4] ^ 0x02);
        keyChars4[1] = (char) (keyChars4[0] ^ 0x02);
        keyChars4[7] = (char) (keyChars4[0] ^ 0x1a);
        keyChars4[6] = (char) (keyChars4[7] ^ 0x0d);
        keyChars4[5] = (char) (keyChars4[1] ^ 0x08);
        pipe.mCapacity = readInt(obj, new String(keyChars4).intern(), pipe.mCapacity);
        // Put back even when reused, which keeps the map entry pointing at the same object.
        sPipes.put(pipeName, pipe);
        // Any non-negative direction takes the first branch; parseNode only ever passes 1 or -1.
        if (direction >= 0) {
            node.addOutPipe(pipe);
            pipe.mInNode = node;
        } else {
            node.addInPipe(pipe);
            pipe.mOutNode = node;
        }
    }

    /**
     * A key made only of digits is never looked up. A missing value also returns defaultValue.
     */
    private static int readInt(JSONObject obj, String key, int defaultValue) {
        if (obj != null && !TextUtils.isDigitsOnly(key)) {
            Integer i = obj.getInteger(key);
            if (i != null) {
                return i.intValue();
            }
        }
        return defaultValue;
    }

    /**
     * A missing value and an empty value both return defaultValue, so the JSON cannot set a field
     * to an empty string. Keys made only of digits are not looked up.
     */
    private static String readString(JSONObject obj, String key, String defaultValue) {
        if (obj == null || TextUtils.isDigitsOnly(key)) {
            return defaultValue;
        }
        String ret = obj.getString(key);
        if (TextUtils.isEmpty(ret)) {
            return defaultValue;
        }
        return ret;
    }
}
