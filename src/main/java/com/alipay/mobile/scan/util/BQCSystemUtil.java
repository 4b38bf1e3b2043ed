/*
 * Reads a value through a static, one-String-argument method of a class resolved at run time by
 * reflection. It returns that method's String result, or null when any step fails. The class name
 * comes from classNameChars, and the method name, log tag and messages are each built char by char
 * with XOR chains. Each reflective failure type is caught on its own and logged with MPaasLogger
 * under the tag with a fixed message. Only the final catch-all also passes the exception.
 */
package com.alipay.mobile.scan.util;

import com.alipay.mobile.bqcscanservice.MPaasLogger;

import java.lang.reflect.InvocationTargetException;

/**
 * Holds only static helpers; no state is kept between calls.
 */
public class BQCSystemUtil {

    /**
     * 通过反射读取系统属性, 失败时返回 null
     */
    public static String reflectSystemProperties(String value) {
        // The tag is seeded from an XOR of two constants whose high bits cancel, and every other
        // char is an earlier one XOR a small constant. The order of these assignments therefore
        // matters: each entry must be set before it is read.
        char[] tagChars = new char[23];
        tagChars[8] = (char) (0xffffd1a9 ^ 0xffffd1d0);
        tagChars[10] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[10] ^ 0x11);
        tagChars[2] = (char) (tagChars[10] ^ 0x12);
        tagChars[13] = (char) (tagChars[4] ^ 0x35);
        tagChars[11] = (char) (tagChars[10] ^ 0x11);
        tagChars[15] = (char) (tagChars[4] ^ 0xa);
        tagChars[5] = (char) (tagChars[11] ^ 6);
        tagChars[20] = (char) (tagChars[13] ^ 0x39);
        tagChars[19] = (char) (tagChars[2] ^ 0x12);
        tagChars[21] = (char) (tagChars[13] ^ 0x35);
        tagChars[3] = (char) (tagChars[4] ^ 9);
        tagChars[12] = (char) (tagChars[21] ^ 8);
        tagChars[16] = (char) (tagChars[19] ^ 4);
        tagChars[6] = (char) (tagChars[21] ^ 0x11);
        tagChars[18] = (char) (tagChars[15] ^ 0x1d);
        tagChars[14] = (char) (tagChars[4] ^ 0x17);
        tagChars[0] = (char) (tagChars[4] ^ 0x17);
        tagChars[9] = (char) (tagChars[21] ^ 0x16);
        tagChars[22] = (char) (tagChars[6] ^ 7);
        tagChars[17] = (char) (tagChars[8] ^ 0x1c);
        tagChars[7] = (char) (tagChars[0] ^ 0x21);
        tagChars[1] = (char) (tagChars[18] ^ 0x17);
        final String TAG = new String(tagChars).intern();
        // result stays null on every catch path, and is also null when the invoked method itself
        // returns null, so a null result does not tell the two apart.
        String result = null;
        try {
            // Java evaluates the subtraction before ^, so the key is (-46 - 349757824) XOR
            // 0x860613a0. classNameChars uses it only for its first char, and the rest follow from
            // that one.
            char[] classNameChars = classNameChars(-46 - 349757824 ^ 0x860613a0);
            // Class.forName also initializes the class. A name that does not resolve raises
            // ClassNotFoundException, which is caught below.
            Class<?> cls = Class.forName(new String(classNameChars).intern());
            // Three-char method name: entry 1 is seeded first, and entries 0 and 2 follow from it.
            char[] methodNameChars = new char[3];
            methodNameChars[1] = (char) (0xfffff3a1 ^ 0xfffff3c4);
            methodNameChars[0] = (char) (methodNameChars[1] ^ 2);
            methodNameChars[2] = (char) (methodNameChars[0] ^ 0x13);
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // String. invoke with a null receiver works only for a static method; otherwise it
            // throws NullPointerException, which the catch-all logs. Whatever the target throws,
            // including on a null value, arrives wrapped in InvocationTargetException. A
            // non-String return raises ClassCastException, also caught by the catch-all.
            result = (String) cls.getMethod(new String(methodNameChars).intern(), String.class).invoke(null, value);
        } catch (IllegalAccessException e) {
            // Each specific catch logs one fixed message in a one-element array, without the
            // exception object.
            Object[] messages = new Object[1];
            char[] messageChars = new char[28];
            messageChars[22] = (char) (0xffffe92b ^ 0xffffe90b);
            messageChars[20] = (char) (messageChars[22] ^ 0x4f);
            messageChars[11] = (char) (messageChars[20] ^ 0x1c);
            messageChars[27] = (char) (messageChars[22] ^ 0x52);
            messageChars[9] = (char) (messageChars[11] ^ 0x10);
            messageChars[2] = (char) (messageChars[20] ^ 3);
            messageChars[16] = (char) (messageChars[9] ^ 6);
            messageChars[18] = (char) (messageChars[27] ^ 6);
            messageChars[7] = (char) (messageChars[22] ^ 0x61);
            messageChars[4] = (char) (messageChars[7] ^ 0x26);
            messageChars[15] = (char) (messageChars[22] ^ 0x43);
            messageChars[3] = (char) (messageChars[15] ^ 6);
            messageChars[6] = (char) (messageChars[16] ^ 9);
            messageChars[21] = (char) (messageChars[7] ^ 0x2f);
            messageChars[25] = (char) (messageChars[11] ^ 1);
            messageChars[19] = (char) (messageChars[20] ^ 6);
            messageChars[23] = (char) (messageChars[15] ^ 6);
            messageChars[5] = (char) (messageChars[16] ^ 4);
            messageChars[24] = (char) (messageChars[21] ^ 0x1c);
            messageChars[1] = (char) (messageChars[20] ^ 3);
            messageChars[8] = (char) (messageChars[7] ^ 0x22);
            messageChars[12] = (char) (messageChars[22] ^ 0x53);
            messageChars[26] = (char) (messageChars[23] ^ 0xa);
            messageChars[0] = (char) (messageChars[15] ^ 0x2a);
            messageChars[13] = (char) (messageChars[4] ^ 0x22);
            messageChars[10] = (char) (messageChars[22] ^ 0x45);
            messageChars[14] = (char) (messageChars[27] ^ 0xa);
            messageChars[17] = (char) (messageChars[11] ^ 3);
            messages[0] = new String(messageChars).intern();
            MPaasLogger.e(TAG, messages);
        } catch (InvocationTargetException e) {
            Object[] messages = new Object[1];
            char[] messageChars = new char[31];
            messageChars[0] = (char) (0x4b5a ^ 0x4b13);
            messageChars[9] = (char) (messageChars[0] ^ 0x27);
            messageChars[16] = (char) (messageChars[9] ^ 0x2b);
            messageChars[14] = (char) (messageChars[16] ^ 0x20);
            messageChars[21] = (char) (messageChars[0] ^ 0x3d);
            messageChars[23] = (char) (messageChars[9] ^ 1);
            messageChars[20] = (char) (messageChars[23] ^ 0x1f);
            messageChars[3] = (char) (messageChars[20] ^ 0x1f);
            messageChars[19] = (char) (messageChars[14] ^ 0);
            messageChars[8] = (char) (messageChars[9] ^ 1);
            messageChars[4] = (char) (messageChars[21] ^ 0x17);
            messageChars[29] = (char) (messageChars[3] ^ 0);
            messageChars[6] = (char) (messageChars[20] ^ 4);
            messageChars[11] = (char) (messageChars[3] ^ 0xe);
            messageChars[18] = (char) (messageChars[21] ^ 0x17);
            messageChars[24] = (char) (messageChars[29] ^ 1);
            messageChars[28] = (char) (messageChars[20] ^ 2);
            messageChars[2] = (char) (messageChars[9] ^ 0x18);
            messageChars[17] = (char) (messageChars[0] ^ 0x31);
            messageChars[26] = (char) (messageChars[24] ^ 0xb);
            messageChars[30] = (char) (messageChars[26] ^ 0x17);
            messageChars[1] = (char) (messageChars[21] ^ 0x1a);
            messageChars[10] = (char) (messageChars[4] ^ 0x37);
            messageChars[25] = (char) (messageChars[1] ^ 0x4e);
            messageChars[5] = (char) (messageChars[28] ^ 0x13);
            messageChars[7] = (char) (messageChars[21] ^ 0x1d);
            messageChars[12] = (char) (messageChars[0] ^ 0x3b);
            messageChars[27] = (char) (messageChars[20] ^ 2);
            messageChars[22] = (char) (messageChars[19] ^ 0xc);
            messageChars[13] = (char) (messageChars[9] ^ 9);
            messageChars[15] = (char) (messageChars[25] ^ 0x54);
            messages[0] = new String(messageChars).intern();
            MPaasLogger.e(TAG, messages);
        } catch (ClassNotFoundException e) {
            Object[] messages = new Object[1];
            char[] messageChars = new char[28];
            messageChars[22] = (char) (0xfffff915 ^ 0xfffff935);
            messageChars[27] = (char) (messageChars[22] ^ 0x52);
            messageChars[9] = (char) (messageChars[27] ^ 0x1d);
            messageChars[4] = (char) (messageChars[22] ^ 0x53);
            messageChars[14] = (char) (messageChars[27] ^ 0xa);
            messageChars[12] = (char) (messageChars[14] ^ 0x1c);
            messageChars[13] = (char) (messageChars[4] ^ 0x36);
            messageChars[2] = (char) (messageChars[13] ^ 0x24);
            messageChars[21] = (char) (messageChars[4] ^ 0x1d);
            messageChars[15] = (char) (messageChars[4] ^ 0x10);
            messageChars[17] = (char) (messageChars[4] ^ 3);
            messageChars[19] = (char) (messageChars[9] ^ 6);
            messageChars[10] = (char) (messageChars[12] ^ 0x11);
            messageChars[5] = (char) (messageChars[13] ^ 0xb);
            messageChars[26] = (char) (messageChars[9] ^ 0);
            messageChars[6] = (char) (messageChars[9] ^ 0);
            messageChars[25] = (char) (messageChars[4] ^ 1);
            messageChars[18] = (char) (messageChars[5] ^ 0x3a);
            messageChars[3] = (char) (messageChars[17] ^ 3);
            messageChars[23] = (char) (messageChars[25] ^ 0x17);
            messageChars[11] = (char) (messageChars[18] ^ 0x1a);
            messageChars[20] = (char) (messageChars[21] ^ 1);
            messageChars[0] = (char) (messageChars[25] ^ 0x31);
            messageChars[1] = (char) (messageChars[23] ^ 9);
            messageChars[24] = (char) (messageChars[13] ^ 0x37);
            messageChars[8] = (char) (messageChars[10] ^ 0x33);
            messageChars[7] = (char) (messageChars[10] ^ 1);
            messageChars[16] = (char) (messageChars[24] ^ 0x17);
            messages[0] = new String(messageChars).intern();
            MPaasLogger.e(TAG, messages);
        } catch (NoSuchMethodException e) {
            Object[] messages = new Object[1];
            char[] messageChars = new char[27];
            messageChars[11] = (char) (0x6ea0 ^ 0x6ec4);
            messageChars[13] = (char) (messageChars[11] ^ 0x1c);
            messageChars[25] = (char) (messageChars[13] ^ 0x17);
            messageChars[3] = (char) (messageChars[13] ^ 0xd);
            messageChars[0] = (char) (messageChars[25] ^ 0x21);
            messageChars[23] = (char) (messageChars[0] ^ 0x3c);
            messageChars[12] = (char) (messageChars[23] ^ 0x37);
            messageChars[15] = (char) (messageChars[12] ^ 0x20);
            messageChars[4] = (char) (messageChars[3] ^ 0x16);
            messageChars[5] = (char) (messageChars[25] ^ 7);
            messageChars[16] = (char) (messageChars[0] ^ 0x3e);
            messageChars[22] = (char) (messageChars[13] ^ 0x1d);
            messageChars[14] = (char) (messageChars[3] ^ 0x16);
            messageChars[18] = (char) (messageChars[15] ^ 0xc);
            messageChars[24] = (char) (messageChars[4] ^ 0x11);
            messageChars[10] = (char) (messageChars[13] ^ 0x17);
            messageChars[19] = (char) (messageChars[24] ^ 0x1d);
            messageChars[26] = (char) (messageChars[22] ^ 0x17);
            messageChars[2] = (char) (messageChars[19] ^ 0x3c);
            messageChars[20] = (char) (messageChars[19] ^ 1);
            messageChars[9] = (char) (messageChars[3] ^ 0x1d);
            messageChars[7] = (char) (messageChars[23] ^ 0x17);
            messageChars[21] = (char) (messageChars[5] ^ 0x48);
            messageChars[8] = (char) (messageChars[2] ^ 0x27);
            messageChars[17] = (char) (messageChars[26] ^ 6);
            messageChars[6] = (char) (messageChars[24] ^ 0x3f);
            messageChars[1] = (char) (messageChars[7] ^ 0xa);
            messages[0] = new String(messageChars).intern();
            MPaasLogger.e(TAG, messages);
        } catch (Exception e) {
            Object[] messages = new Object[1];
            char[] messageChars = new char[6];
            messageChars[1] = (char) (0x622d ^ 0x625f);
            messageChars[0] = (char) (messageChars[1] ^ 0x17);
            messageChars[2] = (char) (messageChars[1] ^ 0);
            messageChars[5] = (char) (messageChars[0] ^ 0x45);
            messageChars[3] = (char) (messageChars[0] ^ 0xa);
            messageChars[4] = (char) (messageChars[5] ^ 0x52);
            messages[0] = new String(messageChars).intern();
            MPaasLogger.e(TAG, messages, e);
        }
        // Null after any failure, so callers must handle a null return.
        return result;
    }

    // Builds the name of the class that is looked up by reflection.
    private static char[] classNameChars(int key) {
        // Returns a new 27-char array. Only chars[19] uses key, and every other entry is its
        // source XOR a constant, so a different key shifts every char and yields a different name.
        // Entries are written in dependency order, not index order, and each must be set before it
        // is read. The (char) casts keep only the low 16 bits of each int result.
        char[] chars = new char[27];
        // The seed: only the low 16 bits of 0xd9d ^ key survive the cast.
        chars[19] = (char) (0xd9d ^ key);
        chars[21] = (char) (chars[19] ^ 0xa);
        chars[9] = (char) (chars[21] ^ 0x16);
        chars[14] = (char) (chars[9] ^ 7);
        chars[10] = (char) (chars[21] ^ 0x4b);
        chars[0] = (char) (chars[19] ^ 0xe);
        chars[3] = (char) (chars[21] ^ 0x17);
        chars[24] = (char) (chars[3] ^ 0x1b);
        chars[25] = (char) (chars[10] ^ 0x4b);
        chars[4] = (char) (chars[10] ^ 0x41);
        // XOR with 0 copies chars[21] unchanged, so entries 15 and 21 are equal.
        chars[15] = (char) (chars[21] ^ 0);
        chars[17] = (char) (chars[21] ^ 0x35);
        chars[7] = (char) (chars[9] ^ 0x5d);
        chars[16] = (char) (chars[14] ^ 0x19);
        chars[18] = (char) (chars[4] ^ 0x1d);
        chars[23] = (char) (chars[10] ^ 0x5a);
        chars[1] = (char) (chars[15] ^ 0xb);
        chars[26] = (char) (chars[24] ^ 0x1a);
        chars[12] = (char) (chars[25] ^ 0x1c);
        chars[11] = (char) (chars[18] ^ 0x21);
        chars[20] = (char) (chars[9] ^ 3);
        chars[13] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[14] ^ 0x10);
        chars[8] = (char) (chars[16] ^ 2);
        chars[22] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[12] ^ 0x1d);
        // The caller turns the array into an interned String for Class.forName and does not keep
        // the array.
        return chars;
    }
}
