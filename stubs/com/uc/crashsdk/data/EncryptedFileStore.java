/*
 * Stand-in for the crash SDK's small-file store. The SDK's file cipher is native and not here,
 * so the text is kept plain: written whole to the path, read back whole (null when absent).
 */
package com.uc.crashsdk.data;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class EncryptedFileStore {

    public static boolean writeEncryptedFile(String path, String content) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), String.valueOf(content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String readDecryptedFile(String path) {
        try {
            File file = new File(path);
            if (!file.isFile()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
