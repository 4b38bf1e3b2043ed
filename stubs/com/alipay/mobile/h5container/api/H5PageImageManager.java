/* Stand-in for the H5 container's page image manager: it records no images here, so a page's image log is empty and uploads nothing. */
package com.alipay.mobile.h5container.api;

public class H5PageImageManager {
    private static final H5PageImageManager INSTANCE = new H5PageImageManager();

    public static H5PageImageManager getInstance() {
        return INSTANCE;
    }

    public void uploadLog(String url) {
    }
}
