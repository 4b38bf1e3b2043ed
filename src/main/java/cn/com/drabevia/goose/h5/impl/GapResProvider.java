/*
 * Serves certain web-container URLs from the app's bundled assets instead of the network.
 * registerProvider installs an instance with the container. contains claims URLs that start with
 * one fixed prefix or end with any of four suffixes, and getResource then maps the URL to an asset
 * path and opens it.
 */
package cn.com.drabevia.goose.h5.impl;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.provider.H5ResProvider;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.InputStream;

import strings.NativeBridge;

public class GapResProvider implements H5ResProvider {


    public static void registerProvider() {
        H5Utils.setProvider(H5ResProvider.class.getName(), new GapResProvider());
    }

    @Override
    public boolean contains(String url) {
        if (url.startsWith(NativeBridge.get(14967)))
            return true;

        if (url.endsWith(NativeBridge.get(14968)) ||
                url.endsWith(NativeBridge.get(14969)) ||
                url.endsWith(NativeBridge.get(14970)) ||
                url.endsWith(NativeBridge.get(14971)))
            return true;
        return false;
    }

    @Override
    public InputStream getResource(String url) {
        // The asset path is the URL with every occurrence of one substring replaced. If opening
        // fails, the exception is swallowed and the substring checks below still run.
        if (url.startsWith(NativeBridge.get(14972))) {
            try {
                // The opened asset stream is handed to the caller, which is responsible for
                // closing it.
                return LauncherApplicationAgent.getInstance().getApplicationContext().getResources().getAssets().open(url.replace(NativeBridge.get(14973), NativeBridge.get(14974)));
            } catch (Exception e) {
            }
        }
        // Checks run in this fixed order and the first asset that opens is returned; a match whose
        // asset fails to open falls through to the later checks.
        if (url.contains(NativeBridge.get(14975))) {
            try {
                return LauncherApplicationAgent.getInstance().getApplicationContext().getResources().getAssets().open(NativeBridge.get(14976));
            } catch (Exception e) {
            }
        }
        if (url.contains(NativeBridge.get(14977))) {
            try {
                return LauncherApplicationAgent.getInstance().getApplicationContext().getResources().getAssets().open(NativeBridge.get(14978));
            } catch (Exception e) {
            }
        }
        if (url.contains(NativeBridge.get(14979))) {
            try {
                return LauncherApplicationAgent.getInstance().getApplicationContext().getResources().getAssets().open(NativeBridge.get(14980));
            } catch (Exception e) {
            }
        }
        if (url.contains(NativeBridge.get(14981))) {
            try {
                return LauncherApplicationAgent.getInstance().getApplicationContext().getResources().getAssets().open(NativeBridge.get(14982));
            } catch (Exception e) {
                return null;
            }
        }
        // Null means no check matched or no matching asset could be opened.
        return null;
    }
}
