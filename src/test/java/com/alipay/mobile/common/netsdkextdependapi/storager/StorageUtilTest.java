package com.alipay.mobile.common.netsdkextdependapi.storager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {

    @Test
    public void valueIsKeptOnDiskThroughTheAppSideStorageManagerUntilRemoved() {
        EnvUtil.setContext(RuntimeEnvironment.getApplication());
        ArrayList<String> hosts = new ArrayList<>(Arrays.asList("10.0.0.1", "10.0.0.2"));

        assertTrue(StorageUtil.saveSerializable("netsdk/hosts", hosts, 3600));
        assertEquals(hosts, StorageUtil.getSerializable("netsdk/hosts"));

        assertTrue(StorageUtil.remove("netsdk/hosts"));
        assertNull(StorageUtil.getSerializable("netsdk/hosts"));
    }
}
