package com.alipay.android.phone.mobilesdk.storage.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VsStorageImplTest {

    @Test
    public void snapshotIsSavedAndRestored() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File data = new File(dir, "profile.json");
        Files.write(data.toPath(), "{\"v\":1}".getBytes(StandardCharsets.UTF_8));
        Map<String, String> prefs = new HashMap<>();
        prefs.put("lang", "en");

        VsStorageImpl storage = new VsStorageImpl(new File(dir, "repo"));
        assertNull(storage.queryLast());
        VsStorage.Receipt receipt = storage.editor().putFile(data).putPreferences("settings", prefs).commit("first");

        // The source changes afterwards; the snapshot keeps what was committed.
        Files.write(data.toPath(), "{\"v\":2}".getBytes(StandardCharsets.UTF_8));

        VsStorage.Snapshot last = storage.queryLast();
        assertNotNull(last);
        assertEquals(receipt.timestamp(), last.getReceipt().timestamp());
        assertEquals("first", last.getReceipt().msg());
        File saved = last.files().get(data.getAbsolutePath());
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(Collections.singletonMap("lang", "en"), last.preferences().get("settings"));

        List<VsStorage.Snapshot> all = storage.queryAll();
        assertEquals(1, all.size());
        assertTrue(storage.query(receipt.timestamp() + 1, Long.MAX_VALUE).isEmpty());
    }

    @Test
    public void expiredSnapshotIsDropped() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File data = new File(dir, "note.txt");
        Files.write(data.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        VsStorageImpl storage = new VsStorageImpl(new File(dir, "repo2"));
        storage.editor().putFile(data).setExpireTime(System.currentTimeMillis() - 1).commit("old");
        assertTrue(storage.queryAll().isEmpty());
    }
}
