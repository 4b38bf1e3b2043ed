package com.mpaas.mobile.rome.longlinkservice;

import strings.NativeBridge;

/**
 * Connection event.
 *
 */
public class ConnectionEvent {
    /** Type. */
    private Type type;

    /**
     * Additional data (optional).
     */
    private Object payload;

    /** Type of state. */
    public enum Type {
        Unknown,

        /** Connecting. */
        Connecting,

        /** connected. */
        Connected,
        /** Failed to connect. */
        ConnectFailed,
        /** Connection closed. */
        Disconnected
    }

    /**
     * A null type becomes ConnectFailed, so type is never null afterwards and getTypeName and
     * toString cannot fail on it.
     */
    public ConnectionEvent(Type type) {
        this.type = type;
        if (null == this.type) {
            this.type = Type.ConnectFailed;
        }
    }

    /**
     * Same null rule as the one-argument constructor. The payload is stored as given and may be
     * null.
     */
    public ConnectionEvent(Type type, Object payload) {
        this.type = type;
        this.payload = payload;
        if (null == this.type) {
            this.type = Type.ConnectFailed;
        }
    }

    /**
     * Get Connection event name.
     *
     * @return the name of the event type
     */
    public String getTypeName() {
        return type.toString();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return NativeBridge.get(42790) + type + NativeBridge.get(42791) + getTypeName() + '\'' + '}';
    }
}
