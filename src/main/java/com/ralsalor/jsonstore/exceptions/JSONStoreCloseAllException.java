/*
 * Signals a failed close-all. Its constructors accept a message, a cause or both, each handed
 * unchanged to JSONStoreException, after the class initializer has called NativeBridge.initClass.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreCloseAllException extends JSONStoreException {

	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreCloseAllException.class, 895);
	}

	public JSONStoreCloseAllException(String msg) {
		super(msg);
	}

	public JSONStoreCloseAllException(Throwable cause) {
		super(cause);
	}

	public JSONStoreCloseAllException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
