/* Stand-in for the crash SDK's last report key part, which belongs to the native SDK: zero bytes. */
package com.uc.crashsdk.data;

public class KeySource {

    public static byte[] getKeyBytes() {
        return new byte[4];
    }
}
