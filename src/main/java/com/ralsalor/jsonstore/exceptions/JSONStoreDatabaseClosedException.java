/*
 * Signals use of a closed database. The no-argument constructor takes its message from
 * NativeBridge.getString, and the other constructor uses the caller's string instead.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreDatabaseClosedException extends JSONStoreException {

	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreDatabaseClosedException.class, 966);
	}

	public JSONStoreDatabaseClosedException() {
		super(NativeBridge.getString(14053)
				);
	}

	public JSONStoreDatabaseClosedException(String string) {
		super(string);
	}

}
