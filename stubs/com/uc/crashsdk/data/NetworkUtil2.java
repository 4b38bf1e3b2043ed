/*
 * Stand-in for the crash SDK's network helper. There is no crash stats server here and the
 * report cipher and its key parts belong to the native SDK: key parts are zero, a body is not
 * enciphered (null), a post gets no answer (null); the byte copies and the network type are real.
 */
package com.uc.crashsdk.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil2 {

    public static byte[] getKeyBytes() {
        return new byte[4];
    }

    public static byte[] headerMagic() {
        return new byte[4];
    }

    public static void copyBytes(byte[] target, int offset, byte[] source) {
        System.arraycopy(source, 0, target, offset, Math.min(4, source.length));
    }

    public static void copyFourBytes(byte[] target, int offset, byte[] source) {
        System.arraycopy(source, 0, target, offset, Math.min(4, source.length));
    }

    public static byte[] encrypt(byte[] body, byte[] key) {
        return null;
    }

    public static byte[] crypt(byte[] data, byte[] key, boolean encrypt) {
        return null;
    }

    public static byte[] post(String url, byte[] body) {
        return null;
    }

    public static byte[] postData(String uuid, byte[] body) {
        return null;
    }

    public static String networkType() {
        Context context = FileUtils2.getContext();
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
