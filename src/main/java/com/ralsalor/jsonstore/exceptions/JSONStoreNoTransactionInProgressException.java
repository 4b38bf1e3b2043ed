/*
 * Signals that no transaction is in progress. It takes a message, a cause or both, and each
 * constructor forwards them unchanged to JSONStoreException after the class initializer has called
 * NativeBridge.initClass.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreNoTransactionInProgressException extends
		JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreNoTransactionInProgressException.class, 1751);
	}

	public JSONStoreNoTransactionInProgressException(String message) {
		super(message);
	}

	public JSONStoreNoTransactionInProgressException(String message,
			Throwable cause) {
		super(message, cause);
	}

	public JSONStoreNoTransactionInProgressException(Throwable cause) {
		super(cause);
	}

}
