package com.alipay.mobile.quinox.classloader;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.alipay.mobile.quinox.LauncherApplication;
import com.alipay.mobile.quinox.bundle.BundleManager;
import com.alipay.mobile.quinox.startup.StartupSafeguard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bundle host's class loader with no bundle installed: the app's own classes come from its
 * parent; a class found nowhere fails with the loader's one cached exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class HostClassLoaderTest {

    private static ClassNotFoundException notFound(ClassLoader loader, String className) {
        try {
            loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            return e;
        }
        fail(className + " loaded");
        return null;
    }

    @Test
    public void parentFirstThenNotFound() throws Exception {
        // The host sets up its start-up safeguard before its class loader.
        StartupSafeguard.getInstance().init(RuntimeEnvironment.getApplication());
        HostClassLoader loader = new HostClassLoader(getClass().getClassLoader(), RuntimeEnvironment.getApplication(),
                new BundleManager(), null);

        assertSame(HostClassLoader.class, loader.loadClass(HostClassLoader.class.getName()));
        assertSame(notFound(loader, "no.such.First"), notFound(loader, "no.such.Second"));
    }
}
