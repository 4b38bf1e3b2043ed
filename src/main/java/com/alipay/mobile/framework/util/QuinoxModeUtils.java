/*
 * Reports whether one particular class can be loaded in the running process, and uses the answer
 * as a capability flag. The class name is rebuilt at run time by the private XOR routine and
 * passed to Class.forName. A successful lookup yields true, and a ClassNotFoundException yields
 * false. No state is kept between calls, so every call repeats both the decode and the lookup.
 */
package com.alipay.mobile.framework.util;

public class QuinoxModeUtils {

    private static final String CLASS_NAME = "com.alipay.mobile.framework.util.QuinoxModeUtils";

    // 通过判断指定类是否存在来确定是否支持
    public static boolean isSupportSubThreadReceiver(){
        // Starts false so that the method answers false when the lookup throws
        // ClassNotFoundException.
        boolean inner = false;
        try{
            // The argument is a constant expression, so the same characters come back on every
            // call. The array length of 69 is fixed inside decodeXorChars and does not depend on
            // this value.
            char[] chars = decodeXorChars((0x18c09d7b ^ 0x649cf04d) + 69);
            // Class.forName with a single name argument also initializes the class it finds, so
            // the class's static initializers run on the first successful check. Errors other than
            // ClassNotFoundException, such as linkage failures, are not caught here and reach the
            // caller.
            Class forName = Class.forName(new String(chars).intern());
            // Class.forName does not return null on success, so inner becomes true whenever
            // execution reaches this line.
            inner = forName == null? false:true;
        }catch(ClassNotFoundException e){
        }
        return inner;
    }

