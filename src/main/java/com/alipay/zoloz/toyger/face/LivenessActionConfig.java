/*
 * Holds the settings for liveness action checks as public mutable fields, each paired with a plain
 * getter and setter, and renders them all in toString. No value is checked on the way in. A new
 * instance has orientation at -1, every float at 0 and the color sequence null. toString builds
 * ten label strings from character tables, each seeded by an XOR of two literals and chained slot
 * by slot. It then interleaves the labels with the field values in a fixed order and ends with a
 * closing brace. Reading a public field directly or through its getter gives the same value.
 */
package com.alipay.zoloz.toyger.face;

public class LivenessActionConfig
{
    /**
     * Printed first in toString, right after the opening label; there is no format check, and null
     * is kept as given.
     */
    public String color_seq;
    public float headMove_down;
    public float headMove_left;
    /**
     * An int, unlike the other head-move values. The constructor sets it to -1, so a fresh
     * instance reports -1 here while every float field reads 0.
     */
    public int headMove_orientation;
    public float headMove_right;
    public float headMove_up;
    /**
     * Declared before middle_iod but printed after it: toString emits middle first, then margin.
     */
    public float margin_iod;
    public float middle_iod;
    public float mouthOpen_diff;
    public float mouthOpen_open;

    /**
     * Only orientation gets an explicit start value; the other fields keep Java's defaults of 0.0f
     * and null.
     */
    public LivenessActionConfig()
    {
        headMove_orientation = -1;
    }

    public String getColor_seq()
    {
        return color_seq;
    }

    public float getHeadMove_down()
    {
        return headMove_down;
    }

    public float getHeadMove_left()
    {
        return headMove_left;
    }

    public int getHeadMove_orientation()
    {
        return headMove_orientation;
    }

    public float getHeadMove_right()
    {
        return headMove_right;
    }

    public float getHeadMove_up()
    {
        return headMove_up;
    }

    public float getMargin_iod()
    {
        return margin_iod;
    }

    public float getMiddle_iod()
    {
        return middle_iod;
    }

    public float getMouthOpen_diff()
    {
        return mouthOpen_diff;
    }

    public float getMouthOpen_open()
    {
        return mouthOpen_open;
    }

    /**
     * Keeps the reference as passed; null is allowed and later shows as the text null in toString.
     */
    public void setColor_seq(String colorSeq)
    {
        color_seq = colorSeq;
    }

    public void setHeadMove_down(float headMoveDown)
    {
        headMove_down = headMoveDown;
    }

    public void setHeadMove_left(float headMoveLeft)
    {
        headMove_left = headMoveLeft;
    }

    /**
     * No range check: any int is accepted, including -1, which matches the constructor default,
     * and it is printed unchanged.
     */
    public void setHeadMove_orientation(int orientation)
    {
        headMove_orientation = orientation;
    }

    public void setHeadMove_right(float headMoveRight)
    {
        headMove_right = headMoveRight;
    }

    public void setHeadMove_up(float headMoveUp)
    {
        headMove_up = headMoveUp;
    }

    public void setMargin_iod(float marginIod)
    {
        margin_iod = marginIod;
    }

    public void setMiddle_iod(float middleIod)
    {
        middle_iod = middleIod;
    }

    public void setMouthOpen_diff(float mouthOpenDiff)
    {
        mouthOpen_diff = mouthOpenDiff;
    }

    public void setMouthOpen_open(float mouthOpenOpen)
    {
        mouthOpen_open = mouthOpenOpen;
    }

