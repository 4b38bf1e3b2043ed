/*
 * Stand-in for the H5 container's URL helper: parses a URL, null when there is none; a URL's
 * host, and the host of a web (http/https) URL only; whether a URL's host lies in a list of
 * domains (the domain itself or any host under it).
 */
package com.alipay.mobile.nebula.util;

import android.net.Uri;

public class H5UrlHelper {

    public static Uri parseUrl(String url) {
        return url == null ? null : Uri.parse(url);
    }

    /** A URL's query parameter, or def when the URL has none under that name. */
    public static String getParam(Uri uri, String name, String def) {
        if (uri == null || name == null) {
            return def;
        }
        try {
            String value = uri.getQueryParameter(name);
            return value == null ? def : value;
        } catch (UnsupportedOperationException e) {
            return def;
        }
    }

    public static String getHost(String url) {
        Uri uri = parseUrl(url);
        return uri == null ? null : uri.getHost();
    }

    public static String getOnlineHost(String url) {
        Uri uri = parseUrl(url);
        if (uri == null || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
            return null;
        }
        return uri.getHost();
    }

    public static boolean isUrlInDomainArray(String url, String[] domains) {
        String host = getHost(url);
        if (host == null || domains == null) {
            return false;
        }
        for (String domain : domains) {
            if (domain == null || domain.isEmpty()) {
                continue;
            }
            String bare = domain.startsWith(".") ? domain.substring(1) : domain;
            if (host.equalsIgnoreCase(bare) || host.toLowerCase().endsWith("." + bare.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
