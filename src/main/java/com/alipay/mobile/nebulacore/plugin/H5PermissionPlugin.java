/*
 * Answers one bridge action, GET_CAMERA_AUTHORIZED_STATUS, with a JSON status reply. onPrepare
 * registers the action, and handleEvent routes matching events to replyCameraAuthorizedStatus.
 * That method checks one permission, whose name comes from decodeChars, against the application
 * context via PermissionUtils. It logs which branch ran, stores one of two fixed strings under a
 * single key, and sends the object back through the bridge context. Every string the method uses
 * is assembled at run time from XOR chains instead of literals.
 */
package com.alipay.mobile.nebulacore.plugin;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.util.PermissionUtils;

/**
 * Stateless plugin: the handling method is static, and each request builds its own JSON result.
 */
public class H5PermissionPlugin extends H5SimplePlugin {
    public static final String TAG = "H5PermissionPlugin";

    /**
     * Always sends exactly one bridge result containing one key. The granted and denied branches
     * differ only in the log message and the value stored.
     */
    private static void replyCameraAuthorizedStatus(H5BridgeContext h5BridgeContext) {
        String[] permissions = new String[1];
        // The seed is a constant expression. decodeChars XORs it with its own constant to get slot
        // 10 and derives the other 24 chars from that slot, so changing either constant changes
        // the whole permission name.
        char[] decodedChars = decodeChars((0x51d6f609 ^ 0x321e46cd) - 19);
        permissions[0] = new String(decodedChars).intern();
        JSONObject result = new JSONObject();
        // Checks a single-element array against the context returned by
        // H5Environment.getContext(), so the result depends on that one permission alone.
        boolean hasSelfPermissions = PermissionUtils.hasSelfPermissions(H5Environment.getContext(), permissions);
        // The 16-char key is built before the branch because both outcomes store their value under
        // the same key. Slot 15 seeds the chain, and each other slot XORs a slot already set.
        char[] keyChars = new char[16];
        keyChars[15] = (char) (0xffffdf0e ^ 0xffffdf7d);
        keyChars[5] = (char) (keyChars[15] ^ 1);
        keyChars[8] = (char) (keyChars[15] ^ 0x16);
        keyChars[2] = (char) (keyChars[5] ^ 6);
        keyChars[14] = (char) (keyChars[2] ^ 1);
        keyChars[4] = (char) (keyChars[14] ^ 0x1a);
        keyChars[0] = (char) (keyChars[8] ^ 4);
        keyChars[12] = (char) (keyChars[14] ^ 0x14);
        keyChars[13] = (char) (keyChars[5] ^ 6);
        keyChars[3] = (char) (keyChars[5] ^ 0x1a);
        keyChars[9] = (char) (keyChars[4] ^ 0xb);
        keyChars[1] = (char) (keyChars[9] ^ 0x11);
        keyChars[11] = (char) (keyChars[8] ^ 0x11);
        keyChars[6] = (char) (keyChars[8] ^ 0xc);
        keyChars[10] = (char) (keyChars[0] ^ 0x32);
        keyChars[7] = (char) (keyChars[13] ^ 0xe);
        String key = new String(keyChars).intern();
        // The 18-char log tag is built separately rather than taken from TAG, seeded at slot 11
        // with the same XOR chaining.
        char[] tagChars = new char[18];
        tagChars[11] = (char) (0x4739 ^ 0x4757);
        tagChars[15] = (char) (tagChars[11] ^ 9);
        tagChars[3] = (char) (tagChars[15] ^ 2);
        tagChars[16] = (char) (tagChars[11] ^ 7);
        tagChars[7] = (char) (tagChars[3] ^ 0x16);
        tagChars[12] = (char) (tagChars[11] ^ 0x3e);
        tagChars[8] = (char) (tagChars[7] ^ 0);
        tagChars[17] = (char) (tagChars[12] ^ 0x3e);
        tagChars[4] = (char) (tagChars[7] ^ 1);
        tagChars[6] = (char) (tagChars[4] ^ 0x1b);
        tagChars[0] = (char) (tagChars[11] ^ 0x26);
        tagChars[1] = (char) (tagChars[17] ^ 0x5b);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[10] = (char) (tagChars[8] ^ 0x1c);
        tagChars[5] = (char) (tagChars[10] ^ 2);
        tagChars[13] = (char) (tagChars[16] ^ 5);
        tagChars[14] = (char) (tagChars[5] ^ 0x18);
        tagChars[2] = (char) (tagChars[8] ^ 0x23);
        String tag = new String(tagChars).intern();
        // The granted branch logs a 41-char message and stores a 10-char value. The denied branch
        // logs a 40-char message and stores a 13-char value.
        if (hasSelfPermissions) {
            // The (char) cast keeps the low 16 bits of the XOR of two sign-extended constants,
            // giving the seed for slot 16. The other 40 slots chain from it.
            char[] messageChars = new char[41];
            messageChars[16] = (char) (0xffffaf7a ^ 0xffffaf09);
            messageChars[37] = (char) (messageChars[16] ^ 0x27);
            messageChars[40] = (char) (messageChars[16] ^ 0x52);
            messageChars[26] = (char) (messageChars[16] ^ 0x3a);
            messageChars[33] = (char) (messageChars[37] ^ 0x13);
            messageChars[12] = (char) (messageChars[40] ^ 0x44);
            messageChars[4] = (char) (messageChars[12] ^ 0x26);
            messageChars[18] = (char) (messageChars[33] ^ 0x2e);
            messageChars[8] = (char) (messageChars[16] ^ 0x21);
            messageChars[14] = (char) (messageChars[12] ^ 8);
            messageChars[9] = (char) (messageChars[14] ^ 0x2c);
            messageChars[11] = (char) (messageChars[16] ^ 3);
            messageChars[0] = (char) (messageChars[9] ^ 0x26);
            messageChars[15] = (char) (messageChars[12] ^ 0xc);
            messageChars[13] = (char) (messageChars[11] ^ 2);
            messageChars[28] = (char) (messageChars[12] ^ 0x36);
            messageChars[10] = (char) (messageChars[16] ^ 0x53);
            messageChars[17] = (char) (messageChars[26] ^ 0x3a);
            messageChars[27] = (char) (messageChars[17] ^ 0x20);
            messageChars[7] = (char) (messageChars[37] ^ 0x11);
            messageChars[34] = (char) (messageChars[0] ^ 0x35);
            messageChars[24] = (char) (messageChars[9] ^ 0x13);
            messageChars[39] = (char) (messageChars[27] ^ 0x17);
            messageChars[23] = (char) (messageChars[15] ^ 0x2c);
            messageChars[22] = (char) (messageChars[28] ^ 3);
            messageChars[2] = (char) (messageChars[22] ^ 0x24);
            messageChars[36] = (char) (messageChars[8] ^ 0x1c);
            messageChars[3] = (char) (messageChars[18] ^ 0x49);
            messageChars[1] = (char) (messageChars[9] ^ 0x24);
            messageChars[30] = (char) (messageChars[37] ^ 0x1b);
            messageChars[31] = (char) (messageChars[10] ^ 0x6e);
            messageChars[35] = (char) (messageChars[22] ^ 0x11);
            messageChars[20] = (char) (messageChars[31] ^ 0x20);
            messageChars[6] = (char) (messageChars[31] ^ 3);
            messageChars[19] = (char) (messageChars[20] ^ 1);
            messageChars[38] = (char) (messageChars[9] ^ 4);
            messageChars[5] = (char) (messageChars[15] ^ 0x28);
            messageChars[25] = (char) (messageChars[2] ^ 0x39);
            messageChars[29] = (char) (messageChars[18] ^ 0x20);
            messageChars[32] = (char) (messageChars[29] ^ 0x16);
            messageChars[21] = (char) (messageChars[10] ^ 0);
            H5Log.d(tag, new String(messageChars).intern());
            // The 10-char value for the granted case is seeded at slot 9, and every other slot is
            // XORed from one already filled.
            char[] valueChars = new char[10];
            valueChars[9] = (char) (0xffffe823 ^ 0xffffe847);
            valueChars[6] = (char) (valueChars[9] ^ 0xd);
            valueChars[1] = (char) (valueChars[9] ^ 0x11);
            valueChars[4] = (char) (valueChars[1] ^ 0x1a);
            valueChars[2] = (char) (valueChars[4] ^ 0x1b);
            valueChars[3] = (char) (valueChars[1] ^ 0x1d);
            valueChars[0] = (char) (valueChars[1] ^ 0x34);
            valueChars[5] = (char) (valueChars[0] ^ 0x33);
            valueChars[7] = (char) (valueChars[9] ^ 0x1e);
            valueChars[8] = (char) (valueChars[3] ^ 0xd);
            // put under the shared key means the result object never holds more than this one
            // entry.
            result.put(key, new String(valueChars).intern());
        } else {
            // The 40-char denied-case message is seeded at slot 15. All 40 slots are assigned
            // before the String is built.
            char[] messageChars = new char[40];
            messageChars[15] = (char) (0x58dc ^ 0x58b5);
            messageChars[6] = (char) (messageChars[15] ^ 0x24);
            messageChars[24] = (char) (messageChars[15] ^ 0x3b);
            messageChars[16] = (char) (messageChars[6] ^ 0x3e);
            messageChars[29] = (char) (messageChars[16] ^ 0x3a);
            messageChars[34] = (char) (messageChars[29] ^ 0xc);
            messageChars[14] = (char) (messageChars[15] ^ 4);
            messageChars[0] = (char) (messageChars[24] ^ 0x35);
            messageChars[37] = (char) (messageChars[16] ^ 0x36);
            messageChars[9] = (char) (messageChars[6] ^ 0xc);
            messageChars[26] = (char) (messageChars[15] ^ 0x20);
            messageChars[21] = (char) (messageChars[14] ^ 0x4d);
            messageChars[2] = (char) (messageChars[16] ^ 7);
            messageChars[5] = (char) (messageChars[9] ^ 0);
            messageChars[27] = (char) (messageChars[15] ^ 0x3a);
            messageChars[8] = (char) (messageChars[27] ^ 1);
            messageChars[7] = (char) (messageChars[9] ^ 4);
            messageChars[28] = (char) (messageChars[9] ^ 0x12);
            messageChars[39] = (char) (messageChars[2] ^ 0x55);
            messageChars[31] = (char) (messageChars[21] ^ 0x6e);
            messageChars[35] = (char) (messageChars[6] ^ 3);
            messageChars[13] = (char) (messageChars[6] ^ 0x3f);
            messageChars[30] = (char) (messageChars[27] ^ 0x1c);
            messageChars[33] = (char) (messageChars[7] ^ 1);
            messageChars[23] = (char) (messageChars[28] ^ 0x16);
            messageChars[12] = (char) (messageChars[34] ^ 0x20);
            messageChars[20] = (char) (messageChars[30] ^ 0x21);
            messageChars[10] = (char) (messageChars[31] ^ 0x6e);
            messageChars[4] = (char) (messageChars[31] ^ 0xd);
            messageChars[18] = (char) (messageChars[9] ^ 0x28);
            messageChars[32] = (char) (messageChars[27] ^ 0xc);
            messageChars[3] = (char) (messageChars[30] ^ 0x6f);
            messageChars[19] = (char) (messageChars[21] ^ 0x4f);
            messageChars[11] = (char) (messageChars[10] ^ 0x50);
            messageChars[22] = (char) (messageChars[9] ^ 0x11);
            messageChars[38] = (char) (messageChars[6] ^ 9);
            messageChars[36] = (char) (messageChars[32] ^ 0x16);
            messageChars[25] = (char) (messageChars[39] ^ 0x6c);
            messageChars[1] = (char) (messageChars[37] ^ 0x20);
            messageChars[17] = (char) (messageChars[33] ^ 0x37);
            H5Log.d(tag, new String(messageChars).intern());
            // The 13-char value for the denied case is seeded at slot 11. Slot 6 copies it through
            // an XOR with 0.
            char[] valueChars = new char[13];
            valueChars[11] = (char) (0xffff8e8c ^ 0xffff8ee9);
            valueChars[6] = (char) (valueChars[11] ^ 0);
            valueChars[5] = (char) (valueChars[11] ^ 0x11);
            valueChars[9] = (char) (valueChars[6] ^ 0xc);
            valueChars[7] = (char) (valueChars[9] ^ 0x1b);
            valueChars[3] = (char) (valueChars[9] ^ 0x2d);
            valueChars[12] = (char) (valueChars[7] ^ 0x16);
            valueChars[0] = (char) (valueChars[5] ^ 0x3a);
            valueChars[8] = (char) (valueChars[12] ^ 9);
            valueChars[2] = (char) (valueChars[0] ^ 0x3a);
            valueChars[1] = (char) (valueChars[9] ^ 6);
            valueChars[4] = (char) (valueChars[0] ^ 0x2b);
            valueChars[10] = (char) (valueChars[5] ^ 0x1a);
            result.put(key, new String(valueChars).intern());
        }
        // Runs after either branch, so the page receives a reply whether or not the permission is
        // held.
        h5BridgeContext.sendBridgeResult(result);
    }

