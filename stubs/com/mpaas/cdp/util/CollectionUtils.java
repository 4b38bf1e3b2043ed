/*
 * Stand-in for the ad-space (CDP) SDK's collection helper: the size of a collection, 0 for null.
 */
package com.mpaas.cdp.util;

import java.util.Collection;

public class CollectionUtils {
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
