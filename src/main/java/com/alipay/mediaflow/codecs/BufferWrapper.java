/*
 * Holds the state of one codec buffer: its index, timestamp, flags, size, offset, byte payload,
 * whether it has been consumed, and a per-buffer map of named long values. All fields are public
 * and mutable with no accessors, so producers and consumers read and write them directly. The only
 * behaviour is toString, which joins label strings, built at runtime from XOR chains over char
 * arrays, with the current value of each field in a fixed order, ending with a closing brace.
 */
package com.alipay.mediaflow.codecs;

import java.util.HashMap;

public class BufferWrapper {

    public int test;

    /**
     * Buffer是否已经排空
     */

    public boolean consumed = false;

    //output buffer index
    public int index = -1;
    /**
     * Stored as a long, unlike the int fields. It starts at -1, like index and size, until a
     * caller assigns it.
     */
    public long pts = -1;
    //buffer flag
    public int flags = 0;
    // buffer size
    public int size = -1;
    //buffer offset
    public int offset = 0;
    //byteBuffer data
    public byte[] data = null;

    /**
     * A new HashMap is created with each wrapper, so instances never share statistics. It is a
     * plain HashMap, so entries and lookups follow the usual key rules and allow null keys and
     * values.
     */
    public HashMap<String, Long> statisticsMap = new HashMap<>();

