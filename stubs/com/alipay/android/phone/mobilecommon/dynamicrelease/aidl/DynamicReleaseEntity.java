/*
 * Stand-in for the dynamic-release entity handed between the processes: one resource ready to
 * be processed (release version, id, version, type, the file's MD5, URL, content or local path,
 * its issue description), parcelled as the AIDL interfaces pass it.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DynamicReleaseEntity implements Parcelable {
    private String dynamicReleaseVersion;
    public String resId;
    public String resVersion;
    public String resType;
    private String fileMD5;
    private String fileUrl;
    private String fileContent;
    private String issueDesc;
    private String location;
    private int quickRollback;
    private final Map<String, String> logParams = new HashMap<String, String>();

    public DynamicReleaseEntity(String dynamicReleaseVersion, String resId, String resVersion, String resType,
                                String issueDesc, String location) {
        this.dynamicReleaseVersion = dynamicReleaseVersion;
        this.resId = resId;
        this.resVersion = resVersion;
        this.resType = resType;
        this.issueDesc = issueDesc;
        this.location = location;
    }

    public DynamicReleaseEntity(String dynamicReleaseVersion, String resId, String resVersion, String resType,
                                String fileMD5, String fileUrl, String fileContent, String issueDesc, String location) {
        this(dynamicReleaseVersion, resId, resVersion, resType, issueDesc, location);
        this.fileMD5 = fileMD5;
        this.fileUrl = fileUrl;
        this.fileContent = fileContent;
    }

    protected DynamicReleaseEntity(Parcel in) {
        dynamicReleaseVersion = in.readString();
        resId = in.readString();
        resVersion = in.readString();
        resType = in.readString();
        fileMD5 = in.readString();
        fileUrl = in.readString();
        fileContent = in.readString();
        issueDesc = in.readString();
        location = in.readString();
        quickRollback = in.readInt();
        in.readMap(logParams, String.class.getClassLoader());
    }

    public String getDynamicReleaseVersion() {
        return dynamicReleaseVersion;
    }

    public String getLocation() {
        return location;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public int getQuickRollback() {
        return quickRollback;
    }

    public void setQuickRollback(int quickRollback) {
        this.quickRollback = quickRollback;
    }

    public Map<String, String> getLogParams() {
        return logParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dynamicReleaseVersion);
        dest.writeString(resId);
        dest.writeString(resVersion);
        dest.writeString(resType);
        dest.writeString(fileMD5);
        dest.writeString(fileUrl);
        dest.writeString(fileContent);
        dest.writeString(issueDesc);
        dest.writeString(location);
        dest.writeInt(quickRollback);
        dest.writeMap(logParams);
    }

    public static final Creator<DynamicReleaseEntity> CREATOR = new Creator<DynamicReleaseEntity>() {
        @Override
        public DynamicReleaseEntity createFromParcel(Parcel in) {
            return new DynamicReleaseEntity(in);
        }

        @Override
        public DynamicReleaseEntity[] newArray(int size) {
            return new DynamicReleaseEntity[size];
        }
    };

    @Override
    public String toString() {
        return "{resId='" + resId + "', resVersion='" + resVersion + "', location='" + location + "'}";
    }
}
