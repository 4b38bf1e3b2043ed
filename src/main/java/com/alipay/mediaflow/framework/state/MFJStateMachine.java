/*
 * Tracks the lifecycle state of one component and rejects any change that is not listed in a fixed
 * transition table. The constructor starts the machine in STATE_CREATED and fills a map from each
 * source state to the states it may move to. SwitchState checks that map while holding the
 * object's lock. It moves and returns true only for a listed target; otherwise it logs an error
 * naming the current and requested states and returns false. State2String builds the text used in
 * those logs. GetState, GetStateDesc and IsRunning read the state under the same lock, so their
 * reads are ordered with switches made on other threads.
 */
package com.alipay.mediaflow.framework.state;

import com.alipay.mediaflow.utils.LogProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All public methods lock on this instance, so the monitor of an MFJStateMachine object guards
 * mState; outside code that also locks on it will block switches.
 */
public class MFJStateMachine {
    private final static String TAG = "MFJStateMachine";
    private String mName;
    /**
     * Current state; after construction it changes only inside SwitchState, and every public read
     * or write of it happens while holding this object's monitor.
     */
    private MFJState mState;

    /**
     * Transition table keyed by source state, each value listing the allowed target states; it is
     * filled only in the constructor and only read afterwards. A state with no key here
     * (STATE_DESTROYED, STATE_BUFFERING and STATE_BUFFERING_FINISHED, as built below) has no legal
     * way out, so SwitchState always fails from it.
     */
    private Map<MFJState, List<MFJState>> mStateMap = new HashMap<>();

