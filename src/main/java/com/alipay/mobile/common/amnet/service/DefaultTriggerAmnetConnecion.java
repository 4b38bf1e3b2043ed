/*
 * Starts the Amnet connection on request, going through AmnetManagerFactory in two asynchronous
 * steps. triggerConnect calls startAmnetConnect, which holds a class-level lock while it logs and
 * asks for the current connection state. The state callback checks the reported value, and only
 * when the state counts as unavailable does it call activateAmnet2. activateAmnet2 asks the
 * manager to activate and registers a result callback: on success it sends the first event through
 * AmnetServiceOperationHelper, and on failure it logs a warning. Every log tag and message is
 * built at runtime from a char array filled by chained XOR steps.
 */
package com.alipay.mobile.common.amnet.service;

import com.alipay.mobile.common.amnet.api.AmnetManagerFactory;
import com.alipay.mobile.common.amnet.api.AmnetResult;
import com.alipay.mobile.common.amnet.api.model.AskConnStateCallback;
import com.alipay.mobile.common.transport.utils.LogCatUtil;

/**
 * Has no instance fields, so the shared instance carries no state between calls, and every call to
 * triggerConnect runs the full state query again.
 */
public class DefaultTriggerAmnetConnecion implements TriggerAmnetConnecion {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once the reference is non-null.
     */
    private static volatile TriggerAmnetConnecion instance ;

    /**
     * Lazily creates the single instance with double-checked locking and returns it typed as the
     * TriggerAmnetConnecion interface.
     */
    public static TriggerAmnetConnecion getInstance() {
        // Fast path taken on every call after the first; it reads the volatile field once and
        // never takes the lock.
        if (null != instance) {
            return instance;
        }
        // Locks on this class's Class object, so only one thread at a time can reach the creation
        // step.
        synchronized (DefaultTriggerAmnetConnecion.class) {
            // Checked again under the lock because another thread may have created the instance
            // between the unlocked check and acquiring the lock; without it two instances could be
            // built.
            if (null != instance) {
                return instance;
            }
            // The constructor is the implicit public one, so code that calls new directly still
            // gets a separate object that bypasses this singleton.
            instance = new DefaultTriggerAmnetConnecion();
        }
        return instance;
    }

