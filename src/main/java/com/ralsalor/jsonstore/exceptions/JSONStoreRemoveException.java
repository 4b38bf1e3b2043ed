/*
 * Signals a failed remove and can carry the JSON objects that failed, which getFailedObjects
 * returns.
 */
package com.ralsalor.jsonstore.exceptions;

import java.util.LinkedList;
import java.util.List;

import strings.NativeBridge;

import org.json.JSONObject;

public class JSONStoreRemoveException extends JSONStoreException {
	private static final long serialVersionUID = 0L;

	/**
	 * This stays null for both cause-based constructors. The message-only constructor starts an
	 * empty LinkedList, and the list form keeps the caller's list itself, not a copy.
	 */
	private List<JSONObject> failures = null;

	static {
		NativeBridge.initClass(JSONStoreRemoveException.class, 1507);
	}

	public JSONStoreRemoveException(String message, Throwable cause) {
		super(message, cause);
	}

	public List<JSONObject> getFailedObjects() {
		return failures;
	}

	public JSONStoreRemoveException(Throwable cause) {
		super(cause);
	}

	public JSONStoreRemoveException(String message) {
		super(message);
		failures = new LinkedList<JSONObject>();
	}

	public JSONStoreRemoveException(String message, List<JSONObject> failures) {
		super(message);
		this.failures = failures;
	}
}
