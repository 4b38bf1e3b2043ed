/* Stand-in for the H5 container's account helper (a sign-in host): no user can sign in here, so a login fails and there is no login token. */
package com.alipay.mobile.nebulaappproxy.api;

public final class H5AppProxyUtil {

    private H5AppProxyUtil() {
    }

    public static boolean login() {
        return false;
    }

    public static String getLoginToken() {
        return null;
    }

    // The main-process look-ups a tiny-app process asks for, handed on to the framework's
    // media and scheme services; null (or 0) when the service is not registered.
    private static <T> T service(Class<T> type) {
        return com.alipay.mobile.framework.LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(type.getName());
    }

    public static String decodeToPath(String localId) {
        com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService tool =
                service(com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService.class);
        return tool == null ? null : tool.decodeToPath(localId);
    }

    public static String encodeToLocalId(String path) {
        com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService tool =
                service(com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService.class);
        return tool == null ? null : tool.encodeToLocalId(path);
    }

    /** No audio service is in this build. */
    public static String getAudioPath(String id) {
        return null;
    }

    public static String getVideoPath(String id) {
        com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService video =
                service(com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService.class);
        return video == null ? null : video.getVideoPathById(id);
    }

    public static int goToSchemeService(android.net.Uri uri) {
        com.alipay.mobile.framework.service.common.SchemeService scheme =
                service(com.alipay.mobile.framework.service.common.SchemeService.class);
        return scheme == null ? 0 : scheme.process(uri);
    }

    public static int goToSchemeService(android.net.Uri uri, android.os.Bundle params) {
        com.alipay.mobile.framework.service.common.SchemeService scheme =
                service(com.alipay.mobile.framework.service.common.SchemeService.class);
        return scheme == null ? 0 : scheme.process(uri, params);
    }
}
