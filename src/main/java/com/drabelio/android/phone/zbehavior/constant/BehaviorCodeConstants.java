/*
 * Maps seven code keys to messages and formats a code together with its message. The static block
 * first calls NativeBridge.a with this class and 733, then builds the map from the key fields.
 */
package com.drabelio.android.phone.zbehavior.constant;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class BehaviorCodeConstants {
    public static String codeKeyOne;
    public static String codeKeyTwo;
    public static String codeKeyThree;
    public static String codeKeyFour;
    public static String codeKeyFive;
    public static String codeKeySix;
    public static String codeKeySeven;
    private static Map messageMap;

    static {
        // The codeKey fields are read right after this call. Any still null at that point share
        // HashMap's single null key, so only the last of those puts survives.
        NativeBridge.a(BehaviorCodeConstants.class, 733);
        messageMap = new HashMap<String, String>() {
            {
                this.put(codeKeyOne, NativeBridge.a(21688));
                this.put(codeKeyTwo, NativeBridge.a(21689));
                this.put(codeKeyThree, NativeBridge.a(21690));
                this.put(codeKeyFour, NativeBridge.a(21691));
                this.put(codeKeyFive, NativeBridge.a(21692));
                this.put(codeKeySix, NativeBridge.a(21693));
                this.put(codeKeySeven, NativeBridge.a(21694));
            }
        };
    }

    public BehaviorCodeConstants() {
    }

    /**
     * The format arguments are the message first, then the code. A code missing from the map
     * passes a null message.
     */
    public static String getMessage(String code) {
        Object[] args = new Object[]{messageMap.get(code), code};
        String temp = String.format(NativeBridge.a(29464), args);
        return temp;
    }
}
