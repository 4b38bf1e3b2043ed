package com.alipay.mobile.common.nbnet.biz.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.nbnet.biz.io.UploadFileInputStream;
import com.alipay.mobile.common.nbnet.server.LocalUploadServer;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NBNetUploadWorkerTest {
    private LocalUploadServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalUploadServer().start();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.setGatewayUrl(app, "http://127.0.0.1/mgw.htm");
        TransportConfigureManager.getInstance().setValue(NBNetConfigureItem.UPLOAD_SERVER_PORT,
                String.valueOf(server.getPort()));
        // Connections come from the composite (racing) connection manager.
        TransportConfigureManager.getInstance().setValue(NBNetConfigureItem.COMP_CONNECT_SWITCH, "T");
    }

    @After
    public void tearDown() throws Exception {
        TransportConfigureManager.getInstance().setValue(NBNetConfigureItem.COMP_CONNECT_SWITCH, "");
        server.stop();
    }

    @Test
    public void fileIsUploadedAndTheServersFileIdReturned() throws Exception {
        byte[] content = new byte[150000];
        new Random(3).nextBytes(content);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Files.write(file.toPath(), content);

        NBNetUploadResponse response =
                (NBNetUploadResponse) new NBNetUploadWorker(new NBNetUploadRequest(file, "biz-1", null)).call();

        assertTrue(response.getErrorMsg(), response.isSuccess());
        assertNotNull(response.getFileId());
        assertArrayEquals(content, server.getStored(response.getFileId()));
    }

    @Test
    public void uploadFailsWhenNeitherTheDirectNorTheRacingConnectReachesTheServer() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        server.stop();
        // A closed port of its own: a connection pooled for the server's route by the other test
        // (a racing connect's spare, still open at the server) would otherwise be reused.
        int closedPort;
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0)) {
            closedPort = probe.getLocalPort();
        }
        TransportConfigureManager.getInstance().setValue(NBNetConfigureItem.UPLOAD_SERVER_PORT,
                String.valueOf(closedPort));

        NBNetUploadResponse response =
                (NBNetUploadResponse) new NBNetUploadWorker(new NBNetUploadRequest(file, "biz-1", null)).call();

        assertFalse(response.isSuccess());
    }

    @Test
    public void theUploadStreamReadsThePartOfTheFileItIsGiven() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "part.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5});

        try (UploadFileInputStream in = new UploadFileInputStream(file, 1, 3)) {
            byte[] buffer = new byte[8];
            assertEquals(3, in.read(buffer));
            assertArrayEquals(new byte[] {2, 3, 4}, Arrays.copyOf(buffer, 3));
        }
    }

    @Test
    public void theUploadStreamCountsOnlyTheBytesTheFileStillHolds() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cut.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});

        try (UploadFileInputStream in = new UploadFileInputStream(file)) {
            // the file is cut short after the stream has taken its length
            try (RandomAccessFile writer = new RandomAccessFile(file, "rw")) {
                writer.setLength(4);
            }
            byte[] buffer = new byte[10];
            assertEquals(4, in.read(buffer));
            assertEquals(-1, in.read(buffer));
        }
    }
}
