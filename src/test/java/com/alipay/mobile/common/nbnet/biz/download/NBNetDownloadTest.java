package com.alipay.mobile.common.nbnet.biz.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallbackAdapter;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadResponse;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.nbnet.biz.netlib.BasicNBNetContext;
import com.alipay.mobile.common.nbnet.biz.transport.Route;
import com.alipay.mobile.common.nbnet.biz.util.MD5Utils;
import com.alipay.mobile.common.nbnet.server.LocalDownloadServer;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.drabevia.mpaas.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NBNetDownloadTest {
    private LocalDownloadServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalDownloadServer().start();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.setGatewayUrl(app, "http://127.0.0.1/mgw.htm");
        TransportConfigureManager.getInstance().setValue(NBNetConfigureItem.UPLOAD_DOWNLOAD_PORT,
                String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void brokenDownloadResumesFromTheCachedBytes() throws Exception {
        byte[] content = new byte[100000];
        new Random(7).nextBytes(content);
        server.addFile("file-1", content);
        server.cutNextTransferAfter(30000);
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/file-1.bin");

        NBNetDownloadResponse response = NBNetDownloadClientImpl.getInstance()
                .requestDownload("file-1", target.getAbsolutePath(), new NBNetDownloadCallbackAdapter()).get(60, TimeUnit.SECONDS);

        assertTrue(response.getErrorMsg(), response.isSuccess());
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        assertEquals(2, server.getRequests().size());
        assertEquals(0, (int) server.getRequests().get(0).rangestart);
        assertEquals(30000, (int) server.getRequests().get(1).rangestart);
    }

    @Test
    public void fileTheServerDoesNotHoldFailsWithItsCodeWithoutRetry() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/missing.bin");

        NBNetDownloadResponse response = NBNetDownloadClientImpl.getInstance()
                .requestDownload("missing", target.getAbsolutePath(), new NBNetDownloadCallbackAdapter())
                .get(60, TimeUnit.SECONDS);

        assertFalse(response.isSuccess());
        assertEquals(404, response.getErrorCode());
        assertEquals(1, server.getRequests().size());
    }

    @Test
    public void aRequestStillAttachedGetsTheFileWhenTheFirstIsCanceled() throws Exception {
        byte[] content = new byte[5000];
        new Random(3).nextBytes(content);
        server.addFile("file-2", content);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
        NBNetDownloadRequest first = new NBNetDownloadRequest();
        first.setFileId("file-2");
        first.setSavePath(new File(dir, "first.bin").getAbsolutePath());
        NBNetDownloadRequest second = new NBNetDownloadRequest();
        second.setFileId("file-2");
        File secondTarget = new File(dir, "second.bin");
        second.setSavePath(secondTarget.getAbsolutePath());
        DownloadJob job = new DownloadJob(first, new NBNetDownloadCallbackAdapter());
        job.attachCallback(second, new NBNetDownloadCallbackAdapter());

        job.cancel(first);
        job.runJob();

        assertArrayEquals(content, Files.readAllBytes(secondTarget.toPath()));
    }

    @Test
    public void aRequestWithoutACallbackGetsTheFileAtItsSavePath() throws Exception {
        byte[] content = new byte[5000];
        new Random(5).nextBytes(content);
        server.addFile("file-4", content);
        NBNetDownloadRequest request = new NBNetDownloadRequest();
        request.setFileId("file-4");
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/file-4.bin");
        request.setSavePath(target.getAbsolutePath());

        NBNetDownloadClientImpl.getInstance().requestDownload(request).get(60, TimeUnit.SECONDS);

        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aResponseHeadArrivingInPiecesIsRead() throws Exception {
        byte[] head = new MMDPResp.Builder().errcode(0).fileid("file-3").build().toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(frame);
        out.writeInt(4 + 16 + head.length);
        out.write(MD5Utils.digest2(head));
        out.write(head);
        // the network hands the frame over a few bytes at a time
        InputStream in = new FilterInputStream(new ByteArrayInputStream(frame.toByteArray())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 3));
            }
        };
        MMDPTransport transport = new MMDPTransport(new Route("127.0.0.1", 0, null)) {
            {
                context = new BasicNBNetContext();
            }

            @Override
            public OutputStream openOutputStream() {
                return new ByteArrayOutputStream();
            }

            @Override
            public InputStream getInputStream() {
                return in;
            }

            @Override
            public boolean release() {
                return true;
            }

            @Override
            public boolean abort() {
                return true;
            }
        };

        assertEquals("file-3", transport.readResponse().fileid);
    }
}
