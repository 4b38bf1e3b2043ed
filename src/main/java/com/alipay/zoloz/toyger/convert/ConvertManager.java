/*
 * Picks one of two IContentConvert implementations by a mode number and passes each convert call
 * to it. The constructor builds a fully qualified class name from a character table made by one of
 * two private helpers. It loads that class with Class.forName and calls its no-argument
 * constructor through reflection. After that the object holds no other state, so convert works
 * only through the delegate chosen at construction, and the mode cannot be changed later.
 */
package com.alipay.zoloz.toyger.convert;

import com.alipay.zoloz.toyger.blob.model.Content;

import java.lang.reflect.Constructor;

public class ConvertManager
    implements IContentConvert
{
    /**
     * Delegate that does the real conversion; it is assigned only when reflective creation
     * succeeds and otherwise keeps its default null.
     */
    private IContentConvert mConvert;

    /**
     * Only mode 2 selects the second table; any other value, including 0 or a negative number,
     * falls through to the first.
     */
    public ConvertManager(int mode)
    {
        String s;
        if (mode == 2)
        {
            // Java evaluates the subtraction before the XOR, so the seed is the difference XORed
            // with the hex constant; intern returns the pooled copy of the resulting name.
            s = new String(decodeCharsB(-54 - 142268759 ^ 0xad7092c7)).intern();
        } else
        {
            // The seed is a compile-time constant expression, so every call builds the same name.
            s = new String(decodeCharsA(1973809645 - 428926205 - 12)).intern();
        }
        // Instantiate the selected converter implementation reflectively; failures are ignored
        try
        {
            // getDeclaredConstructor finds a no-argument constructor of any visibility, while
            // getConstructor would see only public ones.
            Constructor constructor = Class.forName(s).getDeclaredConstructor(new Class[0]);
            // Turning off access checks lets newInstance call a non-public constructor.
            constructor.setAccessible(true);
            mConvert = (IContentConvert)constructor.newInstance(new Object[0]);
            return;
        }
        catch (Exception exception)
        {
            // A missing class, a missing no-arg constructor, a constructor that throws, or a class
            // that is not an IContentConvert all land here; mConvert stays unset and nothing is
            // logged or rethrown.
            return;
        }
    }

    /**
     * All 52 slots are set exactly once. Slot 13 is the low 16 bits of the seed XOR a constant,
     * and each other slot is a constant XOR a slot set earlier. So every character is the seed's
     * low bits XOR a fixed mask, and flipping one seed bit flips that bit in all 52. Reordering
     * the statements would read slots still holding the zero character.
     */
    private static char[] decodeCharsA(int i)
    {
        char chars[] = new char[52];
        chars[13] = (char)(i ^ 0xc88);
        chars[14] = (char)(3 ^ chars[13]);
        chars[37] = (char)(0 ^ chars[14]);
        chars[40] = (char)(0xa ^ chars[14]);
        chars[35] = (char)(1 ^ chars[37]);
        chars[9] = (char)(0x1c ^ chars[40]);
        chars[17] = (char)(0x1a ^ chars[35]);
        chars[48] = (char)(0x17 ^ chars[40]);
        chars[0] = (char)(0xf ^ chars[13]);
        chars[10] = (char)(0x40 ^ chars[35]);
        chars[18] = (char)(0 ^ chars[14]);
        chars[36] = (char)(0x20 ^ chars[0]);
        chars[51] = (char)(0xb ^ chars[9]);
        chars[16] = (char)(0x5c ^ chars[51]);
        chars[42] = (char)(0 ^ chars[17]);
        chars[7] = (char)(0x15 ^ chars[40]);
        chars[30] = (char)(0x37 ^ chars[36]);
        chars[39] = (char)(0x1a ^ chars[35]);
        chars[41] = (char)(1 ^ chars[14]);
        chars[3] = (char)(0x5a ^ chars[42]);
        chars[26] = (char)(0xb ^ chars[40]);
        chars[5] = (char)(3 ^ chars[18]);
        chars[27] = (char)(0x19 ^ chars[37]);
        chars[6] = (char)(7 ^ chars[41]);
        chars[8] = (char)(8 ^ chars[6]);
        chars[46] = (char)(4 ^ chars[51]);
        chars[43] = (char)(0x26 ^ chars[40]);
        chars[50] = (char)(0x4b ^ chars[3]);
        chars[33] = (char)(0x1d ^ chars[41]);
        chars[20] = (char)(8 ^ chars[37]);
        chars[11] = (char)(0xc ^ chars[27]);
        chars[12] = (char)(0 ^ chars[14]);
        chars[1] = (char)(0x19 ^ chars[46]);
        chars[4] = (char)(4 ^ chars[50]);
        chars[34] = (char)(0 ^ chars[37]);
        chars[25] = (char)(1 ^ chars[35]);
        chars[44] = (char)(6 ^ chars[6]);
        chars[47] = (char)(0x17 ^ chars[48]);
        chars[32] = (char)(0x25 ^ chars[12]);
        chars[28] = (char)(4 ^ chars[8]);
        chars[38] = (char)(0x2d ^ chars[43]);
        chars[49] = (char)(2 ^ chars[27]);
        chars[45] = (char)(1 ^ chars[25]);
        chars[23] = (char)(0x5a ^ chars[42]);
        chars[22] = (char)(0x13 ^ chars[8]);
        chars[15] = (char)(0xe ^ chars[30]);
        chars[31] = (char)(0x58 ^ chars[27]);
        chars[19] = (char)(0x1c ^ chars[47]);
        chars[21] = (char)(0xa ^ chars[14]);
        chars[24] = (char)(0x17 ^ chars[42]);
        chars[29] = (char)(0x5c ^ chars[10]);
        chars[2] = (char)(0x17 ^ chars[15]);
        return chars;
    }

    /**
     * Uses the same scheme with 48 slots, each set once. Slot 9 comes from the argument XOR a
     * constant whose upper 16 bits the char cast drops, and the rest chain from earlier slots.
     */
    private static char[] decodeCharsB(int i)
    {
        char chars[] = new char[48];
        chars[9] = (char)(0xffffb4cd ^ i);
        chars[12] = (char)(0x16 ^ chars[9]);
        chars[20] = (char)(8 ^ chars[12]);
        chars[31] = (char)(0x57 ^ chars[9]);
        chars[3] = (char)(0x57 ^ chars[9]);
        chars[27] = (char)(0x19 ^ chars[12]);
        chars[39] = (char)(0x17 ^ chars[9]);
        chars[24] = (char)(0x15 ^ chars[27]);
        chars[2] = (char)(0x1b ^ chars[27]);
        chars[33] = (char)(0x2d ^ chars[12]);
        chars[8] = (char)(0xc ^ chars[2]);
        chars[36] = (char)(0x2c ^ chars[33]);
        chars[1] = (char)(2 ^ chars[2]);
        chars[21] = (char)(4 ^ chars[8]);
        chars[29] = (char)(0x5c ^ chars[31]);
        chars[23] = (char)(0x40 ^ chars[36]);
        chars[19] = (char)(0x57 ^ chars[23]);
        chars[32] = (char)(0x12 ^ chars[33]);
        chars[46] = (char)(0xb ^ chars[19]);
        chars[44] = (char)(0x15 ^ chars[24]);
        chars[22] = (char)(0x22 ^ chars[32]);
        chars[14] = (char)(1 ^ chars[39]);
        chars[6] = (char)(6 ^ chars[1]);
        chars[25] = (char)(0x19 ^ chars[27]);
        chars[43] = (char)(7 ^ chars[6]);
        chars[42] = (char)(0x41 ^ chars[3]);
        chars[18] = (char)(0 ^ chars[1]);
        chars[10] = (char)(0 ^ chars[23]);
        chars[30] = (char)(0x1a ^ chars[39]);
        chars[28] = (char)(0x13 ^ chars[27]);
        chars[37] = (char)(0x19 ^ chars[2]);
        chars[45] = (char)(0xb ^ chars[36]);
        chars[17] = (char)(0x11 ^ chars[28]);
        chars[16] = (char)(0x58 ^ chars[44]);
        chars[41] = (char)(0x2c ^ chars[25]);
        chars[35] = (char)(0x1d ^ chars[46]);
        chars[15] = (char)(3 ^ chars[19]);
        chars[47] = (char)(6 ^ chars[29]);
        chars[5] = (char)(3 ^ chars[18]);
        chars[13] = (char)(3 ^ chars[1]);
        chars[11] = (char)(8 ^ chars[22]);
        chars[34] = (char)(0x2f ^ chars[5]);
        chars[40] = (char)(0x1b ^ chars[42]);
        chars[38] = (char)(0xb ^ chars[39]);
        chars[7] = (char)(0x1f ^ chars[25]);
        chars[4] = (char)(0xc ^ chars[2]);
        chars[26] = (char)(0x1c ^ chars[46]);
        chars[0] = (char)(0x21 ^ chars[33]);
        return chars;
    }

    /**
     * Returns the delegate's bytes for the content unchanged; it depends on the constructor having
     * created the delegate, since the field is otherwise null.
     */
    @Override
    public byte[] convert(Content content)
    {
        return mConvert.convert(content);
    }
}
