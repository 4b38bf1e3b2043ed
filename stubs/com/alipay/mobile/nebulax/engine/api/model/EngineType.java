/* Stand-in for the NebulaX engine kinds. */
package com.alipay.mobile.nebulax.engine.api.model;

public enum EngineType {
    WEB, CUBE
}
