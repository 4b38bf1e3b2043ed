/*
 * Stand-in for one row of the dynamic-release table (dynamic_release_item), as the database
 * helper reads it back.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

public class DynamicReleaseModel {
    public int id;
    public String drt;
    public String drv;
    public String resType;
    public Integer resStatus;
    public String resVersion;
    public String resId;
    public String fileMD5;
    public String fileContent;
    public String fileUrl;
    public boolean processed;

    @Override
    public String toString() {
        return "{id=" + id + ", drt='" + drt + "', drv='" + drv + "', resId='" + resId + "', resVersion='" + resVersion
                + "', resStatus=" + resStatus + ", processed=" + processed + "}";
    }
}
