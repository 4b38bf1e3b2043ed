package com.alipay.dexpatch.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DexPatchBridgeTest {

    /** Takes the dex-patch log lines as the framework's logger would. */
    public static class Lines {
        final List<String> infos = new ArrayList<>();
        final List<String> warns = new ArrayList<>();

        public void info(String tag, String msg) {
            infos.add(msg);
        }

        public void warn(String tag, String msg) {
            warns.add(msg);
        }
    }

    private final Lines lines = new Lines();

    @Before
    public void attachLogger() {
        DexPatchLogger.setLogger(lines);
        DexPatchLogger.noteLoggerInited();
        lines.infos.clear();
        lines.warns.clear();
    }

    @After
    public void detach() {
        DexPatchBridge.setDexPatchManager(null);
        DexPatchLogger.setLogger(null);
    }

    @Test
    public void patchWithoutPathIsRefusedBeforeTheManager() {
        // a manager that has no patch loader: a patch handed on to it fails in the load and is timed
        DexPatchBridge.setDexPatchManager(new Object());
        DexPatchBridge.loadModulePatch("", getClass().getClassLoader());
        // refused by the argument check: one warning, nothing handed on, no timing line
        assertEquals(1, lines.warns.size());
        assertTrue(lines.infos.isEmpty());

        DexPatchBridge.loadModulePatch("patch-bundle", null);
        assertEquals(2, lines.warns.size());
        assertTrue(lines.infos.isEmpty());

        DexPatchBridge.loadModulePatch("patch-bundle", getClass().getClassLoader());
        // passed the check: the hand-over to the manager ran (and failed there) and was timed
        assertEquals(3, lines.warns.size());
        assertEquals(1, lines.infos.size());
    }
}
