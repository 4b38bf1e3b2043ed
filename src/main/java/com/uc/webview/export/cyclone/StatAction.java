/*
 * Holds the string keys used to label stat entries, from counters and timings to decompression,
 * dex optimisation and hook outcomes; every key is declared null, and interface initialization
 * ends by running begin$, which passes this class and 166 to NativeBridge.initStrings.
 */
package com.uc.webview.export.cyclone;

import strings.NativeBridge;

public interface StatAction {
    /**
     * Null is not a compile-time constant, so these fields are not inlined into callers; each read
     * goes to the field at run time, after the interface has finished initializing.
     */
    static final String KEY_CNT = null;
    static final String KEY_TOTAL = null;
    static final String KEY_AVG = null;
    static final String KEY_MIN = null;
    static final String KEY_MAX = null;
    static final String KEY_PRIORITY = null;
    static final String KEY_CLASS = null;
    static final String KEY_OLD = null;
    static final String KEY_FIRST_RUN = null;
    static final String KEY_ENABLE = null;
    static final String KEY_ART = null;
    static final String KEY_DVM = null;
    static final String KEY_DVM2 = null;
    static final String KEY_HOOK_SUCCESS = null;
    static final String KEY_HOOK_RUN_AS_EXPECTED = null;
    static final String KEY_MULTI_CORE = null;
    static final String KEY_CRASH = null;
    static final String KEY_SUCCESS = null;
    static final String KEY_CPU_CNT = null;
    static final String KEY_SDK_INT = null;
    static final String KEY_CPU_FREQ = null;
    static final String KEY_STA_DEV = null;
    static final String KEY_DIR = null;
    static final String KEY_COST_CPU = null;
    static final String KEY_COST = null;
    static final String KEY_DATA = null;
    static final String KEY_WIFI = null;
    static final String KEY_TASK = null;
    static final String KEY_ERRNO = null;
    static final String KEY_MESSAGE = null;
    static final String KEY_CODE = null;
    /**
     * Keys from here on, as their names show, name decompression, setup and dex optimisation
     * events and their success or failure variants rather than measured quantities.
     */
    static final String DEC = null;
    static final String DEC_EXCEPTION = null;
    static final String SETUP_TASK_LOADER = null;
    static final String SEVENZIP = null;
    static final String DEC_ZIP = null;
    static final String SEVENZIP_FILE = null;
    static final String SEVENZIP_LIB = null;
    static final String DEC_ZIP_SUCCESS = null;
    static final String SEVENZIP_FILE_SUCCESS = null;
    static final String SEVENZIP_LIB_SUCCESS = null;
    static final String DEC_SUCCESS = null;
    static final String SEVENZIP_SUCCESS = null;
    static final String SEVENZIP_EXCEPTION_CRC = null;
    static final String SEVENZIP_EXCEPTION_MEM = null;
    static final String SEVENZIP_EXCEPTION_FAILED = null;
    static final String SETUP_TASK_HOOKDEX = null;
    static final String SETUP_TASK_UCDEXOPT = null;
    static final String SETUP_TASK_UCDEXOPT_CRASH = null;
    // Declared last so the constants above are filled in after their null defaults
    static final boolean begin$ = begin$();

    /**
     * Returns true only so it can serve as the initializer of begin$; being an interface method it
     * is implicitly public and can also be called directly.
     */
    static boolean begin$() {
        NativeBridge.initStrings(StatAction.class, 166);
        return true;
    }
}
