package com.bea.plugin.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import strings.B;
import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerTest {

    private Activity top;
    private final PDFViewer viewer = new PDFViewer();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void openingAPathStartsThePdfScreenWithIt() {
        JSONObject param = new JSONObject();
        param.put(B.a(14455), "/data/doc.pdf");
        RecordingContext ctx = new RecordingContext();
        assertTrue(viewer.handleEvent(BridgeTestSupport.event(B.a(14450), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(top).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/data/doc.pdf", started.getStringExtra(B.a(13573)));
        assertEquals(false, started.getBooleanExtra(B.a(13574), true));
    }

    @Test
    public void base64ContentIsWrittenInsideFilesDirOnly() {
        JSONObject param = new JSONObject();
        param.put(B.a(14458), "JVBERi0=");
        param.put(B.a(14457), "statement");
        RecordingContext ctx = new RecordingContext();
        assertTrue(viewer.handleEvent(BridgeTestSupport.event(B.a(14450), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(top).getNextStartedActivity();
        String path = started.getStringExtra(B.a(13573));
        assertEquals(new File(top.getFilesDir(), "statement" + B.a(14459)).getAbsolutePath(), path);
        assertTrue(started.getBooleanExtra(B.a(13574), false));

        param.put(B.a(14457), "../../escape");
        RecordingContext traversal = new RecordingContext();
        assertTrue(viewer.handleEvent(BridgeTestSupport.event(B.a(14450), param), traversal));
        assertEquals(-3, (int) traversal.only().getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void neitherPathNorContentIsRejected() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(viewer.handleEvent(BridgeTestSupport.event(B.a(14450), new JSONObject()), ctx));
        assertEquals(-3, (int) ctx.only().getInteger(NativeBridge.a(4644)));
        assertEquals(B.a(14456), ctx.only().getString(NativeBridge.a(4643)));
    }
}
