/* Stand-in for the H5 container's preset package list: only its type is named here. */
package com.alipay.mobile.nebula.appcenter;

public class H5PresetPkg {
}
