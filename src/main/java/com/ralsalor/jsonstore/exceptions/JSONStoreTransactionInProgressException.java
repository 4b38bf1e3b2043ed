/*
 * Signals that a transaction is already in progress. It can be built from a message, a cause or
 * both, each passed straight to JSONStoreException; the static block runs NativeBridge.initClass
 * once.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreTransactionInProgressException extends JSONStoreException {

	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreTransactionInProgressException.class, 1185);
	}

	public JSONStoreTransactionInProgressException(String string) {
		super(string);
	}

	public JSONStoreTransactionInProgressException(String string,
			Throwable cause) {
		super(string, cause);
	}

	public JSONStoreTransactionInProgressException(Throwable cause) {
		super(cause);
	}

}
