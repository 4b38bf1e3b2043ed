/*
 * Stand-in for the JSON store plugin's parameter requirement (vendor's closed SDK core, not in
 * this source): a parameter's name, whether it is required, whether null is allowed, and the
 * types it may take.
 */
package com.ralsalor.androidgap.jsonstore.types;

public class JSONStoreParamRequirements {

    private final String name;
    private final boolean required;
    private final boolean nullAllowed;
    private final JSONStoreParameterType[] types;

    public JSONStoreParamRequirements(String name, boolean required, boolean nullAllowed, JSONStoreParameterType... types) {
        this.name = name;
        this.required = required;
        this.nullAllowed = nullAllowed;
        this.types = types;
    }
}
