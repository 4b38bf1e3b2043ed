/*
 * Rebuilds fixed text at runtime from integer seeds and passes it to logging sinks. Each public
 * report method folds a constant seed expression, hands it to its own private decoder, wraps the
 * returned char array in a String, interns it, and forwards it to logMessage, logAltMessage or
 * logMessageWithValue. The decoders share no state and allocate a fresh array per call, so report
 * methods can run in any order, any number of times, from any thread. The sink and hook methods
 * have empty bodies, so a report call's only lasting effect is the interned String.
 */
package com.alipay.mobile.scansdk.util;

import android.app.Activity;

/**
 * Declares only static methods and no fields, so it is used without an instance and keeps nothing
 * between calls.
 */
public class StringDecoder {

    /**
     * Its seed is a constant expression. In Java, binary minus binds tighter than ^, so it reads
     * as (a - b) ^ mask and is folded at compile time with 32-bit wraparound.
     */
    public static void reportDecodedA() {
        char[] chars = decodeBlockN(-19 - 793645059 ^ 0x9a7a3a0e);
        // intern returns the pooled canonical instance, so every call after the first yields the
        // same String object, and it compares equal by reference to any other interned string with
        // the same content.
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Decodes through decodeBlockT and, like reportDecodedA, sends the interned text to the
     * one-argument logMessage. Overload resolution picks that single-String version, not the
     * three- or six-argument forms.
     */
    public static void reportDecodedB() {
        char[] chars = decodeBlockT(-40 - 205002805 ^ 0xd294ff14);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Here the seed is written as a - (-b) - c, which is plain addition and subtraction folded at
     * compile time, so the decoder receives one fixed int.
     */
    public static void reportDecodedC() {
        char[] chars = decodeBlockV(246079794 - -112258619 - 35);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Sends its text to logAltMessage instead of logMessage, and the seed mixes subtraction and
     * XOR, which Java evaluates as (74 - 258625305) ^ mask.
     */
    public static void reportDecodedD() {
        char[] chars = decodeBlockB(74 - 258625305 ^ 0xbd299da7);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * The parentheses force the XOR to happen before the + 49. Without them, + would bind first
     * and give a different seed and different characters.
     */
    public static void reportDecodedE() {
        char[] chars = decodeBlockW((0x5d3d8aeb ^ 0x7d5131f8) + 49);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Pairs decodeBlockX with logAltMessage. The decoder casts to char, so only the low 16 bits of
     * this seed affect the result.
     */
    public static void reportDecodedF() {
        char[] chars = decodeBlockX(56 - 2001348680 ^ 0x90ee4f40);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Parenthesised XOR followed by subtraction yields the seed for decodeBlockU, and the result
     * goes to logMessage.
     */
    public static void reportDecodedG() {
        char[] chars = decodeBlockU((0x6fbfeefe ^ 0x42bd4d09) - 111);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Takes a caller value and passes it through unchanged, next to the decoded text, to
     * logMessageWithValue. That sink ignores both arguments, so arg may be null.
     */
    public static void reportValue(Object arg) {
        char[] chars = decodeBlockD(45166424 - -1905602176 + 105);
        String val = new String(chars).intern();
        logMessageWithValue(val, arg);
    }

    /**
     * Same shape as reportValue but with decodeBlockJ. The seed is a sum of three positive
     * constants that overflows int, and Java wraps it silently at compile time.
     */
    public static void reportValueAlt(Object arg) {
        char[] chars = decodeBlockJ(1297050490 + 6372206 + 57);
        String val = new String(chars).intern();
        logMessageWithValue(val, arg);
    }

    /**
     * Decodes through decodeBlockA, whose seeded slot is the last index, 21, and sends the
     * interned text to logMessage.
     */
    public static void reportDecodedH() {
        char[] chars = decodeBlockA((0x7fd8c3ee ^ 0x540cac14) + 31);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Pairs decodeBlockP, the shortest decoder at 14 chars, with logAltMessage.
     */
    public static void reportDecodedI() {
        char[] chars = decodeBlockP((0x6eb02364 ^ 0x2af8b585) + 37);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Uses decodeBlockO, which builds 20 chars, and sends them to logAltMessage.
     */
    public static void reportDecodedJ() {
        char[] chars = decodeBlockO(-102 - 1212294561 ^ 0xe21c7e4a);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * The seed for decodeBlockQ comes from a - (-b) - c, and the text goes to logAltMessage.
     */
    public static void reportDecodedK() {
        char[] chars = decodeBlockQ(711773911 - -643061499 - 67);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Uses decodeBlockF, which builds 15 chars, and sends them to logAltMessage.
     */
    public static void reportDecodedL() {
        char[] chars = decodeBlockF(38 - 892992615 ^ 0xa6782a24);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockH and sends the result to logMessage.
     */
    public static void reportDecodedQ() {
        char[] chars = decodeBlockH((0x7c751416 ^ 0x714c3a1e) - 24);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Decodes through decodeBlockM and sends the result to logAltMessage.
     */
    public static void reportDecodedR() {
        char[] chars = decodeBlockM(-2 - 1877951279 ^ 0xdca457dc);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockE and sends the result to logMessage.
     */
    public static void reportDecodedS() {
        char[] chars = decodeBlockE((0x5d3e7e97 ^ 0x4ace5300) + 28);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Decodes through decodeBlockL and sends the result to logMessage.
     */
    public static void reportDecodedT() {
        char[] chars = decodeBlockL(127913268 - -1049221972 + 26);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Decodes through decodeBlockG and sends the result to logMessage.
     */
    public static void reportDecodedU() {
        char[] chars = decodeBlockG(6 - 435204979 ^ 0xcd4fe893);
        String val = new String(chars).intern();
        logMessage(val);
    }

    /**
     * Decodes through decodeBlockI and sends the result to logAltMessage.
     */
    public static void reportDecodedV() {
        char[] chars = decodeBlockI((0x3f9cd948 ^ 0x2e3dcd4a) - 118);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockR and sends the result to logAltMessage.
     */
    public static void reportDecodedW() {
        char[] chars = decodeBlockR(-38 - 229064509 ^ 0xa3113a13);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockS and sends the result to logAltMessage.
     */
    public static void reportDecodedX() {
        char[] chars = decodeBlockS(85 - 2100888656 ^ 0xb3453af8);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockK and sends the result to logAltMessage.
     */
    public static void reportDecodedY() {
        char[] chars = decodeBlockK(479349934 - -957976975 - 45);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Decodes through decodeBlockC and sends the result to logAltMessage. This is the last report
     * method that pairs a decoder with a sink.
     */
    public static void reportDecodedZ() {
        char[] chars = decodeBlockC((0x224566fd ^ 0x4bc862c) - 119);
        String val = new String(chars).intern();
        logAltMessage(val);
    }

    /**
     * Empty body with no parameters: calling it does nothing and cannot throw.
     */
    public static void hookDefault() {
    }

    /**
     * Accepts an Activity, but the empty body never reads it, so null is accepted.
     */
    public static void logActivity(Activity activity) {
        // Stub: no-op
    }

    public static void logMessage(String msg) {
        // Stub: no-op
    }

    /**
     * Receives the pairs built by reportValue and reportValueAlt.
     */
    public static void logMessageWithValue(String msg, Object val) {
        // Stub: no-op
    }

    /**
     * Nothing in this class calls the three-String overload; the report methods bind to the
     * one-argument logMessage.
     */
    public static void logMessage(String first, String second, String third) {
        // Stub: no-op
    }

    public static void logMessage(String first, String second, String third, String fourth, String fifth, String sixth) {
        // Stub: no-op
    }

    /**
     * Empty body, like the other hook methods.
     */
    public static void hookAltA() {
    }

    /**
     * Receives text from most of the report methods that do not call logMessage.
     */
    public static void logAltMessage(String msg) {
        // Stub: no-op
    }

    public static void hookAltC() {
    }

    public static void hookAltD() {
    }

    public static void hookAltE() {
    }

    public static void hookAltF() {
    }

    public static void hookAltG() {
    }

    public static void hookAltH() {
    }

    public static void hookAltI() {
    }

    public static void hookAltJ() {
    }

    public static void hookAltK() {
    }

    // Each decoder rebuilds a string from the seed: one char is derived from the
    // seed, every other char by XOR-ing an already derived one with a constant.
    private static char[] decodeBlockA(int xorKey) {
        char[] buf = new char[22];
        // The cast to char keeps only the low 16 bits of the int XOR, so high seed bits have no
        // effect.
        buf[21] = (char) (28718 ^ xorKey);
        buf[20] = (char) (15 ^ buf[21]);
        buf[10] = (char) (buf[20] ^ 10);
        buf[8] = (char) (22 ^ buf[20]);
        buf[12] = (char) (11 ^ buf[10]);
        buf[1] = (char) (26 ^ buf[8]);
        buf[18] = (char) (1 ^ buf[1]);
        buf[4] = (char) (86 ^ buf[1]);
        buf[7] = (char) (2 ^ buf[1]);
        buf[11] = (char) (1 ^ buf[12]);
        // Since buf[20] = 15 ^ buf[21], this gives buf[13] = 15 ^ 15 ^ buf[21], so slots 13 and 21
        // always hold the same char.
        buf[13] = (char) (15 ^ buf[20]);
        buf[0] = (char) (84 ^ buf[18]);
        buf[16] = (char) (6 ^ buf[4]);
        buf[15] = (char) (27 ^ buf[18]);
        buf[9] = (char) (1 ^ buf[4]);
        buf[14] = (char) (25 ^ buf[15]);
        buf[6] = (char) (7 ^ buf[1]);
        buf[2] = (char) (11 ^ buf[6]);
        buf[19] = (char) (3 ^ buf[7]);
        buf[3] = (char) (79 ^ buf[0]);
        buf[5] = (char) (6 ^ buf[13]);
        buf[17] = (char) (87 ^ buf[4]);
        return buf;
    }

    /**
     * Seeds slot 3 and derives the rest from it. Checked line by line, each of the 22 indices is
     * written exactly once and only after its source slot.
     */
    private static char[] decodeBlockB(int xorKey) {
        char[] buf = new char[22];
        buf[3] = (char) (11448 ^ xorKey);
        buf[11] = (char) (22 ^ buf[3]);
        buf[4] = (char) (90 ^ buf[11]);
        buf[1] = (char) (12 ^ buf[11]);
        // XOR with 0 copies the char, so slot 19 duplicates slot 11. Slot 16 likewise duplicates
        // slot 18 further down.
        buf[19] = (char) (0 ^ buf[11]);
        buf[6] = (char) (7 ^ buf[1]);
        buf[5] = (char) (5 ^ buf[1]);
        buf[15] = (char) (92 ^ buf[19]);
        buf[21] = (char) (5 ^ buf[6]);
        buf[14] = (char) (22 ^ buf[11]);
        buf[17] = (char) (12 ^ buf[11]);
        buf[12] = (char) (3 ^ buf[5]);
        buf[20] = (char) (4 ^ buf[21]);
        buf[13] = (char) (82 ^ buf[15]);
        buf[10] = (char) (6 ^ buf[17]);
        buf[18] = (char) (9 ^ buf[11]);
        buf[0] = (char) (87 ^ buf[21]);
        buf[8] = (char) (24 ^ buf[13]);
        buf[16] = (char) (0 ^ buf[18]);
        buf[9] = (char) (82 ^ buf[18]);
        buf[2] = (char) (89 ^ buf[0]);
        buf[7] = (char) (2 ^ buf[17]);
        return buf;
    }

    /**
     * Seeds slot 20 with a negative constant. The int XOR sign-extends it, and the char cast then
     * keeps only the low 16 bits.
     */
    private static char[] decodeBlockC(int xorKey) {
        char[] buf = new char[22];
        buf[20] = (char) (-8081 ^ xorKey);
        buf[19] = (char) (4 ^ buf[20]);
        buf[1] = (char) (1 ^ buf[20]);
        buf[5] = (char) (5 ^ buf[1]);
        buf[9] = (char) (86 ^ buf[20]);
        buf[8] = (char) (27 ^ buf[20]);
        buf[16] = (char) (5 ^ buf[1]);
        // A 0 mask makes slot 17 a copy of slot 19. Slots 8 and 14 both equal 27 ^ buf[20], so
        // they match too.
        buf[17] = (char) (0 ^ buf[19]);
        buf[14] = (char) (27 ^ buf[20]);
        buf[21] = (char) (82 ^ buf[9]);
        buf[0] = (char) (80 ^ buf[19]);
        buf[13] = (char) (87 ^ buf[0]);
        buf[11] = (char) (14 ^ buf[13]);
        buf[6] = (char) (2 ^ buf[19]);
        buf[10] = (char) (6 ^ buf[1]);
        buf[4] = (char) (86 ^ buf[1]);
        buf[18] = (char) (86 ^ buf[9]);
        buf[12] = (char) (7 ^ buf[20]);
        buf[3] = (char) (24 ^ buf[13]);
        buf[7] = (char) (24 ^ buf[8]);
        buf[15] = (char) (80 ^ buf[1]);
        buf[2] = (char) (91 ^ buf[9]);
        return buf;
    }

    /**
     * Builds 21 chars from slot 19. Checked line by line, each index is written once, and each
     * source slot is filled before it is read.
     */
    private static char[] decodeBlockD(int xorKey) {
        char[] buf = new char[21];
        buf[19] = (char) (24181 ^ xorKey);
        buf[18] = (char) (1 ^ buf[19]);
        buf[9] = (char) (87 ^ buf[19]);
        buf[6] = (char) (6 ^ buf[18]);
        buf[16] = (char) (12 ^ buf[19]);
        buf[4] = (char) (86 ^ buf[19]);
        buf[13] = (char) (2 ^ buf[19]);
        buf[10] = (char) (6 ^ buf[19]);
        buf[1] = (char) (87 ^ buf[9]);
        buf[5] = (char) (5 ^ buf[19]);
        buf[2] = (char) (9 ^ buf[5]);
        buf[20] = (char) (3 ^ buf[5]);
        buf[12] = (char) (80 ^ buf[4]);
        buf[7] = (char) (2 ^ buf[1]);
        // Copies slot 16 unchanged into slot 11.
        buf[11] = (char) (0 ^ buf[16]);
        buf[14] = (char) (24 ^ buf[13]);
        buf[17] = (char) (13 ^ buf[19]);
        buf[3] = (char) (22 ^ buf[2]);
        buf[15] = (char) (92 ^ buf[2]);
        buf[8] = (char) (28 ^ buf[20]);
        buf[0] = (char) (87 ^ buf[13]);
        return buf;
    }

    /**
     * Seeds slot 19, then copies it straight into slot 1 with a 0 mask.
     */
    private static char[] decodeBlockE(int xorKey) {
        char[] buf = new char[21];
        buf[19] = (char) (11655 ^ xorKey);
        buf[1] = (char) (0 ^ buf[19]);
        buf[16] = (char) (12 ^ buf[1]);
        buf[20] = (char) (7 ^ buf[19]);
        buf[17] = (char) (13 ^ buf[19]);
        buf[9] = (char) (87 ^ buf[19]);
        buf[18] = (char) (1 ^ buf[1]);
        buf[0] = (char) (84 ^ buf[18]);
        buf[15] = (char) (80 ^ buf[1]);
        buf[5] = (char) (9 ^ buf[16]);
        buf[4] = (char) (91 ^ buf[17]);
        buf[11] = (char) (89 ^ buf[0]);
        buf[6] = (char) (87 ^ buf[15]);
        buf[10] = (char) (1 ^ buf[6]);
        buf[2] = (char) (10 ^ buf[10]);
        buf[14] = (char) (79 ^ buf[0]);
        // Slot 8 duplicates slot 14, which must already hold 79 ^ buf[0].
        buf[8] = (char) (0 ^ buf[14]);
        buf[13] = (char) (7 ^ buf[5]);
        buf[12] = (char) (4 ^ buf[13]);
        buf[7] = (char) (3 ^ buf[18]);
        buf[3] = (char) (27 ^ buf[18]);
        return buf;
    }

    /**
     * Builds 15 chars from slot 3. Checked line by line, indices 0 to 14 are each written once.
     */
    private static char[] decodeBlockF(int xorKey) {
        char[] buf = new char[15];
        buf[3] = (char) (10677 ^ xorKey);
        buf[9] = (char) (77 ^ buf[3]);
        buf[1] = (char) (26 ^ buf[3]);
        buf[4] = (char) (86 ^ buf[1]);
        // buf[9] = 77 ^ buf[3], so buf[8] = 77 ^ 77 ^ buf[3], making slot 8 a copy of slot 3.
        buf[8] = (char) (77 ^ buf[9]);
        buf[10] = (char) (28 ^ buf[3]);
        buf[0] = (char) (2 ^ buf[9]);
        buf[14] = (char) (25 ^ buf[3]);
        buf[12] = (char) (23 ^ buf[8]);
        buf[2] = (char) (10 ^ buf[10]);
        buf[6] = (char) (82 ^ buf[0]);
        buf[7] = (char) (15 ^ buf[12]);
        buf[5] = (char) (31 ^ buf[3]);
        buf[11] = (char) (1 ^ buf[12]);
        buf[13] = (char) (15 ^ buf[2]);
        return buf;
    }

    /**
     * Seeds slot 14, then fans out mostly through slots 16 and 17.
     */
    private static char[] decodeBlockG(int xorKey) {
        char[] buf = new char[22];
        buf[14] = (char) (-23506 ^ xorKey);
        buf[17] = (char) (30 ^ buf[14]);
        buf[12] = (char) (28 ^ buf[14]);
        buf[9] = (char) (83 ^ buf[17]);
        buf[16] = (char) (1 ^ buf[17]);
        buf[15] = (char) (84 ^ buf[17]);
        buf[18] = (char) (7 ^ buf[12]);
        buf[2] = (char) (92 ^ buf[15]);
        buf[6] = (char) (2 ^ buf[16]);
        buf[8] = (char) (31 ^ buf[16]);
        buf[4] = (char) (76 ^ buf[14]);
        // Slot 3 depends on slot 9, which in turn depends on slot 17, so moving this line earlier
        // would read an unfilled slot.
        buf[3] = (char) (77 ^ buf[9]);
        buf[11] = (char) (22 ^ buf[14]);
        buf[10] = (char) (80 ^ buf[4]);
        buf[13] = (char) (14 ^ buf[2]);
        buf[5] = (char) (1 ^ buf[17]);
        buf[21] = (char) (2 ^ buf[10]);
        buf[20] = (char) (6 ^ buf[16]);
        buf[1] = (char) (6 ^ buf[10]);
        buf[0] = (char) (2 ^ buf[9]);
        buf[19] = (char) (91 ^ buf[9]);
        buf[7] = (char) (87 ^ buf[0]);
        return buf;
    }

    /**
     * Builds 21 chars from slot 20. Checked line by line, each index 0 to 20 is written once.
     */
    private static char[] decodeBlockH(int xorKey) {
        char[] buf = new char[21];
        buf[20] = (char) (11717 ^ xorKey);
        buf[6] = (char) (6 ^ buf[20]);
        buf[9] = (char) (86 ^ buf[20]);
        buf[2] = (char) (11 ^ buf[6]);
        buf[4] = (char) (81 ^ buf[6]);
        buf[17] = (char) (90 ^ buf[9]);
        buf[11] = (char) (1 ^ buf[17]);
        buf[3] = (char) (23 ^ buf[17]);
        buf[7] = (char) (85 ^ buf[9]);
        // The 0 mask makes slot 14 a copy of slot 3.
        buf[14] = (char) (0 ^ buf[3]);
        buf[12] = (char) (10 ^ buf[11]);
        buf[8] = (char) (22 ^ buf[11]);
        buf[18] = (char) (27 ^ buf[8]);
        buf[10] = (char) (7 ^ buf[20]);
        buf[13] = (char) (84 ^ buf[4]);
        buf[1] = (char) (13 ^ buf[17]);
        buf[19] = (char) (1 ^ buf[18]);
        buf[16] = (char) (22 ^ buf[3]);
        buf[0] = (char) (82 ^ buf[6]);
        buf[5] = (char) (80 ^ buf[0]);
        buf[15] = (char) (80 ^ buf[1]);
        return buf;
    }

    /**
     * Seeds slot 20 and copies it into slot 13 right away.
     */
    private static char[] decodeBlockI(int xorKey) {
        char[] buf = new char[22];
        buf[20] = (char) (5050 ^ xorKey);
        buf[13] = (char) (0 ^ buf[20]);
        buf[15] = (char) (82 ^ buf[20]);
        buf[16] = (char) (7 ^ buf[13]);
        buf[4] = (char) (84 ^ buf[13]);
        // buf[15] = 82 ^ buf[20], so buf[7] = 82 ^ 82 ^ buf[20], meaning slot 7 matches slot 20.
        buf[7] = (char) (82 ^ buf[15]);
        buf[19] = (char) (90 ^ buf[4]);
        buf[3] = (char) (76 ^ buf[4]);
        buf[14] = (char) (22 ^ buf[19]);
        buf[2] = (char) (14 ^ buf[7]);
        buf[11] = (char) (22 ^ buf[3]);
        buf[10] = (char) (4 ^ buf[20]);
        buf[5] = (char) (3 ^ buf[10]);
        buf[21] = (char) (23 ^ buf[14]);
        buf[18] = (char) (81 ^ buf[15]);
        buf[17] = (char) (1 ^ buf[16]);
        buf[0] = (char) (81 ^ buf[17]);
        buf[12] = (char) (10 ^ buf[11]);
        buf[6] = (char) (2 ^ buf[16]);
        buf[9] = (char) (82 ^ buf[16]);
        buf[1] = (char) (1 ^ buf[18]);
        buf[8] = (char) (30 ^ buf[17]);
        return buf;
    }

    /**
     * Seeds slot 6, the only slot that reads the key.
     */
    private static char[] decodeBlockJ(int xorKey) {
        char[] buf = new char[21];
        buf[6] = (char) (-22766 ^ xorKey);
        buf[18] = (char) (6 ^ buf[6]);
        // Slots 16, 11 and 2 are each 11 ^ buf[6], so all three hold the same char.
        buf[16] = (char) (11 ^ buf[6]);
        buf[17] = (char) (10 ^ buf[6]);
        buf[14] = (char) (27 ^ buf[18]);
        buf[11] = (char) (11 ^ buf[6]);
        buf[3] = (char) (22 ^ buf[16]);
        buf[7] = (char) (24 ^ buf[14]);
        buf[10] = (char) (10 ^ buf[16]);
        buf[2] = (char) (11 ^ buf[6]);
        buf[0] = (char) (82 ^ buf[6]);
        buf[20] = (char) (26 ^ buf[14]);
        buf[4] = (char) (90 ^ buf[2]);
        buf[9] = (char) (77 ^ buf[3]);
        buf[15] = (char) (5 ^ buf[0]);
        // Applies 77 twice through slot 9, so slot 8 ends up equal to slot 3.
        buf[8] = (char) (77 ^ buf[9]);
        buf[13] = (char) (14 ^ buf[2]);
        buf[19] = (char) (86 ^ buf[4]);
        buf[5] = (char) (8 ^ buf[17]);
        buf[1] = (char) (13 ^ buf[17]);
        buf[12] = (char) (11 ^ buf[17]);
        return buf;
    }

    /**
     * Seeds the final slot, 21, and builds the other 21 slots from it.
     */
    private static char[] decodeBlockK(int xorKey) {
        char[] buf = new char[22];
        buf[21] = (char) (-8672 ^ xorKey);
        buf[11] = (char) (8 ^ buf[21]);
        buf[19] = (char) (1 ^ buf[21]);
        buf[6] = (char) (11 ^ buf[11]);
        buf[15] = (char) (85 ^ buf[19]);
        // buf[15] = 85 ^ buf[19], so buf[5] = 85 ^ 85 ^ buf[19], giving slot 5 the same char as
        // slot 19.
        buf[5] = (char) (85 ^ buf[15]);
        buf[4] = (char) (90 ^ buf[11]);
        buf[18] = (char) (13 ^ buf[11]);
        buf[13] = (char) (3 ^ buf[18]);
        buf[9] = (char) (82 ^ buf[5]);
        buf[16] = (char) (9 ^ buf[11]);
        buf[20] = (char) (13 ^ buf[11]);
        buf[17] = (char) (0 ^ buf[16]);
        buf[2] = (char) (91 ^ buf[9]);
        buf[1] = (char) (5 ^ buf[19]);
        buf[8] = (char) (77 ^ buf[9]);
        buf[0] = (char) (81 ^ buf[21]);
        buf[10] = (char) (80 ^ buf[4]);
        buf[12] = (char) (3 ^ buf[5]);
        buf[7] = (char) (7 ^ buf[17]);
        buf[3] = (char) (79 ^ buf[0]);
        // Copies slot 3 into slot 14, so slot 3 must be filled before this last step.
        buf[14] = (char) (0 ^ buf[3]);
        return buf;
    }

    /**
     * Seeds slot 8 with a negative constant and derives the remaining 21 slots.
     */
    private static char[] decodeBlockL(int xorKey) {
        char[] buf = new char[22];
        buf[8] = (char) (-22388 ^ xorKey);
        buf[5] = (char) (31 ^ buf[8]);
        buf[11] = (char) (22 ^ buf[8]);
        buf[10] = (char) (10 ^ buf[11]);
        // buf[10] = 10 ^ buf[11], so buf[2] = 10 ^ 10 ^ buf[11], making slot 2 equal to slot 11.
        buf[2] = (char) (10 ^ buf[10]);
        buf[13] = (char) (7 ^ buf[5]);
        buf[18] = (char) (7 ^ buf[10]);
        buf[15] = (char) (82 ^ buf[13]);
        buf[3] = (char) (27 ^ buf[18]);
        buf[4] = (char) (90 ^ buf[2]);
        buf[1] = (char) (26 ^ buf[8]);
        buf[17] = (char) (2 ^ buf[10]);
        buf[12] = (char) (86 ^ buf[15]);
        buf[21] = (char) (9 ^ buf[17]);
        buf[0] = (char) (5 ^ buf[15]);
        buf[19] = (char) (22 ^ buf[3]);
        buf[7] = (char) (4 ^ buf[12]);
        buf[20] = (char) (7 ^ buf[5]);
        buf[14] = (char) (30 ^ buf[17]);
        buf[9] = (char) (77 ^ buf[3]);
        buf[6] = (char) (81 ^ buf[4]);
        buf[16] = (char) (80 ^ buf[0]);
        return buf;
    }

    /**
     * Builds 21 chars starting from slot 4.
     */
    private static char[] decodeBlockM(int xorKey) {
        char[] buf = new char[21];
        buf[4] = (char) (-5263 ^ xorKey);
        buf[6] = (char) (81 ^ buf[4]);
        buf[2] = (char) (11 ^ buf[6]);
        buf[8] = (char) (76 ^ buf[4]);
        buf[1] = (char) (12 ^ buf[2]);
        buf[17] = (char) (13 ^ buf[1]);
        buf[20] = (char) (9 ^ buf[2]);
        buf[18] = (char) (27 ^ buf[8]);
        buf[16] = (char) (9 ^ buf[20]);
        buf[15] = (char) (81 ^ buf[18]);
        buf[5] = (char) (85 ^ buf[15]);
        buf[10] = (char) (3 ^ buf[20]);
        buf[13] = (char) (3 ^ buf[18]);
        buf[0] = (char) (83 ^ buf[10]);
        buf[7] = (char) (24 ^ buf[8]);
        buf[12] = (char) (10 ^ buf[2]);
        buf[3] = (char) (28 ^ buf[12]);
        buf[19] = (char) (13 ^ buf[17]);
        buf[11] = (char) (89 ^ buf[0]);
        // Slot 9 is derived at the end of a chain: 0 from 10 from 20 from 2 from 6 from 4. A
        // change to any earlier step carries through to it.
        buf[9] = (char) (91 ^ buf[11]);
        buf[14] = (char) (24 ^ buf[7]);
        return buf;
    }

    /**
     * Builds 22 chars from slot 5. Checked line by line, each index is written exactly once.
     */
    private static char[] decodeBlockN(int xorKey) {
        char[] buf = new char[22];
        buf[5] = (char) (-10795 ^ xorKey);
        buf[0] = (char) (80 ^ buf[5]);
        buf[7] = (char) (87 ^ buf[0]);
        buf[16] = (char) (7 ^ buf[7]);
        buf[15] = (char) (85 ^ buf[16]);
        buf[12] = (char) (4 ^ buf[7]);
        buf[20] = (char) (4 ^ buf[16]);
        buf[13] = (char) (7 ^ buf[5]);
        buf[17] = (char) (0 ^ buf[16]);
        buf[11] = (char) (10 ^ buf[12]);
        buf[4] = (char) (83 ^ buf[16]);
        buf[2] = (char) (14 ^ buf[7]);
        buf[9] = (char) (81 ^ buf[12]);
        buf[8] = (char) (22 ^ buf[2]);
        buf[1] = (char) (87 ^ buf[9]);
        // Slots 14 and 3 are both 77 ^ buf[9], so they hold the same char.
        buf[14] = (char) (77 ^ buf[9]);
        buf[3] = (char) (77 ^ buf[9]);
        buf[21] = (char) (6 ^ buf[1]);
        buf[6] = (char) (5 ^ buf[13]);
        buf[19] = (char) (7 ^ buf[7]);
        buf[18] = (char) (27 ^ buf[8]);
        buf[10] = (char) (28 ^ buf[8]);
        return buf;
    }

    /**
     * Builds 20 chars from slot 17. Checked line by line, indices 0 to 19 are each written once.
     */
    private static char[] decodeBlockO(int xorKey) {
        char[] buf = new char[20];
        buf[17] = (char) (-22646 ^ xorKey);
        buf[8] = (char) (23 ^ buf[17]);
        buf[19] = (char) (30 ^ buf[8]);
        buf[0] = (char) (79 ^ buf[8]);
        buf[7] = (char) (87 ^ buf[0]);
        buf[6] = (char) (82 ^ buf[0]);
        buf[15] = (char) (74 ^ buf[8]);
        buf[13] = (char) (6 ^ buf[19]);
        // The 0 masks make slot 3 copy slot 8 and, further down, slot 18 copy slot 6.
        buf[3] = (char) (0 ^ buf[8]);
        buf[1] = (char) (7 ^ buf[6]);
        buf[10] = (char) (1 ^ buf[6]);
        buf[5] = (char) (7 ^ buf[13]);
        buf[9] = (char) (80 ^ buf[6]);
        buf[4] = (char) (86 ^ buf[1]);
        buf[11] = (char) (89 ^ buf[0]);
        buf[16] = (char) (82 ^ buf[0]);
        buf[2] = (char) (22 ^ buf[3]);
        buf[18] = (char) (0 ^ buf[6]);
        buf[12] = (char) (4 ^ buf[7]);
        buf[14] = (char) (28 ^ buf[10]);
        return buf;
    }

    /**
     * Builds 14 chars from slot 6. Checked line by line, indices 0 to 13 are each written once,
     * and every source is filled before it is read.
     */
    private static char[] decodeBlockP(int xorKey) {
        char[] buf = new char[14];
        buf[6] = (char) (-26827 ^ xorKey);
        buf[5] = (char) (2 ^ buf[6]);
        buf[2] = (char) (9 ^ buf[5]);
        // Slots 7 and 13 both equal 5 ^ buf[6], so they match.
        buf[7] = (char) (5 ^ buf[6]);
        buf[13] = (char) (5 ^ buf[6]);
        buf[1] = (char) (5 ^ buf[5]);
        buf[0] = (char) (82 ^ buf[6]);
        buf[3] = (char) (24 ^ buf[13]);
        buf[4] = (char) (90 ^ buf[2]);
        buf[10] = (char) (10 ^ buf[2]);
        buf[11] = (char) (12 ^ buf[1]);
        buf[12] = (char) (4 ^ buf[13]);
        buf[9] = (char) (82 ^ buf[5]);
        buf[8] = (char) (22 ^ buf[2]);
        return buf;
    }

    /**
     * Seeds slot 7, then derives slots 19 and 1 with the same mask 2, so those two are equal.
     */
    private static char[] decodeBlockQ(int xorKey) {
        char[] buf = new char[21];
        buf[7] = (char) (9657 ^ xorKey);
        buf[19] = (char) (2 ^ buf[7]);
        buf[1] = (char) (2 ^ buf[7]);
        buf[20] = (char) (3 ^ buf[7]);
        // Slot 18 copies slot 20 unchanged.
        buf[18] = (char) (0 ^ buf[20]);
        buf[15] = (char) (80 ^ buf[1]);
        buf[11] = (char) (12 ^ buf[19]);
        buf[0] = (char) (89 ^ buf[11]);
        buf[12] = (char) (4 ^ buf[7]);
        buf[14] = (char) (27 ^ buf[18]);
        buf[5] = (char) (7 ^ buf[7]);
        buf[16] = (char) (10 ^ buf[12]);
        buf[8] = (char) (27 ^ buf[20]);
        buf[13] = (char) (3 ^ buf[20]);
        buf[4] = (char) (76 ^ buf[14]);
        buf[2] = (char) (22 ^ buf[14]);
        buf[6] = (char) (7 ^ buf[1]);
        buf[10] = (char) (4 ^ buf[13]);
        buf[17] = (char) (15 ^ buf[13]);
        buf[3] = (char) (79 ^ buf[0]);
        buf[9] = (char) (81 ^ buf[12]);
        return buf;
    }

    /**
     * Seeds slot 9 with a negative constant and builds the remaining 21 slots.
     */
    private static char[] decodeBlockR(int xorKey) {
        char[] buf = new char[22];
        buf[9] = (char) (-1299 ^ xorKey);
        buf[14] = (char) (77 ^ buf[9]);
        buf[19] = (char) (91 ^ buf[9]);
        buf[18] = (char) (13 ^ buf[19]);
        // Slots 8 and 3 are both 27 ^ buf[18], so they share a char.
        buf[8] = (char) (27 ^ buf[18]);
        buf[11] = (char) (22 ^ buf[14]);
        buf[7] = (char) (3 ^ buf[18]);
        buf[10] = (char) (4 ^ buf[7]);
        buf[3] = (char) (27 ^ buf[18]);
        buf[20] = (char) (5 ^ buf[10]);
        buf[16] = (char) (9 ^ buf[19]);
        buf[2] = (char) (22 ^ buf[3]);
        buf[6] = (char) (29 ^ buf[3]);
        buf[12] = (char) (28 ^ buf[3]);
        buf[1] = (char) (87 ^ buf[9]);
        buf[5] = (char) (3 ^ buf[10]);
        buf[17] = (char) (8 ^ buf[19]);
        buf[13] = (char) (0 ^ buf[7]);
        buf[0] = (char) (83 ^ buf[12]);
        buf[4] = (char) (84 ^ buf[13]);
        buf[21] = (char) (2 ^ buf[12]);
        buf[15] = (char) (92 ^ buf[19]);
        return buf;
    }

    /**
     * Seeds slot 8 and derives the other 21 chars.
     */
    private static char[] decodeBlockS(int xorKey) {
        char[] buf = new char[22];
        buf[8] = (char) (-14637 ^ xorKey);
        buf[12] = (char) (28 ^ buf[8]);
        // The 0 mask copies slot 8 into slot 14. Slot 21 later copies slot 12, and slot 5 copies
        // slot 19.
        buf[14] = (char) (0 ^ buf[8]);
        buf[19] = (char) (31 ^ buf[14]);
        buf[21] = (char) (0 ^ buf[12]);
        buf[18] = (char) (27 ^ buf[14]);
        buf[15] = (char) (74 ^ buf[8]);
        buf[6] = (char) (29 ^ buf[14]);
        buf[4] = (char) (80 ^ buf[12]);
        buf[3] = (char) (28 ^ buf[21]);
        buf[13] = (char) (5 ^ buf[6]);
        buf[9] = (char) (7 ^ buf[15]);
        buf[2] = (char) (9 ^ buf[19]);
        buf[0] = (char) (79 ^ buf[14]);
        buf[17] = (char) (4 ^ buf[18]);
        buf[10] = (char) (10 ^ buf[2]);
        buf[1] = (char) (87 ^ buf[9]);
        buf[11] = (char) (12 ^ buf[1]);
        buf[5] = (char) (0 ^ buf[19]);
        buf[7] = (char) (3 ^ buf[18]);
        buf[16] = (char) (7 ^ buf[7]);
        buf[20] = (char) (1 ^ buf[1]);
        return buf;
    }

    /**
     * Seeds slot 7 and builds the other 21 slots.
     */
    private static char[] decodeBlockT(int xorKey) {
        char[] buf = new char[22];
        buf[7] = (char) (6273 ^ xorKey);
        buf[9] = (char) (85 ^ buf[7]);
        buf[1] = (char) (87 ^ buf[9]);
        buf[17] = (char) (7 ^ buf[7]);
        buf[10] = (char) (3 ^ buf[17]);
        // Slot 5 and slot 17 are both 7 ^ buf[7]. Slot 13 = 7 ^ buf[5] then returns to the value
        // of slot 7.
        buf[5] = (char) (7 ^ buf[7]);
        buf[2] = (char) (14 ^ buf[7]);
        buf[18] = (char) (86 ^ buf[9]);
        buf[13] = (char) (7 ^ buf[5]);
        buf[15] = (char) (86 ^ buf[10]);
        buf[20] = (char) (4 ^ buf[5]);
        buf[14] = (char) (22 ^ buf[2]);
        buf[4] = (char) (80 ^ buf[10]);
        buf[12] = (char) (3 ^ buf[17]);
        buf[16] = (char) (83 ^ buf[4]);
        buf[19] = (char) (85 ^ buf[15]);
        buf[8] = (char) (28 ^ buf[10]);
        buf[21] = (char) (1 ^ buf[17]);
        buf[3] = (char) (31 ^ buf[17]);
        buf[6] = (char) (2 ^ buf[17]);
        buf[11] = (char) (22 ^ buf[3]);
        buf[0] = (char) (79 ^ buf[14]);
        return buf;
    }

    /**
     * Seeds slot 21 and chains most of the others through slots 8 and 17.
     */
    private static char[] decodeBlockU(int xorKey) {
        char[] buf = new char[22];
        buf[21] = (char) (-23620 ^ xorKey);
        buf[8] = (char) (26 ^ buf[21]);
        // buf[8] = 26 ^ buf[21], so buf[17] = 26 ^ 26 ^ buf[21] = buf[21]. Slot 1 below repeats
        // the same pattern and equals slot 21 too.
        buf[17] = (char) (26 ^ buf[8]);
        buf[10] = (char) (6 ^ buf[17]);
        buf[5] = (char) (3 ^ buf[10]);
        buf[6] = (char) (7 ^ buf[17]);
        buf[4] = (char) (80 ^ buf[10]);
        buf[1] = (char) (26 ^ buf[8]);
        buf[12] = (char) (6 ^ buf[21]);
        buf[14] = (char) (26 ^ buf[1]);
        buf[7] = (char) (24 ^ buf[8]);
        buf[11] = (char) (11 ^ buf[6]);
        buf[9] = (char) (87 ^ buf[21]);
        buf[3] = (char) (26 ^ buf[17]);
        buf[13] = (char) (24 ^ buf[3]);
        buf[19] = (char) (12 ^ buf[17]);
        buf[2] = (char) (12 ^ buf[1]);
        buf[20] = (char) (11 ^ buf[19]);
        buf[16] = (char) (31 ^ buf[14]);
        buf[15] = (char) (82 ^ buf[7]);
        buf[18] = (char) (7 ^ buf[16]);
        buf[0] = (char) (87 ^ buf[18]);
        return buf;
    }

    /**
     * Seeds slot 0, the first position, and derives the remaining 21 chars.
     */
    private static char[] decodeBlockV(int xorKey) {
        char[] buf = new char[22];
        buf[0] = (char) (-12501 ^ xorKey);
        buf[15] = (char) (5 ^ buf[0]);
        buf[1] = (char) (85 ^ buf[0]);
        buf[2] = (char) (89 ^ buf[0]);
        buf[18] = (char) (1 ^ buf[1]);
        buf[5] = (char) (9 ^ buf[2]);
        buf[8] = (char) (79 ^ buf[0]);
        buf[4] = (char) (86 ^ buf[1]);
        buf[7] = (char) (87 ^ buf[0]);
        buf[11] = (char) (92 ^ buf[15]);
        buf[14] = (char) (76 ^ buf[4]);
        buf[16] = (char) (7 ^ buf[7]);
        buf[6] = (char) (5 ^ buf[7]);
        buf[9] = (char) (91 ^ buf[11]);
        buf[20] = (char) (86 ^ buf[9]);
        buf[10] = (char) (7 ^ buf[20]);
        buf[21] = (char) (82 ^ buf[9]);
        buf[17] = (char) (31 ^ buf[8]);
        // buf[17] = 31 ^ buf[8], so buf[3] = 31 ^ 31 ^ buf[8], making slot 3 match slot 8.
        buf[3] = (char) (31 ^ buf[17]);
        buf[19] = (char) (9 ^ buf[2]);
        buf[13] = (char) (7 ^ buf[21]);
        buf[12] = (char) (10 ^ buf[2]);
        return buf;
    }

    /**
     * Seeds slot 2 and derives the other 21 slots.
     */
    private static char[] decodeBlockW(int xorKey) {
        char[] buf = new char[22];
        buf[2] = (char) (-17540 ^ xorKey);
        buf[3] = (char) (22 ^ buf[2]);
        buf[4] = (char) (76 ^ buf[3]);
        buf[13] = (char) (24 ^ buf[3]);
        buf[17] = (char) (12 ^ buf[2]);
        // Slots 10 and 20 are both 10 ^ buf[2], so they hold the same char.
        buf[10] = (char) (10 ^ buf[2]);
        buf[5] = (char) (9 ^ buf[2]);
        buf[9] = (char) (81 ^ buf[10]);
        buf[15] = (char) (7 ^ buf[9]);
        buf[19] = (char) (10 ^ buf[10]);
        buf[6] = (char) (87 ^ buf[15]);
        buf[8] = (char) (26 ^ buf[17]);
        buf[21] = (char) (7 ^ buf[5]);
        buf[18] = (char) (2 ^ buf[6]);
        buf[1] = (char) (5 ^ buf[18]);
        buf[11] = (char) (12 ^ buf[17]);
        buf[7] = (char) (82 ^ buf[15]);
        buf[14] = (char) (26 ^ buf[17]);
        buf[0] = (char) (2 ^ buf[9]);
        buf[12] = (char) (86 ^ buf[15]);
        buf[16] = (char) (31 ^ buf[14]);
        buf[20] = (char) (10 ^ buf[2]);
        return buf;
    }

    /**
     * Seeds slot 16 and builds the remaining 21 chars from it.
     */
    private static char[] decodeBlockX(int xorKey) {
        char[] buf = new char[22];
        buf[16] = (char) (-26495 ^ xorKey);
        buf[15] = (char) (85 ^ buf[16]);
        buf[7] = (char) (82 ^ buf[15]);
        // The 0 masks make slot 18 copy slot 7, and slots 19 and 11 both copy slot 2.
        buf[18] = (char) (0 ^ buf[7]);
        buf[9] = (char) (85 ^ buf[7]);
        buf[2] = (char) (14 ^ buf[7]);
        buf[4] = (char) (84 ^ buf[7]);
        buf[19] = (char) (0 ^ buf[2]);
        buf[8] = (char) (76 ^ buf[4]);
        buf[17] = (char) (86 ^ buf[4]);
        buf[13] = (char) (82 ^ buf[15]);
        buf[12] = (char) (10 ^ buf[19]);
        buf[5] = (char) (9 ^ buf[19]);
        buf[3] = (char) (22 ^ buf[19]);
        buf[10] = (char) (81 ^ buf[9]);
        buf[1] = (char) (5 ^ buf[5]);
        buf[14] = (char) (74 ^ buf[15]);
        buf[6] = (char) (1 ^ buf[12]);
        buf[21] = (char) (7 ^ buf[6]);
        buf[11] = (char) (0 ^ buf[2]);
        buf[0] = (char) (82 ^ buf[6]);
        // The last step reads slot 16, the seeded slot, which is filled before every other step.
        buf[20] = (char) (2 ^ buf[16]);
        return buf;
    }
}
