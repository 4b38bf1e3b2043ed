package com.uc.webview.export.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class SetupFilesTest {

    @Test
    public void aCoreFileThatPassedVerificationFailsItOnceTampered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "ucore");
        dir.mkdirs();
        File lib = new File(dir, "libcore.so");
        byte[] original = "core library bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(lib.toPath(), original);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(original)));
        String[][] table = {{"libcore.so", String.valueOf(original.length), md5}};

        SetupFiles.verifyFiles(app, dir.getPath(), table, 0x40000000);

        Files.write(lib.toPath(), "core library bytez".getBytes(StandardCharsets.UTF_8));
        lib.setLastModified(lib.lastModified() + 2000);
        try {
            SetupFiles.verifyFiles(app, dir.getPath(), table, 0x40000000);
            fail("a tampered core file passed verification");
        } catch (UCSetupException e) {
            assertEquals(1011, e.errCode());
        }
    }
}
