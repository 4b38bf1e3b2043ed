/*
 * Builds SSLSocketFactory instances through TLSAndroidUtils, either from a given ModuleConfig or,
 * when it is null, from the global ISecConfig. Each path picks one-way mode (host or certificate
 * name plus trusted host or certificate list) or two-way mode, which also opens a client
 * certificate and a trusted certificate from app assets and unlocks them with passwords and
 * aliases from a PFXBiConfig. The application context must be available before either path runs.
 */
package com.mpaas.isec.api;

import android.content.Context;
import android.content.res.AssetManager;

import cn.com.infosec.mobile.tls.TLSAndroidUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.isec.LogCatUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLSocketFactory;

import strings.NativeBridge;

/**
 * ISec网络安全sdk
 */
public class ISecUtil {
    /**
     * Taken from the application agent on first use; both factory methods throw
     * IllegalAccessException while it is still null.
     */
    private static Context appContext;

    /**
     * 创建模块对应的SSLSocketFactory
     *
     * @param conf  配置内容
     * @return SSLSocketFactory
     */
    @SuppressWarnings("deprecation")
    public static SSLSocketFactory createSocketFactory(ModuleConfig conf) throws IllegalAccessException, IOException, GeneralSecurityException {
        // Fetched once and then kept for all later calls.
        if (appContext == null) {
            appContext = LauncherApplicationAgent.getInstance().getApplicationContext();
        }
        if (appContext == null) {
            throw new IllegalAccessException(NativeBridge.getString(2386));
        }

        // A null config falls back to the global settings, which can yield null when ISecConfig is
        // disabled.
        if (conf == null) {
            return createDefaultSocketFactory();
        }

        // 域名信息
        String[] trustedHosts = conf.hostList;
        // 是否启用双向认证
        boolean sslEnabled = conf.sslEnabled;

        // 单向认证
        if (!sslEnabled) {
            // One-way mode uses only certName and hostList. The pfxConfig is ignored here even
            // when it is set.
            return TLSAndroidUtils.createSSLSocketFactory(conf.certName, trustedHosts);
        }

        // 双向认证

        // 检查必要配置 -- pfx
        if (conf.pfxConfig == null) {
            // Two-way mode fails outright without pfxConfig instead of falling back to one-way.
            throw new IllegalAccessException(NativeBridge.getString(2385));
        }

        LogCatUtil.log(NativeBridge.getString(2381), NativeBridge.getString(2382));

        // The fields c, a, d and b feed, in that order, the client password, client alias, trusted
        // password and trusted alias arguments below.
        String certP12Pas = conf.pfxConfig.c;
        String certAlias  = conf.pfxConfig.a;
        String trustedCertPas = conf.pfxConfig.d;
        String trustedCertAlias = conf.pfxConfig.b;
        AssetManager assetManager = appContext.getAssets();
        // Asset names are fixed, not taken from conf. A missing asset makes open throw
        // IOException.
        InputStream certP12Is = assetManager.open(NativeBridge.getString(2383));
        InputStream trustedCertIs = assetManager.open(NativeBridge.getString(2384));

        return TLSAndroidUtils.createSSLSocketFactory(conf.certName, trustedHosts, certP12Is, certP12Pas, certAlias, trustedCertIs, trustedCertPas, trustedCertAlias);
    }

    /**
     * 创建默认的SSLSocketFactory
     */
    @SuppressWarnings("deprecation")
    private static SSLSocketFactory createDefaultSocketFactory() throws IllegalAccessException, IOException, GeneralSecurityException {
        if (appContext == null){
            throw new IllegalAccessException(NativeBridge.getString(2392));
        }

        // Callers must handle a null result when the global switch is off.
        if (!ISecConfig.isEnabled()){
            return null;
        }

        String[] servertrustedPubs =  ISecConfig.getServerCertificates();

        // 单向认证
        if (!ISecConfig.isPfxEnabled()){
            // Server host and server certificates from ISecConfig take the places that certName
            // and hostList hold in the module path.
            return TLSAndroidUtils.createSSLSocketFactory(ISecConfig.getServerHost(), servertrustedPubs);
        }

        // 双向认证
        // 获取pfx等证书配置

        // 检查pfx配置
        if (ISecConfig.getPfxConfig() == null){
            // As in the module path, a missing PFX config is an error rather than a reason to drop
            // to one-way mode.
            throw new IllegalAccessException(NativeBridge.getString(2391));
        }

        LogCatUtil.log(NativeBridge.getString(2387), NativeBridge.getString(2388));

        String certP12Pas = ISecConfig.getPfxConfig().c;
        String certAlias  = ISecConfig.getPfxConfig().a;
        String trustedCertPas = ISecConfig.getPfxConfig().d;
        String trustedCertAlias = ISecConfig.getPfxConfig().b;
        AssetManager assetManager = appContext.getAssets();
        // These asset names are fixed and separate from the ones used in the module path.
        InputStream certP12Is = assetManager.open(NativeBridge.getString(2389));
        InputStream trustedCertIs = assetManager.open(NativeBridge.getString(2390));

        return TLSAndroidUtils.createSSLSocketFactory(ISecConfig.getServerHost(), servertrustedPubs, certP12Is, certP12Pas, certAlias, trustedCertIs, trustedCertPas, trustedCertAlias);
    }
}
