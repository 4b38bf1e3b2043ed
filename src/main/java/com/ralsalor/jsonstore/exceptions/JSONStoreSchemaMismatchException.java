/*
 * Signals a schema mismatch. It can be given a message, a cause or both, each passed directly to
 * JSONStoreException, and its static block calls NativeBridge.initClass once.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreSchemaMismatchException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreSchemaMismatchException.class, 1388);
	}

	public JSONStoreSchemaMismatchException(String string) {
		super(string);
	}

	public JSONStoreSchemaMismatchException(Throwable cause){
		super(cause);
	}

	public JSONStoreSchemaMismatchException(String string, Throwable cause) {
		super(string, cause);
	}


}
