/*
 * Signals a transaction attempted during initialization. It accepts a message, a cause or both,
 * each forwarded unchanged to JSONStoreException, after NativeBridge.initClass has run for this
 * class.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreTransactionDuringInitException extends JSONStoreException {

	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreTransactionDuringInitException.class, 1917);
	}

	public JSONStoreTransactionDuringInitException(String string) {
		super(string);
	}

	public JSONStoreTransactionDuringInitException(String string,
			Throwable cause) {
		super(string, cause);
	}

	public JSONStoreTransactionDuringInitException(Throwable cause) {
		super(cause);
	}

}
