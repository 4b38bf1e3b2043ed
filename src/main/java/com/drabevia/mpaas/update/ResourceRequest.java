/*
 * Carries the device, product and user details of an update query, together with the list of
 * ResourceParam entries it asks about. Each field is private and exposed through a matching getter
 * and setter that store or return the reference as is, so callers fill the object step by step
 * before passing it on. vmType starts as AndroidVmType.ALL, and every other field starts null
 * until its setter is called.
 */
package com.drabevia.mpaas.update;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.AndroidVmType;

import java.util.List;

public class ResourceRequest {
    //版本
    private String apiLevel;
    // 渠道
    private String channel;
    private String clientId;
    // 额外信息
    private String extraInfo;
    // 网络类型
    private String netType;
    // 系统版本
    private String osVersion;
    // 手机厂商
    private String phoneBrand;
    //手机型号
    private String phoneModel;
    // 平台类型
    private String platform;
    // 产品ID
    private String productId;
    // 产品版本号
    private String productVersion;
    // 发布的版本号
    private String releaseVersion;
    /**
     * Entries of the query; the list reference is kept as given, so later changes the caller makes
     * to that list are seen through getResourceParam.
     */
    private List<ResourceParam> resourceParam;
    // 用户唯一标识
    private String uid;
    private String utdid;
    // 虚拟机类型
    private AndroidVmType vmType = AndroidVmType.ALL;

    public String getApiLevel() {
        return apiLevel;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientId() {
        return clientId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getNetType() {
        return netType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    /**
     * Returns the stored list object itself, not a copy, and returns null until setResourceParam
     * has been called.
     */
    public List<ResourceParam> getResourceParam() {
        return resourceParam;
    }

    public String getUid() {
        return uid;
    }

    public String getUtdid() {
        return utdid;
    }

    public AndroidVmType getVmType() {
        return vmType;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public void setResourceParam(List<ResourceParam> resourceParam) {
        this.resourceParam = resourceParam;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    /**
     * Stores the value without a null check, so passing null replaces the ALL default with null.
     */
    public void setVmType(AndroidVmType vmType) {
        this.vmType = vmType;
    }
}
