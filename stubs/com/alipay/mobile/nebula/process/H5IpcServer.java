/*
 * Stand-in for the H5 container's main-process IPC server interface (outside code): the media
 * look-ups that a tiny-app process asks of the main process (local id to path, path to local id,
 * a video's local path by id).
 */
package com.alipay.mobile.nebula.process;

public interface H5IpcServer {
    String decodeToPath(String url);

    String encodeToLocalId(String url);

    String getVideoPathById(String id);

    // The rest of what a tiny-app process asks of the main process (H5IpcServerImpl).
    boolean containDevAppId(String appId);

    boolean containPreferAppId(String appId);

    void downloadApp(String fileName, String url, String tinyId);

    boolean enableUCCorePreheadInit();

    String getAudioPathById(String id);

    boolean getBooleanConfig(String key, boolean defaultValue);

    String getConfig(String key);

    String getDevNbsv(String appId);

    String getExtern_token();

    String getLoginId();

    String getNick();

    String getPreferVersion(String appId);

    String getStringConfig(String name, String defaultValue);

    java.util.Map<String, String> getTinyProcessUseConfigList();

    String getUserAvatar();

    String getUserId();

    boolean hasAccessToDebug(String appId);

    boolean isDownloading(String url);

    boolean isLogin();

    void killTinyOpenMainUrl(String appId, String url);

    int process(android.net.Uri uri);

    int process(H5IpcSchemeModel model);

    String removeApiPermission(String appId, String key);

    String removeAppConfigByte(String appId, String key);

    void removeDevApp(String appId);

    void setStringConfig(String key, String value);

    void startApp(String sourceAppId, String targetAppId, android.os.Bundle params);

    String syncScanBitmapFromPath(String path);
}
