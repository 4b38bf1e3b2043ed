/*
 * Stand-in for the H5 container's local-resource helper (outside code): the page address under
 * which the container serves a local media resource, made from its local id and type.
 */
package com.alipay.mobile.nebula.resourcehandler;

public class H5ResourceHandlerUtil {

    public static String localIdToUrl(String localId, String type) {
        return "https://resource/" + localId + "." + type;
    }
}
