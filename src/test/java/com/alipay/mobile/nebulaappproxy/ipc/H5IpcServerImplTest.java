package com.alipay.mobile.nebulaappproxy.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.base.config.TestConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/**
 * The main-process IPC server answers a tiny-app process's config questions from the framework's
 * config service: a set value as it is, an unset one as "", and nothing without the service; an
 * unset developer switch is answered as "".
 */
@RunWith(RobolectricTestRunner.class)
public class H5IpcServerImplTest {

    @Test
    public void configIsAnsweredFromTheConfigService() {
        BridgeTestSupport.attachAgent();
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        H5IpcServerImpl server = new H5IpcServerImpl();
        assertNull(server.getConfig("h5_tiny_switch"));

        final Map<String, String> configs = Collections.singletonMap("h5_tiny_switch", "on");
        context.registerService(ConfigService.class.getName(), new TestConfigService(
                key -> configs.get(key)));
        try {
            assertEquals("on", server.getConfig("h5_tiny_switch"));
            assertEquals("", server.getConfig("other"));
        } finally {
            context.unregisterService(ConfigService.class.getName());
        }

        assertEquals("", server.getStringConfig("unset_switch", null));
    }
}
