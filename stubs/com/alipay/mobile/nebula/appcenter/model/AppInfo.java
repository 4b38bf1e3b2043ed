/* Stand-in for the H5 container's offline app record. */
package com.alipay.mobile.nebula.appcenter.model;

public class AppInfo {
    public String app_id;
    public String name;
    public String version;
    public String app_dsec;
    /** The app's configured retry addresses for a failed download (a JSON array). */
    public String downloadRetryUrl;
    /** The app's release type and its extended info (a JSON object text). */
    public String release_type;
    public String extend_info_jo;
    /** Where the app centre serves the app's package, and its main page's path in the package. */
    public String package_url;
    public String main_url;
}
