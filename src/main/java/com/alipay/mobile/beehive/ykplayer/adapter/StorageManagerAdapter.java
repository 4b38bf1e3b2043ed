/*
 * Resolves three directories under the application's cache directory, obtained through
 * LauncherApplicationAgent. Each method builds a short suffix in a char array through an XOR chain
 * and appends it to the cache path by plain concatenation. The suffix is rebuilt on every call.
 * Each method returns a new File; constructing a File does not create the directory on disk.
 */
package com.alipay.mobile.beehive.ykplayer.adapter;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

public class StorageManagerAdapter {

    public static File getDocumentsCacheDir() {
        // Builds a 5-character suffix seeded at index 4. Each other element is XORed from that
        // seed.
        char[] suffixChars = new char[5];
        suffixChars[4] = (char) (0x6c6d ^ 0x6c1e);
        suffixChars[1] = (char) (suffixChars[4] ^ 0x17);
        suffixChars[3] = (char) (suffixChars[4] ^ 0x10);
        suffixChars[0] = (char) (suffixChars[4] ^ 0x5c);
        suffixChars[2] = (char) (suffixChars[4] ^ 0x1c);
        // No separator is inserted by this code. The result is exactly the cache path followed by
        // the suffix.
        String path = LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir().getPath() + new String(suffixChars).intern();
        return new File(path);
    }

    public static File getImagesCacheDir() {
        // Builds a 6-character suffix. The seed XORs two int constants whose upper bits cancel, so
        // the char cast keeps the full value.
        char[] suffixChars = new char[6];
        suffixChars[1] = (char) (0xffffa3f6 ^ 0xffffa39f);
        suffixChars[2] = (char) (suffixChars[1] ^ 4);
        suffixChars[4] = (char) (suffixChars[2] ^ 0xa);
        suffixChars[5] = (char) (suffixChars[2] ^ 8);
        suffixChars[3] = (char) (suffixChars[1] ^ 8);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x46);
        String path = LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir().getPath() + new String(suffixChars).intern();
        return new File(path);
    }

    public static File getVideosCacheDir() {
        // Builds a 7-character suffix seeded at index 3 in the same way. Each element is derived
        // from one assigned earlier.
        char[] suffixChars = new char[7];
        suffixChars[3] = (char) (0xffffa36b ^ 0xffffa30f);
        suffixChars[2] = (char) (suffixChars[3] ^ 0xd);
        suffixChars[0] = (char) (suffixChars[3] ^ 0x4b);
        suffixChars[1] = (char) (suffixChars[2] ^ 0x1f);
        suffixChars[6] = (char) (suffixChars[2] ^ 0x1a);
        suffixChars[5] = (char) (suffixChars[0] ^ 0x40);
        suffixChars[4] = (char) (suffixChars[5] ^ 0xa);
        String path = LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir().getPath() + new String(suffixChars).intern();
        return new File(path);
    }
}
