/*
 * Keeps startup timing and watchdog state: two static times shared by every instance, and
 * per-instance slots for a pending runnable, a timer task, a counter, a weakly held thread, a
 * timestamp, two flags and an int state. A set of private helpers each turns one int key into a
 * fixed-length char array through a chain of XORs, so the same key always yields the same
 * characters. The helpers read and write no fields, so they can be called in any order.
 */
package com.alipay.mobile.quinox.startup;

import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupSafeguard {

    /**
     * Static, so one value is shared by every instance for as long as the class stays loaded, and
     * it is 0 until assigned.
     */
    private static long launchTime;
    private static long checkTime;
    /**
     * Instance of the inner class below, which carries an int timeOut and an implicit reference
     * back to this object.
     */
    private StartupPendingRunnable pendingRunnable;
    private TimerTask timerTask;
    private int counter;
    /**
     * A weak reference does not keep the thread reachable, so get() can return null once the
     * thread has been collected, and callers must check for that.
     */
    private WeakReference<Thread> threadRef;
    private long timestamp;
    /**
     * Unlike done below, this flag is not final, so it can be replaced or still be null when read.
     */
    private AtomicBoolean triggered;
    private int state;
    private final AtomicBoolean done;

    // Each helper below builds a char array by chaining XORs, starting from the given key.
    private char[] decodeXorChars29(int key) { char[] chars = new char[29]; chars[3]=(char)(27227 ^ key); chars[21]=(char)(chars[3] ^ 90); chars[17]=(char)(chars[21] ^ 90); chars[28]=(char)(chars[21] ^ 24); chars[1]=(char)(chars[3] ^ 65); chars[19]=(char)(chars[28] ^ 1); chars[7]=(char)(chars[17] ^ 94); chars[14]=(char)(chars[1] ^ 6); chars[18]=(char)(chars[17] ^ 75); chars[24]=(char)(chars[3] ^ 64); chars[27]=(char)(chars[19] ^ 0); chars[11]=(char)(chars[3] ^ 67); chars[16]=(char)(chars[11] ^ 8); chars[23]=(char)(chars[28] ^ 3); chars[8]=(char)(chars[16] ^ 4); chars[20]=(char)(chars[17] ^ 65); chars[4]=(char)(chars[8] ^ 0); chars[10]=(char)(chars[11] ^ 67); chars[6]=(char)(chars[16] ^ 12); chars[5]=(char)(chars[6] ^ 5); chars[26]=(char)(chars[10] ^ 86); chars[22]=(char)(chars[27] ^ 4); chars[9]=(char)(chars[26] ^ 1); chars[2]=(char)(chars[17] ^ 67); chars[12]=(char)(chars[9] ^ 22); chars[0]=(char)(chars[27] ^ 14); chars[25]=(char)(chars[16] ^ 75); chars[13]=(char)(chars[21] ^ 22); chars[15]=(char)(chars[7] ^ 28); return chars; }
    /**
     * The cast to char keeps only the low 16 bits, so the high bits of the negative constant drop
     * out. Every entry reduces to key XOR a fixed value, so flipping one bit of key, say bit 0,
     * flips bit 0 in all 22 chars.
     */
    private char[] decodeXorChars22(int key) { char[] chars = new char[22]; chars[10]=(char)(0xfffff53e ^ key); chars[0]=(char)(chars[10] ^ 47); chars[5]=(char)(chars[0] ^ 3); chars[18]=(char)(chars[0] ^ 94); chars[6]=(char)(chars[18] ^ 93); chars[19]=(char)(chars[10] ^ 39); chars[8]=(char)(chars[18] ^ 65); chars[13]=(char)(chars[8] ^ 1); chars[15]=(char)(chars[10] ^ 54); chars[1]=(char)(chars[6] ^ 22); chars[20]=(char)(chars[1] ^ 8); chars[11]=(char)(chars[0] ^ 19); chars[4]=(char)(chars[15] ^ 0); chars[9]=(char)(chars[5] ^ 29); chars[17]=(char)(chars[20] ^ 30); chars[3]=(char)(chars[13] ^ 3); chars[7]=(char)(chars[8] ^ 6); chars[16]=(char)(chars[7] ^ 14); chars[2]=(char)(chars[18] ^ 92); chars[14]=(char)(chars[15] ^ 15); chars[12]=(char)(chars[18] ^ 65); chars[21]=(char)(chars[16] ^ 11); return chars; }
    private char[] decodeXorChar1(int key) { return new char[]{(char)(0x7911 ^ key)}; }
    /**
     * Slot 3 is filled first from the key, then slots 2, 4, 1 and 0, each from one already set, so
     * the assignments must keep this order.
     */
    private char[] decodeXorChars5(int key) { char[] chars = new char[5]; chars[3]=(char)(0x599 ^ key); chars[2]=(char)(chars[3] ^ 11); chars[4]=(char)(chars[2] ^ 70); chars[1]=(char)(chars[4] ^ 67); chars[0]=(char)(chars[1] ^ 67); return chars; }
    private char[] decodeXorChars20(int key) { char[] chars = new char[20]; chars[18]=(char)(0xffffc5e1 ^ key); chars[3]=(char)(chars[18] ^ 11); chars[12]=(char)(chars[3] ^ 8); chars[6]=(char)(chars[3] ^ 20); chars[0]=(char)(chars[3] ^ 22); chars[17]=(char)(chars[18] ^ 21); chars[14]=(char)(chars[3] ^ 3); chars[11]=(char)(chars[12] ^ 11); chars[13]=(char)(chars[12] ^ 13); chars[19]=(char)(chars[0] ^ 28); chars[15]=(char)(chars[14] ^ 22); chars[2]=(char)(chars[14] ^ 23); chars[8]=(char)(chars[6] ^ 20); chars[7]=(char)(chars[6] ^ 23); chars[1]=(char)(chars[3] ^ 3); chars[10]=(char)(chars[14] ^ 23); chars[4]=(char)(chars[3] ^ 57); chars[9]=(char)(chars[1] ^ 0); chars[5]=(char)(chars[9] ^ 21); chars[16]=(char)(chars[1] ^ 75); return chars; }
    /**
     * Static, unlike most of these helpers, so it needs no instance to run.
     */
    private static char[] decodeXorChars27(int key) { char[] chars = new char[27]; chars[19]=(char)(18520 ^ key); chars[14]=(char)(chars[19] ^ 11); chars[17]=(char)(chars[14] ^ 13); chars[10]=(char)(chars[17] ^ 55); chars[16]=(char)(chars[10] ^ 40); chars[26]=(char)(chars[17] ^ 12); chars[25]=(char)(chars[17] ^ 9); chars[6]=(char)(chars[14] ^ 16); chars[24]=(char)(chars[26] ^ 1); chars[9]=(char)(chars[19] ^ 6); chars[15]=(char)(chars[26] ^ 59); chars[5]=(char)(chars[9] ^ 9); chars[23]=(char)(chars[14] ^ 1); chars[18]=(char)(chars[5] ^ 4); chars[0]=(char)(chars[9] ^ 3); chars[7]=(char)(chars[26] ^ 10); chars[3]=(char)(chars[18] ^ 58); chars[20]=(char)(chars[6] ^ 42); chars[21]=(char)(chars[24] ^ 22); chars[2]=(char)(chars[21] ^ 10); chars[8]=(char)(chars[0] ^ 8); chars[11]=(char)(chars[26] ^ 16); chars[1]=(char)(chars[5] ^ 4); chars[22]=(char)(chars[11] ^ 43); chars[12]=(char)(chars[0] ^ 2); chars[13]=(char)(chars[0] ^ 6); chars[4]=(char)(chars[11] ^ 24); return chars; }
    private char[] decodeXorChars13(int key) { char[] chars = new char[13]; chars[9]=(char)(0xfffff7d3 ^ key); chars[12]=(char)(chars[9] ^ 7); chars[5]=(char)(chars[9] ^ 40); chars[6]=(char)(chars[5] ^ 33); chars[2]=(char)(chars[5] ^ 40); chars[0]=(char)(chars[9] ^ 33); chars[7]=(char)(chars[12] ^ 19); chars[10]=(char)(chars[0] ^ 34); chars[11]=(char)(chars[7] ^ 27); chars[1]=(char)(chars[7] ^ 13); chars[3]=(char)(chars[7] ^ 12); chars[4]=(char)(chars[6] ^ 12); chars[8]=(char)(chars[0] ^ 99); return chars; }
    private static char[] decodeXorChars6(int key) { char[] chars = new char[6]; chars[3]=(char)(0xffffc4fa ^ key); chars[5]=(char)(chars[3] ^ 22); chars[2]=(char)(chars[3] ^ 7); chars[4]=(char)(chars[5] ^ 23); chars[1]=(char)(chars[2] ^ 28); chars[0]=(char)(chars[2] ^ 24); return chars; }
    /**
     * Ignores key and always returns a new zero-length array.
     */
    private char[] emptyChars(int key) { return new char[]{}; }
    /**
     * Same shape as the single-char helper above but with a different constant, so one key gives a
     * different char from each.
     */
    private char[] decodeXorChar1Alt(int key) { return new char[]{(char)(0x539a ^ key)}; }

    /**
     * Not static, so each instance holds a reference to its enclosing object and can only be
     * created through one.
     */
    private class StartupPendingRunnable implements Runnable {

        /**
         * Package-private with no initializer, so it is 0 until set.
         */
        int timeOut;

    }

}
