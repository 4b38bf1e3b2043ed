/*
 * Stand-in for the JSON store plugin's parameter requirement (vendor's closed SDK core, not in
 * this source): takes a parameter's name, whether it is required, whether null is allowed, and
 * the types it may take; keeps none of them (nothing reads them).
 */
package com.ralsalor.androidgap.jsonstore.types;

public class JSONStoreParamRequirements {

    public JSONStoreParamRequirements(String name, boolean required, boolean nullAllowed, JSONStoreParameterType... types) {
    }
}
