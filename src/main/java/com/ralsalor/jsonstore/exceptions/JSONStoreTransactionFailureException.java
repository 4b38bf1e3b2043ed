/*
 * Signals a failed transaction. Its three constructors take a message, a cause or both and
 * delegate to the matching JSONStoreException constructor; the class initializer calls
 * NativeBridge.initClass first.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreTransactionFailureException extends JSONStoreException {

    private static final long serialVersionUID = 0L;

    static {
        NativeBridge.initClass(JSONStoreTransactionFailureException.class, 2065);
    }

    public JSONStoreTransactionFailureException(String string) {
        super(string);
    }

    public JSONStoreTransactionFailureException(String string, Throwable cause) {
        super(string, cause);
    }

    public JSONStoreTransactionFailureException(Throwable cause) {
        super(cause);
    }

}
