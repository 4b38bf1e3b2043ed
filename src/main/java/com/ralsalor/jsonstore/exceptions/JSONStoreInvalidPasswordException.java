/*
 * Signals an invalid password. Callers may give a message, a cause or both, and all three
 * constructors delegate to the matching JSONStoreException constructor after
 * NativeBridge.initClass has run.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreInvalidPasswordException extends JSONStoreException {

	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreInvalidPasswordException.class, 1760);
	}

	public JSONStoreInvalidPasswordException(String string) {
		super(string);
	}

	public JSONStoreInvalidPasswordException(Throwable cause) {
		super(cause);
	}

	public JSONStoreInvalidPasswordException(String string, Throwable cause) {
		super(string, cause);
	}

}
