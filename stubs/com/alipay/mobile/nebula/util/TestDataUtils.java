/* Stand-in for the H5 container's debug test data: told values by key; nothing here reads them, so none is kept. */
package com.alipay.mobile.nebula.util;


public class TestDataUtils {

    public static void storeJSParams(String key, Object value) {
    }
}
