package com.bea.plugin.thirdweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.webview.APWebView;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.pdfviewer.PDFViewer;
import com.bea.plugin.pdfviewer.PdfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.B;
import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class ThirdWebInterceptPluginTest {

    private ThirdWebFileServer server;
    private Activity top;
    private final ThirdWebInterceptPlugin plugin = new ThirdWebInterceptPlugin();

    @Before
    public void setUp() throws Exception {
        BridgeTestSupport.attachAgent();
        new PDFViewer();
        top = Robolectric.buildActivity(Activity.class).setup().get();
        server = new ThirdWebFileServer();
        server.put("docs/statement.pdf", "%PDF-1.4 statement".getBytes("UTF-8"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean intercept(String url) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(38679), url);
        H5Event event = BridgeTestSupport.event(NativeBridge.decode(38678), param);
        event.setActivity(top);
        event.setTarget(new H5Page() {
            @Override
            public APWebView getWebView() {
                return new APWebView() {
                };
            }
        });
        return plugin.interceptEvent(event, new RecordingContext());
    }

    @Test
    public void aPdfLinkIsDownloadedIntoFilesDirAndOpened() throws Exception {
        String url = server.url() + "docs/statement.pdf?" + NativeBridge.decode(38680) + NativeBridge.decode(38681) + "statement.pdf";
        assertTrue(intercept(url));
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(top).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
        File saved = new File(top.getFilesDir(), "statement.pdf");
        assertEquals(saved.getAbsolutePath(), started.getStringExtra(B.a(13573)));
        assertTrue(saved.exists());
    }

    @Test
    public void aNameLeavingFilesDirIsNotDownloaded() throws Exception {
        String url = server.url() + "docs/statement.pdf?" + NativeBridge.decode(38680) + NativeBridge.decode(38681) + "../../escape.pdf";
        assertTrue(intercept(url));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requested.isEmpty());
        assertFalse(new File(top.getFilesDir().getParentFile().getParentFile(), "escape.pdf").exists());
    }

    @Test
    public void theCloseLinkExitsThePageAndTheBackLinkGoesBackFirst() {
        List<String> done = new ArrayList<>();
        H5Page page = new H5Page() {
            @Override
            public APWebView getWebView() {
                return new APWebView() {
                    @Override
                    public boolean canGoBack() {
                        return true;
                    }

                    @Override
                    public void goBack() {
                        done.add("back");
                    }
                };
            }

            @Override
            public boolean exitPage() {
                done.add("exit");
                return true;
            }
        };
        for (String url : new String[]{"https://127.0.0.1/" + NativeBridge.decode(38682),
                "https://127.0.0.1/" + NativeBridge.decode(38683) + NativeBridge.decode(38686) + NativeBridge.decode(38684)}) {
            JSONObject param = new JSONObject();
            param.put(NativeBridge.decode(38679), url);
            H5Event event = BridgeTestSupport.event(NativeBridge.decode(38678), param);
            event.setTarget(page);
            assertTrue(plugin.interceptEvent(event, new RecordingContext()));
        }
        assertEquals(Arrays.asList("exit", "back"), done);
    }
}
