/* Stand-in for the H5 container's web settings: the members the app's code sets, and the ones a web view adapter implements (defaults). */
package com.alipay.mobile.nebula.webview;

public interface APWebSettings {
    enum TextSize {
        SMALLEST, SMALLER, NORMAL, LARGER, LARGEST
    }

    enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    enum ZoomDensity {
        FAR, MEDIUM, CLOSE
    }

    enum PluginState {
        ON, ON_DEMAND, OFF
    }

    default void setCacheMode(int mode) {
    }

    default int getCacheMode() {
        return 0;
    }

    default String getUserAgentString() {
        return null;
    }

    default void setUserAgentString(String ua) {
    }

    default boolean getSaveFormData() {
        return false;
    }

    default boolean getSavePassword() {
        return false;
    }

    default String getSerifFontFamily() {
        return null;
    }

    default String getStandardFontFamily() {
        return null;
    }

    default TextSize getTextSize() {
        return null;
    }

    default int getTextZoom() {
        return 0;
    }

    default boolean getUseWideViewPort() {
        return false;
    }

    default boolean supportMultipleWindows() {
        return false;
    }

    default boolean supportZoom() {
        return false;
    }

    default void setAllowContentAccess(boolean allow) {
    }

    default void setAllowFileAccess(boolean allow) {
    }

    default void setAllowFileAccessFromFileURLs(boolean flag) {
    }

    default void setAllowUniversalAccessFromFileURLs(boolean flag) {
    }

    default void setAppCacheEnabled(boolean flag) {
    }

    default void setAppCachePath(String appCachePath) {
    }

    default void setBlockNetworkImage(boolean flag) {
    }

    default void setBuiltInZoomControls(boolean enabled) {
    }

    default void setCursiveFontFamily(String font) {
    }

    default void setDatabaseEnabled(boolean flag) {
    }

    default void setDatabasePath(String databasePath) {
    }

    default void setDefaultFixedFontSize(int size) {
    }

    default void setDefaultFontSize(int size) {
    }

    default void setDefaultTextEncodingName(String encoding) {
    }

    default void setDisplayZoomControls(boolean enabled) {
    }

    default void setDomStorageEnabled(boolean flag) {
    }

    default void setEnableFastScroller(boolean flag) {
    }

    default void setFantasyFontFamily(String font) {
    }

    default void setFixedFontFamily(String font) {
    }

    default void setGeolocationDatabasePath(String databasePath) {
    }

    default void setGeolocationEnabled(boolean flag) {
    }

    default void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
    }

    default void setJavaScriptEnabled(boolean flag) {
    }

    default void setLayoutAlgorithm(LayoutAlgorithm l) {
    }

    default void setLoadWithOverviewMode(boolean overview) {
    }

    default void setLoadsImagesAutomatically(boolean flag) {
    }

    default void setMediaPlaybackRequiresUserGesture(boolean require) {
    }

    default void setMinimumFontSize(int size) {
    }

    default void setMinimumLogicalFontSize(int size) {
    }

    default void setNeedInitialFocus(boolean flag) {
    }

    default void setPageCacheCapacity(int kc) {
    }

    default void setPluginState(PluginState state) {
    }

    default void setSansSerifFontFamily(String font) {
    }

    default void setSaveFormData(boolean save) {
    }

    default void setSavePassword(boolean save) {
    }

    default void setSerifFontFamily(String font) {
    }

    default void setStandardFontFamily(String font) {
    }

    default void setSupportMultipleWindows(boolean support) {
    }

    default void setSupportZoom(boolean support) {
    }

    default void setTextSize(TextSize textSize) {
    }

    default void setTextZoom(int textZoom) {
    }

    default void setUseWideViewPort(boolean use) {
    }
    default boolean getAllowContentAccess() {
        return false;
    }

    default boolean getAllowFileAccess() {
        return false;
    }

    default boolean getAllowFileAccessFromFileURLs() {
        return false;
    }

    default boolean getAllowUniversalAccessFromFileURLs() {
        return false;
    }

    default boolean getBlockNetworkImage() {
        return false;
    }

    default boolean getBuiltInZoomControls() {
        return false;
    }

    default String getCursiveFontFamily() {
        return null;
    }

    default boolean getDatabaseEnabled() {
        return false;
    }

    default String getDatabasePath() {
        return null;
    }

    default int getDefaultFixedFontSize() {
        return 0;
    }

    default int getDefaultFontSize() {
        return 0;
    }

    default String getDefaultTextEncodingName() {
        return null;
    }

    default String getDefaultUserAgent(android.content.Context context) {
        return null;
    }

    default ZoomDensity getDefaultZoom() {
        return null;
    }

    default boolean getDisplayZoomControls() {
        return false;
    }

    default boolean getDomStorageEnabled() {
        return false;
    }

    default String getFantasyFontFamily() {
        return null;
    }

    default String getFixedFontFamily() {
        return null;
    }

    default boolean getJavaScriptCanOpenWindowsAutomatically() {
        return false;
    }

    default boolean getJavaScriptEnabled() {
        return false;
    }

    default LayoutAlgorithm getLayoutAlgorithm() {
        return null;
    }

    default boolean getLoadWithOverviewMode() {
        return false;
    }

    default boolean getLoadsImagesAutomatically() {
        return false;
    }

    default boolean getMediaPlaybackRequiresUserGesture() {
        return false;
    }

    default int getMinimumFontSize() {
        return 0;
    }

    default int getMinimumLogicalFontSize() {
        return 0;
    }

    default PluginState getPluginState() {
        return null;
    }

    default String getSansSerifFontFamily() {
        return null;
    }
}
