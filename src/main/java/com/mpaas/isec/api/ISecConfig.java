/*
 * Holds process-wide static SSL settings: server and client hosts and certificates, retry count,
 * enable flags, PFX settings, a hostname verifier and a map of ModuleConfig entries keyed by
 * ConfigType. Everything is read through static getters, and ISecUtil uses them to build the
 * default socket factory.
 */
package com.mpaas.isec.api;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;

import strings.NativeBridge;

/**
 * ISec网络安全sdk配置
 */
public class ISecConfig {
    private static String serverHost;
    private static String[] serverCertificates;
    private static String clientHost;
    private static String[] clientCertificates;
    private static int retryCount;
    private static boolean enabled;
    private static boolean pfxEnabled;
    private static HostnameVerifier hostnameVerifier;
    private static PFXBiConfig pfxConfig;
    private static String[] trustedHosts;
    private static boolean hostVerifyEnabled;
    private static Map<ConfigType, ModuleConfig> moduleConfigs;

    static {
        // Runs before the map and retry count below are set.
        NativeBridge.register(ISecConfig.class, 914);
        // A plain HashMap with no synchronization.
        moduleConfigs = new HashMap<ConfigType, ModuleConfig>();
        // Same default as ModuleConfig.retryCount.
        retryCount = 3;
    }

    /**
     * 获取访问重试次数
     */
    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public static String[] getClientCertificates() {
        return clientCertificates;
    }

    /**
     * 获取单类型配置节点
     */
    public static ModuleConfig getModuleConfig(ConfigType conf){
        // Relies on ConfigType.equals and hashCode, so a fresh key with the same name and type
        // finds the entry; returns null when none is stored.
        return moduleConfigs.get(conf);
    }

    public static String[] getTrustedHosts() {
        return trustedHosts;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static String getClientHost() {
        return clientHost;
    }

    public static PFXBiConfig getPfxConfig() {
        return pfxConfig;
    }

    public static String getServerHost() {
        return serverHost;
    }

    public static String[] getServerCertificates() {
        return serverCertificates;
    }

    public static boolean isHostVerifyEnabled() {
        return hostVerifyEnabled;
    }

    public static boolean isPfxEnabled() {
        return pfxEnabled;
    }

    /**
     * When false, ISecUtil.createDefaultSocketFactory returns null instead of a factory.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
