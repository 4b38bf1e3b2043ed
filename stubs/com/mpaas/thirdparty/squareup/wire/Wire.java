/* Stand-in for mPaaS's repackaged Wire (outside code): hands on to the served Wire 1.x runtime. */
package com.mpaas.thirdparty.squareup.wire;

import com.squareup.wire.Message;

import java.io.IOException;

public final class Wire {
    private final com.squareup.wire.Wire wire = new com.squareup.wire.Wire();

    public <M extends Message> M parseFrom(byte[] bytes, Class<M> messageClass) throws IOException {
        return wire.parseFrom(bytes, messageClass);
    }
}
