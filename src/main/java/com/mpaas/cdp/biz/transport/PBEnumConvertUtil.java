/*
 * Maps the numeric codes carried by the protobuf models onto the names of local enums: content
 * type, ad position, template style, local rule type and behaviour. Each method returns null for a
 * null code. Otherwise it scans the enum's values() for the first constant whose value equals the
 * code's getValue() and returns that constant's name, upper-cased in every method except
 * getLocation. When nothing matches, four methods fall back to a fixed NativeBridge string, and
 * getSpaceObjectBehavior falls back to DELIVERY_PER_DAYS.
 */
package com.mpaas.cdp.biz.transport;

import com.mpaas.cdp.CdpAdPosition;
import com.mpaas.cdp.CdpBehaviorEum;
import com.mpaas.cdp.CdpContentEum;
import com.mpaas.cdp.CdpLocalRule;
import com.mpaas.cdp.CdpMultiStyleEum;
import com.mpaas.cdp.codes.RuleTypeCode;
import com.mpaas.cdp.codes.PositionCode;
import com.mpaas.cdp.codes.MultiStyleCode;
import com.mpaas.cdp.codes.BehaviorCode;
import com.mpaas.cdp.codes.ContentTypeCode;

import strings.NativeBridge;

/**
 * mPaaS2Cdn转化工具类(PB模型)
 *
 */
public class PBEnumConvertUtil {

	/**
	 * 内容类型转化 异常情况下返回null
	 * 
	 * @param code
	 * @return
	 */
	public static String getContentType(ContentTypeCode code) {

		if (null == code) {
			return null;
		}

		// Example: a code whose getValue() is 3 returns the name of the first CdpContentEum whose
		// getValue() is also 3. If two constants share a value, the one declared first wins.
		int typeValue = code.getValue();

		CdpContentEum[] types = CdpContentEum.values();
		for (CdpContentEum type : types) {
			if (typeValue == type.getValue()) {
				return type.name().toUpperCase();
			}
		}
		return NativeBridge.getString(9327);
	}

    /**
     * 广告位置转化
     * 
     * @param location
     * @return
     */
    public static String getLocation(PositionCode location) {
        if (null == location) {
            return null;
        }
        int position = location.getValue();
        CdpAdPosition[] values = CdpAdPosition.values();
        for (CdpAdPosition cdpPosition : values) {
            // Compares against the enum's public code field rather than a getter, and returns
            // name() without changing its case.
            if (cdpPosition.code == position) {
                return cdpPosition.name();
            }
        }
        return NativeBridge.getString(9328);
    }

	/**
	 * 模版类型转化 异常情况下返回null
	 * 
	 * @param multiStyle
	 * @return
	 */
	public static String getMultiStyle(MultiStyleCode multiStyle) {
		if (null == multiStyle) {
			return null;
		}
		int style = multiStyle.getValue();
		CdpMultiStyleEum[] adstyles = CdpMultiStyleEum.values();

		for (CdpMultiStyleEum adstyle : adstyles) {
			if (style == adstyle.getValue()) {
				return adstyle.name().toUpperCase();
			}
		}
		return NativeBridge.getString(9329);
	}

	/**
	 * 本地规则名称,异常情况下转换成null
	 * 
	 * @param ruleTypeCode
	 * @return
	 */
	public static String getRuleType(RuleTypeCode ruleTypeCode) {
		if (null == ruleTypeCode) {
			return null;
		}
		int rule = ruleTypeCode.getValue();
		CdpLocalRule[] localRules = CdpLocalRule.values();
		for (CdpLocalRule localRule : localRules) {
			if (localRule.getValue() == rule) {
				return localRule.name().toUpperCase();
			}
		}
		return NativeBridge.getString(9330);
	}

	/**
	 * 获取广告对象的行为类型
	 * 
	 * @param behaviorCode
	 * @return
	 */
	public static String getSpaceObjectBehavior(BehaviorCode behaviorCode) {
		if (null == behaviorCode) {
			return null;
		}
		CdpBehaviorEum[] beheviors = CdpBehaviorEum.values();

		for (CdpBehaviorEum behevior : beheviors) {
			if (behaviorCode.getValue() == behevior.getValue()) {
				return behevior.name().toUpperCase();
			}
		}

		// An unknown non-null code becomes DELIVERY_PER_DAYS rather than null or a NativeBridge
		// string, so every non-null code yields a behaviour name.
		return CdpBehaviorEum.DELIVERY_PER_DAYS.name().toUpperCase();
	}

}
