package com.alipay.xmedia.alipayadapter.cache.storagedir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alipay.xmedia.cache.api.clean.bean.APMAutoCleanParam;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The storage-path clean: media left in the app's older media storage directories is deleted and
 * its size answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStoragePathStrategyTest {

    private static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void oldMediaDirectoriesAreEmptiedAndTheFreedSizeAnswered() throws Exception {
        BridgeTestSupport.newAgent();
        File internal = new File(StoragePathUtils.getPaths().get(StoragePathUtils.PATH_PRIVATE_INTERNAL));
        File old = write(new File(internal, "images"), "a.jpg", 300);

        long freed = AutoStoragePathStrategy.getIns().doClean(new APMAutoCleanParam());

        assertEquals(300, freed);
        assertFalse(old.exists());
    }
}
