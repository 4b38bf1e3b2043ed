/*
 * Receives event callbacks from the Cube platform, writes each one to the debug log, and forwards
 * it to the tracking system as a behavior event. The app and page instance ids carried in the
 * attributes map are resolved to a Node through EngineUtils2.findNode, and that node is the target
 * of the tracked event. The EventTracker comes from NXProxy on every call, so the class holds no
 * state beyond its log tag. Every literal the method uses is assembled at call time from char
 * arrays, including the log prefixes, the two map keys and the behavior name.
 */
package com.alipay.mobile.nebulax.engine.cube.adapter;

import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.cube.useragent.EngineUtils2;
import com.alipay.mobile.nebulax.kernel.node.Node;
import com.alipay.mobile.nebulax.kernel.track.Event;
import com.alipay.mobile.nebulax.kernel.track.EventAttr;
import com.alipay.mobile.nebulax.kernel.track.EventTracker;
import com.antfin.cube.platform.handler.ICKEventListener;

import java.util.Map;

/**
 * Event sink handed to the Cube platform; keeps no per-instance state, so one instance can serve
 * any number of callbacks.
 */
public class CubeEventListener implements ICKEventListener {
    /**
     * Tag is derived from the class, so it follows the class if it is renamed or moved.
     */
    private static final String logTag = NXLogger.makeLogTag(CubeEventListener.class);

