/*
 * Signals a failed change. Its three constructors forward a message, a cause or both to
 * JSONStoreException, and a static block calls NativeBridge.initClass on first initialization.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreChangeException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreChangeException.class, 1817);
	}

	public JSONStoreChangeException(String message, Throwable cause) {
		super(message, cause);
	}

	public JSONStoreChangeException(Throwable cause) {
		super(cause);
	}

	public JSONStoreChangeException(String msg) {
		super(msg);
	}

}
