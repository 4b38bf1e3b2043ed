/*
 * Decides once, at class load, whether the device's Build.MODEL equals one of three fixed
 * eight-character strings, and caches the answer in modelSupported. Both public methods do
 * nothing, or return false, unless that flag is set. injectDexElements uses reflection to read a
 * holder object from a BaseDexClassLoader field, then an array field of that holder. When the file
 * of the array's first entry has a given name, it moves that entry to the end. matchesPrefix tests
 * a path prefix against a fixed string, and every string used is assembled at run time by XOR-ing
 * character codes.
 */
package com.alipay.mobile.quinox.compat;

import android.os.Build;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import dalvik.system.BaseDexClassLoader;

import java.io.File;

public final class ClassLoaderCompat {
    /**
     * Written only by the static initializer, so it reflects the model of the device this process
     * runs on and never changes afterwards.
     */
    private static boolean modelSupported;

    static {
        // Each candidate is built by seeding one slot from a constant pair and deriving the others
        // by XOR from slots already filled. The assignments must therefore stay in this order,
        // because a slot read before it is written is still zero.
        char[] _chars = new char[8];
        _chars[0] = (char) (0xffffd248 ^ 0xffffd270);
        _chars[4] = (char) (_chars[0] ^ 0x15);
        _chars[5] = (char) (_chars[0] ^ 0x75);
        _chars[6] = (char) (_chars[5] ^ 0x7d);
        _chars[3] = (char) (_chars[0] ^ 9);
        _chars[2] = (char) (_chars[6] ^ 8);
        _chars[7] = (char) (_chars[5] ^ 0x7f);
        _chars[1] = (char) (_chars[7] ^ 4);
        // String.equals returns false for a non-matching or null argument instead of throwing, so
        // an unknown model just leaves supported false.
        boolean supported = new String(_chars).intern().equals(Build.MODEL);
        // Later candidates are tried only while no earlier one matched, so the first match ends
        // the checks.
        if(!supported){
            char[] _chars1 = new char[8];
            _chars1[3] = (char) (0xffffa0ce ^ 0xffffa0fc);
            _chars1[5] = (char) (_chars1[3] ^ 0x73);
            _chars1[4] = (char) (_chars1[5] ^ 0x6c);
            _chars1[6] = (char) (_chars1[3] ^ 2);
            _chars1[2] = (char) (_chars1[5] ^ 0x78);
            _chars1[0] = (char) (_chars1[3] ^ 0xa);
            _chars1[1] = (char) (_chars1[4] ^ 0x1b);
            _chars1[7] = (char) (_chars1[5] ^ 0x71);
            supported = new String(_chars1).intern().equals(Build.MODEL);
        }

        if(!supported){
            char[] _chars2 = new char[8];
            _chars2[2] = (char) (0xe23 ^ 0xe1b);
            _chars2[5] = (char) (_chars2[2] ^ 0x79);
            _chars2[0] = (char) (_chars2[2] ^ 0);
            _chars2[4] = (char) (_chars2[2] ^ 0x15);
            _chars2[3] = (char) (_chars2[5] ^ 0x70);
            _chars2[1] = (char) (_chars2[4] ^ 0x1b);
            _chars2[6] = (char) (_chars2[4] ^ 0x1d);
            _chars2[7] = (char) (_chars2[6] ^ 1);
            supported = new String(_chars2).intern().equals(Build.MODEL);
        }

        // Assigned once, after all comparisons, so the field holds the combined result of the
        // three checks.
        modelSupported = supported;
    }

