/*
 * Holds one resource entry of an update request as a plain mutable bean: each private field is
 * read and written only through its getter and setter, with no validation, so null strings or
 * lists pass through as given. The only field with a starting value is bizType, which is preset
 * from NativeBridge.decode and can be replaced with setBizType.
 */
package com.drabevia.mpaas.update;

import java.util.List;

import strings.NativeBridge;

public class ResourceParam {
    private List<String> UUID;
    private String business;
    /**
     * Default business type, filled once per instance when the object is built; a later setBizType
     * call replaces it, null included.
     */
    private String bizType = NativeBridge.decode(8340);
    // 问题描述
    private String issueDesc;
    private List<ResourceIdv> resourceIdv;
    // 版本号
    private String updateVersion;

    public String getBizType() {
        return bizType;
    }

    public String getBusiness() {
        return business;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public List<ResourceIdv> getResourceIdv() {
        return this.resourceIdv;
    }

    public List<String> getUUID() {
        return UUID;
    }

    public String getUpdateVersion() {
        return this.updateVersion;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }

    public void setResourceIdv(List<ResourceIdv> resourceIdv) {
        this.resourceIdv = resourceIdv;
    }

    public void setUUID(List<String> uuid) {
        UUID = uuid;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }
}
