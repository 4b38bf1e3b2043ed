/* Stand-in for the Cube renderer's performance handler interface and its measurement kinds. */
package com.antfin.cube.platform.handler;

import com.antfin.cube.platform.common.CKPerformance;

import java.util.Map;

public interface ICKPerformanceHandler {
    enum PerformanceType {
        ck_lib_init, ck_lib_c_plus, ck_lib_native_bitmap, ck_lib_native_platform, ck_lib_native_core,
        ck_lib_native_bridge, ck_sdk_init, ck_jsfm_init, ck_app_crt, ck_jsnode_crt, ck_fst_elem, ck_fst_scr,
        ck_br_ready, ck_page_create_block, ck_app_create_block, ck_bridge_block, ck_core_block,
        ck_platform_block, ck_sdk_init_block
    }

    void commit(PerformanceType type, CKPerformance performance, Map<String, String> moreArgus);
}
