/*
 * Turns an action string into a micro-app launch. executeAction parses the string as a Uri and
 * requires a fixed scheme and host. It then copies every query parameter into a Bundle via
 * getParams and starts the app named by one of those parameters with that Bundle.
 * getQueryParameterNames scans the encoded query by hand to list distinct names in order of first
 * appearance.
 */
package com.mpaas.cdp.biz.misc;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.structure.SpaceObjectInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import strings.NativeBridge;

/**
 * 动作执行帮助类
 *
 */
public class ActionExecutorUtils {

    /**
     *  startApp Request To Service Core
     * @param spaceObjectInfo space info
     * @param action open url
     */
    public static int executeAction(SpaceObjectInfo spaceObjectInfo, String action) {
        Uri uri = Uri.parse(action);
        // Returns -1 for any action whose scheme or host differs from the expected pair, or that
        // lacks an app id, and returns 1 only after startApp is called.
        if (!TextUtils.equals(uri.getScheme(), NativeBridge.decode(42058))) {
            return -1;
        }

        if (!TextUtils.equals(uri.getHost(), NativeBridge.decode(42059))) {
            return -1;
        }

        Bundle bundle = getParams(uri);

        String appId = bundle.getString(NativeBridge.decode(42060));
        if (StringUtils.isEmpty(appId)) {
            return -1;
        }

        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(null, appId, bundle);
        return 1;
    }

    public static Bundle getParams(Uri uri) {
        Bundle bundle = new Bundle();
        Set<String> queryParamSet = getQueryParameterNames(uri);
        for (String name : queryParamSet) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }
        Set<String> names = new LinkedHashSet<String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;
            int separator = query.indexOf('=', start);
            // A segment with no '=' before the next '&' is all name, so "a=1&b&c=2" yields a, b,
            // c; an empty segment, as between "&&", adds an empty name.
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = query.substring(start, separator);
            names.add(Uri.decode(name));
            start = end + 1;
        } while (start < query.length());
        return Collections.unmodifiableSet(names);
    }
}
