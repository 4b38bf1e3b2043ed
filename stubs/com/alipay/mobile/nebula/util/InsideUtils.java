/*
 * Stand-in for the H5 container's host-kind helper: the kind of app the container runs
 * inside. This app embeds the mPaaS container (com.mpaas.nebula), so the kind is MPAAS; the
 * config service stores it in INSIDE_TYPE.
 */
package com.alipay.mobile.nebula.util;

public class InsideUtils {

    public enum InsideType {
        MPAAS
    }

    public static InsideType INSIDE_TYPE;

    public static InsideType getInsideType() {
        return InsideType.MPAAS;
    }

    /** For the logger plugin: the container's version; none is held here. */
    public static String getVersion() {
        return null;
    }
}