    // 通过链式异或还原字符数组
    private static char[] decodeXorChars(int paramInt) {
        // Slot 54 is seeded first from paramInt. Every later statement derives its slot by XOR-ing
        // a slot already assigned above with a small constant. The statements must therefore keep
        // this order, and a different argument produces different text.
        char[] arrayOfChar = new char[69];
        // Only the low 16 bits of the XOR survive the cast to char, so higher bits of paramInt
        // have no effect on the result.
        arrayOfChar[54] = (char)(0x6D1A ^ paramInt);
        arrayOfChar[53] = (char)(arrayOfChar[54] ^ 0x2C);
        arrayOfChar[20] = (char)(arrayOfChar[53] ^ 0x2C);
        arrayOfChar[10] = (char)(arrayOfChar[53] ^ 0x22);
        arrayOfChar[68] = (char)(arrayOfChar[20] ^ 0xA);
        arrayOfChar[4] = (char)(arrayOfChar[54] ^ 0xE);
        arrayOfChar[27] = (char)(arrayOfChar[10] ^ 0x8);
        arrayOfChar[36] = (char)(arrayOfChar[4] ^ 0x1);
        arrayOfChar[55] = (char)(arrayOfChar[10] ^ 0x1);
        arrayOfChar[50] = (char)(arrayOfChar[10] ^ 0xE);
        arrayOfChar[19] = (char)(arrayOfChar[54] ^ 0x2);
        arrayOfChar[61] = (char)(arrayOfChar[36] ^ 0x2D);
        arrayOfChar[43] = (char)(arrayOfChar[54] ^ 0xD);
        arrayOfChar[23] = (char)(arrayOfChar[27] ^ 0xA);
        arrayOfChar[31] = (char)(arrayOfChar[53] ^ 0x2E);
        arrayOfChar[45] = (char)(arrayOfChar[27] ^ 0x15);
        arrayOfChar[25] = (char)(arrayOfChar[31] ^ 0xD);
        arrayOfChar[12] = (char)(arrayOfChar[43] ^ 0xD);
        arrayOfChar[15] = (char)(arrayOfChar[54] ^ 0x13);
        arrayOfChar[8] = (char)(arrayOfChar[50] ^ 0x4F);
        arrayOfChar[9] = (char)(arrayOfChar[25] ^ 0x2);
        arrayOfChar[62] = (char)(arrayOfChar[61] ^ 0x22);
        arrayOfChar[1] = (char)(arrayOfChar[8] ^ 0x40);
        arrayOfChar[58] = (char)(arrayOfChar[55] ^ 0xB);
        arrayOfChar[44] = (char)(arrayOfChar[54] ^ 0x23);
        arrayOfChar[34] = (char)(arrayOfChar[8] ^ 0x5A);
        arrayOfChar[39] = (char)(arrayOfChar[36] ^ 0x22);
        arrayOfChar[51] = (char)(arrayOfChar[43] ^ 0x1F);
        arrayOfChar[6] = (char)(arrayOfChar[27] ^ 0x3);
        arrayOfChar[22] = (char)(arrayOfChar[55] ^ 0x1A);
        arrayOfChar[60] = (char)(arrayOfChar[61] ^ 0x6D);
        arrayOfChar[26] = (char)(arrayOfChar[12] ^ 0x0);
        arrayOfChar[56] = (char)(arrayOfChar[39] ^ 0x2D);
        arrayOfChar[17] = (char)(arrayOfChar[15] ^ 0x13);
        arrayOfChar[38] = (char)(arrayOfChar[23] ^ 0x43);
        arrayOfChar[18] = (char)(arrayOfChar[53] ^ 0x29);
        arrayOfChar[24] = (char)(arrayOfChar[10] ^ 0xE);
        arrayOfChar[48] = (char)(arrayOfChar[53] ^ 0x29);
        arrayOfChar[7] = (char)(arrayOfChar[18] ^ 0x1C);
        arrayOfChar[67] = (char)(arrayOfChar[61] ^ 0x20);
        arrayOfChar[57] = (char)(arrayOfChar[38] ^ 0x49);
        arrayOfChar[46] = (char)(arrayOfChar[57] ^ 0x8);
        arrayOfChar[49] = (char)(arrayOfChar[53] ^ 0x2E);
        arrayOfChar[52] = (char)(arrayOfChar[1] ^ 0x1A);
        arrayOfChar[63] = (char)(arrayOfChar[68] ^ 0x7);
        arrayOfChar[42] = (char)(arrayOfChar[68] ^ 0xA);
        arrayOfChar[2] = (char)(arrayOfChar[17] ^ 0x5);
        arrayOfChar[66] = (char)(arrayOfChar[46] ^ 0xE);
        arrayOfChar[33] = (char)(arrayOfChar[63] ^ 0x2);
        arrayOfChar[29] = (char)(arrayOfChar[58] ^ 0x17);
        arrayOfChar[30] = (char)(arrayOfChar[53] ^ 0x63);
        arrayOfChar[3] = (char)(arrayOfChar[2] ^ 0x16);
        arrayOfChar[37] = (char)(arrayOfChar[33] ^ 0x1A);
        arrayOfChar[11] = (char)(arrayOfChar[31] ^ 0x0);
        arrayOfChar[40] = (char)(arrayOfChar[42] ^ 0xE);
        arrayOfChar[32] = (char)(arrayOfChar[24] ^ 0xE);
        arrayOfChar[41] = (char)(arrayOfChar[66] ^ 0x2);
        arrayOfChar[28] = (char)(arrayOfChar[20] ^ 0x4);
        arrayOfChar[14] = (char)(arrayOfChar[10] ^ 0xD);
        arrayOfChar[35] = (char)(arrayOfChar[51] ^ 0x16);
        arrayOfChar[21] = (char)(arrayOfChar[22] ^ 0x7);
        arrayOfChar[65] = (char)(arrayOfChar[42] ^ 0x3);
        arrayOfChar[13] = (char)(arrayOfChar[34] ^ 0x18);
        arrayOfChar[59] = (char)(arrayOfChar[54] ^ 0x13);
        arrayOfChar[64] = (char)(arrayOfChar[49] ^ 0xF);
        arrayOfChar[47] = (char)(arrayOfChar[63] ^ 0xD);
        arrayOfChar[0] = (char)(arrayOfChar[18] ^ 0x5);
        arrayOfChar[5] = (char)(arrayOfChar[13] ^ 0x5);
        arrayOfChar[16] = (char)(arrayOfChar[4] ^ 0x0);
        return arrayOfChar;
    }
}
