/*
 * Keeps one integer state code for a live view and lets it change only along a fixed table of
 * allowed moves. The constructor fills `mTransitions` once; after that, `switchState` is the only
 * writer of `mState`. For each request, `switchState` logs the move and then checks three things
 * in order: whether the target equals the current state, whether the current state has an entry in
 * the table, and whether the target is listed for it. It writes the new state only when every
 * check passes. `isStateReady` reads `mState` without taking the lock.
 */
package com.alipay.mobile.beehive.live.view;

import com.alipay.mobile.beehive.live.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveStateUtils {
    /**
     * Starts at 1000, which no list in the table contains. Once the machine leaves 1000 it can
     * never come back. The field is volatile so that the unlocked read in `isStateReady` sees the
     * latest write made under the lock in `switchState`.
     */
    private volatile int mState = 1000;

    // Maps each state to the states it may switch to
    private Map<Integer, List<Integer>> mTransitions = new HashMap<>();

    /**
     * Builds the full transition graph. No list contains its own key, so no state can move to
     * itself, and the same-state check in `switchState` would refuse that anyway. Every value
     * listed as a target also has its own entry here. Any new target needs one too, or the machine
     * would stop there with every later switch failing.
     */
    public LiveStateUtils() {
        List<Integer> state0 = new ArrayList<>();
        state0.add(1001);
        state0.add(1006);
        state0.add(-1);
        state0.add(1005);
        mTransitions.put(1000, state0);

        List<Integer> state1 = new ArrayList<>();
        state1.add(1002);
        state1.add(1006);
        state1.add(-1);
        state1.add(1005);
        mTransitions.put(1001, state1);

        List<Integer> state2 = new ArrayList<>();
        state2.add(1003);
        state2.add(1004);
        state2.add(1006);
        state2.add(-1);
        state2.add(1005);
        // 1002 is the only state with two forward targets, 1003 and 1004. Like 1000 through 1004,
        // it can also move to 1006, -1 or 1005.
        mTransitions.put(1002, state2);

        List<Integer> state3 = new ArrayList<>();
        state3.add(1004);
        state3.add(1006);
        state3.add(-1);
        state3.add(1005);
        mTransitions.put(1003, state3);

        List<Integer> state4 = new ArrayList<>();
        state4.add(1003);
        state4.add(1006);
        state4.add(-1);
        state4.add(1005);
        // 1003 and 1004 list each other, so the machine can move back and forth between them any
        // number of times.
        mTransitions.put(1004, state4);

        List<Integer> state5 = new ArrayList<>();
        state5.add(1005);
        state5.add(-1);
        // From 1006 the only moves are to 1005 or -1.
        mTransitions.put(1006, state5);

        List<Integer> state6 = new ArrayList<>();
        state6.add(1005);
        // -1 can only move on to 1005. As a result, every path that leaves 1006 or -1 passes
        // through 1005.
        mTransitions.put(-1, state6);

        List<Integer> state7 = new ArrayList<>();
        state7.add(1001);
        state7.add(1003);
        // 1005 reopens the graph at 1001 or 1003. Reaching 1003 this way skips 1001 and 1002
        // entirely.
        mTransitions.put(1005, state7);
    }

    /**
     * True only while the state is 1003. That state can be entered from 1002, 1004 or 1005.
     */
    public final boolean isStateReady() {
        return mState == 1003;
    }

    /**
     * Returns true only when the move is allowed and has been applied; any refused move leaves
     * `mState` unchanged. The method is synchronized so that reading the current state, checking
     * it against the table and writing the new one happen as one step between concurrent callers.
     * Example: in state 1002, a call with 1003 succeeds and `isStateReady` then returns true. A
     * following call with 1002 fails, because the list for 1003 holds only 1004, 1006, -1 and
     * 1005.
     */
    public final synchronized boolean switchState(int toState) {
        // The current state is captured once and used for the log text and for every check below,
        // so all of them refer to the same value.
        int currentState = mState;
        // The log prefix is assembled character by character. Each entry after the first is XORed
        // from an entry set earlier, so these assignments only work in the order written.
        // Reordering them, or changing one seed, changes every character derived from it.
        char[] prefixChars = new char[22];
        prefixChars[14] = (char) (0x1394 ^ 0x13f8);
        prefixChars[2] = (char) (prefixChars[14] ^ 5);
        prefixChars[19] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[19] ^ 0x10);
        prefixChars[9] = (char) (prefixChars[19] ^ 0);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[12] = (char) (prefixChars[2] ^ 0x49);
        prefixChars[13] = (char) (prefixChars[7] ^ 0x1b);
        prefixChars[16] = (char) (prefixChars[2] ^ 0x3a);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x7f);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x4d);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x32);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x1e);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x14);
        prefixChars[10] = (char) (prefixChars[15] ^ 1);
        prefixChars[20] = (char) (prefixChars[15] ^ 1);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x1f);
        prefixChars[21] = (char) (prefixChars[3] ^ 0x49);
        prefixChars[6] = (char) (prefixChars[10] ^ 0x36);
        // The assembled text is interned, so repeated calls share one canonical String instance.
        String prefix = new String(prefixChars).intern();
        // The current state is read into the message through LiveState.describeState, followed by
        // the separator and the target name.
        StringBuilder builder = new StringBuilder(prefix).append(LiveState.describeState(currentState));
        // The separator placed between the two state descriptions is built with the same
        // chained-XOR scheme, so its assignment order matters here too.
        char[] separatorChars = new char[11];
        separatorChars[5] = (char) (0x36ab ^ 0x36f8);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x3d);
        separatorChars[8] = (char) (separatorChars[5] ^ 0x27);
        separatorChars[7] = (char) (separatorChars[5] ^ 0x32);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x4e);
        separatorChars[9] = (char) (separatorChars[1] ^ 0x45);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[6] = (char) (separatorChars[7] ^ 0x15);
        separatorChars[4] = (char) (separatorChars[9] ^ 0x12);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x49);
        separatorChars[10] = (char) (separatorChars[3] ^ 0x58);
        String message = builder.append(new String(separatorChars).intern()).append(LiveState.describeState(toState)).toString();
        // The log tag is built the same way. This same tag is passed to every log call in the
        // method, debug and warn alike.
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0x4d6e ^ 0x4d0f);
        tagChars[11] = (char) (tagChars[6] ^ 8);
        tagChars[7] = (char) (tagChars[6] ^ 0x15);
        tagChars[4] = (char) (tagChars[7] ^ 0x27);
        tagChars[2] = (char) (tagChars[11] ^ 0x1f);
        tagChars[9] = (char) (tagChars[7] ^ 0x21);
        tagChars[1] = (char) (tagChars[2] ^ 0x1f);
        tagChars[5] = (char) (tagChars[1] ^ 0x1d);
        tagChars[8] = (char) (tagChars[7] ^ 0x11);
        tagChars[3] = (char) (tagChars[7] ^ 0x11);
        tagChars[10] = (char) (tagChars[7] ^ 0);
        tagChars[12] = (char) (tagChars[5] ^ 0x18);
        tagChars[0] = (char) (tagChars[6] ^ 0x2d);
        tagChars[13] = (char) (tagChars[5] ^ 7);
        String tag = new String(tagChars).intern();
        // The debug line is written for every request, including those refused below, so the log
        // records each attempted move and not only the ones that succeeded.
        LogUtils.debug(tag, message);
        // A request for the current state is rejected before the table is consulted. A warning is
        // logged and false is returned, and `mState` keeps its value.
        if (currentState == toState) {
            char[] sameStateChars = new char[48];
            sameStateChars[24] = (char) (0x19f ^ 0x1fa);
            sameStateChars[27] = (char) (sameStateChars[24] ^ 3);
            sameStateChars[20] = (char) (sameStateChars[27] ^ 0);
            sameStateChars[25] = (char) (sameStateChars[20] ^ 2);
            sameStateChars[35] = (char) (sameStateChars[24] ^ 0);
            sameStateChars[41] = (char) (sameStateChars[25] ^ 7);
            sameStateChars[40] = (char) (sameStateChars[20] ^ 0x46);
            sameStateChars[22] = (char) (sameStateChars[41] ^ 0xa);
            sameStateChars[21] = (char) (sameStateChars[35] ^ 4);
            sameStateChars[26] = (char) (sameStateChars[27] ^ 0x46);
            sameStateChars[33] = (char) (sameStateChars[35] ^ 4);
            sameStateChars[36] = (char) (sameStateChars[22] ^ 0x49);
            sameStateChars[6] = (char) (sameStateChars[24] ^ 0x36);
            sameStateChars[8] = (char) (sameStateChars[27] ^ 7);
            sameStateChars[38] = (char) (sameStateChars[25] ^ 0xb);
            sameStateChars[39] = (char) (sameStateChars[36] ^ 0x54);
            sameStateChars[34] = (char) (sameStateChars[41] ^ 0x17);
            sameStateChars[10] = (char) (sameStateChars[35] ^ 0);
            sameStateChars[44] = (char) (sameStateChars[40] ^ 0x4e);
            sameStateChars[1] = (char) (sameStateChars[33] ^ 0x16);
            sameStateChars[47] = (char) (sameStateChars[26] ^ 0x44);
            sameStateChars[5] = (char) (sameStateChars[33] ^ 9);
            sameStateChars[16] = (char) (sameStateChars[47] ^ 0x10);
            sameStateChars[14] = (char) (sameStateChars[8] ^ 0x16);
            sameStateChars[3] = (char) (sameStateChars[35] ^ 0x11);
            sameStateChars[23] = (char) (sameStateChars[20] ^ 0xa);
            sameStateChars[7] = (char) (sameStateChars[38] ^ 0x1b);
            sameStateChars[2] = (char) (sameStateChars[34] ^ 0x1d);
            sameStateChars[12] = (char) (sameStateChars[27] ^ 0x46);
            sameStateChars[37] = (char) (sameStateChars[7] ^ 0x1a);
            sameStateChars[13] = (char) (sameStateChars[38] ^ 0x1c);
            sameStateChars[32] = (char) (sameStateChars[26] ^ 0x54);
            sameStateChars[17] = (char) (sameStateChars[1] ^ 0x14);
            sameStateChars[15] = (char) (sameStateChars[32] ^ 0x1d);
            sameStateChars[42] = (char) (sameStateChars[32] ^ 0x1c);
            sameStateChars[4] = (char) (sameStateChars[5] ^ 0xb);
            sameStateChars[9] = (char) (sameStateChars[41] ^ 0x17);
            sameStateChars[18] = (char) (sameStateChars[3] ^ 0x1c);
            sameStateChars[29] = (char) (sameStateChars[42] ^ 0x1a);
            sameStateChars[43] = (char) (sameStateChars[29] ^ 0x13);
            sameStateChars[45] = (char) (sameStateChars[4] ^ 4);
            sameStateChars[30] = (char) (sameStateChars[6] ^ 0x73);
            sameStateChars[31] = (char) (sameStateChars[36] ^ 0x53);
            sameStateChars[19] = (char) (sameStateChars[31] ^ 0x53);
            sameStateChars[46] = (char) (sameStateChars[24] ^ 0);
            sameStateChars[0] = (char) (sameStateChars[40] ^ 0x53);
            sameStateChars[28] = (char) (sameStateChars[38] ^ 0);
            sameStateChars[11] = (char) (sameStateChars[26] ^ 0xc);
            // The warning text is built by the same ordered XOR chain, seeded from the entry at
            // index 24.
            LogUtils.warn(tag, new String(sameStateChars).intern());
            return false;
        }
        // This guards against a current state that has no entry in the table. That can only happen
        // if a target without its own entry is ever written to `mState`. The result would be a
        // warning and false for every request from then on.
        if (!mTransitions.containsKey(currentState)) {
            char[] unknownStateChars = new char[53];
            unknownStateChars[19] = (char) (0x7ad ^ 0x78d);
            unknownStateChars[20] = (char) (unknownStateChars[19] ^ 0x46);
            unknownStateChars[44] = (char) (unknownStateChars[20] ^ 0x12);
            unknownStateChars[30] = (char) (unknownStateChars[20] ^ 0x46);
            unknownStateChars[37] = (char) (unknownStateChars[20] ^ 0x12);
            unknownStateChars[14] = (char) (unknownStateChars[30] ^ 0x57);
            unknownStateChars[18] = (char) (unknownStateChars[44] ^ 0x1c);
            unknownStateChars[31] = (char) (unknownStateChars[20] ^ 8);
            unknownStateChars[11] = (char) (unknownStateChars[31] ^ 0x42);
            unknownStateChars[34] = (char) (unknownStateChars[20] ^ 0x15);
            unknownStateChars[3] = (char) (unknownStateChars[31] ^ 0x1a);
            unknownStateChars[17] = (char) (unknownStateChars[30] ^ 0x43);
            unknownStateChars[21] = (char) (unknownStateChars[19] ^ 0x41);
            unknownStateChars[28] = (char) (unknownStateChars[11] ^ 0x43);
            unknownStateChars[2] = (char) (unknownStateChars[3] ^ 0x1d);
            unknownStateChars[39] = (char) (unknownStateChars[37] ^ 0x54);
            unknownStateChars[26] = (char) (unknownStateChars[3] ^ 0x54);
            unknownStateChars[23] = (char) (unknownStateChars[44] ^ 0x18);
            unknownStateChars[12] = (char) (unknownStateChars[28] ^ 0x4f);
            unknownStateChars[25] = (char) (unknownStateChars[21] ^ 5);
            unknownStateChars[27] = (char) (unknownStateChars[30] ^ 0x46);
            unknownStateChars[22] = (char) (unknownStateChars[17] ^ 0xa);
            unknownStateChars[32] = (char) (unknownStateChars[18] ^ 7);
            unknownStateChars[10] = (char) (unknownStateChars[37] ^ 0x11);
            unknownStateChars[24] = (char) (unknownStateChars[10] ^ 0);
            unknownStateChars[40] = (char) (unknownStateChars[25] ^ 0xd);
            unknownStateChars[33] = (char) (unknownStateChars[30] ^ 0);
            unknownStateChars[52] = (char) (unknownStateChars[22] ^ 0x19);
            unknownStateChars[36] = (char) (unknownStateChars[19] ^ 0x41);
            unknownStateChars[4] = (char) (unknownStateChars[39] ^ 0x43);
            unknownStateChars[9] = (char) (unknownStateChars[18] ^ 0x1c);
            unknownStateChars[8] = (char) (unknownStateChars[22] ^ 8);
            unknownStateChars[35] = (char) (unknownStateChars[27] ^ 0x12);
            unknownStateChars[47] = (char) (unknownStateChars[24] ^ 0x10);
            unknownStateChars[29] = (char) (unknownStateChars[12] ^ 0x52);
            unknownStateChars[15] = (char) (unknownStateChars[19] ^ 0x49);
            unknownStateChars[0] = (char) (unknownStateChars[12] ^ 0x53);
            unknownStateChars[50] = (char) (unknownStateChars[0] ^ 0x1e);
            unknownStateChars[1] = (char) (unknownStateChars[3] ^ 3);
            unknownStateChars[42] = (char) (unknownStateChars[52] ^ 0x50);
            unknownStateChars[51] = (char) (unknownStateChars[14] ^ 0x16);
            unknownStateChars[7] = (char) (unknownStateChars[15] ^ 0x1d);
            unknownStateChars[6] = (char) (unknownStateChars[52] ^ 0x23);
            unknownStateChars[16] = (char) (unknownStateChars[20] ^ 0x12);
            unknownStateChars[5] = (char) (unknownStateChars[22] ^ 1);
            unknownStateChars[41] = (char) (unknownStateChars[25] ^ 0xa);
            unknownStateChars[13] = (char) (unknownStateChars[52] ^ 3);
            unknownStateChars[38] = (char) (unknownStateChars[52] ^ 0x15);
            unknownStateChars[46] = (char) (unknownStateChars[19] ^ 0x54);
            unknownStateChars[48] = (char) (unknownStateChars[31] ^ 0x1d);
            unknownStateChars[49] = (char) (unknownStateChars[31] ^ 0x43);
            unknownStateChars[45] = (char) (unknownStateChars[40] ^ 8);
            unknownStateChars[43] = (char) (unknownStateChars[8] ^ 0x12);
            LogUtils.warn(tag, new String(unknownStateChars).intern());
            return false;
        }
        // `contains` compares with Integer.equals after autoboxing `toState`, so matching works by
        // value even for codes like 1003 that fall outside the small Integer cache.
        List<Integer> list = mTransitions.get(currentState);
        if (list != null && list.contains(toState)) {
            // This is the only write to `mState` after construction, and it happens under the
            // method's lock.
            mState = toState;
            return true;
        }
        // The target is not listed for the current state. A warning built by the same ordered XOR
        // chain is logged, and the state stays as it was.
        char[] illegalChars = new char[38];
        illegalChars[35] = (char) (0xffffd730 ^ 0xffffd745);
        illegalChars[12] = (char) (illegalChars[35] ^ 0x55);
        illegalChars[32] = (char) (illegalChars[35] ^ 0x10);
        illegalChars[22] = (char) (illegalChars[12] ^ 0x49);
        illegalChars[9] = (char) (illegalChars[35] ^ 1);
        illegalChars[6] = (char) (illegalChars[12] ^ 0x73);
        illegalChars[1] = (char) (illegalChars[6] ^ 0x24);
        illegalChars[23] = (char) (illegalChars[32] ^ 9);
        illegalChars[13] = (char) (illegalChars[35] ^ 6);
        illegalChars[37] = (char) (illegalChars[23] ^ 0x18);
        illegalChars[28] = (char) (illegalChars[22] ^ 6);
        illegalChars[33] = (char) (illegalChars[37] ^ 0x12);
        illegalChars[17] = (char) (illegalChars[12] ^ 0x43);
        illegalChars[3] = (char) (illegalChars[35] ^ 1);
        illegalChars[4] = (char) (illegalChars[13] ^ 0x10);
        illegalChars[5] = (char) (illegalChars[37] ^ 0x1c);
        illegalChars[25] = (char) (illegalChars[4] ^ 7);
        illegalChars[11] = (char) (illegalChars[6] ^ 0x7f);
        illegalChars[31] = (char) (illegalChars[13] ^ 0x17);
        illegalChars[34] = (char) (illegalChars[5] ^ 9);
        illegalChars[20] = (char) (illegalChars[23] ^ 0xa);
        illegalChars[2] = (char) (illegalChars[33] ^ 0xf);
        illegalChars[30] = (char) (illegalChars[25] ^ 0x44);
        illegalChars[21] = (char) (illegalChars[25] ^ 5);
        illegalChars[36] = (char) (illegalChars[3] ^ 0x18);
        illegalChars[14] = (char) (illegalChars[25] ^ 0x13);
        illegalChars[16] = (char) (illegalChars[35] ^ 1);
        illegalChars[8] = (char) (illegalChars[34] ^ 0);
        illegalChars[26] = (char) (illegalChars[1] ^ 0x57);
        illegalChars[24] = (char) (illegalChars[11] ^ 0x49);
        illegalChars[18] = (char) (illegalChars[12] ^ 0x48);
        illegalChars[10] = (char) (illegalChars[34] ^ 4);
        illegalChars[29] = (char) (illegalChars[35] ^ 7);
        illegalChars[27] = (char) (illegalChars[23] ^ 0xa);
        illegalChars[0] = (char) (illegalChars[1] ^ 4);
        illegalChars[15] = (char) (illegalChars[22] ^ 0);
        illegalChars[19] = (char) (illegalChars[4] ^ 0x43);
        illegalChars[7] = (char) (illegalChars[16] ^ 0);
        LogUtils.warn(tag, new String(illegalChars).intern());
        return false;
    }
}
