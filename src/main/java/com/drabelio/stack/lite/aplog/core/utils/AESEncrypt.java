/*
 * Native encrypt and decrypt entry points taking key and data as strings or byte arrays. The
 * static block loads the native library before any of them can run.
 */
package com.drabelio.stack.lite.aplog.core.utils;

import com.drabelio.aplog.MinosSecurityLoad;

import strings.NativeBridge;

public class AESEncrypt {
    static {
        MinosSecurityLoad.loadLibrary(NativeBridge.getString(33692));
    }
    public native static byte[] encrypt(String key, String data);

    public native static byte[] encrypt(byte[] key, byte[] data);

    public native static byte[] decrypt(byte[] key, byte[] data);
    public native static byte[] decrypt(byte[] key, String data);
}
