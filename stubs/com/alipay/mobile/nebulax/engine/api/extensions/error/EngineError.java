/* Stand-in for an engine error handed to the engine error extension point. */
package com.alipay.mobile.nebulax.engine.api.extensions.error;

import com.alipay.mobile.nebulax.engine.api.model.EngineType;

public class EngineError {
    public EngineType engineType;
    public EngineErrorType engineErrorType;
    public String title;
    public String description;
}
