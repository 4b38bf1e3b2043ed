/*
 * Signals a migration failure. It is built only from a message string, with no cause.
 */
package com.ralsalor.jsonstore.exceptions;

import strings.NativeBridge;

public class JSONStoreMigrationException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	static {
		NativeBridge.initClass(JSONStoreMigrationException.class, 1689);
	}

	public JSONStoreMigrationException(String string) {
		super(string);
	}

}