    /**
     * On an unsupported model this returns without touching the class loader. Any failure inside
     * is caught as a Throwable and traced, so callers never see an exception. Examples are a null
     * reflective result dereferenced at getClass() or length, or a failed cast.
     */
    public static void injectDexElements(ClassLoader classLoader){
        if ( modelSupported ) {
            char[] TAG_CHAR = new char[4];
            TAG_CHAR[3] = (char) (0xffffcc54 ^ 0xffffcc21);
            TAG_CHAR[0] = (char) (TAG_CHAR[3] ^ 0x24);
            TAG_CHAR[1] = (char) (TAG_CHAR[0] ^ 0x38);
            TAG_CHAR[2] = (char) (TAG_CHAR[3] ^ 0x1e);
            final String TAG = new String(TAG_CHAR).intern();
            try {
                char[] holderField = new char[8];
                holderField[4] = (char) (0xffffba8d ^ 0xffffbac1);
                holderField[5] = (char) (holderField[4] ^ 0x25);
                holderField[1] = (char) (holderField[4] ^ 0x2d);
                holderField[3] = (char) (holderField[1] ^ 9);
                holderField[7] = (char) (holderField[5] ^ 0x1d);
                holderField[2] = (char) (holderField[5] ^ 0x1d);
                holderField[0] = (char) (holderField[3] ^ 0x18);
                holderField[6] = (char) (holderField[7] ^ 7);
                // Passes BaseDexClassLoader.class as the class to search, not classLoader's
                // runtime class, while reading the value from classLoader.
                Object holder = ReflectUtil.getFieldValue(BaseDexClassLoader.class, classLoader, new String(holderField).intern());
                char[] elementsField = new char[11];
                elementsField[1] = (char) (0xffff8821 ^ 0xffff8844);
                elementsField[7] = (char) (elementsField[1] ^ 0);
                elementsField[8] = (char) (elementsField[1] ^ 0xb);
                elementsField[4] = (char) (elementsField[7] ^ 9);
                elementsField[9] = (char) (elementsField[7] ^ 0x11);
                elementsField[10] = (char) (elementsField[9] ^ 7);
                elementsField[2] = (char) (elementsField[7] ^ 0x1d);
                elementsField[5] = (char) (elementsField[10] ^ 0x16);
                elementsField[3] = (char) (elementsField[1] ^ 0x20);
                elementsField[0] = (char) (elementsField[9] ^ 0x10);
                elementsField[6] = (char) (elementsField[4] ^ 1);
                // The second lookup uses the holder's own runtime class, and the result is cast to
                // Object[]. A value of another type makes the cast throw, and the catch below
                // handles it.
                Object[] elements = (Object[]) ReflectUtil.getFieldValue(holder.getClass(), holder, new String(elementsField).intern());
                int len = elements.length;
                // With zero or one element there is nothing to reorder, so neither the rotation
                // nor the log runs.
                if ( len > 1 ) {
                    Object firstElement = elements[0];
                    char[] fileField = new char[4];
                    fileField[0] = (char) (0xffffb4ac ^ 0xffffb4ca);
                    fileField[1] = (char) (fileField[0] ^ 0xf);
                    fileField[2] = (char) (fileField[1] ^ 5);
                    fileField[3] = (char) (fileField[2] ^ 9);
                    // Only getName(), the last path segment of this File, is compared below, so
                    // the directory part of the path plays no role.
                    File firstFile = (File) ReflectUtil.getFieldValue(firstElement.getClass(), firstElement, new String(fileField).intern());
                    // move the first element to the end when its file has the expected name
                    if ( new String(firstFileNameChars(954179123 + 999426883 - 20)).intern().equals(firstFile.getName()) ) {
                        // Shifts every later element down by one, working in place on the array
                        // obtained above, then stores the saved first element last. For [A, B, C]
                        // the loop gives [B, C, C] and the final step gives [B, C, A].
                        for ( int i = 1 ; i < len ; i ++ ) {
                            elements[i-1] = elements[i];
                        }
                        elements[len-1] = firstElement;
                    }
                    // This error-level message is logged whenever the array has more than one
                    // element, whether or not the rotation ran. The class loader's toString is
                    // appended to it.
                    char[] CHARS = new char[17];
                    CHARS[0] = (char) (0xffffc570 ^ 0xffffc520);
                    CHARS[12] = (char) (CHARS[0] ^ 0x34);
                    CHARS[13] = (char) (CHARS[12] ^ 1);
                    CHARS[1] = (char) (CHARS[13] ^ 4);
                    CHARS[10] = (char) (CHARS[13] ^ 0xa);
                    CHARS[7] = (char) (CHARS[10] ^ 0x1c);
                    CHARS[6] = (char) (CHARS[10] ^ 0xe);
                    CHARS[16] = (char) (CHARS[1] ^ 0x41);
                    CHARS[15] = (char) (CHARS[0] ^ 0x6a);
                    CHARS[8] = (char) (CHARS[10] ^ 0x1c);
                    CHARS[14] = (char) (CHARS[1] ^ 0x13);
                    CHARS[2] = (char) (CHARS[6] ^ 0x15);
                    CHARS[4] = (char) (CHARS[13] ^ 0x26);
                    CHARS[11] = (char) (CHARS[1] ^ 0);
                    CHARS[5] = (char) (CHARS[6] ^ 0xd);
                    CHARS[9] = (char) (CHARS[14] ^ 0x3e);
                    CHARS[3] = (char) (CHARS[12] ^ 0xc);
                    Log.e(TAG, new String(CHARS).intern() + classLoader);
                }
            } catch (Throwable e) {
                TraceLogger.e(TAG, e);
            }

        }

    }

