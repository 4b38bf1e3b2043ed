/*
 * Signals an invalid schema. Both constructors require a message, optionally with a cause, so a
 * cause cannot be passed on its own.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreInvalidSchemaException extends JSONStoreException {
    private static final long serialVersionUID = 0L;

    static {
        NativeBridge.initClass(JSONStoreInvalidSchemaException.class, 972);
    }

    public JSONStoreInvalidSchemaException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JSONStoreInvalidSchemaException(String msg) {
        super(msg);
    }
    
}