    /**
     * Output alternates label and value in a fixed order: color sequence, middle, margin, head
     * left, right, down, up, orientation, mouth open, then mouth diff, then a closing brace.
     * Labels are rebuilt on every call rather than cached, and intern maps each to its pooled
     * copy.
     */
    @Override
    public String toString()
    {
        char chars[] = new char[31];
        // The XOR of the two literals cancels their matching upper bits, and the char cast keeps
        // the low 16 bits as the seed of this 31-slot table. Each later slot is a constant XOR a
        // slot assigned above, so the statement order must be kept or a slot would read the zero
        // character.
        chars[22] = (char)(0xffff8a89 ^ 0xffff8ae6);
        chars[1] = (char)(6 ^ chars[22]);
        chars[19] = (char)(0xe ^ chars[1]);
        chars[29] = (char)(0x18 ^ chars[1]);
        chars[21] = (char)(0xc ^ chars[22]);
        chars[3] = (char)(6 ^ chars[21]);
        chars[12] = (char)(0 ^ chars[22]);
        chars[13] = (char)(1 ^ chars[12]);
        chars[9] = (char)(6 ^ chars[3]);
        chars[26] = (char)(0x38 ^ chars[19]);
        chars[30] = (char)(0x5a ^ chars[19]);
        chars[15] = (char)(0xa ^ chars[3]);
        chars[23] = (char)(2 ^ chars[13]);
        chars[4] = (char)(1 ^ chars[22]);
        chars[7] = (char)(0x1c ^ chars[12]);
        chars[10] = (char)(0x49 ^ chars[30]);
        chars[5] = (char)(0xc ^ chars[1]);
        chars[17] = (char)(9 ^ chars[12]);
        chars[8] = (char)(0x2f ^ chars[4]);
        chars[27] = (char)(0x10 ^ chars[9]);
        chars[18] = (char)(7 ^ chars[13]);
        chars[16] = (char)(0x2f ^ chars[8]);
        chars[24] = (char)(6 ^ chars[1]);
        chars[0] = (char)(0x2f ^ chars[9]);
        chars[6] = (char)(0 ^ chars[27]);
        chars[14] = (char)(0x2f ^ chars[23]);
        chars[25] = (char)(0x1d ^ chars[24]);
        chars[28] = (char)(0xb ^ chars[16]);
        chars[2] = (char)(0x15 ^ chars[21]);
        chars[20] = (char)(0x38 ^ chars[14]);
        chars[11] = (char)(0x1a ^ chars[27]);
        String s = (new String(chars)).intern();
        // Each field is copied into a local right after the label that comes before it in the
        // output, so the build order follows the append order at the end.
        String colorSeq = color_seq;
        // A 13-slot label, each slot set once, placed between the color sequence and the middle
        // value.
        char chars1[] = new char[13];
        chars1[8] = (char)(0xffff9973 ^ 0xffff992c);
        chars1[1] = (char)(0x7f ^ chars1[8]);
        chars1[7] = (char)(0x45 ^ chars1[1]);
        chars1[4] = (char)(1 ^ chars1[7]);
        chars1[5] = (char)(0 ^ chars1[4]);
        chars1[12] = (char)(0x59 ^ chars1[4]);
        chars1[6] = (char)(9 ^ chars1[7]);
        chars1[2] = (char)(0x50 ^ chars1[12]);
        chars1[3] = (char)(4 ^ chars1[2]);
        chars1[11] = (char)(0 ^ chars1[4]);
        chars1[0] = (char)(0x41 ^ chars1[2]);
        chars1[10] = (char)(0x52 ^ chars1[12]);
        chars1[9] = (char)(0x36 ^ chars1[8]);
        String s2 = (new String(chars1)).intern();
        float middleIod = middle_iod;
        // A 13-slot label placed between the middle and margin values, chained from slot 7.
        char chars2[] = new char[13];
        chars2[7] = (char)(0x7732 ^ 0x775c);
        chars2[10] = (char)(1 ^ chars2[7]);
        chars2[4] = (char)(0x1d ^ chars2[10]);
        chars2[2] = (char)(3 ^ chars2[7]);
        chars2[12] = (char)(0x52 ^ chars2[10]);
        chars2[9] = (char)(0x1b ^ chars2[4]);
        chars2[0] = (char)(0x43 ^ chars2[10]);
        chars2[5] = (char)(9 ^ chars2[7]);
        chars2[6] = (char)(0 ^ chars2[9]);
        chars2[11] = (char)(0xd ^ chars2[9]);
        chars2[3] = (char)(0x4d ^ chars2[0]);
        chars2[8] = (char)(0x36 ^ chars2[6]);
        chars2[1] = (char)(0x4f ^ chars2[10]);
        String s3 = (new String(chars2)).intern();
        float marginIod = margin_iod;
        // A 16-slot label placed between the margin value and the head-left value.
        char chars3[] = new char[16];
        chars3[6] = (char)(0x75cf ^ 0x7582);
        chars3[1] = (char)(0x6d ^ chars3[6]);
        chars3[15] = (char)(0x70 ^ chars3[6]);
        chars3[4] = (char)(0x2c ^ chars3[6]);
        chars3[0] = (char)(0x11 ^ chars3[15]);
        chars3[7] = (char)(0xe ^ chars3[4]);
        chars3[13] = (char)(0x2b ^ chars3[6]);
        chars3[14] = (char)(0x39 ^ chars3[6]);
        chars3[10] = (char)(0x30 ^ chars3[7]);
        chars3[3] = (char)(0x58 ^ chars3[15]);
        chars3[2] = (char)(9 ^ chars3[4]);
        chars3[8] = (char)(0x29 ^ chars3[10]);
        chars3[9] = (char)(0xd ^ chars3[2]);
        chars3[12] = (char)(0x49 ^ chars3[0]);
        chars3[5] = (char)(0x12 ^ chars3[8]);
        chars3[11] = (char)(8 ^ chars3[5]);
        String s4 = (new String(chars3)).intern();
        float headMoveLeft = headMove_left;
        // A 17-slot label placed between the head-left and head-right values.
        char chars4[] = new char[17];
        chars4[13] = (char)(0x4201 ^ 0x4266);
        chars4[14] = (char)(0xf ^ chars4[13]);
        chars4[16] = (char)(0x5a ^ chars4[13]);
        chars4[9] = (char)(0x58 ^ chars4[16]);
        chars4[8] = (char)(0x13 ^ chars4[9]);
        chars4[7] = (char)(0xa ^ chars4[9]);
        chars4[2] = (char)(0xf ^ chars4[13]);
        chars4[6] = (char)(0x25 ^ chars4[14]);
        chars4[4] = (char)(4 ^ chars4[9]);
        chars4[15] = (char)(0x1c ^ chars4[14]);
        chars4[11] = (char)(4 ^ chars4[8]);
        chars4[1] = (char)(0x48 ^ chars4[14]);
        chars4[0] = (char)(0x49 ^ chars4[9]);
        chars4[3] = (char)(0x17 ^ chars4[11]);
        chars4[12] = (char)(0x24 ^ chars4[6]);
        chars4[5] = (char)(1 ^ chars4[9]);
        chars4[10] = (char)(0x29 ^ chars4[8]);
        String s5 = (new String(chars4)).intern();
        float headMoveRight = headMove_right;
        // A 16-slot label placed between the head-right and head-down values; slots 3 and 9 are
        // equal because the mask is 0.
        char chars5[] = new char[16];
        chars5[3] = (char)(0xffff9e88 ^ 0xffff9eed);
        chars5[11] = (char)(1 ^ chars5[3]);
        chars5[9] = (char)(0 ^ chars5[3]);
        chars5[14] = (char)(0xa ^ chars5[11]);
        chars5[8] = (char)(0x13 ^ chars5[3]);
        chars5[7] = (char)(0xb ^ chars5[11]);
        chars5[5] = (char)(1 ^ chars5[3]);
        chars5[1] = (char)(0x44 ^ chars5[11]);
        chars5[15] = (char)(0x59 ^ chars5[5]);
        chars5[2] = (char)(0x48 ^ chars5[1]);
        chars5[10] = (char)(0x3b ^ chars5[5]);
        chars5[0] = (char)(0x48 ^ chars5[5]);
        chars5[4] = (char)(4 ^ chars5[9]);
        chars5[13] = (char)(0x13 ^ chars5[5]);
        chars5[12] = (char)(0x19 ^ chars5[8]);
        chars5[6] = (char)(0x6d ^ chars5[1]);
        String s6 = (new String(chars5)).intern();
        float headMoveDown = headMove_down;
        // A 14-slot label placed between the head-down and head-up values.
        char chars6[] = new char[14];
        chars6[13] = (char)(0x1fff ^ 0x1fc2);
        chars6[6] = (char)(0x70 ^ chars6[13]);
        chars6[10] = (char)(0x62 ^ chars6[13]);
        chars6[11] = (char)(0x2a ^ chars6[10]);
        chars6[3] = (char)(0x58 ^ chars6[13]);
        chars6[4] = (char)(0x3e ^ chars6[10]);
        chars6[5] = (char)(0x59 ^ chars6[13]);
        chars6[8] = (char)(3 ^ chars6[11]);
        chars6[12] = (char)(0x14 ^ chars6[5]);
        chars6[2] = (char)(0x37 ^ chars6[10]);
        chars6[1] = (char)(0x56 ^ chars6[8]);
        chars6[9] = (char)(0x15 ^ chars6[12]);
        chars6[7] = (char)(0x22 ^ chars6[6]);
        chars6[0] = (char)(0x11 ^ chars6[13]);
        String s7 = (new String(chars6)).intern();
        float headMoveUp = headMove_up;
        // A 23-slot label, the longest after the opening one, placed between the head-up value and
        // the orientation.
        char chars7[] = new char[23];
        // Both literals fit in 8 bits, so no upper bits need cancelling for this seed.
        chars7[17] = (char)(0xba ^ 0xdb);
        chars7[16] = (char)(0x15 ^ chars7[17]);
        chars7[21] = (char)(0x1a ^ chars7[16]);
        chars7[8] = (char)(2 ^ chars7[16]);
        chars7[22] = (char)(0x4b ^ chars7[8]);
        chars7[1] = (char)(0x41 ^ chars7[17]);
        chars7[19] = (char)(0x1d ^ chars7[16]);
        chars7[15] = (char)(7 ^ chars7[19]);
        chars7[4] = (char)(0 ^ chars7[17]);
        chars7[2] = (char)(0x1e ^ chars7[8]);
        chars7[18] = (char)(0x15 ^ chars7[4]);
        chars7[12] = (char)(0x1a ^ chars7[2]);
        chars7[11] = (char)(1 ^ chars7[21]);
        chars7[0] = (char)(0x42 ^ chars7[15]);
        chars7[13] = (char)(0x1f ^ chars7[8]);
        chars7[3] = (char)(0x11 ^ chars7[16]);
        chars7[6] = (char)(0x61 ^ chars7[0]);
        chars7[20] = (char)(1 ^ chars7[15]);
        chars7[10] = (char)(0x36 ^ chars7[19]);
        chars7[5] = (char)(0xb ^ chars7[20]);
        chars7[14] = (char)(0xb ^ chars7[15]);
        chars7[7] = (char)(6 ^ chars7[13]);
        chars7[9] = (char)(0xa ^ chars7[7]);
        String s8 = (new String(chars7)).intern();
        int orientation = headMove_orientation;
        // A 17-slot label placed between the orientation and the mouth-open value.
        char chars8[] = new char[17];
        chars8[4] = (char)(0xffffdf3f ^ 0xffffdf4a);
        chars8[10] = (char)(0x1b ^ chars8[4]);
        chars8[0] = (char)(0x42 ^ chars8[10]);
        chars8[8] = (char)(5 ^ chars8[4]);
        chars8[14] = (char)(0x10 ^ chars8[4]);
        chars8[11] = (char)(0x73 ^ chars8[0]);
        chars8[2] = (char)(0x41 ^ chars8[0]);
        chars8[5] = (char)(1 ^ chars8[4]);
        chars8[1] = (char)(0x7f ^ chars8[11]);
        chars8[9] = (char)(0x45 ^ chars8[1]);
        chars8[15] = (char)(0x4e ^ chars8[1]);
        chars8[12] = (char)(1 ^ chars8[10]);
        chars8[3] = (char)(0x43 ^ chars8[0]);
        chars8[6] = (char)(0x37 ^ chars8[11]);
        chars8[16] = (char)(0x58 ^ chars8[9]);
        chars8[7] = (char)(0x27 ^ chars8[6]);
        chars8[13] = (char)(0x15 ^ chars8[9]);
        String s9 = (new String(chars8)).intern();
        float mouthOpenOpen = mouthOpen_open;
        // A 17-slot label placed between the mouth-open and mouth-diff values.
        char chars9[] = new char[17];
        chars9[11] = (char)(0x818 ^ 0x847);
        chars9[9] = (char)(0x3a ^ chars9[11]);
        chars9[6] = (char)(0xd ^ chars9[9]);
        chars9[14] = (char)(3 ^ chars9[9]);
        chars9[13] = (char)(0x36 ^ chars9[11]);
        chars9[1] = (char)(0x45 ^ chars9[9]);
        chars9[5] = (char)(0x2b ^ chars9[11]);
        chars9[4] = (char)(1 ^ chars9[5]);
        chars9[10] = (char)(8 ^ chars9[14]);
        chars9[7] = (char)(0x27 ^ chars9[6]);
        chars9[15] = (char)(8 ^ chars9[10]);
        chars9[16] = (char)(0x72 ^ chars9[7]);
        chars9[8] = (char)(4 ^ chars9[5]);
        chars9[0] = (char)(0x45 ^ chars9[13]);
        chars9[2] = (char)(0x4d ^ chars9[1]);
        chars9[12] = (char)(0xa ^ chars9[10]);
        chars9[3] = (char)(0x1b ^ chars9[5]);
        String s10 = (new String(chars9)).intern();
        float mouthOpenDiff = mouthOpen_diff;
        // StringBuilder renders floats through String.valueOf, so 0.5f prints as 0.5 and an unset
        // float as 0.0; orientation prints as an int, -1 by default. The trailing brace is the
        // only literal not built from a table.
        return (new StringBuilder()).append(s).append(colorSeq).append(s2).append(middleIod).append(s3).append(marginIod).append(s4).append(headMoveLeft).append(s5).append(headMoveRight).append(s6).append(headMoveDown).append(s7).append(headMoveUp).append(s8).append(orientation).append(s9).append(mouthOpenOpen).append(s10).append(mouthOpenDiff).append("}").toString();
    }
}
