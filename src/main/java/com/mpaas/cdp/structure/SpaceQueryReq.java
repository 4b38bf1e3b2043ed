/*
 * A serializable request that lists the space codes to query, along with user, device, app
 * version, location and free-form extra info. All of these are public fields with no checks.
 * toString prints them in declaration order as a readable form.
 */
package com.mpaas.cdp.structure;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * SpaceQueryRequest
 */
public class SpaceQueryReq implements Serializable {

    /**
     * 位建编号列表
     */
    public List<String> spaceCodeList;
    /**
     * 自定义扩展信息
     */
    public Map<String, String> extInfo;

    /**
     * 用户id
     */
    public String userId;

    /**
     * utdid 设备id
     */
    public String utdid;

    /**
     * 产品标识
     */
    public String productId;

    /**
     * 产品版本
     */
    public String productVersion;

    /**
     * 操作系统版本
     */
    public String osVersion;

    /**
     * 设备品牌
     */
    public String mobileBrand;

    /**
     * 设备型号
     */
    public String mobileModel;

    /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;

    @Override
    public String toString() {
        // Each string field is closed by a quote after its value, while spaceCodeList and extInfo
        // print through their own toString without one; latitude's closing quote is appended
        // separately before the brace.
        final StringBuffer sb = new StringBuffer(NativeBridge.getString(16765));
        sb.append(NativeBridge.getString(16766)).append(spaceCodeList);
        sb.append(NativeBridge.getString(16767)).append(extInfo);
        sb.append(NativeBridge.getString(16768)).append(userId).append('\'');
        sb.append(NativeBridge.getString(16769)).append(utdid).append('\'');
        sb.append(NativeBridge.getString(16770)).append(productId).append('\'');
        sb.append(NativeBridge.getString(16771)).append(productVersion).append('\'');
        sb.append(NativeBridge.getString(16772)).append(osVersion).append('\'');
        sb.append(NativeBridge.getString(16773)).append(mobileBrand).append('\'');
        sb.append(NativeBridge.getString(16774)).append(mobileModel).append('\'');
        sb.append(NativeBridge.getString(16775)).append(longitude).append('\'');
        sb.append(NativeBridge.getString(16776)).append(latitude);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
