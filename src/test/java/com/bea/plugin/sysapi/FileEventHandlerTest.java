package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class FileEventHandlerTest {
    private final FileEventHandler handler = new FileEventHandler();
    private final String stateKey = NativeBridge.a(4644);
    private final String messageKey = NativeBridge.a(4643);

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
    }

    private JSONObject delete(String path) {
        JSONObject param = new JSONObject();
        if (path != null) {
            param.put(NativeBridge.getString(31648), path);
        }
        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(31647), param), context));
        return context.only();
    }

    @Test
    public void listsTheAppDirectories() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingContext context = new RecordingContext();

        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(31636), new JSONObject()), context));

        JSONObject result = context.only();
        assertEquals(Uri.fromFile(app.getFilesDir()) + "/", result.getString(NativeBridge.getString(31643)));
        assertEquals(Uri.fromFile(app.getCacheDir()) + "/", result.getString(NativeBridge.getString(31642)));
        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
    }

    @Test
    public void deletesAFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "old.txt");
        assertTrue(file.createNewFile());

        JSONObject result = delete(file.getAbsolutePath());

        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
        assertFalse(file.exists());
    }

    @Test
    public void keepsFilesOutsideTheAppFolders() throws Exception {
        File prefs = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "shared_prefs/login.xml");
        prefs.getParentFile().mkdirs();
        assertTrue(prefs.createNewFile());

        assertEquals(-3, delete(prefs.getAbsolutePath()).getIntValue(stateKey));
        assertTrue(prefs.exists());
    }

    @Test
    public void refusesMissingPathsAndNonEmptyFolders() throws Exception {
        assertEquals(-3, delete(null).getIntValue(stateKey));

        JSONObject missing = delete(new File(RuntimeEnvironment.getApplication().getFilesDir(), "none").getAbsolutePath());
        assertEquals(-4, missing.getIntValue(stateKey));
        assertEquals(NativeBridge.getString(31651), missing.getString(messageKey));

        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "folder");
        assertTrue(new File(folder, "inner").mkdirs());
        JSONObject notEmpty = delete(folder.getAbsolutePath());
        assertEquals(-4, notEmpty.getIntValue(stateKey));
        assertEquals(NativeBridge.getString(31652), notEmpty.getString(messageKey));
        assertTrue(folder.exists());
    }
}
