/*
 * Stand-in for the H5 container's web content provider of a session's app: a resource
 * comes from the app's pooled H5ContentPackage; one the package does not hold is read online
 * (H5InputStream) when asked for with a listener, through ContentResponseTask off the main thread.
 */
package com.alipay.mobile.nebulacore.core;

import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackage;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;
import com.alipay.mobile.nebulacore.web.H5InputStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class H5ContentProviderImpl implements H5ContentProvider, H5InputStream.H5InputListener {
    private final String appId;

    public H5ContentProviderImpl(String appId) {
        this.appId = appId;
    }

    /** The resource from the app's package; null when the package does not hold it. */
    public WebResourceResponse getContent(String url) {
        H5ContentPackage contentPackage = H5ContentPackagePool.getPackage(appId);
        byte[] data = contentPackage == null || url == null ? null : contentPackage.get(url);
        return data == null ? null : unwrap(url, new ByteArrayInputStream(data));
    }

    @Override
    public WebResourceResponse getContent(String url, boolean sync) {
        return getContent(url);
    }

    /** The response for url, handed to the listener on the main thread (null on failure). */
    public void getContent(String url, ResponseListen listen) {
        H5Utils.getExecutor("IO").execute(new ContentResponseTask(this, url, listen, System.currentTimeMillis()));
    }

    public WebResourceResponse unwrap(String url, InputStream data) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        return new WebResourceResponse(mimeType, "UTF-8", data);
    }

    @Override
    public void onInputOpen(H5InputStream stream) {
    }

    @Override
    public void onInputException() {
    }
}
