/*
 * A serializable response holding a result code, its description and the returned SpaceInfo list.
 * Static checks decide whether the call succeeded and whether it returned any spaces.
 */
package com.mpaas.cdp.structure;

import java.io.Serializable;
import java.util.List;

import strings.NativeBridge;

/**
 * SpaceQueryResponse
 */
public class SpaceQueryResp implements Serializable {

    public static final String SUCCESS = null;

    /**
     * 返回的代码
     */
    public String resultCode;

    /**
     * 返回代码描述
     */
    public String resultDesc;

    /**
     * 广告位占位元素信息数据集合
     */
    public List<SpaceInfo> spaceInfoList;

    // 静态字符串字段由 NativeBridge 在类加载时填充
    static {
        NativeBridge.bindStrings(SpaceQueryResp.class, 1411);
    }

    /**
     * A null response or a null resultCode gives false, since the comparison calls equals on the
     * NativeBridge string.
     */
    public static boolean isRpcSuccess(SpaceQueryResp spaceQueryResp) {
        if (spaceQueryResp != null) {
            String code = spaceQueryResp.resultCode;
            if (NativeBridge.getString(21376).equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stricter than isRpcSuccess: it also requires a non-null, non-empty spaceInfoList.
     */
    public static boolean isSuccess(SpaceQueryResp spaceQueryResp) {
        if (isRpcSuccess(spaceQueryResp)) {
            List<SpaceInfo> spaceInfoList = spaceQueryResp.spaceInfoList;
            if (spaceInfoList == null) {
                return false;
            } else if (spaceInfoList.isEmpty()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Only spaceInfoList is printed; resultCode and resultDesc are left out.
        final StringBuilder sb = new StringBuilder(NativeBridge.getString(21377));
        sb.append(spaceInfoList);
        sb.append('}');
        return sb.toString();
    }
}
