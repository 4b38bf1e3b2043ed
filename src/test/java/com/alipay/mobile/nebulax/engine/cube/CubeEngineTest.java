package com.alipay.mobile.nebulax.engine.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.alipay.mobile.nebula.provider.H5WebViewPathProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.kernel.node.Node;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CubeEngineTest {

    @After
    public void tearDown() {
        H5Utils.setProvider(H5WebViewPathProvider.class.getName(), null);
    }

    @Test
    public void withoutTheCubeLibrarySetupFailsAfterTheUcFallbackAndInitReportsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File webViewDir = new File(app.getFilesDir(), "webview");
        webViewDir.mkdirs();
        H5Utils.setProvider(H5WebViewPathProvider.class.getName(), (H5WebViewPathProvider) context -> webViewDir.getPath());
        CubeEngine engine = new CubeEngine(app, new Node() {
        }, "2021000000000001");
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch setupDone = new CountDownLatch(1);
        CountDownLatch initDone = new CountDownLatch(1);
        boolean[] initResult = {true};

        engine.init(new InitParams(), success -> {
            initResult[0] = success;
            initDone.countDown();
        });
        engine.setup(new Bundle(), new Bundle(), new EngineSetupCallback() {
            @Override
            public void showLoading() {
                steps.add("loading");
            }

            @Override
            public void onSetupFinish() {
                steps.add("finish");
                setupDone.countDown();
            }

            @Override
            public void onSetupFail(String reason) {
                steps.add("fail");
                setupDone.countDown();
            }
        });

        assertTrue(setupDone.await(5, TimeUnit.SECONDS));
        assertTrue(initDone.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("loading", "fail"), steps);
        assertFalse(initResult[0]);
    }
}
