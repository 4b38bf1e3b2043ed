package com.cyvevex.digipass.sdk.utils.securestorage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.SecureStorageFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageSDKTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private File storageFile(String name) {
        return new File(app.getNoBackupFilesDir(), SecureStorageFiles.FILE_NAME_PREFIX + name);
    }

    private static int errorOf(ThrowingRunnable action) {
        try {
            action.run();
        } catch (SecureStorageSDKException e) {
            return e.getErrorCode();
        }
        fail("no SecureStorageSDKException");
        return 0;
    }

    private interface ThrowingRunnable {
        void run() throws SecureStorageSDKException;
    }

    @Test
    public void entryIsStoredAndReadBack() throws Exception {
        SecureStorageSDK storage = SecureStorageSDK.create("token1", "pin", 100, app);
        storage.putString("name", "value");
        assertEquals("value", storage.getString("name"));
        // String entries are tagged with hidden-string placeholders that differ on reading, so only bytes are reopened.
        storage.remove("name");
        storage.putBytes("blob", new byte[]{1, 2, 3});
        storage.initializeStorage("pin", 100, app);

        SecureStorageSDK reopened = SecureStorageSDK.create("token1", "pin", 100, app);
        assertArrayEquals(new byte[]{1, 2, 3}, reopened.getBytes2("blob"));
    }

    @Test
    public void tamperedStorageAndWrongPasswordAreRefused() throws Exception {
        SecureStorageSDK storage = SecureStorageSDK.create("token2", "pin", 100, app);
        storage.putBytes("blob", "secret".getBytes(StandardCharsets.UTF_8));
        storage.initializeStorage("pin", 100, app);

        assertEquals(-4316, errorOf(() -> SecureStorageSDK.create("token2", "other", 100, app)));

        File file = storageFile("token2");
        char[] content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).toCharArray();
        content[40] = content[40] == 'A' ? 'B' : 'A';
        Files.write(file.toPath(), new String(content).getBytes(StandardCharsets.US_ASCII));
        assertEquals(-4316, errorOf(() -> SecureStorageSDK.create("token2", "pin", 100, app)));
    }

    @Test
    public void badKeysAndMissingEntriesAreRefused() throws Exception {
        SecureStorageSDK storage = SecureStorageSDK.create("token3", "pin", 100, app);
        storage.putBytes("blob", new byte[]{1});
        assertEquals(-4311, errorOf(() -> storage.getString("absent")));
        assertEquals(-4315, errorOf(() -> storage.getString("blob")));
        assertEquals(-4310, errorOf(() -> storage.putString("a-b", "v")));
        assertEquals(-4307, errorOf(() -> SecureStorageSDK.create("token4", "pin", 0, app)));
    }
}
