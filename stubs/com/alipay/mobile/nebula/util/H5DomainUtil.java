/*
 * Stand-in for the H5 container's domain helper: a URL's domain suffix (the host's last two
 * labels) and whether it is among the internal domains a config lists (a JSON array, or names
 * separated by commas).
 */
package com.alipay.mobile.nebula.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

public final class H5DomainUtil {

    private H5DomainUtil() {
    }

    public static String getNewDomainSuffix(String url) {
        String host = H5UrlHelper.getHost(url);
        if (host == null || host.isEmpty()) {
            return null;
        }
        String[] labels = host.split("\\.");
        return labels.length < 2 ? host : labels[labels.length - 2] + "." + labels[labels.length - 1];
    }

    public static boolean isSomeDomainInternal(String domainSuffix, String internalDomains) {
        if (domainSuffix == null || internalDomains == null || internalDomains.isEmpty()) {
            return false;
        }
        String[] names;
        try {
            JSONArray array = JSON.parseArray(internalDomains);
            names = array.toArray(new String[0]);
        } catch (RuntimeException e) {
            names = internalDomains.split(",");
        }
        for (String name : names) {
            if (name != null && domainSuffix.equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }
}
