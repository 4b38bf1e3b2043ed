/*
 * Builds one fixed string at run time and uses it to start the HTTP DNS client from a Runnable.
 * The constructors record a Context, an init mode and a refresh flag. When run() executes, it
 * rebuilds the string by calling thirty-eight private decodeSegment methods in numeric order and
 * concatenating their output. It then passes the string and the three stored values to
 * AlipayHttpDnsClient.dnsClientInit. Each decodeSegment method sets one char from its int seed and
 * derives the rest of its array by XOR chains.
 */
package com.alipay.mobile.common.transport.httpdns;

import android.content.Context;

/**
 * Runnable, so it can be given to a Thread or an executor. It is final, so it cannot be subclassed
 * to change run(). No shown code modifies the fields after construction, so each run() call
 * forwards the same values.
 */
public final class AlipayHttpDnsInitRunnable
implements Runnable {
    /**
     * Stored as given and passed unchanged to dnsClientInit on each run() call. The shown code
     * does not null-check it.
     */
    private Context context;
    /**
     * The initializer value 0 is always overwritten, because both constructors assign initMode
     * from their argument.
     */
    private int initMode = 0;
    /**
     * Stays true when the two-argument constructor is used, because that constructor never assigns
     * it. Only the three-argument constructor can set it to false.
     */
    private boolean forceRefresh = true;

    /**
     * Convenience form that leaves forceRefresh at its initializer value of true.
     */
    public AlipayHttpDnsInitRunnable(Context context, int initMode) {
        this.context = context;
        this.initMode = initMode;
    }

    /**
     * Full form that sets all three values passed on to dnsClientInit.
     */
    public AlipayHttpDnsInitRunnable(Context context, int initMode, boolean forceRefresh) {
        this.context = context;
        this.initMode = initMode;
        this.forceRefresh = forceRefresh;
    }

    /*
     * Joins the encoded segments into the string handed to the DNS client.
     */
    private static String assembleInitString() {
        // The segments are appended in order 01 to 38, so swapping any two append calls changes
        // the final string even if each segment is unchanged. The capacity of 20 is only a
        // starting size: some single segments are up to 33 chars, so the builder grows as needed.
        // intern() returns the pooled String with the same contents, so the appended text is the
        // same either way. Each seed argument is a compile-time int expression. In forms like 74 -
        // 1920764043 ^ 0x898764b7, Java applies the subtraction before the XOR because minus binds
        // tighter than ^.
        return new StringBuilder(20)
                .append(new String(decodeSegment01(472594685 - -189204186 - 118)).intern())
                .append(new String(decodeSegment02((0x65723f81 ^ 0x10661e0) + 34)).intern())
                .append(new String(decodeSegment03(2147047665 - 1841497753 - 53)).intern())
                .append(new String(decodeSegment04(67868457 - 53213175 + 102)).intern())
                .append(new String(decodeSegment05(540645310 + 709234771 - 93)).intern())
                .append(new String(decodeSegment06(74 - 1920764043 ^ 0x898764b7)).intern())
                .append(new String(decodeSegment07(27418635 - -1068863589 - 119)).intern())
                .append(new String(decodeSegment08(2086471697 - 174412293 + 98)).intern())
                .append(new String(decodeSegment09(949027585 - 843292031 - 95)).intern())
                .append(new String(decodeSegment10(2011561354 - 995646058 + 26)).intern())
                .append(new String(decodeSegment11(1296025378 - 164077802 - 105)).intern())
                .append(new String(decodeSegment12((0x12cd2f83 ^ 0x26ae3b32) - 107)).intern())
                .append(new String(decodeSegment13(1199506115 - -268211303 + 9)).intern())
                .append(new String(decodeSegment14(-69 - 619448328 ^ 0xf90d831d)).intern())
                .append(new String(decodeSegment15(10 - 2069191344 ^ 0xd4a83250)).intern())
                .append(new String(decodeSegment16(924807344 - -468203934 + 74)).intern())
                .append(new String(decodeSegment17((0x17d3060a ^ 0x7987aa4f) - 76)).intern())
                .append(new String(decodeSegment18(68 - 364865108 ^ 0xd9703bc0)).intern())
                .append(new String(decodeSegment19(463234723 - -1372479206 - 53)).intern())
                .append(new String(decodeSegment20(2066828935 - 243019654 + 28)).intern())
                .append(new String(decodeSegment21((0xd9448c1 ^ 0x774c4d00) + 72)).intern())
                .append(new String(decodeSegment22(95 - 1894664795 ^ 0xedd96dba)).intern())
                .append(new String(decodeSegment23(475098872 - -329639180 + 18)).intern())
                .append(new String(decodeSegment24(826633744 - -181437032 + 53)).intern())
                .append(new String(decodeSegment25((0x6e20a144 ^ 0x594ba156) + 3)).intern())
                .append(new String(decodeSegment26(-48 - 1692666085 ^ 0xbe4e872a)).intern())
                .append(new String(decodeSegment27(1515649585 + 44670812 - 117)).intern())
                .append(new String(decodeSegment28(1097896113 - 412560212 - 77)).intern())
                .append(new String(decodeSegment29((0x31cff7c5 ^ 0x6da1f779) + 106)).intern())
                .append(new String(decodeSegment30((0x2a4b3cf9 ^ 0x30b6995d) - 26)).intern())
                .append(new String(decodeSegment31(83 - 1661668177 ^ 0x8e16dc92)).intern())
                .append(new String(decodeSegment32(1090764875 - -746979973 - 110)).intern())
                .append(new String(decodeSegment33(1604690786 - 241883724 + 18)).intern())
                .append(new String(decodeSegment34((0x5cfa330f ^ 0x4a188b5f) - 27)).intern())
                .append(new String(decodeSegment35(613429643 - -1143071651 - 75)).intern())
                .append(new String(decodeSegment36(1598721314 - 329050438 - 92)).intern())
                .append(new String(decodeSegment37((0xd314c29 ^ 0x4fd766db) + 125)).intern())
                .append(new String(decodeSegment38(1030857896 - 453233150 + 33)).intern())
                .toString();
    }

    /**
     * Overrides Runnable.run. It takes no arguments and returns nothing, so everything it uses
     * comes from the fields set at construction.
     */
    @Override
    public final void run() {
        // assembleInitString() is evaluated again on every run() call; the result is not cached.
        // The call order in this line is fixed by Java: the string is built before dnsClientInit
        // is invoked. Any exception from the client call propagates out of run().
        AlipayHttpDnsClient.dnsClientInit(this.context, AlipayHttpDnsInitRunnable.assembleInitString(), this.initMode, this.forceRefresh);
    }

    /**
     * Allocates 20 chars and seeds cs[1] from the seed XOR 0xffff971d. The (char) cast keeps only
     * the low 16 bits, so only 0x971d of that constant affects the result. Each later line XORs a
     * slot that is already assigned, so the statement order matters. For example, cs[3] on the
     * last line reads cs[14], which is set four lines earlier. Moving that line up would read an
     * unset slot, which holds the default char zero.
     */
    private static char[] decodeSegment13(int seed) {
        char[] cs = new char[20];
        cs[1] = (char) (0xffff971d ^ seed);
        cs[17] = (char) (cs[1] ^ 0x41);
        cs[4] = (char) (cs[17] ^ 6);
        cs[16] = (char) (cs[17] ^ 0xc);
        cs[12] = (char) (cs[1] ^ 0x4d);
        cs[0] = (char) (cs[12] ^ 0xa);
        cs[8] = (char) (cs[16] ^ 0xc);
        cs[7] = (char) (cs[12] ^ 0x1a);
        cs[9] = (char) (cs[4] ^ 0xb);
        cs[5] = (char) (cs[0] ^ 0x19);
        cs[11] = (char) (cs[16] ^ 6);
        cs[14] = (char) (cs[8] ^ 0x1c);
        cs[19] = (char) (cs[11] ^ 0x49);
        cs[6] = (char) (cs[7] ^ 0x18);
        cs[18] = (char) (cs[6] ^ 0xc);
        cs[15] = (char) (cs[0] ^ 0x47);
        cs[13] = (char) (cs[16] ^ 0x17);
        cs[2] = (char) (cs[4] ^ 8);
        cs[10] = (char) (cs[17] ^ 5);
        cs[3] = (char) (cs[14] ^ 0x1f);
        return cs;
    }

    /**
     * Twenty-char array seeded at cs[1] with 0x14cd. That constant has no bits above 16, so the
     * cast drops only the seed's upper half. cs[8] = cs[17] ^ 0 is a plain copy, so those two
     * slots always hold the same char. The rest of the slots branch out from cs[1], cs[3], cs[9]
     * and similar anchors in the order shown.
     */
    private static char[] decodeSegment35(int seed) {
        char[] cs = new char[20];
        cs[1] = (char) (0x14cd ^ seed);
        cs[4] = (char) (cs[1] ^ 0x47);
        cs[9] = (char) (cs[1] ^ 0x4c);
        cs[6] = (char) (cs[9] ^ 3);
        cs[7] = (char) (cs[9] ^ 0x1b);
        cs[3] = (char) (cs[6] ^ 0xd);
        cs[10] = (char) (cs[1] ^ 0x44);
        cs[17] = (char) (cs[9] ^ 0xd);
        cs[8] = (char) (cs[17] ^ 0);
        cs[11] = (char) (cs[8] ^ 0xa);
        cs[15] = (char) (cs[3] ^ 0x42);
        cs[13] = (char) (cs[1] ^ 0x5a);
        cs[14] = (char) (cs[3] ^ 0x1f);
        cs[19] = (char) (cs[3] ^ 0x40);
        cs[5] = (char) (cs[11] ^ 0x15);
        cs[18] = (char) (cs[4] ^ 4);
        cs[0] = (char) (cs[15] ^ 0x4f);
        cs[12] = (char) (cs[17] ^ 0xc);
        cs[16] = (char) (cs[14] ^ 0x10);
        cs[2] = (char) (cs[19] ^ 0x4d);
        return cs;
    }

    /**
     * Seventeen chars, anchored at cs[7]. Two XORs by the same value cancel: cs[16] is cs[6] ^
     * 0x4d and cs[0] is cs[16] ^ 0x4d, so cs[0] equals cs[6]. cs[10] copies cs[0] through ^ 0.
     * Changing either 0x4d alone would make cs[0] and cs[6] differ.
     */
    private static char[] decodeSegment30(int seed) {
        char[] cs = new char[17];
        cs[7] = (char) (0xffffa5e6 ^ seed);
        cs[6] = (char) (cs[7] ^ 0xd);
        cs[16] = (char) (cs[6] ^ 0x4d);
        cs[0] = (char) (cs[16] ^ 0x4d);
        cs[14] = (char) (cs[16] ^ 0x43);
        cs[15] = (char) (cs[0] ^ 0xc);
        cs[10] = (char) (cs[0] ^ 0);
        cs[2] = (char) (cs[7] ^ 0x19);
        cs[13] = (char) (cs[15] ^ 0xe);
        cs[11] = (char) (cs[2] ^ 0xc);
        cs[1] = (char) (cs[0] ^ 0x10);
        cs[4] = (char) (cs[7] ^ 0xf);
        cs[3] = (char) (cs[10] ^ 8);
        cs[9] = (char) (cs[2] ^ 5);
        cs[8] = (char) (cs[15] ^ 4);
        cs[5] = (char) (cs[6] ^ 0x4f);
        cs[12] = (char) (cs[3] ^ 0x47);
        return cs;
    }

    /**
     * One of the two longest segments besides decodeSegment38, at 30 chars, seeded at cs[0] with
     * 0x5ee2. cs[20] copies cs[0] directly. cs[18] equals cs[25], because cs[2] = cs[25] ^ 0x47
     * and cs[18] = cs[2] ^ 0x47. The chains reach depth several times, as in cs[19] from cs[23]
     * from cs[13] from cs[26] from cs[8] from cs[4] from cs[17] from cs[0], so order is
     * significant throughout.
     */
    private static char[] decodeSegment02(int seed) {
        char[] cs = new char[30];
        cs[0] = (char) (0x5ee2 ^ seed);
        cs[20] = (char) (cs[0] ^ 0);
        cs[11] = (char) (cs[0] ^ 0xb);
        cs[25] = (char) (cs[0] ^ 0x4f);
        cs[1] = (char) (cs[11] ^ 6);
        cs[28] = (char) (cs[1] ^ 1);
        cs[17] = (char) (cs[0] ^ 0x15);
        cs[10] = (char) (cs[11] ^ 0xe);
        cs[21] = (char) (cs[10] ^ 0xb);
        cs[4] = (char) (cs[17] ^ 0x15);
        cs[7] = (char) (cs[17] ^ 1);
        cs[15] = (char) (cs[28] ^ 2);
        cs[2] = (char) (cs[25] ^ 0x47);
        cs[18] = (char) (cs[2] ^ 0x47);
        cs[8] = (char) (cs[4] ^ 0x11);
        cs[14] = (char) (cs[25] ^ 0x49);
        cs[26] = (char) (cs[8] ^ 0x13);
        cs[6] = (char) (cs[28] ^ 0x43);
        cs[13] = (char) (cs[26] ^ 0xd);
        cs[27] = (char) (cs[4] ^ 0xe);
        cs[5] = (char) (cs[6] ^ 0x57);
        cs[16] = (char) (cs[21] ^ 0x41);
        cs[3] = (char) (cs[13] ^ 0x1e);
        cs[22] = (char) (cs[1] ^ 0xe);
        cs[9] = (char) (cs[7] ^ 0x5b);
        cs[29] = (char) (cs[6] ^ 2);
        cs[23] = (char) (cs[13] ^ 0xf);
        cs[24] = (char) (cs[4] ^ 0xe);
        cs[12] = (char) (cs[28] ^ 0xc);
        cs[19] = (char) (cs[23] ^ 0x15);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[11]. cs[13] = cs[11] ^ 0x41 and cs[4] = cs[13] ^ 0x41 cancel out,
     * so cs[4] equals cs[11], and cs[15] differs from it only in bit 1. cs[0] and cs[2] are
     * derived last, from cs[8] and cs[7] respectively.
     */
    private static char[] decodeSegment15(int seed) {
        char[] cs = new char[16];
        cs[11] = (char) (0xffff9724 ^ seed);
        cs[1] = (char) (cs[11] ^ 0x4a);
        cs[3] = (char) (cs[1] ^ 0x13);
        cs[13] = (char) (cs[11] ^ 0x41);
        cs[4] = (char) (cs[13] ^ 0x41);
        cs[15] = (char) (cs[4] ^ 2);
        cs[5] = (char) (cs[3] ^ 0x16);
        cs[14] = (char) (cs[3] ^ 0x1a);
        cs[12] = (char) (cs[1] ^ 7);
        cs[8] = (char) (cs[5] ^ 0x11);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[9] = (char) (cs[11] ^ 0x4f);
        cs[10] = (char) (cs[4] ^ 0x57);
        cs[7] = (char) (cs[6] ^ 5);
        cs[0] = (char) (cs[8] ^ 0x1d);
        cs[2] = (char) (cs[7] ^ 0xe);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[4]. Three lines XOR with 0 and only copy: cs[9] and cs[5] both
     * copy cs[1], and cs[11] copies cs[4]. Those positions repeat characters. cs[0] is set last
     * from cs[5], so it relies on that copy having run first.
     */
    private static char[] decodeSegment32(int seed) {
        char[] cs = new char[16];
        cs[4] = (char) (0xffffc24c ^ seed);
        cs[1] = (char) (cs[4] ^ 0x4f);
        cs[6] = (char) (cs[4] ^ 0x42);
        cs[7] = (char) (cs[6] ^ 5);
        cs[13] = (char) (cs[7] ^ 6);
        cs[9] = (char) (cs[1] ^ 0);
        cs[12] = (char) (cs[13] ^ 0xc);
        cs[2] = (char) (cs[12] ^ 0x10);
        cs[14] = (char) (cs[1] ^ 0xc);
        cs[5] = (char) (cs[1] ^ 0);
        cs[15] = (char) (cs[14] ^ 0x41);
        cs[8] = (char) (cs[13] ^ 0x1f);
        cs[10] = (char) (cs[6] ^ 0x15);
        cs[11] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[10] ^ 0xa);
        cs[0] = (char) (cs[5] ^ 0xc);
        return cs;
    }

    /**
     * Twenty-three chars seeded at cs[3]. cs[18] copies cs[9], and cs[2] copies cs[18], so cs[2],
     * cs[9] and cs[18] all match. cs[17] and cs[20] are each cs[7] ^ 8, so they are equal as well.
     */
    private static char[] decodeSegment22(int seed) {
        char[] cs = new char[23];
        cs[3] = (char) (0xffffdbda ^ seed);
        cs[10] = (char) (cs[3] ^ 0x10);
        cs[6] = (char) (cs[10] ^ 0x1a);
        cs[16] = (char) (cs[6] ^ 0xf);
        cs[4] = (char) (cs[3] ^ 0xe);
        cs[21] = (char) (cs[6] ^ 3);
        cs[1] = (char) (cs[21] ^ 1);
        cs[9] = (char) (cs[3] ^ 0x4a);
        cs[13] = (char) (cs[1] ^ 0xd);
        cs[14] = (char) (cs[4] ^ 5);
        cs[11] = (char) (cs[16] ^ 0x4f);
        cs[0] = (char) (cs[6] ^ 0xa);
        cs[7] = (char) (cs[1] ^ 0xb);
        cs[17] = (char) (cs[7] ^ 8);
        cs[22] = (char) (cs[13] ^ 0x4d);
        cs[18] = (char) (cs[9] ^ 0);
        cs[12] = (char) (cs[17] ^ 0x1b);
        cs[19] = (char) (cs[1] ^ 0xf);
        cs[8] = (char) (cs[18] ^ 0x41);
        cs[15] = (char) (cs[16] ^ 3);
        cs[20] = (char) (cs[7] ^ 8);
        cs[5] = (char) (cs[14] ^ 0xe);
        cs[2] = (char) (cs[18] ^ 0);
        return cs;
    }

    /**
     * Twenty-one chars seeded at cs[5]. cs[9] copies cs[18]. cs[15] is reached through cs[16] from
     * cs[9], a three-step chain after cs[18] is known, so cs[18] must be assigned before these
     * lines.
     */
    private static char[] decodeSegment27(int seed) {
        char[] cs = new char[21];
        cs[5] = (char) (0xffff9971 ^ seed);
        cs[8] = (char) (cs[5] ^ 0x10);
        cs[12] = (char) (cs[8] ^ 0x1c);
        cs[17] = (char) (cs[8] ^ 0x1a);
        cs[4] = (char) (cs[12] ^ 9);
        cs[7] = (char) (cs[4] ^ 0xd);
        cs[2] = (char) (cs[7] ^ 0x4f);
        cs[18] = (char) (cs[12] ^ 0xa);
        cs[0] = (char) (cs[5] ^ 0xe);
        cs[13] = (char) (cs[7] ^ 2);
        cs[11] = (char) (cs[17] ^ 9);
        cs[14] = (char) (cs[17] ^ 0x17);
        cs[19] = (char) (cs[17] ^ 0xe);
        cs[9] = (char) (cs[18] ^ 0);
        cs[16] = (char) (cs[9] ^ 0x41);
        cs[15] = (char) (cs[16] ^ 0x5d);
        cs[10] = (char) (cs[13] ^ 1);
        cs[6] = (char) (cs[10] ^ 0x12);
        cs[3] = (char) (cs[8] ^ 0x18);
        cs[1] = (char) (cs[9] ^ 0x18);
        cs[20] = (char) (cs[16] ^ 2);
        return cs;
    }

    /**
     * Twenty-three chars seeded at cs[3]. The constant 0x2b06 has no high bits, so the cast simply
     * keeps the low 16 bits of seed ^ 0x2b06. cs[11] and cs[18] are both cs[15] ^ 0x5e and
     * therefore always equal. cs[21] copies cs[0] through ^ 0.
     */
    private static char[] decodeSegment37(int seed) {
        char[] cs = new char[23];
        cs[3] = (char) (0x2b06 ^ seed);
        cs[15] = (char) (cs[3] ^ 0x19);
        cs[0] = (char) (cs[3] ^ 4);
        cs[11] = (char) (cs[15] ^ 0x5e);
        cs[18] = (char) (cs[15] ^ 0x5e);
        cs[14] = (char) (cs[11] ^ 0x47);
        cs[6] = (char) (cs[3] ^ 0xa);
        cs[19] = (char) (cs[14] ^ 0xa);
        cs[22] = (char) (cs[15] ^ 0x5c);
        cs[4] = (char) (cs[19] ^ 0xf);
        cs[7] = (char) (cs[22] ^ 0x43);
        cs[16] = (char) (cs[3] ^ 8);
        cs[9] = (char) (cs[19] ^ 6);
        cs[20] = (char) (cs[14] ^ 6);
        cs[21] = (char) (cs[0] ^ 0);
        cs[10] = (char) (cs[7] ^ 0xc);
        cs[12] = (char) (cs[4] ^ 0xd);
        cs[1] = (char) (cs[12] ^ 0xe);
        cs[8] = (char) (cs[22] ^ 0x48);
        cs[13] = (char) (cs[8] ^ 8);
        cs[5] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[12] ^ 3);
        cs[17] = (char) (cs[14] ^ 0x10);
        return cs;
    }

    /**
     * Twenty-two chars seeded at cs[3]. cs[9] = cs[3] ^ 0x57 and cs[17] = cs[9] ^ 0x57 cancel, so
     * cs[17] equals cs[3]. cs[0] comes through cs[12], cs[6] and cs[21] back to cs[2], giving one
     * of the deeper chains in the method.
     */
    private static char[] decodeSegment34(int seed) {
        char[] cs = new char[22];
        cs[3] = (char) (0xffffb81b ^ seed);
        cs[9] = (char) (cs[3] ^ 0x57);
        cs[2] = (char) (cs[9] ^ 0x17);
        cs[19] = (char) (cs[2] ^ 1);
        cs[14] = (char) (cs[19] ^ 0xc);
        cs[15] = (char) (cs[3] ^ 0x5a);
        cs[13] = (char) (cs[14] ^ 6);
        cs[18] = (char) (cs[9] ^ 0x1a);
        cs[11] = (char) (cs[19] ^ 0xd);
        cs[10] = (char) (cs[18] ^ 0xc);
        cs[4] = (char) (cs[18] ^ 2);
        cs[8] = (char) (cs[14] ^ 2);
        cs[21] = (char) (cs[2] ^ 0x42);
        cs[1] = (char) (cs[9] ^ 0x1d);
        cs[20] = (char) (cs[21] ^ 0x41);
        cs[6] = (char) (cs[21] ^ 0x45);
        cs[5] = (char) (cs[1] ^ 8);
        cs[12] = (char) (cs[6] ^ 3);
        cs[7] = (char) (cs[6] ^ 0x19);
        cs[17] = (char) (cs[9] ^ 0x57);
        cs[0] = (char) (cs[12] ^ 7);
        cs[16] = (char) (cs[7] ^ 3);
        return cs;
    }

    /**
     * Twenty-one chars seeded at cs[15] with 0x29e3. cs[16] and cs[2] are both cs[13] ^ 0x4d, so
     * they are identical. cs[8], cs[18] and cs[11] in turn derive from those two.
     */
    private static char[] decodeSegment31(int seed) {
        char[] cs = new char[21];
        cs[15] = (char) (0x29e3 ^ seed);
        cs[12] = (char) (cs[15] ^ 0x16);
        cs[19] = (char) (cs[12] ^ 8);
        cs[14] = (char) (cs[15] ^ 7);
        cs[13] = (char) (cs[12] ^ 6);
        cs[16] = (char) (cs[13] ^ 0x4d);
        cs[5] = (char) (cs[13] ^ 0xa);
        cs[7] = (char) (cs[5] ^ 8);
        cs[2] = (char) (cs[13] ^ 0x4d);
        cs[8] = (char) (cs[16] ^ 0x57);
        cs[18] = (char) (cs[2] ^ 0x41);
        cs[4] = (char) (cs[7] ^ 0xd);
        cs[10] = (char) (cs[13] ^ 1);
        cs[17] = (char) (cs[5] ^ 0xa);
        cs[20] = (char) (cs[8] ^ 0x55);
        cs[3] = (char) (cs[14] ^ 0x15);
        cs[9] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[2] ^ 0x44);
        cs[0] = (char) (cs[19] ^ 0xc);
        cs[1] = (char) (cs[5] ^ 0x1a);
        cs[6] = (char) (cs[15] ^ 3);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[7]. cs[0] comes straight from cs[7] ^ 4 and then feeds cs[3],
     * cs[13], cs[4] and cs[6]. A change to that one line therefore alters five other positions.
     */
    private static char[] decodeSegment07(int seed) {
        char[] cs = new char[16];
        cs[7] = (char) (0xffffef90 ^ seed);
        cs[10] = (char) (cs[7] ^ 0x10);
        cs[14] = (char) (cs[10] ^ 0x14);
        cs[0] = (char) (cs[7] ^ 4);
        cs[9] = (char) (cs[10] ^ 0x18);
        cs[2] = (char) (cs[14] ^ 0xa);
        cs[15] = (char) (cs[10] ^ 0x55);
        cs[3] = (char) (cs[0] ^ 0x1a);
        cs[13] = (char) (cs[0] ^ 2);
        cs[8] = (char) (cs[13] ^ 0x1f);
        cs[4] = (char) (cs[0] ^ 0x43);
        cs[11] = (char) (cs[8] ^ 0x5e);
        cs[6] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[9] ^ 2);
        cs[12] = (char) (cs[8] ^ 0x13);
        cs[5] = (char) (cs[13] ^ 0xe);
        return cs;
    }

    /**
     * Eighteen chars seeded at cs[13] with 0x5438. cs[17] is derived from cs[11] and then feeds
     * cs[8], cs[7], cs[6] and cs[9]. cs[12], the last slot set, is reached through cs[1] from
     * cs[6].
     */
    private static char[] decodeSegment23(int seed) {
        char[] cs = new char[18];
        cs[13] = (char) (0x5438 ^ seed);
        cs[11] = (char) (cs[13] ^ 0x4f);
        cs[14] = (char) (cs[13] ^ 0x4d);
        cs[2] = (char) (cs[14] ^ 0xd);
        cs[17] = (char) (cs[11] ^ 0x4d);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[8] = (char) (cs[17] ^ 0x40);
        cs[5] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[17] ^ 0x4d);
        cs[6] = (char) (cs[17] ^ 2);
        cs[0] = (char) (cs[6] ^ 0x5c);
        cs[10] = (char) (cs[0] ^ 2);
        cs[3] = (char) (cs[13] ^ 0x4a);
        cs[16] = (char) (cs[7] ^ 0xc);
        cs[1] = (char) (cs[6] ^ 0x4b);
        cs[15] = (char) (cs[13] ^ 0x41);
        cs[9] = (char) (cs[17] ^ 0x45);
        cs[12] = (char) (cs[1] ^ 0x1c);
        return cs;
    }

    /**
     * Twenty-four chars seeded at cs[13]. cs[15] and cs[9] are both cs[13] ^ 0x1b, so they are
     * equal. cs[11] copies cs[13] and cs[14] copies cs[6], so four positions repeat an earlier
     * char.
     */
    private static char[] decodeSegment04(int seed) {
        char[] cs = new char[24];
        cs[13] = (char) (0xffff9fec ^ seed);
        cs[15] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[13] ^ 0x15);
        cs[11] = (char) (cs[13] ^ 0);
        cs[9] = (char) (cs[13] ^ 0x1b);
        cs[4] = (char) (cs[11] ^ 0x10);
        cs[22] = (char) (cs[9] ^ 2);
        cs[5] = (char) (cs[22] ^ 7);
        cs[8] = (char) (cs[11] ^ 0x13);
        cs[20] = (char) (cs[13] ^ 0x17);
        cs[17] = (char) (cs[8] ^ 6);
        cs[19] = (char) (cs[0] ^ 0x4f);
        cs[7] = (char) (cs[22] ^ 3);
        cs[6] = (char) (cs[7] ^ 0xf);
        cs[3] = (char) (cs[17] ^ 0x4f);
        cs[18] = (char) (cs[3] ^ 0x41);
        cs[14] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[7] ^ 0x1e);
        cs[23] = (char) (cs[14] ^ 0x4d);
        cs[2] = (char) (cs[17] ^ 8);
        cs[12] = (char) (cs[0] ^ 0x4f);
        cs[21] = (char) (cs[7] ^ 1);
        cs[16] = (char) (cs[15] ^ 0xd);
        cs[10] = (char) (cs[5] ^ 0x44);
        return cs;
    }

    /**
     * Twenty-eight chars seeded at cs[0]. The constant 0x60 touches only the low byte, so the
     * seed's bits 8 to 15 pass into cs[0] unchanged. Four lines copy through ^ 0: cs[23] from
     * cs[14], cs[21] from cs[10], cs[3] from cs[26], and cs[22] from cs[25].
     */
    private static char[] decodeSegment25(int seed) {
        char[] cs = new char[28];
        cs[0] = (char) (0x60 ^ seed);
        cs[12] = (char) (cs[0] ^ 0x12);
        cs[2] = (char) (cs[12] ^ 0x4a);
        cs[9] = (char) (cs[0] ^ 0x1f);
        cs[26] = (char) (cs[0] ^ 0x18);
        cs[10] = (char) (cs[9] ^ 0xb);
        cs[16] = (char) (cs[26] ^ 0x43);
        cs[1] = (char) (cs[16] ^ 0x5e);
        cs[14] = (char) (cs[2] ^ 3);
        cs[23] = (char) (cs[14] ^ 0);
        cs[25] = (char) (cs[1] ^ 0x1f);
        cs[15] = (char) (cs[12] ^ 0x13);
        cs[4] = (char) (cs[25] ^ 0xe);
        cs[21] = (char) (cs[10] ^ 0);
        cs[13] = (char) (cs[4] ^ 0xe);
        cs[8] = (char) (cs[2] ^ 0x49);
        cs[5] = (char) (cs[2] ^ 0x54);
        cs[11] = (char) (cs[21] ^ 0xf);
        cs[24] = (char) (cs[9] ^ 9);
        cs[18] = (char) (cs[5] ^ 0x18);
        cs[6] = (char) (cs[10] ^ 8);
        cs[27] = (char) (cs[5] ^ 0x55);
        cs[20] = (char) (cs[4] ^ 3);
        cs[19] = (char) (cs[23] ^ 0x41);
        cs[3] = (char) (cs[26] ^ 0);
        cs[22] = (char) (cs[25] ^ 0);
        cs[17] = (char) (cs[25] ^ 0x1b);
        cs[7] = (char) (cs[24] ^ 0x4d);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[0] with 0x668. cs[4] copies cs[11], and cs[9] copies cs[0]. cs[4]
     * then serves as the base for five more slots (cs[3], cs[5], cs[10], cs[8], cs[15]).
     */
    private static char[] decodeSegment21(int seed) {
        char[] cs = new char[16];
        cs[0] = (char) (0x668 ^ seed);
        cs[11] = (char) (cs[0] ^ 0x4f);
        cs[12] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[12] ^ 7);
        cs[3] = (char) (cs[4] ^ 0x4d);
        cs[5] = (char) (cs[4] ^ 0x4f);
        cs[10] = (char) (cs[4] ^ 0x57);
        cs[9] = (char) (cs[0] ^ 0);
        cs[8] = (char) (cs[4] ^ 0x5e);
        cs[13] = (char) (cs[12] ^ 0xc);
        cs[1] = (char) (cs[10] ^ 0x14);
        cs[6] = (char) (cs[0] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 1);
        cs[15] = (char) (cs[4] ^ 2);
        cs[7] = (char) (cs[10] ^ 0x10);
        return cs;
    }

    /**
     * Fifteen chars seeded at cs[11] with 0x145, the smallest nonzero-high-byte constant among the
     * seeds. cs[1] copies cs[8]. cs[2] is derived from cs[1] and then feeds cs[5], cs[0] and
     * cs[12], so cs[1] must be set before them.
     */
    private static char[] decodeSegment29(int seed) {
        char[] cs = new char[15];
        cs[11] = (char) (0x145 ^ seed);
        cs[8] = (char) (cs[11] ^ 7);
        cs[3] = (char) (cs[11] ^ 0x4d);
        cs[14] = (char) (cs[8] ^ 0x48);
        cs[7] = (char) (cs[8] ^ 7);
        cs[6] = (char) (cs[7] ^ 0xa);
        cs[1] = (char) (cs[8] ^ 0);
        cs[2] = (char) (cs[1] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[2] ^ 3);
        cs[10] = (char) (cs[5] ^ 0x42);
        cs[9] = (char) (cs[11] ^ 0xd);
        cs[12] = (char) (cs[2] ^ 1);
        cs[4] = (char) (cs[1] ^ 5);
        cs[13] = (char) (cs[5] ^ 1);
        return cs;
    }

    /**
     * Twenty-one chars seeded at cs[9]. cs[4] = cs[9] ^ 3 and cs[18] = cs[4] ^ 3 cancel, so cs[18]
     * equals cs[9]. cs[7] is set last, through cs[19] and cs[5] from cs[6].
     */
    private static char[] decodeSegment17(int seed) {
        char[] cs = new char[21];
        cs[9] = (char) (0xffffab96 ^ seed);
        cs[4] = (char) (cs[9] ^ 3);
        cs[18] = (char) (cs[4] ^ 3);
        cs[20] = (char) (cs[18] ^ 0x43);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[14] = (char) (cs[20] ^ 0x58);
        cs[16] = (char) (cs[14] ^ 0x5a);
        cs[15] = (char) (cs[4] ^ 0x1f);
        cs[1] = (char) (cs[3] ^ 0x12);
        cs[6] = (char) (cs[4] ^ 0x1c);
        cs[13] = (char) (cs[15] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 0x42);
        cs[11] = (char) (cs[20] ^ 0x46);
        cs[17] = (char) (cs[2] ^ 0x4d);
        cs[5] = (char) (cs[6] ^ 0x19);
        cs[12] = (char) (cs[4] ^ 9);
        cs[19] = (char) (cs[5] ^ 4);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0x41);
        cs[10] = (char) (cs[17] ^ 1);
        cs[7] = (char) (cs[19] ^ 0xc);
        return cs;
    }

    /**
     * Seventeen chars seeded at cs[12]. cs[1] and cs[14] are both cs[3] ^ 8, so they are equal.
     * cs[5] copies cs[12], and cs[4] is then taken from cs[5] rather than from cs[12] directly,
     * with the same result.
     */
    private static char[] decodeSegment33(int seed) {
        char[] cs = new char[17];
        cs[12] = (char) (0xffffc906 ^ seed);
        cs[11] = (char) (cs[12] ^ 0x57);
        cs[3] = (char) (cs[11] ^ 0x1e);
        cs[1] = (char) (cs[3] ^ 8);
        cs[10] = (char) (cs[1] ^ 0xe);
        cs[14] = (char) (cs[3] ^ 8);
        cs[13] = (char) (cs[10] ^ 2);
        cs[0] = (char) (cs[14] ^ 3);
        cs[6] = (char) (cs[0] ^ 0xd);
        cs[5] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[10] ^ 8);
        cs[4] = (char) (cs[5] ^ 0x59);
        cs[2] = (char) (cs[0] ^ 0xb);
        cs[9] = (char) (cs[3] ^ 0x17);
        cs[7] = (char) (cs[11] ^ 0x15);
        cs[16] = (char) (cs[11] ^ 0x55);
        cs[15] = (char) (cs[2] ^ 0xa);
        return cs;
    }

    /**
     * Twenty-two chars seeded at cs[8] with 0x136f. cs[4] equals cs[12], because cs[19] = cs[12] ^
     * 3 and cs[4] = cs[19] ^ 3. cs[17] and cs[10] are both cs[6] ^ 0x5e. cs[14] copies cs[6], and
     * cs[0] copies cs[20].
     */
    private static char[] decodeSegment06(int seed) {
        char[] cs = new char[22];
        cs[8] = (char) (0x136f ^ seed);
        cs[12] = (char) (cs[8] ^ 0xb);
        cs[19] = (char) (cs[12] ^ 3);
        cs[4] = (char) (cs[19] ^ 3);
        cs[20] = (char) (cs[19] ^ 2);
        cs[6] = (char) (cs[8] ^ 0x17);
        cs[11] = (char) (cs[8] ^ 6);
        cs[5] = (char) (cs[19] ^ 0xa);
        cs[21] = (char) (cs[11] ^ 0x4d);
        cs[18] = (char) (cs[11] ^ 2);
        cs[16] = (char) (cs[4] ^ 0x15);
        cs[1] = (char) (cs[16] ^ 0x16);
        cs[15] = (char) (cs[1] ^ 0xe);
        cs[14] = (char) (cs[6] ^ 0);
        cs[17] = (char) (cs[6] ^ 0x5e);
        cs[3] = (char) (cs[15] ^ 8);
        cs[0] = (char) (cs[20] ^ 0);
        cs[13] = (char) (cs[11] ^ 8);
        cs[10] = (char) (cs[6] ^ 0x5e);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[9] = (char) (cs[19] ^ 0x18);
        cs[2] = (char) (cs[3] ^ 0xb);
        return cs;
    }

    /**
     * Twenty-two chars seeded at cs[7] with 0x1436. cs[21] sits two steps from the seed, via
     * cs[11] and cs[9], and feeds cs[1], cs[6] and cs[0]. cs[8], cs[10] and cs[5] then hang off
     * those slots.
     */
    private static char[] decodeSegment12(int seed) {
        char[] cs = new char[22];
        cs[7] = (char) (0x1436 ^ seed);
        cs[14] = (char) (cs[7] ^ 0x13);
        cs[16] = (char) (cs[7] ^ 3);
        cs[11] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[11] ^ 0x1b);
        cs[19] = (char) (cs[11] ^ 0xd);
        cs[21] = (char) (cs[9] ^ 0x55);
        cs[18] = (char) (cs[16] ^ 0x10);
        cs[2] = (char) (cs[14] ^ 0x10);
        cs[13] = (char) (cs[11] ^ 7);
        cs[1] = (char) (cs[21] ^ 0x4a);
        cs[15] = (char) (cs[19] ^ 0x1b);
        cs[8] = (char) (cs[1] ^ 7);
        cs[20] = (char) (cs[2] ^ 0x1e);
        cs[6] = (char) (cs[21] ^ 0x45);
        cs[10] = (char) (cs[6] ^ 6);
        cs[3] = (char) (cs[11] ^ 0x4c);
        cs[4] = (char) (cs[14] ^ 2);
        cs[12] = (char) (cs[16] ^ 0x19);
        cs[17] = (char) (cs[9] ^ 0x57);
        cs[5] = (char) (cs[6] ^ 5);
        cs[0] = (char) (cs[21] ^ 0x58);
        return cs;
    }

    /**
     * Twenty-six chars seeded at cs[14]. cs[18] = cs[14] ^ 0x4c and cs[21] = cs[18] ^ 0x4c cancel,
     * so cs[21] equals cs[14]. cs[23] copies cs[11], and cs[9] is set last from cs[18].
     */
    private static char[] decodeSegment20(int seed) {
        char[] cs = new char[26];
        cs[14] = (char) (0x1f33 ^ seed);
        cs[22] = (char) (cs[14] ^ 0x4d);
        cs[2] = (char) (cs[22] ^ 0x4e);
        cs[25] = (char) (cs[2] ^ 1);
        cs[6] = (char) (cs[2] ^ 0x49);
        cs[7] = (char) (cs[14] ^ 0x44);
        cs[20] = (char) (cs[25] ^ 0x43);
        cs[15] = (char) (cs[6] ^ 0x10);
        cs[8] = (char) (cs[2] ^ 0x4c);
        cs[11] = (char) (cs[6] ^ 0xb);
        cs[16] = (char) (cs[6] ^ 5);
        cs[13] = (char) (cs[8] ^ 0x15);
        cs[24] = (char) (cs[15] ^ 0x19);
        cs[19] = (char) (cs[20] ^ 0xe);
        cs[3] = (char) (cs[24] ^ 0x1e);
        cs[18] = (char) (cs[14] ^ 0x4c);
        cs[21] = (char) (cs[18] ^ 0x4c);
        cs[10] = (char) (cs[21] ^ 0x49);
        cs[4] = (char) (cs[11] ^ 7);
        cs[23] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[14] ^ 0x4a);
        cs[1] = (char) (cs[8] ^ 0xd);
        cs[5] = (char) (cs[1] ^ 0x42);
        cs[17] = (char) (cs[13] ^ 0x1b);
        cs[9] = (char) (cs[18] ^ 0xc);
        return cs;
    }

    /**
     * Twenty-nine chars seeded at cs[14]. This segment has more ^ 0 copies than any other: cs[23],
     * cs[19], cs[11], cs[2], cs[22], cs[1], cs[21] and cs[13] each copy an earlier slot. Many
     * positions therefore repeat a small set of distinct chars.
     */
    private static char[] decodeSegment05(int seed) {
        char[] cs = new char[29];
        cs[14] = (char) (0xffffa7da ^ seed);
        cs[9] = (char) (cs[14] ^ 2);
        cs[10] = (char) (cs[9] ^ 0x41);
        cs[25] = (char) (cs[9] ^ 0xf);
        cs[0] = (char) (cs[9] ^ 3);
        cs[23] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[9] ^ 0xd);
        cs[28] = (char) (cs[14] ^ 0x42);
        cs[19] = (char) (cs[9] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x49);
        cs[11] = (char) (cs[8] ^ 0);
        cs[20] = (char) (cs[0] ^ 6);
        cs[2] = (char) (cs[9] ^ 0);
        cs[7] = (char) (cs[23] ^ 0x43);
        cs[3] = (char) (cs[25] ^ 0xa);
        cs[22] = (char) (cs[11] ^ 0);
        cs[18] = (char) (cs[23] ^ 0xf);
        cs[1] = (char) (cs[18] ^ 0);
        cs[16] = (char) (cs[1] ^ 0xe);
        cs[26] = (char) (cs[18] ^ 0xe);
        cs[4] = (char) (cs[25] ^ 0x13);
        cs[17] = (char) (cs[8] ^ 0x4a);
        cs[21] = (char) (cs[25] ^ 0);
        cs[15] = (char) (cs[28] ^ 0x4b);
        cs[27] = (char) (cs[22] ^ 9);
        cs[13] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[27] ^ 0x14);
        cs[24] = (char) (cs[27] ^ 0x43);
        cs[12] = (char) (cs[6] ^ 0x13);
        return cs;
    }

    /**
     * Twenty-one chars seeded at cs[13]. cs[4] copies cs[13], and cs[0] later copies cs[4], so
     * cs[0], cs[4] and cs[13] always match. cs[7] is set last, from cs[5], which comes from cs[16]
     * and cs[2].
     */
    private static char[] decodeSegment10(int seed) {
        char[] cs = new char[21];
        cs[13] = (char) (0xffffa358 ^ seed);
        cs[8] = (char) (cs[13] ^ 5);
        cs[4] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[9] = (char) (cs[4] ^ 0x15);
        cs[2] = (char) (cs[8] ^ 0xa);
        cs[16] = (char) (cs[2] ^ 6);
        cs[11] = (char) (cs[9] ^ 0x1a);
        cs[18] = (char) (cs[3] ^ 0xc);
        cs[12] = (char) (cs[3] ^ 0x16);
        cs[20] = (char) (cs[13] ^ 0x4e);
        cs[6] = (char) (cs[2] ^ 1);
        cs[5] = (char) (cs[16] ^ 2);
        cs[10] = (char) (cs[18] ^ 0x4d);
        cs[1] = (char) (cs[11] ^ 6);
        cs[14] = (char) (cs[3] ^ 0xe);
        cs[15] = (char) (cs[3] ^ 1);
        cs[0] = (char) (cs[4] ^ 0);
        cs[17] = (char) (cs[9] ^ 0x59);
        cs[19] = (char) (cs[6] ^ 2);
        cs[7] = (char) (cs[5] ^ 0xc);
        return cs;
    }

    /**
     * The longest segment, 33 chars, seeded at cs[17]. cs[11] = cs[17] ^ 0x19 and cs[12] = cs[11]
     * ^ 0x19, so cs[12] equals cs[17]. cs[18] is cs[17] ^ 0x19, equal to cs[11]. cs[14] and cs[28]
     * share cs[0] ^ 0x4f. cs[1] and cs[2] share cs[25] ^ 0x13. cs[3] copies cs[9].
     */
    private static char[] decodeSegment38(int seed) {
        char[] cs = new char[33];
        cs[17] = (char) (0xffffdaa2 ^ seed);
        cs[11] = (char) (cs[17] ^ 0x19);
        cs[5] = (char) (cs[17] ^ 6);
        cs[0] = (char) (cs[5] ^ 0xe);
        cs[29] = (char) (cs[0] ^ 2);
        cs[12] = (char) (cs[11] ^ 0x19);
        cs[25] = (char) (cs[11] ^ 0x13);
        cs[14] = (char) (cs[0] ^ 0x4f);
        cs[28] = (char) (cs[0] ^ 0x4f);
        cs[32] = (char) (cs[25] ^ 0x4f);
        cs[6] = (char) (cs[17] ^ 0x1b);
        cs[8] = (char) (cs[28] ^ 0x47);
        cs[26] = (char) (cs[6] ^ 6);
        cs[9] = (char) (cs[8] ^ 0x1a);
        cs[1] = (char) (cs[25] ^ 0x13);
        cs[13] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[25] ^ 0x13);
        cs[20] = (char) (cs[17] ^ 0x10);
        cs[15] = (char) (cs[8] ^ 8);
        cs[16] = (char) (cs[9] ^ 0x1f);
        cs[23] = (char) (cs[16] ^ 6);
        cs[31] = (char) (cs[9] ^ 0x1e);
        cs[30] = (char) (cs[29] ^ 0xc);
        cs[27] = (char) (cs[5] ^ 0x1c);
        cs[21] = (char) (cs[27] ^ 0x1c);
        cs[24] = (char) (cs[14] ^ 0x4b);
        cs[18] = (char) (cs[17] ^ 0x19);
        cs[3] = (char) (cs[9] ^ 0);
        cs[22] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[32] ^ 0x58);
        cs[7] = (char) (cs[31] ^ 8);
        cs[10] = (char) (cs[30] ^ 0x19);
        cs[19] = (char) (cs[2] ^ 0x11);
        return cs;
    }

    /**
     * Twenty-nine chars seeded at cs[27] with 0xfffff0c0, whose low 16 bits are 0xf0c0 after the
     * cast. cs[7] and cs[2] are both cs[24] ^ 0x47. cs[19] copies cs[22], and cs[4] copies cs[27]
     * on the final line.
     */
    private static char[] decodeSegment24(int seed) {
        char[] cs = new char[29];
        cs[27] = (char) (0xfffff0c0 ^ seed);
        cs[18] = (char) (cs[27] ^ 0x19);
        cs[28] = (char) (cs[18] ^ 0x58);
        cs[14] = (char) (cs[18] ^ 0x1b);
        cs[24] = (char) (cs[18] ^ 0x5a);
        cs[8] = (char) (cs[14] ^ 0x41);
        cs[23] = (char) (cs[27] ^ 2);
        cs[10] = (char) (cs[27] ^ 7);
        cs[16] = (char) (cs[23] ^ 0x1b);
        cs[0] = (char) (cs[10] ^ 0xb);
        cs[7] = (char) (cs[24] ^ 0x47);
        cs[12] = (char) (cs[16] ^ 0x1a);
        cs[2] = (char) (cs[24] ^ 0x47);
        cs[22] = (char) (cs[2] ^ 8);
        cs[3] = (char) (cs[0] ^ 0x4c);
        cs[15] = (char) (cs[2] ^ 0x47);
        cs[1] = (char) (cs[15] ^ 0x5e);
        cs[6] = (char) (cs[2] ^ 0x10);
        cs[11] = (char) (cs[24] ^ 0x4f);
        cs[17] = (char) (cs[23] ^ 0x41);
        cs[25] = (char) (cs[8] ^ 0x4d);
        cs[21] = (char) (cs[23] ^ 0xd);
        cs[13] = (char) (cs[18] ^ 0x13);
        cs[19] = (char) (cs[22] ^ 0);
        cs[26] = (char) (cs[19] ^ 0xe);
        cs[20] = (char) (cs[28] ^ 0x43);
        cs[5] = (char) (cs[6] ^ 0x18);
        cs[9] = (char) (cs[12] ^ 0xa);
        cs[4] = (char) (cs[27] ^ 0);
        return cs;
    }

    /**
     * Twenty chars seeded at cs[13]. cs[17] copies cs[8]. cs[9] depends on cs[16], which depends
     * on cs[14], so those three lines must keep their relative order.
     */
    private static char[] decodeSegment08(int seed) {
        char[] cs = new char[20];
        cs[13] = (char) (0xffffb60a ^ seed);
        cs[2] = (char) (cs[13] ^ 3);
        cs[8] = (char) (cs[13] ^ 0xb);
        cs[1] = (char) (cs[8] ^ 2);
        cs[14] = (char) (cs[2] ^ 9);
        cs[11] = (char) (cs[2] ^ 8);
        cs[6] = (char) (cs[1] ^ 0x19);
        cs[17] = (char) (cs[8] ^ 0);
        cs[18] = (char) (cs[14] ^ 3);
        cs[15] = (char) (cs[6] ^ 0x5a);
        cs[0] = (char) (cs[2] ^ 0xe);
        cs[5] = (char) (cs[14] ^ 0x40);
        cs[3] = (char) (cs[8] ^ 0x5f);
        cs[7] = (char) (cs[1] ^ 0xc);
        cs[10] = (char) (cs[17] ^ 0xe);
        cs[12] = (char) (cs[13] ^ 7);
        cs[16] = (char) (cs[14] ^ 0xd);
        cs[9] = (char) (cs[16] ^ 1);
        cs[4] = (char) (cs[13] ^ 0x55);
        cs[19] = (char) (cs[8] ^ 0x43);
        return cs;
    }

    /**
     * Twenty-two chars seeded at cs[14] with 0x74cd. cs[2] copies cs[14] on the next line. cs[8]
     * and cs[4] are both cs[2] ^ 2, so they are equal to each other.
     */
    private static char[] decodeSegment14(int seed) {
        char[] cs = new char[22];
        cs[14] = (char) (0x74cd ^ seed);
        cs[2] = (char) (cs[14] ^ 0);
        cs[21] = (char) (cs[14] ^ 0x4f);
        cs[20] = (char) (cs[14] ^ 0xe);
        cs[12] = (char) (cs[20] ^ 7);
        cs[3] = (char) (cs[12] ^ 0x44);
        cs[10] = (char) (cs[3] ^ 0x41);
        cs[17] = (char) (cs[14] ^ 0x4d);
        cs[11] = (char) (cs[12] ^ 8);
        cs[15] = (char) (cs[3] ^ 0x5a);
        cs[9] = (char) (cs[10] ^ 0x16);
        cs[13] = (char) (cs[20] ^ 8);
        cs[8] = (char) (cs[2] ^ 2);
        cs[19] = (char) (cs[20] ^ 2);
        cs[7] = (char) (cs[19] ^ 0x1f);
        cs[0] = (char) (cs[9] ^ 9);
        cs[5] = (char) (cs[14] ^ 0xf);
        cs[16] = (char) (cs[11] ^ 0x11);
        cs[4] = (char) (cs[2] ^ 2);
        cs[1] = (char) (cs[20] ^ 4);
        cs[18] = (char) (cs[11] ^ 1);
        cs[6] = (char) (cs[3] ^ 0x47);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[9]. cs[11] copies cs[4], and both cs[0] and cs[2] are taken from
     * cs[11]. They therefore depend on cs[4] = cs[12] ^ 0x4d being set first.
     */
    private static char[] decodeSegment16(int seed) {
        char[] cs = new char[16];
        cs[9] = (char) (0xffffaaf9 ^ seed);
        cs[8] = (char) (cs[9] ^ 0x11);
        cs[14] = (char) (cs[9] ^ 0xc);
        cs[15] = (char) (cs[8] ^ 0x5c);
        cs[12] = (char) (cs[9] ^ 2);
        cs[10] = (char) (cs[12] ^ 0x1a);
        cs[13] = (char) (cs[8] ^ 0x1f);
        cs[3] = (char) (cs[9] ^ 0x16);
        cs[4] = (char) (cs[12] ^ 0x4d);
        cs[11] = (char) (cs[4] ^ 0);
        cs[7] = (char) (cs[14] ^ 4);
        cs[1] = (char) (cs[12] ^ 0x16);
        cs[0] = (char) (cs[11] ^ 0x43);
        cs[2] = (char) (cs[11] ^ 0x49);
        cs[5] = (char) (cs[15] ^ 0x4d);
        cs[6] = (char) (cs[4] ^ 0x42);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[9] with 0x3f00, whose low byte is zero, so the seed's low byte
     * reaches cs[9] unchanged. cs[3] = cs[9] ^ 0x16 and cs[5] = cs[3] ^ 0x16, so cs[5] equals
     * cs[9].
     */
    private static char[] decodeSegment01(int seed) {
        char[] cs = new char[16];
        cs[9] = (char) (0x3f00 ^ seed);
        cs[3] = (char) (cs[9] ^ 0x16);
        cs[5] = (char) (cs[3] ^ 0x16);
        cs[15] = (char) (cs[3] ^ 0x5b);
        cs[13] = (char) (cs[3] ^ 0x18);
        cs[11] = (char) (cs[5] ^ 0x4f);
        cs[2] = (char) (cs[5] ^ 6);
        cs[10] = (char) (cs[11] ^ 0x57);
        cs[14] = (char) (cs[15] ^ 0x41);
        cs[12] = (char) (cs[5] ^ 2);
        cs[6] = (char) (cs[3] ^ 0x1b);
        cs[8] = (char) (cs[10] ^ 9);
        cs[1] = (char) (cs[15] ^ 0x55);
        cs[4] = (char) (cs[10] ^ 0x57);
        cs[0] = (char) (cs[13] ^ 2);
        cs[7] = (char) (cs[3] ^ 0x1e);
        return cs;
    }

    /**
     * Twenty-one chars seeded at cs[5]. cs[18] and cs[6] are both cs[13] ^ 0x1f, so they match.
     * cs[13] itself is cs[9] ^ 0x5e, and cs[9] comes from cs[4].
     */
    private static char[] decodeSegment18(int seed) {
        char[] cs = new char[21];
        cs[5] = (char) (0xffffa258 ^ seed);
        cs[4] = (char) (cs[5] ^ 0x1b);
        cs[9] = (char) (cs[4] ^ 0x5d);
        cs[16] = (char) (cs[5] ^ 0x46);
        cs[10] = (char) (cs[9] ^ 0x4f);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[17] = (char) (cs[9] ^ 0x4d);
        cs[20] = (char) (cs[10] ^ 0x4d);
        cs[0] = (char) (cs[20] ^ 0x41);
        cs[2] = (char) (cs[0] ^ 0xa);
        cs[15] = (char) (cs[2] ^ 0x1e);
        cs[11] = (char) (cs[9] ^ 0x42);
        cs[13] = (char) (cs[9] ^ 0x5e);
        cs[18] = (char) (cs[13] ^ 0x1f);
        cs[7] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[13] ^ 0x1f);
        cs[14] = (char) (cs[18] ^ 0xe);
        cs[8] = (char) (cs[1] ^ 0xd);
        cs[3] = (char) (cs[11] ^ 0x1b);
        cs[19] = (char) (cs[16] ^ 0x43);
        cs[12] = (char) (cs[6] ^ 6);
        return cs;
    }

    /**
     * Twenty chars seeded at cs[16] with 0x6540. cs[0] and cs[18] are both cs[16] ^ 0xe, so they
     * are equal. cs[1] is reached last, through cs[19] from cs[18].
     */
    private static char[] decodeSegment09(int seed) {
        char[] cs = new char[20];
        cs[16] = (char) (0x6540 ^ seed);
        cs[4] = (char) (cs[16] ^ 0xf);
        cs[14] = (char) (cs[4] ^ 0x15);
        cs[2] = (char) (cs[16] ^ 1);
        cs[0] = (char) (cs[16] ^ 0xe);
        cs[11] = (char) (cs[16] ^ 0xa);
        cs[18] = (char) (cs[16] ^ 0xe);
        cs[6] = (char) (cs[11] ^ 0xe);
        cs[10] = (char) (cs[6] ^ 0xb);
        cs[13] = (char) (cs[16] ^ 2);
        cs[9] = (char) (cs[14] ^ 0x18);
        cs[12] = (char) (cs[0] ^ 0x1d);
        cs[7] = (char) (cs[13] ^ 0x16);
        cs[8] = (char) (cs[18] ^ 0x43);
        cs[3] = (char) (cs[8] ^ 0x47);
        cs[17] = (char) (cs[13] ^ 0xe);
        cs[19] = (char) (cs[18] ^ 0x41);
        cs[5] = (char) (cs[6] ^ 2);
        cs[1] = (char) (cs[19] ^ 0x43);
        cs[15] = (char) (cs[0] ^ 0x43);
        return cs;
    }

    /**
     * Twenty-two chars seeded at cs[3]. cs[19] copies cs[1]. cs[14] and cs[18] are both cs[5] ^
     * 0xf. cs[10] = cs[3] ^ 0x41 and cs[17] = cs[10] ^ 0x41 make cs[17] equal to cs[3].
     */
    private static char[] decodeSegment19(int seed) {
        char[] cs = new char[22];
        cs[3] = (char) (0xffffc57a ^ seed);
        cs[6] = (char) (cs[3] ^ 0x47);
        cs[20] = (char) (cs[3] ^ 0x43);
        cs[5] = (char) (cs[20] ^ 1);
        cs[1] = (char) (cs[6] ^ 6);
        cs[11] = (char) (cs[20] ^ 0xf);
        cs[7] = (char) (cs[5] ^ 0x1c);
        cs[19] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[1] ^ 0x15);
        cs[10] = (char) (cs[3] ^ 0x41);
        cs[17] = (char) (cs[10] ^ 0x41);
        cs[8] = (char) (cs[6] ^ 8);
        cs[14] = (char) (cs[5] ^ 0xf);
        cs[12] = (char) (cs[8] ^ 0xb);
        cs[4] = (char) (cs[14] ^ 2);
        cs[18] = (char) (cs[5] ^ 0xf);
        cs[15] = (char) (cs[10] ^ 0x1b);
        cs[16] = (char) (cs[15] ^ 7);
        cs[9] = (char) (cs[8] ^ 0x18);
        cs[2] = (char) (cs[0] ^ 9);
        cs[21] = (char) (cs[5] ^ 0x40);
        cs[13] = (char) (cs[6] ^ 0xc);
        return cs;
    }

    /**
     * Sixteen chars seeded at cs[15] with 0x653c. cs[5] and cs[2] are both cs[15] ^ 0x4d. cs[9]
     * then copies cs[2], and cs[3] copies cs[8], so these positions repeat.
     */
    private static char[] decodeSegment28(int seed) {
        char[] cs = new char[16];
        cs[15] = (char) (0x653c ^ seed);
        cs[5] = (char) (cs[15] ^ 0x4d);
        cs[2] = (char) (cs[15] ^ 0x4d);
        cs[8] = (char) (cs[15] ^ 0x5c);
        cs[12] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[8] ^ 0x14);
        cs[11] = (char) (cs[8] ^ 0x5e);
        cs[0] = (char) (cs[5] ^ 0xc);
        cs[7] = (char) (cs[15] ^ 0x45);
        cs[10] = (char) (cs[11] ^ 0x57);
        cs[9] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[9] ^ 0xe);
        cs[3] = (char) (cs[8] ^ 0);
        cs[4] = (char) (cs[12] ^ 0x4d);
        cs[14] = (char) (cs[15] ^ 0x41);
        cs[6] = (char) (cs[5] ^ 0xd);
        return cs;
    }

    /**
     * The shortest segment, 13 chars, seeded at cs[12]. cs[5] copies cs[9]. cs[6] is reached
     * through cs[2] and cs[7] from cs[11], so cs[11] must be set before those three lines.
     */
    private static char[] decodeSegment36(int seed) {
        char[] cs = new char[13];
        cs[12] = (char) (0xffffa3ac ^ seed);
        cs[9] = (char) (cs[12] ^ 0x4f);
        cs[11] = (char) (cs[9] ^ 0xe);
        cs[3] = (char) (cs[12] ^ 0x40);
        cs[5] = (char) (cs[9] ^ 0);
        cs[8] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x45);
        cs[7] = (char) (cs[11] ^ 3);
        cs[2] = (char) (cs[7] ^ 0xf);
        cs[6] = (char) (cs[2] ^ 5);
        cs[0] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[11] ^ 0x43);
        return cs;
    }

    /**
     * Twenty chars seeded at cs[6] with 0x25ae. cs[15] copies cs[1], which is cs[16] ^ 0x4d.
     * cs[14] is set last, from cs[18], which also derives from cs[16].
     */
    private static char[] decodeSegment11(int seed) {
        char[] cs = new char[20];
        cs[6] = (char) (0x25ae ^ seed);
        cs[17] = (char) (cs[6] ^ 0xe);
        cs[7] = (char) (cs[17] ^ 0x16);
        cs[13] = (char) (cs[7] ^ 0xd);
        cs[5] = (char) (cs[17] ^ 0x1f);
        cs[3] = (char) (cs[6] ^ 0xd);
        cs[12] = (char) (cs[6] ^ 2);
        cs[10] = (char) (cs[12] ^ 9);
        cs[16] = (char) (cs[3] ^ 0xf);
        cs[19] = (char) (cs[6] ^ 0x4d);
        cs[1] = (char) (cs[16] ^ 0x4d);
        cs[4] = (char) (cs[13] ^ 0x1d);
        cs[18] = (char) (cs[16] ^ 0xe);
        cs[8] = (char) (cs[19] ^ 0x43);
        cs[2] = (char) (cs[7] ^ 0x18);
        cs[11] = (char) (cs[6] ^ 4);
        cs[9] = (char) (cs[12] ^ 1);
        cs[15] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x17);
        cs[14] = (char) (cs[18] ^ 0x1e);
        return cs;
    }

    /**
     * Thirty chars seeded at cs[20] with 0x5242. cs[16] and cs[18] are both cs[20] ^ 0x4f, so they
     * are equal. cs[19] copies cs[17], and cs[6] copies cs[16]. cs[0], the first position in the
     * output, is one of the last slots assigned.
     */
    private static char[] decodeSegment03(int seed) {
        char[] cs = new char[30];
        cs[20] = (char) (0x5242 ^ seed);
        cs[16] = (char) (cs[20] ^ 0x4f);
        cs[17] = (char) (cs[16] ^ 0x5a);
        cs[27] = (char) (cs[17] ^ 0x1b);
        cs[19] = (char) (cs[17] ^ 0);
        cs[6] = (char) (cs[16] ^ 0);
        cs[8] = (char) (cs[6] ^ 0x42);
        cs[18] = (char) (cs[20] ^ 0x4f);
        cs[13] = (char) (cs[8] ^ 2);
        cs[5] = (char) (cs[18] ^ 0x57);
        cs[1] = (char) (cs[18] ^ 0x42);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[4] = (char) (cs[5] ^ 0x18);
        cs[14] = (char) (cs[4] ^ 6);
        cs[21] = (char) (cs[14] ^ 8);
        cs[12] = (char) (cs[27] ^ 0xe);
        cs[25] = (char) (cs[13] ^ 0x40);
        cs[11] = (char) (cs[21] ^ 5);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[22] = (char) (cs[14] ^ 5);
        cs[7] = (char) (cs[16] ^ 0x4a);
        cs[9] = (char) (cs[27] ^ 0x41);
        cs[24] = (char) (cs[13] ^ 1);
        cs[10] = (char) (cs[12] ^ 5);
        cs[28] = (char) (cs[21] ^ 2);
        cs[26] = (char) (cs[20] ^ 2);
        cs[29] = (char) (cs[17] ^ 0x58);
        cs[23] = (char) (cs[2] ^ 8);
        cs[15] = (char) (cs[26] ^ 0xc);
        cs[0] = (char) (cs[15] ^ 0xe);
        return cs;
    }

    /**
     * Fourteen chars seeded at cs[1] with 0x71b6. cs[10] copies cs[6]. cs[0] is set last from
     * cs[11], which comes from cs[7] and cs[8], so cs[0] depends on three earlier lines running
     * first.
     */
    private static char[] decodeSegment26(int seed) {
        char[] cs = new char[14];
        cs[1] = (char) (0x71b6 ^ seed);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[8] = (char) (cs[1] ^ 0x19);
        cs[7] = (char) (cs[8] ^ 0xa);
        cs[5] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[8] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[10] ^ 0xf);
        cs[9] = (char) (cs[1] ^ 0x59);
        cs[2] = (char) (cs[4] ^ 0x42);
        cs[13] = (char) (cs[3] ^ 0x4d);
        cs[11] = (char) (cs[7] ^ 0xb);
        cs[12] = (char) (cs[5] ^ 4);
        cs[0] = (char) (cs[11] ^ 8);
        return cs;
    }

}
