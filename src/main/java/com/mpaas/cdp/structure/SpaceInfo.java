/*
 * A serializable model of one display space: its code, per-platform container ids, the
 * SpaceObjectInfo entries it renders, size and rotation settings, filter rules and extra info.
 * Static helpers give null-safe checks over a space and its objects. equals and hashCode both work
 * on the toString output after the same chain of regex replacements. Any change to toString,
 * including to SpaceObjectInfo.toString through spaceObjectList, therefore changes equality and
 * hashing together. identifier gives a separate hash over scalar fields only, and compareTo orders
 * spaces by a small penalty score.
 */
package com.mpaas.cdp.structure;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * 位建模型
 */
public class SpaceInfo implements Serializable, Comparable<SpaceInfo> {

    /**
     * Returns false for a null space or a null or empty spaceCode before comparing, so the
     * case-insensitive match against the NativeBridge string never sees a null code.
     */
    public static boolean isLauncher(SpaceInfo spaceInfo) {
        if (spaceInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(spaceInfo.spaceCode)) {
            return false;
        }
        return spaceInfo.spaceCode.equalsIgnoreCase(NativeBridge.getString(51044));
    }

    /**
     * Returns null when the object, its bizExtInfo map or the key's entry is missing; unlike
     * SpaceObjectInfo.bizExtInfo there is no default value to fall back on.
     */
    public static String spaceObjectInfoExtInfo(SpaceObjectInfo spaceObjectInfo, String key) {
        if (spaceObjectInfo == null) {
            return null;
        }
        Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
        if (bizExtInfo == null) {
            return null;
        }
        return bizExtInfo.get(key);
    }

    /**
     * 位建
     */
    public String spaceCode;

    /**
     * iOS 容器 id
     */
    public String iOSViewId;

    /**
     * android 容器 id
     */
    public String androidViewId;

    /**
     * h5 容器 id
     */
    public String h5ViewId;

    /**
     * compareTo adds 10 to the score of a space whose appId is null or empty, so such spaces sort
     * after those that have one.
     */
    public String appId;

    /**
     * 位建渲染信息
     */
    public List<SpaceObjectInfo> spaceObjectList;

    /**
     * 位置信息
     */
    public String location;

    /**
     * 容器高度
     */
    public int height;

    /**
     * 是否有占位符状态（默认为false）
     */
    public boolean hasPlaceholder;

    /**
     * 是否先请求缓存
     */
    public boolean useCacheFirst;

    /**
     * 容器宽度
     */
    public int width;

    /**
     * 请求Rpc的时间
     */
    public long reqRpcTime;

    /**
     * 支持多种样式的位置
     */
    public String multiStyle;

    /**
     * 位建轮播时间
     */
    public int rotationTime;

    /**
     * 位建是否关闭
     */
    public boolean close;

    /**
     * 最多播放次数
     */
    public int displayMaxCount = 0;

    /**
     * 位建更新时间
     */
    public long modifyTime;

    /**
     * 位建属性过滤规则
     */
    public List<SpaceRuleInfo> localRuleList;

    /**
     * 位建附加信息
     */
    public Map<String, String> extInfo;

    /**
     * Uses the usual 31-multiplier hash over a subset of fields only: iOSViewId, spaceObjectList,
     * height, width, hasPlaceholder, useCacheFirst, modifyTime, localRuleList and extInfo are left
     * out. It is not hashCode and follows different rules from equals and hashCode.
     */
    public int identifier() {
        int result;
        // A null field adds 0, and so does an empty string because its hashCode is 0, so null and
        // "" in any string field give the same identifier.
        result = spaceCode != null ? spaceCode.hashCode() : 0;
        result = 31 * result + (androidViewId != null ? androidViewId.hashCode() : 0);
        result = 31 * result + (h5ViewId != null ? h5ViewId.hashCode() : 0);
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves: for reqRpcTime = 1L << 32
        // the shift gives 1, the XOR gives 0x100000001, and the cast keeps 1.
        result = 31 * result + (int) (reqRpcTime ^ (reqRpcTime >>> 32));
        result = 31 * result + (multiStyle != null ? multiStyle.hashCode() : 0);
        result = 31 * result + rotationTime;
        result = 31 * result + (close ? 1 : 0);
        result = 31 * result + displayMaxCount;
        return result;
    }

