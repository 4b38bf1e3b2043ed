/*
 * Holds one result record as public mutable fields, with matching getters and setters: a version
 * flag string, a download URL, a memo, a current product version, an integer status and a
 * string-to-string map of extra attributes. It has no logic or validation, and it is Serializable
 * so instances can be written and read back whole.
 */
package com.alipay.mobile.android.security.upgrade.info;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserLoginResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored or transmitted instances readable after recompiling,
     * as long as field changes stay serialization-compatible.
     */
    private static final long serialVersionUID = -5105269619141195490L;
    /**
     * The default is a one-character string built when each instance is created and then interned;
     * any setter call or direct field write can replace it, including with null.
     */
    public String             existNewVersion  = new String(new char[] { (char) (0xffffc0d1 ^ 0xffffc0e1) }).intern();
    public String             downloadURL;
    public String             memo;
    public String             currentProductVersion;
    public int                resultStatus;

    /**
     * 附加参数
     */
    public Map<String, String> extResAttrs      = new HashMap<String, String>();

    public String getCurrentProductVersion() {
        return currentProductVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getExistNewVersion() {
        return existNewVersion;
    }

    public Map<String, String> getExtResAttrs() {
        return extResAttrs;
    }

    public String getMemo() {
        return memo;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setCurrentProductVersion(String currentProductVersion) {
        this.currentProductVersion = currentProductVersion;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setExistNewVersion(String existNewVersion) {
        this.existNewVersion = existNewVersion;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show here;
     * passing null replaces the default empty map with null.
     */
    public void setExtResAttrs(Map<String, String> extResAttrs) {
        this.extResAttrs = extResAttrs;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

}
