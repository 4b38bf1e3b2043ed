/*
 * Decides whether a push trigger may run its action, and maps trigger codes to description text.
 * The constructor copies the PushManager's Context into this object and passes the manager's
 * last-connected time to the static PushCtrlConfiguration setter. doExecute is the entry point. It
 * calls checkState, which calls checkNetworkState and then, only when the network is usable,
 * checkSettingState. The subclass's onExecute runs only when both checks pass, and one debug line
 * tagged with triggerTrackCode is logged in either case. getTriggerDesc is a static lookup that
 * needs no instance. The mTrigger value is only stored and returned here.
 */
package com.alipay.pushsdk.push.policy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.pushsdk.push.PushManager;
import com.alipay.pushsdk.push.PushSettingInfo;
import com.alipay.pushsdk.push.connection.PushCtrlConfiguration;
import com.alipay.pushsdk.util.NetworkHelper;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * Abstract base class: a subclass supplies onExecute, and callers start it through doExecute so
 * the state checks always run first. Its fields are public, so subclasses and other code can read
 * or replace them directly.
 */
public abstract class Trigger {

    /**
     * Set once in the constructor and never reassigned here. It is public so that subclasses can
     * reach the manager from their onExecute.
     */
    public PushManager mPushManager;

    /**
     * Only read through getTrigger and written through setTrigger. Nothing else in this class
     * reads it, so it starts as null until setTrigger is called.
     */
    private String mTrigger;

    /**
     * Copied from the manager when the object is built. It is used to look up the connectivity
     * service, to call NetworkHelper and to build PushSettingInfo, so every check depends on it.
     */
    public Context mContext;

    /**
     * Never assigned in this class. Whoever creates the trigger must set it. doExecute appends it
     * to its log line, and Java string concatenation prints an unset value as "null".
     */
    public String triggerTrackCode;

    /**
     * pushManager must be non-null because it is dereferenced right away. Each new Trigger
     * overwrites the shared last-connected time in PushCtrlConfiguration with the manager's
     * current value, so building a trigger has a side effect beyond this object.
     */
    public Trigger(PushManager pushManager) {
        mPushManager = pushManager;
        // The context is read once here. If the manager later returns a different context, this
        // trigger keeps the one captured at construction.
        mContext = mPushManager.getContext();
        // The setter is called on the class name, so the value is stored statically and shared by
        // all triggers, not kept per instance.
        PushCtrlConfiguration.setLastConnectedTime(mPushManager
                .getLastConnectedTime());
    }

