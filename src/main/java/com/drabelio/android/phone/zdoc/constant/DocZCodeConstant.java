/*
 * Declares four public string constants, null as written, and passes this class and 1204 to
 * NativeBridge.initialize once, when the class loads.
 */
package com.drabelio.android.phone.zdoc.constant;

import strings.NativeBridge;

public class DocZCodeConstant {

    public static final String ALGO_INIT_FAIL = null;

    public static final String CAMERA_INIT_ERROR = null;

    public static final String CAMERA_OPEN_ERROR = null;

    public static final String UNKNOWN_RET_CODE = null;

    static {
        NativeBridge.initialize(DocZCodeConstant.class, 1204);
    }

}
