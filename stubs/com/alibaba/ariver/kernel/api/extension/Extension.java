/*
 * Stand-in for the NebulaX engine's extension (outside code): the life cycle the engine gives
 * every extension it registers.
 */
package com.alibaba.ariver.kernel.api.extension;

public interface Extension {
    void onInitialized();

    void onFinalized();
}
