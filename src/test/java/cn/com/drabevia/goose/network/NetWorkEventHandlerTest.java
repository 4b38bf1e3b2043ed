package cn.com.drabevia.goose.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import strings.NativeBridge;

/** HTTP requests from a page, answered by a local server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkEventHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<JSONObject> results = new ArrayList<>();
    private MockWebServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        BridgeTestSupport.newAgent();
        LauncherApplicationAgent.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new MockWebServer();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Sends the request action as the bridge hands it on, and waits for the answer. */
    private JSONObject request(String url, String method, boolean useCert) throws InterruptedException {
        JSONObject params = new JSONObject();
        if (url != null) {
            params.put(NativeBridge.a(35164), url);
        }
        params.put(NativeBridge.a(35173), method);
        params.put(NativeBridge.a(35168), useCert);
        return send(NativeBridge.a(35195), params);
    }

    private JSONObject send(String action, JSONObject params) throws InterruptedException {
        H5Event event = new H5Event.Builder().action(action).param(params).build();
        new NetWorkEventHandler().handleEvent(event, results::add);
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void getRequestAnswersWithBodyAndStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("pong"));
        server.start();

        JSONObject result = request(server.url("/ping").toString(), NativeBridge.a(35175), false);

        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
        JSONObject data = result.getJSONObject(NativeBridge.a(50556));
        assertEquals("pong", data.getString(NativeBridge.a(50559)));
        assertEquals(200, data.getIntValue(NativeBridge.a(50557)));
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/ping", recorded.getPath());
    }

    @Test
    public void downloadIsWrittenWhereThePageAsked() throws Exception {
        server.enqueue(new MockResponse().setBody("%PDF-1.4 statement"));
        server.start();
        File target = new File(app.getFilesDir(), "statements/march.pdf");

        JSONObject params = new JSONObject();
        params.put(NativeBridge.a(35204), server.url("/statement").toString());
        params.put(NativeBridge.a(35210), target.getAbsolutePath());
        JSONObject result = send(NativeBridge.a(35196), params);

        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
        assertEquals(target.getAbsolutePath(), result.getString(NativeBridge.a(35194)));
        assertEquals("%PDF-1.4 statement", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadOutsideTheAppFoldersIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody("<map/>"));
        server.start();
        File prefs = new File(app.getFilesDir().getParentFile(), "shared_prefs/login.xml");
        prefs.getParentFile().mkdirs();
        Files.write(prefs.toPath(), "<map>kept</map>".getBytes(StandardCharsets.UTF_8));

        JSONObject params = new JSONObject();
        params.put(NativeBridge.a(35204), server.url("/statement").toString());
        params.put(NativeBridge.a(35210), prefs.getAbsolutePath());

        assertEquals(-3, send(NativeBridge.a(35196), params).getIntValue(NativeBridge.a(4644)));
        assertEquals("<map>kept</map>", new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8));
    }

    /** Sends the upload action for the file, grants storage, and waits for the answer. */
    private JSONObject upload(File file) throws Exception {
        JSONObject params = new JSONObject();
        params.put("url", server.url("/upload").toString());
        params.put("filePath", file.getAbsolutePath());
        H5Event event = new H5Event.Builder().action(NativeBridge.a(35198)).param(params).build();
        new NetWorkEventHandler().handleEvent(event, results::add);
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(42, new String[]{NativeBridge.a(35199)},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return results.get(0);
    }

    @Test
    public void fileIsUploadedOnceStorageIsGranted() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        server.start();
        File receipt = new File(app.getFilesDir(), "receipt.txt");
        Files.write(receipt.toPath(), "paid 100".getBytes(StandardCharsets.UTF_8));
        upload(receipt);

        assertEquals(1, results.get(0).getIntValue(NativeBridge.a(4646)));
        assertEquals("stored", results.get(0).getJSONObject(NativeBridge.a(50556)).getString(NativeBridge.a(50559)));
        String upload = server.takeRequest().getBody().readUtf8();
        assertTrue(upload.contains("filename=\"receipt.txt\""));
        assertTrue(upload.contains("paid 100"));
    }

    @Test
    public void refusedUploadReportsTheServersStatusAndBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(413).setBody("too large"));
        server.start();
        File receipt = new File(app.getFilesDir(), "receipt.txt");
        Files.write(receipt.toPath(), "paid 100".getBytes(StandardCharsets.UTF_8));

        JSONObject data = upload(receipt).getJSONObject(NativeBridge.a(35187));
        assertEquals(413, data.getIntValue(NativeBridge.a(35189)));
        assertEquals("too large", data.getString(NativeBridge.a(35192)));
    }

    @Test
    public void fileOutsideTheAppFoldersIsNotUploaded() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        server.start();
        File database = new File(app.getFilesDir().getParentFile(), "databases/accounts.db");
        database.getParentFile().mkdirs();
        Files.write(database.toPath(), "balances".getBytes(StandardCharsets.UTF_8));

        assertEquals(-3, upload(database).getIntValue(NativeBridge.a(4644)));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void missingUrlAndUnknownMethodAreRefused() throws Exception {
        assertEquals(-3, request(null, NativeBridge.a(35175), false).getIntValue(NativeBridge.a(4644)));
        results.clear();
        server.start();
        assertEquals(-3, request(server.url("/").toString(), "PATCH", false).getIntValue(NativeBridge.a(4644)));
    }

    @Test
    public void hostWithAnUntrustedCertificateIsRefused() throws Exception {
        HeldCertificate serverCert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(serverCert).build().sslSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("secret"));
        server.start();

        JSONObject result = request(server.url("/pay").toString(), NativeBridge.a(35176), true);

        assertEquals(-1, result.getIntValue(NativeBridge.a(4644)));
        assertNotNull(result.getString(NativeBridge.a(4643)));
        assertTrue(result.containsKey(NativeBridge.a(35187)));
        assertEquals(0, server.getRequestCount());
    }
}
