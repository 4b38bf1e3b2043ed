package com.alipay.android.phone.mobilesdk.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alipay.android.phone.mobilesdk.storage.file.UniformFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformFileOutputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileInputStream;
import com.alipay.android.phone.mobilesdk.storage.file.UniformSecurityFileOutputStream;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UniformStorageServiceTest {
    private static final byte[] DATA = "account=001;limit=500".getBytes(StandardCharsets.UTF_8);

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The framework offers the scheduling service that the storage statistics take their
        // executor from.
        if (LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName()) == null) {
            LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        }
    }

    @Test
    public void fileWrittenThroughTheSecurityStreamsReadsBack() throws Exception {
        File file = new File(app.getFilesDir(), "secure.bin");
        try (UniformSecurityFileOutputStream out = UniformStorageService.getSecurityFileOutputStream(app, file, "biz")) {
            out.write(DATA, 0, 8);
            out.write(DATA, 8, DATA.length - 8);
        }
        byte[] onDisk = Files.readAllBytes(file.toPath());
        assertFalse(new String(onDisk, StandardCharsets.ISO_8859_1).contains("account"));

        try (UniformSecurityFileInputStream in = UniformStorageService.getSecurityFileInputStream(app, file, "biz")) {
            assertArrayEquals(DATA, readAll(in));
        }
    }

    @Test
    public void plainStreamsRoundTripAndBadArgumentsGiveNull() throws Exception {
        File file = new File(app.getFilesDir(), "plain.txt");
        try (UniformFileOutputStream out = UniformStorageService.getFileOutputStreamWithFile(file, "biz")) {
            out.write(DATA);
        }
        try (UniformFileInputStream in = UniformStorageService.getFileInputStreamWithFile(file, "biz")) {
            assertEquals("biz", in.bizType);
            assertArrayEquals(DATA, readAll(in));
        }
        assertNull(UniformStorageService.getFileInputStreamWithFile(file, ""));
        assertNull(UniformStorageService.getFileInputStreamWithPath(new File(app.getFilesDir(), "missing").getPath(), "biz"));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[5];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
