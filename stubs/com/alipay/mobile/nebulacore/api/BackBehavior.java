/* Stand-in for the H5 container's back behaviours: pop the page, or go back in the web view's history. */
package com.alipay.mobile.nebulacore.api;

public class BackBehavior {
    public static final int POP = 0;
    public static final int BACK = 1;
}
