/*
 * Signals a failed password change and is built only from a cause, so its message is taken from
 * that cause.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreChangePasswordException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreChangePasswordException.class, 1086);
	}

	public JSONStoreChangePasswordException(Throwable cause) {
		super(cause);
	}

}
