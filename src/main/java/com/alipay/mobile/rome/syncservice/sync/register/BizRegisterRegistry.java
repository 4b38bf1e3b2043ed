/*
 * Hands out one business registry per application name, creating each lazily and caching it in a
 * static map for the life of the process. An empty name gets a single default registry instead.
 * Both paths do an unlocked read first and a locked re-check before creating, so concurrent
 * callers for the same name receive the same instance.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import com.alipay.mobile.rome.syncservice.callback.SyncCodec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理不同应用注册的业务
 */
public class BizRegisterRegistry {

    /**
     * 应用注册业务列表
     */
    private static Map<String, AppBizRegister> sAnotherAppBizRegisters = new ConcurrentHashMap<String, AppBizRegister>(2);

    /**
     * 获取应用的业务注册表，应用名为空时返回默认注册表
     */
    public static AppBizRegister getRegister(String appName) {
        // An empty name never touches the map and goes to the default registry, which is built
        // with the no-argument constructor.
        if (SyncCodec.isEmpty(appName)) {
            return BizRegisterRegistry.getDefaultRegister();
        }
        AppBizRegister register = sAnotherAppBizRegisters.get(appName);
        if (register != null) {
            return register;
        } else {
            // Double-checked creation: the lock on AppBizRegister.class serialises creators, and
            // the second get stops two threads that both missed above from each making a registry.
            synchronized (AppBizRegister.class) {
                register = sAnotherAppBizRegisters.get(appName);
                if (register == null) {
                    register = new AppBizRegister(appName);
                    sAnotherAppBizRegisters.put(appName, register);
                }
                return register;
            }
        }
    }

    /**
     * volatile so a thread that sees it non-null on the unlocked read also sees the fully built
     * registry.
     */
    private static volatile AppBizRegister sDefaultBizRegister = null;

    private static AppBizRegister getDefaultRegister() {
        if (sDefaultBizRegister != null) {
            return sDefaultBizRegister;
        }
        synchronized (BizRegisterRegistry.class) {
            if (sDefaultBizRegister != null) {
                return sDefaultBizRegister;
            }
            sDefaultBizRegister = new AppBizRegister();
            return sDefaultBizRegister;
        }
    }


}