    /**
     * Logs one debug line, then hands a callback to the connection manager; the method returns
     * without waiting for the connection state.
     */
    public void startAmnetConnect() {
        // The lock is on AmnetNotifServiceStateListener's Class object, not on this class, so it
        // serializes this block with any other code that locks that same class. It covers both the
        // log call and the askConnState call. Whether the callback also runs under it depends on
        // whether askConnState calls back on the same thread before returning.
        synchronized (AmnetNotifServiceStateListener.class) {
            // Fills a 28-char tag one slot at a time. Only the first assignment uses a literal.
            // Each later slot is XOR-ed from a slot already set, so the assignments must stay in
            // this order. The cast to char keeps the low 16 bits of each int result.
            char[] tagChars = new char[28];
            tagChars[14] = (char) (0xffff896c ^ 0xffff892d);
            tagChars[19] = (char) (tagChars[14] ^ 2);
            tagChars[21] = (char) (tagChars[14] ^ 0x2f);
            tagChars[3] = (char) (tagChars[19] ^ 0x22);
            tagChars[1] = (char) (tagChars[14] ^ 0x24);
            tagChars[15] = (char) (tagChars[19] ^ 0x2e);
            tagChars[26] = (char) (tagChars[3] ^ 0xe);
            tagChars[4] = (char) (tagChars[15] ^ 0x18);
            tagChars[16] = (char) (tagChars[14] ^ 0x2f);
            tagChars[5] = (char) (tagChars[1] ^ 9);
            tagChars[22] = (char) (tagChars[16] ^ 0);
            tagChars[11] = (char) (tagChars[14] ^ 0x26);
            tagChars[25] = (char) (tagChars[11] ^ 0xe);
            tagChars[24] = (char) (tagChars[1] ^ 6);
            tagChars[12] = (char) (tagChars[11] ^ 2);
            tagChars[10] = (char) (tagChars[21] ^ 9);
            tagChars[8] = (char) (tagChars[11] ^ 0x15);
            tagChars[18] = (char) (tagChars[25] ^ 0x1d);
            tagChars[2] = (char) (tagChars[21] ^ 8);
            tagChars[13] = (char) (tagChars[12] ^ 0x17);
            tagChars[23] = (char) (tagChars[3] ^ 4);
            tagChars[17] = (char) (tagChars[22] ^ 0xb);
            tagChars[20] = (char) (tagChars[12] ^ 0xa);
            tagChars[27] = (char) (tagChars[15] ^ 3);
            tagChars[9] = (char) (tagChars[27] ^ 7);
            tagChars[7] = (char) (tagChars[12] ^ 0x31);
            tagChars[0] = (char) (tagChars[13] ^ 0x36);
            tagChars[6] = (char) (tagChars[23] ^ 0x11);
            // intern returns the pooled canonical String, so repeated calls give back the same tag
            // object rather than fresh copies.
            final String tag = new String(tagChars).intern();
            // Builds the 25-char debug message the same way: it starts from one literal pair, and
            // each later slot depends on an earlier one.
            char[] msgChars = new char[25];
            msgChars[4] = (char) (0xb27 ^ 0xb53);
            msgChars[11] = (char) (msgChars[4] ^ 0x1b);
            msgChars[7] = (char) (msgChars[4] ^ 0x1a);
            msgChars[5] = (char) (msgChars[7] ^ 0x2f);
            msgChars[10] = (char) (msgChars[7] ^ 0x2d);
            msgChars[13] = (char) (msgChars[10] ^ 0x2d);
            msgChars[19] = (char) (msgChars[4] ^ 0x15);
            msgChars[3] = (char) (msgChars[19] ^ 0x13);
            msgChars[12] = (char) (msgChars[7] ^ 0);
            msgChars[23] = (char) (msgChars[3] ^ 0x16);
            msgChars[18] = (char) (msgChars[19] ^ 2);
            msgChars[15] = (char) (msgChars[3] ^ 0x11);
            msgChars[14] = (char) (msgChars[11] ^ 0xa);
            msgChars[21] = (char) (msgChars[12] ^ 2);
            msgChars[1] = (char) (msgChars[15] ^ 0x17);
            msgChars[0] = (char) (msgChars[4] ^ 7);
            msgChars[8] = (char) (msgChars[11] ^ 0xa);
            msgChars[22] = (char) (msgChars[10] ^ 0x26);
            msgChars[20] = (char) (msgChars[12] ^ 2);
            msgChars[2] = (char) (msgChars[13] ^ 0xf);
            msgChars[24] = (char) (msgChars[18] ^ 0x43);
            msgChars[16] = (char) (msgChars[13] ^ 0x1a);
            msgChars[17] = (char) (msgChars[23] ^ 0x44);
            msgChars[6] = (char) (msgChars[12] ^ 3);
            msgChars[9] = (char) (msgChars[4] ^ 0);
            final String msg = new String(msgChars).intern();

            // The debug line is written before the state query, so it appears in the log even if
            // askConnState never calls back.
            LogCatUtil.debug(tag, msg);

            // The manager reports the connection state later as an int through this callback; all
            // decisions in this method are made inside it.
            AmnetManagerFactory.getInstance().askConnState(new AskConnStateCallback(){
                @Override
                public void callback(final int connState) {
                    // Computed first so that the choice between the two branches below depends
                    // only on the reported state value.
                    boolean isUnable = isUnavailableState(connState);
                    // Builds the callback's own 28-char tag locally. It shadows the outer tag, so
                    // changing one does not change the other.
                    char[] tagChars = new char[28];
                    tagChars[6] = (char) (0x18ac ^ 0x18d8);
                    tagChars[25] = (char) (tagChars[6] ^ 0x1d);
                    tagChars[11] = (char) (tagChars[25] ^ 0xe);
                    tagChars[24] = (char) (tagChars[11] ^ 4);
                    tagChars[27] = (char) (tagChars[25] ^ 7);
                    tagChars[12] = (char) (tagChars[6] ^ 0x11);
                    tagChars[22] = (char) (tagChars[12] ^ 0xb);
                    tagChars[9] = (char) (tagChars[24] ^ 0xa);
                    tagChars[13] = (char) (tagChars[12] ^ 0x17);
                    tagChars[21] = (char) (tagChars[9] ^ 7);
                    tagChars[17] = (char) (tagChars[27] ^ 0xb);
                    tagChars[18] = (char) (tagChars[12] ^ 0x11);
                    tagChars[15] = (char) (tagChars[11] ^ 0xa);
                    tagChars[16] = (char) (tagChars[6] ^ 0x1a);
                    tagChars[26] = (char) (tagChars[24] ^ 0xc);
                    tagChars[10] = (char) (tagChars[13] ^ 0x15);
                    tagChars[5] = (char) (tagChars[12] ^ 9);
                    tagChars[2] = (char) (tagChars[6] ^ 0x12);
                    tagChars[8] = (char) (tagChars[6] ^ 6);
                    tagChars[4] = (char) (tagChars[18] ^ 1);
                    tagChars[19] = (char) (tagChars[15] ^ 0x2e);
                    tagChars[20] = (char) (tagChars[19] ^ 0x2c);
                    tagChars[1] = (char) (tagChars[11] ^ 2);
                    tagChars[0] = (char) (tagChars[9] ^ 0x2d);
                    tagChars[14] = (char) (tagChars[15] ^ 0x2c);
                    tagChars[23] = (char) (tagChars[13] ^ 0x17);
                    tagChars[3] = (char) (tagChars[16] ^ 0xf);
                    tagChars[7] = (char) (tagChars[9] ^ 0x3d);
                    // Interned like the other tags, so equal text built here and elsewhere
                    // resolves to one pooled String.
                    String tag = new String(tagChars).intern();
 
                    String msg;
                    // Only an unavailable state leads to activation; for any other value the
                    // callback logs and does nothing more.
                    if (isUnable) {
                        // Builds a 43-char message for the unavailable case, with each slot
                        // derived in order from a slot set above it.
                        char[] msgChars = new char[43];
                        msgChars[15] = (char) (0x5429 ^ 0x544a);
                        msgChars[30] = (char) (msgChars[15] ^ 7);
                        msgChars[13] = (char) (msgChars[15] ^ 0xd);
                        msgChars[39] = (char) (msgChars[13] ^ 0);
                        msgChars[40] = (char) (msgChars[30] ^ 1);
                        msgChars[6] = (char) (msgChars[30] ^ 9);
                        msgChars[21] = (char) (msgChars[15] ^ 0xc);
                        msgChars[18] = (char) (msgChars[15] ^ 1);
                        msgChars[14] = (char) (msgChars[40] ^ 0);
                        msgChars[22] = (char) (msgChars[15] ^ 0x11);
                        msgChars[8] = (char) (msgChars[13] ^ 0xb);
                        msgChars[9] = (char) (msgChars[39] ^ 0x1a);
                        msgChars[29] = (char) (msgChars[30] ^ 0x44);
                        msgChars[10] = (char) (msgChars[30] ^ 0x27);
                        msgChars[7] = (char) (msgChars[18] ^ 0xc);
                        msgChars[19] = (char) (msgChars[15] ^ 6);
                        msgChars[1] = (char) (msgChars[29] ^ 0x54);
                        msgChars[38] = (char) (msgChars[18] ^ 0xf);
                        msgChars[42] = (char) (msgChars[30] ^ 0x44);
                        msgChars[27] = (char) (msgChars[38] ^ 1);
                        msgChars[2] = (char) (msgChars[6] ^ 0xc);
                        msgChars[3] = (char) (msgChars[15] ^ 0x11);
                        msgChars[41] = (char) (msgChars[8] ^ 0x11);
                        msgChars[25] = (char) (msgChars[29] ^ 0x43);
                        msgChars[0] = (char) (msgChars[39] ^ 0x1d);
                        msgChars[5] = (char) (msgChars[19] ^ 0x24);
                        msgChars[35] = (char) (msgChars[42] ^ 0x52);
                        msgChars[24] = (char) (msgChars[15] ^ 0x43);
                        msgChars[31] = (char) (msgChars[1] ^ 0x1b);
                        msgChars[12] = (char) (msgChars[5] ^ 0x2f);
                        msgChars[37] = (char) (msgChars[5] ^ 0x20);
                        msgChars[4] = (char) (msgChars[24] ^ 0x54);
                        msgChars[23] = (char) (msgChars[3] ^ 0x17);
                        msgChars[11] = (char) (msgChars[9] ^ 0x1b);
                        msgChars[36] = (char) (msgChars[9] ^ 0);
                        msgChars[26] = (char) (msgChars[12] ^ 0xf);
                        msgChars[28] = (char) (msgChars[1] ^ 0x18);
                        msgChars[32] = (char) (msgChars[1] ^ 7);
                        msgChars[17] = (char) (msgChars[6] ^ 0x4d);
                        msgChars[16] = (char) (msgChars[27] ^ 0x18);
                        msgChars[33] = (char) (msgChars[6] ^ 0x19);
                        msgChars[34] = (char) (msgChars[1] ^ 0x15);
                        msgChars[20] = (char) (msgChars[36] ^ 0x12);
                        msg = new String(msgChars).intern();
                        
                        // Logged before activation starts, so the log shows the decision even if
                        // activateAmnet2 fails later.
                        LogCatUtil.debug(tag, msg);
                        // Called from inside the callback, so activation runs on whatever thread
                        // the manager uses to deliver the state.
                        activateAmnet2();
                    } else {
                        // For the other states it builds a 53-char message by the same chained XOR
                        // scheme. This branch only logs and starts no activation.
                        char[] msgChars = new char[53];
                        msgChars[35] = (char) (0x6ca6 ^ 0x6cc7);
                        msgChars[7] = (char) (msgChars[35] ^ 0xf);
                        msgChars[23] = (char) (msgChars[35] ^ 0x15);
                        msgChars[15] = (char) (msgChars[35] ^ 2);
                        msgChars[27] = (char) (msgChars[23] ^ 0x13);
                        msgChars[43] = (char) (msgChars[27] ^ 0x47);
                        msgChars[44] = (char) (msgChars[23] ^ 0x17);
                        msgChars[21] = (char) (msgChars[7] ^ 0);
                        msgChars[25] = (char) (msgChars[23] ^ 0x1d);
                        msgChars[28] = (char) (msgChars[15] ^ 0x43);
                        msgChars[4] = (char) (msgChars[35] ^ 0x15);
                        msgChars[32] = (char) (msgChars[25] ^ 0x1a);
                        msgChars[36] = (char) (msgChars[35] ^ 0xc);
                        msgChars[3] = (char) (msgChars[23] ^ 6);
                        msgChars[16] = (char) (msgChars[44] ^ 0x17);
                        msgChars[29] = (char) (msgChars[35] ^ 2);
                        msgChars[41] = (char) (msgChars[28] ^ 0x49);
                        msgChars[12] = (char) (msgChars[15] ^ 0xd);
                        msgChars[46] = (char) (msgChars[4] ^ 0x1a);
                        msgChars[5] = (char) (msgChars[21] ^ 0x2f);
                        msgChars[39] = (char) (msgChars[44] ^ 0x17);
                        msgChars[20] = (char) (msgChars[46] ^ 0x4e);
                        msgChars[9] = (char) (msgChars[16] ^ 0);
                        msgChars[31] = (char) (msgChars[15] ^ 0x16);
                        msgChars[47] = (char) (msgChars[28] ^ 0x4e);
                        msgChars[52] = (char) (msgChars[27] ^ 3);
                        msgChars[10] = (char) (msgChars[47] ^ 0x2d);
                        msgChars[42] = (char) (msgChars[16] ^ 7);
                        msgChars[2] = (char) (msgChars[9] ^ 0x15);
                        msgChars[1] = (char) (msgChars[39] ^ 0);
                        msgChars[22] = (char) (msgChars[31] ^ 0x1a);
                        msgChars[24] = (char) (msgChars[7] ^ 6);
                        msgChars[8] = (char) (msgChars[16] ^ 0x11);
                        msgChars[18] = (char) (msgChars[15] ^ 7);
                        msgChars[48] = (char) (msgChars[22] ^ 0xa);
                        msgChars[17] = (char) (msgChars[1] ^ 0x54);
                        msgChars[50] = (char) (msgChars[21] ^ 0x1a);
                        msgChars[45] = (char) (msgChars[46] ^ 1);
                        msgChars[49] = (char) (msgChars[10] ^ 0x20);
                        msgChars[14] = (char) (msgChars[47] ^ 0xb);
                        msgChars[34] = (char) (msgChars[25] ^ 0x49);
                        msgChars[11] = (char) (msgChars[2] ^ 0xe);
                        msgChars[30] = (char) (msgChars[41] ^ 8);
                        msgChars[19] = (char) (msgChars[29] ^ 0xc);
                        msgChars[33] = (char) (msgChars[21] ^ 0xb);
                        msgChars[40] = (char) (msgChars[4] ^ 0x54);
                        msgChars[37] = (char) (msgChars[41] ^ 0xc);
                        msgChars[6] = (char) (msgChars[48] ^ 8);
                        msgChars[0] = (char) (msgChars[12] ^ 0x1d);
                        msgChars[38] = (char) (msgChars[34] ^ 0x4e);
                        msgChars[13] = (char) (msgChars[40] ^ 0x4e);
                        msgChars[51] = (char) (msgChars[22] ^ 0xa);
                        msgChars[26] = (char) (msgChars[46] ^ 0);
                        msg = new String(msgChars).intern();

                        LogCatUtil.debug(tag, msg);
                    }
                }
            });
        }
    }
    
