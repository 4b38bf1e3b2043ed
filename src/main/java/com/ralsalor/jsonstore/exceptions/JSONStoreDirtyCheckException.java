/*
 * Signals a failed dirty check. It always needs a cause, given alone or with a message, so there
 * is no message-only constructor.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreDirtyCheckException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreDirtyCheckException.class, 1619);
	}


	public JSONStoreDirtyCheckException(String message, Throwable cause) {
		super(message, cause);
	}

	public JSONStoreDirtyCheckException(Throwable cause) {
		super(cause);
	}

}
