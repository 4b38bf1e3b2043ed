package com.alipay.mobile.common.amnet.service;

import static org.junit.Assert.assertNotNull;

import com.alipay.mobile.common.transport.httpdns.AlipayHttpDnsClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmnetServiceLifeCycleManagerTest {

    @Test
    public void linkServiceStartInitialisesTheHttpDnsClient() {
        AmnetServiceLifeCycleManager.getInstance().init(RuntimeEnvironment.getApplication());

        assertNotNull(AlipayHttpDnsClient.getDnsClient());
    }
}
