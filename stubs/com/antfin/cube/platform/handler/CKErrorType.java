/* Stand-in for the Cube renderer's error kinds. */
package com.antfin.cube.platform.handler;

public enum CKErrorType {
    ASSERT_EXCEPTION, JS_EXCEPTION, COMMON_EXCEPTION
}