    // 根据触发码返回对应的描述文字
    public static String getTriggerDesc(String key) {
        // Starts as null, and every matching branch below overwrites it. The method has one exit
        // at the end, apart from the early return for empty input.
        String description = null;
        // TextUtils.isEmpty is true for both null and "", so both inputs return null here and
        // never reach the fallback branch that wraps unknown keys.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // The first candidate code is a single character, computed at runtime by XOR of two int
        // constants and then cast to char. Interning does not affect the match, because the
        // comparison uses equals and not ==.
        char[] tmpCs = {(char) (0x4924 ^ 0x4914)};
        // The test calls equals on the built string, not on key, so a key of any length is
        // compared safely. Only an exact match of length and characters selects this branch.
        if (new String(tmpCs).intern().equals(key)) {
            char[] tmpCs1 = new char[22];
            tmpCs1[9] = (char) (0xffffb54d ^ 0xffffb51f);
            // Example of the chain: slot 4 depends on slot 9, which was set one statement earlier.
            // Moving this line above that one would change slot 4 and every slot built from it.
            tmpCs1[4] = (char) (tmpCs1[9] ^ 0x17);
            tmpCs1[19] = (char) (tmpCs1[9] ^ 0x72);
            // XOR with 0 copies a value unchanged, so slots 17 and 4 always hold the same
            // character.
            tmpCs1[17] = (char) (tmpCs1[4] ^ 0);
            tmpCs1[14] = (char) (tmpCs1[4] ^ 0x1a);
            tmpCs1[1] = (char) (tmpCs1[17] ^ 0x17);
            tmpCs1[13] = (char) (tmpCs1[19] ^ 0x65);
            tmpCs1[12] = (char) (tmpCs1[1] ^ 0x11);
            tmpCs1[7] = (char) (tmpCs1[19] ^ 0x73);
            tmpCs1[16] = (char) (tmpCs1[12] ^ 0x13);
            tmpCs1[11] = (char) (tmpCs1[9] ^ 0x1b);
            tmpCs1[21] = (char) (tmpCs1[9] ^ 0x72);
            tmpCs1[15] = (char) (tmpCs1[12] ^ 0xc);
            tmpCs1[20] = (char) (tmpCs1[21] ^ 0x10);
            tmpCs1[2] = (char) (tmpCs1[7] ^ 0x1a);
            tmpCs1[5] = (char) (tmpCs1[15] ^ 0x1d);
            tmpCs1[18] = (char) (tmpCs1[11] ^ 7);
            tmpCs1[6] = (char) (tmpCs1[21] ^ 0x7f);
            tmpCs1[0] = (char) (tmpCs1[5] ^ 6);
            tmpCs1[3] = (char) (tmpCs1[19] ^ 0x67);
            tmpCs1[8] = (char) (tmpCs1[9] ^ 0x17);
            tmpCs1[10] = (char) (tmpCs1[6] ^ 9);
            description = new String(tmpCs1).intern();
        } else {
            // Reached only when the first code did not match. The branches are mutually exclusive,
            // and the first equal code wins, so two branches with the same code would make the
            // later one unreachable.
            char[] tmpCs1 = {(char) (0xffff970a ^ 0xffff973b)};
            if (new String(tmpCs1).intern().equals(key)) {
                // The same scheme again: one slot is seeded from a pair of constants, and the
                // other 24 are derived from slots already filled.
                char[] tmpCs2 = new char[25];
                tmpCs2[19] = (char) (0x2a1b ^ 0x2a48);
                // XOR with 1 flips only the lowest bit, so slots 21 and 19 differ in that one bit.
                tmpCs2[21] = (char) (tmpCs2[19] ^ 1);
                tmpCs2[22] = (char) (tmpCs2[21] ^ 0x72);
                tmpCs2[12] = (char) (tmpCs2[21] ^ 0x11);
                tmpCs2[23] = (char) (tmpCs2[22] ^ 0x11);
                tmpCs2[20] = (char) (tmpCs2[22] ^ 0x65);
                tmpCs2[4] = (char) (tmpCs2[21] ^ 0x17);
                tmpCs2[14] = (char) (tmpCs2[20] ^ 0x1a);
                tmpCs2[11] = (char) (tmpCs2[4] ^ 0xc);
                tmpCs2[16] = (char) (tmpCs2[20] ^ 0);
                tmpCs2[2] = (char) (tmpCs2[16] ^ 0xc);
                tmpCs2[24] = (char) (tmpCs2[2] ^ 0x69);
                tmpCs2[17] = (char) (tmpCs2[4] ^ 0x11);
                tmpCs2[10] = (char) (tmpCs2[17] ^ 2);
                tmpCs2[8] = (char) (tmpCs2[22] ^ 0x65);
                tmpCs2[13] = (char) (tmpCs2[10] ^ 0x13);
                tmpCs2[18] = (char) (tmpCs2[13] ^ 0x10);
                tmpCs2[7] = (char) (tmpCs2[10] ^ 5);
                tmpCs2[0] = (char) (tmpCs2[21] ^ 6);
                tmpCs2[6] = (char) (tmpCs2[23] ^ 0x6e);
                tmpCs2[3] = (char) (tmpCs2[22] ^ 0x67);
                tmpCs2[15] = (char) (tmpCs2[17] ^ 7);
                tmpCs2[5] = (char) (tmpCs2[23] ^ 0x63);
                tmpCs2[1] = (char) (tmpCs2[14] ^ 0xd);
                tmpCs2[9] = (char) (tmpCs2[4] ^ 0x17);
                // The interned result is assigned, and control falls through the nested else
                // blocks to the single return at the end.
                description = new String(tmpCs2).intern();
            } else {
                // The third single-character code, built from two constants like the first two. It
                // is compared only after the first two have failed.
                char[] tmpCs2 = {(char) (0xffffa963 ^ 0xffffa951)};
                if (new String(tmpCs2).intern().equals(key)) {
                    // This 25-character description is seeded at slot 24 and then filled backward
                    // and forward from it. The dependency order, not the index order, decides
                    // which statement must come first.
                    char[] tmpCs3 = new char[25];
                    tmpCs3[24] = (char) (0xffff97fc ^ 0xffff97dc);
                    tmpCs3[13] = (char) (tmpCs3[24] ^ 0x65);
                    tmpCs3[17] = (char) (tmpCs3[13] ^ 0x11);
                    tmpCs3[6] = (char) (tmpCs3[24] ^ 0x7f);
                    tmpCs3[0] = (char) (tmpCs3[13] ^ 0x11);
                    tmpCs3[19] = (char) (tmpCs3[6] ^ 0x16);
                    tmpCs3[4] = (char) (tmpCs3[19] ^ 0xc);
                    tmpCs3[3] = (char) (tmpCs3[24] ^ 0x67);
                    tmpCs3[2] = (char) (tmpCs3[13] ^ 0xc);
                    tmpCs3[16] = (char) (tmpCs3[3] ^ 2);
                    tmpCs3[15] = (char) (tmpCs3[16] ^ 0x16);
                    tmpCs3[23] = (char) (tmpCs3[15] ^ 0x61);
                    tmpCs3[22] = (char) (tmpCs3[0] ^ 0x74);
                    tmpCs3[7] = (char) (tmpCs3[13] ^ 0x16);
                    tmpCs3[18] = (char) (tmpCs3[7] ^ 7);
                    tmpCs3[20] = (char) (tmpCs3[3] ^ 9);
                    tmpCs3[12] = (char) (tmpCs3[2] ^ 0xa);
                    tmpCs3[5] = (char) (tmpCs3[6] ^ 0xd);
                    tmpCs3[8] = (char) (tmpCs3[2] ^ 0xc);
                    tmpCs3[14] = (char) (tmpCs3[23] ^ 0x6d);
                    tmpCs3[1] = (char) (tmpCs3[4] ^ 0x17);
                    tmpCs3[9] = (char) (tmpCs3[1] ^ 0);
                    tmpCs3[21] = (char) (tmpCs3[17] ^ 0x13);
                    tmpCs3[11] = (char) (tmpCs3[9] ^ 0x1b);
                    tmpCs3[10] = (char) (tmpCs3[19] ^ 0x1f);
                    description = new String(tmpCs3).intern();
                } else {
                    // The fourth single-character code. Any key longer than one character can
                    // never match this branch or the three before it.
                    char[] tmpCs3 = {(char) (0xfffffdaa ^ 0xfffffd99)};
                    if (new String(tmpCs3).intern().equals(key)) {
                        // Seeded at slot 22. Several later slots, such as 20, 21 and 8, are plain
                        // copies made by XOR with 0.
                        char[] tmpCs4 = new char[25];
                        tmpCs4[22] = (char) (0x1e30 ^ 0x1e10);
                        tmpCs4[3] = (char) (tmpCs4[22] ^ 0x67);
                        tmpCs4[13] = (char) (tmpCs4[3] ^ 2);
                        tmpCs4[0] = (char) (tmpCs4[3] ^ 0x13);
                        tmpCs4[12] = (char) (tmpCs4[22] ^ 0x63);
                        tmpCs4[5] = (char) (tmpCs4[3] ^ 0x15);
                        tmpCs4[18] = (char) (tmpCs4[5] ^ 7);
                        tmpCs4[20] = (char) (tmpCs4[13] ^ 0);
                        tmpCs4[15] = (char) (tmpCs4[12] ^ 7);
                        tmpCs4[7] = (char) (tmpCs4[13] ^ 0x16);
                        tmpCs4[16] = (char) (tmpCs4[0] ^ 0x11);
                        tmpCs4[21] = (char) (tmpCs4[5] ^ 0);
                        tmpCs4[2] = (char) (tmpCs4[3] ^ 0xe);
                        tmpCs4[9] = (char) (tmpCs4[0] ^ 6);
                        tmpCs4[24] = (char) (tmpCs4[7] ^ 0x73);
                        tmpCs4[4] = (char) (tmpCs4[12] ^ 6);
                        tmpCs4[23] = (char) (tmpCs4[2] ^ 0x7a);
                        tmpCs4[11] = (char) (tmpCs4[22] ^ 0x69);
                        tmpCs4[6] = (char) (tmpCs4[20] ^ 0x1a);
                        tmpCs4[17] = (char) (tmpCs4[0] ^ 0x18);
                        tmpCs4[19] = (char) (tmpCs4[6] ^ 0xc);
                        tmpCs4[10] = (char) (tmpCs4[15] ^ 0x12);
                        tmpCs4[1] = (char) (tmpCs4[10] ^ 4);
                        tmpCs4[8] = (char) (tmpCs4[16] ^ 0);
                        tmpCs4[14] = (char) (tmpCs4[12] ^ 0x1c);
                        description = new String(tmpCs4).intern();
                    } else {
                        // From here on the codes are two characters long. Slot 0 comes from the
                        // constant pair, and slot 1 is derived from slot 0. For example, XOR with
                        // 1 makes the two characters differ only in the lowest bit.
                        char[] tmpCs4 = new char[2];
                        tmpCs4[0] = (char) (0x16ce ^ 0x16ff);
                        tmpCs4[1] = (char) (tmpCs4[0] ^ 1);
                        if (new String(tmpCs4).intern().equals(key)) {
                            // A 26-character description, one of the longest. Slot 13 seeds the
                            // chain, and slots 1, 5, 16 and 17 are copies of, or near copies of,
                            // values derived from it.
                            char[] tmpCs5 = new char[26];
                            tmpCs5[13] = (char) (0x59b3 ^ 0x59f6);
                            tmpCs5[20] = (char) (tmpCs5[13] ^ 0x17);
                            tmpCs5[1] = (char) (tmpCs5[20] ^ 0);
                            tmpCs5[24] = (char) (tmpCs5[1] ^ 0x62);
                            tmpCs5[10] = (char) (tmpCs5[20] ^ 4);
                            tmpCs5[6] = (char) (tmpCs5[20] ^ 0xd);
                            tmpCs5[16] = (char) (tmpCs5[13] ^ 0);
                            tmpCs5[5] = (char) (tmpCs5[1] ^ 0);
                            tmpCs5[22] = (char) (tmpCs5[5] ^ 0x72);
                            tmpCs5[3] = (char) (tmpCs5[1] ^ 0x15);
                            tmpCs5[23] = (char) (tmpCs5[22] ^ 0x11);
                            tmpCs5[15] = (char) (tmpCs5[3] ^ 0x15);
                            tmpCs5[14] = (char) (tmpCs5[16] ^ 0x1a);
                            tmpCs5[25] = (char) (tmpCs5[24] ^ 0x10);
                            tmpCs5[7] = (char) (tmpCs5[6] ^ 0xc);
                            tmpCs5[12] = (char) (tmpCs5[23] ^ 0x72);
                            tmpCs5[17] = (char) (tmpCs5[1] ^ 1);
                            tmpCs5[21] = (char) (tmpCs5[12] ^ 0x17);
                            tmpCs5[11] = (char) (tmpCs5[10] ^ 0x1f);
                            tmpCs5[0] = (char) (tmpCs5[17] ^ 7);
                            tmpCs5[18] = (char) (tmpCs5[23] ^ 0x65);
                            tmpCs5[8] = (char) (tmpCs5[0] ^ 0x11);
                            tmpCs5[19] = (char) (tmpCs5[17] ^ 0x12);
                            tmpCs5[2] = (char) (tmpCs5[12] ^ 0xa);
                            tmpCs5[9] = (char) (tmpCs5[21] ^ 6);
                            tmpCs5[4] = (char) (tmpCs5[17] ^ 0x16);
                            description = new String(tmpCs5).intern();
                        } else {
                            // The next two-character code. Its second slot is the first XOR 0, so
                            // it is one character repeated twice.
                            char[] tmpCs5 = new char[2];
                            tmpCs5[0] = (char) (0x5fc0 ^ 0x5ff1);
                            tmpCs5[1] = (char) (tmpCs5[0] ^ 0);
                            if (new String(tmpCs5).intern().equals(key)) {
                                // A 23-character description seeded at slot 14. As in the other
                                // branches, every remaining slot must be assigned before the
                                // String is built.
                                char[] tmpCs6 = new char[23];
                                tmpCs6[14] = (char) (0xffffa6b7 ^ 0xffffa6e8);
                                tmpCs6[7] = (char) (tmpCs6[14] ^ 0xc);
                                tmpCs6[0] = (char) (tmpCs6[7] ^ 7);
                                tmpCs6[8] = (char) (tmpCs6[0] ^ 0x11);
                                tmpCs6[4] = (char) (tmpCs6[0] ^ 0x11);
                                tmpCs6[12] = (char) (tmpCs6[0] ^ 0x17);
                                tmpCs6[10] = (char) (tmpCs6[8] ^ 0x13);
                                tmpCs6[22] = (char) (tmpCs6[8] ^ 0x65);
                                tmpCs6[11] = (char) (tmpCs6[10] ^ 0x1f);
                                tmpCs6[3] = (char) (tmpCs6[7] ^ 0x14);
                                tmpCs6[1] = (char) (tmpCs6[3] ^ 0x15);
                                tmpCs6[18] = (char) (tmpCs6[4] ^ 0x11);
                                tmpCs6[20] = (char) (tmpCs6[14] ^ 0x6e);
                                tmpCs6[5] = (char) (tmpCs6[7] ^ 1);
                                tmpCs6[6] = (char) (tmpCs6[20] ^ 0x6e);
                                tmpCs6[21] = (char) (tmpCs6[14] ^ 0x6e);
                                tmpCs6[16] = (char) (tmpCs6[14] ^ 0x10);
                                tmpCs6[15] = (char) (tmpCs6[16] ^ 0xd);
                                tmpCs6[13] = (char) (tmpCs6[4] ^ 0);
                                tmpCs6[17] = (char) (tmpCs6[20] ^ 0x7e);
                                tmpCs6[9] = (char) (tmpCs6[11] ^ 0x1b);
                                tmpCs6[19] = (char) (tmpCs6[21] ^ 0x11);
                                tmpCs6[2] = (char) (tmpCs6[18] ^ 0x1d);
                                description = new String(tmpCs6).intern();
                            } else {
                                // A two-character code whose characters differ by XOR 3, which
                                // means they differ in the two lowest bits.
                                char[] tmpCs6 = new char[2];
                                tmpCs6[0] = (char) (0x61db ^ 0x61ea);
                                tmpCs6[1] = (char) (tmpCs6[0] ^ 3);
                                if (new String(tmpCs6).intern().equals(key)) {
                                    // A 24-character description seeded at slot 5. Slot 19 copies
                                    // slot 5 through XOR 0.
                                    char[] tmpCs7 = new char[24];
                                    tmpCs7[5] = (char) (0x49d6 ^ 0x4984);
                                    tmpCs7[23] = (char) (tmpCs7[5] ^ 0x72);
                                    tmpCs7[2] = (char) (tmpCs7[23] ^ 0x69);
                                    tmpCs7[1] = (char) (tmpCs7[2] ^ 0x1b);
                                    tmpCs7[22] = (char) (tmpCs7[2] ^ 0x7b);
                                    tmpCs7[9] = (char) (tmpCs7[22] ^ 0x60);
                                    tmpCs7[0] = (char) (tmpCs7[2] ^ 0x1d);
                                    tmpCs7[8] = (char) (tmpCs7[2] ^ 0xc);
                                    tmpCs7[11] = (char) (tmpCs7[23] ^ 0x69);
                                    tmpCs7[20] = (char) (tmpCs7[1] ^ 0x72);
                                    tmpCs7[17] = (char) (tmpCs7[2] ^ 0x1e);
                                    tmpCs7[15] = (char) (tmpCs7[8] ^ 0x15);
                                    tmpCs7[14] = (char) (tmpCs7[8] ^ 0x1a);
                                    tmpCs7[6] = (char) (tmpCs7[8] ^ 0x1a);
                                    tmpCs7[13] = (char) (tmpCs7[2] ^ 0xc);
                                    tmpCs7[12] = (char) (tmpCs7[5] ^ 0x11);
                                    tmpCs7[21] = (char) (tmpCs7[14] ^ 0x6e);
                                    tmpCs7[19] = (char) (tmpCs7[5] ^ 0);
                                    tmpCs7[3] = (char) (tmpCs7[1] ^ 0x15);
                                    tmpCs7[10] = (char) (tmpCs7[21] ^ 0x67);
                                    tmpCs7[18] = (char) (tmpCs7[19] ^ 0x17);
                                    tmpCs7[16] = (char) (tmpCs7[9] ^ 0x1d);
                                    tmpCs7[7] = (char) (tmpCs7[1] ^ 1);
                                    tmpCs7[4] = (char) (tmpCs7[20] ^ 0x65);
                                    description = new String(tmpCs7).intern();
                                } else {
                                    // Here slot 1 is seeded first and slot 0 is derived from it.
                                    // The code is still compared as slot 0 followed by slot 1.
                                    char[] tmpCs7 = new char[2];
                                    tmpCs7[1] = (char) (0xffffcf39 ^ 0xffffcf0a);
                                    tmpCs7[0] = (char) (tmpCs7[1] ^ 2);
                                    if (new String(tmpCs7).intern().equals(key)) {
                                        // A 26-character description seeded at slot 24. Slot 17
                                        // copies slot 19 through XOR 0.
                                        char[] tmpCs8 = new char[26];
                                        tmpCs8[24] = (char) (0x487b ^ 0x4848);
                                        tmpCs8[16] = (char) (tmpCs8[24] ^ 0x61);
                                        tmpCs8[13] = (char) (tmpCs8[24] ^ 0x76);
                                        tmpCs8[22] = (char) (tmpCs8[16] ^ 0x72);
                                        tmpCs8[18] = (char) (tmpCs8[24] ^ 0x60);
                                        tmpCs8[2] = (char) (tmpCs8[16] ^ 0x1b);
                                        tmpCs8[19] = (char) (tmpCs8[18] ^ 0x16);
                                        tmpCs8[25] = (char) (tmpCs8[13] ^ 0x65);
                                        tmpCs8[1] = (char) (tmpCs8[25] ^ 0x72);
                                        tmpCs8[11] = (char) (tmpCs8[13] ^ 0xc);
                                        tmpCs8[9] = (char) (tmpCs8[18] ^ 1);
                                        tmpCs8[3] = (char) (tmpCs8[22] ^ 0x67);
                                        tmpCs8[5] = (char) (tmpCs8[19] ^ 0x17);
                                        tmpCs8[17] = (char) (tmpCs8[19] ^ 0);
                                        tmpCs8[20] = (char) (tmpCs8[9] ^ 0x1c);
                                        tmpCs8[8] = (char) (tmpCs8[2] ^ 0xc);
                                        tmpCs8[23] = (char) (tmpCs8[16] ^ 0x63);
                                        tmpCs8[14] = (char) (tmpCs8[16] ^ 0xd);
                                        tmpCs8[15] = (char) (tmpCs8[13] ^ 0x15);
                                        tmpCs8[12] = (char) (tmpCs8[15] ^ 0x13);
                                        tmpCs8[0] = (char) (tmpCs8[24] ^ 0x67);
                                        tmpCs8[6] = (char) (tmpCs8[8] ^ 0x1a);
                                        tmpCs8[21] = (char) (tmpCs8[16] ^ 6);
                                        tmpCs8[7] = (char) (tmpCs8[14] ^ 0xc);
                                        tmpCs8[10] = (char) (tmpCs8[1] ^ 4);
                                        tmpCs8[4] = (char) (tmpCs8[11] ^ 0xc);
                                        description = new String(tmpCs8).intern();
                                    } else {
                                        // A two-character code whose characters differ by XOR 5.
                                        // It is tried only after all earlier codes have failed.
                                        char[] tmpCs8 = new char[2];
                                        tmpCs8[0] = (char) (0xffff8232 ^ 0xffff8203);
                                        tmpCs8[1] = (char) (tmpCs8[0] ^ 5);
                                        if (new String(tmpCs8).intern().equals(key)) {
                                            // A 27-character description seeded at slot 16. Slots
                                            // 0 and 22 are exact copies, of slot 21 and slot 16
                                            // respectively.
                                            char[] tmpCs9 = new char[27];
                                            tmpCs9[16] = (char) (0xfffffae8 ^ 0xfffffaad);
                                            tmpCs9[24] = (char) (tmpCs9[16] ^ 0x74);
                                            tmpCs9[23] = (char) (tmpCs9[16] ^ 0x65);
                                            tmpCs9[10] = (char) (tmpCs9[16] ^ 0x13);
                                            tmpCs9[2] = (char) (tmpCs9[10] ^ 0x1f);
                                            tmpCs9[21] = (char) (tmpCs9[16] ^ 0x11);
                                            tmpCs9[22] = (char) (tmpCs9[16] ^ 0);
                                            tmpCs9[1] = (char) (tmpCs9[2] ^ 0x1b);
                                            tmpCs9[15] = (char) (tmpCs9[22] ^ 0xb);
                                            tmpCs9[19] = (char) (tmpCs9[15] ^ 0x1a);
                                            tmpCs9[11] = (char) (tmpCs9[21] ^ 0x1d);
                                            tmpCs9[20] = (char) (tmpCs9[10] ^ 0x17);
                                            tmpCs9[7] = (char) (tmpCs9[23] ^ 0x73);
                                            tmpCs9[18] = (char) (tmpCs9[16] ^ 0x16);
                                            tmpCs9[12] = (char) (tmpCs9[16] ^ 6);
                                            tmpCs9[0] = (char) (tmpCs9[21] ^ 0);
                                            tmpCs9[3] = (char) (tmpCs9[1] ^ 0x15);
                                            tmpCs9[17] = (char) (tmpCs9[11] ^ 0x1d);
                                            tmpCs9[8] = (char) (tmpCs9[18] ^ 0x16);
                                            tmpCs9[5] = (char) (tmpCs9[8] ^ 0x17);
                                            tmpCs9[26] = (char) (tmpCs9[3] ^ 0x67);
                                            tmpCs9[9] = (char) (tmpCs9[21] ^ 6);
                                            tmpCs9[6] = (char) (tmpCs9[21] ^ 0xb);
                                            tmpCs9[13] = (char) (tmpCs9[20] ^ 4);
                                            tmpCs9[25] = (char) (tmpCs9[22] ^ 0x71);
                                            tmpCs9[14] = (char) (tmpCs9[5] ^ 0xd);
                                            tmpCs9[4] = (char) (tmpCs9[7] ^ 0x16);
                                            description = new String(tmpCs9).intern();
                                        } else {
                                            // Slot 1 is seeded and slot 0 is derived by XOR 4. The
                                            // order of the two statements matters, since slot 0
                                            // reads slot 1.
                                            char[] tmpCs9 = new char[2];
                                            tmpCs9[1] = (char) (0x237d ^ 0x2348);
                                            tmpCs9[0] = (char) (tmpCs9[1] ^ 4);
                                            if (new String(tmpCs9).intern().equals(key)) {
                                                // A 25-character description seeded at slot 17. Slot
                                                // 4 copies slot 8.
                                                char[] tmpCs10 = new char[25];
                                                tmpCs10[17] = (char) (0x1c57 ^ 0x1c05);
                                                tmpCs10[23] = (char) (tmpCs10[17] ^ 0x67);
                                                tmpCs10[12] = (char) (tmpCs10[17] ^ 0x11);
                                                tmpCs10[22] = (char) (tmpCs10[17] ^ 0x63);
                                                tmpCs10[9] = (char) (tmpCs10[22] ^ 0x63);
                                                tmpCs10[21] = (char) (tmpCs10[9] ^ 0x72);
                                                tmpCs10[8] = (char) (tmpCs10[22] ^ 0x74);
                                                tmpCs10[16] = (char) (tmpCs10[23] ^ 0x76);
                                                tmpCs10[2] = (char) (tmpCs10[9] ^ 0x1b);
                                                tmpCs10[11] = (char) (tmpCs10[23] ^ 0x7c);
                                                tmpCs10[1] = (char) (tmpCs10[12] ^ 0x11);
                                                tmpCs10[6] = (char) (tmpCs10[23] ^ 0x6a);
                                                tmpCs10[19] = (char) (tmpCs10[6] ^ 0x1a);
                                                tmpCs10[15] = (char) (tmpCs10[6] ^ 0xc);
                                                tmpCs10[20] = (char) (tmpCs10[12] ^ 0xd);
                                                tmpCs10[18] = (char) (tmpCs10[12] ^ 6);
                                                tmpCs10[3] = (char) (tmpCs10[9] ^ 0x15);
                                                tmpCs10[4] = (char) (tmpCs10[8] ^ 0);
                                                tmpCs10[5] = (char) (tmpCs10[2] ^ 0x1b);
                                                tmpCs10[13] = (char) (tmpCs10[2] ^ 0xc);
                                                tmpCs10[14] = (char) (tmpCs10[8] ^ 0x1a);
                                                tmpCs10[7] = (char) (tmpCs10[14] ^ 0xc);
                                                tmpCs10[24] = (char) (tmpCs10[23] ^ 0x15);
                                                tmpCs10[0] = (char) (tmpCs10[15] ^ 7);
                                                tmpCs10[10] = (char) (tmpCs10[20] ^ 0x18);
                                                description = new String(tmpCs10).intern();
                                            } else {
                                                // A two-character code whose characters differ by
                                                // XOR 7, which means they differ in the three lowest
                                                // bits.
                                                char[] tmpCs10 = new char[2];
                                                tmpCs10[1] = (char) (0x6115 ^ 0x6123);
                                                tmpCs10[0] = (char) (tmpCs10[1] ^ 7);
                                                if (new String(tmpCs10).intern().equals(key)) {
                                                    // The longest description, 28 characters, seeded at
                                                    // slot 19. Slots 12 and 8 are copies, of slot 19 and
                                                    // slot 16 respectively.
                                                    char[] tmpCs11 = new char[28];
                                                    tmpCs11[19] = (char) (0xffffbcbd ^ 0xffffbcfe);
                                                    tmpCs11[25] = (char) (tmpCs11[19] ^ 0x72);
                                                    tmpCs11[23] = (char) (tmpCs11[19] ^ 8);
                                                    tmpCs11[18] = (char) (tmpCs11[25] ^ 0x77);
                                                    tmpCs11[14] = (char) (tmpCs11[25] ^ 0x6e);
                                                    tmpCs11[15] = (char) (tmpCs11[23] ^ 0x18);
                                                    tmpCs11[1] = (char) (tmpCs11[23] ^ 0x19);
                                                    tmpCs11[17] = (char) (tmpCs11[1] ^ 0x1e);
                                                    tmpCs11[0] = (char) (tmpCs11[17] ^ 0x18);
                                                    tmpCs11[12] = (char) (tmpCs11[19] ^ 0);
                                                    tmpCs11[3] = (char) (tmpCs11[14] ^ 0x18);
                                                    tmpCs11[20] = (char) (tmpCs11[3] ^ 0xf);
                                                    tmpCs11[26] = (char) (tmpCs11[1] ^ 0x64);
                                                    tmpCs11[9] = (char) (tmpCs11[14] ^ 0xd);
                                                    tmpCs11[16] = (char) (tmpCs11[26] ^ 0x73);
                                                    tmpCs11[4] = (char) (tmpCs11[20] ^ 0xd);
                                                    tmpCs11[5] = (char) (tmpCs11[3] ^ 0x15);
                                                    tmpCs11[27] = (char) (tmpCs11[15] ^ 0x73);
                                                    tmpCs11[13] = (char) (tmpCs11[20] ^ 0xd);
                                                    tmpCs11[7] = (char) (tmpCs11[3] ^ 0x14);
                                                    tmpCs11[21] = (char) (tmpCs11[19] ^ 6);
                                                    tmpCs11[2] = (char) (tmpCs11[3] ^ 0xe);
                                                    tmpCs11[6] = (char) (tmpCs11[16] ^ 0x1a);
                                                    tmpCs11[24] = (char) (tmpCs11[20] ^ 0x68);
                                                    tmpCs11[22] = (char) (tmpCs11[6] ^ 0x1c);
                                                    tmpCs11[10] = (char) (tmpCs11[1] ^ 4);
                                                    tmpCs11[8] = (char) (tmpCs11[16] ^ 0);
                                                    tmpCs11[11] = (char) (tmpCs11[16] ^ 0xc);
                                                    description = new String(tmpCs11).intern();
                                                } else {
                                                    // A two-character code whose characters differ by
                                                    // XOR 6.
                                                    char[] tmpCs11 = new char[2];
                                                    tmpCs11[0] = (char) (0xffffd7e2 ^ 0xffffd7d3);
                                                    tmpCs11[1] = (char) (tmpCs11[0] ^ 6);
                                                    if (new String(tmpCs11).intern().equals(key)) {
                                                        // A 26-character description seeded at slot 23. Slot
                                                        // 13 copies slot 8.
                                                        char[] tmpCs12 = new char[26];
                                                        tmpCs12[23] = (char) (0x3b22 ^ 0x3b13);
                                                        tmpCs12[22] = (char) (tmpCs12[23] ^ 0x11);
                                                        tmpCs12[17] = (char) (tmpCs12[23] ^ 0x7e);
                                                        tmpCs12[7] = (char) (tmpCs12[22] ^ 0x73);
                                                        tmpCs12[25] = (char) (tmpCs12[7] ^ 0x73);
                                                        tmpCs12[11] = (char) (tmpCs12[25] ^ 0x69);
                                                        tmpCs12[21] = (char) (tmpCs12[11] ^ 0x1d);
                                                        tmpCs12[8] = (char) (tmpCs12[25] ^ 0x65);
                                                        tmpCs12[20] = (char) (tmpCs12[25] ^ 0x63);
                                                        tmpCs12[15] = (char) (tmpCs12[25] ^ 0x70);
                                                        tmpCs12[13] = (char) (tmpCs12[8] ^ 0);
                                                        tmpCs12[14] = (char) (tmpCs12[20] ^ 0x1c);
                                                        tmpCs12[16] = (char) (tmpCs12[20] ^ 0x11);
                                                        tmpCs12[4] = (char) (tmpCs12[20] ^ 6);
                                                        tmpCs12[3] = (char) (tmpCs12[14] ^ 0x18);
                                                        tmpCs12[2] = (char) (tmpCs12[4] ^ 0xc);
                                                        tmpCs12[12] = (char) (tmpCs12[3] ^ 4);
                                                        tmpCs12[19] = (char) (tmpCs12[12] ^ 6);
                                                        tmpCs12[9] = (char) (tmpCs12[12] ^ 0x11);
                                                        tmpCs12[24] = (char) (tmpCs12[8] ^ 0x72);
                                                        tmpCs12[1] = (char) (tmpCs12[3] ^ 0x15);
                                                        tmpCs12[0] = (char) (tmpCs12[9] ^ 6);
                                                        tmpCs12[5] = (char) (tmpCs12[22] ^ 0x72);
                                                        tmpCs12[10] = (char) (tmpCs12[16] ^ 4);
                                                        tmpCs12[6] = (char) (tmpCs12[2] ^ 0x16);
                                                        tmpCs12[18] = (char) (tmpCs12[3] ^ 0x13);
                                                        description = new String(tmpCs12).intern();
                                                    } else {
                                                        // The last fixed code. Its characters differ by XOR
                                                        // 9, and slot 1 is seeded before slot 0.
                                                        char[] tmpCs12 = new char[2];
                                                        tmpCs12[1] = (char) (0x17e5 ^ 0x17dd);
                                                        tmpCs12[0] = (char) (tmpCs12[1] ^ 9);
                                                        if (new String(tmpCs12).intern().equals(key)) {
                                                            // A 26-character description seeded at slot 17. Slot
                                                            // 4 copies slot 19.
                                                            char[] tmpCs13 = new char[26];
                                                            tmpCs13[17] = (char) (0x3709 ^ 0x3746);
                                                            tmpCs13[12] = (char) (tmpCs13[17] ^ 0xc);
                                                            tmpCs13[7] = (char) (tmpCs13[17] ^ 0x1c);
                                                            tmpCs13[1] = (char) (tmpCs13[17] ^ 0x1d);
                                                            tmpCs13[16] = (char) (tmpCs13[12] ^ 0x11);
                                                            tmpCs13[18] = (char) (tmpCs13[16] ^ 6);
                                                            tmpCs13[8] = (char) (tmpCs13[12] ^ 6);
                                                            tmpCs13[3] = (char) (tmpCs13[12] ^ 4);
                                                            tmpCs13[19] = (char) (tmpCs13[16] ^ 0x17);
                                                            tmpCs13[20] = (char) (tmpCs13[1] ^ 0x11);
                                                            tmpCs13[5] = (char) (tmpCs13[18] ^ 6);
                                                            tmpCs13[13] = (char) (tmpCs13[3] ^ 2);
                                                            tmpCs13[10] = (char) (tmpCs13[20] ^ 0x15);
                                                            tmpCs13[4] = (char) (tmpCs13[19] ^ 0);
                                                            tmpCs13[21] = (char) (tmpCs13[7] ^ 7);
                                                            tmpCs13[0] = (char) (tmpCs13[10] ^ 2);
                                                            tmpCs13[11] = (char) (tmpCs13[3] ^ 0xe);
                                                            tmpCs13[2] = (char) (tmpCs13[5] ^ 0x1b);
                                                            tmpCs13[25] = (char) (tmpCs13[0] ^ 0x74);
                                                            tmpCs13[9] = (char) (tmpCs13[20] ^ 0x11);
                                                            tmpCs13[14] = (char) (tmpCs13[11] ^ 0x16);
                                                            tmpCs13[22] = (char) (tmpCs13[10] ^ 0x76);
                                                            tmpCs13[24] = (char) (tmpCs13[3] ^ 0x7f);
                                                            tmpCs13[15] = (char) (tmpCs13[8] ^ 0x15);
                                                            tmpCs13[23] = (char) (tmpCs13[1] ^ 0x63);
                                                            tmpCs13[6] = (char) (tmpCs13[23] ^ 0x6e);
                                                            description = new String(tmpCs13).intern();
                                                        } else {
                                                            // Fallback for any non-empty key that matched none
                                                            // of the codes above. The result is never null here.
                                                            // It is a 14-character prefix, then the key, then a
                                                            // one-character suffix.
                                                            char[] tmpCs13 = new char[14];
                                                            tmpCs13[3] = (char) (0xffff9a00 ^ 0xffff9a47);
                                                            tmpCs13[2] = (char) (tmpCs13[3] ^ 0xe);
                                                            tmpCs13[9] = (char) (tmpCs13[3] ^ 0xc);
                                                            tmpCs13[6] = (char) (tmpCs13[9] ^ 0x6b);
                                                            tmpCs13[11] = (char) (tmpCs13[9] ^ 4);
                                                            tmpCs13[12] = (char) (tmpCs13[2] ^ 0x1e);
                                                            tmpCs13[13] = (char) (tmpCs13[9] ^ 0x71);
                                                            tmpCs13[10] = (char) (tmpCs13[11] ^ 1);
                                                            tmpCs13[5] = (char) (tmpCs13[3] ^ 0x15);
                                                            tmpCs13[4] = (char) (tmpCs13[3] ^ 2);
                                                            tmpCs13[7] = (char) (tmpCs13[9] ^ 0x1e);
                                                            tmpCs13[0] = (char) (tmpCs13[4] ^ 0x11);
                                                            tmpCs13[8] = (char) (tmpCs13[0] ^ 0x1a);
                                                            tmpCs13[1] = (char) (tmpCs13[11] ^ 0x1d);
                                                            // The prefix is interned once it is built, but it is
                                                            // only ever used in the concatenation just below.
                                                            String prefix = new String(tmpCs13).intern();
                                                            char[] tmpCs14 = {(char) (0x387a ^ 0x385a)};
                                                            // The result has length 15 plus the key's length.
                                                            // For example, a three-character unknown key gives
                                                            // an 18-character string with the key at positions
                                                            // 14 to 16.
                                                            description = prefix + key + new String(tmpCs14).intern();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is non-null for every non-empty key, because each branch of the chain, including
        // the fallback, assigns description. Only null or empty input gives null.
        return description;
    }

    /**
     * 判断网络状态是否可用
     */
    public boolean checkNetworkState() {
        // Stays false when the system reports no active network, so that case returns false
        // without calling NetworkHelper or logging.
        boolean isAvaliable = false;
        // The 12-character service name for getSystemService is built at runtime from XOR-linked
        // slots. The result is then cast to ConnectivityManager, so a lookup that returned another
        // type would fail at the cast.
        char[] tmpCs = new char[12];
        tmpCs[4] = (char) (0x7f9c ^ 0x7ff9);
        tmpCs[11] = (char) (tmpCs[4] ^ 0x1c);
        tmpCs[10] = (char) (tmpCs[11] ^ 0xd);
        tmpCs[0] = (char) (tmpCs[11] ^ 0x1a);
        tmpCs[7] = (char) (tmpCs[11] ^ 0x10);
        tmpCs[3] = (char) (tmpCs[7] ^ 7);
        tmpCs[2] = (char) (tmpCs[10] ^ 0x1a);
        tmpCs[6] = (char) (tmpCs[0] ^ 0x17);
        tmpCs[8] = (char) (tmpCs[4] ^ 0x13);
        tmpCs[1] = (char) (tmpCs[2] ^ 1);
        tmpCs[5] = (char) (tmpCs[1] ^ 0xc);
        tmpCs[9] = (char) (tmpCs[1] ^ 6);
        // Both mContext and the returned service are dereferenced with no null check, so this
        // method needs a valid Context from the constructor.
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(new String(tmpCs).intern());
        // On Android, getActiveNetworkInfo returns null when there is no default network. The
        // branch below treats that as "not available".
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // The returned answer comes from NetworkHelper, not from activeNetwork.isConnected().
            // The two can disagree, and the log line below records both so the difference can be
            // seen.
            isAvaliable = NetworkHelper.isNetworkAvailable(mContext);
            // The four label strings for the debug line have lengths 13, 18, 6 and 14. Each is
            // built by the same slot-XOR chain as the descriptions, so each must be fully assigned
            // before use.
            char[] tmpCs2 = new char[13];
            tmpCs2[0] = (char) (0x350a ^ 0x3544);
            tmpCs2[3] = (char) (tmpCs2[0] ^ 0x39);
            tmpCs2[10] = (char) (tmpCs2[3] ^ 7);
            tmpCs2[5] = (char) (tmpCs2[10] ^ 2);
            tmpCs2[6] = (char) (tmpCs2[0] ^ 0x25);
            tmpCs2[9] = (char) (tmpCs2[5] ^ 0xb);
            tmpCs2[11] = (char) (tmpCs2[6] ^ 0xe);
            tmpCs2[7] = (char) (tmpCs2[0] ^ 0x11);
            tmpCs2[4] = (char) (tmpCs2[10] ^ 0x1f);
            tmpCs2[8] = (char) (tmpCs2[6] ^ 0x3f);
            tmpCs2[12] = (char) (tmpCs2[9] ^ 0x44);
            tmpCs2[2] = (char) (tmpCs2[9] ^ 0xd);
            tmpCs2[1] = (char) (tmpCs2[8] ^ 0x31);

            char[] tmpCs3 = new char[18];
            tmpCs3[7] = (char) (0xffffa0ea ^ 0xffffa098);
            tmpCs3[8] = (char) (tmpCs3[7] ^ 0x19);
            tmpCs3[1] = (char) (tmpCs3[7] ^ 0x52);
            tmpCs3[6] = (char) (tmpCs3[8] ^ 4);
            tmpCs3[0] = (char) (tmpCs3[8] ^ 0x47);
            tmpCs3[9] = (char) (tmpCs3[8] ^ 0x34);
            tmpCs3[5] = (char) (tmpCs3[9] ^ 0x28);
            tmpCs3[12] = (char) (tmpCs3[0] ^ 0x4d);
            tmpCs3[2] = (char) (tmpCs3[0] ^ 0x62);
            tmpCs3[13] = (char) (tmpCs3[7] ^ 6);
            tmpCs3[16] = (char) (tmpCs3[0] ^ 0x11);
            tmpCs3[14] = (char) (tmpCs3[6] ^ 0xa);
            tmpCs3[15] = (char) (tmpCs3[16] ^ 0x1d);
            tmpCs3[17] = (char) (tmpCs3[14] ^ 0x45);
            tmpCs3[3] = (char) (tmpCs3[0] ^ 0x49);
            tmpCs3[10] = (char) (tmpCs3[12] ^ 0x32);
            tmpCs3[4] = (char) (tmpCs3[5] ^ 3);
            tmpCs3[11] = (char) (tmpCs3[5] ^ 3);

            // getTypeName gives the network type as text. String.valueOf turns the State enum into
            // its constant name for the log.
            String typeName = activeNetwork.getTypeName();
            String state = String.valueOf(activeNetwork.getState());

            char[] tmpCs4 = new char[6];
            tmpCs4[1] = (char) (0x177f ^ 0x175f);
            tmpCs4[0] = (char) (tmpCs4[1] ^ 0xc);
            tmpCs4[4] = (char) (tmpCs4[1] ^ 0x54);
            tmpCs4[3] = (char) (tmpCs4[1] ^ 0x45);
            tmpCs4[2] = (char) (tmpCs4[1] ^ 0x4e);
            tmpCs4[5] = (char) (tmpCs4[0] ^ 0x11);

            char[] tmpCs5 = new char[14];
            tmpCs5[10] = (char) (0x5827 ^ 0x5853);
            tmpCs5[8] = (char) (tmpCs5[10] ^ 0x11);
            tmpCs5[6] = (char) (tmpCs5[8] ^ 0xb);
            tmpCs5[7] = (char) (tmpCs5[10] ^ 0x1a);
            tmpCs5[0] = (char) (tmpCs5[10] ^ 0x58);
            tmpCs5[12] = (char) (tmpCs5[10] ^ 0x10);
            tmpCs5[5] = (char) (tmpCs5[10] ^ 0x1b);
            tmpCs5[4] = (char) (tmpCs5[10] ^ 0x17);
            tmpCs5[3] = (char) (tmpCs5[5] ^ 0x1c);
            tmpCs5[2] = (char) (tmpCs5[4] ^ 0xa);
            tmpCs5[11] = (char) (tmpCs5[3] ^ 0x16);
            tmpCs5[1] = (char) (tmpCs5[12] ^ 0x44);
            tmpCs5[13] = (char) (tmpCs5[1] ^ 0x1d);
            tmpCs5[9] = (char) (tmpCs5[13] ^ 0x5e);

            // The label strings are built before LogUtil.d is called, so this work happens on
            // every call with an active network, whether or not the log output is kept.
            LogUtil.d(new String(tmpCs2).intern() + typeName + new String(tmpCs3).intern() + state + new String(tmpCs4).intern()
                    + isAvaliable + new String(tmpCs5).intern() + activeNetwork.isConnected());
        }
        // True only when an active network exists and NetworkHelper also reports it available.
        return isAvaliable;
    }

    /**
     * Builds a new PushSettingInfo on every call and returns its notify state directly. Nothing is
     * cached, so each check reads the current setting.
     */
    public boolean checkSettingState() {
        PushSettingInfo pushSettingInfo = new PushSettingInfo(mContext);
        return pushSettingInfo.getNotifyState();
    }

    /**
     * Combines the two checks in a fixed order: network first, and settings only when the network
     * is usable.
     */
    public boolean checkState() {

        boolean isNetworkAvailable = checkNetworkState();
        // Starts as true and is overwritten only when the network check passes. When offline, the
        // log therefore shows true for a setting that was never read.
        boolean isSettingAvailable = true;
        boolean isOk = false;

        // Skipping the settings read when offline avoids building PushSettingInfo for nothing. The
        // result is false either way, because isOk stays false.
        if (isNetworkAvailable) {
            isSettingAvailable = checkSettingState();
            // isOk is set only inside this branch, so it is true only when both checks pass.
            // Network false gives false, network true with setting false gives false, and both
            // true gives true.
            isOk = isSettingAvailable;
        }
        // The three label strings for the decision log have lengths 13, 14 and 15. Each is
        // interleaved with one of the three booleans in the order network, setting, overall
        // result.
        char[] tmpCs2 = new char[13];
        tmpCs2[7] = (char) (0xffffcdc9 ^ 0xffffcd9a);
        tmpCs2[6] = (char) (tmpCs2[7] ^ 0x38);
        tmpCs2[5] = (char) (tmpCs2[7] ^ 0x21);
        tmpCs2[3] = (char) (tmpCs2[7] ^ 0x24);
        tmpCs2[4] = (char) (tmpCs2[5] ^ 0x1d);
        tmpCs2[10] = (char) (tmpCs2[4] ^ 0x1b);
        tmpCs2[2] = (char) (tmpCs2[6] ^ 0x1f);
        tmpCs2[11] = (char) (tmpCs2[10] ^ 0x11);
        tmpCs2[9] = (char) (tmpCs2[3] ^ 0x16);
        tmpCs2[8] = (char) (tmpCs2[2] ^ 0);
        tmpCs2[0] = (char) (tmpCs2[4] ^ 1);
        tmpCs2[12] = (char) (tmpCs2[5] ^ 0x48);
        tmpCs2[1] = (char) (tmpCs2[11] ^ 0);

        char[] tmpCs3 = new char[14];
        tmpCs3[11] = (char) (0x2d0 ^ 0x2a4);
        tmpCs3[12] = (char) (tmpCs3[11] ^ 0x11);
        tmpCs3[13] = (char) (tmpCs3[11] ^ 0x4e);
        tmpCs3[9] = (char) (tmpCs3[12] ^ 0x11);
        tmpCs3[6] = (char) (tmpCs3[9] ^ 0x1a);
        tmpCs3[3] = (char) (tmpCs3[13] ^ 0x4e);
        tmpCs3[10] = (char) (tmpCs3[13] ^ 0x5b);
        tmpCs3[7] = (char) (tmpCs3[13] ^ 0x5d);
        tmpCs3[1] = (char) (tmpCs3[10] ^ 0x12);
        tmpCs3[8] = (char) (tmpCs3[9] ^ 0x27);
        tmpCs3[2] = (char) (tmpCs3[6] ^ 0xb);
        tmpCs3[4] = (char) (tmpCs3[12] ^ 0x11);
        tmpCs3[0] = (char) (tmpCs3[3] ^ 0x54);
        tmpCs3[5] = (char) (tmpCs3[7] ^ 0xe);

        char[] tmpCs4 = new char[15];
        tmpCs4[12] = (char) (0x4eed ^ 0x4e84);
        tmpCs4[8] = (char) (tmpCs4[12] ^ 8);
        tmpCs4[3] = (char) (tmpCs4[8] ^ 4);
        tmpCs4[7] = (char) (tmpCs4[8] ^ 0x15);
        tmpCs4[6] = (char) (tmpCs4[3] ^ 0x36);
        tmpCs4[0] = (char) (tmpCs4[12] ^ 0x49);
        tmpCs4[4] = (char) (tmpCs4[3] ^ 6);
        tmpCs4[9] = (char) (tmpCs4[3] ^ 0x11);
        tmpCs4[14] = (char) (tmpCs4[8] ^ 0x41);
        tmpCs4[13] = (char) (tmpCs4[12] ^ 0x1a);
        tmpCs4[1] = (char) (tmpCs4[14] ^ 0x43);
        tmpCs4[10] = (char) (tmpCs4[14] ^ 0x45);
        tmpCs4[2] = (char) (tmpCs4[9] ^ 0x1c);
        tmpCs4[5] = (char) (tmpCs4[12] ^ 2);
        tmpCs4[11] = (char) (tmpCs4[10] ^ 0x45);
        // One debug line records all three values, so the log shows which check stopped a trigger.
        LogUtil.d(new String(tmpCs2).intern() + isNetworkAvailable + new String(tmpCs3).intern() + isSettingAvailable + new String(tmpCs4).intern()
                + isOk);

        return isOk;
    }

    /**
     * This is the only method that calls onExecute. Callers must use doExecute rather than
     * onExecute so that the network and setting checks are applied.
     */
    public void doExecute() {
        boolean isOk = checkState();
        // A five-character separator, stored in spilt, is appended to the end of both the success
        // and the skip log lines.
        char[] tmpCs2 = new char[5];
        tmpCs2[2] = (char) (0xffffa538 ^ 0xffffa557);
        tmpCs2[4] = (char) (tmpCs2[2] ^ 0xa);
        tmpCs2[0] = (char) (tmpCs2[2] ^ 0x4f);
        tmpCs2[1] = (char) (tmpCs2[4] ^ 1);
        tmpCs2[3] = (char) (tmpCs2[4] ^ 0xb);
        String spilt = new String(tmpCs2).intern();
        if (isOk) {
            // onExecute runs synchronously on the caller's thread before the success line is
            // logged. If it throws, the exception reaches the caller and the success line is not
            // written.
            onExecute();
            // A 10-character prefix for the success line, followed by triggerTrackCode and the
            // separator.
            char[] tmpCs3 = new char[10];
            tmpCs3[9] = (char) (0xffffd104 ^ 0xffffd13e);
            tmpCs3[1] = (char) (tmpCs3[9] ^ 0x4f);
            tmpCs3[5] = (char) (tmpCs3[1] ^ 7);
            tmpCs3[7] = (char) (tmpCs3[1] ^ 0x16);
            tmpCs3[2] = (char) (tmpCs3[9] ^ 0x49);
            tmpCs3[0] = (char) (tmpCs3[7] ^ 0x13);
            tmpCs3[6] = (char) (tmpCs3[2] ^ 0x12);
            tmpCs3[8] = (char) (tmpCs3[9] ^ 0x51);
            tmpCs3[4] = (char) (tmpCs3[2] ^ 7);
            tmpCs3[3] = (char) (tmpCs3[9] ^ 0x52);
            LogUtil.d(new String(tmpCs3).intern() + triggerTrackCode + spilt);
        } else {

            // The skip path builds a 52-character prefix and logs it with triggerTrackCode and the
            // separator. onExecute is not called, and no retry is scheduled here.
            char[] tmpCs3 = new char[52];
            tmpCs3[18] = (char) (0x49c2 ^ 0x49b6);
            tmpCs3[4] = (char) (tmpCs3[18] ^ 0x11);
            tmpCs3[20] = (char) (tmpCs3[4] ^ 0xb);
            tmpCs3[44] = (char) (tmpCs3[18] ^ 7);
            tmpCs3[50] = (char) (tmpCs3[18] ^ 0x1f);
            tmpCs3[2] = (char) (tmpCs3[18] ^ 0x54);
            tmpCs3[22] = (char) (tmpCs3[50] ^ 0x4b);
            tmpCs3[27] = (char) (tmpCs3[2] ^ 0x45);
            tmpCs3[15] = (char) (tmpCs3[20] ^ 0x1d);
            tmpCs3[3] = (char) (tmpCs3[50] ^ 5);
            tmpCs3[19] = (char) (tmpCs3[22] ^ 0x49);
            tmpCs3[51] = (char) (tmpCs3[4] ^ 0x5f);
            tmpCs3[23] = (char) (tmpCs3[3] ^ 0xd);
            tmpCs3[16] = (char) (tmpCs3[27] ^ 0);
            tmpCs3[7] = (char) (tmpCs3[51] ^ 0x55);
            tmpCs3[32] = (char) (tmpCs3[23] ^ 0x17);
            tmpCs3[26] = (char) (tmpCs3[27] ^ 0x16);
            tmpCs3[28] = (char) (tmpCs3[44] ^ 0x53);
            tmpCs3[45] = (char) (tmpCs3[4] ^ 0xd);
            tmpCs3[43] = (char) (tmpCs3[45] ^ 0x1d);
            tmpCs3[6] = (char) (tmpCs3[51] ^ 0x1a);
            tmpCs3[34] = (char) (tmpCs3[2] ^ 0x45);
            tmpCs3[8] = (char) (tmpCs3[2] ^ 0x52);
            tmpCs3[41] = (char) (tmpCs3[2] ^ 0);
            tmpCs3[5] = (char) (tmpCs3[26] ^ 7);
            tmpCs3[42] = (char) (tmpCs3[8] ^ 2);
            tmpCs3[47] = (char) (tmpCs3[51] ^ 0x48);
            tmpCs3[13] = (char) (tmpCs3[42] ^ 0x18);
            tmpCs3[49] = (char) (tmpCs3[50] ^ 8);
            tmpCs3[31] = (char) (tmpCs3[44] ^ 0x1d);
            tmpCs3[17] = (char) (tmpCs3[23] ^ 0x17);
            tmpCs3[46] = (char) (tmpCs3[45] ^ 0x1c);
            tmpCs3[33] = (char) (tmpCs3[23] ^ 0x43);
            tmpCs3[0] = (char) (tmpCs3[27] ^ 0xb);
            tmpCs3[37] = (char) (tmpCs3[7] ^ 0xc);
            tmpCs3[39] = (char) (tmpCs3[34] ^ 0x11);
            tmpCs3[1] = (char) (tmpCs3[27] ^ 0xa);
            tmpCs3[48] = (char) (tmpCs3[18] ^ 0x15);
            tmpCs3[25] = (char) (tmpCs3[18] ^ 0x1b);
            tmpCs3[11] = (char) (tmpCs3[46] ^ 1);
            tmpCs3[35] = (char) (tmpCs3[11] ^ 0xd);
            tmpCs3[29] = (char) (tmpCs3[1] ^ 0x18);
            tmpCs3[38] = (char) (tmpCs3[34] ^ 0x10);
            tmpCs3[36] = (char) (tmpCs3[15] ^ 0x16);
            tmpCs3[12] = (char) (tmpCs3[18] ^ 7);
            tmpCs3[40] = (char) (tmpCs3[37] ^ 6);
            tmpCs3[9] = (char) (tmpCs3[47] ^ 0x52);
            tmpCs3[21] = (char) (tmpCs3[9] ^ 0x47);
            tmpCs3[30] = (char) (tmpCs3[34] ^ 0xa);
            tmpCs3[24] = (char) (tmpCs3[29] ^ 0x1b);
            tmpCs3[14] = (char) (tmpCs3[18] ^ 0x54);
            tmpCs3[10] = (char) (tmpCs3[46] ^ 4);
            // Both branches log the same trailing track code and separator, so success and skip
            // lines for one trigger can be matched by triggerTrackCode.
            LogUtil.d(new String(tmpCs3).intern() + triggerTrackCode + spilt);

        }
    }

    public String getTrigger() {
        return mTrigger;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the
     * assignment would write the parameter to itself, and the field would stay unchanged.
     */
    public void setTrigger(String mTrigger) {
        this.mTrigger = mTrigger;
    }

    /**
     * The subclass's action, invoked only from doExecute once checkState has returned true. The
     * base class catches nothing around this call, so an exception thrown here reaches doExecute's
     * caller.
     */
    public abstract void onExecute();

}
