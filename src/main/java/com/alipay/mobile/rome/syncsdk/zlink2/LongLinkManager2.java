/*
 * Routes long-link events and queries between the transport layer and one pluggable
 * ILongLinkCallBack2. A single lazily created instance holds a volatile callback set by init.
 * Inbound events (link ok, link state, received packets, short-link mode, config switch) and
 * queries (init merge info, user id) are forwarded to it; when none is registered, each call logs,
 * sometimes records diagnostics, and returns a neutral value. Outbound packets skip the callback
 * and go straight to AmnetAdapterService, and transport switches are read from TransportStrategy
 * with failures mapped to false. reportException reaches a reporter by reflection, using names
 * rebuilt by the private char-array helpers.
 */
package com.alipay.mobile.rome.syncsdk.zlink2;

import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkState;
import com.alipay.mobile.rome.syncsdk.constant.LinkConstants;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.store.SyncInitManager;
import com.alipay.mobile.rome.syncsdk.transport.dispatch.MsgDispatcher;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final class with a private constructor, so getInstance is the only way to obtain it. All mutable
 * state lives in the single callback field, and every instance method depends on nothing else held
 * here.
 */
public final class LongLinkManager2 {

    /**
     * Volatile is required for the double-checked locking in getInstance: without it another
     * thread could see a non-null reference before the constructor's writes are visible to it.
     */
    private static volatile LongLinkManager2 instance;

    /**
     * The only mutable state. It is volatile so a callback installed by init on one thread is seen
     * by transport threads calling the forwarding methods. It is null until init runs, and
     * init(null) sets it back to null, after which every forwarding method takes its fallback
     * branch.
     */
    private volatile ILongLinkCallBack2 callback = null;

    /**
     * Private and empty: nothing needs setting up, because the callback arrives later through
     * init.
     */
    private LongLinkManager2() {

    }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     * The lock is only taken while the field is still null.
     */
    public static LongLinkManager2 getInstance() {
        // Fast path: once the instance is published, readers skip the lock entirely.
        if (instance == null) {
            // Class-level lock serialises the first creators. Two threads arriving together can
            // both pass the outer check, and they queue here.
            synchronized (LongLinkManager2.class) {
                // Second check inside the lock: the thread that waited sees the instance made by
                // the first one and does not build another, so exactly one object is ever
                // assigned.
                if (instance == null) {
                    instance = new LongLinkManager2();
                }
            }
        }
        // Never null once this line is reached, because either the fast path or the locked block
        // has set the field.
        return instance;
    }

