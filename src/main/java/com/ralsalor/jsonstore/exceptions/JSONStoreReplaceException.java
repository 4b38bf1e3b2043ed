/*
 * Signals a failed replace and carries the failed JSON objects through getFailedObjects. Both
 * constructors take a message, and neither takes a cause.
 */
package com.ralsalor.jsonstore.exceptions;

import java.util.LinkedList;
import java.util.List;

import strings.NativeBridge;

import org.json.JSONObject;

public class JSONStoreReplaceException extends JSONStoreException {
    private static final long serialVersionUID = 0L;
    /**
     * Message-only construction gives an empty LinkedList. The list constructor keeps the caller's
     * reference, so the field is null if null is passed.
     */
    private List<JSONObject> failures = null;

    static {
        NativeBridge.initClass(JSONStoreReplaceException.class, 1174);
    }

    public JSONStoreReplaceException(String message) {
        super(message);
        failures = new LinkedList<JSONObject>();
    }

    public List<JSONObject> getFailedObjects() {
        return failures;
    }

    public JSONStoreReplaceException(String message, List<JSONObject> failures) {
        super(message);
        this.failures = failures;
    }


}
