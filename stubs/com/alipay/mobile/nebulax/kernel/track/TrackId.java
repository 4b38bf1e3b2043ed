/* Stand-in for the NebulaX kernel's tracking ids (analytics: the ids the engine reports under). */
package com.alipay.mobile.nebulax.kernel.track;

public enum TrackId {
    CubeInternalException, CubeSPADownloadFailed, CubeSPAParseFailed, CubeStartFailed, Error_CubeEngine,
    Stub_Engine_FirstElement, Stub_Engine_FirstScreen, ck_app_create_block, ck_app_crt, ck_app_crt_end,
    ck_br_ready, ck_bridge_block, ck_core_block, ck_fst_elem, ck_fst_scr, ck_get_ua, ck_jsfm_init, ck_jsfm_load,
    ck_jsnode_crt, ck_lib_c_plus, ck_lib_init, ck_lib_native_bitmap, ck_lib_native_bridge, ck_lib_native_core,
    ck_lib_native_platform, ck_lib_setup_end, ck_lib_setup_start, ck_page_create_block, ck_platform_block,
    ck_sdk_init, ck_sdk_init_block, ck_spa_load_appjs,
    /** The app centre's page setup cost. */
    Cost_Nebula_H5AppCenterSetupPage,
    /** For the logger plugin: an error of the web engine. */
    Error_WebEngine;

    /** The id's name, as reported. */
    public String value() {
        return name();
    }
}