    // Rebuilds an obfuscated string from the given seed.
    private static char[] decodeChars(int seed) {
        // Slot 10 is the only slot that uses the seed. The remaining 24 indices are each XORed
        // from a slot set earlier, and every index from 0 to 24 is filled exactly once, so the
        // order of these lines matters.
        char[] chars = new char[25];
        chars[10] = (char) (0xffffb0c3 ^ seed);
        chars[19] = (char) (chars[10] ^ 0x31);
        chars[15] = (char) (chars[10] ^ 0x1b);
        chars[5] = (char) (chars[19] ^ 0x2a);
        chars[16] = (char) (chars[15] ^ 6);
        chars[23] = (char) (chars[5] ^ 0x3b);
        chars[17] = (char) (chars[5] ^ 7);
        chars[7] = (char) (chars[23] ^ 0x7c);
        chars[0] = (char) (chars[19] ^ 0x22);
        chars[12] = (char) (chars[16] ^ 6);
        chars[8] = (char) (chars[5] ^ 0x19);
        chars[13] = (char) (chars[15] ^ 0x1a);
        chars[14] = (char) (chars[10] ^ 1);
        chars[2] = (char) (chars[19] ^ 0x27);
        chars[18] = (char) (chars[23] ^ 0x7c);
        chars[1] = (char) (chars[16] ^ 1);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[23] ^ 0x3d);
        chars[11] = (char) (chars[4] ^ 2);
        chars[24] = (char) (chars[1] ^ 0x2f);
        chars[20] = (char) (chars[2] ^ 0x25);
        chars[6] = (char) (chars[23] ^ 0x36);
        chars[9] = (char) (chars[18] ^ 0x4b);
        chars[21] = (char) (chars[23] ^ 0x1f);
        chars[22] = (char) (chars[18] ^ 0x6b);
        return chars;
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // Only this action triggers a reply. Other actions reaching the method get no bridge
        // result.
        if (H5Plugin.CommonEvents.GET_CAMERA_AUTHORIZED_STATUS.equals(h5Event.getAction())) {
            replyCameraAuthorizedStatus(h5BridgeContext);
        }
        // Returns true for every event, including actions that did not match above, so the event
        // is reported as handled regardless.
        return true;
    }

    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        // Registering the action here is what routes GET_CAMERA_AUTHORIZED_STATUS events to
        // handleEvent. Without it, the status request would not reach this plugin.
        h5EventFilter.addAction(H5Plugin.CommonEvents.GET_CAMERA_AUTHORIZED_STATUS);
    }
}
