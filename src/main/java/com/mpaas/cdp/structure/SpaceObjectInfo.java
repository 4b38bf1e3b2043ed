/*
 * A serializable model of one rendered object within a space: content, links, colors, timing
 * window, priority, version bounds and two free-form string maps. Static helpers read values out
 * of bizExtInfo and logExtInfo with differing null handling, and they parse numeric picture sizes.
 * They also let hrefUrl and shortImgUrl stand in for each other when one is empty. Its toString
 * feeds SpaceInfo's string-based equality through spaceObjectList.
 */
package com.mpaas.cdp.structure;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * 物料实体
 */
public class SpaceObjectInfo implements Serializable {
    /**
     * Dereferences both the object and its bizExtInfo without checks, so callers must pass an
     * object whose map is non-null; a missing key returns null.
     */
    public static String LAYER_TYPE(SpaceObjectInfo spaceObjectInfo) {
        return spaceObjectInfo.bizExtInfo.get(NativeBridge.getString(12879));
    }

    public static String bizExtInfo(SpaceObjectInfo spaceObjectInfo, String key) {
        // Delegates with a null default, so it acts as a null-safe lookup that returns null when
        // anything is missing.
        return bizExtInfo(spaceObjectInfo, key, null);
    }

    /**
     * The object itself must be non-null. A null map yields a fixed NativeBridge string, while a
     * map without the key yields null.
     */
    public static String gmtModified(SpaceObjectInfo spaceObjectInfo) {
        Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
        if (bizExtInfo == null) {
            return NativeBridge.getString(12880);
        } else {
            return bizExtInfo.get(NativeBridge.getString(12881));
        }
    }

    /**
     * Falls back to a fixed NativeBridge string only when the object or logExtInfo is null; a
     * present map lacking the key returns null.
     */
    public static String groupId(SpaceObjectInfo spaceObjectInfo) {
        if (spaceObjectInfo != null) {
            if (spaceObjectInfo.logExtInfo != null) {
                return spaceObjectInfo.logExtInfo.get(NativeBridge.getString(12882));
            }
        }
        return NativeBridge.getString(12883);
    }

    /**
     * defaultValue is returned when the object is null, its map is null or the key maps to null,
     * so a stored null is also replaced by the default.
     */
    public static String bizExtInfo(SpaceObjectInfo spaceObjectInfo, String key, String defaultValue) {
        if (spaceObjectInfo != null) {
            if (spaceObjectInfo.bizExtInfo != null) {
                String result = spaceObjectInfo.bizExtInfo.get(key);
                return result == null ? defaultValue : result;
            }
        }
        return defaultValue;
    }

    /**
     * When hrefUrl is null or empty, shortImgUrl is returned instead, even if it is empty too; the
     * object must be non-null.
     */
    public static String hrefUrl(SpaceObjectInfo spaceObjectInfo) {
        if (TextUtils.isEmpty(spaceObjectInfo.hrefUrl)) {
            return spaceObjectInfo.shortImgUrl;
        } else {
            return spaceObjectInfo.hrefUrl;
        }
    }

    /**
     * Returns -1 for a null object or map, a missing or empty value, or any value with a non-digit
     * character, so "-5" and "12.5" both give -1. A digits-only value too large for an int, such
     * as "3000000000", passes the check and makes Integer.parseInt throw NumberFormatException.
     */
    private static int parseValueFromBizExt(SpaceObjectInfo spaceObjectInfo, String key) {
        if (spaceObjectInfo == null) {
            return -1;
        }
        Map<String, String> bizExt = spaceObjectInfo.bizExtInfo;
        if (bizExt == null) {
            return -1;
        }
        String value = bizExt.get(key);
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        if (!TextUtils.isDigitsOnly(value)) {
            return -1;
        }
        return Integer.parseInt(value);
    }

    /**
     * A result of -1 signals no usable value rather than a real height; picWidth uses the same
     * convention.
     */
    public static int picHeight(SpaceObjectInfo spaceObjectInfo) {
        return parseValueFromBizExt(spaceObjectInfo, NativeBridge.getString(12884));
    }

    public static int picWidth(SpaceObjectInfo spaceObjectInfo) {
        return parseValueFromBizExt(spaceObjectInfo, NativeBridge.getString(12885));
    }

    /**
     * Mirror of hrefUrl: falls back to hrefUrl when shortImgUrl is null or empty.
     */
    public static String shortImgUrl(SpaceObjectInfo spaceObjectInfo) {
        if (TextUtils.isEmpty(spaceObjectInfo.shortImgUrl)) {
            return spaceObjectInfo.hrefUrl;
        } else {
            return spaceObjectInfo.shortImgUrl;
        }
    }

    /**
     * 物料Id
     */
    public String objectId;