    public MFJStateMachine(String name) {
        this.mName = name;
        // Every instance starts here, so the first legal switch is to PREPARING, DESTROYED,
        // STOPPED or ERROR; a first call asking for RUNNING fails.
        this.mState = MFJState.STATE_CREATED;

        //状态机，要求线程安全
        List<MFJState> toStates = new ArrayList<>();
        // Row for CREATED: it may begin preparing, or stop, fail or be destroyed before any
        // preparation.
        toStates.add(MFJState.STATE_PREPARING);
        toStates.add(MFJState.STATE_DESTROYED);
        toStates.add(MFJState.STATE_STOPPED);
        toStates.add(MFJState.STATE_ERROR);
        mStateMap.put(MFJState.STATE_CREATED, toStates);

        // A fresh list is needed for every row; adding to the previous list instead would make
        // earlier keys share and grow the same list, widening their allowed targets.
        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_STOPPED);
        toStates.add(MFJState.STATE_PREPARED);
        toStates.add(MFJState.STATE_ERROR);
        toStates.add(MFJState.STATE_DESTROYED);
        // PREPARING may not jump straight to RUNNING, so a caller must reach PREPARED first.
        mStateMap.put(MFJState.STATE_PREPARING, toStates);

        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_STOPPED);
        toStates.add(MFJState.STATE_ERROR);
        toStates.add(MFJState.STATE_RUNNING);
        toStates.add(MFJState.STATE_DESTROYED);
        // PREPARED is the only state that can go to RUNNING from the prepare path; it cannot go
        // back to PREPARING without first passing through STOPPED or ERROR.
        mStateMap.put(MFJState.STATE_PREPARED, toStates);

        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_STOPPED);
        toStates.add(MFJState.STATE_ERROR);
        toStates.add(MFJState.STATE_PAUSED);
        toStates.add(MFJState.STATE_DESTROYED);
        // RUNNING may pause but cannot return to PREPARED or PREPARING directly; a restart goes
        // RUNNING to STOPPED to PREPARING.
        mStateMap.put(MFJState.STATE_RUNNING, toStates);

        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_STOPPED);
        toStates.add(MFJState.STATE_ERROR);
        toStates.add(MFJState.STATE_RUNNING);
        toStates.add(MFJState.STATE_DESTROYED);
        // PAUSED may resume to RUNNING, so the chain CREATED, PREPARING, PREPARED, RUNNING,
        // PAUSED, RUNNING succeeds at every step.
        mStateMap.put(MFJState.STATE_PAUSED, toStates);

        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_PREPARING);
        toStates.add(MFJState.STATE_ERROR);
        toStates.add(MFJState.STATE_DESTROYED);
        // STOPPED can restart only through PREPARING; asking for RUNNING or PREPARED from here is
        // rejected.
        mStateMap.put(MFJState.STATE_STOPPED, toStates);

        toStates = new ArrayList<>();
        toStates.add(MFJState.STATE_PREPARING);
        toStates.add(MFJState.STATE_DESTROYED);
        // ERROR may leave only for PREPARING or DESTROYED; asking for STOPPED from ERROR is
        // rejected. DESTROYED has no row at all, so once reached it is final.
        mStateMap.put(MFJState.STATE_ERROR, toStates);
    }

    /**
     * Returns the log text for a state. Each case fills a new char array from a seed constant
     * through a chain of XORs, makes a String from it and interns it, so repeated calls return the
     * same pooled instance. Because it is a switch on an enum, a null state throws
     * NullPointerException before any case runs.
     */
    private String State2String(MFJState state) {
        switch (state) {
            case STATE_CREATED:
            {
                // Each element is computed from one written earlier in the same block, so the
                // order of these assignments matters. Moving a line above the one that sets its
                // source would read the array's default zero char and change the text.
                final char[] cArray = new char[13];
                // Seed of the chain: the XOR of two constants, narrowed to char, which keeps only
                // the low 16 bits of the int result.
                cArray[12] = (char) (0x3ccb ^ 0x3c8f);
                cArray[9] = (char) (cArray[12] ^ 5);
                cArray[8] = (char) (cArray[9] ^ 4);
                cArray[7] = (char) (cArray[9] ^ 0x13);
                cArray[3] = (char) (cArray[8] ^ 0x11);
                cArray[1] = (char) (cArray[12] ^ 0x10);
                cArray[2] = (char) (cArray[12] ^ 5);
                cArray[10] = (char) (cArray[2] ^ 0x15);
                cArray[11] = (char) (cArray[2] ^ 4);
                cArray[5] = (char) (cArray[1] ^ 0xb);
                cArray[4] = (char) (cArray[8] ^ 0);
                cArray[6] = (char) (cArray[5] ^ 0x1c);
                cArray[0] = (char) (cArray[8] ^ 0x16);
                // Interning returns the pooled copy of the text, so every call for this state
                // yields the same String object.
                return new String(cArray).intern();
            }
            // Same scheme as the case above with its own seed and a 15-char result; each case owns
            // its local array, so the cases share no state.
            case STATE_PREPARING:
            {
                final char[] cArray = new char[15];
                cArray[10] = (char) (0x57e6 ^ 0x57a7);
                cArray[0] = (char) (cArray[10] ^ 0x12);
                cArray[13] = (char) (cArray[0] ^ 0x1d);
                cArray[2] = (char) (cArray[13] ^ 0xf);
                cArray[7] = (char) (cArray[10] ^ 0x13);
                cArray[4] = (char) (cArray[13] ^ 0xb);
                cArray[12] = (char) (cArray[7] ^ 0x1b);
                cArray[3] = (char) (cArray[0] ^ 7);
                cArray[6] = (char) (cArray[0] ^ 3);
                cArray[11] = (char) (cArray[10] ^ 0x13);
                cArray[5] = (char) (cArray[13] ^ 0x11);
                cArray[8] = (char) (cArray[13] ^ 0xb);
                cArray[9] = (char) (cArray[11] ^ 2);
                cArray[1] = (char) (cArray[5] ^ 0xb);
                cArray[14] = (char) (cArray[11] ^ 0x15);
                return new String(cArray).intern();
            }
            case STATE_PREPARED:
            {
                final char[] cArray = new char[14];
                cArray[13] = (char) (0x6785 ^ 0x67c1);
                cArray[5] = (char) (cArray[13] ^ 0x1b);
                cArray[6] = (char) (cArray[5] ^ 0xf);
                cArray[9] = (char) (cArray[13] ^ 0x14);
                cArray[1] = (char) (cArray[6] ^ 4);
                cArray[7] = (char) (cArray[13] ^ 0x16);
                cArray[8] = (char) (cArray[7] ^ 0x17);
                cArray[0] = (char) (cArray[6] ^ 3);
                cArray[11] = (char) (cArray[6] ^ 2);
                cArray[4] = (char) (cArray[5] ^ 0x1a);
                cArray[3] = (char) (cArray[8] ^ 0x11);
                cArray[10] = (char) (cArray[8] ^ 4);
                cArray[2] = (char) (cArray[6] ^ 0x11);
                cArray[12] = (char) (cArray[4] ^ 0);
                return new String(cArray).intern();
            }
            // Here and in several cases below the seed constants carry 0xffff in their top half;
            // the XOR cancels those bits, and the char cast then drops them anyway.
            case STATE_RUNNING:
            {
                final char[] cArray = new char[13];
                cArray[3] = (char) (0xffffbccd ^ 0xffffbc99);
                cArray[12] = (char) (cArray[3] ^ 0x13);
                cArray[7] = (char) (cArray[12] ^ 0x12);
                cArray[11] = (char) (cArray[3] ^ 0x1a);
                cArray[9] = (char) (cArray[7] ^ 0x1b);
                cArray[5] = (char) (cArray[12] ^ 0x18);
                cArray[6] = (char) (cArray[9] ^ 0x1c);
                cArray[2] = (char) (cArray[3] ^ 0x15);
                cArray[0] = (char) (cArray[7] ^ 6);
                cArray[1] = (char) (cArray[7] ^ 1);
                cArray[4] = (char) (cArray[2] ^ 4);
                cArray[10] = (char) (cArray[9] ^ 7);
                cArray[8] = (char) (cArray[11] ^ 0);
                return new String(cArray).intern();
            }
            case STATE_PAUSED:
            {
                final char[] cArray = new char[12];
                cArray[9] = (char) (0xffffd101 ^ 0xffffd152);
                cArray[7] = (char) (cArray[9] ^ 0x12);
                cArray[8] = (char) (cArray[7] ^ 0x14);
                cArray[6] = (char) (cArray[7] ^ 0x11);
                cArray[3] = (char) (cArray[8] ^ 1);
                cArray[4] = (char) (cArray[7] ^ 4);
                cArray[5] = (char) (cArray[4] ^ 0x1a);
                cArray[1] = (char) (cArray[4] ^ 0x11);
                cArray[2] = (char) (cArray[1] ^ 0x15);
                cArray[10] = (char) (cArray[4] ^ 0);
                cArray[11] = (char) (cArray[8] ^ 0x11);
                cArray[0] = (char) (cArray[10] ^ 0x16);
                return new String(cArray).intern();
            }
            case STATE_STOPPED:
            {
                final char[] cArray = new char[13];
                cArray[4] = (char) (0xffffa9c4 ^ 0xffffa981);
                cArray[2] = (char) (cArray[4] ^ 4);
                cArray[10] = (char) (cArray[2] ^ 0x11);
                cArray[0] = (char) (cArray[4] ^ 0x16);
                cArray[12] = (char) (cArray[0] ^ 0x17);
                cArray[6] = (char) (cArray[2] ^ 0x12);
                cArray[3] = (char) (cArray[0] ^ 7);
                cArray[1] = (char) (cArray[6] ^ 7);
                cArray[8] = (char) (cArray[12] ^ 0xb);
                cArray[7] = (char) (cArray[1] ^ 0);
                cArray[5] = (char) (cArray[10] ^ 0xf);
                cArray[9] = (char) (cArray[2] ^ 0x11);
                cArray[11] = (char) (cArray[5] ^ 0x1a);
                return new String(cArray).intern();
            }
            case STATE_ERROR:
            {
                final char[] cArray = new char[11];
                cArray[0] = (char) (0xffff9f52 ^ 0xffff9f01);
                cArray[7] = (char) (cArray[0] ^ 1);
                cArray[4] = (char) (cArray[0] ^ 0x16);
                cArray[9] = (char) (cArray[7] ^ 0x1d);
                cArray[1] = (char) (cArray[9] ^ 0x1b);
                cArray[6] = (char) (cArray[7] ^ 0x17);
                cArray[8] = (char) (cArray[9] ^ 0x1d);
                cArray[3] = (char) (cArray[6] ^ 0x11);
                cArray[10] = (char) (cArray[3] ^ 6);
                cArray[5] = (char) (cArray[8] ^ 0xd);
                cArray[2] = (char) (cArray[5] ^ 0x1e);
                return new String(cArray).intern();

            }
            // STATE_DESTROYED still gets its own text, because SwitchState logs the current state
            // by name when a request from this final state is refused.
            case STATE_DESTROYED:
            {
                final char[] cArray = new char[15];
                cArray[5] = (char) (0x6116 ^ 0x6149);
                cArray[7] = (char) (cArray[5] ^ 0x1a);
                cArray[9] = (char) (cArray[5] ^ 0xb);
                cArray[0] = (char) (cArray[7] ^ 0x16);
                cArray[4] = (char) (cArray[0] ^ 0x16);
                cArray[3] = (char) (cArray[5] ^ 0xb);
                cArray[2] = (char) (cArray[4] ^ 4);
                cArray[8] = (char) (cArray[2] ^ 0x12);
                cArray[1] = (char) (cArray[3] ^ 0);
                cArray[14] = (char) (cArray[5] ^ 0x1b);
                cArray[6] = (char) (cArray[7] ^ 1);
                cArray[13] = (char) (cArray[0] ^ 0x16);
                cArray[10] = (char) (cArray[9] ^ 6);
                cArray[11] = (char) (cArray[0] ^ 0x1c);
                cArray[12] = (char) (cArray[9] ^ 0xd);
                return new String(cArray).intern();
            }
            // STATE_BUFFERING and the case after it have names here but no row in mStateMap, so
            // their text appears only in refusal logs.
            case STATE_BUFFERING:
            {
                final char[] cArray = new char[15];
                cArray[3] = (char) (0xffff9450 ^ 0xffff9404);
                cArray[0] = (char) (cArray[3] ^ 7);
                cArray[2] = (char) (cArray[0] ^ 0x12);
                cArray[11] = (char) (cArray[2] ^ 0x13);
                cArray[7] = (char) (cArray[11] ^ 7);
                cArray[10] = (char) (cArray[7] ^ 0x10);
                cArray[12] = (char) (cArray[10] ^ 0xc);
                cArray[1] = (char) (cArray[2] ^ 0x15);
                cArray[4] = (char) (cArray[7] ^ 0x10);
                cArray[14] = (char) (cArray[12] ^ 0xe);
                cArray[6] = (char) (cArray[0] ^ 0x11);
                cArray[8] = (char) (cArray[6] ^ 4);
                cArray[5] = (char) (cArray[14] ^ 0x18);
                cArray[9] = (char) (cArray[1] ^ 0x12);
                cArray[13] = (char) (cArray[4] ^ 0xb);
                return new String(cArray).intern();
            }
            // The longest result, 24 chars; as in every case, each element is set exactly once, in
            // an order where its source was already written.
            case STATE_BUFFERING_FINISHED:
            {
                final char[] cArray = new char[24];
                cArray[2] = (char) (0xeb9 ^ 0xef8);
                cArray[21] = (char) (cArray[2] ^ 9);
                cArray[4] = (char) (cArray[2] ^ 4);
                cArray[10] = (char) (cArray[4] ^ 0);
                cArray[0] = (char) (cArray[10] ^ 0x16);
                cArray[13] = (char) (cArray[0] ^ 0x1d);
                cArray[22] = (char) (cArray[0] ^ 0x16);
                cArray[8] = (char) (cArray[0] ^ 0x15);
                cArray[14] = (char) (cArray[0] ^ 0x14);
                cArray[6] = (char) (cArray[4] ^ 7);
                cArray[16] = (char) (cArray[22] ^ 3);
                cArray[17] = (char) (cArray[22] ^ 0xc);
                cArray[3] = (char) (cArray[10] ^ 0x11);
                cArray[7] = (char) (cArray[13] ^ 0x1b);
                cArray[20] = (char) (cArray[10] ^ 0x16);
                cArray[15] = (char) (cArray[2] ^ 0x1e);
                cArray[12] = (char) (cArray[7] ^ 0x1c);
                cArray[5] = (char) (cArray[13] ^ 0x11);
                cArray[23] = (char) (cArray[15] ^ 0x1b);
                cArray[18] = (char) (cArray[20] ^ 0x1d);
                cArray[11] = (char) (cArray[3] ^ 6);
                cArray[19] = (char) (cArray[12] ^ 0);
                cArray[9] = (char) (cArray[15] ^ 0x19);
                cArray[1] = (char) (cArray[21] ^ 0x1c);
                return new String(cArray).intern();
            }
            // Reached for any enum constant not named above, which all map to one shared fallback
            // text instead of throwing.
            default:
            {
                final char[] cArray = new char[13];
                cArray[3] = (char) (0x3683 ^ 0x36d7);
                cArray[11] = (char) (cArray[3] ^ 3);
                cArray[0] = (char) (cArray[3] ^ 7);
                cArray[9] = (char) (cArray[0] ^ 0x1d);
                cArray[1] = (char) (cArray[0] ^ 7);
                cArray[2] = (char) (cArray[0] ^ 0x12);
                cArray[6] = (char) (cArray[11] ^ 2);
                cArray[7] = (char) (cArray[11] ^ 0x19);
                cArray[12] = (char) (cArray[7] ^ 0);
                cArray[4] = (char) (cArray[12] ^ 0xb);
                cArray[5] = (char) (cArray[0] ^ 0xc);
                cArray[10] = (char) (cArray[9] ^ 1);
                cArray[8] = (char) (cArray[3] ^ 0x1f);
                return new String(cArray).intern();
            }
        }
    }

    /**
     * Synchronized so the returned value is the one left by the latest completed SwitchState on
     * any thread.
     */
    public synchronized MFJState GetState() {
        return mState;
    }

    /**
     * Builds the text while holding the lock, so the description always matches one single state,
     * never a state replaced partway through the call.
     */
    public synchronized String GetStateDesc() {
        return State2String(mState);
    }

    /**
     * True only for STATE_RUNNING; PAUSED, PREPARED and the others all report false.
     */
    public synchronized boolean IsRunning() {
        return (MFJState.STATE_RUNNING == mState);
    }

    /**
     * Attempts to move to toState and reports whether the state changed. It has three refusal
     * paths, each of which logs and leaves mState untouched: a request for the current state, a
     * current state with no table row, and a target not listed for the current state. Only the
     * last branch assigns mState.
     */
    public synchronized boolean SwitchState(MFJState toState) {
        // A request for the state already held is refused, not treated as success; for example,
        // asking RUNNING while RUNNING returns false, so callers cannot use this to confirm a
        // state.
        if (mState == toState) {
            // Builds the log tag for this refusal from XOR chains, using the same rules as
            // State2String: one seed and each char derived from one set earlier.
            final char[] cArray = new char[15];
            cArray[10] = (char) (0x30a4 ^ 0x30c7);
            cArray[11] = (char) (cArray[10] ^ 0xb);
            cArray[8] = (char) (cArray[11] ^ 0x25);
            cArray[4] = (char) (cArray[10] ^ 0x17);
            cArray[2] = (char) (cArray[4] ^ 0x3e);
            cArray[12] = (char) (cArray[8] ^ 0x24);
            cArray[7] = (char) (cArray[10] ^ 6);
            cArray[14] = (char) (cArray[8] ^ 0x28);
            cArray[9] = (char) (cArray[14] ^ 4);
            cArray[13] = (char) (cArray[10] ^ 0xd);
            cArray[3] = (char) (cArray[10] ^ 0x30);
            cArray[6] = (char) (cArray[13] ^ 0x1a);
            cArray[5] = (char) (cArray[8] ^ 0x2c);
            cArray[0] = (char) (cArray[5] ^ 0x2c);
            cArray[1] = (char) (cArray[7] ^ 0x23);
            String tag = new String(cArray).intern();
            // Fixed 45-char message prefix; the current state's name is appended to it when
            // logged.
            final char[] msgArray = new char[45];
            msgArray[20] = (char) (0xffffcc42 ^ 0xffffcc23);
            msgArray[17] = (char) (msgArray[20] ^ 0x4d);
            msgArray[16] = (char) (msgArray[20] ^ 0x13);
            msgArray[6] = (char) (msgArray[16] ^ 0x21);
            msgArray[39] = (char) (msgArray[20] ^ 0x12);
            msgArray[34] = (char) (msgArray[39] ^ 0x14);
            msgArray[40] = (char) (msgArray[34] ^ 0x13);
            msgArray[43] = (char) (msgArray[17] ^ 0x49);
            msgArray[9] = (char) (msgArray[16] ^ 6);
            msgArray[12] = (char) (msgArray[39] ^ 0x16);
            msgArray[31] = (char) (msgArray[17] ^ 0x44);
            msgArray[36] = (char) (msgArray[34] ^ 3);
            msgArray[22] = (char) (msgArray[9] ^ 0x11);
            msgArray[11] = (char) (msgArray[16] ^ 0x52);
            msgArray[38] = (char) (msgArray[36] ^ 0x44);
            msgArray[0] = (char) (msgArray[43] ^ 0x36);
            msgArray[30] = (char) (msgArray[16] ^ 0x11);
            msgArray[25] = (char) (msgArray[0] ^ 0x27);
            msgArray[42] = (char) (msgArray[31] ^ 0x1c);
            msgArray[32] = (char) (msgArray[42] ^ 0x15);
            msgArray[29] = (char) (msgArray[38] ^ 0);
            msgArray[8] = (char) (msgArray[40] ^ 0x15);
            msgArray[18] = (char) (msgArray[17] ^ 0xc);
            msgArray[33] = (char) (msgArray[43] ^ 0xb);
            msgArray[3] = (char) (msgArray[11] ^ 0x54);
            msgArray[37] = (char) (msgArray[18] ^ 0xc);
            msgArray[7] = (char) (msgArray[17] ^ 0x58);
            msgArray[21] = (char) (msgArray[33] ^ 3);
            msgArray[26] = (char) (msgArray[34] ^ 6);
            msgArray[41] = (char) (msgArray[36] ^ 5);
            msgArray[19] = (char) (msgArray[42] ^ 7);
            msgArray[2] = (char) (msgArray[11] ^ 0x49);
            msgArray[4] = (char) (msgArray[7] ^ 0x17);
            msgArray[28] = (char) (msgArray[39] ^ 0x16);
            msgArray[5] = (char) (msgArray[22] ^ 0xd);
            msgArray[44] = (char) (msgArray[26] ^ 0x5c);
            msgArray[14] = (char) (msgArray[34] ^ 0x15);
            msgArray[35] = (char) (msgArray[31] ^ 0xd);
            msgArray[23] = (char) (msgArray[14] ^ 0x52);
            msgArray[27] = (char) (msgArray[7] ^ 0);
            msgArray[1] = (char) (msgArray[3] ^ 3);
            msgArray[15] = (char) (msgArray[0] ^ 0x3c);
            msgArray[24] = (char) (msgArray[27] ^ 7);
            msgArray[10] = (char) (msgArray[20] ^ 4);
            msgArray[13] = (char) (msgArray[32] ^ 0x13);
            String message = new String(msgArray).intern();
            // Only the current state is named here, because in this branch the requested state is
            // equal to it.
            LogProxy.e(tag, new StringBuilder(message).append(State2String(mState)).toString());
            // Returns without touching mState, so the machine stays in the state it already held.
            return false;
        }

        // Looks up the allowed targets for the current state; this gives null for any state the
        // constructor did not add as a key.
        List<MFJState> toStates = mStateMap.get(mState);
        // The constructor never stores an empty list, so in practice this branch is taken on null.
        // For example, once in STATE_DESTROYED, every request ends here and returns false.
        if (toStates == null || toStates.size() == 0) {
            // Tag for the no-row refusal, built by the same XOR-chain method as the other tags.
            final char[] cArray = new char[15];
            cArray[5] = (char) (0xffff9afe ^ 0xffff9a9f);
            cArray[11] = (char) (cArray[5] ^ 9);
            cArray[4] = (char) (cArray[11] ^ 0x1c);
            cArray[3] = (char) (cArray[5] ^ 0x32);
            cArray[8] = (char) (cArray[4] ^ 0x39);
            cArray[1] = (char) (cArray[3] ^ 0x15);
            cArray[9] = (char) (cArray[5] ^ 0);
            cArray[14] = (char) (cArray[3] ^ 0x36);
            cArray[10] = (char) (cArray[1] ^ 0x25);
            cArray[7] = (char) (cArray[5] ^ 4);
            cArray[2] = (char) (cArray[4] ^ 0x3e);
            cArray[6] = (char) (cArray[10] ^ 0x17);
            cArray[0] = (char) (cArray[5] ^ 0x2c);
            cArray[12] = (char) (cArray[4] ^ 0x1d);
            cArray[13] = (char) (cArray[4] ^ 0x1a);
            String tag = new String(cArray).intern();
            final char[] msgArray = new char[51];
            msgArray[45] = (char) (0x638f ^ 0x63dc);
            msgArray[30] = (char) (msgArray[45] ^ 0x36);
            msgArray[7] = (char) (msgArray[45] ^ 0x32);
            msgArray[12] = (char) (msgArray[45] ^ 0x21);
            msgArray[44] = (char) (msgArray[30] ^ 0x17);
            msgArray[1] = (char) (msgArray[44] ^ 5);
            msgArray[25] = (char) (msgArray[7] ^ 0x41);
            msgArray[42] = (char) (msgArray[25] ^ 0x55);
            msgArray[4] = (char) (msgArray[44] ^ 0x11);
            msgArray[34] = (char) (msgArray[45] ^ 0x25);
            msgArray[41] = (char) (msgArray[42] ^ 0x16);
            msgArray[38] = (char) (msgArray[25] ^ 0x44);
            msgArray[35] = (char) (msgArray[41] ^ 2);
            msgArray[50] = (char) (msgArray[41] ^ 0x5e);
            msgArray[43] = (char) (msgArray[30] ^ 0x17);
            msgArray[29] = (char) (msgArray[4] ^ 0x17);
            msgArray[47] = (char) (msgArray[25] ^ 0x41);
            msgArray[26] = (char) (msgArray[50] ^ 0x4e);
            msgArray[5] = (char) (msgArray[25] ^ 0x48);
            msgArray[9] = (char) (msgArray[41] ^ 6);
            msgArray[48] = (char) (msgArray[50] ^ 0x49);
            msgArray[3] = (char) (msgArray[12] ^ 6);
            msgArray[46] = (char) (msgArray[45] ^ 0x27);
            msgArray[15] = (char) (msgArray[9] ^ 0x17);
            msgArray[10] = (char) (msgArray[48] ^ 0x54);
            msgArray[17] = (char) (msgArray[12] ^ 0x52);
            msgArray[28] = (char) (msgArray[25] ^ 0x41);
            msgArray[23] = (char) (msgArray[3] ^ 0x1a);
            msgArray[18] = (char) (msgArray[3] ^ 0x17);
            msgArray[32] = (char) (msgArray[1] ^ 0x1e);
            msgArray[13] = (char) (msgArray[23] ^ 0x1c);
            msgArray[39] = (char) (msgArray[4] ^ 0x4f);
            msgArray[6] = (char) (msgArray[7] ^ 0x32);
            msgArray[22] = (char) (msgArray[38] ^ 1);
            msgArray[27] = (char) (msgArray[44] ^ 6);
            msgArray[19] = (char) (msgArray[17] ^ 0x55);
            msgArray[49] = (char) (msgArray[13] ^ 0x17);
            msgArray[8] = (char) (msgArray[5] ^ 0x1c);
            msgArray[31] = (char) (msgArray[12] ^ 0x52);
            msgArray[36] = (char) (msgArray[5] ^ 4);
            msgArray[2] = (char) (msgArray[46] ^ 0x1d);
            msgArray[33] = (char) (msgArray[15] ^ 0x1c);
            msgArray[24] = (char) (msgArray[7] ^ 0x15);
            msgArray[14] = (char) (msgArray[39] ^ 0x43);
            msgArray[37] = (char) (msgArray[13] ^ 0x1b);
            msgArray[21] = (char) (msgArray[23] ^ 0x1c);
            msgArray[0] = (char) (msgArray[38] ^ 0x37);
            msgArray[40] = (char) (msgArray[5] ^ 0x48);
            msgArray[20] = (char) (msgArray[19] ^ 7);
            msgArray[16] = (char) (msgArray[25] ^ 0xc);
            msgArray[11] = (char) (msgArray[43] ^ 0x17);
            String message = new String(msgArray).intern();
            // The log line has the form: message, then current state name, then separator, then
            // target state name. It is built with one StringBuilder so the parts stay in that
            // order.
            StringBuilder builder = new StringBuilder(message).append(State2String(mState));
            // Separator placed between the current and requested state names; it is assembled the
            // same way as the tag and message.
            final char[] sepArray = new char[11];
            sepArray[7] = (char) (0x4cde ^ 0x4cbf);
            sepArray[4] = (char) (sepArray[7] ^ 0x16);
            sepArray[10] = (char) (sepArray[4] ^ 0x4a);
            sepArray[1] = (char) (sepArray[7] ^ 0x41);
            sepArray[5] = (char) (sepArray[1] ^ 0x73);
            sepArray[0] = (char) (sepArray[1] ^ 0xc);
            sepArray[9] = (char) (sepArray[7] ^ 4);
            sepArray[2] = (char) (sepArray[5] ^ 0x3d);
            sepArray[6] = (char) (sepArray[0] ^ 0x58);
            sepArray[3] = (char) (sepArray[1] ^ 0x45);
            sepArray[8] = (char) (sepArray[0] ^ 0x58);
            // State2String(toState) runs here as well, so a null toState throws
            // NullPointerException at this point instead of returning false.
            LogProxy.e(tag, builder.append(new String(sepArray).intern()).append(State2String(toState)).toString());
            // The refusal leaves mState as it was, so a caller may retry with a different target
            // from the same state.
            return false;
        }

        // Membership is checked against the current state's row only. For example, STOPPED to
        // RUNNING fails because the STOPPED row lists only PREPARING, ERROR and DESTROYED.
        if (toStates.contains(toState)) {
            // The only assignment to mState after construction; it happens under the lock, after
            // the same-state and table checks have passed.
            mState = toState;
            return true;
        }else {
            // The target is not listed for the current state, for example RUNNING asking for
            // PREPARED; this is logged with both state names.
            final char[] cArray = new char[15];
            cArray[11] = (char) (0xffff9586 ^ 0xffff95ee);
            cArray[3] = (char) (cArray[11] ^ 0x3b);
            cArray[5] = (char) (cArray[3] ^ 0x32);
            cArray[1] = (char) (cArray[11] ^ 0x2e);
            cArray[2] = (char) (cArray[11] ^ 0x22);
            cArray[9] = (char) (cArray[2] ^ 0x2b);
            cArray[0] = (char) (cArray[2] ^ 7);
            cArray[10] = (char) (cArray[3] ^ 0x30);
            cArray[8] = (char) (cArray[9] ^ 0x2c);
            cArray[13] = (char) (cArray[3] ^ 0x3d);
            cArray[7] = (char) (cArray[11] ^ 0xd);
            cArray[12] = (char) (cArray[10] ^ 0xa);
            cArray[6] = (char) (cArray[0] ^ 0x39);
            cArray[4] = (char) (cArray[11] ^ 0x1c);
            cArray[14] = (char) (cArray[8] ^ 0x28);
            // The tag for this branch is built separately from the tags of the other two refusal
            // branches, so each refusal can carry its own tag.
            String tag = new String(cArray).intern();
            // Fixed 42-char prefix for the disallowed-transition message, followed in the log by
            // current state, separator and target.
            final char[] msgArray = new char[42];
            msgArray[29] = (char) (0x213d ^ 0x2149);
            msgArray[40] = (char) (msgArray[29] ^ 0x11);
            msgArray[32] = (char) (msgArray[40] ^ 0x45);
            msgArray[37] = (char) (msgArray[29] ^ 0);
            msgArray[35] = (char) (msgArray[29] ^ 0x10);
            msgArray[33] = (char) (msgArray[40] ^ 0xa);
            msgArray[12] = (char) (msgArray[33] ^ 0x1d);
            msgArray[8] = (char) (msgArray[32] ^ 0x54);
            msgArray[28] = (char) (msgArray[40] ^ 4);
            msgArray[2] = (char) (msgArray[37] ^ 0x1d);
            msgArray[25] = (char) (msgArray[35] ^ 0x44);
            msgArray[27] = (char) (msgArray[35] ^ 0x10);
            msgArray[9] = (char) (msgArray[28] ^ 4);
            msgArray[34] = (char) (msgArray[2] ^ 5);
            msgArray[16] = (char) (msgArray[27] ^ 0x58);
            msgArray[21] = (char) (msgArray[32] ^ 0x41);
            msgArray[6] = (char) (msgArray[32] ^ 0x73);
            msgArray[41] = (char) (msgArray[28] ^ 0x5c);
            msgArray[23] = (char) (msgArray[27] ^ 0x1d);
            msgArray[15] = (char) (msgArray[41] ^ 0x4f);
            msgArray[7] = (char) (msgArray[41] ^ 0x5c);
            msgArray[22] = (char) (msgArray[15] ^ 0x1e);
            msgArray[18] = (char) (msgArray[22] ^ 5);
            msgArray[13] = (char) (msgArray[2] ^ 0x1b);
            msgArray[38] = (char) (msgArray[22] ^ 0xd);
            msgArray[36] = (char) (msgArray[40] ^ 0x36);
            msgArray[0] = (char) (msgArray[28] ^ 0x32);
            msgArray[24] = (char) (msgArray[25] ^ 0x44);
            msgArray[39] = (char) (msgArray[34] ^ 0x18);
            msgArray[11] = (char) (msgArray[9] ^ 0);
            msgArray[5] = (char) (msgArray[13] ^ 0x1a);
            msgArray[1] = (char) (msgArray[28] ^ 0x16);
            msgArray[14] = (char) (msgArray[5] ^ 7);
            msgArray[10] = (char) (msgArray[25] ^ 0);
            msgArray[19] = (char) (msgArray[6] ^ 0x3d);
            msgArray[17] = (char) (msgArray[25] ^ 0);
            msgArray[26] = (char) (msgArray[9] ^ 0x16);
            msgArray[3] = (char) (msgArray[25] ^ 0x54);
            msgArray[4] = (char) (msgArray[11] ^ 6);
            msgArray[30] = (char) (msgArray[26] ^ 0x16);
            msgArray[20] = (char) (msgArray[18] ^ 0x1f);
            msgArray[31] = (char) (msgArray[24] ^ 0x48);
            String message = new String(msgArray).intern();
            StringBuilder builder = new StringBuilder(message).append(State2String(mState));
            // The separator is rebuilt on every refusal because nothing is cached; each call
            // allocates new arrays and then interns the result.
            final char[] sepArray = new char[11];
            sepArray[9] = (char) (0x45e2 ^ 0x4587);
            sepArray[5] = (char) (sepArray[9] ^ 0x36);
            sepArray[4] = (char) (sepArray[9] ^ 0x12);
            sepArray[0] = (char) (sepArray[9] ^ 0x49);
            sepArray[2] = (char) (sepArray[4] ^ 0x19);
            sepArray[1] = (char) (sepArray[9] ^ 0x45);
            sepArray[7] = (char) (sepArray[1] ^ 0x41);
            sepArray[3] = (char) (sepArray[9] ^ 0);
            sepArray[10] = (char) (sepArray[7] ^ 0x5c);
            sepArray[6] = (char) (sepArray[3] ^ 0x11);
            sepArray[8] = (char) (sepArray[9] ^ 0x11);
            // Logs from the current state to the requested one; neither name changes mState.
            LogProxy.e(tag, builder.append(new String(sepArray).intern()).append(State2String(toState)).toString());
            // Returns false after logging, so a caller must check the result to learn that the
            // switch was refused.
            return false;
        }
    }
}
