/* Stand-in for the NebulaX engine's error kinds, each with the value reported for it. */
package com.alipay.mobile.nebulax.engine.api.extensions.error;

public enum EngineErrorType {
    ASSERT_EXCEPTION("assert"), JS_EXCEPTION("js"), COMMON_EXCEPTION("common");

    private final String value;

    EngineErrorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
