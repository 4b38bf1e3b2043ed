/*
 * Forwards every download-file call to an implementation class that is loaded by name through
 * reflection on first use and then cached in delegate. If loading or instantiation throws, the
 * error is logged through the shared CDP log API and each call falls back to a neutral result:
 * null for the path and URL queries, false for the multimedia flag, and no action for the cache
 * write.
 */
package com.mpaas.cdp.iml;

import com.mpaas.cdp.api.IMCdpDownFileApi;
import com.mpaas.cdp.api.MCdpApi;

import strings.B;

public class DefaultDownloadFileApi implements IMCdpDownFileApi {
    public static final String TAG = null;

    private IMCdpDownFileApi delegate;

    static {
        B.a(DefaultDownloadFileApi.class, 1959);
    }

    /**
     * A failed load leaves delegate null, so the next call tries to load the class again instead
     * of remembering the failure.
     */
    private IMCdpDownFileApi getDelegate() {
        if (delegate == null) {
            try {
                Class<?> imp = Class.forName(B.a(6093));
                delegate = (IMCdpDownFileApi) imp.newInstance();
            } catch (Throwable e) {
                MCdpApi.API.api().getCdpLogApi().e(TAG, B.a(6094), e);
            }
        }
        return delegate;
    }

    @Override
    public String getImageLocalPathCache(String url) {
        if (getDelegate() != null) {
            return getDelegate().getImageLocalPathCache(url);
        }
        return null;
    }

    @Override
    public boolean isEnableAlipayMultimedia() {
        if (getDelegate() != null) {
            return getDelegate().isEnableAlipayMultimedia();
        }
        return false;
    }

    @Override
    public String loadUrlBySync(String tag, String downLoadUrl, String savePath) {
        if (getDelegate() != null) {
            return getDelegate().loadUrlBySync(tag, downLoadUrl, savePath);
        }
        return null;
    }

    @Override
    public void putImageLocalPathCache(String url, String path) {
        if (getDelegate() != null) {
            getDelegate().putImageLocalPathCache(url, path);
        }
    }

    @Override
    public String queryCacheFile(String url) {
        if (getDelegate() != null) {
            return getDelegate().queryCacheFile(url);
        }
        return null;
    }
}
