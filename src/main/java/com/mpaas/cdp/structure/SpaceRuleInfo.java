/*
 * A filter rule for a space: a rule type plus a string map holding its content.
 */
package com.mpaas.cdp.structure;

import java.util.Map;

import strings.NativeBridge;

/**
 * 位建过滤规则
 */
public class SpaceRuleInfo {

    /**
     * 过滤规则类型
     */
    public String ruleType;

    /**
     * 规则内容
     */
    public Map<String, String> extInfo;


    @Override
    public String toString() {
        // ruleType follows the prefix directly and is closed by a quote.
        final StringBuilder sb = new StringBuilder(NativeBridge.getString(12940));
        sb.append(ruleType).append('\'');
        sb.append(NativeBridge.getString(12941)).append(extInfo);
        sb.append('}');
        return sb.toString();
    }
}
