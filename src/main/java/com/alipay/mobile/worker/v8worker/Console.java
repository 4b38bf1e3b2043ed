/*
 * Forwards a console-style function called from JavaScript in a V8 runtime to the app's debug log.
 * setup registers one Java callback on the given V8 instance under a 13-character name that is
 * built at runtime. Each call from script passes its arguments to concat, which joins them into
 * one string. The callback then writes that string with H5Log.d under a 7-character tag. setup
 * must run on an instance before script there can call the function.
 */
package com.alipay.mobile.worker.v8worker;

import com.alipay.mobile.jsengine.v8.JavaVoidCallback;
import com.alipay.mobile.jsengine.v8.Releasable;
import com.alipay.mobile.jsengine.v8.V8;
import com.alipay.mobile.jsengine.v8.V8Array;
import com.alipay.mobile.jsengine.v8.V8Object;
import com.alipay.mobile.nebula.util.H5Log;

public class Console {

    // Joins all arguments into one string and releases native handles afterwards
    public static String concat(V8Array array) {
        // Each item goes through StringBuilder.append(Object), so a null element becomes the text
        // "null". An empty array returns an empty string.
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < array.length(); i++) {
            Object item = array.get(i);
            // The one-character separator goes between items only, never before the first or after
            // the last.
            if (i > 0) {
                builder.append(new String(new char[] { (char)(0xFFFF9AFB ^ 0xFFFF9ADB) }).intern());
            }
            builder.append(item);
            // The handle is released only after its text has been appended, so the returned string
            // keeps the content. The caller must not use these elements from the array afterwards.
            if ((item instanceof Releasable)) {
                ((Releasable)item).release();
            }
        }
        return builder.toString();
    }

    public static void setup(V8 v8) {
        JavaVoidCallback callback = new JavaVoidCallback() {
            public final void invoke(V8Object receiver, V8Array args) {
                // concat releases any handle-backed arguments while building the message, so args
                // must not be read again in this callback.
                String message = Console.concat(args);
                char[] tagChars = new char[7];
                tagChars[2] = (char) (0xffff8e83 ^ 0xffff8eed);
                tagChars[0] = (char) (tagChars[2] ^ 0x2d);
                tagChars[6] = (char) (tagChars[0] ^ 0x26);
                tagChars[1] = (char) (tagChars[0] ^ 0x2c);
                tagChars[5] = (char) (tagChars[6] ^ 9);
                tagChars[3] = (char) (tagChars[2] ^ 0x1d);
                tagChars[4] = (char) (tagChars[5] ^ 3);
                H5Log.d(new String(tagChars).intern(), message);
            }
        };
        char[] nameChars = new char[13];
        nameChars[4] = (char) (0xffffd539 ^ 0xffffd54d);
        nameChars[9] = (char) (nameChars[4] ^ 0x1b);
        nameChars[6] = (char) (nameChars[4] ^ 2);
        nameChars[11] = (char) (nameChars[6] ^ 0x29);
        nameChars[12] = (char) (nameChars[6] ^ 0x29);
        nameChars[2] = (char) (nameChars[9] ^ 1);
        nameChars[1] = (char) (nameChars[9] ^ 0x30);
        nameChars[8] = (char) (nameChars[6] ^ 0x3a);
        nameChars[7] = (char) (nameChars[12] ^ 0x3a);
        nameChars[5] = (char) (nameChars[6] ^ 0x1f);
        nameChars[3] = (char) (nameChars[9] ^ 0xe);
        nameChars[0] = (char) (nameChars[8] ^ 0x13);
        nameChars[10] = (char) (nameChars[0] ^ 0x38);
        // The callback is bound to the string built in nameChars. That string is computed once
        // here, at setup time, not on each call.
        v8.registerJavaMethod(callback, new String(nameChars).intern());
    }
}