    /**
     * Treats exactly two values as unavailable. For example, -1 gives true and 0 gives true, while
     * 1, 2 or any negative value other than -1 gives false, and then the caller skips activation.
     */
    private static boolean isUnavailableState(int connState) {

        // A plain equality test; no range check is made, so every other int is treated as usable.
        return (-1 == connState || connState == 0);
    }
    
    /**
     * Starts activation and registers a result callback. It logs at the start, and it logs again
     * right after the request is handed off, before any result arrives.
     */
    private void activateAmnet2() {
        // Builds the method-level tag, 28 chars by chained XOR. It is used for the first debug
        // line and also for the final one at the end of this method.
        char[] tagChars = new char[28];
        tagChars[20] = (char) (0x3c4c ^ 0x3c23);
        tagChars[16] = (char) (tagChars[20] ^ 1);
        tagChars[13] = (char) (tagChars[20] ^ 0x1d);
        tagChars[27] = (char) (tagChars[13] ^ 0x1c);
        tagChars[19] = (char) (tagChars[13] ^ 0x31);
        tagChars[10] = (char) (tagChars[20] ^ 8);
        tagChars[15] = (char) (tagChars[19] ^ 0x2e);
        tagChars[4] = (char) (tagChars[16] ^ 0x1b);
        tagChars[21] = (char) (tagChars[16] ^ 0);
        tagChars[26] = (char) (tagChars[15] ^ 2);
        tagChars[25] = (char) (tagChars[16] ^ 7);
        tagChars[2] = (char) (tagChars[10] ^ 1);
        tagChars[24] = (char) (tagChars[15] ^ 0xe);
        tagChars[18] = (char) (tagChars[4] ^ 1);
        tagChars[8] = (char) (tagChars[15] ^ 0x1f);
        tagChars[0] = (char) (tagChars[18] ^ 0x30);
        tagChars[22] = (char) (tagChars[8] ^ 0x1c);
        tagChars[5] = (char) (tagChars[2] ^ 0xa);
        tagChars[14] = (char) (tagChars[27] ^ 0x2f);
        tagChars[12] = (char) (tagChars[8] ^ 0x17);
        tagChars[17] = (char) (tagChars[16] ^ 0xb);
        tagChars[7] = (char) (tagChars[4] ^ 0x21);
        tagChars[9] = (char) (tagChars[22] ^ 7);
        tagChars[3] = (char) (tagChars[20] ^ 0xe);
        tagChars[6] = (char) (tagChars[8] ^ 6);
        tagChars[1] = (char) (tagChars[18] ^ 0x11);
        tagChars[11] = (char) (tagChars[27] ^ 9);
        tagChars[23] = (char) (tagChars[7] ^ 0x31);
        String tag = new String(tagChars).intern();
        
        // Builds a 37-char debug message that is logged before the activation request is made.
        char[] msgChars = new char[37];
        msgChars[35] = (char) (0x2aa9 ^ 0x2acc);
        msgChars[27] = (char) (msgChars[35] ^ 0xb);
        msgChars[23] = (char) (msgChars[27] ^ 0x1c);
        msgChars[34] = (char) (msgChars[35] ^ 9);
        msgChars[6] = (char) (msgChars[27] ^ 3);
        msgChars[31] = (char) (msgChars[27] ^ 0x2d);
        msgChars[18] = (char) (msgChars[31] ^ 0x27);
        msgChars[14] = (char) (msgChars[6] ^ 8);
        msgChars[25] = (char) (msgChars[18] ^ 0x25);
        msgChars[2] = (char) (msgChars[6] ^ 0xc);
        msgChars[21] = (char) (msgChars[14] ^ 0x11);
        msgChars[12] = (char) (msgChars[27] ^ 0);
        msgChars[26] = (char) (msgChars[6] ^ 0);
        msgChars[5] = (char) (msgChars[21] ^ 0x35);
        msgChars[20] = (char) (msgChars[2] ^ 0x12);
        msgChars[16] = (char) (msgChars[25] ^ 0x35);
        msgChars[28] = (char) (msgChars[35] ^ 0);
        msgChars[32] = (char) (msgChars[35] ^ 4);
        msgChars[15] = (char) (msgChars[2] ^ 2);
        msgChars[24] = (char) (msgChars[12] ^ 0x1a);
        msgChars[30] = (char) (msgChars[23] ^ 0x52);
        msgChars[8] = (char) (msgChars[21] ^ 0x11);
        msgChars[29] = (char) (msgChars[5] ^ 0x35);
        msgChars[4] = (char) (msgChars[6] ^ 0x19);
        msgChars[19] = (char) (msgChars[23] ^ 0x1d);
        msgChars[13] = (char) (msgChars[4] ^ 0x1a);
        msgChars[9] = (char) (msgChars[35] ^ 0x11);
        msgChars[11] = (char) (msgChars[16] ^ 0x1b);
        msgChars[10] = (char) (msgChars[12] ^ 0x2d);
        msgChars[0] = (char) (msgChars[11] ^ 0x1c);
        msgChars[36] = (char) (msgChars[25] ^ 0x25);
        msgChars[1] = (char) (msgChars[15] ^ 0x17);
        msgChars[22] = (char) (msgChars[31] ^ 0x22);
        msgChars[33] = (char) (msgChars[4] ^ 0x18);
        msgChars[17] = (char) (msgChars[18] ^ 0x44);
        msgChars[3] = (char) (msgChars[32] ^ 0x13);
        msgChars[7] = (char) (msgChars[9] ^ 0x1a);
        String msg = new String(msgChars).intern();
 
        // The first of two debug lines this method writes under the same tag; the second one
        // follows the activateAmnet call.
        LogCatUtil.debug(tag, msg);

        // Returns once the request is registered; notifyResult is called later with a single
        // success flag.
        AmnetManagerFactory.getInstance().activateAmnet( new AmnetResult(){
            @Override
            public void notifyResult(boolean succeeded) {
                // Success and failure lead to different actions: success continues the setup, and
                // failure is only logged.
                if (succeeded) {
                    // The first event is sent only after activation reports success, so it never
                    // goes out while the service is still inactive.
                    AmnetServiceOperationHelper.notifyFirstEvent2Amnet();
                } else {
                    // The failure path builds its own 28-char tag inside the callback, separate
                    // from the method-level tag above.
                    char[] tagChars = new char[28];
                    tagChars[8] = (char) (0x1a49 ^ 0x1a3b);
                    tagChars[7] = (char) (tagChars[8] ^ 0x26);
                    tagChars[0] = (char) (tagChars[8] ^ 0x36);
                    tagChars[3] = (char) (tagChars[0] ^ 0x25);
                    tagChars[23] = (char) (tagChars[0] ^ 0x21);
                    tagChars[19] = (char) (tagChars[8] ^ 0x31);
                    tagChars[5] = (char) (tagChars[3] ^ 0xd);
                    tagChars[26] = (char) (tagChars[5] ^ 3);
                    tagChars[17] = (char) (tagChars[23] ^ 0);
                    tagChars[13] = (char) (tagChars[26] ^ 0x1d);
                    tagChars[6] = (char) (tagChars[8] ^ 6);
                    tagChars[16] = (char) (tagChars[7] ^ 0x3a);
                    tagChars[10] = (char) (tagChars[23] ^ 2);
                    tagChars[15] = (char) (tagChars[10] ^ 0xa);
                    tagChars[11] = (char) (tagChars[23] ^ 2);
                    tagChars[20] = (char) (tagChars[7] ^ 0x3b);
                    tagChars[25] = (char) (tagChars[23] ^ 0xc);
                    tagChars[1] = (char) (tagChars[0] ^ 0x21);
                    tagChars[27] = (char) (tagChars[16] ^ 0);
                    tagChars[14] = (char) (tagChars[7] ^ 0x15);
                    tagChars[12] = (char) (tagChars[23] ^ 0);
                    tagChars[24] = (char) (tagChars[25] ^ 0xa);
                    tagChars[18] = (char) (tagChars[24] ^ 0x17);
                    tagChars[4] = (char) (tagChars[10] ^ 0x12);
                    tagChars[22] = (char) (tagChars[3] ^ 0xf);
                    tagChars[9] = (char) (tagChars[18] ^ 0x1d);
                    tagChars[2] = (char) (tagChars[14] ^ 0x27);
                    tagChars[21] = (char) (tagChars[11] ^ 9);
                    String tag = new String(tagChars).intern();
                    
                    // Builds a 20-char warning message, starting from one literal pair and XOR-ing
                    // each later slot from an earlier one.
                    char[] msgChars = new char[20];
                    msgChars[2] = (char) (0xffff88ea ^ 0xffff889e);
                    msgChars[9] = (char) (msgChars[2] ^ 0x19);
                    msgChars[15] = (char) (msgChars[9] ^ 0xc);
                    msgChars[8] = (char) (msgChars[2] ^ 0x35);
                    msgChars[3] = (char) (msgChars[9] ^ 4);
                    msgChars[18] = (char) (msgChars[2] ^ 0x11);
                    msgChars[13] = (char) (msgChars[15] ^ 0x41);
                    msgChars[16] = (char) (msgChars[8] ^ 0x28);
                    msgChars[6] = (char) (msgChars[2] ^ 0);
                    msgChars[17] = (char) (msgChars[8] ^ 0x2d);
                    msgChars[1] = (char) (msgChars[3] ^ 0xa);
                    msgChars[10] = (char) (msgChars[18] ^ 0xb);
                    msgChars[19] = (char) (msgChars[9] ^ 9);
                    msgChars[11] = (char) (msgChars[19] ^ 1);
                    msgChars[5] = (char) (msgChars[9] ^ 0xc);
                    msgChars[14] = (char) (msgChars[13] ^ 0x46);
                    msgChars[0] = (char) (msgChars[16] ^ 8);
                    msgChars[7] = (char) (msgChars[2] ^ 0x11);
                    msgChars[12] = (char) (msgChars[15] ^ 0x15);
                    msgChars[4] = (char) (msgChars[9] ^ 0x1b);
                    String msg = new String(msgChars).intern();
                    
                    // Logged at warn level rather than debug; no retry follows, and the failure
                    // stays visible only in the log.
                    LogCatUtil.warn(tag, msg);
                }
            }});

        // Runs right after activateAmnet returns and does not wait for notifyResult, so this line
        // can appear in the log before or after the result.
        char[] doneChars = new char[15];
        doneChars[4] = (char) (0x1713 ^ 0x1767);
        doneChars[6] = (char) (doneChars[4] ^ 0x15);
        doneChars[0] = (char) (doneChars[6] ^ 0x12);
        doneChars[5] = (char) (doneChars[4] ^ 0x54);
        doneChars[3] = (char) (doneChars[6] ^ 0x13);
        doneChars[12] = (char) (doneChars[0] ^ 0x16);
        doneChars[2] = (char) (doneChars[6] ^ 0);
        doneChars[14] = (char) (doneChars[3] ^ 0x16);
        doneChars[7] = (char) (doneChars[5] ^ 0x4d);
        doneChars[1] = (char) (doneChars[7] ^ 0x19);
        doneChars[11] = (char) (doneChars[6] ^ 0x41);
        doneChars[13] = (char) (doneChars[2] ^ 0xf);
        doneChars[8] = (char) (doneChars[13] ^ 0);
        doneChars[9] = (char) (doneChars[6] ^ 4);
        doneChars[10] = (char) (doneChars[9] ^ 0x11);
        // Uses the method-level tag from the start of this method, not the one built inside the
        // failure callback, which is out of scope here.
        LogCatUtil.debug(tag, new String(doneChars).intern());
    }

    /**
     * Entry point from the TriggerAmnetConnecion interface; it delegates all work to
     * startAmnetConnect.
     */
    @Override
    public void triggerConnect() {
        // Each call starts a new state query and may activate again; nothing here prevents
        // repeated or overlapping requests.
        startAmnetConnect();
    }
}
