/*
 * Builds and holds one shared ReactInstanceManager for the app. It builds one on the first call
 * and later rebuilds only when the requested module and its bundle location both differ from the
 * ones used last time. getOrCreateInstanceManager picks the bundle location and compares it with
 * the static last-used values. It then calls buildInstanceManager, which pulls in buildPackages so
 * that packages registered through addPackages are included. The manager, the last path and
 * module, and the extra package list are all static, so every caller shares them. Packages added
 * after a manager is built only reach the next rebuild.
 */
package com.drabevia.mpaas.rncore;

import android.app.Application;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;

import com.drabevia.mpaas.rnview.RNCViewPackage;
import com.drabevia.mpaas.update.BundleManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

import strings.B;

public class GooseReactManagerUtil {

    //save last bundle path
    private static String lastBundlePath;
    private static String lastModuleName;

    private static ReactInstanceManager instanceManager;
    /**
     * Filled by addPackages and read on every build. Nothing removes entries, so adding the same
     * package twice registers it twice.
     */
    private static final List<ReactPackage> extraPackages = new ArrayList<>();

    private static class InstanceHolder {
        protected static GooseReactManagerUtil instance = new GooseReactManagerUtil();
    }

    public static GooseReactManagerUtil getInstance() {
        return InstanceHolder.instance;
    }

    private GooseReactManagerUtil() {

    }

    /**
     * Extra packages come first, followed by the two framework packages. A fresh list is assembled
     * for each manager that is built.
     */
    private List<ReactPackage> buildPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.addAll(extraPackages);
        //框架的包
        packages.add(new GooseJSApiProxyBuilder.GooseRNReactPackage());
        packages.add(new RNCViewPackage());
        return packages;
    }

    public ReactInstanceManager getOrCreateInstanceManager(Application application, String moduleName) {
        // Starts from a path made of two fixed strings around the module name. A non-empty path
        // from BundleManager replaces it, and the empty flag records which of the two was chosen.
        String defaultBundlePath = B.a(4503) + moduleName + B.a(4504);
        String bundlePath = BundleManager.getBundlePath();
        boolean empty = TextUtils.isEmpty(bundlePath);
        if (!empty) {
            defaultBundlePath = bundlePath;
        }
        //无实例，或路径与moduleName均不相等时重新创建
        if (null == instanceManager) {
            lastBundlePath = defaultBundlePath;
            lastModuleName = moduleName;
            instanceManager = buildInstanceManager(application, defaultBundlePath, empty, lastModuleName);
        } else if (!TextUtils.equals(lastBundlePath, defaultBundlePath)
                && !TextUtils.equals(lastModuleName, moduleName)) {
            // Reached only when both the path and the module changed. A change of just one keeps
            // the old manager; for example, the same path with a new module returns the existing
            // manager unchanged.
            lastBundlePath = defaultBundlePath;
            lastModuleName = moduleName;
            instanceManager = buildInstanceManager(application, defaultBundlePath, empty, lastModuleName);
        }

        return instanceManager;
    }

    /**
     * 增加自定义插件
     *
     * @param packages
     */
    public void addPackages(List<ReactPackage> packages) {
        extraPackages.addAll(packages);
    }

    public ReactInstanceManager buildInstanceManager(Application application,
                                                     String defaultBundlePath, Boolean bundleExist,
                                                     String moduleName) {
        ReactInstanceManagerBuilder reactInstanceManagerBuilder = ReactInstanceManager.builder();
        // The flag is true when BundleManager gave no path, so the composed path is loaded as an
        // asset name. Otherwise it is loaded as a file path, and only that branch passes the
        // application context cast to Application.
        if (bundleExist) {
            reactInstanceManagerBuilder.setApplication(application);
            reactInstanceManagerBuilder.setUseDeveloperSupport(false);
            reactInstanceManagerBuilder.addPackages(buildPackages());
            reactInstanceManagerBuilder.setBundleAssetName(defaultBundlePath);
            reactInstanceManagerBuilder.setJSMainModulePath(moduleName);
            reactInstanceManagerBuilder.setInitialLifecycleState(LifecycleState.BEFORE_CREATE);
        } else {
            reactInstanceManagerBuilder.setApplication((Application) application.getApplicationContext());
            reactInstanceManagerBuilder.setUseDeveloperSupport(false);
            reactInstanceManagerBuilder.addPackages(buildPackages());
            reactInstanceManagerBuilder.setJSBundleFile(defaultBundlePath);
            reactInstanceManagerBuilder.setJSMainModulePath(moduleName);
            reactInstanceManagerBuilder.setInitialLifecycleState(LifecycleState.BEFORE_CREATE);
        }
        return (reactInstanceManagerBuilder.build());
    }
}
