/*
 * Handles two kinds of H5 bridge events for mini-program snapshots, matching action names that are
 * built one character at a time at runtime. onPrepare registers six such names with the event
 * filter. interceptEvent compares the action against five names; on a match it reads a value from
 * the page's start Bundle, passes it to H5StartParamManager.getHomePage, then gives the page to
 * SnapshotProvider.handleSnapshotPage. handleEvent compares against one twelve-character name; on
 * a match it reads a value from the page Bundle and passes it with the event's own params to
 * SnapshotProvider.handleSnapshotParams. Both methods send UNKNOWN_ERROR and log a warning when
 * the event carries no page.
 */
package com.alipay.mobile.nebulaappproxy.snapshot;

import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.startParam.H5StartParamManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

/**
 * 小程序快照相关
 */
public class TinyAppSnapshotPlugin extends H5SimplePlugin {
    private static final String TAG = "TinyAppSnapshotPlugin";

    private static final String ACTION_SAVE_SNAPSHOT = "saveSnapshot";
    /**
     * Public constant, so other classes can refer to this action name through this plugin.
     */
    public static final String SWITCH_TAB = "switchTab";

    /**
     * Returns true for every action that reaches it, matched or not. Only the matched action does
     * any work: it checks that a page exists, reads one value from the page's params and hands it
     * to SnapshotProvider.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        String action = event.getAction();
        char[] actionChars = new char[12];
        // An int XOR cast to char keeps only the low 16 bits. This first slot is the seed that the
        // other eleven slots are derived from.
        actionChars[4] = (char) (0x30ce ^ 0x309d);
        actionChars[2] = (char) (actionChars[4] ^ 0x25);
        actionChars[7] = (char) (actionChars[4] ^ 0x23);
        actionChars[5] = (char) (actionChars[4] ^ 0x3d);
        actionChars[8] = (char) (actionChars[2] ^ 5);
        actionChars[10] = (char) (actionChars[8] ^ 0x1c);
        actionChars[9] = (char) (actionChars[7] ^ 0x18);
        actionChars[3] = (char) (actionChars[2] ^ 0x13);
        actionChars[0] = (char) (actionChars[2] ^ 5);
        actionChars[1] = (char) (actionChars[8] ^ 0x12);
        actionChars[11] = (char) (actionChars[7] ^ 4);
        actionChars[6] = (char) (actionChars[8] ^ 0x12);
        // equals compares content, so a null action gives false and skips straight to return true.
        // intern only returns the pooled instance and does not affect the match.
        if (new String(actionChars).intern().equals(action)) {
            H5Page h5Page = event.getH5page();
            // A matched action without a page cannot read page params. The caller gets
            // UNKNOWN_ERROR and the event is still reported as handled.
            if (h5Page == null) {
                bridgeContext.sendError(event, H5Event.Error.UNKNOWN_ERROR);
                // A 21-character log tag, built the same way as the action name, used only for the
                // warning below.
                char[] tagChars = new char[21];
                // Both operands share the 0xfffff8 high bits, which cancel in the XOR. The result
                // fits in a char before the cast.
                tagChars[5] = (char) (0xfffff811 ^ 0xfffff861);
                tagChars[11] = (char) (tagChars[5] ^ 3);
                tagChars[15] = (char) (tagChars[11] ^ 0x23);
                tagChars[4] = (char) (tagChars[5] ^ 0x31);
                tagChars[17] = (char) (tagChars[5] ^ 5);
                tagChars[9] = (char) (tagChars[17] ^ 0x14);
                tagChars[19] = (char) (tagChars[4] ^ 0x28);
                tagChars[2] = (char) (tagChars[19] ^ 7);
                tagChars[6] = (char) (tagChars[17] ^ 5);
                tagChars[8] = (char) (tagChars[9] ^ 0xf);
                tagChars[12] = (char) (tagChars[17] ^ 0x1d);
                tagChars[0] = (char) (tagChars[9] ^ 0x35);
                tagChars[1] = (char) (tagChars[12] ^ 1);
                tagChars[13] = (char) (tagChars[9] ^ 0xe);
                tagChars[20] = (char) (tagChars[17] ^ 0x1b);
                tagChars[14] = (char) (tagChars[13] ^ 0x1b);
                tagChars[10] = (char) (tagChars[1] ^ 0x19);
                tagChars[18] = (char) (tagChars[19] ^ 0xe);
                tagChars[3] = (char) (tagChars[12] ^ 0x11);
                tagChars[7] = (char) (tagChars[10] ^ 0x23);
                tagChars[16] = (char) (tagChars[14] ^ 0x18);
                String tag = new String(tagChars).intern();
                // A 29-character warning text, seeded from slot 21 and filled in dependency order
                // as above.
                char[] messageChars = new char[29];
                messageChars[21] = (char) (0xffffd388 ^ 0xffffd3a8);
                messageChars[3] = (char) (messageChars[21] ^ 0x45);
                messageChars[22] = (char) (messageChars[3] ^ 0xc);
                messageChars[11] = (char) (messageChars[3] ^ 0x11);
                messageChars[13] = (char) (messageChars[3] ^ 0x4b);
                messageChars[17] = (char) (messageChars[22] ^ 0x39);
                messageChars[2] = (char) (messageChars[17] ^ 0x26);
                messageChars[16] = (char) (messageChars[22] ^ 0x5c);
                messageChars[26] = (char) (messageChars[3] ^ 0x10);
                messageChars[4] = (char) (messageChars[26] ^ 0x26);
                messageChars[18] = (char) (messageChars[3] ^ 4);
                messageChars[24] = (char) (messageChars[18] ^ 0x41);
                messageChars[6] = (char) (messageChars[17] ^ 0x31);
                messageChars[10] = (char) (messageChars[22] ^ 6);
                messageChars[14] = (char) (messageChars[6] ^ 0x4f);
                messageChars[0] = (char) (messageChars[22] ^ 0x1a);
                messageChars[20] = (char) (messageChars[4] ^ 0x36);
                messageChars[23] = (char) (messageChars[6] ^ 0x12);
                messageChars[1] = (char) (messageChars[4] ^ 0x32);
                messageChars[7] = (char) (messageChars[14] ^ 0x5e);
                messageChars[25] = (char) (messageChars[4] ^ 0x3d);
                messageChars[28] = (char) (messageChars[1] ^ 0xd);
                messageChars[5] = (char) (messageChars[23] ^ 0x1d);
                messageChars[19] = (char) (messageChars[1] ^ 6);
                messageChars[27] = (char) (messageChars[11] ^ 0x18);
                messageChars[9] = (char) (messageChars[19] ^ 0xf);
                messageChars[8] = (char) (messageChars[28] ^ 0x1f);
                // XOR with 0 copies slot 13, so slots 12 and 13 always hold the same character.
                messageChars[12] = (char) (messageChars[13] ^ 0);
                messageChars[15] = (char) (messageChars[28] ^ 4);
                H5Log.w(tag, new String(messageChars).intern());
                // Returns true after the error, so the failure is reported only through sendError
                // and the log.
                return true;
            }
            // The page's start parameters. The key built below selects one string from them.
            Bundle param = h5Page.getParams();
            // A five-character Bundle key, seeded at slot 4. Slot 1 depends on slot 0, so slot 0
            // must be filled first.
            char[] keyChars = new char[5];
            keyChars[4] = (char) (0xffffc48e ^ 0xffffc4ea);
            keyChars[2] = (char) (keyChars[4] ^ 0x14);
            keyChars[0] = (char) (keyChars[2] ^ 0x11);
            keyChars[3] = (char) (keyChars[2] ^ 0x39);
            keyChars[1] = (char) (keyChars[0] ^ 0x11);
            // The value is read by H5Utils.getString with the built key. Whatever it returns for a
            // missing key is passed on unchanged.
            String paramValue = H5Utils.getString(param, new String(keyChars).intern());
            // The snapshot provider gets both the bridge call's own parameters and the page-level
            // value. That lets it combine what the mini-program sent with how the page was
            // started.
            SnapshotProvider.handleSnapshotParams(event.getParam(), paramValue);
        }
        return true;
    }

    /**
     * Checks the action against five runtime-built names through nested mismatch tests. Only when
     * all five differ does it return false at the innermost level. On any match it validates the
     * page, reads a page parameter, notifies H5StartParamManager and SnapshotProvider, and returns
     * false. As a result, every path through this method returns false.
     */
    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext bridgeContext) {
        String action = event.getAction();
        // First candidate: ten characters seeded at slot 3. Slot 2 is derived from slot 8, which
        // is why slot 8 is assigned before it.
        char[] firstActionChars = new char[10];
        firstActionChars[3] = (char) (0xffff8d88 ^ 0xffff8de0);
        firstActionChars[6] = (char) (firstActionChars[3] ^ 6);
        firstActionChars[5] = (char) (firstActionChars[6] ^ 7);
        firstActionChars[7] = (char) (firstActionChars[3] ^ 0xc);
        firstActionChars[1] = (char) (firstActionChars[3] ^ 0x1d);
        firstActionChars[8] = (char) (firstActionChars[3] ^ 7);
        firstActionChars[2] = (char) (firstActionChars[8] ^ 0x1c);
        firstActionChars[4] = (char) (firstActionChars[7] ^ 0x33);
        firstActionChars[0] = (char) (firstActionChars[1] ^ 5);
        firstActionChars[9] = (char) (firstActionChars[7] ^ 0x13);
        // A mismatch moves on to the next candidate. A match skips all remaining comparisons and
        // falls through to the page handling after the nested block.
        if (!new String(firstActionChars).intern().equals(action)) {
            // Second candidate: eleven characters seeded at slot 2. Slot 3 and slot 9 derive from
            // slot 10, so slot 10 is filled early.
            char[] secondActionChars = new char[11];
            secondActionChars[2] = (char) (0x4e9c ^ 0x4ecc);
            secondActionChars[0] = (char) (secondActionChars[2] ^ 0x38);
            secondActionChars[1] = (char) (secondActionChars[2] ^ 0x65);
            secondActionChars[10] = (char) (secondActionChars[1] ^ 0x50);
            secondActionChars[5] = (char) (secondActionChars[2] ^ 0x35);
            secondActionChars[7] = (char) (secondActionChars[2] ^ 0x31);
            secondActionChars[3] = (char) (secondActionChars[10] ^ 4);
            secondActionChars[4] = (char) (secondActionChars[2] ^ 0x37);
            secondActionChars[9] = (char) (secondActionChars[10] ^ 0x16);
            secondActionChars[8] = (char) (secondActionChars[2] ^ 0x25);
            secondActionChars[6] = (char) (secondActionChars[5] ^ 0x35);
            if (!new String(secondActionChars).intern().equals(action)) {
                // Third candidate: ten characters seeded at slot 4.
                char[] thirdActionChars = new char[10];
                thirdActionChars[4] = (char) (0xffff841d ^ 0xffff847a);
                thirdActionChars[8] = (char) (thirdActionChars[4] ^ 4);
                thirdActionChars[2] = (char) (thirdActionChars[8] ^ 0x33);
                thirdActionChars[3] = (char) (thirdActionChars[2] ^ 0x31);
                // XOR with 0 makes slot 7 a copy of slot 3, and slot 6 is then derived from that
                // copy.
                thirdActionChars[7] = (char) (thirdActionChars[3] ^ 0);
                thirdActionChars[6] = (char) (thirdActionChars[7] ^ 0x23);
                thirdActionChars[1] = (char) (thirdActionChars[6] ^ 0x77);
                thirdActionChars[5] = (char) (thirdActionChars[6] ^ 0x27);
                thirdActionChars[0] = (char) (thirdActionChars[2] ^ 0x38);
                thirdActionChars[9] = (char) (thirdActionChars[2] ^ 0x3b);
                if (!new String(thirdActionChars).intern().equals(action)) {
                    // Fourth candidate: nine characters seeded at slot 6, with slots 0, 4 and 8
                    // filled before the slots that read them.
                    char[] fourthActionChars = new char[9];
                    fourthActionChars[6] = (char) (0xffff9eeb ^ 0xffff9ebf);
                    fourthActionChars[0] = (char) (fourthActionChars[6] ^ 0x27);
                    fourthActionChars[4] = (char) (fourthActionChars[6] ^ 0x37);
                    fourthActionChars[8] = (char) (fourthActionChars[0] ^ 0x11);
                    fourthActionChars[7] = (char) (fourthActionChars[6] ^ 0x35);
                    fourthActionChars[3] = (char) (fourthActionChars[6] ^ 0x20);
                    fourthActionChars[2] = (char) (fourthActionChars[4] ^ 0xa);
                    fourthActionChars[5] = (char) (fourthActionChars[7] ^ 9);
                    fourthActionChars[1] = (char) (fourthActionChars[8] ^ 0x15);
                    if (!new String(fourthActionChars).intern().equals(action)) {
                        // Fifth candidate: eleven characters seeded at slot 0. This is the last
                        // comparison before giving up.
                        char[] fifthActionChars = new char[11];
                        fifthActionChars[0] = (char) (0x207 ^ 0x262);
                        fifthActionChars[10] = (char) (fifthActionChars[0] ^ 0xb);
                        fifthActionChars[9] = (char) (fifthActionChars[10] ^ 1);
                        fifthActionChars[3] = (char) (fifthActionChars[10] ^ 0x1a);
                        fifthActionChars[6] = (char) (fifthActionChars[0] ^ 0x16);
                        fifthActionChars[8] = (char) (fifthActionChars[9] ^ 6);
                        fifthActionChars[4] = (char) (fifthActionChars[10] ^ 0x3d);
                        fifthActionChars[7] = (char) (fifthActionChars[9] ^ 0x1c);
                        fifthActionChars[5] = (char) (fifthActionChars[9] ^ 0xa);
                        fifthActionChars[2] = (char) (fifthActionChars[4] ^ 0x3a);
                        fifthActionChars[1] = (char) (fifthActionChars[8] ^ 0x11);
                        if (!new String(fifthActionChars).intern().equals(action)) {
                            // None of the five names matched, so the event is left entirely
                            // untouched: no page access, no logging.
                            return false;
                        }
                    }
                }
            }
        }
        // Reached for any of the five matched actions. The page is required because its params and
        // the page object itself are used below.
        H5Page h5Page = event.getH5page();
        if (h5Page == null) {
            // Sends UNKNOWN_ERROR to the caller and logs a warning, but still returns false like
            // the success path.
            bridgeContext.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            // A 21-character tag seeded at slot 12. Slot 8 is a copy of slot 2 through XOR with 0.
            char[] tagChars = new char[21];
            tagChars[12] = (char) (0x5ba7 ^ 0x5bcf);
            tagChars[7] = (char) (tagChars[12] ^ 0x3b);
            tagChars[1] = (char) (tagChars[7] ^ 0x3a);
            tagChars[0] = (char) (tagChars[12] ^ 0x3c);
            tagChars[20] = (char) (tagChars[7] ^ 0x3d);
            tagChars[5] = (char) (tagChars[1] ^ 0x19);
            tagChars[9] = (char) (tagChars[7] ^ 0x32);
            tagChars[18] = (char) (tagChars[0] ^ 0x33);
            tagChars[15] = (char) (tagChars[18] ^ 0x37);
            tagChars[17] = (char) (tagChars[0] ^ 0x21);
            tagChars[16] = (char) (tagChars[7] ^ 0x3f);
            tagChars[11] = (char) (tagChars[17] ^ 6);
            tagChars[2] = (char) (tagChars[1] ^ 7);
            tagChars[8] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[2] ^ 1);
            tagChars[3] = (char) (tagChars[13] ^ 0x16);
            tagChars[19] = (char) (tagChars[9] ^ 8);
            tagChars[6] = (char) (tagChars[8] ^ 0x1e);
            tagChars[10] = (char) (tagChars[7] ^ 0x23);
            tagChars[4] = (char) (tagChars[0] ^ 0x15);
            tagChars[14] = (char) (tagChars[16] ^ 0x18);
            String tag = new String(tagChars).intern();
            // A 36-character warning message seeded at slot 20, with each slot filled only after
            // the slot it reads from.
            char[] messageChars = new char[36];
            // The 0xffffc9 high bits cancel in the XOR, so the cast to char keeps the full seed
            // value.
            messageChars[20] = (char) (0xffffc961 ^ 0xffffc94f);
            messageChars[5] = (char) (messageChars[20] ^ 0x4b);
            messageChars[35] = (char) (messageChars[20] ^ 0x42);
            messageChars[0] = (char) (messageChars[35] ^ 4);
            messageChars[26] = (char) (messageChars[20] ^ 0x49);
            messageChars[13] = (char) (messageChars[35] ^ 0x18);
            messageChars[30] = (char) (messageChars[35] ^ 0x1f);
            messageChars[18] = (char) (messageChars[30] ^ 7);
            messageChars[29] = (char) (messageChars[26] ^ 0xe);
            messageChars[6] = (char) (messageChars[5] ^ 0x36);
            messageChars[32] = (char) (messageChars[18] ^ 0x1a);
            messageChars[1] = (char) (messageChars[20] ^ 0x4f);
            messageChars[17] = (char) (messageChars[26] ^ 9);
            messageChars[27] = (char) (messageChars[29] ^ 0xc);
            messageChars[28] = (char) (messageChars[5] ^ 0x45);
            messageChars[10] = (char) (messageChars[28] ^ 0x53);
            messageChars[11] = (char) (messageChars[27] ^ 0xd);
            messageChars[12] = (char) (messageChars[18] ^ 0x1b);
            messageChars[31] = (char) (messageChars[20] ^ 0xe);
            messageChars[24] = (char) (messageChars[29] ^ 0x39);
            messageChars[4] = (char) (messageChars[30] ^ 0x1f);
            messageChars[15] = (char) (messageChars[26] ^ 0x11);
            messageChars[34] = (char) (messageChars[28] ^ 0x4c);
            messageChars[9] = (char) (messageChars[1] ^ 0x11);
            messageChars[16] = (char) (messageChars[20] ^ 0x4b);
            messageChars[25] = (char) (messageChars[28] ^ 0x41);
            messageChars[14] = (char) (messageChars[15] ^ 0x33);
            messageChars[22] = (char) (messageChars[20] ^ 0x46);
            messageChars[19] = (char) (messageChars[9] ^ 0x5e);
            messageChars[7] = (char) (messageChars[9] ^ 0x1e);
            messageChars[3] = (char) (messageChars[25] ^ 5);
            messageChars[8] = (char) (messageChars[19] ^ 0x4f);
            messageChars[21] = (char) (messageChars[11] ^ 0x46);
            messageChars[23] = (char) (messageChars[29] ^ 0x5c);
            messageChars[2] = (char) (messageChars[19] ^ 0x40);
            messageChars[33] = (char) (messageChars[13] ^ 1);
            H5Log.w(tag, new String(messageChars).intern());
            return false;
        }
        // The page's start Bundle, read the same way as in handleEvent. The key below is built
        // from different constants, seeded at slot 0.
        Bundle param = h5Page.getParams();
        char[] keyChars = new char[5];
        keyChars[0] = (char) (0x71f9 ^ 0x7198);
        keyChars[2] = (char) (keyChars[0] ^ 0x11);
        keyChars[4] = (char) (keyChars[0] ^ 5);
        keyChars[3] = (char) (keyChars[4] ^ 0x2d);
        // Slots 1 and 2 are both slot 0 XOR 0x11, so the key's second and third characters are
        // equal.
        keyChars[1] = (char) (keyChars[0] ^ 0x11);
        // The looked-up value is passed on as-is, including whatever H5Utils.getString yields when
        // the key is absent.
        String paramValue = H5Utils.getString(param, new String(keyChars).intern());
        // The start-parameter manager is a process-wide singleton. This call runs before the
        // snapshot provider sees the page, and its return value is not kept here.
        H5StartParamManager.getInstance().getHomePage(paramValue);
        // Hands the whole page object to the snapshot provider. This happens only after the null
        // check above, so the provider never receives a null page from this method.
        SnapshotProvider.handleSnapshotPage(h5Page);
        // Success also returns false, so this method's result is the same whether or not an action
        // matched.
        return false;
    }

    /**
     * Registers six action names with the filter, each assembled in its own char array in the same
     * XOR pattern. The arrays are twelve, ten, eleven, eleven, ten and nine characters long. The
     * strings are interned before being added.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        // Twelve characters seeded at slot 4. Slot 1 is a copy of slot 6 through XOR with 0, so
        // slot 6 must be filled first.
        char[] firstActionChars = new char[12];
        firstActionChars[4] = (char) (0x43b0 ^ 0x43e3);
        firstActionChars[6] = (char) (firstActionChars[4] ^ 0x32);
        firstActionChars[11] = (char) (firstActionChars[4] ^ 0x27);
        firstActionChars[1] = (char) (firstActionChars[6] ^ 0);
        firstActionChars[10] = (char) (firstActionChars[6] ^ 0xe);
        firstActionChars[7] = (char) (firstActionChars[11] ^ 4);
        firstActionChars[9] = (char) (firstActionChars[6] ^ 9);
        firstActionChars[2] = (char) (firstActionChars[7] ^ 6);
        firstActionChars[5] = (char) (firstActionChars[11] ^ 0x1a);
        firstActionChars[3] = (char) (firstActionChars[1] ^ 4);
        firstActionChars[8] = (char) (firstActionChars[4] ^ 0x20);
        firstActionChars[0] = (char) (firstActionChars[6] ^ 0x12);
        filter.addAction(new String(firstActionChars).intern());
        // Ten characters seeded at the last slot, with later slots derived backward from it.
        char[] secondActionChars = new char[10];
        secondActionChars[9] = (char) (0x4188 ^ 0x41ff);
        secondActionChars[8] = (char) (secondActionChars[9] ^ 0x18);
        secondActionChars[3] = (char) (secondActionChars[8] ^ 7);
        secondActionChars[4] = (char) (secondActionChars[8] ^ 0x38);
        secondActionChars[7] = (char) (secondActionChars[4] ^ 0x33);
        secondActionChars[0] = (char) (secondActionChars[7] ^ 0x14);
        secondActionChars[6] = (char) (secondActionChars[4] ^ 0x39);
        secondActionChars[5] = (char) (secondActionChars[4] ^ 0x3e);
        secondActionChars[1] = (char) (secondActionChars[6] ^ 0x1b);
        secondActionChars[2] = (char) (secondActionChars[7] ^ 0x17);
        filter.addAction(new String(secondActionChars).intern());
        char[] thirdActionChars = new char[11];
        // Eleven characters seeded at slot 0. Slot 5 is a plain copy of slot 0 through XOR with 0.
        thirdActionChars[0] = (char) (0xffffd790 ^ 0xffffd7f5);
        thirdActionChars[2] = (char) (thirdActionChars[0] ^ 0xc);
        thirdActionChars[6] = (char) (thirdActionChars[2] ^ 0x1a);
        thirdActionChars[7] = (char) (thirdActionChars[0] ^ 0x16);
        thirdActionChars[5] = (char) (thirdActionChars[0] ^ 0);
        thirdActionChars[4] = (char) (thirdActionChars[2] ^ 0x3a);
        thirdActionChars[1] = (char) (thirdActionChars[0] ^ 0x1d);
        thirdActionChars[8] = (char) (thirdActionChars[1] ^ 0x11);
        thirdActionChars[9] = (char) (thirdActionChars[6] ^ 0x1c);
        thirdActionChars[3] = (char) (thirdActionChars[1] ^ 0xc);
        thirdActionChars[10] = (char) (thirdActionChars[2] ^ 7);
        filter.addAction(new String(thirdActionChars).intern());
        char[] fourthActionChars = new char[11];
        // Eleven characters seeded at slot 9. Slot 3 copies slot 7, and slots 2 and 6 get the same
        // value from slot 4 XOR 0x37.
        fourthActionChars[9] = (char) (0xffffeb2e ^ 0xffffeb5d);
        fourthActionChars[8] = (char) (fourthActionChars[9] ^ 6);
        fourthActionChars[7] = (char) (fourthActionChars[8] ^ 0x14);
        fourthActionChars[0] = (char) (fourthActionChars[9] ^ 0x1b);
        fourthActionChars[3] = (char) (fourthActionChars[7] ^ 0);
        fourthActionChars[10] = (char) (fourthActionChars[8] ^ 0x10);
        fourthActionChars[1] = (char) (fourthActionChars[7] ^ 0x54);
        fourthActionChars[5] = (char) (fourthActionChars[3] ^ 4);
        fourthActionChars[4] = (char) (fourthActionChars[0] ^ 0xf);
        fourthActionChars[6] = (char) (fourthActionChars[4] ^ 0x37);
        fourthActionChars[2] = (char) (fourthActionChars[4] ^ 0x37);
        filter.addAction(new String(fourthActionChars).intern());
        char[] fifthActionChars = new char[10];
        // Ten characters seeded at slot 0. Slot 1 comes from slot 7 and slot 3 from slot 1, so all
        // three must be filled in this order.
        fifthActionChars[0] = (char) (0xfffff082 ^ 0xfffff0ea);
        fifthActionChars[4] = (char) (fifthActionChars[0] ^ 0xf);
        fifthActionChars[2] = (char) (fifthActionChars[0] ^ 0x38);
        fifthActionChars[9] = (char) (fifthActionChars[2] ^ 0x3b);
        fifthActionChars[7] = (char) (fifthActionChars[4] ^ 6);
        fifthActionChars[1] = (char) (fifthActionChars[7] ^ 0x54);
        fifthActionChars[5] = (char) (fifthActionChars[4] ^ 2);
        fifthActionChars[8] = (char) (fifthActionChars[9] ^ 8);
        fifthActionChars[6] = (char) (fifthActionChars[4] ^ 0x25);
        fifthActionChars[3] = (char) (fifthActionChars[1] ^ 0x54);
        filter.addAction(new String(fifthActionChars).intern());
        char[] sixthActionChars = new char[9];
        // Nine characters seeded at slot 1. Slot 8 is derived from slot 2 before slots 0 and 3
        // read it.
        sixthActionChars[1] = (char) (0x690b ^ 0x697c);
        sixthActionChars[4] = (char) (sixthActionChars[1] ^ 0x14);
        sixthActionChars[5] = (char) (sixthActionChars[1] ^ 0x1f);
        sixthActionChars[2] = (char) (sixthActionChars[5] ^ 1);
        sixthActionChars[8] = (char) (sixthActionChars[2] ^ 0xb);
        sixthActionChars[7] = (char) (sixthActionChars[4] ^ 2);
        sixthActionChars[3] = (char) (sixthActionChars[8] ^ 0x16);
        sixthActionChars[0] = (char) (sixthActionChars[8] ^ 0x11);
        sixthActionChars[6] = (char) (sixthActionChars[7] ^ 0x35);
        // This is the last registration. The filter's action set is complete only after all six
        // addAction calls have run.
        filter.addAction(new String(sixthActionChars).intern());
    }

}
