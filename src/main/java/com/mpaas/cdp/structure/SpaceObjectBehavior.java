/*
 * A serializable record of how the user has interacted with one object: display counts, whether it
 * was closed or clicked, and when that state last changed. It also offers a JSON list parser and a
 * readable string form.
 */
package com.mpaas.cdp.structure;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * 物料行为
 */
public class SpaceObjectBehavior implements Serializable {

    /**
     * 行为类型
     */
    public String behavior;

    /**
     * 行为次数
     */
    public int showTimes;

    /**
     * 是否被用户关闭
     */
    public boolean closedByUser;

    /**
     * 是否被用户跳转(点击)
     */
    public boolean jumpedByUser;

    /**
     * 客户端状态的修改时间
     */
    public long behaviorUpdateTime;

    /**
     * 已经展示的次数
     */
    public int hadShowedTimes;


    /**
     * Returns an empty ArrayList for null or empty input, and otherwise whatever fastjson
     * parseArray produces; parse errors are not caught here and reach the caller.
     */
    public static List<SpaceObjectBehavior> formArrays(String listJson) {
        List<SpaceObjectBehavior> spaceObjectBehaviorList = new ArrayList<SpaceObjectBehavior>();
        if (!TextUtils.isEmpty(listJson)) {
            spaceObjectBehaviorList = JSON.parseArray(listJson, SpaceObjectBehavior.class);
        }
        return spaceObjectBehaviorList;
    }


    @Override
    public String toString() {
        // behavior follows the prefix directly, while each numeric and boolean field follows its
        // own NativeBridge label.
        final StringBuilder sb = new StringBuilder(NativeBridge.getString(27254));
        sb.append(behavior);
        sb.append(NativeBridge.getString(27255)).append(showTimes);
        sb.append(NativeBridge.getString(27256)).append(closedByUser);
        sb.append(NativeBridge.getString(27257)).append(jumpedByUser);
        sb.append(NativeBridge.getString(27258)).append(behaviorUpdateTime);
        sb.append(NativeBridge.getString(27259)).append(hadShowedTimes);
        sb.append(NativeBridge.getString(27260));
        return sb.toString();
    }
}
