package com.drabelio.webcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.web.H5PageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import strings.NativeBridge;

/** The lite web container: offline package, page screen, JS bridge and its plugins. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerKitTest {

    private static final int PACKAGE_ID = 7;

    /** The app's context, whose raw resource PACKAGE_ID is the given offline package. */
    private static Context withPackage(final byte[] bytes) {
        final Application app = RuntimeEnvironment.getApplication();
        final Resources base = app.getResources();
        @SuppressWarnings("deprecation")
        final Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return id == PACKAGE_ID ? new ByteArrayInputStream(bytes) : base.openRawResource(id);
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
    }

    private static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
            zos.putNextEntry(new ZipEntry(name));
            zos.write(content.getBytes("UTF-8"));
            zos.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static File unpacked(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir().getPath() + NativeBridge.getString(18196), name);
    }

    private static void waitFor(File file, boolean exists) throws InterruptedException {
        for (int i = 0; i < 100 && file.exists() != exists; i++) {
            Thread.sleep(20);
        }
    }

    private static ActivityController<WebCActivity> openStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PortraitWebCActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebCActivity.class, intent).setup();
    }

    private static void call(H5PageImpl page, String api, JSONObject params) {
        BridgeData data = new BridgeData();
        data.setApiName(api);
        data.setParams(params);
        data.setPage(page);
        data.setActivity(page.getActivity());
        BridgeEvent event = new BridgeEvent();
        event.data = data;
        page.getBridge().dispatchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpacksTheOfflinePackageAndItsPagesCallThePluginsThroughTheBridge() throws Exception {
        WebContainerKit kit = WebContainerKit.getInstance();
        kit.initializeWithMode(withPackage(zip("index.html", "<html>offline</html>")), PACKAGE_ID);
        File index = unpacked("index.html");
        waitFor(index, true);
        assertTrue(index.exists());

        kit.startPage(null, "https://bank.example/app/index.html", null);
        ActivityController<WebCActivity> first = openStarted();
        H5PageImpl page = first.get().getPage();
        WebView webView = page.getWebView();
        assertEquals("https://bank.example/app/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(kit.hasPage(page.getUrl()));

        // The bridge script is injected once the page has loaded.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(ResourceUtil.readRawResource(webView.getContext(), ZR$raw.js_bridge),
                shadowOf(webView).getLastEvaluatedJavascript());

        JSONObject title = new JSONObject();
        title.put(NativeBridge.getString(34604), "Statements");
        call(page, NativeBridge.getString(34603), title);
        LinearLayout bar = (LinearLayout) ((LinearLayout) webView.getParent()).getChildAt(0);
        assertEquals("Statements", ((TextView) bar.getChildAt(1)).getText().toString());

        JSONObject push = new JSONObject();
        push.put(NativeBridge.getString(13710), NativeBridge.getString(13712) + "//bank.example/app/second.html");
        push.put(NativeBridge.getString(13711), new JSONObject());
        call(page, NativeBridge.getString(13709), push);
        ActivityController<WebCActivity> second = openStarted();
        assertEquals(page.getSessionId(), second.get().getPage().getSessionId());

        JSONObject popTo = new JSONObject();
        popTo.put(NativeBridge.getString(5950), 1);
        call(second.get().getPage(), NativeBridge.getString(5949), popTo);
        assertTrue(second.get().isFinishing());
        assertFalse(first.get().isFinishing());
    }

    @Test
    public void aCorruptOfflinePackageUnpacksNothingAndTheNextStartUnpacksAgain() throws Exception {
        WebContainerKit kit = new WebContainerKit();
        kit.initializeWithMode(withPackage("not a zip package".getBytes("UTF-8")), PACKAGE_ID);
        Thread.sleep(300);
        File dir = unpacked("");
        assertTrue(!dir.exists() || dir.list().length == 0);

        // The failed package leaves the offline manager unready, so the next start unpacks again.
        kit.initializeWithMode(withPackage(zip("index.html", "<html>offline</html>")), PACKAGE_ID);
        File index = unpacked("index.html");
        waitFor(index, true);
        assertTrue(index.exists());
    }

    @Test
    public void aPushCarriesItsParametersToTheNewPage() throws Exception {
        WebContainerKit kit = WebContainerKit.getInstance();
        kit.initializeWithMode(withPackage(zip("index.html", "<html>offline</html>")), PACKAGE_ID);
        waitFor(unpacked("index.html"), true);
        kit.startPage(null, "https://bank.example/app/index.html", null);
        H5PageImpl page = openStarted().get().getPage();

        JSONObject params = new JSONObject();
        params.put(NativeBridge.decode(20496), NativeBridge.decode(20497));
        params.put("account", "001-2");
        JSONObject push = new JSONObject();
        push.put(NativeBridge.getString(13710), NativeBridge.getString(13712) + "//bank.example/app/second.html");
        push.put(NativeBridge.getString(13711), params);
        call(page, NativeBridge.getString(13709), push);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebCActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("001-2", started.getStringExtra("account"));
    }

    @Test
    public void hideBackHidesTheBackButtonAndAPoppedPageClosesAndSendsThePageBelowAnEvent() throws Exception {
        WebContainerKit kit = WebContainerKit.getInstance();
        kit.initializeWithMode(withPackage(zip("index.html", "<html>offline</html>")), PACKAGE_ID);
        waitFor(unpacked("index.html"), true);
        kit.startPage(null, "https://bank.example/app/index.html", null);
        ActivityController<WebCActivity> first = openStarted();
        H5PageImpl page = first.get().getPage();
        LinearLayout bar = (LinearLayout) ((LinearLayout) page.getWebView().getParent()).getChildAt(0);

        call(page, NativeBridge.getString(28720), new JSONObject());
        assertEquals(android.view.View.GONE, bar.getChildAt(0).getVisibility());

        JSONObject push = new JSONObject();
        push.put(NativeBridge.getString(13710), NativeBridge.getString(13712) + "//bank.example/app/second.html");
        push.put(NativeBridge.getString(13711), new JSONObject());
        call(page, NativeBridge.getString(13709), push);
        ActivityController<WebCActivity> second = openStarted();

        JSONObject result = new JSONObject();
        result.put("confirmed", true);
        call(second.get().getPage(), NativeBridge.getString(16125), result);
        assertTrue(second.get().isFinishing());

        first.pause().resume();
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().startsWith(NativeBridge.decode(8275)));
    }
}