    /**
     * 物料内容类型
     */
    public String contentType;

    /**
     * 内容高度
     */
    public int contentHeight;

    /**
     * 物料使用的cron列表
     */
    public List<String> crontabList;

    /**
     * 物料行为
     */
    public List<SpaceObjectBehavior> behaviors;

    /**
     * 服务物料样式
     */
    public int feedStyleType;

    /**
     * 挂件颜色描述
     */
    public String widgetColor;

    /**
     * 挂件id
     */
    public String widgetId;

    /**
     * 物料内容
     */
    public String content;

    /**
     * getHrefUrl returns this raw value, while the static hrefUrl helper substitutes shortImgUrl
     * when this is empty.
     */
    private String hrefUrl;

    private String shortImgUrl;

    /**
     * 开发者自定义跳转地址
     */
    public String actionUrl;

    /**
     * 开始播放时间
     */
    public long gmtStart;

    /**
     * 结束播放时间
     */
    public long gmtEnd;

    /**
     * 字体颜色，前景颜色
     */
    public String fgColor;

    /**
     * 背景颜色
     */
    public String bgColor;

    /**
     * 文字颜色
     */
    public String textColor;

    /**
     * 物料优先级
     */
    public int priority;

    /**
     * MRP 定向规则 ID
     */
    public String mrpRuleId;

    /**
     * 物料对应的业务扩充字段 Map
     */
    public Map<String, String> bizExtInfo;

    public boolean timeSensitive;

    /**
     * 物料投放的应用最小版本
     */
    public String clientMinVersion;
    /**
     * 物料投放的应用最大版本
     */
    public String clientMaxVersion;

    /**
     * 透传的日志扩展信息
     */
    public Map<String, String> logExtInfo;

    public boolean selfAdapt = false;

    /**
     * 左下角的文字或者是图片
     */
    public String leftCorner;

    /**
     * 右下角的文字或者是图片
     */
    public String rightCorner;

    /**
     * Starts as FALSE, but setPrepared accepts any Boolean, so getPrepared can return null after a
     * null is set.
     */
    private Boolean prepared = Boolean.FALSE;

    public int contentHeight() {
        return contentHeight;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public Boolean getPrepared() {
        return prepared;
    }

    public String getShortImgUrl() {
        return shortImgUrl;
    }


    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setPrepared(Boolean prepared) {
        this.prepared = prepared;
    }

    public void setShortImgUrl(String shortImgUrl) {
        this.shortImgUrl = shortImgUrl;
    }

    @Override
    public String toString() {
        // feedStyleType, leftCorner, rightCorner and prepared are not printed, so SpaceInfo.equals
        // ignores them. String fields are closed with a quote and other values are not.
        final StringBuffer sb = new StringBuffer(NativeBridge.getString(12886));
        sb.append(NativeBridge.getString(12887)).append(objectId).append('\'');
        sb.append(NativeBridge.getString(12888)).append(contentType).append('\'');
        sb.append(NativeBridge.getString(12889)).append(contentHeight);
        sb.append(NativeBridge.getString(12890)).append(crontabList);
        sb.append(NativeBridge.getString(12891)).append(behaviors);
        sb.append(NativeBridge.getString(12892)).append(widgetId).append('\'');
        sb.append(NativeBridge.getString(12893)).append(content).append('\'');
        sb.append(NativeBridge.getString(12894)).append(hrefUrl).append('\'');
        sb.append(NativeBridge.getString(12895)).append(shortImgUrl).append('\'');
        sb.append(NativeBridge.getString(12896)).append(actionUrl).append('\'');
        sb.append(NativeBridge.getString(12897)).append(gmtStart);
        sb.append(NativeBridge.getString(12898)).append(gmtEnd);
        sb.append(NativeBridge.getString(12899)).append(fgColor).append('\'');
        sb.append(NativeBridge.getString(12900)).append(bgColor).append('\'');
        sb.append(NativeBridge.getString(12901)).append(textColor).append('\'');
        sb.append(NativeBridge.getString(12902)).append(widgetColor).append('\'');
        sb.append(NativeBridge.getString(12903)).append(priority);
        sb.append(NativeBridge.getString(12904)).append(mrpRuleId).append('\'');
        sb.append(NativeBridge.getString(12905)).append(bizExtInfo);
        sb.append(NativeBridge.getString(12906)).append(timeSensitive);
        sb.append(NativeBridge.getString(12907)).append(clientMinVersion).append('\'');
        sb.append(NativeBridge.getString(12908)).append(clientMaxVersion).append('\'');
        sb.append(NativeBridge.getString(12909)).append(logExtInfo);
        sb.append(NativeBridge.getString(12910)).append(selfAdapt);
        sb.append('}');
        return sb.toString();
    }
}