    @Override
    public String toString() {
        // Each label is built in a fixed-length array. One slot is seeded from a XOR of two int
        // constants, and every other slot is XORed from a slot set before it. The statement order
        // matters: reordering would read a slot that is still zero and corrupt the text.
        char[] cArray = new char[23];
        // The cast to char keeps only the low 16 bits of the int XOR, so the 0xffff high halves of
        // both constants cancel out.
        cArray[16] = (char) (0xffff9586 ^ 0xffff95e8);
        cArray[12] = (char) (cArray[16] ^ (char) 0x1c);
        cArray[0] = (char) (cArray[12] ^ (char) 0x30);
        cArray[4] = (char) (cArray[12] ^ (char) 0x17);
        cArray[20] = (char) (cArray[4] ^ (char) 0x0);
        cArray[8] = (char) (cArray[4] ^ (char) 0x4);
        cArray[19] = (char) (cArray[16] ^ (char) 0x3);
        cArray[11] = (char) (cArray[19] ^ (char) 0x8);
        cArray[3] = (char) (cArray[11] ^ (char) 0x3);
        cArray[13] = (char) (cArray[12] ^ (char) 0x9);
        cArray[17] = (char) (cArray[4] ^ (char) 0x16);
        cArray[15] = (char) (cArray[3] ^ (char) 0x9);
        cArray[22] = (char) (cArray[17] ^ (char) 0x4e);
        cArray[2] = (char) (cArray[13] ^ (char) 0x1d);
        cArray[9] = (char) (cArray[11] ^ (char) 0x15);
        cArray[10] = (char) (cArray[3] ^ (char) 0x16);
        cArray[14] = (char) (cArray[12] ^ (char) 0x11);
        cArray[18] = (char) (cArray[22] ^ (char) 0x48);
        cArray[6] = (char) (cArray[15] ^ (char) 0x38);
        cArray[5] = (char) (cArray[10] ^ (char) 0x2);
        cArray[21] = (char) (cArray[4] ^ (char) 0x1);
        cArray[7] = (char) (cArray[21] ^ (char) 0x16);
        cArray[1] = (char) (cArray[8] ^ (char) 0x14);
        // new String copies the finished array. intern() then returns the pooled instance, so
        // repeated calls reuse one String per label.
        String decryptString = new String(cArray);
        // The first label is followed by consumed, which StringBuilder renders as true or false.
        StringBuilder ms = new StringBuilder(decryptString.intern())
                .append(consumed);
        // The same pattern repeats for each following field: its own array length, seed and chain.
        // Changing any label means rebuilding its whole chain and its array size.
        char[] cArray1 = new char[8];
        cArray1[4] = (char) (0x5606 ^ 0x5662);
        cArray1[6] = (char) (cArray1[4] ^ (char) 0x1c);
        cArray1[1] = (char) (cArray1[4] ^ (char) 0x44);
        cArray1[3] = (char) (cArray1[1] ^ (char) 0x4e);
        cArray1[0] = (char) (cArray1[3] ^ (char) 0x42);
        cArray1[2] = (char) (cArray1[1] ^ (char) 0x49);
        cArray1[7] = (char) (cArray1[4] ^ (char) 0x59);
        cArray1[5] = (char) (cArray1[0] ^ (char) 0x49);
        String decryptString1 = new String(cArray1);
        ms.append(decryptString1.intern())
                .append(index);
        char[] cArray2 = new char[6];
        cArray2[1] = (char) (0xfffff572 ^ 0xfffff552);
        cArray2[3] = (char) (cArray2[1] ^ (char) 0x54);
        cArray2[2] = (char) (cArray2[1] ^ (char) 0x50);
        cArray2[4] = (char) (cArray2[2] ^ (char) 0x3);
        cArray2[5] = (char) (cArray2[1] ^ (char) 0x1d);
        cArray2[0] = (char) (cArray2[1] ^ (char) 0xc);
        String decryptString2 = new String(cArray2);
        ms.append(decryptString2.intern())
                .append(pts);
        char[] cArray3 = new char[8];
        cArray3[7] = (char) (0xffff84f6 ^ 0xffff84cb);
        cArray3[2] = (char) (cArray3[7] ^ (char) 0x5b);
        cArray3[0] = (char) (cArray3[7] ^ (char) 0x11);
        cArray3[3] = (char) (cArray3[0] ^ (char) 0x40);
        cArray3[6] = (char) (cArray3[3] ^ (char) 0x1f);
        cArray3[5] = (char) (cArray3[7] ^ (char) 0x5a);
        cArray3[4] = (char) (cArray3[3] ^ (char) 0xd);
        cArray3[1] = (char) (cArray3[2] ^ (char) 0x46);
        String decryptString3 = new String(cArray3);
        ms.append(decryptString3.intern())
                .append(flags);
        char[] cArray4 = new char[7];
        cArray4[4] = (char) (0xffff8cc8 ^ 0xffff8cb2);
        cArray4[1] = (char) (cArray4[4] ^ (char) 0x5a);
        cArray4[6] = (char) (cArray4[4] ^ (char) 0x47);
        cArray4[0] = (char) (cArray4[1] ^ (char) 0xc);
        cArray4[3] = (char) (cArray4[6] ^ (char) 0x54);
        cArray4[5] = (char) (cArray4[4] ^ (char) 0x1f);
        cArray4[2] = (char) (cArray4[5] ^ (char) 0x16);
        String decryptString4 = new String(cArray4);
        ms.append(decryptString4.intern())
                .append(size);
        char[] cArray5 = new char[9];
        cArray5[5] = (char) (0x5c4d ^ 0x5c3e);
        cArray5[0] = (char) (cArray5[5] ^ (char) 0x5f);
        cArray5[7] = (char) (cArray5[5] ^ (char) 0x7);
        cArray5[8] = (char) (cArray5[7] ^ (char) 0x49);
        cArray5[6] = (char) (cArray5[8] ^ (char) 0x58);
        cArray5[1] = (char) (cArray5[6] ^ (char) 0x45);
        cArray5[2] = (char) (cArray5[8] ^ (char) 0x52);
        cArray5[4] = (char) (cArray5[1] ^ (char) 0x46);
        cArray5[3] = (char) (cArray5[6] ^ (char) 0x3);
        String decryptString5 = new String(cArray5);
        ms.append(decryptString5.intern())
                .append(offset);
        char[] cArray6 = new char[7];
        cArray6[5] = (char) (0x5799 ^ 0x57f8);
        cArray6[3] = (char) (cArray6[5] ^ (char) 0x0);
        cArray6[2] = (char) (cArray6[5] ^ (char) 0x5);
        cArray6[6] = (char) (cArray6[5] ^ (char) 0x5c);
        cArray6[1] = (char) (cArray6[6] ^ (char) 0x1d);
        cArray6[0] = (char) (cArray6[1] ^ (char) 0xc);
        cArray6[4] = (char) (cArray6[5] ^ (char) 0x15);
        String decryptString6 = new String(cArray6);
        // data goes through StringBuilder.append(Object), so it prints the array's default
        // identity text rather than its bytes, or "null" while unset.
        ms.append(decryptString6.intern())
                .append(data);
        // Appended after the last field so the result always ends with a closing brace.
        ms.append('}');
        return ms.toString();
    }
}