    /**
     * 将双方的 toString 结果经过同样的替换后再比较
     */
    @Override
    public boolean equals(Object o) {
        // The exact-class check means a subclass instance never equals a plain SpaceInfo, even
        // with identical printed fields.
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        // Equality rests on the printed form, so every field toString prints counts, and nested
        // lists and maps count through their own toString. Fields those methods leave out, such as
        // SpaceObjectInfo's feedStyleType, leftCorner, rightCorner and prepared, never affect the
        // result.
        String self = this.toString();
        String other = o.toString();
        if (self == null || other == null) {
            return false;
        } else {
            // The first argument of each replaceAll is a regular expression, and each pass works
            // on the previous pass's output, so the six passes must keep this order; the same
            // order is repeated for other and in hashCode.
            self = self.replaceAll(NativeBridge.getString(51046), NativeBridge.getString(51047));
            self = self.replaceAll(NativeBridge.getString(51048), NativeBridge.getString(51047));
            self = self.replaceAll(NativeBridge.getString(51049), NativeBridge.getString(51047));
            self = self.replaceAll(NativeBridge.getString(51050), NativeBridge.getString(51047));
            self = self.replaceAll(NativeBridge.getString(51051), NativeBridge.getString(51047));
            self = self.replaceAll(NativeBridge.getString(51052), NativeBridge.getString(51053));

            other = other.replaceAll(NativeBridge.getString(51046), NativeBridge.getString(51047));
            other = other.replaceAll(NativeBridge.getString(51048), NativeBridge.getString(51047));
            other = other.replaceAll(NativeBridge.getString(51049), NativeBridge.getString(51047));
            other = other.replaceAll(NativeBridge.getString(51050), NativeBridge.getString(51047));
            other = other.replaceAll(NativeBridge.getString(51051), NativeBridge.getString(51047));
            other = other.replaceAll(NativeBridge.getString(51052), NativeBridge.getString(51053));
        }
        return self.equals(other);
    }

    /**
     * 与 equals 一致：对 toString 结果做同样的替换后取哈希
     */
    @Override
    public int hashCode() {
        // Must apply the same replacements, in the same order, as equals.
        String self = this.toString();
        self = self.replaceAll(NativeBridge.getString(51046), NativeBridge.getString(51047));
        self = self.replaceAll(NativeBridge.getString(51048), NativeBridge.getString(51047));
        self = self.replaceAll(NativeBridge.getString(51049), NativeBridge.getString(51047));
        self = self.replaceAll(NativeBridge.getString(51050), NativeBridge.getString(51047));
        self = self.replaceAll(NativeBridge.getString(51051), NativeBridge.getString(51047));
        self = self.replaceAll(NativeBridge.getString(51052), NativeBridge.getString(51053));
        // Equal objects reach this point with identical normalized strings, so they always give
        // the same code; the whole string is rebuilt on each call.
        return self.hashCode();
    }

    @Override
    public String toString() {
        // Each string field is followed by a closing quote, while numbers, booleans, lists and
        // maps are not. equals and hashCode read this exact text, so reordering or dropping an
        // append changes which spaces compare equal.
        final StringBuffer sb = new StringBuffer(NativeBridge.getString(51054));
        sb.append(NativeBridge.getString(51055)).append(spaceCode).append('\'');
        sb.append(NativeBridge.getString(51056)).append(iOSViewId).append('\'');
        sb.append(NativeBridge.getString(51057)).append(androidViewId).append('\'');
        sb.append(NativeBridge.getString(51058)).append(h5ViewId).append('\'');
        sb.append(NativeBridge.getString(51059)).append(appId).append('\'');
        sb.append(NativeBridge.getString(51060)).append(spaceObjectList);
        sb.append(NativeBridge.getString(51061)).append(location).append('\'');
        sb.append(NativeBridge.getString(51062)).append(height);
        sb.append(NativeBridge.getString(51063)).append(hasPlaceholder);
        sb.append(NativeBridge.getString(51064)).append(useCacheFirst);
        sb.append(NativeBridge.getString(51065)).append(width);
        sb.append(NativeBridge.getString(51066)).append(reqRpcTime);
        sb.append(NativeBridge.getString(51067)).append(multiStyle).append('\'');
        sb.append(NativeBridge.getString(51068)).append(rotationTime);
        sb.append(NativeBridge.getString(51069)).append(close);
        sb.append(NativeBridge.getString(51070)).append(displayMaxCount);
        sb.append(NativeBridge.getString(51071)).append(modifyTime);
        sb.append(NativeBridge.getString(51072)).append(localRuleList);
        sb.append(NativeBridge.getString(51073)).append(extInfo);
        sb.append('}');
        return sb.toString();
    }


    /**
     * 空 appId 计 10 分，androidViewId 命中特定值计 1 分，返回本对象分值减去另一对象分值
     */
    @Override
    public int compareTo(SpaceInfo another) {
        // The 10-point weight outweighs the 1-point one, so a missing appId always ranks later
        // than a matching view id alone. Example: self has no appId and a matching androidViewId
        // (11), another has both set otherwise (0), so the result is 11 and an ascending sort puts
        // self later. A null argument throws NullPointerException at the first field read.
        int unimportantSelf = 0;
        int unimportantAnother = 0;
        if (TextUtils.isEmpty(another.appId)) {
            unimportantAnother += 10;
        }
        if (NativeBridge.getString(51045).equalsIgnoreCase(another.androidViewId)) {
            unimportantAnother += 1;
        }
        if (TextUtils.isEmpty(appId)) {
            unimportantSelf += 10;
        }
        if (NativeBridge.getString(51045).equalsIgnoreCase(this.androidViewId)) {
            unimportantSelf += 1;
        }
        return unimportantSelf - unimportantAnother;
    }


}