    @Override
    public void event(String type, String param, String message, Map<String, Object> attributes) {
        // Each character is the XOR of a constant with a character set earlier in the block, so
        // the statements must keep this order; moving one above its source would read a zero char.
        char[] leadChars = new char[10];
        leadChars[5] = (char) (0xffffbb17 ^ 0xffffbb43);
        leadChars[9] = (char) (leadChars[5] ^ 0x74);
        leadChars[4] = (char) (leadChars[9] ^ 0x54);
        leadChars[8] = (char) (leadChars[9] ^ 0x45);
        leadChars[7] = (char) (leadChars[9] ^ 0x50);
        leadChars[2] = (char) (leadChars[4] ^ 0x11);
        leadChars[3] = (char) (leadChars[9] ^ 0x4e);
        leadChars[1] = (char) (leadChars[8] ^ 0x13);
        leadChars[6] = (char) (leadChars[1] ^ 0xf);
        leadChars[0] = (char) (leadChars[5] ^ 0x31);
        // Interned so repeated calls share one String instance for this prefix.
        String lead = new String(leadChars).intern();
        // Built the same way as the prefix above: one seed from two constants, then XOR chains.
        char[] afterTypeChars = new char[10];
        afterTypeChars[9] = (char) (0xffffcd74 ^ 0xffffcd54);
        afterTypeChars[8] = (char) (afterTypeChars[9] ^ 0x45);
        afterTypeChars[6] = (char) (afterTypeChars[9] ^ 0x59);
        afterTypeChars[7] = (char) (afterTypeChars[9] ^ 0x50);
        afterTypeChars[0] = (char) (afterTypeChars[8] ^ 0x49);
        afterTypeChars[4] = (char) (afterTypeChars[6] ^ 0x1b);
        afterTypeChars[2] = (char) (afterTypeChars[8] ^ 0x16);
        afterTypeChars[5] = (char) (afterTypeChars[8] ^ 0x31);
        afterTypeChars[3] = (char) (afterTypeChars[7] ^ 5);
        afterTypeChars[1] = (char) (afterTypeChars[9] ^ 0);
        String afterType = new String(afterTypeChars).intern();
        // Third separator, placed after the param value in the debug line.
        char[] afterParamChars = new char[10];
        afterParamChars[4] = (char) (0x2f9c ^ 0x2fef);
        afterParamChars[0] = (char) (afterParamChars[4] ^ 0x5f);
        afterParamChars[9] = (char) (afterParamChars[4] ^ 0x53);
        afterParamChars[6] = (char) (afterParamChars[0] ^ 0x4d);
        afterParamChars[1] = (char) (afterParamChars[9] ^ 0);
        afterParamChars[2] = (char) (afterParamChars[4] ^ 0x1e);
        afterParamChars[7] = (char) (afterParamChars[4] ^ 0x14);
        afterParamChars[8] = (char) (afterParamChars[7] ^ 2);
        afterParamChars[3] = (char) (afterParamChars[9] ^ 0x45);
        afterParamChars[5] = (char) (afterParamChars[4] ^ 0);
        String afterParam = new String(afterParamChars).intern();
        char[] afterMessageChars = new char[8];
        afterMessageChars[4] = (char) (0x17b5 ^ 0x17c7);
        afterMessageChars[1] = (char) (afterMessageChars[4] ^ 0x52);
        afterMessageChars[6] = (char) (afterMessageChars[4] ^ 0x1f);
        afterMessageChars[7] = (char) (afterMessageChars[6] ^ 0x1e);
        afterMessageChars[0] = (char) (afterMessageChars[4] ^ 0x5e);
        afterMessageChars[2] = (char) (afterMessageChars[6] ^ 0x1d);
        afterMessageChars[5] = (char) (afterMessageChars[7] ^ 0x12);
        afterMessageChars[3] = (char) (afterMessageChars[5] ^ 0);
        // String concatenation turns a null type, param, message or attributes into the text
        // "null", so logging never fails on null input; the map is printed through its toString.
        NXLogger.d(logTag, lead + type + afterType + param + afterParam + message + new String(afterMessageChars).intern() + attributes);

        // Both ids stay null when attributes is null or a key is missing, and findNode then
        // receives nulls.
        String appInstanceId = null;
        String pageInstanceId = null;

        if (attributes != null) {
            // First lookup key, 22 chars, built by XOR chains that must keep their statement
            // order.
            char[] firstKeyChars = new char[22];
            firstKeyChars[14] = (char) (0x1046 ^ 0x100f);
            firstKeyChars[21] = (char) (firstKeyChars[14] ^ 0xc);
            firstKeyChars[17] = (char) (firstKeyChars[21] ^ 0x11);
            firstKeyChars[6] = (char) (firstKeyChars[14] ^ 2);
            firstKeyChars[9] = (char) (firstKeyChars[17] ^ 0xb);
            firstKeyChars[16] = (char) (firstKeyChars[14] ^ 0x1a);
            firstKeyChars[3] = (char) (firstKeyChars[6] ^ 0xa);
            firstKeyChars[15] = (char) (firstKeyChars[3] ^ 0xf);
            firstKeyChars[20] = (char) (firstKeyChars[21] ^ 6);
            firstKeyChars[18] = (char) (firstKeyChars[17] ^ 0x15);
            firstKeyChars[8] = (char) (firstKeyChars[17] ^ 0xd);
            firstKeyChars[5] = (char) (firstKeyChars[21] ^ 0x1a);
            firstKeyChars[12] = (char) (firstKeyChars[20] ^ 0x13);
            firstKeyChars[1] = (char) (firstKeyChars[16] ^ 0x12);
            firstKeyChars[11] = (char) (firstKeyChars[20] ^ 0x13);
            firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0x11);
            firstKeyChars[4] = (char) (firstKeyChars[14] ^ 4);
            firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0x13);
            firstKeyChars[13] = (char) (firstKeyChars[21] ^ 0x1a);
            firstKeyChars[7] = (char) (firstKeyChars[0] ^ 0x15);
            firstKeyChars[19] = (char) (firstKeyChars[6] ^ 5);
            firstKeyChars[10] = (char) (firstKeyChars[19] ^ 0xf);
            // Any value type is accepted because it is converted with toString; a key mapped to
            // null is treated the same as a missing key.
            Object obj = attributes.get(new String(firstKeyChars).intern());
            if (obj != null) {
                appInstanceId = obj.toString();
            }
            // Second lookup key, 23 chars, built the same way as the first.
            char[] secondKeyChars = new char[23];
            secondKeyChars[22] = (char) (0x38cc ^ 0x3889);
            secondKeyChars[21] = (char) (secondKeyChars[22] ^ 6);
            secondKeyChars[11] = (char) (secondKeyChars[21] ^ 2);
            secondKeyChars[8] = (char) (secondKeyChars[11] ^ 0x18);
            secondKeyChars[20] = (char) (secondKeyChars[8] ^ 0x17);
            secondKeyChars[4] = (char) (secondKeyChars[11] ^ 0xc);
            secondKeyChars[18] = (char) (secondKeyChars[8] ^ 0xd);
            secondKeyChars[14] = (char) (secondKeyChars[11] ^ 0x1e);
            secondKeyChars[10] = (char) (secondKeyChars[11] ^ 0x11);
            secondKeyChars[9] = (char) (secondKeyChars[14] ^ 0);
            secondKeyChars[19] = (char) (secondKeyChars[22] ^ 4);
            secondKeyChars[17] = (char) (secondKeyChars[21] ^ 0x10);
            secondKeyChars[16] = (char) (secondKeyChars[8] ^ 0x17);
            secondKeyChars[1] = (char) (secondKeyChars[9] ^ 0x1e);
            secondKeyChars[13] = (char) (secondKeyChars[8] ^ 0x1c);
            secondKeyChars[2] = (char) (secondKeyChars[4] ^ 0x1f);
            secondKeyChars[12] = (char) (secondKeyChars[21] ^ 4);
            secondKeyChars[3] = (char) (secondKeyChars[18] ^ 0x15);
            secondKeyChars[7] = (char) (secondKeyChars[3] ^ 4);
            secondKeyChars[15] = (char) (secondKeyChars[11] ^ 8);
            secondKeyChars[5] = (char) (secondKeyChars[2] ^ 0xd);
            secondKeyChars[6] = (char) (secondKeyChars[18] ^ 0x1f);
            secondKeyChars[0] = (char) (secondKeyChars[15] ^ 0x19);
            // obj is reused from the first lookup; it is overwritten here, so the earlier value no
            // longer matters.
            obj = attributes.get(new String(secondKeyChars).intern());
            if (obj != null) {
                pageInstanceId = obj.toString();
            }
        }

        // Called whether or not either id was found; the node is passed on unchanged below, even
        // when it is null.
        Node node = EngineUtils2.findNode(appInstanceId, pageInstanceId);

        char[] nodeLogChars = new char[12];
        nodeLogChars[5] = (char) (0x7a3d ^ 0x7a49);
        nodeLogChars[8] = (char) (nodeLogChars[5] ^ 0x10);
        nodeLogChars[0] = (char) (nodeLogChars[5] ^ 0x20);
        nodeLogChars[4] = (char) (nodeLogChars[0] ^ 0x31);
        nodeLogChars[11] = (char) (nodeLogChars[5] ^ 0x54);
        nodeLogChars[2] = (char) (nodeLogChars[4] ^ 0x17);
        nodeLogChars[1] = (char) (nodeLogChars[11] ^ 0x41);
        nodeLogChars[6] = (char) (nodeLogChars[11] ^ 0x6e);
        nodeLogChars[9] = (char) (nodeLogChars[11] ^ 0x45);
        nodeLogChars[10] = (char) (nodeLogChars[6] ^ 0x74);
        nodeLogChars[7] = (char) (nodeLogChars[9] ^ 0xa);
        nodeLogChars[3] = (char) (nodeLogChars[5] ^ 0x13);
        // Logs the resolved node so a missing match can be seen before the event is tracked.
        NXLogger.d(logTag, new String(nodeLogChars).intern() + node);

        // track event
        char[] behaviorChars = new char[13];
        // Name of the behavior event, 13 chars, derived with the same chained XOR scheme.
        behaviorChars[10] = (char) (0xffffcd2b ^ 0xffffcd45);
        behaviorChars[3] = (char) (behaviorChars[10] ^ 0xb);
        behaviorChars[11] = (char) (behaviorChars[3] ^ 4);
        behaviorChars[8] = (char) (behaviorChars[3] ^ 0);
        behaviorChars[5] = (char) (behaviorChars[11] ^ 8);
        behaviorChars[9] = (char) (behaviorChars[8] ^ 0x17);
        behaviorChars[7] = (char) (behaviorChars[9] ^ 6);
        behaviorChars[12] = (char) (behaviorChars[3] ^ 9);
        behaviorChars[0] = (char) (behaviorChars[5] ^ 0xa);
        behaviorChars[6] = (char) (behaviorChars[8] ^ 0xb);
        behaviorChars[4] = (char) (behaviorChars[9] ^ 0x2d);
        behaviorChars[1] = (char) (behaviorChars[6] ^ 0x1b);
        behaviorChars[2] = (char) (behaviorChars[1] ^ 0x17);
        Event.Behavior behavior = new Event.Behavior(new String(behaviorChars).intern());
        // The setters chain, so the type, the param and the message attribute all go onto the same
        // behavior object.
        behavior.setType(type).setParam(param).putAttr(EventAttr.Key_message, message);
        // The tracker is looked up through NXProxy on each event rather than cached in a field.
        NXProxy.get(EventTracker.class).event(node, behavior);
    }
}
