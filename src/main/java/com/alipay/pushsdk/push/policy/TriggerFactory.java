/*
 * Maps a trigger type code from the caller to the Trigger subclass that handles it and returns a
 * configured instance. The codes are short strings assembled at runtime and compared
 * case-insensitively in a fixed order. The first match picks UserTrigger, SysTriggerRestart,
 * SysTriggerEvent or SysTriggerNetChange. A matched trigger gets its type and track code stored on
 * it before it is returned, so its onExecute can tag log lines with that code.
 */
package com.alipay.pushsdk.push.policy;

import com.alipay.pushsdk.push.PushManager;

public class TriggerFactory {

    /**
     * Returns null when type is null or matches no code, so callers must check the result before
     * executing it. The code strings are rebuilt on every call, and intern() makes each one yield
     * the pooled instance.
     */
    public static Trigger getTrigger(PushManager pushManager, String type, String triggerTrackCode) {
        Trigger trigger = null;
        if (type != null) {
            // Three one-character codes, each built from a single XOR of two constants. All three
            // lead to UserTrigger.
            char[] userType1_charArray = new char[]{(char) (0xffff8958 ^ 0xffff8968)};
            String userType1 = new String(userType1_charArray).intern();

            char[] userType2_charArray = new char[]{(char) (0x1ee ^ 0x1df)};
            String userType2 = new String(userType2_charArray).intern();

            char[] userType3_charArray = new char[]{(char) (0xffffab91 ^ 0xffffaba3)};
            String userType3 = new String(userType3_charArray).intern();

            // Two-character codes: one character comes from a constant XOR and the other is
            // derived from it, so the order within each pair matters. One code selects the restart
            // trigger, five select the event trigger and two select the network-change trigger.
            char[] restartType_charArray = new char[2];
            restartType_charArray[0] = (char) (0x36c4 ^ 0x36f5);
            restartType_charArray[1] = (char) (restartType_charArray[0] ^ 1);
            String restartType = new String(restartType_charArray).intern();

            char[] eventType1_charArray = new char[2];
            eventType1_charArray[0] = (char) (0xffffc19c ^ 0xffffc1ad);
            eventType1_charArray[1] = (char) (eventType1_charArray[0] ^ 0);
            String eventType1 = new String(eventType1_charArray).intern();

            char[] eventType2_charArray = new char[2];
            eventType2_charArray[0] = (char) (0x526e ^ 0x525f);
            eventType2_charArray[1] = (char) (eventType2_charArray[0] ^ 3);
            String eventType2 = new String(eventType2_charArray).intern();

            char[] eventType3_charArray = new char[2];
            eventType3_charArray[1] = (char) (0x186b ^ 0x1858);
            eventType3_charArray[0] = (char) (eventType3_charArray[1] ^ 2);
            String eventType3 = new String(eventType3_charArray).intern();

            char[] eventType4_charArray = new char[2];
            eventType4_charArray[1] = (char) (0xffffbd17 ^ 0xffffbd20);
            eventType4_charArray[0] = (char) (eventType4_charArray[1] ^ 6);
            String eventType4 = new String(eventType4_charArray).intern();

            char[] eventType5_charArray = new char[2];
            eventType5_charArray[1] = (char) (0xffffbf1e ^ 0xffffbf2b);
            eventType5_charArray[0] = (char) (eventType5_charArray[1] ^ 4);
            String eventType5 = new String(eventType5_charArray).intern();

            char[] netChangeType1_charArray = new char[2];
            netChangeType1_charArray[0] = (char) (0xffffb138 ^ 0xffffb109);
            netChangeType1_charArray[1] = (char) (netChangeType1_charArray[0] ^ 5);
            String netChangeType1 = new String(netChangeType1_charArray).intern();

            char[] netChangeType2_charArray = new char[2];
            netChangeType2_charArray[0] = (char) (0xffffbe37 ^ 0xffffbe06);
            netChangeType2_charArray[1] = (char) (netChangeType2_charArray[0] ^ 9);
            String netChangeType2 = new String(netChangeType2_charArray).intern();

            // equalsIgnoreCase means the letter case of the incoming type does not matter. The
            // first matching branch wins, so if two codes were ever equal, the later branch could
            // never be reached.
            if (type.equalsIgnoreCase(userType1)) {
                trigger = new UserTrigger(pushManager);
            } else if (type.equalsIgnoreCase(userType2)) {
                trigger = new UserTrigger(pushManager);
            } else if (type.equalsIgnoreCase(userType3)) {
                trigger = new UserTrigger(pushManager);
            } else if (type.equalsIgnoreCase(restartType)) {
                trigger = new SysTriggerRestart(pushManager);
            } else if (type.equalsIgnoreCase(eventType1)) {
                trigger = new SysTriggerEvent(pushManager);
            } else if (type.equalsIgnoreCase(eventType2)) {
                trigger = new SysTriggerEvent(pushManager);
            } else if (type.equalsIgnoreCase(eventType3)) {
                trigger = new SysTriggerEvent(pushManager);
            } else if (type.equalsIgnoreCase(eventType4)) {
                trigger = new SysTriggerEvent(pushManager);
            } else if (type.equalsIgnoreCase(eventType5)) {
                trigger = new SysTriggerEvent(pushManager);
            } else if (type.equalsIgnoreCase(netChangeType1)) {
                trigger = new SysTriggerNetChange(pushManager);
            } else if (type.equalsIgnoreCase(netChangeType2)) {
                trigger = new SysTriggerNetChange(pushManager);
            }
        }
        // Configuration is skipped when nothing matched, which is how null passes straight back to
        // the caller. For example, a type equal to none of the eleven codes leaves trigger null,
        // and null is returned with nothing stored.
        if (trigger != null) {
            // Stores the type exactly as passed, keeping the caller's casing, not the matching
            // code string.
            trigger.setTrigger(type);
            // Assigned after construction, so constructors cannot see it. It is in place before
            // the caller receives the object and runs onExecute, which reads it.
            trigger.triggerTrackCode = triggerTrackCode;
        }
        return trigger;
    }
}
