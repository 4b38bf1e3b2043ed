/*
 * Guards a player's integer state with a fixed table of allowed transitions. The constructor
 * stores the starting state and fills mStateMap, which maps each known state to the states it may
 * move to next. switchState consults that table and changes mState only when the move is listed,
 * and getState reads it back. Every attempt is logged at warn level with both states named by
 * PlayerState.state2String. Each rejection logs an error and returns false, so callers must check
 * the result rather than assume the state changed.
 */
package com.alipay.mobile.beehive.video.utils;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.PlayerState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerStateUtils {

    private static final String TAG = "PlayerStateUtils";
    /**
     * Current state, written only by the constructor and by a successful switchState; volatile so
     * a getState call on another thread sees the latest value written.
     */
    private volatile int mState;
    /**
     * Transition table whose key is the current state and whose value lists the states reachable
     * from it. It is filled once in the constructor and never changed afterwards. 0 to 4 and -1
     * are the only keys, and no list contains 0, so 0 can be left but never re-entered.
     */
    private Map<Integer, List<Integer>> mStateMap = new HashMap<Integer, List<Integer>>();

    /**
     * Any int is accepted as the starting state without checking it against the table. If it is
     * not a key, such as 5, every later switchState fails in the unknown-state branch, and because
     * failures never change mState the object stays in that state.
     */
    public PlayerStateUtils(int state) {
        this.mState = state;

        // 0->1, 0->-1,   0->4
        List<Integer> list0 = new ArrayList<Integer>();
        list0.add(1);
        list0.add(-1);
        list0.add(4);
        mStateMap.put(0, list0);

        // 1->2, 1->-1,   1->4
        List<Integer> list1 = new ArrayList<Integer>();
        list1.add(2);
        list1.add(-1);
        list1.add(4);
        mStateMap.put(1, list1);

        // 2->3, 2->-1,   2->4
        List<Integer> list2 = new ArrayList<Integer>();
        list2.add(3);
        list2.add(-1);
        list2.add(4);
        mStateMap.put(2, list2);

        // 3->2, 3->4, 3->-1
        List<Integer> list3 = new ArrayList<Integer>();
        list3.add(2);
        list3.add(-1);
        list3.add(4);
        mStateMap.put(3, list3);

        // -1->4, -1->1
        List<Integer> list_1 = new ArrayList<Integer>();
        list_1.add(4);
        list_1.add(1);
        mStateMap.put(-1, list_1);

        // 4->1, 4->2
        List<Integer> list4 = new ArrayList<Integer>();
        list4.add(1);
        list4.add(2);
        mStateMap.put(4, list4);
    }

    /**
     * Returns the last value written with no check, so it can be a state outside the table when
     * the constructor was given one.
     */
    public int getState() {
        return mState;
    }

    /**
     * Tries to move from the current state to newState and reports whether it did. For example,
     * from 0 a call to switchState(2) returns false because 0 lists only 1, -1 and 4.
     * switchState(1) then succeeds, and a following switchState(2) succeeds because 1 lists 2.
     */
    public boolean switchState(int newState) {
        // Snapshot used by every check below and by the log message, so all of them refer to the
        // same starting value.
        int old = mState;
        // The prefix, the middle label and the log tag are filled slot by slot, each character
        // XORed from a slot set earlier. The assignment order matters: moving a line above the one
        // that sets its base changes the text.
        char[] messageStart = new char[22];
        messageStart[10] = (char) (0xfffff9ea ^ 0xfffff98f);
        messageStart[1] = (char) (messageStart[10] ^ 0x12);
        messageStart[3] = (char) (messageStart[10] ^ 0x11);
        messageStart[8] = (char) (messageStart[10] ^ 4);
        messageStart[9] = (char) (messageStart[10] ^ 0x11);
        messageStart[15] = (char) (messageStart[3] ^ 0x10);
        messageStart[19] = (char) (messageStart[9] ^ 0);
        messageStart[18] = (char) (messageStart[8] ^ 0);
        messageStart[0] = (char) (messageStart[15] ^ 0x17);
        messageStart[20] = (char) (messageStart[9] ^ 0x11);
        messageStart[12] = (char) (messageStart[1] ^ 0x57);
        messageStart[6] = (char) (messageStart[8] ^ 0x32);
        messageStart[21] = (char) (messageStart[6] ^ 0x6e);
        messageStart[4] = (char) (messageStart[0] ^ 0x10);
        messageStart[14] = (char) (messageStart[15] ^ 8);
        messageStart[16] = (char) (messageStart[4] ^ 0x30);
        messageStart[17] = (char) (messageStart[14] ^ 0x18);
        messageStart[7] = (char) (messageStart[0] ^ 7);
        messageStart[13] = (char) (messageStart[12] ^ 0x4f);
        messageStart[5] = (char) (messageStart[21] ^ 0x55);
        messageStart[2] = (char) (messageStart[6] ^ 0x3a);
        messageStart[11] = (char) (messageStart[16] ^ 0x7f);
        char[] messageMiddle = new char[11];
        messageMiddle[4] = (char) (0xffffb2c7 ^ 0xffffb2b0);
        messageMiddle[0] = (char) (messageMiddle[4] ^ 0x5b);
        messageMiddle[1] = (char) (messageMiddle[4] ^ 0x57);
        messageMiddle[2] = (char) (messageMiddle[4] ^ 0x19);
        messageMiddle[9] = (char) (messageMiddle[4] ^ 0x12);
        messageMiddle[3] = (char) (messageMiddle[2] ^ 0xb);
        messageMiddle[5] = (char) (messageMiddle[9] ^ 0x36);
        messageMiddle[6] = (char) (messageMiddle[0] ^ 0x58);
        messageMiddle[7] = (char) (messageMiddle[2] ^ 0xf);
        messageMiddle[8] = (char) (messageMiddle[1] ^ 0x54);
        messageMiddle[10] = (char) (messageMiddle[3] ^ 0x58);
        // Built and logged before any check, so rejected attempts as well as accepted ones appear
        // at warn level with both state names.
        String message = new String(messageStart).intern() + PlayerState.state2String(old)
                + new String(messageMiddle).intern() + PlayerState.state2String(newState);
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0xffff9bc2 ^ 0xffff9ba7);
        tagChars[8] = (char) (tagChars[4] ^ 4);
        tagChars[11] = (char) (tagChars[4] ^ 0x30);
        tagChars[5] = (char) (tagChars[4] ^ 0x17);
        tagChars[9] = (char) (tagChars[5] ^ 6);
        tagChars[6] = (char) (tagChars[11] ^ 6);
        tagChars[0] = (char) (tagChars[6] ^ 3);
        tagChars[14] = (char) (tagChars[5] ^ 0x1e);
        tagChars[12] = (char) (tagChars[0] ^ 0x24);
        tagChars[3] = (char) (tagChars[11] ^ 0x2c);
        tagChars[15] = (char) (tagChars[14] ^ 0x1f);
        tagChars[7] = (char) (tagChars[14] ^ 0x18);
        tagChars[10] = (char) (tagChars[3] ^ 0x1c);
        tagChars[13] = (char) (tagChars[7] ^ 0x1d);
        tagChars[2] = (char) (tagChars[15] ^ 0x12);
        tagChars[1] = (char) (tagChars[12] ^ 0x18);
        // Interned once and reused by the warn log and by each error branch below, so every
        // message from one call carries the same tag.
        String logTag = new String(tagChars).intern();
        LogUtils.logWarn(logTag, message);
        // Switching to the current state counts as a failure, not a successful no-op; a caller
        // that repeats the same state gets false and an error log every time.
        if (old == newState) {
            // Error text for the same-state case, assembled slot by slot like the prefix above.
            char[] sameStateMessage = new char[48];
            sameStateMessage[37] = (char) (0xffffd38c ^ 0xffffd3e2);
            sameStateMessage[17] = (char) (sameStateMessage[37] ^ 0xd);
            sameStateMessage[8] = (char) (sameStateMessage[37] ^ 0xf);
            sameStateMessage[40] = (char) (sameStateMessage[8] ^ 0x41);
            sameStateMessage[41] = (char) (sameStateMessage[17] ^ 0);
            sameStateMessage[13] = (char) (sameStateMessage[40] ^ 0x53);
            sameStateMessage[6] = (char) (sameStateMessage[41] ^ 0x30);
            sameStateMessage[18] = (char) (sameStateMessage[13] ^ 0x1b);
            sameStateMessage[14] = (char) (sameStateMessage[18] ^ 0x1f);
            sameStateMessage[29] = (char) (sameStateMessage[6] ^ 0x21);
            sameStateMessage[23] = (char) (sameStateMessage[17] ^ 0xf);
            sameStateMessage[47] = (char) (sameStateMessage[8] ^ 5);
            sameStateMessage[9] = (char) (sameStateMessage[13] ^ 7);
            sameStateMessage[5] = (char) (sameStateMessage[8] ^ 9);
            sameStateMessage[31] = (char) (sameStateMessage[29] ^ 1);
            sameStateMessage[21] = (char) (sameStateMessage[29] ^ 0x13);
            sameStateMessage[26] = (char) (sameStateMessage[23] ^ 0x4c);
            sameStateMessage[44] = (char) (sameStateMessage[6] ^ 0x3d);
            sameStateMessage[35] = (char) (sameStateMessage[37] ^ 0xb);
            sameStateMessage[16] = (char) (sameStateMessage[40] ^ 0x54);
            sameStateMessage[11] = (char) (sameStateMessage[41] ^ 0x4f);
            sameStateMessage[34] = (char) (sameStateMessage[21] ^ 0x15);
            sameStateMessage[2] = (char) (sameStateMessage[44] ^ 7);
            sameStateMessage[1] = (char) (sameStateMessage[5] ^ 0x1f);
            sameStateMessage[7] = (char) (sameStateMessage[16] ^ 0);
            sameStateMessage[3] = (char) (sameStateMessage[2] ^ 0x1d);
            sameStateMessage[38] = (char) (sameStateMessage[1] ^ 0x18);
            sameStateMessage[33] = (char) (sameStateMessage[40] ^ 0x41);
            sameStateMessage[19] = (char) (sameStateMessage[37] ^ 0x4e);
            sameStateMessage[27] = (char) (sameStateMessage[18] ^ 0xe);
            sameStateMessage[46] = (char) (sameStateMessage[18] ^ 0xd);
            sameStateMessage[4] = (char) (sameStateMessage[7] ^ 0x17);
            sameStateMessage[39] = (char) (sameStateMessage[16] ^ 0);
            sameStateMessage[32] = (char) (sameStateMessage[4] ^ 0x17);
            sameStateMessage[45] = (char) (sameStateMessage[4] ^ 4);
            sameStateMessage[28] = (char) (sameStateMessage[38] ^ 0);
            sameStateMessage[24] = (char) (sameStateMessage[34] ^ 0x11);
            sameStateMessage[22] = (char) (sameStateMessage[41] ^ 0xa);
            sameStateMessage[15] = (char) (sameStateMessage[40] ^ 0x49);
            sameStateMessage[20] = (char) (sameStateMessage[7] ^ 0x12);
            sameStateMessage[36] = (char) (sameStateMessage[47] ^ 0x44);
            sameStateMessage[10] = (char) (sameStateMessage[16] ^ 0x11);
            sameStateMessage[12] = (char) (sameStateMessage[23] ^ 0x4c);
            sameStateMessage[0] = (char) (sameStateMessage[14] ^ 4);
            sameStateMessage[43] = (char) (sameStateMessage[4] ^ 2);
            sameStateMessage[42] = (char) (sameStateMessage[45] ^ 0xf);
            sameStateMessage[25] = (char) (sameStateMessage[44] ^ 0xa);
            sameStateMessage[30] = (char) (sameStateMessage[21] ^ 0x41);
            LogUtils.logError(logTag, new String(sameStateMessage).intern());
            return false;
        }

        // Reached when the current state has no row in the table, which happens only if the
        // constructor was given a state other than 0 to 4 or -1.
        if (!mStateMap.containsKey(old)) {
            char[] unknownStateMessage = new char[53];
            unknownStateMessage[23] = (char) (0xffff832f ^ 0xffff8343);
            unknownStateMessage[17] = (char) (unknownStateMessage[23] ^ 0xf);
            unknownStateMessage[41] = (char) (unknownStateMessage[17] ^ 0xd);
            unknownStateMessage[51] = (char) (unknownStateMessage[41] ^ 0xf);
            unknownStateMessage[25] = (char) (unknownStateMessage[41] ^ 0xa);
            unknownStateMessage[46] = (char) (unknownStateMessage[41] ^ 0x1a);
            unknownStateMessage[44] = (char) (unknownStateMessage[17] ^ 0x17);
            unknownStateMessage[9] = (char) (unknownStateMessage[41] ^ 0x1a);
            unknownStateMessage[28] = (char) (unknownStateMessage[41] ^ 1);
            unknownStateMessage[21] = (char) (unknownStateMessage[17] ^ 2);
            unknownStateMessage[1] = (char) (unknownStateMessage[23] ^ 0x1b);
            unknownStateMessage[0] = (char) (unknownStateMessage[46] ^ 7);
            unknownStateMessage[30] = (char) (unknownStateMessage[51] ^ 0x41);
            unknownStateMessage[6] = (char) (unknownStateMessage[1] ^ 0x24);
            unknownStateMessage[8] = (char) (unknownStateMessage[51] ^ 0);
            unknownStateMessage[15] = (char) (unknownStateMessage[23] ^ 5);
            unknownStateMessage[22] = (char) (unknownStateMessage[1] ^ 0x1e);
            unknownStateMessage[26] = (char) (unknownStateMessage[6] ^ 0x73);
            unknownStateMessage[34] = (char) (unknownStateMessage[15] ^ 0x1a);
            unknownStateMessage[35] = (char) (unknownStateMessage[25] ^ 0x10);
            unknownStateMessage[13] = (char) (unknownStateMessage[51] ^ 0x12);
            unknownStateMessage[14] = (char) (unknownStateMessage[8] ^ 0x16);
            unknownStateMessage[2] = (char) (unknownStateMessage[26] ^ 0x49);
            unknownStateMessage[45] = (char) (unknownStateMessage[41] ^ 0xf);
            unknownStateMessage[29] = (char) (unknownStateMessage[6] ^ 0x21);
            unknownStateMessage[11] = (char) (unknownStateMessage[23] ^ 0x40);
            unknownStateMessage[31] = (char) (unknownStateMessage[28] ^ 1);
            unknownStateMessage[42] = (char) (unknownStateMessage[30] ^ 0);
            unknownStateMessage[4] = (char) (unknownStateMessage[22] ^ 0xa);
            unknownStateMessage[39] = (char) (unknownStateMessage[22] ^ 0x49);
            unknownStateMessage[47] = (char) (unknownStateMessage[6] ^ 0x26);
            unknownStateMessage[37] = (char) (unknownStateMessage[28] ^ 0x1b);
            unknownStateMessage[48] = (char) (unknownStateMessage[8] ^ 0x12);
            unknownStateMessage[24] = (char) (unknownStateMessage[17] ^ 6);
            unknownStateMessage[19] = (char) (unknownStateMessage[42] ^ 0);
            unknownStateMessage[40] = (char) (unknownStateMessage[4] ^ 0xa);
            unknownStateMessage[49] = (char) (unknownStateMessage[15] ^ 0x44);
            unknownStateMessage[52] = (char) (unknownStateMessage[41] ^ 0x1e);
            unknownStateMessage[33] = (char) (unknownStateMessage[24] ^ 0x45);
            unknownStateMessage[5] = (char) (unknownStateMessage[33] ^ 0x48);
            unknownStateMessage[18] = (char) (unknownStateMessage[29] ^ 0x1a);
            unknownStateMessage[12] = (char) (unknownStateMessage[17] ^ 0x43);
            unknownStateMessage[32] = (char) (unknownStateMessage[39] ^ 0x4f);
            unknownStateMessage[3] = (char) (unknownStateMessage[13] ^ 7);
            unknownStateMessage[43] = (char) (unknownStateMessage[35] ^ 7);
            unknownStateMessage[27] = (char) (unknownStateMessage[11] ^ 0x4a);
            unknownStateMessage[10] = (char) (unknownStateMessage[32] ^ 0xa);
            unknownStateMessage[50] = (char) (unknownStateMessage[45] ^ 0xc);
            unknownStateMessage[20] = (char) (unknownStateMessage[39] ^ 0x46);
            unknownStateMessage[36] = (char) (unknownStateMessage[17] ^ 2);
            unknownStateMessage[7] = (char) (unknownStateMessage[0] ^ 7);
            unknownStateMessage[16] = (char) (unknownStateMessage[29] ^ 6);
            unknownStateMessage[38] = (char) (unknownStateMessage[9] ^ 0x11);
            LogUtils.logError(logTag, new String(unknownStateMessage).intern());
            return false;
        }

        // Combined with contains, this accepts newState only when it appears in the list stored
        // for old.
        List<Integer> validStates = mStateMap.get(old);
        if (validStates != null && validStates.contains(newState)) {
            // Apart from the constructor, this is the only place mState changes; the warn log
            // naming the old and new states has already been written.
            mState = newState;
            return true;
        }

        // Reached when old has a row but newState is not in it, such as 4 to -1 or any move into
        // 0; the state is left unchanged.
        char[] notAllowedMessage = new char[38];
        notAllowedMessage[32] = (char) (0xffffa9a1 ^ 0xffffa9c4);
        notAllowedMessage[37] = (char) (notAllowedMessage[32] ^ 0x11);
        notAllowedMessage[7] = (char) (notAllowedMessage[32] ^ 0x11);
        notAllowedMessage[5] = (char) (notAllowedMessage[37] ^ 0x1c);
        notAllowedMessage[35] = (char) (notAllowedMessage[32] ^ 0x10);
        notAllowedMessage[24] = (char) (notAllowedMessage[5] ^ 0xd);
        notAllowedMessage[33] = (char) (notAllowedMessage[37] ^ 0x12);
        notAllowedMessage[27] = (char) (notAllowedMessage[33] ^ 0);
        notAllowedMessage[20] = (char) (notAllowedMessage[32] ^ 3);
        notAllowedMessage[16] = (char) (notAllowedMessage[27] ^ 0x12);
        notAllowedMessage[30] = (char) (notAllowedMessage[32] ^ 0x45);
        notAllowedMessage[31] = (char) (notAllowedMessage[32] ^ 1);
        notAllowedMessage[23] = (char) (notAllowedMessage[24] ^ 9);
        notAllowedMessage[3] = (char) (notAllowedMessage[7] ^ 0);
        notAllowedMessage[34] = (char) (notAllowedMessage[23] ^ 0xd);
        notAllowedMessage[14] = (char) (notAllowedMessage[30] ^ 0x57);
        notAllowedMessage[21] = (char) (notAllowedMessage[37] ^ 0x15);
        notAllowedMessage[4] = (char) (notAllowedMessage[16] ^ 0x17);
        notAllowedMessage[6] = (char) (notAllowedMessage[7] ^ 0x27);
        notAllowedMessage[0] = (char) (notAllowedMessage[37] ^ 7);
        notAllowedMessage[22] = (char) (notAllowedMessage[20] ^ 0xf);
        notAllowedMessage[9] = (char) (notAllowedMessage[20] ^ 0x12);
        notAllowedMessage[28] = (char) (notAllowedMessage[23] ^ 3);
        notAllowedMessage[10] = (char) (notAllowedMessage[0] ^ 0x16);
        notAllowedMessage[17] = (char) (notAllowedMessage[9] ^ 0x17);
        notAllowedMessage[11] = (char) (notAllowedMessage[9] ^ 0x58);
        notAllowedMessage[26] = (char) (notAllowedMessage[37] ^ 0x54);
        notAllowedMessage[12] = (char) (notAllowedMessage[35] ^ 0x55);
        notAllowedMessage[18] = (char) (notAllowedMessage[11] ^ 0x44);
        notAllowedMessage[8] = (char) (notAllowedMessage[27] ^ 7);
        notAllowedMessage[13] = (char) (notAllowedMessage[33] ^ 0x15);
        notAllowedMessage[29] = (char) (notAllowedMessage[33] ^ 0x14);
        notAllowedMessage[1] = (char) (notAllowedMessage[8] ^ 0x16);
        notAllowedMessage[36] = (char) (notAllowedMessage[16] ^ 0x18);
        notAllowedMessage[25] = (char) (notAllowedMessage[31] ^ 0);
        notAllowedMessage[2] = (char) (notAllowedMessage[27] ^ 0xf);
        notAllowedMessage[15] = (char) (notAllowedMessage[4] ^ 0xa);
        notAllowedMessage[19] = (char) (notAllowedMessage[4] ^ 0x43);
        // All three failure paths log at error level with the same tag and return false without
        // touching mState.
        LogUtils.logError(logTag, new String(notAllowedMessage).intern());
        return false;
    }
}