    /**
     * 收集init的信息并合并这些信息
     *
     * @return map集合
     */
    public final Map<String, String> collectInitMergeInfo() {
        // Asks the registered callback for the merged init information; the map's content and keys
        // come entirely from the callback. Without a callback a warning is logged and null is
        // returned, so callers must handle a null map rather than an empty one.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            // The log tag is assembled in place. One slot is seeded from a constant XOR, and every
            // later slot is the XOR of an already-filled slot and a small constant. The assignment
            // order is therefore a dependency chain: moving a line above its source would read a
            // zero char instead.
            char[] tagChars = new char[16];
            // Both operands share their upper 16 bits, so those cancel, and the cast to char keeps
            // only the low half of the result.
            tagChars[11] = (char) (0xffffbd05 ^ 0xffffbd64);
            tagChars[4] = (char) (tagChars[11] ^ 0x2d);
            tagChars[15] = (char) (tagChars[4] ^ 0x7e);
            tagChars[12] = (char) (tagChars[4] ^ 0x2b);
            // XOR with 0 copies slot 4 into slot 0, so the two positions hold the same character.
            tagChars[0] = (char) (tagChars[4] ^ 0);
            tagChars[5] = (char) (tagChars[11] ^ 8);
            tagChars[1] = (char) (tagChars[15] ^ 0x5d);
            tagChars[7] = (char) (tagChars[1] ^ 4);
            tagChars[2] = (char) (tagChars[12] ^ 9);
            tagChars[14] = (char) (tagChars[5] ^ 0x1b);
            tagChars[9] = (char) (tagChars[14] ^ 0x13);
            tagChars[10] = (char) (tagChars[5] ^ 7);
            tagChars[6] = (char) (tagChars[2] ^ 0);
            tagChars[13] = (char) (tagChars[11] ^ 4);
            tagChars[8] = (char) (tagChars[13] ^ 0x28);
            tagChars[3] = (char) (tagChars[4] ^ 0x2b);
            // intern returns the pooled canonical instance, so repeated calls log with the same
            // String object instead of a fresh copy each time.
            String tag = new String(tagChars).intern();
            // Warning text built by the same chained XOR. All 38 slots are assigned before new
            // String reads the array; an unassigned slot would appear as a NUL character.
            char[] msgChars = new char[38];
            msgChars[6] = (char) (0xffffb3fe ^ 0xffffb38a);
            msgChars[28] = (char) (msgChars[6] ^ 0x17);
            msgChars[27] = (char) (msgChars[28] ^ 2);
            msgChars[31] = (char) (msgChars[6] ^ 0x1d);
            msgChars[1] = (char) (msgChars[31] ^ 6);
            msgChars[30] = (char) (msgChars[31] ^ 0x49);
            msgChars[17] = (char) (msgChars[1] ^ 1);
            msgChars[0] = (char) (msgChars[31] ^ 0xa);
            msgChars[37] = (char) (msgChars[30] ^ 0x4c);
            msgChars[2] = (char) (msgChars[37] ^ 0);
            msgChars[26] = (char) (msgChars[17] ^ 0xc);
            msgChars[13] = (char) (msgChars[28] ^ 0x11);
            msgChars[32] = (char) (msgChars[17] ^ 0x1d);
            msgChars[4] = (char) (msgChars[26] ^ 7);
            msgChars[25] = (char) (msgChars[30] ^ 0x4c);
            msgChars[18] = (char) (msgChars[37] ^ 0xa);
            msgChars[21] = (char) (msgChars[13] ^ 0x52);
            msgChars[22] = (char) (msgChars[37] ^ 0xf);
            msgChars[24] = (char) (msgChars[1] ^ 3);
            // Constants with high bits set, such as 0xffffff76, still yield a 16-bit char, because
            // the cast discards everything above the low half of the XOR.
            msgChars[20] = (char) (msgChars[2] ^ 0xffffff76);
            msgChars[12] = (char) (msgChars[25] ^ 9);
            msgChars[36] = (char) (msgChars[21] ^ 0x4c);
            msgChars[8] = (char) (msgChars[20] ^ 0xffffff74);
            msgChars[33] = (char) (msgChars[31] ^ 0x49);
            msgChars[23] = (char) (msgChars[28] ^ 2);
            msgChars[19] = (char) (msgChars[27] ^ 0xe);
            msgChars[5] = (char) (msgChars[37] ^ 0xf);
            msgChars[9] = (char) (msgChars[27] ^ 8);
            msgChars[16] = (char) (msgChars[31] ^ 0x20);
            msgChars[14] = (char) (msgChars[17] ^ 9);
            msgChars[15] = (char) (msgChars[27] ^ 4);
            msgChars[7] = (char) (msgChars[17] ^ 0x27);
            msgChars[10] = (char) (msgChars[30] ^ 0x54);
            msgChars[29] = (char) (msgChars[14] ^ 0xc);
            msgChars[34] = (char) (msgChars[8] ^ 0);
            msgChars[3] = (char) (msgChars[26] ^ 0xe);
            msgChars[11] = (char) (msgChars[19] ^ 0x22);
            msgChars[35] = (char) (msgChars[26] ^ 0x17);
            // Logged at warn level, and the method then ends without touching any state.
            LogUtils.w(tag, new String(msgChars).intern());
            // Null, not an empty map, is what signals the absence of a callback.
            return null;
        }
        // Normal path: the callback's result is returned unchanged, including a null the callback
        // itself might return.
        return temp.collectInitMergeInfo();
    }

    /**
     * 收集旧版本长连接的信息
     */
    public final void collectOldVersion(Map<String, String> initMergeInfo) {
        // Hands the caller's init map to the callback so it can add old-version link information.
        // The map reference is passed straight through, so any entries the callback writes land in
        // the caller's own map. With no callback, the map is left untouched and only a warning is
        // logged.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            // Tag seed for this method. As elsewhere, every other slot chains from this one.
            tagChars[0] = (char) (0x37cf ^ 0x3783);
            tagChars[15] = (char) (tagChars[0] ^ 0x7e);
            tagChars[12] = (char) (tagChars[15] ^ 0x55);
            tagChars[6] = (char) (tagChars[12] ^ 9);
            tagChars[4] = (char) (tagChars[6] ^ 0x22);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[10] = (char) (tagChars[2] ^ 0);
            tagChars[5] = (char) (tagChars[12] ^ 0xe);
            tagChars[8] = (char) (tagChars[6] ^ 0x23);
            tagChars[3] = (char) (tagChars[4] ^ 0x2b);
            tagChars[14] = (char) (tagChars[15] ^ 0x40);
            tagChars[11] = (char) (tagChars[0] ^ 0x2d);
            tagChars[1] = (char) (tagChars[6] ^ 1);
            tagChars[7] = (char) (tagChars[0] ^ 0x27);
            tagChars[9] = (char) (tagChars[3] ^ 6);
            tagChars[13] = (char) (tagChars[12] ^ 2);
            String tag = new String(tagChars).intern();
            // 35-char warning text, chained from slot 27.
            char[] msgChars = new char[35];
            msgChars[27] = (char) (0x468e ^ 0x46ae);
            msgChars[14] = (char) (msgChars[27] ^ 0x49);
            msgChars[24] = (char) (msgChars[14] ^ 8);
            msgChars[3] = (char) (msgChars[27] ^ 0x4c);
            // The 0xffffff7b mask sets high bits that the char cast discards. The next line XORs
            // slot 17 with the same mask again, so slot 20 ends up equal to slot 24: (x ^ 0xff7b)
            // ^ 0xff7b = x.
            msgChars[17] = (char) (msgChars[24] ^ 0xffffff7b);
            msgChars[20] = (char) (msgChars[17] ^ 0xffffff7b);
            msgChars[30] = (char) (msgChars[3] ^ 0x4c);
            msgChars[7] = (char) (msgChars[24] ^ 0x2e);
            msgChars[25] = (char) (msgChars[30] ^ 0x43);
            msgChars[29] = (char) (msgChars[30] ^ 0x53);
            msgChars[5] = (char) (msgChars[3] ^ 0xf);
            msgChars[33] = (char) (msgChars[20] ^ 0xd);
            msgChars[9] = (char) (msgChars[14] ^ 0xd);
            msgChars[8] = (char) (msgChars[7] ^ 0x23);
            msgChars[22] = (char) (msgChars[30] ^ 0x4c);
            msgChars[26] = (char) (msgChars[8] ^ 7);
            msgChars[10] = (char) (msgChars[24] ^ 0x37);
            msgChars[2] = (char) (msgChars[27] ^ 0x4c);
            msgChars[31] = (char) (msgChars[9] ^ 0xa);
            msgChars[16] = (char) (msgChars[24] ^ 0xf);
            msgChars[11] = (char) (msgChars[25] ^ 6);
            msgChars[19] = (char) (msgChars[7] ^ 0x2c);
            msgChars[1] = (char) (msgChars[26] ^ 4);
            msgChars[4] = (char) (msgChars[11] ^ 0);
            msgChars[18] = (char) (msgChars[17] ^ 0xffffff3a);
            msgChars[12] = (char) (msgChars[5] ^ 0x11);
            msgChars[21] = (char) (msgChars[9] ^ 8);
            msgChars[13] = (char) (msgChars[14] ^ 0x1a);
            msgChars[32] = (char) (msgChars[18] ^ 0x55);
            msgChars[0] = (char) (msgChars[9] ^ 7);
            msgChars[15] = (char) (msgChars[17] ^ 0xffffff75);
            msgChars[23] = (char) (msgChars[7] ^ 0x2d);
            msgChars[34] = (char) (msgChars[5] ^ 0xf);
            msgChars[6] = (char) (msgChars[9] ^ 0x10);
            msgChars[28] = (char) (msgChars[19] ^ 0xa);
            LogUtils.w(tag, new String(msgChars).intern());
            // Returns without forwarding; the map is left as it was.
            return;
        }
        temp.collectOldVersion(initMergeInfo);
    }

    /**
     * Forwards a dynamic business-config switch value to the callback unchanged. Without a
     * callback the value is dropped after a warning. Nothing is stored, so a change that arrives
     * before init is not delivered once a callback is set.
     */
    public final void dynamicBizConfigSwitchChanged(boolean switchValue) {
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            tagChars[5] = (char) (0x365e ^ 0x3637);
            tagChars[8] = (char) (tagChars[5] ^ 0x24);
            tagChars[12] = (char) (tagChars[8] ^ 0x2a);
            tagChars[10] = (char) (tagChars[5] ^ 7);
            tagChars[7] = (char) (tagChars[12] ^ 0xc);
            tagChars[6] = (char) (tagChars[7] ^ 5);
            tagChars[0] = (char) (tagChars[8] ^ 1);
            tagChars[9] = (char) (tagChars[7] ^ 0xa);
            tagChars[4] = (char) (tagChars[9] ^ 0x2d);
            tagChars[15] = (char) (tagChars[12] ^ 0x55);
            tagChars[1] = (char) (tagChars[6] ^ 1);
            tagChars[11] = (char) (tagChars[10] ^ 0xf);
            tagChars[14] = (char) (tagChars[4] ^ 0x3e);
            tagChars[3] = (char) (tagChars[8] ^ 0x2a);
            tagChars[13] = (char) (tagChars[4] ^ 0x29);
            tagChars[2] = (char) (tagChars[15] ^ 0x5c);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[38];
            msgChars[28] = (char) (0xffffa56c ^ 0xffffa50f);
            msgChars[4] = (char) (msgChars[28] ^ 6);
            msgChars[31] = (char) (msgChars[4] ^ 0xc);
            msgChars[37] = (char) (msgChars[31] ^ 5);
            msgChars[7] = (char) (msgChars[37] ^ 0x25);
            // XOR with 0 copies slot 28 into slot 0.
            msgChars[0] = (char) (msgChars[28] ^ 0);
            msgChars[30] = (char) (msgChars[37] ^ 0x4c);
            msgChars[26] = (char) (msgChars[28] ^ 1);
            msgChars[8] = (char) (msgChars[30] ^ 0x4e);
            msgChars[23] = (char) (msgChars[37] ^ 0xd);
            msgChars[15] = (char) (msgChars[23] ^ 4);
            msgChars[19] = (char) (msgChars[31] ^ 6);
            msgChars[13] = (char) (msgChars[7] ^ 0x3b);
            msgChars[10] = (char) (msgChars[26] ^ 0x16);
            msgChars[2] = (char) (msgChars[4] ^ 9);
            msgChars[35] = (char) (msgChars[23] ^ 0x14);
            msgChars[18] = (char) (msgChars[19] ^ 9);
            msgChars[6] = (char) (msgChars[37] ^ 0x18);
            msgChars[9] = (char) (msgChars[8] ^ 7);
            msgChars[34] = (char) (msgChars[2] ^ 2);
            msgChars[5] = (char) (msgChars[26] ^ 1);
            msgChars[16] = (char) (msgChars[2] ^ 0x25);
            msgChars[27] = (char) (msgChars[5] ^ 2);
            msgChars[20] = (char) (msgChars[15] ^ 0xffffff7f);
            msgChars[17] = (char) (msgChars[37] ^ 2);
            msgChars[3] = (char) (msgChars[5] ^ 0xf);
            msgChars[21] = (char) (msgChars[8] ^ 0x4e);
            msgChars[29] = (char) (msgChars[26] ^ 9);
            msgChars[33] = (char) (msgChars[21] ^ 0);
            msgChars[22] = (char) (msgChars[26] ^ 1);
            msgChars[14] = (char) (msgChars[33] ^ 0x47);
            msgChars[12] = (char) (msgChars[21] ^ 0x45);
            msgChars[36] = (char) (msgChars[33] ^ 0x4c);
            msgChars[32] = (char) (msgChars[23] ^ 0x12);
            msgChars[11] = (char) (msgChars[32] ^ 0x3e);
            msgChars[25] = (char) (msgChars[17] ^ 2);
            msgChars[1] = (char) (msgChars[18] ^ 9);
            msgChars[24] = (char) (msgChars[10] ^ 0x18);
            LogUtils.w(tag, new String(msgChars).intern());
            // The switch value is discarded on this path.
            return;
        }
        temp.dynamicBizConfigSwitchChanged(switchValue);
    }

    /**
     * 获取当前挂载的长连接回调
     *
     * @return ILongLinkCallBack2
     */
    public final ILongLinkCallBack2 getLongLinkCallback() {
        // Returns the current reference as it is, which is null before init and after init(null);
        // no wrapper is made around it.
        return callback;
    }

    /**
     * 实现的长链回调，请实现ILongLinkCallBack2
     */
    public final void init(ILongLinkCallBack2 callback) {
        // The field is assigned before the null check. init(null) therefore clears any earlier
        // callback and sends all later calls into their fallback branches. A second init replaces
        // the previous callback without notifying it.
        this.callback = callback;
        // Tag shared by both log lines below, built before the branch so either path can use it.
        char[] tagChars = new char[16];
        tagChars[8] = (char) (0x5ab1 ^ 0x5afc);
        tagChars[0] = (char) (tagChars[8] ^ 1);
        tagChars[10] = (char) (tagChars[8] ^ 0x23);
        tagChars[11] = (char) (tagChars[0] ^ 0x2d);
        tagChars[12] = (char) (tagChars[8] ^ 0x2a);
        tagChars[9] = (char) (tagChars[0] ^ 0x2d);
        tagChars[13] = (char) (tagChars[11] ^ 4);
        tagChars[15] = (char) (tagChars[12] ^ 0x55);
        tagChars[7] = (char) (tagChars[0] ^ 0x27);
        tagChars[5] = (char) (tagChars[13] ^ 0xc);
        tagChars[14] = (char) (tagChars[10] ^ 0x1c);
        tagChars[6] = (char) (tagChars[13] ^ 0xb);
        tagChars[2] = (char) (tagChars[5] ^ 7);
        tagChars[3] = (char) (tagChars[13] ^ 2);
        tagChars[1] = (char) (tagChars[3] ^ 8);
        tagChars[4] = (char) (tagChars[2] ^ 0x22);
        String tag = new String(tagChars).intern();
        // Tests the parameter, which is also the value just stored in the field.
        if (callback == null) {
            // 23-char warning for a null registration; after logging, the method returns with the
            // field left null.
            char[] msgChars = new char[23];
            msgChars[3] = (char) (0x3223 ^ 0x3257);
            msgChars[19] = (char) (msgChars[3] ^ 0x18);
            msgChars[2] = (char) (msgChars[3] ^ 0x1d);
            msgChars[12] = (char) (msgChars[19] ^ 0xe);
            msgChars[18] = (char) (msgChars[19] ^ 0x19);
            msgChars[5] = (char) (msgChars[2] ^ 0x49);
            msgChars[8] = (char) (msgChars[19] ^ 0xf);
            msgChars[10] = (char) (msgChars[12] ^ 0xe);
            msgChars[17] = (char) (msgChars[5] ^ 0x4e);
            msgChars[13] = (char) (msgChars[3] ^ 0x15);
            msgChars[6] = (char) (msgChars[8] ^ 0x38);
            msgChars[20] = (char) (msgChars[13] ^ 0xd);
            msgChars[14] = (char) (msgChars[20] ^ 0xf);
            msgChars[11] = (char) (msgChars[3] ^ 0x18);
            msgChars[22] = (char) (msgChars[2] ^ 0x34);
            msgChars[15] = (char) (msgChars[19] ^ 7);
            msgChars[7] = (char) (msgChars[22] ^ 0x7d);
            msgChars[9] = (char) (msgChars[8] ^ 2);
            msgChars[21] = (char) (msgChars[2] ^ 0x49);
            msgChars[4] = (char) (msgChars[2] ^ 0x53);
            msgChars[0] = (char) (msgChars[13] ^ 8);
            msgChars[16] = (char) (msgChars[19] ^ 0x51);
            msgChars[1] = (char) (msgChars[10] ^ 2);
            LogUtils.w(tag, new String(msgChars).intern());
            return;
        }
        // Short 4-char confirmation logged at info level once a non-null callback is installed.
        // Every slot chains from slot 1.
        char[] msgChars = new char[4];
        msgChars[1] = (char) (0xffffadf2 ^ 0xffffad9c);
        msgChars[2] = (char) (msgChars[1] ^ 7);
        msgChars[3] = (char) (msgChars[2] ^ 0x1d);
        msgChars[0] = (char) (msgChars[3] ^ 0x1d);
        LogUtils.i(tag, new String(msgChars).intern());
    }

    /**
     * 当前的长链接是否处于连接状态
     *
     * @return true:是,false:否
     */
    public final boolean isConnected() {
        // Reads the live state from LinkManager on each call instead of caching it. Only the exact
        // CONNECTED value counts; any other LinkState value yields false.
        return LinkManager.getImpl().getLinkState() == LinkState.CONNECTED;
    }

    /**
     * mmtp是否打开
     *
     * @return 是否打开
     */
    public final boolean isMmtpSwitchOn() {
        // Queries TransportStrategy.isEnabledAmnet with the application context and logs the
        // outcome. The result starts as false and is overwritten only when the call returns
        // normally.
        char[] tagChars = new char[16];
        tagChars[0] = (char) (0xffffc1e1 ^ 0xffffc1ad);
        tagChars[15] = (char) (tagChars[0] ^ 0x7e);
        tagChars[1] = (char) (tagChars[15] ^ 0x5d);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[11] = (char) (tagChars[10] ^ 0xf);
        tagChars[9] = (char) (tagChars[11] ^ 0);
        tagChars[14] = (char) (tagChars[15] ^ 0x40);
        tagChars[5] = (char) (tagChars[10] ^ 7);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[3] = (char) (tagChars[13] ^ 2);
        tagChars[12] = (char) (tagChars[5] ^ 0xe);
        tagChars[4] = (char) (tagChars[14] ^ 0x3e);
        tagChars[7] = (char) (tagChars[10] ^ 5);
        tagChars[8] = (char) (tagChars[13] ^ 0x28);
        String tag = new String(tagChars).intern();
        // Fallback value, returned when the strategy call throws.
        boolean isNewLinkOpen = false;
        try {
            // If this call throws, the assignment never happens and the info log below is skipped;
            // control goes straight to the catch.
            isNewLinkOpen = TransportStrategy.isEnabledAmnet(AppContextHelper.getApplicationContext());
            char[] msgChars = new char[16];
            msgChars[13] = (char) (0xffff963a ^ 0xffff9654);
            msgChars[7] = (char) (msgChars[13] ^ 0x19);
            msgChars[4] = (char) (msgChars[13] ^ 0x1a);
            msgChars[1] = (char) (msgChars[7] ^ 4);
            msgChars[0] = (char) (msgChars[1] ^ 0x1a);
            msgChars[11] = (char) (msgChars[1] ^ 0x1b);
            msgChars[6] = (char) (msgChars[4] ^ 0x27);
            msgChars[15] = (char) (msgChars[7] ^ 0x57);
            msgChars[5] = (char) (msgChars[0] ^ 0x19);
            msgChars[2] = (char) (msgChars[13] ^ 0x23);
            msgChars[10] = (char) (msgChars[13] ^ 0xd);
            msgChars[9] = (char) (msgChars[10] ^ 0x17);
            msgChars[8] = (char) (msgChars[1] ^ 0x1a);
            msgChars[14] = (char) (msgChars[15] ^ 0x1a);
            msgChars[12] = (char) (msgChars[10] ^ 0x2c);
            msgChars[3] = (char) (msgChars[12] ^ 0x22);
            String prefix = new String(msgChars).intern();
            // Logs the fixed prefix followed by the boolean, for example the prefix and then true.
            LogUtils.i(tag, prefix + isNewLinkOpen);
        } catch (Exception e) {
            // Only Exception is caught here. isOnlyBifrostH2 and isUseEnhanceNetworkTunnel catch
            // Throwable, but here an Error thrown by the strategy call reaches the caller.
            char[] msgChars = new char[26];
            msgChars[14] = (char) (0xfffff849 ^ 0xfffff869);
            msgChars[5] = (char) (msgChars[14] ^ 0x50);
            msgChars[13] = (char) (msgChars[14] ^ 0x4e);
            msgChars[16] = (char) (msgChars[13] ^ 0x16);
            msgChars[9] = (char) (msgChars[13] ^ 0x1a);
            msgChars[18] = (char) (msgChars[5] ^ 0x15);
            msgChars[4] = (char) (msgChars[14] ^ 0x54);
            msgChars[25] = (char) (msgChars[9] ^ 0x54);
            msgChars[20] = (char) (msgChars[16] ^ 0xc);
            msgChars[3] = (char) (msgChars[13] ^ 3);
            msgChars[8] = (char) (msgChars[9] ^ 0x1d);
            msgChars[1] = (char) (msgChars[9] ^ 7);
            msgChars[10] = (char) (msgChars[18] ^ 6);
            msgChars[17] = (char) (msgChars[25] ^ 0x43);
            msgChars[0] = (char) (msgChars[10] ^ 0xa);
            msgChars[19] = (char) (msgChars[18] ^ 0x15);
            msgChars[22] = (char) (msgChars[13] ^ 1);
            msgChars[15] = (char) (msgChars[3] ^ 0x28);
            msgChars[6] = (char) (msgChars[22] ^ 0x3c);
            msgChars[24] = (char) (msgChars[16] ^ 0x42);
            msgChars[21] = (char) (msgChars[10] ^ 0xa);
            msgChars[7] = (char) (msgChars[6] ^ 0x24);
            msgChars[2] = (char) (msgChars[24] ^ 0x77);
            msgChars[12] = (char) (msgChars[24] ^ 0x75);
            msgChars[11] = (char) (msgChars[13] ^ 6);
            msgChars[23] = (char) (msgChars[0] ^ 7);
            String prefix = new String(msgChars).intern();
            // String concatenation appends the exception through its toString.
            LogUtils.e(tag, prefix + e);
        }
        // Either the strategy's answer or the false set above.
        return isNewLinkOpen;
    }

    /**
     * 当前是否是新设备
     */
    public final boolean isNewDevice() {
        // Delegates entirely to SyncInitManager's enabled flag. No callback is involved, so this
        // gives an answer even before init.
        return SyncInitManager.getInstance().isEnabled();
    }

    /**
     * 当前是否是onlyBifrostH2模式
     */
    public final boolean isOnlyBifrostH2() {
        try {
            // Returns the strategy's answer directly. Any Throwable, Errors included, falls into
            // the catch and becomes false.
            return TransportStrategy.isEnabledOnlyUseBifrostH2(AppContextHelper.getApplicationContext());
        } catch (Throwable e) {
            char[] msgChars = new char[27];
            msgChars[19] = (char) (0x7a10 ^ 0x7a75);
            msgChars[9] = (char) (msgChars[19] ^ 0x17);
            msgChars[13] = (char) (msgChars[19] ^ 0x2d);
            msgChars[18] = (char) (msgChars[13] ^ 0x2b);
            msgChars[1] = (char) (msgChars[13] ^ 0x3b);
            msgChars[12] = (char) (msgChars[9] ^ 6);
            msgChars[23] = (char) (msgChars[12] ^ 0x1b);
            msgChars[17] = (char) (msgChars[1] ^ 0xb);
            msgChars[14] = (char) (msgChars[19] ^ 0x57);
            msgChars[26] = (char) (msgChars[18] ^ 0x43);
            msgChars[6] = (char) (msgChars[23] ^ 0x2d);
            msgChars[0] = (char) (msgChars[26] ^ 0x49);
            msgChars[22] = (char) (msgChars[9] ^ 0x1b);
            msgChars[8] = (char) (msgChars[9] ^ 0x14);
            msgChars[10] = (char) (msgChars[0] ^ 6);
            msgChars[24] = (char) (msgChars[8] ^ 8);
            msgChars[3] = (char) (msgChars[6] ^ 0x2c);
            msgChars[11] = (char) (msgChars[26] ^ 0x53);
            msgChars[15] = (char) (msgChars[24] ^ 0x4e);
            msgChars[16] = (char) (msgChars[11] ^ 0x36);
            msgChars[7] = (char) (msgChars[19] ^ 0xc);
            msgChars[20] = (char) (msgChars[18] ^ 0x13);
            msgChars[2] = (char) (msgChars[15] ^ 0x6f);
            msgChars[4] = (char) (msgChars[3] ^ 2);
            msgChars[25] = (char) (msgChars[19] ^ 0x5f);
            msgChars[21] = (char) (msgChars[19] ^ 0x11);
            msgChars[5] = (char) (msgChars[12] ^ 0xd);
            String prefix = new String(msgChars).intern();
            // The message is the fixed prefix plus e.toString(), which gives the throwable's class
            // name and, when present, its message.
            String msg = prefix + e.toString();
            // The tag is built after the message here, but the two are independent of each other.
            char[] tagChars = new char[16];
            tagChars[11] = (char) (0xffffcdbc ^ 0xffffcddd);
            tagChars[0] = (char) (tagChars[11] ^ 0x2d);
            tagChars[8] = (char) (tagChars[0] ^ 1);
            tagChars[2] = (char) (tagChars[11] ^ 0xf);
            tagChars[7] = (char) (tagChars[11] ^ 0xa);
            tagChars[6] = (char) (tagChars[7] ^ 5);
            tagChars[14] = (char) (tagChars[6] ^ 0x1c);
            tagChars[15] = (char) (tagChars[6] ^ 0x5c);
            tagChars[12] = (char) (tagChars[6] ^ 9);
            tagChars[4] = (char) (tagChars[11] ^ 0x2d);
            tagChars[13] = (char) (tagChars[0] ^ 0x29);
            tagChars[3] = (char) (tagChars[13] ^ 2);
            tagChars[9] = (char) (tagChars[0] ^ 0x2d);
            tagChars[5] = (char) (tagChars[6] ^ 7);
            tagChars[10] = (char) (tagChars[6] ^ 0);
            tagChars[1] = (char) (tagChars[12] ^ 8);
            LogUtils.e(new String(tagChars).intern(), msg);
            // False is also the fallback value, so a caller cannot tell a disabled switch from a
            // failed lookup.
            return false;
        }
    }

    /**
     * 是否使用的增强链接
     *
     * @return 是否开启增强链接
     */
    public final boolean isUseEnhanceNetworkTunnel() {
        try {
            // Reads the enhanced-network setting through TransportStrategy's meta-data lookup with
            // the application context. Failures are handled the same way as in isOnlyBifrostH2.
            return TransportStrategy.isUseEnhanceNetworkFromMetaData(AppContextHelper.getApplicationContext());
        } catch (Throwable e) {
            char[] msgChars = new char[27];
            msgChars[14] = (char) (0xffffaa31 ^ 0xffffaa03);
            msgChars[12] = (char) (msgChars[14] ^ 0x46);
            msgChars[1] = (char) (msgChars[12] ^ 7);
            msgChars[5] = (char) (msgChars[14] ^ 0x4b);
            msgChars[4] = (char) (msgChars[12] ^ 0x18);
            msgChars[0] = (char) (msgChars[4] ^ 5);
            msgChars[7] = (char) (msgChars[14] ^ 0x5b);
            msgChars[13] = (char) (msgChars[5] ^ 0x31);
            msgChars[17] = (char) (msgChars[1] ^ 0xb);
            msgChars[25] = (char) (msgChars[4] ^ 0x56);
            msgChars[8] = (char) (msgChars[25] ^ 0x5c);
            msgChars[11] = (char) (msgChars[13] ^ 0x3b);
            msgChars[19] = (char) (msgChars[0] ^ 0xc);
            msgChars[10] = (char) (msgChars[7] ^ 6);
            msgChars[24] = (char) (msgChars[19] ^ 0xb);
            msgChars[26] = (char) (msgChars[24] ^ 0x4e);
            msgChars[2] = (char) (msgChars[0] ^ 0x26);
            msgChars[15] = (char) (msgChars[24] ^ 0x4e);
            msgChars[21] = (char) (msgChars[1] ^ 7);
            msgChars[3] = (char) (msgChars[5] ^ 0x17);
            msgChars[20] = (char) (msgChars[26] ^ 0x50);
            msgChars[6] = (char) (msgChars[2] ^ 0xd);
            msgChars[18] = (char) (msgChars[6] ^ 0x21);
            msgChars[16] = (char) (msgChars[15] ^ 0x65);
            msgChars[22] = (char) (msgChars[7] ^ 0);
            msgChars[9] = (char) (msgChars[5] ^ 0xb);
            msgChars[23] = (char) (msgChars[2] ^ 0x20);
            String prefix = new String(msgChars).intern();
            String msg = prefix + e.toString();
            char[] tagChars = new char[16];
            tagChars[1] = (char) (0xffff96f4 ^ 0xffff969b);
            tagChars[9] = (char) (tagChars[1] ^ 0xe);
            tagChars[14] = (char) (tagChars[1] ^ 0x1d);
            tagChars[5] = (char) (tagChars[9] ^ 8);
            tagChars[8] = (char) (tagChars[5] ^ 0x24);
            tagChars[2] = (char) (tagChars[14] ^ 0x1c);
            tagChars[4] = (char) (tagChars[14] ^ 0x3e);
            tagChars[13] = (char) (tagChars[2] ^ 0xb);
            tagChars[6] = (char) (tagChars[8] ^ 0x23);
            tagChars[10] = (char) (tagChars[9] ^ 0xf);
            tagChars[15] = (char) (tagChars[14] ^ 0x40);
            tagChars[12] = (char) (tagChars[10] ^ 9);
            tagChars[0] = (char) (tagChars[2] ^ 0x22);
            tagChars[11] = (char) (tagChars[9] ^ 0);
            tagChars[3] = (char) (tagChars[2] ^ 9);
            tagChars[7] = (char) (tagChars[6] ^ 5);
            LogUtils.e(new String(tagChars).intern(), msg);
            // Any failure reads as not enabled.
            return false;
        }
    }

    /**
     * 通知长连接已可用
     */
    public final void onLinkOk() {
        // Notifies the callback that the link is usable. The callback is copied into a local, and
        // that local is used for the null test below.
        ILongLinkCallBack2 temp = this.callback;
        char[] tagChars = new char[16];
        tagChars[8] = (char) (0x63df ^ 0x6392);
        tagChars[9] = (char) (tagChars[8] ^ 0x2c);
        tagChars[7] = (char) (tagChars[8] ^ 0x26);
        tagChars[5] = (char) (tagChars[9] ^ 8);
        tagChars[6] = (char) (tagChars[7] ^ 5);
        tagChars[15] = (char) (tagChars[7] ^ 0x59);
        tagChars[2] = (char) (tagChars[8] ^ 0x23);
        tagChars[4] = (char) (tagChars[8] ^ 1);
        tagChars[11] = (char) (tagChars[15] ^ 0x53);
        tagChars[0] = (char) (tagChars[2] ^ 0x22);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[3] = (char) (tagChars[5] ^ 0xe);
        tagChars[13] = (char) (tagChars[15] ^ 0x57);
        tagChars[12] = (char) (tagChars[5] ^ 0xe);
        tagChars[14] = (char) (tagChars[11] ^ 0x13);
        tagChars[10] = (char) (tagChars[9] ^ 0xf);
        String tag = new String(tagChars).intern();
        // Without a callback the event is lost. An error is logged, and a parameter is added
        // through SyncFastDiagnose.addParam3ByThreadId.
        if (temp == null) {
            char[] msgChars = new char[36];
            // The seed XORs a negative int with a positive one; the char cast again keeps only the
            // low 16 bits.
            msgChars[8] = (char) (0xfffffe29 ^ 0x133);
            msgChars[5] = (char) (msgChars[8] ^ 0xffffff71);
            msgChars[34] = (char) (msgChars[5] ^ 0x36);
            msgChars[18] = (char) (msgChars[5] ^ 5);
            msgChars[32] = (char) (msgChars[18] ^ 2);
            msgChars[13] = (char) (msgChars[32] ^ 3);
            msgChars[29] = (char) (msgChars[32] ^ 2);
            msgChars[19] = (char) (msgChars[18] ^ 5);
            msgChars[30] = (char) (msgChars[8] ^ 0xffffff6f);
            msgChars[26] = (char) (msgChars[29] ^ 0xd);
            msgChars[6] = (char) (msgChars[26] ^ 0x2c);
            msgChars[16] = (char) (msgChars[6] ^ 3);
            msgChars[11] = (char) (msgChars[32] ^ 0x4c);
            msgChars[31] = (char) (msgChars[13] ^ 3);
            msgChars[33] = (char) (msgChars[32] ^ 0x4c);
            msgChars[28] = (char) (msgChars[11] ^ 0x1d);
            msgChars[3] = (char) (msgChars[19] ^ 2);
            msgChars[27] = (char) (msgChars[29] ^ 5);
            msgChars[35] = (char) (msgChars[27] ^ 0x4b);
            msgChars[2] = (char) (msgChars[5] ^ 0x27);
            msgChars[23] = (char) (msgChars[26] ^ 0xf);
            msgChars[15] = (char) (msgChars[18] ^ 9);
            msgChars[14] = (char) (msgChars[6] ^ 0x21);
            msgChars[4] = (char) (msgChars[2] ^ 0x22);
            msgChars[20] = (char) (msgChars[30] ^ 0x36);
            msgChars[12] = (char) (msgChars[28] ^ 0x51);
            msgChars[25] = (char) (msgChars[23] ^ 0xd);
            msgChars[9] = (char) (msgChars[32] ^ 0x4c);
            msgChars[1] = (char) (msgChars[34] ^ 0x33);
            msgChars[24] = (char) (msgChars[34] ^ 0x3f);
            msgChars[0] = (char) (msgChars[13] ^ 0);
            msgChars[17] = (char) (msgChars[28] ^ 0x54);
            msgChars[22] = (char) (msgChars[33] ^ 0x4c);
            msgChars[7] = (char) (msgChars[9] ^ 0x4b);
            msgChars[10] = (char) (msgChars[30] ^ 0x2e);
            msgChars[21] = (char) (msgChars[19] ^ 0xa);
            LogUtils.e(tag, new String(msgChars).intern());
            // 21-char diagnostic parameter text, passed as the only argument to
            // addParam3ByThreadId.
            char[] paramChars = new char[21];
            paramChars[6] = (char) (0xfffffbf9 ^ 0xfffffb97);
            paramChars[13] = (char) (paramChars[6] ^ 0xf);
            paramChars[11] = (char) (paramChars[6] ^ 2);
            paramChars[1] = (char) (paramChars[11] ^ 3);
            paramChars[10] = (char) (paramChars[1] ^ 3);
            paramChars[9] = (char) (paramChars[10] ^ 0xd);
            paramChars[15] = (char) (paramChars[6] ^ 5);
            paramChars[18] = (char) (paramChars[15] ^ 0x1e);
            paramChars[17] = (char) (paramChars[10] ^ 2);
            paramChars[8] = (char) (paramChars[13] ^ 0x22);
            paramChars[14] = (char) (paramChars[18] ^ 0x16);
            paramChars[4] = (char) (paramChars[15] ^ 7);
            paramChars[0] = (char) (paramChars[1] ^ 3);
            paramChars[20] = (char) (paramChars[8] ^ 0x2f);
            paramChars[19] = (char) (paramChars[10] ^ 0);
            paramChars[5] = (char) (paramChars[17] ^ 7);
            paramChars[3] = (char) (paramChars[13] ^ 6);
            paramChars[2] = (char) (paramChars[0] ^ 2);
            paramChars[16] = (char) (paramChars[18] ^ 0x2a);
            paramChars[12] = (char) (paramChars[1] ^ 0xd);
            paramChars[7] = (char) (paramChars[6] ^ 5);
            SyncFastDiagnose.addParam3ByThreadId(new String(paramChars).intern());
            return;
        }
        // 8-char debug line logged before forwarding, chained from slot 4.
        char[] msgChars = new char[8];
        msgChars[4] = (char) (0x22be ^ 0x22d0);
        // XOR with 0 makes slots 1 and 4 equal, and slot 7 likewise copies slot 5.
        msgChars[1] = (char) (msgChars[4] ^ 0);
        msgChars[5] = (char) (msgChars[1] ^ 5);
        msgChars[7] = (char) (msgChars[5] ^ 0);
        msgChars[0] = (char) (msgChars[4] ^ 1);
        msgChars[2] = (char) (msgChars[7] ^ 0x27);
        msgChars[3] = (char) (msgChars[7] ^ 2);
        msgChars[6] = (char) (msgChars[3] ^ 0x26);
        LogUtils.d(tag, new String(msgChars).intern());
        // Forwards only after the debug line has been written.
        temp.onLinkOk();
    }

    /**
     * 通知长连接LinkState改变.
     */
    public final void onLinkState(LinkState linkState) {
            // Forwards link-state changes unchanged. The state is neither checked nor stored here,
            // so a null state reaches the callback as null.
            ILongLinkCallBack2 temp = this.callback;
            if (temp == null) {
                char[] tagChars = new char[16];
                tagChars[1] = (char) (0xffff8171 ^ 0xffff811e);
                tagChars[4] = (char) (tagChars[1] ^ 0x23);
                tagChars[5] = (char) (tagChars[4] ^ 0x25);
                tagChars[11] = (char) (tagChars[5] ^ 8);
                tagChars[13] = (char) (tagChars[1] ^ 0xa);
                tagChars[8] = (char) (tagChars[11] ^ 0x2c);
                tagChars[2] = (char) (tagChars[4] ^ 0x22);
                tagChars[14] = (char) (tagChars[8] ^ 0x3f);
                tagChars[9] = (char) (tagChars[2] ^ 0xf);
                tagChars[3] = (char) (tagChars[5] ^ 0xe);
                tagChars[0] = (char) (tagChars[3] ^ 0x2b);
                tagChars[12] = (char) (tagChars[11] ^ 6);
                tagChars[7] = (char) (tagChars[13] ^ 0xe);
                tagChars[10] = (char) (tagChars[0] ^ 0x22);
                tagChars[6] = (char) (tagChars[1] ^ 1);
                tagChars[15] = (char) (tagChars[3] ^ 0x55);
                String tag = new String(tagChars).intern();
                // 39-char error text; every slot depends, directly or through others, on slot 28.
                char[] msgChars = new char[39];
                msgChars[28] = (char) (0xffff8878 ^ 0xffff8819);
                msgChars[35] = (char) (msgChars[28] ^ 0xd);
                msgChars[0] = (char) (msgChars[28] ^ 0xe);
                msgChars[32] = (char) (msgChars[35] ^ 2);
                msgChars[15] = (char) (msgChars[0] ^ 3);
                msgChars[37] = (char) (msgChars[35] ^ 0x31);
                msgChars[33] = (char) (msgChars[32] ^ 0x1b);
                msgChars[29] = (char) (msgChars[0] ^ 0xc);
                msgChars[18] = (char) (msgChars[32] ^ 9);
                msgChars[34] = (char) (msgChars[37] ^ 0x31);
                msgChars[2] = (char) (msgChars[15] ^ 0x20);
                msgChars[6] = (char) (msgChars[35] ^ 0x3f);
                msgChars[23] = (char) (msgChars[32] ^ 0x2d);
                msgChars[24] = (char) (msgChars[34] ^ 0xd);
                msgChars[8] = (char) (msgChars[34] ^ 0xd);
                msgChars[22] = (char) (msgChars[32] ^ 5);
                msgChars[14] = (char) (msgChars[6] ^ 0x73);
                msgChars[13] = (char) (msgChars[14] ^ 0x7b);
                msgChars[4] = (char) (msgChars[0] ^ 1);
                msgChars[9] = (char) (msgChars[32] ^ 0x1a);
                msgChars[27] = (char) (msgChars[33] ^ 0x17);
                msgChars[3] = (char) (msgChars[18] ^ 0xe);
                msgChars[19] = (char) (msgChars[9] ^ 0x38);
                msgChars[31] = (char) (msgChars[29] ^ 0x5e);
                msgChars[11] = (char) (msgChars[15] ^ 0xffffff76);
                msgChars[5] = (char) (msgChars[29] ^ 8);
                msgChars[38] = (char) (msgChars[9] ^ 0x54);
                msgChars[16] = (char) (msgChars[9] ^ 0x1b);
                msgChars[20] = (char) (msgChars[27] ^ 0xb);
                msgChars[36] = (char) (msgChars[31] ^ 0x1d);
                msgChars[1] = (char) (msgChars[18] ^ 9);
                msgChars[10] = (char) (msgChars[27] ^ 7);
                msgChars[7] = (char) (msgChars[16] ^ 0x1b);
                msgChars[21] = (char) (msgChars[5] ^ 5);
                msgChars[17] = (char) (msgChars[8] ^ 0xf);
                msgChars[25] = (char) (msgChars[2] ^ 0x20);
                msgChars[12] = (char) (msgChars[4] ^ 0x4e);
                msgChars[30] = (char) (msgChars[5] ^ 0);
                msgChars[26] = (char) (msgChars[14] ^ 0x4c);
                // Logged at error level, unlike the warnings in the query methods; the state
                // change is then dropped.
                LogUtils.e(tag, new String(msgChars).intern());
                return;
            }
            temp.onLinkState(linkState);
    }

    /**
     * 处理收到的数据包
     */
    public final void onReceiveData(byte[] data, String gzipFlag) {
        // Entry point for a received sync packet and its gzip flag. The flag is a String passed
        // through untouched, and this method neither decompresses nor inspects the bytes.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0xffffce2b ^ 0xffffce59);
            tagChars[8] = (char) (tagChars[14] ^ 0x3f);
            tagChars[1] = (char) (tagChars[14] ^ 0x1d);
            tagChars[11] = (char) (tagChars[1] ^ 0xe);
            tagChars[9] = (char) (tagChars[14] ^ 0x13);
            tagChars[13] = (char) (tagChars[14] ^ 0x17);
            tagChars[5] = (char) (tagChars[11] ^ 8);
            tagChars[15] = (char) (tagChars[14] ^ 0x40);
            tagChars[6] = (char) (tagChars[15] ^ 0x5c);
            tagChars[0] = (char) (tagChars[8] ^ 1);
            tagChars[7] = (char) (tagChars[0] ^ 0x27);
            tagChars[12] = (char) (tagChars[6] ^ 9);
            tagChars[4] = (char) (tagChars[0] ^ 0);
            tagChars[3] = (char) (tagChars[8] ^ 0x2a);
            tagChars[10] = (char) (tagChars[1] ^ 1);
            tagChars[2] = (char) (tagChars[1] ^ 1);
            String tag = new String(tagChars).intern();
            // 41-char error text for a packet that arrives with no callback to process it.
            char[] msgChars = new char[41];
            msgChars[16] = (char) (0x4896 ^ 0x48b6);
            msgChars[28] = (char) (msgChars[16] ^ 0x4c);
            msgChars[29] = (char) (msgChars[16] ^ 0x42);
            msgChars[36] = (char) (msgChars[16] ^ 0x4c);
            // Slots 28, 36 and 37 are each slot 16 XOR 0x4c, so all three hold the same character.
            msgChars[37] = (char) (msgChars[16] ^ 0x4c);
            msgChars[21] = (char) (msgChars[29] ^ 0x2e);
            msgChars[6] = (char) (msgChars[37] ^ 5);
            msgChars[38] = (char) (msgChars[16] ^ 0);
            msgChars[11] = (char) (msgChars[36] ^ 0x18);
            msgChars[30] = (char) (msgChars[11] ^ 0x15);
            msgChars[14] = (char) (msgChars[28] ^ 0x4c);
            msgChars[22] = (char) (msgChars[11] ^ 0x1d);
            msgChars[40] = (char) (msgChars[11] ^ 0x54);
            msgChars[34] = (char) (msgChars[6] ^ 7);
            msgChars[26] = (char) (msgChars[22] ^ 8);
            msgChars[10] = (char) (msgChars[30] ^ 0);
            msgChars[31] = (char) (msgChars[36] ^ 0xf);
            msgChars[32] = (char) (msgChars[28] ^ 7);
            msgChars[7] = (char) (msgChars[31] ^ 0x15);
            msgChars[3] = (char) (msgChars[6] ^ 0xc);
            msgChars[13] = (char) (msgChars[36] ^ 0xffffff76);
            msgChars[20] = (char) (msgChars[32] ^ 0xc);
            msgChars[8] = (char) (msgChars[6] ^ 0xc);
            msgChars[4] = (char) (msgChars[21] ^ 0x2f);
            msgChars[19] = (char) (msgChars[29] ^ 0xc);
            msgChars[25] = (char) (msgChars[7] ^ 0x35);
            msgChars[15] = (char) (msgChars[22] ^ 0x32);
            msgChars[35] = (char) (msgChars[38] ^ 0x55);
            msgChars[17] = (char) (msgChars[31] ^ 0xf);
            msgChars[24] = (char) (msgChars[13] ^ 0xffffff71);
            msgChars[5] = (char) (msgChars[21] ^ 0x29);
            msgChars[27] = (char) (msgChars[38] ^ 0x4c);
            msgChars[9] = (char) (msgChars[22] ^ 0x2d);
            msgChars[23] = (char) (msgChars[10] ^ 0xf);
            msgChars[1] = (char) (msgChars[25] ^ 0x2d);
            msgChars[33] = (char) (msgChars[35] ^ 0x48);
            msgChars[39] = (char) (msgChars[28] ^ 0x31);
            msgChars[12] = (char) (msgChars[29] ^ 3);
            msgChars[18] = (char) (msgChars[8] ^ 0xa);
            msgChars[2] = (char) (msgChars[38] ^ 0x72);
            msgChars[0] = (char) (msgChars[1] ^ 1);
            LogUtils.e(tag, new String(msgChars).intern());
            // Separate 14-char tag handed to reportException, distinct from the log tag above.
            char[] reportTagChars = new char[14];
            reportTagChars[8] = (char) (0x63c4 ^ 0x638d);
            reportTagChars[6] = (char) (reportTagChars[8] ^ 0x2a);
            reportTagChars[4] = (char) (reportTagChars[8] ^ 0x2b);
            reportTagChars[3] = (char) (reportTagChars[4] ^ 0xe);
            reportTagChars[5] = (char) (reportTagChars[3] ^ 0xd);
            reportTagChars[9] = (char) (reportTagChars[8] ^ 0x3a);
            reportTagChars[7] = (char) (reportTagChars[5] ^ 0xa);
            reportTagChars[13] = (char) (reportTagChars[9] ^ 0x1f);
            reportTagChars[11] = (char) (reportTagChars[8] ^ 0x3c);
            reportTagChars[1] = (char) (reportTagChars[8] ^ 0x28);
            reportTagChars[0] = (char) (reportTagChars[5] ^ 2);
            reportTagChars[10] = (char) (reportTagChars[4] ^ 0x2c);
            reportTagChars[12] = (char) (reportTagChars[1] ^ 0xd);
            reportTagChars[2] = (char) (reportTagChars[0] ^ 0xf);
            String reportTag = new String(reportTagChars).intern();
            // 4-char message for reportException; slots 0, 1 and 3 all derive from slot 2.
            char[] reportMsgChars = new char[4];
            reportMsgChars[2] = (char) (0x1b03 ^ 0x1b32);
            reportMsgChars[1] = (char) (reportMsgChars[2] ^ 1);
            reportMsgChars[3] = (char) (reportMsgChars[1] ^ 6);
            reportMsgChars[0] = (char) (reportMsgChars[2] ^ 2);
            // Goes through the reflective path in reportException, which catches Throwable and so
            // never throws back here.
            reportException(reportTag, new String(reportMsgChars).intern());
            // 21-char monitor name, passed as the first argument to doMonitorByThreadId with the
            // other two null.
            char[] monitorChars = new char[21];
            monitorChars[16] = (char) (0x3311 ^ 0x334e);
            monitorChars[4] = (char) (monitorChars[16] ^ 0x33);
            monitorChars[1] = (char) (monitorChars[16] ^ 0x30);
            monitorChars[2] = (char) (monitorChars[16] ^ 0x31);
            monitorChars[3] = (char) (monitorChars[2] ^ 9);
            monitorChars[0] = (char) (monitorChars[3] ^ 0xb);
            monitorChars[12] = (char) (monitorChars[4] ^ 0xe);
            monitorChars[18] = (char) (monitorChars[1] ^ 0x1a);
            monitorChars[13] = (char) (monitorChars[2] ^ 0xf);
            monitorChars[14] = (char) (monitorChars[18] ^ 0x16);
            monitorChars[8] = (char) (monitorChars[14] ^ 0x20);
            monitorChars[9] = (char) (monitorChars[2] ^ 0xf);
            monitorChars[17] = (char) (monitorChars[2] ^ 0);
            monitorChars[20] = (char) (monitorChars[12] ^ 0xe);
            monitorChars[7] = (char) (monitorChars[9] ^ 0xa);
            monitorChars[15] = (char) (monitorChars[14] ^ 8);
            monitorChars[19] = (char) (monitorChars[1] ^ 3);
            monitorChars[11] = (char) (monitorChars[13] ^ 0xd);
            monitorChars[6] = (char) (monitorChars[7] ^ 5);
            monitorChars[10] = (char) (monitorChars[12] ^ 0xe);
            monitorChars[5] = (char) (monitorChars[14] ^ 0xa);
            SyncFastDiagnose.doMonitorByThreadId(new String(monitorChars).intern(), null, null);
            // The packet is dropped; the data is not kept for a callback registered later.
            return;
        }
        // Stamps the shared static with the current wall-clock time just before hand-off. Every
        // packet from either receive method overwrites it, so with overlapping packets it holds
        // only the latest start time. It is not set on the fallback path.
        LinkConstants.DATA_PARSE_START_TIME = System.currentTimeMillis();
        // The callback does the parsing; the bytes and the flag are passed unchanged.
        temp.processPacketSync(data, gzipFlag);
    }

    /**
     * 处理透传消包
     */
    public final void onReceiveDirectData(byte[] data) {
        // Same shape as onReceiveData but for direct packets: there is no gzip flag, and on the
        // fallback path only the error log and reportException run, with no monitor call.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            tagChars[14] = (char) (0x3e36 ^ 0x3e44);
            tagChars[7] = (char) (tagChars[14] ^ 0x19);
            tagChars[1] = (char) (tagChars[14] ^ 0x1d);
            tagChars[6] = (char) (tagChars[14] ^ 0x1c);
            tagChars[0] = (char) (tagChars[6] ^ 0x22);
            tagChars[2] = (char) (tagChars[1] ^ 1);
            tagChars[5] = (char) (tagChars[1] ^ 6);
            tagChars[9] = (char) (tagChars[2] ^ 0xf);
            tagChars[13] = (char) (tagChars[1] ^ 0xa);
            tagChars[3] = (char) (tagChars[7] ^ 0xc);
            tagChars[10] = (char) (tagChars[7] ^ 5);
            tagChars[15] = (char) (tagChars[1] ^ 0x5d);
            tagChars[12] = (char) (tagChars[15] ^ 0x55);
            tagChars[11] = (char) (tagChars[10] ^ 0xf);
            tagChars[4] = (char) (tagChars[7] ^ 0x27);
            tagChars[8] = (char) (tagChars[2] ^ 0x23);
            String tag = new String(tagChars).intern();
            // 48-char error text, the longest message built in this class.
            char[] msgChars = new char[48];
            msgChars[2] = (char) (0x5dc0 ^ 0x5d92);
            msgChars[39] = (char) (msgChars[2] ^ 0x39);
            msgChars[6] = (char) (msgChars[2] ^ 0x3b);
            msgChars[27] = (char) (msgChars[2] ^ 0x35);
            msgChars[32] = (char) (msgChars[6] ^ 0x2a);
            msgChars[15] = (char) (msgChars[27] ^ 0x13);
            msgChars[46] = (char) (msgChars[27] ^ 0x3a);
            msgChars[23] = (char) (msgChars[15] ^ 0x54);
            msgChars[24] = (char) (msgChars[15] ^ 0x18);
            msgChars[11] = (char) (msgChars[27] ^ 0xe);
            msgChars[40] = (char) (msgChars[39] ^ 0x56);
            msgChars[42] = (char) (msgChars[23] ^ 0x55);
            msgChars[5] = (char) (msgChars[23] ^ 0x45);
            msgChars[31] = (char) (msgChars[23] ^ 0x4b);
            msgChars[19] = (char) (msgChars[24] ^ 0xd);
            msgChars[36] = (char) (msgChars[6] ^ 0xb);
            msgChars[17] = (char) (msgChars[11] ^ 8);
            msgChars[20] = (char) (msgChars[19] ^ 0xffffff7b);
            msgChars[14] = (char) (msgChars[23] ^ 0x43);
            msgChars[37] = (char) (msgChars[27] ^ 6);
            msgChars[3] = (char) (msgChars[24] ^ 9);
            msgChars[12] = (char) (msgChars[3] ^ 0x17);
            msgChars[22] = (char) (msgChars[19] ^ 0x3a);
            msgChars[29] = (char) (msgChars[46] ^ 0x34);
            msgChars[45] = (char) (msgChars[32] ^ 0x63);
            msgChars[21] = (char) (msgChars[2] ^ 0x72);
            msgChars[33] = (char) (msgChars[36] ^ 3);
            msgChars[10] = (char) (msgChars[36] ^ 0x26);
            msgChars[1] = (char) (msgChars[23] ^ 0x4e);
            msgChars[35] = (char) (msgChars[29] ^ 5);
            msgChars[30] = (char) (msgChars[14] ^ 0xd);
            msgChars[44] = (char) (msgChars[14] ^ 0xf);
            msgChars[47] = (char) (msgChars[15] ^ 0x54);
            msgChars[7] = (char) (msgChars[36] ^ 0x14);
            msgChars[34] = (char) (msgChars[23] ^ 0x4c);
            msgChars[9] = (char) (msgChars[36] ^ 0x10);
            msgChars[43] = (char) (msgChars[6] ^ 5);
            msgChars[16] = (char) (msgChars[30] ^ 0x2a);
            msgChars[18] = (char) (msgChars[20] ^ 0xffffff6e);
            msgChars[26] = (char) (msgChars[18] ^ 0x1a);
            msgChars[8] = (char) (msgChars[17] ^ 4);
            msgChars[41] = (char) (msgChars[42] ^ 0x1b);
            msgChars[13] = (char) (msgChars[33] ^ 4);
            msgChars[0] = (char) (msgChars[40] ^ 0x52);
            msgChars[28] = (char) (msgChars[45] ^ 0x6c);
            msgChars[25] = (char) (msgChars[17] ^ 0xe);
            msgChars[38] = (char) (msgChars[43] ^ 0xf);
            msgChars[4] = (char) (msgChars[15] ^ 0x17);
            LogUtils.e(tag, new String(msgChars).intern());
            // 14-char tag for reportException, seeded in slot 12.
            char[] reportTagChars = new char[14];
            reportTagChars[12] = (char) (0x228 ^ 0x244);
            reportTagChars[9] = (char) (reportTagChars[12] ^ 0x1f);
            reportTagChars[2] = (char) (reportTagChars[12] ^ 0);
            reportTagChars[8] = (char) (reportTagChars[12] ^ 0x25);
            reportTagChars[4] = (char) (reportTagChars[12] ^ 0xe);
            reportTagChars[3] = (char) (reportTagChars[8] ^ 0x25);
            reportTagChars[13] = (char) (reportTagChars[9] ^ 0x1f);
            reportTagChars[11] = (char) (reportTagChars[2] ^ 0x19);
            reportTagChars[1] = (char) (reportTagChars[13] ^ 0xd);
            reportTagChars[7] = (char) (reportTagChars[9] ^ 0x18);
            reportTagChars[5] = (char) (reportTagChars[7] ^ 0xa);
            reportTagChars[6] = (char) (reportTagChars[2] ^ 0xf);
            reportTagChars[10] = (char) (reportTagChars[2] ^ 0x22);
            reportTagChars[0] = (char) (reportTagChars[11] ^ 0x16);
            String reportTag = new String(reportTagChars).intern();
            char[] reportMsgChars = new char[4];
            reportMsgChars[0] = (char) (0x5e87 ^ 0x5eb4);
            reportMsgChars[1] = (char) (reportMsgChars[0] ^ 3);
            reportMsgChars[3] = (char) (reportMsgChars[0] ^ 5);
            reportMsgChars[2] = (char) (reportMsgChars[0] ^ 2);
            reportException(reportTag, new String(reportMsgChars).intern());
            return;
        }
        // Same timing stamp as onReceiveData, written just before processPacketSyncDirect.
        LinkConstants.DATA_PARSE_START_TIME = System.currentTimeMillis();
        temp.processPacketSyncDirect(data);
    }

    /**
     * 通知长连接进入短链模式
     */
    public final void openShortLinkMode() {
        // Tells the callback to switch into short-link mode. Without one, a warning is logged and
        // a monitor entry is recorded. Unlike onReceiveData, that entry passes null as the first
        // argument and a key and value as the others.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            tagChars[7] = (char) (0x7698 ^ 0x76f3);
            tagChars[10] = (char) (tagChars[7] ^ 5);
            tagChars[0] = (char) (tagChars[7] ^ 0x27);
            tagChars[15] = (char) (tagChars[10] ^ 0x5c);
            tagChars[12] = (char) (tagChars[0] ^ 0x2b);
            tagChars[1] = (char) (tagChars[15] ^ 0x5d);
            tagChars[2] = (char) (tagChars[12] ^ 9);
            tagChars[9] = (char) (tagChars[0] ^ 0x2d);
            tagChars[11] = (char) (tagChars[9] ^ 0);
            tagChars[5] = (char) (tagChars[12] ^ 0xe);
            tagChars[4] = (char) (tagChars[9] ^ 0x2d);
            tagChars[8] = (char) (tagChars[15] ^ 0x7f);
            tagChars[13] = (char) (tagChars[7] ^ 0xe);
            tagChars[6] = (char) (tagChars[9] ^ 0xf);
            tagChars[3] = (char) (tagChars[5] ^ 0xe);
            tagChars[14] = (char) (tagChars[6] ^ 0x1c);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[35];
            msgChars[24] = (char) (0xffffc6fe ^ 0xffffc69f);
            msgChars[1] = (char) (msgChars[24] ^ 0x11);
            msgChars[15] = (char) (msgChars[1] ^ 0x14);
            msgChars[3] = (char) (msgChars[15] ^ 0xa);
            msgChars[17] = (char) (msgChars[15] ^ 0xffffff7e);
            msgChars[4] = (char) (msgChars[1] ^ 0x23);
            msgChars[22] = (char) (msgChars[15] ^ 8);
            msgChars[33] = (char) (msgChars[3] ^ 2);
            msgChars[18] = (char) (msgChars[15] ^ 0x44);
            msgChars[34] = (char) (msgChars[15] ^ 8);
            msgChars[32] = (char) (msgChars[17] ^ 0xffffff6f);
            msgChars[26] = (char) (msgChars[17] ^ 0xffffff71);
            msgChars[13] = (char) (msgChars[26] ^ 0x26);
            msgChars[29] = (char) (msgChars[4] ^ 0x20);
            msgChars[5] = (char) (msgChars[18] ^ 0x48);
            msgChars[23] = (char) (msgChars[5] ^ 0xa);
            msgChars[30] = (char) (msgChars[26] ^ 0x4b);
            msgChars[25] = (char) (msgChars[3] ^ 0xd);
            msgChars[14] = (char) (msgChars[23] ^ 0xd);
            msgChars[7] = (char) (msgChars[22] ^ 0x1e);
            msgChars[16] = (char) (msgChars[7] ^ 0x17);
            msgChars[27] = (char) (msgChars[34] ^ 0x4c);
            msgChars[21] = (char) (msgChars[17] ^ 0xffffff76);
            msgChars[20] = (char) (msgChars[13] ^ 0x2c);
            msgChars[19] = (char) (msgChars[7] ^ 0x11);
            msgChars[28] = (char) (msgChars[30] ^ 0x49);
            msgChars[6] = (char) (msgChars[14] ^ 0);
            msgChars[12] = (char) (msgChars[17] ^ 0xffffff71);
            msgChars[9] = (char) (msgChars[17] ^ 0xffffff56);
            msgChars[10] = (char) (msgChars[17] ^ 0xffffff73);
            msgChars[8] = (char) (msgChars[17] ^ 0xffffff6e);
            msgChars[2] = (char) (msgChars[13] ^ 0x28);
            msgChars[31] = (char) (msgChars[7] ^ 0x1c);
            msgChars[11] = (char) (msgChars[2] ^ 0xb);
            msgChars[0] = (char) (msgChars[30] ^ 0x4f);
            LogUtils.w(tag, new String(msgChars).intern());
            char[] monitorChars = new char[21];
            monitorChars[11] = (char) (0x6f4d ^ 0x6f21);
            monitorChars[18] = (char) (monitorChars[11] ^ 0x19);
            monitorChars[4] = (char) (monitorChars[18] ^ 0x19);
            monitorChars[16] = (char) (monitorChars[18] ^ 0x2a);
            monitorChars[15] = (char) (monitorChars[11] ^ 7);
            monitorChars[13] = (char) (monitorChars[11] ^ 0xd);
            monitorChars[2] = (char) (monitorChars[16] ^ 0x31);
            monitorChars[14] = (char) (monitorChars[13] ^ 2);
            monitorChars[0] = (char) (monitorChars[18] ^ 0x19);
            monitorChars[1] = (char) (monitorChars[4] ^ 3);
            monitorChars[5] = (char) (monitorChars[13] ^ 8);
            monitorChars[3] = (char) (monitorChars[15] ^ 0xc);
            monitorChars[20] = (char) (monitorChars[15] ^ 7);
            monitorChars[7] = (char) (monitorChars[3] ^ 0xc);
            monitorChars[9] = (char) (monitorChars[1] ^ 0xe);
            monitorChars[17] = (char) (monitorChars[1] ^ 1);
            monitorChars[6] = (char) (monitorChars[13] ^ 0xf);
            monitorChars[8] = (char) (monitorChars[20] ^ 0x2f);
            monitorChars[19] = (char) (monitorChars[8] ^ 0x2f);
            monitorChars[12] = (char) (monitorChars[2] ^ 0xc);
            monitorChars[10] = (char) (monitorChars[1] ^ 3);
            String monitorKey = new String(monitorChars).intern();
            // One-element array literal, so the monitored value is a single-character string.
            char[] monitorValueChars = {(char) (0x2b81 ^ 0x2bac)};
            SyncFastDiagnose.doMonitorByThreadId(null, monitorKey, new String(monitorValueChars).intern());
            return;
        }
        temp.openShortLinkMode();
    }

    /**
     * 处理消包
     */
    public final void processSyncDirectData(String jsonData) {
        // Unlike the methods around it, this one never consults the callback: it logs the JSON and
        // hands it straight to MsgDispatcher. It therefore works before init and after init(null).
        char[] prefixChars = new char[29];
        prefixChars[0] = (char) (0x4003 ^ 0x4073);
        prefixChars[25] = (char) (prefixChars[0] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[25] ^ 2);
        prefixChars[24] = (char) (prefixChars[25] ^ 5);
        prefixChars[1] = (char) (prefixChars[24] ^ 0x16);
        prefixChars[20] = (char) (prefixChars[24] ^ 5);
        prefixChars[27] = (char) (prefixChars[3] ^ 2);
        prefixChars[13] = (char) (prefixChars[1] ^ 0);
        prefixChars[23] = (char) (prefixChars[1] ^ 0x29);
        prefixChars[7] = (char) (prefixChars[23] ^ 8);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x66);
        prefixChars[4] = (char) (prefixChars[20] ^ 4);
        prefixChars[12] = (char) (prefixChars[24] ^ 0xd);
        prefixChars[15] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[22] = (char) (prefixChars[28] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x27);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[16] = (char) (prefixChars[0] ^ 4);
        prefixChars[2] = (char) (prefixChars[22] ^ 0x4f);
        prefixChars[26] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[4] ^ 6);
        prefixChars[11] = (char) (prefixChars[27] ^ 0x25);
        prefixChars[9] = (char) (prefixChars[27] ^ 0xf);
        prefixChars[21] = (char) (prefixChars[1] ^ 0xffffff68);
        prefixChars[14] = (char) (prefixChars[10] ^ 6);
        prefixChars[19] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[20] ^ 0x18);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[6] = (char) (prefixChars[20] ^ 0x12);
        String prefix = new String(prefixChars).intern();
        // The log line is prefix + jsonData + a one-char suffix. A null jsonData is appended by
        // StringBuilder as the text null instead of throwing.
        StringBuilder builder = new StringBuilder(prefix).append(jsonData);
        char[] suffixChars = {(char) (0xffffc64f ^ 0xffffc612)};
        String msg = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[16];
        tagChars[0] = (char) (0xffffefb5 ^ 0xffffeff9);
        tagChars[4] = (char) (tagChars[0] ^ 0);
        tagChars[15] = (char) (tagChars[0] ^ 0x7e);
        tagChars[12] = (char) (tagChars[4] ^ 0x2b);
        tagChars[14] = (char) (tagChars[15] ^ 0x40);
        tagChars[11] = (char) (tagChars[15] ^ 0x53);
        tagChars[10] = (char) (tagChars[15] ^ 0x5c);
        tagChars[7] = (char) (tagChars[15] ^ 0x59);
        tagChars[13] = (char) (tagChars[12] ^ 2);
        tagChars[6] = (char) (tagChars[4] ^ 0x22);
        tagChars[1] = (char) (tagChars[6] ^ 1);
        tagChars[3] = (char) (tagChars[0] ^ 0x2b);
        tagChars[5] = (char) (tagChars[0] ^ 0x25);
        tagChars[9] = (char) (tagChars[13] ^ 4);
        tagChars[8] = (char) (tagChars[12] ^ 0x2a);
        tagChars[2] = (char) (tagChars[7] ^ 5);
        // The debug log comes before dispatch, so the payload is logged even if dispatch then
        // throws.
        LogUtils.d(new String(tagChars).intern(), msg);
        // Dispatch receives the original string, not the decorated log message.
        MsgDispatcher.dispatchJson(jsonData);
    }

    /**
     * 获取用户ID
     */
    public final String queryUserId() {
        // Asks the callback for the user id. Without one it logs a warning and returns the empty
        // string, so callers get an empty value rather than null.
        ILongLinkCallBack2 temp = this.callback;
        if (temp == null) {
            char[] tagChars = new char[16];
            tagChars[11] = (char) (0x5e09 ^ 0x5e68);
            tagChars[8] = (char) (tagChars[11] ^ 0x2c);
            tagChars[12] = (char) (tagChars[11] ^ 6);
            tagChars[13] = (char) (tagChars[8] ^ 0x28);
            tagChars[9] = (char) (tagChars[8] ^ 0x2c);
            tagChars[3] = (char) (tagChars[9] ^ 6);
            tagChars[0] = (char) (tagChars[11] ^ 0x2d);
            tagChars[14] = (char) (tagChars[11] ^ 0x13);
            tagChars[5] = (char) (tagChars[3] ^ 0xe);
            tagChars[4] = (char) (tagChars[13] ^ 0x29);
            tagChars[7] = (char) (tagChars[11] ^ 0xa);
            tagChars[6] = (char) (tagChars[9] ^ 0xf);
            tagChars[15] = (char) (tagChars[7] ^ 0x59);
            tagChars[10] = (char) (tagChars[9] ^ 0xf);
            tagChars[2] = (char) (tagChars[3] ^ 9);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[29];
            msgChars[26] = (char) (0xfffffd9d ^ 0xfffffde8);
            msgChars[23] = (char) (msgChars[26] ^ 6);
            msgChars[16] = (char) (msgChars[26] ^ 0x19);
            msgChars[12] = (char) (msgChars[26] ^ 0x55);
            msgChars[6] = (char) (msgChars[12] ^ 0x53);
            msgChars[22] = (char) (msgChars[6] ^ 0x1a);
            msgChars[25] = (char) (msgChars[16] ^ 2);
            msgChars[14] = (char) (msgChars[16] ^ 0xd);
            msgChars[17] = (char) (msgChars[26] ^ 0x17);
            msgChars[11] = (char) (msgChars[26] ^ 0xffffff6f);
            msgChars[13] = (char) (msgChars[16] ^ 0xf);
            msgChars[3] = (char) (msgChars[6] ^ 1);
            msgChars[19] = (char) (msgChars[16] ^ 0xf);
            msgChars[8] = (char) (msgChars[22] ^ 0x1b);
            msgChars[5] = (char) (msgChars[23] ^ 0x26);
            msgChars[10] = (char) (msgChars[16] ^ 8);
            msgChars[4] = (char) (msgChars[3] ^ 0xb);
            msgChars[1] = (char) (msgChars[25] ^ 0x1b);
            msgChars[20] = (char) (msgChars[16] ^ 7);
            msgChars[0] = (char) (msgChars[4] ^ 8);
            msgChars[21] = (char) (msgChars[10] ^ 0x44);
            msgChars[7] = (char) (msgChars[22] ^ 0xc);
            msgChars[24] = (char) (msgChars[10] ^ 0x44);
            msgChars[18] = (char) (msgChars[3] ^ 0x13);
            msgChars[15] = (char) (msgChars[18] ^ 0xd);
            msgChars[9] = (char) (msgChars[7] ^ 0x2c);
            msgChars[28] = (char) (msgChars[24] ^ 0x4c);
            msgChars[27] = (char) (msgChars[5] ^ 0x39);
            msgChars[2] = (char) (msgChars[23] ^ 0x16);
            LogUtils.w(tag, new String(msgChars).intern());
            // Empty string is this method's neutral value, unlike the null from
            // collectInitMergeInfo.
            return "";
        }
        // Whatever the callback returns, null included, is passed through.
        return temp.queryUserId();
    }

    /**
     * 上报异常
     *
     * @param tag 指定TAG
     */
    public final void reportException(String tag, String msg) {
        // The log tag is built once, outside the try, so the catch block can use it too. The
        // argument is a constant arithmetic expression; the helper XORs it with its own seed, and
        // the char cast keeps the low 16 bits.
        String logTag = new String(reportTagChars(225439530 - -287669575 - 115)).intern();
        try {
            // Each helper call builds a fresh char array from its key, and intern then returns the
            // pooled string, so the same text is shared across calls.
            String debugPrefix = new String(debugPrefixChars(605551073 + 1158684808 + 58)).intern();
            StringBuilder builder = new StringBuilder(debugPrefix).append(msg);
            // Debug line layout is prefix, msg, a two-char separator, tag, then a one-char suffix.
            // For tag T and message M it reads prefix + M + separator + T + suffix.
            StringBuilder builder1 = builder.append(new String(separatorChars((0x2e87b89 ^ 0x4f077b42) + 25)).intern()).append(tag);
            LogUtils.d(logTag, builder1.append(new String(debugSuffixChars(443571892 + 268389887 + 86)).intern()).toString());
            // The reporter is looked up by reflection: a static no-arg getter yields the instance to call on
            Class<?> reportClass = Class.forName(new String(reportClassNameChars(375962600 - 220477879 - 5)).intern());
            // Looks up a no-argument method declared on the class itself. getDeclaredMethod does
            // not search superclasses, so a getter inherited from a parent would not be found, and
            // the lookup would end in the catch.
            Method instanceGetter = reportClass.getDeclaredMethod(new String(instanceGetterNameChars((0x4ce6d710 ^ 0x76c062eb) - 88)).intern());
            // The report method must take exactly four String parameters. Any other signature
            // throws NoSuchMethodException, which the catch logs.
            Method reportMethod = reportClass.getDeclaredMethod(new String(reportMethodNameChars((0x2baf5865 ^ 0x30a598e6) + 90)).intern(), String.class, String.class, String.class, String.class);
            // invoke with a null receiver works only for a static method; its return value is the
            // object on which the report method is called next.
            Object reportTarget = instanceGetter.invoke(null);
            // Argument order is tag, null, null, msg; this class always passes null for the middle
            // two String parameters.
            reportMethod.invoke(reportTarget, tag, null, null, msg);
        } catch (Throwable e) {
            // Any Throwable is logged at error level and swallowed, from class loading through to
            // the reported method itself, whose exceptions arrive wrapped in
            // InvocationTargetException. Callers such as onReceiveData therefore never see a
            // failure.
            String errorPrefix = new String(errorPrefixChars(1360541070 + 152233985 + 22)).intern();
            StringBuilder builder = new StringBuilder(errorPrefix).append(e);
            // Error line is prefix + e + a one-char suffix, using the tag built before the try.
            LogUtils.e(logTag, builder.append(new String(errorSuffixChars(1845673112 - 1180021259 + 123)).intern()).toString());
        }
    }

    /**
     * Sends a raw packet and its extras map through AmnetAdapterService. A null extras map aborts
     * with a warning and nothing is sent. data must be non-null, because data.length is read for
     * the log before the send.
     */
    public final void sendPacket2Spanner(byte[] data, Map<String, String> extras) {
        char[] tagChars = new char[16];
        tagChars[4] = (char) (0x75a5 ^ 0x75e9);
        tagChars[2] = (char) (tagChars[4] ^ 0x22);
        tagChars[1] = (char) (tagChars[4] ^ 0x23);
        tagChars[15] = (char) (tagChars[1] ^ 0x5d);
        tagChars[3] = (char) (tagChars[4] ^ 0x2b);
        tagChars[10] = (char) (tagChars[4] ^ 0x22);
        tagChars[9] = (char) (tagChars[3] ^ 6);
        tagChars[12] = (char) (tagChars[15] ^ 0x55);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[7] = (char) (tagChars[15] ^ 0x59);
        tagChars[14] = (char) (tagChars[9] ^ 0x13);
        tagChars[13] = (char) (tagChars[7] ^ 0xe);
        tagChars[8] = (char) (tagChars[15] ^ 0x7f);
        tagChars[6] = (char) (tagChars[9] ^ 0xf);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);
        tagChars[0] = (char) (tagChars[12] ^ 0x2b);
        String tag = new String(tagChars).intern();
        // Checked after the tag is built, so the warning can use it.
        if (extras == null) {
            char[] msgChars = new char[34];
            msgChars[14] = (char) (0x23ac ^ 0x23c2);
            msgChars[0] = (char) (msgChars[14] ^ 0x1d);
            msgChars[26] = (char) (msgChars[14] ^ 0x4e);
            msgChars[21] = (char) (msgChars[26] ^ 0x45);
            msgChars[8] = (char) (msgChars[0] ^ 0x16);
            msgChars[13] = (char) (msgChars[21] ^ 4);
            msgChars[3] = (char) (msgChars[0] ^ 0x17);
            msgChars[17] = (char) (msgChars[0] ^ 1);
            msgChars[10] = (char) (msgChars[0] ^ 0x41);
            msgChars[6] = (char) (msgChars[3] ^ 7);
            msgChars[9] = (char) (msgChars[0] ^ 7);
            msgChars[28] = (char) (msgChars[13] ^ 0x12);
            msgChars[5] = (char) (msgChars[9] ^ 0x15);
            msgChars[31] = (char) (msgChars[9] ^ 1);
            msgChars[1] = (char) (msgChars[8] ^ 0);
            msgChars[2] = (char) (msgChars[31] ^ 0x1b);
            msgChars[12] = (char) (msgChars[2] ^ 0x1e);
            msgChars[20] = (char) (msgChars[0] ^ 0x1b);
            msgChars[15] = (char) (msgChars[21] ^ 0xb);
            msgChars[11] = (char) (msgChars[15] ^ 0x3d);
            msgChars[27] = (char) (msgChars[9] ^ 0x1d);
            msgChars[4] = (char) (msgChars[12] ^ 0x20);
            msgChars[25] = (char) (msgChars[20] ^ 0x1a);
            msgChars[23] = (char) (msgChars[11] ^ 0x37);
            msgChars[22] = (char) (msgChars[25] ^ 0x13);
            msgChars[33] = (char) (msgChars[27] ^ 5);
            msgChars[30] = (char) (msgChars[33] ^ 2);
            msgChars[7] = (char) (msgChars[15] ^ 5);
            msgChars[18] = (char) (msgChars[1] ^ 0x5f);
            msgChars[19] = (char) (msgChars[5] ^ 0x41);
            msgChars[29] = (char) (msgChars[19] ^ 0);
            msgChars[16] = (char) (msgChars[28] ^ 0x16);
            msgChars[32] = (char) (msgChars[22] ^ 0xd);
            msgChars[24] = (char) (msgChars[12] ^ 0x15);
            LogUtils.w(tag, new String(msgChars).intern());
            return;
        }
        // 30-char log prefix that comes before the packet length.
        char[] prefixChars = new char[30];
        prefixChars[5] = (char) (0x28aa ^ 0x28cb);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[27] = (char) (prefixChars[9] ^ 0);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x27);
        prefixChars[1] = (char) (prefixChars[27] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[11] ^ 3);
        prefixChars[24] = (char) (prefixChars[11] ^ 0x36);
        prefixChars[3] = (char) (prefixChars[1] ^ 1);
        prefixChars[28] = (char) (prefixChars[24] ^ 0xd);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x3b);
        prefixChars[26] = (char) (prefixChars[1] ^ 2);
        prefixChars[29] = (char) (prefixChars[28] ^ 0x52);
        prefixChars[21] = (char) (prefixChars[9] ^ 0);
        prefixChars[20] = (char) (prefixChars[28] ^ 9);
        prefixChars[19] = (char) (prefixChars[7] ^ 0xf);
        prefixChars[14] = (char) (prefixChars[26] ^ 9);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x3d);
        prefixChars[15] = (char) (prefixChars[9] ^ 0x1a);
        prefixChars[25] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[16] = (char) (prefixChars[20] ^ 4);
        prefixChars[13] = (char) (prefixChars[28] ^ 9);
        prefixChars[6] = (char) (prefixChars[20] ^ 2);
        prefixChars[23] = (char) (prefixChars[14] ^ 0x22);
        prefixChars[12] = (char) (prefixChars[28] ^ 0x18);
        prefixChars[18] = (char) (prefixChars[27] ^ 0x54);
        prefixChars[17] = (char) (prefixChars[27] ^ 6);
        prefixChars[22] = (char) (prefixChars[26] ^ 6);
        prefixChars[0] = (char) (prefixChars[28] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[24] ^ 0x57);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x11);
        StringBuilder sbBuilder = new StringBuilder(new String(prefixChars).intern());
        // Appends data.length in decimal. For a 128-byte packet with 3 extras, the line reads the
        // prefix, 128, the middle text, then 3.
        sbBuilder.append(data.length);
        // 13-char text placed between the byte count and the extras count.
        char[] middleChars = new char[13];
        middleChars[3] = (char) (0x4209 ^ 0x426c);
        middleChars[11] = (char) (middleChars[3] ^ 0);
        middleChars[6] = (char) (middleChars[11] ^ 0);
        middleChars[0] = (char) (middleChars[6] ^ 0x45);
        middleChars[9] = (char) (middleChars[11] ^ 0xc);
        middleChars[2] = (char) (middleChars[3] ^ 0xd);
        middleChars[5] = (char) (middleChars[9] ^ 0xd);
        middleChars[7] = (char) (middleChars[3] ^ 0x17);
        middleChars[4] = (char) (middleChars[9] ^ 8);
        middleChars[12] = (char) (middleChars[9] ^ 0x53);
        middleChars[1] = (char) (middleChars[4] ^ 0x41);
        middleChars[8] = (char) (middleChars[12] ^ 0x69);
        middleChars[10] = (char) (middleChars[4] ^ 0x1b);
        sbBuilder.append(new String(middleChars).intern());
        sbBuilder.append(extras.size());
        // Logged at debug level before the send, so the sizes appear even if sending fails.
        LogUtils.d(tag, sbBuilder.toString());
        // The byte array and the extras map are passed on as the same objects the caller supplied.
        AmnetAdapterService.getInstance().sendDataToSpanner(data, extras);
    }

    /**
     * 发送统计信息给Spanner
     */
    public final void sendStatisticsInfo2Spanner(List<String> statisticsList) {
        // Direct pass-through with no null check and no logging; a null list reaches
        // AmnetAdapterService as null.
        AmnetAdapterService.getInstance().sendStatisticsInfo2Spanner(statisticsList);
    }

    /**
     * 发送上行数据给业务系统
     */
    public final void sendPacketUplinkSync(byte[] data, Map<String, String> extProps, Map<String, String> extraParams) {
        // Sends upstream data to the business system through AmnetAdapterService, and records a
        // monitor entry on both the rejected and the sent path. The 4-char tag is shared by both
        // monitor calls.
        char[] tagChars = new char[4];
        tagChars[0] = (char) (0x5e0e ^ 0x5e67);
        tagChars[1] = (char) (tagChars[0] ^ 7);
        tagChars[3] = (char) (tagChars[0] ^ 6);
        tagChars[2] = (char) (tagChars[1] ^ 8);
        String tag = new String(tagChars).intern();
        // A null payload is recorded through checkDoMonitorByThreadId, and the method returns
        // without sending. The same 13-char string is passed as both the second and the fourth
        // argument.
        if (data == null) {
            char[] codeChars = new char[13];
            codeChars[8] = (char) (0xffffd7d3 ^ 0xffffd7b7);
            codeChars[6] = (char) (codeChars[8] ^ 1);
            codeChars[9] = (char) (codeChars[6] ^ 0x21);
            codeChars[2] = (char) (codeChars[8] ^ 0x14);
            codeChars[7] = (char) (codeChars[6] ^ 0xb);
            codeChars[0] = (char) (codeChars[2] ^ 0x15);
            codeChars[12] = (char) (codeChars[0] ^ 4);
            codeChars[3] = (char) (codeChars[8] ^ 0x10);
            codeChars[1] = (char) (codeChars[9] ^ 0x29);
            codeChars[11] = (char) (codeChars[2] ^ 4);
            codeChars[5] = (char) (codeChars[11] ^ 0x27);
            codeChars[4] = (char) (codeChars[7] ^ 0x17);
            codeChars[10] = (char) (codeChars[2] ^ 0x11);
            String code = new String(codeChars).intern();
            SyncFastDiagnose.checkDoMonitorByThreadId(1, code, tag, code);
            return;
        }
        // A missing extProps is replaced by a new empty HashMap, so the send always gets a
        // non-null map; for example, null becomes a map of size 0. extraParams gets no such
        // treatment and can reach sendDataToBizSys as null.
        if (extProps == null) {
            extProps = new HashMap<String, String>();
        }
        // 3-char code for the sending path; slots 0 and 1 derive from slot 2.
        char[] codeChars = new char[3];
        codeChars[2] = (char) (0xfffff34c ^ 0xfffff327);
        codeChars[1] = (char) (codeChars[2] ^ 8);
        codeChars[0] = (char) (codeChars[2] ^ 0xa);
        String code = new String(codeChars).intern();
        // Recorded before the send, again with the code in both positions, so the entry exists
        // even if the send throws.
        SyncFastDiagnose.checkDoMonitorByThreadId(1, code, tag, code);
        AmnetAdapterService.getInstance().sendDataToBizSys(data, extProps, extraParams);
    }

    // The helpers below rebuild encoded strings used by reportException from the given key.

    private static char[] errorPrefixChars(int key) {
        // 26-char error prefix used in the catch of reportException. Only slot 5 reads the key and
        // every other slot chains from it, so a different key changes every character.
        char[] chars = new char[26];
        chars[5] = (char) (0x1dd1 ^ key);
        chars[13] = (char) (chars[5] ^ 0x1b);
        chars[25] = (char) (chars[5] ^ 0x2f);
        // XOR with 0 makes slot 11 a copy of slot 5.
        chars[11] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[25] ^ 0x23);
        chars[9] = (char) (chars[17] ^ 0x1d);
        chars[2] = (char) (chars[17] ^ 8);
        chars[23] = (char) (chars[9] ^ 0xa);
        chars[3] = (char) (chars[11] ^ 0x1b);
        chars[18] = (char) (chars[13] ^ 0xc);
        chars[19] = (char) (chars[25] ^ 0x3e);
        chars[20] = (char) (chars[25] ^ 0x2b);
        chars[6] = (char) (chars[25] ^ 0x1e);
        chars[0] = (char) (chars[13] ^ 0x1d);
        chars[15] = (char) (chars[2] ^ 0x50);
        chars[14] = (char) (chars[13] ^ 1);
        chars[4] = (char) (chars[20] ^ 2);
        chars[7] = (char) (chars[4] ^ 0xa);
        chars[24] = (char) (chars[4] ^ 0x1c);
        chars[12] = (char) (chars[23] ^ 6);
        chars[16] = (char) (chars[20] ^ 0x35);
        chars[10] = (char) (chars[24] ^ 0x1e);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[17] ^ 0x1b);
        chars[21] = (char) (chars[12] ^ 0x1d);
        chars[22] = (char) (chars[21] ^ 0x1d);
        return chars;
    }

    /**
     * Single char from the low 16 bits of the seed XOR the key; it closes the error line.
     */
    private static char[] errorSuffixChars(int key) {
        return new char[]{(char) (0xb55 ^ key)};
    }

    /**
     * 16-char log tag for reportException, seeded in slot 5 from the key.
     */
    private static char[] reportTagChars(int key) {
        char[] chars = new char[16];
        chars[5] = (char) (0x6b97 ^ key);
        chars[0] = (char) (chars[5] ^ 0x25);
        chars[13] = (char) (chars[0] ^ 0x29);
        chars[15] = (char) (chars[13] ^ 0x57);
        chars[1] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[0] ^ 0x22);
        chars[9] = (char) (chars[5] ^ 8);
        chars[3] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[6] ^ 0x22);
        chars[10] = (char) (chars[1] ^ 1);
        // Slots 9 and 11 are both slot 5 XOR 8, so they match; slots 3 and 12, and slots 2 and 6,
        // pair up the same way.
        chars[11] = (char) (chars[5] ^ 8);
        chars[12] = (char) (chars[9] ^ 6);
        chars[2] = (char) (chars[0] ^ 0x22);
        chars[7] = (char) (chars[10] ^ 5);
        chars[8] = (char) (chars[5] ^ 0x24);
        chars[14] = (char) (chars[3] ^ 0x15);
        return chars;
    }

    /**
     * 57-char fully qualified class name for Class.forName. Slot 35 is the seed and every other
     * slot chains from it, so a wrong key or a misordered line gives a name that fails to load and
     * ends in the catch.
     */
    private static char[] reportClassNameChars(int key) {
        char[] chars = new char[57];
        // The seed has high bits set; the char cast drops them.
        chars[35] = (char) (0xffff825f ^ key);
        chars[44] = (char) (chars[35] ^ 0x18);
        chars[34] = (char) (chars[44] ^ 0x45);
        chars[53] = (char) (chars[34] ^ 0x49);
        chars[43] = (char) (chars[53] ^ 9);
        chars[52] = (char) (chars[43] ^ 0xf);
        chars[56] = (char) (chars[53] ^ 0x55);
        chars[49] = (char) (chars[52] ^ 0x2c);
        chars[51] = (char) (chars[52] ^ 0xf);
        chars[11] = (char) (chars[49] ^ 0x20);
        chars[42] = (char) (chars[11] ^ 4);
        chars[31] = (char) (chars[56] ^ 0x5b);
        chars[5] = (char) (chars[43] ^ 2);
        chars[14] = (char) (chars[53] ^ 0xe);
        chars[54] = (char) (chars[44] ^ 0xe);
        chars[2] = (char) (chars[42] ^ 4);
        chars[17] = (char) (chars[53] ^ 0x49);
        chars[24] = (char) (chars[35] ^ 0xa);
        chars[15] = (char) (chars[56] ^ 0x5e);
        chars[37] = (char) (chars[14] ^ 7);
        chars[21] = (char) (chars[51] ^ 0xb);
        chars[10] = (char) (chars[14] ^ 0x47);
        // XOR with 0 makes slot 50 a copy of slot 52.
        chars[50] = (char) (chars[52] ^ 0);
        chars[48] = (char) (chars[31] ^ 0xa);
        chars[9] = (char) (chars[34] ^ 0x57);
        chars[41] = (char) (chars[43] ^ 0x22);
        chars[45] = (char) (chars[42] ^ 0x3a);
        chars[39] = (char) (chars[2] ^ 0x5f);
        chars[26] = (char) (chars[10] ^ 0x4d);
        chars[32] = (char) (chars[51] ^ 0xd);
        chars[12] = (char) (chars[42] ^ 6);
        chars[3] = (char) (chars[10] ^ 0);
        chars[36] = (char) (chars[21] ^ 0x1c);
        // Slots 25, 47 and 51 are each slot 52 XOR 0xf, so all three hold the same character.
        chars[47] = (char) (chars[52] ^ 0xf);
        chars[19] = (char) (chars[14] ^ 6);
        chars[25] = (char) (chars[52] ^ 0xf);
        chars[33] = (char) (chars[10] ^ 0x4b);
        chars[1] = (char) (chars[11] ^ 2);
        chars[22] = (char) (chars[56] ^ 0x1c);
        chars[23] = (char) (chars[19] ^ 0x1c);
        chars[29] = (char) (chars[51] ^ 0x1c);
        chars[4] = (char) (chars[17] ^ 0x4f);
        chars[20] = (char) (chars[11] ^ 0);
        chars[28] = (char) (chars[56] ^ 0x57);
        chars[0] = (char) (chars[52] ^ 2);
        chars[38] = (char) (chars[39] ^ 0x51);
        chars[7] = (char) (chars[39] ^ 0x42);
        chars[46] = (char) (chars[34] ^ 0x57);
        chars[16] = (char) (chars[39] ^ 0x57);
        chars[55] = (char) (chars[31] ^ 0x1b);
        chars[6] = (char) (chars[9] ^ 0x10);
        chars[8] = (char) (chars[45] ^ 0x32);
        chars[18] = (char) (chars[35] ^ 1);
        chars[40] = (char) (chars[33] ^ 0x4b);
        chars[13] = (char) (chars[49] ^ 0x2f);
        chars[30] = (char) (chars[12] ^ 0x19);
        chars[27] = (char) (chars[45] ^ 0x20);
        return chars;
    }

    /**
     * 11-char name of the static no-argument getter looked up by reflection, seeded in slot 4.
     */
    private static char[] instanceGetterNameChars(int key) {
        char[] chars = new char[11];
        chars[4] = (char) (0xffffb5cd ^ key);
        chars[10] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[10] ^ 2);
        // Slots 1 and 10 are both slot 4 XOR 0xb and so match; further down, slot 6 copies slot 2.
        chars[1] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 0x2c);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[7] = (char) (chars[10] ^ 4);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[6] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[2] ^ 0x17);
        return chars;
    }

    /**
     * 8-char name of the report method that takes four String arguments, seeded in slot 3.
     */
    private static char[] reportMethodNameChars(int key) {
        char[] chars = new char[8];
        chars[3] = (char) (0xffffc0b9 ^ key);
        chars[6] = (char) (chars[3] ^ 0x54);
        chars[1] = (char) (chars[6] ^ 0x55);
        chars[4] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[3] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0x54);
        chars[2] = (char) (chars[6] ^ 0x5e);
        // Slot 2 is slot 6 XOR 0x5e, so XOR-ing it with 0x5e again makes slot 5 equal to slot 6.
        chars[5] = (char) (chars[2] ^ 0x5e);
        return chars;
    }

    /**
     * One char appended after the tag in the debug line.
     */
    private static char[] debugSuffixChars(int key) {
        return new char[]{(char) (0xffffad20 ^ key)};
    }

    /**
     * Two chars placed between msg and tag; slot 1 is slot 0 XOR 0x1a.
     */
    private static char[] separatorChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xde ^ key);
        chars[1] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    /**
     * 21-char prefix that starts the debug line in reportException, seeded in slot 17.
     */
    private static char[] debugPrefixChars(int key) {
        char[] chars = new char[21];
        chars[17] = (char) (0x1a93 ^ key);
        chars[7] = (char) (chars[17] ^ 0x48);
        chars[9] = (char) (chars[17] ^ 0x55);
        chars[13] = (char) (chars[7] ^ 0x17);
        chars[20] = (char) (chars[17] ^ 0x18);
        chars[6] = (char) (chars[9] ^ 0x20);
        chars[16] = (char) (chars[6] ^ 0x71);
        chars[0] = (char) (chars[9] ^ 0x17);
        chars[11] = (char) (chars[9] ^ 0x11);
        chars[4] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[20] ^ 0x4b);
        chars[19] = (char) (chars[20] ^ 0x19);
        chars[10] = (char) (chars[7] ^ 8);
        chars[14] = (char) (chars[0] ^ 0x1c);
        chars[18] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[0] ^ 2);
        chars[15] = (char) (chars[20] ^ 8);
        chars[12] = (char) (chars[6] ^ 0x2c);
        chars[3] = (char) (chars[15] ^ 0x4f);
        chars[1] = (char) (chars[10] ^ 0x15);
        // XOR with 0 makes slot 5 a copy of slot 11.
        chars[5] = (char) (chars[11] ^ 0);
        return chars;
    }
}
