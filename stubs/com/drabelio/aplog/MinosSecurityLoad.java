/*
 * Stand-in for the lite log SDK's native library loader (closed SDK): the native AES library is
 * not in this source, so nothing is loaded.
 */
package com.drabelio.aplog;

public class MinosSecurityLoad {
    public static void loadLibrary(String libName) {
    }
}
