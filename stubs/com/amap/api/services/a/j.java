/*
 * Stand-in for the AMap search SDK's obfuscated helper com.amap.api.services.a.j (the SDK is not
 * served by a registry). Its three members have the signatures of the project's CloudUtils, each
 * the only one of its shape there (double rounding, a point list to text, error logging), so
 * they hand on to it.
 */
package com.amap.api.services.a;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.request.CloudUtils;

import java.util.List;

public class j {
    public static double a(double number) {
        return CloudUtils.roundCoordinate(number);
    }

    public static String a(List<LatLonPoint> points) {
        return CloudUtils.formatPoints(points);
    }

    public static void a(Throwable e, String className, String methodName) {
        CloudUtils.logError(e, className, methodName);
    }
}
