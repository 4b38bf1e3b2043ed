/* Stand-in for the H5 container's page parameter kinds. */
package com.alipay.mobile.h5container.api;

public class H5Param {
    public enum ParamType {
        STRING, BOOLEAN, INT, DOUBLE
    }

    public enum OptionType {
        ICON, TEXT, MENU
    }
}