    /**
     * Returns false on unsupported models without looking at the argument. On supported models it
     * is a plain startsWith against a fixed 14-character string, so a null argument throws
     * NullPointerException there.
     */
    public static boolean matchesPrefix(String pathClassLoaderPrefix){
        if ( modelSupported ) {
            char[] _chars = new char[14];
            _chars[1] = (char) (0xffffdb6f ^ 0xffffdb01);
            _chars[13] = (char) (_chars[1] ^ 0x40);
            _chars[0] = (char) (_chars[1] ^ 0xf);
            _chars[12] = (char) (_chars[13] ^ 0x4b);
            _chars[9] = (char) (_chars[1] ^ 0xd);
            _chars[8] = (char) (_chars[1] ^ 0x40);
            _chars[10] = (char) (_chars[0] ^ 0xe);
            _chars[3] = (char) (_chars[9] ^ 0x11);
            _chars[2] = (char) (_chars[9] ^ 7);
            _chars[7] = (char) (_chars[2] ^ 0x1c);
            _chars[6] = (char) (_chars[0] ^ 5);
            _chars[5] = (char) (_chars[1] ^ 7);
            _chars[11] = (char) (_chars[5] ^ 0x1b);
            _chars[4] = (char) (_chars[10] ^ 0);
            return pathClassLoaderPrefix.startsWith(new String(_chars).intern());
        }else{
            return false;
        }
    }

    /**
     * Builds a new 15-character array in which every slot derives, through the XOR chain, from
     * seed, so a different seed changes all characters. Only the low 16 bits of the first XOR
     * survive the char cast. The caller turns the result into a String for the comparison.
     */
    private static char[] firstFileNameChars(int seed) {
        char[] _chars = new char[15];
        _chars[13] = (char) (0xffffa903 ^ seed);
        _chars[12] = (char) (_chars[13] ^ 0xb);
        _chars[0] = (char) (_chars[12] ^ 0x1a);
        _chars[11] = (char) (_chars[12] ^ 0x44);
        _chars[14] = (char) (_chars[0] ^ 2);
        _chars[8] = (char) (_chars[0] ^ 0x1f);
        _chars[10] = (char) (_chars[14] ^ 0x17);
        _chars[7] = (char) (_chars[12] ^ 9);
        _chars[6] = (char) (_chars[14] ^ 0x5f);
        _chars[3] = (char) (_chars[11] ^ 0x49);
        _chars[5] = (char) (_chars[10] ^ 0xb);
        _chars[2] = (char) (_chars[11] ^ 0x5b);
        _chars[1] = (char) (_chars[11] ^ 0x42);
        _chars[9] = (char) (_chars[8] ^ 0x1d);
        _chars[4] = (char) (_chars[12] ^ 3);
        return _chars;
    }

}
